package com.torvevia.mds.olap.protocol;

import java.util.Date;

/**
 * Holds the data values requested by a query.
 */
public interface IQueryResultSet
{
    /**
     * gets the description for the dataset.
     * 
     * @return
     */
    DescriptionSet getDescriptionSet();
    
    /**
     * checks whether a given column is returned by the query 
     * 
     * @param columnName name of the column
     * @return true if returned by the query, otherwise false
     */
    boolean hasColumn(String columnName);

    /**
     * gets a generic object for the given column name. The result will be <code>null</code>
     * if the result cell is empty.
     * 
     * @param columnName name of the column, must be unique
     * @return the object stored at the given column
     * @throws QueryRunnerException if no such column exists
     */
    Object getObject(String columnName) throws QueryRunnerException;

    /**
     * gets a string value for the given column name. The result will be <code>null</code>
     * if the result cell is empty.
     * 
     * @param columnName name of the column, must be unique
     * @return the string stored at the given column
     * @throws QueryRunnerException if no such column exists
     */
    String getString(String columnName) throws QueryRunnerException;

    /**
     * gets a date for the given column name.The result will be <code>null</code>
     * if the result cell is empty.
     * 
     * @param columnName name of the column, must be unique
     * @return the date stored at the given column
     * @throws QueryRunnerException if no such column exists
     */
    Date getDate(String columnName) throws QueryRunnerException;

    /**
     * gets a time stamp for the given column name. The result will be <code>null</code>  if the result cell is empty.
     * 
     * @param columnName name of the column, must be unique
     * @return the date stored at the given column
     * @throws QueryRunnerException if no such column exists
     */
    Date getTimeStamp(String columnName) throws QueryRunnerException;

    
    /**
     * gets an int for the given column name. The result will be zero if the cell is empty.
     * 
     * @param columnName name of the column, must be unique
     * @return the number stored at the given column
     * @throws QueryRunnerException if no such column exists
     */
    int getInt(String columnName) throws QueryRunnerException;
    
    /**
     * gets an int for the given column name. The result will be <code>null</code>  if the result cell is empty.
     * @param columnName  name of the column, must be unique
     * @return the number stored at the given column
     * @throws QueryRunnerException
     */
    Integer getInteger(String columnName) throws QueryRunnerException;

    /**
     * closes the resultset.
     * 
     * @throws QueryRunnerException if an error occurred during close
     */
    void close() throws QueryRunnerException;

    /**
     * steps to the next row.
     * @return true if next row exists, otherwise false.
     * @throws QueryRunnerException if the resultset is broken
     */
    boolean next() throws QueryRunnerException;
    
    /**
     * @return true if the resultset returns all bindings as strings, otherwise false.
     */
    boolean isStringDataBinding();
}
