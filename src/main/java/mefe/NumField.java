/*
 * Provides a right-aligned text field for a decimal number that starts at 0.0 and filters every
 * typed character itself. Each keystroke is inserted at the selection start only if the result
 * still reads as a number. getValue and setValue convert between the text and a double.
 */
package mefe;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class NumField extends JTextField {
    
    public NumField() {
        super();
        try {
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        addKeyListener(new KeyAdapter() {
            public void keyTyped(KeyEvent e) {
                this_keyTyped(e);
            }
        });
        setText("0.0");
        setHorizontalAlignment(JTextField.RIGHT);
    }
    
    /**
    * Az esemény feldolgozása.
    */
    void this_keyTyped(KeyEvent e) {
        char k = e.getKeyChar();
        String s = getText();
        int start = getSelectionStart();
        boolean ok = true;
        // Only digits, the point and the minus sign are inserted, and any other typed character is
        // dropped by the consume below.
        if((k >= '0' && k <= '9') || k == '.' || k == '-') {
            s = s.substring(0, start) + k + s.substring(start);
        
            // ellenõrizzük a szintaxist
            try {
                // Appending 0 lets unfinished input such as "-" or "3." pass, because "-0" and
                // "3.0" parse, while "1-2" or "1..5" still fail and are rejected.
                Double.valueOf(s + "0");
            }
            catch(NumberFormatException ex) {
                ok = false;
            }
            
            if(ok) {
                setText(s);
                setCaretPosition(start+1);
            }
        }
        
        // Consuming the event stops the field from inserting the character again by itself.
        e.consume();
    }
    
    /**
    * Visszaadja a szám értékét.
    */
    public double getValue()
    {
        String s = getText();
        if (s.length() == 0)
            return 0.0;
        // Text like "-" or "." passes the typing check and, like empty text, counts as 0.0.
        try {
            return Double.valueOf(s).doubleValue();
        }
        catch(NumberFormatException ex) {
            return 0.0;
        }
    }

    /**
    * Beállítja a szám értékét.
    */
    public void setValue(double value)
    {
        setText(Double.toString(value));
    }
}
