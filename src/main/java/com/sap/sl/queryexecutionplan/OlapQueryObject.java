package com.sap.sl.queryexecutionplan;

/**
 * A representation of the model object '<em><b>OlapQueryObject</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getOlapQueryObject()
 * @model abstract="true"
 */
public interface OlapQueryObject extends QueryObject {
	/**
	 * Returns the value of the '<em><b>AxisOrdinal</b></em>' attribute.
	 */
	int getAxisOrdinal();

	/**
	 * Sets the value of the '{@link #getAxisOrdinal() <em>AxisOrdinal</em>}' attribute.
	 */
	void setAxisOrdinal(int value);

	/**
	 * Returns the value of the '<em><b>HierarchyOrdinal</b></em>' attribute.
	 */
	int getHierarchyOrdinal();

	/**
	 * Sets the value of the '{@link #getHierarchyOrdinal() <em>HierarchyOrdinal</em>}' attribute.
	 */
	void setHierarchyOrdinal(int value);

	/**
	 * Returns the value of the '<em><b>NativeUniqueName</b></em>' attribute.
	 */
	String getNativeUniqueName();

	/**
	 * Sets the value of the '{@link #getNativeUniqueName() <em>NativeUniqueName</em>}' attribute.
	 */
	void setNativeUniqueName(String value);
}
