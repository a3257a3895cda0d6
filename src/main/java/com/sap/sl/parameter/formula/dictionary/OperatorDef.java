package com.sap.sl.parameter.formula.dictionary;

/**
 * This is an operation definition for operators. It adds no state and passes all three arguments
 * straight to OperationDef.
 */
public class OperatorDef extends OperationDef 
{
	/**
	 * Constructor
	 * @param identifier non-locallizable identifier of this entity
	 * @param returnType type of the return arguments
	 * @param returnQualification quantification of the return arguments
	 */
	public OperatorDef(String identifier, ReturnType returnType, ReturnQualification returnQualification) 
	{
		super(identifier , returnType , returnQualification);
	}
}
