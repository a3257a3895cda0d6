/*
 * Turns OLAP measures into business-layer Measures and files them into folders, one Folder per
 * measure group placed under the universe root. createMeasureGroups reads the cube's groups,
 * createMeasureGroup fills each group folder by display folder, and the four-argument
 * createMeasure builds each measure: aggregation function, data type, a non-custom binding, then
 * CURRENCY, UNIT, FORMATTED_VALUE and SCALING_FACTOR attributes as the measure and provider allow.
 * Items listed in the universe's excluded items go to excludeItem instead of being built.
 * Subclasses supply the aggregation function and the two abstract public hooks, and
 * getDefaultAggregationFunction reads the generation parameters set on the instance.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.services.helpers.Messages;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseGenerationParameters;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Measure;

import java.util.List;

public abstract class AbstractMeasureCreator
{
    private AbstractOlapUniverseCreator olapUniverseCreator;
    /**
     * Read by getDefaultAggregationFunction; if it is never set, the default aggregation is
     * DELEGATED.
     */
    private UniverseGenerationParameters universeGenerationParameters;

    protected AbstractMeasureCreator ( )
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

    protected final UniverseGenerationParameters getUniverseGenerationParameters ( )
    {
        return universeGenerationParameters;
    }

    protected final void setUniverseGenerationParameters ( final UniverseGenerationParameters universeGenerationParameters )
    {
        this.universeGenerationParameters = universeGenerationParameters;
    }

    protected abstract AggregationFunction getAggregationFunction ( final IMeasure olapMeasure );

    public abstract Measure createMeasure ( final Universe universe, final IMeasure olapMeasure );

    public abstract void createHierarchicalMeasures ( final Universe universe,
                                                      final IMeasure olapMeasure,
                                                      final Measure measure,
                                                      final String scalingFactorPropertyName );

    /**
     * Names the folder from the OLAP group and files each measure that is not excluded into the
     * sub-folder for its display folder, obtained through getOrCreateFolder under the group
     * folder. The universe and the group must be non-null.
     */
    protected final Folder createMeasureGroup ( final Universe universe,
                                                final IMeasureGroup olapMeasureGroup,
                                                final String scalingFactorPropertyName )
    {
        if ( universe == null )
        {
            throw new IllegalArgumentException ( "universe cannot be null" );
        }

        if ( olapMeasureGroup == null )
        {
            throw new IllegalArgumentException ( "olapMeasureGroup cannot be null" );
        }
        final Folder measureGroup = BusinessFactory.eINSTANCE.createFolder ( );
        NameBuilder.updateMeasureGroupName ( measureGroup, olapMeasureGroup );

        try
        {
            final List<IMeasure> olapMeasures = olapMeasureGroup.getMeasures ( );

            // An OlapException from this block is logged; the folder returned keeps whatever
            // measures were filed before it.
            for ( final IMeasure olapMeasure : olapMeasures )
            {
                if ( !universe.getExcludedItems ( ).contains ( olapMeasure.getUniqueName ( ) ) )
                {
                    final Measure measure = createMeasure ( universe, olapMeasure, scalingFactorPropertyName );
                    final Folder folder =
                        AbstractBusinessLayerCreator.getOrCreateFolder ( measureGroup, olapMeasure.getDisplayFolder ( ), false );
                    folder.getBusinessItems ( ).add ( measure );
                }
                else
                {
                    AbstractBusinessLayerCreator.excludeItem ( universe, olapMeasure );
                }
            }
        }
        catch ( final OlapException ex )
        {
            AbstractOlapUniverseCreator.logMessage ( Messages.MEASURES_FROM_GROUP_FAILED,
                                                     olapMeasureGroup.getCaption ( ),
                                                     ex );
        }

        return measureGroup;
    }

    /**
     * Resolves the scaling factor and builds a filterable measure. Without a property name the
     * factor is -1; otherwise it is the measure's integer property, and only a value above 0 later
     * adds the SCALING_FACTOR attribute. Example: a factor of 3 adds it, while 0 or -1 do not.
     */
    public final Measure createMeasure ( final Universe universe,
                                         final IMeasure olapMeasure,
                                         final String scalingFactorPropertyName )
    {
        final int scalingFactor = ( scalingFactorPropertyName == null ) ? -1 : olapMeasure.getIntProperty ( scalingFactorPropertyName );
        return createMeasure ( universe, olapMeasure, true, scalingFactor );
    }

    /**
     * Lets a subclass use the universe when choosing the function; by default the universe is
     * ignored and the one-argument version decides.
     */
    protected AggregationFunction getAggregationFunction ( final IMeasure olapMeasure, final Universe universe )
    {
        return getAggregationFunction ( olapMeasure );
    }

    /**
     * The universe must hold at least one binding set, since the binding uses index 0.
     */
    protected final Measure createMeasure ( final Universe universe,
                                            final IMeasure olapMeasure,
                                            final boolean filterAllowed,
                                            final int scalingFactor )
    {
        final AggregationFunction aggregationFunction = getAggregationFunction ( olapMeasure, universe );
        final Measure measure = BusinessFactory.eINSTANCE.createMeasure ( );
        NameBuilder.updateMeasureName ( measure, olapMeasure );
        measure.setAggregationFunction ( aggregationFunction );
        measure.setWithListOfValues ( false );
        // OLAP types map one to one except TIME, which becomes STRING, and any unlisted type,
        // which becomes NUMERIC. List-of-values is always off for measures.
        switch ( olapMeasure.getDataType ( ) )
        {
        case STRING:
            measure.setDataType ( DataType.STRING );
            break;
        case NUMERIC:
            measure.setDataType ( DataType.NUMERIC );
            break;
        case DATE:
            measure.setDataType ( DataType.DATE );
            break;
        case CALENDAR_DATE:
            measure.setDataType ( DataType.CALENDAR_DATE );
            break;
        case DATE_TIME:
            measure.setDataType ( DataType.DATE_TIME );
            break;
        case TIME:
            measure.setDataType ( DataType.STRING );
            break;
        default:
            measure.setDataType ( DataType.NUMERIC );
        }

        // creates the OLAP binding
        final OLAPBinding measureBinding = BindingFactory.eINSTANCE.createOLAPBinding ( );
        measureBinding.setBindingSet ( universe.getBindingSets ( ).get ( 0 ) );
        measureBinding.setExpression ( olapMeasure.getUniqueName ( ) );
        measureBinding.setCustom ( false );
        measure.getBindings ( ).add ( measureBinding );

        final String measureId = NameBuilder.buildMeasureIdentifier ( olapMeasure );

        // The target provider comes from the measure's own OLAP client, and its PRM properties
        // decide below whether UNIT is supported.
        final TARGET_PROVIDER targetProvider = olapMeasure.getOlapClient ( ).getConnectionSpecification ( ).getTARGET_PROVIDER ( );
        final PrmProperties prmProperties = ConnectionManager.getPrmProperties ( targetProvider );

        // Adds the properties.
        if ( olapMeasure.hasCurrency ( ) )
        {
            DefaultMeasureCreator.addAttributeToMeasure ( measure, "CURRENCY", measureId, universe );
        }
        // UNIT needs both a unit on the measure and provider support; CURRENCY needs only a
        // currency on the measure.
        if ( olapMeasure.hasUnit ( ) && prmProperties.supportUnitMeasureProperty ( ) )
        {
            DefaultMeasureCreator.addAttributeToMeasure ( measure, "UNIT", measureId, universe );
        }
        // FORMATTED_VALUE is added to every measure, whatever the measure or provider.
        DefaultMeasureCreator.addAttributeToMeasure ( measure, "FORMATTED_VALUE", measureId, universe );

        if ( scalingFactor > 0 )
        {
            DefaultMeasureCreator.addAttributeToMeasure ( measure, "SCALING_FACTOR", measureId, universe );
        }

        // When filtering is not allowed, the measure and every attribute added above are marked
        // not for filter; when it is allowed, their flags are left as created.
        if ( !filterAllowed )
        {
            measure.setForFilter ( false );
            for ( final Attribute measureAttribute : measure.getAttributes ( ) )
            {
                measureAttribute.setForFilter ( false );
            }
        }

        return measure;
    }

    /**
     * Adds one group folder per measure group that is not excluded to the universe root folder,
     * with no scaling factor property, so no SCALING_FACTOR attributes are made. Unlike errors
     * inside a group, a failure to read the cube's groups is rethrown as
     * MeasureGroupsFromCubeFailedException and stops the build.
     */
    protected final void createMeasureGroups ( final Universe universe, final ICube olapCube )
    {
        List<IMeasureGroup> olapMeasureGroups = null;
        try
        {
            olapMeasureGroups = olapCube.getMeasureGroups ( );
        }
        catch ( final OlapException ex )
        {
            throw new OlapUniverseHelperException.MeasureGroupsFromCubeFailedException ( olapCube.getCaption ( ), ex );
        }

        for ( final IMeasureGroup olapMeasureGroup : olapMeasureGroups )
        {
            if ( !universe.getExcludedItems ( ).contains ( olapMeasureGroup.getUniqueName ( ) ) )
            {
                final Folder measureGroup = createMeasureGroup ( universe, olapMeasureGroup, (String) null );
                universe.getRootFolder ( ).getBusinessItems ( ).add ( measureGroup );
            }
            else
            {
                AbstractBusinessLayerCreator.excludeItem ( universe, olapMeasureGroup );
            }
        }
    }

    /**
     * Returns the aggregator-based function only when the generation parameters equal
     * DETECT_AGGREGATION_FUNCTION; any other value, including an unset field, gives DELEGATED.
     */
    protected AggregationFunction getDefaultAggregationFunction ( final IMeasure olapMeasure )
    {
        return UniverseGenerationParameters.Literals.DETECT_AGGREGATION_FUNCTION.equals ( universeGenerationParameters )
            ? detectDefaultAggregationFunction ( olapMeasure )
            : AggregationFunction.DELEGATED;
    }

    /**
     * Static access for subclasses; it delegates to excludeItem unchanged.
     */
    protected final static void excludeMeasure ( final Universe universe, final IMeasure measure )
    {
        AbstractBusinessLayerCreator.excludeItem ( universe, measure );
    }

    /**
     * Maps the OLAP aggregator: Sum, Count, Min and Max go to their namesakes, Avg goes to
     * AVERAGE, and any other aggregator gives DELEGATED.
     */
    protected static AggregationFunction detectDefaultAggregationFunction ( final IMeasure olapMeasure )
    {
        final AggregationFunction aggregationFunction;
        switch ( olapMeasure.getMeasureAggregator ( ) )
        {
        case Sum:
            aggregationFunction = AggregationFunction.SUM;
            break;
        case Count:
            aggregationFunction = AggregationFunction.COUNT;
            break;
        case Min:
            aggregationFunction = AggregationFunction.MIN;
            break;
        case Max:
            aggregationFunction = AggregationFunction.MAX;
            break;
        case Avg:
            aggregationFunction = AggregationFunction.AVERAGE;
            break;
        default:
            aggregationFunction = AggregationFunction.DELEGATED;
        }
        return aggregationFunction;
    }
}
