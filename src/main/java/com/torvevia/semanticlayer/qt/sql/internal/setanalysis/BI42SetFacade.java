/*
 * Shared base for the FROM, WITH and subquery facades. It builds the membership-table subquery
 * once, during construction, and stores it on the membership table selection so that each subclass
 * can place it in its own part of the statement. The subquery selects id from the membership
 * table, filtered first by the set's identity and then by a condition chosen from the set
 * operator. It reports BI_INITIAL as the minimal model version and is never equivalent to another
 * facade.
 */
package com.torvevia.semanticlayer.qt.sql.internal.setanalysis;

import com.torvevia.mds.sets.businessset.BusinessSetModelVersion;
import com.torvevia.mds.sets.businessset.XIBusinessSet;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;

abstract class BI42SetFacade extends BaseSetFacade {

	BI42SetFacade(QueryUniverse currentQueryUniverse, SetComparisonCondition condition) {
		super(currentQueryUniverse, condition);
		buildMembershipTableSelectionExpression();
	}

	@Override
	public BusinessSetModelVersion getMinimalValidityVersion() {
		return BusinessSetModelVersion.BI_INITIAL;
	}

	@Override
	public boolean isEquivalentTo(SetFacade secondSet) {
		return false;
	}

	/**
	 * Stores a text shaped like "( SELECT <id> FROM <table> WHERE ( ( <identity> ) AND ( <operator
	 * condition> ) ) )" on the selection.
	 */
	@Override
	protected void buildMembershipTableSelectionExpression() {
		String existingExpression = getMembershipTableSelection().getExpression();
		// A non-empty stored expression is kept as is, so repeated calls do not rebuild or change
		// it.
		if (existingExpression != null && existingExpression.length() > 0) {
			// we have already built this expression - we can just reuse it
			return;
		}

		final StringBuilder sqlBuffer = new StringBuilder();

		sqlBuffer.append("     ");
		sqlBuffer.append("( ");
		sqlBuffer.append("\n");

		sqlBuffer.append("     ");
		sqlBuffer.append("  ");
		sqlBuffer.append("SELECT");
		sqlBuffer.append("  ");
		sqlBuffer.append(getFullyQualifiedMembershipColumnName("id"));
		sqlBuffer.append("\n");

		sqlBuffer.append("     ");
		sqlBuffer.append("  ");
		sqlBuffer.append("FROM");
		sqlBuffer.append("  ");
		sqlBuffer.append(getFullyQualifiedMembershipTableName());
		sqlBuffer.append("\n");

		sqlBuffer.append("     ");
		sqlBuffer.append("  ");
		sqlBuffer.append("WHERE");
		sqlBuffer.append("  ");

		// The outer parenthesis wraps the whole WHERE condition and is closed last; the inner one
		// wraps only the identity test and closes after it.
		sqlBuffer.append("( ");
		sqlBuffer.append("( ");
		// An XIBusinessSet is matched on setversion_id with its set version, and any other set is
		// matched on set_uuid with its identifier; either value is inserted as a single-quoted
		// literal.
		if (businessSet instanceof XIBusinessSet) {
			sqlBuffer.append(getFullyQualifiedMembershipColumnName("setversion_id"));
			sqlBuffer.append("  ");
			sqlBuffer.append("=");
			sqlBuffer.append("  ");
			sqlBuffer.append("'");
			sqlBuffer.append(((XIBusinessSet) businessSet).getSetVersion());
			sqlBuffer.append("'");
		} else {
			sqlBuffer.append(getFullyQualifiedMembershipColumnName("set_uuid"));
			sqlBuffer.append("  ");
			sqlBuffer.append("=");
			sqlBuffer.append("  ");
			sqlBuffer.append("'");
			sqlBuffer.append(businessSet.getIdentifier());
			sqlBuffer.append("'");
		}
		sqlBuffer.append(" )");
		sqlBuffer.append("\n");

		sqlBuffer.append("     ");
		sqlBuffer.append("  AND  ");
		sqlBuffer.append("( ");
		// MEMBERS_AT also needs the set alias identifier, and JOINERS and LEAVERS share one
		// helper. Any other operator throws, and then no expression is stored.
		switch (setOperand.getSetOperator()) {
		case MEMBERS:
			appendMembersQueryCondition(sqlBuffer);
			break;
		case MEMBERS_AT:
			appendMembersForPeriodQueryCondition(sqlBuffer, setAlias.getIdentifier());
			break;
		case JOINERS:
		case LEAVERS:
			appendJoinersLeaversQueryCondition(sqlBuffer);
			break;

		default:
			throw new RuntimeException("unknown operator for Set");
		}
		// close the operator condition and the whole WHERE condition
		sqlBuffer.append(" )");
		// This closes the outer WHERE parenthesis opened before the identity test.
		sqlBuffer.append(" )");
		sqlBuffer.append("\n");

		sqlBuffer.append("     ");
		sqlBuffer.append(" )");
		// Subclasses read this text back through getExpression when they emit the operand or the
		// FROM and WITH parts.
		getMembershipTableSelection().setExpression(sqlBuffer.toString());

	}
}
