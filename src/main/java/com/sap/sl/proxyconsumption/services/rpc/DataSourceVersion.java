package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Data Source Version</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion#getVersionNumber <em>Version Number</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion#isHasSecurityProfile <em>Has Security Profile</em>}</li>
 * </ul>
 *
 * @model
 */
public interface DataSourceVersion extends EObject {
	/**
	 * Returns the value of the '<em><b>Version Number</b></em>' attribute.
	 * @model
	 */
	int getVersionNumber();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion#getVersionNumber <em>Version Number</em>}' attribute.
	 */
	void setVersionNumber(int value);

	/**
	 * Returns the value of the '<em><b>Has Security Profile</b></em>' attribute.
	 * @model
	 */
	boolean isHasSecurityProfile();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.DataSourceVersion#isHasSecurityProfile <em>Has Security Profile</em>}' attribute.
	 */
	void setHasSecurityProfile(boolean value);

} // DataSourceVersion
