package com.sap.sl.parameter.formula.dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * This class contains the  properties common to any operation definition, as functions,
 * operators or other operations. 
 *
 */
public abstract class OperationDef
{
	public enum ReturnType
	{
		Numeric, String, Boolean, Date, DateTime, Any, ListOfValues;
	}
	
	public enum ReturnQualification
	{
		Filter, Scalar, Aggregation, Analytic
	}

	
	private final String identifier;
	/**
	 * Created empty and returned directly by getParameterDescriptions. The reference is final, but
	 * callers fill the list through that getter.
	 */
	private final List<ParameterDescription> descriptionParameters;
	//A reference to a class name responsible of parsing this operation node. Optional
	private String parserName;
	/**
	 * Not final, unlike identifier. Any holder of a shared definition can change its return type
	 * and qualification through the setters.
	 */
	private ReturnType returnType;
	private ReturnQualification returnQualification;
	
	public OperationDef(String identifier, ReturnType type, ReturnQualification qualification)
	{
		super();
		this.identifier = identifier;
		this.descriptionParameters = new ArrayList<ParameterDescription>();
		this.returnType = type;	
		this.returnQualification = qualification; 
	}

	/**
	 * @return the identifier
	 */
	public final String getIdentifier()
	{
		return identifier;
	}
	
	
	/**
	 * @return the returnType
	 */
	public final ReturnType getReturnType() {
		return returnType;
	}

	
	/**
	 * @param returnType the returnType to set
	 */
	public final void setReturnType(ReturnType returnType) {
		this.returnType = returnType;
	}

	
	/**
	 * @return the returnQualification
	 */
	public final ReturnQualification getReturnQualification() {
		return returnQualification;
	}

	
	/**
	 * @param returnQualification the returnQualification to set
	 */
	public final void setReturnQualification(ReturnQualification returnQualification) {
		this.returnQualification = returnQualification;
	}

	/**
	 * @return The descriptionParameters for this operation
	 */
	public final List<ParameterDescription> getParameterDescriptions()
	{
		return descriptionParameters;
	}

	/**
	 * @return A reference to a class name responsible of parsing this operation node. Optional
	 */
	public final String getParserName() {
		return parserName;
	}

	/**
	 * @param parserName the parserName to set
	 */
	public final void setParserName(String parserName) {
		this.parserName = parserName;
	}
	
	

}
