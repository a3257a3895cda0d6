/*
 * Lists correlation kinds; conditions and sub-queries both start with NONE.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum CorrelationType {
	NONE, ALL, ANY, FOREACH
}
