/*
 * Splits the text of a data federator query into the outer SQL and its native queries. The
 * constructor reads the whole Reader once into text. start then walks that text a character at a
 * time and copies quoted constants unchanged through skipConstant, so NATIVE inside a string is
 * never matched. Each match found by isNativeAt is bounded by closingParenthesis and parsed by
 * parseNative into a NativeQuery. In the output it is replaced by Query.MARKER formatted with its
 * index, which is 0 for the first.
 */
package com.torvevia.semanticlayer.qt.parser.df;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the native queries out of the SQL of a data federator query: each NATIVE ( "source", 'sql', ... )
 * found outside quoted constants is taken out of the federation SQL and replaced by a marker.
 */
public class MiniDfSqlParser {
	private final String text;

	public MiniDfSqlParser(Reader reader) {
		StringBuilder builder = new StringBuilder();
		char[] buffer = new char[4096];
		try {
			// read returns -1 at the end, which stops the loop; an IOException is rethrown as
			// IllegalArgumentException.
			for (int n = reader.read(buffer); n >= 0; n = reader.read(buffer)) {
				builder.append(buffer, 0, n);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
		this.text = builder.toString();
	}

	public Query start() throws ParseException {
		StringBuilder selectPart = new StringBuilder();
		List<NativeQuery> nativeQueries = new ArrayList<NativeQuery>();
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (c == '\'') {
				int end = skipConstant(i);
				selectPart.append(text, i, end);
				i = end;
				continue;
			}
			if (isNativeAt(i)) {
				// isNativeAt has already found a '(' after NATIVE and any whitespace, so this
				// finds that parenthesis.
				int open = text.indexOf('(', i + "NATIVE".length());
				int close = closingParenthesis(open);
				nativeQueries.add(parseNative(text.substring(open + 1, close)));
				selectPart.append(String.format(Query.MARKER, Integer.valueOf(nativeQueries.size() - 1)));
				i = close + 1;
				continue;
			}
			selectPart.append(c);
			i++;
		}
		return new Query(selectPart.toString(), nativeQueries);
	}

	private boolean isNativeAt(int i) {
		if (!text.regionMatches(true, i, "NATIVE", 0, "NATIVE".length())) {
			return false;
		}
		// The word must not end an identifier, so MYNATIVE( and X_NATIVE( are copied as plain
		// text.
		if (i > 0 && (Character.isLetterOrDigit(text.charAt(i - 1)) || text.charAt(i - 1) == '_')) {
			return false;
		}
		int j = i + "NATIVE".length();
		while (j < text.length() && Character.isWhitespace(text.charAt(j))) {
			j++;
		}
		return j < text.length() && text.charAt(j) == '(';
	}

	/**
	 * A doubled quote stays inside the constant: for 'it''s' at 0, the pair at 3 and 4 is skipped
	 * and 7 is returned, one past the closing quote.
	 */
	private int skipConstant(int i) throws ParseException {
		int j = i + 1;
		while (j < text.length()) {
			if (text.charAt(j) == '\'') {
				if (j + 1 < text.length() && text.charAt(j + 1) == '\'') {
					j += 2;
					continue;
				}
				return j + 1;
			}
			j++;
		}
		throw new ParseException("Unterminated constant at " + i);
	}

	/**
	 * Depth becomes 1 at the opening parenthesis, and parentheses inside constants are skipped, so
	 * for (a(b)c) at 0 this returns 6.
	 */
	private int closingParenthesis(int open) throws ParseException {
		int depth = 0;
		int i = open;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (c == '\'') {
				i = skipConstant(i);
				continue;
			}
			if (c == '(') {
				depth++;
			} else if (c == ')' && --depth == 0) {
				return i;
			}
			i++;
		}
		throw new ParseException("Unbalanced parenthesis at " + open);
	}

	private NativeQuery parseNative(String body) throws ParseException {
		int firstQuote = body.indexOf('"');
		int secondQuote = firstQuote < 0 ? -1 : body.indexOf('"', firstQuote + 1);
		if (secondQuote < 0) {
			throw new ParseException("Native query without source: " + body);
		}
		String sourceId = body.substring(firstQuote + 1, secondQuote);
		int sqlBegin = body.indexOf('\'', secondQuote);
		if (sqlBegin < 0) {
			throw new ParseException("Native query without SQL: " + body);
		}
		int sqlEnd = sqlBegin + 1;
		while (true) {
			if (sqlEnd >= body.length()) {
				throw new ParseException("Unterminated native SQL: " + body);
			}
			if (body.charAt(sqlEnd) == '\'') {
				if (sqlEnd + 1 < body.length() && body.charAt(sqlEnd + 1) == '\'') {
					sqlEnd += 2;
					continue;
				}
				break;
			}
			sqlEnd++;
		}
		// The SQL is stored with doubled quotes undone; NativeQuery.toString doubles them again.
		String sql = body.substring(sqlBegin + 1, sqlEnd).replace("''", "'");
		String rest = body.substring(sqlEnd + 1).trim();
		if (rest.startsWith(",")) {
			rest = rest.substring(1).trim();
		}
		// The body stops before the closing parenthesis, so one is added back after the columns:
		// for "src", 'x', a int the rest becomes a int).
		return new NativeQuery(sourceId, sql, rest + ")");
	}
}
