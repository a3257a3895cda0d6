package com.sap.sl.datasource;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>QueryCapability</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getQueryCapability()
 * @model
 */
public interface QueryCapability extends EObject {
	/**
	 * Returns the value of the '<em><b>QueryEditable</b></em>' attribute.
	 */
	boolean isQueryEditable();

	/**
	 * Sets the value of the '{@link #isQueryEditable() <em>QueryEditable</em>}' attribute.
	 */
	void setQueryEditable(boolean value);

	/**
	 * Returns the value of the '<em><b>GeneralCapability</b></em>' containment reference.
	 */
	GeneralCapability getGeneralCapability();

	/**
	 * Sets the value of the '{@link #getGeneralCapability() <em>GeneralCapability</em>}' reference.
	 */
	void setGeneralCapability(GeneralCapability value);

	/**
	 * Returns the value of the '<em><b>FilterCapability</b></em>' containment reference.
	 */
	FilterCapability getFilterCapability();

	/**
	 * Sets the value of the '{@link #getFilterCapability() <em>FilterCapability</em>}' reference.
	 */
	void setFilterCapability(FilterCapability value);

	/**
	 * Returns the value of the '<em><b>ResultObjectCapability</b></em>' containment reference.
	 */
	ResultObjectCapability getResultObjectCapability();

	/**
	 * Sets the value of the '{@link #getResultObjectCapability() <em>ResultObjectCapability</em>}' reference.
	 */
	void setResultObjectCapability(ResultObjectCapability value);

	/**
	 * Returns the value of the '<em><b>DataProcessingCapability</b></em>' containment reference.
	 */
	DataProcessingCapability getDataProcessingCapability();

	/**
	 * Sets the value of the '{@link #getDataProcessingCapability() <em>DataProcessingCapability</em>}' reference.
	 */
	void setDataProcessingCapability(DataProcessingCapability value);
}
