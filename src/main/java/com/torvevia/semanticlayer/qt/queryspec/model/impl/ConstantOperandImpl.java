/*
 * Holds the constant values of a comparison operand in insertion order, plus the searchPattern and
 * valuesFromLov flags, which are both false until set.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.sap.sl.parameter.AnswerValue;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import java.util.ArrayList;
import java.util.List;

/**
 * Constant values of a comparison.
 */
public class ConstantOperandImpl extends OperandImpl implements ConstantOperand {
	private final List<AnswerValue> members = new ArrayList<AnswerValue>();
	private boolean searchPattern = false;
	private boolean valuesFromLov = false;

	public ConstantOperandImpl(BOQueryImpl request) {
		super(request);
	}

	/**
	 * Copies the member list into a fresh list, so a later add on either operand does not reach
	 * the other, while the AnswerValue objects themselves stay shared.
	 */
	public ConstantOperandImpl(ConstantOperandImpl other) {
		super(other);
		members.addAll(other.members);
		searchPattern = other.searchPattern;
		valuesFromLov = other.valuesFromLov;
	}

	/**
	 * Returns the live list, so changes made through it alter this operand's members.
	 */
	@Override
	public List<AnswerValue> getMembers() {
		return members;
	}

	@Override
	public void addMember(AnswerValue member) {
		// There is no duplicate check, so adding the same value twice keeps both entries.
		members.add(member);
	}

	@Override
	public boolean isSearchPattern() {
		return searchPattern;
	}

	@Override
	public void setSearchPattern(boolean searchPattern) {
		this.searchPattern = searchPattern;
	}

	@Override
	public boolean isValuesFromLov() {
		return valuesFromLov;
	}

	@Override
	public void setValuesFromLov(boolean valuesFromLov) {
		this.valuesFromLov = valuesFromLov;
	}
}
