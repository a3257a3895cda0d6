/*
 * Keeps a fixed catalogue of named query-generation parameters, each with a description, data
 * type, default value and a category that decides which parameter tab lists it. The catalogue is
 * built once, on the first lookup, by createDynamicParametersList. It is cached in a volatile
 * static list guarded by double-checked locking on the class lock. Both public lookups, one
 * filtering by category and one finding by name, read that cached list, so no setup call is needed
 * before either. isTrue is a standalone helper for reading the Yes/No string values that BOOLEAN
 * parameters carry.
 */
package com.torvevia.mds.services.helpers;

import java.util.ArrayList;
import java.util.List;

/**
 * All state and behaviour are static; the only changeable state is the cached list and the
 * non-final name constants.
 */
public class DynamicParametersDictionary {

    /**
     * Null until the first call to the private getDynamicParameters. It is volatile so that a
     * thread reading a non-null value outside the lock also sees the list fully filled, which the
     * double-checked lock relies on. Its only assignment sits behind a null check, so once set it
     * is not replaced.
     */
    private static volatile List<DynamicParameter> dynamicParameters = null;

    /**
     * Category of an entry. getDynamicParameters(type) treats two values specially: BOTH entries
     * are returned for every requested type except OLAP_UNIVERSE, and an OLAP_UNIVERSE request
     * returns only OLAP_UNIVERSE entries.
     */
    public enum DynamicParameterType {
		DATAFOUNDATION,					// dynamic parameter that appears in the data foundation parameters tab and valued by default
		DATAFOUNDATION_NOT_DEFAULT,		// dynamic parameter that appears in the data foundation parameters tab but is never set by default
		BUSINESSLAYER,					// dynamic parameter that appears in the business layer parameters tab and valued by default
		BUSINESSLAYER_NOT_DEFAULT,		// dynamic parameter that appears in the business layer parameters tab but is never set by default  
		BOTH,							// dynamic parameter that appears in both tabs and valued by default
		OLAP_UNIVERSE, 					// dynamic parameter reserved for OLAP universe
		OBSOLETE;						// dynamic parameter not supported anymore
    }
    
    /**
     * Tells how a parameter's value should be read, but the value itself is always carried as a
     * String. In this dictionary, BOOLEAN defaults are the text "No" and NUMERIC defaults the text
     * "-1".
     */
    public enum DataType {
    	BOOLEAN ,
    	NUMERIC ,
    	STRING 
    }
    
	/**
	 * Fields are set only by the constructors and exposed through getters with no setters. The
	 * instances handed out by both lookups are therefore the same shared objects, and no caller
	 * can change them through this class.
	 */
	static public class DynamicParameter {
		//***** Private Fields
		private String name = "";
		/**
		 * These initializers only matter for type, and only when the four-argument constructor is
		 * used; both constructors overwrite every other field, and a null argument is stored as
		 * null.
		 */
		private String description = "";
		private String defaultValue = "";
		private DataType dataType = DataType.STRING ;
		private DynamicParameterType type = DynamicParameterType.DATAFOUNDATION;
		
		//***** Public methods
		public DynamicParameter(String name, String description, DataType dataType, String defaultValue){
			// Leaves type at its initial DATAFOUNDATION value, so the entry is returned when data
			// foundation parameters are requested.
			this.name = name;
			this.description = description;
			this.dataType = dataType;
			this.defaultValue = defaultValue;
		}

		/**
		 * The dictionary builds every entry with this constructor; type decides which
		 * getDynamicParameters(type) requests include the entry.
		 */
		public DynamicParameter(String name, String description, DataType dataType, String defaultValue, DynamicParameterType type){
			this.name = name;
			this.description = description;
			this.dataType = dataType;
			this.defaultValue = defaultValue;
			this.type = type;
		}
		
		/**
		 * The returned name is what getDynamicParameterByName compares with equals,
		 * case-sensitively.
		 */
		public String getName(){
			return name;
		}

		public String getDescription(){
			return description;
		}

		public String getDefaultValue(){
			return defaultValue;
		}

		public DataType getDataType(){
			return dataType;
		}

		public DynamicParameterType getType() {
			return type;
		}

	}
	

    
    
	/*****************************************************************************************
	 * CONSTANTS
	 * 
	 * Add new dynamic parameter constants here
	 *****************************************************************************************/
	
	public static String ANSI92 = "ANSI92";
	/**
	 * Entries store, and getDynamicParameterByName matches, the string value rather than the field
	 * name. The fields are not final, so the dictionary captures whatever value each one holds
	 * when the list is first built.
	 */
	public static String AUTO_UPDATE_QUERY = "AUTO_UPDATE_QUERY";
	public static String BEGIN_SQL = "BEGIN_SQL";
	public static String BLOB_COMPARISON = "BLOB_COMPARISON";
	public static String BOUNDARY_WEIGHT_TABLE = "BOUNDARY_WEIGHT_TABLE";
	public static String CUMULATIVE_OBJECT_WHERE = "CUMULATIVE_OBJECT_WHERE";
	public static String DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION = "DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION";
	public static String DISTINCT_VALUES = "DISTINCT_VALUES";
	public static String END_SQL = "END_SQL";
	public static String EVAL_WITHOUT_PARENTHESIS = "EVAL_WITHOUT_PARENTHESIS";
	public static String FORCE_SORTED_LOV = "FORCE_SORTED_LOV";
	public static String FILTER_IN_FROM = "FILTER_IN_FROM";
	public static String INNERJOIN_IN_WHERE = "INNERJOIN_IN_WHERE";
	public static String JOIN_BY_SQL = "JOIN_BY_SQL";
	public static String MAX_INLIST_VALUES = "MAX_INLIST_VALUES";
	public static String REPLACE_COMMA_BY_CONCAT = "REPLACE_COMMA_BY_CONCAT";
	public static String SELFJOINS_IN_WHERE = "SELFJOINS_IN_WHERE";
	public static String SHORTCUT_BEHAVIOR = "SHORTCUT_BEHAVIOR";
	public static String SMART_AGGREGATE = "SMART_AGGREGATE";
	public static String THOROUGH_PARSE = "THOROUGH_PARSE";
	public static String THOROUGH_AGGREGATE_AWARE = "THOROUGH_AGGREGATE_AWARE";
	public static String TRUST_CARDINALITIES = "TRUST_CARDINALITIES";
	public static String UNICODE_STRINGS = "UNICODE_STRINGS";
	/**
	 * ANALYTIC_CLAUSE and HINT_BEFORE_DISTINCT have no dictionary entry, so
	 * getDynamicParameterByName returns null for them; the same holds for PARSE_SELECT_IN_JOIN.
	 */
	public static String ANALYTIC_CLAUSE = "ANALYTIC_CLAUSE";
	public static String HINT_BEFORE_DISTINCT = "HINT_BEFORE_DISTINCT";
	public static String USE_ENHANCED_QUERY_STRIPPING = "USE_ENHANCED_QUERY_STRIPPING";
	public static String NO_CUSTOM_SQL_CHECK = "NO_CUSTOM_SQL_CHECK";
	public static String PARSE_SELECT_IN_JOIN = "PARSE_SELECT_IN_JOIN";
	/**
	 * The value differs from the field name, here and on the next line. Lookups match
	 * "SORT_JOINS_BY_QUERY_OBJECTS" and "AUTOMATIC_CONTEXT_DETECTION", so pass the constants
	 * rather than retyping the field names.
	 */
	public static String JOINS_ORDERBY_QUERY_OBJECTS = "SORT_JOINS_BY_QUERY_OBJECTS";
	public static String AUTOMATIC_CONTEXTS_DETECTION = "AUTOMATIC_CONTEXT_DETECTION";
	public static String GROUPBY_PRIMARY_KEY="GROUPBY_PRIMARY_KEY";
	public static String OUTERJOINS_GENERATION = "OUTERJOINS_GENERATION";
	
	public static String IGNORE_INPUT_COLUMN="IGNORE_INPUT_COLUMN";
	/**
	 * No constant from this one through COMPLEX_MEMBERSELECTION has a dictionary entry, so lookups
	 * by these names return null.
	 */
	public static String GROUPING_SETS = "GROUPING_SETS";
	public static String CONTEXTS_COMPLETION = "CONTEXTS_COMPLETION";
	public static String GLOBAL_AGGREGATE_AWARE_RESOLUTION = "GLOBAL_AGGREGATE_AWARE_RESOLUTION";
	public static String TUPLE_SEPARATOR = "TUPLE_SEPARATOR";
	public static String RANK_FOR_EACH = "RANK_FOR_EACH";	
	public static String NULLS_FIRST = "NULLS_FIRST";	
	public static String COMPLEX_MEMBERSELECTION = "COMPLEX_MEMBERSELECTION";	
	
	public static String GROUP_BY_SUPPORTS_CONSTANT="GROUP_BY_SUPPORTS_CONSTANT";
	public static String IGNORE_CONDITION_WITH_NULL = "IGNORE_CONDITION_WITH_NULL";
	
	/**
	 * The held value "AGGREGATE_AWARE_TRACE" drops the field's INTERNAL_ prefix.
	 */
	public static String INTERNAL_AGGREGATE_AWARE_TRACE = "AGGREGATE_AWARE_TRACE";
	public static String COMPARE_CONTEXTS_WITH_JOINS = "COMPARE_CONTEXTS_WITH_JOINS";
	public static String CORRECT_AGGREGATED_CONDITIONS_IF_DRILL = "CORRECT_AGGREGATED_CONDITIONS_IF_DRILL";
	public static String FIRST_LOCAL_CLASS_PRIORITY = "FIRST_LOCAL_CLASS_PRIORITY";
	public static String OLAP_UNIVERSE = "OLAP_UNIVERSE";
	public static String STORED_PROC_UNIVERSE = "STORED_PROC_UNIVERSE";
	public static String PATH_FINDER_4X = "PATH_FINDER_4X";
	public static String SHORTCUT_BEHAVIOR_VALUE ="SHORTCUT_BEHAVIOR_VALUE";
	/**
	 * Matching is exact and case-sensitive, so a lookup must use this constant's value as written
	 * rather than a spelling derived from the field name. The same applies to IS_OLAP_UNIVERSE and
	 * ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO below.
	 */
	public static String SHORTCUTS_4X = "SHORCUTS_4x";
	public static String IS_OLAP_UNIVERSE ="IS_OLAP";
	public static String USE_STOREDPROC ="USE_STOREDPROC";
	public static String ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO ="COMBINED_WITH_SYNCHRO";
	public static String DECIMAL_COMMA = "DECIMAL_COMMA";
	public static String COMBINE_WITHOUT_PARENTHESIS ="COMBINE_WITHOUT_PARENTHESIS";
	public static String CORE_ORDER_PRIORITY ="CORE_ORDER_PRIORITY";
	public static String INCOMPATIBILITIES_WITH_CONTEXTS ="INCOMPATIBILITIES_WITH_CONTEXTS";
	public static String CHECK_INTEGRITY ="CHECK_INTEGRITY";
	public static String PREVENT_QUERY_WITHOUT_MEASURE = "PREVENT_QUERY_WITHOUT_MEASURE";
	public static String USE_SQL_CONTAINS = "USE_SQL_CONTAINS";
	public static String UPPER_LIKE = "UPPER_LIKE";
	public static String NO_NULL_YIELDS_IN_SUBQUERY="NO_NULL_YIELDS_IN_SUBQUERY";
	public static String CHECK_LOOP_IN_CONTEXT_WITH_ALL_JOINS= "CHECK_LOOP_IN_CONTEXT_WITH_ALL_JOINS";
	public static String EXCEPT_BY_UNION = "EXCEPT_BY_UNION";
	public static String USE_SAP_VARIABLES_DEFAULT_VALUES_AT_RUNTIME = "USE_SAP_VARIABLES_DEFAULT_VALUES_AT_RUNTIME";

    /**
     * Accepts "True" or "Yes" in any letter case and nothing else. "yes" and "TRUE" give true,
     * while "1", " Yes" with a leading space, "No" and null give false, since equalsIgnoreCase
     * returns false for null. Every BOOLEAN entry in this dictionary defaults to "No", so isTrue
     * on any of those defaults is false.
     */
    public static boolean isTrue(final String value) {
    	return "True".equalsIgnoreCase(value) || "Yes".equalsIgnoreCase(value);
    }
	

	/**
	 * Returns the shared list itself, not a copy, and the two public lookups only iterate over it.
	 * The first caller builds the list; once the volatile field is non-null, later callers skip
	 * the lock entirely.
	 */
	private static List<DynamicParameter> getDynamicParameters(){
		// lazily build the shared list, double-checked under the class lock
		if( dynamicParameters == null ){
			synchronized ( DynamicParametersDictionary.class ) {
				// Checked again inside the lock because another thread may have built the list
				// while this one waited; without this check the list would be built a second time
				// and the field replaced.
				if( dynamicParameters == null ) {
					// createDynamicParametersList is itself synchronized on the same class lock;
					// Java monitors are reentrant, so calling it while already holding the lock
					// does not block.
					dynamicParameters = createDynamicParametersList();
				}
			}
		}
		
		return dynamicParameters;
	}

	/*****************************************************************************************
	 * DICTIONARY
	 * 
	 * Add new dynamic parameter here
	 *****************************************************************************************/
	synchronized private static List<DynamicParameter> createDynamicParametersList(){
		// Builds a fresh list on each call, and getDynamicParameters calls it only while the
		// cached field is null. The order of adds here is the order both lookups see: filtered
		// results keep it, and name lookup returns the first match. The 256 slots are well above
		// the number of entries added below, so the list never regrows while being filled.
		final ArrayList <DynamicParameter>  parameters = new ArrayList <DynamicParameter> (256);
		// Each description is display text with embedded \n line breaks; the data type, default
		// value and category follow it as the last three arguments.
		parameters.add( new DynamicParameter(ANSI92, "Specifies whether the SQL generated complies to the ANSI92 standard. \n"+
								"Yes: Enables the SQL generation compliant to ANSI92 standard.\n"+
								"No: SQL generation behaves according to the PRM parameter OUTER_JOIN_GENERATION", DataType.BOOLEAN, "No", DynamicParameterType.DATAFOUNDATION));
		// AUTO_UPDATE_QUERY is added again near the end as an OLAP_UNIVERSE entry.
		// getDynamicParameterByName finds this BOTH entry first, while an OLAP_UNIVERSE request
		// returns only the later one.
		parameters.add( new DynamicParameter(AUTO_UPDATE_QUERY, "Determines what happens when an object in a query is not available to a user profile. \n"+
				"Yes: Query is updated and the object is removed from the query. \n"+
				"No: Object is kept in the query. ", DataType.BOOLEAN,"No", DynamicParameterType.BOTH));
		parameters.add( new DynamicParameter(BEGIN_SQL, "This is used to prefix SQL statements for accounting, prioritization, and workload management.\n"+
				"This parameter applies to any SQL generation, including document generation and LOV queries.\n"+
				"It is supported in Web Intelligence, LiveOffice, and QaaWS. But it is ignored by Desktop Intelligence and Crystal Reports.\n"+
				"Example for Teradata:\n"+
				"BEGIN_SQL=SET QUERY_BAND='string' for transaction;\n"+
				"This parameter requires a string that contains one or more name-value pairs, separated by a semicolon, all inside single quotes.\n"+
				"All SQL statements are prefixed with the parameter that follows BEGIN_SQL.\n"+
				"The name-value pairs entered in this parameter are written in the GetQueryBandPairs system table.\n"+
				"Example of three name-value pairs:\n"+
				"BEGIN_SQL=SET QUERY_BAND='UserID=Jones;JobID=980;AppID=TRM' for transaction;\n"+
				"You can also use the @Variable function as the value in the name-value pair, the returned value is enclosed in single quotes:\n"+
				"BEGIN_SQL=SET QUERY_BAND='USER='@Variable('BOUSER');Document='@Variable('DPNAME')';' for transaction; ", DataType.STRING,"", DynamicParameterType.DATAFOUNDATION));
		parameters.add( new DynamicParameter(BLOB_COMPARISON, "Species if a query can be generated with a DISTINCT statement when a BLOB file is used in the SELECT statement. It is related to the setting No Duplicate Row in the query properties.\n"+
				"Yes: The DISTINCT statement can be used within the query.\n"+
				"No: The DISTINCT statement cannot be used within the query even if the query setting No Duplicate Row is on. ", DataType.BOOLEAN,"No", DynamicParameterType.DATAFOUNDATION));
		// The NUMERIC default "-1" keeps the described optimization off, since the description
		// treats -1, 0 and negatives as disabled.
		parameters.add( new DynamicParameter(BOUNDARY_WEIGHT_TABLE, "Allows you to optimize the FROM clause when tables have many rows. \n"+
				"If the table size (number of rows) is greater than the entered value, the table is declared as a subquery:\n"+
				"FROM (SELECT col1, col2,......, coln, ,...., FROM Table_Name WHERE simple condition).\nA simple condition is defined as not having a subquery.\n"+
				"-1, 0, or any negative number means that this optimization is not used", DataType.NUMERIC, "-1",
				DynamicParameterType.DATAFOUNDATION));
		parameters.add( new DynamicParameter(CUMULATIVE_OBJECT_WHERE, "This parameter applies to filtered objects only. Specifies how to combine the objects WHERE clause with the query condition on those objects.\n"+
				"Yes: Specifies that WHERE clauses are combined with the main query condition with the AND operator.\n"+
				"No : Specifies that the object's WHERE clause is combined with the condition for this object. ", DataType.BOOLEAN, "No", DynamicParameterType.BUSINESSLAYER));
		parameters.add( new DynamicParameter(DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION, "An optimization algorithm can be used to optimize the size of the returned arrays instead of using the default setting.\n"+
				"No: All queries run on the Universe will benefit from the optimization.\n"+
				"Yes: Queries use the default value set. ", DataType.BOOLEAN, "No", DynamicParameterType.BUSINESSLAYER));
		parameters.add( new DynamicParameter(DISTINCT_VALUES, "Specifies whether SQL is generated with a DISTINCT or GROUP BY clause in a list of values and Query pane when the option \"Do not retrieve duplicate rows\" is active.\n"+
				"DISTINCT: The SQL is generated with a DISTINCT clause, for example;\n"+
				"SELECT DISTINCT cust_name FROM Customers\n"+
				"GROUPBY: The SQL is generated with a GROUP BY clause, for example;\n"+
				"SELECT cust_name FROM Customers GROUP BY cust_name ", DataType.STRING, "DISTINCT", DynamicParameterType.BUSINESSLAYER));
		parameters.add( new DynamicParameter(END_SQL, "The statement specified in this parameter is added at the end of each SQL statement.", DataType.STRING, "", DynamicParameterType.DATAFOUNDATION));
		parameters.add( new DynamicParameter(EVAL_WITHOUT_PARENTHESIS, "By default, the function @Select(Class\\object) is replaced by the SELECT statement for the object <Class\\object> enclosed within brackets.\n"+
				"For example, when combining two @Select statements, @Select(objet1) *@Select(objet2).\n"+
				"If the SQL(object1) = A-B and SQL(object2) =C,\n"+
				"then the operation is (A-B) * (C).\n"+
				"You avoid the default adding of brackets by setting EVAL_WITHOUT_PARENTHESIS = Yes. The operation is then A - B * C.\n"+
				"Yes: Brackets are removed from the SELECT statement for a function @Select(Class\\object)\n"+
				"No: Brackets are added around the Select statement for the function @Select(Class\\object). ", DataType.BOOLEAN, "No", DynamicParameterType.BUSINESSLAYER));
		parameters.add( new DynamicParameter(FORCE_SORTED_LOV, "Retrieves a list of values that is sorted.\n"+
				"Yes: Specifies that the list of values is sorted.\n"+
				"No: Specifies that the list of values is not sorted.", DataType.BOOLEAN, "No", DynamicParameterType.BOTH));
		// BUSINESSLAYER_NOT_DEFAULT entries like this one are returned only when that exact type
		// is requested, not with plain BUSINESSLAYER results.
		parameters.add( new DynamicParameter(FILTER_IN_FROM, "Query conditions are usually included in the WHERE clause.\n"+
				"This allows you to force the system to generate SQL syntax with all the simple conditions in the FROM clause.\n"+
				"the ANSI92 parameter must be set to Yes for this parameter to be taken into account.\n"+
				"You must manually add the parameter to the list to activate it.\n"+
				"Yes: The conditions go in the FROM clause of the SQL query.\n"+
				"No: The conditions stay in the WHERE clause of the SQL query.",
				DataType.BOOLEAN, "No", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT));
		parameters.add( new DynamicParameter(INNERJOIN_IN_WHERE, "Allows you to force the system to generate SQL syntax with all the inner joins in the WHERE clause when ANSI92 is set to yes .\n"+
				"This is only possible if a query contains only inner joins (Does not contain FULL OUTER, RIGHT OUTER, or LEFT OUTER joins).\n"+
				"Yes: If ANSI92 is set to yes, the system generates ANSI92 join syntax in the FROM clause except when the query contains only inner joins.\n"+
				"In this case, the inner joins go into the WHERE clause.\n"+
				"No: If ANSI92 is set to Yes, the system generates ANSI 92 join syntax in the FROM clause.",
				DataType.BOOLEAN, "No", DynamicParameterType.DATAFOUNDATION_NOT_DEFAULT));
		parameters.add( new DynamicParameter(JOIN_BY_SQL, "Specifies how multiple SQL statements are handled. Multiple statements can be combined (provided that the database permits this).\n"+
				"Yes: Specifies that multiple SQL statements are combined.\n"+
				"No: Specifies that multiple SQL statements are not combined. This is the default value.", 
				DataType.BOOLEAN, "No", DynamicParameterType.DATAFOUNDATION));
		parameters.add( new DynamicParameter(MAX_INLIST_VALUES, "Allows you to set the maximum number of values you may enter in a condition when you use the IN LIST operator.\n"+
				"99: Specifies that you may enter up to 99 values when you create a condition using the IN LIST operator.\n"+
				"The maximum authorized value you may enter depends on your database.\n"+
				"The value of -1 means that there is no restriction on the number of values returned, except that imposed by the database.", 
				DataType.NUMERIC, "-1", DynamicParameterType.DATAFOUNDATION));
		parameters.add( new DynamicParameter(REPLACE_COMMA_BY_CONCAT, "In previous versions of Designer, a comma could be used to separate multiple fields in an object Select statement.\n"+
				"The comma was treated as a concatenation operator.\n"+
				"For universes that already use the comma in this way you can set REPLACE_COMMA_BY_CONCAT to No to keep this behavior.\n"+
				"In the current version of Designer, this parameter is set to Yes by default, so that any expressions using a comma in this way are automatically changed to use concatenation syntax.\n"+
				"Yes: Comma is replaced by the concatenation expression when multi field object is found.\n"+
				"No: Keep the comma as it is. ", DataType.BOOLEAN, "No", DynamicParameterType.DATAFOUNDATION));
	
		parameters.add( new DynamicParameter(SELFJOINS_IN_WHERE, "Self-joins are usually included in the FROM clause.\n"+
				"This allows you to force the system to generate SQL syntax with all the conditions of a self-join in the WHERE clause.\n"+
				"the ANSI92 parameter must be set to Yes for this parameter to be taken into account.\n"+
				"You must manually add the parameter to the list to activate it.\n"+
				"Yes: The conditions of a self-join go in the WHERE clause of the SQL query.\n"+
				"No: The syntax for self-joins is generated according to the ANSI 92 convention, and conditions for a self-join go in the ON clause of the table join\n"+
				"definition in the FROM clause of the SQL query.",
				DataType.BOOLEAN, "No", DynamicParameterType.DATAFOUNDATION_NOT_DEFAULT));
		
		// COMPARE_CONTEXTS_WITH_JOINS appears again later with an empty description and
		// BUSINESSLAYER_NOT_DEFAULT. A name lookup returns this first entry, and each type filter
		// returns only the entry of its own type.
		parameters.add( new DynamicParameter(COMPARE_CONTEXTS_WITH_JOINS, "Specifies how contexts are compared.\n"+
				"Yes: The system verifies that the contexts give the same joins.\n"+
				"No: The system verifies that the contexts give the same sets of tables.",
				DataType.BOOLEAN, "No", DynamicParameterType.DATAFOUNDATION_NOT_DEFAULT));
		
		parameters.add( new DynamicParameter(SHORTCUT_BEHAVIOR, "Specifies how shortcut joins are applied. This parameter was formerly listed as GLOBAL_SHORTCUTS in the PRM files.\n"+
				"The values have been changed to Global for Yes, and Successive for No.\n"+
				"Global: Specifies that shortcut joins are considered one by one. A shortcut join is applied only if it really bypasses one or more tables,\n"+
				"and if it does not remove a table from the join path used by a following shortcut join.\n"+
				"Successive: Specifies that all shortcut joins are applied.\n"+
				"Note: If it generates a Cartesian product, no shortcut joins are applied.",DataType.STRING, "ShortestPath",  DynamicParameterType.DATAFOUNDATION));
		
		parameters.add( new DynamicParameter(SMART_AGGREGATE, "Determines how aggregate tables are used for smart\n"+
				"measures that are based on an aggregate tables.\nThis ensures that a universe object based on a ratio\n"+
				"is correctly aggregated. By default the system takes\nthe advantage of the pre-calculated values from the\n"+
				"aggregated tables, if these table are not consistent\nduring time (different time periods), you use this parameter\n"+
				"to ensure the most detailed aggregate tables\nare used.\n" +
				"This parameter is not visible in the universe parameter\n" +
				"list (by default not activated). The universe designer\n" +
				"must manually insert it in the parameter list before\n" +
				"activating it (value Yes).\nYes: Any additional grouping set query should be\n" +
				"based on the aggregate table of the initial query for\n" +
				"the smart measure based on aggregate table.\n" +
				"No: The system takes the most appropriate aggregate\n" +
				"table.", DataType.BOOLEAN, "No", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT));
		
		parameters.add( new DynamicParameter(GROUPBY_PRIMARY_KEY, "Specifies whether the GROUP BY clause is generated with the primary keys or not",
				DataType.BOOLEAN, "No", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT));
		
		parameters.add( new DynamicParameter(THOROUGH_PARSE,"Specifies the methodology used for default Parsing in the Query pane and individual object parsing.\n"+
				"Yes: PREPARE, DESCRIBE, and EXECUTE statements are used to parse SQL for objects.\n"+
				"Prepare+DescribeCol+Execute\n"+
				"No: PREPARE and DESCRIBE statements are used to parse SQL for objects. " ,DataType.BOOLEAN, "No", DynamicParameterType.DATAFOUNDATION));
		
		parameters.add( new DynamicParameter(TRUST_CARDINALITIES, "Allows you to optimize the SQL in case of inflated results.\n"+
				"Yes: For queries that include a measure, all conditions that inflate the measure and do not appear in the Result Objects,\n"+
				"are transformed to sub queries to ensure that tables that may return false results for the measure are not included in the query.\n" +
				"No: No optimization is implemented.",
				DataType.BOOLEAN, "No", DynamicParameterType.BUSINESSLAYER));
		
		parameters.add( new DynamicParameter(UNICODE_STRINGS,"Specifies whether the current universe can manipulate Unicode strings or not.\n"+
				"Only applies to Microsoft SQL Server and Oracle 9.\n"+
				"If the database character set in the SBO file is set as Unicode,\n"+
				"then it is necessary to modify the SQL generation to handle specific Unicode column types like NCHAR and NVARCHAR.\n"+
				"Yes: Conditions based on strings are formatted in the SQL according to the value for a parameter UNICODE_PATTERN\n"+
				"in the PRM file, for example for MS SQL Server (sqlsrv.prm) : UNICODE_PATTERN=N$\n"+
				"The condition Customer_name='Arai ' becomes\n"+
				"Customer_name=N'Arai'.\n"+
				"Note: When you create a prompt with @Prompt syntax based on Unicode value, the datatype should be 'U' not 'C'\n"+
				"No: All conditions based on strings are formatted in the standard SQL.\n"+
				"For example the condition Customer_name='Arai ' remains Customer_name='Arai' ",
				DataType.BOOLEAN, "No", DynamicParameterType.DATAFOUNDATION));
		
		parameters.add( new DynamicParameter(USE_ENHANCED_QUERY_STRIPPING,"Specifies query stripping mode for relational universes. \n" +
				"If set to Yes, the system optimizes only the SELECT and GROUP BY clauses to avoid fetching unused data but does not modify the other clauses to respect the original query semantic. \n" +
				"If set to No or unset, the system generates optimized queries by totally ignoring the stripped objects.",
				DataType.BOOLEAN, "No", DynamicParameterType.BOTH));	
		
		parameters.add( new DynamicParameter(NO_CUSTOM_SQL_CHECK,"If set to Yes, the system will not check the custom SQL in order to detect forbidden SQL keywords. If set to false - the default value - the system will check the custom SQL in order to detect if it contains forbidden SQL keywords such as ALTER, CREATE, DROP, INSERT, UPDATE, TRUNCATE or DELETE.",
						DataType.BOOLEAN, "No", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT));
		
		// The second entry for COMPARE_CONTEXTS_WITH_JOINS. It is reachable only through a
		// BUSINESSLAYER_NOT_DEFAULT request, because name lookup stops at the earlier one.
		parameters.add( new DynamicParameter(COMPARE_CONTEXTS_WITH_JOINS, "",
				DataType.BOOLEAN, "No", DynamicParameterType.BUSINESSLAYER_NOT_DEFAULT));
		// The OBSOLETE entries from here carry empty descriptions. They are left out of every type
		// request except an explicit OBSOLETE one, which also returns all BOTH entries; name
		// lookup still finds them.
		parameters.add( new DynamicParameter(CORRECT_AGGREGATED_CONDITIONS_IF_DRILL, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OBSOLETE));
		parameters.add( new DynamicParameter(FIRST_LOCAL_CLASS_PRIORITY, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OBSOLETE));	
		parameters.add( new DynamicParameter(OLAP_UNIVERSE, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OBSOLETE));	
		parameters.add( new DynamicParameter(STORED_PROC_UNIVERSE, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OBSOLETE));	
	
		parameters.add( new DynamicParameter(PATH_FINDER_4X, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OBSOLETE));
		parameters.add( new DynamicParameter(SHORTCUTS_4X, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OBSOLETE));	
		
		// The only OBSOLETE entry with a STRING type and a default other than "No".
		parameters.add( new DynamicParameter(SHORTCUT_BEHAVIOR_VALUE, "",
				DataType.STRING, "Successive", DynamicParameterType.OBSOLETE));
		
		parameters.add( new DynamicParameter(ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OBSOLETE));
		
		parameters.add( new DynamicParameter(COMBINE_WITHOUT_PARENTHESIS, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OBSOLETE));
	
		parameters.add( new DynamicParameter(DECIMAL_COMMA, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OBSOLETE));
		
		parameters.add( new DynamicParameter(IGNORE_INPUT_COLUMN, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OBSOLETE));
		
		parameters.add( new DynamicParameter(CORE_ORDER_PRIORITY, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OBSOLETE));
		
		parameters.add( new DynamicParameter(INCOMPATIBILITIES_WITH_CONTEXTS, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OBSOLETE));
	
		// An OLAP_UNIVERSE request returns only entries like this one and the next; BOTH entries
		// are not added to that result.
		parameters.add( new DynamicParameter(PREVENT_QUERY_WITHOUT_MEASURE, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OLAP_UNIVERSE));
		
		parameters.add( new DynamicParameter(AUTO_UPDATE_QUERY, "",
				DataType.BOOLEAN, "No", DynamicParameterType.OLAP_UNIVERSE));
		
		// Drops the spare capacity reserved above; nothing in this class adds to the list after it
		// is returned and cached.
		parameters.trimToSize();
		return parameters;
	}
	
	/**
	 * Returns a new list on each call, so a caller may change it without touching the cache,
	 * though its elements are the shared instances. For example, requesting DATAFOUNDATION returns
	 * ANSI92 (DATAFOUNDATION) and AUTO_UPDATE_QUERY (BOTH), but not CUMULATIVE_OBJECT_WHERE
	 * (BUSINESSLAYER) or INNERJOIN_IN_WHERE (DATAFOUNDATION_NOT_DEFAULT). A null type matches no
	 * entry's type, so only the BOTH entries come back.
	 */
	public static List<DynamicParameter> getDynamicParameters(DynamicParameterType parameterType){
		final List<DynamicParameter> dynamicParameterList = getDynamicParameters();
		// Sized to the full list, so adding never regrows it even if every entry matches.
		final List<DynamicParameter> filteredDynamicParameters = new ArrayList<DynamicParameter>(dynamicParameterList.size());
		for (DynamicParameter dynamicParameter : dynamicParameterList) {
			// OLAP universes only get the parameters reserved for them
			if (parameterType == DynamicParameterType.OLAP_UNIVERSE) {
				if (dynamicParameter.getType() == DynamicParameterType.OLAP_UNIVERSE) {
					filteredDynamicParameters.add(dynamicParameter);
				}
			} else {
				// For a BOTH request the two tests are identical, so only BOTH entries are
				// returned. Any other non-OLAP request, including OBSOLETE or a NOT_DEFAULT type,
				// gets its exact matches plus every BOTH entry.
				if (dynamicParameter.getType() == parameterType || dynamicParameter.getType() == DynamicParameterType.BOTH){
					filteredDynamicParameters.add(dynamicParameter);
				}
			}
		}
		// Entries keep the dictionary's insertion order, and an empty list rather than null comes
		// back when nothing matches.
		return filteredDynamicParameters;
	}

	/**
	 * A linear scan in dictionary order that returns the first entry whose name equals the
	 * argument exactly, case-sensitively. For a name registered twice, such as AUTO_UPDATE_QUERY,
	 * the earlier entry wins: here the BOTH one, not the OLAP_UNIVERSE one.
	 */
	public static DynamicParameter getDynamicParameterByName(String name){
		final List<DynamicParameter> dynamicParameterList = getDynamicParameters();
		for (DynamicParameter dynamicParameter : dynamicParameterList) {
			// The argument is on the right of equals, so a null name matches nothing and yields
			// null rather than throwing.
			if (dynamicParameter.getName().equals(name)){
				return dynamicParameter;
			}
		}
		// Also reached for constants that have no entry, such as GROUPING_SETS, and for names that
		// differ only in letter case, so callers must handle null.
		return null;
	}
}
