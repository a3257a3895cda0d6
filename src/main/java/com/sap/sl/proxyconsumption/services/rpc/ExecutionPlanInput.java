package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Execution Plan Input</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput#getQueryAnswers <em>Query Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput#getUniverseId <em>Universe Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput#getDataSourceAnswers <em>Data Source Answers</em>}</li>
 * </ul>
 *
 * @model
 */
public interface ExecutionPlanInput extends EObject {
	/**
	 * Returns the value of the '<em><b>Query Spec</b></em>' attribute.
	 * @model
	 */
	String getQuerySpec();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput#getQuerySpec <em>Query Spec</em>}' attribute.
	 */
	void setQuerySpec(String value);

	/**
	 * Returns the value of the '<em><b>Query Answers</b></em>' reference list.
	 * @model
	 */
	EList<Answer> getQueryAnswers();

	/**
	 * Returns the value of the '<em><b>Universe Id</b></em>' attribute.
	 * @model
	 */
	String getUniverseId();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.ExecutionPlanInput#getUniverseId <em>Universe Id</em>}' attribute.
	 */
	void setUniverseId(String value);

	/**
	 * Returns the value of the '<em><b>Data Source Answers</b></em>' reference list.
	 * @model
	 */
	EList<Answer> getDataSourceAnswers();

} // ExecutionPlanInput
