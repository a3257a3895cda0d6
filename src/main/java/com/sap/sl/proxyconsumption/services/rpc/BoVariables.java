package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Bo Variables</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables#getDocName <em>Doc Name</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables#getDpName <em>Dp Name</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables#getDpType <em>Dp Type</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables#getUnvName <em>Unv Name</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables#getUnvId <em>Unv Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables#getDocId <em>Doc Id</em>}</li>
 * </ul>
 *
 * @model
 */
public interface BoVariables extends EObject {
	/**
	 * Returns the value of the '<em><b>Doc Name</b></em>' attribute.
	 * @model
	 */
	String getDocName();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables#getDocName <em>Doc Name</em>}' attribute.
	 */
	void setDocName(String value);

	/**
	 * Returns the value of the '<em><b>Dp Name</b></em>' attribute.
	 * @model
	 */
	String getDpName();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables#getDpName <em>Dp Name</em>}' attribute.
	 */
	void setDpName(String value);

	/**
	 * Returns the value of the '<em><b>Dp Type</b></em>' attribute.
	 * @model
	 */
	String getDpType();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables#getDpType <em>Dp Type</em>}' attribute.
	 */
	void setDpType(String value);

	/**
	 * Returns the value of the '<em><b>Unv Name</b></em>' attribute.
	 * @model
	 */
	String getUnvName();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables#getUnvName <em>Unv Name</em>}' attribute.
	 */
	void setUnvName(String value);

	/**
	 * Returns the value of the '<em><b>Unv Id</b></em>' attribute.
	 * @model
	 */
	String getUnvId();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables#getUnvId <em>Unv Id</em>}' attribute.
	 */
	void setUnvId(String value);

	/**
	 * Returns the value of the '<em><b>Doc Id</b></em>' attribute.
	 * @model
	 */
	String getDocId();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.BoVariables#getDocId <em>Doc Id</em>}' attribute.
	 */
	void setDocId(String value);

} // BoVariables
