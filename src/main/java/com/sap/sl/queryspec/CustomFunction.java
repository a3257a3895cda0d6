package com.sap.sl.queryspec;

/**
 * A representation of the model object '<em><b>CustomFunction</b></em>'.
 *
 * @see com.sap.sl.queryspec.QueryspecPackage#getCustomFunction()
 * @model
 */
public interface CustomFunction extends ResultObject {
	/**
	 * Returns the value of the '<em><b>IdentifierFoxExtraTables</b></em>' attribute.
	 */
	String getIdentifierFoxExtraTables();

	/**
	 * Sets the value of the '{@link #getIdentifierFoxExtraTables() <em>IdentifierFoxExtraTables</em>}' attribute.
	 */
	void setIdentifierFoxExtraTables(String value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 */
	CustomFunctionType getType();

	/**
	 * Sets the value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	void setType(CustomFunctionType value);

	/**
	 * Returns the value of the '<em><b>Datatype</b></em>' attribute.
	 */
	CustomDataType getDatatype();

	/**
	 * Sets the value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 */
	void setDatatype(CustomDataType value);

	/**
	 * Returns the value of the '<em><b>ObjectType</b></em>' attribute.
	 */
	CustomObjectType getObjectType();

	/**
	 * Sets the value of the '{@link #getObjectType() <em>ObjectType</em>}' attribute.
	 */
	void setObjectType(CustomObjectType value);
}
