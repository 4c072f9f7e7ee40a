/*
 * Builds a dialog that shows a heading label above a read-only, word-wrapped text area, both
 * filled from the given ResourceBundle, with an OK button below them. The constructor stores the
 * bundle, lays out the components in jbInit and then packs the window. The OK button and the
 * window's close box both just dispose the dialog. Any exception during setup is printed and not
 * rethrown, so the caller still gets a dialog object.
 */
package mefe;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class HelpDialog extends JDialog {
    ResourceBundle res;

    
    JPanel panel1 = new JPanel();
    BorderLayout borderLayout1 = new BorderLayout();
    JPanel jPanel1 = new JPanel();
    JTextArea jTextArea1 = new JTextArea();
    JPanel cPanel1 = new JPanel();
    JLabel welcomeLabel = new JLabel();
    BorderLayout borderLayout2 = new BorderLayout();
    JButton jButton1 = new JButton();

    /**
     * res is assigned before jbInit because jbInit ends with setTexts, which reads both strings
     * from it.
     */
    public HelpDialog(Frame frame, String title, boolean modal, ResourceBundle _res) {
        super(frame, title, modal);
        try {
            res = _res;
            jbInit();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    public HelpDialog() {
        this(null, "", false, null);
    }

    void jbInit() throws Exception {
        panel1.setLayout(borderLayout1);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                this_windowClosing(e);
            }
        });
        // pack sizes the dialog from these preferred sizes.
        panel1.setPreferredSize(new Dimension(400, 200));
        jPanel1.setPreferredSize(new Dimension(10, 30));
        jTextArea1.setMinimumSize(new Dimension(400, 200));
        jTextArea1.setMaximumSize(new Dimension(700, 400));
        jTextArea1.setPreferredSize(new Dimension(400, 200));
        jTextArea1.setEditable(false);
        jTextArea1.setLineWrap(true);
        jTextArea1.setWrapStyleWord(true);
        // Uses the label's font so the help text matches the heading.
        jTextArea1.setFont(welcomeLabel.getFont());
        jTextArea1.setAutoscrolls(true);
        cPanel1.setLayout(borderLayout2);
        jButton1.setText("OK");
        jButton1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jButton1_actionPerformed(e);
            }
        });
        getContentPane().add(panel1);
        // The OK button sits in a 30-pixel-high strip at the bottom, while the center panel puts
        // the label on top and lets the text area fill the rest.
        panel1.add(jPanel1, BorderLayout.SOUTH);
        jPanel1.add(jButton1, null);
        panel1.add(cPanel1, java.awt.BorderLayout.CENTER);
        cPanel1.add(welcomeLabel, java.awt.BorderLayout.NORTH);
        cPanel1.add(jTextArea1, java.awt.BorderLayout.CENTER);
        setTexts();
    }

    // a szövegek beállítása
    void setTexts() {
        welcomeLabel.setText(res.getString("welcomeLabel.Text"));
        jTextArea1.setText(res.getString("jTextArea1.Text"));
    }

    void jButton1_actionPerformed(ActionEvent e) {
        dispose();
    }
    void this_windowClosing(WindowEvent e) {
        dispose();
    }
}
