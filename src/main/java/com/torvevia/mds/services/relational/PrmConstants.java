/*
 * Collects the relational services' parameter keys and a few fixed strings as String constants in
 * one interface. They are grouped into identifier handling, SQL capability flags, default
 * aggregate templates, join and set keys, date formats, and operator and function keys. As
 * interface fields they are implicitly public, static and final. Because each is a compile-time
 * constant, the compiler copies its value into every class that reads it, so a changed value takes
 * effect only after those classes are recompiled. Deprecated keys stay next to their replacements
 * and hold different strings.
 */
package com.torvevia.mds.services.relational;

/**
 * A set of Padl parameter keys
 * 
 */
public interface PrmConstants {

    public static final String DISTINCT = "DISTINCT";

    /**
     * Unlike the upper-case keys around them, these two values are the lower-case names of the SQL
     * percentile_cont and percentile_disc functions, so a case-sensitive comparison against
     * PERCENTILE_CONT would not match.
     */
    public static final String UNV_STR_PERCENTILE_CONT = "percentile_cont";

    public static final String UNV_STR_PERCENTILE_DISC = "percentile_disc";

    /**
     * Each of these four values is identical to its constant name.
     */
    public static final String NUMBER_TO_CHAR = "NUMBER_TO_CHAR";
    public static final String DATE_TO_CHAR = "DATE_TO_CHAR";
    public static final String STRING_FORMATN_SUBQUERY = "STRING_FORMATN_SUBQUERY";
    public static final String STRING_TO_FORMAT_CHAR = "STRING_TO_FORMAT_CHAR";

    /**
     * Deprecated, please use ANALYTIC_FUNCTIONS parameter key
     */
    @Deprecated
    public static final String RISQL_FUNCTIONS = "RISQL_FUNCTIONS";
    /**
     * Replaces RISQL_FUNCTIONS above; the two are different strings, so a value stored under one
     * key is not found by a lookup on the other unless the reader checks both.
     */
    public static final String ANALYTIC_FUNCTIONS = "ANALYTIC_FUNCTIONS";

    /**
     * A literal comma character rather than a key; compare COMMA further down, whose value is the
     * word COMMA.
     */
    public static final String CHAR_COMMA = ",";

    public static final String EMPTY = "";

    // Identifiers definitions
    public static final String IDENTIFIER_DELIMITER = "IDENTIFIER_DELIMITER";
    public static final String QUALIFIER = "QUALIFIER";
    public static final String OWNER = "OWNER";
    public static final String CASE_SENSITIVE = "CASE_SENSITIVE";
    public static final String DELIMIT_LOWERCASE = "DELIMIT_LOWERCASE";
    public static final String DELIMIT_IDENTIFIERS = "DELIMIT_IDENTIFIERS";

    // SQL Capabilities
    /**
     * Deprecated: please use SELECT_SUPPORTS_NULL
     */
    @Deprecated
    public static final String NULL_IN_SELECT_SUPPORTED = "NULL_IN_SELECT_SUPPORTED";
    /**
     * Replaces NULL_IN_SELECT_SUPPORTED above; the old and new values differ as strings, so they
     * behave as two separate keys.
     */
    public static final String SELECT_SUPPORTS_NULL = "SELECT_SUPPORTS_NULL";
    public static final String IF_NULL = "IF_NULL";
    public static final String SQL_RANK = "SQL_RANK";
    public static final String SQL_CUMULATIVE_SUM = "SQL_CUMULATIVE_SUM";
    public static final String SQL_PERCENTAGE = "SQL_PERCENTAGE";
    public static final String COALESCE = "COALESCE";

    /**
     * These three values are in mixed case and one contains a space, unlike the upper-case keys
     * around them, so any case-sensitive comparison must use them exactly as written.
     */
    public static final String ODBC = "odbc";
    public static final String EXCEL = "Excel";
    public static final String MS_ACCESS = "MS Access";

    /**
     * Upper-case word YES; String.equals would not match yes or Yes against it.
     */
    public static final String PARAM_FULL_YES = "YES";

    // SQL aggregate default expressions
    public static final String DEFAULT_SQL_MIN = "min( $1 )";
    /**
     * Each aggregate template holds exactly one $1 token inside spaced parentheses;
     * DEFAULT_SQL_DISTINCT below differs from DEFAULT_SQL_COUNT only by the distinct keyword
     * before the token.
     */
    public static final String DEFAULT_SQL_MAX = "max( $1 )";
    public static final String DEFAULT_SQL_AVERAGE = "avg( $1 )";
    public static final String DEFAULT_SQL_SUM = "sum( $1 )";
    public static final String DEFAULT_SQL_COUNT = "count( $1 )";
    public static final String DEFAULT_SQL_DISTINCT = "count( distinct $1 )";

    /**
     * Plain keys equal to their own names, separate from the JOIN key further down.
     */
    public static final String INNER_JOIN = "INNER_JOIN";
    public static final String LEFT_OUTER = "LEFT_OUTER";
    public static final String RIGHT_OUTER = "RIGHT_OUTER";

    public static final String OUTERJOINS_GENERATION = "OUTERJOINS_GENERATION";

    public static final String OVER_CLAUSE = "OVER_CLAUSE";

    public static final String CONCAT = "CONCAT";

    /**
     * COMMA here is the five-letter word, while CHAR_COMMA above is the single comma character;
     * swapping one for the other changes the string that is compared or emitted.
     */
    public static final String COMMA = "COMMA";
    public static final String INTERSECT = "INTERSECT";
    public static final String JOIN = "JOIN";
    public static final String MINUS = "MINUS";
    public static final String UNION = "UNION";
    public static final String RANK_SUPPORTED = "RANK_SUPPORTED";

    public static final String PERCENT_RANK_SUPPORTED = "PERCENT_RANK_SUPPORTED";

    public static final String CONSTANT_SAMPLING_SUPPORTED = "CONSTANT_SAMPLING_SUPPORTED";
    public static final String SEED_SAMPLING_SUPPORTED = "SEED_SAMPLING_SUPPORTED";
    public static final String IN_MULTI_COLUMNS = "IN_MULTI_COLUMNS";

    public static final String REVERSE_TABLE_WEIGHT = "REVERSE_TABLE_WEIGHT";

    public static final String UNICODE_PATTERN = "UNICODE_PATTERN";

    public static final String USER_INPUT_NUMERIC_SEPARATOR = "USER_INPUT_NUMERIC_SEPARATOR";

    public static final String BACKQUOTE_OWNER = "BACKQUOTE_OWNER";

    /**
     * Deprecated , please use GROUP_BY_SUPPORTS_CONSTANT
     */
    @Deprecated
    public static final String GROUPBY_WITHOUT_CONSTANT = "GROUPBY_WITHOUT_CONSTANT";
    /**
     * Paired with the deprecated GROUPBY_WITHOUT_CONSTANT above; the strings differ, so the two
     * are independent keys.
     */
    public static final String GROUP_BY_SUPPORTS_CONSTANT = "GROUP_BY_SUPPORTS_CONSTANT";
    /**
     * Deprecated , please use GROUP_BY_SUPPORTS_COMPLEX
     */
    @Deprecated
    public static final String GROUPBY_EXCLUDE_COMPLEX = "GROUPBY_EXCLUDE_COMPLEX";
    /**
     * Paired with the deprecated GROUPBY_EXCLUDE_COMPLEX above, again under a different string.
     */
    public static final String GROUP_BY_SUPPORTS_COMPLEX = "GROUP_BY_SUPPORTS_COMPLEX";
    public static final String GROUPBY_WITH_ALIAS = "GROUPBY_WITH_ALIAS";
    public static final String EXTERN_SORT_EXCLUDE_DISTINCT = "EXTERN_SORT_EXCLUDE_DISTINCT";
    public static final String PATH_FINDER_OFF = "PATH_FINDER_OFF";
    /**
     * Deprecated, please use GROUP_BY_SUPPORTS_COLUMN_INDEX param key
     */
    @Deprecated
    public static final String GROUPBYCOL = "GROUPBYCOL";
    /**
     * Replaces GROUPBYCOL above; ORDER_BY_SUPPORTS_COLUMN_INDEX on the next line has no deprecated
     * counterpart here.
     */
    public static final String GROUP_BY_SUPPORTS_COLUMN_INDEX = "GROUP_BY_SUPPORTS_COLUMN_INDEX";
    public static final String ORDER_BY_SUPPORTS_COLUMN_INDEX = "ORDER_BY_SUPPORTS_COLUMN_INDEX";

    public static final String VARGRAPHIC_PATTERN = "VARGRAPHIC_PATTERN";
    public static final String USER_INPUT_DATE_FORMAT = "USER_INPUT_DATE_FORMAT";
    public static final String USER_INPUT_DATETIME_FORMAT = "USER_INPUT_DATETIME_FORMAT";
    public static final String DATABASE_DATE_FORMAT = "DATABASE_DATE_FORMAT";
    /**
     * Bare upper-case words, distinct from FCT_MONTH, FCT_QUARTER and FCT_YEAR further down, whose
     * values carry the Fct_ prefix.
     */
    public static final String MONTH = "MONTH";
    public static final String QUARTER = "QUARTER";
    public static final String YEAR = "YEAR";

    // Security
    public static final String DB_TYPE = "DB_TYPE";

    public static final String STRUCTURE_JOIN = "STRUCTURE_JOIN";

    /**
     * The value is BETWEEN_SUPPORTED without the extra prefix the constant name carries, so the
     * value is the string to search for in stored parameters.
     */
    public static final String HIVE_BETWEEN_SUPPORTED = "BETWEEN_SUPPORTED";

    public static final String WITH_CLAUSE_SUPPORTED = "WITH_CLAUSE_SUPPORTED";

    public static final String USE_SQL_CONTAINS = "USE_SQL_CONTAINS";

    public static final String UPPER_LIKE = "UPPER_LIKE";

    //begin Operators & functions ParamKeys

    //Operators ParamKeys
    public static final String OP_PLUS = "Op_Plus";
    /**
     * Operator values take the form Op_ followed by joined-up words, so the underscores inside the
     * constant names are dropped after the prefix; for example OP_IS_NOT_NULL is Op_IsNotNull and
     * OP_GREATER_EQUAL is Op_GreaterEqual.
     */
    public static final String OP_MINUS = "Op_Minus";
    public static final String OP_ADDITION = "Op_Addition";
    public static final String OP_SUBSTRACTION = "Op_Substraction";
    public static final String OP_MULTIPLICATION = "Op_Multiplication";
    public static final String OP_DIVISION = "Op_Division";
    public static final String OP_MODULO = "Op_Modulo";
    public static final String OP_POWER = "Op_Power";

    public static final String OP_AND = "Op_And";
    public static final String OP_OR = "Op_Or";
    public static final String OP_XOR = "Op_Xor";
    public static final String OP_NOT = "Op_Not";
    public static final String OP_IS_NULL = "Op_IsNull";
    public static final String OP_IS_NOT_NULL = "Op_IsNotNull";

    public static final String OP_EQUAL = "Op_Equal";
    public static final String OP_NOT_EQUAL = "Op_NotEqual";
    public static final String OP_IN_LIST = "Op_InList";
    public static final String OP_NOT_IN_LIST = "Op_NotInList";
    public static final String OP_BETWEEN = "Op_Between";
    public static final String OP_NOT_BETWEEN = "Op_NotBetween";
    public static final String OP_GREATER = "Op_Greater";
    public static final String OP_LOWER = "Op_Lower";
    public static final String OP_GREATER_EQUAL = "Op_GreaterEqual";
    public static final String OP_LOWER_EQUAL = "Op_LowerEqual";

    public static final String OP_LIKE = "Op_Like";
    public static final String OP_NOT_LIKE = "Op_NotLike";

    //Functions parameter keys

    public static final String FCT_IF_THEN_ELSE = "Fct_IfThenElse";

    //Mathematical Functions ParamKeys
    public static final String FCT_SQRT = "Fct_Sqrt";
    public static final String FCT_EXP = "Fct_Exp";
    public static final String FCT_FACT = "Fct_Fact";
    public static final String FCT_ABS = "Fct_Abs";
    public static final String FCT_LOGN = "Fct_Logn";
    public static final String FCT_LOG10 = "Fct_Log10";
    public static final String FCT_LOG = "Fct_Log";
    public static final String FCT_COS = "Fct_Cos";
    public static final String FCT_SIN = "Fct_Sin";
    public static final String FCT_TAN = "Fct_Tan";
    public static final String FCT_CEIL = "Fct_Ceil";
    public static final String FCT_FLOOR = "Fct_Floor";
    public static final String FCT_ROUND = "Fct_Round";
    public static final String FCT_TRUNCATE = "Fct_Truncate";

    //String Functions ParamKeys
    public static final String FCT_CONCAT = "Op_Concatenation";
    /**
     * Unlike FCT_CONCAT above, whose value is Op_Concatenation even though it sits among the
     * string functions, the keys from here on start with Fct_.
     */
    public static final String FCT_LEFT = "Fct_Left";
    public static final String FCT_RIGHT = "Fct_Right";
    public static final String FCT_LEFT_PAD = "Fct_LeftPad";
    /**
     * The constant name and its value are spelled differently; code must refer to the name as
     * written, while the value reads Fct_RightPad. FCT_RIGTH_TRIM below is the same, with value
     * Fct_RightTrim.
     */
    public static final String FCT_RIGTH_PAD = "Fct_RightPad";
    public static final String FCT_LEFT_TRIM = "Fct_LeftTrim";
    public static final String FCT_RIGTH_TRIM = "Fct_RightTrim";
    public static final String FCT_TRIM = "Fct_Trim";
    public static final String FCT_LENGTH = "Fct_Length";
    public static final String FCT_SUBSTRING = "Fct_Substring";
    public static final String FCT_MATCH = "Fct_Match";

    public static final String FCT_REPLACE = "Fct_Replace";
    public static final String FCT_FILL = "Fct_Fill";
    public static final String FCT_INIT_CAP = "Fct_InitCap";
    public static final String FCT_UPPER = "Fct_Upper";
    public static final String FCT_LOWER = "Fct_Lower";
    public static final String FCT_WORD_CAP = "Fct_WordCap";
    public static final String FCT_ASCII = "Fct_Ascii";
    public static final String FCT_CHAR = "Fct_Char";
    public static final String FCT_POS = "Fct_Pos";

    //Conversion Functions ParamKeys

    public static final String FCT_TO_BOOL = "Fct_ToBool";
    public static final String FCT_TO_INT = "Fct_ToInt";
    public static final String FCT_TO_DOUBLE = "Fct_ToDouble";
    public static final String FCT_TO_STRING = "Fct_ToString";
    public static final String FCT_TO_DATE = "Fct_ToDate";
    public static final String FCT_TO_NUMBER = "Fct_ToNumber";

    //Date/Time Functions ParamKeys
    public static final String FCT_DAY_NAME = "Fct_DayName";
    public static final String FCT_DAY_NUMBER_OF_MONTH = "Fct_DayNumberOfMonth";
    public static final String FCT_DAY_NUMBER_OF_WEEK = "Fct_DayNumberOfWeek";
    public static final String FCT_DAY_NUMBER_OF_YEAR = "Fct_DayNumberOfYear";
    /**
     * The value uses the plural Fct_DaysBetween, unlike the constant name.
     */
    public static final String FCT_DAY_BETWEEN = "Fct_DaysBetween";
    public static final String FCT_WEEK = "Fct_Week";
    public static final String FCT_MONTH = "Fct_Month";
    public static final String FCT_MONTH_NUMBER_OF_YEAR = "Fct_MonthNumberOfYear";
    public static final String FCT_MONTHS_BETWEEN = "Fct_MonthsBetween";
    public static final String FCT_QUARTER = "Fct_Quarter";
    public static final String FCT_YEAR = "Fct_Year";
    public static final String FCT_RELATIVE_DATE = "Fct_RelativeDate";
    public static final String FCT_LAST_DAY_OF_MONTH = "Fct_LastDayOfMonth";
    public static final String FCT_LAST_DAY_OF_WEEK = "Fct_LastDayOfWeek";

    //Aggregate Functions ParamKeys
    public static final String FCT_SUM = "Fct_Sum";
    public static final String FCT_AVG = "Fct_Avg";
    public static final String FCT_MIN = "Fct_Min";
    public static final String FCT_MAX = "Fct_Max";
    public static final String FCT_COUNT = "Fct_Count";
    public static final String FCT_STDDEV = "Fct_StdDev";
    /**
     * The value is the short form Fct_Var, not the full word of the constant name.
     */
    public static final String FCT_VARIANCE = "Fct_Var";

    //Analytic Functions ParamKeys
    public static final String FCT_RATIO_TO_REPORT = "Fct_RatioToReport";

    // OVER Functions ParamKeys
    public static final String FCT_SUM_OVER = "Fct_Sum_Over";
    /**
     * Each OVER value is the matching aggregate value plus _Over; for example Fct_Avg becomes
     * Fct_Avg_Over, and FCT_VARIANCE_OVER builds on the short form Fct_Var.
     */
    public static final String FCT_AVG_OVER = "Fct_Avg_Over";
    public static final String FCT_MIN_OVER = "Fct_Min_Over";
    public static final String FCT_MAX_OVER = "Fct_Max_Over";
    public static final String FCT_COUNT_OVER = "Fct_Count_Over";
    public static final String FCT_STDDEV_OVER = "Fct_StdDev_Over";
    public static final String FCT_VARIANCE_OVER = "Fct_Var_Over";

    /**
     * Several values in this group separate words with underscores, as in Fct_Last_Value and
     * Fct_Dense_Rank, unlike the joined-up style of Fct_LastDayOfMonth above.
     */
    public static final String FCT_LAG = "Fct_Lag";
    public static final String FCT_LEAD = "Fct_Lead";
    public static final String FCT_LAST_VALUE = "Fct_Last_Value";
    public static final String FCT_FIRST_VALUE = "Fct_First_Value";
    public static final String FCT_FIRST = "Fct_First";
    public static final String FCT_LAST = "Fct_Last";
    public static final String FCT_VAR_POP = "Fct_Var_Pop";
    public static final String FCT_STDDEV_POP = "Fct_StdDev_Pop";

    public static final String FCT_RANK = "Fct_Rank";
    public static final String FCT_DENSE_RANK = "Fct_Dense_Rank";
    public static final String FCT_PERCENT_RANK = "Fct_Percent_Rank";
    /**
     * The value keeps a lower-case n, Fct_nTile.
     */
    public static final String FCT_NTILE = "Fct_nTile";

    //Operator identifier
    public static final String OP_ID_NULL = "NULL";
    /**
     * These two are bare words. They are distinct from the operator keys OP_IS_NULL, whose value
     * is Op_IsNull, and OP_IS_NOT_NULL, whose value is Op_IsNotNull.
     */
    public static final String OP_ID_NOT_NULL = "NOT_NULL";

    //end Operators & functions ParamKeys

}
