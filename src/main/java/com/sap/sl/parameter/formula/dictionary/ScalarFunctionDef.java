package com.sap.sl.parameter.formula.dictionary;

/**
 * Engine Definition of a scalar function
 */
public class ScalarFunctionDef extends FunctionDef
{
	/**
	 * Description of a scalar function
	 * @param identifier non-locallizable identifier of this entity
	 * @param returnType type of the return arguments
	 * @param functionCategory category of the scalar function
	 */
	public ScalarFunctionDef(String identifier, ReturnType returnType, FunctionCategory functionCategory)
	{
		// The return qualification is fixed to Scalar. Callers choose only the identifier, return
		// type and category.
		super(identifier , returnType , ReturnQualification.Scalar , functionCategory);
	}
}
