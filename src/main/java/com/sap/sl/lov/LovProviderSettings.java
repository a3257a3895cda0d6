package com.sap.sl.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>LovProviderSettings</b></em>'.
 *
 * @see com.sap.sl.lov.LovPackage#getLovProviderSettings()
 * @model
 */
public interface LovProviderSettings extends EObject {
	/**
	 * Returns the value of the '<em><b>ForceRefresh</b></em>' attribute.
	 */
	boolean isForceRefresh();

	/**
	 * Sets the value of the '{@link #isForceRefresh() <em>ForceRefresh</em>}' attribute.
	 */
	void setForceRefresh(boolean value);

	/**
	 * Returns the value of the '<em><b>FilterContextID</b></em>' attribute.
	 */
	String getFilterContextID();

	/**
	 * Sets the value of the '{@link #getFilterContextID() <em>FilterContextID</em>}' attribute.
	 */
	void setFilterContextID(String value);

	/**
	 * Returns the value of the '<em><b>ObjectID</b></em>' attribute.
	 */
	String getObjectID();

	/**
	 * Sets the value of the '{@link #getObjectID() <em>ObjectID</em>}' attribute.
	 */
	void setObjectID(String value);

	/**
	 * Returns the value of the '<em><b>LovType</b></em>' attribute.
	 */
	LovType getLovType();

	/**
	 * Sets the value of the '{@link #getLovType() <em>LovType</em>}' attribute.
	 */
	void setLovType(LovType value);

	/**
	 * Returns the value of the '<em><b>SourceID</b></em>' attribute.
	 */
	String getSourceID();

	/**
	 * Sets the value of the '{@link #getSourceID() <em>SourceID</em>}' attribute.
	 */
	void setSourceID(String value);

	/**
	 * Returns the value of the '<em><b>SearchSettings</b></em>' containment reference.
	 */
	SearchSettings getSearchSettings();

	/**
	 * Sets the value of the '{@link #getSearchSettings() <em>SearchSettings</em>}' reference.
	 */
	void setSearchSettings(SearchSettings value);

	/**
	 * Returns the value of the '<em><b>SortSettings</b></em>' containment reference.
	 */
	SortSettings getSortSettings();

	/**
	 * Sets the value of the '{@link #getSortSettings() <em>SortSettings</em>}' reference.
	 */
	void setSortSettings(SortSettings value);

	/**
	 * Returns the value of the '<em><b>FilterSettings</b></em>' containment reference.
	 */
	DataFilterSettings getFilterSettings();

	/**
	 * Sets the value of the '{@link #getFilterSettings() <em>FilterSettings</em>}' reference.
	 */
	void setFilterSettings(DataFilterSettings value);
}
