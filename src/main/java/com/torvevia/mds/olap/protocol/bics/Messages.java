package com.torvevia.mds.olap.protocol.bics;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;
import com.torvevia.dsl.commons.util.Pair;

import java.io.Serializable;
import java.util.Locale;

/**
 * Message class for the bics sub-package.
 */
public final class Messages extends DefaultLocalizer {
    // //////////////////////////////////
    // MESSAGE KEYS
    // //////////////////////////////////
    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_SEARCH_MEMBERS_PATTERN = new DefaultMessageKey("bics.search.members.pattern", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_SEARCH_MEMBERS_PRESENTATION = new DefaultMessageKey("bics.search.members.presentation", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_VARIABLE_INCORRECT_VALUE = new DefaultMessageKey("bics.variable.incorrectValue", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_QV_INIT_ISSUE = new DefaultMessageKey("bics.queryView.initIssue", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_QV_INIT_ISSUE_MESSAGE = new DefaultMessageKey("bics.queryView.initIssueMessage", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_QV_LOAD_ISSUE = new DefaultMessageKey("bics.queryView.loadIssue", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_METADATA_MISSING_CUBE_NAME = new DefaultMessageKey("bics.metadata.missingCubeName", 0);
    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_METADATA_CUBE_NOT_FOUND_IN_CATALOG = new DefaultMessageKey("bics.metadata.cubeNotFoundInCatalog", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_METADATA_DIMENSION_NOT_FOUND_IN_CUBE = new DefaultMessageKey("bics.metadata.dimensionNotFoundInCube", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_METADATA_HIERARCHY_NOT_EXISTS = new DefaultMessageKey("bics.metadata.hierarchyNotExists", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_METADATA_HIERARCHY_NOT_FOUND_IN_CUBE = new DefaultMessageKey("bics.metadata.hierarchyNotFoundInCube", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_METADATA_HIERARCHY_NOT_FOUND_IN_DIM = new DefaultMessageKey("bics.metadata.hierarchyNotFoundInDimension", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_LOV_LOVLIMIT_EXCEEDED = new DefaultMessageKey("bics.lov.lovLimitExceeded", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_LOV_REQUESTEDLOV_EXCEEDS_LIMIT = new DefaultMessageKey("bics.lov.requestedLovExceedsLimit", 0);

    /**
     * <B>DO NOT MODIFY IT WITHOUT UPDATING THE RESOURCE BUNDLE TOO</B>
     */
    public static final MessageKey BICS_HIER_SET_FAILED = new DefaultMessageKey("bics.hier.setFailed", 0);

    // //////////////////////////////////
    // Implementation
    // //////////////////////////////////
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    /**
     * A single shared localizer is built when the class loads. The constructor is private, so
     * getLocalizer always returns this same instance.
     */
    private static final Messages INSTANCE = new Messages();

    private Messages() {
        // The bundle is derived from this class and BUNDLE_NAME. Every key declared above must
        // exist in that bundle, as the key comments require.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Gets the localizer.
     *
     * @return Localizer
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }

    /**
     * Build the localized message without parameters.
     *
     * @param messageKey
     *            messageKey
     * @return message
     */
    public static String getLocalizedMessage(final MessageKey messageKey) {
        // The cast passes a null parameter array, meaning no parameters. This makes it explicit
        // that the call goes to the varargs overload with a null array rather than an array
        // holding one null element.
        return getLocalizedMessage(messageKey, (Serializable[]) null);
    }

    /**
     * Build the message from the specified parameters.
     *
     * @param messageKey
     *            messageKey
     * @param parameters
     *            parameters
     * @return message
     */
    public static String getLocalizedMessage(final MessageKey messageKey, final Serializable... parameters) {
        // The locale is passed as null, which leaves the choice of locale to
        // DefaultMessageHandler. The shared localizer supplies the bundle text.
        return DefaultMessageHandler.buildMessage(messageKey, parameters, getLocalizer(), (Locale) null);
    }

    /**
     * Get the default message (not localized).
     *
     * @param messageKey
     *            messageKey
     * @param parameters
     *            parameters
     * @return default message
     */
    public static String getDefaultMessage(final MessageKey messageKey, final Serializable... parameters) {
        // This builds the message from the key and parameters alone, without consulting the
        // localizer or its bundle.
        return DefaultMessageHandler.buildDefaultMessage(messageKey, parameters);
    }

    /**
     * Get default message and localized one for the specified message key & parameters.
     *
     * @param messageKey
     *            messageKey
     * @param parameters
     *            parameters
     * @return the default message and its localized version
     */
    public static Pair<String, String> getDefaultAndLocalizedMessage(final MessageKey messageKey, final Serializable... parameters) {
        // Both messages are built from the same key and parameters. In the Pair the default
        // message comes first and the localized one second, so callers must not swap them.
        final String defaultMsg = getDefaultMessage(messageKey, parameters);
        final String localizedMsg = getLocalizedMessage(messageKey, parameters);
        return Pair.of(defaultMsg, localizedMsg);
    }
}
