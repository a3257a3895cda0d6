// Stand-in for the JCo RFC client library (outside library): JCoException, only the members this code calls.
package com.sap.conn.jco;

public class JCoException extends Exception {

    public JCoException() { }
    public JCoException(String message) { super(message); }
    public JCoException(String message, Throwable cause) { super(message, cause); }
    public JCoException(Throwable cause) { super(cause); }
}
