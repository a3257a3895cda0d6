/*
 * Gives one shared localizer for the universe generation messages, built when the class loads from
 * the "messages" bundle named for this class, and holds the key for the cube-from-connection
 * error.
 */
package com.sap.sl.edp.datasource.olap.generation.impl;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Localizer of the universe generation message keys, loaded from the "messages" bundle.
 */
public final class Messages extends DefaultLocalizer {

    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    /**
     * BUNDLE_NAME is a compile-time constant, so it is already set when this constructor call
     * runs.
     */
    private static final Messages INSTANCE = new Messages();

    public static final MessageKey CANNOT_GET_CUBE_FROM_CONNECTION = new DefaultMessageKey("error.cannotGetCubeFromConnection", 0); //$NON-NLS-1$

    private Messages() {
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }

    public static Localizer getLocalizer() {
        return INSTANCE;
    }
}
