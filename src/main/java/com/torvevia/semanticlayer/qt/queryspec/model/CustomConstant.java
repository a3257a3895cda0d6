package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * This interface describe the custom constant object, i.e. an object that can
 * be appended to the list of returned objects.
 * 
 */
public interface CustomConstant extends ResultObject {

    /**
     * Gets constant expression to be used in the DECLARE query
     * 
     * @return the constant expression.
     */
    String getConstantValue();

    /**
     * Sets constant expression to be used in the DECLARE query
     * 
     * @param constantValue
     *            constant expression
     */
    void setConstantValue(String constantValue);

    /**
     * Gets the identifier for this constant to be used inside the DECLARE query
     * 
     */
    String getIdentifierFoxExtraTables();

    /**
     * Sets the identifier for this constant to be used inside the DECLARE query
     * 
     * @param identifierFoxExtraTables
     */
    void setIdentifierFoxExtraTables(String identifierFoxExtraTables);
	
}
