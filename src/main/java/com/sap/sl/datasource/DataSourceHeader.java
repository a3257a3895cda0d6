package com.sap.sl.datasource;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Parameter;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>DataSourceHeader</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getDataSourceHeader()
 * @model
 */
public interface DataSourceHeader extends EObject {
	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute.
	 */
	String getKey();

	/**
	 * Sets the value of the '{@link #getKey() <em>Key</em>}' attribute.
	 */
	void setKey(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>LongName</b></em>' attribute.
	 */
	String getLongName();

	/**
	 * Sets the value of the '{@link #getLongName() <em>LongName</em>}' attribute.
	 */
	void setLongName(String value);

	/**
	 * Returns the value of the '<em><b>Description</b></em>' attribute.
	 */
	String getDescription();

	/**
	 * Sets the value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	void setDescription(String value);

	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>LastDSUpdate</b></em>' attribute.
	 */
	String getLastDSUpdate();

	/**
	 * Sets the value of the '{@link #getLastDSUpdate() <em>LastDSUpdate</em>}' attribute.
	 */
	void setLastDSUpdate(String value);

	/**
	 * Returns the value of the '<em><b>Parameters</b></em>' containment reference.
	 */
	EList<Parameter> getParameters();

	/**
	 * Returns the value of the '<em><b>Capability</b></em>' containment reference.
	 */
	DataSourceCapability getCapability();

	/**
	 * Sets the value of the '{@link #getCapability() <em>Capability</em>}' reference.
	 */
	void setCapability(DataSourceCapability value);

	/**
	 * Returns the value of the '<em><b>DataSourceInfo</b></em>' containment reference.
	 */
	DataSourceInfo getDataSourceInfo();

	/**
	 * Sets the value of the '{@link #getDataSourceInfo() <em>DataSourceInfo</em>}' reference.
	 */
	void setDataSourceInfo(DataSourceInfo value);
}
