/*
 * Answers the metadata questions of AbstractMetadataProvider for one cube by reading the
 * design-time query definition it is given, with no runtime query view. Characteristics,
 * structures and data cells are looked up on the IDtQuery at each call and wrapped through the
 * BICS adapter classes, with nothing cached. Structure indexes count only structure
 * characteristics, in the query's own order. Active hierarchies come from the hierarchy assigned
 * to a characteristic in the query definition, and levels are always OlapEntityHelpers.NO_LEVELS.
 */
package com.torvevia.mds.olap.protocol.bics.internal.dt;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.protocol.bics.internal.AbstractMetadataProvider;
import com.torvevia.mds.olap.protocol.bics.internal.BICSClientImpl;
import com.torvevia.mds.olap.protocol.bics.internal.OlapEntityHelpers;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSCharacteristic;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSDataCell;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSHierarchy;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructure;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.BICSStructureMember;
import com.torvevia.mds.olap.protocol.bics.internal.adapters.dt.DtStructureMember;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the metadata of a cube from its design-time query, without a query view. Levels are
 * not known at design time.
 */
public class DtMetadataProvider extends AbstractMetadataProvider {

    private final IDtQuery dtQuery;

    public DtMetadataProvider(final BICSClientImpl bicsClient, final ICube cube, final IDtQuery dtQuery) {
        super(bicsClient, cube, false);
        this.dtQuery = dtQuery;
    }

    private IDtQuery getQuery() {
        return this.dtQuery;
    }

    private IDtCharacteristic getCharacteristic(final String characteristicName) {
        // Unlike getQueryCharacteristic, this lookup throws IllegalArgumentException for an
        // unknown name, so the axis and index questions below fail at once rather than answer for
        // a missing characteristic.
        final IDtCharacteristic characteristic = getQuery().getCharacteristic(characteristicName);
        if (characteristic == null) {
            throw new IllegalArgumentException(String.format("'%s' characteristic not found", characteristicName));
        }
        return characteristic;
    }

    @Override
    protected BICSCharacteristic getQueryCharacteristic(final String characteristicName) {
        // No existence check is made here, unlike getCharacteristic; getAssignedHierarchy tests
        // the adapted result for null.
        return BICSCharacteristic.Adapter.adapt(getQuery().getCharacteristic(characteristicName));
    }

    @Override
    protected List<BICSCharacteristic> getQueryCharacteristics() {
        final List<BICSCharacteristic> characteristics = new ArrayList<BICSCharacteristic>();
        for (final IDtCharacteristic characteristic : getQuery().getCharacteristics()) {
            characteristics.add(BICSCharacteristic.Adapter.adapt(characteristic));
        }
        return characteristics;
    }

    @Override
    protected boolean axisContainsCharacteristic(final Axis axis, final String characteristicName) {
        // True only when the characteristic's axis equals the given one; a null axis matches no
        // axis.
        return axis.equals(getCharacteristic(characteristicName).getAxis());
    }

    @Override
    protected boolean axisContainsStructure(final Axis axis, final String structureName) {
        final IDtCharacteristic structure = getCharacteristic(structureName);
        // A name that exists but belongs to an ordinary characteristic is rejected with the same
        // kind of exception as a missing name.
        if (!structure.isStructure()) {
            throw new IllegalArgumentException(String.format("'%s' structure not found", structureName));
        }
        return axis.equals(structure.getAxis());
    }

    @Override
    protected boolean axisContainsKeyFigures(final Axis axis) {
        for (final IDtCharacteristic characteristic : getQuery().getCharacteristics()) {
            // Stops at the first key figure structure on the axis; a query with no structures
            // gives false.
            if (characteristic.isStructure() && characteristic.containsKeyfigures() && axis.equals(characteristic.getAxis())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected int getCharacteristicIndex(final String characteristicName) {
        return getCharacteristic(characteristicName).getIndex();
    }

    private List<IDtCharacteristic> getStructures() {
        // Keeps the order of getCharacteristics, so for characteristics A, S1, B, S2 where S1 and
        // S2 are structures, index 0 is S1 and index 1 is S2.
        final List<IDtCharacteristic> structures = new ArrayList<IDtCharacteristic>();
        for (final IDtCharacteristic characteristic : getQuery().getCharacteristics()) {
            if (characteristic.isStructure()) {
                structures.add(characteristic);
            }
        }
        return structures;
    }

    @Override
    protected BICSStructure getStructure(final int structureIndex) {
        final List<IDtCharacteristic> structures = getStructures();
        // An index at or past the number of structures gives null; a negative index reaches
        // List.get, which throws IndexOutOfBoundsException.
        return structureIndex < structures.size()
                ? (BICSStructure) BICSCharacteristic.Adapter.adapt(structures.get(structureIndex)) : null;
    }

    @Override
    protected BICSStructure getKeyFigureStructure() {
        // The first structure with key figures in query order is returned, or null when there is
        // none.
        for (final IDtCharacteristic structure : getStructures()) {
            if (structure.containsKeyfigures()) {
                return (BICSStructure) BICSCharacteristic.Adapter.adapt(structure);
            }
        }
        return null;
    }

    @Override
    protected BICSStructure getStructureWithNoKeyFigure() {
        // The first structure without key figures is returned, so it is never the structure
        // getKeyFigureStructure finds.
        for (final IDtCharacteristic structure : getStructures()) {
            if (!structure.containsKeyfigures()) {
                return (BICSStructure) BICSCharacteristic.Adapter.adapt(structure);
            }
        }
        return null;
    }

    @Override
    protected BICSDataCell getDataCell() {
        return BICSDataCell.Adapter.adapt(getQuery().getDataCell());
    }

    @Override
    protected BICSDataCell getDataCell(final BICSStructureMember member) {
        // The member must be a DtStructureMember, as the cast unwraps it to its design-time
        // adaptee; any other implementation throws ClassCastException.
        return BICSDataCell.Adapter.adapt(getQuery().getDataCell(((DtStructureMember) member).getAdaptee()));
    }

    @Override
    protected BICSDataCell getDataCell(final BICSStructureMember left, final BICSStructureMember top) {
        // Both members are unwrapped the same way and passed in the order left, then top.
        return BICSDataCell.Adapter.adapt(getQuery().getDataCell(((DtStructureMember) left).getAdaptee(),
                ((DtStructureMember) top).getAdaptee()));
    }

    @Override
    protected List<BICSDataCell> getDataCells() {
        final List<BICSDataCell> dataCells = new ArrayList<BICSDataCell>();
        for (final IDtDataCell dataCell : getQuery().getDataCells()) {
            dataCells.add(BICSDataCell.Adapter.adapt(dataCell));
        }
        return dataCells;
    }

    @Override
    public String getDescription() throws OlapException {
        return getQuery().getText();
    }

    /**
     * The hierarchy assigned in the query definition; at design time an assigned hierarchy is the
     * active one.
     */
    private BICSHierarchy getAssignedHierarchy(final IDimension dimension) {
        final BICSCharacteristic characteristic = getQueryCharacteristic(dimension.getName());
        return characteristic == null ? null : characteristic.getAssignedHierarchy();
    }

    @Override
    public boolean isActiveHierarchy(final IDimension dimension, final IHierarchy hierarchy) throws OlapException {
        final BICSHierarchy assignedHierarchy = getAssignedHierarchy(dimension);
        // Matches the assigned hierarchy's name against the unique name of the given hierarchy; no
        // assigned hierarchy means no hierarchy is active.
        return assignedHierarchy != null && assignedHierarchy.getName().equals(hierarchy.getUniqueName());
    }

    @Override
    public boolean hasActiveHierarchy(final IDimension dimension) throws OlapException {
        return getAssignedHierarchy(dimension) != null;
    }

    @Override
    public IHierarchy getActiveHierarchy(final IDimension dimension) throws OlapException {
        final BICSHierarchy assignedHierarchy = getAssignedHierarchy(dimension);
        if (assignedHierarchy == null) {
            return null;
        }
        // A new IHierarchy is built on each call from the assigned hierarchy's name, hierarchy
        // name, version and text.
        return OlapEntityHelpers.buildHierarchy(getBICSClient(), dimension, assignedHierarchy.getName(),
                assignedHierarchy.getHierarchyName(), assignedHierarchy.getVersion(), assignedHierarchy.getText());
    }

    @Override
    public IOlapCollection<ILevel> getLevels(final IHierarchy hierarchy, final String hierarchyUniqueName)
            throws OlapException {
        // Every hierarchy gets the same NO_LEVELS collection, whatever the arguments.
        return OlapEntityHelpers.NO_LEVELS;
    }

    @Override
    public boolean canSwapAxis(final String characteristicName) {
        // The raw lookup is used so that an unknown name gives false instead of an exception.
        final IDtCharacteristic characteristic = getQuery().getCharacteristic(characteristicName);
        // Swapping needs at least two structures; a plain characteristic or a query with a single
        // structure cannot swap.
        if (characteristic == null || !characteristic.isStructure() || getStructures().size() < 2) {
            return false;
        }
        // A key figure structure can swap only from ROWS, any other structure only from COLUMNS.
        // Example: key figures on COLUMNS and a second structure on ROWS give false for both.
        return characteristic.containsKeyfigures() ? Axis.ROWS.equals(characteristic.getAxis())
                : Axis.COLUMNS.equals(characteristic.getAxis());
    }

    @Override
    public boolean isHierarchyVersionVariable(final String characteristicUniqueName) {
        // No characteristic is reported as having a hierarchy version variable at design time.
        return false;
    }
}
