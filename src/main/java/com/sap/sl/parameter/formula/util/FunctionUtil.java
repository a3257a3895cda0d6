package com.sap.sl.parameter.formula.util;

import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility with functions for use in internal operations or formula functions
 */
public final class FunctionUtil extends Util {

    /**
     * When find starts and ends with a word character, \b keeps a match from touching a letter,
     * digit or underscore on either side.
     */
    private static final String WORD_PATTERN_FORMAT = "\\b%s\\b"; //$NON-NLS-1$
    /**
     * (?i) without UNICODE_CASE folds case for US-ASCII letters only.
     */
    private static final String  CASE_INSENSITIVE_WORD_PATTERN_FORMAT = "(?i)\\b%s\\b"; //$NON-NLS-1$

    /**
     * Static members only, never instantiated.
     */
    private FunctionUtil() {
        
    }
    
    /**
     * Calculate absolute value
     * @param number The number to be absolutized
     * @return The absolute value 
     */
    public static double abs(Object number) {
        return Math.abs(convertToDouble(number));
    }
    
    /**
     * Calculate cosine
     * @param number The number as the parameter of cosine
     * @return The result of cosine
     */
    public static double cos(Object number) {
        return Math.cos(convertToDouble(number));
    }
    
    /**
     * Calculate e^number
     * @param number The number as exponent
     * @return The result of e^number
     */
    public static double exp(Object number) {
        return Math.exp(convertToDouble(number));
    }
    
    /**
     * Calculate log to base of 10
     * @param number The number as the parameter of logarithm
     * @param formulaLocale The formula locale
     * @return The result of logarithm
     */
    public static double log10(Object number, Locale formulaLocale) {
        double dbl = convertToDouble(number);
        // Zero passes the check, so log10(0) returns negative infinity.
        if(dbl < 0)
            throw new NegativeValuesNotSupportedByFunctionException("Fct_Log10", formulaLocale); //$NON-NLS-1$
        return Math.log10(dbl);
    }
    
    /**
     * Calculate log to a given base
     * @param number The number as the parameter of logarithm
     * @param base The base
     * @param formulaLocale The formula locale
     * @return The result of logarithm
     */
    public static double log(Object number, Object base, Locale formulaLocale) {
        double dbl = convertToDouble(number);
        double dblbase = convertToDouble(base);
        // Only negatives are rejected. log(8, 2) is ln 8 / ln 2, about 3, and a zero number gives
        // negative infinity.
        if(dbl < 0 || dblbase < 0)
            throw new NegativeValuesNotSupportedByFunctionException("Fct_Log", formulaLocale); //$NON-NLS-1$
        return Math.log(dbl) / Math.log(dblbase);
    }
    
    /**
     * Calculate natural logarithm
     * @param number The number as the parameter of logarithm
     * @param formulaLocale The formula locale
     * @return The result of natural logarithm
     */
    public static double ln(Object number, Locale formulaLocale) {
        double dbl = convertToDouble(number);
        // Zero passes the check, so ln(0) returns negative infinity.
        if(dbl < 0)
            throw new NegativeValuesNotSupportedByFunctionException("Fct_Ln", formulaLocale); //$NON-NLS-1$
        return Math.log(dbl);
    }
    
    /**
     * Get modulo of a number based on a given divisor
     * @param first The number to get modulo with
     * @param second The divisor number
     * @param formulaLocale The formula locale
     * @return The modulo of the number based on the given divisor
     */
    public static double mod(Object first, Object second, Locale formulaLocale) {
        double dblFirst = convertToDouble(first);
        double dblSecond = convertToDouble(second);
        // -0.0 also compares equal to 0 and is rejected the same way.
        if (dblSecond == 0) 
            throw new DivisionByZeroInFunctionException("Fct_Modulo", formulaLocale); //$NON-NLS-1$
        // The quotient is floored, so the result takes the sign of the divisor. mod(-7, 3) is -7 -
        // 3 * (-3) = 2, and mod(7, -3) is 7 - (-3) * (-3) = -2.
        return dblFirst - dblSecond * intNative(dblFirst / dblSecond);
    }
    
    /**
     * Get <code>first</code> raised to the power of <code>second</code>
     * @param first The first number, the base
     * @param second The second number, the calculating exponent
     * @return The result of <code>first</code> raised to the power of <code>second</code>
     */
    public static double power(Object first, Object second) {
        double iFirst = convertToDouble(first);
        double iSecond = convertToDouble(second);
        // Math.pow returns NaN for a negative base with a fractional exponent, as in power(-8,
        // 0.5).
        return Math.pow(iFirst, iSecond);
    }
    
    /**
     * Round to the nearest whole number
     * @param number The number to round
     * @return The number rounded to the closest whole number
     */
    public static long round(Object number) {
        // Math.round rounds halves toward positive infinity, so 2.5 gives 3 and -2.5 gives -2.
        return Math.round(convertToDouble(number));
    }

    /**
     * Round to a given number of decimal places
     * @param number The number to round
     * @param numDigitsAfterDecimal the number of digits after decimal to round to
     * @return The number rounded to the given number of digits after the decimal point
     */
    public static Object round(Object number, Object numDigitsAfterDecimal) {
        // Zero digits return the Long from Math.round, and any other count returns a Double, so
        // callers get different boxed types.
        if(convertToInt(numDigitsAfterDecimal) == 0)
            return Math.round(convertToDouble(number));
        // round(2.346, 2) scales to 234.6, rounds to 235 and divides back to 2.35. A negative
        // count rounds to tens, hundreds and so on: round(1234, -2) scales to 12.34, rounds to 12
        // and divides by 0.01 to give 1200.
        double shift = Math.pow(10.0, convertToInt(numDigitsAfterDecimal));
        double numberScaled = convertToDouble(number) * shift;
        double resultScaled = Math.round(numberScaled);
        return resultScaled/shift;
    }
    
    /**
     * Return the sign of a number
     * @param number the number to get the sign for
     * @return Return -1 if <code>number</code> is negative, 0 if zero or +1 if positive
     */
    public static int sign(Object number) {
        double dbl = convertToDouble(number);
        // NaN stays NaN under signum, and the cast turns it into 0.
        return (int)Math.signum(dbl);
    }
    
    /**
     * Calculate sine
     * @param number The number as the parameter of sine
     * @return The result of sine
     */
    public static double sin(Object number) {
        return Math.sin(convertToDouble(number));
    }
    
    /**
     * Calculate square root
     * @param number The number to get square root
     * @param formulaLocale The formula locale
     * @return The result of square root
     */
    public static double sqrt(Object number, Locale formulaLocale) {
        double dbl = convertToDouble(number);
        if(dbl < 0)
            throw new NegativeValuesNotSupportedByFunctionException("Fct_Sqrt", formulaLocale); //$NON-NLS-1$
        return Math.sqrt(dbl);
    }
    
    /**
     * Calculate tangent
     * @param number The number as the parameter of tangent
     * @return The result of tangent
     */
    public static double tan(Object number) {
        return Math.tan(convertToDouble(number));
    }
    
    /**
     * Returns the smallest integer that is not smaller than the argument.
     * @param number The number to round up
     * @return the smallest integer that is not smaller than <code>number</code>
     */
    public static double ceil(Object number) {
        return Math.ceil(convertToDouble(number));
    }

    /**
     * Returns the largest integer that is not larger than the argument.
     * @param number The number to round down
     * @return the largest integer that is not larger than <code>number</code>
     */
    public static double floor(Object number) {
        return Math.floor(convertToDouble(number));
    }
    
    /**
     * Concat two strings 
     * @param string1 The first string to concat
     * @param string2 The second string to concat
     * @return The concat result of two strings
     */
    public static String concat(Object string1, Object string2) {
        return convertToString(string1) + convertToString(string2);
    }
    
    /**
     * Get the leftmost length characters from the string
     * @param string The string to get substring
     * @param length The length of substring to get
     * @return The substring with given leftmost characters
     */
    public static String left(Object string, Object length) {
        String input = convertToString(string);
        int ilen = convertToInt(length);
        int stringLength = input.length();
        // A length at or above the string length returns the whole string. A negative length makes
        // substring throw StringIndexOutOfBoundsException.
        return ilen >= stringLength ? input : input.substring(0, ilen);
    }
    
    /**
     * Get the rightmost length characters from the string
     * @param string The string to get substring
     * @param length The length of substring to get
     * @return The substring with given rightmost characters
     */
    public static String right(Object string, Object length) {
        String input = convertToString(string);
        int ilen = convertToInt(length);
        int stringLength = input.length();
        // The same length rules as left apply, counted from the end.
        return ilen >= stringLength ? input : input.substring(stringLength - ilen, stringLength);
    }
    
    /**
     * Removes white spaces at the start of the parameter string
     * @param string The input string
     * @return The string with removed leading white spaces
     */
    public static String leftTrim(Object string) {
        String input = convertToString(string);
        int n = input.length();
        int i = 0;
        // Every char up to U+0020, control characters included, counts as white space, the same
        // rule String.trim uses. Non-breaking and other Unicode spaces are kept.
        while (i < n && input.charAt(i) <= ' ') {
            i++;
        }
        return input.substring(i);
    }
    
    /**
     * Removes white spaces at the end of the parameter string
     * @param string The input string
     * @return The string with removed trailing white spaces
     */
    public static String rightTrim(Object string) {
        String input = convertToString(string);   
        int i = input.length() - 1;
        while (i >= 0 && input.charAt(i) <= ' ') {
            i--;
        }
        // An all-blank string leaves i at -1, which gives the empty string.
        return input.substring(0, i + 1);
    }
    
    /**
     * Removes white spaces at the beginning and end of a string.
     * @param string The input string
     * @return The trimmed string
     */
    public static String trim(Object string) {
        return convertToString(string).trim();
    }
    
    /**
     * Return the length of an expression
     * @param expression The input expression
     * @return The length of the expression
     */
    public static int len(Object expression) {
        return convertToString(expression).length();
    }
    
    /**
     * Converts a string to all lowercase 
     * @param string The input string
     * @param locale The locale
     * @return The converted string
     */
    public static String lowerCase(Object string, Locale locale) {
        // A null locale falls back to English rather than the JVM default, so the result does not
        // depend on the host locale, as with the Turkish dotless i.
        return locale == null ? convertToString(string).toLowerCase(Locale.ENGLISH) : convertToString(string).toLowerCase(locale) ;
    }
    
    /**
     * Converts a string to all uppercase
     * @param string The input string
     * @param locale The locale
     * @return The converted string
     */
    public static String upperCase(Object string, Locale locale) {
        return locale == null ? convertToString(string).toUpperCase(Locale.ENGLISH) : convertToString(string).toUpperCase(locale) ;
    }

    /**
     * Get a substring of the given value string
     * 
     * @param value The given value string
     * @param beginIndex The beginning index (one based)
     * @param formulaLocale The formula locale (for exception use)
     * @return The substring of the given value string
     * @throws NonPositiveStartArgumentForFunctionException if the beginIndex is smaller than 1
     * @throws NegativeLengthArgumentForFunctionException if the length is smaller than 0
     */
    public static String substr(Object value, Object beginIndex, Locale formulaLocale) {
        // Passing the full length makes the four-argument form return everything from beginIndex
        // to the end.
        int length = convertToString(value).length();
        return substr(value, beginIndex, Integer.valueOf(length), formulaLocale);
    }
    
    /**
     * Get a substring of the given value string
     * 
     * @param value The given value string
     * @param beginIndex The beginning index (one based)
     * @param length The length of substring
     * @param formulaLocale The formula locale (for exception use)
     * @return The substring of the given value string
     * @throws NonPositiveStartArgumentForFunctionException if the beginIndex is smaller than 1
     * @throws NegativeLengthArgumentForFunctionException if the length is smaller than 0 
     */
    public static String substr(Object value, Object beginIndex, Object length, Locale formulaLocale) {
        String svalue = convertToString(value);
        int ibeginIndex = convertToInt(beginIndex);
        int ilength = convertToInt(length);
        if (ibeginIndex <= 0)
            throw new NonPositiveStartArgumentForFunctionException("Fct_Substr", formulaLocale); //$NON-NLS-1$
        if (ilength < 0)
            throw new NegativeLengthArgumentForFunctionException("Fct_Substr", formulaLocale); //$NON-NLS-1$
        // A start beyond the last character yields an empty string rather than an exception.
        if (ibeginIndex > svalue.length()) {
            return ""; //$NON-NLS-1$
        }
        // convert the one-based beginIndex to zero-based one
        ibeginIndex--;
        // calculate the zero-based exclusive endIndex
        int endIndex = ibeginIndex + ilength;
        // The end is clamped to the string length, so a length that runs past the end returns the
        // rest. substr("abcdef", 2, 3) is "bcd", and substr("abcdef", 5, 10) is "ef".
        return endIndex >= svalue.length() ? svalue.substring(ibeginIndex) : svalue.substring(ibeginIndex, endIndex);
    }
    
    /**
     * Get an index of given find string in the stringCheck string
     * 
     * @param stringCheck The given string for find
     * @param stringMatch The string to match
     * @param formulaLocale The formula locale (for exception use)
     * @return An integer value of matched index (one based)
     */
    public static int inString(Object stringCheck, Object stringMatch, Locale formulaLocale) {
        return inString(stringCheck, stringMatch, Integer.valueOf(1), formulaLocale);
    }

    /**
     * Get an index of given find string in the stringCheck string
     * 
     * @param stringCheck The given string for find
     * @param stringMatch The string to match
     * @param start The start index (one based)
     * @param formulaLocale The formula locale (for exception use)
     * @return An integer value of matched index (one based)
     */
    public static int inString(Object stringCheck, Object stringMatch, Object start, Locale formulaLocale) {
        int istart = convertToInt(start);
        String sCheck = convertToString(stringCheck);
        String sMatch = convertToString(stringMatch);

        // Start -1 and start 1 both search the whole string. Start 0 and anything below -1 are
        // rejected.
        if (istart != 0 && istart >= -1) {
            // indexOf takes a zero-based offset and returns -1 when nothing is found, so adding 1
            // gives a one-based position, or 0 for no match. inString("banana", "na", 4) searches
            // from offset 3, finds offset 4 and returns 5.
            return istart != -1 ? sCheck.indexOf(sMatch, istart - 1) + 1 : sCheck.indexOf(sMatch) + 1;
        }
        else {
            throw new InvalidStartArgumentForFunctionException("Fct_Instr", formulaLocale); //$NON-NLS-1$
        }
    }

    /**
     * Replaces all occurrences of a substring with other substring in a string.
     * @param expression The original expression
     * @param find The pattern to find
     * @param replace The replacement pattern
     * @return The replaced string
     */
    public static String replace(Object expression,
            Object find, Object replace) {
        return replace(expression, find, replace, 1,
                -1);
    }
    
    /**
     * Replaces a specified number of occurrences of a specified substring with another substring in a string
     * @param expression The original expression
     * @param find The pattern to find
     * @param replace The replacement pattern
     * @param start The start index (one based)
     * @return The replaced string
     */
    public static String replace(Object expression, Object find,
            Object replace, int start) {
        return replace(expression, find, replace, start, -1);
    }
    
    /**
     * Replaces a specified number of occurrences of a specified substring with another substring in a string
     * @param expression The original expression
     * @param find The pattern to find
     * @param replace The replacement pattern
     * @param start The start index (one based)
     * @param count The number of operation to replace the string  
     * @return The replaced string
     */
    public static String replace(Object expression, Object find,
            Object replace, int start, int count) {
        return replaceInternal(convertToString(expression), convertToString(find), convertToString(replace),
                start, count);
    }

    /**
     * Replace the exact string. That means, don't replace any strings which begin or end with [a-z][A-Z][0-9] or underscore.
     * @param expression The expression to search in
     * @param find The exact string to find
     * @param replacement The string to replace
     * @param sensitive if the replacement is case sensitive.
     * @return The replaced expression
     */
    public static String replaceExactString(String expression, String find, String replacement, boolean sensitive) {
        String patternFormat = sensitive ? WORD_PATTERN_FORMAT : CASE_INSENSITIVE_WORD_PATTERN_FORMAT;
        // Pattern.quote makes regex characters in find literal. quoteReplacement keeps $ and \ in
        // the replacement from being read as group references.
        String pattern = String.format(patternFormat, Pattern.quote(find));
        return expression.replaceAll(pattern, Matcher.quoteReplacement(replacement));
    }
    
    /**
     * Return the expression in a string representation following the preferred
     * viewing locale
     * 
     * @param expression The expression to convert to string
     * @param preferredViewingLocale The preferred viewing locale
     * @return The expression in a string representation following the viewing locale
     */
    public static String toString(Object expression, Locale preferredViewingLocale) { 
        return toString(expression, null, preferredViewingLocale);
    }
    
    /**
     * Return the expression in a string representation following the given
     * pattern and preferred viewing locale
     * 
     * @param expression The expression to convert to string
     * @param format The format pattern to apply for numbers and dates
     * @param preferredViewingLocale The preferred viewing locale
     * @return The expression in a formatted string representation following given pattern and viewing locale
     */
    public static String toString(Object expression, Object format, Locale preferredViewingLocale) {  
        NumberFormat numberFormat;
        DateFormat dateFormat;
       
        String result;
        // An empty pattern is treated the same as no pattern.
        String pattern = format != null ? convertToString(format) : null;
        
        // Strings are returned unchanged even when a format is given.
        if (expression instanceof String) {
            result = (String) expression;
        } else if (expression instanceof Number) {
            if (pattern != null && !pattern.isEmpty()) {
                if (preferredViewingLocale == null) {
                    numberFormat = Util.getNumberFormat(pattern);
                } else {
                    // applyPattern replaces only the layout. Grouping and decimal symbols still
                    // come from the viewing locale, so "#,##0.00" formats 1234.5 as 1.234,50 for
                    // German.
                    numberFormat = NumberFormat.getInstance(preferredViewingLocale);
                   // first cast NumberFormat to DecimalFormat to have applyPattern      
                    if (numberFormat instanceof DecimalFormat) {
                        ((DecimalFormat) numberFormat).applyPattern(pattern);
                    }
                }
            } else {
                numberFormat = getDefaultNumberFormat();
            }
            // The value is formatted through doubleValue, so longs beyond 2^53 lose precision.
            result = numberFormat.format(((Number) expression).doubleValue());
        } else if (expression instanceof Date) {
            if (pattern != null && !pattern.isEmpty()) {
                // The FULL date instance only supplies locale symbols such as month names, because
                // applyPattern then replaces its layout.
                dateFormat = preferredViewingLocale == null ? DateFormat.getInstance()
                        : DateFormat.getDateInstance(DateFormat.FULL,
                                preferredViewingLocale);
                // first cast DateFormat to SimpleDateFormat to have applyPattern      
                if (dateFormat instanceof SimpleDateFormat){
                    ((SimpleDateFormat) dateFormat).applyPattern(pattern);
                }
                dateFormat.setLenient(false);
                result = dateFormat.format((Date)expression);

            } else {
                if (isDatePartOnly((Date)expression)) {
                    dateFormat = getDefaultDateFormat();
                    result = dateFormat.format((Date)expression);
                } else {
                    DateFormat dateTimeFormat = getDefaultDateTimeFormat();
                    result = dateTimeFormat.format(((Date)expression));
                }
            }
        } else {
            // Any other type, null included, goes through String.valueOf, so null becomes "null".
            result = String.valueOf(expression);
        }
        
        return result;
    }
    
    /**
     * Return the expression in a number representation following the viewing locale
     * 
     * @param expression The number to convert
     * @param formulaLocale The formula locale
     * @param preferredViewingLocale The preferred viewing locale
     * @return The number converted from the given expression
     */
    public static Number toNumber(Object expression, Locale formulaLocale, Locale preferredViewingLocale) {
        return FunctionUtil.toNumber(expression, null, formulaLocale, preferredViewingLocale);
    }

    /**
     * Return the expression in a number representation following the given format and viewing locale  
     * 
     * @param expression The number to convert
     * @param numberFormatPattern The format pattern to apply for this conversion
     * @param formulaLocale The formula locale
     * @param preferredViewingLocale The preferred viewing locale
     * @return The number converted from the given expression
     */
    public static Number toNumber(Object expression, Object numberFormatPattern, Locale formulaLocale, Locale preferredViewingLocale) {
        Number result;

        if (expression instanceof Number) {
            result = (Number) expression;
        } else if (expression instanceof Date) {
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTime((Date) expression);
            // Dates become whole seconds since the epoch as a Long, with the milliseconds
            // truncated: 1500 ms gives 1.
            result = calendar.getTimeInMillis() / 1000L;
        }
        else{
            // Null becomes "null" here, which none of the formats parse, so it ends in
            // InvalidExpressionForFunctionException.
            String expressionValue = String.valueOf(expression);
            String pattern = FunctionUtil.convertToString(numberFormatPattern);
            if (pattern != null && !pattern.isEmpty()) {
                NumberFormat numberFormat = preferredViewingLocale == null ? NumberFormat.getInstance() :
                    NumberFormat.getInstance(preferredViewingLocale);
                if (numberFormat instanceof DecimalFormat) {
                    ((DecimalFormat) numberFormat).applyPattern(pattern);
                }
                try {
                    result = numberFormat.parse(expressionValue);
                }
                catch (ParseException eParse) {
                    throw new InvalidExpressionForFunctionException("Fct_ToNumber", expressionValue, eParse, formulaLocale); //$NON-NLS-1$
                }
            } else {
                // first try Integer, then try Double, finally try English number format;
                try {
                    // Integer is tried first so whole numbers stay Integer. "3000000000" overflows
                    // int and comes back as a Double, and "1,234.5" fails both and is read by the
                    // English format as 1234.5.
                    result = Integer.valueOf(expressionValue);
                }
                catch (NumberFormatException eIntegerFormat) {
                    try {
                        // Double.valueOf also accepts forms such as "1e3", "NaN" and "Infinity".
                        result = Double.valueOf(expressionValue);
                    }
                    catch (NumberFormatException eDoubleFormat) {
                        try {
                            NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
                            // NumberFormat.parse(String) only needs a leading number, so "12abc"
                            // yields 12. It fails only when no number starts the text.
                            result = numberFormat.parse(expressionValue);
                        }
                        catch (ParseException eParse) {
                            throw new InvalidExpressionForFunctionException("Fct_ToNumber", expressionValue, eParse, formulaLocale); //$NON-NLS-1$
                        }
                    }
                }
            }
        }
        return result;

    }
    
    /**
     * Return the expression in a datetime representation following the viewing locale
     * 
     * @param expression The datetime to convert
     * @param formulaLocale The formula locale
     * @param preferredViewingLocale The preferred viewing locale
     * @return The datetime converted for the given expression
     */
    public static Date toDate(Object expression, Locale formulaLocale, Locale preferredViewingLocale) {
        return toDate(expression, null, formulaLocale, preferredViewingLocale);
    }
    
    /**
     * Return the expression in a datetime representation following the given pattern and viewing locale  
     * 
     * @param expression The datetime to convert
     * @param datetimeFormatPattern The format pattern to apply for this conversion
     * @param formulaLocale The formula locale
     * @param preferredViewingLocale The preferred viewing locale
     * @return The datetime converted for the given expression
     */
    public static Date toDate(Object expression, Object datetimeFormatPattern, Locale formulaLocale, Locale preferredViewingLocale) {
        Date result;
        
        // Dates pass through unchanged. Numbers are turned into their String.valueOf text and then
        // parsed like strings.
        if (expression instanceof Date) {
            result = (Date) expression;
        } else {
            // first convert Double or Integer to String
            String expressionValue = String.valueOf(expression);
            String pattern = convertToString(datetimeFormatPattern);
            if (pattern != null && !pattern.isEmpty()) {
                try {
                    DateFormat dateFormat = preferredViewingLocale == null ? DateFormat.getInstance() :
                        DateFormat.getDateInstance(DateFormat.FULL, preferredViewingLocale);
                    if (dateFormat instanceof SimpleDateFormat) {
                        ((SimpleDateFormat) dateFormat).applyPattern(pattern);
                    }
                    dateFormat.setLenient(false);
                    result = dateFormat.parse(expressionValue);
                }
                catch (ParseException eParse) {
                    throw new InvalidExpressionForFunctionException("Fct_ToDate", expressionValue, eParse, formulaLocale); //$NON-NLS-1$
                }
            } else {
                // try date-time pattern yyyy-MM-dd HH:mm:ss
                try {
                    // The fixed yyyy-MM-dd HH:mm:ss and yyyy-MM-dd patterns are tried before the
                    // default-locale formats.
                    // getDateInstance only supplies a SimpleDateFormat for applyPattern to work
                    // on.
                    DateFormat dateFormat = DateFormat.getDateInstance();
                    if (dateFormat instanceof SimpleDateFormat) {
                        ((SimpleDateFormat) dateFormat).applyPattern("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
                    }
                    // Non-lenient parsing rejects out-of-range fields such as 2021-02-30 instead
                    // of rolling them into March.
                    dateFormat.setLenient(false);
                    result = dateFormat.parse(expressionValue);
                }
                catch (ParseException eDatePattern) {
                    // try date pattern yyyy-MM-dd
                    try {
                        DateFormat dateFormat = DateFormat.getDateInstance();
                        if (dateFormat instanceof SimpleDateFormat) {
                            ((SimpleDateFormat) dateFormat).applyPattern("yyyy-MM-dd"); //$NON-NLS-1$
                        }
                        dateFormat.setLenient(false);
                        result = dateFormat.parse(expressionValue);
                    } catch (ParseException eDate) {
                        try {
                            // These default-locale instances stay lenient, and the text they
                            // accept depends on the JVM default locale.
                            result = DateFormat.getTimeInstance().parse(expressionValue);
                        } catch (ParseException eTime) {
                            try {
                                result = DateFormat.getDateTimeInstance().parse(expressionValue);
                            }
                            catch (ParseException eDateTime) {
                                try {
                                    // If everything fails, use the default
                                    result = DateFormat.getDateInstance().parse(expressionValue);
                                }
                                catch (ParseException eParse) {
                                    // The raw text and the last ParseException are carried by the
                                    // exception.
                                    throw new InvalidExpressionForFunctionException("Fct_ToDate", expressionValue, eParse, formulaLocale); //$NON-NLS-1$
                                }
                            }
                        }
                    }
                }
            }
        }

        return result;
    }
    
    /**
    * Returns the largest WHOLE number that is not larger than the argument.
    * @param dv The value to truncate
    */
   private static int intNative(double dv) {
       int v = (int)dv;
       // A cast truncates toward zero, so negative non-integers are moved down by one to give the
       // floor. -2.5 casts to -2, which is above -2.5, so -3 is returned. 2.5 gives 2.
       return (v > dv)?v-1:v;
   }
      
   private static String replaceInternal(String expression,
           String find, String replace, int start, int count) {
       if (find.isEmpty()) {
           return expression;
       }
       StringBuilder buf = new StringBuilder(expression);
       int i=0;
       // start is one-based, so start 1 searches from offset 0.
       int pos = start - 1;
       // count -1, which the shorter overloads pass, is never reached by the post-incremented i in
       // practice, so every occurrence is replaced. count 0 replaces nothing, and a positive count
       // N replaces at most N occurrences.
       while (i++ != count) {
           int j = buf.indexOf(find, pos);
           if (j == -1) {
               break;
           }
           buf.replace(j, j+find.length(), replace);
           // The search resumes after the inserted text, so a replacement that contains find is
           // not matched again. Replacing "a" with "aa" in "aa" gives "aaaa" after two steps.
           pos = j + replace.length();
       }
       return buf.toString();
   }
    
    /**
     * Base for the function errors below. Each subclass here stores the operation name as message
     * parameter 0.
     */
    public static class FunctionUtilException extends UtilParameterFormulaRuntimeException {

        private static final long serialVersionUID = 1L;
        
        protected FunctionUtilException(MessageKey messageKey) {
			super(messageKey);
		}

		protected FunctionUtilException(MessageKey messageKey, Serializable messageParameter) {
			super(messageKey, messageParameter);
		}

		protected FunctionUtilException(MessageKey messageKey, Serializable[] messageParameters, Throwable cause) {
			super(messageKey, messageParameters, cause);
		}

		public final String getOperationIdentifier() {
            // This relies on the operation name being the first message parameter.
            return (String) getMessageParameters()[0];
        }
    }

    public static final class NegativeValuesNotSupportedByFunctionException extends FunctionUtilException {

        private static final long serialVersionUID = 1L;

        /**
         * These constructors are protected, so instances are created only from FunctionUtil or its
         * package.
         */
        protected NegativeValuesNotSupportedByFunctionException(String operationIdentifier, Locale formulaLocale) {
            super(Messages.E_NEGATIVE_VALUES_NOT_SUPPORTED_BY_FUNCTION, getOperationName(operationIdentifier, formulaLocale));
        }

    }

    public static final class DivisionByZeroInFunctionException extends FunctionUtilException {

        private static final long serialVersionUID = 1L;

        protected DivisionByZeroInFunctionException(String operationIdentifier, Locale formulaLocale) {
            super(Messages.E_DIVISION_BY_ZERO_IN_FUNCTION, getOperationName(operationIdentifier, formulaLocale));
        }

    }
    
    public static final class InvalidExpressionForFunctionException extends FunctionUtilException {

        private static final long serialVersionUID = 1L;

        protected InvalidExpressionForFunctionException(String operationIdentifier, String expressionValue, ParseException eParse, Locale formulaLocale) {
            // The expression text becomes parameter 1, read back by getExpressionValue, and the
            // ParseException is kept as the cause.
            super(Messages.E_INVALID_EXPRESSION_FOR_FUNCTION, new Serializable[] { getOperationName(operationIdentifier, formulaLocale), expressionValue }, eParse);
        }
        
        public String getExpressionValue() {
            return (String) getMessageParameters()[1];
        }
    }
    
    public static final class NonPositiveStartArgumentForFunctionException extends FunctionUtilException {

        private static final long serialVersionUID = 1L;

        protected NonPositiveStartArgumentForFunctionException(String operationIdentifier, Locale formulaLocale) {
            super(Messages.E_NON_POSITIVE_START_ARGUMENT_FOR_FUNCTION, getOperationName(operationIdentifier, formulaLocale));
        }

    }
    
    public static final class NegativeLengthArgumentForFunctionException extends FunctionUtilException {

        private static final long serialVersionUID = 1L;

        protected NegativeLengthArgumentForFunctionException(String operationIdentifier, Locale formulaLocale) {
            super(Messages.E_NEGATIVE_LENGTH_ARGUMENT_FOR_FUNCTION, getOperationName(operationIdentifier, formulaLocale));
        }

    }
    
    public static final class InvalidStartArgumentForFunctionException extends FunctionUtilException {

        private static final long serialVersionUID = 1L;

        protected InvalidStartArgumentForFunctionException(String operationIdentifier, Locale formulaLocale) {
            super(Messages.E_INVALID_START_ARGUMENT_FOR_FUNCTION, getOperationName(operationIdentifier, formulaLocale));
        }

    }
}
