/*
 * Lists the sort directions a sort object carries, NONE included.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum SortType {
	NONE, ASCENDING, DESCENDING
}
