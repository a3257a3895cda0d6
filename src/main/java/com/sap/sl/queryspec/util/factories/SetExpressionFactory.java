package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.LevelSetExpression;
import com.sap.sl.queryspec.MemberSetExpression;
import com.sap.sl.queryspec.QuerySetType;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Builds the set expressions of member selections.
 */
public final class SetExpressionFactory {

	private SetExpressionFactory() {
	}

	/**
	 * @return the members of the level
	 */
	public static LevelSetExpression createLevelMembers(String levelIdentifier) {
		LevelSetExpression expression = QueryspecFactory.eINSTANCE.createLevelSetExpression();
		expression.setLevelIdentifier(levelIdentifier);
		return expression;
	}

	/**
	 * @return all the members of the hierarchy
	 */
	public static MemberSetExpression createHierarchyMembers() {
		MemberSetExpression expression = QueryspecFactory.eINSTANCE.createMemberSetExpression();
		expression.setType(QuerySetType.ALL_MEMBERS);
		return expression;
	}
}
