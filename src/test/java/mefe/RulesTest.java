/*
 * Checks the rules the wizard's jobs rest on, one group per test: membership values and means of
 * the four function kinds, setters that keep points ordered, step-by-step value entry, NumField
 * input, pixel mapping and nearest-function lookup in Fuzzy1DEditor, function order in FuzzyType,
 * how BehaviorTable keeps or resets its grid, and how FuzzyClass fills its grid. Most objects are
 * built without an editor (null) so that the rules can be tested alone.
 */
package mefe;

import static org.junit.Assert.*;

import java.awt.event.KeyEvent;
import java.util.Vector;

import org.junit.Test;

/**
 * The rules the jobs rest on: membership functions, the number field, the plot, types, the
 * behaviour grid and the class grid.
 */
public class RulesTest {
    /**
     * The expected means of the triangle and the trapezoid contain 2√2.
     */
    static final double SQRT2 = Math.sqrt(2);

    @Test
    public void membershipAndMeanOfFourKinds() {
        // Triangle 0, 2, 10: at 1 it has risen halfway, at 6 it has fallen (10 - 6) / 8 = 0.5, and
        // it is 0 at both ends.
        MFTriangle tr = new MFTriangle(null, "t", 0, 2, 10);
        assertEquals(0.5, tr.getValue(1.0), 1e-12);
        assertEquals(1.0, tr.getValue(2.0), 1e-12);
        assertEquals(0.5, tr.getValue(6.0), 1e-12);
        assertEquals(0.0, tr.getValue(0.0), 0);
        assertEquals(0.0, tr.getValue(10.0), 0);
        // The expected mean is 5 - 6 / (2√2), about 2.88, which is not the vertex 2.
        assertEquals(5 - 6 / (2 * SQRT2), tr.getMeanValue(), 1e-12);
        // With the vertex on the minimum only the falling side is left, and 1 of 4 gives 0.75.
        assertEquals(0.75, new MFTriangle(null, "t", 0, 0, 4).getValue(1.0), 1e-12);

        // Trapezoid 0, 2, 4, 10 is 1 on its plateau from 2 to 4.
        MFTrapezoid tp = new MFTrapezoid(null, "p", 0, 2, 4, 10);
        assertEquals(0.5, tp.getValue(1.0), 1e-12);
        assertEquals(1.0, tp.getValue(3.0), 1e-12);
        assertEquals(0.5, tp.getValue(7.0), 1e-12);
        assertEquals(0.0, tp.getValue(10.0), 0);
        assertEquals(5 - 4 / (2 * SQRT2), tp.getMeanValue(), 1e-12);

        MFSingleton sg = new MFSingleton(null, "s", 0.5);
        assertEquals(1.0, sg.getValue(0.5), 0);
        // A singleton needs exact equality, so 0.5001 already gives 0.
        assertEquals(0.0, sg.getValue(0.5001), 0);
        assertEquals(0.5, sg.getMeanValue(), 0);

        MFGauss ga = new MFGauss(null, "g", 3, 6);
        assertEquals(1.0, ga.getValue(3.0), 0);
        // The gauss is symmetric: 6 on either side of the vertex 3 gives the same exp(-4.5).
        assertEquals(Math.exp(-4.5), ga.getValue(9.0), 1e-12);
        assertEquals(Math.exp(-4.5), ga.getValue(-3.0), 1e-12);
        assertEquals(3.0, ga.getMeanValue(), 0);
        // With radius 0 only the vertex itself keeps the value 1.
        ga.setRadius(0);
        assertEquals(1.0, ga.getValue(3.0), 0);
        assertEquals(0.0, ga.getValue(3.1), 0);
    }

    @Test
    public void settersKeepPointsInOrder() {
        MFTriangle tr = new MFTriangle();
        // From the default triangle, setMin(5) pushes all three points up to 5, setMax(2) pulls
        // them down to 2, and setVertex(7) raises the maximum with it but leaves the minimum.
        tr.setMin(5);
        assertArrayEquals(new double[] {5, 5, 5}, points(tr), 0);
        tr.setMax(2);
        assertArrayEquals(new double[] {2, 2, 2}, points(tr), 0);
        tr.setVertex(7);
        assertArrayEquals(new double[] {2, 7, 7}, points(tr), 0);

        MFTrapezoid tp = new MFTrapezoid(null, "p", 0, 2, 4, 10);
        // Moving one trapezoid point past its neighbours drags them along, while the far ends stay
        // unless they are passed.
        tp.setVertexA(5);
        assertArrayEquals(new double[] {0, 5, 5, 10}, points(tp), 0);
        tp.setVertexB(-1);
        assertArrayEquals(new double[] {-1, -1, -1, 10}, points(tp), 0);
        tp.setMin(3);
        assertArrayEquals(new double[] {3, 3, 3, 10}, points(tp), 0);
        tp.setMax(1);
        assertArrayEquals(new double[] {3, 3, 3, 3}, points(tp), 0);
    }

    static double[] points(MemberFunction mf) {
        double[] p = new double[mf.getNumValues()];
        for (int i = 0; i < p.length; i++) p[i] = mf.getDefValue(i);
        return p;
    }

    @Test
    public void valuesArriveInOrderUntilComplete() {
        // Values go in by index until getNumValues are set, and only then is the function
        // complete.
        MemberFunction[] kinds = {new MFTriangle(), new MFTrapezoid(), new MFSingleton(), new MFGauss()};
        for (MemberFunction mf : kinds) {
            for (int i = 0; i < mf.getNumValues(); i++) {
                assertFalse(mf.isComplete());
                mf.addDefValue(i + 1);
            }
            assertTrue(mf.isComplete());
            // A value after completion is ignored; the singleton and the gauss are skipped here
            // because they take only one value.
            if (mf.getNumValues() > 1) mf.addDefValue(99);
            double[] expected = new double[mf.getNumValues()];
            for (int i = 0; i < expected.length; i++) expected[i] = i + 1;
            assertArrayEquals(expected, points(mf), 0);
        }
        MFGauss g = new MFGauss(null, "g", 1, 2);
        // isEqual compares the kind, the name and every value.
        assertTrue(g.isEqual(new MFGauss(null, "g", 1, 2)));
        assertFalse(g.isEqual(new MFGauss(null, "h", 1, 2)));
        assertFalse(g.isEqual(new MFGauss(null, "g", 1, 3)));
        assertFalse(new MFSingleton(null, "g", 1).isEqual(g));
    }

    @Test
    public void numFieldTakesOnlyNumbers() {
        NumField f = new NumField();
        // An empty field reads as 0.0, both at first and after setText("").
        assertEquals(0.0, f.getValue(), 0);
        f.setText("");
        // Of "-a-.5.e", the letters, the second minus and the second dot are dropped, leaving
        // "-.5".
        for (char c : "-a-.5.e".toCharArray())
            JobsTest.key(f, KeyEvent.KEY_TYPED, c);
        assertEquals("-.5", f.getText());
        assertEquals(-0.5, f.getValue(), 0);
        f.setText("12");
        f.setCaretPosition(1);
        // The dot goes in at the caret, between 1 and 2.
        JobsTest.key(f, KeyEvent.KEY_TYPED, '.');
        assertEquals("1.2", f.getText());
        f.setText("");
        assertEquals(0.0, f.getValue(), 0);
    }

    @Test
    public void plotMapsPixelsAndFindsNearest() {
        Fuzzy1DEditor ed = new Fuzzy1DEditor();
        // Width 220 leaves a 10-pixel margin on each side, so 200 pixels span 0 to 100 and two
        // pixels make one unit.
        ed.setSize(220, 100);
        ed.setMin(0);
        ed.setMax(100);
        assertEquals(0.0, ed.mousePosToXValue(10), 0);
        assertEquals(50.0, ed.mousePosToXValue(110), 0);
        assertEquals(100.0, ed.mousePosToXValue(210), 0);
        // With no functions there is nothing to find, so the result is null.
        assertNull(ed.getNearestFunction(50));

        MFTriangle b = new MFTriangle(ed, "b", 30, 50, 70);
        MFTriangle a = new MFTriangle(ed, "a", 0, 20, 40);
        ed.addFunction(b);
        ed.addFunction(a);
        // b was added first, yet a comes first in the editor.
        assertSame(a, ed.getFunctions().nextElement());
        assertSame(a, ed.getNearestFunction(80));   // 35: both 0.25
        assertSame(b, ed.getNearestFunction(100));  // 45
        assertSame(b, ed.getNearestFunction(190));  // 90: none, nearest mean
        assertSame(a, ed.getNearestFunction(10));   // 0: none, nearest mean
        // contains matches by content, not by identity.
        assertTrue(ed.contains(new MFTriangle(ed, "a", 0, 20, 40)));

        // The replacement goes where the matching a was, and the count stays 2.
        ed.modifyFunction(new MFTriangle(ed, "a", 0, 20, 40), new MFTriangle(ed, "c", 0, 1, 2));
        assertEquals(2, ed.getNumFunctionts());
        ed.modifyFunction(b, new MFTriangle(ed, "c", 0, 1, 2));
        // After b is replaced too, c comes first in the order.
        assertEquals("c", ((MemberFunction) ed.getFunctions().nextElement()).getName());
    }

    @Test
    public void typeKeepsOrderAndFindsWordValues() {
        FuzzyType t = new FuzzyType();
        t.addFunction(new MFSingleton(null, "x", 2));
        t.addFunction(new MFSingleton(null, "y", 1));
        t.addFunction(new MFSingleton(null, "z", 2));
        // The singletons at 2, 1 and 2 become y, x, z: equal values keep the order they were added
        // in.
        assertEquals("y", ((MemberFunction) t.getFunctions().elementAt(0)).getName());
        assertEquals("z", ((MemberFunction) t.getFunctions().elementAt(2)).getName());
        assertTrue(t.hasWordValue("z"));
        assertFalse(t.hasWordValue("q"));
        // x is at index 1 after sorting, and a missing name gives -1.
        assertEquals(1, t.wordValueToIndex("x"));
        assertEquals(-1, t.wordValueToIndex("q"));
    }

    static Vector singletons(int n) {
        Vector v = new Vector();
        for (int i = 0; i < n; i++) v.addElement(new MFSingleton(null, "w" + i, i));
        return v;
    }

    @Test
    public void behaviourGridKeepsOrResetsAndIgnoresNames() {
        BehaviorTable bt = new BehaviorTable();
        try {
            // setGrid before setFunctions has no grid to fill and throws.
            bt.btm.setGrid(new int[1][1]);
            fail("grid set before the functions");
        } catch (Exception expected) {
        }
        Vector in1 = singletons(2), in2 = singletons(2), out = singletons(3);
        bt.setFunctions(in1, in2, out);
        // Table column 0 holds the row names, and negative indices are out of range, so none of
        // these three calls changes the zero grid.
        bt.btm.incrementGridAt(0, 0);
        bt.btm.incrementGridAt(-1, 1);
        bt.btm.decrementGridAt(1, -1);
        assertArrayEquals(new int[2][2], bt.getGrid());
        // Row 1, column 1 is grid[0][1].
        bt.btm.incrementGridAt(1, 1);
        // With the same inputs and two outputs, grid[0][1] = 1 is still a valid output index, so
        // the grid is kept.
        bt.setFunctions(in1, in2, singletons(2));
        assertEquals(1, bt.getGrid()[0][1]);
        // A different in1 size gives a new 3 × 2 grid of zeros.
        bt.setFunctions(singletons(3), in2, out);
        assertArrayEquals(new int[3][2], bt.getGrid());
        // Empty in1 twice in a row gives an empty grid and no exception.
        bt.setFunctions(new Vector(), in2, out);
        bt.setFunctions(new Vector(), in2, out);
        assertEquals(0, bt.getGrid().length);
    }

    @Test
    public void classGridFillsAlongIn1() {
        FuzzyClass fc = new FuzzyClass();
        // The first type added is in1 with 3 functions, the second in2 with 2, the third the
        // output with 6.
        fc.addType(new FuzzyType("a", 0, 1, singletons(3)));
        fc.addType(new FuzzyType("b", 0, 1, singletons(2)));
        fc.addType(new FuzzyType("c", 0, 1, singletons(6)));
        for (int i = 0; i < 6; i++) {
            assertFalse(fc.isBehaviorComplete());
            // Values go down the in1 axis, so a row is complete after every third value, and six
            // values make the grid {{0, 3}, {1, 4}, {2, 5}}.
            fc.addGridValue(i);
            assertEquals(i % 3 == 2, fc.isBehaviorRowComplete());
        }
        assertTrue(fc.isBehaviorComplete());
        assertArrayEquals(new int[][] {{0, 3}, {1, 4}, {2, 5}}, fc.getGrid());
    }
}
