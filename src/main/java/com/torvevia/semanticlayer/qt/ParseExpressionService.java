package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;

import java.util.Collection;
import java.util.List;

/**
 * <p>
 * THIS INTERFACE IS NOT SUPPOSED TO BE IMPLEMENTED BY CLIENTS.
 * </p>
 * 
 * Query Transformer Service exposing several parsing functions.
 * 
 * @see QT#newParseExpressionService(com.torvevia.mds.universe.Universe, com.torvevia.mds.services.solver.IConnectionSolver)
 */
public interface ParseExpressionService {

	/**
	 * The value given to setParameterValueType selects how parameter answers are mapped for the
	 * data source connection.
	 */
	public static enum ParameterValueType {
		IMADUniverseAcceleration, CheckIntegrity
	}

	/**
	 * Set the ParameterValueType for mapping to parameter answer of datasource
	 * connection
	 * 
	 * @param paramValueType
	 */
	void setParameterValueType(ParameterValueType paramValueType);

	/**
	 * Parses a derived table expression against an optional DataSource to get
	 * the SQL string.
	 * 
	 * @param subDS
	 * @param script
	 * @return The parsed SQL string for the specified script
	 * @throws QTException
	 */
	String getDerivedTableParseSQL(DataSource subDS, String script) throws QTException;

	/**
	 * Parses a calculated column expression in the context of the given SQL table. The dimension
	 * id and name travel with the expression, and isNumberType tells the parser whether the column
	 * is numeric.
	 */
	String getCalculatedColumnParseSQL(SQLTable table, String sql, String name,
			String expr, String dimensionId, String dimensionName,
			boolean isNumberType) throws QTException;

	/**
	 * Parses a join expression into SQL. Failure is reported through QTException.
	 */
	String getJoinParseSQL(String expression) throws QTException;

	/**
	 * Parses a select expression string or where clause string to get sql, or
	 * null if failed. The SQL string contains the group by clause, and the
	 * indexes of the columns which are involved in build group by, will be
	 * saved to the last cell of the sql array 'sql'. The indexes are all
	 * started from 1. For those columns which are not involved in building
	 * group by clause and are from the same table, for example,
	 * Dim1.id/Dim1.name, the second one 'Dim1.name' should be wrapped by MIN or
	 * MAX. For those columns which are not involved in building group by clause
	 * and are from different table, for example, Dim1.id/Dim2.id, both two
	 * columns should be wrapped by MIN or MAX.
	 * 
	 * 
	 * 
	 * @param expression
	 * @return parsed SQL with group by
	 * @throws QTException
	 */
	String getSelectParseSQLWithGroupBy(String expression)
			throws QTException;

	/**
	 * Parses a select expression string or where clause string to get sql, or
	 * null if failed. The SQL string doesn't contain any group by clause and
	 * any aggregation
	 * 
	 * @param expression
	 * @return parsed SQL without group by
	 * @throws QTException
	 */
	List<ParseExpressionResult> getSelectParseSQL(String expression)
			throws QTException;

	/**
	 * Unlike the one-argument form, this takes the DataType the result should have and the tables
	 * the script is parsed against.
	 */
	List<ParseExpressionResult> getSelectParseSQL(String script,
			DataType desiredType, Collection<Table> tables) throws QTException;

	/**
	 * Counterpart of getSelectParseSQL for where clauses. Each result in the list carries its own
	 * script and exception.
	 */
	List<ParseExpressionResult> getWhereParseSQL(String expression)
			throws QTException;

	/**
	 * Where-clause form with a desired DataType and an explicit table collection, like the select
	 * overload.
	 */
	List<ParseExpressionResult> getWhereParseSQL(String script,
			DataType desiredType, Collection<Table> tables) throws QTException;

	/**
	 * Parses the definition of an existing business object rather than a free script.
	 */
	List<ParseExpressionResult> getObjectParseSQL(BusinessObject object)
			throws QTException;

	String getViewObjectSQL(String alias, boolean queryPrismView)
			throws QTException;

	/**
	 * Creates a service allowing to detect relationship between tables (
	 * cardinality). The result can be represented as a cardinality object which
	 * represents the cardinality of the two tables of a join condition.
	 */
	DetectCardinalityService createDetectCardinalityService();

	/**
	 * Creates a service allowing to detect relationship between tables (
	 * cardinality). The result can be represented as a cardinality object which
	 * represents the cardinality of the two tables of a join condition.
	 * 
	 * @param job
	 */
	DetectCardinalityService createDetectCardinalityService(Job job);

	/**
	 * Returns the row count of the {@link Table}
	 * 
	 * @param job
	 *            allowing the connection solving
	 * @param table
	 */
	long detectRowCount(Job job, Table table) throws ServiceException;

	/**
	 * Checks the syntaxes of the given script based on the underlying database.
	 * 
	 * @param script
	 * @throws QTException
	 */
	void checkCustomScript(String script) throws QTException;

	/**
	 * Named set and calculated member scripts are parsed to MDX in the context of the given
	 * hierarchy.
	 */
	String getNamedSetParseMDX(Hierarchy hierarchy, String script)
			throws QTException;

	String getCalculatedMemberParseMDX(Hierarchy hierarchy, String script)
			throws QTException;

	String getMeasureParseMDX(Measure measure) throws QTException;

	/**
	 * Two forms: one looks the dimension up by name, the other takes the Dimension object
	 * directly.
	 */
	String getDimensionParseMDX(String dimName) throws QTException;

	String getDimensionParseMDX(Dimension dimension) throws QTException;

	String getAttributeParseMDX(Attribute attribute) throws QTException;

	String getHierarchyParseMDX(Hierarchy hierarchy) throws QTException;

	String getLevelParseMDX(Level level) throws QTException;

	/**
	 * Replaces the parameter substitute variables.
	 * 
	 * @param dataSource
	 * @param script
	 */
	String getScriptWithAnswers(DataSource dataSource, String script)
			throws QTException;

	/**
	 * Reports through a boolean rather than an exception, so it can be called without handling
	 * QTException.
	 */
	boolean containsPromptsOrVariables(String script);

	/**
	 * Sets the data source used for parsing. getDerivedTableParseSQL takes its data source as an
	 * explicit argument instead.
	 */
	void setSubDataSource(DataSource subDS);

	/**
	 * Pairs a script with an exception, so one call can return several outcomes, each with its own
	 * failure.
	 */
	public static interface ParseExpressionResult {

		String getScript();

		QTException getException();

	}

}
