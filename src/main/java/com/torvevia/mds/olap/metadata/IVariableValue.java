package com.torvevia.mds.olap.metadata;

/**
 * Contains the metadata of the value of a variable.
 * 
 * @see IVariable
 */
public interface IVariableValue {
	/**
	 * Get name (key) of the value for the variable.
	 * @return Name of value
	 */
	public String getName();
	
	/**
	 * Get description (text) of the value for the variable.
	 * @return Description of value
	 */
	public String getDescription();
}
