package com.sap.sl.hams.api;

/**
 * A cursor over the rows of a query; columns are read by name.
 */
public interface QueryResultSet {

	public boolean next() throws QueryRunnerException;

	public String getString(String columnName) throws QueryRunnerException;

	public int getInt(String columnName) throws QueryRunnerException;

	public Integer getInteger(String columnName) throws QueryRunnerException;

	public void close() throws QueryRunnerException;
}
