package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;

/**
 * An object referenced by its identifier only, as a predefined filter is when a query is visited.
 */
public class BOQueryObject implements QueryObject, IVisitable {
	private final String identifier;

	public BOQueryObject(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public Object accept(BOQueryVisitor visitor) {
		return visitor.visit(this);
	}
}
