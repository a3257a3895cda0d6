// Stand-in for the i18n formatting library (outside library): BoDatePatternString, only the members this code calls.
package com.torvevia.i18n.fmtlib;

public class BoDatePatternString {

}
