package com.torvevia.semanticlayer.qt.queryspec.model;

/**
 * A result object of a query, with its alias, unique name, active hierarchy and member selection.
 */
public interface ResultObject extends QueryObject {
	void setIdentifier(String identifier);
	String getAliasName();
	void setAliasName(String aliasName);
	String getUniqueName();
	void setUniqueName(String uniqueName);
	boolean isVisible();
	void setVisible(boolean visible);
	boolean isQueryStrippingCandidate();
	void setQueryStrippingCandidate(boolean queryStrippingCandidate);
	String getActiveHierarchyIdentifier();
	void setActiveHierarchyIdentifier(String activeHierarchyIdentifier);
	MemberSelection getMemberSelection();
	void setMemberSelection(MemberSelection memberSelection);
	MemberSelection createMemberSelection(String hierarchyIdentifier);
}
