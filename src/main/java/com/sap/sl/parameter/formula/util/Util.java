/*
 * Static helpers that coerce formula values, passed around as plain Objects, into boolean, int,
 * double, Number, Date or String, and format numbers and dates in fixed English and ISO-like
 * patterns. Conversions parse the value's string form through a chain of fallbacks and throw one
 * of the nested exceptions when every attempt fails. Operation names shown in error messages are
 * resolved through OperationDefMessages, and the raw identifier is used when no localized name
 * exists. Each nested exception stores its details as message parameters, and its getters read
 * them back by index, so the constructor's parameter order and the getters must stay in step.
 */
package com.sap.sl.parameter.formula.util;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.sl.parameter.formula.dictionary.OperationDefMessages;
import com.sap.sl.parameter.formula.model.BinOperator;
import com.sap.sl.parameter.formula.model.ComparisonFunction;
import com.sap.sl.parameter.formula.model.Function;
import com.sap.sl.parameter.formula.model.IfThenElse;
import com.sap.sl.parameter.formula.model.Operation;
import com.sap.sl.parameter.formula.model.UnOperator;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class Util {

    protected final static String LNUMBER_FORMAT =      "###.##";
    /**
     * convertToDate tries these two patterns first. getDefaultDateFormat and
     * getDefaultDateTimeFormat print with the same literal patterns, so a date string produced by
     * convertToString parses back through one of them.
     */
    protected final static String LDATE_FORMAT =        "yyyy-MM-dd";
    protected final static String LDATETIME_FORMAT =    "yyyy-MM-dd HH:mm:ss";

    protected Util() {
        super();
    }

    public static final boolean convertToBoolean( final Object expression ) {
        if( expression instanceof Boolean )
            return ((Boolean) expression).booleanValue();
        // Anything that is not a Boolean goes through convertToInt, so 0 and "0" are false, 0.5
        // rounds to even 0 and is false, and 1.5 rounds to 2 and is true. The strings "true" and
        // "false" are not numbers and throw NumberFormatException, and so does null, which becomes
        // "null".
        final int value = convertToInt(expression);
        return value != 0;
    }

    /**
     * The fallback order is ISO date-time, ISO date, then the default-locale time, date-time and
     * date formats, and the first that parses wins. A Date is returned as is and null yields null.
     * Anything no format accepts throws InvalidDateExpressionException with the string.
     */
    public static final Date convertToDate( final Object expression ) {
        if( expression instanceof Date )
            return (Date) expression;
        if( expression == null )
            return null;
        final String strDate = String.valueOf(expression);
        SimpleDateFormat formatter;
        try{
            // A SimpleDateFormat is lenient by default, and parse(String) may stop before the end
            // of the text. A date-only string fails here because the time fields are missing, then
            // succeeds with the date pattern, which ignores any trailing text.
            formatter = new SimpleDateFormat(LDATETIME_FORMAT);
            return formatter.parse(strDate);
        } catch( final ParseException dateTimeError ) {
            try{
                formatter = new SimpleDateFormat(LDATE_FORMAT);
                return formatter.parse(strDate);
            } catch( final ParseException dateOnlyError ) {
                // Try to make it locale dependent
                try{
                    // These use the JVM default locale and default styles, so what is accepted
                    // beyond the two ISO patterns depends on where the code runs.
                    return DateFormat.getTimeInstance().parse(strDate);
                }catch( final ParseException timeError ){
                    try{
                        return DateFormat.getDateTimeInstance().parse(strDate);
                    }catch( final ParseException localeDateTimeError ){
                        try{
                            return DateFormat.getDateInstance().parse(strDate);
                        }catch( final ParseException localeDateError ){
                            throw new InvalidDateExpressionException(strDate);
                        }
                    }
                }
            }
        }
    }

    public static final double convertToDouble( final Object expression ) {
        if( expression instanceof Number ) {
            final Number number = (Number) expression;
            return number.doubleValue();
        }
        // Non-numbers are parsed from their string form, so null ("null") and Booleans throw
        // NumberFormatException, while strings such as "1e3" or "NaN" are accepted.
        final String s = String.valueOf(expression);
        return (new Double(s)).doubleValue();
    }

    // Floating point values exactly halfway between two integers are rounded to the nearest even integer
    public static final int convertToInt( final Object expression ) {
        if( expression instanceof Number ) {
            final Number number = (Number) expression;
            final int intValue = number.intValue();
            if(        ( number instanceof Float )
                    || ( number instanceof Double )
            ){
                // floating point value
                final double doubleValue = number.doubleValue();
                // Exact integers return here. Without this check, whole values would also pass the
                // halfway test below, since doubling an integer gives an integer.
                if( doubleValue == intValue ) return intValue;
                final double doubleDouble = doubleValue * 2;
                // A doubled value with no fraction means the original ends in .5. Halving and
                // rounding then doubling gives the even neighbour: 2.5 becomes 2 (1.25 rounds to
                // 1), 3.5 becomes 4 (1.75 rounds to 2), and -2.5 becomes -2.
                if( doubleDouble == Math.floor(doubleDouble) ){
                    // round to even
                    return ((int) Math.round(doubleValue / 2)) * 2;
                }
                return (int) Math.round(doubleValue);
            }
            return intValue;
        }
        // Strings do not get the rounding above. "7" parses directly, but "2.5" falls back to
        // Double.intValue, which truncates to 2, and "-2.7" gives -2. Text that is not numeric
        // throws NumberFormatException.
        final String s = String.valueOf(expression);
        try {
            return Integer.parseInt(s);

        } catch (final NumberFormatException e) {
            return (new Double(s)).intValue();
        }
    }

    public static final Number convertToNumber( final Object expression ) {
        // Number inputs also go through their string form, so Double 2.0 becomes "2.0", fails the
        // Integer parse and comes back as a Double.
        final String s = String.valueOf(expression);
        try{
            return Integer.valueOf(s);
        } catch( final NumberFormatException intError ) {
            try{
                // A value outside the int range, such as "3000000000", fails Integer.valueOf and
                // is returned as a Double here.
                return Double.valueOf(s);
            }catch( final NumberFormatException doubleError ) {
                try {
                    // Last resort for text such as "1,234": the English format accepts grouping
                    // commas and gives 1234. Its parse may also read only a leading number, so
                    // "12abc" gives 12. Only text with no leading number reaches the exception.
                    final NumberFormat format =
                        NumberFormat.getInstance(Locale.ENGLISH);
                    return format.parse(s);						
                }
                catch (final ParseException parseError) {
                    throw new InvalidLiteralNumberException(s, parseError);
                }
            }
        }
    }

    public static final String convertToString( final Object expression ) {
        if( expression instanceof String )
            return (String) expression;
        // The order of checks matters: Strings pass unchanged, then Numbers and Dates are
        // formatted, null returns null, and any other type, Booleans included, throws.
        if( expression instanceof Number ){
            // The value goes through doubleValue and the locale-free default format, so Integer 5
            // prints "5" and 2.5 prints "2.5", with no grouping separators.
            final NumberFormat numberFormat = getDefaultNumberFormat();
            return numberFormat.format(((Number) expression).doubleValue());
        }
        if( expression instanceof Date ){
            // A Date at exactly midnight in the default time zone prints without a time part, and
            // any other Date prints with seconds.
            if( isDatePartOnly((Date) expression)  ){
                final DateFormat dateFormat = Util.getDefaultDateFormat();
                return dateFormat.format((Date) expression);
            }
            final DateFormat dateTimeFormat = Util.getDefaultDateTimeFormat();
            return dateTimeFormat.format((Date) expression);
        }
        if( expression == null )
            return null;
        throw new InvalidExpressionForStringException(expression);
    }

    public static final boolean isDate( final Object expression ) {
        try{
            // Every conversion failure is caught and reported as false. null also gives false,
            // because convertToDate returns null for it.
            final Date val = Util.convertToDate(expression);
            return (val != null);
        }catch( final Exception e ){
            return false;
        }
    }

    public static final boolean isDatePartOnly(final Date date) {
        if( date != null ){
            // The fields are read in the default time zone, so whether a Date counts as date-only
            // depends on that zone.
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            if(        (calendar.get(Calendar.HOUR_OF_DAY) == 0)
                    && (calendar.get(Calendar.MINUTE)                == 0)
                    && (calendar.get(Calendar.SECOND)                == 0)
                    && (calendar.get(Calendar.MILLISECOND)        == 0)
            ){
                return true;
            }
        }
        return false;
    }

    public static final boolean isNumber( final Object expression ) {
        return( expression instanceof Number );
    }

    public static final boolean isFloatingNumber( final Object expression ) {
        return( (expression instanceof Float) || (expression instanceof Double));
    }

    public static final boolean isString( final Object expression ) {
        return( expression instanceof String );
    }

    public static final boolean isBoolean( final Object expression ) {
        try{
            final Boolean val = Util.convertToBoolean(expression);
            // convertToBoolean returns a primitive that is boxed here, so val is never null. The
            // result is simply whether the conversion succeeded: true for Booleans, Numbers and
            // numeric strings, and false for "true", "abc" or null.
            return (val != null);
        }catch( final Exception e ){
            return false;
        }
    }

    public static final Boolean evaluateIsNull( final Object value ) {
        return (value == null);
    }

    public static final Boolean evaluateIsError( final Object value ) {
        return (value instanceof Throwable) ;
    }

    public static final Boolean evaluateNot( final Object value, final Locale formulaLocale ) {
        // The null check comes first so that a null argument is reported as a null argument, not
        // as an invalid one. isBoolean(null) would also be false.
        if( value == null )
            throw new NullOperationArgumentException("Fct_Not", formulaLocale);
        if( !Util.isBoolean(value))
            throw new InvalidOperationArgumentException("Fct_Not", value, formulaLocale);
        // Numeric arguments are negated through their truth value, so evaluateNot(0) is true and
        // evaluateNot(2.5) is false, since 2.5 rounds to even 2.
        return !Util.convertToBoolean(value);
    }

    public static final DateFormat getDefaultDateFormat() {
        // Strict parsing rejects out-of-range fields instead of rolling them over. A new instance
        // per call means callers never share a mutable formatter.
        final SimpleDateFormat ret = new SimpleDateFormat("yyyy-MM-dd");
        ret.setLenient(false);
        return(ret);
    }

    public static final DateFormat getDefaultDateTimeFormat() {
        final SimpleDateFormat ret = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ret.setLenient(false);
        return(ret);
    }

    public static final NumberFormat getDefaultNumberFormat() {
        return getNumberFormat((String)null);
    }

    public static final NumberFormat getNumberFormat( final String pattern ) {
        final NumberFormat numberFormat;
        if( pattern == null || pattern.isEmpty() ){
            // The English instance is cast to DecimalFormat, and its symbols are set explicitly,
            // so output is the same in every default locale.
            numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
            final DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
            final DecimalFormatSymbols decFS = decimalFormat.getDecimalFormatSymbols();
            decFS.setDecimalSeparator('.');
            decFS.setGroupingSeparator('\0');
            decimalFormat.setDecimalFormatSymbols(decFS);
            decimalFormat.setGroupingUsed(false);
            // With this set, parse returns BigDecimal values instead of Long or Double.
            decimalFormat.setParseBigDecimal(true);
            // Lifts the English default limit of three fraction digits, so that 0.12345 prints in
            // full rather than as 0.123.
            decimalFormat.setMaximumFractionDigits(decimalFormat.getMaximumIntegerDigits());
        }else{
            // A DecimalFormat built from a pattern takes its symbols from the default locale, so
            // separators here can differ from the default format's.
            numberFormat = new DecimalFormat(pattern);
        }
        return numberFormat;
    }

    public static String getOperationName( final Operation operation, final Locale formulaLocale ) {
        final String operationIdentifier = operation.getOpId();
        final String operationName;
        
        // An explicit operation id takes precedence. Only operations without one are named by
        // their type.
        if( operationIdentifier == null ) {
            if( operation instanceof Function ) {
                operationName = ((Function) operation).getName();
            }else if( operation instanceof BinOperator ) {
                final BinOperator.OperatorType operationType = ((BinOperator) operation).getOperatorType();
                // Binary operators are localized through their type id.
                operationName = ( operationType == null) ? null : Util.getOperationName(operationType.getId(), formulaLocale);
            }else if( operation instanceof UnOperator ) {	
                final UnOperator.OperatorType operationType = ((UnOperator) operation).getOperatorType();
                // Unary operators use the enum's toString with no localized lookup.
                operationName = (operationType == null) ? null : operationType.toString();
            }else if( operation instanceof IfThenElse ) {	
                final String ifName = getOperationName("Keyword_If", formulaLocale);
                final String thenName = getOperationName("Keyword_Then", formulaLocale);
                final String elseName = getOperationName("Keyword_Else", formulaLocale);
                // The three localized keywords are joined with hyphens, for example "If-Then-Else"
                // when each name falls back to its identifier.
                operationName = ifName + '-' + thenName + '-' + elseName;
            }else if( operation instanceof ComparisonFunction ) {
                final ComparisonFunction.ComparisonType comparisonType =
                    ((ComparisonFunction) operation).getComparisonType();
                final String comparisonIdentifier = ((comparisonType == null) ? null : comparisonType.toString());
                // The localized comparison type is used when present. Otherwise the function's own
                // name is used.
                operationName = (comparisonIdentifier == null) ?
                    ((ComparisonFunction) operation).getName() : Util.getOperationName(comparisonIdentifier, formulaLocale);
            }else {
                // Unrecognized operation kinds return null.
                operationName = null;
            }		
        }else {
            operationName = getOperationName(operationIdentifier, formulaLocale);
        }
        return operationName;
    }

    public static String getOperationName( final String operationIdentifier, final Locale formulaLocale ) {
        final String operationName = OperationDefMessages.getOperationName(operationIdentifier, formulaLocale);
        // The result is null only when the identifier itself is null, because a missing localized
        // name falls back to the identifier.
        return ((operationName == null) ? operationIdentifier : operationName);
    }

    /**
     * Common base for the conversion and argument exceptions below. It routes message lookup
     * through Messages' localizer and gives subclasses a helper to resolve operation names for
     * their message parameters.
     */
    public static class UtilParameterFormulaRuntimeException extends ParameterFormulaRuntimeException {

        private static final long serialVersionUID = 1L;

        protected UtilParameterFormulaRuntimeException( final MessageKey messageKey ) {
            super            (messageKey                                  );
        }	

        protected UtilParameterFormulaRuntimeException( final MessageKey messageKey, final Serializable messageParameter ) {
            super            (messageKey, messageParameter                      );
        }

        protected UtilParameterFormulaRuntimeException( final MessageKey messageKey, final Serializable messageParameter, final Throwable cause ) {
            super            (messageKey, messageParameter, cause);
        }

        protected UtilParameterFormulaRuntimeException( final MessageKey messageKey, final Serializable[] messageParameters ) {
            this                    (messageKey, messageParameters,         null);
        }

        protected UtilParameterFormulaRuntimeException( final MessageKey messageKey, final Serializable[] messageParameters, final Throwable cause ) {
            super            (messageKey, messageParameters, cause);
        }

        @Override
        public final Localizer getLocalizer(){
            // Final, so every subclass resolves its message key through the same Messages
            // localizer.
            return Messages.getLocalizer();
        }

        protected final static String getOperationName( final String operationIdentifier, final Locale formulaLocale ) {
            final String operationName = Util.getOperationName(operationIdentifier, formulaLocale);
            // Util.getOperationName already falls back to the identifier, so this check only
            // repeats that rule.
            return operationName == null ? operationIdentifier : operationName;
        }

    }

    public final static class InvalidDateExpressionException extends UtilParameterFormulaRuntimeException {

        private static final long serialVersionUID = 1L;

        public InvalidDateExpressionException( final String dateString ) {
            super                           (Messages.E_INVALID_DATE_EXPRESSION,
                                            dateString);
        }

        public String getDateString() {
            // Index 0 holds the unparsed string passed to the constructor.
            return (String) getMessageParameters()[0];
        }

    }

    public final static class InvalidLiteralNumberException extends UtilParameterFormulaRuntimeException {

        private static final long serialVersionUID = 1L;

        public InvalidLiteralNumberException( final String literalNumber, final Throwable cause ) {
            super                           (Messages.E_INVALID_LITERAL_NUMBER,
                                            literalNumber, cause);
        }

        public String getLiteralNumber() {
            return (String) getMessageParameters()[0];
        }

    }

    public final static class InvalidExpressionForStringException extends UtilParameterFormulaRuntimeException {

        private static final long serialVersionUID = 1L;

        /**
         * The message parameter is the value's toString, or null, because the value itself may not
         * be Serializable.
         */
        public InvalidExpressionForStringException( final Object expression ) {
            super                           (Messages.E_INVALID_EXPRESSION_FOR_STRING,
                                            expression == null ? (String) null : expression.toString());
        }

        public String getExpressionString() {
            return (String) getMessageParameters()[0];
        }

    }

    public final static class InvalidOperationArgumentException extends UtilParameterFormulaRuntimeException {

        private static final long serialVersionUID = 1L;

        public InvalidOperationArgumentException( final String operationIdentifier, final Object value, final Locale formulaLocale ) {
            // Message parameters are the resolved operation name at index 0 and the value's text
            // at index 1.
            super                           (Messages.E_INVALID_OPERATION_ARGUMENT,
                                            new String[] {getOperationName(operationIdentifier, formulaLocale),
                                            (value == null) ? (String) null : value.toString()});
        }

        /**
         * This returns the localized name stored at index 0, not the raw identifier passed to the
         * constructor.
         */
        public final String getOperationIdentifier() {
            return (String) getMessageParameters()[0];
        }

        public String getValueString() {
            return (String) getMessageParameters()[1];
        }

    }

    public final static class BadOperationArgumentCountException extends UtilParameterFormulaRuntimeException {

        private static final long serialVersionUID = 1L;

        public BadOperationArgumentCountException( final String operationIdentifier, final int expectedArgumentCount, final int foundArgumentCount, final Locale formulaLocale ) {
            // The expected count is converted to text so that both constructors store three String
            // parameters: name, expected count and found count.
            this                    (operationIdentifier, Integer.toString(expectedArgumentCount),
                                                foundArgumentCount, formulaLocale);
        }

        public BadOperationArgumentCountException( final String operationIdentifier, final String expectedArgumentCount, final int foundArgumentCount, final Locale formulaLocale ) {
            super                           (Messages.E_WRONG_OPERATION_ARGUMENT_COUNT,
                                            new String[] {getOperationName(operationIdentifier, formulaLocale),
                                            expectedArgumentCount, Integer.toString(foundArgumentCount)});
        }

        public final String getOperationIdentifier() {
            return (String) getMessageParameters()[0];
        }

        /**
         * Index 1 holds the expected argument count, not the value found.
         */
        public String getValueString() {
            return (String) getMessageParameters()[1];
        }

    }

    public final static class NullOperationArgumentException extends UtilParameterFormulaRuntimeException {

        private static final long serialVersionUID = 1L;

        public NullOperationArgumentException( final String operationIdentifier, final Locale formulaLocale ) {
            super                           (Messages.E_NULL_OPERATION_ARGUMENT,
                                            getOperationName(operationIdentifier, formulaLocale));
        }

        public final String getOperationIdentifier() {
            return (String) getMessageParameters()[0];
        }

    }

    public final static class IncompatibleOperationArgumentsException extends UtilParameterFormulaRuntimeException {

        private static final long serialVersionUID = 1L;

        public IncompatibleOperationArgumentsException( final String operationIdentifier, final Locale formulaLocale ) {
            super                           (Messages.E_INCOMPATIBLE_OPERATION_ARGUMENTS,
                                            getOperationName(operationIdentifier, formulaLocale));
        }

        public final String getOperationIdentifier() {
            return (String) getMessageParameters()[0];
        }

    }

    /**
     * Unlike the other exceptions here, this one extends FunctionUtil.FunctionUtilException and
     * has a protected constructor, so its name lookup and localizer come from that base class.
     */
    public final static class DivisionByZeroInOperationException extends FunctionUtil.FunctionUtilException {

        private static final long serialVersionUID = 1L;

        protected DivisionByZeroInOperationException( final String operationIdentifier, final Locale formulaLocale ) {
            super                           (Messages.E_DIVISION_BY_ZERO_IN_OPERATION,
                                            getOperationName(operationIdentifier, formulaLocale));
        }

    }

}
