// Stand-in for the i18n formatting library (outside library): BoInputNumber, which formats numbers with java.text.
package com.torvevia.i18n.fmtlib;

import java.text.NumberFormat;

public final class BoInputNumber {
    private final NumberFormat format;

    private BoInputNumber(NumberFormat format) {
        this.format = format;
    }

    public static BoInputNumber createInstance(BoSettings settings) {
        NumberFormat format = NumberFormat.getNumberInstance(settings.getLocale());
        format.setGroupingUsed(false);
        format.setMaximumFractionDigits(15);
        return new BoInputNumber(format);
    }

    public StringBuffer format(Double value) {
        return new StringBuffer(value == null ? "" : format.format(value.doubleValue()));
    }
}
