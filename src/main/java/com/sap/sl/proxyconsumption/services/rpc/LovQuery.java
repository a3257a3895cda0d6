package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.queryexecutionplan.QueryExecutionPlan;

/**
 * A representation of the model object '<em><b>Lov Query</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#getQuerySpecXML <em>Query Spec XML</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#getExecutionPlan <em>Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#isAutoRefresh <em>Auto Refresh</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#isDelegatedFilterRequired <em>Delegated Filter Required</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#getMaxRows <em>Max Rows</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#getMaxTime <em>Max Time</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#isDelegatedFilteringAllowed <em>Delegated Filtering Allowed</em>}</li>
 * </ul>
 *
 * @model
 */
public interface LovQuery extends Lov {
	/**
	 * Returns the value of the '<em><b>Query Spec XML</b></em>' attribute.
	 * @model
	 */
	String getQuerySpecXML();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#getQuerySpecXML <em>Query Spec XML</em>}' attribute.
	 */
	void setQuerySpecXML(String value);

	/**
	 * Returns the value of the '<em><b>Execution Plan</b></em>' reference.
	 * @model
	 */
	QueryExecutionPlan getExecutionPlan();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#getExecutionPlan <em>Execution Plan</em>}' reference.
	 */
	void setExecutionPlan(QueryExecutionPlan value);

	/**
	 * Returns the value of the '<em><b>Auto Refresh</b></em>' attribute.
	 * @model
	 */
	boolean isAutoRefresh();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#isAutoRefresh <em>Auto Refresh</em>}' attribute.
	 */
	void setAutoRefresh(boolean value);

	/**
	 * Returns the value of the '<em><b>Delegated Filter Required</b></em>' attribute.
	 * @model
	 */
	boolean isDelegatedFilterRequired();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#isDelegatedFilterRequired <em>Delegated Filter Required</em>}' attribute.
	 */
	void setDelegatedFilterRequired(boolean value);

	/**
	 * Returns the value of the '<em><b>Max Rows</b></em>' attribute.
	 * @model
	 */
	int getMaxRows();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#getMaxRows <em>Max Rows</em>}' attribute.
	 */
	void setMaxRows(int value);

	/**
	 * Returns the value of the '<em><b>Max Time</b></em>' attribute.
	 * @model
	 */
	int getMaxTime();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#getMaxTime <em>Max Time</em>}' attribute.
	 */
	void setMaxTime(int value);

	/**
	 * Returns the value of the '<em><b>Delegated Filtering Allowed</b></em>' attribute.
	 * @model
	 */
	boolean isDelegatedFilteringAllowed();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovQuery#isDelegatedFilteringAllowed <em>Delegated Filtering Allowed</em>}' attribute.
	 */
	void setDelegatedFilteringAllowed(boolean value);

} // LovQuery
