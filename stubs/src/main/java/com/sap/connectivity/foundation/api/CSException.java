// Stand-in for the connectivity (CIS) library (outside library): CSException, only the members this code calls.
package com.sap.connectivity.foundation.api;

public class CSException extends Exception {

    public CSException() { }
    public CSException(String message) { super(message); }
    public CSException(String message, Throwable cause) { super(message, cause); }
    public CSException(Throwable cause) { super(cause); }
}
