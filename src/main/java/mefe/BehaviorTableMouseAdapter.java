/*
 * Forwards each mouse click on the behaviour table to BehaviorTable.mouseClicked, which decides
 * whether the selected cell steps.
 */
package mefe;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class BehaviorTableMouseAdapter extends MouseAdapter {
    BehaviorTable adaptee;

    BehaviorTableMouseAdapter(BehaviorTable adaptee) {
        this.adaptee = adaptee;
    }

    public void mouseClicked(MouseEvent e) {
        adaptee.mouseClicked(e);
    }
}
