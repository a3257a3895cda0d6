/*
 * Creates member selections through the model factory with the hierarchy identifier already set,
 * tying each selection to one hierarchy from the start.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QueryspecFactory;

/**
 * Builds member selections on a hierarchy.
 */
public final class MemberSelectionFactory {

	private MemberSelectionFactory() {
	}

	public static MemberSelection createMemberSelection(String hierarchyIdentifier) {
		MemberSelection memberSelection = QueryspecFactory.eINSTANCE.createMemberSelection();
		memberSelection.setHierarchyIdentifier(hierarchyIdentifier);
		return memberSelection;
	}
}
