package com.sap.sl.queryspec;

/**
 * What the version number of a query specification says about how it names objects. Versions
 * before {@link #HIERARCHY_LEVEL_IDENTIFIERS_FOR_BW} name BW hierarchies and levels the legacy way.
 */
public final class QuerySpecVersionFeatures {

	/**
	 * First version naming BW hierarchies and levels by their unique names.
	 */
	public static final int HIERARCHY_LEVEL_IDENTIFIERS_FOR_BW = 1;

	/**
	 * Version written into new query specifications.
	 */
	public static final int CURRENT_VERSION = HIERARCHY_LEVEL_IDENTIFIERS_FOR_BW;

	private QuerySpecVersionFeatures() {
	}

	public static boolean usesLegacyHierarchyIdentifiersForBW(int version) {
		return version < HIERARCHY_LEVEL_IDENTIFIERS_FOR_BW;
	}

	public static boolean usesLegacyLevelIdentifiersForBW(int version) {
		return version < HIERARCHY_LEVEL_IDENTIFIERS_FOR_BW;
	}
}
