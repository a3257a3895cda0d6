/*
 * Builds a universe business layer from a SAP BW cube by treating each non-measure OLAP dimension
 * as a characteristic. createBusinessLayer runs three steps in order: it creates dimensions, then
 * measures, then calls completeBusinessLayer. In createDimensions, each cube dimension yields one
 * universe dimension built by the BAPI dimension creator. That dimension receives one universe
 * hierarchy per visible, non-excluded OLAP hierarchy and is then placed in its parent folder.
 * Failures while reading metadata are rethrown as OlapUniverseHelperException subtypes that carry
 * the caption.
 */
package com.torvevia.mds.services.universe.bapi;

import com.torvevia.dsl.commons.util.Pair;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.enums.DimensionType;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.services.universe.AbstractBusinessLayerCreator;
import com.torvevia.mds.services.universe.AbstractHierarchyCreator;
import com.torvevia.mds.services.universe.DefaultBusinessLayerCreator;
import com.torvevia.mds.services.universe.DefaultHierarchyCreator;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.Hierarchy;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Creates Universe business layer from OLAP cube using SAP BW connection.
 * 
 */
final class BapiBusinessLayerCreator extends AbstractBusinessLayerCreator {

    protected BapiBusinessLayerCreator() {
    }

    /**
     * Dimensions come before measures and the final completion step, so completeBusinessLayer sees
     * a universe that already holds both.
     */
    @Override
    protected void createBusinessLayer(Universe universe, ICube cube, OLAPDataSource olapDataSource,
            IConnectionSolver connectionSolver, boolean createTechnameAttribute, IProgressMonitor monitor) {

        createDimensions(universe, cube, createTechnameAttribute);

        List<IMeasure> olapMeasures = getOlapMeasures(cube);
        createMeasures(universe, olapMeasures, (String) null);

        completeBusinessLayer(universe, cube, olapDataSource, connectionSolver);
    }

    @Override
    protected OLAPDataSource createOlapDataSource(OlapConnection olapConnection) {

        // no specificity for BAPI ; so using default value is fine
        return DefaultBusinessLayerCreator.createOlapDataSource();
    }

    /**
     * Walks every cube dimension, skipping excluded, measure and key-figure dimensions, and adds
     * one characteristic dimension with its hierarchies to a folder.
     */
    private void createDimensions(Universe universe, ICube olapCube, boolean createTechnameAttribute) {

        IOlapClient olapClient = olapCube.getOlapClient();

        List<IDimension> olapDimensions;
        try {
            olapDimensions = olapCube.getDimensions();
        } catch (OlapException ex) {
            // Wraps the OLAP failure with the cube caption, so the whole creation stops on the
            // first metadata error.
            throw new OlapUniverseHelperException.DimensionsFromCubeFailedException(olapCube.getCaption(), ex);
        }

        // Both sets are empty, so allowMemberSelection below returns true for every
        // characteristic.
        Pair<Set<String>, Set<String>> characteristicsWithHNVorCV =
                Pair.of(Collections.<String> emptySet(), Collections.<String> emptySet());

        for (IDimension olapDimension : olapDimensions) {

            // check if the dimension is excluded
            if (universe.getExcludedItems().contains(olapDimension.getUniqueName())) {
                excludeItem(universe, olapDimension);
                continue;
            }

            // no measures and key figures dimension
            if (olapDimension.getDimensionType() == DimensionType.Measure
                    || olapDimension.getDimensionType() == DimensionType.KeyFigures) {
                continue;
            }

            Folder parentFolder = getOrCreateParentFolder(universe, olapDimension);

            List<IHierarchy> olapHierarchies;
            try {
                olapHierarchies = olapDimension.getHierarchies();
            } catch (OlapException ex) {
                throw new OlapUniverseHelperException.HierarchiesFromDimensionFailedException(
                        olapDimension.getCaption(), ex);
            }

            boolean filterAllowed = isFilterAllowed(olapClient);

            // a BAPI dimension is a Characteristic
            BapiDimensionCreator bapiDimensionCreator
                    = (BapiDimensionCreator) getOlapUniverseCreator().getDimensionCreator();
            Dimension characteristicDimension = bapiDimensionCreator.createDimension(
                    universe, olapDimension, createTechnameAttribute, filterAllowed);

            // The description for a Characteristic is the characteristic description
            characteristicDimension.setDescription(olapDimension.getDescription());

            boolean allowMemberSelection = allowMemberSelection(olapDimension.getUniqueName(),
                    characteristicsWithHNVorCV.getFirst(), characteristicsWithHNVorCV.getSecond());

            for (IHierarchy olapHierarchy : olapHierarchies) {

                if (DefaultHierarchyCreator.isHiddenHierarchy(olapHierarchy)) {
                    continue;
                }

                // if the hierarchy is excluded then do nothing
                if (universe.getExcludedItems().contains(olapHierarchy.getUniqueName())) {
                    continue;
                }

                boolean createHier = true;
                AbstractHierarchyCreator hierarchyCreator
                        = getOlapUniverseCreator().getHierarchyCreator();

                Hierarchy hierarchy = hierarchyCreator.createHierarchy(
                        universe, olapHierarchy, false, createTechnameAttribute, filterAllowed,
                        DataType.MEMBER);
                // Every hierarchy of one characteristic gets the same member-selection flag,
                // computed once per dimension.
                hierarchy.setAllowsMemberSelection(allowMemberSelection);

                characteristicDimension.getHierarchies().add(hierarchy);
            }

            // The dimension enters the folder only after all its hierarchies are attached, so a
            // hierarchy failure leaves the folder unchanged for it.
            parentFolder.getBusinessItems().add(characteristicDimension);
        }
    }

    /**
     * True only when the name is in neither set; for example, "0CUSTOMER" in the first set gives
     * false.
     */
    private static boolean allowMemberSelection(String characteristicName,
            Set<String> characteristicsWithHNV, Set<String> characteristicsWithCV) {

        return !characteristicsWithHNV.contains(characteristicName)
                && !characteristicsWithCV.contains(characteristicName);
    }
}
