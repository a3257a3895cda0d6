/*
 * Holds the constant members of a comparison as answer values, with a search-pattern flag and a
 * values-from-lov flag.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.AnswerValue;
import java.util.List;

/**
 * Constant values of a comparison.
 */
public interface ConstantOperand extends Operand {
	List<AnswerValue> getMembers();
	void addMember(AnswerValue member);
	boolean isSearchPattern();
	void setSearchPattern(boolean searchPattern);
	boolean isValuesFromLov();
	void setValuesFromLov(boolean valuesFromLov);
}
