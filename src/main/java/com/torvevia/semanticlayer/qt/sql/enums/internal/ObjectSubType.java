/*
 * Enumerates two object subtypes: NONE and VARGRAPHIC.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum ObjectSubType {
	NONE, VARGRAPHIC
}
