package com.torvevia.xi.sdk.universe.format;

import com.torvevia.xi.sdk.universe.XIDataType;

/**
 * The data part of an object's display format: the pattern that formats a value and the data type
 * of the object it formats.
 */
public class DataFormat
{
	private final String pattern;

	private XIDataType dataType;

	public DataFormat(String pattern)
	{
		this.pattern = pattern;
	}

	public String getPattern()
	{
		return pattern;
	}

	public XIDataType getDataType()
	{
		return dataType;
	}

	public void setDataType(XIDataType dataType)
	{
		this.dataType = dataType;
	}
}
