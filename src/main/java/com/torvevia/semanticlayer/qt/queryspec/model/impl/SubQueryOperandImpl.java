/*
 * Wraps a sub-query as the operand of a condition. The constructor gives the operand the QUERY
 * internal type. createSubQuery builds a new BOSubQueryImpl of type FREE_SUBQUERY and replaces any
 * former sub-query. Copying deep-copies a BOSubQueryImpl but shares any other BOSubQuery, and
 * visiting forwards to the sub-query.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;

/**
 * A sub-query used as operand; the copy of the operand copies the sub-query.
 */
public class SubQueryOperandImpl extends OperandImpl implements SubQueryOperand {
	private BOSubQuery subQuery = null;

	public SubQueryOperandImpl(BOQueryImpl request) {
		super(request);
		setInternType(InternalOperandType.QUERY);
	}

	public SubQueryOperandImpl(SubQueryOperandImpl other) {
		super(other);
		// Only a BOSubQueryImpl is copied. Any other implementation, and null, is carried over as
		// the same reference.
		if (other.subQuery instanceof BOSubQueryImpl) {
			subQuery = new BOSubQueryImpl((BOSubQueryImpl) other.subQuery);
		} else {
			subQuery = other.subQuery;
		}
	}

	@Override
	public BOSubQuery getSubQuery() {
		return subQuery;
	}

	@Override
	public void setSubQuery(BOSubQuery subQuery) {
		this.subQuery = subQuery;
	}

	/**
	 * Creates the sub-query of this operand in the query specification of the operand's query.
	 */
	@Override
	public BOSubQuery createSubQuery() {
		// Without a request, the new sub-query is given null instead of a query specification.
		BOSubQueryImpl newSubQuery = new BOSubQueryImpl(getRequest() != null ? getRequest().getQuery() : null);
		newSubQuery.setRequestType(QueryType.FREE_SUBQUERY);
		this.subQuery = newSubQuery;
		return newSubQuery;
	}

	@Override
	public Object accept(BOQueryVisitor visitor) {
		// Returns null when there is no sub-query or when it is not a BOSubQueryImpl. The visitor
		// never receives this operand itself.
		if (subQuery instanceof BOSubQueryImpl) {
			return ((BOSubQueryImpl) subQuery).accept(visitor);
		}
		return null;
	}
}
