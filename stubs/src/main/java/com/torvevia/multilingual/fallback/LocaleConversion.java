// Stand-in for the multilingual fallback library (outside library): LocaleConversion, only the members this code calls.
package com.torvevia.multilingual.fallback;

public class LocaleConversion {

}
