package com.torvevia.mds.olap.common;

import com.torvevia.mds.olap.IOlapClient;

import java.util.List;

/**
 * Base of every OLAP metadata entity: names, caption, description and the extended properties
 * read from the back end.
 */
public interface IOlapEntity extends INamed {

	public String getCaption();

	public String getDescription();

	public String getUniqueName();

	public String getMetadataTypeName();

	public IOlapClient getOlapClient();

	public void setOlapClient(IOlapClient olapClient);

	public List<IOlapProperty> getProperties();

	public boolean propertyExists(String propertyName);

	public String getStringProperty(String propertyName);

	public boolean getBooleanProperty(String propertyName);

	public short getShortProperty(String propertyName);

	public int getIntProperty(String propertyName);

	public long getLongProperty(String propertyName);
}
