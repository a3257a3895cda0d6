package com.sap.sl.parameter.formula.model;

import com.torvevia.dsl.commons.message.Localizer;
import com.sap.sl.parameter.formula.util.ParameterFormulaRuntimeException;
import com.sap.sl.parameter.formula.util.Util;

import java.text.DateFormat;
import java.text.ParseException;

/**
 * LDate
 * <p>
 * Literal Date
 * 
 */
public final class LDate extends Literal {

	/**
	 * Constructor : Initializes
	 * 
	 * @param token
	 *            InputToken
	 */
	public LDate(InputToken token) {
		// buildValue must be static because it runs before the superclass constructor.
		super(token, DataType.DATE, buildValue(token));
	}

	@Override
	public void accept(Visitor v) {
		v.visit(this);
	}

	/**
	 * Builds Object that stands for the literal value
	 * 
	 * @param token
	 * @return Object - Date if successful, InvalidLiteralDateException otherwise
	 */
	private static Object buildValue(InputToken token) {
		Object value;
		if (token == null)
			value = null;
		else {
			// remove apostrophes
			int length = token.getText().length();
			// Drops the first and last characters, assuming the text is enclosed in quotes. Text
			// shorter than two characters throws StringIndexOutOfBoundsException.
			String strDate = token.getText().substring(1, length - 1);

			// parse date
			DateFormat dateFormat = Util.getDefaultDateFormat();
			try {
				// DateFormat.parse(String) reads from the start and may ignore trailing
				// characters, so extra text after a valid date is not rejected.
				value = dateFormat.parse(strDate);

			} catch (ParseException eParse) {
				// A parse failure is returned, not thrown. Literal records it as an error and
				// keeps a null value.
				value = new InvalidLiteralDateException(token, eParse);

			}
		}

		return value;
	}

	/**
	 * InvalidLiteralDateException
	 * <p>
	 * Invalid Literal Date
	 * 
	 *
	 */
	public static final class InvalidLiteralDateException extends ParameterFormulaRuntimeException {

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
		protected InvalidLiteralDateException(InputToken token, Throwable cause) {
			// Needs a non-null token and cause. Both texts become the message arguments.
			super(Messages.E_INVALID_LITERAL_DATE, new String[] { token.getText(), cause.getLocalizedMessage() }, cause);
		}

		@Override
		public final Localizer getLocalizer() {
			return Messages.getLocalizer();
		}

	}
}
