package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>String Values</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.StringValues#getValues <em>Values</em>}</li>
 * </ul>
 *
 * @model
 */
public interface StringValues extends EObject {
	/**
	 * Returns the value of the '<em><b>Values</b></em>' attribute list.
	 * @model
	 */
	EList<String> getValues();

} // StringValues
