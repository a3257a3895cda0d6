package com.sap.sl.queryexecutionplan;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>NativeQueryNode</b></em>'.
 *
 * @see com.sap.sl.queryexecutionplan.QueryexecutionplanPackage#getNativeQueryNode()
 * @model
 */
public interface NativeQueryNode extends QueryExecutionPlanNode {
	/**
	 * Returns the value of the '<em><b>NativeQueryString</b></em>' attribute.
	 */
	String getNativeQueryString();

	/**
	 * Sets the value of the '{@link #getNativeQueryString() <em>NativeQueryString</em>}' attribute.
	 */
	void setNativeQueryString(String value);

	/**
	 * Returns the value of the '<em><b>Custom</b></em>' attribute.
	 */
	boolean isCustom();

	/**
	 * Sets the value of the '{@link #isCustom() <em>Custom</em>}' attribute.
	 */
	void setCustom(boolean value);

	/**
	 * Returns the value of the '<em><b>ExecutableQueryString</b></em>' attribute.
	 */
	String getExecutableQueryString();

	/**
	 * Sets the value of the '{@link #getExecutableQueryString() <em>ExecutableQueryString</em>}' attribute.
	 */
	void setExecutableQueryString(String value);

	/**
	 * Returns the value of the '<em><b>QueryLanguageType</b></em>' attribute.
	 */
	QueryLanguageType getQueryLanguageType();

	/**
	 * Sets the value of the '{@link #getQueryLanguageType() <em>QueryLanguageType</em>}' attribute.
	 */
	void setQueryLanguageType(QueryLanguageType value);

	/**
	 * Returns the value of the '<em><b>QueryObjects</b></em>' containment reference.
	 */
	EList<QueryObject> getQueryObjects();
}
