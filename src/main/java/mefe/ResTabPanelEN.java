/*
 * Holds the English wizard texts under the same keys as ResTabPanel. TabPanel switches to it,
 * together with ResPanel1DFuncEN, when English is picked on the language step.
 */
package mefe;

import java.util.ListResourceBundle;

public class ResTabPanelEN extends ListResourceBundle{

    /**
     * helpButton.Text labels the button and is also passed to HelpDialog. ErrSpecification and
     * MeFEerror are the message and title of the dialog shown when saving fails, and dlgMsg with
     * dlgTitle form the incomplete-card warning.
     */
    static final Object[][] contents = {
	 {"jTextArea1.Text", 
	      "MeFE - membership function editor for fuzzy logic. With this program " +
	      "you can create models based on a fuzzy logic and on library FuzzySIMLIB/C++. " +
              "MeFE makes use of XML data format for saving and reading its own models. " +
              "These data need to be translate to C++. \n\n" +
              "Author: Jan Ukazka\n" + 
              "email:  jan.ukazka@mail.example\n" +
              "Copyright (c) 1999-2000"},
	 {"prevButton.Text", "<< Back"},
	 {"nextButton.Text", "Next >>"},
	 {"repeatButton.Text", "Again"},
	 {"endButton.Text", "Exit"},
	 {"languagePanel.Title", "Language for communication"},
	 {"radioCZ.Text", "Czech (\u010ce\u0161tina)"},
	 {"radioEN.Text", "English (Angli\u010dtina)"},
	 {"welcomeLabel.Text", "Membership function wizzard welcomes you."},
	 {"typesPanel.Title", "Please select what you want create:"},
	 {"radioType.Text", "Create one type definition only."},
	 {"radioClass.Text", "Create complete regulator class definition."},
	 {"dlgMsg", "Look out!\nYou are not fulfil correctly\nall items on this card."},
	 {"dlgTitle", "MeFE - Warning"},
	 {"MeFE_dialog", "MeFE - dialog"},
 	 {"cPanel4.Title", "Second  input type definition."},
	 {"cPanel5.Title", "Output type definition."},
	 {" cPanel3.TypeTitle", "Independent type definition."},
	 {" cPanel3.Title", "Primary input type definition."},
	 {"MeFEerror", "MeFE - error!"},
	 {"ErrSpecification", "Error by work with file!"},
	 {"nextButton.TextFinish", "Finish"},
	 {"Dialog.Text", "Reading data from file."},
	 {"BehjLabel4.Text", "    Variable on axis Y:"},
	 {"BehjLabel2.Text", "Variable on axis X:"},
	 {"BehjLabel1.Text", "Class name:"},
	 {"helpButton.Text", "About..."}
     };
       
    /**
     * Returned to ListResourceBundle, which builds its key lookup from it.
     */
    public Object[][] getContents() {
        return contents;
    }
}
