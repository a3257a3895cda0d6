package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * An object of the universe compared with the condition's object.
 */
public interface ObjectOperand extends Operand {
	String getObjectIdentifier();
	void setObjectIdentifier(String objectIdentifier);
}
