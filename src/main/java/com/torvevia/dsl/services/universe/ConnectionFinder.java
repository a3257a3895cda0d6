package com.torvevia.dsl.services.universe;

import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.datasource.impl.DataSourceException;
import com.torvevia.dsl.services.datasource.impl.Messages;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.consumption.ConsumptionService;
import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoader;
import com.torvevia.mds.securedconnection.loader.SecuredConnectionLoaderFactory;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.tracelog.AdminLog;

/**
 * Helper class used to retrieve an instance of a specific olap or relational connection.
 * 
 */
final class ConnectionFinder
{
	/**
	 * Scheme of MDS File System URI.
	 */
	private static final String FS_SCHEME = "mdsfs"; //$NON-NLS-1$

	/**
	 * Loads the secured connection identified by the
	 * CMS-Item-Info <code>cmsItemInfo</code> within the Managed-Session
	 * <code>session</code>, and casts it into <code>ConnectionT</code>.
	 * <p>
	 * This method retrieves underneath a CMS-Secured-Connection-Loader using the
	 * {@link SecuredConnectionLoaderFactory} extracting the CUID corresponding
	 * to the connection from the CMS-Item-Info. Then, it retrieves the connection.
	 * 
	 * @param session Managed-Session identifying scheme and other connection
	 * information when connecting to a Resource-Repository.
	 * @param cmsItemInfo CMS-Item-Info corresponding to the secured connection.
	 * @param	clazz	the class of the secured connection
	 * @return	the secured connection
	 * @param <ConnectionT> Secured connection type.
	 * @throws DataSourceException if Managed-Session contains a File-System
	 * specified with <code>mdsfs</code> scheme, or if the CMS-Item-Info has no CUID.
	 * @throws DataSourceException.UniverseGenerationFailedException if a failure is
	 * reported while loading secured connection from Resource-Repository.
	 */
	public static <ConnectionT extends Connection> ConnectionT loadSecuredConnection(
		ManagedSession session,
		CmsItemInfo cmsItemInfo,
		Class<ConnectionT> clazz )
	{
		ConnectionT securedConnection = null;

		String cuid = cmsItemInfo.getCuid();
		// The scheme check comes before the CUID check, so an mdsfs session fails with
		// NEED_TO_LOGON even when the CUID is set. The scheme must be non-null, since equals is
		// called on it.
		if ( session.getScheme().equals( FS_SCHEME ) )
		{
			throw new DataSourceException( Messages.NEED_TO_LOGON );
		}
		else if ( cuid == null || cuid.length() == 0 )
		{
			// A null CUID and an empty CUID are rejected the same way, before any repository
			// lookup.
			throw new DataSourceException( Messages.NO_UNI_WITH_CUID);
		}
		else
		{
			// The ResourceID is built outside the try so that the catch block can report its
			// value.
			ResourceID resourceId = ResourceID.create( cuid );
			try
			{
				// A new loader is created on every call for the requested connection class;
				// nothing is cached between calls.
				SecuredConnectionLoader securedConnectionLoader = SecuredConnectionLoaderFactory.createCmsSecuredConnectionLoader( session, clazz );
				securedConnection = securedConnectionLoader.<ConnectionT>getConnectionFromSecuredConnection( resourceId );
			}
			catch ( SecuredConnectionException e )
			{
				// The error is logged, then rethrown wrapped with the resource ID, and the loader
				// exception is kept as the cause.
				AdminLog.Error( e );
				throw new DataSourceException.UniverseGenerationFailedException( resourceId.value(), e );
			}
		}
		return securedConnection;
	}

	/**
	 * Gets a Repository-Consumer from the Managed-Session
	 * <code>managedSession</code>.
	 * 
	 * @param managedSession Managed-Session from which to retrieve the
	 * Repository-Consumer.
	 * @return the Repository-Consumer
	 */
	public static RepositoryConsumer getRepositoryConsumer( ManagedSession managedSession )
	{
		// retrieve the ConsumptionService
		ConsumptionService consumptionService;
		try
		{
			consumptionService = managedSession.getService( ConsumptionService.class );
		}
		catch ( ServiceNotFoundException e )
		{
			// The checked ServiceNotFoundException becomes an unchecked DataSourceException, so
			// callers declare nothing.
			throw new DataSourceException( e );
		}

		// retrieve the Publishing-Consumer
		RepositoryConsumer repositoryConsumer = consumptionService.getPublishingConsumer();
		return repositoryConsumer;

	}
}
