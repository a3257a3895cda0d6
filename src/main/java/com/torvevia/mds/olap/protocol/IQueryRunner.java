package com.torvevia.mds.olap.protocol;

import com.torvevia.mds.olap.datatable.IDataTable;

import java.util.LinkedHashMap;

/**
 * The IQueryRunner allows executing read only queries. The runner does not guarantee any persisted state, but returns a
 * table of results.
 * 
 */
public interface IQueryRunner
{
    /**
     * Disposes and destroys the query runner. No more queries can be executed. The function must be executed after using the
     * provided QueryRunner.
     */
    void dispose();

    /**
     * Executes a query and collects results to a data table. This function may be time consuming for large datasets.
     * 
     * @param query query text.
     * @param maxRows maximum number of returned rows.
     * @return result set of dataset.
     * @throws QueryRunnerException in case of any technical issues.
     */
    IDataTable executeQuery(String query, int maxRows) throws QueryRunnerException;

    /**
     * executes a query and collects results to a data table. This function may be time consuming for large datasets.
     * 
     * @param query query text.
     * @param maxRows maximum number of returned rows.
     * @param parseTableSchema whether we want to parse the table schema.
     * @return result set of dataset.
     * @throws QueryRunnerException in case of any technical issues.
     */
    IDataTable executeQuery(String query, int maxRows, boolean parseTableSchema) throws QueryRunnerException;

    /**
     * executes a query and collects results to a data table. This function may be time consuming for large datasets. This
     * function uses a default value for the maximum number of rows.
     * 
     * @param query
     *            query text.
     * @return result set of dataset.
     * @throws QueryRunnerException
     *             in case of any technical issues.
     */
    IDataTable executeQuery(String query) throws QueryRunnerException;

    /**
     * executes a query and collects an IQueryResultSet.
     * 
     * @param query query text.
     * @param maxRows maximum number of rows which should be shown in the result set.
     * @return result set
     * @throws QueryRunnerException if an error occurs during query execution
     */
    IQueryResultSet executeQueryWithQueryResult(String query, int maxRows) throws QueryRunnerException;

    /**
     * executes a query and collects an IQueryResultSet.
     * 
     * @param query query text.
     * @return result set
     * @throws QueryRunnerException if an error occurs during query execution
     */
    IQueryResultSet executeQueryWithQueryResult(String query) throws QueryRunnerException;

    /**
     * executes a statement, which does not return any result.
     * 
     * @param statement
     *            the statement to execute
     * @throws QueryRunnerException
     *             if statement execution fails
     */
    void executeNoQuery(String statement) throws QueryRunnerException;

    /**
     * returns the the table types of the datasource.
     * 
     * @return all table types available in the datasource.
     * @throws QueryRunnerException in case of any technical issues.
     */
    LinkedHashMap<String, String> describeTableType() throws QueryRunnerException;

}
