package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;

/**
 * An object added to the group-by of a query by the generator (a partition or a primary key); it is not
 * a result of the query.
 */
public class ColumnObjectImpl implements QueryObject {
	private final String identifier;
	private String activeHierarchyIdentifier = "";
	public String getActiveHierarchyIdentifier() {
		return activeHierarchyIdentifier;
	}
	public void setActiveHierarchyIdentifier(String activeHierarchyIdentifier) {
		this.activeHierarchyIdentifier = activeHierarchyIdentifier;
	}

	public ColumnObjectImpl(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	public boolean isQueryStrippingCandidate() {
		return false;
	}
}
