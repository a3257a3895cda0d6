/*
 * Opens an InternalSession from either a relational or an OLAP connection specification; each
 * overload dispatches on its database or provider type, and HANA 1.0 is the only type accepted.
 * Any other type raises BrowsingDbNotSupportedException. The relational path converts the
 * specification to an MDS connection and reaches HANA through a connection solver taken from the
 * caller's session. The OLAP path builds the client directly from the connection string. Failures
 * while creating the client or the session are wrapped in
 * OpenRelationalBrowsingSessionFailedException.
 */
package com.torvevia.dsl.services.relational.browsing.impl;

import com.torvevia.dsl.framework.session.ISessionProvider;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.DatabaseType;
import com.sap.sl.relational.browsing.exception.BrowsingDbNotSupportedException;
import com.sap.sl.relational.browsing.exception.OpenRelationalBrowsingSessionFailedException;

final class InternalSessionFactory {
    
    /**
     * The type is checked before conversion, so an unsupported type is reported even when other
     * fields are missing.
     */
    public static InternalSession createInternalSession(final ConnectionSpecification sdkCs, final ISessionProvider sessionProvider) {
        final DatabaseType databaseType = sdkCs.getDatabase();
        if(DatabaseType.SAP_HANA1X.equals(databaseType)) {
            final InternalSession retVal = createHanaInternalSession(sdkCs, sessionProvider);
            return retVal;
        }
        else {
            throw new BrowsingDbNotSupportedException(databaseType.name());
        }
    }
    
    /**
     * internal olap browsing service Session factory
     * 
     * @param sessionProvider the session provider
     * @param sdkCs is the connection specification
     * @return a Hana internal session
     * 
     * @throws OpenRelationalBrowsingSessionFailedException
     */
    public static InternalSession createInternalSession(final com.sap.sl.olap.ConnectionSpecification sdkCs, final ISessionProvider sessionProvider) {
        switch(sdkCs.getProviderType()) {
            case HANA1_0: {
                final InternalSession retVal = createHanaInternalSession(sdkCs, sessionProvider);
                return retVal;
            } default: {
                throw new BrowsingDbNotSupportedException(sdkCs.getProviderType().name());
            }
        }
    }
    
    /**
     * create a Hana internal session from a relational connection specification
     * 
     * @param sdkRelCs the relationalConnection specifier
     * @return the Hana internal session
     */
    private static HanaInternalSession createHanaInternalSession(final ConnectionSpecification sdkRelCs, final ISessionProvider sessionProvider) {
        HanaInternalSession retVal = null;
        // Conversion runs outside the try, so InvalidConnectionException and
        // BrowsingDbNotSupportedException from it reach the caller unwrapped, while anything
        // thrown afterwards, errors included, is wrapped.
        final RelationalConnection mdsRelCs = ConnectionConverter.createMdsRelationalConnection(sdkRelCs);
        // The solver from the caller's session and the converted connection back the
        // SolverCsProvider the HANA client is created from; the session closes that provider in
        // dispose.
        final IConnectionSolver solver = SolverUtility.getOrCreateConnectionSolver(sessionProvider.getSession());
        SolverCsProvider solverProvider = null;
        try{
            solverProvider = new SolverCsProvider(solver, mdsRelCs);
            final IOlapClient olapClient = OlapClientHelper.createHanaOlapClient(solverProvider, true);
            retVal = new HanaInternalSession(solverProvider, olapClient);
            return retVal;
        } catch(final Throwable t) {
            throw new OpenRelationalBrowsingSessionFailedException(sdkRelCs, t);
        }
    }

    /**
     * Sessions opened this way have no solver provider, so dispose releases only the client; a
     * client that is not an INewdbClient fails the cast, and that failure is wrapped like any
     * other.
     */
    private static HanaInternalSession createHanaInternalSession(final com.sap.sl.olap.ConnectionSpecification sdkOlapCs, final ISessionProvider sessionProvider) {
        HanaInternalSession retVal = null;
        INewdbClient newdbClient = null;
        try{
            final String connectionString = sdkOlapCs.getConnectionString();
            final com.torvevia.mds.olap.configuration.ConnectionSpecification connectionSpecification = ConnectionManager.createConnectionSpecification(connectionString);
            final IOlapClient olapClient = OlapClientFactory.Create(connectionSpecification, sessionProvider);
            newdbClient=(INewdbClient)olapClient;
            retVal = new HanaInternalSession(null, newdbClient);
            return retVal;
        } catch ( final OlapException e ) {
            throw new OpenRelationalBrowsingSessionFailedException(sdkOlapCs.getConnectionString(), e);
        } catch ( final Throwable t) {
            throw new OpenRelationalBrowsingSessionFailedException(sdkOlapCs.getConnectionString(), t); 
        }
    }
}
