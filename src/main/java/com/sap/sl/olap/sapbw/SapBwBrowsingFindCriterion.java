package com.sap.sl.olap.sapbw;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SapBwBrowsingFindCriterion</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwBrowsingFindCriterion()
 * @model
 */
public interface SapBwBrowsingFindCriterion extends EObject {
	/**
	 * Returns the value of the '<em><b>Session</b></em>' reference.
	 */
	SapBwBrowsingSession getSession();

	/**
	 * Sets the value of the '{@link #getSession() <em>Session</em>}' reference.
	 */
	void setSession(SapBwBrowsingSession value);

	/**
	 * Returns the value of the '<em><b>Pattern</b></em>' attribute.
	 */
	String getPattern();

	/**
	 * Sets the value of the '{@link #getPattern() <em>Pattern</em>}' attribute.
	 */
	void setPattern(String value);

	/**
	 * Returns the value of the '<em><b>Method</b></em>' attribute.
	 */
	SapBwBrowsingFindMethod getMethod();

	/**
	 * Sets the value of the '{@link #getMethod() <em>Method</em>}' attribute.
	 */
	void setMethod(SapBwBrowsingFindMethod value);
}
