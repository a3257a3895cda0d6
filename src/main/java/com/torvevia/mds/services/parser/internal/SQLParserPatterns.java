package com.torvevia.mds.services.parser.internal;

import java.util.regex.Pattern;

/**
 * Regular expressions of the SQL encoders.
 */
public final class SQLParserPatterns {

    /**
     * A name made only of word characters (no delimiter needed).
     */
    public static final Pattern PATTERN_WORD = Pattern.compile("\\w+"); //$NON-NLS-1$

    /**
     * A list of constant values between braces: {'a','b'} or {'a':'k1','b':'k2'}.
     */
    public static final Pattern PATTERN_CONSTVALS = Pattern.compile("\\s*\\{.*\\}\\s*", Pattern.DOTALL); //$NON-NLS-1$

    /**
     * A reference to a business object used as a list of values: a path with '\', unquoted.
     */
    public static final Pattern PATTERN_OBJECT_VALUES = Pattern.compile("\\s*[^'{}]+\\\\[^'{}]+\\s*"); //$NON-NLS-1$

    /**
     * User:n, the position of a prompt; group 1 is n.
     */
    public static final Pattern PATTERN_USERPOS_GROUP = Pattern.compile("(?i)\\s*User\\s*:\\s*(\\d+)\\s*"); //$NON-NLS-1$

    /**
     * The separator of quoted values in a constant list: ',' between quotes, braces stripped.
     */
    public static final Pattern PATTERN_CONST_STRINGVALS_SPLIT = Pattern.compile("'\\s*,\\s*'|^\\s*\\{\\s*'|'\\s*\\}\\s*$"); //$NON-NLS-1$

    /**
     * The separator of unquoted values in a constant list.
     */
    public static final Pattern PATTERN_CONST_UNQUOTEDSTRINGVALS_SPLIT = Pattern.compile("\\s*,\\s*|^\\s*\\{\\s*|\\s*\\}\\s*$"); //$NON-NLS-1$

    /**
     * The separator of a value and its key: value':'key.
     */
    public static final Pattern PATTERN_CONST_VALANDKEY_SPLIT_SPLIT = Pattern.compile("'\\s*:\\s*'"); //$NON-NLS-1$

    /**
     * A constant list written between square brackets; group 2 is the list.
     */
    public static final Pattern PATTERN_CONSTSTRINGVALSINSQUAREBRACKET_GROUP = Pattern.compile("(\\s*\\[\\s*)(\\{.*\\})(\\s*\\]\\s*)", Pattern.DOTALL); //$NON-NLS-1$

    private SQLParserPatterns() {
    }
}
