package com.torvevia.mds.olap.configuration;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Maps the one-character SAP language keys to ISO 639 languages and to locales.
 */
public final class SapLanguageConfiguration {

	private static final Map<String, String> SAP_TO_ISO = new LinkedHashMap<String, String>();

	static {
		String[][] table = { { "E", "en" }, { "D", "de" }, { "F", "fr" }, { "S", "es" }, { "I", "it" },
				{ "J", "ja" }, { "1", "zh" }, { "M", "zh_TW" }, { "3", "ko" }, { "P", "pt" }, { "R", "ru" },
				{ "N", "nl" }, { "K", "da" }, { "V", "sv" }, { "O", "no" }, { "U", "fi" }, { "L", "pl" },
				{ "C", "cs" }, { "Q", "sk" }, { "H", "hu" }, { "T", "tr" }, { "B", "he" }, { "A", "ar" },
				{ "G", "el" }, { "0", "sr" }, { "4", "ro" }, { "5", "sl" }, { "6", "hr" }, { "W", "bg" },
				{ "8", "uk" }, { "2", "th" }, { "X", "lv" }, { "Y", "lt" }, { "9", "et" }, { "i", "id" },
				{ "c", "vi" }, { "7", "ms" } };
		for (String[] row : table) {
			SAP_TO_ISO.put(row[0], row[1]);
		}
	}

	private SapLanguageConfiguration() {
	}

	/**
	 * The ISO language of a SAP language key, or null when the key is unknown.
	 */
	public static String getISOLanguage(String sapLanguage) {
		if (sapLanguage == null) {
			return null;
		}
		String iso = SAP_TO_ISO.get(sapLanguage);
		if (iso == null && sapLanguage.length() == 1) {
			iso = SAP_TO_ISO.get(sapLanguage.toUpperCase(Locale.ENGLISH));
		}
		return iso;
	}

	/**
	 * The SAP language key of an ISO language ("de", "de_DE", "de-DE", "zh_TW"), or null when no
	 * key exists.
	 */
	public static String getSAPLanguage(String isoLanguage) {
		if (isoLanguage == null || isoLanguage.length() < 2) {
			return null;
		}
		String normalized = isoLanguage.replace('-', '_');
		for (Map.Entry<String, String> entry : SAP_TO_ISO.entrySet()) {
			if (entry.getValue().equalsIgnoreCase(normalized)) {
				return entry.getKey();
			}
		}
		String language = normalized.substring(0, 2).toLowerCase(Locale.ENGLISH);
		for (Map.Entry<String, String> entry : SAP_TO_ISO.entrySet()) {
			if (entry.getValue().equals(language)) {
				return entry.getKey();
			}
		}
		return null;
	}

	/**
	 * The locale of a language given as an ISO name ("en", "en_US", "en-US") or as a SAP key.
	 */
	public static Locale getLocaleFromLanguage(String language) {
		if (language == null || language.length() == 0) {
			return Locale.getDefault();
		}
		String iso = language.length() == 1 ? getISOLanguage(language) : language;
		if (iso == null) {
			return Locale.getDefault();
		}
		String[] parts = iso.replace('-', '_').split("_");
		return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
	}
}
