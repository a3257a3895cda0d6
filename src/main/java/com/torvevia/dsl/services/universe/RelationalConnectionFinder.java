/*
 * Builds a relational connection from an open data source info by asking
 * DirectRelationalAccessDataSourceInfoFactory for a repository item info and branching on its
 * type: a CMS item is loaded as a secured connection through ConnectionFinder, a file system item
 * is fetched from the session's repository consumer by file path, and anything else is assembled
 * inline from the factory's string fields. Every branch ends in retrieveAdditionalProperties,
 * which writes catalog and cube names into the map the caller passed in, so that map serves as a
 * second output. retrieveRelationalConnection wraps this with a fresh map and marks the returned
 * connection as available.
 */
package com.torvevia.dsl.services.universe;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.datasource.impl.Messages;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.impl.RelationalConnectionImpl;
import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.services.helpers.RelationalConnectionDescriptor;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.OpenDataSourceInfo;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.tracelog.TraceLog;

import java.util.HashMap;
import java.util.Map;

/**
 * Helper class used to retrieve ready-to-use instances of relational
 * connections, encapsulating all technical details related to the way
 * relational connections are stored.
 * 
 */
public final class RelationalConnectionFinder
{
	/**
	 * The "Catalog" and "Cube" keys are read from the connection's property map and the info's
	 * property bag, while the CATALOG_NAME and CUBE_NAME keys are the ones written into the
	 * caller's additional properties map.
	 */
	private static final String CONN_PROPERTIES_CATALOG_NAME_PROPERTY =
			"Catalog"; //$NON-NLS-1$
	private static final String CATALOG_NAME_PROPERTY =
			"CATALOG_NAME"; //$NON-NLS-1$
	private static final String CONN_PROPERTIES_CUBE_NAME_PROPERTY = "Cube"; //$NON-NLS-1$
	private static final String CUBE_NAME_PROPERTY = "CUBE_NAME"; //$NON-NLS-1$

	/**
	 * Retrieves a Connection from a Managed-Session
	 * <code>managedSession</code> described in an OpenDataSourceInfo
	 * <code>fromInfo</code>.
	 * 
	 * @param managedSession Managed-Session to be used to communicate with the
	 * Resource-Repository.
	 * @param fromInfo Relational Direct Access data source specified with
	 * open secured connection. 
	 * @return the resulting Connection
	 */
	public static RelationalConnection createRelationalConnection(
		ManagedSession managedSession,
		OpenDataSourceInfo fromInfo,
		Map<String, String> additionalProperties )
	{
		RelationalConnection result;
		// The same additionalProperties map goes to the factory here and is filled later by
		// whichever retrieve branch runs.
		RepositoryItemInfo resourceInfo =
				DirectRelationalAccessDataSourceInfoFactory.INSTANCE.getRepositoryItemInfo(fromInfo, additionalProperties);
		if ( resourceInfo instanceof CmsItemInfo )
		{
			result =
					retrieveRelationalConnectionFromCms(
						managedSession,
						fromInfo,
						( CmsItemInfo ) resourceInfo,
						additionalProperties);
		}
		else if ( resourceInfo instanceof FileSystemItemInfo )
		{
			result =
					retrieveRelationalConnectionFromFs(
						managedSession,
						fromInfo,
						( FileSystemItemInfo ) resourceInfo,
						additionalProperties);
		}
		else
		{
			// The inline branch is taken only when the factory yields a non-null connection
			// string; otherwise the exception carries resourceInfo as it is, which may be null.
			if ( DirectRelationalAccessDataSourceInfoFactory.INSTANCE.getConnectionString(fromInfo) != null )
			{
				result =
						retrieveRelationalConnectionFromInlineResource(
							fromInfo,
							additionalProperties);
			}
			else
			{
				throw new DataSourceException.UnsupportedRepositoryItemInfoTypeException(
					resourceInfo );
			}
		}
		return result;
	}

	/**
	 * Retrieves a Connection from a Data-Source-Info <code>dataSourceInfo</code>
	 * and a Managed-Session <code>managedSession</code>.
	 * 
	 * @param managedSession Managed-Session to be used to communicate with the
	 * Resource-Repository. 
	 * @param dataSourceInfo Data-Source needing the relational connection.
	 * @return the resulting Connection
	 */
	public static RelationalConnection retrieveRelationalConnection(
		ManagedSession managedSession,
		DataSourceInfo dataSourceInfo )
	{
		// Stays null when dataSourceInfo is not an OpenDataSourceInfo, which is the case the null
		// check below handles.
		RelationalConnection result = null;
		if ( dataSourceInfo instanceof OpenDataSourceInfo )
		{
			Map<String, String> additionalProperties = new HashMap<String, String>();
			result = createRelationalConnection( managedSession, ( OpenDataSourceInfo ) dataSourceInfo, additionalProperties );
		}
		// The cast requires the connection to be a RelationalConnectionImpl, which holds for the
		// inline branch since it is created by ConnectionFactory.
		if ( result != null )
		{
			( ( RelationalConnectionImpl ) result ).setConnectionAvailable( true );
		}
		return result;
	}

	private static RelationalConnection retrieveRelationalConnectionFromCms(
		ManagedSession managedSession,
		OpenDataSourceInfo fromInfo,
		CmsItemInfo cmsItemInfo,
		Map<String, String> additionalProperties )
	{
		RelationalConnection connection =
				ConnectionFinder.<RelationalConnection> loadSecuredConnection(
					managedSession,
					cmsItemInfo,
					RelationalConnection.class );
		// Runs after loading so the descriptor reads the stored connection; a descriptor failure
		// surfaces as DataSourceException.
		retrieveAdditionalProperties(connection, fromInfo, additionalProperties);
		return connection;
	}

	private static RelationalConnection retrieveRelationalConnectionFromFs(ManagedSession managedSession,
			OpenDataSourceInfo fromInfo, FileSystemItemInfo fileSystemItemInfo,
			Map<String, String> additionalProperties)
	{

		String filePath = fileSystemItemInfo.getFilePath();
		ResourceID resourceId = ResourceID.create( filePath );

		RepositoryConsumer repositoryConsumer = ConnectionFinder.getRepositoryConsumer( managedSession );

		RelationalConnection connection =
				repositoryConsumer.getResource( resourceId, RelationalConnection.class );
		retrieveAdditionalProperties(connection, fromInfo, additionalProperties);
		return connection;
	}

	private static RelationalConnection retrieveRelationalConnectionFromInlineResource( OpenDataSourceInfo fromInfo,
			Map<String, String> additionalProperties )
	{
		// A fresh connection is filled field by field from the factory's view of fromInfo before
		// the parameter string is parsed.
		RelationalConnection connection = ConnectionFactory.eINSTANCE.createRelationalConnection();

		connection.setBusinessName( fromInfo.getCaption() );
		connection.setConnectionString( DirectRelationalAccessDataSourceInfoFactory.INSTANCE.getConnectionString(fromInfo) );
		connection.setDataBase( DirectRelationalAccessDataSourceInfoFactory.INSTANCE.getDataBase(fromInfo) );
		connection.setDescription( DirectRelationalAccessDataSourceInfoFactory.INSTANCE.getDescription(fromInfo) );
		connection.setIdentifier( DirectRelationalAccessDataSourceInfoFactory.INSTANCE.getIdentifier(fromInfo) );
		connection.setNetworkLayer( DirectRelationalAccessDataSourceInfoFactory.INSTANCE.getNetworkLayer(fromInfo) );

		String parameterString =  DirectRelationalAccessDataSourceInfoFactory.INSTANCE.getParameterString(fromInfo);
		try
		{
			RelationalConnectionDescriptor parameterStringDescriptor = RelationalConnectionDescriptor.fromParameterString( parameterString );

			// MAX_ROWS and QUERY_TIMEOUT are added to the implementation's internal client params
			// only when the parsed descriptor reports a non-null value, so absent settings leave
			// the map untouched.
			Map<String, String> internalClientParams = ( ( RelationalConnectionImpl ) connection ).getInternalClientParams();
			String maxRowsPropertyValue = parameterStringDescriptor.getMaxRowsProperty();
			if ( maxRowsPropertyValue != null )
			{
				internalClientParams.put( "MAX_ROWS", maxRowsPropertyValue ); //$NON-NLS-1$
			}
			String queryTimeoutPropertyValue = parameterStringDescriptor.getQueryTimeoutProperty();
			if ( queryTimeoutPropertyValue != null )
			{
				internalClientParams.put( "QUERY_TIMEOUT", queryTimeoutPropertyValue ); //$NON-NLS-1$
			}
		}
		catch ( Exception e1 )
		{
			// Any parsing failure is only traced with the caption; construction continues and the
			// raw parameter string is still stored below.
			TraceLog.Error( e1, fromInfo.getCaption() );
		}
		connection.setParameterString( parameterString );
		retrieveAdditionalProperties(connection, fromInfo, additionalProperties);
		return connection;
	}

	/**
	 * For each of catalog and cube, the connection's own property map wins, the property bag of
	 * fromInfo is the fallback, and a missing bag counts as no value. A name is written only when
	 * one was found, so existing entries survive otherwise. Example: connection properties lack
	 * "Catalog" but the bag has Catalog=SALES, so the map gains CATALOG_NAME=SALES.
	 */
	private static void retrieveAdditionalProperties(RelationalConnection connection, OpenDataSourceInfo fromInfo,
			Map<String, String> additionalProperties)
	{
		RelationalConnectionDescriptor descriptor;
		try
		{
			descriptor = RelationalConnectionDescriptor.fromRelationalConnection( connection );
		}
		catch ( Exception e )
		{
			// Any failure building the descriptor, whatever its type, is reported with the
			// NO_UNI_WITH_CUID message and the original exception is not attached.
			throw new DataSourceException( Messages.NO_UNI_WITH_CUID );
		}

		Map<String, String> connPropertiesMap = descriptor.getConnPropertiesMap();

		String catalogName = connPropertiesMap.get( CONN_PROPERTIES_CATALOG_NAME_PROPERTY );
		if ( catalogName == null )
		{
			PropertyBag pBag = fromInfo.getPropertyBag();
			catalogName = ( pBag == null ) ? null : pBag.getPropertyValue( CONN_PROPERTIES_CATALOG_NAME_PROPERTY );
		}

		if ( catalogName != null )
		{
			additionalProperties.put( CATALOG_NAME_PROPERTY, catalogName );
		}

		String cubeName = connPropertiesMap.get( CONN_PROPERTIES_CUBE_NAME_PROPERTY );
		if ( cubeName == null )
		{
			PropertyBag pBag = fromInfo.getPropertyBag();
			cubeName = ( pBag == null ) ? null : pBag.getPropertyValue( CONN_PROPERTIES_CUBE_NAME_PROPERTY );
		}

		if ( cubeName != null )
		{
			additionalProperties.put( CUBE_NAME_PROPERTY, cubeName );
		}
	}
}
