/*
 * Describes a data source by its connection details; the catalog listing is its only method
 * declared to throw OlapException.
 */
package com.torvevia.mds.olap.metadata;

import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.common.IOlapCollection;
import com.torvevia.mds.olap.common.IOlapEntity;

/**
 * A data source of an OLAP server.
 */
public interface IDataSource extends IOlapEntity {

	public String getAuthenticationMode();

	public String getProviderName();

	public String getProviderType();

	public String getURL();

	public IOlapCollection<ICatalog> getCatalogs() throws OlapException;
}
