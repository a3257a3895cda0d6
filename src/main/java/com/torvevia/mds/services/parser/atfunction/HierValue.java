package com.torvevia.mds.services.parser.atfunction;

/**
 * A member of a hierarchy written as its unquoted unique name, e.g. [Year].&amp;[2001].
 */
public class HierValue implements Construct {

    private final String text;

    public HierValue(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return this.text;
    }
}
