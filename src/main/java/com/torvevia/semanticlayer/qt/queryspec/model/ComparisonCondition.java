/*
 * Adds an operator and an ordered list of operands to a condition, which can be read as a list, by
 * index or by count.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import java.util.List;

/**
 * An object compared with one or more operands.
 */
public interface ComparisonCondition extends Condition {
	ComparisonOperator getComparisonOperator();
	void setComparisonOperator(ComparisonOperator comparisonOperator);
	List<Operand> getOperands();
	Operand getOperand(int index);
	int getOperandCount();
	/**
	 * Each add method takes no argument and returns the new operand as its own type, so the caller
	 * sets its fields through that object.
	 */
	ConstantOperand addConstantOperand();
	DataProviderOperand addDataProviderOperand();
	HierarchicalConstantOperand addHierarchicalConstantOperand();
	ObjectOperand addObjectOperand();
	QueryPromptOperand addQueryPromptOperand();
	UniversePromptOperand addUniversePromptOperand();
	SubQueryOperand addSubQueryOperand();
}
