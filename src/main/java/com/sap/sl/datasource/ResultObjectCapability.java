package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ResultObjectCapability</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getResultObjectCapability()
 * @model
 */
public interface ResultObjectCapability extends EObject {
	/**
	 * Returns the value of the '<em><b>SortObjectsAvailable</b></em>' attribute.
	 */
	boolean isSortObjectsAvailable();

	/**
	 * Sets the value of the '{@link #isSortObjectsAvailable() <em>SortObjectsAvailable</em>}' attribute.
	 */
	void setSortObjectsAvailable(boolean value);

	/**
	 * Returns the value of the '<em><b>SortNonResultObjectsAvailable</b></em>' attribute.
	 */
	boolean isSortNonResultObjectsAvailable();

	/**
	 * Sets the value of the '{@link #isSortNonResultObjectsAvailable() <em>SortNonResultObjectsAvailable</em>}' attribute.
	 */
	void setSortNonResultObjectsAvailable(boolean value);

	/**
	 * Returns the value of the '<em><b>UseAttributeSeparatelyAvailable</b></em>' attribute.
	 */
	boolean isUseAttributeSeparatelyAvailable();

	/**
	 * Sets the value of the '{@link #isUseAttributeSeparatelyAvailable() <em>UseAttributeSeparatelyAvailable</em>}' attribute.
	 */
	void setUseAttributeSeparatelyAvailable(boolean value);

	/**
	 * Returns the value of the '<em><b>BuildLogicalSetWithMemberFunctionsAvailable</b></em>' attribute.
	 */
	boolean isBuildLogicalSetWithMemberFunctionsAvailable();

	/**
	 * Sets the value of the '{@link #isBuildLogicalSetWithMemberFunctionsAvailable() <em>BuildLogicalSetWithMemberFunctionsAvailable</em>}' attribute.
	 */
	void setBuildLogicalSetWithMemberFunctionsAvailable(boolean value);

	/**
	 * Returns the value of the '<em><b>BuildLogicalSetWithMetadataFunctionsAvailable</b></em>' attribute.
	 */
	boolean isBuildLogicalSetWithMetadataFunctionsAvailable();

	/**
	 * Sets the value of the '{@link #isBuildLogicalSetWithMetadataFunctionsAvailable() <em>BuildLogicalSetWithMetadataFunctionsAvailable</em>}' attribute.
	 */
	void setBuildLogicalSetWithMetadataFunctionsAvailable(boolean value);
}
