/*
 * Declares managed services through a session contribution and checks how a session resolves them.
 * For ProbeService the mdsfs declaration must win over the "*" one. The service is created once
 * per session, with its context already bound, and it must hear the close event on logoff. A type
 * declared only for the cms scheme must not be found in an mdsfs session. Both tests depend on the
 * @BeforeAll contribution being in place before any session is created.
 */
package com.torvevia.dsl.framework.session;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvevia.dsl.commons.platform.OsgiPlatform;
import com.torvevia.dsl.commons.platform.PlatformContribution;
import com.torvevia.dsl.framework.event.GenericEvent;
import com.torvevia.dsl.framework.event.GenericEventListener;
import com.torvevia.dsl.framework.event.GenericEventSubscriber;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;

import java.util.Locale;

import org.eclipse.core.runtime.Platform;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ManagedSessionTest {

    /**
     * Declared for both the "*" and "mdsfs" schemes, so resolving it tests which declaration wins.
     */
    public interface ProbeService extends ManagedService {
    }

    /**
     * Declared only for the "cms" scheme.
     */
    public interface CmsOnlyService extends ManagedService {
    }

    /** Declared for every scheme. */
    public static class AnySchemeProbeService extends AbstractManagedService implements ProbeService {
    }

    /** Declared for mdsfs: must win over the "*" declaration. */
    public static class FileSystemProbeService extends AbstractManagedService implements ProbeService {
        /**
         * The session seen through the service context at creation, so the test can check that it
         * is the creating session.
         */
        ManagedSession sessionSeenAtCreate;
        /**
         * Holds whether the last event delivered was a SessionClosedEvent; any later event of
         * another type would set it back to false.
         */
        boolean closed;

        @Override
        public void serviceCreate(ServiceContext context) {
            // no super.serviceCreate: the context must already be set by the session
            sessionSeenAtCreate = getServiceContext().getSession();
            try {
                // Subscribing from serviceCreate is how the probe later sees the logoff event.
                sessionSeenAtCreate.register(new GenericEventSubscriber() {
                    public GenericEventListener getEventListener() {
                        return new GenericEventListener() {
                            public void onEvent(GenericEvent event) {
                                closed = event instanceof SessionClosedEvent;
                            }
                        };
                    }

                    public String getName() {
                        return "probe";
                    }
                });
            } catch (SessionException e) {
                // register throws the checked SessionException, which serviceCreate cannot
                // declare, so it is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    @BeforeAll
    static void declareServices() {
        SessionContribution.addContribution(new PlatformContribution() {
            public String getContributionDefinition() {
                return "<plugin><extension point=\"com.torvevia.dsl.framework.managedService\">"
                        + declaration(AnySchemeProbeService.class, ProbeService.class, "*")
                        + declaration(FileSystemProbeService.class, ProbeService.class, "mdsfs")
                        + declaration(AnySchemeProbeService.class, CmsOnlyService.class, "cms")
                        + "</extension></plugin>";
            }
        });
    }

    /**
     * Builds one managedService element; the class's simple name becomes the name attribute, so
     * AnySchemeProbeService gets the same name in both of its declarations.
     */
    static String declaration(Class<?> serviceClass, Class<?> type, String scheme) {
        return "<managedService name=\"" + serviceClass.getSimpleName() + "\" serviceClass=\"" + serviceClass.getName()
                + "\" type=\"" + type.getName() + "\" scheme=\"" + scheme + "\"/>";
    }

    @Test
    void declaredServiceIsCreatedOnceThroughAnMdsfsSession() throws Exception {
        SessionManager manager = SessionManagerFactory.retrieveSessionManager("mdsfs");
        SessionParameters parameters = manager.getSessionParameters();
        // The root path is set through the session parameters and read back below through
        // getAuthoringRootPath.
        parameters.setParameterValueByName(FileSystemSessionManager.PUBLISHING_ROOT_PATH, "/tmp/universes");
        ManagedSession session = manager.createSession(parameters, Locale.ENGLISH);

        ProbeService service = session.getService(ProbeService.class);

        FileSystemProbeService probe = (FileSystemProbeService) service;
        assertSame(session, probe.sessionSeenAtCreate);
        // A second lookup must return the same instance, so the service is created only once per
        // session.
        assertSame(service, session.getService(ProbeService.class));
        assertEquals("/tmp/universes", FileSystemSessionManager.getAuthoringRootPath(session));
        // While the session is live its logon token finds it; after logoff the same lookup must
        // throw SessionNotFoundException.
        assertSame(session, manager.findByLogonToken(session.getLogonToken()));
        // OsgiPlatform's registry must be the one the Eclipse runtime Platform returns.
        assertSame(OsgiPlatform.getExtensionRegistry(), Platform.getExtensionRegistry());

        session.logoff();
        assertTrue(probe.closed);
        assertTrue(session.isClosed());
        assertThrows(SessionException.SessionNotFoundException.class,
                () -> manager.findByLogonToken(session.getLogonToken()));
    }

    @Test
    void serviceDeclaredForAnotherSchemeIsNotFound() throws Exception {
        // Uses the three-argument lookup with null and "*", then creates a session with null
        // parameters and a null locale.
        ManagedSession session = SessionManagerFactory.retrieveSessionManager("mdsfs", null, "*")
                .createSession(null, null);
        assertThrows(ServiceNotFoundException.class, () -> session.getService(CmsOnlyService.class));
        session.logoff();
    }
}
