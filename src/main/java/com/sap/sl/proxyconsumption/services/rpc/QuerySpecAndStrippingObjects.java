package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Query Spec And Stripping Objects</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects#getQuerySpec <em>Query Spec</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects#getQueryStrippingObjects <em>Query Stripping Objects</em>}</li>
 * </ul>
 *
 * @model
 */
public interface QuerySpecAndStrippingObjects extends EObject {
	/**
	 * Returns the value of the '<em><b>Query Spec</b></em>' attribute.
	 * @model
	 */
	String getQuerySpec();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.QuerySpecAndStrippingObjects#getQuerySpec <em>Query Spec</em>}' attribute.
	 */
	void setQuerySpec(String value);

	/**
	 * Returns the value of the '<em><b>Query Stripping Objects</b></em>' attribute list.
	 * @model
	 */
	EList<String> getQueryStrippingObjects();

} // QuerySpecAndStrippingObjects
