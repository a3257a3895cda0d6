package com.sap.sl.parameter.formula.dictionary;

/**
 * 
 * This class defines every keyword that can be used in the formula language.                                            
 * A keyword has no specific return type nor a return qualification.                                             
 *
 */
public class KeywordDef extends OperationDef
{
	/**
	 * Constructor.
	 * A keyword does not have a return type, because in a formula, a keyword has always 
	 * one of its parameter (sometimes) as parameter. Therefore it refers to the API of
	 * this parameter. Eg. 'If' has the return type of 'Then' which has the return type of
	 * its following parameter.
	 * @param identifier
	 */
	public KeywordDef(String identifier)
	{
		// Any and Scalar are placeholders. A keyword's effective type comes from the parameter
		// that follows it.
		super(identifier, ReturnType.Any, ReturnQualification.Scalar);
	}
}
