package com.sap.sl.linkgroup;

import com.sap.sl.datasource.DataType;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>BusinessObjectReference</b></em>'.
 *
 * @see com.sap.sl.linkgroup.LinkgroupPackage#getBusinessObjectReference()
 * @model
 */
public interface BusinessObjectReference extends EObject {
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>DataType</b></em>' attribute.
	 */
	DataType getDataType();

	/**
	 * Sets the value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	void setDataType(DataType value);
}
