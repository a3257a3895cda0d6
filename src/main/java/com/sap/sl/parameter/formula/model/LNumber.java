package com.sap.sl.parameter.formula.model;

import com.torvevia.dsl.commons.message.Localizer;
import com.sap.sl.parameter.formula.util.ParameterFormulaRuntimeException;
import com.sap.sl.parameter.formula.util.Util;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * LNumber
 * <p>
 * Literal Number
 * 
 */
public final class LNumber extends Literal {

	/**
	 * Constructor
	 */
	public LNumber() {
		// A null token gives a null value with no error.
		this((InputToken) null);
	}

	/**
	 * Constructor : Initializes
	 * 
	 * @param token
	 *            InputToken
	 */
	public LNumber(InputToken token) {
		super(token, DataType.NUMERIC, buildValue(token));
	}

	@Override
	public final void accept(Visitor v) {
		v.visit(this);
	}

	/**
	 * Builds Object that stands for the literal value
	 * 
	 * @param token
	 * @return Object - Number if successful, InvalidLiteralNumberException otherwise
	 */
	private static Object buildValue(InputToken token) {
		// Tries Integer, then Double, then the default NumberFormat. For example, "42" gives
		// Integer 42, "3000000000" overflows int and gives Double 3.0E9, and "1.5" gives Double
		// 1.5.
		Object value;
		if (token == null)
			value = null;
		else {
			String strNumber = token.getText();

			// try Integer
			try {
				value = Integer.valueOf(strNumber);
			} catch (NumberFormatException eInteger) {
				// try Double
				try {
					// Double.valueOf also accepts forms such as "NaN", "Infinity" and a trailing
					// "d" or "f".
					value = Double.valueOf(strNumber);
				} catch (NumberFormatException eDouble) {
					// default format
					try {
						NumberFormat numberFormat = Util.getDefaultNumberFormat();
						// NumberFormat.parse may stop at the first character it cannot use, so
						// trailing text can be silently ignored.
						value = numberFormat.parse(strNumber);
					} catch (ParseException eParse) {
						// Returned, not thrown. Literal records it as an error and keeps a null
						// value.
						value = new InvalidLiteralNumberException(token, eParse);
					}
				}
			}

		}

		return value;
	}

	/**
	 * InvalidLiteralNumberException
	 * <p>
	 * Invalid Literal Number
	 * 
	 *
	 */
	public static final class InvalidLiteralNumberException extends ParameterFormulaRuntimeException {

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
		protected InvalidLiteralNumberException(InputToken token, Throwable cause) {
			// Message arguments are the literal text and the parser's message.
			super(Messages.E_INVALID_LITERAL_NUMBER, new String[] { token.getText(), cause.getLocalizedMessage() }, cause);
		}

		@Override
		public final Localizer getLocalizer() {
			return Messages.getLocalizer();
		}
	}
}
