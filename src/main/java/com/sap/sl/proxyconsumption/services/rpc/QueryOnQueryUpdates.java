package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Query On Query Updates</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates#getQueryOnQueryUpdates <em>Query On Query Updates</em>}</li>
 * </ul>
 *
 * @model
 */
public interface QueryOnQueryUpdates extends EObject {
	/**
	 * Returns the value of the '<em><b>Query Execution Plan</b></em>' reference.
	 * @model
	 */
	QueryExecutionPlan getQueryExecutionPlan();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdates#getQueryExecutionPlan <em>Query Execution Plan</em>}' reference.
	 */
	void setQueryExecutionPlan(QueryExecutionPlan value);

	/**
	 * Returns the value of the '<em><b>Query On Query Updates</b></em>' reference list.
	 * @model
	 */
	EList<QueryOnQueryUpdate> getQueryOnQueryUpdates();

} // QueryOnQueryUpdates
