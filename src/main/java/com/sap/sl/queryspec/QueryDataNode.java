package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>QueryDataNode</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getQueryDataNode()
 * @model
 */
public interface QueryDataNode extends QueryTreeNode {
	/**
	 * Returns the value of the '<em><b>BoQuery</b></em>' containment reference.
	 */
	BOQuery getBOQuery();

	/**
	 * Sets the value of the '{@link #getBOQuery() <em>BoQuery</em>}' reference.
	 */
	void setBOQuery(BOQuery value);
}
