// Stand-in for the platform SDK (outside library): CommunicationException, a failure to talk to a server.
package com.torvevia.sdk.core.server;

public class CommunicationException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public CommunicationException(String message, Throwable cause) {
        super(message, cause);
    }

    /** The server answered in a way the client did not expect. */
    public static class UnexpectedServerException extends CommunicationException {
        private static final long serialVersionUID = 1L;

        public UnexpectedServerException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
