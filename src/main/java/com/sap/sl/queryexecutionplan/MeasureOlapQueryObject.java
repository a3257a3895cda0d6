package com.sap.sl.queryexecutionplan;

/**
 * A representation of the model object '<em><b>MeasureOlapQueryObject</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getMeasureOlapQueryObject()
 * @model
 */
public interface MeasureOlapQueryObject extends OlapQueryObject {
	/**
	 * Returns the value of the '<em><b>TupleOrdinal</b></em>' attribute.
	 */
	int getTupleOrdinal();

	/**
	 * Sets the value of the '{@link #getTupleOrdinal() <em>TupleOrdinal</em>}' attribute.
	 */
	void setTupleOrdinal(int value);
}
