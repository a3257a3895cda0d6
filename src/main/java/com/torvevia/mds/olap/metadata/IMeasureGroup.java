package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * A group of measures of a cube, with the dimensions it relates to.
 */
public interface IMeasureGroup extends IOlapEntity {

	public ICube getCube();

	public IOlapCollection<IMeasure> getMeasures() throws OlapException;

	public IOlapCollection<IDimension> getDimensions() throws OlapException;
}
