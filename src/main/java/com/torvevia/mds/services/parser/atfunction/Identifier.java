package com.torvevia.mds.services.parser.atfunction;

/**
 * An unquoted name, or a name between double quotes.
 */
public class Identifier implements Construct {

    private final String text;

    public Identifier(String text) {
        this.text = text;
    }

    /**
     * The name without its double quotes.
     */
    public String getValue() {
        if (this.text.length() >= 2 && this.text.charAt(0) == '"' && this.text.charAt(this.text.length() - 1) == '"') {
            return this.text.substring(1, this.text.length() - 1);
        }
        return this.text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
