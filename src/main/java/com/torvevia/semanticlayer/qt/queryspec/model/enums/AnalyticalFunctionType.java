/*
 * Lists the kinds of analytical function a rank condition uses.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum AnalyticalFunctionType {
	TOP, BOTTOM, TOP_PERCENT, BOTTOM_PERCENT
}
