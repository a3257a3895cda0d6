/*
 * Connection provider for OLAP connections that carries an optional CubeProvider and
 * BuildingContext next to the connection and solver kept by the base class. The shorter
 * constructors chain to the full one with nulls, and both extra fields can be replaced later
 * through setters. Nothing here validates them, so callers must handle null.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.services.AbstractConnectionProvider;
import com.torvevia.mds.services.helpers.olapbuilder.BuildingContext;
import com.torvevia.mds.services.helpers.olapbuilder.CubeProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;

/**
 * {@link ConnectionProvider} for the {@link OlapConnection} connection type.
 * 
 */
public final class OlapConnectionProvider extends AbstractConnectionProvider<OlapConnection> {

    /**
     * May be null when built through the shorter constructors or reset through the setter.
     */
    private CubeProvider cubeProvider;
    /**
     * May also be null; the provider only stores it and never creates one.
     */
    private BuildingContext buildingContext;

    public OlapConnectionProvider(final OlapConnection olapConnection, final IConnectionSolver connectionSolver) {
        // The casts select the four-argument constructor, leaving both the cube provider and the
        // building context null.
        this(olapConnection, connectionSolver, (CubeProvider) null, (BuildingContext) null);
    }

    public OlapConnectionProvider(final OlapConnection olapConnection, final IConnectionSolver connectionSolver,
            final CubeProvider cubeProvider) {
        this(olapConnection, connectionSolver, cubeProvider, (BuildingContext) null);
    }

    public OlapConnectionProvider(final OlapConnection olapConnection, final IConnectionSolver connectionSolver,
            final CubeProvider cubeProvider, final BuildingContext buildingContext) {
        // The connection and solver are handed to the base class; this class keeps only the two
        // extra fields.
        super(olapConnection, connectionSolver);

        this.cubeProvider = cubeProvider;
        this.buildingContext = buildingContext;
    }

    public CubeProvider getCubeProvider() {
        return cubeProvider;
    }

    public void setCubeProvider(final CubeProvider cubeProvider) {
        this.cubeProvider = cubeProvider;
    }

    public BuildingContext getBuildingContext() {
        return buildingContext;
    }

    public void setBuildingContext(final BuildingContext buildingContext) {
        this.buildingContext = buildingContext;
    }
}
