package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>JobProperties</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getJobProperties()
 * @model
 */
public interface JobProperties extends EObject {
	/**
	 * Returns the value of the '<em><b>BoDateFormat</b></em>' attribute.
	 */
	String getBoDateFormat();

	/**
	 * Sets the value of the '{@link #getBoDateFormat() <em>BoDateFormat</em>}' attribute.
	 */
	void setBoDateFormat(String value);

	/**
	 * Returns the value of the '<em><b>NumericSeparator</b></em>' attribute.
	 */
	String getNumericSeparator();

	/**
	 * Sets the value of the '{@link #getNumericSeparator() <em>NumericSeparator</em>}' attribute.
	 */
	void setNumericSeparator(String value);

	/**
	 * Returns the value of the '<em><b>DbDateFormat</b></em>' attribute.
	 */
	String getDbDateFormat();

	/**
	 * Sets the value of the '{@link #getDbDateFormat() <em>DbDateFormat</em>}' attribute.
	 */
	void setDbDateFormat(String value);

	/**
	 * Returns the value of the '<em><b>BoDateTimeFormat</b></em>' attribute.
	 */
	String getBoDateTimeFormat();

	/**
	 * Sets the value of the '{@link #getBoDateTimeFormat() <em>BoDateTimeFormat</em>}' attribute.
	 */
	void setBoDateTimeFormat(String value);
}
