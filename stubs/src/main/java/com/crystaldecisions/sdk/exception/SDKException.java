// Stand-in for the platform SDK (CMS) (outside library): SDKException, only the members this code calls.
package com.crystaldecisions.sdk.exception;

public class SDKException extends Exception {

    public SDKException() { }
    public SDKException(String message) { super(message); }
    public SDKException(String message, Throwable cause) { super(message, cause); }
    public SDKException(Throwable cause) { super(cause); }
}
