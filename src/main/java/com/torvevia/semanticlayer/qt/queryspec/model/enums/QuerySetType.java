/*
 * Lists member set kinds, from a single Member through hierarchy-relative sets such as Children
 * and Siblings.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.enums;

public enum QuerySetType {
	Undefined, Member, Children, Parent, Siblings, Ancestor, Ascendants, DescendantsAll, DescendantsByDistance, DescendantsByLevel, HierarchyMembers, HierarchyMembersByDistance, ExclusiveDescendants
}
