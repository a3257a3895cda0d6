package com.torvevia.dsl.framework.session;

import com.torvevia.dsl.framework.event.GenericEvent;

/**
 * Sent to the subscribers of a session when the session is logged off.
 */
public class SessionClosedEvent extends GenericEvent {

    private static final long serialVersionUID = 1L;

    public SessionClosedEvent(ManagedSession session) {
        super(session);
    }

    public ManagedSession getSession() {
        return (ManagedSession) getSource();
    }
}
