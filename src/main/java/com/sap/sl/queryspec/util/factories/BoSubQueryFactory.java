package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.BOSubQuery;
import com.sap.sl.queryspec.CorrelationType;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SubQueryOperand;

import java.util.UUID;

/**
 * Builds sub-queries held by a sub-query operand of a condition.
 */
public final class BoSubQueryFactory {

	private BoSubQueryFactory() {
	}

	/**
	 * @return a sub-query filtering the outer query, set on the operand
	 */
	public static BOSubQuery createSubQuery(SubQueryOperand operand) {
		return create(operand, QueryType.FREE_SUB_QUERY);
	}

	/**
	 * @return a sub-query the outer query reads from (as for a ranking), set on the operand
	 */
	public static BOSubQuery createFromSubQuery(SubQueryOperand operand) {
		return create(operand, QueryType.FROM_SUB_QUERY);
	}

	private static BOSubQuery create(SubQueryOperand operand, QueryType type) {
		BOSubQuery subQuery = QueryspecFactory.eINSTANCE.createBOSubQuery();
		subQuery.setIdentifier(UUID.randomUUID().toString());
		subQuery.setRequestType(type);
		subQuery.setCorrelationType(CorrelationType.NONE);
		subQuery.setConditionPart(ConditionFactory.createBOReqConditionPart());
		if (operand != null) {
			operand.setSubQuery(subQuery);
		}
		return subQuery;
	}
}
