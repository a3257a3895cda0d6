/*
 * A set expression that selects by one level identifier.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

public interface LevelSetExpression extends SetExpression {
	String getLevelIdentifier();
}
