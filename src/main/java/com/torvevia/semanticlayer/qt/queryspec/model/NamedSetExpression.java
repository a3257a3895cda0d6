/*
 * A set expression that refers to a named set by its identifier.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

public interface NamedSetExpression extends SetExpression {
	String getNamedSetIdentifier();
}
