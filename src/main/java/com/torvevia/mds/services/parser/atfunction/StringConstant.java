package com.torvevia.mds.services.parser.atfunction;

/**
 * A string between single quotes; a doubled quote inside stands for one quote.
 */
public class StringConstant implements Construct {

    private final String text;

    /**
     * @param text the constant with its quotes, e.g. 'abc'
     */
    public StringConstant(String text) {
        this.text = text;
    }

    /**
     * The value without the quotes.
     */
    public String getValue() {
        String value = this.text;
        if (value.length() >= 2 && value.charAt(0) == '\'' && value.charAt(value.length() - 1) == '\'') {
            value = value.substring(1, value.length() - 1);
        }
        return value.replace("''", "'"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public String toString() {
        return this.text;
    }
}
