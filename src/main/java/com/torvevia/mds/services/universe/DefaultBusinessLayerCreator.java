/*
 * Builds a universe's business layer from an OLAP cube and reports progress on an optional
 * monitor. The entry override first creates dimensions, then measures, then measure groups, and
 * only afterwards completes the layer with the data source and connection solver, so that
 * completion step sees every item already created. Dimensions are routed by type: excluded ones
 * are handed to exclusion, attribute dimensions and other analysis dimensions go to the dimension
 * creator held by the universe creator, and measure dimensions are passed over. Progress units are
 * 5 for fetching dimensions, up to 85 across them, then 2, 2 and 1 for the measure steps.
 */
package com.torvevia.mds.services.universe;

import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPDataSource;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;

public class DefaultBusinessLayerCreator extends AbstractBusinessLayerCreator {
	/**
	 * Creates the MDX data source.
	 * 
	 * @return the olap data source
	 */
	public static final OLAPDataSource createOlapDataSource() {
		MDXDataSource result = BindingFactory.eINSTANCE.createMDXDataSource();
		// Every data source made here names "[Measures]" as its measures hierarchy, whatever the
		// connection.
		result.setMeasuresHierarchyUniqueName("[Measures]");
		return result;
	}

	@Override
	protected void createBusinessLayer(Universe universe, ICube olapCube, OLAPDataSource dataSource,
			IConnectionSolver connectionSolver, boolean fourStars, IProgressMonitor monitor) {
		// Order matters: completion runs on the business items this call has just added to the
		// universe.
		this.createBusinessLayer(universe, olapCube, fourStars, monitor);
		this.completeBusinessLayer(universe, olapCube, dataSource, connectionSolver);
	}

	/**
	 * Creates the MDX data source.
	 * 
	 * @param olapConnection
	 *            the OLAP connection
	 * @return the olap data source
	 */
	@Override
	protected OLAPDataSource createOlapDataSource(OlapConnection olapConnection) {
		return DefaultBusinessLayerCreator.createOlapDataSource();
	}

	/**
	 * Create dimensions, measures and measure groups.
	 * 
	 * @param universe
	 *            the containing universe
	 * @param olapCube
	 *            the found olap Cube
	 * @param fourStars
	 *            whether technical name attributes are created
	 * @param monitor
	 *            the progress monitor (may be <code>null</code>)
	 */
	private void createBusinessLayer(Universe universe, ICube olapCube, boolean fourStars, IProgressMonitor monitor) {
		if (monitor != null) {
			monitor.setTaskName("Analysing dimensions ...");
		}
		this.createDimensions(universe, olapCube, fourStars, monitor);
		if (monitor != null) {
			monitor.setTaskName("Processing Measures ...");
		}
		// Measures are read from the cube before any measure is created, and measure groups come
		// last, after the measures exist.
		List<IMeasure> olapMeasures = AbstractBusinessLayerCreator.getOlapMeasures(olapCube);
		if (monitor != null) {
			monitor.worked(2);
			monitor.setTaskName("Processing Hierarchical Measures ...");
		}
		this.createMeasures(universe, olapMeasures, null);
		if (monitor != null) {
			monitor.worked(2);
			monitor.setTaskName("Processing Measures groups ...");
		}
		AbstractMeasureCreator measureCreator = this.getOlapUniverseCreator().getMeasureCreator();
		measureCreator.createMeasureGroups(universe, olapCube);
		if (monitor != null) {
			monitor.worked(1);
		}
	}

	/**
	 * Creates dimensions from the cube
	 * 
	 * @param universe
	 * @param olapCube
	 * @param fourStars
	 * @param monitor
	 */
	private void createDimensions(Universe universe, ICube olapCube, boolean fourStars, IProgressMonitor monitor) {
		List<IDimension> olapDimensions;
		// get dimensions on OLAP cube
		try {
			olapDimensions = olapCube.getDimensions();
		} catch (OlapException ex) {
			// The checked OlapException is rethrown as an unchecked exception that carries the
			// cube caption, so a failed dimension fetch stops the whole build.
			throw new OlapUniverseHelperException.DimensionsFromCubeFailedException(olapCube.getCaption(), ex);
		}
		if (monitor != null) {
			monitor.worked(5);
		}
		int olapDimensionCount = olapDimensions.size();
		// The 85 units are split evenly with integer division, so 4 dimensions give 21 each and 84
		// in all. The zero case only avoids division by zero, since the loop then never runs.
		int inc = olapDimensionCount == 0 ? 5 : 85 / olapDimensionCount;

		for (int olapDimensionIndex = 0; olapDimensionIndex < olapDimensionCount; olapDimensionIndex++) {
			IDimension olapDimension = olapDimensions.get(olapDimensionIndex);
			// Exclusion is matched by the dimension's unique name against the universe's excluded
			// items.
			if (universe.getExcludedItems().contains(olapDimension.getUniqueName())) {
				if (monitor != null) {
					monitor.worked(inc);
					monitor.setTaskName("Excluding Dimensions (" + olapDimensionIndex + " / " + olapDimensionCount
							+ ")");
				}
				this.excludeItem(universe, olapDimension);
			} else {
				IOlapClient olapClient = olapDimension.getOlapClient();
				// Filter support is decided for each dimension from its own OLAP client.
				boolean filterAllowed = isFilterAllowed(olapClient);
				AbstractDimensionCreator dimensionCreator = this.getOlapUniverseCreator().getDimensionCreator();
				if ((olapDimension.getDimensionType() == DimensionType.AttributeDimension)
						|| (olapDimension.getDimensionType() == DimensionType.AttributeCalcDimension)) {
					if (monitor != null) {
						monitor.worked(inc);
						monitor.setTaskName("Processing Attribute Dimensions (" + (olapDimensionIndex + 1) + " / "
								+ olapDimensions.size() + ")");
					}
					try {
						dimensionCreator.createAttributeDimension(universe, olapDimensions, olapDimension, fourStars,
								filterAllowed);
					} catch (OlapException e) {
						// A failure on one attribute dimension is only logged, and the loop goes
						// on with the next dimension.
						AbstractOlapUniverseCreator.logException(e);
					}
				} else if ((olapDimension.getDimensionType() == DimensionType.Measure)
						|| (olapDimension.getDimensionType() == DimensionType.KeyFigures)) {
					// measure dimensions are skipped here
				} else {
					if (monitor != null) {
						monitor.worked(inc);
						monitor.setTaskName("Processing Dimensions  (" + (olapDimensionIndex + 1) + " / "
								+ olapDimensions.size() + ")");
					}
					dimensionCreator.createAnalysisDimension(universe, olapDimension, fourStars, filterAllowed);
				}

			}
		}
	}
}
