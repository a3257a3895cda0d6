package com.torvevia.xi.sdk.universe.format;

/**
 * The display format of a business object, parsed from its output mask.
 */
public class DisplayFormat
{
	private final String formatString;

	private final DataFormat dataFormat;

	public DisplayFormat(String formatString, DataFormat dataFormat)
	{
		this.formatString = formatString;
		this.dataFormat = dataFormat;
	}

	public String getFormatString()
	{
		return formatString;
	}

	public DataFormat getDataFormat()
	{
		return dataFormat;
	}
}
