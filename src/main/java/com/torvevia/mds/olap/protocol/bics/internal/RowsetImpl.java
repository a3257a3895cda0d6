/*
 * Builds the shared base of a rowset from a BICS result set and a protobuf statement, resolving
 * the measure structure, the dimension characteristics and the measure order once at construction.
 * The constructor picks the key-figure structure (with optional axis swapping via the client),
 * then maps each statement dimension to a query-view characteristic, then numbers the requested
 * measures. Subclasses read these protected fields and supply the ranged element and cell
 * iterators that the convenience methods here delegate to. Member ordinals are kept per
 * characteristic name in a map that is created lazily and lives as long as the rowset.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.protocol.bics.BICSClient;
import com.torvevia.mds.olap.protocol.bics.BICSHelpers;
import com.torvevia.mds.olap.protocol.bics.IRowset;
import com.torvevia.mds.olap.protocol.bics.protobuf.BICSStatement;
import com.sap.ip.bi.bics.dataaccess.base.constants.Axis;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQueryView;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IResultSet;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsDataCell;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

abstract class RowsetImpl implements IRowset {
	protected final IResultSet resultSet;
	protected final IQueryView queryView;
	protected final BICSStatement.Statement statement;
	/**
	 * Keyed by characteristic name; each inner map is filled by whoever calls getMemberOrdinals,
	 * since this class only creates the empty maps.
	 */
	final Map<String, Map<BICSHelpers.HierarchyMemberUniqueId, Integer>> memberOrdinals = new HashMap<String, Map<BICSHelpers.HierarchyMemberUniqueId, Integer>>();
	protected IQvCharacteristic keyFiguresStructure;
	protected List<IQvCharacteristic> dimensions = new ArrayList<IQvCharacteristic>();
	/**
	 * Maps a measure member's name to its zero-based position in the statement's measure list;
	 * stays empty when no measure structure was found.
	 */
	protected Map<String, Integer> measureMapping;
	private String uuid;
	private final BICSClient bicsClient;

	public RowsetImpl(IResultSet resultSet, BICSStatement.Statement statement, BICSClient client) throws OlapException {
	    this.resultSet = resultSet;
		this.queryView = resultSet.getQueryView();
		this.statement = statement;
		this.bicsClient = client;
		
		// Only the first structure that qualifies is taken: a key-figure structure when the client
		// does not swap axes for it, or a non-key-figure structure when it does; the break below
		// ends the scan at that point, and non-structures are skipped.
		for (IQvCharacteristic characteristic : queryView.getCharacteristicsExt()) {
			if (characteristic.isStructure()) {
				// Read before the branch because it decides both cases: it skips a key-figure
				// structure or selects a plain structure in its place.
				boolean reverse_it = bicsClient.canSwapAxis(characteristic.getName());
				if (((IStructure)characteristic).containsKeyfigures()) {
					if (reverse_it) {
						continue;
					}
					keyFiguresStructure = characteristic;
				} else {
					if (reverse_it) {
						keyFiguresStructure = characteristic;
					} else {
						continue;
					}
				}
				break;
			}
		}		
		
		// Dimensions keep the statement's order, so index i in the list matches the statement's
		// i-th result dimension.
		for (BICSStatement.ResultDimension resultDimension : statement.getDimensionList()) {
			String characteristicName = resultDimension.getCharacteristicName();
			IQvCharacteristic characteristic = queryView.getCharacteristic(characteristicName);
			if (characteristic == null) {
				// Fails the whole rowset on the first unknown name rather than leaving a gap in
				// the dimension list.
				throw new RuntimeException("Characteristic not found " + characteristicName);
			}
	        dimensions.add(characteristic);
		}
        measureMapping = new TreeMap<String, Integer>();
        if (keyFiguresStructure != null) {
            // Positions follow the statement's measure order; for measures A, B, A the map ends as
            // A to 2 and B to 1, because the later put replaces the earlier one while the counter
            // still advances.
            int target = 0;
            for (BICSStatement.ResultMeasure resultMeasure : statement.getMeasureList()) {
                String measureName = resultMeasure.getMeasureName();
                IQvCharacteristicMember measureMember = (IQvCharacteristicMember)this.keyFiguresStructure.getMember(measureName);
                if (measureMember == null) {
                    throw new RuntimeException("Measure not found " + measureName);
                }
                measureMapping.put(measureMember.getName(), target++);
            }
        }
	}	
	
	public final IQueryView getQueryView() {
		return queryView;
	}
	
	public final BICSStatement.Statement getStatement() {
		return statement;
	}
	
    /**
     * Returns the internal list itself, so a caller that changes it changes this rowset's
     * dimensions.
     */
    public final List<IQvCharacteristic> getCharacteristics() {
        return dimensions;
    }

    public final IQvCharacteristic getMeasuresStructure() {
        return keyFiguresStructure;
    }

    public final List<BICSStatement.ResultMeasure> getMeasures() {
        return statement.getMeasureList();
    }
    
	/**
	 * Counts the statement's requested measures, not the members of the measure structure.
	 */
	public final int getColumnsAxisSize() {
		return statement.getMeasureCount();
	}

    /**
     * Only 0 (columns) and 1 (rows) are accepted; any other index throws.
     */
    public final String getAxisName(int axisIndex) {
        switch (axisIndex) {
            case 0:
                return queryView.getAxis(Axis.COLUMNS).getAxisText();
            case 1:
                return queryView.getAxis(Axis.ROWS).getAxisText();
        }
        throw new RuntimeException("Unexpected axis index: " + axisIndex);
    }

	public final Iterator<? extends IRsAxisTupleElement> getElements() {
		// Delegates to the ranged overload starting at 0 with Integer.MAX_VALUE as its bound.
		return getElements(0, Integer.MAX_VALUE);
	}

    public final Iterator<? extends IRsDataCell> getCells() {
        // Delegates with origin 0, 0, the statement's measure count and Integer.MAX_VALUE as the
        // bounds.
        return getCells(0, 0, statement.getMeasureCount(), Integer.MAX_VALUE);
    }
    
	public final void setUUID(String newUUID) {
		uuid = newUUID;
	}

	public final String getUUID() {
		return uuid;
	}

    /**
     * Creates and stores an empty map on first request for a name; later calls return that same
     * map, so entries a caller adds persist for the rowset's life.
     */
    public Map<BICSHelpers.HierarchyMemberUniqueId, Integer> getMemberOrdinals(String characteristicName) {
        if (!memberOrdinals.containsKey(characteristicName)) {
            memberOrdinals.put(characteristicName, new HashMap<BICSHelpers.HierarchyMemberUniqueId, Integer>());
        }
        return memberOrdinals.get(characteristicName);
    }
}
