package com.sap.sl.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>CompatibleContextPair</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getCompatibleContextPair()
 * @model
 */
public interface CompatibleContextPair extends EObject {
	/**
	 * Returns the value of the '<em><b>FirstContext</b></em>' reference.
	 */
	ExecPlanContext getFirstContext();

	/**
	 * Sets the value of the '{@link #getFirstContext() <em>FirstContext</em>}' reference.
	 */
	void setFirstContext(ExecPlanContext value);

	/**
	 * Returns the value of the '<em><b>SecondContext</b></em>' reference.
	 */
	ExecPlanContext getSecondContext();

	/**
	 * Sets the value of the '{@link #getSecondContext() <em>SecondContext</em>}' reference.
	 */
	void setSecondContext(ExecPlanContext value);
}
