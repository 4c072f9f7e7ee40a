/*
 * Converts a FuzzyType or FuzzyClass into XML text that uses the same element and attribute names
 * FuzzyHandler reads. The work is done by nested string builders: ClassToString writes its three
 * types with TypeToString, which writes each member function with MemberFunctionToString. Each
 * level indents its children by two more spaces. writeToFile puts the body between XMLHEAD and
 * XMLFOOT and writes all three pieces as UTF-8.
 */
package mefe.xml;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import mefe.FuzzyClass;
import mefe.FuzzyModel;
import mefe.FuzzyType;
import mefe.MemberFunction;

/**
 * Class for converting objects to XML string or writing them to the file.
 */
public class XMLWriter {
    /**
     * The header declares an internal DTD and opens the fuzzymodel root, so XMLFOOT must follow
     * any body. The DTD requires a class to hold exactly three fuzzytypes and then a behavior.
     */
    public static final String XMLHEAD =
            "<?xml version=\"1.0\" standalone=\"no\"?>\n" +
            "<!DOCTYPE fuzzymodel [\n" +
            "  <!ELEMENT fuzzymodel (fuzzyclass|fuzzytype)>\n" +
            "\n" +
            "  <!ELEMENT fuzzyclass (fuzzytype, fuzzytype, fuzzytype, behavior)>\n" +
            "  <!ATTLIST fuzzyclass\n" +
            "    classname CDATA #REQUIRED\n" +
            "  >\n" +
            "\n" +
            "  <!ELEMENT fuzzytype (fuzzymf+)>\n" +
            "  <!ATTLIST fuzzytype\n" +
            "    typename CDATA #REQUIRED\n" +
            "    minrange CDATA #REQUIRED\n" +
            "    maxrange CDATA #REQUIRED\n" +
            "  >\n" +
            "\n" +
            "  <!ELEMENT fuzzymf (value+)>\n" +
            "  <!ATTLIST fuzzymf\n" +
            "    mftype    CDATA #REQUIRED\n" +
            "    wordvalue CDATA #REQUIRED\n" +
            "  >\n" +
            "  <!ELEMENT value EMPTY>\n" +
            "  <!ATTLIST value\n" +
            "    value     CDATA #REQUIRED\n" +
            "  >\n" +
            "\n" +
            "  <!ELEMENT behavior (row+)>\n" +
            "\n" +
            "  <!ELEMENT row (outvalue+)>\n" +
            "  <!ELEMENT outvalue EMPTY>\n" +
            "  <!ATTLIST outvalue\n" +
            "    value     CDATA #REQUIRED\n" +
            "  >\n" +
            "]>\n" +
            "<fuzzymodel>\n";

    public static final String XMLFOOT =
            "</fuzzymodel>\n";

    // Escapes characters that are special inside an attribute value
    private static String escape(String value) {
        if (value == null) {
            return null;
        }
        // Ampersands are replaced first so the entities made by later replacements are not escaped
        // again, e.g. "a<b&c" becomes "a&lt;b&amp;c"; single quotes stay as they are because
        // attributes are double-quoted.
        return value.replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * Maps a member function type constant to its mftype name; any other value yields "Unknown".
     */
    public static String MFTypeToString(int mftype) {
        switch (mftype) {
            case MemberFunction.TRIANGLE:
                return "FuzzyTriangle";
            case MemberFunction.TRAPEZOID:
                return "FuzzyTrapez";
            case MemberFunction.SINGLETON:
                return "FuzzySingleton";
            case MemberFunction.GAUSS:
                return "FuzzyGauss";
            default:
                return "Unknown";
        }
    }

    public static String MemberFunctionToString(MemberFunction mf,
                                                String indent) {
        String s = indent;

        s += "<fuzzymf mftype=\"";
        s += MFTypeToString(mf.getType());
        s += "\" ";
        s += "wordvalue=\"";
        s += escape(mf.getName());
        s += "\">\n";

        for (int i = 0; i < mf.getNumValues(); i++) {
            // Values are written in Double's string form, e.g. 2.5 as "2.5", which Double.valueOf
            // parses back.
            s += indent + "  <value value=\"" + mf.getDefValue(i) + "\"/>\n";
        }

        s += indent + "</fuzzymf>\n";
        return s;
    }

    public static String TypeToString(FuzzyType ft, String indent) {
        String s = indent;

        s += "<fuzzytype typename=\"";
        s += escape(ft.getName());
        s += "\" ";
        s += "minrange=\"";
        s += ft.getMinRange();
        s += "\" ";
        s += "maxrange=\"";
        s += ft.getMaxRange();
        s += "\">\n";

        // Functions are written in vector order, and the handler rebuilds them in that same order.
        Enumeration e = ft.getFunctions().elements();
        while (e.hasMoreElements()) {
            s += MemberFunctionToString((MemberFunction)e.nextElement(),
                                        indent + "  ");
        }

        s += indent + "</fuzzytype>\n";
        return s;
    }

    public static String ClassToString(FuzzyClass fc, String indent) {
        String s = indent + "<fuzzyclass classname=\"";
        s += escape(fc.getName());
        s += "\">\n";
        // The order In1, In2, Out matters because the reader resolves outvalue words against the
        // third type.
        s += TypeToString(fc.getIn1(), indent + "  ");
        s += TypeToString(fc.getIn2(), indent + "  ");
        s += TypeToString(fc.getOut(), indent + "  ");
        s += indent + "  <behavior>\n";
        int[][] grid = fc.getGrid();
        // Rows run over the second grid index and columns over the first: a 3-by-2 grid gives 2
        // rows of 3 outvalues. grid[0] must exist.
        for (int y = 0; y < grid[0].length; y++) {
            s += indent + "    <row>\n";
            s += indent + "      ";
            Vector v = fc.getOut().getFunctions();
            for (int x = 0; x < grid.length; x++) {
                // Each cell is an index into the output type's functions and is written as that
                // function's word value.
                s += "<outvalue value=\"" +
                    escape(((MemberFunction)v.elementAt(grid[x][y])).getName()) +
                    "\"/> ";
            }
            s += "\n" + indent + "    </row>\n";
        }
        s += indent + "  </behavior>\n";
        s += indent + "</fuzzyclass>\n";

        return s;
    }

    public static void writeToFile(FileOutputStream f, FuzzyModel fm,
                                   String indent)
        throws IOException {
        f.write(XMLHEAD.getBytes("UTF-8"));

        // Any other FuzzyModel yields only the header and footer, an empty root; the stream is
        // left open for the caller.
        if (fm instanceof FuzzyType) {
            f.write(TypeToString((FuzzyType)fm, indent).getBytes("UTF-8"));
        } else if (fm instanceof FuzzyClass) {
            f.write(ClassToString((FuzzyClass)fm, indent).getBytes("UTF-8"));
        }

        f.write(XMLFOOT.getBytes("UTF-8"));
    }
}
