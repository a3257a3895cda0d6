package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Custom SQLUpdates</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates#getCustomSQLUpdates <em>Custom SQLUpdates</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates#getUniverseId <em>Universe Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates#getAnswers <em>Answers</em>}</li>
 * </ul>
 *
 * @model
 */
public interface CustomSQLUpdates extends EObject {
	/**
	 * Returns the value of the '<em><b>Custom SQLUpdates</b></em>' reference list.
	 * @model
	 */
	EList<CustomSQLUpdate> getCustomSQLUpdates();

	/**
	 * Returns the value of the '<em><b>Query Execution Plan</b></em>' reference.
	 * @model
	 */
	QueryExecutionPlan getQueryExecutionPlan();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates#getQueryExecutionPlan <em>Query Execution Plan</em>}' reference.
	 */
	void setQueryExecutionPlan(QueryExecutionPlan value);

	/**
	 * Returns the value of the '<em><b>Universe Id</b></em>' attribute.
	 * @model
	 */
	String getUniverseId();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates#getUniverseId <em>Universe Id</em>}' attribute.
	 */
	void setUniverseId(String value);

	/**
	 * Returns the value of the '<em><b>Answers</b></em>' reference list.
	 * @model
	 */
	EList<Answer> getAnswers();

} // CustomSQLUpdates
