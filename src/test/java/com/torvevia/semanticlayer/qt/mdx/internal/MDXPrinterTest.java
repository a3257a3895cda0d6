/*
 * Builds MDX set expressions through the Gom objects factory and checks the text that MDXPrinter
 * writes for them. It also checks that the factory hands out one shared instance for equal terms.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.torvevia.semanticlayer.qt.mdxgen.GomObjectsFactory;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;

import org.junit.jupiter.api.Test;

/**
 * Writing the member set of an MDX query: terms built through the Gom factory (maximally shared, as
 * aterm terms are) and printed in MDX.
 */
class MDXPrinterTest {

	/**
	 * One factory for each test instance. Sharing is only checked between terms made by this same
	 * factory.
	 */
	private final IGomObjectsFactory gom = new GomObjectsFactory();
	/**
	 * Built with a null argument. Only its print of set expressions is used.
	 */
	private final MDXPrinter printer = new MDXPrinter(null);

	@Test
	void printsMemberSelectionOfHierarchy() {
		Hierarchy geography = gom.makeHierarchy("[Geography]");
		MemberExpression france = gom.makeMember("[Geography].[France]");
		MemberExpression spain = gom.makeMember("[Geography].[Spain]");

		// Union of the children of France and the descendants of Spain at level 3 with SELF. The
		// level is printed as Levels(3) on the hierarchy.
		SetExpression set = gom.makeUnion(gom.makeChildren(france),
				gom.makeDescendants(spain, gom.makeHierarchyLevel(geography, 3), gom.makeSELF()));
		assertEquals("Union([Geography].[France].Children, Descendants([Geography].[Spain], [Geography].Levels(3), SELF))",
				printer.print(set));

		// An enumerated set prints in braces, and the interval inside it prints as its own
		// {from:to} braces.
		SetExpression enumerated = gom.makeEnumeratedSetExpression(gom.makeChildren(france), gom.makeInterval(france, spain));
		assertEquals("{[Geography].[France].Children, {[Geography].[France]:[Geography].[Spain]}}", printer.print(enumerated));
	}

	@Test
	void equalTermsAreShared() {
		// Equal strings give the very same object, while different members give different ones.
		assertSame(gom.makeMember("[Geography].[France]"), gom.makeMember("[Geography].[France]"));
		assertNotSame(gom.makeMember("[Geography].[France]"), gom.makeMember("[Geography].[Spain]"));
		assertEquals(gom.makeChildren(gom.makeMember("[Geography].[France]")), gom.makeChildren(gom.makeMember("[Geography].[France]")));
	}
}
