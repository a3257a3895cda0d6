package com.torvevia.dsl.services.repository.repoaccess;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * DSL repository access messages.
 */
final class Messages extends DefaultLocalizer {
	/** Message bundle name (without the '.properties' suffix). */
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	/** Localizer instance. */
	private static final Messages INSTANCE = new Messages();

    /**
     * Private constructor of the singleton.
     */
    private Messages() {
        // initialize super class with the bundle properties name
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Return the {@code Localizer} hosting related messages.
     */
    public static Localizer getLocalizer() {
        // Returns the single instance created at class initialization, so it is never null.
        // Exception classes hand it out from getLocalizer so that their keys are resolved against
        // this package's bundle, built from BUNDLE_NAME and this class.
        return INSTANCE;
    }

    /**
     * Return the localized message for the specified key.
     */
    public static String getLocalizedMessage(MessageKey key) {
        // The cast makes the call resolve to the array overload and states that no message
        // arguments are passed. Keys with placeholders should go through the two-argument form, or
        // their placeholders stay unfilled.
        return getLocalizedMessage(key, (Serializable[]) null);
    }

    /**
     * Return the localized message constructed with the specified key and arguments.
     */
    public static String getLocalizedMessage(MessageKey key, Serializable[] parameters) {
        // A null locale is passed, so the choice of locale is left entirely to
        // DefaultMessageHandler. Parameters are matched to the key's placeholders by position.
        return DefaultMessageHandler.buildMessage(key, parameters, getLocalizer(), (Locale) null);
    }

    /**
     * Incorrect class type of the resource document retrieved from the repository.
     */
    public static final MessageKey UNEXPECTED_REPOSITORY_ITEM_CLASS =
        new DefaultMessageKey("error.unexpectedRepositoryItemClass", 0); //$NON-NLS-1$

    /**
     * Retrieving a logon token failed.
     */
    public static final MessageKey CANNOT_RETRIEVE_SESSION_TOKEN =
        new DefaultMessageKey("error.cannotRetrieveSessionToken", 0); //$NON-NLS-1$

    /**
     * Open session on the Repository Proxy failed.
     */
    public static final MessageKey REPO_PROXY_OPEN_SESSION_FAILED =
        new DefaultMessageKey("error.repoProxyOpenSessionFailed", 0); //$NON-NLS-1$

    /**
     * Close session on the Repository Proxy failed.
     */
    public static final MessageKey REPO_PROXY_CLOSE_SESSION_FAILED =
        new DefaultMessageKey("error.repoProxyCloseSessionFailed", 0); //$NON-NLS-1$

    /**
     * Get repository tree from the Repository Proxy failed.
     */
    public static final MessageKey REPO_PROXY_GET_TREE_FAILED =
        new DefaultMessageKey("error.repoProxyGetTreeFailed", 0); //$NON-NLS-1$

    /**
     * Query view type is not found in PQuery resource
     */
    public static final MessageKey QUERY_VIEW_TYPE_NOT_FOUND_IN_PQUERY_RESOURCE =
        new DefaultMessageKey("error.queryViewTypeNotFoundInPQueryResource", 0); //$NON-NLS-1$

    /**
     * Load bivariant variable resources failed
     */
    public static final MessageKey BIVARIANT_RESOURCE_LOAD_FAILED =
        new DefaultMessageKey("error.biVariantResourceLoadFailed", 0); //$NON-NLS-1$

    /**
     * Load biVariant stored answers failed
     */
    public static final MessageKey BIVARIANT_STORED_ANSWERS_LOAD_FAILED =
        new DefaultMessageKey("error.biVariantStoredAnswersLoadFailed", 0); //$NON-NLS-1$

    /**
     * BIVariant resource operation failed
     */
    public static final MessageKey BIVARIANT_RESOURCE_OPERATION_FAILED =
        new DefaultMessageKey("error.biVariantResourceOperationFailed", 0); //$NON-NLS-1$

    /**
     * BIVariant selection failed
     */
    public static final MessageKey BIVARIANT_SELECTION_FAILED =
        new DefaultMessageKey("error.biVariantSelectionFailed", 0); //$NON-NLS-1$

    /**
     * PQuery resource load failed
     */
    public static final MessageKey PQUERY_RESOURCE_LOAD_FAILED =
        new DefaultMessageKey("error.pQueryResourceLoadFailed", 0); //$NON-NLS-1$

    /**
     * PQuery connection load failed
     */
    public static final MessageKey PQUERY_CONNECTION_LOAD_FAILED =
        new DefaultMessageKey("error.pQueryConnectionLoadFailed", 0); //$NON-NLS-1$

    /**
     * Connection resource load failed
     */
    public static final MessageKey CONNECTION_RESOURCE_LOAD_FAILED =
        new DefaultMessageKey("error.connectionResourceLoadFailed", 0); //$NON-NLS-1$

    /**
     * DslUniverse resource load failed
     */
    public static final MessageKey DSL_UNIVERSE_RESOURCE_LOAD_FAILED =
        new DefaultMessageKey("error.dslUniverseResourceLoadFailed", 0); //$NON-NLS-1$

    /**
     * Connection adaptation failed
     */
    public static final MessageKey CONNECTION_ADAPTATION_FAILED =
        new DefaultMessageKey("error.connectionAdaptationFailed", 0); //$NON-NLS-1$

    /**
     * Unsupported repository type
     */
    public static final MessageKey UNSUPPORTED_REPOSITORY_TYPE =
        new DefaultMessageKey("error.unsupportedRepositoryType", 0); //$NON-NLS-1$

    /**
     * Invalid empty CmsItemInfo
     */
    public static final MessageKey INVALID_EMPTY_CMS_ITEM_INFO =
        new DefaultMessageKey("error.invalidEmptyCmsItemInfo", 0); //$NON-NLS-1$

    /**
     * Public folder name
     */
    public final static MessageKey BROWSING_FOLDER_PUBLIC = new DefaultMessageKey("browsing.folder.public", 0); //$NON-NLS-1$

    /**
     * Inbox folder name
     */
    public final static MessageKey BROWSING_FOLDER_INBOX = new DefaultMessageKey("browsing.folder.inbox", 0); //$NON-NLS-1$

    /**
     * Favorite folder name
     */
    public final static MessageKey BROWSING_FOLDER_FAVORITES = new DefaultMessageKey("browsing.folder.favorites", 0); //$NON-NLS-1$

}
