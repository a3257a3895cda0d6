/*
 * Represents one level of a hierarchy: the constructor reads number, cardinality and type from the
 * property list and keeps the parent hierarchy. Attributes, level properties and members are not
 * cached; each getter asks the client again on every call.
 */
package com.torvevia.mds.olap.protocol.newdb.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.LevelType;
import com.torvevia.mds.olap.protocol.newdb.INewdbLevel;

import java.util.List;

public class NewdbLevelImpl extends OlapEntityImpl implements INewdbLevel {

	private NewdbClient client;
	private IHierarchy hierarchy;

	private int levelNumber;
	private int levelCardinality;
	private LevelType levelType;

	// METADATA TYPENAME
	private static final String METADATA_TYPENAME = "Level";
	
	public NewdbLevelImpl(IOlapClient connection, IHierarchy hierarchy, String name, String description, String caption, String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);

		// Unchecked cast; the connection must be a NewdbClient.
		client = (NewdbClient) connection;
		this.hierarchy = hierarchy;

		levelNumber = getIntProperty("LEVEL_NUMBER");
		levelCardinality = getIntProperty("LEVEL_CARDINALITY");
		int intLevelType = getIntProperty("LEVEL_TYPE");
		// LevelType.toValue converts the raw LEVEL_TYPE code read just above.
		levelType = LevelType.toValue(intLevelType);
	}

	public NewdbClient getNewdbClient() {
		return client;
	}

	@Override
	public IOlapCollection<IProperty> getAttributes() throws OlapException {

		// Unlike a dimension's attributes, this collection is fetched from the client on every
		// call.
		return getNewdbClient().getLevelAttributes(this);
	}

	@Override
	public IHierarchy getHierarchy() {
		return hierarchy;
	}

	@Override
	public int getLevelCardinality() {
		return levelCardinality;
	}

	@Override
	public int getLevelNumber() {
		return levelNumber;
	}

	@Override
	public LevelType getLevelType() {
		return levelType;
	}

	@Override
	public IOlapCollection<IProperty> getLevelProperties() throws OlapException {
		return getNewdbClient().getProperties(this);
	}

	@Override
	public IOlapCollection<IMember> getMembers() throws OlapException {
		// Members are requested from the client on each call, and nothing is stored on the level.
		return getNewdbClient().getMembers(this);
	}

	@Override
	public String getMetadataTypeName() {
		return METADATA_TYPENAME;
	}


}
