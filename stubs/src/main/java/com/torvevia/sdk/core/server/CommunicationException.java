// Stand-in for the platform SDK (outside library): CommunicationException, only the members this code calls.
package com.torvevia.sdk.core.server;

public class CommunicationException extends Exception {

    public CommunicationException() { }
    public CommunicationException(String message) { super(message); }
    public CommunicationException(String message, Throwable cause) { super(message, cause); }
    public CommunicationException(Throwable cause) { super(cause); }
}
