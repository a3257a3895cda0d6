/*
 * Exposes a measure's cube, group, place in the measure tree, data type, folder, aggregation and
 * currency or unit flags; unlike ILevel and IMember, its collection getter declares no
 * OlapException.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.DataType;
import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;

/**
 * A measure (key figure) of a cube; measures may form a tree.
 */
public interface IMeasure extends IOlapEntity {

	public ICube getCube();

	public IMeasureGroup getMeasureGroup();

	public IMeasure getParent();

	public String getParentMeasureUniqueName();

	public IOlapCollection<IMeasure> getChildren();

	public DataType getDataType();

	public String getDisplayFolder();

	public MeasureAggregatorType getMeasureAggregator();

	public boolean hasCurrency();

	public boolean hasUnit();
}
