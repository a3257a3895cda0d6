/*
 * Builds a business-layer Level from an OLAP level, binding it to the universe's first binding set
 * and turning each Member property into an attribute on the level. Subclasses name the level,
 * supply the list-of-values flag and build the attribute identifiers, while the attribute creator
 * comes from the AbstractOlapUniverseCreator set beforehand. A two-argument overload derives the
 * filter flag from the level's OLAP connection and fixes the data type to STRING.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.LevelType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.services.helpers.Messages;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Level;

public abstract class AbstractLevelCreator
{

    private AbstractOlapUniverseCreator olapUniverseCreator;

    protected AbstractLevelCreator ( )
    {
    }

    protected final AbstractOlapUniverseCreator getOlapUniverseCreator ( )
    {
        return olapUniverseCreator;
    }

    protected final void setOlapUniverseCreator ( final AbstractOlapUniverseCreator olapUniverseCreator )
    {
        this.olapUniverseCreator = olapUniverseCreator;
    }

    /**
     * Filtering is allowed unless the level's client targets one of the providers listed in
     * isFilterAllowed, and the level is always typed STRING.
     */
    protected Level createLevel ( final Universe universe, final com.torvevia.mds.olap.metadata.ILevel olapLevel )
    {
        final IOlapClient olapClient = olapLevel.getOlapClient ( );
        final boolean filterAllowed = isFilterAllowed ( olapClient );
        return createLevel ( universe, olapLevel, filterAllowed, DataType.STRING );
    }

    protected abstract boolean isWithListOfValues ( );

    protected abstract void updateLevelName ( final com.torvevia.mds.olap.metadata.ILevel olapLevel, final Level level );

    protected abstract String buildAttributeLevelIdentifier ( final com.torvevia.mds.olap.metadata.ILevel olapLevel,
                                                              final IProperty olapProperty );

    /**
     * Builds the level in a fixed order: data type, name, binding, all-level flag, attributes,
     * then the filter flag. The universe must hold at least one binding set, since the binding
     * uses index 0.
     */
    protected Level createLevel ( final Universe universe,
                                  final com.torvevia.mds.olap.metadata.ILevel olapLevel,
                                  final boolean filterAllowed,
                                  final DataType dataType )
    {
        if ( universe == null )
        {
            throw new IllegalArgumentException ( "universe cannot be null" );
        }

        if ( olapLevel == null )
        {
            throw new IllegalArgumentException ( "olapLevel cannot be null" );
        }

        final Level level = BusinessFactory.eINSTANCE.createLevel ( );
        level.setDataType ( dataType );

        updateLevelName ( olapLevel, level );

        // creates the OLAP binding
        final OLAPBinding levelBinding = BindingFactory.eINSTANCE.createOLAPBinding ( );
        levelBinding.setBindingSet ( universe.getBindingSets ( ).get ( 0 ) );
        levelBinding.setExpression ( olapLevel.getUniqueName ( ) );
        levelBinding.setCustom ( false );
        level.getBindings ( ).add ( levelBinding );

        // With no level type, the all-level flag keeps whatever value the new Level holds by
        // default; only LevelType.All sets it true.
        if ( olapLevel.getLevelType ( ) != null )
        {
            level.setAllLevel ( olapLevel.getLevelType ( ) == LevelType.All );
        }

        final AbstractAttributeCreator attributeCreator = getOlapUniverseCreator ( ).getAttributeCreator ( );

        try
        {
            // An OlapException stops adding attributes but is only logged; the level is still
            // returned with the attributes added so far and its filter flag set.
            for ( final IProperty olapProperty : olapLevel.getLevelProperties ( ) )
            {
                if ( olapProperty.getPropertyType ( ) == PropertyType.Member )
                {
                    final Attribute attribute =
                        attributeCreator.createAttribute ( universe, olapProperty, isWithListOfValues ( ), filterAllowed );
                    final String atributeLevelIdentifier = buildAttributeLevelIdentifier ( olapLevel, olapProperty );
                    attribute.setIdentifier ( atributeLevelIdentifier );
                    level.getAttributes ( ).add ( attribute );
                }
            }
        }
        catch ( final OlapException ex )
        {
            AbstractOlapUniverseCreator.logMessage ( Messages.PROPERTIES_FROM_LEVEL_FAILED,
                                                     olapLevel.getCaption ( ),
                                                     ex );
        }

        level.setForFilter ( filterAllowed );
        return level;
    }

    /**
     * Returns true for a null client; otherwise false only when the connection's target provider
     * is one of the four listed, and true for any other provider.
     */
    private static boolean isFilterAllowed ( final IOlapClient olapClient )
    {
        final boolean isEpm =
            ( olapClient != null )
                && ( ( olapClient.getConnectionSpecification ( ).getTARGET_PROVIDER ( ) == TARGET_PROVIDER.BPCM10 )
                    || ( olapClient.getConnectionSpecification ( ).getTARGET_PROVIDER ( ) == TARGET_PROVIDER.BPC7_5_SSAS )
                    || ( olapClient.getConnectionSpecification ( ).getTARGET_PROVIDER ( ) == TARGET_PROVIDER.BPC10_SSAS ) || ( olapClient.getConnectionSpecification ( )
                    .getTARGET_PROVIDER ( ) == TARGET_PROVIDER.BSM10 ) );
        return !isEpm;
    }
}
