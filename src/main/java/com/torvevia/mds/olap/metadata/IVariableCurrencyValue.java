package com.torvevia.mds.olap.metadata;

/**
 * Contains the metadata of the currency value of a variable.
 * 
 * @see IVariable
 */
interface IVariableCurrencyValue {

	/**
	 * Get unique code of the currency value for the variable.
	 * @return Unique code of the currency
	 */
	public String getCode();
	
	/**
	 * Get short description (text) of the currency value for the variable .
	 * @return Short description of the currency
	 */
	public String getShortText();
	
	/**
	 * Get long description (text) of the currency value for the variable.
	 * @return Long description of the currency
	 */
	public String getLongText();
}
