package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * One set of members of a member selection, included or excluded.
 */
public interface SetExpression {
	boolean isExcluded();
	void setExcluded(boolean excluded);
}
