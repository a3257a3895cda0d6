/*
 * Match modes of SQLString.find; NO_SKIP_CONST also searches inside quoted constants.
 */
package com.torvevia.semanticlayer.qt.tools.sql;

public enum StringSearchType {
	STRICT, SKIP_SPACES, CASE_INSENSITIVE, NO_SKIP_CONST
}
