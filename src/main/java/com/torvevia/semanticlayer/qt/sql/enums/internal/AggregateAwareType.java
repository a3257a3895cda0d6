/*
 * Enumerates four values, NONE, SELECT, WHERE and SELECT_AND_WHERE.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum AggregateAwareType {
	NONE, SELECT, WHERE, SELECT_AND_WHERE
}
