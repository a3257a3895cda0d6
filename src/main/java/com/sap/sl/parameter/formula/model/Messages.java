/*
 * Holds the message keys for formula literal, lexer, parser and general syntax errors, plus one
 * localizer that turns a key and its parameters into text. The only instance is built when the
 * class loads, from the base name "messages". Every caller shares it through getLocalizer.
 * getLocalizedMessage passes a key, its parameter array and a locale to DefaultMessageHandler
 * together with that instance. In this document, the exceptions nested in ParserSyntaxErr take
 * their key from here and pass line, column and token texts as parameters.
 */
package com.sap.sl.parameter.formula.model;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * The class is package-private and final and has a private constructor, so the INSTANCE below is
 * the only object of this type.
 */
final class Messages extends DefaultLocalizer {
  /**
   * Each key wraps a string identifier and a second argument of 0.
   */
  public static final MessageKey E_INVALID_LITERAL_DATE = new DefaultMessageKey("E_INVALID_LITERAL_DATE", 0);

  public static final MessageKey E_INVALID_LITERAL_DATE_TIME = new DefaultMessageKey("E_INVALID_LITERAL_DATE_TIME", 0);

  public static final MessageKey E_INVALID_LITERAL_NUMBER = new DefaultMessageKey("E_SYNTAX_NOT_FOUND", 0);

  public static final MessageKey E_UNABLE_TO_PARSE_UNICODE_VALUE = new DefaultMessageKey("E_UNABLE_TO_PARSE_UNICODE_VALUE", 0);

  public static final MessageKey E_SEMANTIC_ERROR = new DefaultMessageKey("E_SEMANTIC_ERROR", 0);

  public static final MessageKey E_SYNTAX_ERROR = new DefaultMessageKey("E_SYNTAX_ERROR", 0);

  public static final MessageKey E_LEXER_EARLY_EXIT = new DefaultMessageKey("E_LEXER_EARLY_EXIT", 0);

  public static final MessageKey E_LEXER_MISMATCHED_NOT_SET = new DefaultMessageKey("E_LEXER_MISMATCHED_NOT_SET", 0);

  public static final MessageKey E_LEXER_MISMATCHED_RANGE = new DefaultMessageKey("E_LEXER_MISMATCHED_RANGE", 0);

  public static final MessageKey E_LEXER_MISMATCHED_SET = new DefaultMessageKey("E_LEXER_MISMATCHED_SET", 0);

  public static final MessageKey E_LEXER_MISMATCHED_TOKEN = new DefaultMessageKey("E_LEXER_MISMATCHED_TOKEN", 0);

  public static final MessageKey E_LEXER_NO_VIABLE_ALTERNATIVE = new DefaultMessageKey("E_LEXER_NO_VIABLE_ALTERNATIVE", 0);

  public static final MessageKey E_LEXER_TOKEN_NOT_FOUND = new DefaultMessageKey("E_LEXER_TOKEN_NOT_FOUND", 0);

  public static final MessageKey E_PARSER_EARLY_EXIT = new DefaultMessageKey("E_PARSER_EARLY_EXIT", 0);

  public static final MessageKey E_PARSER_EXTRANEOUS_TOKEN = new DefaultMessageKey("E_PARSER_EXTRANEOUS_TOKEN", 0);

  public static final MessageKey E_PARSER_FAILED_PREDICATE = new DefaultMessageKey("E_PARSER_FAILED_PREDICATE", 0);

  public static final MessageKey E_PARSER_MISMATCHED_NOT_SET = new DefaultMessageKey("E_PARSER_MISMATCHED_NOT_SET", 0);

  public static final MessageKey E_PARSER_MISMATCHED_SET = new DefaultMessageKey("E_PARSER_MISMATCHED_SET", 0);

  public static final MessageKey E_PARSER_MISMATCHED_TOKEN = new DefaultMessageKey("E_PARSER_MISMATCHED_TOKEN", 0);

  public static final MessageKey E_PARSER_MISMATCHED_TREE_NODE = new DefaultMessageKey("E_PARSER_MISMATCHED_TREE_NODE", 0);

  public static final MessageKey E_PARSER_MISSING_TOKEN = new DefaultMessageKey("E_PARSER_MISSING_TOKEN", 0);

  public static final MessageKey E_PARSER_NO_VIABLE_ALTERNATIVE = new DefaultMessageKey("E_PARSER_NO_VIABLE_ALTERNATIVE", 0);

  public static final MessageKey E_PARSER_TOKEN_NOT_FOUND = new DefaultMessageKey("E_PARSER_TOKEN_NOT_FOUND", 0);

  public static final MessageKey E_PARSER_UNWANTED_TOKEN = new DefaultMessageKey("E_PARSER_UNWANTED_TOKEN", 0);

  /**
   * This is only a base name; the constructor passes it with this class to the inherited
   * getBundleQualifiedName.
   */
  private static final String BUNDLE_NAME = "messages";

  /**
   * The JVM creates this once during class initialisation, so concurrent first calls to
   * getLocalizer all get the same object.
   */
  private static final Messages INSTANCE = new Messages();

  private Messages() {
    super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
  }

  public static Localizer getLocalizer() {
    return INSTANCE;
  }

  /**
   * Each call passes the key, the parameter array and the locale to
   * DefaultMessageHandler.buildMessage, along with the shared localizer.
   */
  public static String getLocalizedMessage(MessageKey messageKey, Serializable[] messageParameters,
      Locale preferredViewingLocale) {
    return DefaultMessageHandler.buildMessage(messageKey, messageParameters, getLocalizer(), preferredViewingLocale);
  }
}
