/*
 * Provides the Czech texts of the wizard itself: navigation buttons, language and type choices,
 * card titles, warning and error dialogs, and the about text. TabPanel loads it in its field
 * initializer, so it is also the bundle in use while a file is being loaded. It is passed on to
 * the behaviour card and to the help and progress dialogs.
 */
package mefe;

import java.util.ListResourceBundle;

public class ResTabPanel extends ListResourceBundle {
    /**
     * Keys must match ResTabPanelEN exactly, since the two are separate bundles with no fallback.
     * The two cPanel3 keys start with a space, and TabPanel looks them up with that space.
     * nextButton.TextFinish replaces the Next label on the last step. The \n characters in dlgMsg
     * split the warning into lines inside JOptionPane.
     */
    static final Object[][] contents = {
	 {"jTextArea1.Text", 
	      "MeFE - editor funkc\u00ed p\u0159\u00edslu\u0161nosti pro fuzzy logiku." +
               "Tento program slou\u017e\u00ed jako pom\u016fcka pro vytv\u00e1\u0159en\u00ed model\u016f " +
               "zalo\u017een\u00fdch na fuzzy logice za pomoc\u00ed knihovny FuzzySIMLIB/C++. " +
               "Program na\u010d\u00edt\u00e1 a ukl\u00e1d\u00e1 data ve form\u00e1tu XML. Takto ulo\u017een\u00e1 " +
               "data je t\u0159eba d\u00e1le zpracovat, aby z nich vznikl zdrojov\u00fd " +
               "soubor pro jazyk C++. \n\n" +
               "Autor: Jan Ukazka\n" + 
               "email: jan.ukazka@mail.example\n" +
               "Copyright (c) 1999-2000"},
         {"prevButton.Text", "<< Zp\u011bt"},
	 {"nextButton.Text", "D\u00e1le >>"},
	 {"repeatButton.Text", "Znovu"},
	 {"endButton.Text", "Konec"},
	 {"languagePanel.Title", "Jazyk pro komunikaci"},
	 {"radioCZ.Text", "\u010ce\u0161tina (Czech)"},
	 {"radioEN.Text", "Angli\u010dtina (English)"},
	 {"welcomeLabel.Text", "V\u00edt\u00e1 v\u00e1s pr\u016fvodce tvorbou funkc\u00ed p\u0159\u00edslu\u0161nosti."},
	 {"typesPanel.Title", "Vyberte pros\u00edm co chcete vytvo\u0159it:"},
	 {"radioType.Text", "Vytvo\u0159it pouze definici jednoho typu."},
	 {"radioClass.Text", "Vytvo\u0159it kompletn\u00ed definici t\u0159\u00eddy regul\u00e1toru."},
	 {"dlgMsg", "Pozor!\nNevylplnili jste korektn\u011b v\u0161echny\npolo\u017eky na t\u00e9to kart\u011b."},
	 {"dlgTitle", "MeFE - varov\u00e1n\u00ed"},
	 {"MeFE_dialog", "MeFE - dialog"},
         {"cPanel4.Title", "Definice druh\u00e9ho vstupn\u00edho typu."},
	 {"cPanel5.Title", "Definice v\u00fdstupn\u00edho typu."},
	 {" cPanel3.TypeTitle", "Definice samostatn\u00e9ho typu."},
	 {" cPanel3.Title", "Definice prvn\u00edho vstupn\u00edho typu."},
	 {"MeFEerror", "MeFE - chyba!"},
	 {"ErrSpecification", "Chyba p\u0159i pr\u00e1ci se souborem!"},
	 {"nextButton.TextFinish", "Dokon\u010dit"},
	 {"Dialog.Text", "Na\u010d\u00edt\u00e1m data ze souboru."},	
	 {"BehjLabel4.Text", "    Prom\u011bnn\u00e1 na ose Y:"},
	 {"BehjLabel2.Text", "Prom\u011bnn\u00e1 na ose X:"},
	 {"BehjLabel1.Text", "N\u00e1zev t\u0159\u00eddy:"},
	 {"helpButton.Text", "O aplikaci"}
     };
       
    /**
     * ListResourceBundle builds its lookup from this shared array.
     */
    public Object[][] getContents() {
        return contents;
    }
}
