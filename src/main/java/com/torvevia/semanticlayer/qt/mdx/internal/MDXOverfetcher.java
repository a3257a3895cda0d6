package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.hana.MdxHanaVariablesCollector;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberSelection;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.QuerySpecification;
import java.util.List;
import shared.SharedObjectWithID;

/**
 * The overfetch statement of a hierarchy with a member selection: it reads the selected members of the
 * hierarchy with all their ancestors, in hierarchy order, so that the selection can be shown as a tree.
 */
public class MDXOverfetcher extends MDXCompilers {
	private final Hierarchy hierarchyToOverfetch;

	public MDXOverfetcher(PrmProperties prmProperties, MdxHanaVariablesCollector hanaVariablesCollector, List<SharedObjectWithID> orderedResultObjects,
			QuerySpecification querySpecification, Hierarchy hierarchyToOverfetch) {
		super(null, null, prmProperties, hanaVariablesCollector, orderedResultObjects, querySpecification);
		this.hierarchyToOverfetch = hierarchyToOverfetch;
	}

	@Override
	protected String getSelectionSet(String hierarchy, String defaultSet, List<MemberSelection> selections) {
		String selection = super.getSelectionSet(hierarchy, defaultSet, selections);
		if (!hierarchy.equals(printer.print(hierarchyToOverfetch))) {
			return selection;
		}
		return "Hierarchize(Generate(" + selection + MDXPrinter.COMMA + "Ascendants(" + hierarchy + ".CurrentMember)))";
	}
}
