/*
 * Holds the message keys for this package's errors and one shared localizer that resolves them
 * from the "messages" bundle, whose qualified name getBundleQualifiedName builds from the Messages
 * class. Because the constructor is private, every getLocalizer call returns the same INSTANCE,
 * created when the class is initialized.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Utility class for internationalized error messages keys.
 */
final class Messages extends DefaultLocalizer
{
    private static final String BUNDLE_NAME = "messages";
    private static final Messages INSTANCE = new Messages();

    // Error tokenizer Exception
    public static final MessageKey ERROR_NO_STARTING_QUOTE = new DefaultMessageKey("error.noStartingQuote", 0);
    public static final MessageKey ERROR_NO_ENDING_QUOTE = new DefaultMessageKey("error.noEndingQuote", 0);
    public static final MessageKey ERROR_BADLY_DELIMITED_VARIABLE = new DefaultMessageKey(
        "error.badlyDelimitedVariable", 0);

    public static final MessageKey RELATIONAL_UNIVERSE_CREATOR_NOT_REGISTERED = new DefaultMessageKey(
        "error.relationalUniverseCreatorNotRegistered", 0);

    public static final MessageKey BAD_EXTENSION_POINT = new DefaultMessageKey("error.badExtensionPoint", 0);

    public static final MessageKey RELATIONAL_UNIVERSE_CREATOR_RESOLUTION_FAILED = new DefaultMessageKey(
        "error.relationalUniverseCreatorResolutionFailed", 0);

    /**
     * InvalidResultSetException uses this key and supplies the record count and the column count
     * as message arguments.
     */
    public static final MessageKey INVALID_RESULT_SET = new DefaultMessageKey("error.invalidResultSet", 0);

    public static final MessageKey QUERY_EXECUTION_FAILED = new DefaultMessageKey("error.queryExecutionFailed", 0);

    private Messages()
    {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    /**
     * Exceptions in this package return this from getLocalizer, so their keys are looked up in
     * this package's bundle.
     */
    public static Localizer getLocalizer()
    {
        return INSTANCE;
    }
}
