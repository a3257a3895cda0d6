/*
 * Holds one log entry: the statement text, connection name, success flag, affected row count,
 * message kind, error text and timestamp. Most fields have a getter and setter, but errorMsg has
 * only a getter. The fields are package-visible, so SQLStatementContainer reads msgType and sql
 * directly.
 */
package com.torvevia.sets.services.sqllog;

import java.util.Date;

public class SQLStatement{
	/**
	 * These are the kinds of log entry. The container counts ERROR and TEST_ERROR entries and
	 * filters on them.
	 */
	public static enum MessageType{
		SQL,ERROR,TEST_ERROR,INFO
	}
	/**
	 * The only constructor assigns every field, so these initial values are always overwritten,
	 * with null if null is passed.
	 */
	String sql ="";
	String connectionName ="";
	boolean isSuccess = false;
	long rowsAffected = 0;
	
	MessageType msgType = MessageType.SQL;
	String errorMsg = "";
	Date executionTime = null;
	
	public String getErrorMsg() {
		return errorMsg;
	}
	
	/**
	 * Watch the parameter order: sql comes before connectionName and errormsg comes last. The
	 * container's failure path in addStatement swaps the sql and error arguments on purpose.
	 */
	public SQLStatement(Date executionTime, String sql ,String connectionName, boolean isSuccess, long rowsAffected,
			MessageType msgType, String errormsg) {
		super();
		this.executionTime = executionTime;
		this.sql = sql;
		this.connectionName = connectionName;
		this.isSuccess = isSuccess;
		this.rowsAffected = rowsAffected;
		this.msgType = msgType;
		this.errorMsg = errormsg;
	}
	
	public Date getExecutionTime() {
		return executionTime;
	}
	public void setExecutionTime(Date executionTime) {
		this.executionTime = executionTime;
	}
	public MessageType getMsgType() {
		return msgType;
	}
	public void setMsgType(MessageType msgType) {
		this.msgType = msgType;
	}
	public String getSql() {
		return sql;
	}
	public void setSql(String sql) {
		this.sql = sql;
	}
	public String getConnectionName() {
		return connectionName;
	}
	public void setConnectionName(String connectionName) {
		this.connectionName = connectionName;
	}
	public boolean isSuccess() {
		return isSuccess;
	}
	public void setSuccess(boolean isSuccess) {
		this.isSuccess = isSuccess;
	}
	public long getRowsAffected() {
		return rowsAffected;
	}
	public void setRowsAffected(long rowsAffected) {
		this.rowsAffected = rowsAffected;
	}

}
