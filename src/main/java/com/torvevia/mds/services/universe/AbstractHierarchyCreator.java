/*
 * Builds a business-layer Hierarchy from an OLAP hierarchy, with subclasses supplying its data
 * type, type, name, levels and properties through the abstract hooks. createHierarchy fixes the
 * order of the build: data type and type first, then the name, then a non-custom OLAP binding to
 * the universe's first binding set, then levels, then hierarchy properties and flags, then a
 * primary-key attribute and, on request, a display attribute and member-property attributes.
 * Failures while reading levels or properties are logged, and the partly filled hierarchy is still
 * returned. The static helpers classify a hierarchy from its STRUCTURE property and build property
 * unique names. The two level builders let a subclass produce either Level objects or flat
 * attributes on the hierarchy, using creators owned by the AbstractOlapUniverseCreator that must
 * be set first.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.services.helpers.Messages;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;

import java.util.List;

public abstract class AbstractHierarchyCreator
{
    /**
     * Keys and values read through getStringProperty on OLAP metadata; the STRUCTURE values are
     * compared as exact strings, so " 0" does not match "0".
     */
    private static final String PROPERTY_NAME_HIERARCHY_UNIQUE_NAME = "HIERARCHY_UNIQUE_NAME";
    private static final String PROPERTY_NAME_LEVEL_UNIQUE_NAME = "LEVEL_UNIQUE_NAME";
    private static final String PROPERTY_NAME_STRUCTURE =  "STRUCTURE";
    private static final String PROPERTY_VALUE_STRUCTURE_0 = "0";
    private static final String PROPERTY_VALUE_STRUCTURE_1 = "1";
    private static final String PROPERTY_VALUE_STRUCTURE_2 = "2";

    /**
     * Supplies the level and attribute creators; it must be set before createHierarchy or either
     * level builder runs, since they call into it directly.
     */
    private AbstractOlapUniverseCreator olapUniverseCreator;

    protected AbstractHierarchyCreator ( )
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
     * Subclass hook that adds levels or attributes to the hierarchy; an OlapException it throws is
     * caught in createHierarchy and logged, not propagated.
     */
    protected abstract void createHierarchyLevels ( final Universe universe,
                                                    final IHierarchy olapHierarchy,
                                                    final Hierarchy hierarchy,
                                                    final boolean withListOfValues,
                                                    final boolean filterAllowed,
                                                    final DataType levelDataType )
        throws OlapException;

    protected abstract HierarchyType getHierarchyType ( final IHierarchy olapHierarchy );

    protected abstract DataType getHierarchyDataType ( );

    protected abstract void updateHierarchyName ( final Hierarchy hierarchy, final IHierarchy olapHierarchy );

    protected abstract boolean isWithListOfValues ( );

    protected abstract String computePropertyUniqueName ( final IProperty hierarchyProperty );

    protected abstract boolean mustCreateHierarchy ( final IHierarchy olapHierarchy,
                                                     final IDimension olapDimension,
                                                     final boolean createHierarchyProperties,
                                                     final boolean createTechnameAttribute,
                                                     final IOlapClient olapClient )
        throws OlapException;

    protected abstract void updateHierarchyProperties ( final Hierarchy hierarchy, final IHierarchy olapHierarchy );

    /**
     * Returns a new Hierarchy built from olapHierarchy. universe must be non-null and must already
     * hold at least one binding set, because the binding is tied to index 0.
     * createTechnameAttribute has an effect only when createHierarchyProperties is true.
     */
    public Hierarchy createHierarchy ( final Universe universe,
                                      final IHierarchy olapHierarchy,
                                      final boolean createHierarchyProperties,
                                      final boolean createTechnameAttribute,
                                      final boolean filterAllowed,
                                      final DataType levelDataType )
    {
        if ( universe == null )
        {
            throw new IllegalArgumentException ( "universe cannot be null" );
        }

        final Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy ( );
        // The data type comes from the subclass, not from levelDataType, which is passed only to
        // the level hook.
        hierarchy.setDataType ( getHierarchyDataType ( ) );

        hierarchy.setType ( getHierarchyType ( olapHierarchy ) );

        updateHierarchyName ( hierarchy, olapHierarchy );

        // creates the OLAP binding
        final OLAPBinding hierarchyBinding = BindingFactory.eINSTANCE.createOLAPBinding ( );
        hierarchyBinding.setBindingSet ( universe.getBindingSets ( ).get ( 0 ) );

        // Both the expression and the hierarchy unique name of the binding take the OLAP
        // hierarchy's unique name.
        hierarchyBinding.setExpression ( olapHierarchy.getUniqueName ( ) );
        hierarchyBinding.setHierarchyUniqueName ( olapHierarchy.getUniqueName ( ) );
        hierarchyBinding.setCustom ( false );
        hierarchy.getBindings ( ).add ( hierarchyBinding );

        try
        {
            // The list-of-values flag comes from the subclass hook, not from a caller argument. A
            // failure here is only logged: levels added before the exception stay, and the build
            // goes on.
            createHierarchyLevels ( universe, olapHierarchy, hierarchy, isWithListOfValues ( ), filterAllowed, levelDataType );
        }
        catch ( final OlapException ex )
        {
            AbstractOlapUniverseCreator.logMessage ( Messages.LEVELS_FROM_HIERARCHY_FAILED,
                                                     olapHierarchy.getCaption ( ),
                                                     ex );
        }

        // Runs after the level hook whether or not it failed; forFilter follows the caller's flag,
        // while LOV search is always turned on.
        updateHierarchyProperties ( hierarchy, olapHierarchy );
        hierarchy.setForFilter ( filterAllowed );
        hierarchy.setLovSearchable ( true );

        // creates an index-aware primary key attribute based on the technical name
        final Attribute indexAwareAttribute =
            DefaultAttributeCreator.createTechnicalNameAttribute ( universe, olapHierarchy.getName ( ) );
        // Always added, whatever the flags: a technical-name attribute marked PRIMARY_KEY with the
        // index-aware identifier.
        indexAwareAttribute.setType ( AttributeType.PRIMARY_KEY );
        indexAwareAttribute.setIdentifier ( NameBuilder.buildIndexAwareHierarchyAttributeIdentifier ( olapHierarchy ) );
        hierarchy.getAttributes ( ).add ( indexAwareAttribute );

        if ( createHierarchyProperties )
        {
            try
            {
                // This second technical-name attribute differs from the primary key only in its
                // identifier builder and its DISPLAY type.
                if ( createTechnameAttribute )
                {
                    final Attribute techNameAttribute =
                        DefaultAttributeCreator.createTechnicalNameAttribute ( universe, olapHierarchy.getName ( ) );
                    techNameAttribute.setIdentifier ( NameBuilder.buildHierarchyAttributeIdentifier ( olapHierarchy ) );
                    techNameAttribute.setType ( AttributeType.DISPLAY );

                    hierarchy.getAttributes ( ).add ( techNameAttribute );
                }

                final AbstractAttributeCreator attributeCreator = olapUniverseCreator.getAttributeCreator ( );
                // Only Member properties become attributes, each with an identifier built from
                // both the hierarchy and the property. An OlapException in this block skips the
                // remaining properties, but attributes already added stay on the hierarchy.
                for ( final IProperty olapProperty : olapHierarchy.getHierarchyProperties ( ) )
                {
                    if ( olapProperty.getPropertyType ( ) == PropertyType.Member )
                    {
                        final Attribute attribute =
                            attributeCreator.createAttribute ( universe, olapProperty, isWithListOfValues ( ), filterAllowed );
                        attribute.setIdentifier ( NameBuilder.buildAttributeHierarchyIdentifier ( olapHierarchy, olapProperty ) );
                        hierarchy.getAttributes ( ).add ( attribute );
                    }
                }
            }
            catch ( final OlapException ex )
            {
                AbstractOlapUniverseCreator.logMessage ( Messages.PROPERTIES_FROM_HIERARCHY_FAILED,
                                                         olapHierarchy.getCaption ( ),
                                                         ex );
            }
        }
        return hierarchy;
    }

    /**
     * Checks in order: unreadable levels give false, more than two levels give false, STRUCTURE
     * equal to "0" gives true, a hierarchy from an analysis dimension gives false, and otherwise
     * the result is true only when the hierarchy and dimension unique names are equal. Example:
     * two levels, STRUCTURE "1", fromAnalysisDimension false, both names "[Time]" gives true;
     * three levels gives false before STRUCTURE is read.
     */
    protected final static boolean isAttributeHierarchy ( final IHierarchy olapHierarchy, final boolean fromAnalysisDimension )
    {
        int levelCount = 0;
        try
        {
            levelCount = olapHierarchy.getLevels ( ).size ( );
        }
        catch ( final OlapException ex )
        {
            return false;
        }
        if ( levelCount > 2 )
        {
            return false;
        }
        final String structure = olapHierarchy.getStringProperty ( PROPERTY_NAME_STRUCTURE );

        if ( structure != null && structure.length ( ) != 0 && structure.equals ( PROPERTY_VALUE_STRUCTURE_0 ) )
        {
            return true;
        }

        if ( fromAnalysisDimension )
        {
            return false;
        }

        return olapHierarchy.getUniqueName ( ).equals ( olapHierarchy.getDimension ( ).getUniqueName ( ) );
    }

    /**
     * Maps STRUCTURE to a type: missing or empty gives null, "2" gives VALUE_BASED, and "0", "1"
     * or any other value, such as "5", gives LEVEL_BASED. Callers must handle the null result.
     */
    protected final static HierarchyType getHierarchyTypeFromStructure ( final IHierarchy olapHierarchy )
    {
        final String structure = olapHierarchy.getStringProperty ( PROPERTY_NAME_STRUCTURE );

        final HierarchyType hierarchyType;

        if ( structure == null || structure.length ( ) <= 0 )
        {
            hierarchyType = null;
        }
        else if ( structure.equals ( PROPERTY_VALUE_STRUCTURE_1 )  || structure.equals ( PROPERTY_VALUE_STRUCTURE_0 ) )
        {
            hierarchyType = HierarchyType.LEVEL_BASED;
        }
        else if ( structure.equals ( PROPERTY_VALUE_STRUCTURE_2 ) )
        {
            hierarchyType = HierarchyType.VALUE_BASED;
        }
        else
        {
            hierarchyType = HierarchyType.LEVEL_BASED;
        }

        return hierarchyType;
    }

    /**
     * Prefixes the property's own unique name with its level unique name, falling back to its
     * hierarchy unique name. Example: prefix "[Geo].[City]" and unique name "Population" give
     * "[Geo].[City].[Population]"; with neither prefix set, "Population" is returned unchanged. A
     * null property throws IllegalArgumentException.
     */
    protected final static String buildPropertyUniqueName ( final IProperty property )
    {
        if ( property == null )
        {
            throw new IllegalArgumentException ( "property cannot be null" );
        }

        String prefix = property.getStringProperty ( PROPERTY_NAME_LEVEL_UNIQUE_NAME );
        if ( prefix == null || prefix.length ( ) == 0 )
        {
            prefix = property.getStringProperty ( PROPERTY_NAME_HIERARCHY_UNIQUE_NAME );
        }

        final String propertyUniqueName;
        if ( prefix != null && prefix.length ( ) > 0 )
        {
            propertyUniqueName = String.format ( "%s.[%s]", prefix, property.getUniqueName ( ) );
        }
        else
        {
            propertyUniqueName = property.getUniqueName ( );
        }

        return propertyUniqueName;
    }

    /**
     * Adds one Level per OLAP level, in list order, each built by the shared level creator with
     * the same filter flag and data type; an empty list leaves the hierarchy without levels.
     */
    protected final void createLevelBasedHierarchyLevels ( final Universe universe,
                                                           final List<ILevel> olapLevels,
                                                           final Hierarchy hierarchy,
                                                           final boolean filterAllowed,
                                                           final DataType dataType )
    {
        final AbstractLevelCreator levelCreator = getOlapUniverseCreator ( ).getLevelCreator ( );
        for ( final com.torvevia.mds.olap.metadata.ILevel olapLevel : olapLevels )
        {

            final Level level = levelCreator.createLevel ( universe, olapLevel, filterAllowed, dataType );
            hierarchy.getLevels ( ).add ( level );
        }
    }

    /**
     * Turns the levels into attributes on the hierarchy itself instead of Level objects, handling
     * each OLAP level in list order.
     */
    protected final void createValueBasedHierarchyLevels ( final Universe universe,
                                                           final List<ILevel> olapLevels,
                                                           final Hierarchy hierarchy,
                                                           final boolean filterAllowed,
                                                           final boolean withListOfValues )
    {

        for ( final com.torvevia.mds.olap.metadata.ILevel olapLevel : olapLevels )
        {
            createValueBasedAttribute ( universe, olapLevel, hierarchy, withListOfValues, filterAllowed );
        }
    }

    /**
     * Adds each Member property of the level as a hierarchy attribute with a level-based
     * identifier, unless an attribute with exactly the same business name is already on the
     * hierarchy.
     */
    private void createValueBasedAttribute ( final Universe universe,
                                             final com.torvevia.mds.olap.metadata.ILevel olapLevel,
                                             final Hierarchy hierarchy,
                                             final boolean withListOfValues,
                                             final boolean filterAllowed )
    {
        if ( universe == null )
        {
            throw new IllegalArgumentException ( "universe cannot be null" );
        }

        if ( olapLevel == null )
        {
            throw new IllegalArgumentException ( "olapLevel cannot be null" );
        }

        final AbstractAttributeCreator attributeCreator = getOlapUniverseCreator ( ).getAttributeCreator ( );

        try
        {

            for ( final IProperty olapProperty : olapLevel.getLevelProperties ( ) )
            {
                if ( olapProperty.getPropertyType ( ) == PropertyType.Member )
                {
                    final Attribute newAttribute =
                        attributeCreator.createAttribute ( universe, olapProperty, withListOfValues, filterAllowed );
                    newAttribute.setIdentifier ( NameBuilder.buildAttributeLevelIdentifier ( olapLevel, olapProperty ) );
                    boolean bExist = false;
                    // Linear scan over the attributes already on the hierarchy, including those
                    // from earlier levels; the first one with an equal business name wins, so a
                    // later property with that name is dropped even when its identifier differs.
                    for ( final Attribute attribute : hierarchy.getAttributes ( ) )
                    {
                        if ( attribute.getBusinessName ( ).compareTo ( newAttribute.getBusinessName ( ) ) == 0 )
                        {
                            bExist = true;
                            break;
                        }
                    }
                    if ( !bExist )
                    {
                        hierarchy.getAttributes ( ).add ( newAttribute );
                    }
                }
            }
        }
        catch ( final OlapException ex )
        {
            // The exception ends only this level's remaining properties;
            // createValueBasedHierarchyLevels still goes on to the next level.
            AbstractOlapUniverseCreator.logMessage ( Messages.PROPERTIES_FROM_LEVEL_FAILED,
                                                     olapLevel.getCaption ( ),
                                                     ex );
        }
    }
}
