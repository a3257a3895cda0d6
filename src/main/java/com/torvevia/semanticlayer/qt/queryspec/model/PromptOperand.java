package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * An operand whose values are asked to the user.
 */
public interface PromptOperand extends Operand {
	boolean isOptional();
	void setOptional(boolean optional);
	boolean isFree();
	void setFree(boolean free);
	boolean isFreeKey();
	void setFreeKey(boolean freeKey);
	int getUserPosition();
	void setUserPosition(int userPosition);
}
