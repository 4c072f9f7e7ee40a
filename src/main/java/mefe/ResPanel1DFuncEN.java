/*
 * Supplies the English counterparts of ResPanel1DFunc under the same keys. TabPanel loads it when
 * the second language option is chosen on the first wizard step and passes it to the three
 * function cards.
 */
package mefe;

import java.util.ListResourceBundle;

public class ResPanel1DFuncEN extends ListResourceBundle {
    /**
     * Rows are a key then its text, in the same order as the Czech table. Keys ending in .Text or
     * .ToolTipText pair with component names, while dlgMsg and dlgTitle make up the warning about
     * a function already defined on the universum.
     */
    static final Object[][] contents = {
     {"deleteFuncButton.Text", "Delete function"},
     {"deleteFuncButton.ToolTipText", "This deletes selected membership function."},
     {"jLabel1.Text", "Minimum"},
     {"jLabel2.Text", "Vertex"},
     {"jLabel3.Text", "Maximum"},
     {"jLabel4.Text", "Function parameters (triangle):"},
     {"jLabel5.Text", "Function parameters (trapezoid):"},
     {"jLabel6.Text", "Minimum"},
     {"jLabel7.Text", "Left vertex"},
     {"jLabel8.Text", "Right vertex"},
     {"jLabel9.Text", "Maximum"},
     {"jLabel10.Text", "Position"},
     {"jLabel11.Text", "Function parameters (singleton):"},
     {"jLabel12.Text", "Name of variable:"},
     {"jLabel13.Text", "Function parameters (Gaussian curve):"},
     {"jLabel14.Text", "Center (mi):"},
     {"jLabel15.Text", "Radius (3*sigma):"},
     {"funcLabel.Text", "Function"},
     {"universumLabel.Text", "Scope of universum:"},
     {"minLabel.Text", "Minimum"},
     {"maxLabel.Text", "Maximum"},
     {"maxNumField.ToolTipText", "Upper range of universum"},
     {"minNumField.ToolTipText", "Lower range of universum"},
     {"wordValueLabel.Text", "Word value:"},
     {"addFuncButton.ToolTipText", "This adds next function where describes new word value."},
     {"modifyFuncButton.Text", "Modify function"},
     {"varNameTextField.ToolTipText", "Here you must write name of variable defined with this universum."},
     {"addFuncButton.Text", "Add function"},
     {"TRIANGLE", "triangle"},
     {"TRAPEZOID", "trapezoid"},
     {"SINGLETON", "singleton"},
     {"GAUSS", "gauss"},
     {"dlgMsg", "This function is already defined on this universum!"},
     {"dlgTitle", "MeFE - warning"}
   };

   /**
    * ListResourceBundle reads this array to build its key lookup.
    */
   public Object[][] getContents() {
      return contents;
   }
}
