/*
 * Records what one hierarchy contributes to a result object: a hierarchy identifier fixed when the
 * object is built, a changeable dimension identifier, an ordered list of set expressions and an
 * optional completion. The add...SetExpression factory methods only build a SetExpressionImpl
 * subtype or a PromptSetExpressionImpl from their arguments. The caller then passes the result to
 * addSetExpression, which stores it unless it is null or already listed. toString prints the
 * identifier followed by the list.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.sap.sl.parameter.AnswerValue;
import com.torvevia.semanticlayer.qt.queryspec.model.CalculatedMemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.DepthSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.IntervalSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelectionCompletion;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.NamedSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import java.util.ArrayList;
import java.util.List;

/**
 * The members selected in one hierarchy (the identifier of the selection) for a result object.
 */
public class MemberSelectionImpl implements MemberSelection {
	/**
	 * Final, so the hierarchy cannot change after construction; the no-argument constructor leaves
	 * it as the empty string.
	 */
	private final String identifier;
	/**
	 * Starts as the empty string; the setter stores any value, null included.
	 */
	private String dimensionIdentifier = "";
	public String getDimensionIdentifier() {
		return dimensionIdentifier;
	}
	public void setDimensionIdentifier(String dimensionIdentifier) {
		this.dimensionIdentifier = dimensionIdentifier;
	}
	/**
	 * Keeps insertion order; addSetExpression is the only path here that filters entries.
	 */
	private final List<SetExpression> setExpressions = new ArrayList<SetExpression>();
	/**
	 * Null means no completion, which is what hasMemberSelectionCompletion tests.
	 */
	private MemberSelectionCompletion memberSelectionCompletion = null;

	public MemberSelectionImpl() {
		// Delegates with the empty string so this constructor never leaves the identifier null.
		this("");
	}

	public MemberSelectionImpl(String hierarchyIdentifier) {
		this.identifier = hierarchyIdentifier;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public List<SetExpression> getSetExpressions() {
		// Returns the list itself, not a copy, so entries added through it skip the null and
		// duplicate checks of addSetExpression.
		return setExpressions;
	}

	@Override
	public void addSetExpression(SetExpression setExpression) {
		// ArrayList.contains compares with equals, so an expression equal to one already listed is
		// dropped and the first one stays.
		if (setExpression != null && !setExpressions.contains(setExpression)) {
			setExpressions.add(setExpression);
		}
	}

	@Override
	public boolean hasMemberSelectionCompletion() {
		return memberSelectionCompletion != null;
	}

	@Override
	public MemberSelectionCompletion getMemberSelectionCompletion() {
		return memberSelectionCompletion;
	}

	@Override
	public void setMemberSelectionCompletion(MemberSelectionCompletion memberSelectionCompletion) {
		this.memberSelectionCompletion = memberSelectionCompletion;
	}

	/*
	 * The add...SetExpression methods create the expression; the caller adds it with addSetExpression.
	 */
	@Override
	public CalculatedMemberSetExpression addCalculatedMemberSetExpression(boolean excluded, String calculatedMemberIdentifier) {
		return new SetExpressionImpl.CalculatedMember(excluded, calculatedMemberIdentifier);
	}

	@Override
	public IntervalSetExpression addIntervalSetExpression(boolean excluded, String granularityLevelIdentifier, List<String> memberStartTexts,
			List<String> memberEndTexts, String memberStartKey, String memberEndKey, String memberStartCaption, String memberEndCaption,
			boolean withAncestors, boolean withMissingPeriods) {
		// All ten arguments are passed on unchanged and in the same order.
		return new SetExpressionImpl.Interval(excluded, granularityLevelIdentifier, memberStartTexts, memberEndTexts, memberStartKey,
				memberEndKey, memberStartCaption, memberEndCaption, withAncestors, withMissingPeriods);
	}

	@Override
	public LevelSetExpression addLevelSetExpression(boolean excluded, String levelIdentifier) {
		return new SetExpressionImpl.Level(excluded, levelIdentifier);
	}

	@Override
	public MemberSetExpression addMemberSetExpression(boolean excluded, QuerySetType querySetType, String levelIdentifier, int distance,
			int memberDepth, List<String> memberPaths, String memberCaption, String memberKey) {
		return new SetExpressionImpl.Member(excluded, querySetType, levelIdentifier, distance, memberDepth, memberPaths, memberCaption,
				memberKey);
	}

	@Override
	public NamedSetExpression addNamedSetExpression(boolean excluded, String namedSetIdentifier) {
		return new SetExpressionImpl.NamedSet(excluded, namedSetIdentifier);
	}

	@Override
	public PromptSetExpression addPromptSetExpression(boolean excluded, List<AnswerValue> defaultValues, boolean persistent, String question,
			int userPosition) {
		// Built through setters because PromptSetExpressionImpl offers only a no-argument
		// constructor.
		PromptSetExpressionImpl expression = new PromptSetExpressionImpl();
		expression.setExcluded(excluded);
		// A null list leaves the defaults empty; otherwise its elements are copied into the
		// expression's own list, so later changes to the caller's list do not reach the
		// expression.
		if (defaultValues != null) {
			expression.getDefaultValues().addAll(defaultValues);
		}
		expression.setPersistent(persistent);
		expression.setQuestion(question);
		// Overrides the default of -1 with whatever position the caller gives, without a range
		// check.
		expression.setUserPosition(userPosition);
		return expression;
	}

	@Override
	public DepthSetExpression addDepthSetExpression(boolean excluded, int maxLevelOrdinal) {
		return new SetExpressionImpl.Depth(excluded, maxLevelOrdinal);
	}

	@Override
	public String toString() {
		// For an identifier "Year" with no set expressions this gives "Year []".
		return identifier + " " + setExpressions;
	}
}
