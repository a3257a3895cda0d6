package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ManagedServiceFactory;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Base class of the managed sessions.
 * <p>
 * {@link #getService(Class)} looks for the {@code managedService} declarations of the extension
 * point {@code com.torvevia.dsl.framework.managedService} whose {@code type} is the name of the
 * asked type, and takes the one that best matches the session's scheme and connection mode (an
 * exact value before "*"). It creates the declared {@code serviceClass} (or asks the declared
 * {@code factoryClass}) once per session, sets the service context and calls serviceCreate. A
 * class declared for several types gives one instance per session.
 * <p>
 * {@link #logoff()} sends a {@link SessionClosedEvent} to every registered subscriber; the
 * services that hold resources subscribe to close them.
 */
public abstract class AbstractManagedSession implements ManagedSession {

    private static final Logger LOGGER = Logger.getLogger(AbstractManagedSession.class.getName());

    private static final String SERVICE_ELEMENT = "managedService"; //$NON-NLS-1$

    private static final String TYPE_ATTRIBUTE = "type"; //$NON-NLS-1$

    private static final String SERVICE_CLASS_ATTRIBUTE = "serviceClass"; //$NON-NLS-1$

    private static final String FACTORY_CLASS_ATTRIBUTE = "factoryClass"; //$NON-NLS-1$

    private final SessionManager sessionManager;

    private final String scheme;

    private final String connectionMode;

    private final Locale principalLocale;

    private final SessionProperties sessionProperties = new SessionProperties();

    private final ServiceContext serviceContext = new DefaultServiceContext(this);

    /**
     * Guarded by this: the services by type asked for.
     */
    private final Map<Class<?>, Object> servicesByType = new HashMap<Class<?>, Object>();

    /**
     * Guarded by this: the services by declared class (and type, for factories).
     */
    private final Map<String, Object> servicesByClass = new HashMap<String, Object>();

    private final List<GenericEventSubscriber> subscribers = new CopyOnWriteArrayList<GenericEventSubscriber>();

    private volatile boolean closed;

    /**
     * @param sessionManager the manager that created the session
     * @param scheme the scheme of the session
     * @param connectionMode the connection mode, or null for "*"
     * @param principalLocale the user's locale, or null for the default locale
     */
    protected AbstractManagedSession(SessionManager sessionManager, String scheme, String connectionMode,
            Locale principalLocale) {
        this.sessionManager = sessionManager;
        this.scheme = scheme;
        this.connectionMode = connectionMode == null ? SessionContribution.ANY : connectionMode;
        this.principalLocale = principalLocale == null ? Locale.getDefault() : principalLocale;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public String getScheme() {
        return scheme;
    }

    public String getConnectionMode() {
        return connectionMode;
    }

    public Locale getPrincipalLocale() {
        return principalLocale;
    }

    public SessionProperties getSessionProperties() {
        return sessionProperties;
    }

    public SessionParameters getSessionParameters() {
        return null;
    }

    public <T> T getService(Class<T> type) throws ServiceNotFoundException {
        if (closed) {
            throw new ServiceNotFoundException(type.getName(), scheme, connectionMode,
                    new SessionException(Messages.SESSION_CLOSED, null, null));
        }
        synchronized (this) {
            Object service = servicesByType.get(type);
            if (service == null) {
                service = createService(type);
                servicesByType.put(type, service);
            }
            return type.cast(service);
        }
    }

    private Object createService(Class<?> type) throws ServiceNotFoundException {
        String typeName = type.getName();
        IConfigurationElement element = SessionContribution.findElement(SessionContribution.MANAGED_SERVICE_POINT,
                SERVICE_ELEMENT, TYPE_ATTRIBUTE, typeName, scheme, connectionMode);
        if (element == null) {
            throw new ServiceNotFoundException(typeName, scheme, connectionMode);
        }
        String serviceClass = element.getAttribute(SERVICE_CLASS_ATTRIBUTE);
        String factoryClass = element.getAttribute(FACTORY_CLASS_ATTRIBUTE);
        String key = serviceClass != null ? serviceClass : factoryClass + '/' + typeName;
        Object service = servicesByClass.get(key);
        if (service == null) {
            try {
                if (serviceClass != null) {
                    service = SessionContribution.createInstance(serviceClass, type.getClassLoader());
                } else if (factoryClass != null) {
                    ManagedServiceFactory factory = (ManagedServiceFactory) SessionContribution
                            .createInstance(factoryClass, type.getClassLoader());
                    service = factory.createService(type, serviceContext);
                }
                if (service == null) {
                    throw new ServiceNotFoundException(typeName, scheme, connectionMode);
                }
                if (service instanceof AbstractManagedService) {
                    ((AbstractManagedService) service).setServiceContext(serviceContext);
                }
                // Kept before serviceCreate, so a service asking for itself while being created
                // gets the same instance.
                servicesByClass.put(key, service);
                if (service instanceof ManagedService) {
                    ((ManagedService) service).serviceCreate(serviceContext);
                }
            } catch (ServiceNotFoundException e) {
                servicesByClass.remove(key);
                throw e;
            } catch (Exception e) {
                servicesByClass.remove(key);
                throw new ServiceNotFoundException(typeName, scheme, connectionMode, e);
            } catch (LinkageError e) {
                servicesByClass.remove(key);
                throw new ServiceNotFoundException(typeName, scheme, connectionMode, e);
            }
        }
        if (!type.isInstance(service)) {
            throw new ServiceNotFoundException(typeName, scheme, connectionMode,
                    new ClassCastException(service.getClass().getName()));
        }
        return service;
    }

    public void register(GenericEventSubscriber subscriber) throws SessionException {
        if (closed) {
            throw new SessionException(Messages.SESSION_CLOSED, null, null);
        }
        if (subscriber != null) {
            subscribers.add(subscriber);
        }
    }

    public int getReferenceCount() {
        return closed ? 0 : 1;
    }

    public boolean isClosed() {
        return closed;
    }

    public void logoff() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        SessionClosedEvent event = new SessionClosedEvent(this);
        for (GenericEventSubscriber subscriber : subscribers) {
            try {
                GenericEventListener listener = subscriber.getEventListener();
                if (listener != null) {
                    listener.onEvent(event);
                }
            } catch (RuntimeException e) {
                LOGGER.log(Level.WARNING, "Subscriber " + subscriber.getName() + " failed at logoff", e); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }
        subscribers.clear();
        synchronized (this) {
            servicesByType.clear();
            servicesByClass.clear();
        }
        try {
            logoffInternal();
        } finally {
            if (sessionManager instanceof AbstractSessionManager) {
                ((AbstractSessionManager) sessionManager).sessionClosed(this);
            }
        }
    }

    /**
     * Releases what the session holds of the underlying platform; called once, at logoff, after
     * the subscribers are told.
     */
    protected void logoffInternal() {
        // nothing by default
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '[' + scheme + ", " + connectionMode + ", " + getKey() + ']'; //$NON-NLS-1$ //$NON-NLS-2$
    }

    private static final class DefaultServiceContext implements ServiceContext {

        private final ManagedSession session;

        DefaultServiceContext(ManagedSession session) {
            this.session = session;
        }

        public ManagedSession getSession() {
            return session;
        }
    }
}
