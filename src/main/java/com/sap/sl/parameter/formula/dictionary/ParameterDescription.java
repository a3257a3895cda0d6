package com.sap.sl.parameter.formula.dictionary;

import java.util.ArrayList;
import java.util.List;

/**
 * Defines a parameter definition
 */
public final class ParameterDescription 
{
	/**
	 * Defines the various qualifications supported for parameters of formula program 
	 */
	public static enum ParameterQualification 
	{
		Constant,
		Keyword,
		Scalar,
		Filter
	}
	
	/**
	 * Defines the various types supported for parameters of formula program 
	 */
	public static enum ParameterType 
	{
		Numeric,
		String,
		Boolean,
		Date,
		DateTime,
		Any,
		KeywordsList,
		ListOfValues,
		GroupByList,
		OrderByList
	}
	
	private final ParameterType parameterType;
	private final List<String> enumeratedValues;
	private final List<ParameterQualification> acceptedQualifications;
	private final boolean optional;
	
	/**
	 * Constructor
	 * @param dataType
	 * @param optional
	 * @param acceptedQualification
	 */
	public ParameterDescription(ParameterType dataType, boolean optional, List<ParameterQualification> acceptedQualification) 
	{
		// The parameter has no enumerated values, and its accepted qualifications come only from
		// the given list.
		this(dataType, null, acceptedQualification, null, optional );			
	}
	
	/**
	 * Constructor
	 * @param enumeratedValues Values enumerated names supported by this parameter. Only used when type is Keywords
	 * @param optional True if parameter is optional, False otherwise
	 */
	public ParameterDescription(List<String> enumeratedValues, boolean optional)
	{
		// The type is always KeywordsList, and Keyword is the only accepted qualification.
		this(ParameterType.KeywordsList, enumeratedValues, null, ParameterQualification.Keyword, optional );
	}
	
	/**
	 * Constructor
	 * @param dataType
	 * @param enumeratedValues
	 * @param acceptedQualifications
	 * @param acceptedQualification
	 * @param optional
	 */
	private ParameterDescription(ParameterType dataType, List<String> enumeratedValues, List<ParameterQualification> acceptedQualifications, ParameterQualification acceptedQualification, boolean optional)
	{
		this.parameterType = dataType;
		// Null inputs leave these lists empty rather than null, so the getters never return null.
		this.enumeratedValues = new ArrayList<String>();
		this.acceptedQualifications = new ArrayList<ParameterQualification>();
		this.optional = optional;
		
		if (enumeratedValues != null)
		{
			// The inputs are copied, so later changes to the caller's lists do not reach this
			// description.
			this.enumeratedValues.addAll(enumeratedValues);
		}

		if (acceptedQualifications != null)
		{
			this.acceptedQualifications.addAll(acceptedQualifications);
		}

		if (acceptedQualification != null)
		{
			// The single qualification is appended after the list ones. Duplicates are not
			// removed.
			this.acceptedQualifications.add(acceptedQualification);
		}
		
	}
	
	/**
	 * Returns the Data Type of this parameter definition
	 * @return the Data Type
	 */
	public ParameterType getDataType() {
		// This returns the same field as getParameterType.
		return parameterType;
	}
	
	/**
	 * Returns the Data Type of this parameter definition
	 * @return the Parameter Type
	 */
	public ParameterType getParameterType() {
		return parameterType;
	}

	/**
	 * Returns the enumerated values
	 * @return the enumeratedValues, empty when none were given
	 */
	public List<String> getEnumeratedValues() {
		// This returns the internal list, so changes made by the caller alter this description.
		return enumeratedValues;
	}

	/**
	 * Returns the acceptedQualifications
	 * @return the acceptedQualifications
	 */
	public List<ParameterQualification> getAcceptedQualifications() {
		return acceptedQualifications;
	}

	/**
	 * Checks if this parameter definition is optional
	 * @return the optional True if optional, False otherwise
	 */
	public boolean isOptional() {
		return optional;
	}
}
