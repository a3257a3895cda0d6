package com.torvevia.semanticlayer.qt.queryspec.utils;

import com.torvevia.mds.services.sql.SQLConsts;

public class QTSqlConsts extends SQLConsts
{

    /** {@link QTSqlConsts#NEWLINE}. */
    public static final String NEWLINE = "\n";

    /**
     * {@link QTSqlConsts#ODBC_OUTER_GENERIC_OPEN} : ODBC Generic tag to embed native outer joins.
     */
    public static final String ODBC_OUTER_GENERIC_OPEN = "{ oj ";

    /**
     * {@link QTSqlConsts#ODBC_OUTER_GENERIC_CLOSE} : ODBC Generic tag to embed native outer joins.
     */
    public static final String ODBC_OUTER_GENERIC_CLOSE = " }";

    /**
     * {@link QTSqlConsts#OUTER_LEFT_JOIN} : Generic token for outer left join.
     */
    public static final String OUTER_LEFT_JOIN = " LEFT OUTER JOIN ";

    /**
     * {@link QTSqlConsts#OUTER_RIGHT_JOIN} : Generic token for outer right join.
     */
    public static final String OUTER_RIGHT_JOIN = " RIGHT OUTER JOIN ";

    /**
     * {@link QTSqlConsts#OUTER_FULL_JOIN} : Generic token for outer full join.
     */
    public static final String OUTER_FULL_JOIN = " FULL OUTER JOIN ";

    /** {@link QTSqlConsts#LEFT_JOIN} : Generic token for left join. */
    public static final String LEFT_JOIN = " LEFT JOIN ";

    /**
     * {@link QTSqlConsts#RIGHT_JOIN} : Generic token for right join.
     */
    public static final String RIGHT_JOIN = " RIGHT JOIN ";

    /**
     * {@link QTSqlConsts#OUTER_ON} : Generic token for outer join.
     */
    public static final String OUTER_ON = " ON ";

    /**
     * {@link QTSqlConsts#BEGIN_LOCAL_ALIAS} : Prefix constant for local aliases.
     */
    public static final String BEGIN_LOCAL_ALIAS = "Table__";

    /** {@link QTSqlConsts#BEGIN_VIEW_ALIAS}. */
    public static final String BEGIN_VIEW_ALIAS = "View__";

    /** {@link QTSqlConsts#BEGIN_COLUMN_ALIAS}. */
    public static final String BEGIN_COLUMN_ALIAS = "Column__";

    /** {@link QTSqlConsts#BEGIN_SUB_ALIAS}. */
    public static final String BEGIN_SUB_ALIAS = "Sub__";

    /**
     * {@link QTSqlConsts#AS} : Prefix constant for aliases.
     */
    public static final String AS = " AS ";

    /**
     * {@link QTSqlConsts#INDENT_SUBQUERY} : Spaces for indenting subqueries.
     */
    public static final String INDENT_SUBQUERY = "     ";

    /** {@link QTSqlConsts#REM}. */
    public static final String REM = "REM ";

    /** {@link QTSqlConsts#SELECT}. */
    public static final String SELECT = "SELECT";

    /** {@link QTSqlConsts#SELECT_DISTINCT}. */
    public static final String SELECT_DISTINCT = "SELECT DISTINCT";

    /** {@link QTSqlConsts#FROM}. */
    public static final String FROM = "FROM";

    /** {@link QTSqlConsts#WHERE}. */
    public static final String WHERE = "WHERE";

    /** {@link QTSqlConsts#HAVING}. */
    public static final String HAVING = "HAVING";

    /** {@link QTSqlConsts#GROUP_BY}. */
    public static final String GROUP_BY = "GROUP BY";

    /** {@link QTSqlConsts#ORDER_BY}. */
    public static final String ORDER_BY = "ORDER BY";

    /** {@link QTSqlConsts#DESC}. */
    public static final String DESC = " DESC";

    /** {@link QTSqlConsts#ASC}. */
    public static final String ASC = " ASC";

    /** {@link QTSqlConsts#TERMINATOR}. */
    public static final String TERMINATOR = ";";

    /** {@link QTSqlConsts#TAB}. */
    public static final String TAB = "  ";

    /** {@link QTSqlConsts#WITH_WITH}. */
    public static final String WITH_WITH = "WITH";

    /** {@link QTSqlConsts#WITH_NATIVE}. */
    public static final String WITH_NATIVE = "NATIVE";

    /** {@link QTSqlConsts#WITH_AS}. */
    public static final String WITH_AS = "AS";

    /** {@link QTSqlConsts#NATIVE_EXPRESSION}. */
    public static final String NATIVE_EXPRESSION = "NATIVE EXPRESSION";

    /** Argument binding symbol. */
    public static final String ARG_BINDING = "?";

    /** {@link QTSqlConsts#PADDED_AND}. */
    public static final String PADDED_AND = "  AND  ";

    /** {@link QTSqlConsts#SPACES}. */
    public static final String SPACES = "  ";

    /** {@link QTSqlConsts#SPACE}. */
    public static final String SPACE = "  ";

    /** One space. */
    public static final String ONE_SPACE = " ";

    /** {@link QTSqlConsts#PADDED_OR}. */
    public static final String PADDED_OR = "  OR  ";

    /** {@link QTSqlConsts#SINGLE_OPEN_PAR}. */
    public static final String SINGLE_OPEN_PAR = "(";

    /** {@link QTSqlConsts#SINGLE_CLOSE_PAR}. */
    public static final String SINGLE_CLOSE_PAR = ")";

    /** {@link QTSqlConsts#AND_OPEN_PAR}. */
    public static final String AND_OPEN_PAR = "  AND  (";

    /** {@link QTSqlConsts#COMMA_SPACE}. */
    public static final String COMMA_SPACE = ", ";

    /** {@link QTSqlConsts#COMMA}. */
    public static final String COMMA = ",";

    /** {@link QTSqlConsts#QUOTE}. */
    public static final String QUOTE = "'";

    /** {@link QTSqlConsts#TWOQUOTES}. */
    public static final String TWOQUOTES = "''";

    /** {@link QTSqlConsts#AND_BETWEEN}. */
    public static final String AND_BETWEEN = "  AND  ";

    /** {@link QTSqlConsts#BETWEEN_AND_SPACES}. */
    public static final String BETWEEN_AND_SPACES = "BETWEEN  ";

    /** {@link QTSqlConsts#NOT_BETWEEN_AND_SPACES}. */
    public static final String NOT_BETWEEN_AND_SPACES = "NOT BETWEEN  ";

    /**
     * {@link QTSqlConsts#EXISTS} : For EXISTS clauses.
     */
    public static final String EXISTS = "EXISTS";

    /**
     * {@link QTSqlConsts#SQL_EXTENSION} : SQL file extension.
     */
    public static final String SQL_EXTENSION = ".SQL";

    /**
     * {@link QTSqlConsts#ANY} : String constant for the ANY quantifier.
     */
    public static final String ANY = "ANY ";

    /**
     * {@link QTSqlConsts#ALL} : String constant for the ALL quantifier.
     */
    public static final String ALL = "ALL ";

    /** {@link QTSqlConsts#STRING_NUMERIC} . */
    public static final String STRING_NUMERIC = "'N'";

    /** {@link QTSqlConsts#STRING_ALPHANUMERIC} . */
    public static final String STRING_ALPHANUMERIC = "'A'";

    /** {@link QTSqlConsts#STRING_DATE} . */
    public static final String STRING_DATE = "'D'";

    /**
     * {@link QTSqlConsts#OPEN_OUTER} : Opening of an OUTER block.
     */
    public static final String OPEN_OUTER = "OUTER (";

    /**
     * {@link QTSqlConsts#CLOSE_OUTER} : Closing of an OUTER block.
     */
    public static final String CLOSE_OUTER = "      )";

    /**
     * {@link QTSqlConsts#SINGLE_OUTER} : Single OUTER keyword.
     */
    public static final String SINGLE_OUTER = "OUTER ";

    /** {@link QTSqlConsts#INTER}. */
    public static final String INTER = "INTERSECT";

    /** {@link QTSqlConsts#UNION}. */
    public static final String UNION = "UNION";

    /** {@link QTSqlConsts#UNION_ALL}. */
    public static final String UNION_ALL = "UNION ALL";

    /** {@link QTSqlConsts#MINUS}. */
    public static final String MINUS = "MINUS";

    /** {@link QTSqlConsts#SUB_QUERY}. */
    public static final String SUB_QUERY = "SubQuery";

    /**
     * {@link QTSqlConsts#SUM} Display construct.
     */
    public static final String SUM = "sum( ";

    /**
     * {@link QTSqlConsts#MIN} Display construct.
     */
    public static final String MIN = "min( ";

    /**
     * {@link QTSqlConsts#MAX} Display construct.
     */
    public static final String MAX = "max( ";

    /**
     * {@link QTSqlConsts#AVG} Display construct.
     */
    public static final String AVG = "avg( ";

    /**
     * {@link QTSqlConsts#COUNT} Display construct.
     */
    public static final String COUNT = "count( ";

    /**
     * {@link QTSqlConsts#DISTINCT} Display construct.
     */
    public static final String DISTINCT = "distinct ";

    /** {@link QTSqlConsts#RANK} . */
    public static final String RANK = "RANK()";

    /** {@link QTSqlConsts#PERCENTRANK} . */
    public static final String PERCENTRANK = "PERCENT_RANK()";

    /** {@link QTSqlConsts#HANA_CUMUL_PERCENTRANK} . */
    public static final String HANA_CUMUL_PERCENTRANK = "CUME_DIST()";

    /** {@link QTSqlConsts#OVER} . */
    public static final String OVER = "OVER";

    /** {@link QTSqlConsts#PARTITION_BY} . */
    public static final String PARTITION_BY = "PARTITION BY";

    /** {@link QTSqlConsts#WITHIN_GROUP} . */
    public static final String WITHIN_GROUP = "within group";

    /** {@link QTSqlConsts#SEED} . */
    public static final String SEED = "1";

    /**
     * {@link QTSqlConsts#CONSTRAINT_KEY} : String constant for a constrained key.
     */
    public static final String CONSTRAINT_KEY = "Constrained_key";

    /**
     * {@link QTSqlConsts#PRIMARY_KEY} : String constant for a primary key.
     */
    public static final String PRIMARY_KEY = "primary_key";

    /**
     * {@link QTSqlConsts#PROMPT_GTYPE} : Cast of a GRAPHIC prompt value to VARCHAR.
     */
    public static final String PROMPT_GTYPE = "@cast(\"GRAPHIC\",\"VARCHAR\")";

    /**
     * {@link QTSqlConsts#KEY} : Prefix constant for keys.
     */
    public static final String KEY = "KEY_";

    /**
     * {@link QTSqlConsts#LIB_AXIS} : Prefix constant for axis variables.
     */
    public static final String LIB_AXIS = "Axis__";

    /**
     * {@link QTSqlConsts#LIB_MEASURE} : Prefix constant for measure variables.
     */
    public static final String LIB_MEASURE = "M__";

    /**
     * {@link QTSqlConsts#LIB_KEY} : Prefix constant for key variable.
     */
    public static final String LIB_KEY = "Key__";

    /**
     * {@link QTSqlConsts#FLUX} : Prefix constant for table that store results.
     */
    public static final String FLUX = "F__";

    /**
     * {@link QTSqlConsts#DOT}.
     */
    public static final String DOT = ".";

    /** {@link QTSqlConsts#UNDERSCORE}. */
    public static final String UNDERSCORE = "_";

    /** {@link QTSqlConsts#LESS}. */
    public static final String LESS = "<";

    /** {@link QTSqlConsts#LESS_OR_EQUAL}. */
    public static final String LESS_OR_EQUAL = "<=";

    /** {@link QTSqlConsts#GREATER}. */
    public static final String GREATER = ">";

    /** {@link QTSqlConsts#GREATER_OR_EQUAL}. */
    public static final String GREATER_OR_EQUAL = ">=";

    /** {@link QTSqlConsts#BETWEEN}. */
    public static final String BETWEEN = "BETWEEN";

    /** {@link QTSqlConsts#NOT_BETWEEN}. */
    public static final String NOT_BETWEEN = "NOT BETWEEN";

    /** {@link QTSqlConsts#IS_NULL}. */
    public static final String IS_NULL = "Is Null";

    /** {@link QTSqlConsts#IS_NOT_NULL}. */
    public static final String IS_NOT_NULL = "Is Not Null";

    /** {@link QTSqlConsts#LIKE}. */
    public static final String LIKE = "Like";

    /** {@link QTSqlConsts#NOT_LIKE}. */
    public static final String NOT_LIKE = "Not Like";

    /** {@link QTSqlConsts#IN_LIST}. */
    public static final String IN_LIST = "IN";

    /** {@link QTSqlConsts#NOT_IN_LIST}. */
    public static final String NOT_IN_LIST = "Not In";

    /** {@link QTSqlConsts#PRM_MATCH}. */
    public static final String PRM_MATCH = "MATCH";

    /** {@link QTSqlConsts#PRM_NOT_MATCH}. */
    public static final String PRM_NOT_MATCH = "NOT_MATCH";

    /** {@link QTSqlConsts#PRM_IN_LIST}. */
    public static final String PRM_IN_LIST = "IN_LIST";

    /** {@link QTSqlConsts#PRM_NOT_IN_LIST}. */
    public static final String PRM_NOT_IN_LIST = "NOT_IN_LIST";

    /** {@link QTSqlConsts#PRM_NOT_EQUAL}. */
    public static final String PRM_NOT_EQUAL = "DIFF";

    /** {@link QTSqlConsts#MULTI}. */
    public static final String MULTI = "Multi";

    /** {@link QTSqlConsts#MONO}. */
    public static final String MONO = "Mono";

    /** {@link QTSqlConsts#FREE}. */
    public static final String FREE = "Free";

    /** {@link QTSqlConsts#CONSTRAINT}. */
    public static final String CONSTRAINT = "Constrained";

    /**
     * {@link QTSqlConsts#BOUSER} : dynamic filter variable.
     */
    public static final String BOUSER = "BOUSER";

    /**
     * {@link QTSqlConsts#BOPASS} : dynamic filter variable.
     */
    public static final String BOPASS = "BOPASS";

    /**
     * {@link QTSqlConsts#DBUSER} : dynamic filter variable.
     */
    public static final String DBUSER = "DBUSER";

    /**
     * {@link QTSqlConsts#DBPASS} : dynamic filter variable.
     */
    public static final String DBPASS = "DBPASS";

    /**
     * {@link QTSqlConsts#DOCNAME} : dynamic filter variable.
     */
    public static final String DOCNAME = "DOCNAME";

    /**
     * {@link QTSqlConsts#DPNAME} : dynamic filter variable.
     */
    public static final String DPNAME = "DPNAME";

    /**
     * {@link QTSqlConsts#DPTYPE} : dynamic filter variable.
     */
    public static final String DPTYPE = "DPTYPE";

    /**
     * {@link QTSqlConsts#UNVNAME} : dynamic filter variable.
     */
    public static final String UNVNAME = "UNVNAME";

    /**
     * {@link QTSqlConsts#BOLANGUAGE} : dynamic filter variable.
     */
    public static final String BOLANGUAGE = "BOLANGUAGE";

    /**
     * {@link QTSqlConsts#UNVID} : dynamic filter variable.
     */
    public static final String UNVID = "UNVID";

    /** {@link QTSqlConsts#PREFERRED_VIEWING_LOCALE}. */
    public static final String PREFERRED_VIEWING_LOCALE = "PREFERRED_VIEWING_LOCALE";

    /** {@link QTSqlConsts#DOMINANT_PREFERRED_VIEWING_LOCALE}. */
    public static final String DOMINANT_PREFERRED_VIEWING_LOCALE = "DOMINANT_PREFERRED_VIEWING_LOCALE";

    /**
     * {@link QTSqlConsts#DOCID} : dynamic filter variable.
     */
    public static final String DOCID = "DOCID";

    /**
     * {@link QTSqlConsts#CLIENT_TYPE} : dynamic filter variable.
     */
    public static final String CLIENT_TYPE = "CLIENT_TYPE";


    /**
     * {@link QTSqlConsts#CURDATE} : dynamic filter variable.
     */
    public static final String CURDATE = "CURDATE";

    /**
     * {@link QTSqlConsts#UPPERCASE_AT_VARIABLE} : Once in a while, dynamic variables are called with an uppercase
     * identifier.
     */
    public static final String UPPERCASE_AT_VARIABLE = "@VARIABLE";

    /**
     * {@link QTSqlConsts#LOWERCASE_VARIABLE} : Dynamic variable identifier in lowercase.
     */
    public static final String LOWERCASE_VARIABLE = "variable";

    /**
     * {@link QTSqlConsts#OVER_ORDER_BY} : over() clause.
     */
    public static final String OVER_ORDER_BY = "order by";

    /**
     * {@link QTSqlConsts#OVER_PARTITION_BY} : over() clause.
     */
    public static final String OVER_PARTITION_BY = "partition by";

    /**
     * {@link QTSqlConsts#OVER_ASC} : over() clause.
     */
    public static final String OVER_ASC = "asc";

    /**
     * {@link QTSqlConsts#OVER_DESC} : over() clause.
     */
    public static final String OVER_DESC = "desc";

    /**
     * {@link QTSqlConsts#OVER_NULL_FIRST} : over() clause.
     */
    public static final String OVER_NULL_FIRST = "nulls first";

    /**
     * {@link QTSqlConsts#OVER_NULL_LAST} : over() clause.
     */
    public static final String OVER_NULL_LAST = "nulls last";

    /**
     * {@link QTSqlConsts#OVER_ROWS} : over() clause.
     */
    public static final String OVER_ROWS = "rows";

    /**
     * {@link QTSqlConsts#OVER_RANGE} : over() clause.
     */
    public static final String OVER_RANGE = "range";

    /**
     * {@link QTSqlConsts#GROUPING_SETS} : GROUPING SETS clause.
     */
    public static final String GROUPING_SETS = "GROUPING  SETS ";

    /**
     * {@link QTSqlConsts#GROUPING_ID} : GROUPING_ID clause.
     */
    public static final String GROUPING_ID = "GROUPING_ID ";

    /**
     * {@link QTSqlConsts#GID} : GID clause.
     */
    public static final String GID = "GID";

    /**
     * {@link QTSqlConsts#NULL} : NULL clause.
     */
    public static final String NULL = "NULL";

    /**
     * {@link QTSqlConsts#ZERO} : ZERO clause.
     */
    public static final String ZERO = "0";

    /**
     * {@link QTSqlConsts#CASE_WHEN} : switch when SQL routine.
     */
    public static final String CASE_WHEN = "CASE WHEN ";

    /**
     * {@link QTSqlConsts#CASE_THEN} : switch then SQL routine.
     */
    public static final String CASE_THEN = " THEN ";

    /**
     * {@link QTSqlConsts#CASE_ELSE} : switch else SQL routine.
     */
    public static final String CASE_ELSE = " ELSE ";

    /**
     * {@link QTSqlConsts#CASE_END} : switch end SQL routine.
     */
    public static final String CASE_END = " END ";

    /**
     * {@link QTSqlConsts#EQUAL} : simple equals.
     */
    public static final String EQUAL = "=";


    /**
     * {@link QTSqlConsts#NULLS_FIRST}.
     */
    public static final String NULLS_FIRST = "NULLS FIRST";


    /**
     * {@link QTSqlConsts#BEGIN_SUBQUERY}.
     */
    public static final String BEGIN_SUBQUERY = "(select";


    /**
     * {@link QTSqlConsts#PREFIX_VOLATILE_VIEW}.
     */
    public static final String PREFIX_VOLATILE_VIEW = "MS___";


    /**
     * {@link QTSqlConsts#GENERIC_ALPHANUM_ARG}.
     */
    public static final String GENERIC_ALPHANUM_ARG = "$1";


    /**
     * {@link QTSqlConsts#GENERIC_NUMERIC_ARG}.
     */
    public static final String GENERIC_NUMERIC_ARG = "$1";


    /**
     * {@link QTSqlConsts#GENERIC_DATE_ARG}.
     */
    public static final String GENERIC_DATE_ARG = "$1";


    /**
     * {@link QTSqlConsts#DEFAULT_NUMBER_TO_CHAR}.
     */
    public static final String DEFAULT_NUMBER_TO_CHAR = "TO_CHAR($1)";

    /**
     * {@link QTSqlConsts#DEFAULT_DATE_TO_CHAR}.
     */
    public static final String DEFAULT_DATE_TO_CHAR = "TO_CHAR($1)";

    /**
     * {@link QTSqlConsts#MAX_IN_LIST_VALUES}.
     */
    public static final String MAX_IN_LIST_VALUES = "MAX_IN_LIST_VALUES";



    /**
     * {@link QTSqlConsts#AT_DPVALUE}.
     */
    public static final String AT_DPVALUE = "@dpvalue";

    /**
     * {@link QTSqlConsts#MAX_DPVALUE}.
     */
    public static final String MAX_DPVALUE = "MAX";

    /**
     * {@link QTSqlConsts#MIN_DPVALUE}.
     */
    public static final String MIN_DPVALUE = "MIN";




    /**
     * {@link QTSqlConsts#STRING_OPENING_MULTILINE_COMMENT} : Characters opening a multiline comment.
     */
    public static final String STRING_OPENING_MULTILINE_COMMENT = "/*";

    /**
     * {@link QTSqlConsts#STRING_CLOSING_MULTILINE_COMMENT} : Characters closing a multiline comment.
     */
    public static final String STRING_CLOSING_MULTILINE_COMMENT = "*/";

    /**
     * {@link QTSqlConsts#STRING_OPENING_SINGLELINE_COMMENT} : Characters opening a single line comment.
     */
    public static final String STRING_OPENING_SINGLELINE_COMMENT = "--";

    /**
     * {@link QTSqlConsts#STRING_WITH_KEYWORD} : With ...
     */
    public static final String STRING_WITH_KEYWORD = "with";

    /**
     * {@link QTSqlConsts#STRING_WITH_RECURSIVE_KEYWORD} : WITH RECURSIVE.
     */
    public static final String STRING_WITH_RECURSIVE_KEYWORD = "with recursive";

    /**
     * {@link QTSqlConsts#STRING_AS_KEYWORD} : ... as
     */
    public static final String STRING_AS_KEYWORD = "as";

    /**
     * {@link QTSqlConsts#STRING_AS_NATIVE_KEYWORD} : ... as native
     */
    public static final String STRING_AS_NATIVE_KEYWORD = "as native";

    /**
     * {@link QTSqlConsts#STRING_FORBIDDEN_KEYWORD_CREATE} Forbidden keywords.
     */
    public static final String STRING_FORBIDDEN_KEYWORD_CREATE = "create";


    /**
     * {@link QTSqlConsts#STRING_FORBIDDEN_KEYWORD_ALTER} Forbidden keywords.
     */
    public static final String STRING_FORBIDDEN_KEYWORD_ALTER = "alter";


    /**
     * {@link QTSqlConsts#STRING_FORBIDDEN_KEYWORD_DROP} Forbidden keywords.
     */
    public static final String STRING_FORBIDDEN_KEYWORD_DROP = "drop";


    /**
     * {@link QTSqlConsts#STRING_FORBIDDEN_KEYWORD_TRUNCATE} Forbidden keywords.
     */
    public static final String STRING_FORBIDDEN_KEYWORD_TRUNCATE = "truncate";


    /**
     * {@link QTSqlConsts#STRING_FORBIDDEN_KEYWORD_DELETE} Forbidden keywords.
     */
    public static final String STRING_FORBIDDEN_KEYWORD_DELETE = "delete";


    /**
     * {@link QTSqlConsts#STRING_FORBIDDEN_KEYWORD_INSERT} Forbidden keywords.
     */
    public static final String STRING_FORBIDDEN_KEYWORD_INSERT = "insert";


    /**
     * {@link QTSqlConsts#STRING_FORBIDDEN_KEYWORD_UPDATE} Forbidden keywords.
     */
    public static final String STRING_FORBIDDEN_KEYWORD_UPDATE = "update";


    /**
     * {@link QTSqlConsts#CONTAINS} : String constant for the CONTAINS operator.
     */
    public static final String CONTAINS = "CONTAINS";

    /**
     * {@link QTSqlConsts#NOT_CONTAINS} : String constant for the NOT CONTAINS operator.
     */
    public static final String NOT_CONTAINS = "NOT CONTAINS";


    /**
     * {@link QTSqlConsts#UPPER} : String constant for the UPPER function.
     */
    public static final String UPPER = "UPPER";

}
