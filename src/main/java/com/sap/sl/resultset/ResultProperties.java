package com.sap.sl.resultset;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>ResultProperties</b></em>'.
 *
 * @see com.sap.sl.resultset.ResultsetPackage#getResultProperties()
 * @model
 */
public interface ResultProperties extends EObject {
	/**
	 * Returns the value of the '<em><b>Topology</b></em>' attribute.
	 */
	TopologyType getTopology();

	/**
	 * Sets the value of the '{@link #getTopology() <em>Topology</em>}' attribute.
	 */
	void setTopology(TopologyType value);

	/**
	 * Returns the value of the '<em><b>StrictDataTypes</b></em>' attribute.
	 */
	boolean isStrictDataTypes();

	/**
	 * Sets the value of the '{@link #isStrictDataTypes() <em>StrictDataTypes</em>}' attribute.
	 */
	void setStrictDataTypes(boolean value);

	/**
	 * Returns the value of the '<em><b>DataSizeLimit</b></em>' attribute.
	 */
	int getDataSizeLimit();

	/**
	 * Sets the value of the '{@link #getDataSizeLimit() <em>DataSizeLimit</em>}' attribute.
	 */
	void setDataSizeLimit(int value);
}
