/*
 * Looks up locale definitions by locale name. A static initializer fills a map keyed by locale ID
 * and a list, both from BoLocale.getAvailable(), and the list serves getAvailableLocales and the
 * display-name search. The other lookups substitute en_US for null or empty input and go through
 * getInstanceFromBoLanguageCode. That method normalizes the name with splitNames and
 * fixJavaLocaleLanguage, asks BoLocale for a match, and either wraps the match in a new Locale on
 * each call or returns null.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocaleDatabase
{
	/**
	 * Filled once by Initialize; a later BoLocale with the same locale ID replaces the earlier one
	 * in the map, while the list keeps both.
	 */
	private static Map<String,Locale> mapLocales;
	private static List<Locale> listLocales;
	private static final String defaultIsoLang = "en_US";
	private static final String defaultLCID = "1033";
	
	static
	{
		Initialize();
	}
	
	/**
	 * The null check makes every call after the first a no-op.
	 */
	protected static void Initialize()
	{
		if (mapLocales == null)
		{
			BoLocale[] boLocales = BoLocale.getAvailable();
			mapLocales = new HashMap<String,Locale>(boLocales.length);
			listLocales = new ArrayList<Locale>(boLocales.length);
			for(BoLocale boLocale : boLocales)
			{
				Locale loc = new Locale(boLocale);
				mapLocales.put(loc.getIsoLanguageCode(), loc);
				listLocales.add(loc);
			}
		}
	}
	
	public static List<Locale> getAvailableLocales()
	{
		// Read-only view over the shared list, so callers cannot add or remove entries.
		return  Collections.unmodifiableList(listLocales);
	}
	
	public static Locale getLocale(String isoLanguageCode)
	{
		String temp;
		if(StringHelper.StringIsNullOrEmpty(isoLanguageCode)) {
			temp = defaultIsoLang;
		} else {
			temp = isoLanguageCode;
		}
		
		return getInstanceFromBoLanguageCode(temp);
	}
	
	/**
	 * Returns "1033" when no locale matches; otherwise returns the matching LCID in decimal.
	 */
	public static String getLcid(String isoLanguageCode)
	{
		String temp;
		String lcid = LocaleDatabase.defaultLCID;
		if(StringHelper.StringIsNullOrEmpty(isoLanguageCode)) {
			temp = defaultIsoLang;
		} else {
			temp = isoLanguageCode;
		}
		Locale loc = getInstanceFromBoLanguageCode(temp);
		if (loc != null)
		{
			lcid=Integer.toString(loc.getLcid());
		}
		return lcid;
	}
	
	public static java.util.Locale getNativeLocale(String isoLanguageCode)
	{
		
		String temp;
		if(StringHelper.StringIsNullOrEmpty(isoLanguageCode)) {
			temp = defaultIsoLang;
		} else {
			temp = isoLanguageCode;
		}
		
		Locale locale = getInstanceFromBoLanguageCode(temp);
		// Returns null when no BoLocale matches; otherwise builds the locale from the language and
		// country strings only.
		if (locale != null)
		{
			return new java.util.Locale(locale.getLanguage(),locale.getCountry());
		}
		else
		{
			return null;
		}
		
	}

    public static java.util.Locale getDefaultNativeLocale() {
        return java.util.Locale.getDefault();
    }
	
    /**
     * Linear scan that returns the first match's locale ID by exact, case-sensitive comparison, or
     * "" when nothing matches.
     */
    public static String getIsoLanguageCodeFromDisplayName(String displayName){
    	for(Locale locale: listLocales)
    	{
    		if (locale.getDisplayName().equals(displayName)){
    			return locale.getIsoLanguageCode();
    		}
    	}
    	
    	return "";
    }
    
	public static Locale getDefaultLocale()
	{
		java.util.Locale defaultLocale = java.util.Locale.getDefault();
		// java.util.Locale.toString gives forms such as "en_US" or "de", which getLocale accepts.
		return getLocale(defaultLocale.toString());
	}
	
    public static Locale getInstanceFromBoLanguageCode(String isoLanguageCode)
    {
        String temp;
        if(StringHelper.StringIsNullOrEmpty(isoLanguageCode)) {
            temp = defaultIsoLang;
        } else {
            temp = isoLanguageCode;
        }
        
        String fixedIsoLanguage = "";
        String[] names = splitNames(temp);
        // When no underscore or hyphen is found, the whole input is lowercased and used, e.g. "DE"
        // becomes "de". Null or empty input never reaches here, because its "en_US" substitute
        // splits.
        if (names[0] == null) {
            String language = fixJavaLocaleLanguage(isoLanguageCode.toLowerCase(java.util.Locale.getDefault()));
            fixedIsoLanguage = language;
        } else {
            // E.g. "iw-il" splits into "iw" and "il" and becomes "he_IL".
            String language = fixJavaLocaleLanguage(names[0].toLowerCase(java.util.Locale.getDefault()));
            String country  = names[1].toUpperCase(java.util.Locale.getDefault());
            fixedIsoLanguage = language+"_"+country;
        }
        
        // Tries the name as a locale ID first, then as a language code; if both return null, the
        // result is null.
        BoLocale boLocale = BoLocale.getInstance(fixedIsoLanguage);
        if(boLocale == null) {
            boLocale = BoLocale.getInstanceFromBoLanguageCode(fixedIsoLanguage);
        }
        return boLocale != null ? new Locale(boLocale) : null;
    }

    /**
     * Maps the legacy Java language codes to their current ISO form.
     *
     *@param  language  the lower-case language code
     */
    private static String fixJavaLocaleLanguage(String language) {
        if (language.equals("iw")) {
            return "he";
        } else if (language.equals("ji")) {
            return "yi";
        } else if (language.equals("in")) {
            return "id";
        } else {
            return language;
        }
    }

    /**
     * Splits a locale name into its language and country parts,
     * dropping any encoding or modifier suffix.
     *
     *@param  localeName  the locale name to split
     */
    private static String[] splitNames(String localeName) {
        // Example "en_US.UTF-8@euro": '_' is at 2, '.' at 5 and '@' at 11, so end becomes 5 and
        // the parts are "en" and "US".
        String[] names = new String[2];
        int i = localeName.indexOf('_');
        int j = localeName.indexOf('.');
        int k = localeName.indexOf('@');
        int end = localeName.length();
        if (-1 != k) {
            end = k;
        }
        if (-1 != j && j < end) {
            end = j;
        }
        // The hyphen is searched for only before end, so "de.UTF-8" is not split at the hyphen in
        // its suffix and gives a null names[0] and a names[1] of "de".
        if (-1 == i) {
            i = localeName.substring(0, end).indexOf('-');
        }
        // With no separator, names[0] stays null, which is the case getInstanceFromBoLanguageCode
        // tests for.
        if (-1 == i) {
            names[1] = localeName.substring(0, end);
        } else {
            names[0] = localeName.substring(0, i);
            names[1] = localeName.substring(i + 1, end);
        }
        return names;
    }
}
