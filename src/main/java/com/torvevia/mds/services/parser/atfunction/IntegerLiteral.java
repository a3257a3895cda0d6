/*
 * Keeps an integer's source text, parsing it to an int on request.
 */
package com.torvevia.mds.services.parser.atfunction;

/**
 * An integer written in digits.
 */
public class IntegerLiteral implements Construct {

    private final String text;

    public IntegerLiteral(String text) {
        this.text = text;
    }

    public int getValue() {
        // Surrounding whitespace is trimmed; out-of-range digits throw NumberFormatException.
        return Integer.parseInt(this.text.trim());
    }

    @Override
    public String toString() {
        return this.text;
    }
}
