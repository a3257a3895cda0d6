/*
 * Answers metadata questions about characteristics, structures, axes, hierarchies, levels and data
 * cells by reading one query view given at construction and wrapping the BICS objects in the
 * adapter types. Name lookups of characteristics and structures throw IllegalArgumentException
 * when nothing matches, while hierarchy checks answer false or null instead. getLevels may
 * temporarily assign and activate the requested hierarchy on the query view to read its levels,
 * and restores the earlier assignment in a finally block. Structure index 0 is used as the
 * key-figure structure and index 1 as the structure without key figures.
 */
package com.torvevia.mds.olap.protocol.bics.internal.rt;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.protocol.bics.BICSException;
import com.torvevia.mds.olap.protocol.bics.internal.AbstractMetadataProvider;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.OlapEntityHelpers;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristic;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSDataCell;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.rt.RtStructureMember;
import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.base.application.base.IObject;
import com.sap.ip.bi.base.application.base.IObjectSorting;
import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.base.exception.BIBaseRuntimeException;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.metadata.IMdHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvAxis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructure;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.List;

/**
 * The Metadata Provider for the real time engine.
 */
public class RtMetadataProvider extends AbstractMetadataProvider {

    /**
     * Every lookup reads this one view.
     */
    private final IQueryView queryView;

    public RtMetadataProvider(BICSClientImpl bicsClient, ICube cube, IQueryView queryView, boolean isPQuery) {
        // The isPQuery flag is only handed to the superclass; this class does not read it.
        super(bicsClient, cube, isPQuery);
        this.queryView = queryView;
    }

    private IQueryView getQuery() {
        return this.queryView;
    }

    @Override
    public BICSCharacteristic getQueryCharacteristic(final String characteristicName) {
        IQvCharacteristic characteristic = getQuery().getCharacteristic(characteristicName);
        return BICSCharacteristic.Adapter.adapt(characteristic);
    }

    @Override
    public List<BICSCharacteristic> getQueryCharacteristics() {
        List<BICSCharacteristic> characteristicList = new ArrayList<BICSCharacteristic>();
        // The list follows the order of the drill-down sorting's available sort objects, and each
        // object is cast to IQvCharacteristic before being adapted.
        IObjectSorting sortedCharacteristics = queryView.getQvCharacteristicsForDrillDownSorting();
        for (IObject obj : sortedCharacteristics.getAvailableSortObjects()) {
            IQvCharacteristic rtCharac = (IQvCharacteristic) obj;
            BICSCharacteristic characteristic = BICSCharacteristic.Adapter.adapt(rtCharac);
            characteristicList.add(characteristic);
        }

        return characteristicList;
    }

    @Override
    public boolean axisContainsCharacteristic(final Axis axis, final String characteristicName) {
        IQvCharacteristic charac = getQuery().getCharacteristic(characteristicName);
        if (charac == null) {
            throw new IllegalArgumentException(String.format("'%s' characteristic not found", characteristicName));
        }

        // The characteristic's axis name is compared by equals with the requested Axis.
        return charac.getAxis().getAxisName().equals(axis);
    }

    @Override
    public boolean axisContainsStructure(final Axis axis, final String structureName) {
        IModifiableList<? extends ICharacteristic> structures = getQuery().getStructures();
        IQvStructure struct = null;

        // The first entry whose name matches and which is a structure wins; a same-named
        // non-structure is skipped.
        for (ICharacteristic structure : structures) {
            if (structure.getName().equals(structureName) && structure.isStructure()) {
                struct = (IQvStructure) structure;
                break;
            }
        }

        if (struct == null) {
            throw new IllegalArgumentException(String.format("'%s' structure not found", structureName));
        }

        return struct.getAxis().getAxisName().equals(axis);
    }

    @Override
    protected boolean axisContainsKeyFigures(Axis axis) {
        boolean keyFiguresOnAxis = false;
        // Stops at the first structure on the axis that contains key figures; an axis with no
        // characteristics gives false.
        for (ICharacteristic characteristic : queryView.getAxis(axis).getCharacteristics()) {
            if (characteristic.isStructure() && ((IStructure) characteristic).containsKeyfigures()) {
                keyFiguresOnAxis = true;
                break;
            }
        }
        return keyFiguresOnAxis;
    }

    @Override
    public int getCharacteristicIndex(final String characteristicName) {
        IQvCharacteristic charac = getQuery().getCharacteristic(characteristicName);
        // An unknown name throws instead of returning a sentinel index.
        if (charac == null) {
            throw new IllegalArgumentException(String.format("'%s' characteristic not found", characteristicName));
        }
        return charac.getIndex();
    }

    @Override
    public String getDescription() throws OlapException {
        return this.getQuery().getText();
    }

    @Override
    public boolean isActiveHierarchy(final IDimension dimension, final IHierarchy hierarchy) throws OlapException {

        IQueryView qv = getQuery();
        // A missing query view answers false rather than failing.
        if (qv == null) {
            return false;
        }

        ICharacteristic characteristic = qv.getCharacteristic(dimension.getName());
        // True only when the characteristic exists and has an assigned, non-null and active
        // hierarchy whose name equals the requested hierarchy's unique name. For example, an
        // assigned active "H1" against unique name "H1" gives true, and the same hierarchy
        // inactive gives false.
        if (characteristic != null && characteristic.isHierarchyAssigned() && characteristic.getHierarchy() != null && characteristic.getHierarchy().isActive()
                && characteristic.getHierarchy().getName().equals(hierarchy.getUniqueName())) {
            return true;
        }

        return false;
    }

    @Override
    public boolean hasActiveHierarchy(final IDimension dimension) throws OlapException {
        boolean hasActiveHierarchy;
        ICharacteristic characteristic = getQuery().getCharacteristic(dimension.getName());
        // An unknown characteristic, or one with no assigned hierarchy, gives false; otherwise the
        // answer is the assigned hierarchy's active flag.
        if (characteristic != null && characteristic.isHierarchyAssigned()) {
            hasActiveHierarchy = characteristic.getHierarchy().isActive();
        } else {
            hasActiveHierarchy = false;
        }
        return hasActiveHierarchy;
    }

    @Override
    public IHierarchy getActiveHierarchy(final IDimension dimension) throws OlapException {
        IHierarchy activeHierarchy = null;

        ICharacteristic characteristic = getQuery().getCharacteristic(dimension.getName());
        if (characteristic != null && characteristic.isHierarchyAssigned()) {
            com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy assignedHierarchy = characteristic.getHierarchy();
            // A new hierarchy entity is built from the assigned hierarchy's name, hierarchy name,
            // version and text, but only when it is active; otherwise null is returned.
            if (assignedHierarchy.isActive()) {
                activeHierarchy = OlapEntityHelpers.buildHierarchy(getBICSClient(), dimension, assignedHierarchy.getName(),
                        assignedHierarchy.getHierarchyName(), assignedHierarchy.getVersion(), assignedHierarchy.getText());
            }
        }
        return activeHierarchy;
    }

    @Override
    public IOlapCollection<ILevel> getLevels(final IHierarchy hierarchy, final String hierarchyUniqueName) throws OlapException {

        try {
            IDimension dimension = hierarchy.getDimension();
            IQvCharacteristic characteristic = getQuery().getCharacteristic(dimension.getName());
            if (characteristic == null) {
                // unknown characteristic: merely trace it
                DevTrace.Debug("Unknown characteristic '%s'", dimension.getName());
                // Unknown characteristics and unknown hierarchy names are only traced and give the
                // shared empty level collection.
                return OlapEntityHelpers.NO_LEVELS;
            }

            IMdHierarchy mdHierarchy = characteristic.getMdHierarchy(hierarchyUniqueName);

            if (mdHierarchy == null) {
                DevTrace.Debug("Unknown hierarchy '%s'", hierarchyUniqueName);
                return OlapEntityHelpers.NO_LEVELS;
            }

            // save for later to restore the state of characteristic and hierarchy
            com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy assignedHierarchy = characteristic.getHierarchy();
            // The original assignment and its active flag are captured before any change, so the
            // finally block can put both back.
            boolean isActive = assignedHierarchy != null && assignedHierarchy.isActive();

            com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.IHierarchy qvHierarchy = assignedHierarchy;
            try {
                // A hierarchy is assigned and activated only when none is assigned or the assigned
                // one's metadata differs from the requested one; then the characteristic's
                // hierarchy is re-read.
                if (qvHierarchy == null || !qvHierarchy.getMdHierarchy().equals(mdHierarchy)) {
                    // ... need to assign requested one first ...
                    getBICSClient().getBicsApiFacade().assignAndActivateHierarchy(characteristic, mdHierarchy);
                    qvHierarchy = characteristic.getHierarchy();
                }

                if (qvHierarchy == null) {
                    DevTrace.Debug("No assigned hierarchy for characteristic '%s'", characteristic.getName());
                    return OlapEntityHelpers.NO_LEVELS;
                }

                IOlapCollection<ILevel> levels = OlapEntityFactory.createOlapCollection();
                // Each BICS level becomes a level entity carrying its text and level number.
                for (com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.ILevel bicsLevel : qvHierarchy.getLevels()) {
                    ILevel level = OlapEntityHelpers.buildLevel(getBICSClient(), hierarchy, bicsLevel.getLevelText(), bicsLevel.getLevelNumber());
                    levels.add(level);
                }

                return levels;
            } finally {
                // reset initial state
                if (assignedHierarchy != qvHierarchy) {
                    if (assignedHierarchy == null) {
                        // When nothing was assigned before, the temporary hierarchy is unassigned.
                        // Otherwise the original is reassigned and its active flag reset, because
                        // assigning also activates. For example, original H1 inactive with H2
                        // requested ends with H1 assigned and inactive.
                        getBICSClient().getBicsApiFacade().unassignHierarchy(characteristic);
                    } else {
                        getBICSClient().getBicsApiFacade().assignAndActivateHierarchy(characteristic, assignedHierarchy);

                        if (characteristic.isHierarchyAssigned()) {
                            characteristic.getHierarchy().setActive(isActive);
                        }
                    }
                }
            }

        } catch (BIBaseRuntimeException exc) {
            // BICS runtime failures raised anywhere above, including during the restore, are
            // wrapped as BICSException.
            throw new BICSException(exc);
        }
    }

    /*
     * @return the structure at the given index.
     */
    @Override
    public BICSStructure getStructure(final int index) {
        IQvStructure structure = getQuery().getStructure(index);
        // The adapted result is cast to BICSStructure, since the adapter is given a structure.
        return (BICSStructure) BICSCharacteristic.Adapter.adapt(structure);
    }

    @Override
    protected BICSStructure getKeyFigureStructure() {
        return getStructure(0);
    }

    @Override
    protected BICSStructure getStructureWithNoKeyFigure() {
        return getStructure(1);
    }

    @Override
    public BICSDataCell getDataCell() {
        IQvDataCell dataCell = getQuery().getDataCell();
        return BICSDataCell.Adapter.adapt(dataCell);
    }

    @Override
    public BICSDataCell getDataCell(final BICSStructureMember structureMember) {
        // Only RtStructureMember arguments are accepted; the cast unwraps the underlying
        // query-view member used for the cell lookup.
        IQvStructureMember member = ((RtStructureMember) structureMember).getAdaptee();
        IQvDataCell dataCell = getQuery().getDataCell(member);
        return BICSDataCell.Adapter.adapt(dataCell);
    }

    @Override
    public BICSDataCell getDataCell(BICSStructureMember structureMember1, BICSStructureMember structureMember2) {
        IQvStructureMember member1 = ((RtStructureMember) structureMember1).getAdaptee();
        IQvStructureMember member2 = ((RtStructureMember) structureMember2).getAdaptee();
        IQvDataCell dataCell = getQuery().getDataCell(member1, member2);
        return BICSDataCell.Adapter.adapt(dataCell);
    }

    @Override
    public List<BICSDataCell> getDataCells() {
        IUnmodifiableList<? extends IQvDataCell> dataCells = getQuery().getDataCells();
        List<BICSDataCell> adaptedCells = new ArrayList<BICSDataCell>();
        // A null cell list from the query view yields an empty list, never null.
        if (dataCells != null) {
            for (IQvDataCell dataCell : dataCells) {
                BICSDataCell adaptedCell = BICSDataCell.Adapter.adapt(dataCell);
                adaptedCells.add(adaptedCell);
            }
        }

        return adaptedCells;
    }

    /**
     * Verifies if the axis of the given structure can be swapped rows <-> columns
     * 
     * @return true if can be swaped
     */
    @Override
    public boolean canSwapAxis(String characteristicName) {
        boolean canSwapAxis = false;
        if (getQuery() != null) {
            IQvCharacteristic characteristic = getQuery().getCharacteristic(characteristicName);
            // Swapping is considered only when a second structure exists at index 1 and the named
            // characteristic is itself a structure.
            IQvStructure secondaryStructure = getQuery().getStructure(1);
            if (secondaryStructure != null && characteristic != null && characteristic.isStructure()) {
                IQvStructure structure = (IQvStructure) characteristic;
                // swappable if a structure with key figures is on rows
                // or a structure without key figures is on columns
                canSwapAxis = (structure.containsKeyfigures() && structure.getAxis().getAxisName() == IQvAxis.ROWS)
                        || (!structure.containsKeyfigures() && structure.getAxis().getAxisName() == IQvAxis.COLUMNS);
            }
        }
        return canSwapAxis;
    }

    @Override
    public boolean isHierarchyVersionVariable(String characteristicUniqueName) {
        // Always false for any characteristic name in this provider.
        return false;
    }

}
