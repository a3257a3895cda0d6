/*
 * A set expression that names one calculated member by its identifier.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

public interface CalculatedMemberSetExpression extends SetExpression {
	String getCalculatedMemberIdentifier();
}
