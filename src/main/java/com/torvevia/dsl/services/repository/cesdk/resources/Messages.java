package com.torvevia.dsl.services.repository.cesdk.resources;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Class Messages for the messages in the package com.torvevia.dsl.services.repository.cesdk.resources.
 */
public final class Messages extends DefaultLocalizer {
	/**
	 * Bundle name
	 */
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$
	
	// Localizer instance
	private static final Messages INSTANCE = new Messages();

	/**
	 * The key strings must match entries in the bundle that getBundleQualifiedName resolves from
	 * this class and BUNDLE_NAME. Every key is declared with 0 as its second argument.
	 */
	public static final MessageKey UNEXPECTED_REPOSITORY_ITEM_CLASS = new DefaultMessageKey("error.unexpectedRepositoryItemClass", 0);
	public static final MessageKey CANNOT_RETRIEVE_NATIVE_SESSION = new DefaultMessageKey("error.cannotRetrieveNativeSession", 0);
	public static final MessageKey CANNOT_RETRIEVE_SECURED_CONNECTION = new DefaultMessageKey("error.cannotRetrieveSecuredConnection", 0);
	public static final MessageKey CANNOT_CREATE_CONNECTION_SPECIFICATION = new DefaultMessageKey("error.cannotCreateConnectionSpecification", 0);
	public static final MessageKey UNSUPPORTED_REPOSITORY_TYPE = new DefaultMessageKey("error.unsupportedRepositoryType", 0);
	public static final MessageKey INVALID_EMPTY_CMS_ITEM_INFO = new DefaultMessageKey("error.invalidEmptyCmsItemInfo", 0);
	public static final MessageKey QUERY_VIEW_NOT_FOUND_IN_PQUERY_RESOURCE = new DefaultMessageKey("error.queryViewNotFoundInPQueryResource", 0);
	public static final MessageKey BROWSING_FOLDER_PUBLIC = new DefaultMessageKey("browsing.folder.public", 0);
	public static final MessageKey BROWSING_FOLDER_INBOX = new DefaultMessageKey("browsing.folder.inbox", 0);
	public static final MessageKey BROWSING_FOLDER_FAVORITES = new DefaultMessageKey("browsing.folder.favorites", 0);
	public static final MessageKey BROWSING_FOLDER_BI_VARIANT = new DefaultMessageKey("browsing.folder.bivariant", 0);


	// Constructor
	private Messages() {
		// The bundle name is qualified through Messages.class, so the lookup depends on this
		// class's location.
		super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
	}
	
	/**
	 * Returns the localizer
	 * @return the localizer
	 */
	public static Localizer getLocalizer() {
		// A single instance is created when the class loads and is shared by every caller.
		return INSTANCE;
	}

	/**
	 * Returns the localized message for the message key.
	 * @param messageKey key for the message to be returned.
	 * @return the localized message for the message key.
	 */
	public static String getLocalizedMessage(MessageKey messageKey) {
		// Passes no parameters, which suits messages without placeholders.
		return getLocalizedMessage(messageKey, null);
	}

	/**
	 * Returns the localized message for the message key.
	 * @param messageKey key for the message to be returned.
	 * @param messageParameters the message parameters.
	 * @return the localized message for the message key.
	 */
	public static String getLocalizedMessage(MessageKey messageKey, Serializable[] messageParameters) {
		// No locale is passed, so DefaultMessageHandler decides which locale applies.
		return DefaultMessageHandler.buildMessage(messageKey, messageParameters, getLocalizer(), (Locale) null);
	}
}
