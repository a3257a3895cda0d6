/*
 * Holds the metadata of one hierarchy level, built from a row of named properties. The constructor
 * reads the level number, cardinality and type once and keeps them in final fields. The level's
 * property list is fetched from the client on the first call and cached. Members are fetched again
 * on every call. Both fetches cast the client to AbstractOlapClient, so a level bound to any other
 * IOlapClient throws ClassCastException there.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.LevelType;

import java.util.List;

/**
 * A level, created by reflection through OlapEntityFactory. Its number is read from LEVEL_NUMBER
 * (XMLA) or LVL_NUMBER (BICS).
 */
public class LevelImpl extends OlapEntityImpl implements ILevel {

	private final IHierarchy hierarchy;

	private final int levelNumber;

	private final int levelCardinality;

	private final LevelType levelType;

	private IOlapCollection<IProperty> properties;

	public LevelImpl(IOlapClient connection, IHierarchy hierarchy, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		this.hierarchy = hierarchy;
		// LEVEL_NUMBER wins whenever it is present, even if LVL_NUMBER is also there.
		this.levelNumber = propertyExists("LEVEL_NUMBER") ? getIntProperty("LEVEL_NUMBER")
				: getIntProperty("LVL_NUMBER");
		this.levelCardinality = getIntProperty("LEVEL_CARDINALITY");
		// The raw integer from LEVEL_TYPE is handed straight to the enum lookup.
		this.levelType = LevelType.toValue(getIntProperty("LEVEL_TYPE"));
	}

	@Override
	public String getMetadataTypeName() {
		return "Level";
	}

	@Override
	public IHierarchy getHierarchy() {
		return this.hierarchy;
	}

	@Override
	public int getLevelNumber() {
		return this.levelNumber;
	}

	@Override
	public int getLevelCardinality() {
		return this.levelCardinality;
	}

	@Override
	public LevelType getLevelType() {
		return this.levelType;
	}

	@Override
	public IOlapCollection<IProperty> getLevelProperties() throws OlapException {
		// A null cache means nothing has been fetched yet. If the client ever returns null, the
		// next call fetches again.
		if (this.properties == null) {
			this.properties = ((AbstractOlapClient) getOlapClient()).getProperties(this);
		} else {
			// On a cache hit, the stored collection is rebound to this level's current client, so
			// later use of the collection goes through the same client the level holds now.
			this.properties.setOlapClient(getOlapClient());
		}
		return this.properties;
	}

	/**
	 * Not cached: each call runs a fresh member query through the client.
	 */
	@Override
	public IOlapCollection<IMember> getMembers() throws OlapException {
		return ((AbstractOlapClient) getOlapClient()).getMembers(this);
	}
}
