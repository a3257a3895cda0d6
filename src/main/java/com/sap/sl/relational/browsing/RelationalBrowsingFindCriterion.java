package com.sap.sl.relational.browsing;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>RelationalBrowsingFindCriterion</b></em>'.
 *
 * @see com.sap.sl.relational.browsing.RelationalBrowsingPackage#getRelationalBrowsingFindCriterion()
 * @model
 */
public interface RelationalBrowsingFindCriterion extends EObject {
	/**
	 * Returns the value of the '<em><b>RelationalBrowsingSession</b></em>' reference.
	 */
	RelationalBrowsingSession getRelationalBrowsingSession();

	/**
	 * Sets the value of the '{@link #getRelationalBrowsingSession() <em>RelationalBrowsingSession</em>}' reference.
	 */
	void setRelationalBrowsingSession(RelationalBrowsingSession value);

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
