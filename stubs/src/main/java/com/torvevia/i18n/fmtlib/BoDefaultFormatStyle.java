// Stand-in for the i18n formatting library (outside library): BoDefaultFormatStyle, the default formats of a locale.
package com.torvevia.i18n.fmtlib;

public enum BoDefaultFormatStyle {
    DF_DATE_INPUT, DF_DATE_TIME_INPUT, DF_TIME_INPUT
}
