package com.torvevia.mds.services.parser.internal;

/**
 * A string read with a cursor.
 */
public class IterableString {

    private final String expression;

    private int currentIndex;

    public IterableString(String expression) {
        this.expression = expression;
    }

    public String getExpression() {
        return this.expression;
    }

    public int getCurrentIndex() {
        return this.currentIndex;
    }

    public boolean isAtEnd() {
        return this.currentIndex >= this.expression.length();
    }

    /**
     * Moves the cursor one character on.
     */
    public void next() {
        this.currentIndex++;
    }

    /**
     * Moves the cursor to the position.
     */
    public void next(int index) {
        this.currentIndex = index;
    }

    public char current() {
        return this.expression.charAt(this.currentIndex);
    }

    /**
     * The rest of the string from the cursor, trimmed.
     */
    public String trim() {
        return isAtEnd() ? "" : this.expression.substring(this.currentIndex).trim(); //$NON-NLS-1$
    }
}
