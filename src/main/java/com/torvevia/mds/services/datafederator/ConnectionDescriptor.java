package com.torvevia.mds.services.datafederator;

import com.torvevia.connectionserver.QualifierType;

import java.util.Date;

/**
 * A connection known to the data federation query server: its repository CUID and name, its
 * deployment state and date, and its catalog.
 */
public class ConnectionDescriptor {

    /**
     * Whether the connection is deployed on the query server.
     */
    public enum State {
        DEPLOYED,
        NOT_DEPLOYED,
        OBSOLETE
    }

    private final String cuid;

    private final String name;

    private final State state;

    private final Date deployedDate;

    private final QualifierType catalog;

    public ConnectionDescriptor(String cuid, String name, State state, Date deployedDate, QualifierType catalog) {
        this.cuid = cuid;
        this.name = name;
        this.state = state;
        this.deployedDate = deployedDate;
        this.catalog = catalog;
    }

    public String getCuid() {
        return this.cuid;
    }

    public String getName() {
        return this.name;
    }

    public State getState() {
        return this.state;
    }

    public Date getDeployedDate() {
        return this.deployedDate;
    }

    public QualifierType getCatalog() {
        return this.catalog;
    }

    public String getCatalogName() {
        return this.catalog == null ? null : this.catalog.toString();
    }
}
