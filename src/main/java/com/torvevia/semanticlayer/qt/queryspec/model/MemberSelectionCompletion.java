package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * How deep below the selected members the selection goes.
 */
public interface MemberSelectionCompletion {
	int getRelativeDepth();
}
