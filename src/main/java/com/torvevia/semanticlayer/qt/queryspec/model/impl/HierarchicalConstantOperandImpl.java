/*
 * Operand holding hierarchy member values in insertion order. The class has no add method of its
 * own, so values go in through the live list returned by getAnswerValues.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.sap.sl.parameter.HierarchicalValue;
import com.torvevia.semanticlayer.qt.queryspec.model.HierarchicalConstantOperand;
import java.util.ArrayList;
import java.util.List;

/**
 * Members of a hierarchy given as constants.
 */
public class HierarchicalConstantOperandImpl extends OperandImpl implements HierarchicalConstantOperand {
	private final List<HierarchicalValue> answerValues = new ArrayList<HierarchicalValue>();

	public HierarchicalConstantOperandImpl(BOQueryImpl request) {
		super(request);
	}

	/**
	 * The copy gets its own list holding the same HierarchicalValue objects, so adding to one
	 * operand's list leaves the other's unchanged.
	 */
	public HierarchicalConstantOperandImpl(HierarchicalConstantOperandImpl other) {
		super(other);
		answerValues.addAll(other.answerValues);
	}

	@Override
	public List<HierarchicalValue> getAnswerValues() {
		return answerValues;
	}
}
