package com.sap.sl.parameter;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>AnswerLovInformation</b></em>'.
 *
 * @see com.sap.sl.parameter.ParameterPackage#getAnswerLovInformation()
 * @model
 */
public interface AnswerLovInformation extends EObject {
	/**
	 * Returns the value of the '<em><b>LovID</b></em>' attribute.
	 */
	String getLovID();

	/**
	 * Sets the value of the '{@link #getLovID() <em>LovID</em>}' attribute.
	 */
	void setLovID(String value);

	/**
	 * Returns the value of the '<em><b>LovInfo</b></em>' containment reference.
	 */
	LovInfo getLovInfo();

	/**
	 * Sets the value of the '{@link #getLovInfo() <em>LovInfo</em>}' reference.
	 */
	void setLovInfo(LovInfo value);

	/**
	 * Returns the value of the '<em><b>LovProperties</b></em>' containment reference.
	 */
	LovProperties getLovProperties();

	/**
	 * Sets the value of the '{@link #getLovProperties() <em>LovProperties</em>}' reference.
	 */
	void setLovProperties(LovProperties value);
}
