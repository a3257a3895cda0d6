package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>PromptOperand</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getPromptOperand()
 * @model abstract="true"
 */
public interface PromptOperand extends Operand {
	/**
	 * Returns the value of the '<em><b>Optional</b></em>' attribute.
	 */
	boolean isOptional();

	/**
	 * Sets the value of the '{@link #isOptional() <em>Optional</em>}' attribute.
	 */
	void setOptional(boolean value);

	/**
	 * Returns the value of the '<em><b>Free</b></em>' attribute.
	 */
	boolean isFree();

	/**
	 * Sets the value of the '{@link #isFree() <em>Free</em>}' attribute.
	 */
	void setFree(boolean value);

	/**
	 * Returns the value of the '<em><b>FreeKey</b></em>' attribute.
	 */
	boolean isFreeKey();

	/**
	 * Sets the value of the '{@link #isFreeKey() <em>FreeKey</em>}' attribute.
	 */
	void setFreeKey(boolean value);

	/**
	 * Returns the value of the '<em><b>UserPosition</b></em>' attribute.
	 */
	int getUserPosition();

	/**
	 * Sets the value of the '{@link #getUserPosition() <em>UserPosition</em>}' attribute.
	 */
	void setUserPosition(int value);
}
