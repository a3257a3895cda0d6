/*
 * Represents one hierarchy of a dimension, holding the parent dimension and a display folder read
 * from its property list at construction. Levels, hierarchy properties and named sets are fetched
 * through the owning client on first request and then cached. Root members are fetched anew on
 * every call. Each fetch casts the client to AbstractOlapClient, so the entity must be built with
 * a client of that kind.
 */
package com.torvevia.mds.olap.metadata.internal;

import com.torvevia.mds.olap.AbstractOlapClient;
import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapProperty;
import com.torvevia.mds.olap.common.internal.OlapEntityImpl;
import com.torvevia.mds.olap.metadata.IDimension;
import com.torvevia.mds.olap.metadata.IHierarchy;
import com.torvevia.mds.olap.metadata.ILevel;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.INamedSet;
import com.torvevia.mds.olap.metadata.IProperty;
import com.torvevia.mds.olap.metadata.enums.HierarchyType;

import java.util.List;

public class HierarchyImpl extends OlapEntityImpl implements IHierarchy {

	private IDimension dimension = null;
	private IOlapCollection<ILevel> levels = null;
	private IOlapCollection<IProperty> properties = null;
	private IOlapCollection<INamedSet> namedSets;
	private String displayFolder = "";

	public HierarchyImpl(IOlapClient connection, IDimension dimension, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		super(connection, name, description, caption, uniqueName, properties);
		this.dimension = dimension;
		// Without a HIERARCHY_DISPLAY_FOLDER property the folder keeps its empty-string default.
		if (propertyExists("HIERARCHY_DISPLAY_FOLDER"))
			displayFolder = getStringProperty("HIERARCHY_DISPLAY_FOLDER");
	}

	public String getDisplayFolder() {
		return displayFolder;
	}

	public String getMetadataTypeName() {
		return "Hierarchy";
	}

	public IDimension getDimension() {
		return this.dimension;
	}

	/**
	 * The first call loads and stores the levels. Later calls return the same collection but
	 * rebind it to whatever getOlapClient returns now. getHierarchyProperties and getNamedSet
	 * follow the same pattern.
	 */
	public IOlapCollection<ILevel> getLevels() throws OlapException {
		if (levels == null) {
			levels = ((AbstractOlapClient) getOlapClient()).getLevels(this);
		} else {
			levels.setOlapClient(getOlapClient());
		}
		return levels;
	}

	/**
	 * Not cached: each call goes back to the client.
	 */
	public IOlapCollection<IMember> getRootMembers() throws OlapException {
		return ((AbstractOlapClient) getOlapClient()).getRootMembers(this);
	}

	public IOlapCollection<IProperty> getHierarchyProperties() throws OlapException {
		if (properties == null) {
			properties = ((AbstractOlapClient) getOlapClient()).getProperties(this);
		} else {
			properties.setOlapClient(getOlapClient());
		}
		return properties;
	}

	public IOlapCollection<INamedSet> getNamedSet() throws OlapException {
		if (namedSets == null) {
			namedSets = ((AbstractOlapClient) getOlapClient()).getNamedSets(this);
		} else {
			namedSets.setOlapClient(getOlapClient());
		}
		return namedSets;
	}

	/**
	 * Returns the type of hierarchy (ValueBased or ParentChild) derived from the
	 * STRUCTURE property.
	 */
	public HierarchyType getHierarchyType() {
		int structure = getIntProperty("STRUCTURE");
		// STRUCTURE values other than 0 and 2, such as 1, give Uknown.
		switch (structure) {
		case 2:
			return HierarchyType.ParentChild;
		case 0:
			return HierarchyType.ValueBased;
		default:
			return HierarchyType.Uknown;
		}

	}

}
