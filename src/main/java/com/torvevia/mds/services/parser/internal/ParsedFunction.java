package com.torvevia.mds.services.parser.internal;

/**
 * A call @Name(arguments) read at the start of a text: its name with the '@', its arguments
 * (trimmed) and the positions of its brackets, relative to the start of the text.
 */
public class ParsedFunction {

    private final String name;

    private final String[] arguments;

    private final int openingBracketIndex;

    private final int closingBracketIndex;

    public ParsedFunction(String name, String[] arguments, int openingBracketIndex, int closingBracketIndex) {
        this.name = name;
        this.arguments = arguments;
        this.openingBracketIndex = openingBracketIndex;
        this.closingBracketIndex = closingBracketIndex;
    }

    public String getName() {
        return this.name;
    }

    public String[] getArguments() {
        return this.arguments;
    }

    public int getOpeningBracketIndex() {
        return this.openingBracketIndex;
    }

    public int getClosingBracketIndex() {
        return this.closingBracketIndex;
    }
}
