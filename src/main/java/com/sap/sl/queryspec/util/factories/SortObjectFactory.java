/*
 * Builds a queryspec sort object from the shared model factory and sets its identifier and sort
 * type in one static call.
 */
package com.sap.sl.queryspec.util.factories;

import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;

/**
 * Builds sort objects.
 */
public final class SortObjectFactory {

	private SortObjectFactory() {
	}

	public static SortObject createSortObject(String identifier, SortType sortType) {
		// Each call gets a fresh model object from the factory singleton.
		SortObject sortObject = QueryspecFactory.eINSTANCE.createSortObject();
		sortObject.setIdentifier(identifier);
		sortObject.setSortType(sortType);
		return sortObject;
	}
}
