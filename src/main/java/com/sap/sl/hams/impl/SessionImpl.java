/*
 * Holds a query runner and, once opened, the policies and a DatabaseImpl built over that runner
 * and this session. open must come before getDatabase. close drops the database but keeps the
 * policies, and a later open creates a new DatabaseImpl.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Database;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.QueryRunner;
import com.sap.sl.hams.api.Session;

/**
 * A session over a query runner; the database is available between open and close.
 */
public class SessionImpl implements Session {

	private final QueryRunner runner;

	private Policies policies;

	private DatabaseImpl database;

	public SessionImpl(QueryRunner runner) {
		this.runner = runner;
	}

	@Override
	public void open(Policies policies) throws DatabaseException {
		// Null policies are refused before any state changes, so a failed open leaves an earlier
		// database in place.
		if (policies == null) {
			throw new DatabaseException("No policies given to open the session");
		}
		this.policies = policies;
		this.database = new DatabaseImpl(this.runner, this);
	}

	@Override
	public Policies getPolicies() {
		return this.policies;
	}

	@Override
	public Database getDatabase() throws DatabaseException {
		if (this.database == null) {
			throw new DatabaseException("The session is not open");
		}
		return this.database;
	}

	@Override
	public void close() {
		this.database = null;
	}
}
