package com.sap.sl.dataprovider;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataProviderSpecification</b></em>'.
 *
 * @see com.sap.sl.dataprovider.DataproviderPackage#getDataProviderSpecification()
 * @model
 */
public interface DataProviderSpecification extends EObject {
	/**
	 * Returns the value of the '<em><b>DataProviderName</b></em>' attribute.
	 */
	String getDataProviderName();

	/**
	 * Sets the value of the '{@link #getDataProviderName() <em>DataProviderName</em>}' attribute.
	 */
	void setDataProviderName(String value);

	/**
	 * Returns the value of the '<em><b>DataSourceInfo</b></em>' containment reference.
	 */
	DataSourceInfo getDataSourceInfo();

	/**
	 * Sets the value of the '{@link #getDataSourceInfo() <em>DataSourceInfo</em>}' reference.
	 */
	void setDataSourceInfo(DataSourceInfo value);
}
