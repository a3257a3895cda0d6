package com.torvevia.semanticlayer.qt.queryspec.model.impl;

/**
 * An element of a query that a BOQueryVisitor can walk through.
 */
public interface IVisitable {
	Object accept(BOQueryVisitor visitor);
}
