/*
 * Declares the metadata reads that one provider answers for a cube: its description, dimensions,
 * hierarchies and active hierarchy, levels, properties and measures. Hierarchy calls take a
 * dimension and level calls take a hierarchy, while level and property calls also take a
 * visibility string.
 */
package com.torvevia.mds.olap.protocol.bics.internal;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.olap.metadata.IProperty;

interface OlapMetadataProvider {

	String getDescription() throws OlapException;

	IOlapCollection<IDimension> getDimensions() throws OlapException;

	IOlapCollection<IHierarchy> getHierarchies(IDimension dimension) throws OlapException;

	boolean isActiveHierarchy(IDimension dimension, IHierarchy hierarchy) throws OlapException;

	boolean hasActiveHierarchy(IDimension dimension) throws OlapException;

	IHierarchy getActiveHierarchy(IDimension dimension) throws OlapException;

	IOlapCollection<ILevel> getLevels(IHierarchy hierarchy, final String wantedVisibility) throws OlapException;

	IOlapCollection<IProperty> getProperties(IOlapEntity entityKey, final String wantedVisibility)
			throws OlapException;

	IOlapCollection<IMeasure> getMeasures() throws OlapException;

	/**
	 * Unlike the other members, these two take plain names and declare no OlapException.
	 */
	boolean canSwapAxis(final String bicsQueryName);

	boolean isHierarchyVersionVariable(final String hierarchyName);

}
