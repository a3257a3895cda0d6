package com.sap.sl.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>SearchSettings</b></em>'.
 *
 * @see com.sap.sl.lov.LovPackage#getSearchSettings()
 * @model
 */
public interface SearchSettings extends EObject {
	/**
	 * Returns the value of the '<em><b>SearchPattern</b></em>' attribute.
	 */
	String getSearchPattern();

	/**
	 * Sets the value of the '{@link #getSearchPattern() <em>SearchPattern</em>}' attribute.
	 */
	void setSearchPattern(String value);

	/**
	 * Returns the value of the '<em><b>DelegatedSearch</b></em>' attribute.
	 */
	boolean isDelegatedSearch();

	/**
	 * Sets the value of the '{@link #isDelegatedSearch() <em>DelegatedSearch</em>}' attribute.
	 */
	void setDelegatedSearch(boolean value);

	/**
	 * Returns the value of the '<em><b>SearchInKey</b></em>' attribute.
	 */
	boolean isSearchInKey();

	/**
	 * Sets the value of the '{@link #isSearchInKey() <em>SearchInKey</em>}' attribute.
	 */
	void setSearchInKey(boolean value);

	/**
	 * Returns the value of the '<em><b>MatchCase</b></em>' attribute.
	 */
	boolean isMatchCase();

	/**
	 * Sets the value of the '{@link #isMatchCase() <em>MatchCase</em>}' attribute.
	 */
	void setMatchCase(boolean value);

	/**
	 * Returns the value of the '<em><b>CaseSensitive</b></em>' attribute.
	 */
	boolean isCaseSensitive();

	/**
	 * Sets the value of the '{@link #isCaseSensitive() <em>CaseSensitive</em>}' attribute.
	 */
	void setCaseSensitive(boolean value);

	/**
	 * Returns the value of the '<em><b>SearchOnKey</b></em>' attribute.
	 */
	boolean isSearchOnKey();

	/**
	 * Sets the value of the '{@link #isSearchOnKey() <em>SearchOnKey</em>}' attribute.
	 */
	void setSearchOnKey(boolean value);
}
