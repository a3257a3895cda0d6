package com.torvevia.universe.migration.format;

import com.torvevia.mds.toolkit.format.DataFormat;
import com.torvevia.mds.toolkit.format.DateFormat;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.FormatFactory;
import com.torvevia.mds.toolkit.format.FormatType;
import com.torvevia.mds.toolkit.format.NumberFormat;
import com.torvevia.mds.toolkit.format.TextFormat;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XIDataType;

/**
 * Gives a business object the display format of the XI object it comes from. A date object gets
 * a date format; any other object gets a number format whose mask parts, separated by ';', are
 * the positive, negative and zero formats. An object with no format keeps none.
 */
public class ObjectFormatConverter
{
	public void parseObjectFormat(BusinessObject dslBusinessObject, XIBOObject xiBOObject)
	{
		com.torvevia.xi.sdk.universe.format.DisplayFormat xiFormat = xiBOObject.getFormat();
		if (xiFormat == null || xiFormat.getFormatString() == null || xiFormat.getFormatString().length() == 0)
		{
			return;
		}
		String mask = xiFormat.getFormatString();
		DataFormat dataFormat;
		XIDataType dataType = xiBOObject.getDataType();
		if (dataType == XIDataType.DATE || dataType == XIDataType.DATE_TIME)
		{
			DateFormat dateFormat = FormatFactory.eINSTANCE.createDateFormat();
			dateFormat.setDataType(FormatType.DATE);
			dateFormat.setDateFormat(createTextFormat(mask));
			dataFormat = dateFormat;
		}
		else
		{
			NumberFormat numberFormat = FormatFactory.eINSTANCE.createNumberFormat();
			numberFormat.setDataType(dataType == XIDataType.NUMERIC ? FormatType.NUMBER : FormatType.TEXT);
			String[] parts = mask.split(";", -1); //$NON-NLS-1$
			numberFormat.setPositiveFormat(createTextFormat(parts[0]));
			if (parts.length > 1 && parts[1].length() > 0)
			{
				numberFormat.setNegativeFormat(createTextFormat(parts[1]));
			}
			if (parts.length > 2 && parts[2].length() > 0)
			{
				numberFormat.setZeroFormat(createTextFormat(parts[2]));
			}
			dataFormat = numberFormat;
		}
		DisplayFormat displayFormat = dslBusinessObject.getFormat();
		if (displayFormat == null)
		{
			displayFormat = FormatFactory.eINSTANCE.createDisplayFormat();
			dslBusinessObject.setFormat(displayFormat);
		}
		displayFormat.setDataFormat(dataFormat);
	}

	private static TextFormat createTextFormat(String format)
	{
		TextFormat textFormat = FormatFactory.eINSTANCE.createTextFormat();
		textFormat.setFormat(format);
		return textFormat;
	}
}
