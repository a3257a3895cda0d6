package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelectionCompletion;

/**
 * How many levels below the selected members the selection reaches; negative for all.
 */
public class MemberSelectionCompletionImpl implements MemberSelectionCompletion {
	private final int relativeDepth;

	public MemberSelectionCompletionImpl(int relativeDepth) {
		this.relativeDepth = relativeDepth;
	}

	@Override
	public int getRelativeDepth() {
		return relativeDepth;
	}
}
