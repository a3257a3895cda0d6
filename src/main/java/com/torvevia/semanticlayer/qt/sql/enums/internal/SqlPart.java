/*
 * Enumerates three SQL parts: ANY, SELECT and WHERE.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum SqlPart {
	ANY, SELECT, WHERE
}
