/*
 * Pairs a query item's identifier, request part type and predefined-filter flag with the business
 * item it refers to. The item is looked up in the query universe on the first getItem call and
 * cached after that. Equality and hashing use only the three constructor values, so whether the
 * item has been resolved never changes how instances compare or hash.
 */
package com.torvevia.semanticlayer.qt.queryspec.utils;

import com.sap.sl.queryexecutionplan.ReqPartType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import java.util.Objects;

/**
 * An item of a query (result, drill scope, sort or condition object) with the business item it stands for.
 */
public class BORequestItem {
	private final QueryUniverse queryUniverse;
	private final String uuid;
	private final ReqPartType partType;
	private final boolean predefinedFilter;
	/**
	 * Stays null until getItem finds the item; a lookup that returns null is tried again on the
	 * next call.
	 */
	private BusinessItem item = null;

	public BORequestItem(QueryUniverse queryUniverse, String uuid, ReqPartType partType, boolean predefinedFilter) {
		this.queryUniverse = queryUniverse;
		this.uuid = uuid;
		this.partType = partType;
		this.predefinedFilter = predefinedFilter;
	}

	public String getUuid() {
		return uuid;
	}

	/**
	 * Gives the same value as getUuid.
	 */
	public String getIdentifier() {
		return uuid;
	}

	public ReqPartType getPartType() {
		return partType;
	}

	public boolean isPredefinedFilter() {
		return predefinedFilter;
	}

	/**
	 * The business object, or the filter of a predefined filter.
	 */
	public BusinessItem getItem() {
		// The lookup runs only for a QueryUniverseImpl; for any other universe, or a null one,
		// getItem keeps returning null. The flag chooses between the filter lookup and the object
		// lookup.
		if (item == null && queryUniverse instanceof QueryUniverseImpl) {
			QueryUniverseImpl universe = (QueryUniverseImpl) queryUniverse;
			item = predefinedFilter ? universe.safeFindFilter(uuid) : universe.safeFindObject(uuid);
		}
		return item;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof BORequestItem)) {
			return false;
		}
		BORequestItem other = (BORequestItem) obj;
		return Objects.equals(uuid, other.uuid) && partType == other.partType && predefinedFilter == other.predefinedFilter;
	}

	@Override
	public int hashCode() {
		return Objects.hash(uuid, partType, Boolean.valueOf(predefinedFilter));
	}

	@Override
	public String toString() {
		return uuid + " (" + partType + ")";
	}
}
