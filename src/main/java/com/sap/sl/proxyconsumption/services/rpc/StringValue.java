package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>String Value</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.StringValue#getValue_2 <em>Value</em>}</li>
 * </ul>
 *
 * @model
 */
public interface StringValue extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * @model
	 */
	String getValue_2();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.StringValue#getValue_2 <em>Value</em>}' attribute.
	 */
	void setValue(String value);

} // StringValue
