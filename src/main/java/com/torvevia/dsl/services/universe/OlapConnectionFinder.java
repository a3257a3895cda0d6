package com.torvevia.dsl.services.universe;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.mds.connection.ConnectionFactory;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.OlapUniverseHelperException;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.tracelog.AdminLog;

import java.util.Locale;

/**
 * Helper class used to retrieve ready-to-use instances of olap connections,
 * encapsulating all technical details related to the way olap connections are
 * stored.
 */
public final class OlapConnectionFinder
{
	/**
	 * Create a ready-to-use instance of an <i>OlapConnection</i> (BLA
	 * Connection), encapsulating all the technical details.
	 * <p>
	 * This instance can be used as-is. In addition, if the
	 * <code>fromInfo</code> contains additional convenience overriding
	 * properties such as the catalog or cube, they will be applied to the
	 * result as well.
	 * 
	 * @param managedSession
	 *            Managed Session to a BI Repository containing convenient
	 *            default values for the OLAP data source.
	 * @param fromInfo
	 *            A Direct OLAP Access data source holding a reference to the
	 *            OLAP connection or holding an inline formulated connection
	 *            specification.
	 * @return the resulting ready-to-use <b>BLA Connection</b>.
	 */
	public static OlapConnection createOlapConnection(
		ManagedSession managedSession,
		DirectOlapAccessDataSourceInfo fromInfo )
	{
		OlapConnection result;

		RepositoryItemInfo resourceInfo =
				fromInfo.getResourceInfo();
		// The order of checks is CMS reference, then file-system reference, then inline
		// specification. A null resource info matches neither instanceof test and falls through to
		// the inline check.
		if ( resourceInfo instanceof CmsItemInfo )
		{
			result =
					retrieveOlapConnectionFromCms(
						managedSession,
						fromInfo,
						( CmsItemInfo ) resourceInfo );
		}
		else if ( resourceInfo instanceof FileSystemItemInfo )
		{
			result =
					retrieveOlapConnectionFromFs(
						managedSession,
						fromInfo,
						( FileSystemItemInfo ) resourceInfo );
		}
		else
		{
			// The inline specification is used only when the resource info is neither a CMS nor a
			// file-system item, so a reference wins when both are present.
			if ( fromInfo.getInlineConnection() != null )
			{
				result =
						retrieveOlapConnectionFromInlineResource(
							managedSession,
							fromInfo );
			}
			else
			{
				// The resource info passed here may be null when there is no reference and no
				// inline connection.
				throw new DataSourceException.UnsupportedRepositoryItemInfoTypeException(
					resourceInfo );
			}
		}

		return result;
	}

	/**
	 * Retrieve a ready-to-use BLA <i>ConnectionSpecification</i>, and
	 * encapsulating all the technical details, from the Direct OLAP Access Data
	 * Source Info specified as parameter.
	 * 
	 * @param managedSession
	 *            Managed Session to a BI Repository containing convenient
	 *            default values for the OLAP Data Source.
	 * @param dataSourceInfo
	 *            A Direct OLAP Access Data Source Info holding a reference to
	 *            the OLAP connection or holding an inline formulated connection
	 *            specification.
	 * @return the resulting ready-to-use BLA Connection Specification.
	 * @throws OlapException
	 *             Exception communicating with the response cache or the OLAP
	 *             source.
	 */
	public static ConnectionSpecification retrieveOlapConnectionSpecification(
		ManagedSession managedSession,
		DirectOlapAccessDataSourceInfo dataSourceInfo )
		throws OlapException
	{
		// delegate to the OLAP connection method
		OlapConnection connection =
				createOlapConnection(
					managedSession,
					dataSourceInfo );

		// create the BLA Connection Specification (OLAP Access module)
		String connectionString = connection.getConnectionString();
		// The specification is rebuilt from the connection string alone. Catalog, cube or locale
		// overrides from createOlapConnection reach it only as far as they were written into that
		// string.
		ConnectionSpecification connectionSpecification =
				ConnectionManager.createConnectionSpecification(connectionString);
		return connectionSpecification;
	}

	/**
	 * Convenience method used to convert a legacy connection specification into
	 * a corresponding BLA Connection instance.
	 * <p>
	 * This is essentially a shorthand for
	 * <code>ConnectionTranslator.translate(connectionSpecification,
	 * managedSession);</code>..
	 * 
	 * @param connectionSpecification
	 *            the source connection specification to use to create the BLA
	 *            Connection.
	 * @param managedSession
	 *            the managed session containing the CMS connection information.
	 * @return The BLA connection corresponding to the specified connection
	 *         specification.
	 * @throws OlapException
	 *             Thrown if OLAP Client Helper is unable to update the
	 *             connection properties based on the values extracted from the
	 *             specified connection string
	 */
	public static OlapConnection translate( com.sap.sl.olap.ConnectionSpecification connectionSpecification,
									 ManagedSession managedSession) throws OlapException
	{
		// No catalog or cube override is passed, so those values come only from the
		// specification's connection string and the session.
		OlapConnection result =
				ConnectionTranslator.translate(
					connectionSpecification,
					null, // catalog override
					null, // cube override
					managedSession );
		return result;
	}

	/**
	 * Apply the specified locale to the connection.
	 * <p>
	 * This modifies the <code>connection</code> in-place and updates its
	 * connection string.
	 * 
	 * @param connection
	 *            the OLAP connection in which the locale must be set
	 * @param locale
	 *            The locale to be applied to the specified connection
	 * @throws OlapException
	 *             if unable to modify the connection
	 */
	public static void applyConnectionLanguage(
		OlapConnection connection,
		Locale locale )
		throws OlapException
	{
		// A null locale leaves the connection unchanged.
		OlapConnectionOverrider.applyConnectionLanguage(
			connection,
			locale );
	}

	/**
	 * Convenience method to override the catalog, cube and locale of the
	 * OLAP connection.
	 * <p>
	 * This modifies the <code>connection</code> in-place and updates its
	 * connection string.
	 * 
	 * @param connection
	 *            OLAP Connection to be updated.
	 * @param catalog
	 *            the catalog to be set in the connection
	 * @param cube
	 *            the cube to be set in the connection
	 * @param locale
	 *            the locale to be set in the connection
	 * @throws OlapException
	 */
	public static void overrideOlapConnection(
		OlapConnection connection,
		String catalog,
		String cube,
		Locale locale )
		throws OlapException
	{
		// The connection is left untouched when catalog and cube are both null or empty and locale
		// is null. Otherwise its connection string is replaced.
		OlapConnectionOverrider.overrideOlapConnection(connection, catalog, cube, locale);
	}

	/**
	 * Loads the secured connection, then applies the data source's catalog and cube overrides and
	 * the session's locale. DataSourceException from the loader passes through unchanged.
	 * OlapException is converted to the unchecked ConnectionToOlapSourceFailedException.
	 */
	private static OlapConnection retrieveOlapConnectionFromCms(
		ManagedSession managedSession,
		DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo,
		CmsItemInfo cmsItemInfo )
	{
		OlapConnection connection =
				ConnectionFinder.<OlapConnection> loadSecuredConnection(
					managedSession,
					cmsItemInfo,
					OlapConnection.class );

		try
		{
			overrideOlapConnection(
				managedSession,
				directOlapAccessDataSourceInfo,
				connection );
		}
		catch ( OlapException e )
		{
			AdminLog.Error( e );
			throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException( e );
		}

		return connection;
	}

	/**
	 * The file path is used directly as the ResourceID, and no session scheme check is made on
	 * this path. Overrides and errors are handled as in the CMS path.
	 */
	private static OlapConnection retrieveOlapConnectionFromFs(
		ManagedSession managedSession,
		DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo,
		FileSystemItemInfo fileSystemItemInfo )
	{
		String filePath = fileSystemItemInfo.getFilePath();
		ResourceID resourceId = ResourceID.create( filePath );

		RepositoryConsumer repositoryConsumer = ConnectionFinder.getRepositoryConsumer( managedSession );

		OlapConnection connection =
				repositoryConsumer.getResource(
					resourceId,
					OlapConnection.class );

		try
		{
			overrideOlapConnection(
				managedSession,
				directOlapAccessDataSourceInfo,
				connection );
		}
		catch ( OlapException e )
		{
			AdminLog.Error( e );
			throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException( e );
		}

		return connection;
	}

	/**
	 * Catalog and cube overrides are handed to the translation itself, and no separate override
	 * step follows. OlapException is converted as in the other paths.
	 */
	private static OlapConnection retrieveOlapConnectionFromInlineResource(
		ManagedSession managedSession,
		DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo )
	{
		com.sap.sl.olap.ConnectionSpecification sdkConnectionSpecification =
				directOlapAccessDataSourceInfo.getInlineConnection();
		String catalogOverride =
				directOlapAccessDataSourceInfo.getCatalogNameOverride();
		String cubeOverride =
				directOlapAccessDataSourceInfo.getCubeNameOverride();
		try
		{
			OlapConnection connection =
					ConnectionTranslator.translate(
						sdkConnectionSpecification,
						catalogOverride,
						cubeOverride,
						managedSession );

			return connection;
		}
		catch ( OlapException e )
		{
			AdminLog.Error( e );
			throw new OlapUniverseHelperException.ConnectionToOlapSourceFailedException( e );
		}
	}

	/**
	 * Takes catalog and cube from the data source and the locale from the session's connection
	 * solver. What null catalog or cube values do once the locale forces a rewrite is decided by
	 * OlapClientHelper.
	 */
	private static void overrideOlapConnection(
		ManagedSession managedSession,
		DirectOlapAccessDataSourceInfo directOlapAccessDataSourceInfo,
		OlapConnection connection )
		throws OlapException
	{
		String catalog =
				directOlapAccessDataSourceInfo.getCatalogNameOverride();
		String cube =
				directOlapAccessDataSourceInfo.getCubeNameOverride();

		// the locale is taken from the connection solver of the session
		IConnectionSolver connectionSolver =
				OlapClientHelper.getConnectionSolverFromManagedSession( managedSession );

		// update the connection
		OlapConnectionOverrider.overrideOlapConnection(
			connection,
			catalog,
			cube,
			connectionSolver.getPVL() );
	}

	/**
	 * Private helper for converting an SDK ConnectionSpecification, into a BLA
	 * Connection.
	 */
	private static final class ConnectionTranslator
	{
		/**
		 * Translate a given SDK OLAP Connection Specification into a BLA
		 * Connection, associated to the specified Managed Session.
		 * 
		 * @param sdkConnectionSpecification
		 *            the SDK Connection Specification
		 * @param managedSession
		 *            the Managed Session
		 * @return the corresponding BLA Connection
		 * @throws OlapException
		 */
		public static OlapConnection translate(
			com.sap.sl.olap.ConnectionSpecification sdkConnectionSpecification,
			ManagedSession managedSession )
			throws OlapException
		{
			return translate(
				sdkConnectionSpecification,
				null,
				null,
				managedSession );
		}

		/**
		 * Builds a new connection on every call and reads only the connection string from the SDK
		 * specification. The specification is created against the session together with the
		 * optional catalog and cube overrides, which may be null.
		 */
		public static OlapConnection translate(
			com.sap.sl.olap.ConnectionSpecification sdkConnectionSpecification,
			String catalogOverride,
			String cubeOverride,
			ManagedSession managedSession )
			throws OlapException
		{
			// The new connection is empty until updateOlapConnection fills it from the
			// specification.
			OlapConnection connection =
					ConnectionFactory.eINSTANCE.createOlapConnection();

			String connectionString =
					sdkConnectionSpecification.getConnectionString();
			ConnectionSpecification connectionSpecification =
					OlapClientHelper.createConnectionSpecification(
						managedSession,
						connectionString,
						catalogOverride,
						cubeOverride );

			OlapClientHelper.updateOlapConnection(
				connection,
				connectionSpecification );
			return connection;
		}
	}

	/**
	 * Private helper for overriding the catalog, cube and locale settings of
	 * an OLAP connection.
	 */
	private static final class OlapConnectionOverrider
	{
		/**
		 * Apply the specified locale to the connection. This modifies the
		 * <code>connection</code> in-place and updates its connection string.
		 * 
		 * @param connection
		 *            the connection on which to apply the locale
		 * @param locale
		 *            the locale that must be applied to this connection
		 * @throws OlapException
		 */
		public static void applyConnectionLanguage(
			OlapConnection connection,
			Locale locale )
			throws OlapException
		{
			// The connection's current catalog and cube are passed back in, so the rebuilt
			// connection string keeps them while only the locale changes.
			if ( locale != null )
			{
				// apply the override (locale must be defined)
				overrideOlapConnection(
					connection,
					connection.getCatalog(),
					connection.getCube(),
					locale );
			}
		}

		/**
		 * Overrides the specified settings for the specified connection. This
		 * modifies the <code>connection</code> in-place and updates its
		 * connection string.
		 * 
		 * @param connection
		 *            the connection to be overridden ( modified in-place )
		 * @param catalog
		 *            the catalog that will replace the current catalog value in
		 *            the connection
		 * @param cube
		 *            the cube that will replace the current cube value in the
		 *            connection
		 * @param locale
		 *            the locale that will replace the current locale value in
		 *            the connection
		 * @throws OlapException
		 */
		public static void overrideOlapConnection(
			OlapConnection connection,
			String catalog,
			String cube,
			Locale locale )
			throws OlapException
		{
			// The string is rewritten only if at least one override is present. Example: catalog
			// "", cube null and locale null keep the original string, while catalog "" plus a
			// locale still rewrites it.
			if ( (catalog != null && catalog.length() > 0) || (cube != null && cube.length() > 0) || (locale != null) )
			{
				// create an override connection specification
				ConnectionSpecification connectionSpecification =
						OlapClientHelper.createConnectionSpecification(
							connection.getConnectionString(),
							catalog,
							cube,
							locale );

				// discard the original connection string and use the value from
				// the specification
				connection.setConnectionString( connectionSpecification.getConnectionString() );
			}
		}
	}

}
