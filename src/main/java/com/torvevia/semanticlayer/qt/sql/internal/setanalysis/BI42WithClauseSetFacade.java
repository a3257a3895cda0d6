/*
 * Places the membership subquery in a WITH clause under its declared name, lists that name in
 * FROM, and compares the set column against name.id. Because the named subquery is joined, the
 * comparison is always equality. All three contributions read the same declaration, so the WITH,
 * FROM and operand parts stay consistent.
 */
package com.torvevia.semanticlayer.qt.sql.internal.setanalysis;

import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;

final class BI42WithClauseSetFacade extends BI42SetFacade {

	BI42WithClauseSetFacade(QueryUniverse currentQueryUniverse, SetComparisonCondition condition) {
		super(currentQueryUniverse, condition);
		type = GenerationPattern.WITH;
	}

	@Override
	public void buildSetOperand(final StringBuilder sqlBuffer) {
		sqlBuffer.append(getMembershipTableSelection().getDeclaration());
		sqlBuffer.append('.');
		sqlBuffer.append("id");
	}

	@Override
	public void contributeToFromClause(final StringBuilder sqlBuffer) {
		// FROM receives only the name, since the subquery text itself is emitted in the WITH
		// clause.
		sqlBuffer.append("\n");
		sqlBuffer.append(getMembershipTableSelection().getDeclaration());
	}

	@Override
	public void contributeToWithClause(final StringBuilder sqlBuffer) {
		// Emits " <name> AS <subquery>". No brackets are added because the stored expression
		// already starts and ends with its own, and separators between several WITH entries are
		// not added here.
		sqlBuffer.append(' ');
		sqlBuffer.append(getMembershipTableSelection().getDeclaration());
		sqlBuffer.append(' ');
		sqlBuffer.append("AS");
		sqlBuffer.append(' ');
		sqlBuffer.append(getMembershipTableSelection().getExpression());
	}

	@Override
	public ComparisonOperator buildSetComparisonConditionOperator() {
		// the membership table is referenced via the WITH clause, so the comparison is always an equality
		return ComparisonOperator.EQUAL;
	}
}
