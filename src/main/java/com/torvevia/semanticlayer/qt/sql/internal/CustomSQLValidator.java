package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.internal.AbstractCustomScriptValidator;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;

import java.util.Vector;

public final class CustomSQLValidator extends AbstractCustomScriptValidator {
	private enum CommentTokenType {
		OPENING_MULTILINE(0, "Opening_MultiLine"), CLOSING_MULTILINE(1, "Closing_MultiLine"),
		OPENING_SINGLELINE(2, "Opening_SingleLine"), CLOSING_SINGLELINE(3, "Closing_SingleLine"),
		UNKNOWN_TOKEN(4, "Unknown");

		private final int index;
		private final String name;

		CommentTokenType(int indexValue, String tokenName) {
			index = indexValue;
			name = tokenName;
		}

		public int value() {
			return index;
		}

		public String ToString() {
			return name;
		}

		/**
		 * Lengths added to a closer's start offset so that the removed range covers the closer
		 * itself.
		 */
		public static final int CLOSING_MULTILINE_COMMENT_TOKEN_SIZE = "*/".length();
		public static final int CLOSING_SINGLELINE_COMMENT_TOKEN_SIZE = "\n".length();
	}

	private final class CommentToken {
		protected CommentTokenType tokenType = CommentTokenType.UNKNOWN_TOKEN;
		protected int index = -1;

		protected CommentToken() {
		}
	}

	private final class SQLComment {
		protected CommentToken begin, end;

		protected SQLComment() {
		}

		protected boolean validate() {
			boolean validTokens = (begin.tokenType == CommentTokenType.OPENING_MULTILINE
					&& end.tokenType == CommentTokenType.CLOSING_MULTILINE )
					|| (begin.tokenType == CommentTokenType.OPENING_SINGLELINE
							&& end.tokenType == CommentTokenType.CLOSING_SINGLELINE);
			// A pair is kept only if its end lies strictly after its begin; an unset end keeps
			// index -1 and fails here.
			boolean validPositions = begin.index >= 0 && end.index > 0 && begin.index < end.index;

			return validTokens && validPositions;
		}
	}

	private final class CommentParser {
		private SQLString stringToParse;
		private Vector<CommentToken> tokens;
		private Vector<SQLComment> comments;

		protected CommentParser() {
		}

		protected SQLString validate(SQLString input) {
			stringToParse = new SQLString(input.toString());
			stringToParse.removeWhitespaceAround();

			tokens = new Vector<CommentToken>();
			comments = new Vector<SQLComment>();

			// lexical tokenizing
			tokenize();

			return getStringWithoutComments();
		}

		/**
		 * Each range is cut from stringToParse, whose offsets never change, and replaced in the
		 * copy by a space, matched by text rather than by position. Earlier removals therefore do
		 * not shift later ranges.
		 */
		private SQLString getStringWithoutComments() {
			SQLString emptyString = new SQLString("");

			SQLString stringWithoutComments = new SQLString(stringToParse.toString());

			SQLString commentString = new SQLString("");
			int i = 0;
			for (SQLComment comment : comments) {
				if (!comment.validate()) {
					continue;
				}

				// The removed range runs past the closer's start. A "--" at 0 closed by "\n" at 5
				// removes offsets 0 to 6, so the newline goes with the comment.
				int offset = (comment.end.tokenType == CommentTokenType.CLOSING_SINGLELINE)
						? CommentTokenType.CLOSING_SINGLELINE_COMMENT_TOKEN_SIZE
						: CommentTokenType.CLOSING_MULTILINE_COMMENT_TOKEN_SIZE;
				SQLString.Position posBegin = stringToParse.begin();
				SQLString.Position posEnd = stringToParse.begin();
				posBegin.setOffset(comment.begin.index);
				posEnd.setOffset(comment.end.index + offset);
				commentString = stringToParse.extract(posBegin, posEnd);
				stringWithoutComments.replace(commentString, new SQLString(" "));
				i++;
			}

			stringWithoutComments.removeWhitespaceAround();

			return stringWithoutComments;
		}

		private void tokenize() {
			Vector<CommentToken> unsortedTokens = new Vector<CommentToken>();

			// find all opening multiline comments
			SQLString.Position pos = stringToParse.begin();
			while (!pos.isAtEnd() && stringToParse.find("/*", pos, StringSearchType.STRICT)) {
				CommentToken openingToken = new CommentToken();
				openingToken.tokenType = CommentTokenType.OPENING_MULTILINE;
				openingToken.index = pos.offset();
				unsortedTokens.add(openingToken);
				pos.next();
			}

			// find all closing multiline comments
			pos = stringToParse.begin();
			while (!pos.isAtEnd() && stringToParse.find("*/", pos, StringSearchType.STRICT)) {
				CommentToken closingToken = new CommentToken();
				closingToken.tokenType = CommentTokenType.CLOSING_MULTILINE;
				closingToken.index = pos.offset();
				unsortedTokens.add(closingToken);
				pos.next();
			}

			// find all opening single line comments
			pos = stringToParse.begin();
			while (!pos.isAtEnd() && stringToParse.find("--", pos, StringSearchType.STRICT)) {
				CommentToken openingToken = new CommentToken();
				openingToken.tokenType = CommentTokenType.OPENING_SINGLELINE;
				openingToken.index = pos.offset();
				unsortedTokens.add(openingToken);
				pos.next();
			}

			// find all closing single line comments
			pos = stringToParse.begin();
			while (!pos.isAtEnd() && stringToParse.find('\n', pos, StringSearchType.STRICT)) {
				CommentToken closingToken = new CommentToken();
				closingToken.tokenType = CommentTokenType.CLOSING_SINGLELINE;
				closingToken.index = pos.offset();
				unsortedTokens.add(closingToken);
				pos.next();
			}
			pos = stringToParse.begin();
			while (pos != stringToParse.end() && stringToParse.find('\r', pos, StringSearchType.STRICT)) {
				CommentToken closingToken = new CommentToken();
				closingToken.tokenType = CommentTokenType.CLOSING_SINGLELINE;
				closingToken.index = pos.offset();
				unsortedTokens.add(closingToken);
				pos.next();
			}

			// insert all the tokens in the vector of tokens (sorted by index)
			for (int i = 0; i < unsortedTokens.size(); i++) {
				CommentToken unsortedToken = unsortedTokens.elementAt(i);

				int j = 0;
				for (j = 0; j < tokens.size(); j++) {

					CommentToken sortedToken = tokens.elementAt(j);
					if (sortedToken.index > unsortedToken.index) {
						break;
					}
				}

				tokens.insertElementAt(unsortedToken, j);

			}

			match();
		}

		private void match() {
			// for all tokens
			int alreadyMatchedUntil = 0;
			for (int i = 0; i < tokens.size(); i++) {
				// if this token has already been used in a match, go to the next token
				if (i > 0 && i <= alreadyMatchedUntil) {
					continue;
				}

				// form to token pair ; beginToken must be before endToken (i than j)
				CommentToken firstToken = tokens.elementAt(i);
				CommentToken nextToken = new CommentToken();

				int j;
				for (j = 0; j < tokens.size(); j++) {
					// find the first token after token v[i] that can close it
					if (tokens.elementAt(j).index <= firstToken.index || j <= alreadyMatchedUntil)
						continue;

					// closing tokens never open a pair
					if (firstToken.tokenType != CommentTokenType.OPENING_MULTILINE
							&& firstToken.tokenType != CommentTokenType.OPENING_SINGLELINE)
						continue;

					if (firstToken.tokenType == CommentTokenType.OPENING_MULTILINE
							&& tokens.elementAt(j).tokenType != CommentTokenType.CLOSING_MULTILINE)
						continue;

					if (firstToken.tokenType == CommentTokenType.OPENING_SINGLELINE
							&& tokens.elementAt(j).tokenType != CommentTokenType.CLOSING_SINGLELINE)
						continue;

					break;
				}

				if (j < tokens.size()) {
					nextToken = tokens.elementAt(j);
					// set the marker to avoid to consider already used token later
					alreadyMatchedUntil = j;
				}

				// if token v[i] is a token closing single line, then we can't match it
				if (firstToken.tokenType == CommentTokenType.CLOSING_SINGLELINE) {
					continue;
				}

				// if the last token of the string is an opening single line comment,
				// then we need a token closing this comment (it's the end of the string)
				if (firstToken.tokenType == CommentTokenType.OPENING_SINGLELINE && j == tokens.size()) {
					nextToken.tokenType = CommentTokenType.CLOSING_SINGLELINE;
					nextToken.index = stringToParse.length() - 1;
					alreadyMatchedUntil = tokens.size() - 1;
				}

				SQLComment comment = new SQLComment();
				comment.begin = firstToken;
				comment.end = nextToken;
				comments.add(comment);
			}
		}

	}

	private final class StatementValidator {
		Vector<String> forbiddenKeywords;

		protected StatementValidator() {
			forbiddenKeywords = new Vector<String>();
			forbiddenKeywords.add("create");
			forbiddenKeywords.add("alter");
			forbiddenKeywords.add("drop");
			forbiddenKeywords.add("truncate");
			forbiddenKeywords.add("delete");
			forbiddenKeywords.add("insert");
			forbiddenKeywords.add("update");
		}

		/**
		 * A keyword counts only when it starts the text or follows whitespace, '(' or ';', and is also
		 * followed by whitespace. So "create_table" passes, "(delete x" fails, and a keyword that
		 * ends the text is not flagged.
		 */
		protected void validate(SQLString input) {
			String error = "";
			SQLString toValidate = new SQLString(input.toString());
			toValidate.removeWhitespaceAround();

			// Text that is empty after trimming, such as a statement made only of a comment, is
			// rejected.
			if (toValidate.length() == 0) {
				error = "Empty SQL statement";
				throw new IllegalStateException(error);
			}

			for (int i = 0; i < forbiddenKeywords.size(); i++) {
				SQLString.Position posBegin = toValidate.begin();
				SQLString.Position posEnd = toValidate.begin();

				while (toValidate.find(forbiddenKeywords.get(i), posBegin, posEnd,
						StringSearchType.CASE_INSENSITIVE)) {
					SQLString.Position posPrevious = posBegin.isAtBegin() ? posBegin : posBegin.offset(-1);
					boolean notAtBegin = !posBegin.isAtBegin();
					boolean previousIsWhitespace = SQLString.isWhitespace(posPrevious.value());
					boolean previousIsParenthesis = posPrevious.value() == '(';
					boolean previousIsSemicolon = posPrevious.value() == ';';

					// we want to check that we have :
					// - begin character (' ' or '\t' or '\n')
					// - begin position
					// - '(' in first position
					// - ';' before it
					if ((notAtBegin && !previousIsWhitespace && !previousIsParenthesis && !previousIsSemicolon)) {
						posBegin.next();
						continue;
					}

					// extra check : check that the forbidden keyword is followed by a whitespace
					// ("create_table" is a valid table name for instance)
					if (posEnd.isAtEnd()) {
						posBegin.next();
						continue;
					}
					if (!SQLString.isWhitespace(posEnd.value())) {
						posBegin.next();
						continue;
					}

					error = "Found forbidden keyword '";
					error += forbiddenKeywords.get(i);
					error += "' at index ";
					// The offset refers to the trimmed copy, while the message quotes input
					// untrimmed.
					error += Integer.toString(posBegin.offset());
					error += " in statement : ";
					error += input;
					throw new IllegalStateException(error);
				}
			}
		}
	}

	/**
	 * Comments are stripped before the keyword check, so a forbidden word inside a comment does
	 * not reject the statement. Every IllegalStateException raised below is reported under the
	 * NoSelectStatement error id, with its message as the argument.
	 */
	@Override
	public void validate(SQLString statement) throws QTException {
		SQLString sql = new SQLString(statement.toString());
		sql.removeWhitespaceAround();

		try {
			CommentParser commentParser = new CommentParser();
			SQLString reducedSQL = commentParser.validate(sql);

			StatementValidator validator = new StatementValidator();
			validator.validate(reducedSQL);

			// check that the SQL contains a SELECT statement
			SQLString selectKeyword = new SQLString("SELECT");
			// The SELECT search runs on the comment-free text.
			if (!reducedSQL.find(selectKeyword, StringSearchType.CASE_INSENSITIVE)) {
				String error = "SQL does not contain a SELECT statement : ";
				error += sql;
				throw new IllegalStateException(error);
			}

		} catch (IllegalStateException stateEx) {
			String errorMessage = stateEx.getMessage();
			throw QTExceptionFactory.createFromErrorId(QTErrorCode.NoSelectStatement, stateEx, new Object[] { errorMessage });
		}
	}
}
