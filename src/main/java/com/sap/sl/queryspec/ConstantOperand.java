package com.sap.sl.queryspec;

import com.sap.sl.parameter.AnswerValue;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>ConstantOperand</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getConstantOperand()
 * @model
 */
public interface ConstantOperand extends Operand {
	/**
	 * Returns the value of the '<em><b>Members</b></em>' containment reference.
	 */
	EList<AnswerValue> getMembers();

	/**
	 * Returns the value of the '<em><b>SearchPattern</b></em>' attribute.
	 */
	boolean isSearchPattern();

	/**
	 * Sets the value of the '{@link #isSearchPattern() <em>SearchPattern</em>}' attribute.
	 */
	void setSearchPattern(boolean value);

	/**
	 * Returns the value of the '<em><b>ValuesFromLov</b></em>' attribute.
	 */
	boolean isValuesFromLov();

	/**
	 * Sets the value of the '{@link #isValuesFromLov() <em>ValuesFromLov</em>}' attribute.
	 */
	void setValuesFromLov(boolean value);
}
