package com.torvevia.mds.services.parser.internal;

/**
 * A run of characters of one kind: [start, end) in the parsed expression.
 */
public class ExpressionPart {

    private final ExpressionType type;

    private final int start;

    private final int end;

    public ExpressionPart(ExpressionType type, int start, int end) {
        this.type = type;
        this.start = start;
        this.end = end;
    }

    public ExpressionType getType() {
        return this.type;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }
}
