/*
 * Exposes counts and collected message text for warnings, errors and fatal errors found while
 * parsing.
 */
package mefe.xml;

public interface ErrorReporter {
    public int getNumErrors();
        
    public int getNumWarnings();
        
    public int getNumFatalErrors();

    public boolean isErrorOrWarning();

    public String getErrorMessages();

    public String getWarningMessages();

    public String getFatalErrorMessages();
}
