/*
 * Holds the string fragments from which SQL text is assembled: join keywords, clause keywords,
 * alias prefixes, operators, DDL words and CASE pieces, added to what SQLConsts already supplies.
 * Every member is a public static final String, so callers build statements by concatenating these
 * values. Some fragments carry their own leading or trailing spaces and others carry none, so the
 * code joining them must supply whatever spacing is missing.
 */
package com.torvevia.sets.services.helpers;

import com.torvevia.mds.services.sql.SQLConsts;

/**
 * Used to handle general constants used in SQL generation
 */
public class M13NSqlConsts extends SQLConsts
  {

  /**
   * A bare line feed with no carriage return.
   */
  public static final String NEWLINE = "\n";

  /**
   * Wraps an outer join in the ODBC escape form "{oj ... }".
   */
  public static final String ODBC_OUTER_GENERIC_OPEN = "{oj ";
  public static final String ODBC_OUTER_GENERIC_CLOSE = " }";
  /**
   * Padded with a space on each side so it can sit directly between two table names.
   */
  public static final String OUTER_LEFT_JOIN = " LEFT OUTER JOIN ";
  public static final String OUTER_RIGHT_JOIN = " RIGHT OUTER JOIN ";
  public static final String OUTER_FULL_JOIN = " FULL OUTER JOIN ";
  public static final String LEFT_JOIN = " LEFT JOIN ";
  public static final String RIGHT_JOIN = " RIGHT JOIN ";
  public static final String OUTER_ON = " ON ";
  public static final String INNER_JOIN = " INNER JOIN ";

  /**
   * Each alias prefix ends in two underscores, so appending a number such as 3 gives "Table__3".
   */
  public static final String BEGIN_LOCAL_ALIAS = "Table__";
  public static final String BEGIN_VIEW_ALIAS = "View__";
  public static final String BEGIN_COLUMN_ALIAS = "Column__";
  public static final String BEGIN_SUB_ALIAS = "Sub__";
  /**
   * OUTER_ON and ON below hold the same text " ON ", so either yields the same output.
   */
  public static final String AS = " AS ";
  /**
   * Five spaces of indentation.
   */
  public static final String INDENT_SUBQUERY = "     ";
  public static final String REM = "REM ";
  public static final String SELECT = "SELECT ";
  public static final String SELECT_STAR = "SELECT * ";
  public static final String SELECT_COUNT_STAR = "SELECT COUNT(*) ";
  /**
   * Unlike SELECT, this has no trailing space, so the caller adds one before the column list.
   */
  public static final String SELECT_DISTINCT = "SELECT DISTINCT";
  public static final String FROM = "FROM ";
  public static final String WHERE = " WHERE ";
  public static final String HAVING = "HAVING";
  public static final String GROUP_BY = "GROUP BY";
  public static final String ORDER_BY = "ORDER BY";
  public static final String DESC = " DESC";
  public static final String ASC = " ASC";
  public static final String SET = " SET ";
  public static final String IN = " IN ";
  public static final String TERMINATOR = ";";
  /**
   * TAB, SPACES and SPACE each hold two spaces; ONE_SPACE is the only single-space constant.
   */
  public static final String TAB = "  ";
  public static final String PADDED_AND = "  AND  ";
  public static final String SPACES = "  ";
  public static final String SPACE = "  ";
  public static final String ONE_SPACE = " ";
  public static final String PADDED_OR = "  OR  ";
  public static final String PADDED_EQUAL = " = ";
  public static final String SINGLE_OPEN_PAR = "(";
  public static final String SINGLE_CLOSE_PAR = ")";
  public static final String AND_OPEN_PAR = "  AND  (";
  public static final String COMMA_SPACE = ", ";
  public static final String COMMA = ",";
  public static final String QUOTE = "'";
  /**
   * Two single quotes, which is how SQL writes one quote inside a string literal.
   */
  public static final String TWOQUOTES = QUOTE+QUOTE;
  /**
   * Equal to PADDED_AND, so the AND inside a BETWEEN is written with two spaces on each side.
   */
  public static final String AND_BETWEEN = PADDED_AND;
  /**
   * These two end in two spaces, while BETWEEN and NOT_BETWEEN further down have no padding.
   */
  public static final String BETWEEN_AND_SPACES = "BETWEEN  ";
  public static final String NOT_BETWEEN_AND_SPACES = "NOT BETWEEN  ";
  public static final String EXISTS = "EXISTS";
  public static final String EXCEPT = "EXCEPT";
  public static final String SQL_EXTENSION = ".SQL";
  public static final String ANY = "ANY ";
  public static final String ALL = "ALL ";
  public static final String NUM_VAR = "N";
  public static final String CHAR_VAR = "A";
  public static final String DATE_VAR = "D";
  /**
   * CLOSE_OUTER indents its closing parenthesis by six spaces to pair with this opener.
   */
  public static final String OPEN_OUTER = "OUTER (";
  public static final String CLOSE_OUTER = "      )";
  public static final String SINGLE_OUTER = "OUTER ";
  public static final String INTER = "INTERSECT";
  public static final String UNION = "UNION";
  public static final String UNION_ALL = "UNION ALL";
  /**
   * EXCEPT and MINUS both name the set-difference operator in different SQL dialects.
   */
  public static final String MINUS = "MINUS";
  /**
   * The Oracle-style outer join marker, placed after a column in a join condition.
   */
  public static final String PAR_PLUS = "(+)";
  public static final String SUB_QUERY = "SubQuery";
  /**
   * Each aggregate opener is lowercase and ends with "( ", so the caller closes it, for example
   * with SINGLE_CLOSE_PAR.
   */
  public static final String SUM = "sum( ";
  public static final String MIN = "min( ";
  public static final String MAX = "max( ";
  public static final String AVG = "avg( ";
  public static final String COUNT = "count( ";
  public static final String DISTINCT = "DISTINCT ";
  public static final String RANK = "RANK()";
  public static final String PERCENTRANK = "PERCENT_RANK()";
  public static final String OVER = "OVER";
  public static final String PARTITION_BY = "PARTITION BY";
  public static final String SEED = "1";
  public static final String CONSTRAINT_KEY = "Constrained_key";
  public static final String PRIMARY_KEY = "primary_key";
  public static final String PROMPT_GTYPE = "@cast(\"GRAPHIC\",\"VARCHAR\")";
  public static final String KEY = "KEY_";

  /**
   * Prefixes that also end in two underscores, like the alias prefixes above.
   */
  public static final String LIB_AXIS = "Axis__";
  public static final String LIB_MEASURE = "M__";
  public static final String LIB_KEY = "Key__";
  public static final String FLUX = "F__";
  public static final String DOT = ".";
  public static final String UNDERSCORE = "_";

  /**
   * From IS_NULL onward these are mixed-case labels, distinct from the keyword constants; IN_LIST
   * is "In" while IN is " IN ".
   */
  public static final String LESS = "<";
  public static final String LESS_OR_EQUAL = "<=";
  public static final String GREATER = ">";
  public static final String GREATER_OR_EQUAL = ">=";
  public static final String BETWEEN = "BETWEEN";
  public static final String NOT_BETWEEN = "NOT BETWEEN";
  public static final String IS_NULL = "Is Null";
  public static final String IS_NOT_NULL = "Is Not Null";
  public static final String LIKE = "Like";
  public static final String NOT_LIKE = "Not Like";
  public static final String IN_LIST = "In";
  public static final String NOT_IN_LIST = "Not In";

  public static final String MULTI = "Multi";
  public static final String MONO = "Mono";
  public static final String FREE = "Free";
  public static final String CONSTRAINED = "Constrained";

  /**
   * INSERT, DELETE and UPDATE carry no padding, while CREATE_TABLE, DROP_TABLE, TRUNCATE_TABLE and
   * DELETE_FROM end in a space ready for the table name.
   */
  public static final String INSERT ="INSERT";
  public static final String CREATE_TABLE = "CREATE TABLE ";
  public static final String DROP_TABLE = "DROP TABLE ";
  public static final String TRUNCATE_TABLE = "TRUNCATE TABLE ";
  public static final String DELETE = "DELETE";
  public static final String DELETE_FROM = "DELETE FROM ";
  public static final String COUNT_STAR = "COUNT(*) ";
  public static final String UPDATE =  "UPDATE";
  public static final String INTO = " INTO ";
  public static final String ON = " ON ";
  public static final String VALUES = "VALUES";
  public static final String CONTSTRAINT = "CONSTRAINT";
  public static final String PRIMARY_KEY_CONSTRAINT = "PRIMARY KEY";
  public static final String DEFAULT = "DEFAULT";
  public static final String NOLOGGING = " NOLOGGING ";

  /**
   * Uppercase tokens whose values match their own constant names.
   */
  public static final String BOUSER = "BOUSER";
  public static final String BOPASS = "BOPASS";
  public static final String DBUSER = "DBUSER";
  public static final String DBPASS = "DBPASS";
  public static final String DOCNAME = "DOCNAME";
  public static final String DPNAME = "DPNAME" ;
  public static final String DPTYPE = "DPTYPE" ;
  public static final String UNVNAME = "UNVNAME";

  /**
   * Lowercase keywords for window clauses, separate from the uppercase ORDER_BY, PARTITION_BY and
   * NULLS_FIRST.
   */
  public static final String OVER_ORDER_BY = "order by";
  public static final String OVER_PARTITION_BY = "partition by";
  public static final String OVER_ASC = "asc";
  public static final String OVER_DESC = "desc";
  public static final String OVER_NULL_FIRST = "nulls first";
  public static final String OVER_NULL_LAST = "nulls last";
  public static final String OVER_ROWS = "rows";
  public static final String OVER_RANGE = "range";

  /**
   * Two spaces between GROUPING and SETS, which SQL treats as ordinary whitespace.
   */
  public static final String GROUPING_SETS = "GROUPING  SETS ";
  public static final String GROUPING_ID = "GROUPING_ID ";
  public static final String GID = "GID";
  public static final String NULL = "NULL";
  public static final String ZERO = "0";
  /**
   * Padded so that CASE_WHEN + "c" + CASE_THEN + "a" + CASE_ELSE + "b" + CASE_END gives "CASE WHEN
   * c THEN a ELSE b END ".
   */
  public static final String CASE_WHEN = "CASE WHEN ";
  public static final String CASE_THEN = " THEN ";
  public static final String CASE_ELSE = " ELSE ";
  public static final String CASE_END = " END ";
  public static final String PREFIX_LEVEL = "L";
  public static final String EQUAL = "=";
  public static final String NULLS_FIRST = "NULLS FIRST";
  /**
   * Lowercase, with no trailing space after select.
   */
  public static final String BEGIN_SUBQUERY = "(select";
  public static final String PREFIX_VOLATILE_VIEW = "MS___";

  /**
   * All three generic arguments share the token "$1", the same token that appears inside the two
   * TO_CHAR templates below.
   */
  public static final String GENERIC_ALPHANUM_ARG = "$1";
  public static final String GENERIC_NUMERIC_ARG = "$1";
  public static final String GENERIC_DATE_ARG = "$1";
  public static final String DEFAULT_NUMBER_TO_CHAR = "TO_CHAR($1)";
  public static final String DEFAULT_DATE_TO_CHAR = "TO_CHAR($1)";
  }
