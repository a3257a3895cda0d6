/*
 * Enumerates three shortcut behaviors: GLOBAL, SUCCESSIVE and SHORTEST_PATH.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum ShortCutBehavior {
	GLOBAL, SUCCESSIVE, SHORTEST_PATH
}
