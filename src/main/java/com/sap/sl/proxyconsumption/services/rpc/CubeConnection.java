package com.sap.sl.proxyconsumption.services.rpc;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Cube Connection</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection#getConnectionString <em>Connection String</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection#getNetworkLayer <em>Network Layer</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection#getDataBase <em>Data Base</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection#getParameterString <em>Parameter String</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection#getConnectionUri <em>Connection Uri</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection#isConnectionAvailable <em>Connection Available</em>}</li>
 * </ul>
 *
 * @model
 */
public interface CubeConnection extends EObject {
	/**
	 * Returns the value of the '<em><b>Connection String</b></em>' attribute.
	 * @model
	 */
	String getConnectionString();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection#getConnectionString <em>Connection String</em>}' attribute.
	 */
	void setConnectionString(String value);

	/**
	 * Returns the value of the '<em><b>Network Layer</b></em>' attribute.
	 * @model
	 */
	String getNetworkLayer();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection#getNetworkLayer <em>Network Layer</em>}' attribute.
	 */
	void setNetworkLayer(String value);

	/**
	 * Returns the value of the '<em><b>Data Base</b></em>' attribute.
	 * @model
	 */
	String getDataBase();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection#getDataBase <em>Data Base</em>}' attribute.
	 */
	void setDataBase(String value);

	/**
	 * Returns the value of the '<em><b>Parameter String</b></em>' attribute.
	 * @model
	 */
	String getParameterString();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection#getParameterString <em>Parameter String</em>}' attribute.
	 */
	void setParameterString(String value);

	/**
	 * Returns the value of the '<em><b>Connection Uri</b></em>' attribute.
	 * @model
	 */
	String getConnectionUri();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection#getConnectionUri <em>Connection Uri</em>}' attribute.
	 */
	void setConnectionUri(String value);

	/**
	 * Returns the value of the '<em><b>Connection Available</b></em>' attribute.
	 * @model
	 */
	boolean isConnectionAvailable();

	/**
	 * Sets the value of the '{@link com.sap.sl.proxyconsumption.services.rpc.CubeConnection#isConnectionAvailable <em>Connection Available</em>}' attribute.
	 */
	void setConnectionAvailable(boolean value);

} // CubeConnection
