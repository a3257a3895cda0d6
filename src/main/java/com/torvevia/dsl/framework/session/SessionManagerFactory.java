package com.torvevia.dsl.framework.session;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Gives the session manager that a contribution declares for a scheme and a connection mode on
 * the extension point {@code com.torvevia.dsl.framework.managedSessionProvider}. Each declared
 * manager class is created once.
 */
public final class SessionManagerFactory {

    private static final String PROVIDER_ELEMENT = "managedSessionProvider"; //$NON-NLS-1$

    private static final String CLASS_ATTRIBUTE = "class"; //$NON-NLS-1$

    private static final Map<String, SessionManager> managers = new HashMap<String, SessionManager>();

    private SessionManagerFactory() {
    }

    /**
     * @return the session manager of the scheme for any connection mode
     */
    public static SessionManager retrieveSessionManager(String scheme) throws SessionException {
        return retrieveSessionManager(scheme, null, SessionContribution.ANY);
    }

    /**
     * @param scheme the session scheme, e.g. "cms", "mdsfs" or "memory"
     * @param classLoader the class loader of the manager class, or null for the default ones
     * @param connectionMode the connection mode, or null or "*" for any
     * @return the session manager declared for the scheme and the connection mode
     */
    public static synchronized SessionManager retrieveSessionManager(String scheme, ClassLoader classLoader,
            String connectionMode) throws SessionException {
        String mode = connectionMode == null ? SessionContribution.ANY : connectionMode;
        IConfigurationElement element = scheme == null ? null
                : SessionContribution.findElement(SessionContribution.MANAGED_SESSION_PROVIDER_POINT, PROVIDER_ELEMENT,
                        null, null, scheme, mode);
        String className = element == null ? null : element.getAttribute(CLASS_ATTRIBUTE);
        if (className == null) {
            throw new SessionException(Messages.SESSION_MANAGER_NOT_FOUND, new Serializable[] { scheme, mode }, null);
        }
        SessionManager manager = managers.get(className);
        if (manager == null) {
            try {
                manager = (SessionManager) SessionContribution.createInstance(className, classLoader);
            } catch (ReflectiveOperationException e) {
                throw new SessionException(Messages.SESSION_MANAGER_NOT_FOUND, new Serializable[] { scheme, mode }, e);
            } catch (LinkageError e) {
                throw new SessionException(Messages.SESSION_MANAGER_NOT_FOUND, new Serializable[] { scheme, mode }, e);
            } catch (ClassCastException e) {
                throw new SessionException(Messages.SESSION_MANAGER_NOT_FOUND, new Serializable[] { scheme, mode }, e);
            }
            managers.put(className, manager);
        }
        return manager;
    }
}
