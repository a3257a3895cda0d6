package com.torvevia.mds.services.parser.atfunction;

/**
 * Text outside any @function, kept as it is.
 */
public class UnParsedText implements Construct {

    private final String text;

    public UnParsedText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
