/*
 * Base entity that keeps fixed names, caption and description, a client that can be replaced, and
 * an untyped tag. Every property call is delegated to an OlapPropertiesImpl built over the list
 * given at construction. Collections hand a new client to their entities through setOlapClient,
 * which is why only that field can change.
 */
package com.torvevia.mds.olap.common.internal;

import com.torvevia.mds.olap.IOlapClient;
import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.common.IOlapProperties;
import com.torvevia.mds.olap.common.IOlapProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every OLAP entity; the entity is also the set of its properties.
 */
public abstract class OlapEntityImpl implements IOlapEntity, IOlapProperties {

	/**
	 * Not final, unlike the names, because OlapCollectionImpl.setOlapClient reassigns it on each
	 * entity.
	 */
	private IOlapClient olapClient;

	private final String name;

	private final String description;

	private final String caption;

	private final String uniqueName;

	/**
	 * All property methods of this class pass straight to this delegate.
	 */
	private final IOlapProperties olapProperties;

	/**
	 * Free slot for callers; nothing in this class reads it.
	 */
	private Object tag;

	public OlapEntityImpl(IOlapClient olapClient, String name, String description, String caption,
			String uniqueName, List<IOlapProperty> properties) {
		this.olapClient = olapClient;
		this.name = name;
		this.description = description;
		this.caption = caption;
		this.uniqueName = uniqueName;
		// A null list is replaced by an empty one, so the delegate is always built over a list
		// even for an entity created without properties.
		this.olapProperties = new OlapPropertiesImpl(properties == null ? new ArrayList<IOlapProperty>()
				: properties);
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public String getDescription() {
		return this.description;
	}

	@Override
	public String getCaption() {
		return this.caption;
	}

	@Override
	public String getUniqueName() {
		return this.uniqueName;
	}

	@Override
	public IOlapClient getOlapClient() {
		return this.olapClient;
	}

	@Override
	public void setOlapClient(IOlapClient olapClient) {
		this.olapClient = olapClient;
	}

	@Override
	public List<IOlapProperty> getProperties() {
		return this.olapProperties.getProperties();
	}

	@Override
	public void setPropertyValue(String propertyName, String propertyValue) {
		this.olapProperties.setPropertyValue(propertyName, propertyValue);
	}

	@Override
	public boolean propertyExists(String propertyName) {
		return this.olapProperties.propertyExists(propertyName);
	}

	@Override
	public String getStringProperty(String propertyName) {
		return this.olapProperties.getStringProperty(propertyName);
	}

	@Override
	public boolean getBooleanProperty(String propertyName) {
		return this.olapProperties.getBooleanProperty(propertyName);
	}

	@Override
	public short getShortProperty(String propertyName) {
		return this.olapProperties.getShortProperty(propertyName);
	}

	@Override
	public int getIntProperty(String propertyName) {
		return this.olapProperties.getIntProperty(propertyName);
	}

	@Override
	public long getLongProperty(String propertyName) {
		return this.olapProperties.getLongProperty(propertyName);
	}

	public Object getTag() {
		return this.tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	@Override
	public String toString() {
		// Prefers the unique name; when that is null, String.valueOf turns a null name into the
		// text null, so toString never returns null. A name Sales with no unique name gives Sales.
		return this.uniqueName == null ? String.valueOf(this.name) : this.uniqueName;
	}
}
