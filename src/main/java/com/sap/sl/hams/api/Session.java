package com.sap.sl.hams.api;

/**
 * A metadata session over a query runner.
 */
public interface Session {

	public void open(Policies policies) throws DatabaseException;

	public Policies getPolicies();

	public Database getDatabase() throws DatabaseException;

	public void close();
}
