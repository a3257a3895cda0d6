/*
 * Holds one shared localizer for this package's "messages" bundle, plus static helpers that turn a
 * message key into localized text. The shorter overloads pass null for the locale or parameters
 * and chain down to the three-argument form, which hands off to DefaultMessageHandler with the
 * shared instance.
 */
package com.sap.sl.proxyconsumption.services.olapaccessservice;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

public final class Messages extends DefaultLocalizer {

  private static final String BUNDLE_NAME = "messages";
  /**
   * Created once when the class initializes; the private constructor keeps it the only instance.
   */
  private static final Messages INSTANCE = new Messages();

  public static final MessageKey SUBMIT_VARIABLES_ERROR = new DefaultMessageKey("error.SubmitVariables", 0);

  private Messages() {
    super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
  }

  public static Localizer getLocalizer() {
    return INSTANCE;
  }

  public static String getLocalizedMessage(MessageKey messageKey) {
    return getLocalizedMessage(messageKey, null);
  }

  public static String getLocalizedMessage(MessageKey messageKey, Locale locale) {
    // The cast makes null the varargs array itself, not a one-element array holding null.
    return getLocalizedMessage(messageKey, locale, (Serializable[]) null);
  }

  public static String getLocalizedMessage(MessageKey messageKey, Locale locale, Serializable... messageParameters) {
    return DefaultMessageHandler.buildMessage(messageKey, messageParameters, getLocalizer(), locale);
  }

}
