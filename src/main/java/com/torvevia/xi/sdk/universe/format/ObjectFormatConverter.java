package com.torvevia.xi.sdk.universe.format;

import java.util.Map;

/**
 * Parses the output mask of a business object into its display format. Equal masks share one
 * parsed format through the strings cache of the loader.
 */
public class ObjectFormatConverter
{
	private Map<String, String> stringsCache;

	public void setStringsCache(Map<String, String> stringsCache)
	{
		this.stringsCache = stringsCache;
	}

	public DisplayFormat parseObjectFormat(String formatString)
	{
		if (formatString == null || formatString.length() == 0)
		{
			return null;
		}
		String pattern = formatString;
		if (stringsCache != null)
		{
			String cached = stringsCache.get(formatString);
			if (cached != null)
			{
				pattern = cached;
			}
			else
			{
				stringsCache.put(formatString, formatString);
			}
		}
		return new DisplayFormat(pattern, new DataFormat(pattern));
	}
}
