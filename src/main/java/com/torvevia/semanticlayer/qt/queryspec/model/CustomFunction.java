package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.queryspec.CustomDataType;
import com.sap.sl.queryspec.CustomFunctionType;
import com.sap.sl.queryspec.CustomObjectType;

/**
 * This interface describe the custom function object, i.e. an object that can
 * be appended to the list of returned objects. A specific behavior can be
 * applied to the object.
 * 
 */
public interface CustomFunction extends ResultObject {

    /**
     * Gets the identifier for this function to be used inside the DECLARE query
     * 
     */
    String getIdentifierFoxExtraTables();

    /**
     * Sets the identifier for this function to be used inside the DECLARE query
     * 
     * @param identifierFoxExtraTables
     */
    void setIdentifierFoxExtraTables(String identifierFoxExtraTables);

	/**
	 * Gets the type of the custom function.
	 * 
	 * @return the type
	 */
	CustomFunctionType getType();

	/**
	 * Sets the type of the custom function.
	 * 
	 * @param type
	 *            the type
	 */
	void setType(CustomFunctionType type);
	
	/**
	 * Gets the datatype of the custom function (i.e. object type, not function return type).
	 * 
	 * @return the datatype
	 */
	CustomDataType getDatatype();

	/**
	 * Sets the datatype of the custom function (i.e. object type, not function return type).
	 * 
	 * @param datatype
	 *            the datatype
	 */
	void setDatatype(CustomDataType datatype);

	/**
	 * Gets the operand type of the custom function.
	 * 
	 * @return the operand type
	 */
	CustomObjectType getObjectType();

	/**
	 * Sets the operand type of the custom function.   
	 * 
	 * @param objectType
	 *            the operand type
	 */
	void setObjectType(CustomObjectType objectType);
}
