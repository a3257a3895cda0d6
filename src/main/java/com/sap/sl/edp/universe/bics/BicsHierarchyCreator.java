package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.enums.TARGET_PROVIDER;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.PropertyName;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.BICSNameBuilder;

import java.util.List;

/**
 * Hierarchy creator for BICS sources. Several decisions ask the BICS client whether a hierarchy is
 * a fake hierarchy, so every hierarchy passed in must come from a BICSClient.
 */
final class BicsHierarchyCreator extends AbstractHierarchyCreator {

	protected BicsHierarchyCreator() {
	}

	@Override
	protected HierarchyType getHierarchyType(IHierarchy olapHierarchy) {
		HierarchyType hierarchyType;
		// createHierarchy asks for the type first, so isWithListOfValues then reads this hierarchy's client.
		listOfValuesClient = (BICSClient) olapHierarchy.getOlapClient();
		try {
			// A hierarchy is level based only when it has at least one level and is not a fake
			// hierarchy.
			if (olapHierarchy.getLevels().size() > 0 && !((BICSClient) olapHierarchy.getOlapClient()).isFakeHierarchy(olapHierarchy)) {
				hierarchyType = HierarchyType.LEVEL_BASED;
			} else {
				hierarchyType = HierarchyType.VALUE_BASED;
			}
		} catch (OlapException e) {
			// Any OlapException during the check falls back to value based instead of failing
			// generation.
			hierarchyType = HierarchyType.VALUE_BASED;
		}
		return hierarchyType;
	}

	@Override
	protected DataType getHierarchyDataType() {
		return DataType.MEMBER;
	}

	@Override
	protected void updateHierarchyName(Hierarchy hierarchy, IHierarchy olapHierarchy) {
		BICSNameBuilder.updateBicsHierarchyName(hierarchy, olapHierarchy);
	}

	@Override
	protected boolean isWithListOfValues() {
		// This reads the client that getHierarchyType or mustCreateHierarchy stores on this instance.
		// The result is true only for an HTTP target provider.
		if (listOfValuesClient != null
				&& listOfValuesClient.getConnectionSpecification().getTARGET_PROVIDER() == TARGET_PROVIDER.HTTP) {
			return true;
		}
		return false;
	}

	@Override
	protected String computePropertyUniqueName(IProperty property) {
		// Null is rejected here, before getUniqueName would be called on it.
		if (property == null) {
			throw new IllegalArgumentException("property cannot be null");
		}
		return property.getUniqueName();
	}

	@Override
	protected boolean mustCreateHierarchy(IHierarchy olapHierarchy, IDimension olapDimension,
			boolean isHVDependentDimension, boolean isHNVDependentDimension, IOlapClient olapClient)
			throws OlapException {
		boolean hasVersionHierVariable = ((BICSClient) olapClient).isHierarchyVersionVariable(olapDimension
				.getUniqueName());

		// The client is cached on this instance for isWithListOfValues. The static overload
		// below assigns the static field.
		listOfValuesClient = (BICSClient) olapClient;
		return mustCreateHierarchy(olapHierarchy, olapDimension, isHVDependentDimension, isHNVDependentDimension,
				hasVersionHierVariable, (BICSClient) olapClient);
	}

	@Override
	protected void updateHierarchyProperties(Hierarchy hierarchyToUpdate, IHierarchy olapHierarchy) {
		hierarchyToUpdate.setLovSearchable(true);
		hierarchyToUpdate.setLovEditable(false);
		hierarchyToUpdate.setLovRefreshable(true);
		hierarchyToUpdate.setLovFilterBeforeUse(false);

		PropertyBag hierarchyProperties = hierarchyToUpdate.getPropertyBag();
		// Add version from HRY_VERSION
		String hierarchyVersion = olapHierarchy.getStringProperty("HRY_VERSION");
		if (hierarchyVersion != null && hierarchyVersion.length() > 0) {
			addHierarchyVersion(hierarchyProperties, hierarchyVersion);
		}
		// Add name
		String hierarchyName = olapHierarchy.getStringProperty("HRY_NAM");
		// If HRY_NAM is null or empty, the hierarchy unique name is used as the name, so
		// HIERARCHY_NAME is set in every case.
		if (hierarchyName != null && hierarchyName.length() > 0) {
			addHierarchyName(hierarchyProperties, hierarchyName);
		} else {
			addHierarchyName(hierarchyProperties, olapHierarchy.getUniqueName());
		}
	}

	@Override
	protected void createHierarchyLevels(final Universe universe, IHierarchy olapHierarchy, Hierarchy hierarchy,
			boolean withListOfValues, boolean filterAllowed, DataType dataType) throws OlapException {
		List<ILevel> olapLevels = olapHierarchy.getLevels();
		// The maximum depth is the level count minus one. For example, 3 levels give a depth of 2,
		// and no levels give -1.
		hierarchy.setMaxDepth(olapLevels.size() - 1);
		if (hierarchy.getType() == HierarchyType.LEVEL_BASED
				|| ((BICSClient) olapHierarchy.getOlapClient()).isFakeHierarchy(olapHierarchy)) {
			createLevelBasedHierarchyLevels(universe, olapLevels, hierarchy, false, dataType);

		} else {
			if (hierarchy.getType() == HierarchyType.VALUE_BASED) {
				createLevelBasedHierarchyLevels(universe, olapLevels, hierarchy, false, dataType);
			}
		}
	}

	/**
	 * Decides whether a hierarchy becomes a universe object. A design-time pass runs first and can
	 * accept the hierarchy outright. If it does not accept it, dimension-specific rules decide.
	 * Any path that no rule excludes returns true.
	 */
	protected static boolean mustCreateHierarchy(final IHierarchy olapHierarchy, final IDimension olapDimension,
			final boolean isHVDependentDimension, final boolean isHNVDependentDimension,
			final boolean hasHierarchyVersionVariable, BICSClient bicsClient) throws OlapException {
		boolean mustCreate;
		boolean isFakeHierarchy = bicsClient.isFakeHierarchy(olapHierarchy);
		client = bicsClient;
		// If we're in design-time mode only generate the active hierarchy, always create it in any case
		if (bicsClient.getAppContext().canUseDesignTimeServices()) {
			boolean hasDimensionVariable = (hasHierarchyVersionVariable || isHVDependentDimension || isHNVDependentDimension);
			if (isFakeHierarchy) {

				final boolean hasActiveHierarchy = bicsClient.hasActiveHierarchy(olapDimension);
				// A fake hierarchy is skipped only when the dimension already has an active
				// hierarchy and no hierarchy variable is involved.
				final boolean doNotCreate = (hasActiveHierarchy) && (!hasDimensionVariable);
				mustCreate = !doNotCreate;

			} else {
				// A real hierarchy is kept when no variable applies, or when it is the dimension's
				// active hierarchy.
				mustCreate = (!hasDimensionVariable)
						|| (isHierarchyActiveForDimension(olapHierarchy, olapDimension, bicsClient));
			}
		} else {
			mustCreate = false;
		}
		if (mustCreate) {
			return true;
		}

		if (isHVDependentDimension) {
			// When this runtime setting is on, every hierarchy of such a dimension is created.
			// Otherwise only fake hierarchies are.
			if (bicsClient.getBicsRuntimeConfig().alwaysShowFullyQualifierHierarchies()) {
				return true;
			}
			/* Here we are: non active leaf hierarchy for a hierarchy variable dependent dimension */
			return isFakeHierarchy;
		} else {
			/* Case real hierarchy */
			String hierarchyVersion = olapHierarchy.getStringProperty("HRY_VERSION");
			// A versioned hierarchy is dropped when a hierarchy version variable exists on the
			// dimension.
			if (hierarchyVersion != null && hierarchyVersion.length() > 0 && hasHierarchyVersionVariable) {
				return false;
			}

			if (isHNVDependentDimension) {
				boolean hasActiveHierarchy = bicsClient.hasActiveHierarchy(olapDimension);

				/* We don't create one of the leaf NA version of an active hierarchy */
				final boolean doNotCreateCase1 = (isFakeHierarchy) && (hasActiveHierarchy);
				/* We don't create any leaf active hierarchy which is not contextually active */
				final boolean doNotCreateCase2 = (!isFakeHierarchy)
						&& ((!hasActiveHierarchy) || (!isHierarchyActiveForDimension(olapHierarchy, olapDimension,
								bicsClient)));
				/* We don't create any fake leaf with SP */
				final boolean doNotCreateCase3 = (isFakeHierarchy) && (hasHierarchyVersionVariable);

				boolean doNotCreate;
				// In this mode, case 2 is ignored. A real hierarchy that is not contextually
				// active is therefore still created.
				if (bicsClient.getBicsRuntimeConfig().alwaysShowFullyQualifierHierarchies()) {
					/*
					 * We have to be able to generate the force mode (and hence the universe) with a variable but that
					 * is not anymore active after an import.
					 */
					doNotCreate = doNotCreateCase1 || doNotCreateCase3;
				} else {
					doNotCreate = doNotCreateCase1 || doNotCreateCase2 || doNotCreateCase3;
				}
				return !(doNotCreate);
			}
		}

		return true;
	}

	/**
	 * Hierarchies are compared by unique name. When the dimension has no active hierarchy, the
	 * result is false.
	 */
	private static boolean isHierarchyActiveForDimension(final IHierarchy olapHierarchy,
			final IDimension olapDimension, BICSClient bicsClient) throws OlapException {
		// True if active hierarchy found is the hierarchy we must create a filed for.
		final IHierarchy activeHierarchy = bicsClient.getActiveHierarchy(olapDimension);

		final boolean isTheActiveHierarchy;
		if (activeHierarchy != null) {
			isTheActiveHierarchy = activeHierarchy.getUniqueName().equals(olapHierarchy.getUniqueName());
		} else {
			isTheActiveHierarchy = false;
		}
		return isTheActiveHierarchy;
	}

	private static void addHierarchyName(final PropertyBag hierarchyPropertyBag, final String hierarchyName) {
		hierarchyPropertyBag.setPropertyValue("HIERARCHY_NAME", hierarchyName);
	}

	private static void addHierarchyVersion(final PropertyBag hierarchyPropertyBag, final String hierarchyVersion) {
		hierarchyPropertyBag.setPropertyValue(PropertyName.VERSION.name(), hierarchyVersion);
	}

	/**
	 * This field is static, so it holds the client from the most recent mustCreateHierarchy call
	 * on any instance.
	 */
	static BICSClient client = null;

	/** Client of the hierarchy that this instance last typed or checked (getHierarchyType, mustCreateHierarchy). */
	private BICSClient listOfValuesClient = null;
}
