/*
 * Runs a step-by-step wizard that builds either one fuzzy type or a whole regulator class, showing
 * one card at a time through a CardLayout. The cards array lists, in order, the digit suffixes of
 * the card names to visit, and activeCard is the position in that array. Next checks the current
 * step, applies its side effects (language bundles, trace choice, copying functions into the
 * behaviour card) and advances; on the last step it saves the model as XML instead. The file
 * constructor parses an XML model and jumps straight to the last step.
 */
package mefe;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import mefe.xml.ErrorReporter;
import mefe.xml.FuzzyAnalyzator;
import mefe.xml.XMLWriter;

import org.xml.sax.SAXException;

public class TabPanel extends JPanel {
    /**
     * Step trace for a single type: the language card, the type-choice card, then cPanel3. Its
     * last entry is where Next turns into Finish.
     */
    static final char OneTypeCards[]= {'0','2','3'};
    /**
     * Step trace for a full class: after cPanel3 come the second input, output and behaviour
     * cards. Its first three entries equal OneTypeCards, so switching traces at the type step
     * keeps activeCard on the same card.
     */
    static final char ClassTypeCards[]={'0','2','3','4','5','6'};
    /**
     * Current trace. It starts as OneTypeCards in jbInit and is replaced by setCardsTrace when the
     * type step is left or a file is loaded.
     */
    char cards[];
    /**
     * Index into cards, not a card number: with ClassTypeCards, activeCard 3 shows cPanel4. It
     * stays within 0..cards.length-1 because Prev is disabled at 0 and Next saves instead of
     * advancing at the last index.
     */
    int activeCard=0;
    /**
     * Wizard texts. This starts as the Czech bundle, is swapped on the language step, and is also
     * handed to cPanel6 and to the dialogs.
     */
    ResourceBundle res=ResourceBundle.getBundle("mefe.ResTabPanel");
    static final int MAX_CARD  = 5;

    BorderLayout borderLayout1 = new BorderLayout();
    JPanel navigatePanel = new JPanel();
    FlowLayout flowLayout1 = new FlowLayout();
    JButton prevButton = new JButton();
    JButton nextButton = new JButton();
    JButton repeatButton = new JButton();
    JButton endButton = new JButton();
    JPanel cardPanel = new JPanel();
    CardLayout cardLayout1 = new CardLayout();
    JPanel cPanel0 = new JPanel();
    ButtonPanel languagePanel = new ButtonPanel();
    JRadioButton radioCZ = new JRadioButton();
    JRadioButton radioEN = new JRadioButton();
    JPanel cPanel2 = new JPanel();
    ButtonPanel typesPanel = new ButtonPanel();
    JRadioButton radioType = new JRadioButton();
    JRadioButton radioClass = new JRadioButton();
    /**
     * Function editors for the variables in1, in2 and out; the single-type trace reaches only
     * cPanel3.
     */
    Panel1DFunc cPanel3 = new Panel1DFunc();
    Panel1DFunc cPanel4 = new Panel1DFunc();
    Panel1DFunc cPanel5 = new Panel1DFunc();
    BehaviorPanel cPanel6 = new BehaviorPanel();
    JButton helpButton = new JButton();

    public TabPanel() {
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    //načte model ze souboru XML a zobrazí poslední kartu
    public TabPanel(String file) {
        // Dialog1 is built before jbInit and while this panel has no parent, so getFrame() yields
        // null and res is still the Czech bundle from the field initializer.
        try {
           Dialog1 d=new Dialog1(getFrame(),
              res.getString("MeFE_dialog"), false, res);
           jbInit();

           FuzzyAnalyzator xmlReader = new FuzzyAnalyzator();
           try{
             // The progress dialog is shown during parsing and hidden in the finally block,
             // whether parsing succeeds or throws.
             d.setVisible(true);           
             xmlReader.analyze(file, true, true, true);
             if (xmlReader.getErrorReporter().getNumWarnings() > 0) {
                System.err.println(
                  xmlReader.getErrorReporter().getWarningMessages());
              }
             //načtení dat
             FuzzyVendor fv=xmlReader.getFuzzyVendor();
             // A class file selects the class radio and the class trace, so Finish later writes a
             // class again. cPanel6 receives the three imported function lists before
             // importFromFuzzyClass, the same order Next uses when entering that card. If the file
             // holds neither a class nor a type, the wizard stays on the language step.
             if (fv.isClassRead()) {
                FuzzyClass fc=fv.getFuzzyClass();
                typesPanel.setSelectedIndex(1);
                setCardsTrace(false);
                cPanel3.importFromFuzzyType(fc.getIn1());
                cPanel4.importFromFuzzyType(fc.getIn2());
                cPanel5.importFromFuzzyType(fc.getOut());
                cPanel6.setFunctions(cPanel3.getFunctions(),
                 cPanel4.getFunctions(),
                 cPanel5.getFunctions());
                cPanel6.importFromFuzzyClass(fc);
                // Jumps to the last step: index 5 (cPanel6) for a class, or 2 (cPanel3) for a
                // type.
                activeCard=cards.length-1;
                cardLayout1.show(cardPanel, "cPanel"+cards[activeCard]);
                validateButtons();
	     } else if (fv.isTypeRead()) {
                FuzzyType ft=fv.getFuzzyType();
                typesPanel.setSelectedIndex(0);
                setCardsTrace(true);
                cPanel3.importFromFuzzyType(ft);
                activeCard=cards.length-1;
                cardLayout1.show(cardPanel, "cPanel"+cards[activeCard]);
                validateButtons();
             }
           } catch (SAXException ex) {
             // After a parse error the wizard stays where it was, and the reporter's collected
             // messages are printed to stderr.
             System.err.println("SAXException: "+ex.getMessage());

             ErrorReporter er = xmlReader.getErrorReporter();
             if (er.isErrorOrWarning()) {
                System.err.println(er.getWarningMessages());
                System.err.println(er.getErrorMessages());
                System.err.println(er.getFatalErrorMessages());
              }
	   } finally {
              d.setVisible(false);
           }
         }
         catch(Exception e) {
            e.printStackTrace();
         }
    }

    /**
     * Reapplies every language-dependent text from res; it runs at the end of jbInit and after
     * each language change. cPanel3's title depends on the trace, so setCardsTrace sets it
     * instead. Each call also resets the class name to Regulator.
     */
    void setTexts() {
     prevButton.setText(res.getString("prevButton.Text"));
     nextButton.setText(res.getString("nextButton.Text"));
     repeatButton.setText(res.getString("repeatButton.Text"));
     endButton.setText(res.getString("endButton.Text"));
     languagePanel.setTitle(res.getString("languagePanel.Title"));
     radioCZ.setText(res.getString("radioCZ.Text"));
     radioEN.setText(res.getString("radioEN.Text"));
     typesPanel.setTitle(res.getString("typesPanel.Title"));
     radioType.setText(res.getString("radioType.Text"));
     radioClass.setText(res.getString("radioClass.Text"));
     cPanel4.setTitle(res.getString("cPanel4.Title"));
     cPanel5.setTitle(res.getString("cPanel5.Title"));
     helpButton.setText(res.getString("helpButton.Text"));
     //jméno třídy je default
     cPanel6.setClassName("Regulator");
    }

     void jbInit() throws Exception  {
        flowLayout1.setAlignment(FlowLayout.RIGHT);  
        this.setLayout(borderLayout1);
    	navigatePanel.setLayout(flowLayout1);
    	cardPanel.setLayout(cardLayout1);
        // Fixed variable names for the two inputs and the output; Next later copies them into
        // cPanel6 through getvarName.
        cPanel3.setvarName("in1");
        cPanel4.setvarName("in2");
        cPanel5.setvarName("out");
	// Function cards start with the Czech bundle, matching languagePanel index 0, which is
	// selected below.
	ResourceBundle res1=ResourceBundle.getBundle("mefe.ResPanel1DFunc"); 
        cPanel3.setResource(res1);
        cPanel3.resetAll();
        cPanel4.setResource(res1);
        cPanel4.resetAll();
        cPanel5.setResource(res1);
        cPanel5.resetAll();
        //resource pro poslední panel
        cPanel6.setResource(res);
        navigatePanel.setPreferredSize(new Dimension(10, 35));
        // Tab focus cycles through prev, next, repeat and end, then back to prev.
        prevButton.setNextFocusableComponent(nextButton);
        prevButton.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            prevButton_actionPerformed(e);
          }
        });
        nextButton.setNextFocusableComponent(repeatButton);
        nextButton.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            nextButton_actionPerformed(e);
          }
        });
        repeatButton.setNextFocusableComponent(endButton);
        repeatButton.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent e) {
            repeatButton_actionPerformed(e);
          }
        });
        endButton.setNextFocusableComponent(prevButton);
        endButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                endButton_actionPerformed(e);
            }
        });
        navigatePanel.add(helpButton, null);
        navigatePanel.add(prevButton, null);
        navigatePanel.add(nextButton, null);
        navigatePanel.add(repeatButton, null);
        navigatePanel.add(endButton, null);
        this.add(navigatePanel, BorderLayout.SOUTH);
        languagePanel.add(radioCZ, null);
        languagePanel.add(radioEN, null);
        // Index 0 is radioCZ, which Next maps to the Czech bundles.
        languagePanel.setSelectedIndex(0);
        cPanel0.add(languagePanel, null);
        typesPanel.add(radioType, null);
        typesPanel.add(radioClass, null);
        typesPanel.setPreferredSize(new Dimension(400,100));
        // Class is preselected, but the trace is only chosen when this step is left. Until then
        // OneTypeCards serves, since both traces share their first three cards.
        typesPanel.setSelectedIndex(1);
        cPanel2.add(typesPanel, null);
	// Card names are cPanel plus the digits used in the traces; no card is named cPanel1, and
	// neither trace lists '1'.
	cardPanel.add(cPanel0,   "cPanel0");
	cardPanel.add(cPanel2,   "cPanel2");
	cardPanel.add(cPanel3,   "cPanel3");
	cardPanel.add(cPanel4,   "cPanel4");
	cardPanel.add(cPanel5,   "cPanel5");
	cardPanel.add(cPanel6,   "cPanel6");
	this.add(cardPanel, BorderLayout.CENTER);
        cards=OneTypeCards;
       	helpButton.setActionCommand("helpButton");
        helpButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
               helpButton_actionPerformed(e);
          }
        });
        validateButtons();
      	setTexts();
    }

    /**
     * Walks up the container chain to the first Frame, which owns the file, progress and help
     * dialogs. Returns null until the panel sits inside a Frame.
     */
    protected Frame getFrame() {
      for(Container p=getParent(); p!=null; p=p.getParent())
        if(p instanceof Frame)
          return (Frame)p;
      return null;
    }

    /**
     * Picks the step sequence and the matching cPanel3 title; the title keys begin with a space,
     * exactly as in both ResTabPanel bundles.
     */
    void setCardsTrace(boolean oneType) {
      if (oneType) {
         cards=OneTypeCards;
         cPanel3.setTitle(res.getString(" cPanel3.TypeTitle"));
      } else {
         cPanel3.setTitle(res.getString(" cPanel3.Title"));
         cards=ClassTypeCards;
      }
    }

    /**
     * While the current step is incomplete, Next does not move on and shows the dlgMsg warning
     * instead.
     */
    void nextButton_actionPerformed(ActionEvent e) {
       if (isCardOK(activeCard)) {
          if (activeCard!=(cards.length-1)) {
            // The post-increment switches on the step being left while activeCard already points
            // at the next one. For example, leaving step 4 (cPanel5) runs case 4 and then shows
            // cards[5], which is cPanel6.
            switch (activeCard++) {
	       case 0: //language panel
                  // Both bundle families are swapped together and pushed to all four panels before
                  // setTexts refreshes the labels.
                  ResourceBundle res1;
                  if (languagePanel.getSelectedIndex()==0) {
          	    res=ResourceBundle.getBundle("mefe.ResTabPanel");
                    res1=ResourceBundle.getBundle("mefe.ResPanel1DFunc");
                  } else {
          	    res=ResourceBundle.getBundle("mefe.ResTabPanelEN");
                    res1=ResourceBundle.getBundle("mefe.ResPanel1DFuncEN");
                  }
                  cPanel3.setResource(res1);
                  cPanel4.setResource(res1);
                  cPanel5.setResource(res1);
                  cPanel6.setResource(res);
                  setTexts();
		   break;
		 case 1: //type panel
		   // Index 0 is radioType, so it selects the single-type trace; from here on, cards.length
		   // decides where Finish appears.
		   setCardsTrace(typesPanel.getSelectedIndex()==0);
                    break;
                case 4: //načti všechny funkce
                    cPanel6.setFunctions(cPanel3.getFunctions(),
                     cPanel4.getFunctions(),
                     cPanel5.getFunctions());
                    cPanel6.setInput1Name(cPanel3.getvarName());
                    cPanel6.setInput2Name(cPanel4.getvarName());
                    cPanel6.setOutputName(cPanel5.getvarName());
		    break;
	    }
            // Button states and labels follow the new activeCard before its card is shown.
            validateButtons();
	    this.validate();
            cardLayout1.show(cardPanel, "cPanel"+cards[activeCard]);
          }
          else {
            // On the last step Next acts as Finish and opens a save dialog. A cancelled dialog
            // leaves getFile null, and nothing is written.
            FileDialog fd=new FileDialog(getFrame());
            fd.setMode(FileDialog.SAVE);
            fd.show();
            if (fd.getFile()!=null) {
              FileOutputStream f=null;
              try {
                f= new FileOutputStream(fd.getDirectory()+fd.getFile());
                FuzzyModel fm;
                // The type radio, not the trace, decides what is written: either the single
                // cPanel3 type, or a class that cPanel6 assembles from the three types.
                if(typesPanel.getSelectedIndex()==0)
                  fm=cPanel3.getFuzzyType();
                else
                  fm=cPanel6.getFuzzyClass(cPanel3.getFuzzyType(),
                        cPanel4.getFuzzyType(), cPanel5.getFuzzyType());
                XMLWriter.writeToFile(f,fm,"  ");
                f.close();
              }
              catch (IOException ex) {
                  // A stream that failed while writing is closed before the message.
                  if (f!=null) try { f.close(); } catch (IOException ex1) {}
                  // The failure message uses the current language, and the wizard stays on the
                  // last step.
                  JOptionPane.showMessageDialog(navigatePanel.getParent(),
                      res.getString("ErrSpecification"),
                      res.getString("MeFEerror"),
                      JOptionPane.ERROR_MESSAGE);
              }
            }
        }
      }
      else
        JOptionPane.showMessageDialog(navigatePanel.getParent(),
            res.getString("dlgMsg"),
            res.getString("dlgTitle"),
            JOptionPane.WARNING_MESSAGE);
    }

    //Method implements process for the preveous card
    void prevButton_actionPerformed(ActionEvent e) {
        // The pre-decrement moves one step back in the current trace; no bound check is needed
        // because validateButtons disables Prev on step 0.
        cardLayout1.show(cardPanel, "cPanel"+cards[--activeCard]);
        validateButtons();
    }

    /**
     * Starts over at the language step and clears the three function cards. res and cards are
     * kept, so the chosen language stays until step 0 is left again.
     */
    void repeatButton_actionPerformed(ActionEvent e) {
      activeCard=0;
      cardLayout1.first(cardPanel);
      cPanel3.resetAll();
      cPanel4.resetAll();
      cPanel5.resetAll();
      nextButton.setText(res.getString("nextButton.Text"));
      validateButtons();
    }

    /**
     * Ends the JVM without saving.
     */
    void endButton_actionPerformed(ActionEvent e) {System.exit(0);}

    /**
     * Prev and Again are enabled on every step but the first. Next reads Finish on the last step
     * of the current trace, e.g. step 2 of OneTypeCards.
     */
    void validateButtons() {
       prevButton.setEnabled(activeCard!=0);
       if (activeCard==(cards.length-1))
          nextButton.setText(res.getString("nextButton.TextFinish"));
       else
          nextButton.setText(res.getString("nextButton.Text"));
       repeatButton.setEnabled(activeCard!=0);
    }

    /**
     * Checks a step by its position in the trace, not by its card number. Both traces begin 0,2,3,
     * so step 2 is always cPanel3, while steps 3 to 5 exist only in the class trace. Any other
     * index counts as incomplete.
     */
    boolean isCardOK(int card) {
      switch (card) {
        case 0 : return(languagePanel.getSelectedIndex()>=0);
        case 1 : return (typesPanel.getSelectedIndex()>=0);
        case 2 : return cPanel3.isCardOK();
        case 3 : return cPanel4.isCardOK();
        case 4 : return cPanel5.isCardOK();
        case 5 : return cPanel6.isCardOK();
        default : return false;
      }
    }

    /**
     * The help dialog gets the current res, so it shows the language last chosen.
     */
    void helpButton_actionPerformed(ActionEvent e) {
      HelpDialog hd= new HelpDialog(getFrame(),
         res.getString("helpButton.Text"),
         false, res);
      hd.setVisible(true);
    }
}
