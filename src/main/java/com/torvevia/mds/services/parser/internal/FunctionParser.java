package com.torvevia.mds.services.parser.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a call @Name(argument, ...) at the start of a text.
 * <p>
 * With the default specification, brackets nest, and constants (as the expression types tell, or
 * quoted with ' when no types are given) are skipped, so their commas and brackets do not count;
 * arguments are split at the commas of the first level. With the @Select specification, made for
 * business item paths, the call ends at the first ')' not escaped by '§', constants are ignored
 * and the whole text between the brackets is the single argument.
 * </p>
 */
public final class FunctionParser {

    /**
     * How the arguments of a call are read.
     */
    public enum Specification {
        DEFAULT,
        AT_SELECT
    }

    public static final Specification DEFAULT_SPECIFICATION = Specification.DEFAULT;

    public static final Specification AT_SELECT_SPECIFICATION = Specification.AT_SELECT;

    private static final char ESCAPE = '\u00a7';

    private FunctionParser() {
    }

    public static ParsedFunction parse(String text, Specification specification) {
        return parse(text, specification, null, 0);
    }

    public static ParsedFunction parse(String text, Specification specification, ExpressionType[] expressionTypes) {
        return parse(text, specification, expressionTypes, 0);
    }

    /**
     * @param expressionTypes the types of the characters of a larger expression, or null
     * @param offset the position of the text in that expression
     * @return the call, or null when the text does not start with a complete call
     */
    public static ParsedFunction parse(String text, Specification specification, ExpressionType[] expressionTypes, int offset) {
        if (text == null || text.length() < 2 || text.charAt(0) != '@') {
            return null;
        }
        int i = 1;
        while (i < text.length() && (Character.isLetterOrDigit(text.charAt(i)) || text.charAt(i) == '_')) {
            i++;
        }
        if (i == 1) {
            return null;
        }
        String name = text.substring(0, i);
        while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
            i++;
        }
        if (i >= text.length() || text.charAt(i) != '(') {
            return null;
        }
        int opening = i;
        if (specification == Specification.AT_SELECT) {
            for (int j = opening + 1; j < text.length(); j++) {
                char c = text.charAt(j);
                if (c == ESCAPE && j + 1 < text.length()) {
                    j++;
                } else if (c == ')') {
                    return new ParsedFunction(name, new String[] { text.substring(opening + 1, j).trim() }, opening, j);
                }
            }
            return null;
        }

        List<String> arguments = new ArrayList<String>();
        int depth = 0;
        int argumentStart = opening + 1;
        boolean inQuote = false;
        for (int j = opening + 1; j < text.length(); j++) {
            char c = text.charAt(j);
            boolean constant;
            if (expressionTypes != null) {
                int position = j + offset;
                constant = position < expressionTypes.length && expressionTypes[position] != ExpressionType.CODE;
            } else {
                if (c == '\'') {
                    inQuote = !inQuote;
                }
                constant = inQuote || c == '\'';
            }
            if (constant) {
                continue;
            }
            if (c == '(') {
                depth++;
            } else if (c == ')') {
                if (depth == 0) {
                    String last = text.substring(argumentStart, j).trim();
                    if (last.length() > 0 || !arguments.isEmpty()) {
                        arguments.add(last);
                    }
                    return new ParsedFunction(name, arguments.toArray(new String[arguments.size()]), opening, j);
                }
                depth--;
            } else if (c == ',' && depth == 0) {
                arguments.add(text.substring(argumentStart, j).trim());
                argumentStart = j + 1;
            }
        }
        return null;
    }
}
