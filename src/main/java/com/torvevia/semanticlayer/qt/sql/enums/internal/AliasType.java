/*
 * Enumerates three alias types: VIEW, SYNCHRONISATION and COMPLEX_NAME.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum AliasType {
	VIEW, SYNCHRONISATION, COMPLEX_NAME
}
