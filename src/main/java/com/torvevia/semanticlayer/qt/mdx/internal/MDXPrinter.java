/*
 * Turns terms of the MDX query model into MDX text by recursion: each print overload tests the
 * term's kind in a fixed order and either returns a stored string or joins the printed sub-terms
 * with MDX syntax. The member, set, level and scalar printers call one another, so a nested term
 * such as Tail of Children of a member comes out as nested MDX, "Tail(m.Children, 5)". A member,
 * set or scalar kind that none of the tests matches ends in an IllegalArgumentException carrying
 * the kind's symbol name.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Hierarchy;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Level;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Literal;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.MemberExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.ScalarExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpression;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.SetExpressionList;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.Tuple;
import com.torvevia.semanticlayer.qt.mdxgen.queries.types.TupleList;

/**
 * Writes the terms of the MDX query model in MDX: names, members, sets, scalar expressions and constants.
 */
public class MDXPrinter {
	/**
	 * COMMA carries a trailing space, so every joined argument list reads "a, b"; MDXOverfetcher
	 * uses the same constant when it wraps a selection.
	 */
	public static final String SPACE = " "; //$NON-NLS-1$
	public static final String EQUAL = "="; //$NON-NLS-1$
	public static final String NOT_EQUAL = "<>"; //$NON-NLS-1$
	public static final String GREATER = ">"; //$NON-NLS-1$
	public static final String GREATER_OR_EQUAL = ">="; //$NON-NLS-1$
	public static final String LESS = "<"; //$NON-NLS-1$
	public static final String LESS_OR_EQUAL = "<="; //$NON-NLS-1$
	public static final String COMMA = ", "; //$NON-NLS-1$

	private final PrmProperties prmProperties;

	public MDXPrinter(PrmProperties prmProperties) {
		this.prmProperties = prmProperties;
	}

	public String print(Hierarchy hierarchy) {
		return hierarchy.getname();
	}

	public String print(Level level) {
		// A void level prints as nothing, which leaves an empty argument: Descendants of member m
		// with this level and SELF prints as "Descendants(m, , SELF)".
		if (level.isVOID_LEVEL()) {
			return "";
		}
		// A level given by position prints as the hierarchy name plus its depth, so hierarchy H at
		// depth 2 gives "H.Levels(2)"; a named level prints its name alone.
		if (level.isHierarchyLevel()) {
			return print(level.gethierarchy()) + ".Levels(" + level.getdepth() + ")";
		}
		return level.getname();
	}

	public String print(MemberExpression member) {
		// The tests run in order and the first match wins; a plain member is written as its key
		// exactly as stored.
		if (member.isMember()) {
			return member.getkey();
		}
		if (member.isCurrentMember()) {
			return print(member.gethierarchy()) + ".CurrentMember";
		}
		if (member.isDefaultMember()) {
			return print(member.gethierarchy()) + ".DefaultMember";
		}
		if (member.isFirstSibling()) {
			return print(member.getmember()) + ".FirstSibling";
		}
		if (member.isParent()) {
			return print(member.getmember()) + ".Parent";
		}
		if (member.isSetItem()) {
			return print(member.getset()) + ".Item(" + member.getindex() + ")";
		}
		throw new IllegalArgumentException(member.symbolName());
	}

	public String print(Tuple tuple) {
		return print(tuple.getmember());
	}

	public String print(SetExpression set) {
		if (set.isFreeHandMdx()) {
			return set.getmdxstatement();
		}
		if (set.isChildren()) {
			return print(set.getmember()) + ".Children";
		}
		if (set.isSiblings()) {
			return print(set.getmember()) + ".Siblings";
		}
		if (set.isAscendants()) {
			return "Ascendants(" + print(set.getmember()) + ")";
		}
		if (set.isDescendantsAll()) {
			// Here the level argument is left empty and SELF_AND_AFTER is fixed in the text rather
			// than taken from flag().
			return "Descendants(" + print(set.getmember()) + ", , SELF_AND_AFTER)";
		}
		if (set.isAncestors()) {
			// Ancestor yields a single member, so braces turn it into a one-member set like the
			// other set kinds.
			return "{Ancestor(" + print(set.getmember()) + COMMA + print(set.getlevel()) + ")}";
		}
		if (set.isDescendants()) {
			return "Descendants(" + print(set.getmember()) + COMMA + print(set.getlevel()) + COMMA + flag(set) + ")";
		}
		if (set.isDescendantsByDistance()) {
			return "Descendants(" + print(set.getmember()) + COMMA + set.getdistance() + COMMA + flag(set) + ")";
		}
		if (set.isHierarchyMembersByDistance()) {
			// The walk starts from all members of level 0 of the hierarchy, so hierarchy H,
			// distance 2 and SELF give "Descendants(H.Levels(0).Members, 2, SELF)".
			return "Descendants(" + print(set.gethierarchy()) + ".Levels(0).Members" + COMMA + set.getdistance() + COMMA + flag(set) + ")";
		}
		if (set.isMembers()) {
			return print(set.getlevel()) + ".Members";
		}
		if (set.isTail()) {
			return "Tail(" + print(set.getset()) + COMMA + set.getcount() + ")";
		}
		if (set.isInterval()) {
			return "{" + print(set.getstart()) + ":" + print(set.getend()) + "}";
		}
		if (set.isExcept()) {
			return "Except(" + print(set.getleft()) + COMMA + print(set.getright()) + ")";
		}
		if (set.isUnion()) {
			return "Union(" + print(set.getleft()) + COMMA + print(set.getright()) + ")";
		}
		if (set.isIntersect()) {
			return "Intersect(" + print(set.getleft()) + COMMA + print(set.getright()) + ")";
		}
		if (set.isUda()) {
			return set.getname();
		}
		if (set.isEnumeratedTupleExpression()) {
			StringBuilder result = new StringBuilder("{");
			// The loop follows the cons cells until the first non-cons list; a comma is added only
			// once the builder holds more than "{", so tuples a and b give "{a, b}" and an empty
			// list gives "{}".
			for (TupleList l = set.gettuples(); l.isConsTupleList(); l = l.getTailTupleList()) {
				result.append(result.length() > 1 ? COMMA : "").append(print(l.getHeadTupleList()));
			}
			return result.append('}').toString();
		}
		if (set.isEnumeratedSetExpression()) {
			StringBuilder result = new StringBuilder("{");
			for (SetExpressionList l = set.getsets(); l.isConsSetExpressionList(); l = l.getTailSetExpressionList()) {
				result.append(result.length() > 1 ? COMMA : "").append(print(l.getHeadSetExpressionList()));
			}
			return result.append('}').toString();
		}
		throw new IllegalArgumentException(set.symbolName());
	}

	private static String flag(SetExpression set) {
		// Any flag other than SELF is printed as SELF_AND_BEFORE.
		return set.getflag().isSELF() ? "SELF" : "SELF_AND_BEFORE";
	}

	public String print(ScalarExpression expression) {
		if (expression.isMDXLiteral()) {
			return expression.getmdxstatement();
		}
		if (expression.isScalarLiteral()) {
			return print(expression.getliteral());
		}
		if (expression.isCount()) {
			// The text always ends in INCLUDEEMPTY.
			return "Count(" + print(expression.getset()) + ", INCLUDEEMPTY)";
		}
		throw new IllegalArgumentException(expression.symbolName());
	}

	/**
	 * A constant: numbers and booleans as they are, other values between double quotes.
	 */
	public String print(Literal literal) {
		// Only caption literals of numeric or boolean type go out bare, so a numeric caption 12
		// prints 12 while a key literal 12 prints "12"; inside quotes each double quote is
		// doubled, so He said "hi" becomes "He said ""hi""".
		if (literal.isCaptionLiteral() && (literal.gettype().isNUMERIC_TYPE() || literal.gettype().isBOOLEAN_TYPE())) {
			return literal.getvalue();
		}
		return "\"" + literal.getvalue().replace("\"", "\"\"") + "\"";
	}
}
