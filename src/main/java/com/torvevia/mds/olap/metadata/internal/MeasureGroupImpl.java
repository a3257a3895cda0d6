/*
 * Represents a measure group that belongs to one cube, taken from a property row. Its measures and
 * its dimensions are each fetched from the client the first time they are asked for, then kept for
 * the life of the object. Both fetches need the client to be an AbstractOlapClient.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.ICube;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IMeasureGroup;

import java.util.List;

/**
 * A measure group of a cube; its measures and dimensions are read through the client on demand.
 */
public class MeasureGroupImpl extends OlapEntityImpl implements IMeasureGroup {

	private final ICube cube;

	private IOlapCollection<IMeasure> measures;

	private IOlapCollection<IDimension> dimensions;

	public MeasureGroupImpl(IOlapClient connection, ICube cube, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		this.cube = cube;
	}

	@Override
	public String getMetadataTypeName() {
		return "MeasureGroup";
	}

	@Override
	public ICube getCube() {
		return this.cube;
	}

	/**
	 * Lazy cache. The first call queries the client and later calls return the same collection.
	 * Unlike the level's property cache, the stored collection is not rebound to the client on
	 * later calls.
	 */
	@Override
	public IOlapCollection<IMeasure> getMeasures() throws OlapException {
		if (this.measures == null) {
			this.measures = ((AbstractOlapClient) getOlapClient()).getMeasures(this);
		}
		return this.measures;
	}

	/**
	 * Cached the same way as the measures and fetched independently of them. A null result from
	 * the client is fetched again on the next call.
	 */
	@Override
	public IOlapCollection<IDimension> getDimensions() throws OlapException {
		if (this.dimensions == null) {
			this.dimensions = ((AbstractOlapClient) getOlapClient()).getDimensions(this);
		}
		return this.dimensions;
	}
}
