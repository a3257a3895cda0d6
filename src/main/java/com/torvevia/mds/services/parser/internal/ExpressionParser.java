package com.torvevia.mds.services.parser.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits an expression into code, constants and comments. A constant runs from a constant mark
 * to the next one (a doubled mark inside stands for the mark); a comment is /* ... *&#47; or runs
 * from -- to the end of the line.
 */
public class ExpressionParser {

    /**
     * Single quote by default; setConstMarks may replace it, and a null array disables constants.
     */
    private String[] constMarks = new String[] { "'" }; //$NON-NLS-1$

    public void setConstMarks(String[] constMarks) {
        this.constMarks = constMarks;
    }

    public String[] getConstMarks() {
        return this.constMarks;
    }

    public List<ExpressionPart> parse(String expression) {
        List<ExpressionPart> parts = new ArrayList<ExpressionPart>();
        int length = expression.length();
        int codeStart = 0;
        int i = 0;
        while (i < length) {
            String mark = getConstMarkAt(expression, i);
            int end = -1;
            ExpressionType type = null;
            if (mark != null) {
                type = ExpressionType.CONSTANT;
                end = findConstantEnd(expression, i + mark.length(), mark);
            } else if (expression.startsWith("/*", i)) { //$NON-NLS-1$
                type = ExpressionType.COMMENT;
                int close = expression.indexOf("*/", i + 2); //$NON-NLS-1$
                // An unclosed block comment runs to the end of the expression.
                end = close < 0 ? length : close + 2;
            } else if (expression.startsWith("--", i)) { //$NON-NLS-1$
                type = ExpressionType.COMMENT;
                int close = expression.indexOf('\n', i + 2);
                // The newline itself is left out, so it starts the next code part.
                end = close < 0 ? length : close;
            }
            if (type == null) {
                i++;
                continue;
            }
            // Pending code is added only when non-empty, so adjacent constants or comments produce
            // no empty code parts.
            if (i > codeStart) {
                parts.add(new ExpressionPart(ExpressionType.CODE, codeStart, i));
            }
            parts.add(new ExpressionPart(type, i, end));
            i = end;
            codeStart = end;
        }
        if (codeStart < length) {
            parts.add(new ExpressionPart(ExpressionType.CODE, codeStart, length));
        }
        return parts;
    }

    private String getConstMarkAt(String expression, int index) {
        if (this.constMarks == null) {
            return null;
        }
        for (String mark : this.constMarks) {
            // Marks are tried in array order and the first match wins, so a longer mark must
            // precede any shorter mark that is its prefix.
            if (mark != null && mark.length() > 0 && expression.startsWith(mark, index)) {
                return mark;
            }
        }
        return null;
    }

    private static int findConstantEnd(String expression, int from, String mark) {
        int i = from;
        while (i < expression.length()) {
            if (expression.startsWith(mark, i)) {
                // A doubled mark is an escaped mark and is skipped, e.g. in 'it''s' x the constant
                // ends at index 7, after the closing quote.
                if (expression.startsWith(mark, i + mark.length())) {
                    i += 2 * mark.length();
                    continue;
                }
                return i + mark.length();
            }
            i++;
        }
        // An unclosed constant runs to the end.
        return expression.length();
    }

    /**
     * One type per character of the parsed expression.
     */
    public ExpressionType[] createExpressionTypes(List<ExpressionPart> parts) {
        // Parts from parse are contiguous from zero, so the last end is the expression length; an
        // empty list gives an empty array.
        int length = parts.isEmpty() ? 0 : parts.get(parts.size() - 1).getEnd();
        ExpressionType[] types = new ExpressionType[length];
        for (ExpressionPart part : parts) {
            for (int i = part.getStart(); i < part.getEnd(); i++) {
                types[i] = part.getType();
            }
        }
        return types;
    }
}
