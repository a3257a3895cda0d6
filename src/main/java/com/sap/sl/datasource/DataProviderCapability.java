package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataProviderCapability</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getDataProviderCapability()
 * @model
 */
public interface DataProviderCapability extends EObject {
	/**
	 * Returns the value of the '<em><b>QueryEditable</b></em>' attribute.
	 */
	boolean isQueryEditable();

	/**
	 * Sets the value of the '{@link #isQueryEditable() <em>QueryEditable</em>}' attribute.
	 */
	void setQueryEditable(boolean value);

	/**
	 * Returns the value of the '<em><b>LovSelectionMode</b></em>' attribute.
	 */
	MemberSelectionMode getLovSelectionMode();

	/**
	 * Sets the value of the '{@link #getLovSelectionMode() <em>LovSelectionMode</em>}' attribute.
	 */
	void setLovSelectionMode(MemberSelectionMode value);
}
