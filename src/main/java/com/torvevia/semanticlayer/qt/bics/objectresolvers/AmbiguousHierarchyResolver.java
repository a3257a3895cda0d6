package com.torvevia.semanticlayer.qt.bics.objectresolvers;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import java.util.List;

/**
 * Older queries name a hierarchy of a BW universe by its characteristic only. Such an identifier is
 * replaced, in the objects of the query, by the identifier of the first hierarchy of the universe that
 * extends it.
 */
public class AmbiguousHierarchyResolver {
	private final QuerySpec querySpec;
	private final QueryUniverseImpl queryUniverse;

	public AmbiguousHierarchyResolver(QuerySpec querySpec, QueryUniverseImpl queryUniverse) {
		this.querySpec = querySpec;
		this.queryUniverse = queryUniverse;
	}

	public void resolveAmbiguousHierarchyIdentifiers() {
		if (!(querySpec instanceof QuerySpecImpl)) {
			return;
		}
		for (BOQuery query : ((QuerySpecImpl) querySpec).getQueries()) {
			for (ResultObject resultObject : query.getResultObjects()) {
				String resolved = resolve(resultObject.getIdentifier());
				if (resolved != null) {
					resultObject.setIdentifier(resolved);
				}
			}
			for (SortObject sortObject : query.getSortObjects()) {
				String resolved = resolve(sortObject.getIdentifier());
				if (resolved != null) {
					sortObject.setIdentifier(resolved);
				}
			}
		}
	}

	/**
	 * @return the identifier of the hierarchy the identifier stands for, or null when it resolves as it is
	 */
	private String resolve(String identifier) {
		if (identifier == null || queryUniverse.getBusinessItemFromIdentifier(identifier) != null) {
			return null;
		}
		Hierarchy hierarchy = find(queryUniverse.getUniverse().getRootFolder().getBusinessItems(), identifier);
		return hierarchy == null ? null : hierarchy.getIdentifier();
	}

	private static Hierarchy find(List<? extends BusinessItem> items, String identifier) {
		for (BusinessItem item : items) {
			if (item instanceof Hierarchy && BICSNameBuilder.hierarchyIdentifierExtendsHierarchyName(item.getIdentifier(), identifier)) {
				return (Hierarchy) item;
			}
			Hierarchy found = null;
			if (item instanceof Dimension) {
				found = find(((Dimension) item).getHierarchies(), identifier);
			} else if (item instanceof Folder) {
				found = find(((Folder) item).getBusinessItems(), identifier);
			}
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
