/*
 * Syntax error that carries no expression node, plus a helper that picks lexer or parser wording
 * for an ANTLR recognition failure.
 */
package com.sap.sl.parameter.formula.model;

import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.sap.sl.parameter.formula.util.ParameterFormulaException;

import java.io.Serializable;
import java.util.Locale;

import org.antlr.runtime.RecognitionException;

public class SyntaxErr extends Err {

	public SyntaxErr(Throwable cause) {
		super(cause, (Expression)null);
	}

	@Override
	public final String getLocalizedMessage(Locale preferredViewingLocale) {
		String msg = super.getLocalizedMessage(preferredViewingLocale);
		// A SyntaxRecognitionException cause already has a message built from its own key, so its
		// text is returned without being wrapped again. Other non-empty messages are wrapped in
		// the syntax-error template.
		if (!(getCause() instanceof SyntaxRecognitionException) && msg != null && !msg.isEmpty()) {
			msg = Messages.getLocalizedMessage(Messages.E_SYNTAX_ERROR, new String[]{msg}, preferredViewingLocale);
		}
		return msg;
	}

	public static String getRecognitionExceptionMessage(RecognitionException recognitionException, String[] tokenNames) {
        // Null token names select the lexer formatter; otherwise the parser formatter receives
        // them.
        return (tokenNames == null) ?
        		LexerSyntaxErr.getLexerRecognitionExceptionMessage(recognitionException) :
        		ParserSyntaxErr.getParserRecognitionExceptionMessage(recognitionException, tokenNames);
	}

	public static class SyntaxRecognitionException extends ParameterFormulaException {

		private static final long serialVersionUID = 1L;

		protected SyntaxRecognitionException(int line, int position, String parserMessage) {
			// Line and position are turned into strings so that all message parameters are
			// Serializable text, in the order line, position, message.
			this(Messages.E_SYNTAX_ERROR, new Serializable[]{Integer.toString(line), Integer.toString(position), parserMessage});
		}

		protected SyntaxRecognitionException(MessageKey messageKey, Serializable[] messageParameters) {
			super(messageKey, messageParameters);
		}

		public final Localizer getLocalizer() {
			return Messages.getLocalizer();
		}
	}
}
