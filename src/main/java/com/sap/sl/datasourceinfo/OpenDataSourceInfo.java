package com.sap.sl.datasourceinfo;

import com.sap.sl.common.PropertyBag;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>OpenDataSourceInfo</b></em>'.
 *
 * @see com.sap.sl.datasourceinfo.DatasourceinfoPackage#getOpenDataSourceInfo()
 * @model
 */
public interface OpenDataSourceInfo extends DataSourceInfo {
	/**
	 * Returns the value of the '<em><b>PropertyBag</b></em>' containment reference.
	 */
	PropertyBag getPropertyBag();

	/**
	 * Sets the value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' reference.
	 */
	void setPropertyBag(PropertyBag value);

	/**
	 * Returns the value of the '<em><b>DataConnectors</b></em>' containment reference.
	 */
	EList<DataConnector> getDataConnectors();
}
