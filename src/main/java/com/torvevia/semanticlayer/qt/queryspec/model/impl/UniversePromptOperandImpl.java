/*
 * Names a universe prompt as an operand. It gets the VAR internal type on creation, and carries a
 * prompt identifier that starts as "" and is kept by the copy constructor.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;

/**
 * A prompt of the universe used as operand.
 */
public class UniversePromptOperandImpl extends PromptOperandImpl implements UniversePromptOperand {
	private String promptIdentifier = "";

	public UniversePromptOperandImpl(BOQueryImpl request) {
		super(request);
		setInternType(InternalOperandType.VAR);
	}

	public UniversePromptOperandImpl(UniversePromptOperandImpl other) {
		super(other);
		promptIdentifier = other.promptIdentifier;
	}

	@Override
	public String getPromptIdentifier() {
		return promptIdentifier;
	}

	@Override
	public void setPromptIdentifier(String promptIdentifier) {
		this.promptIdentifier = promptIdentifier;
	}
}
