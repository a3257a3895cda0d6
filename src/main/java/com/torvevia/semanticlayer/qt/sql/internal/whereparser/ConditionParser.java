/*
 * Parses an object's WHERE restriction into a tree of OR and AND nodes whose leaves are normalized
 * predicates, so that two restrictions can be compared. getWhereConditionTree asks the reference
 * analyzer for the decoded SQL of the restriction. The parse method then recurses: it strips outer
 * parentheses, splits at top-level OR, then at top-level AND, and keeps any text that cannot be
 * split as a predicate. Malformed text raises IllegalArgumentException internally, which becomes a
 * null result.
 */
package com.torvevia.semanticlayer.qt.sql.internal.whereparser;

import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoderResult;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Parses the WHERE restriction of an object into a tree of ANDs, ORs and predicates, so that the
 * restrictions of two measures can be compared.
 */
public class ConditionParser {
	private final BusinessObject object;
	private final ReferenceAnalyzer referenceAnalyzer;
	private final Locale locale;
	/**
	 * Can be replaced through setAwareCtx, and each getWhereConditionTree call uses the current
	 * value.
	 */
	private AggregateAwareContext awareCtx;

	public ConditionParser(BusinessObject object, AggregateAwareContext awareCtx, ReferenceAnalyzer referenceAnalyzer, Locale locale) {
		this.object = object;
		this.awareCtx = awareCtx;
		this.referenceAnalyzer = referenceAnalyzer;
		this.locale = locale;
	}

	public void setAwareCtx(AggregateAwareContext awareCtx) {
		this.awareCtx = awareCtx;
	}

	/**
	 * @return the parsed restriction, or null when the object has none or it cannot be parsed
	 */
	public WhereNode getWhereConditionTree() {
		// The SQL is fetched on every call, so a tree reflects the context at the time of the
		// call.
		QuerySQLDecoderResult result = referenceAnalyzer.getWhereSql(object, awareCtx, null);
		String sql = result == null ? null : result.getDecodedExpression();
		if (sql == null || sql.trim().length() == 0) {
			return null;
		}
		try {
			return parse(sql.trim());
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private WhereNode parse(String sql) {
		String text = stripParentheses(sql.trim());
		// OR is tried before AND, so AND binds tighter: "A OR B AND C" gives OR[A, AND[B, C]].
		for (WhereNode.Kind kind : new WhereNode.Kind[] { WhereNode.Kind.OR, WhereNode.Kind.AND }) {
			List<String> parts = splitTopLevel(text, kind.name());
			if (parts.size() > 1) {
				List<WhereNode> children = new ArrayList<WhereNode>();
				for (String part : parts) {
					children.add(parse(part));
				}
				return new WhereNode(kind, children);
			}
		}
		// Only text with no top-level OR or AND becomes a leaf.
		return new WhereNode(normalize(text));
	}

	/**
	 * Splits at the keyword where it stands outside parentheses and quotes, and is not the AND of a BETWEEN.
	 */
	private static List<String> splitTopLevel(String text, String keyword) {
		List<String> parts = new ArrayList<String>();
		int depth = 0;
		boolean quoted = false;
		boolean betweenPending = false;
		int start = 0;
		// A fixed-locale upper-case copy makes the keyword match case-insensitive and independent
		// of the default locale.
		String upper = text.toUpperCase(Locale.ENGLISH);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\'') {
				// Each quote toggles the state, so keywords inside string literals are ignored.
				quoted = !quoted;
			} else if (!quoted && c == '(') {
				depth++;
			} else if (!quoted && c == ')') {
				depth--;
				if (depth < 0) {
					throw new IllegalArgumentException(text);
				}
			} else if (!quoted && depth == 0 && isWordAt(upper, i, "BETWEEN")) {
				betweenPending = true;
			} else if (!quoted && depth == 0 && isWordAt(upper, i, keyword)) {
				if (keyword.equals("AND") && betweenPending) {
					betweenPending = false;
					// Skipping the split without moving start keeps "BETWEEN 1 AND 5" inside one
					// part.
					continue;
				}
				parts.add(text.substring(start, i).trim());
				// The next part starts right after the keyword, so it carries no fragment of the
				// keyword.
				start = i + keyword.length();
			}
		}
		// A quote or parenthesis still open at the end means the text is malformed.
		if (quoted || depth != 0) {
			throw new IllegalArgumentException(text);
		}
		parts.add(text.substring(start).trim());
		return parts;
	}

	private static boolean isWordAt(String upper, int i, String word) {
		if (!upper.startsWith(word, i)) {
			return false;
		}
		// The keyword must stand alone: "BRAND" or "MY_AND" does not match AND, because a letter,
		// digit or underscore touches it.
		boolean before = i == 0 || !Character.isLetterOrDigit(upper.charAt(i - 1)) && upper.charAt(i - 1) != '_';
		int end = i + word.length();
		boolean after = end >= upper.length() || !Character.isLetterOrDigit(upper.charAt(end)) && upper.charAt(end) != '_';
		return before && after;
	}

	private static String stripParentheses(String text) {
		String result = text;
		// Repeats so that "((A))" becomes "A".
		while (result.startsWith("(") && result.endsWith(")")) {
			SQLString sql = new SQLString(result);
			SQLString.Position position = sql.begin();
			// Stops when the parenthesis that closes the first one is not the last character, as
			// in "(A) AND (B)", where stripping would break both parts.
			if (!sql.findBalancedCloseParenthesis(position) || position.offset() != result.length() - 1) {
				break;
			}
			result = result.substring(1, result.length() - 1).trim();
		}
		return result;
	}

	/**
	 * The predicate with its spaces collapsed and, outside quotes, in upper case.
	 */
	private String normalize(String predicate) {
		StringBuilder result = new StringBuilder();
		boolean quoted = false;
		boolean space = false;
		for (char c : predicate.toCharArray()) {
			if (c == '\'') {
				quoted = !quoted;
			}
			if (!quoted && Character.isWhitespace(c)) {
				space = true;
				continue;
			}
			// Whitespace runs outside quotes become one space, and leading and trailing spaces are
			// dropped. Example: " a  =  'x y' " becomes "A = 'x y'", with the quoted text kept
			// exactly.
			if (space && result.length() > 0) {
				result.append(' ');
			}
			space = false;
			result.append(quoted ? c : Character.toUpperCase(c));
		}
		return result.toString();
	}
}
