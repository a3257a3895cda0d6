package com.sap.sl.queryspec;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>IntervalSetExpression</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getIntervalSetExpression()
 * @model
 */
public interface IntervalSetExpression extends SetExpression {
	/**
	 * Returns the value of the '<em><b>GranularityLevelIdentifier</b></em>' attribute.
	 */
	String getGranularityLevelIdentifier();

	/**
	 * Sets the value of the '{@link #getGranularityLevelIdentifier() <em>GranularityLevelIdentifier</em>}' attribute.
	 */
	void setGranularityLevelIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>MemberStartTexts</b></em>' attribute list.
	 */
	EList<String> getMemberStartTexts();

	/**
	 * Returns the value of the '<em><b>MemberEndTexts</b></em>' attribute list.
	 */
	EList<String> getMemberEndTexts();

	/**
	 * Returns the value of the '<em><b>MemberStartKey</b></em>' attribute.
	 */
	String getMemberStartKey();

	/**
	 * Sets the value of the '{@link #getMemberStartKey() <em>MemberStartKey</em>}' attribute.
	 */
	void setMemberStartKey(String value);

	/**
	 * Returns the value of the '<em><b>MemberEndKey</b></em>' attribute.
	 */
	String getMemberEndKey();

	/**
	 * Sets the value of the '{@link #getMemberEndKey() <em>MemberEndKey</em>}' attribute.
	 */
	void setMemberEndKey(String value);

	/**
	 * Returns the value of the '<em><b>MemberStartCaption</b></em>' attribute.
	 */
	String getMemberStartCaption();

	/**
	 * Sets the value of the '{@link #getMemberStartCaption() <em>MemberStartCaption</em>}' attribute.
	 */
	void setMemberStartCaption(String value);

	/**
	 * Returns the value of the '<em><b>MemberEndCaption</b></em>' attribute.
	 */
	String getMemberEndCaption();

	/**
	 * Sets the value of the '{@link #getMemberEndCaption() <em>MemberEndCaption</em>}' attribute.
	 */
	void setMemberEndCaption(String value);

	/**
	 * Returns the value of the '<em><b>WithAncestors</b></em>' attribute.
	 */
	boolean isWithAncestors();

	/**
	 * Sets the value of the '{@link #isWithAncestors() <em>WithAncestors</em>}' attribute.
	 */
	void setWithAncestors(boolean value);

	/**
	 * Returns the value of the '<em><b>WithMissingPeriods</b></em>' attribute.
	 */
	boolean isWithMissingPeriods();

	/**
	 * Sets the value of the '{@link #isWithMissingPeriods() <em>WithMissingPeriods</em>}' attribute.
	 */
	void setWithMissingPeriods(boolean value);
}
