package com.torvevia.mds.olap.metadata;

/**
 * Contains the metadata of the unit value of a variable.
 * 
 * @see IVariable
 */
interface IVariableUnitOfMeasureValue {
	/**
	 * Get unique key of the unit for the variable.
	 * @return Unique key of unit
	 */
	public String getUnit();
	
	/**
	 * Get commercial key of the unit for the variable.
	 * @return Commercial key of unit
	 */
	public String getCommercialName();
	
	/**
	 * Get description of the unit for the variable.
	 * @return Description of unit
	 */
	public String getDescription();
}
