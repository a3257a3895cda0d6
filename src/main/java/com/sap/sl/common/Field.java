package com.sap.sl.common;

import java.util.Date;
import java.util.TimeZone;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Field</b></em>'.
 *
 * @see com.sap.sl.common.CommonPackage#getField()
 * @model
 */
public interface Field extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue_2();

	/**
	 * Sets the value of the '{@link #getValue_2() <em>Value</em>}' attribute.
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	FieldType getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(FieldType value);

	String getString();

	void setString(String value);

	Double getDouble();

	void setDouble(Double value);

	Date getDate();

	void setDate(Date value);

	Date getDateTime();

	void setDateTime(Date value);

	void setCalendarDay(Date value, TimeZone timeZone);

	Object getObject();
}
