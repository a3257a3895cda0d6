package com.sap.sl.olap.regular;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RegularOlapBrowsingFindCriterion</b></em>'.
 *
 * @see com.sap.sl.olap.regular.RegularPackage#getRegularOlapBrowsingFindCriterion()
 * @model
 */
public interface RegularOlapBrowsingFindCriterion extends EObject {
	/**
	 * Returns the value of the '<em><b>RegularOlapBrowsingSession</b></em>' reference.
	 */
	RegularOlapBrowsingSession getRegularOlapBrowsingSession();

	/**
	 * Sets the value of the '{@link #getRegularOlapBrowsingSession() <em>RegularOlapBrowsingSession</em>}' reference.
	 */
	void setRegularOlapBrowsingSession(RegularOlapBrowsingSession value);

	/**
	 * Returns the value of the '<em><b>NamePattern</b></em>' attribute.
	 */
	String getNamePattern();

	/**
	 * Sets the value of the '{@link #getNamePattern() <em>NamePattern</em>}' attribute.
	 */
	void setNamePattern(String value);

	/**
	 * Returns the value of the '<em><b>DescriptionPattern</b></em>' attribute.
	 */
	String getDescriptionPattern();

	/**
	 * Sets the value of the '{@link #getDescriptionPattern() <em>DescriptionPattern</em>}' attribute.
	 */
	void setDescriptionPattern(String value);

	/**
	 * Returns the value of the '<em><b>AndBetweenCriterion</b></em>' attribute.
	 */
	boolean isAndBetweenCriterion();

	/**
	 * Sets the value of the '{@link #isAndBetweenCriterion() <em>AndBetweenCriterion</em>}' attribute.
	 */
	void setAndBetweenCriterion(boolean value);
}
