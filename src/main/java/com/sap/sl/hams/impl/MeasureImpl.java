/*
 * Holds one measure of a cube as it was read: names, column, description, unit data and an
 * aggregator. The constructor turns a numeric aggregator code into the Aggregator enum, so
 * getAggregator never returns null. Only the unit friendly name can change after construction;
 * when it is unset, getUnitFriendlyName falls back to the unit type.
 */
package com.sap.sl.hams.impl;

import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.Measure;

/**
 * Implementation of {@link Measure}.
 * 
 */
public class MeasureImpl implements Measure {

    private CubeImpl cube;

    private String measureName;

    private String measureUniqueName;

    /**
     * Never null, because getAggregator maps unknown codes to UNKNOWN.
     */
    private Aggregator aggregator;

    private int dataType;

    private String unitType;

    private String description;

    private String columnName;

    private String unitColumnName;
    
    private String unitFriendlyName;

    /* package. */MeasureImpl(CubeImpl cube, String measureName, String measureUniqueName, int measureAggregator,
            int dataType, String unitType, String unitColumnName, String description, String columnName) {
        this.cube = cube;
        this.measureName = measureName;
        this.measureUniqueName = measureUniqueName;
        this.aggregator = getAggregator(measureAggregator);
        this.dataType = dataType;
        this.unitType = unitType;
        this.unitColumnName = unitColumnName;
        this.description = description;
        this.columnName = columnName;
    }

    @Override
    public Cube getCube() {
        return cube;
    }

    @Override
    public String getName() {
        return measureName;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
	public String getColumnName() {
		return columnName;
	}

    @Override
    public String getUniqueName() {
        return measureUniqueName;
    }

    @Override
    public Aggregator getAggregator() {
        return aggregator;
    }

    @Override
    public int getOLEDBDataType() {
        return dataType;
    }

    @Override
    public boolean hasUnit() {
        // True if either the unit type or the unit column is set, so a measure whose unit comes
        // only from a column counts as having a unit even though getUnit returns null.
        return unitType != null || unitColumnName != null;
    }

    @Override
    public String getUnit() {
        return unitType;
    }

    @Override
	public String getUnitColumnName() {
		return unitColumnName;
	}

	public void setUnitFriendlyName(String unitFriendlyName) {
		this.unitFriendlyName = unitFriendlyName;
	}

	@Override
    public String getUnitFriendlyName() {
    	// Example: unitType "EUR" and no friendly name set gives "EUR"; after
    	// setUnitFriendlyName("Euro") it gives "Euro".
    	return unitFriendlyName != null ? unitFriendlyName : unitType;
    }

    /**
     * Codes 0 to 7 map in order to UNKNOWN, SUM, COUNT, MIN, MAX, AVG, VAR and STD; any other
     * value, negative ones included, also gives UNKNOWN.
     */
    private Aggregator getAggregator(int xmlaValue) {
        Aggregator aggregator = null;
        switch (xmlaValue) {
        case 0:
            aggregator = Aggregator.UNKNOWN;
            break;
        case 1:
            aggregator = Aggregator.SUM;
            break;
        case 2:
            aggregator = Aggregator.COUNT;
            break;
        case 3:
            aggregator = Aggregator.MIN;
            break;
        case 4:
            aggregator = Aggregator.MAX;
            break;
        case 5:
            aggregator = Aggregator.AVG;
            break;
        case 6:
            aggregator = Aggregator.VAR;
            break;
        case 7:
            aggregator = Aggregator.STD;
            break;
        default:
            aggregator = Aggregator.UNKNOWN;
        }
        return aggregator;
    }

}
