/*
 * Defines fixed tokens of the formula language: arithmetic and comparison operator strings,
 * grouping and reference delimiters, literal delimiters, the escape character and whitespace
 * characters.
 */
package com.sap.sl.parameter.formula.dictionary;

/**
 * 
 * Utility class that defines all invariable tokens of the formula language.
 *                                                    
 */
public class InvariableTokens
{
	// tokens (strings)
	public static final String TOKEN_ADDITTION = "+"; //$NON-NLS-1$
	public static final String TOKEN_SUBTRACT = "-"; //$NON-NLS-1$
	public static final String TOKEN_MULTIPLY = "*"; //$NON-NLS-1$
	public static final String TOKEN_DIVIDE = "/"; //$NON-NLS-1$
	public static final String TOKEN_EQUAL = "="; //$NON-NLS-1$
	public static final String TOKEN_GREATER = ">"; //$NON-NLS-1$
	/**
	 * ">=", "<=" and "<>" begin with the same character as ">" or "<", so the two-character tokens
	 * must be tested first, or "<=" would read as "<" followed by "=".
	 */
	public static final String TOKEN_GREATER_OR_EQUAL = ">="; //$NON-NLS-1$
	public static final String TOKEN_LESS = "<"; //$NON-NLS-1$
	public static final String TOKEN_LESS_OR_EQUAL = "<="; //$NON-NLS-1$
	public static final String TOKEN_DIFFERENT = "<>"; //$NON-NLS-1$
	
	// unique separators
	public static final char CHAR_BEGIN_PARENTHESIS = '('; 
	public static final char CHAR_END_PARENTHESIS = ')'; 
	public static final char CHAR_PARAMETER_SEPARATOR = ',';
	public static final char CHAR_BEGIN_REFERENCE = '{';
	public static final char CHAR_END_REFERENCE = '}';
	
	/**
	 * String literals are enclosed in single quotes and date literals in '#'.
	 */
	public static final char CHAR_STRING_DELIMITER = '\'';
	public static final char CHAR_DATE_DELIMITER = '#';
	public static final char CHAR_DECIMAL_SEPARATOR = '.';
	/**
	 * The escape character lies outside ASCII, so this source has to be compiled with the encoding
	 * it was saved in.
	 */
	public static final char CHAR_ESCAPE = '§';
	public static final char CHAR_SPACE = ' ';
	public static final char CHAR_TABULATION = '\t';
	public static final char CHAR_RETURN = '\n';
}
