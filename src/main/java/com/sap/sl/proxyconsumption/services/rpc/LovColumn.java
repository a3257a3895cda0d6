package com.sap.sl.proxyconsumption.services.rpc;

import com.sap.sl.common.FieldType;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Lov Column</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovColumn#getCaption <em>Caption</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovColumn#getKey <em>Key</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovColumn#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.LovColumn#isHidden <em>Hidden</em>}</li>
 * </ul>
 *
 * @model
 */
public interface LovColumn extends EObject {
	/**
	 * Returns the value of the '<em><b>Caption</b></em>' attribute.
	 * @model
	 */
	String getCaption();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovColumn#getCaption <em>Caption</em>}' attribute.
	 */
	void setCaption(String value);

	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute.
	 * @model
	 */
	String getKey();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovColumn#getKey <em>Key</em>}' attribute.
	 */
	void setKey(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * @model
	 */
	FieldType getType();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovColumn#getType <em>Type</em>}' attribute.
	 */
	void setType(FieldType value);

	/**
	 * Returns the value of the '<em><b>Hidden</b></em>' attribute.
	 * @model
	 */
	boolean isHidden();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.LovColumn#isHidden <em>Hidden</em>}' attribute.
	 */
	void setHidden(boolean value);

} // LovColumn
