package com.sap.sl.parameter.formula.dictionary;

/**
 * 
 * Utility class that defines all identifiers (keys) of the keywords of the formula language.
 * They are used by API as constants.                                                   
 * 
 */
public class KeywordIdentifiers
{
	
	/**
	 * Identifier for the keyword if.
	 */
	public static final String IF = "Keyword_If";
	/**
	 * Identifier for the keyword then.
	 */
	public static final String THEN = "Keyword_Then";
	/**
	 * Identifier for the keyword else.
	 */
	public static final String ELSE = "Keyword_Else";
	
	/**
	 * Identifier for the keyword year.
	 */
	public static final String YEAR = "Keyword_Year";
	/**
	 * Identifier for the keyword semester.
	 */
	public static final String SEMESTER = "Keyword_Semester";
	
	/**
	 * Identifier for the keyword quarter.
	 */
	public static final String QUARTER = "Keyword_Quarter";
	/**
	 * Identifier for the keyword month.
	 */
	public static final String MONTH = "Keyword_Month";
	/**
	 * Identifier for the keyword week.
	 */
	public static final String WEEK = "Keyword_Week";
	/**
	 * Identifier for the keyword weekday.
	 */
	public static final String WEEKDAY = "Keyword_Weekday";
	/**
	 * Identifier for the keyword day.
	 */
	public static final String DAY = "Keyword_Day";
	/**
	 * Identifier for the keyword hour.
	 */
	public static final String HOUR = "Keyword_Hour";
	/**
	 * Identifier for the keyword minute.
	 */
	public static final String MINUTE = "Keyword_Minute";
	/**
	 * Identifier for the keyword second.
	 */
	public static final String SECOND = "Keyword_Second";
	
	/**
	 * Identifier for the keyword Sunday.
	 */
	public static final String SUNDAY = "Keyword_Sunday";
	/**
	 * Identifier for the keyword Monday.
	 */
	public static final String MONDAY = "Keyword_Monday";
	/**
	 * Identifier for the keyword Tuesday.
	 */
	public static final String TUESDAY = "Keyword_Tuesday";
	/**
	 * Identifier for the keyword Wednesday.
	 */
	public static final String WEDNESDAY = "Keyword_Wednesday";
	/**
	 * Identifier for the keyword Thursday.
	 */
	public static final String THURSDAY = "Keyword_Thursday";
	/**
	 * Identifier for the keyword Friday.
	 */
	public static final String FRIDAY = "Keyword_Friday";
	/**
	 * Identifier for the keyword Saturday.
	 */
	public static final String SATURDAY = "Keyword_Saturday";

	/** Identifier for the keyword UseSystem. */
	public static final String USE_SYSTEM = "Keyword_UseSystem";  
	/** Identifier for the keyword FirstJan1. */
	public static final String FIRST_JAN1 = "Keyword_FirstJan1";
	/** Identifier for the keyword FirstFourDays. */
	public static final String FIRST_4DAYS = "Keyword_FirstFourDays";
	/** Identifier for the keyword FirstFullWeek. */
	public static final String FIRST_FULLWEEK = "Keyword_FirstFullWeek";
}
