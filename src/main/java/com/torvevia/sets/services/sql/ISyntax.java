package com.torvevia.sets.services.sql;

import com.torvevia.mds.services.relational.PrmProperties;

/**
 * The SQL syntax rules of one database dialect, used to generate set-analysis SQL. SyntaxManager
 * picks the implementation from the PRM database type. Callers read flags such as the multi-row
 * insert styles, CREATE TABLE AS SELECT and SELECT INTO to choose how to fill tables. Type names
 * and templates carry placeholders ($D, %s, %OLD, %NEW) that the dialect or the caller fills in.
 */
public interface ISyntax {
	/**
	 * get the PRMProperties
	 * @return the PRMProperties
	 */
	PrmProperties getPrmProperties();
	/**
	 *    true if enable NULL keyword after VALUES keyword 
	 * @return true: DB Syntax support NULL keyword after VALUES keyword
	 */
	boolean isSpecifyNull(); 

	/**
	 * If temp table name pre-fix is required, currently used by MSSQL
	 * @return table name prefix , "" for meaning it is not required
	 */
	String getTempTablePrefix(); 

	/**
	 * Does DB support to insert mult raw into simple table using syntax like:
	 * Insert into t1 Values(v1,v2),(v3,v4),(v5,v6)...
	 * @return true: DB support, false: not support.
	 */
	boolean isMultRowInsertValues();
	
	/**
	 * Does DB support to insert mult raw into simple table using syntax like:
	 * Insert into tempTable select * from SelectTable 
	 * Union select * from SelectTable
	 * Union ...
	 * @return true: DB support, false: not support.
	 */
	boolean isMultRowInsertUnionValues();
	/**
	 * Does DB support to insert mult raw into simple table using syntax like:
	 * insert into t1 select * from DUAL
	 * @return true: DB support, false: not support.
	 */
	boolean isMultRowInsertUnionValuesFromDual();
	/**
	 * Does DB support to insert into statement, like Select * into t1 from t
	 * @return true: DB support, false: not support.
	 */
	boolean isSupportSelectInToStatement();
	/**
	 * Does DB support creating table from select, like create table t as select * from table.
	 * @return true: DB support, false: not support.
	 */
	boolean isSupportCreatTableFromSelect();
	
	/**
	 * Get DB's row num limit for Insert into statement, like Insert into t select * ...
	 * @return max support row num
	 */
	int getMultRowInsertUnionLimit();

	/**
	 * Get the String datatype name of the DB.
	 */
	String getStringDataType();
	
	/**
	 * Get the Numeric datatype name of the DB.
	 */
	String getNumericDataType();	

	/**
	 * Get the suffix used to cast a value to a number, or null if the DB has none.
	 */
	String getCastToNumber();
	/**
	 * Get XML datatype name of the DB
	 */
	String getXMLDataType();	
	
	/**
	 * Get DateTime datatype name of the DB
	 */
	String getDateTimeDataType();
	
	/**
	 * Get form the date, eg: TO_Date(...)
	 */
    String getDateConstant(String date);
	
    /**
     * The create index on index statement if the DB support
     */
    String getTempTableCreateIndex(String tableName);
    
    /**
     * Get Rename table syntax of the DB
     */
    String getRenameTableSynax();
    
    /**
     * Get the begin tranction syntax.
     */
    String getTransactionStartParamter();
}
