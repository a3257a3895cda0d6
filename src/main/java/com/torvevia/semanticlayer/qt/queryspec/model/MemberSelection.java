/*
 * Ties a dimension identifier to an ordered list of set expressions and an optional completion.
 * The typed add methods build each kind of set expression from their arguments and return it,
 * while addSetExpression takes one that was built elsewhere.
 */
package com.torvevia.semanticlayer.qt.queryspec.model;

import com.sap.sl.parameter.AnswerValue;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QuerySetType;
import java.util.List;

/**
 * The members selected in a hierarchy for a result object.
 */
public interface MemberSelection {
	String getIdentifier();
	String getDimensionIdentifier();
	void setDimensionIdentifier(String dimensionIdentifier);
	List<SetExpression> getSetExpressions();
	void addSetExpression(SetExpression setExpression);
	/**
	 * This tells whether a completion is set, so callers test it before they use the getter.
	 */
	boolean hasMemberSelectionCompletion();
	MemberSelectionCompletion getMemberSelectionCompletion();
	void setMemberSelectionCompletion(MemberSelectionCompletion memberSelectionCompletion);
	/**
	 * Every typed add method takes the excluded flag first, so each set expression can either
	 * include its members or exclude them.
	 */
	CalculatedMemberSetExpression addCalculatedMemberSetExpression(boolean excluded, String calculatedMemberIdentifier);
	IntervalSetExpression addIntervalSetExpression(boolean excluded, String granularityLevelIdentifier, List<String> memberStartTexts, List<String> memberEndTexts, String memberStartKey, String memberEndKey, String memberStartCaption, String memberEndCaption, boolean withAncestors, boolean withMissingPeriods);
	LevelSetExpression addLevelSetExpression(boolean excluded, String levelIdentifier);
	MemberSetExpression addMemberSetExpression(boolean excluded, QuerySetType querySetType, String levelIdentifier, int distance, int memberDepth, List<String> memberPaths, String memberCaption, String memberKey);
	NamedSetExpression addNamedSetExpression(boolean excluded, String namedSetIdentifier);
	PromptSetExpression addPromptSetExpression(boolean excluded, List<AnswerValue> defaultValues, boolean persistent, String question, int userPosition);
	DepthSetExpression addDepthSetExpression(boolean excluded, int maxLevelOrdinal);
}
