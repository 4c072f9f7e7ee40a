/*
 * Loads faulty models through FuzzyAnalyzator and checks the error counts and the located messages
 * kept in its ErrorReporter, then checks that a type and a class load correctly. It also checks
 * that XMLWriter escapes names with quotes, ampersands and angle brackets, and that a model
 * written in a child JVM with a non-UTF-8 platform charset reads back with the same names.
 */
package mefe.xml;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Vector;

import mefe.FuzzyType;
import mefe.JobsTest;
import mefe.MFSingleton;
import mefe.MemberFunction;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.SAXException;

/**
 * The error paths of loading a model, and the escaping of the writer.
 */
public class FuzzyHandlerTest {
    /**
     * The escaping test writes its file into this per-test folder.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void faultyModelsAreCountedAndLocated() throws Exception {
        // file, errors, fatal errors, the message with its place
        String[][] cases = {
            {"undefined-out", "0", "1", "Line:63 Column:58: Word value (left) is not previously defined."},
            {"incomplete-mf", "0", "1", "Line:40 Column:15: Membership function (slow) is not complete."},
            {"incomplete-row", "0", "1", "Line:67 Column:13: Row is incomplete."},
            {"incomplete-behavior", "0", "1", "Line:65 Column:16: Behavior is incomplete."},
            {"fourth-type", "0", "1", "Line:61 Column:59: Too much fuzzytype elements."},
            {"bad-number", "1", "0", "Line:39 Column:28: Double format of number expected."},
            {"no-dtd", "1", "0", "Line:1 Column:13: cvc-elt.1.a: Cannot find the declaration of element 'fuzzymodel'."},
        };
        // One analyzator is reused, and each analyze call starts new counts, as the per-case
        // checks expect.
        FuzzyAnalyzator analyzator = new FuzzyAnalyzator();
        for (String[] c : cases) {
            String file = "src/test/resources/" + c[0] + ".xml";
            try {
                analyzator.analyze(file, true, true, true);
                fail(c[0] + " was read");
            } catch (SAXException e) {
                if (c[0].equals("no-dtd"))  // only parser errors: analyze itself throws
                    assertEquals("1 errors and 0 fatal errors in document \"" + file + "\".",
                        e.getMessage());
            }
            // The reporter still holds the counts and messages after analyze has failed.
            ErrorReporter er = analyzator.getErrorReporter();
            assertEquals(c[0], Integer.parseInt(c[1]), er.getNumErrors());
            assertEquals(c[0], Integer.parseInt(c[2]), er.getNumFatalErrors());
            assertTrue(er.isErrorOrWarning());
            String messages = er.getErrorMessages() + er.getFatalErrorMessages();
            // Each message begins with its kind, the file name and the line and column, for
            // example "[Fatal Error] fourth-type.xml Line:61 Column:59".
            assertTrue(messages, messages.startsWith(
                (c[2].equals("1") ? "[Fatal Error] " : "[Error] ") + c[0] + ".xml " + c[3]));
        }
        // A valid single type reports no errors, and only the type counts as read.
        analyzator.analyze("src/test/resources/type.xml", true, true, true);
        assertFalse(analyzator.isErrorOrWarning());
        assertTrue(analyzator.getFuzzyVendor().isTypeRead());
        assertFalse(analyzator.getFuzzyVendor().isClassRead());
        analyzator.analyze("src/test/resources/class.xml", true, false, false);
        assertTrue(analyzator.getFuzzyVendor().isClassRead());
    }

    static FuzzyType type() {
        Vector functions = new Vector();
        functions.addElement(new MFSingleton(null, "x\"&y\u017e", 1));
        return new FuzzyType("a&b<\"c\">", 0, 2, functions);
    }

    /** Writes type() to the file args[0]. */
    public static class WriteMain {
        public static void main(String[] args) throws Exception {
            // try-with-resources closes the file even when writing fails.
            try (FileOutputStream f = new FileOutputStream(args[0])) {
                XMLWriter.writeToFile(f, type(), "  ");
            }
        }
    }

    @Test
    public void writerEscapesNamesThatReadBack() throws Exception {
        // Attribute text is escaped: & gives &amp;, < gives &lt;, > gives &gt; and " gives &quot;.
        assertTrue(XMLWriter.TypeToString(type(), "").startsWith(
            "<fuzzytype typename=\"a&amp;b&lt;&quot;c&quot;&gt;\" minrange=\"0.0\" maxrange=\"2.0\">\n"
            + "  <fuzzymf mftype=\"FuzzySingleton\" wordvalue=\"x&quot;&amp;y\u017e\">\n"));

        // written where the platform charset is not UTF-8
        File file = tmp.newFile("escaped.xml");
        Process write = JobsTest.java("-Dfile.encoding=ISO-8859-1", WriteMain.class.getName(),
            file.getPath());
        // waitFor has no timeout here, and exit code 0 means the file was written.
        assertEquals(0, write.waitFor());
        FuzzyAnalyzator analyzator = new FuzzyAnalyzator();
        analyzator.analyze(file.getPath(), true, true, true);
        FuzzyType back = analyzator.getFuzzyVendor().getFuzzyType();
        // Both names come back unchanged after parsing.
        assertEquals("a&b<\"c\">", back.getName());
        assertEquals("x\"&y\u017e", ((MemberFunction) back.getFunctions().elementAt(0)).getName());
    }
}
