package com.torvevia.mds.olap.protocol.xmla.internal.transport;

/**
 * The credentials for the XMLA server cannot be built.
 */
public class AuthenticationException extends Exception {

    private static final long serialVersionUID = -4451306622371195537L;

    public AuthenticationException(String message) {
        super(message);
    }
}
