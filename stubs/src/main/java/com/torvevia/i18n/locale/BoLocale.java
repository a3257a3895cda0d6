// Stand-in for the i18n formatting library (outside library): BoLocale, only the members this code calls.
package com.torvevia.i18n.locale;

public class BoLocale {

}
