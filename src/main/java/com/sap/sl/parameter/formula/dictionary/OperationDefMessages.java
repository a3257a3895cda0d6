package com.sap.sl.parameter.formula.dictionary;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.MessageKey;

import java.util.Locale;

/**
 * Messages for the identifiers
 */
public final class OperationDefMessages extends DefaultLocalizer
{
	private static final String BUNDLE_NAME = "dictionary_messages";
	/**
	 * Built before the postfix fields are assigned. This works because the constructor reads only
	 * BUNDLE_NAME, which is a compile-time constant.
	 */
	private static final OperationDefMessages INSTANCE = new OperationDefMessages();
	/**
	 * These suffixes are not final. Reassigning one changes every key built afterwards.
	 */
	private static String NAME_POSTFIX = ".name";
	private static String HELP_POSTFIX = ".help";
	private static String SYNTAX_POSTFIX = ".syntax";

	/**
	 * Constructor 
	 */
	private OperationDefMessages()
	{
		// private constructor for singleton pattern
		super(getBundleQualifiedName(OperationDefMessages.class, BUNDLE_NAME));
	}

	/**
	 * Returns the name for a given id.
	 * @param id
	 * @param loc
	 * @return
	 */
	public static String getOperationName(String id, Locale loc)
	{
		String mappingPostfix = NAME_POSTFIX;
		// The key is the identifier plus a suffix, so "Keyword_If" becomes "Keyword_If.name". A
		// null id gives "null.name".
		String mappingKey = id + mappingPostfix;
		MessageKey key = new DefaultMessageKey(mappingKey, 0);
		return INSTANCE.getMessage(key, loc);
	}

	/**
	 * Returns the help for a given id.
	 * @param id
	 * @param preferredViewingLocale
	 * @return
	 */
	public static String getOperationHelp(String id, Locale preferredViewingLocale)
	{
		String mappingPostfix = HELP_POSTFIX;
		// Same scheme with the help suffix, for example "Keyword_If.help".
		String mappingKey = id + mappingPostfix;
		MessageKey key = new DefaultMessageKey(mappingKey, 0);
		return INSTANCE.getMessage(key, preferredViewingLocale);
	}
	
	/**
	 * Returns the syntax for a given id.
	 * @param id
	 * @param preferredViewingLocale
	 * @return
	 */
	public static String getOperationSyntax(String id, Locale preferredViewingLocale)
	{
		String mappingPostfix = SYNTAX_POSTFIX;
		// Same scheme with the syntax suffix, for example "Keyword_If.syntax".
		String mappingKey = id + mappingPostfix;
		MessageKey key = new DefaultMessageKey(mappingKey, 0);
		return INSTANCE.getMessage(key, preferredViewingLocale);
	}
	
	
}
