// Stand-in for the connectivity (CIS) library (outside library): CISException, only the members this code calls.
package com.sap.connectivity.cis.api;

public class CISException extends Exception {

    public CISException() { }
    public CISException(String message) { super(message); }
    public CISException(String message, Throwable cause) { super(message, cause); }
    public CISException(Throwable cause) { super(cause); }
}
