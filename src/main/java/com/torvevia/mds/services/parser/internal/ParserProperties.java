/*
 * Holds the settings that the encoders read. The constant marks, case sensitivity and functions
 * flag are fixed by the constructor. The outer join settings can change through setters and start
 * as false, with an empty symbol. The class only stores these values and checks none of them.
 */
package com.torvevia.mds.services.parser.internal;

/**
 * Settings of an encoder: the constant marks, whether names are compared case-sensitively,
 * whether @functions are read, and the outer join symbol of the database.
 */
public class ParserProperties {

    private final String constMark;

    private final String[] constMarks;

    private final boolean caseSensitive;

    private final boolean functionsEnabled;

    /**
     * The outer join fields are the only mutable state; they keep their defaults until a setter is
     * called.
     */
    private boolean checkForOuterJoins;

    private boolean leftOuterSymbolIsPrefix;

    private boolean rightOuterSymbolIsPrefix;

    /**
     * Starts as an empty string, not null, so getOuterSymbol returns null only after
     * setOuterSymbol(null).
     */
    private String outerSymbol = ""; //$NON-NLS-1$

    public ParserProperties(String constMark, String[] constMarks, boolean caseSensitive, boolean functionsEnabled) {
        this.constMark = constMark;
        this.constMarks = constMarks;
        this.caseSensitive = caseSensitive;
        this.functionsEnabled = functionsEnabled;
    }

    public String getConstMark() {
        return this.constMark;
    }

    public String[] getConstMarks() {
        return this.constMarks;
    }

    public boolean isCaseSensitive() {
        return this.caseSensitive;
    }

    public boolean isFunctionsEnabled() {
        return this.functionsEnabled;
    }

    public boolean isCheckForOuterJoins() {
        return this.checkForOuterJoins;
    }

    public void setCheckForOuterJoins(boolean checkForOuterJoins) {
        this.checkForOuterJoins = checkForOuterJoins;
    }

    public boolean isLeftOuterSymbolIsPrefix() {
        return this.leftOuterSymbolIsPrefix;
    }

    public void setLeftOuterSymbolIsPrefix(boolean leftOuterSymbolIsPrefix) {
        this.leftOuterSymbolIsPrefix = leftOuterSymbolIsPrefix;
    }

    public boolean isRightOuterSymbolIsPrefix() {
        return this.rightOuterSymbolIsPrefix;
    }

    public void setRightOuterSymbolIsPrefix(boolean rightOuterSymbolIsPrefix) {
        this.rightOuterSymbolIsPrefix = rightOuterSymbolIsPrefix;
    }

    public String getOuterSymbol() {
        return this.outerSymbol;
    }

    public void setOuterSymbol(String outerSymbol) {
        this.outerSymbol = outerSymbol;
    }
}
