package com.sap.sl.queryexecutionplan;

/**
 * A representation of the model object '<em><b>FlatRelationalQueryObject</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getFlatRelationalQueryObject()
 * @model
 */
public interface FlatRelationalQueryObject extends RelationalQueryObject {
	/**
	 * Returns the value of the '<em><b>ColumnIndex</b></em>' attribute.
	 */
	int getColumnIndex();

	/**
	 * Sets the value of the '{@link #getColumnIndex() <em>ColumnIndex</em>}' attribute.
	 */
	void setColumnIndex(int value);
}
