package com.sap.sl.olap.sapbw;

import com.sap.sl.olap.ConnectionSpecification;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>PQuerySpecification</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getPQuerySpecification()
 * @model
 */
public interface PQuerySpecification extends EObject {
	/**
	 * Returns the value of the '<em><b>ConnectionCUID</b></em>' attribute.
	 */
	String getConnectionCUID();

	/**
	 * Sets the value of the '{@link #getConnectionCUID() <em>ConnectionCUID</em>}' attribute.
	 */
	void setConnectionCUID(String value);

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
	 * Returns the value of the '<em><b>QueryView</b></em>' attribute.
	 */
	String getQueryView();

	/**
	 * Sets the value of the '{@link #getQueryView() <em>QueryView</em>}' attribute.
	 */
	void setQueryView(String value);

	/**
	 * Returns the value of the '<em><b>ConnectionSpecification</b></em>' containment reference.
	 */
	ConnectionSpecification getConnectionSpecification();

	/**
	 * Sets the value of the '{@link #getConnectionSpecification() <em>ConnectionSpecification</em>}' reference.
	 */
	void setConnectionSpecification(ConnectionSpecification value);

	/**
	 * Returns the value of the '<em><b>NavigationState</b></em>' attribute.
	 */
	String getNavigationState();

	/**
	 * Sets the value of the '{@link #getNavigationState() <em>NavigationState</em>}' attribute.
	 */
	void setNavigationState(String value);
}
