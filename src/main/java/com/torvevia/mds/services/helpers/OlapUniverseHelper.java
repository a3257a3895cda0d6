/*
 * Static façade for building OLAP universes. Each universe-building call first resolves an
 * OlapUniverseCreator from the network layer name of the connection or OLAP client, then forwards
 * its arguments to that creator. The smaller helpers skip that step and forward straight to the
 * Default*Creator static methods. Creator selection goes from connection or client, to
 * network-layer string, to NETWORK_LAYER enum, to factory type key. The factory is called again on
 * each invocation, and this class holds no state beyond its type-key constants. A null connection,
 * client, specification or layer raises IllegalArgumentException before any creator is built.
 */
package com.torvevia.mds.services.helpers;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.DefaultAttributeCreator;
import com.torvevia.mds.services.universe.DefaultHierarchyCreator;
import com.torvevia.mds.services.universe.DefaultLevelCreator;
import com.torvevia.mds.services.universe.DefaultMeasureCreator;
import com.torvevia.mds.services.universe.DefaultNamedSetCreator;
import com.torvevia.mds.services.universe.OlapUniverseCreator;
import com.torvevia.mds.services.universe.OlapUniverseCreatorFactory;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.namedsets.NamedSet;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Helper methods for OLAP universe creation, delegating to the OLAP universe
 * creator matching the network layer of the connection.
 * 
 */
public final class OlapUniverseHelper
{
    /**
     * Factory type keys. The four platform-specific keys are the names of the matching
     * NETWORK_LAYER constants, so each one equals the layer string that selects it. Every other
     * layer maps to the literal "regular" key.
     */
    private final static String	BAPI_OLAP_UNIVERSE_CREATOR_TYPE		= NETWORK_LAYER.SAPBW_BAPI.name();
    private final static String	BICS_OLAP_UNIVERSE_CREATOR_TYPE		= NETWORK_LAYER.SAPBW_BICS.name();
    private final static String	ESSBASE_OLAP_UNIVERSE_CREATOR_TYPE	= NETWORK_LAYER.ESS_JAPI.name();
    private final static String	HANA_OLAP_UNIVERSE_CREATOR_TYPE		= NETWORK_LAYER.JDBC_NEWDB.name();
    private final static String	REGULAR_OLAP_UNIVERSE_CREATOR_TYPE	= "regular";

    /**
     * Builds a universe with no content for the connection, using the creator chosen by its
     * network layer. A null connection raises IllegalArgumentException.
     */
    public static Universe createEmptyUniverse( OlapConnection olapConnection )
    {
        OlapUniverseCreator olapUniverseCreator = instantiateOlapUniverseCreator( olapConnection );
        return olapUniverseCreator.createEmptyUniverse( olapConnection );
    }

    public static Universe createOlapUniverse( OlapConnection olapConnection, IConnectionSolver connectionSolver )
    {
        OlapUniverseCreator olapUniverseCreator = instantiateOlapUniverseCreator( olapConnection );
        return olapUniverseCreator.createOlapUniverse( olapConnection, connectionSolver );
    }

    public static Universe createOlapUniverse( OlapConnection olapConnection, IConnectionSolver connectionSolver, boolean createTechnameAttribute,
            UniverseGenerationParameters universeGenerationParameters )
    {
        OlapUniverseCreator olapUniverseCreator = instantiateOlapUniverseCreator( olapConnection );
        return olapUniverseCreator.createOlapUniverse( olapConnection, connectionSolver, createTechnameAttribute, universeGenerationParameters );
    }

    /**
     * Passes the cube, excluded items and account dimension straight to the creator. Unlike the
     * overload below, it does not copy the cube's catalog and name onto the connection.
     */
    public static Universe createOlapUniverse( OlapConnection olapConnection, ICube cube, List<String> excludedItems, IConnectionSolver connectionSolver,
            boolean createTechnameAttribute, UniverseGenerationParameters parameters, String accountDimension,
            IProgressMonitor monitor )
    {
        OlapUniverseCreator olapUniverseCreator = instantiateOlapUniverseCreator( olapConnection );
        return olapUniverseCreator.createOlapUniverse( olapConnection, cube, excludedItems, connectionSolver, createTechnameAttribute,
                parameters, accountDimension, monitor );
    }

    public static Universe createOlapUniverse( OlapConnection olapConnection, ICube cube, IConnectionSolver connectionSolver,
            boolean createTechnameAttribute, UniverseGenerationParameters parameters, IProgressMonitor monitor )
    {
        // The creator is resolved first, so a null connection fails with IllegalArgumentException
        // before the null check below is reached. In practice that check only guards against a
        // null cube.
        OlapUniverseCreator olapUniverseCreator = instantiateOlapUniverseCreator( olapConnection );

        if ( olapConnection != null && cube != null )
        {
            // Bics using a cache on connection, we have to set this information
            // to the cube.
            System.out.println( "Bics using a cache on connection, we have to set this information to the cube." );
            System.out.println( "cube.getCatalog().getName() : " + cube.getCatalog().getName() );
            System.out.println( "cube.getName()              : " + cube.getName() );
            // Writes the cube's catalog and name onto the caller's connection object before
            // delegating, so the creator sees the connection pointing at this cube. A cube whose
            // getCatalog() returns null throws NullPointerException on the lines above.
            olapConnection.setCatalog( cube.getCatalog().getName() );
            olapConnection.setCube( cube.getName() );
        }

        // Delegates to the full overload with no excluded items and no account dimension, passing
        // null for both.
        return olapUniverseCreator.createOlapUniverse( olapConnection, cube, (List)null, connectionSolver, createTechnameAttribute, parameters, (String)null,
                monitor );
    }

    /**
     * This method and the other Default*Creator forwards apply the same logic whatever the network
     * layer, so they need no creator lookup.
     */
    public static boolean isHiddenHierarchy( IHierarchy olapHierarchy )
    {
        return DefaultHierarchyCreator.isHiddenHierarchy( olapHierarchy );
    }

    public static void updateHierarchyProperties( Hierarchy hierarchyToUpdate, IHierarchy olapHierarchy )
    {
        // The creator is picked from the hierarchy's OLAP client rather than from a connection. A
        // hierarchy whose client or connection specification is null therefore raises
        // IllegalArgumentException.
        OlapUniverseCreator olapUniverseCreator = instantiateOlapUniverseCreator( olapHierarchy.getOlapClient() );
        olapUniverseCreator.updateHierarchyProperties( hierarchyToUpdate, olapHierarchy );
    }

    public static void addLevelFormattedName( PropertyBag levelPropertyBag, String levelBusinessName, int levelNumber )
    {
        DefaultLevelCreator.addLevelFormattedName( levelPropertyBag, levelBusinessName, levelNumber );
    }

    public static Attribute createTechnicalNameAttribute( Universe universe, String parentName )
    {
        return DefaultAttributeCreator.createTechnicalNameAttribute( universe, parentName );
    }

    public static NamedSet createNamedSet( Universe universe, String name, Hierarchy hierarchy, String expression )
    {
        return DefaultNamedSetCreator.createNamedSet( universe, name, hierarchy, expression );
    }

    public static void addAttributeToMeasure( Measure measure, String attributeBindingExpression, String measureId, Universe universe )
    {
        DefaultMeasureCreator.addAttributeToMeasure( measure, attributeBindingExpression, measureId, universe );
    }

    public static Hierarchy getHierarchy( Universe universe, String hierarchyUniqueName )
    {
        return DefaultHierarchyCreator.getHierarchy( universe, hierarchyUniqueName );
    }

    public static String computePropertyUniqueName( IProperty property )
    {
        // The unique-name format is left to the layer-specific creator, so the creator is resolved
        // from the property's own OLAP client.
        OlapUniverseCreator olapUniverseCreator = instantiateOlapUniverseCreator( property.getOlapClient() );
        return olapUniverseCreator.computePropertyUniqueName( property );
    }

    public static String computeAttributePropertiesName( Attribute attribute )
    {
        return DefaultAttributeCreator.computeAttributePropertiesName( attribute );
    }

    /**
     * Instantiates the OLAP universe creator implementation to use based on the
     * passed OLAP connection
     * 
     * @param olapConnection
     *            : the OLAP connection to be used in order to determine the
     *            implementation to use
     * @return the instance of the OLAP universe creator implementation.
     */
    public static OlapUniverseCreator instantiateOlapUniverseCreator( OlapConnection olapConnection )
    {
        if ( olapConnection == null )
        {
            throw new IllegalArgumentException( "OLAP connection cannot be null" );
        }
        // The connection's network-layer string picks the creator; the mapping itself is in the
        // private overload.
        return instantiateOlapUniverseCreator( olapConnection.getNetworkLayer() );
    }

    /**
     * Instantiates the OLAP universe creator implementation to use based on the
     * passed OLAP client
     * 
     * @param olapClient
     *            : the OLAP client to be used in order to determine the
     *            implementation to use
     * @return the instance of the OLAP universe creator implementation.
     */
    public static OlapUniverseCreator instantiateOlapUniverseCreator( IOlapClient olapClient )
    {
        if ( olapClient == null )
        {
            throw new IllegalArgumentException( "OLAP client cannot be null" );
        }
        // The network layer comes from the client's connection specification. Each missing link is
        // checked separately, so the exception message names whichever one was null.
        ConnectionSpecification connectionSpecification = olapClient.getConnectionSpecification();
        if ( connectionSpecification == null )
        {
            throw new IllegalArgumentException( "connection specification cannot be null" );
        }
        return instantiateOlapUniverseCreator( connectionSpecification.getNetworkLayer() );
    }

    private static OlapUniverseCreator instantiateOlapUniverseCreator( String networkLayer )
    {
        // This check turns a null layer string into IllegalArgumentException, which matches the
        // checks in the public overloads.
        if ( networkLayer == null )
        {
            throw new IllegalArgumentException( "network layer cannot be null" );
        }

        OlapUniverseCreator olapUniverseCreator = null;
        // valueOf requires an exact constant name. A string that matches no NETWORK_LAYER constant
        // throws IllegalArgumentException here rather than falling through to the regular creator.
        // For example, "SAPBW_BICS" selects the BICS key, while "sapbw_bics" throws.
        NETWORK_LAYER fNetworkLayer = NETWORK_LAYER.valueOf( networkLayer );
        switch ( fNetworkLayer )
        {
        case ESS_JAPI:
            olapUniverseCreator = OlapUniverseCreatorFactory.createOlapUniverseCreator( ESSBASE_OLAP_UNIVERSE_CREATOR_TYPE );
            break;
        case SAPBW_BAPI:
            olapUniverseCreator = OlapUniverseCreatorFactory.createOlapUniverseCreator( BAPI_OLAP_UNIVERSE_CREATOR_TYPE );
            break;
        case SAPBW_BICS:
            olapUniverseCreator = OlapUniverseCreatorFactory.createOlapUniverseCreator( BICS_OLAP_UNIVERSE_CREATOR_TYPE );
            break;
        case JDBC_NEWDB:
            olapUniverseCreator = OlapUniverseCreatorFactory.createOlapUniverseCreator( HANA_OLAP_UNIVERSE_CREATOR_TYPE );
            break;
        // Any other valid NETWORK_LAYER constant, besides the four cases above, uses the "regular"
        // creator.
        default:
            olapUniverseCreator = OlapUniverseCreatorFactory.createOlapUniverseCreator( REGULAR_OLAP_UNIVERSE_CREATOR_TYPE );
            break;
        }
        // Returns whatever the factory produced for the key; no check on that result is made here.
        return olapUniverseCreator;
    }
}
