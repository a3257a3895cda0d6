package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Lov Static</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovStatic#getRows <em>Rows</em>}</li>
 * </ul>
 *
 * @model
 */
public interface LovStatic extends Lov {
	/**
	 * Returns the value of the '<em><b>Rows</b></em>' reference list.
	 * @model
	 */
	EList<LovRow> getRows();

} // LovStatic
