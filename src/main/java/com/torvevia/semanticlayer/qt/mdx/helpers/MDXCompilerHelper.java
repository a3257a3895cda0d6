/*
 * Static helpers for the MDX term model. One builds a free-hand set naming every member of a
 * hierarchy. The other two flatten the model's cons lists of query objects and member selections
 * into arrays, keeping one shared factory as their only state.
 */
package com.torvevia.semanticlayer.qt.mdx.helpers;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelectionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObject;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QueryObjects;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers on the terms of the MDX query model.
 */
public final class MDXCompilerHelper {
	private static final GomObjectsFactory GOM_FACTORY = new GomObjectsFactory();

	private MDXCompilerHelper() {
	}

	/**
	 * All the members of a hierarchy.
	 */
	public static SetExpression makeHierarchyMembers(Hierarchy hierarchy, PrmProperties prmProperties) {
		// The set is built as raw MDX text, not typed terms: a hierarchy whose getname() returns
		// "[Time]" yields "[Time].Members".
		return GOM_FACTORY.makeFreeHandMdx(hierarchy.getname() + ".Members");
	}

	public static QueryObject[] toArray(QueryObjects queryObjects) {
		List<QueryObject> result = new ArrayList<QueryObject>();
		// Walks from head to tail and stops at the first node that is not a cons, so order is
		// kept, an empty list yields an empty array, and a null list throws NullPointerException.
		for (QueryObjects l = queryObjects; l.isConsQueryObjects(); l = l.getTailQueryObjects()) {
			result.add(l.getHeadQueryObjects());
		}
		return result.toArray(new QueryObject[result.size()]);
	}

	public static MemberSelection[] toArray(MemberSelectionList memberSelections) {
		List<MemberSelection> result = new ArrayList<MemberSelection>();
		// Same walk as for query objects, over member selections.
		for (MemberSelectionList l = memberSelections; l.isConsMemberSelectionList(); l = l.getTailMemberSelectionList()) {
			result.add(l.getHeadMemberSelectionList());
		}
		return result.toArray(new MemberSelection[result.size()]);
	}
}
