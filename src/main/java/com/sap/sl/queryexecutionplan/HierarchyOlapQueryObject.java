package com.sap.sl.queryexecutionplan;

/**
 * A representation of the model object '<em><b>HierarchyOlapQueryObject</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getHierarchyOlapQueryObject()
 * @model
 */
public interface HierarchyOlapQueryObject extends OlapQueryObject {
	/**
	 * Returns the value of the '<em><b>OverFetchStatement</b></em>' attribute.
	 */
	String getOverFetchStatement();

	/**
	 * Sets the value of the '{@link #getOverFetchStatement() <em>OverFetchStatement</em>}' attribute.
	 */
	void setOverFetchStatement(String value);
}
