/*
 * Keeps values copied from a BoLocale in one constructor and exposes them through read-only
 * getters. LocaleDatabase creates these objects and keys its map by the value held here as the ISO
 * language code.
 */
package com.torvevia.mds.olap.configuration;

import com.torvevia.i18n.locale.BoLocale;

/**
 * Represents the data object for a locale definition.
 */
public class Locale
{
	private int m_lcid;
	private String m_isoLanguageCode;
	private String m_displayName;
	private String m_language;
	private String m_country;
	private String m_sapLanguage;
	
	public Locale(BoLocale locale)
	{
		// The values are read once here. m_isoLanguageCode is filled from getLocaleID rather than
		// getIsoLanguageCode, which fills m_language instead.
		m_lcid = locale.getLCID();
		m_isoLanguageCode = locale.getLocaleID();
		m_displayName = locale.getName();
		
		m_country = locale.getIsoCountryCode();
		m_language = locale.getIsoLanguageCode();
		
		m_sapLanguage = locale.getSapLanguageCode();
	}
	
	public String getLanguage() {
		return m_language;
	}

	public String getCountry() {
		return m_country;
	}

	public String getSapLanguageCode() {
		return m_sapLanguage;
	}

	public int getLcid() {
		return m_lcid;
	}

	public String getIsoLanguageCode() {
		return m_isoLanguageCode;
	}
	
	public String getDisplayName() {
		return m_displayName;
	}
	
	/**
	 * Prints only the display name, LCID and locale ID, not the language, country or SAP code.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Locale DisplayName=");
		sb.append(m_displayName);
		sb.append(" LCID=");
		sb.append(m_lcid);
		sb.append(" ISO=");
		sb.append(m_isoLanguageCode);
		return sb.toString();
	}
}
