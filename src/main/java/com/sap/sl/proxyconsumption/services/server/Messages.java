package com.sap.sl.proxyconsumption.services.server;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * This class provides keyed access to internationalized strings.
 *
 */
public final class Messages extends DefaultLocalizer {

    /** Name of the bundle for these messages. */
    private static final String BUNDLE_NAME = "messages";

    /** Unique instance of this class. */
    private static final Messages INSTANCE = new Messages();

    /**
     * An error occured on the sl service.
     */
    public static final MessageKey SL_SERVICE_UNKNOWN_ERROR = new DefaultMessageKey(
            "error.unknown_sl_service_error", 0);

    /**
     * Failed to monitor the sl service by the lifecyclemanager.
     */
    public static final MessageKey MONITORING_BY_LIFECYCLEMANAGER_NOT_AVAILABLE =
        new DefaultMessageKey("error.monitoringbylifecyclemanagernotavailable", 0);

    /**
     * Get the localizer instance.
     *
     * @return The localizer instance
     */
    public static Localizer getLocalizer() {
        // Single shared instance, created when the class is loaded.
        return INSTANCE;
    }

    /**
     * Constructor.
     */
    private Messages() {
        // Resolves the "messages" bundle name qualified by this class, for lookup of keys such as
        // SL_SERVICE_UNKNOWN_ERROR.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }
}
