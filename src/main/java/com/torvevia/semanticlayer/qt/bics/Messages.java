package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageHandler;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

import java.io.Serializable;
import java.util.Locale;

/**
 * Class for handling localized messages.
 */
public final class Messages extends DefaultLocalizer
{
    // Name of the bundle resource
    private static final String BUNDLE_NAME = "messages";  //$NON-NLS-1$

    /**
     * Created eagerly; getLocalizer always returns this single instance.
     */
    private static final Messages INSTANCE = new Messages();

    private Messages()
    {
        // The "messages" bundle name is qualified against this class before loading.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer()
    {
        return INSTANCE;
    }

    /*
     * Message keys. THESE KEYS ARE CALLED [error.xxx] !!!
     */
    public static final MessageKey UNSUPPORTED_UTF8_ENCODING = new DefaultMessageKey("error.unsupportedUtf8Encoding", 0); //$NON-NLS-1$ $NON_NLS$
    
    /**
     * The key strings must match entries in the bundle, so renaming one breaks that message
     * lookup.
     */
    public static final MessageKey BICS_QUERY_GENERATOR_INITIALIZATION = new DefaultMessageKey("error.bicsQueryGeneratorInit", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey UNEXPECTED_QUERYTREE = new DefaultMessageKey("error.unexpectedQueryTree", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey UNEXPECTED_MEASURE_DETAIL = new DefaultMessageKey("error.unexpectedMeasureDetail", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey MISSING_CHILDREN_IN_GROUPINGSET = new DefaultMessageKey("error.missingChildrenInGroupingSet", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey UNSUPPORTED_QUERY_OPERATOR = new DefaultMessageKey("error.unsupportedQueryOperator", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey NULL_OLAP_BINDING = new DefaultMessageKey("error.nullOlapBinding", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey UNSUPPORTED_SELECTION_STATE = new DefaultMessageKey("error.unsupportedSelectionState", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey UNSUPPORTED_OPERATOR = new DefaultMessageKey("error.unsupportedOperator", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey UNSUPPORTED_FILTER = new DefaultMessageKey("error.unsupportedFilter", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey UNSUPPORTED_LOW_OPERAND_SIZE = new DefaultMessageKey("error.unsupportedLowOperandSize", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey UNSUPPORTED_HIGH_OPERAND_SIZE = new DefaultMessageKey("error.unsupportedHighOperandSize", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey UNSUPPORTED_OPERAND_TYPE = new DefaultMessageKey("error.unsupportedOperandType", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey UNSUPPORTED_X_OPERATOR = new DefaultMessageKey("error.unsupportedXOperator", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey UNRESOLVED_PROMPT_ANSWER = new DefaultMessageKey("error.unresolvedPromptAnswer", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey NO_MEMBER_MATCHES_QUERYFILTER = new DefaultMessageKey("error.noMemberMatchesQueryFilter", 0); //$NON-NLS-1$ $NON_NLS$
    public static final MessageKey OBJECT_MISSING_FROM_RESULT_OBJECTS = new DefaultMessageKey("error.objectMissingFromResultObjects", 0); //$NON-NLS-1$ $NON_NLS$

    /**
     * Returns the localized message associated to the given key.
     */
    public static String getLocalizedMessage(final MessageKey messageKey)
    {
        // The cast passes null as the whole parameter array rather than as a single null
        // parameter.
        return getLocalizedMessage(messageKey, (Serializable[]) null);
    }

    /**
     * Returns the localized message associated to the given key and parameters
     */
    public static String getLocalizedMessage(final MessageKey messageKey, final Serializable... messageParameters)
    {
        // A null locale is passed, which leaves the choice of locale to the message handler.
        return DefaultMessageHandler.buildMessage(messageKey, messageParameters, getLocalizer(), (Locale) null);
    }
}
