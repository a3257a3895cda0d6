package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ContextParameter</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getContextParameter()
 * @model
 */
public interface ContextParameter extends Parameter {
	/**
	 * Returns the value of the '<em><b>Position</b></em>' attribute.
	 */
	int getPosition();

	/**
	 * Sets the value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 */
	void setPosition(int value);

	/**
	 * Returns the value of the '<em><b>BoQueryIdentifier</b></em>' attribute.
	 */
	String getBoQueryIdentifier();

	/**
	 * Sets the value of the '{@link #getBoQueryIdentifier() <em>BoQueryIdentifier</em>}' attribute.
	 */
	void setBoQueryIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>UsefulContexts</b></em>' containment reference.
	 */
	EList<ExecPlanContext> getUsefulContexts();

	/**
	 * Returns the value of the '<em><b>ChosenContexts</b></em>' reference list.
	 */
	EList<ExecPlanContext> getChosenContexts();

	/**
	 * Returns the value of the '<em><b>CompatibleContexts</b></em>' containment reference.
	 */
	EList<CompatibleContextPair> getCompatibleContexts();
}
