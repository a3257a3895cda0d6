package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.parameter.Answer;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Check Data Access Right Input</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput#getUniverseId <em>Universe Id</em>}</li>
 * </ul>
 *
 * @model
 */
public interface CheckDataAccessRightInput extends EObject {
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
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CheckDataAccessRightInput#getUniverseId <em>Universe Id</em>}' attribute.
	 */
	void setUniverseId(String value);

} // CheckDataAccessRightInput
