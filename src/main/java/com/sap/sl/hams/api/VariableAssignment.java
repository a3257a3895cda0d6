package com.sap.sl.hams.api;

/**
 * A Default Variable Assignment <br><br>
 */
public interface VariableAssignment
{
	/**
	 * Kind of model element a default variable is assigned to. CubeImpl passes the repository's
	 * MODEL_ELEMENT_TYPE string when building each assignment.
	 */
	public enum Type
	{
		ATTRIBUTE,
		CALCULATED_ATTRIBUTE,
		MEASURE,
		SCRIPT,
		VARIABLE,
		PARAMETER,
		HIERARCHY;
	}

	/**
	 * The multidimensional model object name
	 * @return the multidimensional model object name
	 */
	public String getElementName();
	
	/**
	 * The multidimensional model object type<br>
	 * The possible object types are defined in the "Type" Enum 
	 * @return the multidimensional model object type
	 */
	public Type getElementType();
	
	/**
	 * The name of the variable placeholder in the query 
	 * @return the name of the variable placeholder in the query
	 */
	public String getPlaceHolderName();
}
