/*
 * Groups toggle buttons inside an etched, titled border so that only one can be selected. It maps
 * the selection to and from a position in the group's enumeration order.
 */
package mefe;

import java.awt.Color;
import java.awt.Component;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

public class ButtonPanel extends JPanel {
    Border border1;
    TitledBorder titledBorder1;
    ButtonGroup buttonGroup1 = new ButtonGroup();

    public ButtonPanel() {
        try {
            jbInit();
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    private void jbInit() throws Exception {
        border1 = BorderFactory.createEtchedBorder(new Color(228,228,240),new Color(112,112,117));
        titledBorder1 = new TitledBorder(border1);
        this.setBorder(titledBorder1);
    }
    public void setTitle(String title) {
        titledBorder1.setTitle(title);
    }
    public String getTitle() {
        return titledBorder1.getTitle();
    }
    /**
     * Only this add overload joins buttons to the group; components added through other overloads
     * are laid out but not grouped.
     */
    public void add(Component comp, Object constraints) {
        super.add(comp, constraints);
        if(comp instanceof AbstractButton) {
            buttonGroup1.add((AbstractButton)comp);
        }
    }
    /**
     * Out-of-range indexes do nothing. With 3 buttons, index 5 ends the loop with i at 3. With no
     * buttons, index 0 leaves i at 0, which the count check catches. The chosen button must be a
     * JToggleButton for the cast.
     */
    public void setSelectedIndex(int index) {
        int i = 0;
        Enumeration e;

        e = buttonGroup1.getElements();
        Object o = null;
        while(e.hasMoreElements()) {
            o = e.nextElement();
            if(i == index) break;
            i++;
        }
        if((i != index)||(index >= buttonGroup1.getButtonCount())) return;
        ((JToggleButton)o).setSelected(true);
    }
    /**
     * Returns -1 when no button is selected.
     */
    public int getSelectedIndex() {
        Enumeration e = buttonGroup1.getElements();
        int i = 0;

        while(e.hasMoreElements()) {
            Object o = e.nextElement();
            if(buttonGroup1.isSelected(((AbstractButton)o).getModel())) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
