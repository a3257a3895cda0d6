/*
 * Serves one shared localizer for the data source factory's two error keys, loaded from a bundle
 * name built from this class and "messages".
 */
package com.torvevia.dsl.services.datasource;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Localizer of the data source factory message keys, loaded from the "messages" bundle.
 */
public final class Messages extends DefaultLocalizer {

    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    /**
     * This is created during class initialization; BUNDLE_NAME is a compile-time constant, so it
     * is already set when this constructor reads it.
     */
    private static final Messages INSTANCE = new Messages();

    public static final MessageKey NAMEDSET_WITHOUT_HIERARCHY = new DefaultMessageKey("error.namedsetWithoutHierarchy", 0); //$NON-NLS-1$

    public static final MessageKey CALCULATEDMEMBER_WITHOUT_HIERARCHY = new DefaultMessageKey("error.calculatedmemberWithoutHierarchy", 0); //$NON-NLS-1$

    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
