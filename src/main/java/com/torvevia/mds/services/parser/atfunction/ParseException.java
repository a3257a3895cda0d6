package com.torvevia.mds.services.parser.atfunction;

/**
 * Raised by AtFunctionParser on text that breaks its grammar, with the position of the fault.
 */
public class ParseException extends Exception {

    private static final long serialVersionUID = 1L;

    public ParseException(String message) {
        super(message);
    }
}
