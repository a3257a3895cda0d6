// Stand-in for the BW client library (BICS) (outside library): BIBaseRuntimeException, only the members this code calls.
package com.sap.ip.bi.base.exception;

public class BIBaseRuntimeException extends RuntimeException {

    public BIBaseRuntimeException() { }
    public BIBaseRuntimeException(String message) { super(message); }
    public BIBaseRuntimeException(String message, Throwable cause) { super(message, cause); }
    public BIBaseRuntimeException(Throwable cause) { super(cause); }
}
