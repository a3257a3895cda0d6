/*
 * Stand-alone MDX variant of the OLAP universe creator. It passes the seven element creators to
 * the base class, supplies an MDX building context and an incremental builder tied to it, and
 * disables lean and proto generation, answer submission and cube overloading. Each cube dimension
 * and measure group goes either to DimensionsBuilder or MeasuresBuilder, or to excludeOlapEntity.
 * After the measures, the unique name of the cube's measures hierarchy is written into the MDX
 * data source of the universe's first binding set. The incremental builder's view hooks all return
 * null or do nothing.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.services.helpers.olapbuilder.AbstractIncrementalBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.BuildingContext;
import com.torvevia.mds.services.helpers.olapbuilder.DimensionsBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.IncrementalBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.MeasuresBuilder;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.parameter.Answer;

import java.util.List;

/**
 * {@link AbstractOlapUniverseCreator} implementation for the stand-alone OLAP universe generation.
 *
 */
public class DefaultOlapUniverseCreator extends AbstractOlapUniverseCreator {

    /**
     * Protected, so instances come from subclasses or code in this package that chooses the seven
     * element creators.
     */
    protected DefaultOlapUniverseCreator(final AbstractBusinessLayerCreator businessLayerCreator,
            final AbstractVariableCreator variableCreator, final AbstractDimensionCreator dimensionCreator,
            final AbstractHierarchyCreator hierarchyCreator, final AbstractLevelCreator levelCreator,
            final AbstractAttributeCreator attributeCreator, final AbstractMeasureCreator measureCreator) {
        super(businessLayerCreator, variableCreator, dimensionCreator, hierarchyCreator, levelCreator,
                attributeCreator, measureCreator);
    }

    @Override
    public final BuildingContext createBuildingContext() {
        // Returns a fresh context on each call. Its cube, client and universe stay unset until its
        // init runs.
        return new MDXBuildingContext();
    }

    @Override
    public final IncrementalBuilder createIncrementalBuilder(final BuildingContext buildingContext) {
        // The cast only succeeds for contexts made by createBuildingContext here; any other
        // BuildingContext throws ClassCastException.
        return new MDXIncrementalBuilder((MDXBuildingContext) buildingContext);
    }

    @Override
    public boolean leanUniverseGenerationEnabled() {
        // Lean generation, and proto generation below, are both reported as disabled in this mode.
        return false;
    }

    @Override
    public boolean protoUniverseGenerationEnabled() {
        return false;
    }

    @Override
    protected void submitAnswersToOlapClient(final IOlapClient olapClient, final List<Answer> answers)
            throws OlapException {
        // empty implementation
    }

    @Override
    protected void overloadCubeInformation(final IOlapClient olapClient, final ICube cube, final Universe universe) {
        // empty implementation
    }

    @Override
    protected <BuildingContextT extends BuildingContext> void processDimensions(
            final BuildingContextT buildingContext, final ICube cube, final Universe universe) throws OlapException {
        // The building context is the MDX one made by createBuildingContext.
        final DimensionsBuilder<BuildingContextT> dimensionsBuilder = new DimensionsBuilder<BuildingContextT>(
                buildingContext);

        // Exclusion is decided per dimension against the universe. A dimension goes to exactly one
        // of the builder or excludeOlapEntity, never both.
        for (final IDimension olapDimension : cube.getDimensions()) {
            if (shouldNotExclude(olapDimension, universe)) {
                dimensionsBuilder.processDimension(olapDimension);
            } else {
                excludeOlapEntity(olapDimension, universe);
            }
        }
    }

    @Override
    protected <BuildingContextT extends BuildingContext> void processMeasures(
            final BuildingContextT buildingContext, final ICube cube, final Universe universe) throws OlapException {
        final MeasuresBuilder<BuildingContextT> measuresBuilder = new MeasuresBuilder<BuildingContextT>(
                buildingContext);

        // Measure groups follow the same include-or-exclude split as dimensions.
        for (final IMeasureGroup olapMeasureGroup : cube.getMeasureGroups()) {
            if (shouldNotExclude(olapMeasureGroup, universe)) {
                measuresBuilder.processMeasureGroup(olapMeasureGroup);
            } else {
                excludeOlapEntity(olapMeasureGroup, universe);
            }
        }

        IHierarchy measuresHierarchy = null;

        // The measures hierarchy is the first hierarchy of the first Measure-typed dimension that
        // has at least one hierarchy. Measure dimensions without hierarchies are skipped rather
        // than stopping the search.
        for (final IDimension dimension : cube.getDimensions()) {
            if (dimension.getDimensionType() == DimensionType.Measure && dimension.getHierarchies().size() > 0) {
                measuresHierarchy = dimension.getHierarchies().get(0);
                break;
            }
        }

        // Both casts assume the first binding set is an OLAPBindingSet backed by an MDXDataSource;
        // otherwise ClassCastException is thrown, and an empty binding-set list fails at get(0).
        final OLAPBindingSet bindingSet = (OLAPBindingSet) universe.getBindingSets().get(0);
        final MDXDataSource mdxDataSource = (MDXDataSource) bindingSet.getDataSource();

        // With no measure dimension the data source receives an empty string, so the field is
        // never set to null here.
        mdxDataSource.setMeasuresHierarchyUniqueName(measuresHierarchy != null ? measuresHierarchy.getUniqueName()
                : "");
    }

    @Override
    protected void adjustDelegatedAggregationFunction(final Measure measure) {
        // Delegated aggregation is reduced to NONE in this mode.
        measure.setAggregationFunction(AggregationFunction.NONE);
    }

    /**
     * MDX context that keeps only the cube, the cube's OLAP client and the universe. The
     * lean-datasource flag is ignored.
     */
    private static final class MDXBuildingContext extends AbstractBuildingContext {

        protected MDXBuildingContext() {
            // empty constructor
        }

        @Override
        protected void init(final Universe universe, final ICube cube, final boolean isLeanDatasource) {
            setCube(cube);
            // The client comes from the cube, so a null cube fails here.
            setOlapClient(cube.getOlapClient());
            setUniverse(universe);
        }

        @Override
        public List<String> getRFCTraces() {
            // No traces are collected in this mode, and callers get null rather than an empty
            // list.
            return null;
        }

        @Override
        protected void initialScopeDone() {
            // nothing to do
        }
    }

    /**
     * Incremental builder whose name-parsing and lookup hooks all return null and whose processing
     * hooks do nothing. It therefore adds no dimension, hierarchy or level content beyond what
     * AbstractIncrementalBuilder does itself.
     */
    private static final class MDXIncrementalBuilder extends AbstractIncrementalBuilder<MDXBuildingContext> {

        protected MDXIncrementalBuilder(final MDXBuildingContext buildingContext) {
            super(buildingContext);
        }

        @Override
        protected String extractHierarchyName(final Hierarchy hierarchy) {
            return null;
        }

        @Override
        protected String getDimensionIdentifierFromAttributeIdentifier(final String attributeIdentifier) {
            return null;
        }

        @Override
        protected String getDimensionIdentifierFromHierarchyIdentifier(final String hierarchyIdentifier) {
            return null;
        }

        @Override
        protected Hierarchy getHierarchyByIdentifier(final Dimension dimension, final String hierarchyIdentifier) {
            return null;
        }

        @Override
        protected String getHierarchyNameFromHierarchyIdentifier(final String hierarchyIdentifier) {
            return null;
        }

        @Override
        protected void processDimensionAttributes(final Dimension dimension, final IDimension olapDimension) {
            // empty implementation
        }

        @Override
        protected void processDimensionHierarchy(final Dimension dimension, final IDimension olapDimension,
                final String hierarchyName, final String hierarchyIdentifier) throws OlapException {
            // empty implementation
        }

        @Override
        protected List<Hierarchy> processDimensionHierarchies(final Dimension dimension, final IDimension olapDimension) {
            return null;
        }

        @Override
        protected void processHierarchyLevels(final Hierarchy hierarchy, final IHierarchy olapHierarchy) {
            // empty implementation
        }
    }
}
