package com.sap.sl.lov;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>LovProperties</b></em>'.
 *
 * @see com.sap.sl.lov.LovPackage#getLovProperties()
 * @model
 */
public interface LovProperties extends EObject {
	/**
	 * Returns the value of the '<em><b>Hierarchical</b></em>' attribute.
	 */
	boolean isHierarchical();

	/**
	 * Sets the value of the '{@link #isHierarchical() <em>Hierarchical</em>}' attribute.
	 */
	void setHierarchical(boolean value);

	/**
	 * Returns the value of the '<em><b>WithParameters</b></em>' attribute.
	 */
	boolean isWithParameters();

	/**
	 * Sets the value of the '{@link #isWithParameters() <em>WithParameters</em>}' attribute.
	 */
	void setWithParameters(boolean value);

	/**
	 * Returns the value of the '<em><b>WithKeyValues</b></em>' attribute.
	 */
	boolean isWithKeyValues();

	/**
	 * Sets the value of the '{@link #isWithKeyValues() <em>WithKeyValues</em>}' attribute.
	 */
	void setWithKeyValues(boolean value);

	/**
	 * Returns the value of the '<em><b>DelegatedSearchMandatory</b></em>' attribute.
	 */
	boolean isDelegatedSearchMandatory();

	/**
	 * Sets the value of the '{@link #isDelegatedSearchMandatory() <em>DelegatedSearchMandatory</em>}' attribute.
	 */
	void setDelegatedSearchMandatory(boolean value);

	/**
	 * Returns the value of the '<em><b>UserDelegatedSearchAllowed</b></em>' attribute.
	 */
	boolean isUserDelegatedSearchAllowed();

	/**
	 * Sets the value of the '{@link #isUserDelegatedSearchAllowed() <em>UserDelegatedSearchAllowed</em>}' attribute.
	 */
	void setUserDelegatedSearchAllowed(boolean value);

	/**
	 * Returns the value of the '<em><b>ColumnMappingIndex</b></em>' attribute.
	 */
	int getColumnMappingIndex();

	/**
	 * Sets the value of the '{@link #getColumnMappingIndex() <em>ColumnMappingIndex</em>}' attribute.
	 */
	void setColumnMappingIndex(int value);

	/**
	 * Returns the value of the '<em><b>LevelCount</b></em>' attribute.
	 */
	int getLevelCount();

	/**
	 * Sets the value of the '{@link #getLevelCount() <em>LevelCount</em>}' attribute.
	 */
	void setLevelCount(int value);

	/**
	 * Returns the value of the '<em><b>UserSearchOnKeyAllowed</b></em>' attribute.
	 */
	boolean isUserSearchOnKeyAllowed();

	/**
	 * Sets the value of the '{@link #isUserSearchOnKeyAllowed() <em>UserSearchOnKeyAllowed</em>}' attribute.
	 */
	void setUserSearchOnKeyAllowed(boolean value);

	/**
	 * Returns the value of the '<em><b>Refreshable</b></em>' attribute.
	 */
	boolean isRefreshable();

	/**
	 * Sets the value of the '{@link #isRefreshable() <em>Refreshable</em>}' attribute.
	 */
	void setRefreshable(boolean value);

	/**
	 * Returns the value of the '<em><b>AnyLevelSelectionSupported</b></em>' attribute.
	 */
	boolean isAnyLevelSelectionSupported();

	/**
	 * Sets the value of the '{@link #isAnyLevelSelectionSupported() <em>AnyLevelSelectionSupported</em>}' attribute.
	 */
	void setAnyLevelSelectionSupported(boolean value);

	/**
	 * Returns the value of the '<em><b>LevelMappingIndex</b></em>' attribute.
	 */
	int getLevelMappingIndex();

	/**
	 * Sets the value of the '{@link #getLevelMappingIndex() <em>LevelMappingIndex</em>}' attribute.
	 */
	void setLevelMappingIndex(int value);
}
