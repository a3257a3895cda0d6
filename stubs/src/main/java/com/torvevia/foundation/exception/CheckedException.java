// Stand-in for the foundation library (outside library): CheckedException, only the members this code calls.
package com.torvevia.foundation.exception;

import java.util.Locale;

public class CheckedException extends Exception {

    public String getDetailMessage(Locale locale) { return null; }
    public String getErrorId() { return null; }
    public CheckedException() { }
    public CheckedException(String message) { super(message); }
    public CheckedException(String message, Throwable cause) { super(message, cause); }
    public CheckedException(Throwable cause) { super(cause); }
}
