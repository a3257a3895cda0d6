/*
 * Enumerates three filter types: PROPERTY, OBJECTSELECT and OBJECTWHERE.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum FilterType {
	PROPERTY, OBJECTSELECT, OBJECTWHERE
}
