package com.sap.sl.parameter.formula.dictionary;

/**
 * 
 * Class that defines the Analytic Function definition.
 * In addition to the base class' properties, an AnalyticFunction has a Return qualification, representing the aggregation
 * level of its value.                                                    
 *
 */

public class AnalyticalFunctionDef extends FunctionDef
{
	/**
	 * Constructor.
	 * @param identifier
	 * @param type
	 */
	public AnalyticalFunctionDef(String identifier, ReturnType type)
	{
		// The qualification and the category are always Analytic. Only the identifier and the
		// return type vary.
		super(identifier, type, ReturnQualification.Analytic, FunctionCategory.Analytic);
	}
}
