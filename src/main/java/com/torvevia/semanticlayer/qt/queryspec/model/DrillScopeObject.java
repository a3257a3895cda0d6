package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * An object of the drill scope of a query: it is fetched but not shown.
 */
public interface DrillScopeObject extends QueryObject {
	String getAliasName();
	void setAliasName(String aliasName);
	boolean isVisible();
	boolean isQueryStrippingCandidate();
	void setQueryStrippingCandidate(boolean queryStrippingCandidate);
	String getActiveHierarchyIdentifier();
	void setActiveHierarchyIdentifier(String activeHierarchyIdentifier);
}
