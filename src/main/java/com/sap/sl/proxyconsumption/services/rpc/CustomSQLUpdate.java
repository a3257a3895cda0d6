package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Custom SQLUpdate</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate#getCustomScript <em>Custom Script</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate#getNodeId <em>Node Id</em>}</li>
 * </ul>
 *
 * @model
 */
public interface CustomSQLUpdate extends EObject {
	/**
	 * Returns the value of the '<em><b>Custom Script</b></em>' attribute.
	 * @model
	 */
	String getCustomScript();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate#getCustomScript <em>Custom Script</em>}' attribute.
	 */
	void setCustomScript(String value);

	/**
	 * Returns the value of the '<em><b>Node Id</b></em>' attribute.
	 * @model
	 */
	String getNodeId();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate#getNodeId <em>Node Id</em>}' attribute.
	 */
	void setNodeId(String value);

} // CustomSQLUpdate
