package com.sap.sl.parameter.formula.dictionary;

/**
 * Defines the unique keys to identify supported operation functions in formula engine.
 */
public class OperationIdentifiers 
{
	// arithmetic operations on numeric objects:
	public static final String ADDITION = "Op_Addition"; //$NON-NLS-1$
	/**
	 * The string values, not the constant names, are the keys operations are matched by. Changing
	 * a value changes which definitions match it.
	 */
	public static final String SUBTRACTION = "Op_Subtraction"; //$NON-NLS-1$
	public static final String MULTIPLICATION = "Op_Multiplication"; //$NON-NLS-1$
	public static final String DIVISION = "Op_Division"; //$NON-NLS-1$
	/**
	 * This is a unary operation with one operand, unlike the binary arithmetic keys above.
	 */
	public static final String INVERTSIGN = "Op_InvertSign"; //$NON-NLS-1$ //e.g. -3

	// Logical operations on boolean objects:
	public static final String AND = "Op_And"; //$NON-NLS-1$
	public static final String OR = "Op_Or"; //$NON-NLS-1$

	// Comparisons:
	public static final String EQUAL = "Op_Equal"; //$NON-NLS-1$
	public static final String NOT_EQUAL = "Op_NotEqual"; //$NON-NLS-1$
	public static final String INLIST = "Op_InList"; //$NON-NLS-1$
	public static final String BETWEEN = "Op_Between"; //$NON-NLS-1$
	public static final String GREATER = "Op_Greater"; //$NON-NLS-1$
	public static final String LESS = "Op_Less"; //$NON-NLS-1$
	public static final String GREATER_EQUAL = "Op_GreaterEqual"; //$NON-NLS-1$
	public static final String LESS_EQUAL = "Op_LessEqual"; //$NON-NLS-1$
	/**
	 * MATCH sits with the comparisons but uses the "Fct_" prefix of function keys, not the "Op_"
	 * prefix of operators.
	 */
	public static final String MATCH = "Fct_Match"; //$NON-NLS-1$

	// logical operations:
	public static final String NOT = "Fct_Not"; //$NON-NLS-1$
	public static final String ISNULL = "Fct_IsNull"; //$NON-NLS-1$
	public static final String ISERROR = "Fct_IsError"; //$NON-NLS-1$

	//mathematical functions on numbers:
	public static final String ABS = "Fct_Abs"; //$NON-NLS-1$
	public static final String CEIL = "Fct_Ceil"; //$NON-NLS-1$
	public static final String COS = "Fct_Cos"; //$NON-NLS-1$
	public static final String EXP = "Fct_Exp"; //$NON-NLS-1$
	public static final String FLOOR = "Fct_Floor"; //$NON-NLS-1$
	public static final String LOG = "Fct_Log"; //$NON-NLS-1$
	public static final String LOG_10 = "Fct_Log10"; //$NON-NLS-1$

	public static final String LN = "Fct_Ln"; //$NON-NLS-1$ 	// the neperian  logarithmic of a number. Such as LN( exp( N ) ) = N.
	public static final String MODULO = "Fct_Modulo"; //$NON-NLS-1$	//a%b
	public static final String POWER = "Fct_Power"; //$NON-NLS-1$ 	// Power(num,powervalue)
	public static final String ROUND = "Fct_Round"; //$NON-NLS-1$	// Round(num[,precision])
	public static final String SIGN = "Fct_Sign"; //$NON-NLS-1$
	public static final String SIN = "Fct_Sin"; //$NON-NLS-1$
	public static final String SQRT = "Fct_Sqrt"; //$NON-NLS-1$
	public static final String TAN = "Fct_Tan"; //$NON-NLS-1$

	//string manipulation:
	public static final String CONCAT = "Fct_Concat"; //$NON-NLS-1$
	public static final String LEFT = "Fct_Left"; //$NON-NLS-1$	//left(string , num)
	public static final String RIGHT = "Fct_Right"; //$NON-NLS-1$	//right(string , num)
	public static final String LEFT_TRIM = "Fct_LeftTrim"; //$NON-NLS-1$ 
	public static final String RIGHT_TRIM = "Fct_RightTrim"; //$NON-NLS-1$ 
	public static final String TRIM = "Fct_Trim"; //$NON-NLS-1$ 
	public static final String LENGTH = "Fct_Length"; //$NON-NLS-1$	//string length
	public static final String SUBSTR = "Fct_Substr"; //$NON-NLS-1$	//substr( string, pos[,length] ) //pos = 1 for first char
	public static final String INSTR = "Fct_Instr"; //$NON-NLS-1$		//instr(  in-string , sub-string )
	public static final String UPPER = "Fct_Upper"; //$NON-NLS-1$ 	// string to upper cases
	public static final String LOWER = "Fct_Lower"; //$NON-NLS-1$	// string to lower cases
	public static final String REPLACE = "Fct_Replace"; //$NON-NLS-1$ // string replacement function
	/**
	 * This is grouped with string functions because its result is a string, even though its input
	 * is a date.
	 */
	public static final String FORMAT_DATE = "Fct_FormatDate"; //$NON-NLS-1$ // to convert an object to a date format as string(date format)
	
	//conversions:
	public static final String TODATE = "Fct_ToDate"; //$NON-NLS-1$ // to convert an object to a date object
	public static final String TONUMBER = "Fct_ToNumber"; //$NON-NLS-1$ // to convert an object to a number object
	public static final String FORMAT_NUMBER = "Fct_FormatNumber"; //$NON-NLS-1$ // to convert an object to a number format as string(number format)
	
	//date/time functions:
	public static final String CURRENT_DATE = "Fct_CurrentDate"; //$NON-NLS-1$ 		//current date, without time information
	/**
	 * Keys are compared as exact strings, so the casing matters: this one is "Datetime", while
	 * DATE_TIME below is "DateTime".
	 */
	public static final String CURRENT_DATE_TIME = "Fct_CurrentDatetime"; //$NON-NLS-1$ //current date and time together

	// complex, commonly used date functions:
	public static final String YEAR_NUMBER = "Fct_Year"; //$NON-NLS-1$
	public static final String SEMESTER_NUMBER = "Fct_Semester"; //$NON-NLS-1$
	public static final String QUARTER_NUMBER = "Fct_Quarter"; //$NON-NLS-1$
	public static final String MONTH_NUMBER = "Fct_Month"; //$NON-NLS-1$
	public static final String WEEK_NUMBER = "Fct_Week"; //$NON-NLS-1$
	public static final String WEEK_DAY = "Fct_WeekDay"; //$NON-NLS-1$
	
	public static final String DAY_NUMBER = "Fct_Day"; //$NON-NLS-1$
	public static final String HOUR = "Fct_Hour"; //$NON-NLS-1$
	public static final String MINUTE = "Fct_Minute"; //$NON-NLS-1$
	public static final String SECOND = "Fct_Second"; //$NON-NLS-1$
	
	// typed object creations:
	public static final String DATE = "Fct_Date"; //$NON-NLS-1$
	public static final String DATE_TIME = "Fct_DateTime"; //$NON-NLS-1$
	
	//date calculator functions:
	public static final String RELATIVE_DATE = "Fct_RelativeDate"; //$NON-NLS-1$
	public static final String DATES_BETWEEN = "Fct_DatesBetween"; //$NON-NLS-1$
	
	//control flow functions
	public static final String IF_THEN_ELSE = "Fct_IfThenElse"; //$NON-NLS-1$
	
	// system and context functions:
	public static final String BOUSER = "Fct_CurrentUser"; //$NON-NLS-1$ 		
	public static final String DBUSER = "Fct_DatabaseUser"; //$NON-NLS-1$ 		
	public static final String DOCID = "Fct_DocumentIdentifier"; //$NON-NLS-1$ 		
	public static final String DOCNAME = "Fct_DocumentName"; //$NON-NLS-1$ 		
	/**
	 * DOMINANT_PVL and PVL are two distinct keys for preferred viewing locale lookups.
	 */
	public static final String DOMINANT_PVL = "Fct_GetDominantPreferredViewingLocale"; //$NON-NLS-1$ 		
	public static final String DPNAME = "Fct_DataProviderName"; //$NON-NLS-1$ 		
	public static final String DPTYPE = "Fct_DataProviderType"; //$NON-NLS-1$ 		
	public static final String PVL = "Fct_GetPreferredViewingLocale"; //$NON-NLS-1$ 		
	public static final String UNVID = "Fct_UniverseIdentifier"; //$NON-NLS-1$ 		
	public static final String UNVNAME = "Fct_UniverseName"; //$NON-NLS-1$ 		
	public static final String USER_ATTRIBUTE = "Fct_UserAttribute"; //$NON-NLS-1$ 		
	public static final String AT_VARIABLE = "Fct_AtVariable"; //$NON-NLS-1$
	public static final String AT_EXECUTE = "Fct_AtExecute"; //$NON-NLS-1$
}
