/*
 * Tests whether a whole text fits a wildcard pattern by walking pattern and text side by side,
 * recursing only at a star wildcard to try each split. The pattern and its flags are fixed at
 * construction.
 */
package com.torvevia.dsl.services.lov.impl;

/**
 * Matches texts against a search pattern in which {@code *} stands for any sequence of characters
 * and {@code ?} for one character; {@code \\} makes the next character literal. With SQL
 * wildcards, {@code %} and {@code _} are wildcards too.
 */
public class StringMatcher {

    private final String pattern;

    private final boolean ignoreCase;

    private final boolean sqlWildcards;

    public StringMatcher(String pattern, boolean ignoreCase, boolean sqlWildcards) {
        // A null pattern becomes empty, which matches only the empty text.
        this.pattern = pattern == null ? "" : pattern; //$NON-NLS-1$
        this.ignoreCase = ignoreCase;
        this.sqlWildcards = sqlWildcards;
    }

    public boolean match(String text) {
        if (text == null) {
            return false;
        }
        return match(text, 0, 0);
    }

    /**
     * Returns true only when the pattern from patternIndex consumes the text from textIndex
     * exactly to its end.
     */
    private boolean match(String text, int textIndex, int patternIndex) {
        while (patternIndex < pattern.length()) {
            char p = pattern.charAt(patternIndex);
            // A backslash that is the last pattern character has nothing to escape and falls
            // through to the literal branch.
            if (p == '\\' && patternIndex + 1 < pattern.length()) {
                if (textIndex >= text.length() || !same(text.charAt(textIndex), pattern.charAt(patternIndex + 1))) {
                    return false;
                }
                textIndex++;
                patternIndex += 2;
            } else if (p == '*' || (sqlWildcards && p == '%')) {
                // The star may absorb zero up to all remaining characters. For "a*c" on "abc", the
                // rest "c" is tried at index 1, fails, then matches at index 2.
                for (int i = textIndex; i <= text.length(); i++) {
                    if (match(text, i, patternIndex + 1)) {
                        return true;
                    }
                }
                return false;
            } else if (p == '?' || (sqlWildcards && p == '_')) {
                if (textIndex >= text.length()) {
                    return false;
                }
                textIndex++;
                patternIndex++;
            } else {
                if (textIndex >= text.length() || !same(text.charAt(textIndex), p)) {
                    return false;
                }
                textIndex++;
                patternIndex++;
            }
        }
        return textIndex == text.length();
    }

    private boolean same(char first, char second) {
        // When case is ignored, equal lower-case forms or equal upper-case forms are enough.
        return ignoreCase ? Character.toLowerCase(first) == Character.toLowerCase(second)
                || Character.toUpperCase(first) == Character.toUpperCase(second) : first == second;
    }
}
