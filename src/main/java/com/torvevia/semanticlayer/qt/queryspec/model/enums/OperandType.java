package com.torvevia.semanticlayer.qt.queryspec.model.enums;

/**
 * Represents the different operand types used on a conditional expression.
 * 
 */
public enum OperandType {

	/** the operand is a NULL */
	NULL,
	/** the operand is a constant expression */
	CONSTANT,
	/** the operand is a prompt */
	VARIABLE,
	/** the operand is an object */
	OBJECT,
	/** the operand is a sub query */
	SUBQUERY,
	/** the operand is a complex sub query */
	COMPLEX_SUBQUERY,
	/** the operand is a hierarchical constant expression */
	HIERARCHICAL_CONSTANT,
	/** the operand is a data provider */
	DATA_PROVIDER,
	/** the operand is a business set */
	SET
}
