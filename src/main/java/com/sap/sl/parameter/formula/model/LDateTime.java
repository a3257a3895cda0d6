package com.sap.sl.parameter.formula.model;

import com.torvevia.dsl.commons.message.Localizer;
import com.sap.sl.parameter.formula.util.ParameterFormulaRuntimeException;
import com.sap.sl.parameter.formula.util.Util;

import java.text.DateFormat;
import java.text.ParseException;

/**
 * LDateTime
 * <p>
 * Literal DateTime
 * 
 * 
 */
public final class LDateTime extends Literal {

	/**
	 * Constructor : Initializes
	 * 
	 * @param token
	 *            InputToken
	 */
	public LDateTime(InputToken token) {
		// buildValue must be static because it runs before the superclass constructor.
		super(token, DataType.DATETIME, buildValue(token));
	}

	@Override
	public void accept(Visitor v) {
		v.visit(this);
	}

	/**
	 * Builds Object that stands for the literal value
	 * 
	 * @param token
	 * @return Object - Date if successful, InvalidLiteralDateTimeException otherwise
	 */
	private static Object buildValue(InputToken token) {
		Object value;
		if (token == null)
			value = null;
		else {
			// remove apostrophes
			int length = token.getText().length();
			// Strips the enclosing quote characters. Text under two characters throws
			// StringIndexOutOfBoundsException before any parsing.
			String strDate = token.getText().substring(1, length - 1);

			// parse date
			DateFormat dateTimeFormat = Util.getDefaultDateTimeFormat();
			try {
				// Uses the date-time format, not the date format, so a date without a time part
				// may fail here.
				value = dateTimeFormat.parse(strDate);

			} catch (ParseException eParse) {
				// Returned, not thrown. Literal turns it into a node error and a null value.
				value = new InvalidLiteralDateTimeException(token, eParse);

			}
		}

		return value;
	}

	/**
	 * InvalidLiteralDateTimeException
	 * <p>
	 * Invalid Literal DateTime
	 * 
	 *
	 */
	public static final class InvalidLiteralDateTimeException extends ParameterFormulaRuntimeException {

		/** Serial Version UID **/
		private static final long serialVersionUID = 1L;

		/**
		 * Constructor
		 * 
		 * @param token
		 *            InputToken
		 * @param cause
		 *            Throwable
		 */
		protected InvalidLiteralDateTimeException(InputToken token, Throwable cause) {
			// Message arguments are the literal text and the parser's message, in that order.
			super(Messages.E_INVALID_LITERAL_DATE_TIME, new String[] { token.getText(), cause.getLocalizedMessage() }, cause);
		}

		@Override
		public final Localizer getLocalizer() {
			return Messages.getLocalizer();
		}

	}

}
