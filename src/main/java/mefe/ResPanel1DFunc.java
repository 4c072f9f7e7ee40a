/*
 * Holds the Czech texts for the membership-function cards as a ListResourceBundle. TabPanel loads
 * it by default and whenever the first language option is picked, and hands it to cPanel3, cPanel4
 * and cPanel5 through setResource.
 */
package mefe;

import java.util.ListResourceBundle;

public class ResPanel1DFunc extends ListResourceBundle {
    /**
     * Each row is a key followed by its text, and the keys match ResPanel1DFuncEN one for one. The
     * two are separate base names, not locale variants, so neither falls back to the other. A key
     * present in only one of them makes getString throw MissingResourceException while the other
     * language is active. The keys TRIANGLE to GAUSS are named after function shapes, not after
     * components.
     */
    static final Object[][] contents = {
     {"deleteFuncButton.Text", "Ubrat funkci"},
     {"deleteFuncButton.ToolTipText", "Zru\u0161\u00ed vybranou funkci p\u0159\u00edslu\u0161nosti."},
     {"jLabel1.Text", "Minimum"},
     {"jLabel2.Text", "Vrchol"},
     {"jLabel3.Text", "Maximum"},
     {"jLabel4.Text", "Parametry funkce (troj\u00faheln\u00edk):"},
     {"jLabel5.Text", "Parametry funkce (lichob\u011b\u017en\u00edk):"},
     {"jLabel6.Text", "Minimum"},
     {"jLabel7.Text", "Lev\u00fd vrchol"},
     {"jLabel8.Text", "Prav\u00fd vrchol"},
     {"jLabel9.Text", "Maximum"},
     {"jLabel10.Text", "Poloha"},
     {"jLabel11.Text", "Parametry funkce (singleton):"},
     {"jLabel12.Text", "Jm\u00e9no prom\u011bnn\u00e9:"},
     {"jLabel13.Text", "Parametry funkce (Gaussova k\u0159ivka):"},
     {"jLabel14.Text", "St\u0159ed (m\u00ed):"},
     {"jLabel15.Text", "Polom\u011br (3*sigma):"},
     {"funcLabel.Text", "Funkce"},
     {"universumLabel.Text", "Rozsah univerza:"},
     {"minLabel.Text", "Minimum"},
     {"maxLabel.Text", "Maximum"},
     {"maxNumField.ToolTipText", "Horn\u00ed mez univerza"},
     {"minNumField.ToolTipText", "Doln\u00ed mez univerza"},
     {"wordValueLabel.Text", "Slovn\u00ed hodnota:"},
     {"addFuncButton.ToolTipText",
        "P\u0159id\u00e1 dal\u0161\u00ed funkci popisuj\u00edc\u00ed novou slovn\u00ed hodnotu."},
     {"modifyFuncButton.Text", "Modifikovat funkci"},
     {"varNameTextField.ToolTipText",
         "Sem napi\u0161te jm\u00e9no prom\u011bnn\u00e9, kter\u00e1 je definov\u00e1na t\u00edmto univerzem"},
     {"addFuncButton.Text", "P\u0159idat funkci"},
     {"TRIANGLE", "troj\u00faheln\u00edk"},
     {"TRAPEZOID", "lichob\u011b\u017en\u00edk"},
     {"SINGLETON", "singleton"},
     {"GAUSS", "gauss"},
     {"dlgMsg", "Tato funkce se u\u017e na univerzu vyskytuje!"},
     {"dlgTitle", "MeFE - varov\u00e1n\u00ed"}
   };

   public Object[][] getContents() {
      return contents;
   }
}
