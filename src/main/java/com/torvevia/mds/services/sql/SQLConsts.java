/*
 * Holds the string and char constants used to build and parse SQL: DBMS names, outer-join syntax
 * codes, comparison and logical operators, single characters, @-function names, prompt and
 * qualification codes, and view and column affixes. The one piece of behavior is
 * isValidTableCharacter, a linear scan of INVALID_TABLE_CHARS. Every member is static, so the
 * class keeps no per-instance state.
 */
package com.torvevia.mds.services.sql;

/**
 * 
 * Library of SQL related constants
 *
 */
public class SQLConsts {

	// DBMS NAMES
	public static final String ORACLE			 = "Oracle"			;
	public static final String SYBASE 			 = "Sybase"			;
	public static final String INFORMIX 		 = "Informix"		;
	public static final String INGRES 			 = "Ingres"			;
	public static final String RDB 				 = "RDB"			;
	public static final String DB2 				 = "DB2"			;
	public static final String SYMINFO 			 = "Syminfo"		;
	public static final String ODBC 			 = "ODBC"			;
	public static final String ACCESS 			 = "MS Access"		;
	public static final String JETENGINE 		 = "MS Jet Engine"	;
	public static final String SQLSERVER 		 = "MS SQL Server"	;
	public static final String TERADATA 		 = "Teradata"		;
	public static final String REDBRICK 		 = "Redbrick"		;
	public static final String MYSQL 			 = "MySQL"			;
	public static final String HIVE 			 = "Hive"			;
	/**
	 * The value is "NewDB", not "HANA", so a name comparison against this constant must match that
	 * exact text.
	 */
	public static final String HANA 			 = "NewDB"			;
	public static final String NETEZZA 			 = "Netezza"		;
	/**
	 * Same text as CHAR_DOLLAR further down; both are Strings, so they can be compared with
	 * equals.
	 */
	public static final String DOLLAR 			 = "$"				;
	
	// THOSE CONSTANTS ARE USED FOR OUTER JOIN SYNTAX
	public static final String OUTER_USUAL 		  = "USUAL" 	;
	public static final String OUTER_INFORMIX 	  = "INFORMIX" 	;
	/**
	 * OUTER_ODBC, OUTER_RDB and OUTER_DB2 reuse the DBMS name constants, so for these three the
	 * outer-join code equals the DBMS name, and renaming ODBC, RDB or DB2 silently changes these
	 * codes too.
	 */
	public static final String OUTER_ODBC 		  = ODBC 		;
	public static final String OUTER_RDB 		  = RDB 		;
	public static final String OUTER_INGRES 	  = "INGRES" 	;
	public static final String OUTER_DB2 		  = DB2         ;
	public static final String OUTER_RDB_II 	  = "RDB_II" 	;
	public static final String OUTER_ACCESS 	  = "ACCESS97";
	public static final String OUTER_FULL_ODBC 	  = "FULL_ODBC" ;
	public static final String OUTER_ANSI_92 	  = "ANSI_92"   ;
	
	
	// JOIN TYPES
	public static final String EQUAL 			 = "="			;
	/**
	 * Three spellings of not-equal are kept, so a parser must check all of them to recognize every
	 * inequality.
	 */
	public static final String DIFFERENT1 		 = "!="			;
	public static final String DIFFERENT2 		 = "<>"			;
	public static final String DIFFERENT3 		 = "^="		    ;
	/**
	 * JOIN is a substring of INNER_JOIN, so any search for JOIN also matches inside "INNER JOIN".
	 */
	public static final String INNER_JOIN 		 = "INNER JOIN" ;
	public static final String JOIN 		  	 = "JOIN"       ;
	
    // FILTERS OPERATORS	
	public static final String LESS 			 = "<"			;
	public static final String LESS_OR_EQUAL 	 = "<="			;
	public static final String GREATER 			 = ">"			;
	public static final String GREATER_OR_EQUAL	 = ">="			;
	/**
	 * These keywords are upper case, while IS_NULL, IN_LIST and NOT_IN_LIST below use mixed case,
	 * so exact equals checks between these groups depend on case.
	 */
	public static final String BETWEEN 			 = "BETWEEN"	;
	public static final String AND 				 = "AND"		;
	public static final String OR 				 = "OR"			;
	public static final String NOT 				 = "NOT"		;

	// CHARACTERS
	public static final char CHAR_SPACE 		 = ' '  ;
	public static final char CHAR_TABULATION 	 = '\t'  ;
	/**
	 * CHAR_TABCOL_SEPARATOR, CHAR_SOURCE_TABLE_SEPARATOR and CHAR_WRAPPER_ADDRESS_TABLE_SEPARATOR
	 * are separate constants with the same '.' value, so changing one does not change the others.
	 */
	public static final char CHAR_TABCOL_SEPARATOR = '.'  ;
    public static final char CHAR_ANTISLASH      = '\\' ;
	public static final char CHAR_QUESTION_MARK  = '?' ;    
	public static final char CHAR_UNDERSCORE     = '_' ;
	
	public static final char CHAR_SOURCE_TABLE_SEPARATOR        = '.' ;
	public static final char CHAR_WRAPPER_ADDRESS_TABLE_SEPARATOR = '.' ;
	
	/**
	 * The String forms carry an inner space, giving "( x )"; PADDED_CLOSE_PAR adds one more, and
	 * CHAR_OPEN_PAR and CHAR_CLOSE_PAR below are the bare characters.
	 */
	public static final String OPEN_PAR    = "( "  ;
	public static final String CLOSE_PAR   = " )"  ;
	public static final String PADDED_CLOSE_PAR   = "  )"  ;

	public static final char CHAR_BEGIN_BO_FUNCTION = '@';
	
	/**
	 * Both cases are listed, so a check on the first letter accepts either 's' or 'S'.
	 */
	public static final char CHAR_BEGIN_NESTED_SELECT1 = 's';
	public static final char CHAR_BEGIN_NESTED_SELECT2 = 'S';
  
	public static final char CHAR_OPEN_BRACKET  = '['  ;
	public static final char CHAR_CLOSE_BRACKET = ']' ; 
	public static final char CHAR_OPEN_ACCOLADE = '{' ;
	public static final char CHAR_CLOSE_ACCOLADE = '}';
	
	public static final char CHAR_QUOTE = '\'' ;
	public static final char CHAR_COLON = ':'  ;
	public static final char CHAR_COMMA = ','  ;
	public static final char CHAR_OPEN_PAR   = '('  ;
	public static final char CHAR_CLOSE_PAR  = ')'  ;
	
	public static final char CHAR_BACK_QUOTE = '`' ;
	public static final char CHAR_DOUBLE_QUOTE = '"' ;
	
	public static final char CHAR_ADDITION  = '+' ;
	/**
	 * CHAR_DIVIDE and CHAR_MULTIPLY hold the same chars as CHAR_SLASH and CHAR_STAR below, so
	 * either name matches the same input character.
	 */
	public static final char CHAR_DIVIDE    = '/' ;
	public static final char CHAR_MINUS     = '-' ;
	public static final char CHAR_MULTIPLY  = '*' ;
	public static final char CHAR_MODULO    = '%' ;
	public static final char CHAR_PIPE		= '|' ;

	public static final char CHAR_EQUAL     = '=' ;
	public static final char CHAR_GREATER	= '>' ;
	public static final char CHAR_LESS		= '<' ;
	
	public static final char CHAR_LOGICAL_NOT = '!' ;	
	public static final char CHAR_LOGICAL_AND = '&' ;
	
	public static final char CHAR_ANTI_SLASH_N = '\n' ;
	public static final char CHAR_ANTI_SLASH_R = '\r' ;

	/**
	 * Same backslash value as CHAR_ANTISLASH.
	 */
	public static final char CHAR_CLASS_OBJECT_SEPARATOR  = '\\' ;

	public static final char CHAR_SEMICOLON  = ';' ;
	public static final char CHAR_SLASH  = '/' ;
	public static final char CHAR_STAR   = '*' ;

	/**
	 * Despite the CHAR_ prefix, this is a String, so it cannot be compared to a char with ==.
	 */
	public static final String CHAR_DOLLAR  = "$" ;

	public static final char CHAR_PROMPT_NUMERIC = 'N' ;
	public static final char CHAR_PROMPT_STRING  = 'A' ;
	public static final char CHAR_PROMPT_DATE    = 'D' ;
	/**
	 * The int literal 167 is a constant that fits in char, so Java narrows it without a cast.
	 */
	public static final char CHAR_ESCAPING       = 167 ;	
	public static final char CHAR_PROMPT_PERCENT    = 'P' ;
	public static final char CHAR_PROMPT_BOOLEAN    = 'B' ;
	
	// Generic codes : 
	public static final String PROMPT_DATETIME = "DT"; 
	public static final String PROMPT_KEY_STRING = "K"; 

   // List of the list of all functions called @function used in the code
	public static final String[] BO_FUNCTIONS ={
		"@Select",
		"@Where",
		"@Aggregate_Aware",
		"@Variable",		
		"@Prompt",		
		"@script",
		"@database",
		"@cast",
		"@catalog",		
		"@dpvalue",
		"@Execute"
	};
    
	// FUNCTIONS	
	public static final String SELECT_FUNCTION ="@Select";
	public static final String WHERE_FUNCTION ="@Where";
	public static final String AGGREGATE_AWARE_FUNCTION ="@Aggregate_Aware";
	public static final String PROMPT ="@Prompt";
	public static final String DP_VALUE ="@dpvalue";
	public static final String DERIVED ="@derived";
	public static final String DERIVED_TABLE ="@derivedTable";
	public static final String SOURCE_FUNCTION ="@catalog";
	
	// @Execute 
	public static final String EXECUTE ="@Execute";
	
	// Predicates
	public static final String SINGLEQUOTE = "'";
	/**
	 * Same value as EMPTY below; both are two single quotes, the SQL empty string literal.
	 */
	public static final String TWOSINGLEQUOTES = "''";
	public static final String MULTI = "Multi";
	public static final String MONO = "Mono";
	
	//Codes for Dimension Qualifications
	public static final String INTERVAL = "Interval";
	public static final String COMPLEX = "Complex";
	public static final String PERIOD = "Period";
	public static final String ANY = "Any";
	public static final String LEAF = "Leaf";
	
	//Codes for Key Qualifications (Constrained key,free key etc..)
	public static final String CONSTRAINT = "Constrained"; 
	public static final String CONSTRAINED_KEY = "Constrained_key";
	public static final String FREE = "Free";
	public static final String FREE_KEY = "Free_key";
	public static final String PRIMARY_KEY = "Primary_key";
	
	//Codes for object qualification    
	public static final String PERSISTENT = "Persistent";
	public static final String NOT_PERSISTENT = "Not_Persistent";
	public static final String NOT_PROMPTED = "Not_Prompted";
	
	
	/**
	 * The trailing colon is part of the value.
	 */
	public static final String USER_POSITION = "User:";
	public static final String USER_OPTIONAL = "Optional";
	public static final String KEY_TYPE = "KEY_";
	// Others codes // : 
	public static final String ATDATABASE = "@database"; 
	
	/**
	 * GTYPE, SCRIPT and VARIABLE each also appear in BO_FUNCTIONS with the same text.
	 */
	public static final String GTYPE = "@cast" ; 
	public static final String SCRIPT = "@script" ;
	public static final String VARIABLE = "@Variable" ;
	public static final String ESCAPE = "ESCAPE" ;
	
	/**
	 * Begins with the DOLLAR text followed by 'D'.
	 */
	public static final String GENERIC_DATE_SYMBOL = "$D";	
	
	public static final String IS_NOT_NULL = "Is Not Null" ;
	public static final String IS_NULL = "Is Null" ;
	public static final String NOT_IN_LIST = "Not In" ;
	public static final String IN_LIST = "In" ;
	public static final String NOT_BETWEEN = "NOT BETWEEN";
	
	public static final String SQL_NULL = "NULL" ;
	
	public static final String BEGIN_COMMENT = "/*" ;
	public static final String END_COMMENT = "*/" ; 
	
	public static final String ORACLE_OUTER_SYMBOL =	 "(+)" ;
	/**
	 * The same character as CHAR_MULTIPLY, so a lone '*' can be either an outer-join marker or
	 * multiplication.
	 */
	public static final String SQLSERVER_OUTER_SYMBOL = "*" ;
	
	// Characters not allowed in a table name
	
	public static final char[] INVALID_TABLE_CHARS = { CHAR_ADDITION, CHAR_DIVIDE, CHAR_STAR, CHAR_PIPE, CHAR_MODULO, CHAR_LOGICAL_NOT,
				 CHAR_EQUAL, CHAR_GREATER, CHAR_LESS, CHAR_ANTI_SLASH_N, CHAR_ANTI_SLASH_R, CHAR_TABULATION, CHAR_SPACE,
				 CHAR_COMMA, CHAR_QUOTE, CHAR_OPEN_PAR, CHAR_CLOSE_PAR, CHAR_OPEN_BRACKET, CHAR_CLOSE_BRACKET
	};
	
	/**
	 * Holds only space and tab; line breaks are not treated as blank separators here, although
	 * INVALID_TABLE_CHARS includes them.
	 */
	public static final char[] CHARS_BLANK_SEPARATORS = { ' ', '\t' } ;
	
	/**
	 * Returns false for any of the 19 chars in INVALID_TABLE_CHARS and true for all others; for
	 * example, ' ' gives false, while '_', '.', '-' and '"' give true because they are not in the
	 * list.
	 */
	public static boolean isValidTableCharacter (char keyword_){
		for (char c: INVALID_TABLE_CHARS){
			if (keyword_ == c) return false;
		}
	return true;
	}

	/**
	 * View names are suffixes that start with an underscore, while the column markers are prefixes
	 * that end with a double underscore.
	 */
	public static final String BLOB_VIEW = "_BLOB_VIEW" ;
	public static final String MEASURE_VIEW = "_MEASURES_VIEW" ;
	public static final String BLOB_COLUMN = "B__" ;
	public static final String MEASURE_COLUMN = "M__" ;
	public static final String DIMENSION_COLUMN = "D__" ;
	
	public static final String PMIN = "PMIN" ;
	public static final String PMAX = "PMAX" ;
	public static final String PCOMPLEX = "PCOMPLEX" ;
	
	public static final String EMPTY = "''" ;
	
	/**
	 * The trailing underscores are part of the tag value.
	 */
	public static final String TAG_HANA_ON_LINE = "TAG_HANA_ON_LINE_____" ; 
	
}
