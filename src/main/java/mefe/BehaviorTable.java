/*
 * Shows and edits a grid that picks one output member function for each pair of input-1 and
 * input-2 functions. The model stores the choice as an index into the output list, in
 * grid[column-1][row]. Input-1 functions run across the columns, input-2 functions run down the
 * rows, and column 0 holds the row names. A first click on a cell only records it; a second click
 * on the same cell, or a key press, steps the index cyclically. Each setFunctions or
 * importFromFuzzyClass builds a new JTable over the same model and reruns jbInit to wire it up.
 */
package mefe;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.BevelBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

public class BehaviorTable extends JScrollPane {
    BehaviorTableModel btm = new BehaviorTableModel(this);
    JTable table = new JTable(btm);
    int oldx = 0;
    int oldy = 0;
    public BehaviorTable() {
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        // The label is created only to borrow its default font for the table and its header.
        JLabel l = new JLabel("ř");
        table.getTableHeader().setFont(l.getFont());
        table.setFont(l.getFont());
        table.setRowSelectionAllowed(false);
        table.setColumnSelectionAllowed(false);
        table.setCellSelectionEnabled(false);
        table.addMouseListener(new BehaviorTableMouseAdapter(this));
        table.addKeyListener(new BehaviorTableKeyAdapter(this));
        // The renderer is registered per JTable, so every rebuilt table needs it again.
        setUpFirstColumnRenderer(table);
        // jbInit runs again whenever the table is rebuilt; the pane keeps its first resize
        // listener.
        if(getComponentListeners().length == 0) this.addComponentListener(new ComponentAdapter() {
            public void componentResized(ComponentEvent e) {
                this_componentResized(e);
            }
        });
        getViewport().add(table, null);
    }

    /**
     * Wraps row names so the first column reports its own class through getColumnClass and is
     * drawn by FirstColumnRenderer instead of the plain String renderer.
     */
    class MyString {
        String value;

        public MyString(String s) {
            value = s;
        }

        public String toString() {
            return value;
        }
    }

    class FirstColumnRenderer extends JLabel implements
            TableCellRenderer {
        public FirstColumnRenderer(Color background, Color foreground) {
            setBackground(background);
            setForeground(foreground);
            setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED,
                    Color.white, Color.gray));
            setHorizontalAlignment(JLabel.CENTER);
            setOpaque(true);
        }

        /**
         * Assumes every value it receives is a MyString; any other type fails the cast.
         */
        public Component getTableCellRendererComponent(JTable table,
            Object text, boolean isSelected, boolean hasFocus,
            int row, int column) {
            setText(((MyString)text).toString());
            return this;
        }
    }
    /*********************************************************************/
    /**** INNER CLASS: ***************************************************/
    /*********************************************************************/
    static class BehaviorTableModel extends AbstractTableModel {
        int grid[][];
        String columnNames[];
        MyString rowNames[];
        Vector out;
        final BehaviorTable owner;

        BehaviorTableModel(BehaviorTable owner) {
            this.owner = owner;
            grid = null;
            out = null;
        }
        /**
         * Stores out and rebuilds both header arrays from the member-function names. Checking
         * grid.length first keeps grid[0] from being read when in1 was empty.
         */
        public void setFunctions(Vector in1, Vector in2, Vector out) {
            this.out = out;
            // Existing choices are kept when both counts are unchanged; otherwise the grid
            // restarts at all zeros. Kept choices beyond a shorter out list restart at zero.
            if(grid == null) { grid = new int[in1.size()][in2.size()];
            } else if((grid.length == 0) ||
                    (grid[0].length != in2.size()) ||
                    (grid.length != in1.size()) )
                grid = new int[in1.size()][in2.size()];
            for(int i=0; i<grid.length; i++)
                for(int j=0; j<grid[i].length; j++)
                    if(grid[i][j] >= out.size()) grid[i][j] = 0;
            // Column 0 gets an empty header because it shows the in2 names; columns 1 onward take
            // the in1 names in list order.
            columnNames = new String[in1.size()+1];
            rowNames = new MyString[in2.size()];
            columnNames[0] = "";
            for(int i=1; i<columnNames.length; i++) {
                columnNames[i] = ((MemberFunction)in1.elementAt(i-1)).getName();
            }
            for(int i=0; i<rowNames.length; i++) {
                rowNames[i] = owner.new MyString(((MemberFunction)in2.elementAt(i)).getName());
            }
            fireTableDataChanged();
        }
        /**
         * Takes the array as given, without checking that its sizes match the current lists. out
         * must already be set by setFunctions, or this throws.
         */
        public void setGrid(int[][] grid) throws Exception {
            if(out == null)
                throw new Exception("Nemohu nastavit grid, když nejsou nastaveny vektory funkcí.");
            this.grid = grid;
            fireTableDataChanged();
        }
        public int[][] getGrid() {
            return grid;
        }
        /**
         * Table column 0 holds names, so the column is shifted down by one before indexing
         * grid[column][row]. Column 0 and an unselected row or column (-1) are ignored. Example:
         * with three output functions, index 2 steps to 3 % 3 = 0. An empty out list makes the
         * modulo divide by zero.
         */
        public void incrementGridAt(int row, int column) {
            column--;
            if((row < 0)||(column < 0)) return;
            grid[column][row]++;
            grid[column][row] %= out.size();
            fireTableCellUpdated(row, column+1);
        }
        /**
         * Adding size-1 and taking the remainder steps back by one. With three output functions,
         * index 0 becomes 2 and index 2 becomes 1.
         */
        public void decrementGridAt(int row, int column) {
            column--;
            if((row < 0)||(column < 0)) return;
            grid[column][row] += out.size()-1; /*  protoze nechceme zaporne cisilko  */
            grid[column][row] %= out.size();
            fireTableCellUpdated(row, column+1);
        }
        public int getRowCount() {
            if(rowNames == null) return 0;
            return rowNames.length;
        }
        public int getColumnCount() {
            if(columnNames == null) return 0;
            return columnNames.length;
        }
        /**
         * Until a grid exists, every cell shows the text Null. Otherwise column 0 returns the
         * MyString row name and the other columns return the name of the chosen output function.
         */
        public Object getValueAt(int row, int column) {
            if(grid == null) return "Null";
            if(column == 0) {
                return rowNames[row];
            } else {
                return " "+((MemberFunction)out.elementAt(grid[column-1][row])).getName(); /* Mezera je tu schválně */
            }
        }
        /**
         * Reads row 0 to decide the class, so it needs at least one row once a grid is set.
         */
        public Class getColumnClass(int c) {
            return getValueAt(0, c).getClass();
        }
        public String getColumnName(int col) {
            return columnNames[col];
        }
    }
    private void setUpFirstColumnRenderer(JTable table) {
        table.setDefaultRenderer(MyString.class,
                new FirstColumnRenderer(this.getBackground(),
                this.getForeground()));
    }
    /*** MOUSE ADAPTER ***************************************************/
    void mouseClicked(MouseEvent e) {
        // A click on any cell other than the last one recorded only records it and changes
        // nothing. A value therefore steps only on a second click on the same cell.
        if((oldx != table.getSelectedColumn())||(oldy != table.getSelectedRow())) {
            oldx = table.getSelectedColumn();
            oldy = table.getSelectedRow();
            return;
        }
        if((e.getModifiers() & e.BUTTON1_MASK) == e.BUTTON1_MASK) {
            btm.incrementGridAt(table.getSelectedRow(), table.getSelectedColumn());
        } else if((e.getModifiers() & e.BUTTON3_MASK) == e.BUTTON3_MASK) {
            btm.decrementGridAt(table.getSelectedRow(), table.getSelectedColumn());
        }
    }
    /*** KEY ADAPTER *****************************************************/
    void keyPressed(KeyEvent e) {
        // Plus or space steps the selected cell forward; minus steps it back.
        if((e.getKeyChar() == '+')||(e.getKeyChar() == ' '))
            btm.incrementGridAt(table.getSelectedRow(), table.getSelectedColumn());
        else if(e.getKeyChar() == '-')
            btm.decrementGridAt(table.getSelectedRow(), table.getSelectedColumn());
    }

    /*** COMPONENT ADAPTER **********************************************/
    void this_componentResized(ComponentEvent e) {
        Dimension d;
        int asize;

        // Zero rows return early to avoid dividing by zero below.
        if((asize = table.getRowCount()) == 0) return;
        d = this.getSize();
        // Spreads the pane height, less 24 pixels, over the rows with a 16-pixel floor. Example:
        // height 200 with 4 rows gives 44; height 80 with 5 rows gives 11, so 16 is used.
        asize = (d.height-24)/table.getRowCount();
        if(asize >= 16) {
            table.setRowHeight(asize);
        } else {
            table.setRowHeight(16);
        }
    }

    /*********************************************************************/
    public void setFunctions(Vector in1, Vector in2, Vector out) {
        // The new JTable picks up the new columns. The forced resize sets the row height for the
        // new row count at once.
        btm.setFunctions(in1, in2, out);
        table = new JTable(btm);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this_componentResized(new ComponentEvent(this, ComponentEvent.COMPONENT_RESIZED));
    }
    public int[][] getGrid() {
        return btm.getGrid();
    }
    /**
     * Only the grid changes; the row and column names stay from the last setFunctions, whose list
     * sizes must match the imported grid.
     */
    public void importFromFuzzyClass(FuzzyClass fc) throws Exception {
        btm.setGrid(fc.getGrid());    /* dela setGrid() */
        table = new JTable(btm);
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
