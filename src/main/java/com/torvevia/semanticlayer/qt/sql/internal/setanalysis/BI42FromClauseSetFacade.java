/*
 * Places the membership subquery in the FROM clause under its declared alias and compares the set
 * column against that alias's id column. Because the subquery is joined rather than tested, the
 * comparison is always equality, and nothing is added to a WITH clause. The superclass constructor
 * builds the expression before this constructor sets the FROM pattern.
 */
package com.torvevia.semanticlayer.qt.sql.internal.setanalysis;

import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;

final class BI42FromClauseSetFacade extends BI42SetFacade {

	BI42FromClauseSetFacade(QueryUniverse currentQueryUniverse, SetComparisonCondition condition) {
		super(currentQueryUniverse, condition);
		type = GenerationPattern.FROM;
	}

	@Override
	public void buildSetOperand(final StringBuilder sqlBuffer) {
		// The operand names the id column through the alias that contributeToFromClause declares,
		// so both must be emitted for the SQL to resolve.
		sqlBuffer.append(getMembershipTableSelection().getDeclaration());
		sqlBuffer.append('.');
		sqlBuffer.append("id");
	}

	@Override
	public void contributeToFromClause(final StringBuilder sqlBuffer) {
		// Emits "<subquery> AS <alias>" on a new line; the subquery text already carries its own
		// parentheses.
		sqlBuffer.append("\n");
		sqlBuffer.append(getMembershipTableSelection().getExpression());
		sqlBuffer.append(' ');
		sqlBuffer.append("AS");
		sqlBuffer.append(' ');
		sqlBuffer.append(getMembershipTableSelection().getDeclaration());
	}

	@Override
	public void contributeToWithClause(final StringBuilder sqlBuffer) {
		// nothing to contribute
	}

	@Override
	public ComparisonOperator buildSetComparisonConditionOperator() {
		// the membership table is joined in the FROM clause, so the comparison is always an equality
		return ComparisonOperator.EQUAL;
	}
}
