package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.queryexecutionplan.ObjectType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Query On Query Update</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate#getIdentifier <em>Identifier</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate#getValues <em>Values</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate#getObjectType <em>Object Type</em>}</li>
 * </ul>
 *
 * @model
 */
public interface QueryOnQueryUpdate extends EObject {
	/**
	 * Returns the value of the '<em><b>Identifier</b></em>' attribute.
	 * @model
	 */
	String getIdentifier();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate#getIdentifier <em>Identifier</em>}' attribute.
	 */
	void setIdentifier(String value);

	/**
	 * Returns the value of the '<em><b>Values</b></em>' attribute list.
	 * @model
	 */
	EList<String> getValues();

	/**
	 * Returns the value of the '<em><b>Object Type</b></em>' attribute.
	 * @model
	 */
	ObjectType getObjectType();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate#getObjectType <em>Object Type</em>}' attribute.
	 */
	void setObjectType(ObjectType value);

} // QueryOnQueryUpdate
