package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Localization Binding</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding#getElementId <em>Element Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding#getField <em>Field</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding#getLocale <em>Locale</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding#getLocalizedString <em>Localized String</em>}</li>
 * </ul>
 *
 * @model
 */
public interface LocalizationBinding extends EObject {
	/**
	 * Returns the value of the '<em><b>Element Id</b></em>' attribute.
	 * @model
	 */
	String getElementId();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding#getElementId <em>Element Id</em>}' attribute.
	 */
	void setElementId(String value);

	/**
	 * Returns the value of the '<em><b>Field</b></em>' attribute.
	 * @model
	 */
	String getField();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding#getField <em>Field</em>}' attribute.
	 */
	void setField(String value);

	/**
	 * Returns the value of the '<em><b>Locale</b></em>' attribute.
	 * @model
	 */
	String getLocale();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding#getLocale <em>Locale</em>}' attribute.
	 */
	void setLocale(String value);

	/**
	 * Returns the value of the '<em><b>Localized String</b></em>' attribute.
	 * @model
	 */
	String getLocalizedString();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding#getLocalizedString <em>Localized String</em>}' attribute.
	 */
	void setLocalizedString(String value);

} // LocalizationBinding
