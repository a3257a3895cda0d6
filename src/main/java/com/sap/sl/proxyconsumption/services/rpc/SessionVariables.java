package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Session Variables</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables#getBoUser <em>Bo User</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables#getDbUser <em>Db User</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables#getDbPass <em>Db Pass</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables#getPreferredViewingLocale <em>Preferred Viewing Locale</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables#getBoLanguage <em>Bo Language</em>}</li>
 * </ul>
 *
 * @model
 */
public interface SessionVariables extends EObject {
	/**
	 * Returns the value of the '<em><b>Bo User</b></em>' attribute.
	 * @model
	 */
	String getBoUser();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables#getBoUser <em>Bo User</em>}' attribute.
	 */
	void setBoUser(String value);

	/**
	 * Returns the value of the '<em><b>Db User</b></em>' attribute.
	 * @model
	 */
	String getDbUser();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables#getDbUser <em>Db User</em>}' attribute.
	 */
	void setDbUser(String value);

	/**
	 * Returns the value of the '<em><b>Db Pass</b></em>' attribute.
	 * @model
	 */
	String getDbPass();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables#getDbPass <em>Db Pass</em>}' attribute.
	 */
	void setDbPass(String value);

	/**
	 * Returns the value of the '<em><b>Preferred Viewing Locale</b></em>' attribute.
	 * @model
	 */
	String getPreferredViewingLocale();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables#getPreferredViewingLocale <em>Preferred Viewing Locale</em>}' attribute.
	 */
	void setPreferredViewingLocale(String value);

	/**
	 * Returns the value of the '<em><b>Bo Language</b></em>' attribute.
	 * @model
	 */
	String getBoLanguage();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.SessionVariables#getBoLanguage <em>Bo Language</em>}' attribute.
	 */
	void setBoLanguage(String value);

} // SessionVariables
