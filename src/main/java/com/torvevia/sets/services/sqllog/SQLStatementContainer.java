/*
 * Keeps a process-wide, in-memory log of SQLStatement entries with running error counters. Callers
 * get the shared instance from getInstance, append entries through the add methods, then read
 * totals or filtered error lists. clear empties the list and resets both counters. errorCount
 * covers every ERROR and TEST_ERROR entry added through the add methods, while testErrorCount
 * covers only TEST_ERROR entries. getSuccessCount derives successes as the entry count minus
 * errorCount, so it depends on those counters staying in step with the list.
 */
package com.torvevia.sets.services.sqllog;

import com.torvevia.sets.services.sqllog.SQLStatement.MessageType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SQLStatementContainer {
	List<SQLStatement> statements = new ArrayList<SQLStatement>();
	private List<ISQLStatementListener> listeners = new ArrayList<ISQLStatementListener>();
	/**
	 * Created on the first getInstance call and shared by every later caller.
	 */
	private static SQLStatementContainer instance = null;
	private int errorCount = 0;
	private int testErrorCount = 0;
	
	public static SQLStatementContainer getInstance(){
		if (instance == null){
			instance = new SQLStatementContainer();
		}
		return instance;
	}
	
	/**
	 * A failure is stored as ERROR with the two texts swapped, and errorCount goes up. Rows
	 * affected is 0 on both paths. Example: addStatement(t, "db", "SELECT 1", false, "timeout")
	 * stores sql "timeout" and errorMsg "SELECT 1".
	 */
	public void addStatement(Date executionTime,  String connectionName, String sql , boolean isSuccess, String errorMsg) {
		
		if (!isSuccess) {
			statements.add(new SQLStatement(executionTime, errorMsg,
					connectionName, false, 0, MessageType.ERROR, sql));
			errorCount++;
		} else {
			statements.add(new SQLStatement(executionTime, sql,
					connectionName, isSuccess, 0, MessageType.SQL, errorMsg));
		}
		this.fireStatementsAdded();
	}

	/**
	 * add a statement
	 * @param executionTime
	 * @param connectionName
	 * @param sql
	 * @param isSuccess
	 * @param rowsAffected
	 * @return returns the added statement
	 */
	public SQLStatement addStatement(Date executionTime, String connectionName,
			String sql, boolean isSuccess, long rowsAffected) {
		// The entry is always typed SQL and never counted, even when isSuccess is false, so
		// getSuccessCount includes it.
		SQLStatement stmt = new SQLStatement(executionTime, sql, connectionName,	isSuccess, rowsAffected, MessageType.SQL, "");
		statements.add(stmt);
		fireStatementsAdded();
		return stmt;
	}
	
	/**
	 * add a statement of the given message type and update the error counters
	 * @param executionTime
	 * @param connectionName
	 * @param sql
	 * @param isSuccess
	 * @param messageType
	 * @param errorMsg
	 */
	public void addNonSQLStatement(Date executionTime, String connectionName,
			String sql, boolean isSuccess, MessageType messageType,
			String errorMsg) {
		// Only sql is replaced when null. connectionName and errorMsg are stored as given.
		if (sql == null)
			sql = "";

		statements.add(new SQLStatement(executionTime, sql, connectionName,
				isSuccess, 0, messageType, errorMsg));
		
		// TEST_ERROR raises both counters, so errorCount stays the total of all error entries. SQL
		// and INFO raise neither counter.
		if (messageType == MessageType.TEST_ERROR) {
			testErrorCount++;
			errorCount++;
		} else if (messageType == MessageType.ERROR) {
			errorCount++;
		}
		
		fireStatementsAdded();
	}
	
	/**
	 * Ignores stmt and only calls fireStatementsAdded.
	 */
	public void setRowsAffected(SQLStatement stmt){
		fireStatementsAdded();
	}
	
	/**
	 * Returns the backing list itself, so entries a caller adds or removes through it bypass both
	 * counters.
	 */
	public List<SQLStatement> getStatements() {
		return statements;
	}

	private void fireStatementsAdded() {
		// todo listeners
		
	}
	public void addNotificationListener(ISQLStatementListener listener) {
		listeners.add(listener);
	}
	public void removeNotificationListener(ISQLStatementListener listener) {
		listeners.remove(listener);
	}

	public int getErrorCount() {
		return errorCount;
	}
	
	public int getTestErrorCount() {
		return testErrorCount;
	}
	
	/**
	 * Builds a new list, so entries added later do not appear in the result.
	 */
	public List<SQLStatement> getTestErrorStatements(){
		List<SQLStatement> errors = new ArrayList<SQLStatement>();
		for (SQLStatement statement : statements)
		{
			if (statement.msgType == MessageType.TEST_ERROR) {
				errors.add(statement);
			}
		}
		return errors;
	}
	public void displayTestErrors()
	{
		// The matches are copied first, so appending to statements inside the loop does not
		// disturb the iteration. Each call appends one more copy of every TEST_ERROR entry and
		// raises both counters again. Example: with 2 test errors, one call leaves 4 TEST_ERROR
		// entries and testErrorCount 4.
		List<SQLStatement> errors = getTestErrorStatements();

		for (SQLStatement statement : errors) {
			addNonSQLStatement(statement.getExecutionTime(), statement
					.getConnectionName(), statement.sql, false,
					MessageType.TEST_ERROR, statement.getErrorMsg());
		}
	
	}

	public List<SQLStatement> getErrorStatements(){
		List<SQLStatement> errors = new ArrayList<SQLStatement>();
		for (SQLStatement statement : statements)
		{
			if (statement.msgType == MessageType.ERROR) {
				errors.add(statement);
			}
		}
		return errors;
	}

	public void displayAllErrors()
	{
		// Works the same way as displayTestErrors, but for ERROR entries. Each call doubles their
		// number and raises errorCount by the count before the call, for example from 3 to 6.
		List<SQLStatement> errors = getErrorStatements();

		for (SQLStatement statement : errors) {
			addNonSQLStatement(statement.getExecutionTime(), statement
					.getConnectionName(), statement.sql, false,
					MessageType.ERROR, statement.getErrorMsg());
		}
	
	}

	/**
	 * Example: 10 entries, 2 of them ERROR and 1 TEST_ERROR, give errorCount 3 and a result of 7.
	 */
	public int getSuccessCount() {
		// errorCount already includes the test errors
		return statements.size() - errorCount;
	}
	public int getTotalCount() {
		return statements.size();
	}
	
	/**
	 * On an empty log the index is -1, so get throws IndexOutOfBoundsException.
	 */
	public SQLStatement getLastSQLStatement() {
		return statements.get(statements.size() - 1);
	}

	/**
	 * Registered listeners are kept; only the entries and both counters are reset.
	 */
	public void clear() {
		statements.clear();
		errorCount = 0;
		testErrorCount = 0;
	}
}
