package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * An object of a query: a result, drill scope, sort or column object, known by its universe identifier.
 */
public interface QueryObject {
	String getIdentifier();
}
