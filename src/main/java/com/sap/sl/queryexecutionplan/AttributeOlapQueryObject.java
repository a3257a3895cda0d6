package com.sap.sl.queryexecutionplan;

/**
 * A representation of the model object '<em><b>AttributeOlapQueryObject</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getAttributeOlapQueryObject()
 * @model
 */
public interface AttributeOlapQueryObject extends OlapQueryObject {
	/**
	 * Returns the value of the '<em><b>AttributeType</b></em>' attribute.
	 */
	AttributeType getAttributeType();

	/**
	 * Sets the value of the '{@link #getAttributeType() <em>AttributeType</em>}' attribute.
	 */
	void setAttributeType(AttributeType value);

	/**
	 * Returns the value of the '<em><b>TupleOrdinal</b></em>' attribute.
	 */
	int getTupleOrdinal();

	/**
	 * Sets the value of the '{@link #getTupleOrdinal() <em>TupleOrdinal</em>}' attribute.
	 */
	void setTupleOrdinal(int value);
}
