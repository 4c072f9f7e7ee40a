/*
 * Drives each job of the wizard from start to finish through TabPanel and its card panels,
 * checking labels, card order, editor input, the behaviour table, saving and reopening, the about
 * dialog and the generated C++ text. Helpers send made-up key and mouse events straight to
 * listeners, fill a Panel1DFunc editor with add, and build the three-type class wizard that
 * several tests share with classOnLastCard. Modal dialogs go through answer, which runs the
 * triggering click on a second thread while the test thread polls the open windows, so no test
 * blocks in a modal loop. Exit and charset behaviour are checked in child JVMs started by java.
 */
package mefe;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One test for each job of the wizard, through the classes as TabPanel joins them.
 */
public class JobsTest {
    /**
     * JUnit gives each test a fresh folder and deletes it afterwards; the save test writes its
     * models there.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The path is relative to the working directory, so these tests must run from the project
     * root.
     */
    static String resource(String name) {
        return "src/test/resources/" + name;
    }

    /** The answer of a file dialog that picks the file name in the folder dir. */
    static Consumer<FileDialog> saveAs(Object dir, String name) {
        // dir may be a File or a String; string concatenation turns it into text, and a '/' is
        // added before the file name is set.
        return fd -> {
            fd.setDirectory(dir + "/");
            fd.setFile(name);
        };
    }

    /** Runs action on its own thread, waits for the window it opens, lets answer close it. */
    static <W extends Window> W answer(Runnable action, Class<W> kind, Consumer<W> answer) {
        // The action runs off the test thread because showing a modal dialog blocks its caller
        // until the dialog closes.
        Thread t = new Thread(action);
        t.start();
        try {
            // The first round checks at once, and then every 100 ms for 100 rounds, about ten
            // seconds in all, before the error below.
            for (int i = 0; i < 100; i++, Thread.sleep(100))
                for (Window w : Window.getWindows())
                    if (kind.isInstance(w) && w.isShowing()) {
                        // The answer runs while the window is still showing, so a chosen directory
                        // and file are in place when the action resumes.
                        answer.accept(kind.cast(w));
                        // hidden again until the action returns: a hide can come before the
                        // dialog's modal loop starts
                        for (int j = 0; t.isAlive() && j < 50; j++) {
                            // Up to 50 hides with 100 ms joins gives the action about five seconds
                            // to return.
                            w.setVisible(false);
                            t.join(100);
                        }
                        // Fails here if the action is still running after those retries.
                        assertFalse(t.isAlive());
                        // The closed window is returned so the caller can still inspect it, for
                        // example the file dialog's mode.
                        return kind.cast(w);
                    }
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no " + kind.getSimpleName() + " opened");
    }

    /** The message of the option pane that action opens. */
    static String message(Runnable action) {
        // A one-element array is used because the lambda may only capture effectively final
        // locals.
        String[] text = new String[1];
        // The text is the title, ": " and the message of the JOptionPane at the dialog's first
        // content slot, for example "MeFE - warning: This function is already defined on this
        // universum!".
        answer(action, JDialog.class, d -> text[0] = d.getTitle() + ": "
            + ((JOptionPane) d.getContentPane().getComponent(0)).getMessage());
        return text[0];
    }

    static void add(Panel1DFunc p, String name, int kind, double... values) {
        // The rows follow the combo index, as the C++ output in cppDeclarations shows: 0 triangle
        // (min, vertex, max), 1 trapezoid (min, vertex A, vertex B, max), 2 singleton, 3 gauss
        // (vertex, radius).
        NumField[][] fields = {{p.trMinNumField, p.trVertexNumField, p.trMaxNumField},
            {p.tpMinNumField, p.tpVANumField, p.tpVBNumField, p.tpMaxNumField},
            {p.sgNumField}, {p.gaVertexNumField, p.gaRadiusNumField}};
        p.wordValuejTextField.setText(name);
        p.funcjComboBox.setSelectedIndex(kind);
        // The values fill that row in order, so passing more values than the kind has fields
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < values.length; i++)
            fields[kind][i].setValue(values[i]);
        // The button is clicked so that the same listener runs as for a user click, reading the
        // name and the fields set above.
        p.addFuncButton.doClick();
    }

    static Panel1DFunc editor() {
        // The English texts and the reset state make this standalone editor start the same way for
        // each test that uses it.
        Panel1DFunc p = new Panel1DFunc();
        p.setLanguage("en");
        p.resetAll();
        return p;
    }

    /** A class wizard on its last card: in1 and in2 with two functions each, out with three. */
    static TabPanel classOnLastCard() {
        // Card 0 is the language choice and card 1 the choice of what to create, with a whole
        // class selected by default; the third click lands on card 2, the first input type.
        TabPanel tp = new TabPanel();
        tp.nextButton.doClick();
        tp.nextButton.doClick();
        tp.cPanel3.setvarName("e");
        // In1 gets a triangle -5, -5, 0 and a trapezoid 0, 2, 3, 5 on the default universe -5 to
        // 5.
        add(tp.cPanel3, "neg", 0, -5, -5, 0);
        add(tp.cPanel3, "pos", 1, 0, 2, 3, 5);
        tp.nextButton.doClick();
        tp.cPanel4.setvarName("de");
        // In2 gets a singleton at -1 and a gauss with vertex 2 and radius 1.5.
        add(tp.cPanel4, "lo", 2, -1);
        add(tp.cPanel4, "hi", 3, 2, 1.5);
        tp.nextButton.doClick();
        tp.cPanel5.setvarName("u");
        // The output gets three singletons at -3, 0 and 3, named a, b and c, so each behaviour
        // cell has three possible values.
        add(tp.cPanel5, "a", 2, -3);
        add(tp.cPanel5, "b", 2, 0);
        add(tp.cPanel5, "c", 2, 3);
        tp.nextButton.doClick();
        return tp;
    }

    @Test
    public void startOpensWizardOnLanguageCard() {
        // This needs a display: the real frame is shown and then found again among the showing
        // JFrames.
        MeFE.main(new String[0]);
        JFrame frame = null;
        for (Frame f : Frame.getFrames())
            if (f.isShowing() && f instanceof JFrame) frame = (JFrame) f;
        try {
            TabPanel tp = (TabPanel) frame.getContentPane().getComponent(0);
            // Czech is the default, and on the first card Back and Again are disabled.
            assertTrue(tp.cPanel0.isVisible());
            assertTrue(tp.radioCZ.isSelected());
            assertEquals("O aplikaci", tp.helpButton.getText());
            assertEquals("Dále >>", tp.nextButton.getText());
            assertEquals("Konec", tp.endButton.getText());
            assertFalse(tp.prevButton.isEnabled());
            assertFalse(tp.repeatButton.isEnabled());
            assertTrue(tp.nextButton.isEnabled());
        } finally {
            // The frame is disposed so that it does not stay showing for later tests.
            frame.dispose();
        }
    }

    @Test
    public void englishFollowsEverywhere() {
        TabPanel tp = new TabPanel();
        // English is picked on card 0; the checks that follow show that panels not yet visible
        // have switched too.
        tp.radioEN.setSelected(true);
        tp.nextButton.doClick();
        assertEquals("<< Back", tp.prevButton.getText());
        assertEquals("Again", tp.repeatButton.getText());
        assertEquals("Please select what you want create:", tp.typesPanel.getTitle());
        assertEquals("Add function", tp.cPanel3.addFuncButton.getText());
        assertEquals("gauss", tp.cPanel5.funcjComboBox.getItemAt(3));
        assertEquals("Class name:", tp.cPanel6.jLabel1.getText());
        tp.nextButton.doClick();
        assertEquals("Primary input type definition.", tp.cPanel3.getTitle());
        // Changing one panel's language switches only that panel back to Czech texts.
        tp.cPanel3.setLanguage("cs");
        assertEquals("Přidat funkci", tp.cPanel3.addFuncButton.getText());
        assertEquals("lichoběžník", tp.cPanel3.funcjComboBox.getItemAt(1));
    }

    @Test
    public void oneTypeOrWholeClass() {
        TabPanel tp = new TabPanel();
        tp.nextButton.doClick();
        // With a single type chosen, the first type card is also the last, so Next already reads
        // "Dokončit".
        tp.radioType.setSelected(true);
        tp.nextButton.doClick();
        assertEquals("Definice samostatného typu.", tp.cPanel3.getTitle());
        assertEquals("Dokončit", tp.nextButton.getText());
        assertTrue(tp.cPanel3.isVisible());

        // The class route shows the same panel as the first input type and finishes on card 5.
        tp = classOnLastCard();
        assertEquals("Definice prvního vstupního typu.", tp.cPanel3.getTitle());
        assertEquals(5, tp.activeCard);
        assertTrue(tp.cPanel6.isVisible());
        assertEquals("Dokončit", tp.nextButton.getText());
    }

    @Test
    public void defineTypeInEditor() throws Exception {
        Panel1DFunc p = editor();
        p.maxNumField.setText("");
        // Each typed character goes to the field's key listener: 'x' and the second '.' are
        // dropped, leaving "2.5", which the plot takes as its maximum.
        for (char c : "2x.5.".toCharArray())
            key(p.maxNumField, KeyEvent.KEY_TYPED, c);
        assertEquals("2.5", p.maxNumField.getText());
        assertEquals(2.5, p.fuzzy1DEditor1.getMax(), 0);
        // The universe goes back to -5 and 5 so that the pixel arithmetic below holds.
        p.setUniversumMax(5);
        p.minNumField.setText("");
        // A lone minus sign leaves the plot minimum at 0.0.
        key(p.minNumField, KeyEvent.KEY_TYPED, '-');
        assertEquals(0.0, p.fuzzy1DEditor1.getMin(), 0);
        p.setUniversumMin(-5);

        // Swing changes the text after the pressed and typed listeners, before the release
        p.wordValuejTextField.setText("w");
        // Emptying the name disables Add, and typing one letter enables it again.
        key(p.wordValuejTextField, KeyEvent.KEY_PRESSED, '\b');
        p.wordValuejTextField.setText("");
        key(p.wordValuejTextField, KeyEvent.KEY_RELEASED, '\b');
        assertFalse(p.addFuncButton.isEnabled());
        key(p.wordValuejTextField, KeyEvent.KEY_PRESSED, 'w');
        key(p.wordValuejTextField, KeyEvent.KEY_TYPED, 'w');
        p.wordValuejTextField.setText("w");
        key(p.wordValuejTextField, KeyEvent.KEY_RELEASED, 'w');
        assertTrue(p.addFuncButton.isEnabled());

        // left is the triangle -5, -3, 0, and right is the gauss with vertex 3 and radius 2.
        add(p, "left", 0, -5, -3, 0);
        add(p, "right", 3, 3, 2);
        assertEquals(2, p.fuzzy1DEditor1.getNumFunctionts());
        assertTrue(p.deleteFuncButton.isEnabled());

        // width 220: pixels 10 to 210 span -5 to 5, so 170 is 3.0
        p.fuzzy1DEditor1.setSize(220, 100);
        // Pixel 50 maps to -5 + 40 / 200 × 10 = -3.0, the vertex of left, so pressing there loads
        // left into the fields.
        p.fuzzy1DEditor1.dispatchEvent(new MouseEvent(p.fuzzy1DEditor1, MouseEvent.MOUSE_PRESSED,
            0, 0, 50, 50, 1, false, MouseEvent.BUTTON1));
        assertEquals("left", p.wordValuejTextField.getText());
        assertEquals(-3.0, p.trVertexNumField.getValue(), 0);
        // Pixel 170 is 3.0, right's vertex, so the gauss kind and its radius 2.0 come into the
        // fields.
        p.fuzzy1DEditor1.dispatchEvent(new MouseEvent(p.fuzzy1DEditor1, MouseEvent.MOUSE_PRESSED,
            0, 0, 170, 50, 1, false, MouseEvent.BUTTON1));
        assertEquals(3, p.funcjComboBox.getSelectedIndex());
        assertEquals(2.0, p.gaRadiusNumField.getValue(), 0);

        // Adding again the function just loaded opens a warning and leaves the count at 2.
        assertEquals("MeFE - warning: This function is already defined on this universum!",
            message(() -> p.addFuncButton.doClick()));
        assertEquals(2, p.fuzzy1DEditor1.getNumFunctionts());

        TabPanel tp = new TabPanel();
        tp.nextButton.doClick();
        tp.nextButton.doClick();
        // An empty first type blocks Next with a Czech warning, and so does an empty variable name
        // once a function exists; either way the card stays at 2.
        assertTrue(message(() -> tp.nextButton.doClick()).startsWith("MeFE - varování: Pozor!"));
        add(tp.cPanel3, "w", 2, 1);
        tp.cPanel3.setvarName("");
        message(() -> tp.nextButton.doClick());
        assertEquals(2, tp.activeCard);
    }

    @Test
    public void modifyTwiceThenDelete() {
        Panel1DFunc p = editor();
        // Each Modify replaces the selected function in place: the count stays 1 and the vertex
        // goes 5, 4, 3 before Delete removes it.
        add(p, "t", 0, 0, 5, 5);
        p.trVertexNumField.setValue(4);
        p.modifyFuncButton.doClick();
        p.trVertexNumField.setValue(3);
        p.modifyFuncButton.doClick();
        assertEquals(1, p.fuzzy1DEditor1.getNumFunctionts());
        assertEquals(3.0, ((MFTriangle) p.getFunctions().elementAt(0)).getVertex(), 0);
        p.deleteFuncButton.doClick();
        assertEquals(0, p.fuzzy1DEditor1.getNumFunctionts());
    }

    @Test
    public void behaviourTableSteps() {
        TabPanel tp = classOnLastCard();
        BehaviorTable bt = tp.cPanel6.bTable;
        JTable table = bt.table;
        // Rows are in2's lo and hi, column 0 holds their names, columns 1 and 2 are in1's neg and
        // pos, and every cell starts with the first output, shown as " a".
        assertEquals(3, table.getColumnCount());
        assertEquals("pos", table.getColumnName(2));
        assertEquals(2, table.getRowCount());
        assertEquals("hi", table.getValueAt(1, 0).toString());
        assertEquals(" a", table.getValueAt(1, 2));

        // The grid is indexed by in1 function, then in2 function, so the cell at row 0, column 2
        // is grid[1][0].
        table.changeSelection(0, 2, false, false);
        click(table, MouseEvent.BUTTON1_MASK);
        assertEquals(0, bt.getGrid()[1][0]);
        click(table, MouseEvent.BUTTON1_MASK);
        assertEquals(" b", table.getValueAt(0, 2));
        // With three outputs the values wrap: two right clicks take 1 to 0 and then to 2, '+'
        // takes 2 to 0, and two spaces and a '-' take 0 to 2 and back to 1.
        click(table, MouseEvent.BUTTON3_MASK);
        click(table, MouseEvent.BUTTON3_MASK);
        assertEquals(2, bt.getGrid()[1][0]);
        key(table, KeyEvent.KEY_PRESSED, '+');
        assertEquals(0, bt.getGrid()[1][0]);
        key(table, KeyEvent.KEY_PRESSED, ' ');
        key(table, KeyEvent.KEY_PRESSED, ' ');
        key(table, KeyEvent.KEY_PRESSED, '-');
        assertEquals(1, bt.getGrid()[1][0]);
        // Only the selected cell changes; grid[0][1] keeps 0.
        assertEquals(0, bt.getGrid()[0][1]);

        // back to out, c (index 2, at pixel 170) deleted: its cell falls back to a
        key(table, KeyEvent.KEY_PRESSED, '+');
        tp.prevButton.doClick();
        Fuzzy1DEditor out = tp.cPanel5.fuzzy1DEditor1;
        out.setSize(220, 100);
        out.dispatchEvent(new MouseEvent(out, MouseEvent.MOUSE_PRESSED, 0, 0, 170, 50, 1, false,
            MouseEvent.BUTTON1));
        // Deleting the selected c leaves two outputs, and coming back the cell that held c shows "
        // a" again.
        tp.cPanel5.deleteFuncButton.doClick();
        tp.nextButton.doClick();
        assertEquals(" a", bt.table.getValueAt(0, 2));
    }

    static void click(JTable t, int button) {
        // The button goes in as a modifier mask; the table acts on its selected cell, not on the
        // one under point (1, 1).
        t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, button, 1, 1, 1, false));
    }

    /** Hands a key to the component's own listeners, as a focused component would get it. */
    static void key(Component c, int id, char ch) {
        // The listeners are called directly, so no focus or event queue is needed; only the
        // character counts, and Swing's own text change does not happen, which is why the tests
        // set the text themselves.
        KeyEvent e = new KeyEvent(c, id, 0, 0, KeyEvent.VK_UNDEFINED, ch);
        for (KeyListener l : c.getKeyListeners())
            if (id == KeyEvent.KEY_TYPED) l.keyTyped(e);
            else if (id == KeyEvent.KEY_RELEASED) l.keyReleased(e);
            else l.keyPressed(e);
    }

    @Test
    public void finishSavesWhatOpensAgain() throws Exception {
        TabPanel tp = classOnLastCard();
        tp.cPanel6.setClassName("Fan");
        // Row 0, column 2 of the table model is grid[1][0], which reads back as 1 below.
        tp.cPanel6.bTable.btm.incrementGridAt(0, 2);
        File dir = tmp.getRoot();
        // Closing the dialog without a file writes nothing, so the folder stays empty.
        answer(() -> tp.nextButton.doClick(), FileDialog.class, fd -> {});
        assertEquals(0, dir.list().length);
        // A folder that does not exist leads to the Czech file error dialog after the file dialog
        // closes, so answer runs inside message.
        assertEquals("MeFE - chyba!: Chyba při práci se souborem!", message(() -> answer(
            () -> tp.nextButton.doClick(), FileDialog.class, saveAs(dir + "/none", "x.xml"))));
        // This time the file is saved, and the dialog was opened in save mode.
        FileDialog d = answer(() -> tp.nextButton.doClick(), FileDialog.class, saveAs(dir, "fan.xml"));
        assertEquals(FileDialog.SAVE, d.getMode());

        // Reopening goes straight to card 5; the types are compared by their C++ text and the grid
        // by its values.
        TabPanel back = new TabPanel(new File(dir, "fan.xml").getPath());
        assertEquals(5, back.activeCard);
        assertEquals("Fan", back.cPanel6.getClassName());
        assertEquals(tp.cPanel3.toString(), back.cPanel3.toString());
        assertEquals(tp.cPanel4.toString(), back.cPanel4.toString());
        assertEquals(tp.cPanel5.toString(), back.cPanel5.toString());
        assertArrayEquals(new int[][] {{0, 0}, {1, 0}}, back.cPanel6.bTable.getGrid());

        // In single-type mode, Finish saves only the first type, and reopening it lands on card 2.
        tp.radioType.setSelected(true);
        answer(() -> tp.nextButton.doClick(), FileDialog.class, saveAs(dir, "in1.xml"));
        back = new TabPanel(new File(dir, "in1.xml").getPath());
        assertEquals(2, back.activeCard);
        assertEquals(tp.cPanel3.toString(), back.cPanel3.toString());
    }

    @Test
    public void openShowsLastCardOrStaysAtStart() throws Exception {
        TabPanel tp = new TabPanel(resource("class.xml"));
        assertEquals(5, tp.activeCard);
        assertTrue(tp.cPanel6.isVisible());
        assertEquals("de", tp.cPanel4.getvarName());
        // The x label shows the name of the first input type, e.
        assertEquals("e", tp.cPanel6.xLabel.getText());
        assertEquals(2, tp.cPanel5.fuzzy1DEditor1.getNumFunctionts());
        assertEquals(" up", tp.cPanel6.bTable.table.getValueAt(0, 2));

        tp = new TabPanel(resource("type.xml"));
        assertEquals(2, tp.activeCard);
        assertTrue(tp.cPanel3.isVisible());
        assertEquals("Definice samostatného typu.", tp.cPanel3.getTitle());
        assertEquals(4, tp.cPanel3.fuzzy1DEditor1.getNumFunctionts());

        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        // The parser's messages go to System.err, which is captured as UTF-8 and restored in
        // finally so that later tests print normally.
        System.setErr(new PrintStream(err, true, "UTF-8"));
        try {
            tp = new TabPanel(resource("undefined-out.xml"));
        } finally {
            System.setErr(old);
        }
        // A model with an error leaves the wizard on the language card.
        assertEquals(0, tp.activeCard);
        assertTrue(tp.cPanel0.isVisible());
        assertTrue(err.toString("UTF-8").contains(
            "[Fatal Error] undefined-out.xml Line:63 Column:58: Word value (left) is not previously defined."));
    }

    @Test
    public void backAgainAndExit() throws Exception {
        TabPanel tp = classOnLastCard();
        tp.prevButton.doClick();
        assertEquals(4, tp.activeCard);
        assertTrue(tp.cPanel5.isVisible());
        // Again returns to card 0 and empties all three type editors, back to the name TNewType.
        tp.repeatButton.doClick();
        assertEquals(0, tp.activeCard);
        assertTrue(tp.cPanel0.isVisible());
        assertFalse(tp.prevButton.isEnabled());
        for (Panel1DFunc p : new Panel1DFunc[] {tp.cPanel3, tp.cPanel4, tp.cPanel5}) {
            assertEquals(0, p.fuzzy1DEditor1.getNumFunctionts());
            assertEquals("TNewType", p.getvarName());
        }

        // Exit is pressed in a separate JVM, so it can only end that process; the test expects
        // code 0 within 60 seconds.
        Process exit = java(ExitMain.class.getName());
        assertTrue(exit.waitFor(60, TimeUnit.SECONDS));
        assertEquals(0, exit.exitValue());
    }

    /** Starts a child JVM on the test class path with these options, main class and arguments. */
    public static Process java(String... args) throws Exception {
        // The java binary of the running JDK and the current class path come first, so JVM options
        // such as -D must come before the main class in args; inheritIO shares the child's output
        // with the test.
        String[] command = new String[args.length + 3];
        command[0] = System.getProperty("java.home") + "/bin/java";
        command[1] = "-cp";
        command[2] = System.getProperty("java.class.path");
        System.arraycopy(args, 0, command, 3, args.length);
        return new ProcessBuilder(command).inheritIO().start();
    }

    /** Starts the program and presses Exit; the window alone would keep it running. */
    public static class ExitMain {
        public static void main(String[] args) {
            // In the fresh JVM the program's frame is the only one, so it is taken as frame 0.
            MeFE.main(args);
            ((TabPanel) ((JFrame) Frame.getFrames()[0]).getContentPane().getComponent(0))
                .endButton.doClick();
        }
    }

    @Test
    public void aboutFollowsLanguage() throws Exception {
        TabPanel tp = new TabPanel();
        tp.radioEN.setSelected(true);
        tp.nextButton.doClick();
        // The click returns while the dialog is showing, so the about dialog does not block its
        // caller.
        tp.helpButton.doClick();
        HelpDialog hd = null;
        for (Window w : Window.getWindows())
            if (w instanceof HelpDialog && w.isShowing()) hd = (HelpDialog) w;
        try {
            assertEquals("About...", hd.getTitle());
            assertEquals("Membership function wizzard welcomes you.", hd.welcomeLabel.getText());
            assertTrue(hd.jTextArea1.getText().startsWith("MeFE - membership function editor"));
        } finally {
            // Its button closes the dialog and releases it, which the check below confirms.
            hd.jButton1.doClick();
        }
        assertFalse(hd.isDisplayable());
    }

    @Test
    public void cppDeclarations() {
        Panel1DFunc p = editor();
        p.setvarName("Speed");
        add(p, "slow", 0, -5, -2.5, 0);
        add(p, "mid", 1, -2, -1, 1, 2);
        add(p, "zero", 2, 0.5);
        add(p, "fast", 3, 3, 1.5);
        // Each type gives a FuzzyType line named "ft" plus the variable name, followed by one line
        // per function in order.
        assertEquals("FuzzyType ftSpeed (-5.0, 5.0,\n"
            + "  FuzzyTriangle(\"slow\", -5.0, -2.5, 0.0),\n"
            + "  FuzzyTrapez(\"mid\", -2.0, -1.0, 1.0, 2.0),\n"
            + "  FuzzySingleton(\"zero\", 0.5),\n"
            + "  FuzzyGauss(\"fast\", 3.0, 1.5)\n"
            + ");\n\n", p.toString());

        // The class name is left unset here and comes out as Regulator; e and de become inputs and
        // u the output.
        String text = classOnLastCard().cPanel6.getClassDefinition();
        assertTrue(text.startsWith("class Regulator : public FuzzyBlock\n{\n"));
        assertTrue(text.contains("    FuzzyInput e, de;\n    FuzzyOutput u;\n"));
        assertTrue(text.contains("    Regulator(FuzzyType &fte, FuzzyType &ftde, FuzzyType &ftu)\n"));
    }
}
