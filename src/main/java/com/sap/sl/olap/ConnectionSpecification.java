package com.sap.sl.olap;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ConnectionSpecification</b></em>'.
 *
 * @see com.sap.sl.olap.OlapPackage#getConnectionSpecification()
 * @model
 */
public interface ConnectionSpecification extends EObject {
	/**
	 * Returns the value of the '<em><b>ProviderType</b></em>' attribute.
	 */
	ProviderType getProviderType();

	/**
	 * Sets the value of the '{@link #getProviderType() <em>ProviderType</em>}' attribute.
	 */
	void setProviderType(ProviderType value);

	/**
	 * Returns the value of the '<em><b>ConnectionString</b></em>' attribute.
	 */
	String getConnectionString();

	/**
	 * Sets the value of the '{@link #getConnectionString() <em>ConnectionString</em>}' attribute.
	 */
	void setConnectionString(String value);

	/**
	 * Returns the value of the '<em><b>Catalog</b></em>' attribute.
	 */
	String getCatalog();

	/**
	 * Sets the value of the '{@link #getCatalog() <em>Catalog</em>}' attribute.
	 */
	void setCatalog(String value);

	/**
	 * Returns the value of the '<em><b>Cube</b></em>' attribute.
	 */
	String getCube();

	/**
	 * Sets the value of the '{@link #getCube() <em>Cube</em>}' attribute.
	 */
	void setCube(String value);

	/**
	 * Returns the value of the '<em><b>NetworkLayer</b></em>' attribute.
	 */
	String getNetworkLayer();

	/**
	 * Sets the value of the '{@link #getNetworkLayer() <em>NetworkLayer</em>}' attribute.
	 */
	void setNetworkLayer(String value);

	/**
	 * Returns the value of the '<em><b>TargetProvider</b></em>' attribute.
	 */
	String getTargetProvider();

	/**
	 * Sets the value of the '{@link #getTargetProvider() <em>TargetProvider</em>}' attribute.
	 */
	void setTargetProvider(String value);

	/**
	 * Returns the value of the '<em><b>Language</b></em>' attribute.
	 */
	String getLanguage();

	/**
	 * Sets the value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 */
	void setLanguage(String value);

	/**
	 * Returns the value of the '<em><b>Server</b></em>' attribute.
	 */
	String getServer();

	/**
	 * Sets the value of the '{@link #getServer() <em>Server</em>}' attribute.
	 */
	void setServer(String value);

	/**
	 * Returns the value of the '<em><b>UserName</b></em>' attribute.
	 */
	String getUserName();

	/**
	 * Sets the value of the '{@link #getUserName() <em>UserName</em>}' attribute.
	 */
	void setUserName(String value);

	/**
	 * Returns the value of the '<em><b>UserPassword</b></em>' attribute.
	 */
	String getUserPassword();

	/**
	 * Sets the value of the '{@link #getUserPassword() <em>UserPassword</em>}' attribute.
	 */
	void setUserPassword(String value);

	boolean isOlapSourceSpecified();
}
