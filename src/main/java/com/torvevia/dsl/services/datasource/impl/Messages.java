/*
 * Holds the message keys for data source failures and the single localizer that resolves them.
 * DataSourceException and its nested subclasses in this package take their keys and their
 * localizer from here. The keys are plain constants, so reading one does not touch the localizer.
 */
package com.torvevia.dsl.services.datasource.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Localizer of the data source message keys, loaded from the "messages" bundle.
 */
public final class Messages extends DefaultLocalizer {

    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    /**
     * This is built during class initialization before the key fields below are assigned; the
     * constructor reads only BUNDLE_NAME, a compile-time constant that is already set.
     */
    private static final Messages INSTANCE = new Messages();

    public static final MessageKey NEED_TO_LOGON = new DefaultMessageKey("error.needToLogon", 0); //$NON-NLS-1$

    public static final MessageKey NO_UNI_WITH_CUID = new DefaultMessageKey("error.noUniWithCuid", 0); //$NON-NLS-1$

    public static final MessageKey UNSUPPORTED_DATA_SOURCE_INFO_TYPE = new DefaultMessageKey("error.unsupportedDataSourceInfoType", 0); //$NON-NLS-1$

    public static final MessageKey UNSUPPORTED_REPOSITORY_ITEM_INFO_TYPE = new DefaultMessageKey("error.unsupportedRepositoryItemInfoType", 0); //$NON-NLS-1$

    public static final MessageKey UNIVERSE_GENERATION_FAILED = new DefaultMessageKey("error.universeGenerationFailed", 0); //$NON-NLS-1$

    public static final MessageKey CONNECTION_SPECIFICATION_NOT_FOUND = new DefaultMessageKey("error.connectionSpecificationNotFound", 0); //$NON-NLS-1$

    public static final MessageKey INVALID_ANSWER = new DefaultMessageKey("error.invalidAnswer", 0); //$NON-NLS-1$

    public static final MessageKey INCORRECT_VARIABLE_VALUE = new DefaultMessageKey("error.incorrectVariableValue", 0); //$NON-NLS-1$

    public static final MessageKey UNSUPPORTED_ANSWER_TYPE = new DefaultMessageKey("error.unsupportedAnswerType", 0); //$NON-NLS-1$

    public static final MessageKey UNANSWERED_MANDATORY_VARIABLE = new DefaultMessageKey("error.unansweredMandatoryVariable", 0); //$NON-NLS-1$

    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Returns the same instance on every call; it is the localizer that
     * DataSourceException.getLocalizer reports.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
