package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>BusinessSetAlias</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getBusinessSetAlias()
 * @model
 */
public interface BusinessSetAlias extends Filter {
	/**
	 * Returns the value of the '<em><b>BusinessSet</b></em>' reference.
	 */
	BusinessSet getBusinessSet();

	/**
	 * Sets the value of the '{@link #getBusinessSet() <em>BusinessSet</em>}' reference.
	 */
	void setBusinessSet(BusinessSet value);
}
