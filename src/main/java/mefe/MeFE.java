package mefe;

import javax.swing.JFrame;

/**
 * Starts the wizard in a frame. An optional argument names a model file to load.
 */
public class MeFE {
    public static void main(String[] args) {
        JFrame frame = new JFrame("MeFE");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(args.length > 0 ? new TabPanel(args[0]) : new TabPanel());
        frame.pack();
        frame.setVisible(true);
    }
}
