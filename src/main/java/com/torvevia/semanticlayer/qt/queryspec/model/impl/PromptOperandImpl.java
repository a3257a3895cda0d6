package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;

/**
 * What every prompt operand holds: optional, free (no list of values), free key, and the position of the
 * prompt in the order of prompts given by the user (-1 when none).
 */
public abstract class PromptOperandImpl extends OperandImpl implements PromptOperand {
	private boolean optional = false;
	private boolean free = false;
	private boolean freeKey = false;
	private int userPosition = -1;

	protected PromptOperandImpl(BOQueryImpl request) {
		super(request);
	}

	protected PromptOperandImpl(PromptOperandImpl other) {
		super(other);
		optional = other.optional;
		free = other.free;
		freeKey = other.freeKey;
		userPosition = other.userPosition;
	}

	@Override
	public boolean isOptional() {
		return optional;
	}

	@Override
	public void setOptional(boolean optional) {
		this.optional = optional;
	}

	@Override
	public boolean isFree() {
		return free;
	}

	@Override
	public void setFree(boolean free) {
		this.free = free;
	}

	@Override
	public boolean isFreeKey() {
		return freeKey;
	}

	@Override
	public void setFreeKey(boolean freeKey) {
		this.freeKey = freeKey;
	}

	@Override
	public int getUserPosition() {
		return userPosition;
	}

	@Override
	public void setUserPosition(int userPosition) {
		this.userPosition = userPosition;
	}
}
