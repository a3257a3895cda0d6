package com.sap.sl.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>PromptParameter</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getPromptParameter()
 * @model
 */
public interface PromptParameter extends Parameter {
	/**
	 * Returns the value of the '<em><b>ObjectOrLovIdentifier</b></em>' attribute.
	 */
	String getObjectOrLovIdentifier();

	/**
	 * Sets the value of the '{@link #getObjectOrLovIdentifier() <em>ObjectOrLovIdentifier</em>}' attribute.
	 */
	void setObjectOrLovIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>EnumeratedValues</b></em>' attribute list.
	 */
	EList<String> getEnumeratedValues();

	/**
	 * Returns the value of the '<em><b>EnumeratedKeyValues</b></em>' attribute list.
	 */
	EList<String> getEnumeratedKeyValues();

	/**
	 * Returns the value of the '<em><b>System</b></em>' attribute.
	 */
	boolean isSystem();

	/**
	 * Sets the value of the '{@link #isSystem() <em>System</em>}' attribute.
	 */
	void setSystem(boolean value);

	/**
	 * Returns the value of the '<em><b>Variable</b></em>' attribute.
	 */
	boolean isVariable();

	/**
	 * Sets the value of the '{@link #isVariable() <em>Variable</em>}' attribute.
	 */
	void setVariable(boolean value);

	/**
	 * Returns the value of the '<em><b>AtExecute</b></em>' attribute.
	 */
	boolean isAtExecute();

	/**
	 * Sets the value of the '{@link #isAtExecute() <em>AtExecute</em>}' attribute.
	 */
	void setAtExecute(boolean value);

	/**
	 * Returns the value of the '<em><b>WeightForFactorization</b></em>' attribute.
	 */
	int getWeightForFactorization();

	/**
	 * Sets the value of the '{@link #getWeightForFactorization() <em>WeightForFactorization</em>}' attribute.
	 */
	void setWeightForFactorization(int value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	PromptType getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(PromptType value);

	/**
	 * Returns the value of the '<em><b>LovColumnIndex</b></em>' attribute.
	 */
	int getLovColumnIndex();

	/**
	 * Sets the value of the '{@link #getLovColumnIndex() <em>LovColumnIndex</em>}' attribute.
	 */
	void setLovColumnIndex(int value);

	/**
	 * Returns the value of the '<em><b>OperandsDefinitions</b></em>' attribute list.
	 */
	EList<String> getOperandsDefinitions();

	/**
	 * Returns the value of the '<em><b>PeriodType</b></em>' attribute.
	 */
	PeriodType getPeriodType();

	/**
	 * Sets the value of the '{@link #getPeriodType() <em>PeriodType</em>}' attribute.
	 */
	void setPeriodType(PeriodType value);
}
