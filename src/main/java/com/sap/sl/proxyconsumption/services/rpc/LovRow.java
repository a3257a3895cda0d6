package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Lov Row</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovRow#getValues <em>Values</em>}</li>
 * </ul>
 *
 * @model
 */
public interface LovRow extends EObject {
	/**
	 * Returns the value of the '<em><b>Values</b></em>' attribute list.
	 * @model
	 */
	EList<String> getValues();

} // LovRow
