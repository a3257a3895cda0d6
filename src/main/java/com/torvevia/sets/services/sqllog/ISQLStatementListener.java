/*
 * Declares one no-argument callback that SQLStatementContainer lets callers register and
 * unregister.
 */
package com.torvevia.sets.services.sqllog;

public interface ISQLStatementListener {
	void onSQLStatementExecuted();
}
