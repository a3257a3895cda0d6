/*
 * Converts ANTLR 3 parser RecognitionExceptions into SyntaxRecognitionExceptions that carry a
 * Messages key, the line, the column and readable token text, and wraps them in a ParserSyntaxErr.
 * getParserRecognitionException picks the nested exception type from the concrete ANTLR exception
 * class. It uses getTokenName to turn expected token-type numbers into names and
 * getTokenErrorDisplay to render the offending token. reportParserRecognitionException and
 * getParserRecognitionExceptionMessage both go through that mapping and return null when it drops
 * the error. Apart from the constructor, every method is static and keeps no state beyond the
 * constant strings.
 */
package com.sap.sl.parameter.formula.model;

import java.io.Serializable;

import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.FailedPredicateException;
import org.antlr.runtime.MismatchedNotSetException;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.MismatchedTokenException;
import org.antlr.runtime.MismatchedTreeNodeException;
import org.antlr.runtime.MissingTokenException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;
import org.antlr.runtime.Token;
import org.antlr.runtime.UnwantedTokenException;

@SuppressWarnings("unused")
public final class ParserSyntaxErr extends SyntaxErr {

	/**
	 * Rendered as "<EOF>" through TOKEN_TEXT_FORMAT whenever the input has run out or no token
	 * names were given.
	 */
	private static final String TOKEN_TEXT_VALUE_EOF = "EOF";

	/**
	 * Each PATTERN/VALUE pair feeds String.replaceAll. The value holds four backslashes in source
	 * because a replacement string treats a backslash as an escape, so a real carriage return
	 * becomes two visible characters, a backslash and r.
	 */
	private static final String TOKEN_TEXT_PATTERN_CR = "\r";
	private static final String TOKEN_TEXT_VALUE_CR = "\\\\r";

	private static final String TOKEN_TEXT_PATTERN_LF = "\n";
	private static final String TOKEN_TEXT_VALUE_LF = "\\\\n";

	private static final String TOKEN_TEXT_PATTERN_TAB = "\t";
	private static final String TOKEN_TEXT_VALUE_TAB = "\\\\t";

	private static final String TOKEN_TEXT_FORMAT = "<%s>";

	/**
	 * Each nested exception fixes one Messages key and orders its parameters as line, column, then
	 * the texts specific to that key. getParserRecognitionException below builds them.
	 */
	public static final class ParserEarlyExitException extends SyntaxRecognitionException {

		private static final long serialVersionUID = 1L;

		protected ParserEarlyExitException(int line, int position, String mismatchedInput) {
			super(Messages.E_PARSER_EARLY_EXIT, new Serializable[] { line, position, mismatchedInput });
		}
	}

	public static final class ParserExtraneousTokenException extends SyntaxRecognitionException {

		private static final long serialVersionUID = 1L;

		protected ParserExtraneousTokenException(int line, int position, String mismatchedInput) {
			super(Messages.E_PARSER_EXTRANEOUS_TOKEN, new Serializable[] { line, position, mismatchedInput });
		}
	}

	public static final class ParserFailedPredicateException extends SyntaxRecognitionException {

		private static final long serialVersionUID = 1L;

		protected ParserFailedPredicateException(int line, int position, String ruleName, String predicateText) {
			super(Messages.E_PARSER_FAILED_PREDICATE, new Serializable[] { line, position, ruleName, predicateText });
		}
	}

	public static final class ParserMismatchedNotSetException extends SyntaxRecognitionException {

		private static final long serialVersionUID = 1L;

		protected ParserMismatchedNotSetException(int line, int position, String mismatchedInput, String expecting) {
			super(Messages.E_PARSER_MISMATCHED_NOT_SET, new Serializable[] { line, position, mismatchedInput, expecting });
		}
	}

	public static final class ParserMismatchedSetException extends SyntaxRecognitionException {

		private static final long serialVersionUID = 1L;

		protected ParserMismatchedSetException(int line, int position, String mismatchedInput, String expecting) {
			super(Messages.E_PARSER_MISMATCHED_SET, new Serializable[] { line, position, mismatchedInput, expecting });
		}
	}

	public static final class ParserMismatchedTokenException extends SyntaxRecognitionException {

		private static final long serialVersionUID = 1L;

		protected ParserMismatchedTokenException(int line, int position, String mismatchedInput, String tokenName) {
			super(Messages.E_PARSER_MISMATCHED_TOKEN, new Serializable[] { line, position, mismatchedInput, tokenName });
		}
	}

	public static final class ParserMismatchedTreeNodeException extends SyntaxRecognitionException {

		private static final long serialVersionUID = 1L;

		protected ParserMismatchedTreeNodeException(int line, int position, String nodeName, String tokenName) {
			super(Messages.E_PARSER_MISMATCHED_TREE_NODE, new Serializable[] { line, position, nodeName, tokenName });
		}
	}

	public static final class ParserMissingTokenException extends SyntaxRecognitionException {

		private static final long serialVersionUID = 1L;

		protected ParserMissingTokenException(int line, int position, String mismatchedInput, String tokenName) {
			super(Messages.E_PARSER_MISMATCHED_TOKEN, new Serializable[] { line, position, mismatchedInput, tokenName });
		}
	}

	public static final class ParserTokenNotFoundException extends SyntaxRecognitionException {

		private static final long serialVersionUID = 1L;

		protected ParserTokenNotFoundException(int line, int position, String tokenName) {
			super(Messages.E_PARSER_TOKEN_NOT_FOUND, new Serializable[] { line, position, tokenName });
		}
	}

	public static final class ParserNoViableAlternativeException extends SyntaxRecognitionException {

		private static final long serialVersionUID = 1L;

		protected ParserNoViableAlternativeException(int line, int position, String mismatchedInput) {
			super(Messages.E_PARSER_NO_VIABLE_ALTERNATIVE, new Serializable[] { line, position, mismatchedInput });
		}
	}

	public static final class ParserUnwantedTokenException extends SyntaxRecognitionException {

		private static final long serialVersionUID = 1L;

		protected ParserUnwantedTokenException(int line, int position, String mismatchedInput, String tokenName) {
			super(Messages.E_PARSER_UNWANTED_TOKEN, new Serializable[] { line, position, mismatchedInput, tokenName });
		}
	}

	/**
	 * Holds the converted exception as its cause; reportParserRecognitionException is the factory
	 * that supplies it.
	 */
	public ParserSyntaxErr(Throwable cause) {

		super(cause);
	}

	/**
	 * Returns null instead of an error when the mapping drops the exception, as in the
	 * end-of-input no-viable-alternative case below.
	 */
	public static ParserSyntaxErr reportParserRecognitionException(RecognitionException recognitionException,
			String[] tokenNames) {

		ParserSyntaxErr retVal = null;

		SyntaxRecognitionException syntaxRecognitionException = getParserRecognitionException(recognitionException,
				tokenNames);

		if (syntaxRecognitionException != null) {

			retVal = new ParserSyntaxErr(syntaxRecognitionException);
		}

		return retVal;
	}

	/**
	 * Branch order matters because ANTLR's exception classes inherit from one another.
	 * MismatchedNotSetException is a MismatchedSetException, so it is tested first.
	 * MissingTokenException and UnwantedTokenException are MismatchedTokenExceptions, so the
	 * mismatched-token branch excludes them explicitly to let their own later branches run.
	 * tokenNames may be null; the expected token is then named as <EOF>.
	 */
	public static SyntaxRecognitionException getParserRecognitionException(RecognitionException recognitionException,
			String[] tokenNames) {

		SyntaxRecognitionException syntaxRecognitionException;

		if (recognitionException instanceof EarlyExitException) {

			// ANTLR raises this when a one-or-more loop matched nothing, so only the position and
			// the offending token text are reported.
			String mismatchedInput = getTokenErrorDisplay(recognitionException.token);

			syntaxRecognitionException = new ParserEarlyExitException(recognitionException.line,
					recognitionException.charPositionInLine, mismatchedInput);
		} else if (recognitionException instanceof FailedPredicateException) {

			FailedPredicateException failedPredicateException = (FailedPredicateException) recognitionException;

			syntaxRecognitionException = new ParserFailedPredicateException(
					recognitionException.line, recognitionException.charPositionInLine,
					failedPredicateException.ruleName, failedPredicateException.predicateText);
		} else if (recognitionException instanceof MismatchedNotSetException) {

			MismatchedNotSetException mismatchedNotSetException = (MismatchedNotSetException) recognitionException;

			String mismatchedInput = getTokenErrorDisplay(recognitionException.token);

			String expecting = mismatchedNotSetException.expecting.toString();

			syntaxRecognitionException = new ParserMismatchedNotSetException(
					recognitionException.line, recognitionException.charPositionInLine, mismatchedInput,
					expecting);
		} else if (recognitionException instanceof MismatchedSetException) {

			MismatchedSetException mismatchedSetException = (MismatchedSetException) recognitionException;

			String mismatchedInput = getTokenErrorDisplay(recognitionException.token);

			// String.valueOf renders a null expecting set as "null".
			String expecting = String.valueOf(mismatchedSetException.expecting);

			syntaxRecognitionException = new ParserMismatchedSetException(recognitionException.line,
					recognitionException.charPositionInLine, mismatchedInput, expecting);
		} else if (recognitionException instanceof MismatchedTokenException
				&& !(recognitionException instanceof MissingTokenException)
				&& !(recognitionException instanceof UnwantedTokenException)) {

			MismatchedTokenException mismatchedTokenException = (MismatchedTokenException) recognitionException;

			// Example: if the parser expected end of input but a ")" remains, the result is a
			// ParserExtraneousTokenException showing ")". The same branch handles a null
			// tokenNames array.
			if (tokenNames == null || mismatchedTokenException.expecting == Token.EOF) {

				String mismatchedInput = getTokenErrorDisplay(recognitionException.token);

				syntaxRecognitionException = new ParserExtraneousTokenException(
						recognitionException.line, recognitionException.charPositionInLine, mismatchedInput);
			} else {

				// The expected name is resolved before the end-of-input check because both
				// outcomes report it.
				String tokenName = getTokenName(tokenNames, mismatchedTokenException.expecting);

				// At end of input there is no offending text to show, so only the expected token
				// name is reported.
				if (isTextEnd(recognitionException.token)) {

					syntaxRecognitionException = new ParserTokenNotFoundException(recognitionException.line,
							recognitionException.charPositionInLine, tokenName);
				} else {

					String mismatchedInput = getTokenErrorDisplay(recognitionException.token);

					syntaxRecognitionException = new ParserMismatchedTokenException(recognitionException.line,
							recognitionException.charPositionInLine, mismatchedInput, tokenName);
				}
			}
		} else if (recognitionException instanceof MismatchedTreeNodeException) {

			MismatchedTreeNodeException mismatchedTreeNodeException = (MismatchedTreeNodeException) recognitionException;

			// The tree node is shown through its own toString.
			String nodeName = mismatchedTreeNodeException.node.toString();

			String tokenName = getTokenName(tokenNames, mismatchedTreeNodeException.expecting);

			syntaxRecognitionException = new ParserMismatchedTreeNodeException(recognitionException.line,
					recognitionException.charPositionInLine, nodeName, tokenName);
		} else if (recognitionException instanceof MissingTokenException) {

			MissingTokenException missingTokenException = (MissingTokenException) recognitionException;

			String mismatchedInput = getTokenErrorDisplay(recognitionException.token);

			String tokenName = getTokenName(tokenNames, missingTokenException.expecting);

			syntaxRecognitionException = new ParserMissingTokenException(recognitionException.line,
					recognitionException.charPositionInLine, mismatchedInput, tokenName);
		} else if (recognitionException instanceof NoViableAltException) {

			if (isTextEnd(recognitionException.token) && recognitionException.line == 0
					&& recognitionException.charPositionInLine == -1) {

				syntaxRecognitionException = null;
			} else {

				String mismatchedInput = getTokenErrorDisplay(recognitionException.token);

				syntaxRecognitionException = new ParserNoViableAlternativeException(
						recognitionException.line, recognitionException.charPositionInLine, mismatchedInput);
			}

		} else if (recognitionException instanceof UnwantedTokenException) {

			UnwantedTokenException unwantedTokenException = (UnwantedTokenException) recognitionException;

			// The displayed text comes from getUnexpectedToken rather than from the token field
			// that the other branches read.
			String mismatchedInput = getTokenErrorDisplay(unwantedTokenException.getUnexpectedToken());

			String tokenName = getTokenName(tokenNames, unwantedTokenException.expecting);

			syntaxRecognitionException = new ParserUnwantedTokenException(recognitionException.line,
					recognitionException.charPositionInLine, mismatchedInput, tokenName);
		} else {

			// Any other RecognitionException subclass falls back to a generic
			// SyntaxRecognitionException that carries ANTLR's own message.
			syntaxRecognitionException = new SyntaxRecognitionException(recognitionException.line,
					recognitionException.charPositionInLine, recognitionException.getMessage());
		}

		return syntaxRecognitionException;
	}

	/**
	 * Returns null when the mapping drops the exception, and otherwise the converted exception's
	 * getMessage().
	 */
	public static String getParserRecognitionExceptionMessage(RecognitionException recognitionException,
			String[] tokenNames) {

		SyntaxRecognitionException syntaxRecognitionException = getParserRecognitionException(recognitionException,
				tokenNames);

		return syntaxRecognitionException == null ? null : syntaxRecognitionException.getMessage();
	}

	/**
	 * Example: type 12 gives ">=", while a null tokenNames array or Token.EOF gives "<EOF>". A
	 * type outside 4 to 51 is looked up in tokenNames by index, so it must be a valid index into
	 * that array.
	 */
	private static String getTokenName(String[] tokenNames, int tokenNumber) {

		String tokenName;

		if (tokenNames == null || tokenNumber == Token.EOF) {

			tokenName = String.format(TOKEN_TEXT_FORMAT, TOKEN_TEXT_VALUE_EOF);
		} else {

			// readable names for the token types of the formula grammar
			switch (tokenNumber) {

			case 4:
				tokenName = "OR";
				break;
			case 5:
				tokenName = "AND";
				break;
			case 6:
				tokenName = "identifier";
				break;
			case 7:
				tokenName = "(";
				break;
			case 8:
				tokenName = ";";
				break;
			case 9:
				tokenName = ")";
				break;
			case 10:
				tokenName = "=";
				break;
			case 11:
				tokenName = ">";
				break;
			case 12:
				tokenName = ">=";
				break;
			case 13:
				tokenName = "<";
				break;
			case 14:
				tokenName = "<=";
				break;
			case 15:
				tokenName = "<>";
				break;
			case 16:
				tokenName = "+";
				break;
			case 17:
				tokenName = "-";
				break;
			case 18:
				tokenName = "*";
				break;
			case 19:
				tokenName = "/";
				break;
			case 20:
				tokenName = "{";
				break;
			case 21:
				tokenName = "\\";
				break;
			case 22:
				tokenName = "}";
				break;
			case 23:
				tokenName = "\"";
				break;
			case 24:
				tokenName = "string";
				break;
			case 25:
				tokenName = "@VARIABLE";
				break;
			case 26:
				tokenName = "@EXECUTE";
				break;
			case 27:
				tokenName = "BY";
				break;
			case 28:
				tokenName = "integer";
				break;
			case 29:
				tokenName = "long";
				break;
			case 30:
				tokenName = "float";
				break;
			case 31:
				tokenName = "double";
				break;
			case 32:
				tokenName = "'";
				break;
			case 33:
				tokenName = "date";
				break;
			case 34:
				tokenName = "datetime";
				break;
			case 35:
				tokenName = "IF";
				break;
			case 36:
				tokenName = "THEN";
				break;
			case 37:
				tokenName = "ELSE";
				break;
			case 38:
				tokenName = "0";
				break;
			case 39:
				tokenName = "l";
				break;
			case 40:
				tokenName = "0x";
				break;
			case 41:
				tokenName = "hex digit";
				break;
			case 42:
				tokenName = "e";
				break;
			case 43:
				tokenName = "non integer number";
				break;
			case 44:
				tokenName = "f";
				break;
			case 45:
				tokenName = "d";
				break;
			case 46:
				tokenName = "\\";
				break;
			case 47:
				tokenName = "whitespace";
				break;
			case 48:
				tokenName = "/*";
				break;
			case 49:
				tokenName = "//";
				break;
			case 50:
				tokenName = "WHERE";
				break;
			case 51:
				tokenName = ",";
				break;

			default:
				tokenName = tokenNames[tokenNumber];
			}
		}

		return tokenName;
	}

	/**
	 * True for a missing token or for an EOF token without text; an EOF token that carries text is
	 * treated as ordinary input.
	 */
	private static boolean isTextEnd(Token token) {

		return token == null || (token.getText() == null && token.getType() == Token.EOF);
	}

	/**
	 * Example: the text a, tab, b becomes the four characters a\tb, with a visible backslash. A
	 * token of type 6 without text shows as "<6>", and end of input shows as "<EOF>".
	 */
	private static String getTokenErrorDisplay(Token token) {

		String retVal;

		if (isTextEnd(token)) {

			retVal = String.format(TOKEN_TEXT_FORMAT, TOKEN_TEXT_VALUE_EOF);
		} else {

			retVal = token.getText();

			if (retVal == null) {

				retVal = String.format(TOKEN_TEXT_FORMAT, Integer.toString(token.getType()));
			}

			// Carriage return, line feed and tab are distinct characters, so the order of these
			// three replacements does not change the result.
			retVal = retVal.replaceAll(TOKEN_TEXT_PATTERN_CR, TOKEN_TEXT_VALUE_CR);
			retVal = retVal.replaceAll(TOKEN_TEXT_PATTERN_LF, TOKEN_TEXT_VALUE_LF);
			retVal = retVal.replaceAll(TOKEN_TEXT_PATTERN_TAB, TOKEN_TEXT_VALUE_TAB);
		}

		return retVal;
	}
}
