/*
 * Builds a fuzzy model from SAX events and also acts as the parser's error sink, so a single
 * object is both the FuzzyVendor and the ErrorReporter for one parse. startDocument clears all
 * state. startElement creates a FuzzyClass, FuzzyType or member function as each element opens,
 * and fills in their values. endElement checks that each finished part is complete and attaches it
 * to the part that encloses it. Because the current class, type and member function live in shared
 * fields, elements must nest in the order class, type, fuzzymf, value, with behavior rows after
 * the three types. Every problem the handler finds is recorded through error or fatalError before
 * it throws, so the counts and message text describe why parsing stopped.
 */
package mefe.xml;

import mefe.FuzzyClass;
import mefe.FuzzyType;
import mefe.FuzzyVendor;
import mefe.MFFactory;
import mefe.MemberFunction;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.LocatorImpl;

/**
 * Simple handler for a SAX parser used for processing of a FuzzyVendor
 * model. This handler doesn't process any DTD information.
 */
public class FuzzyHandler extends DefaultHandler
    implements FuzzyVendor, ErrorReporter {

    /**
     * Current class, type and member function being filled; each is replaced when its next start
     * tag arrives.
     */
    FuzzyClass fuzzyClass;
    FuzzyType fuzzyType;
    MemberFunction memberFunction;
    /**
     * Set once a fuzzyclass opens and cleared only by startDocument; it decides whether each
     * finished fuzzytype is added to the class.
     */
    boolean isClass;
    /**
     * Counts fuzzytype elements in the whole document, not per class.
     */
    int numSets;

    // Process statistics
    private String sErrors;
    /**
     * Message strings grow by one newline-terminated line per report; counters grow alongside
     * them.
     */
    private String sWarnings;
    private String sFatalErrors;
    private int errors;
    private int warnings;
    private int fatalErrors;

    // Locator of error
    Locator locator = new LocatorImpl();

     // Implementation of interface FuzzyVendor
    public FuzzyClass getFuzzyClass() {
        return fuzzyClass;
    }

    public FuzzyType getFuzzyType() {
        return fuzzyType;
    }

    public boolean isClassRead() {
        // True as soon as a fuzzyclass start tag was seen, even if parsing failed later.
        return (fuzzyClass != null);
    }

    public boolean isTypeRead() {
        // fuzzyType holds the most recently started type, so inside a class this is true after the
        // first input type.
        return (fuzzyType != null);
    }

    /**
     * Messages start as empty strings rather than null, so the first append in warning, error or
     * fatalError adds no "null" text.
     */
    public void startDocument() {
        fuzzyClass = null;
        fuzzyType = null;
        memberFunction = null;
        isClass = false;
        numSets = 0;

        // Error statistics
        fatalErrors = 0;
        errors = 0;
        warnings = 0;
        sErrors = "";
        sWarnings = "";
        sFatalErrors = "";
    }

    /**
     * Elements not matched here, such as fuzzymodel, behavior and row, need no action at their
     * start.
     */
    public void startElement(String namespaceURI, String localName,
                             String qName, Attributes attrs)
        throws SAXParseException {
        // SAX passes an empty local name when namespace processing is off; the qualified name
        // is used then.
        if (localName.length() == 0) localName = qName;
        if (localName.equals("fuzzyclass")) {
            isClass = true;
            fuzzyClass = new FuzzyClass();
            fuzzyClass.setName(attrs.getValue("classname"));
        } else if (localName.equals("fuzzytype")) {
            // With three types per class, a fourth fuzzytype makes numSets 4 and is rejected as
            // fatal.
            numSets++;
            if (numSets >= 4) {
                SAXParseException spe = new SAXParseException("Too much " +
                    "fuzzytype elements. For this implementation is only 3 " +
                    "possible.", locator);
                // Recording before throwing keeps the message in getFatalErrorMessages; the throw
                // stops the parse.
                fatalError(spe);
                throw spe;
            }
            fuzzyType = new FuzzyType();
            fuzzyType.setName(attrs.getValue("typename"));
            try {
                double val;
                // Both range attributes go through Double.valueOf; a value like "abc" raises
                // NumberFormatException, which is recorded as a plain error and then thrown.
                val = Double.valueOf(attrs.getValue("minrange")).doubleValue();
                fuzzyType.setMinRange(val);
                val = Double.valueOf(attrs.getValue("maxrange")).doubleValue();
                fuzzyType.setMaxRange(val);
            } catch (NumberFormatException nfe) {
                SAXParseException spe =
                    new SAXParseException("Double format of number expected.",
                                          locator);
                error(spe);
                throw spe;
            }
        } else if (localName.equals("fuzzymf")) {
            // Each fuzzymf starts a new member function; the value elements that follow add to it
            // until the next fuzzymf.
            memberFunction = MFFactory.create(attrs.getValue("mftype"));
            memberFunction.setName(attrs.getValue("wordvalue"));
        } else if (localName.equals("value")) {
            try {
                double val;
                val = Double.valueOf(attrs.getValue("value")).doubleValue();
                // Defining values are appended in document order to the current member function.
                memberFunction.addDefValue(val);
            } catch (NumberFormatException nfe) {
                SAXParseException spe =
                    new SAXParseException("Double format of number expected.",
                                          locator);
                error(spe);
                throw spe;
            }
        } else if (localName.equals("outvalue")) {
            // types[2] is the third type added to the class, so outvalue words must come from the
            // output type, which must already be closed and added.
            if (!fuzzyClass.types[2].hasWordValue(attrs.getValue("value"))) {
                SAXParseException spe = new SAXParseException("Word value (" +
                    attrs.getValue("value") + ") is not previously " +
                    "defined.", locator);
                fatalError(spe);
                throw spe;
            }
            // The word is stored as its index among the output type's functions, one grid cell per
            // outvalue.
            int index = fuzzyClass.types[2].
              wordValueToIndex(attrs.getValue("value"));
            fuzzyClass.addGridValue(index);
        }
    }

    public void endElement(String namespaceURI, String localName,
                           String qName) throws SAXParseException {
        if (localName.length() == 0) localName = qName;
        if (localName.equals("fuzzytype")) {
            // A standalone fuzzytype is not attached anywhere; it stays reachable only through
            // getFuzzyType.
            if (isClass) {
                fuzzyClass.addType(fuzzyType);
            }
        } else if (localName.equals("fuzzymf")) {
            // An incomplete member function is fatal; a complete one joins the enclosing type in
            // order.
            if (!memberFunction.isComplete()) {
                SAXParseException spe = new SAXParseException(
                  "Membership function (" +
                  memberFunction.getName() + ") is not complete.", locator);
                fatalError(spe);
                throw spe;
            }
            fuzzyType.addFunction(memberFunction);
        } else if (localName.equals("row")) {
            // Each row and the whole behavior are checked only when their end tags arrive.
            if (!fuzzyClass.isBehaviorRowComplete()) {
                SAXParseException spe =
                    new SAXParseException("Row is incomplete.", locator);
                fatalError(spe);
                throw spe;
            }
        } else if (localName.equals("behavior")) {
            if (!fuzzyClass.isBehaviorComplete()) {
                SAXParseException spe =
                    new SAXParseException("Behavior is incomplete.", locator);
                fatalError(spe);
                throw spe;
            }
        }
    }

    // We don't want to process characters
    public void characters(char ch[], int start, int length) {}
    /**
     * Whitespace is dropped too, since every value comes from attributes.
     */
    public void ignorableWhitespace(char ch[], int start, int length) {}


    /**
     * Recorded without throwing, so parsing goes on after warnings and recoverable errors.
     */
    public void warning(SAXParseException ex) {
        sWarnings += "[Warning] "+getLocationString(ex)+": "
            +ex.getMessage()+"\n";
        warnings++;
    }

    public void error(SAXParseException ex) {
	sErrors += "[Error] "+getLocationString(ex)+": "
            +ex.getMessage()+"\n";
        errors++;
    }

    public void fatalError(SAXParseException ex) {
	sFatalErrors += "[Fatal Error] "+getLocationString(ex)+": "
            +ex.getMessage()+"\n";
        fatalErrors++;
    }

    // Returns a string of the location
    private String getLocationString(SAXParseException ex) {
	StringBuffer str = new StringBuffer();

	String systemId = ex.getSystemId();
        if (systemId != null) {
            // Only the part after the last slash is kept; a systemId without a slash is used
            // whole.
            int index = systemId.lastIndexOf('/');
	    if (index != -1)
                systemId = systemId.substring(index + 1);
	    str.append(systemId);
        }

        str.append(" Line:");
        str.append(ex.getLineNumber());
	str.append(" Column:");
	str.append(ex.getColumnNumber());

        return str.toString();
    }

    public void setDocumentLocator(Locator locator) {
	// The parser's locator replaces the placeholder, so exceptions built in startElement and
	// endElement carry the current position.
	this.locator = locator;
    }

    public int getNumErrors() {
        return errors;
    }

    public int getNumWarnings() {
        return warnings;
    }

    public int getNumFatalErrors() {
        return fatalErrors;
    }

    /**
     * True if any of the three counters is above zero.
     */
    public boolean isErrorOrWarning() {
        return (errors+warnings+fatalErrors) > 0;
    }

    public String getErrorMessages() {
        return sErrors;
    }

    public String getWarningMessages() {
        return sWarnings;
    }

    public String getFatalErrorMessages() {
        return sFatalErrors;
    }
}
