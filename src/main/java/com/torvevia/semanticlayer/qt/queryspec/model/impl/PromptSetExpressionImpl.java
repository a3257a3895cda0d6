/*
 * Prompt-based set expression holding the question text, a persistence flag, the user position and
 * a list of default answer values. All of them are filled through setters after the no-argument
 * constructor.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.sap.sl.parameter.AnswerValue;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import java.util.ArrayList;
import java.util.List;

/**
 * A set of members asked to the user.
 */
public class PromptSetExpressionImpl extends SetExpressionImpl implements PromptSetExpression {
	private String question = "";
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	private boolean persistent = false;
	public boolean isPersistent() {
		return persistent;
	}
	public void setPersistent(boolean persistent) {
		this.persistent = persistent;
	}
	/**
	 * -1 until setUserPosition is called.
	 */
	private int userPosition = -1;
	public int getUserPosition() {
		return userPosition;
	}
	public void setUserPosition(int userPosition) {
		this.userPosition = userPosition;
	}
	/**
	 * Final, and getDefaultValues returns it directly, so callers can add to it in place.
	 */
	private final List<AnswerValue> defaultValues = new ArrayList<AnswerValue>();

	public PromptSetExpressionImpl() {
	}

	@Override
	public List<AnswerValue> getDefaultValues() {
		return defaultValues;
	}

	@Override
	public void addDefaultValue(AnswerValue defaultValue) {
		// Appends with no null or duplicate check, unlike MemberSelectionImpl.addSetExpression.
		defaultValues.add(defaultValue);
	}
}
