/*
 * Describes a hierarchy level: number, cardinality and type are plain getters, while its
 * properties and members come as collections whose retrieval can throw OlapException.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.LevelType;

/**
 * A level of a hierarchy.
 */
public interface ILevel extends IOlapEntity {

	public IHierarchy getHierarchy();

	public int getLevelNumber();

	public int getLevelCardinality();

	public LevelType getLevelType();

	public IOlapCollection<IProperty> getLevelProperties() throws OlapException;

	public IOlapCollection<IMember> getMembers() throws OlapException;
}
