/*
 * Forwards each key press on the behaviour table to BehaviorTable.keyPressed, which steps the
 * selected cell.
 */
package mefe;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class BehaviorTableKeyAdapter extends KeyAdapter {
    BehaviorTable adaptee;

    BehaviorTableKeyAdapter(BehaviorTable adaptee) {
        this.adaptee = adaptee;
    }
    public void keyPressed(KeyEvent e) {
        adaptee.keyPressed(e);
    }
}
