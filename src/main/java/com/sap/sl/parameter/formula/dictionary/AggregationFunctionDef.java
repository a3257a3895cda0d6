package com.sap.sl.parameter.formula.dictionary;

/**
 * 
 * Class that defines the Aggregation functions.
 * They are the only qualification function that returns a 'Aggregation' result.                                                    
 *
 */
public class AggregationFunctionDef extends FunctionDef
{
	/**
	 * Constructor
	 * @param identifier
	 * @param type
	 */
	public AggregationFunctionDef(String identifier, ReturnType type)
	{
		// The qualification and the category are always Aggregation, whatever the identifier.
		super(identifier, type, ReturnQualification.Aggregation, FunctionCategory.Aggregation);
	}
}
