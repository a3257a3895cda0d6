// Stand-in for the BW client library (BICS) (outside library): ParseException, only the members this code calls.
package com.sap.ip.bi.base.service.formatter;

public class ParseException extends Exception {

    public ParseException() { }
    public ParseException(String message) { super(message); }
    public ParseException(String message, Throwable cause) { super(message, cause); }
    public ParseException(Throwable cause) { super(cause); }
}
