package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;

/**
 * An operand of a comparison.
 */
public interface Operand {
	OperandType getType();
	void setType(OperandType type);
}
