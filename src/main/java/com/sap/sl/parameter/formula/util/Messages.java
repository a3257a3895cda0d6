package com.sap.sl.parameter.formula.util;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Localizer for the message keys of this package, reading the bundle named by BUNDLE_NAME relative
 * to this class.
 */
final class Messages extends DefaultLocalizer {
	public static final MessageKey I_USE_THE_NLS_API_SETTING = new DefaultMessageKey("I_USE_THE_NLS_API_SETTING", 0); //$NON-NLS-1$
	public static final MessageKey I_START_WITH_WEEK_WITH_JANUARY_FIRST = new DefaultMessageKey("I_START_WITH_WEEK_WITH_JANUARY_FIRST", 0); //$NON-NLS-1$
	public static final MessageKey I_START_WITH_FIRST_WEEK_THAT_HAS_FOUR_DAYS = new DefaultMessageKey("I_START_WITH_FIRST_WEEK_THAT_HAS_FOUR_DAYS", 0); //$NON-NLS-1$
	public static final MessageKey I_START_WITH_FIRST_FULL_WEEK = new DefaultMessageKey("I_START_WITH_FIRST_FULL_WEEK", 0); //$NON-NLS-1$
	public static final MessageKey E_INVALID_DATE_EXPRESSION = new DefaultMessageKey("E_INVALID_DATE_EXPRESSION", 0); //$NON-NLS-1$
	public static final MessageKey E_INVALID_LITERAL_NUMBER = new DefaultMessageKey("E_INVALID_LITERAL_NUMBER", 0); //$NON-NLS-1$
	public static final MessageKey E_INVALID_EXPRESSION_FOR_STRING = new DefaultMessageKey("E_INVALID_EXPRESSION_FOR_STRING", 0); //$NON-NLS-1$
	public static final MessageKey E_INVALID_OPERATION_ARGUMENT = new DefaultMessageKey("E_INVALID_OPERATION_ARGUMENT", 0); //$NON-NLS-1$
	public static final MessageKey E_WRONG_OPERATION_ARGUMENT_COUNT = new DefaultMessageKey("E_WRONG_OPERATION_ARGUMENT_COUNT", 0); //$NON-NLS-1$
	public static final MessageKey E_NULL_OPERATION_ARGUMENT = new DefaultMessageKey("E_INVALID_OPERATION_ARGUMENT", 0); //$NON-NLS-1$
	public static final MessageKey E_INCOMPATIBLE_OPERATION_ARGUMENTS = new DefaultMessageKey("E_INCOMPATIBLE_OPERATION_ARGUMENTS", 0); //$NON-NLS-1$
	public static final MessageKey E_DIVISION_BY_ZERO_IN_OPERATION = new DefaultMessageKey("E_DIVISION_BY_ZERO_IN_OPERATION", 0); //$NON-NLS-1$
	public static final MessageKey E_INVALID_FIRST_DAY_OF_WEEK = new DefaultMessageKey("E_INVALID_FIRST_DAY_OF_WEEK", 0); //$NON-NLS-1$
	public static final MessageKey E_INVALID_FIRST_WEEK_OF_YEAR = new DefaultMessageKey("E_INVALID_FIRST_WEEK_OF_YEAR", 0); //$NON-NLS-1$
	public static final MessageKey E_DATE_EXPRESSION_IS_NULL = new DefaultMessageKey("E_DATE_EXPRESSION_IS_NULL", 0); //$NON-NLS-1$
	public static final MessageKey E_DATE_DIFFERENCE_TOO_LARGE = new DefaultMessageKey("E_DATE_DIFFERENCE_TOO_LARGE", 0); //$NON-NLS-1$
	public static final MessageKey E_INVALID_DATE_INTERVAL = new DefaultMessageKey("E_INVALID_DATE_INTERVAL", 0); //$NON-NLS-1$
	public static final MessageKey E_NEGATIVE_VALUES_NOT_SUPPORTED_BY_FUNCTION = new DefaultMessageKey("E_NEGATIVE_VALUES_NOT_SUPPORTED_BY_FUNCTION", 0); //$NON-NLS-1$
	public static final MessageKey E_DIVISION_BY_ZERO_IN_FUNCTION = new DefaultMessageKey("E_DIVISION_BY_ZERO_IN_FUNCTION", 0); //$NON-NLS-1$
	public static final MessageKey E_NON_POSITIVE_START_ARGUMENT_FOR_FUNCTION = new DefaultMessageKey("E_NON_POSITIVE_START_ARGUMENT_FOR_FUNCTION", 0); //$NON-NLS-1$
	public static final MessageKey E_NEGATIVE_LENGTH_ARGUMENT_FOR_FUNCTION = new DefaultMessageKey("E_NEGATIVE_LENGTH_ARGUMENT_FOR_FUNCTION", 0); //$NON-NLS-1$
	public static final MessageKey E_INVALID_START_ARGUMENT_FOR_FUNCTION = new DefaultMessageKey("E_INVALID_START_ARGUMENT_FOR_FUNCTION", 0); //$NON-NLS-1$
	public static final MessageKey E_INVALID_EXPRESSION_FOR_FUNCTION = new DefaultMessageKey("E_INVALID_EXPRESSION_FOR_FUNCTION", 0); //$NON-NLS-1$
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$
	/**
	 * Single shared instance returned by getLocalizer and used for every message built in this
	 * class.
	 */
	private static final Messages INSTANCE = new Messages();

	/**
	 * The constructor is private so that INSTANCE stays the only localizer of this type.
	 */
	private Messages() {
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}

	public static Localizer getLocalizer() {
		return INSTANCE;
	}

	/**
	 * Get the localized message for the key and the locale passed in.
	 * 
	 * @param messageKey
	 *            The key to find the message for.
	 * @param preferredViewingLocale
	 *            The locale to use.
	 * 
	 * @return The localized message.
	 */
	public static String getLocalizedMessage(final MessageKey messageKey, final Locale preferredViewingLocale) {
		// The cast selects the array overload. Null means the message has no parameters to
		// substitute.
		return getLocalizedMessage(messageKey, (Serializable[]) null, preferredViewingLocale);
	}

	/**
	 * Get the localized message for the key and the locale passed in and
	 * replace message parameters.
	 * 
	 * @param messageKey
	 *            The key to find the message for.
	 * @param messageParameters
	 *            The parameters to be replaced in the message
	 * @param preferredViewingLocale
	 *            The locale to use.
	 * 
	 * @return The localized message.
	 */
	public static String getLocalizedMessage(
			final MessageKey messageKey,
			final Serializable[] messageParameters,
			final Locale preferredViewingLocale) {
		// The key, its parameters and the locale are handed to DefaultMessageHandler together with
		// this class's localizer.
		return DefaultMessageHandler.buildMessage(messageKey, messageParameters, getLocalizer(), preferredViewingLocale);
	}
}
