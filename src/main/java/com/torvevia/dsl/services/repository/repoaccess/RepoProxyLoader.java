/*
 * Static helpers that fetch connections, BI variants, PQueries and universes through a
 * RepositoryProxyInterface for a given logon token. Overloads taking a CmsItemInfo only extract
 * its CUID, or for DSL universes possibly its path, and delegate to the identifier-based form. The
 * single-object loads and manageBiVariant wrap a RepoAccessException in a nested runtime exception
 * whose message arguments are the logon token and the identifier or name involved. The connection
 * list loads instead log the failure and return a list. No state is kept between calls.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.dsl.DSLUniverse;
import com.bo.repo_proxy.serialization.BIVariant;
import com.bo.repo_proxy.serialization.BIVariantManagementResult;
import com.bo.repo_proxy.serialization.BIVariantSpec;
import com.bo.repo_proxy.serialization.CCIS;
import com.bo.repo_proxy.serialization.CommonConnection;
import com.bo.repo_proxy.serialization.Connection;
import com.bo.repo_proxy.serialization.ConnectionList;
import com.bo.repo_proxy.serialization.ObjectIdentifier;
import com.bo.repo_proxy.serialization.PQuery;
import com.bo.repo_proxy.serialization.Universe;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.commons.message.Localizer;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.tracelog.DevTrace;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Convenience wrapper to load resources using the Repository Proxy.
 */
public class RepoProxyLoader
{
    //
    // CommonConnection
    //

    public static CommonConnection loadCommonConnection(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        CmsItemInfo cmsItemInfo)
    {
        // A null cmsItemInfo throws NullPointerException here; only its CUID affects the lookup.
        final String cuid = cmsItemInfo.getCuid();

        return loadCommonConnection(repositoryProxyInterface, logonToken, cuid);
    }

    public static CommonConnection loadCommonConnection(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        String cuid)
    {
        // Here the type parameter is inferred as CommonConnection, so a proxy result of another
        // Connection type fails with ClassCastException at this return.
        return loadConnection(repositoryProxyInterface, logonToken, cuid);
    }

    public static List<CommonConnection> loadCommonConnections(RepositoryProxyInterface repositoryProxyInterface,
            String logonToken,
            List<Integer> idList)
    {
        // Loads without access-control data because withACL is fixed to false, and keeps the
        // logged, non-throwing failure handling of loadConnections.
        return loadConnections(repositoryProxyInterface, logonToken, idList, false);
    }

    //
    // CCIS
    //

    public static CCIS loadCcis(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        CmsItemInfo cmsItemInfo)
    {
        final String cuid = cmsItemInfo.getCuid();

        return loadCcis(repositoryProxyInterface, logonToken, cuid);
    }

    public static CCIS loadCcis(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        String cuid)
    {
        // The cast throws ClassCastException if the CUID names a connection that is not a CCIS; a
        // proxy failure surfaces as ConnectionResourceLoadFailedException.
        return (CCIS) loadConnection(repositoryProxyInterface, logonToken, cuid);
    }

    /**
     * Same list load as for CommonConnection, but the caller chooses whether access-control data
     * is requested.
     */
    public static List<CCIS> loadCcis(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        List<Integer> idList,
        boolean withACL)
    {
        return loadConnections(repositoryProxyInterface, logonToken, idList, withACL);
    }

    //
    // Common
    //

    public static <ConnectionT extends Connection> ConnectionT loadConnection(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        String cuid)
    {
        try
        {
            // The cast is unchecked because of erasure, so a mismatch with the caller's
            // ConnectionT shows up as a ClassCastException where the result is used.
            final ConnectionT connection = (ConnectionT) repositoryProxyInterface.getConnection(logonToken, cuid, false);
            return connection;
        }
        catch (final RepoAccessException exception)
        {
            // The logon token and CUID become the exception's message arguments, and the proxy
            // error is kept as the cause.
            throw new ConnectionResourceLoadFailedException(logonToken, cuid, exception);
        }
    }

    public static <ConnectionT extends Connection> List<ConnectionT> loadConnections(
        RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        List<Integer> idList,
        boolean withACL )
    {
        final List<ConnectionT> connections = new ArrayList<ConnectionT>();
        // This runs outside the try block: a null idList, or a null entry that fails to unbox,
        // throws NullPointerException before the proxy is called.
        final int[] ids = new int[idList.size()];
        int i = 0;
        for(Integer id : idList)
        {
            ids[i++] = id;
        }
        try
        {
            final ConnectionList connectionList = repositoryProxyInterface.getConnectionList(logonToken, ids, withACL);
            final Iterator<ConnectionT> connectionIterator = connectionList.getIterator();

            while(connectionIterator.hasNext())
            {
                connections.add(connectionIterator.next());
            }
        }
        catch (RepoAccessException exception)
        {
            // The failure is only logged, and the caller gets the list collected so far, which is
            // empty when getConnectionList itself throws.
            DevTrace.Error(exception,"Problem occured during retrieval of CommonConnections : ");
        }

        return connections;
    }

    //
    // BIVariant
    //

    public static BIVariant loadBiVariant(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        CmsItemInfo cmsItemInfo)
    {
        final String cuid = cmsItemInfo.getCuid();

        return loadBiVariant(repositoryProxyInterface, logonToken, cuid);
    }

    public static BIVariant loadBiVariant(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        String cuid)
    {
        try
        {
            // The CUID is wrapped in an ObjectIdentifier for the proxy; a failure carries the
            // token and CUID.
            final BIVariant biVariant = repositoryProxyInterface.getBIVariant(logonToken, new ObjectIdentifier(cuid), false);
            return biVariant;
        }
        catch (final RepoAccessException exception)
        {
            throw new BiVariantResourceLoadFailedException(logonToken, cuid, exception);
        }
    }

    /**
     * Submits a variant specification and returns the proxy's result; on failure the exception is
     * built from the spec's name rather than a CUID.
     */
    public static BIVariantManagementResult manageBiVariant(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        BIVariantSpec biVariantSpec)
    {
        try
        {
            final BIVariantManagementResult biVariantManagementResult = repositoryProxyInterface.manageBIVariant(logonToken, biVariantSpec);
            return biVariantManagementResult;
        }
        catch (final RepoAccessException exception)
        {
            throw new BiVariantResourceOperationFailedException(logonToken, biVariantSpec.getName(), exception);
        }
    }

    /**
     * Not supported.
     */
    public static List<BIVariant> loadBiVariants(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        List<Integer> idList)
    {
        // Throws whatever the arguments, and the proxy is never contacted.
        throw new UnsupportedOperationException();
    }


    //
    // PQuery
    //

    public static PQuery loadPQuery(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        CmsItemInfo cmsItemInfo)
    {
        final String cuid = cmsItemInfo.getCuid();

        try
        {
            final PQuery pQuery = repositoryProxyInterface.getPQuery(logonToken, cuid, false);
            return pQuery;
        }
        catch (final RepoAccessException exception)
        {
            throw new PQueryResourceLoadFailedException(logonToken, cuid, exception);
        }
    }

    //
    //  DSLUniverse
    //

    public static DSLUniverse loadDslUniverse(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        CmsItemInfo cmsItemInfo)
    {
        final DSLUniverse dslUniverse;
        final String cuid = cmsItemInfo.getCuid();
        final String path = cmsItemInfo.getPath();

        // A non-empty CUID takes precedence, and the path is used only when the CUID is null or
        // empty. For example, an info with an empty CUID and a path set loads by path, and a
        // failure then reports the path instead of a CUID.
        if(cuid != null && cuid.length() != 0)
        {
            final ObjectIdentifier objetIdentifier = new ObjectIdentifier(cuid);

            try
            {
                dslUniverse = repositoryProxyInterface.getDSLUniverse(logonToken, objetIdentifier, false);
            }
            catch (final RepoAccessException exception)
            {
                throw new DslUniverseLoadFailedException(logonToken, cuid, exception);
            }
        }
        else
        {
            try
            {
                dslUniverse = repositoryProxyInterface.getDSLUniverseByPath(logonToken, path, false);
            }
            catch (final RepoAccessException exception)
            {
                throw new DslUniverseLoadFailedException(logonToken, path, exception);
            }
        }

        return dslUniverse;
    }

    /**
     * Loads a classic universe by CUID; a failure is reported with DslUniverseLoadFailedException,
     * the same type the DSL universe load uses.
     */
    public static Universe loadUnvUniverse(RepositoryProxyInterface repositoryProxyInterface,
        String logonToken,
        CmsItemInfo cmsItemInfo)
    {
        final String cuid = cmsItemInfo.getCuid();

        final ObjectIdentifier objectIdentifier = new ObjectIdentifier(cuid);

        try
        {
            final Universe universe = repositoryProxyInterface.getUniverse(logonToken, objectIdentifier, false);
            return universe;
        }
        catch (RepoAccessException exception)
        {
            throw new DslUniverseLoadFailedException(logonToken, cuid, exception);
        }
    }

    //
    // Exceptions
    //

    public static final class ConnectionResourceLoadFailedException
    extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;

        /**
         * Does not override getLocalizer as the other nested exceptions do, so the inherited
         * localizer resolves its message key.
         */
        public ConnectionResourceLoadFailedException(String logonToken,
            String connectionCuid,
            Throwable cause)
        {
            super(Messages.CONNECTION_RESOURCE_LOAD_FAILED, new Serializable [] {logonToken, connectionCuid}, cause);
        }
    }

    public static final class BiVariantResourceLoadFailedException
    extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;

        public BiVariantResourceLoadFailedException(String logonToken,
            String biVariantCuid,
            Throwable cause)
        {
            super(Messages.BIVARIANT_RESOURCE_LOAD_FAILED, new Serializable[] {logonToken, biVariantCuid}, cause);
        }

        @Override
        public Localizer getLocalizer()
        {
            return Messages.getLocalizer();
        }
    }

    public static final class BiVariantResourceOperationFailedException
    extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;

        public BiVariantResourceOperationFailedException(String logonToken,
            String biVariantName,
            Throwable cause)
        {
            super(Messages.BIVARIANT_RESOURCE_OPERATION_FAILED, new Serializable[] {logonToken, biVariantName}, cause);
        }

        @Override
        public Localizer getLocalizer()
        {
            return Messages.getLocalizer();
        }
    }

    public static final class PQueryResourceLoadFailedException
    extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;

        public PQueryResourceLoadFailedException(String logonToken,
            String pQueryCuid,
            Throwable cause)
        {
            super(Messages.PQUERY_RESOURCE_LOAD_FAILED, new Serializable[] {logonToken, pQueryCuid}, cause);
        }

        @Override
        public Localizer getLocalizer()
        {
            return Messages.getLocalizer();
        }

    }


    /**
     * Shared by both universe loads; resourceIdentifier is a CUID or, for path-based DSL loads, a
     * path.
     */
    public static final class DslUniverseLoadFailedException
    extends BaseRuntimeException
    {
        private static final long serialVersionUID = 1L;

        public DslUniverseLoadFailedException(String logonToken,
            String resourceIdentifier,
            Throwable cause)
        {
            super(Messages.DSL_UNIVERSE_RESOURCE_LOAD_FAILED, new Serializable[] {logonToken, resourceIdentifier}, cause);
        }

        @Override
        public Localizer getLocalizer()
        {
            return Messages.getLocalizer();
        }
    }

}
