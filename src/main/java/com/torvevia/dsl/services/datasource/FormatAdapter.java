package com.torvevia.dsl.services.datasource;

import com.torvevia.mds.toolkit.format.DataFormat;
import com.torvevia.mds.toolkit.format.DateFormat;
import com.torvevia.mds.toolkit.format.DisplayFormat;
import com.torvevia.mds.toolkit.format.NumberFormat;
import com.torvevia.mds.toolkit.format.TextFormat;

/**
 * Turns the display format of a universe object into the format text of the data source: the
 * date pattern of a date format; the positive, negative and zero patterns of a number format,
 * separated by semicolons; else the pattern for undefined values.
 */
public final class FormatAdapter {

    private static final char SECTION_SEPARATOR = ';';

    private FormatAdapter() {
    }

    /**
     * @return the format text, or null when the object has no format
     */
    public static String adaptDisplayFormat(DisplayFormat displayFormat) {
        if (displayFormat == null || displayFormat.getDataFormat() == null) {
            return null;
        }
        DataFormat dataFormat = displayFormat.getDataFormat();
        String result = null;
        if (dataFormat instanceof DateFormat) {
            result = text(((DateFormat) dataFormat).getDateFormat());
        } else if (dataFormat instanceof NumberFormat) {
            NumberFormat numberFormat = (NumberFormat) dataFormat;
            result = text(numberFormat.getPositiveFormat());
            String negative = text(numberFormat.getNegativeFormat());
            String zero = text(numberFormat.getZeroFormat());
            if (result != null && (negative != null || zero != null)) {
                StringBuilder builder = new StringBuilder(result);
                builder.append(SECTION_SEPARATOR).append(negative == null ? "" : negative); //$NON-NLS-1$
                if (zero != null) {
                    builder.append(SECTION_SEPARATOR).append(zero);
                }
                result = builder.toString();
            }
        }
        if (result == null) {
            result = text(dataFormat.getUndefinedFormat());
        }
        return result;
    }

    private static String text(TextFormat textFormat) {
        return (textFormat == null || textFormat.getFormat() == null || textFormat.getFormat().length() == 0) ? null
                : textFormat.getFormat();
    }
}
