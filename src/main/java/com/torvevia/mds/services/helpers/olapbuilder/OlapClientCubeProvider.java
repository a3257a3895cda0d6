/*
 * Supplies a cube from a connection. It opens a non-cached OLAP client only when first needed and
 * then keeps both the client and the cube for later calls. The first getCube call asks the client
 * for its cube and falls back to an OlapClientHelper lookup on the connection. dispose releases
 * the client once the caller is finished with it.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.universe.OlapConnectionProvider;

public final class OlapClientCubeProvider implements CubeProvider {
    private final OlapConnectionProvider olapConnectionProvider;
    private IOlapClient olapClient;
    private ICube cube;

    public OlapClientCubeProvider(OlapConnectionProvider olapConnectionProvider) {

        if (olapConnectionProvider == null) {
            throw new IllegalArgumentException();
        }

        this.olapConnectionProvider = olapConnectionProvider;
    }

    @Override
    public ICube getCube() {
        if (this.cube == null) {
            this.cube = getCubeFromConnection();
        }

        return cube;
    }

    @Override
    public void dispose() {
        if (this.olapClient != null) {
        	this.olapClient.dispose();
        }
    }

    // The provider owns a non-cached client, released in dispose()
    private IOlapClient createOlapClient() throws OlapException {
    	return OlapClientHelper.createNonCachedOlapClient(
    			this.olapConnectionProvider.getConnection(),
    			this.olapConnectionProvider.getConnectionSolver());
    }

    private ICube getCubeFromConnection() {

        try {
            if (this.olapClient == null) {
                this.olapClient = createOlapClient();
            }

            this.cube = this.olapClient.getCube();

            if (this.cube == null) {
                this.cube = OlapClientHelper.getCube(this.olapClient, this.olapConnectionProvider.getConnection());
            }
        } catch (OlapException eOlap) {
            // The checked OlapException is wrapped in an unchecked exception, so getCube declares
            // no exceptions.
            throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException(eOlap);
        }

        // If both lookups return null, an exception is thrown, so getCube never returns null.
        if (this.cube == null) {
            throw new RuntimeException("cube does not exist in the OLAP server");
        }

        return this.cube;
    }
}
