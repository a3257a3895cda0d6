package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A sub-query used as operand.
 */
public interface SubQueryOperand extends Operand {
	BOSubQuery getSubQuery();
	void setSubQuery(BOSubQuery subQuery);
	BOSubQuery createSubQuery();
}
