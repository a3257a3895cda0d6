package com.sap.sl.parameter.formula.dictionary;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Messages for the identifiers
 */
final class Messages extends DefaultLocalizer
{
	// Default keys.
	/// <summary>
	/// Error identifier not found.
	/// </summary>
	public static final MessageKey E_IDENTIFIER_NOT_FOUND = new DefaultMessageKey("E_IDENTIFIER_NOT_FOUND", 0); //$NON-NLS-1$

	/// <summary>
	/// Error the help is not found
	/// </summary>
	public static final MessageKey E_HELP_NOT_FOUND = new DefaultMessageKey("E_HELP_NOT_FOUND", 0); //$NON-NLS-1$

	/// <summary>
	/// Error the syntax is not found
	/// </summary>
	public static final MessageKey E_SYNTAX_NOT_FOUND = new DefaultMessageKey("E_SYNTAX_NOT_FOUND", 0); //$NON-NLS-1$


		/// <summary>
	/// Error localized help is not found
	/// </summary>
	public static final MessageKey E_LOCALIZED_HELP_NOT_FOUND = new DefaultMessageKey("E_LOCALIZED_HELP_NOT_FOUND", 0); //$NON-NLS-1$


	// Syntax/Help keys
	/// <summary>
	/// Error localized syntax is not found
	/// </summary>
	public static final MessageKey E_LOCALIZED_SYNTAX_NOT_FOUND = new DefaultMessageKey("E_LOCALIZED_SYNTAX_NOT_FOUND", 0); //$NON-NLS-1$






	/**
	 * Combined with Messages.class in the constructor to locate the bundle. Renaming the bundle
	 * file means changing this name.
	 */
	private final static String BUNDLE_NAME = "messages";
	/**
	 * Built once when the class loads. getLocalizer always returns this same instance.
	 */
	private static final Messages INSTANCE = new Messages();
		
	/**
	 * Constructor 
	 */
	private Messages()
	{
		// private constructor for singleton pattern
		super(getBundleQualifiedName(Messages.class,BUNDLE_NAME));
	}

	/**
	 * Returns an instance of the messages.
	 * @return the unique instance of this class
	 */
	public static Localizer getLocalizer()
	{
		return INSTANCE;
	}
	
}
