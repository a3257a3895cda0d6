package com.sap.sl.parameter.formula.model;

import java.io.Serializable;

import org.antlr.runtime.CharStream;
import org.antlr.runtime.EarlyExitException;
import org.antlr.runtime.MismatchedNotSetException;
import org.antlr.runtime.MismatchedRangeException;
import org.antlr.runtime.MismatchedSetException;
import org.antlr.runtime.MismatchedTokenException;
import org.antlr.runtime.NoViableAltException;
import org.antlr.runtime.RecognitionException;

/**
 * The <code>Err</code> root exception for errors related to the antlr
 * lexer exceptions
 * <p>
 * 
 *
 */
public final class LexerSyntaxErr extends SyntaxErr {

	/** Constant used to display the "EOF" token */
	private static final String TOKEN_TEXT_VALUE_EOF = "EOF";
	/** Constant used to match the 13 integer value ('carriage return' character) */
	private static final int TOKEN_TEXT_TYPE_CR = 13;
	/** Constant used to display the 'carriage return' character */
	private static final String TOKEN_TEXT_VALUE_CR = "\\r";
	/** Constant used to match the 10 integer value ('line feed' character) */
	private static final int TOKEN_TEXT_TYPE_LF = 10;
	/** Constant used to display the 'line feed' character */
	private static final String TOKEN_TEXT_VALUE_LF = "\\n";
	/** Constant used to match the 9 integer value ('tab' character) */
	private static final int TOKEN_TEXT_TYPE_TAB = 9;
	/** Constant used to display the 'tab' character */
	private static final String TOKEN_TEXT_VALUE_TAB = "\\t";
	/** Constant used to build the formatted token display "<...>" */ 
	private static final String TOKEN_TEXT_FORMAT = "<%s>";

	/**
	 * Creates a new instance of the <code>LexerSyntaxErr</code>
	 * 
	 * @param cause
	 *            The exception cause
	 */
	public LexerSyntaxErr(Throwable cause) {
		super(cause);
	}

	/**
	 * Returns the correspondent <code>LexerSyntaxErr</code> for the given
	 * antlr <code>RecognitionException</code>
	 * 
	 * @param recognitionException
	 *            The antlr recognition exception
	 * @return the correspondent <code>LexerSyntaxErr</code> instance
	 */
	public static LexerSyntaxErr reportLexerRecognitionException(RecognitionException recognitionException) {
		// The given exception is mapped first. The null check covers a null result from that
		// mapping.
		SyntaxRecognitionException syntaxRecognitionException = getLexerRecognitionException(recognitionException);

		return (syntaxRecognitionException == null) ? null : new LexerSyntaxErr(syntaxRecognitionException);
	}

	/**
	 * Retrieves the correspondent lexer related <code>SyntaxRecognitionException</code> exception
	 * 
	 * @param recognitionException
	 *            The lexer recognition exception
	 * @return the correspondent <code>SyntaxRecognitionException</code> instance,
	 *         a generic <code>SyntaxRecognitionException</code> if the given
	 *         <code>RecognitionException</code> is of no known lexer kind
	 */
	public static SyntaxRecognitionException getLexerRecognitionException(RecognitionException recognitionException) {
		// Maps each ANTLR lexer exception to a localized exception. The branch order matters: in
		// the ANTLR runtime MismatchedNotSetException extends MismatchedSetException, so it must
		// be tested before MismatchedSetException. Moving the set check up would report not-set
		// errors as set errors.
		SyntaxRecognitionException syntaxRecognitionException;

		if (recognitionException instanceof EarlyExitException) {
			// Line and column come straight from ANTLR: line counts from 1, column from 0.
			String mismatchedCharacter = getCharacterErrorDisplay(recognitionException.c);

			syntaxRecognitionException = new LexerEarlyExitException(recognitionException.line,
					recognitionException.charPositionInLine, mismatchedCharacter);
		} else if (recognitionException instanceof MismatchedNotSetException) {
			MismatchedNotSetException mismatchedNotSetException = (MismatchedNotSetException) recognitionException;

			String mismatchedCharacter = getCharacterErrorDisplay(recognitionException.c);
			// The expected set is shown through its own toString, not through the character
			// display used for single characters.
			String expecting = mismatchedNotSetException.expecting.toString();

			syntaxRecognitionException = new LexerMismatchedNotSetException(recognitionException.line,
					recognitionException.charPositionInLine, mismatchedCharacter, expecting);
		} else if (recognitionException instanceof MismatchedRangeException) {
			MismatchedRangeException mismatchedRangeException = (MismatchedRangeException) recognitionException;

			String mismatchedCharacter = getCharacterErrorDisplay(recognitionException.c);
			// Both range ends go through the same display as the offending character, so control
			// characters appear escaped.
			String expectingLow = getCharacterErrorDisplay(mismatchedRangeException.a);
			String expectingHigh = getCharacterErrorDisplay(mismatchedRangeException.b);

			syntaxRecognitionException = new LexerMismatchedRangeException(recognitionException.line,
					recognitionException.charPositionInLine, mismatchedCharacter, expectingLow, expectingHigh);
		} else if (recognitionException instanceof MismatchedSetException) {
			MismatchedSetException mismatchedSetException = (MismatchedSetException) recognitionException;

			String mismatchedCharacter = getCharacterErrorDisplay(recognitionException.c);
			String expecting = String.valueOf(mismatchedSetException.expecting);

			syntaxRecognitionException = new LexerMismatchedSetException(recognitionException.line,
					recognitionException.charPositionInLine, mismatchedCharacter, expecting);
		} else if (recognitionException instanceof MismatchedTokenException) {
			MismatchedTokenException mismatchedTokenException = (MismatchedTokenException) recognitionException;

			// For lexer mismatches the expected value is a character code, rendered like the
			// offending one.
			String expecting = getCharacterErrorDisplay(mismatchedTokenException.expecting);

			// At end of input there is no offending character to show, so a not-found error
			// carrying only the expected character is reported instead.
			if (isTextEnd(recognitionException.c)) {
				syntaxRecognitionException = new LexerTokenNotFoundException(recognitionException.line,
						recognitionException.charPositionInLine, expecting);
			} else {
				String mismatchedCharacter = getCharacterErrorDisplay(recognitionException.c);

				syntaxRecognitionException = new LexerMismatchedTokenException(recognitionException.line,
						recognitionException.charPositionInLine, mismatchedCharacter, expecting);
			}
		} else if (recognitionException instanceof NoViableAltException) {
			String mismatchedCharacter = getCharacterErrorDisplay(recognitionException.c);

			syntaxRecognitionException = new LexerNoViableAlternativeException(recognitionException.line,
					recognitionException.charPositionInLine, mismatchedCharacter);
		} else {
			// Unknown kinds keep ANTLR's own message, which is not localized.
			syntaxRecognitionException = new SyntaxRecognitionException(recognitionException.line, recognitionException.charPositionInLine,
					recognitionException.getMessage());
		}

		return syntaxRecognitionException;
	}

	/**
	 * Retrieves the message of the correspondent lexer related
	 * <code>SyntaxRecognitionException</code>
	 * 
	 * @param recognitionException
	 *            The recognition exception
	 * @return the correspondent <code>SyntaxRecognitionException</code> message
	 */
	public static String getLexerRecognitionExceptionMessage(RecognitionException recognitionException) {
		SyntaxRecognitionException syntaxRecognitionException = getLexerRecognitionException(recognitionException);

		// The message is built from a new mapped exception each call.
		return syntaxRecognitionException.getMessage();
	}

	/**
	 * Verifies if the given token refers to a text's end character
	 * 
	 * @param token
	 *            The error character
	 * @return true if the given token refers to a text's end character, false otherwise
	 */
	private static boolean isTextEnd(int token) {
		// Compares against the ANTLR end-of-stream marker.
		return token == CharStream.EOF;
	}

	/**
	 * Returns the proper display for the token that cause an error
	 * 
	 * @param token
	 *            The error character
	 * @return the corresponding value for the given token
	 */
	private static String getCharacterErrorDisplay(int token) {
		// Turns a character code into readable text. End of input shows as "<EOF>", while tab,
		// line feed and carriage return show as escape sequences so they stay visible in messages.
		String characterErrorDisplay;

		switch (token) {
			case CharStream.EOF:
				characterErrorDisplay = String.format(TOKEN_TEXT_FORMAT, TOKEN_TEXT_VALUE_EOF);

				break;
			case TOKEN_TEXT_TYPE_TAB:
				characterErrorDisplay = TOKEN_TEXT_VALUE_TAB;

				break;
			case TOKEN_TEXT_TYPE_LF:
				characterErrorDisplay = TOKEN_TEXT_VALUE_LF;

				break;
			case TOKEN_TEXT_TYPE_CR:
				characterErrorDisplay = TOKEN_TEXT_VALUE_CR;

				break;
			default:
				// Casting keeps only the low 16 bits, so other codes appear as the resulting char,
				// with no escaping.
				characterErrorDisplay = String.valueOf((char) token);
		}

		return characterErrorDisplay;
	}

	/**
	 * The <code>LexerEarlyExitException</code> exception class for
	 * <code>LexerSyntaxErr</code>
	 * <p>
	 * 
	 *
	 */
	public static final class LexerEarlyExitException extends SyntaxRecognitionException {

		/** Serial Version UID */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of the <code>LexerEarlyExitException</code>
		 * 
		 * @param line
		 *            position in the query that caused the error
		 * @param charPositionInLine
		 *            position in a line of the query
		 * @param mismatchedCharacter
		 *            mismatched token / char
		 */
		protected LexerEarlyExitException(int line, int charPositionInLine, String mismatchedCharacter) {
			// The ints are boxed to Integer to fit the Serializable array. Arguments are passed as
			// line, column, character.
			super(Messages.E_LEXER_EARLY_EXIT, new Serializable[] { line, charPositionInLine, mismatchedCharacter });
		}
	}

	/**
	 * The <code>LexerMismatchedNotSetException</code> exception class for
	 * <code>LexerSyntaxErr</code>
	 * <p>
	 * 
	 *
	 */
	public static final class LexerMismatchedNotSetException extends SyntaxRecognitionException {

		/** Serial Version UID */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of the <code>LexerMismatchedNotSetException</code>
		 * 
		 * @param line
		 *            position in the query that caused the error
		 * @param charPositionInLine
		 *            position in a line of the query
		 * @param mismatchedCharacter
		 *            mismatched token / char
		 * @param expecting
		 *            possible expected tokens
		 */
		protected LexerMismatchedNotSetException(int line, int charPositionInLine, String mismatchedCharacter,
				String expecting) {
			// Arguments are passed as line, column, offending character, expected set.
			super(Messages.E_LEXER_MISMATCHED_NOT_SET, new Serializable[] { line, charPositionInLine, mismatchedCharacter,
					expecting });
		}
	}

	/**
	 * The <code>LexerMismatchedRangeException</code> exception class for
	 * <code>LexerSyntaxErr</code>
	 * <p>
	 * 
	 *
	 */
	public static final class LexerMismatchedRangeException extends SyntaxRecognitionException {

		/** Serial Version UID */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of the <code>LexerMismatchedRangeException</code>
		 * 
		 * @param line
		 *            position in the query that caused the error
		 * @param charPositionInLine
		 *            position in a line of the query
		 * @param mismatchedCharacter
		 *            mismatched token / char
		 * @param expectingLow
		 *            lower range expected
		 * @param expectingHigh
		 *            higher range expected
		 */
		protected LexerMismatchedRangeException(int line, int charPositionInLine, String mismatchedCharacter,
				String expectingLow, String expectingHigh) {
			// Arguments are passed as line, column, offending character, low end, high end.
			super(Messages.E_LEXER_MISMATCHED_RANGE, new Serializable[] { line, charPositionInLine, mismatchedCharacter,
					expectingLow, expectingHigh });
		}
	}

	/**
	 * The <code>LexerMismatchedSetException</code> exception class for
	 * <code>LexerSyntaxErr</code>
	 * <p>
	 * 
	 *
	 */
	public static final class LexerMismatchedSetException extends SyntaxRecognitionException {

		/** Serial Version UID */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of the <code>LexerMismatchedSetException</code>
		 * 
		 * @param line
		 *            position in the query that caused the error
		 * @param charPositionInLine
		 *            position in a line of the query
		 * @param mismatchedCharacter
		 *            mismatched token / char
		 * @param expecting
		 *            possible expected tokens
		 */
		protected LexerMismatchedSetException(int line, int charPositionInLine, String mismatchedCharacter, String expecting) {
			// Arguments are passed as line, column, offending character, expected set.
			super(Messages.E_LEXER_MISMATCHED_SET, new Serializable[] { line, charPositionInLine, mismatchedCharacter,
					expecting });
		}
	}

	/**
	 * The <code>LexerMismatchedTokenException</code> exception class for
	 * <code>LexerSyntaxErr</code>
	 * <p>
	 * 
	 *
	 */
	public static final class LexerMismatchedTokenException extends SyntaxRecognitionException {

		/** Serial Version UID */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of the <code>LexerMismatchedTokenException</code>
		 * 
		 * @param line
		 *            position in the query that caused the error
		 * @param charPositionInLine
		 *            position in a line of the query
		 * @param mismatchedCharacter
		 *            mismatched token / char
		 * @param expecting
		 *            possible expected tokens
		 */
		protected LexerMismatchedTokenException(int line, int charPositionInLine, String mismatchedCharacter, String expecting) {
			// Arguments are passed as line, column, offending character, expected character.
			super(Messages.E_LEXER_MISMATCHED_TOKEN, new Serializable[] { line, charPositionInLine, mismatchedCharacter,
					expecting });
		}
	}

	/**
	 * The <code>LexerNoViableAlternativeException</code> exception class for
	 * <code>LexerSyntaxErr</code>
	 * <p>
	 * 
	 */
	public static final class LexerNoViableAlternativeException extends SyntaxRecognitionException {

		/** Serial Version UID */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of the <code>LexerNoViableAlternativeException</code>
		 * 
		 * @param line
		 *            position in the query that caused the error
		 * @param charPositionInLine
		 *            position in a line of the query
		 * @param mismatchedCharacter
		 *            mismatched token / char
		 */
		protected LexerNoViableAlternativeException(int line, int charPositionInLine, String mismatchedCharacter) {
			// Arguments are passed as line, column, offending character.
			super(Messages.E_LEXER_NO_VIABLE_ALTERNATIVE, new Serializable[] { line, charPositionInLine, mismatchedCharacter });
		}
	}

	/**
	 * The <code>LexerTokenNotFoundException</code> exception class for
	 * <code>LexerSyntaxErr</code>
	 * <p>
	 * 
	 */
	public static final class LexerTokenNotFoundException extends SyntaxRecognitionException {

		/** Serial Version UID */
		private static final long serialVersionUID = 1L;

		/**
		 * Creates a new instance of the <code>LexerTokenNotFoundException</code>
		 * 
		 * @param line
		 *            position in the query that caused the error
		 * @param charPositionInLine
		 *            position in a line of the query
		 * @param expecting
		 *            expected token / char
		 */
		protected LexerTokenNotFoundException(int line, int charPositionInLine, String expecting) {
			// There is no offending character here: end of input was reached.
			super(Messages.E_LEXER_TOKEN_NOT_FOUND, new Serializable[] { line, charPositionInLine, expecting });
		}
	}
}
