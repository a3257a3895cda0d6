package com.sap.sl.parameter.formula.dictionary;

/**
 * 
 * Class that defines the Function definition.
 * A function is defined simply by its name, its return type, and its possible arguments which are represented by a list of
 * ParameterDescription objects.                                                     
 *
 */
public class FunctionDef extends OperationDef
{
	/**
	 *
	 * Enum that lists the categories of functions.
	 */
	public static enum FunctionCategory
	{
		/**
		 * Inside this enum, an expression such as String.valueOf(x) resolves to this constant
		 * instead of java.lang.String.
		 */
		String,
		Numeric,
		Date,
		Logical,
		Conversion,
		Aggregation,
		Analytic,
		System,
		AtFunction,
		Unknown;
		
	}
	
	/**
	 * Final, unlike the inherited return type and qualification, so the category cannot change
	 * after construction.
	 */
	private final FunctionCategory functionCategory;

	public FunctionDef(String identifier, ReturnType returnType, ReturnQualification returnQualification)
	{
		// A function built without a category gets Unknown.
		this(identifier, returnType, returnQualification, FunctionCategory.Unknown);
	}
	
	/**
	 * Constructor 
	 * @param identifier
	 * @param returnType
	 * @param functionCategory Category of the function, for example numeric or logical.
	 */
	public FunctionDef(String identifier, ReturnType returnType, ReturnQualification returnQualification,  FunctionCategory functionCategory)
	{
		super(identifier, returnType, returnQualification);
		this.functionCategory = functionCategory;
	}
	

	/**
	 * @return the functionCategory
	 */
	public final FunctionCategory getFunctionCategory() {
		return functionCategory;
	}

	
}
