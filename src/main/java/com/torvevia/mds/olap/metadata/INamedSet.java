package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * A named set of a cube.
 */
public interface INamedSet extends IOlapEntity {

	public ICube getCube();

	public String getExpression();

	public String getDimensions();
}
