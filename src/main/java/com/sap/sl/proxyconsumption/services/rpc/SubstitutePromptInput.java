package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Substitute Prompt Input</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput#getUniverseId <em>Universe Id</em>}</li>
 * </ul>
 *
 * @model
 */
public interface SubstitutePromptInput extends EObject {
	/**
	 * Returns the value of the '<em><b>Query Execution Plan</b></em>' reference.
	 * @model
	 */
	QueryExecutionPlan getQueryExecutionPlan();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput#getQueryExecutionPlan <em>Query Execution Plan</em>}' reference.
	 */
	void setQueryExecutionPlan(QueryExecutionPlan value);

	/**
	 * Returns the value of the '<em><b>Answers</b></em>' reference list.
	 * @model
	 */
	EList<Answer> getAnswers();

	/**
	 * Returns the value of the '<em><b>Universe Id</b></em>' attribute.
	 * @model
	 */
	String getUniverseId();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput#getUniverseId <em>Universe Id</em>}' attribute.
	 */
	void setUniverseId(String value);

} // SubstitutePromptInput
