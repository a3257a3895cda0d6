/*
 * Embeds the membership subquery directly as the set operand, on its own line, so nothing is added
 * to the FROM or WITH clauses. Unlike the FROM and WITH variants, it keeps the comparison operator
 * given by the set condition.
 */
package com.torvevia.semanticlayer.qt.sql.internal.setanalysis;

import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;

final class BI42SubQuerySetFacade extends BI42SetFacade {

	BI42SubQuerySetFacade(QueryUniverse currentQueryUniverse, SetComparisonCondition condition) {
		super(currentQueryUniverse, condition);
		type = GenerationPattern.SUBQUERY;
	}

	@Override
	public void buildSetOperand(final StringBuilder sqlBuffer) {
		sqlBuffer.append("\n");
		sqlBuffer.append(getMembershipTableSelection().getExpression());
	}

	@Override
	public void contributeToFromClause(final StringBuilder sqlBuffer) {
		// nothing to contribute
	}

	@Override
	public void contributeToWithClause(final StringBuilder sqlBuffer) {
		// nothing to contribute
	}

	@Override
	public ComparisonOperator buildSetComparisonConditionOperator() {
		// The operator is passed through unchanged, because the operand here is the full subquery
		// rather than a single id column.
		return setCondition.getComparisonOperator();
	}
}
