/*
 * Shows a non-resizable dialog holding one label whose text comes from the Dialog.Text resource
 * key.
 */
package mefe;

import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.ResourceBundle;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Dialog1 extends JDialog {
    JPanel panel1 = new JPanel();
    JLabel jLabel1 = new JLabel();
    FlowLayout flowLayout1 = new FlowLayout();
    ResourceBundle res1;

    public Dialog1(Frame frame, String title, boolean modal, ResourceBundle res) {
        super(frame, title, modal);
        try {
            res1 = res;
            jbInit();
            pack();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Passes a null bundle, so getString in jbInit throws. The exception is printed and pack is
     * skipped, leaving the dialog without its label and unsized.
     */
    public Dialog1() {
        this(null, "", false, null);
    }
    void jbInit() throws Exception {
        panel1.setLayout(flowLayout1);
        this.setResizable(false);
        jLabel1.setText(res1.getString("Dialog.Text"));
        flowLayout1.setVgap(30);
        this.getContentPane().add(panel1);
        panel1.add(jLabel1, null);
    }
}
