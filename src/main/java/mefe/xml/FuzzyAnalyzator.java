package mefe.xml;

import java.io.IOException;

import mefe.FuzzyVendor;

import org.apache.xerces.parsers.SAXParser;
import org.xml.sax.SAXException;

/**
 * Class used for processing of FuzzyVendor model.
 *
 * @see FuzzyHandler
 */
public class FuzzyAnalyzator {
    /** Time need to parse XML file. */
    private long analyzeTime = 0;

    /** Handler used for parser events. */
    private FuzzyHandler handler;

    /**
     * Processes a document with FuzzyVendor model.
     *
     * @param uri URI of the document.
     * @param validation Process in validation mode.
     * @param nameSpaces Process in name spaces mode.
     * @param schemaSupport If true, enable schema support.
     */
    public void analyze(String uri, boolean validation, boolean nameSpaces,
                        boolean schemaSupport) throws IOException,
                                                      SAXException {
        // A new handler for each call, so the model and counts from an earlier document never
        // carry over.
        handler = new FuzzyHandler();
        
        SAXParser parser = new SAXParser();
        
        // One object receives both content and error events, so errors found by the model checks
        // and by the parser share the same counters.
        parser.setContentHandler(handler);
        parser.setErrorHandler(handler);
        
        // Set the parser properties
        parser.setFeature("http://xml.org/sax/features/validation", validation);
        parser.setFeature("http://xml.org/sax/features/namespaces", nameSpaces);
        parser.setFeature("http://apache.org/xml/features/validation/schema", schemaSupport);
        // Do not resolve external entities
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        
        long start = System.currentTimeMillis();
        // analyzeTime is set only if the parse returns; if it throws, the previous time is kept.
        parser.parse(uri);
        long end = System.currentTimeMillis();
        
        analyzeTime = end - start;
        
        // Warnings alone never fail the analysis. Two errors and no fatal ones give "2 errors and
        // 0 fatal errors in document ...".
        if ((handler.getNumErrors() + handler.getNumFatalErrors()) > 0) {
            throw new SAXException(""+handler.getNumErrors()+" errors and "+
                                   handler.getNumFatalErrors()+" fatal errors"+
                                   " in document \""+uri+"\".");
        }
    }
    
    /**
     * Returns a FuzzyVendor of an analyzed model.
     *
     * @return FuzzyVendor object with data from analyzed model.
     *
     * @see FuzzyVendor
     */
    public FuzzyVendor getFuzzyVendor() {
        // Call only after analyze(); before that, handler is null.
        return handler;
    }

    public boolean isErrorOrWarning() {
        return handler.isErrorOrWarning();
    }

    public ErrorReporter getErrorReporter() {
        return handler;
    }

    /**
     * Returns time need to process XML document.
     *
     * @return Time in milliseconds.
     */
    public long getAnalyzeTime() {
        return analyzeTime;
    }
}
