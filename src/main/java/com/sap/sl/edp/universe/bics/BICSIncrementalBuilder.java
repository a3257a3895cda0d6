/*
 * Updates an existing universe incrementally from a BICS source by filling in the hooks of
 * AbstractIncrementalBuilder. Hierarchy, attribute and level work goes to a BicsDimensionsBuilder
 * created on each call around the shared building context, so anything kept between calls lives in
 * that context. The identifier hooks use BICSNameBuilder to split BICS identifiers into a
 * dimension part and a hierarchy or attribute part. Hierarchy lookups first try an exact
 * identifier match, then fall back to matching only the hierarchy name, which finds hierarchies
 * stored under a legacy identifier.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.services.helpers.olapbuilder.AbstractIncrementalBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.BICSNameBuilder;

import java.util.List;

final class BICSIncrementalBuilder
		extends AbstractIncrementalBuilder<BicsOlapUniverseCreator.BICSBuildingContext> {

	public BICSIncrementalBuilder(BicsOlapUniverseCreator.BICSBuildingContext buildingContext) {
		super(buildingContext);
	}

	@Override
	protected List<Hierarchy> processDimensionHierarchies(final Dimension dimension, final IDimension olapDimension) {
		final BicsOlapUniverseCreator.BICSBuildingContext buildingContext = getBuildingContext();
		final BicsDimensionsBuilder dimensionsBuilder = new BicsDimensionsBuilder(buildingContext);
		return dimensionsBuilder.processDimensionHierarchies(dimension, olapDimension);
	}

	@Override
	protected void processDimensionAttributes(final Dimension dimension, final IDimension olapDimension) {
		final BicsOlapUniverseCreator.BICSBuildingContext buildingContext = getBuildingContext();
		final BicsDimensionsBuilder dimensionsBuilder = new BicsDimensionsBuilder(buildingContext);
		dimensionsBuilder.processDimensionAttributes(dimension, olapDimension);
	}

	@Override
	protected void processHierarchyLevels(final Hierarchy hierarchy, final IHierarchy olapHierarchy) {
		final BicsOlapUniverseCreator.BICSBuildingContext buildingContext = getBuildingContext();
		final BicsDimensionsBuilder dimensionsBuilder = new BicsDimensionsBuilder(buildingContext);
		dimensionsBuilder.processHierarchyLevels(hierarchy, olapHierarchy);
	}

	@Override
	protected void processDimensionHierarchy(final Dimension dimension,
											 final IDimension olapDimension,
											 final String hierarchyName,
											 final String hierarchyIdentifier) throws OlapException {
		final BicsOlapUniverseCreator.BICSBuildingContext buildingContext = getBuildingContext();
		final BicsDimensionsBuilder dimensionsBuilder = new BicsDimensionsBuilder(buildingContext);

		// The dimension's hierarchies are resolved first, and the requested one is then picked by
		// exact identifier. hierarchyIdentifier must be non-null, or equals throws.
		final List<Hierarchy> hierarchyList = dimensionsBuilder.processDimensionHierarchies(dimension, olapDimension);

		Hierarchy hierarchy = null;
		for (final Hierarchy currentHierarchy : hierarchyList) {
			final String currentHierarchyIdentifier = currentHierarchy.getIdentifier();
			if (hierarchyIdentifier.equals(currentHierarchyIdentifier)) {
				hierarchy = currentHierarchy;
				break;
			}
		}

		// With no exact match, the code searches the hierarchies already on the dimension for one
		// whose name matches the name part of hierarchyIdentifier. That hierarchy is given the new
		// identifier so that later lookups hit the exact-match path.
		if(hierarchy == null) {
			hierarchy = getHierarchyByLegacyIdentifier(dimension.getHierarchies(), hierarchyIdentifier);
			if (hierarchy != null) {
				hierarchy.setIdentifier(hierarchyIdentifier);
				// The old-version name is applied as both business name and description, and only
				// then is the hierarchy registered on the dimension. When the name is null, the
				// identifier has already changed but nothing else is updated.
				final String name = dimensionsBuilder.getHierarchyOldVersion(olapDimension, hierarchyName);
				if (name != null) {
					hierarchy.setBusinessName(name);
					hierarchy.setDescription(name);
					dimensionsBuilder.addHierarchy(dimension, hierarchy);
				}
			}
		}

		// Here hierarchyName is compared with the OLAP unique name, and the first match wins.
		// Levels are rebuilt only when the source still has that hierarchy.
		IHierarchy olapHierarchy = null;
		for (final IHierarchy iHierarchy : olapDimension.getHierarchies()) {
			if(iHierarchy.getUniqueName().equals(hierarchyName)) {
				olapHierarchy = iHierarchy;
				break;
			}
		}

		if (olapHierarchy != null) {
			processHierarchyLevels(hierarchy, olapHierarchy);
		}
	}

	@Override
	protected String extractHierarchyName(final Hierarchy hierarchy) {
		return BICSNameBuilder.extractHierarchyName(hierarchy);
	}

	@Override
	protected String getDimensionIdentifierFromAttributeIdentifier(final String attributeIdentifier) {
		// Only the dimension part of the split attribute identifier is used, and NameBuilder turns
		// it back into a dimension identifier.
		final Pair<String, String> dimensionAndAttributeNames = BICSNameBuilder.splitAttributeIdentifier(attributeIdentifier);
		return NameBuilder.buildDimensionIdentifier(dimensionAndAttributeNames.getFirst());
	}

	@Override
	protected String getDimensionIdentifierFromHierarchyIdentifier(final String hierarchyIdentifier) {
		final Pair<String, String> dimensionAndHierarchyNames = BICSNameBuilder.splitHierarchyIdentifier(hierarchyIdentifier);
		return NameBuilder.buildDimensionIdentifier(dimensionAndHierarchyNames.getFirst());
	}

	@Override
	protected String getHierarchyNameFromHierarchyIdentifier(final String hierarchyIdentifier) {
		// The hierarchy part of the split is returned as it is, without passing through
		// NameBuilder as the dimension part does.
		final Pair<String, String> actualDimensionAndHierarchyNames = BICSNameBuilder.splitHierarchyIdentifier(hierarchyIdentifier);
		return actualDimensionAndHierarchyNames.getSecond();
	}

	@Override
	protected Hierarchy getHierarchyByIdentifier(Dimension dimension, String hierarchyIdentifier) {
		Hierarchy hierarchy = null;
		List<Hierarchy> hierarchies = dimension.getHierarchies();
		for (final Hierarchy currentHierarchy : hierarchies) {
			final String currentHierarchyIdentifier = currentHierarchy.getIdentifier();
			if (hierarchyIdentifier.equals(currentHierarchyIdentifier)) {
				hierarchy = currentHierarchy;
				break;
			}
		}

		// This uses the same two-step lookup as processDimensionHierarchy but changes nothing: a
		// legacy match is returned without updating its identifier. Null means neither step found
		// a match.
		if(hierarchy == null) {
			hierarchy = getHierarchyByLegacyIdentifier(hierarchies, hierarchyIdentifier);
		}
		return hierarchy;
	}

	/**
	 * Example: if splitHierarchyIdentifier yields the second part H1, the first hierarchy whose
	 * extracted name equals H1 is returned. Names are compared case-sensitively, and null is
	 * returned when the list is empty or nothing matches.
	 */
	private static Hierarchy getHierarchyByLegacyIdentifier(List<Hierarchy> hierarchies, String hierarchyIdentifier) {
		Hierarchy hierarchy = null;
		final Pair<String, String> dimensionAndHierarchyNames = BICSNameBuilder.splitHierarchyIdentifier(hierarchyIdentifier);
		String hierarchyName = dimensionAndHierarchyNames.getSecond();
		for (final Hierarchy currentHierarchy : hierarchies) {
			final String currentHierarchyName = BICSNameBuilder.extractHierarchyName(currentHierarchy);
			if (hierarchyName.equals(currentHierarchyName)) {
				hierarchy = currentHierarchy;
				break;
			}
		}
		return hierarchy;
	}

}
