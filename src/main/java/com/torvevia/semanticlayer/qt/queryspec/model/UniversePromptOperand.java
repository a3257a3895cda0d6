package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A prompt of the universe used as operand.
 */
public interface UniversePromptOperand extends PromptOperand {
	String getPromptIdentifier();
	void setPromptIdentifier(String promptIdentifier);
}
