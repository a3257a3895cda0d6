package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.common.IOlapEntity;
import com.torvevia.mds.olap.metadata.enums.DatabasePropertyAccessType;

/**
 * A property of the OLAP server (XMLA DISCOVER_PROPERTIES row).
 */
public interface IDatabaseProperty extends IOlapEntity {

	public String getValue();

	public String getPropertyType();

	public DatabasePropertyAccessType getAccessType();

	public boolean isRequired();
}
