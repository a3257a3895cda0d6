package com.sap.sl.olap.sapbw;

import com.sap.sl.olap.ConnectionSpecification;

/**
 * A representation of the model object '<em><b>SapBwSource</b></em>'.
 *
 * @see com.sap.sl.olap.sapbw.SapbwPackage#getSapBwSource()
 * @model
 */
public interface SapBwSource extends SapBwNode {
	/**
	 * Returns the value of the '<em><b>SapBwSourceType</b></em>' attribute.
	 */
	SapBwSourceType getSapBwSourceType();

	/**
	 * Sets the value of the '{@link #getSapBwSourceType() <em>SapBwSourceType</em>}' attribute.
	 */
	void setSapBwSourceType(SapBwSourceType value);

	/**
	 * Returns the value of the '<em><b>ConnectionSpecification</b></em>' containment reference.
	 */
	ConnectionSpecification getConnectionSpecification();

	/**
	 * Sets the value of the '{@link #getConnectionSpecification() <em>ConnectionSpecification</em>}' reference.
	 */
	void setConnectionSpecification(ConnectionSpecification value);
}
