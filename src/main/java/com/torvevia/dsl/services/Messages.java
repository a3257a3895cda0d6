/*
 * Holds the message keys of the DSL services layer as constants, and a single localizer that
 * resolves them against a bundle named after this package. Callers build exceptions or texts from
 * a key here and obtain the localizer through getLocalizer to turn that key into text.
 */
package com.torvevia.dsl.services;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Localizer of the DSL services' message keys, loaded from the "messages" bundle.
 */
public final class Messages extends DefaultLocalizer {

    /**
     * This is the simple bundle name; the constructor qualifies it with the package of Messages.
     */
    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    /**
     * Created once when the class initializes, and kept as the only instance by the private
     * constructor, so every caller of getLocalizer shares it.
     */
    private static final Messages INSTANCE = new Messages();

    /**
     * Every key names an entry under the error prefix of the bundle, so renaming a string here
     * needs the same change in the bundle.
     */
    public static final MessageKey BICS_NO_QUERY_GENERATED = new DefaultMessageKey("error.bicsNoQueryGenerated", 0); //$NON-NLS-1$

    public static final MessageKey BO_NOT_FOUND = new DefaultMessageKey("error.boNotFound", 0); //$NON-NLS-1$

    public static final MessageKey INTERNAL_ERROR = new DefaultMessageKey("error.internalError", 0); //$NON-NLS-1$

    public static final MessageKey NOT_SUPPORTED_METHOD_ERROR = new DefaultMessageKey("error.notSupportedMethodError", 0); //$NON-NLS-1$

    public static final MessageKey NO_MAPPING = new DefaultMessageKey("error.noMapping", 0); //$NON-NLS-1$

    public static final MessageKey NO_MORE_KIDS = new DefaultMessageKey("error.noMoreKids", 0); //$NON-NLS-1$

    public static final MessageKey NULL_PERSPECTIVE = new DefaultMessageKey("error.nullPerspective", 0); //$NON-NLS-1$

    public static final MessageKey NULL_QUERY = new DefaultMessageKey("error.nullQuery", 0); //$NON-NLS-1$

    public static final MessageKey NULL_TYPE = new DefaultMessageKey("error.nullType", 0); //$NON-NLS-1$

    public static final MessageKey PROMPTS_REQUIRED = new DefaultMessageKey("error.promptsRequired", 0); //$NON-NLS-1$

    public static final MessageKey REFRESH_IN_PROGRESS = new DefaultMessageKey("error.refreshInProgress", 0); //$NON-NLS-1$

    public static final MessageKey SET_QUERYSPEC = new DefaultMessageKey("error.setQueryspec", 0); //$NON-NLS-1$

    public static final MessageKey SET_UNIVERSE = new DefaultMessageKey("error.setUniverse", 0); //$NON-NLS-1$

    public static final MessageKey TOPOLOGY_INVALID_STATE = new DefaultMessageKey("error.topologyInvalidState", 0); //$NON-NLS-1$

    public static final MessageKey UNEXPECTED_VARIABLE = new DefaultMessageKey("error.unexpectedVariable", 0); //$NON-NLS-1$

    public static final MessageKey UNIVERSE_NOT_FOUND = new DefaultMessageKey("error.universeNotFound", 0); //$NON-NLS-1$

    public static final MessageKey VARIABLE_NOT_FOUND = new DefaultMessageKey("error.variableNotFound", 0); //$NON-NLS-1$

    public static final MessageKey NO_DATA_ACCESS_RIGHTS = new DefaultMessageKey("error.noDataAccessRights", 0); //$NON-NLS-1$

    public static final MessageKey EMPTY_QUERY_OR_STALE_OBJECTS = new DefaultMessageKey("error.emptyQueryOrStaleObjects", 0); //$NON-NLS-1$

    public static final MessageKey DATA_TYPE_CONVERSION = new DefaultMessageKey("error.dataTypeConversion", 0); //$NON-NLS-1$

    private Messages() {
        // getBundleQualifiedName is inherited from DefaultLocalizer and combines this class with
        // the bundle name; its result is handed to the DefaultLocalizer constructor.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer() {
        // Returned as the Localizer type, so callers depend only on that interface.
        return INSTANCE;
    }
}
