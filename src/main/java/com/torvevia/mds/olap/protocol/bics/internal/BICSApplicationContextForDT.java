/*
 * Opens a BW connection of its own from a connection specification, then hands out the BICS
 * application, session anchor and client id read from that connection. The only way to build an
 * instance is create(), which sets the profiling mode and connects before wrapping the connection.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.protocol.sap.jco.JCOConnection;
import com.sap.ip.bi.base.application.IApplicationBase;
import com.sap.ip.bi.base.service.session.ISessionAnchor;

/**
 * A second BW connection of its own, so that design-time queries run concurrently with the
 * runtime query views.
 */
final class BICSApplicationContextForDT {

    private final JCOConnection jcoConnection;

    private BICSApplicationContextForDT(final JCOConnection jcoConnection) {
        this.jcoConnection = jcoConnection;
    }

    static BICSApplicationContextForDT create(final ConnectionSpecification connectionSpecification,
            final boolean setProfilingMode) throws OlapException {
        final JCOConnection jcoConnection = new JCOConnection(connectionSpecification);
        // The mode is set before connect(). If connect() throws OlapException, no context is
        // returned.
        jcoConnection.setProfilingMode(setProfilingMode);
        jcoConnection.connect();
        return new BICSApplicationContextForDT(jcoConnection);
    }

    IApplicationBase getBICSApplication() {
        return this.jcoConnection.getApplication();
    }

    ISessionAnchor getSessionAnchor() {
        return getBICSApplication().getSessionAnchor();
    }

    String getSystemAliasName() {
        return this.jcoConnection.getClientId();
    }

    /**
     * Only create() calls the private constructor, always with a newly built connection, so this
     * is true for every instance it returns.
     */
    boolean hasJCOConnection() {
        return this.jcoConnection != null;
    }

    JCOConnection getJCOConnection() {
        return this.jcoConnection;
    }
}
