package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataProcessingCapability</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getDataProcessingCapability()
 * @model
 */
public interface DataProcessingCapability extends EObject {
	/**
	 * Returns the value of the '<em><b>MaxRetrievalTimeAvailable</b></em>' attribute.
	 */
	boolean isMaxRetrievalTimeAvailable();

	/**
	 * Sets the value of the '{@link #isMaxRetrievalTimeAvailable() <em>MaxRetrievalTimeAvailable</em>}' attribute.
	 */
	void setMaxRetrievalTimeAvailable(boolean value);

	/**
	 * Returns the value of the '<em><b>MaxRowRetrievedAvailable</b></em>' attribute.
	 */
	boolean isMaxRowRetrievedAvailable();

	/**
	 * Sets the value of the '{@link #isMaxRowRetrievedAvailable() <em>MaxRowRetrievedAvailable</em>}' attribute.
	 */
	void setMaxRowRetrievedAvailable(boolean value);

	/**
	 * Returns the value of the '<em><b>QueryStrippingAvailable</b></em>' attribute.
	 */
	boolean isQueryStrippingAvailable();

	/**
	 * Sets the value of the '{@link #isQueryStrippingAvailable() <em>QueryStrippingAvailable</em>}' attribute.
	 */
	void setQueryStrippingAvailable(boolean value);

	/**
	 * Returns the value of the '<em><b>RemoveDuplicateRowsAvailable</b></em>' attribute.
	 */
	boolean isRemoveDuplicateRowsAvailable();

	/**
	 * Sets the value of the '{@link #isRemoveDuplicateRowsAvailable() <em>RemoveDuplicateRowsAvailable</em>}' attribute.
	 */
	void setRemoveDuplicateRowsAvailable(boolean value);

	/**
	 * Returns the value of the '<em><b>RemoveEmptyRowsAvailable</b></em>' attribute.
	 */
	boolean isRemoveEmptyRowsAvailable();

	/**
	 * Sets the value of the '{@link #isRemoveEmptyRowsAvailable() <em>RemoveEmptyRowsAvailable</em>}' attribute.
	 */
	void setRemoveEmptyRowsAvailable(boolean value);
}
