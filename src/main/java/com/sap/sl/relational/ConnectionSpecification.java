package com.sap.sl.relational;

import com.sap.sl.common.PropertyBag;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ConnectionSpecification</b></em>'.
 *
 * @see com.sap.sl.relational.RelationalPackage#getConnectionSpecification()
 * @model
 */
public interface ConnectionSpecification extends EObject {
	/**
	 * Returns the value of the '<em><b>Database</b></em>' attribute.
	 */
	DatabaseType getDatabase();

	/**
	 * Sets the value of the '{@link #getDatabase() <em>Database</em>}' attribute.
	 */
	void setDatabase(DatabaseType value);

	/**
	 * Returns the value of the '<em><b>ConnectionString</b></em>' attribute.
	 */
	String getConnectionString();

	/**
	 * Sets the value of the '{@link #getConnectionString() <em>ConnectionString</em>}' attribute.
	 */
	void setConnectionString(String value);

	/**
	 * Returns the value of the '<em><b>ConnectionUri</b></em>' attribute.
	 */
	String getConnectionUri();

	/**
	 * Sets the value of the '{@link #getConnectionUri() <em>ConnectionUri</em>}' attribute.
	 */
	void setConnectionUri(String value);

	/**
	 * Returns the value of the '<em><b>NetworkLayer</b></em>' attribute.
	 */
	String getNetworkLayer();

	/**
	 * Sets the value of the '{@link #getNetworkLayer() <em>NetworkLayer</em>}' attribute.
	 */
	void setNetworkLayer(String value);

	/**
	 * Returns the value of the '<em><b>ParameterString</b></em>' attribute.
	 */
	String getParameterString();

	/**
	 * Sets the value of the '{@link #getParameterString() <em>ParameterString</em>}' attribute.
	 */
	void setParameterString(String value);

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

	/**
	 * Returns the value of the '<em><b>ConnectionAvailable</b></em>' attribute.
	 */
	boolean isConnectionAvailable();

	/**
	 * Sets the value of the '{@link #isConnectionAvailable() <em>ConnectionAvailable</em>}' attribute.
	 */
	void setConnectionAvailable(boolean value);

	/**
	 * Returns the value of the '<em><b>ClientParams</b></em>' containment reference.
	 */
	PropertyBag getClientParams();

	/**
	 * Sets the value of the '{@link #getClientParams() <em>ClientParams</em>}' reference.
	 */
	void setClientParams(PropertyBag value);
}
