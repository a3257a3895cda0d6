/*
 * Builds universe business items on demand from the OLAP cube held by the building context: the
 * public entry points resolve a universe dimension, and for levels a hierarchy, to its cube
 * counterpart and hand both to abstract hooks that subclasses implement. updateWithIdentifiers
 * classifies each entity identifier through NameBuilder and triggers hierarchy, level or attribute
 * processing for the owning dimension. A private BOM records which hierarchies, hierarchy levels
 * and dimension attributes have been processed, so repeated identifiers reaching this builder are
 * skipped. A cube object that cannot be found raises IllegalArgumentException, while an item
 * missing from the universe is only logged as a warning.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.sap.tracelog.TraceLog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

//======================================================================================================
// AbstractIncrementalBuilder
//======================================================================================================
/**
 * <b>Description :</b> This class is able to build all the items from a universe that are called when the
 * user expands a node in the universe tree.
 * The resulting items of such an incremental creation is able to produce the same CDEs
 * as if the same items where created in batch mode from a universe.
 */
public abstract class AbstractIncrementalBuilder<BuildingContextT extends BuildingContext> implements IncrementalBuilder {
    /**
     * Supplies the universe searched for business items and the cube searched for OLAP dimensions.
     */
    private final BuildingContextT buildingContext;
    /**
     * Per-builder record that only grows; once an entry is marked, updateWithIdentifiers skips
     * that work. getHierarchies, getAttributes and getLevels neither read nor update it.
     */
    private final BOM bom;

    // Begin Constructors
    protected AbstractIncrementalBuilder(BuildingContextT buildingContext) {
        this.buildingContext = buildingContext;
        this.bom = new BOM();
    }

    // End Constructors
    @Override
    public final List<Hierarchy> getHierarchies(Dimension dimension) {
        // Throws IllegalArgumentException when the cube has no dimension matching this universe
        // dimension.
        IDimension olapDimension = getOlapDimension(dimension);
        return processDimensionHierarchies(dimension, olapDimension);
    }

    @Override
    public final void getAttributes(Dimension dimension) {
        IDimension olapDimension = getOlapDimension(dimension);
        processDimensionAttributes(dimension, olapDimension);
    }

    @Override
    public final void getLevels(Dimension dimension, Hierarchy hierarchy) {
        IDimension olapDimension = getOlapDimension(dimension);
        // May be null when no cube hierarchy has the extracted name or the cube read fails, and
        // that null is passed to processHierarchyLevels as is.
        IHierarchy olapHierarchy = getOlapHierarchy(olapDimension, hierarchy);
        processHierarchyLevels(hierarchy, olapHierarchy);
    }

    @Override
    public final void updateWithIdentifiers(Set<? extends EntityIdentifier> extractIdentifiers) {
        // Identifiers are handled in set iteration order; an IllegalArgumentException from a cube
        // lookup stops the loop and leaves the remaining identifiers unprocessed.
        for (EntityIdentifier identifier : extractIdentifiers) {
            updateWithIdentifier(identifier);
        }
    }

    /**
     * Matches on the name returned by extractHierarchyName against getName and returns the first
     * hit; unlike the unique-name overload below it returns null instead of throwing.
     */
    private IHierarchy getOlapHierarchy(IDimension olapDimension, Hierarchy hierarchy) {
        try {
            IOlapCollection<IHierarchy> olapHierarchies = olapDimension.getHierarchies();
            final String candidateName = extractHierarchyName(hierarchy);
            for (IHierarchy iHierarchy : olapHierarchies) {
                if (iHierarchy.getName().equals(candidateName))
                    return iHierarchy;
            }
        } catch (OlapException e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    private IDimension getOlapDimension(Dimension dimension) {
        IDimension olapDimension = null;
        try {
            // Scans every cube dimension without stopping, so when several match the last one is
            // kept.
            IOlapCollection<IDimension> dimensions = this.buildingContext.getCube().getDimensions();
            for (IDimension iDimension : dimensions) {
                // The first character of the universe identifier is dropped before comparing; for
                // example an identifier '#ABC' is compared with the unique name 'ABC'.
                if (iDimension.getUniqueName().equals(dimension.getIdentifier().substring(1)))
                    olapDimension = iDimension;
            }
        } catch (OlapException e) {
            // A cube read failure is only logged; with no match found, the check below then
            // throws, so callers see the same exception for a missing dimension and a failed read.
            TraceLog.Error(e);
        }
        if (null == olapDimension)
            throw new IllegalArgumentException();
        return olapDimension;
    }

    /**
     * Finds the cube hierarchy by unique name inside the cube dimension matching the given
     * dimension; like getOlapDimension it keeps the last match and throws IllegalArgumentException
     * when there is none.
     */
    private IHierarchy getOlapHierarchy(Dimension dimension, String hierarchyOlapName) {
        IHierarchy olapHierarchy = null;
        IDimension olapDimension = getOlapDimension(dimension);
        try {
            IOlapCollection<IHierarchy> olapHierarchies = olapDimension.getHierarchies();
            for (IHierarchy iHierarchy : olapHierarchies) {
                if (iHierarchy.getUniqueName().equals(hierarchyOlapName))
                    olapHierarchy = iHierarchy;
            }
        } catch (OlapException e) {
            TraceLog.Error(e);
        }
        if (null == olapHierarchy)
            throw new IllegalArgumentException();

        return olapHierarchy;
    }

    private void updateWithIdentifier(EntityIdentifier entityIdentifier) {
        // A level identifier carries its hierarchy identifier, so level work is keyed and
        // deduplicated per hierarchy, not per level.
        if (entityIdentifier instanceof LevelIdentifier) {
            final String levelIdentifier = entityIdentifier.getIdentifier();
            final String hierarchyIdentifier = ((LevelIdentifier) entityIdentifier).getHierarchyIdentifier();

            // Levels are built for the owning hierarchy once; later level identifiers of the same
            // hierarchy fail the BOM check and are skipped.
            if (NameBuilder.isLevel(levelIdentifier)) {
                if (false == bom.hasProcessedHierarchyForLevels(hierarchyIdentifier)) {
                    updateWithIdentifierForLevels(hierarchyIdentifier);
                }
            } else if (NameBuilder.isHierarchy(levelIdentifier)) {
                // Level is fine as is.
            }
        } else {
            final String identifier = entityIdentifier.getIdentifier();

            // The dimension and measure tests run first, so an identifier they accept is ignored
            // even if a later test would also accept it; identifiers matching no test are ignored
            // too.
            if (NameBuilder.isDimension(identifier) || NameBuilder.isMeasure(identifier)) {
                // Nothing to be computed for a dimension or a measure
            } else if (NameBuilder.isHierarchy(identifier)) {
                updateWithIdentiferForHierarchy(identifier);
            } else if (NameBuilder.isAttribute(identifier)) {
                updateWithIdentifierForAttribute(identifier);
            }
        }

    }

    /**
     * Gives subclasses the typed context their hook implementations need.
     */
    protected final BuildingContextT getBuildingContext() {
        return this.buildingContext;
    }

    /**
     * The processing hooks receive a universe item already resolved to its cube counterpart; the
     * name-parsing hooks below let the update methods map an identifier to its owning dimension
     * and hierarchy.
     */
    protected abstract List<Hierarchy> processDimensionHierarchies(Dimension dimension, IDimension olapDimension);

    protected abstract void processDimensionHierarchy(Dimension dimension, IDimension olapDimension, String hierarchyName,
                                                      String hierarchyIdentifier) throws OlapException;

    protected abstract void processDimensionAttributes(Dimension dimension, IDimension olapDimension);

    protected abstract void processHierarchyLevels(Hierarchy hierarchy, IHierarchy olapHierarchy);

    protected abstract String extractHierarchyName(Hierarchy hierarchy);

    protected abstract String getDimensionIdentifierFromAttributeIdentifier(String attributeIdentifier);

    protected abstract String getDimensionIdentifierFromHierarchyIdentifier(String hierarchyIdentifier);

    protected abstract String getHierarchyNameFromHierarchyIdentifier(String hierarchyIdentifier);

    protected abstract Hierarchy getHierarchyByIdentifier(Dimension dimension, String hierarchyIdentifier);

    private void updateWithIdentifierForAttribute(String identifier) {
        final String dimensionIdentifier = getDimensionIdentifierFromAttributeIdentifier(identifier);
        // The BOM is keyed by dimension, not attribute, so once a dimension has been processed
        // every later attribute identifier of that dimension returns here.
        if (bom.hasProcessedDimensionForAttributes(dimensionIdentifier)) {
            return;
        }

        Dimension dimension = getDimensionByIdentifier(dimensionIdentifier);
        // A dimension missing from the universe is only logged and never marked, so later
        // identifiers for it retry and warn again.
        if (null == dimension) {
            handleDimensionNotFound(dimensionIdentifier);
        } else {
            IDimension olapDimension = getOlapDimension(dimension);
            processDimensionAttributes(dimension, olapDimension);
            bom.dimensionHasBeenProcessedForAttributes(dimensionIdentifier);
        }
    }

    private void updateWithIdentiferForHierarchy(String hierarchyIdentifier) {
        if (this.bom.hasProcessedHierarchy(hierarchyIdentifier))
            return;

        final String dimensionIdentifier = getDimensionIdentifierFromHierarchyIdentifier(hierarchyIdentifier);
        Dimension dimension = getDimensionByIdentifier(dimensionIdentifier);
        if (null == dimension) {
            handleDimensionNotFound(dimensionIdentifier);
        } else {
            IDimension olapDimension = getOlapDimension(dimension);
            String hierarchyName = getHierarchyNameFromHierarchyIdentifier(hierarchyIdentifier);
            try {
                processDimensionHierarchy(dimension, olapDimension, hierarchyName, hierarchyIdentifier);
            } catch (OlapException e) {
                handleHierarchyNotFound(hierarchyIdentifier);
            }
            // Marked even after an OlapException, so a hierarchy reported as not found is not
            // retried; a missing dimension or a cube lookup exception skips the mark.
            bom.hierarchyHasBeenProcessed(hierarchyIdentifier);
        }
    }

    private void updateWithIdentifierForLevels(String hierarchyIdentifier) {
        final String dimensionIdentifier = getDimensionIdentifierFromHierarchyIdentifier(hierarchyIdentifier);
        final Dimension dimension = getDimensionByIdentifier(dimensionIdentifier);
        if (null == dimension) {
            handleDimensionNotFound(dimensionIdentifier);
        } else {
            // Runs the hierarchy step first, which does nothing when the hierarchy is already
            // marked, so the universe lookup below always follows hierarchy processing for this
            // identifier.
            updateWithIdentiferForHierarchy(hierarchyIdentifier);

            final Hierarchy hierarchy = getHierarchyByIdentifier(dimension, hierarchyIdentifier);
            if (null == hierarchy) {
                handleHierarchyNotFound(hierarchyIdentifier);
            } else {
                // The cube lookup uses the name derived from the found hierarchy's own identifier
                // rather than from the requested identifier.
                final String actualHierarchyName = getHierarchyNameFromHierarchyIdentifier(hierarchy.getIdentifier());
                // Throws IllegalArgumentException when the cube has no hierarchy with that unique
                // name, in which case the levels are not marked as processed.
                final IHierarchy olapHierarchy = getOlapHierarchy(dimension, actualHierarchyName);

                processHierarchyLevels(hierarchy, olapHierarchy);
                // Marked under the requested identifier, which is the key updateWithIdentifier
                // checks.
                bom.hierarchyHasBeenProcessedForLevels(hierarchyIdentifier);
            }
        }

    }

    private void handleDimensionNotFound(String dimensionIdentifier) {
        TraceLog.Warning("Dimension NotFound %s", new Object[]{dimensionIdentifier});
    }

    private void handleHierarchyNotFound(String hierarchyIdentifier) {
        TraceLog.Warning("Hierarchy NotFound %s", new Object[]{hierarchyIdentifier});
    }

    private Dimension getDimensionByIdentifier(String dimensionIdentifier) {
        final Universe universe = this.buildingContext.getUniverse();
        // A null result passes through the cast and leads to the not-found path; a business item
        // of another type would raise ClassCastException.
        final Dimension dimension = (Dimension) universe.getBusinessItemFromIdentifier(dimensionIdentifier);
        return dimension;
    }

    /**
     * Keeps three independent sets, so a hierarchy can be marked as built while its levels or its
     * dimension's attributes are still unprocessed.
     */
    private final static class BOM {

        private final Set<String> processedHierarchies;
        private final Set<String> processedHierarchiesForLevels;
        private final Set<String> processedDimensionsForAttributes;

        // Begin Constructors
        protected BOM() {
            this.processedHierarchies = new HashSet<String>();
            this.processedHierarchiesForLevels = new HashSet<String>();
            this.processedDimensionsForAttributes = new HashSet<String>();
        }

        // End Constructors
        public boolean hasProcessedHierarchy(String hierarchyIdentifier) {
            return processedHierarchies.contains(hierarchyIdentifier);
        }

        public void hierarchyHasBeenProcessed(String hierarchyIdentifier) {
            processedHierarchies.add(hierarchyIdentifier);
        }

        public boolean hasProcessedHierarchyForLevels(String hierarchyIdentifier) {
            return processedHierarchiesForLevels.contains(hierarchyIdentifier);
        }

        public void hierarchyHasBeenProcessedForLevels(String hierarchyIdentifier) {
            processedHierarchiesForLevels.add(hierarchyIdentifier);
        }

        public boolean hasProcessedDimensionForAttributes(String dimensionIdentifier) {
            return processedDimensionsForAttributes.contains(dimensionIdentifier);
        }

        public void dimensionHasBeenProcessedForAttributes(String dimensionIdentifier) {
            processedDimensionsForAttributes.add(dimensionIdentifier);
        }
    }
}
