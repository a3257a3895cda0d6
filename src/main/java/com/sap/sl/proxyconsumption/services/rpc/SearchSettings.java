package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Search Settings</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.SearchSettings#getPattern <em>Pattern</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.SearchSettings#isMatchCase <em>Match Case</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.SearchSettings#isDelegated <em>Delegated</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.SearchSettings#isOnKey <em>On Key</em>}</li>
 * </ul>
 *
 * @model
 */
public interface SearchSettings extends EObject {
	/**
	 * Returns the value of the '<em><b>Pattern</b></em>' attribute.
	 * @model
	 */
	String getPattern();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.SearchSettings#getPattern <em>Pattern</em>}' attribute.
	 */
	void setPattern(String value);

	/**
	 * Returns the value of the '<em><b>Match Case</b></em>' attribute.
	 * @model
	 */
	boolean isMatchCase();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.SearchSettings#isMatchCase <em>Match Case</em>}' attribute.
	 */
	void setMatchCase(boolean value);

	/**
	 * Returns the value of the '<em><b>Delegated</b></em>' attribute.
	 * @model
	 */
	boolean isDelegated();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.SearchSettings#isDelegated <em>Delegated</em>}' attribute.
	 */
	void setDelegated(boolean value);

	/**
	 * Returns the value of the '<em><b>On Key</b></em>' attribute.
	 * @model
	 */
	boolean isOnKey();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.SearchSettings#isOnKey <em>On Key</em>}' attribute.
	 */
	void setOnKey(boolean value);

} // SearchSettings
