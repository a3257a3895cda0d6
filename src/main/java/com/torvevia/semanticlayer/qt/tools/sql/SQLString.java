package com.torvevia.semanticlayer.qt.tools.sql;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString.Position;
import java.util.Locale;

/**
 * A piece of SQL that can be searched and edited through positions. A search skips quoted constants
 * ('...') unless NO_SKIP_CONST is given; a found position is the first character of the match.
 */
public class SQLString {
	private final StringBuilder buffer;

	public SQLString(String value) {
		this.buffer = new StringBuilder(value == null ? "" : value);
	}

	public SQLString(SQLString other) {
		this(other.toString());
	}

	public SQLString() {
		this("");
	}

	/**
	 * Replaces the whole string.
	 */
	public void setValue(String value) {
		buffer.setLength(0);
		buffer.append(value == null ? "" : value);
	}

	/**
	 * A cursor on the string: an offset from 0 (first character) to the length (after the last one).
	 */
	public class Position {
		private int index;

		public Position(int index) {
			this.index = index;
		}

		public Position(Position other) {
			this.index = other.index;
		}

		public int offset() {
			return index;
		}

		/**
		 * @return a new position moved by delta characters
		 */
		public Position offset(int delta) {
			return new Position(index + delta);
		}

		public void setOffset(int offset) {
			this.index = offset;
		}

		public Position copy() {
			return new Position(index);
		}

		public void next() {
			if (index < buffer.length()) {
				index++;
			}
		}

		public void prev() {
			if (index > 0) {
				index--;
			}
		}

		public void increment(int count) {
			index = Math.min(buffer.length(), index + count);
		}

		public boolean isAtBegin() {
			return index <= 0;
		}

		public boolean isAtEnd() {
			return index >= buffer.length();
		}

		/**
		 * @return the character at the position, or 0 at the end
		 */
		public char value() {
			return valueAtOffset(0);
		}

		public char valueAtOffset(int delta) {
			int i = index + delta;
			return (i >= 0 && i < buffer.length()) ? buffer.charAt(i) : '\0';
		}

		@Override
		public boolean equals(Object obj) {
			return obj instanceof Position && ((Position) obj).index == index;
		}

		@Override
		public int hashCode() {
			return index;
		}

		@Override
		public String toString() {
			return String.valueOf(index);
		}
	}

	public Position begin() {
		return new Position(0);
	}

	public Position end() {
		return new Position(buffer.length());
	}

	public int length() {
		return buffer.length();
	}

	@Override
	public String toString() {
		return buffer.toString();
	}

	public static boolean isWhitespace(char c) {
		return Character.isWhitespace(c);
	}

	/**
	 * Tells whether the character can be part of the name of a function.
	 */
	public boolean isValidFunctionCharacter(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' || c == '@';
	}

	// ---------------------------------------------------------------- search

	/**
	 * Returns the offset just after the quoted constant that starts at i.
	 */
	private int skipConstant(int i) {
		int j = i + 1;
		while (j < buffer.length()) {
			if (buffer.charAt(j) == '\'') {
				if (j + 1 < buffer.length() && buffer.charAt(j + 1) == '\'') {
					j += 2;
					continue;
				}
				return j + 1;
			}
			j++;
		}
		return j;
	}

	/**
	 * Tells whether the pattern matches at offset i; returns the offset after the match, or -1.
	 */
	private int matchAt(String pattern, int i, StringSearchType type) {
		if (type == StringSearchType.SKIP_SPACES) {
			int j = i;
			for (int k = 0; k < pattern.length(); k++) {
				char p = pattern.charAt(k);
				if (p == ' ') {
					continue;
				}
				while (k > 0 && j < buffer.length() && buffer.charAt(j) == ' ') {
					j++;
				}
				if (j >= buffer.length() || Character.toUpperCase(buffer.charAt(j)) != Character.toUpperCase(p)) {
					return -1;
				}
				j++;
			}
			return j;
		}
		if (i + pattern.length() > buffer.length()) {
			return -1;
		}
		boolean ignoreCase = type == StringSearchType.CASE_INSENSITIVE;
		for (int k = 0; k < pattern.length(); k++) {
			char c = buffer.charAt(i + k);
			char p = pattern.charAt(k);
			if (ignoreCase ? Character.toUpperCase(c) != Character.toUpperCase(p) : c != p) {
				return -1;
			}
		}
		return i + pattern.length();
	}

	/**
	 * Searches the pattern from the begin position on. When found, begin is set to the first character of
	 * the match and end (when not null) just after it.
	 */
	public boolean find(String pattern, Position begin, Position end, StringSearchType type) {
		if (pattern == null || pattern.length() == 0) {
			return false;
		}
		boolean skipConstants = type != StringSearchType.NO_SKIP_CONST && pattern.charAt(0) != '\'';
		int i = Math.max(0, begin.index);
		while (i < buffer.length()) {
			if (skipConstants && buffer.charAt(i) == '\'') {
				i = skipConstant(i);
				continue;
			}
			int after = matchAt(pattern, i, type);
			if (after >= 0) {
				begin.index = i;
				if (end != null) {
					end.index = after;
				}
				return true;
			}
			i++;
		}
		return false;
	}

	public boolean find(String pattern, Position position, StringSearchType type) {
		return find(pattern, position, null, type);
	}

	public boolean find(char character, Position position, StringSearchType type) {
		return find(String.valueOf(character), position, null, type);
	}

	public boolean find(SQLString pattern, Position position, StringSearchType type) {
		return find(pattern.toString(), position, null, type);
	}

	public boolean find(String pattern, StringSearchType type) {
		return find(pattern, begin(), null, type);
	}

	public boolean find(SQLString pattern, StringSearchType type) {
		return find(pattern.toString(), begin(), null, type);
	}

	/**
	 * Searches a keyword of several words ("order by") whatever the spaces between its words and their
	 * case. begin is set to its first character and end just after it.
	 */
	public boolean findCompositeKeyword(SQLString keyword, Position begin, Position end) {
		String[] words = keyword.toString().trim().split("\\s+");
		Position candidate = begin.copy();
		Position afterWord = begin.copy();
		while (find(words[0], candidate, afterWord, StringSearchType.CASE_INSENSITIVE)) {
			int j = afterWord.index;
			boolean matched = isWordBoundary(candidate.index - 1) && isWordBoundary(j);
			for (int w = 1; matched && w < words.length; w++) {
				int k = j;
				while (k < buffer.length() && Character.isWhitespace(buffer.charAt(k))) {
					k++;
				}
				int after = k > j ? matchAt(words[w], k, StringSearchType.CASE_INSENSITIVE) : -1;
				matched = after >= 0 && isWordBoundary(after);
				j = after;
			}
			if (matched) {
				begin.index = candidate.index;
				end.index = j;
				return true;
			}
			candidate.index++;
		}
		return false;
	}

	private boolean isWordBoundary(int i) {
		return i < 0 || i >= buffer.length() || !isValidFunctionCharacter(buffer.charAt(i));
	}

	/**
	 * From a position on an opening parenthesis, moves the position to the parenthesis that closes it.
	 * Quoted constants are skipped.
	 */
	public boolean findBalancedCloseParenthesis(Position position) {
		int depth = 0;
		int i = position.index;
		while (i < buffer.length()) {
			char c = buffer.charAt(i);
			if (c == '\'') {
				i = skipConstant(i);
				continue;
			}
			if (c == '(') {
				depth++;
			} else if (c == ')') {
				depth--;
				if (depth <= 0) {
					position.index = i;
					return true;
				}
			}
			i++;
		}
		return false;
	}

	/**
	 * From a position on a function of the semantic layer (@Prompt(...), @Variable(...)...), moves the
	 * position to the parenthesis that ends it, or to the end when it has none.
	 */
	public void skipBOFunction(Position position) {
		int i = position.index;
		while (i < buffer.length() && buffer.charAt(i) != '(') {
			i++;
		}
		position.index = i;
		if (i >= buffer.length() || !findBalancedCloseParenthesis(position)) {
			position.index = buffer.length();
		}
	}

	/**
	 * Skips the spaces from the position on and tells whether the character found is the one expected.
	 */
	public boolean skipSpacesToCharacter(char character, Position position) {
		while (!position.isAtEnd() && Character.isWhitespace(position.value())) {
			position.next();
		}
		return !position.isAtEnd() && position.value() == character;
	}

	// ---------------------------------------------------------------- extraction and edition

	public SQLString extract(Position begin, Position end) {
		return new SQLString(extractString(begin, end));
	}

	public String extractString(Position begin, Position end) {
		int from = Math.max(0, Math.min(begin.index, buffer.length()));
		int to = Math.max(from, Math.min(end.index, buffer.length()));
		return buffer.substring(from, to);
	}

	/**
	 * Replaces the characters from begin (included) to end (excluded).
	 */
	public void replace(Position begin, Position end, String value) {
		int from = Math.max(0, Math.min(begin.index, buffer.length()));
		int to = Math.max(from, Math.min(end.index, buffer.length()));
		buffer.replace(from, to, value);
	}

	/**
	 * Replaces every occurrence of the pattern outside the quoted constants.
	 */
	public void replace(String pattern, String value, StringSearchType type) {
		if (pattern == null || pattern.length() == 0) {
			return;
		}
		Position begin = begin();
		Position end = begin();
		while (find(pattern, begin, end, type)) {
			buffer.replace(begin.index, end.index, value);
			begin.index += value.length();
		}
	}

	/**
	 * Replaces every occurrence of the pattern, quoted constants included.
	 */
	public void replace(String pattern, String value) {
		replace(pattern, value, StringSearchType.NO_SKIP_CONST);
	}

	public void replace(SQLString pattern, SQLString value) {
		replace(pattern.toString(), value.toString(), StringSearchType.NO_SKIP_CONST);
	}

	public void removeSpacesAround() {
		int from = 0;
		int to = buffer.length();
		while (from < to && buffer.charAt(from) == ' ') {
			from++;
		}
		while (to > from && buffer.charAt(to - 1) == ' ') {
			to--;
		}
		buffer.replace(to, buffer.length(), "");
		buffer.replace(0, from, "");
	}

	public void removeWhitespaceAround() {
		String trimmed = buffer.toString().trim();
		buffer.setLength(0);
		buffer.append(trimmed);
	}

	/**
	 * Removes the quotes around the string, if it is quoted.
	 * @return true if quotes were removed
	 */
	public boolean removeQuotesAround() {
		removeWhitespaceAround();
		if (buffer.length() >= 2 && buffer.charAt(0) == '\'' && buffer.charAt(buffer.length() - 1) == '\'') {
			buffer.deleteCharAt(buffer.length() - 1);
			buffer.deleteCharAt(0);
			return true;
		}
		return false;
	}

	/**
	 * Removes the whitespace around the string and the parentheses that enclose all of it.
	 */
	public void removeSpacesAndUnnecessaryBalancedParenthesis() {
		removeWhitespaceAround();
		while (buffer.length() >= 2 && buffer.charAt(0) == '(') {
			Position position = begin();
			if (!findBalancedCloseParenthesis(position) || position.index != buffer.length() - 1) {
				return;
			}
			buffer.deleteCharAt(buffer.length() - 1);
			buffer.deleteCharAt(0);
			removeWhitespaceAround();
		}
	}

	public boolean isBlankString() {
		return buffer.toString().trim().length() == 0;
	}

	/**
	 * Compares with a value, ignoring case and the whitespace around.
	 */
	public boolean sameAs(String value) {
		return value != null && buffer.toString().trim().equalsIgnoreCase(value.trim());
	}

	public boolean equalsIgnoreCase(String value) {
		return buffer.toString().equalsIgnoreCase(value);
	}

	public String toUpperCase(Locale locale) {
		return buffer.toString().toUpperCase(locale);
	}

	public String trim() {
		return buffer.toString().trim();
	}

	/**
	 * The string with the characters that XML reserves escaped.
	 */
	public String getEscapedStringForXML() {
		StringBuilder result = new StringBuilder(buffer.length());
		for (int i = 0; i < buffer.length(); i++) {
			char c = buffer.charAt(i);
			switch (c) {
			case '&':
				result.append("&amp;");
				break;
			case '<':
				result.append("&lt;");
				break;
			case '>':
				result.append("&gt;");
				break;
			case '"':
				result.append("&quot;");
				break;
			case '\'':
				result.append("&apos;");
				break;
			default:
				result.append(c);
			}
		}
		return result.toString();
	}

	/**
	 * Equal to another SQLString or to a String with the same characters.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj instanceof SQLString || obj instanceof String) {
			return buffer.toString().equals(obj.toString());
		}
		return false;
	}

	@Override
	public int hashCode() {
		return buffer.toString().hashCode();
	}
}
