/*
 * A set expression bounded by a maximum level ordinal, given as an int.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

public interface DepthSetExpression extends SetExpression {
	int getMaxLevelOrdinal();
}
