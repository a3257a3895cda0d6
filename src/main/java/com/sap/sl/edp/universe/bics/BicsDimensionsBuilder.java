/*
 * Builds universe dimensions, hierarchies, levels and attributes from a BICS cube.
 * processDimension skips the dimension of measures, creates the dimension, applies the
 * BicsDimensionCreator property rules and adds the result to the root folder.
 * processDimensionHierarchies first works out whether the dimension depends on a hierarchy
 * variable from the cube's variables. When that is undecidable, it falls back to matching
 * hierarchy names against the client's hierarchies that have such variables. It passes the answer
 * to processHierarchy, which drops hidden, excluded or unneeded hierarchies and attaches the rest.
 * A cache of entities seen in variables answers the member-selection questions, and member
 * properties become string attributes.
 */
package com.sap.sl.edp.universe.bics;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.IVariable;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.olap.metadata.enums.PropertyType;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BWVariable;
import com.torvevia.mds.services.helpers.OlapUniverseHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.helpers.olapbuilder.DimensionsBuilder;
import com.torvevia.mds.services.helpers.olapbuilder.NameBuilder;
import com.torvevia.mds.services.universe.AbstractAttributeCreator;
import com.torvevia.mds.services.universe.DefaultDimensionCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.HierarchyType;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.semanticlayer.qt.bics.objectresolvers.BICSNameBuilder;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class BicsDimensionsBuilder extends DimensionsBuilder<BicsOlapUniverseCreator.BICSBuildingContext> {
	/**
	 * Field initializers run after super(context) returns, so the client is read from the context
	 * as the superclass left it.
	 */
	private final EntitySeenInVariablesCache entitySeenInVariablesCache = new EntitySeenInVariablesCache(getBICSClient());

	/**
	 * Outcome of the hierarchy-variable check. UNKNOWN means a hierarchy variable had no reference
	 * characteristic, so the cube's variables alone cannot decide.
	 */
	private enum DimensionToHV {
	    DEPENDENCY,
	    NO_DEPENDENCY,
	    UNKNOWN
	}

	public BicsDimensionsBuilder(final BicsOlapUniverseCreator.BICSBuildingContext context) {
		super(context);
	}

	protected BICSClient getBICSClient() {
		return (BICSClient) context.getOlapClient();
	}

	public void addHierarchy(final Dimension dim, final Hierarchy hierarchy) {
		// The hierarchy is registered in two places: the universe's root folder and the
		// dimension's own hierarchy list.
		final Folder parentFolder = universe.getRootFolder();
		parentFolder.getBusinessItems().add(hierarchy);
		dim.getHierarchies().add(hierarchy);
	}

	@Override
	public Dimension processDimension(final IDimension olapDimension) {
		// The dimension of measures yields null instead of a dimension, so callers must handle a
		// null result.
		if (isDimensionOfMeasures(olapDimension)) {
			return null;
		}

		final Dimension characteristicDimension = createDimension(olapDimension);
		characteristicDimension.setDataType(DataType.MEMBER);
		characteristicDimension.setDescription(olapDimension.getDescription());

		// Runs after the data type is set to MEMBER, so time and calendar-date dimensions end up
		// with DATE or CALENDAR_DATE instead.
		new BicsDimensionCreator().updateDimensionProperties(characteristicDimension, olapDimension);

		final Folder parentFolder = universe.getRootFolder();
		parentFolder.getBusinessItems().add(characteristicDimension);
		return characteristicDimension;
	}

	public String getHierarchyOldVersion(final IDimension dimension, final String identifier) throws OlapException {
		return getBICSClient().getHierarchyOldVersion(dimension, identifier);
	}

	/**
	 * Scans variables in order, casting each to BWVariable and skipping non-hierarchy ones, and
	 * the first decisive variable wins. Example with variables [plain, HV referencing "0CUST", HV
	 * with empty reference] for dimension "0MAT": the first is skipped, the second does not match,
	 * and the third gives UNKNOWN. With no hierarchy variables at all, the result is
	 * NO_DEPENDENCY.
	 */
	private static DimensionToHV isHVDependentDimension(final ICube olapCube, final IDimension olapDimension) throws OlapException {
		DimensionToHV dimensionToHV = DimensionToHV.NO_DEPENDENCY;
		for (final IVariable variable : olapCube.getVariables()) {
			final BWVariable bwVariable = (BWVariable) variable;
			if (!bwVariable.isHierarchyVariable()) {
				continue;
			}

			final String referenceCharacteristic = bwVariable.getReferenceCharacteristic();
			if ((referenceCharacteristic == null) || referenceCharacteristic.isEmpty()) {
				dimensionToHV = DimensionToHV.UNKNOWN;
				break;
			}

			if (referenceCharacteristic.equals(olapDimension.getUniqueName())) {
				dimensionToHV = DimensionToHV.DEPENDENCY;
				break;
			}
		}

		return dimensionToHV;
	}

	/**
	 * Fallback check: DEPENDENCY if any of the dimension's hierarchy names is in the set; an empty
	 * set or no match gives NO_DEPENDENCY.
	 */
	private static DimensionToHV guessIsHVDependentDimension(final List<IHierarchy> olapDimensionHierarchies, final Set<String> hierarchiesWithHV) {
		if (!hierarchiesWithHV.isEmpty()) {
			for (final IHierarchy olapHierarchy : olapDimensionHierarchies) {
				if (hierarchiesWithHV.contains(olapHierarchy.getName())) {
					return DimensionToHV.DEPENDENCY;
				}
			}
		}

		//if we have more statuses when using other hierarchy variables we need to handle them here
		return DimensionToHV.NO_DEPENDENCY;
	}

	protected List<Hierarchy> processDimensionHierarchies(final Dimension dimension, final IDimension olapDimension) {

		IOlapCollection<IHierarchy> olapHierarchies = null;
		try {
			olapHierarchies = olapDimension.getHierarchies();
		} catch (OlapException ex) {
			throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(olapDimension.getCaption(), ex);
		}
		DimensionToHV isHVDependentDimension;
        try {
            olapHierarchies = olapDimension.getHierarchies();
            
            // The cube's dimensions are needed only to ask the client for hierarchies with
            // variables in the UNKNOWN case.
            final List<IDimension> olapDimensions = getBICSClient().getCube().getDimensions();
            isHVDependentDimension = isHVDependentDimension(getBICSClient().getCube(), olapDimension);
            // After this fallback the value is either DEPENDENCY or NO_DEPENDENCY, never UNKNOWN.
            if (isHVDependentDimension == DimensionToHV.UNKNOWN) {
                final Set<String> hierarchiesWithHV = getBICSClient().getHierarchiesWithHVs(olapDimensions);
                isHVDependentDimension = guessIsHVDependentDimension(olapHierarchies, hierarchiesWithHV);
            }
		} catch (OlapException ex) {
			throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(olapDimension.getCaption(), ex);
		}

		final List<Hierarchy> hierarchies = new ArrayList<>();
		for (final IHierarchy olapHierarchy : olapHierarchies) {
			// Only DEPENDENCY becomes true. Skipped hierarchies come back as null and are left out
			// of the returned list, and processHierarchy has already attached each kept one to the
			// dimension.
			final Hierarchy hierarchy = processHierarchy(dimension, olapDimension, olapHierarchy, isHVDependentDimension == DimensionToHV.DEPENDENCY);
			if (hierarchy != null) {
				hierarchies.add(hierarchy);
			}
		}

		return hierarchies;
	}

	@Override
    protected void updateLevelName(final Level level, final ILevel olapLevel) {
		BICSNameBuilder.updateBicsLevelName(level, olapLevel);
	}

	@Override
    protected String buildAttributeLevelIdentifier(final ILevel olapLevel, final IProperty olapProperty) {
		return BICSNameBuilder.buildBicsAttributeLevelIdentifier(olapLevel, olapProperty);
	}

	private Hierarchy processHierarchy(final Dimension characteristicDimension, final IDimension olapDimension,
	        final IHierarchy olapHierarchy, final boolean isHVDependentDimension) {

		try {
			// Hidden or excluded hierarchies are dropped before any client query is made.
			if (OlapUniverseHelper.isHiddenHierarchy(olapHierarchy) || isExcludedHierarchy(olapHierarchy)) {
				return null;
			}

            final boolean isHNVDependentDimension = isDimensionWithHNVariables(olapDimension);
			final boolean hasVersionHierVariable = getBICSClient().isHierarchyVersionVariable(olapDimension.getUniqueName());
			// The decision combines the hierarchy-variable, HNV and version-variable flags for the
			// dimension with the hierarchy itself.
			final boolean createHier = BicsHierarchyCreator.mustCreateHierarchy(olapHierarchy, olapDimension, isHVDependentDimension, isHNVDependentDimension, hasVersionHierVariable, getBICSClient());

			if (!createHier) {
				return null;
			}
		} catch (final OlapException e) {
			// Any OLAP failure while deciding drops just this hierarchy instead of aborting the
			// whole dimension.
			e.printStackTrace();
			return null;
		}

		final boolean createTechnameAttribute = true;
		final Hierarchy hierarchy = createHierarchy(olapHierarchy, createTechnameAttribute);

		try {
			// A failure to read the active state is logged; the hierarchy is still kept but is not
			// made the default.
			if (getBICSClient().isActiveHierarchy(olapDimension, olapHierarchy)) {
				characteristicDimension.setDefaultHierarchy(hierarchy);
			}
        } catch (final OlapException e) {
			TraceLog.Error(e);
        }

		// Structure is detected from the DIM_ETYPE property, matching the dimension-level rule
		// that keeps structures out of filters.
		if (isStructure(olapDimension)) {
			hierarchy.setForFilter(false);
		}

		characteristicDimension.getHierarchies().add(hierarchy);

		return hierarchy;
	}

	private boolean isHVDependentDimension(final List<IHierarchy> olapHierarchies) {
		for (final IHierarchy olapHierarchy : olapHierarchies) {
			if (isHierarchySeenInHierarchyVariables(olapHierarchy)) {
				return true;
			}
		}

		return false;
	}

	private Hierarchy createHierarchy(final IHierarchy olapHierarchy, final boolean createTechnameAttribute) {

		final Hierarchy hierarchy = BusinessFactory.eINSTANCE.createHierarchy();
		hierarchy.setDataType(DataType.MEMBER);

		// A hierarchy is level-based only when the context asks for it and the hierarchy has at
		// least one level. No levels, or a failure reading them, gives value-based.
		if (buildingContext.useLevelsForHierarchyType()) {
			try {
                if (olapHierarchy.getLevels().size()>0) {
					hierarchy.setType(HierarchyType.LEVEL_BASED);
				} else {
					hierarchy.setType(HierarchyType.VALUE_BASED);
				}
			} catch (final OlapException e) { 
				hierarchy.setType(HierarchyType.VALUE_BASED);
			}
		} else {
			hierarchy.setType(HierarchyType.VALUE_BASED);
		}

		BICSNameBuilder.updateBicsHierarchyName(hierarchy, olapHierarchy);
		setBindingWithExpressionAndHierarchy(hierarchy, olapHierarchy.getUniqueName(), olapHierarchy);

		OlapUniverseHelper.updateHierarchyProperties(hierarchy, olapHierarchy);
        
        hierarchy.setAllowsMemberSelection(isMemberSelectionAllowed(olapHierarchy));
        hierarchy.setAllowsMemberSelectionCompletion(isMemberSelectionCompletionAllowed(olapHierarchy));

		// Each hierarchy gets a primary-key attribute, named after the hierarchy, that carries the
		// index-aware identifier.
		final Attribute indexAwareAttribute = createTechnicalNameAttribute(olapHierarchy.getName());
		indexAwareAttribute.setType(AttributeType.PRIMARY_KEY);
		indexAwareAttribute.setIdentifier(NameBuilder.buildIndexAwareHierarchyAttributeIdentifier(olapHierarchy));
		hierarchy.getAttributes().add(indexAwareAttribute);

		final boolean createHierarchyProperties = false;
		if (createHierarchyProperties) {
			try {
				if (createTechnameAttribute) {
					final Attribute techNameAttribute = createTechnicalNameAttribute(olapHierarchy.getName());
					techNameAttribute.setIdentifier(NameBuilder.buildHierarchyAttributeIdentifier(olapHierarchy));
					techNameAttribute.setType(AttributeType.DISPLAY);
					hierarchy.getAttributes().add(techNameAttribute);
				}

				for (final IProperty olapProperty : olapHierarchy.getHierarchyProperties()) {
					if (olapProperty.getPropertyType() == PropertyType.Member) {
						final Attribute attribute = createAttribute(olapProperty);
						attribute.setIdentifier(String.format("PH%s.%s", olapHierarchy.getUniqueName(), olapProperty.getUniqueName()));
						hierarchy.getAttributes().add(attribute);
					}
				}
			} catch (final OlapException e) {
			}
		}

		return hierarchy;
	}

	@Override
	public void processHierarchyLevels(final Hierarchy hierarchy, final IHierarchy olapHierarchy) {
		try {
			final List<ILevel> olapLevels = olapHierarchy.getLevels();
			// Maximum depth is the level count minus one: 4 levels give 3, and no levels give -1.
			// A read failure is logged and leaves the hierarchy without levels or depth.
			hierarchy.setMaxDepth(olapLevels.size() - 1);

            if (olapLevels.size()>0) {
				for (final ILevel olapLevel : olapLevels) {
					final Level level = createLevel(olapLevel);
					hierarchy.getLevels().add(level);
				}
			}
		} catch (final OlapException e) {
			TraceLog.Error(e);
		}
    }
    
    private boolean isMemberSelectionAllowed(final IHierarchy olapHierarchy) {
        // Member selection is disallowed whenever the cache reports HNV or CV for this hierarchy.
        return !entitySeenInVariablesCache.isDimensionWithHNVorCV(olapHierarchy);
	}

    private boolean isMemberSelectionCompletionAllowed(final IHierarchy olapHierarchy) {
        // Member selection completion is allowed exactly when the hierarchy's dimension has HNV.
        return entitySeenInVariablesCache.isDimensionWithHNV(olapHierarchy.getDimension());
    }
    
	private boolean isDimensionWithHNVariables(final IDimension olapDimension) {
	    return entitySeenInVariablesCache.isDimensionWithHNV(olapDimension);
    }
    
	private boolean isHierarchySeenInHierarchyVariables(final IHierarchy olapHierarchy) {
		return entitySeenInVariablesCache.isHiearchySeenInHVs(olapHierarchy);
	}

	@Override
	public void processDimensionAttributes(final Dimension dimension, final IDimension olapDimension) {
		super.processDimensionAttributes(dimension, olapDimension);

		try {
			// Counts repeated keys among member properties. The first occurrence maps to 0 and
			// each repeat adds 1, so three properties sharing a key end at 2. The map is then
			// handed to attribute creation.
			final Map<String, Integer> duplicateAttributes = new HashMap<>();
			for (final IProperty olapProperty : getBICSClient().getProperties(olapDimension)) {
				if (olapProperty.getPropertyType() == PropertyType.Member) {
					final String key = DefaultDimensionCreator.createDimensionKey(olapProperty, dimension.getBusinessName());
					if (duplicateAttributes.containsKey(key)) {
						final Integer ct = duplicateAttributes.get(key) + 1;
						duplicateAttributes.put(key, ct);
					} else {
						duplicateAttributes.put(key, 0);
					}
				}
			}

			// Second pass over the properties, fetched again from the client, so that every count
			// is complete before any attribute is built.
			for (final IProperty olapProperty : getBICSClient().getProperties(olapDimension)) {
				if (olapProperty.getPropertyType() == PropertyType.Member) {
					final boolean withListOfValues = false;
					final boolean filterAllowed = true;
					// Attributes from member properties are always STRING-typed, have no list of
					// values and may be used in filters.
					final Attribute attribute = AbstractAttributeCreator.createAttributeWithDataType(universe, olapProperty, dimension.getBusinessName(), duplicateAttributes,
					        withListOfValues, filterAllowed, DataType.STRING);
					attribute.setIdentifier(NameBuilder.buildAttributeDimensionIdentifier(olapProperty));
					dimension.getAttributes().add(attribute);
				}
			}
		} catch (final OlapException e) {
			// A failure prints the stack trace and keeps the attributes already added.
			e.printStackTrace();
		}
	}

	@Override
    protected Attribute createIndexAwareAttribute(final Dimension dimension, final IDimension olapDimension) {
		final Attribute indexAwareAttribute = super.createIndexAwareAttribute(dimension, olapDimension);
		// The inherited index-aware attribute is kept but stripped of its list of values.
		indexAwareAttribute.setWithListOfValues(false);
		return indexAwareAttribute;
	}

	@Override
	public Attribute createAttribute(final IProperty olapProperty) {
		// disable attribute creation from properties in Member part of dimension
		return null;
	}

	private final boolean isExcludedHierarchy(final IHierarchy olapHierarchy) {
		// Exclusion is matched by the hierarchy's unique name against the universe's excluded
		// items.
		return universe.getExcludedItems().contains(olapHierarchy.getUniqueName());
	}

	@Override
	public Level createLevel(final ILevel olapLevel) {
		final Level level = super.createLevel(olapLevel);

		// Levels are never offered for filtering, whatever the inherited creator set.
		level.setForFilter(false);

		return level;
	}

	public static boolean isStructure(final IDimension olapDimension) {

		
		// Returns false when DIM_ETYPE is null or differs, because equals is called on the
		// constant name.
		return DimensionType.Structure.name().equals(olapDimension.getStringProperty("DIM_ETYPE"));
	}

	@Override
    protected Attribute createAttribute(final IProperty olapProperty, final String dimensionName) {
		final Attribute attribute = super.createAttribute(olapProperty, dimensionName);

		// Attributes built from properties through the inherited creator never get a list of
		// values.
		attribute.setWithListOfValues(false);

		return attribute;
	}

}
