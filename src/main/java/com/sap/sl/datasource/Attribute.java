package com.sap.sl.datasource;

/**
 * A representation of the model object '<em><b>Attribute</b></em>'.
 *
 * @see com.sap.sl.datasource.DatasourcePackage#getAttribute()
 * @model
 */
public interface Attribute extends BusinessObject {
	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	AttributeType getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(AttributeType value);

	/**
	 * Returns the value of the '<em><b>Dimension</b></em>' reference.
	 */
	Dimension getDimension();

	/**
	 * Sets the value of the '{@link #getDimension() <em>Dimension</em>}' reference.
	 */
	void setDimension(Dimension value);
}
