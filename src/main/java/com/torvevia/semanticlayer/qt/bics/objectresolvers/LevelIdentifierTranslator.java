/*
 * Rewrites legacy level identifiers in place, in each query of a QuerySpecImpl; any other
 * QuerySpec is left as it is. An identifier that already resolves in the universe is kept.
 * Otherwise every level of the universe is gathered by walking folders, dimensions and
 * hierarchies. A level is chosen whose identifier ends with the legacy identifier minus its first
 * character. When asked, the active hierarchy of the result object picks among several matches;
 * otherwise the first match in walk order wins.
 */
package com.torvevia.semanticlayer.qt.bics.objectresolvers;

import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.LevelSetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import java.util.ArrayList;
import java.util.List;

/**
 * Older queries name a level of a BW universe with the identifier it had before the hierarchy became part
 * of level identifiers: the level identifier without its hierarchy. Such a level identifier, in the result
 * objects and the member selections of the query, is replaced by the identifier of the level with the same
 * name in a hierarchy of the same characteristic (the active hierarchy first when asked).
 */
public class LevelIdentifierTranslator {
	private final QuerySpec querySpec;
	private final QueryUniverseImpl queryUniverse;
	private final boolean preferActiveHierarchy;

	public LevelIdentifierTranslator(QuerySpec querySpec, QueryUniverseImpl queryUniverse, boolean preferActiveHierarchy) {
		this.querySpec = querySpec;
		this.queryUniverse = queryUniverse;
		this.preferActiveHierarchy = preferActiveHierarchy;
	}

	public void translateLegacyLevelIdentifiers() {
		if (!(querySpec instanceof QuerySpecImpl)) {
			return;
		}
		for (BOQuery query : ((QuerySpecImpl) querySpec).getQueries()) {
			for (ResultObject resultObject : query.getResultObjects()) {
				// With preferActiveHierarchy off no hierarchy is passed, so translate always falls
				// back to the first matching level.
				String hierarchyIdentifier = preferActiveHierarchy ? resultObject.getActiveHierarchyIdentifier() : null;
				String translated = translate(resultObject.getIdentifier(), hierarchyIdentifier);
				if (translated != null) {
					resultObject.setIdentifier(translated);
				}
				MemberSelection memberSelection = resultObject.getMemberSelection();
				// A missing member selection yields an empty list, so the loop below never calls
				// the null selection.
				List<SetExpression> setExpressions = memberSelection == null ? new ArrayList<SetExpression>() : memberSelection.getSetExpressions();
				for (int i = 0; i < setExpressions.size(); i++) {
					SetExpression setExpression = setExpressions.get(i);
					translated = setExpression instanceof LevelSetExpression ? translate(((LevelSetExpression) setExpression).getLevelIdentifier(), hierarchyIdentifier) : null;
					if (translated != null) {
						// The expression is rebuilt with the translated identifier and its
						// excluded flag, and put back at the same index, which keeps the order of
						// the set expressions.
						setExpressions.set(i, memberSelection.addLevelSetExpression(setExpression.isExcluded(), translated));
					}
				}
			}
		}
	}

	private String translate(String levelIdentifier, String hierarchyIdentifier) {
		// Null, or already known to the universe, means there is nothing to translate.
		if (levelIdentifier == null || queryUniverse.getBusinessObjectFromIdentifier(levelIdentifier) != null) {
			return null;
		}
		List<Level> candidates = new ArrayList<Level>();
		collectLevels(queryUniverse.getUniverse().getRootFolder().getBusinessItems(), candidates);
		Level found = null;
		for (Level level : candidates) {
			String identifier = level.getIdentifier();
			// The first character is dropped before matching. A level whose identifier carries
			// extra text, such as its hierarchy, between its own first character and that suffix
			// therefore still matches.
			if (identifier != null && identifier.endsWith(levelIdentifier.substring(Math.min(1, levelIdentifier.length())))) {
				Hierarchy hierarchy = (Hierarchy) level.eContainer();
				// A match inside the requested hierarchy is returned at once; a null or empty
				// hierarchy identifier never matches here.
				if (hierarchyIdentifier != null && hierarchyIdentifier.length() > 0 && hierarchy != null && hierarchyIdentifier.equals(hierarchy.getIdentifier())) {
					return identifier;
				}
				// Otherwise only the earliest match in walk order is kept as the fallback.
				if (found == null) {
					found = level;
				}
			}
		}
		return found == null ? null : found.getIdentifier();
	}

	/**
	 * Walks depth-first in list order, and this order decides which match counts as first.
	 */
	private static void collectLevels(List<? extends BusinessItem> items, List<Level> levels) {
		for (BusinessItem item : items) {
			if (item instanceof Level) {
				levels.add((Level) item);
			} else if (item instanceof Hierarchy) {
				collectLevels(((Hierarchy) item).getLevels(), levels);
			} else if (item instanceof Dimension) {
				collectLevels(((Dimension) item).getHierarchies(), levels);
			} else if (item instanceof Folder) {
				collectLevels(((Folder) item).getBusinessItems(), levels);
			}
		}
	}
}
