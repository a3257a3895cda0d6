/*
 * Represents a measure built from a property row. The constructor works out the owning cube and
 * measure group from the parent it is given. Parent/child links between measures are not read from
 * the row; outside code sets them through setParentMeasure and addChildrenMeasure. The other
 * getters read the row each time they are called, picking defaults and alternative column names
 * where a value may be missing.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.OlapEntityFactory;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;
import com.torvevia.mds.olap.util.StringHelper;

import java.util.List;

/**
 * A measure, created by reflection through OlapEntityFactory; its parent is the cube or the
 * measure group. The aggregator is read from MEASURE_AGGREGATOR (XMLA) or MES_AGGREGATOR (BICS).
 */
public class MeasureImpl extends OlapEntityImpl implements IMeasure {

	private final ICube cube;

	private final IMeasureGroup measureGroup;

	/**
	 * Starts empty and grows only through addChildrenMeasure. Nothing here checks for duplicates.
	 */
	private final IOlapCollection<IMeasure> children = OlapEntityFactory.createOlapCollection();

	/**
	 * Stays null until setParentMeasure is called. Until then, getParentMeasureUniqueName falls
	 * back to the row value.
	 */
	private IMeasure parentMeasure;

	public MeasureImpl(IOlapClient connection, IOlapEntity parent, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		// A measure-group parent supplies both the group and, through it, the cube. Any other
		// non-null parent must be an ICube or the cast throws. A null parent leaves both the cube
		// and the group null.
		if (parent instanceof IMeasureGroup) {
			this.measureGroup = (IMeasureGroup) parent;
			this.cube = this.measureGroup.getCube();
		} else {
			this.measureGroup = null;
			this.cube = (ICube) parent;
		}
	}

	@Override
	public String getMetadataTypeName() {
		return "Measure";
	}

	@Override
	public ICube getCube() {
		return this.cube;
	}

	@Override
	public IMeasureGroup getMeasureGroup() {
		return this.measureGroup;
	}

	@Override
	public IMeasure getParent() {
		return this.parentMeasure;
	}

	public void setParentMeasure(IMeasure parentMeasure) {
		this.parentMeasure = parentMeasure;
	}

	public void addChildrenMeasure(IMeasure childMeasure) {
		this.children.add(childMeasure);
	}

	/**
	 * The linked measure wins over the PARENT_MEASURE_UNIQUE_NAME column, so setting a parent
	 * changes what this returns.
	 */
	@Override
	public String getParentMeasureUniqueName() {
		return this.parentMeasure == null ? getStringProperty("PARENT_MEASURE_UNIQUE_NAME")
				: this.parentMeasure.getUniqueName();
	}

	@Override
	public IOlapCollection<IMeasure> getChildren() {
		return this.children;
	}

	/**
	 * An absent or empty DATA_TYPE defaults to NUMERIC here, whereas property metadata leaves it
	 * as DATA_UNKNOWN.
	 */
	@Override
	public DataType getDataType() {
		String dataType = getStringProperty("DATA_TYPE");
		return StringHelper.StringIsNullOrEmpty(dataType) ? DataType.NUMERIC : Helper.getXmlaDataType(dataType);
	}

	@Override
	public String getDisplayFolder() {
		return getStringProperty("MEASURE_DISPLAY_FOLDER");
	}

	/**
	 * Recomputed on every call. The XMLA column is preferred when it exists, otherwise the BICS
	 * column is used.
	 */
	@Override
	public MeasureAggregatorType getMeasureAggregator() {
		return Helper.getMeasureAggregatorType(propertyExists("MEASURE_AGGREGATOR")
				? getIntProperty("MEASURE_AGGREGATOR") : getIntProperty("MES_AGGREGATOR"));
	}

	/**
	 * Only a UNIT_TYPE of "CURRENCY", in any letter case, counts. For example, "currency" gives
	 * true and "UNIT" gives false.
	 */
	@Override
	public boolean hasCurrency() {
		return "CURRENCY".equalsIgnoreCase(getStringProperty("UNIT_TYPE"));
	}

	@Override
	public boolean hasUnit() {
		return getBooleanProperty("HAS_UNIT");
	}
}
