package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.helpers.olapbuilder.BuildingContext;
import com.torvevia.mds.services.helpers.olapbuilder.DimensionsBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.IncrementalBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.MeasuresBuilder;
import com.torvevia.mds.services.universe.AbstractOlapUniverseCreator;
import com.torvevia.mds.services.universe.DefaultAttributeCreator;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Measure;
import com.sap.sl.edp.datasource.bics.impl.BicsClientAnswerSubmitter;
import com.sap.sl.parameter.Answer;

import java.util.List;

/**
 * Universe creator for BICS sources, built on {@link BicsBusinessLayerCreator} and the other BICS creators.
 * 
 * <p>
 * Set the "leanUniverse" param to control the amount of metadata exposed by the universe. 
 * <p>
 * Set the "protoUniverse" param to enforce legacy universe generation
 * 
 */
public final class BicsOlapUniverseCreator extends AbstractOlapUniverseCreator {
	private static final String		LEAN_UNIVERSE_SETTINGS			= "leanUniverse";
	/**
	 * Both settings default to "true". Boolean.valueOf treats anything but a case-insensitive
	 * "true" as false.
	 */
	private static final String		LEAN_UNIVERSE_DEFAULT_VALUE		= Boolean.TRUE
																			.toString();
	private static final String		PROTO_UNIVERSE_SETTINGS			= "protoUniverse";
	private static final String		PROTO_UNIVERSE_DEFAULT_VALUE	= Boolean.TRUE
																			.toString();
	
	/**
	 * Constructor which defines the components responsible of the creation of the different part of the BLX.
	 */
	public BicsOlapUniverseCreator() {
		super(new BicsBusinessLayerCreator(), new BicsVariableCreator(), 
			new BicsDimensionCreator(), new BicsHierarchyCreator(),
			new BicsLevelCreator(), new DefaultAttributeCreator(), 
			new BicsMeasureCreator());
	}
	
	/**
	 * Returns a new instance of the BICSBuildingContext class.
	 * 
	 * @return the newly created building context
	 */
	@Override
	public BuildingContext createBuildingContext() {
		return new BICSBuildingContext();
	}
	
	/**
	 * Builder used to perform incremental universe generation.
	 * 
	 * @param buildingContext
	 *            context constructed by the universe generator
	 * 
	 * @return the new builder
	 */
	@Override
	public final IncrementalBuilder createIncrementalBuilder(final BuildingContext buildingContext) {
		// The context must be the one returned by createBuildingContext; any other BuildingContext
		// fails this cast.
		return new BICSIncrementalBuilder((BICSBuildingContext) buildingContext);
	}
	
	/**
	 * This method indicates that the extra-featured BICS back-end of universe
	 * generator must be used (default: true).
	 *
	 * @return TRUE if the extra-featured BICS back-end of universe generator
	 *         must be used, false otherwise
	 */
	@Override
	public boolean leanUniverseGenerationEnabled() {
		// The system property is read on every call, so changing it at runtime affects the next
		// generation.
		String leanUniverseProperty = System.getProperty(LEAN_UNIVERSE_SETTINGS, LEAN_UNIVERSE_DEFAULT_VALUE);
		return Boolean.valueOf(leanUniverseProperty);
	}
	
	@Override
	public boolean protoUniverseGenerationEnabled() {
		String protoUniverseProperty = System.getProperty(PROTO_UNIVERSE_SETTINGS, PROTO_UNIVERSE_DEFAULT_VALUE);
		return Boolean.valueOf(protoUniverseProperty);
	}
	
	@Override
	protected void submitAnswersToOlapClient(final IOlapClient olapClient, final List<Answer> answers) throws OlapException {
		BicsClientAnswerSubmitter.submit((BICSClient) olapClient, answers);
	}

	@Override
	protected void overloadCubeInformation(final IOlapClient olapClient, final ICube cube, final Universe universe) throws OlapException {
		final BICSClient bicsClient = (BICSClient) olapClient;
		final String description = bicsClient.getDescription(cube);
		// The same cube description is used both as the universe description and as its CAPTION
		// property.
		universe.setDescription(description);	
		universe.getPropertyBag().setPropertyValue("CAPTION", description);
	}

	@Override
	protected <BuildingContextT extends BuildingContext>void processDimensions(final BuildingContextT buildingContext, final ICube cube,
			final Universe universe) throws OlapException {
		// The double cast through the raw type lets the BICS-specific builder be used under the
		// caller's generic context type.
		final DimensionsBuilder<BuildingContextT> dimensionsBuilder = (DimensionsBuilder<BuildingContextT>) (DimensionsBuilder) new BicsDimensionsBuilder(
				(BICSBuildingContext) buildingContext);

		for (final IDimension olapDimension : cube.getDimensions()) {
			// Excluded dimensions are still passed to excludeOlapEntity rather than skipped
			// silently.
			if (shouldNotExclude(olapDimension, universe)) {
				dimensionsBuilder.processDimension(olapDimension);
			} else {
				excludeOlapEntity(olapDimension, universe);
			}
		}
	}

	@Override
	protected <BuildingContextT extends BuildingContext> void processMeasures(final BuildingContextT buildingContext, final ICube cube,
			final Universe universe) throws OlapException {
		// Same raw-type cast as for dimensions, applied to the BICS measures builder.
		final MeasuresBuilder<BuildingContextT> measuresBuilder = (MeasuresBuilder<BuildingContextT>) (MeasuresBuilder) new BicsMeasuresBuilder(
				(BICSBuildingContext) buildingContext);

		for (IMeasure olapMeasure : cube.getMeasures()) {
			// Excluded measures are passed to excludeOlapEntity, as dimensions are.
			if (shouldNotExclude(olapMeasure, universe)) {
				measuresBuilder.processMeasure(olapMeasure);
			} else {
				excludeOlapEntity(olapMeasure, universe);
			}
		}
	}

	@Override
	protected void adjustDelegatedAggregationFunction(Measure measure) {
		// nothing to do
	}

	/**
	 * Building time context for the BICS.
	 * 
	 * <p>
	 * This type introduces the discovery mode on the BICS client to
	 * decide which part of the meta-data will be exposed.
	 * 
	 * @see BICSClient#beginDiscoveryMode(boolean)
	 * 
	 * @see BICSClient#endDiscoveryMode()
	 * 
	 */
	public static final class BICSBuildingContext extends AbstractBuildingContext {
		
		protected BICSBuildingContext() {
			// protected as it must be instantiated via #createBuildingContext
		}
		
		/**
		 * Initialize the building context.
		 * 
		 * @param universe
		 *            universe to initialize
		 * 
		 * @param cube
		 * 			  the base cube to get the required information from (measures, dimensions, ...)
		 * 
		 * @param isLeanDatasource
		 *            is lean datasource mode enabled
		 */
		@Override
		public void init(final Universe universe, final ICube cube, final boolean isLeanDatasource) {
			// The cube's client must be a BICSClient; init fails on the cast otherwise.
			final BICSClient bicsClient = (BICSClient) cube.getOlapClient();
			
			setCube(cube);
			setOlapClient(bicsClient);
			setUniverse(universe);
			
			// Discovery mode starts only after the client is stored. initialScopeDone ends it on
			// that same stored client, so the two calls bracket the initial scope.
			bicsClient.beginDiscoveryMode(isLeanDatasource);
		}

		@Override
		protected void initialScopeDone() {
			final BICSClient bicsClient = (BICSClient) getOlapClient();
			bicsClient.endDiscoveryMode();
		}
		
		@Override
		public List<String> getRFCTraces() {
			// This relies on init having stored the client, since the traces come from that
			// client's application context.
			final BICSClient bicsClient = (BICSClient) getOlapClient();
			return bicsClient.getAppContext().getStatisticSink().getRFCTraces();
		}
	}
}
