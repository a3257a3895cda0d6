package com.sap.sl.hams.api;

/**
 * Runs SQL and MDX metadata statements against HANA.
 */
public interface QueryRunner {

	public QueryResultSet execute(String query) throws QueryRunnerException;
}
