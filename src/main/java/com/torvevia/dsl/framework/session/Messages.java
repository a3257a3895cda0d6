/*
 * Declares the message keys of the session errors and gives one shared localizer that resolves
 * them. The single instance is created during class initialization through a private constructor,
 * which passes the bundle name qualified against this class by getBundleQualifiedName. Other code
 * reaches the localizer only through getLocalizer, and uses the keys when it builds a
 * SessionException, such as the no native session and unsupported operation errors raised by the
 * local sessions.
 */
package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.commons.message.DefaultLocalizer;
import com.torvevia.dsl.commons.message.DefaultMessageKey;
import com.torvevia.dsl.commons.message.Localizer;
import com.torvevia.dsl.commons.message.MessageKey;

/**
 * Messages of the session framework.
 */
public final class Messages extends DefaultLocalizer {

    private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

    /**
     * The only instance, since the constructor is private; it is created when the class is
     * initialized, before the keys below.
     */
    private static final Messages INSTANCE = new Messages();

    public static final MessageKey CORRUPTED_SERIALIZED_SESSION = new DefaultMessageKey("error.corruptedSerializedSession", 0); //$NON-NLS-1$

    public static final MessageKey INCOMPATIBLE_SESSION_HANDLER = new DefaultMessageKey("error.incompatibleSessionHandler", 0); //$NON-NLS-1$

    public static final MessageKey INVALID_LOGON_TOKEN = new DefaultMessageKey("error.invalidLogonToken", 0); //$NON-NLS-1$

    public static final MessageKey LOGON_FAILED = new DefaultMessageKey("error.logonFailed", 0); //$NON-NLS-1$

    public static final MessageKey LOGON_TOKEN_MISSING = new DefaultMessageKey("error.logonTokenMissing", 0); //$NON-NLS-1$

    public static final MessageKey SERIALIZED_SESSION_MISSING = new DefaultMessageKey("error.serializedSessionMissing", 0); //$NON-NLS-1$

    public static final MessageKey SESSION_NOT_FOUND = new DefaultMessageKey("error.sessionNotFound", 0); //$NON-NLS-1$

    public static final MessageKey SESSION_PARAMETER_MISSING = new DefaultMessageKey("error.sessionParameterMissing", 0); //$NON-NLS-1$

    public static final MessageKey SESSION_SERIALIZATION = new DefaultMessageKey("error.sessionSerialization", 0); //$NON-NLS-1$

    public static final MessageKey SESSION_MANAGER_NOT_FOUND = new DefaultMessageKey("error.sessionManagerNotFound", 0); //$NON-NLS-1$

    public static final MessageKey SESSION_CLOSED = new DefaultMessageKey("error.sessionClosed", 0); //$NON-NLS-1$

    public static final MessageKey NO_NATIVE_SESSION = new DefaultMessageKey("error.noNativeSession", 0); //$NON-NLS-1$

    public static final MessageKey UNSUPPORTED_OPERATION = new DefaultMessageKey("error.unsupportedOperation", 0); //$NON-NLS-1$

    public static final MessageKey SESSION_UNKNOWN_ERROR = new DefaultMessageKey("error.sessionUnknownError", 0); //$NON-NLS-1$

    /**
     * Returns the shared instance, typed as Localizer so callers depend only on that interface.
     */
    public static Localizer getLocalizer() {
        return INSTANCE;
    }

    private Messages() {
        // BUNDLE_NAME is a compile-time constant, so it already has its value here, even though
        // this constructor runs during class initialization.
        super(getBundleQualifiedName(Messages.class, BUNDLE_NAME));
    }
}
