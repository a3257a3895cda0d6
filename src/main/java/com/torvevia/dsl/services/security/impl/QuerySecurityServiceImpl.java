package com.torvevia.dsl.services.security.impl;

import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceNotFoundException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.consumption.ConsumptionService;
import com.torvevia.mds.consumption.RepositoryConsumer;
import com.torvevia.mds.consumption.ResourceInfo;
import com.torvevia.mds.consumption.UniverseProviderService;
import com.torvevia.mds.repository.ConnectionKind;
import com.torvevia.mds.repository.DSLRepository;
import com.torvevia.mds.repository.ImmutableRepositoryConnection;
import com.torvevia.mds.repository.RepositoryService;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.security.ConsumptionSecurityService;
import com.torvevia.mds.security.MetadataRight;
import com.torvevia.mds.universe.Universe;
import com.sap.sl.datasource.DataSourceIdentifier;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DirectRelationalAccessDataSourceInfoFactory;
import com.sap.sl.datasourceinfo.RepositoryDataSourceInfo;
import com.sap.sl.datasourceinfo.UniverseDataSourceInfo;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.security.service.QuerySecurityService;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Implementation of {@link QuerySecurityService}.
 */
public final class QuerySecurityServiceImpl extends AbstractManagedService implements QuerySecurityService
{
    private static final long serialVersionUID = 1L;

    /**
     * Result of classifying a data source. With secured, rights are checked against the CMS;
     * notSecured grants every right; maybeSecured grants none.
     */
    private enum SecurityState
    {
        secured, notSecured, maybeSecured
    };

    private static final String ENCODING = "UTF-8";

    /**
     * Each map sends a QuerySecurityRight to the MetadataRights that must all be granted. An empty
     * set counts as granted (see isAllowed on a set). The maps are built once at class load and
     * only read afterwards.
     */
    private static final Map<QuerySecurityRight, Set<MetadataRight>> mapUniverseRights = initializeUniverseRightsMap();
    private static final Map<QuerySecurityRight, Set<MetadataRight>> mapRelationalConnectionRights = initializeRelationalConnectionRightsMap();
    private static final Map<QuerySecurityRight, Set<MetadataRight>> mapOlapConnectionRights = initializeOlapConnectionRightsMap();

    /**
     * Initialize the map of QuerySecurityRight to the set of corresponding
     * MetadataRights that need to be verified on a universe.
     */
    private static Map<QuerySecurityRight, Set<MetadataRight>> initializeUniverseRightsMap()
    {
        Map<QuerySecurityRight, Set<MetadataRight>> mapRights = new HashMap<QuerySecurityRight, Set<MetadataRight>>();

        Set<MetadataRight> createAndEditQueryRights = new HashSet<MetadataRight>();
        Set<MetadataRight> refreshQueryRights = new HashSet<MetadataRight>();

        createAndEditQueryRights.add(MetadataRight.View);
        createAndEditQueryRights.add(MetadataRight.EditQuery);
        refreshQueryRights.add(MetadataRight.UniverseDataAccess);

        mapRights.put(QuerySecurityRight.createAndEditQuery, createAndEditQueryRights);
        mapRights.put(QuerySecurityRight.refreshQuery, refreshQueryRights);

        return mapRights;
    }

    /**
     * Initialize the map of QuerySecurityRight to the set of corresponding
     * MetadataRights that need to be verified on a relational connection.
     */
    private static Map<QuerySecurityRight, Set<MetadataRight>> initializeRelationalConnectionRightsMap()
    {
        Map<QuerySecurityRight, Set<MetadataRight>> mapRights = new HashMap<QuerySecurityRight, Set<MetadataRight>>();

        Set<MetadataRight> createAndEditQueryRights = new HashSet<MetadataRight>();
        Set<MetadataRight> refreshQueryRights = new HashSet<MetadataRight>();

        createAndEditQueryRights.add(MetadataRight.View);
        refreshQueryRights.add(MetadataRight.ConnectionDataAccess);

        mapRights.put(QuerySecurityRight.createAndEditQuery, createAndEditQueryRights);
        mapRights.put(QuerySecurityRight.refreshQuery, refreshQueryRights);

        return mapRights;
    }

    /**
     * Initialize the map of QuerySecurityRight to the set of corresponding
     * MetadataRights that need to be verified on an OLAP connection.
     */
    private static Map<QuerySecurityRight, Set<MetadataRight>> initializeOlapConnectionRightsMap()
    {
        Map<QuerySecurityRight, Set<MetadataRight>> mapRights = new HashMap<QuerySecurityRight, Set<MetadataRight>>();

        Set<MetadataRight> createAndEditQueryRights = new HashSet<MetadataRight>();
        Set<MetadataRight> refreshQueryRights = new HashSet<MetadataRight>();

        createAndEditQueryRights.add(MetadataRight.View);

        mapRights.put(QuerySecurityRight.createAndEditQuery, createAndEditQueryRights);
        // The refreshQuery set is left empty, so an OLAP connection never blocks refreshQuery.
        // Only the universe's UniverseDataAccess right decides it.
        mapRights.put(QuerySecurityRight.refreshQuery, refreshQueryRights);

        return mapRights;
    }

    @Override
    public boolean canCreateAndEditQuery(DataSourceIdentifier dataSourceIdentifier)
    {
        return isAllowed(dataSourceIdentifier, QuerySecurityRight.createAndEditQuery);
    }

    @Override
    public boolean canRefreshQuery(DataSourceIdentifier dataSourceIdentifier)
    {
        return isAllowed(dataSourceIdentifier, QuerySecurityRight.refreshQuery);
    }

    /**
     * Checks every QuerySecurityRight in one pass, so the universe CUID and its connection list
     * are looked up once rather than once per right.
     */
    @Override
    public Set<QuerySecurityRight> getRights(DataSourceIdentifier dataSourceIdentifier)
    {
        QuerySecurityRight[] querySecurityRightArray = QuerySecurityRight.values();
        // The set can hold at most every enum value, so it is sized to that count.
        Set<QuerySecurityRight> querySecurityRightSet = new HashSet<QuerySecurityRight>(querySecurityRightArray.length);
        SecurityState securityState = getDataSouceSecurityState(dataSourceIdentifier);

        switch (securityState)
        {
            case secured:
                DataSourceInfo dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
                RepositoryItemInfo repositoryItemInfo = getRepositoryItemInfo(dataSourceInfo);
                // This cast holds because getDataSouceSecurityState returns secured only when the
                // repository item is a CmsItemInfo.
                CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
                fillQuerySecurityRightSet(querySecurityRightSet, cmsItemInfo, querySecurityRightArray);
                break;
            case notSecured:
                // All rights are granted.
                for (QuerySecurityRight querySecurityRight : QuerySecurityRight.values())
                {
                    querySecurityRightSet.add(querySecurityRight);
                }
                break;
            // An unrecognised repository item gives an empty set, which agrees with isAllowed
            // denying every right in this state.
            case maybeSecured:
            default:
                // No rights are granted.
                break;
        }

        return querySecurityRightSet;
    }

    /**
     * Fill the specified set with the query security rights as specified by the
     * specified array.
     * 
     * @param querySecurityRightSet The maybe empty set to be filled.
     * @param cmsItemInfo The CMS Item Info object associated with the data
     *            source being interrogated.
     * @param querySecurityRightArray List of query security rights to be
     *            examined. Non-allowed ones are not added in the specified set.
     */
    private void fillQuerySecurityRightSet(Set<QuerySecurityRight> querySecurityRightSet,
        CmsItemInfo cmsItemInfo,
        QuerySecurityRight[] querySecurityRightArray)
    {
        ManagedSession managedSession = getServiceContext().getSession();

        ConsumptionSecurityService consumptionSecurityService;
        try
        {
            // ServiceNotFoundException is checked, so it is rethrown unchecked. A missing service
            // aborts the call rather than being read as a denial.
            consumptionSecurityService = managedSession.getService(ConsumptionSecurityService.class);
        }
        catch (ServiceNotFoundException eServiceNotFound)
        {
            throw new RuntimeException(eServiceNotFound);
        }

        String universeCuid = retrieveUniverseCuid(cmsItemInfo);
        ResourceID universeResourceID = ResourceID.create(universeCuid);

        // The connection list is fetched lazily and at most once, and only after some right is
        // granted on the universe. If none is granted, UniverseProviderService is never looked up.
        // The separate flag is needed because the fetched list may itself be null.
        List<ImmutableRepositoryConnection> immutableRepositoryConnectionList = null;
        boolean connectionRetrievalAttempted = false;
        for (QuerySecurityRight querySecurityRight : querySecurityRightArray)
        {
            Set<MetadataRight> universeMetadataRightSet = mapUniverseRights.get(querySecurityRight);

            boolean isAllowed = isAllowed(consumptionSecurityService, universeCuid, universeMetadataRightSet);
            if (isAllowed)
            {
                // The connections are retrieved only once.
                if (!connectionRetrievalAttempted)
                {
                    UniverseProviderService universeProviderService;
                    try
                    {
                        universeProviderService = managedSession.getService(UniverseProviderService.class);
                    }
                    catch (ServiceNotFoundException eServiceNotFound)
                    {
                        throw new RuntimeException(eServiceNotFound);
                    }

                    immutableRepositoryConnectionList = universeProviderService
                        .getImmutableRepositoryConnectionList(universeResourceID);

                    connectionRetrievalAttempted = true;
                }

                // A null or empty list leaves no connection to check, so the universe rights alone
                // decide.
                if (null == immutableRepositoryConnectionList || immutableRepositoryConnectionList.isEmpty())
                {
                    // Universe uses no connection: the right granted on the
                    // universe is enough.
                    querySecurityRightSet.add(querySecurityRight);
                }
                else
                {
                    // Universe uses one or more connections.
                    if (isQuerySecurityRightGrantedOnAllConnections(immutableRepositoryConnectionList,
                        querySecurityRight,
                        consumptionSecurityService))
                    {
                        // If the querySecurityRight is granted on all connections.
                        querySecurityRightSet.add(querySecurityRight);
                    }
                }
            }
        }
    }

    private boolean isAllowed(DataSourceIdentifier dataSourceIdentifier, QuerySecurityRight querySecurityRight)
    {
        boolean isAllowed;
        SecurityState securityState = getDataSouceSecurityState(dataSourceIdentifier);

        // Only CMS universes are checked against rights. The other states map straight to a
        // result: true for notSecured, false for maybeSecured.
        if (securityState == SecurityState.secured)
        {
            DataSourceInfo dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();
            RepositoryItemInfo repositoryItemInfo = getRepositoryItemInfo(dataSourceInfo);
            CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
            isAllowed = isAllowed(cmsItemInfo, querySecurityRight);
        }
        else
        {
            isAllowed = securityState == SecurityState.notSecured;
        }

        return isAllowed;
    }

    private SecurityState getDataSouceSecurityState(DataSourceIdentifier dataSourceIdentifier)
    {
        SecurityState securityState;
        DataSourceInfo dataSourceInfo = dataSourceIdentifier.getDataSourceInfo();

        // Every data source that is not a universe is notSecured, so canCreateAndEditQuery and
        // canRefreshQuery both return true for it.
        if (dataSourceInfo instanceof UniverseDataSourceInfo)
        {
            RepositoryItemInfo repositoryItemInfo = getRepositoryItemInfo(dataSourceInfo);
            if (repositoryItemInfo instanceof CmsItemInfo)
            {
                // The universe is in CMS, and therefore subjected to security
                // rights.
                securityState = SecurityState.secured;
            }
            else if (repositoryItemInfo instanceof FileSystemItemInfo)
            {
                // A file system universe: the query security rights are
                // treated as always granted.
                securityState = SecurityState.notSecured;
            }
            else
            {
                // Unknown kind of repository item: no right is granted.
                securityState = SecurityState.maybeSecured;
            }
        }
        else
        {
            // Not a universe data source: the query security rights are
            // treated as always granted.
            securityState = SecurityState.notSecured;
        }

        return securityState;
    }

    /**
     * Determines if the specified QuerySecurityRight is allowed on the
     * universe represented by the specified CmsItemInfo and on its
     * connections.
     * 
     * @param cmsItemInfo Instance of CmsItemInfo representing an universe.
     * @param querySecurityRight QuerySecurityRight of interest common to
     *            universes and connections.
     * @return True if querySecurityRight is granted on the specified universe
     *         and its connections.
     */
    private boolean isAllowed(CmsItemInfo cmsItemInfo, QuerySecurityRight querySecurityRight)
    {
        Set<MetadataRight> setUniverseMetadataRights = mapUniverseRights.get(querySecurityRight);

        ManagedSession session = getServiceContext().getSession();

        ConsumptionSecurityService securityService;
        RepositoryService repositoryService;
        try
        {
            securityService = session.getService(ConsumptionSecurityService.class);
            repositoryService = session.getService(RepositoryService.class);
        }
        catch (ServiceNotFoundException e)
        {
            throw new RuntimeException(e);
        }

        String universeCuid = retrieveUniverseCuid(cmsItemInfo);
        boolean isAllowed = isAllowed(securityService, universeCuid, setUniverseMetadataRights);
        if (isAllowed)
        {
            // The querySecurityRight is granted on the universe. Now verify
            // that it is also granted on connections used by the universe.
            ResourceID universeResourceID = ResourceID.create(universeCuid);
            DSLRepository dslRepository = repositoryService.getPublishingRepository();
            List<ImmutableRepositoryConnection> connections = dslRepository.getUniverseConnections(universeResourceID,
                (ConnectionKind) null);

            // Every connection must grant the right, and the loop stops at the first denial. If
            // the universe has no connection, the universe check alone decides.
            for (ImmutableRepositoryConnection connection : connections)
            {
                ConnectionKind connectionKind = connection.getConnectionKind();
                Set<MetadataRight> setConnectionMetadataRights;

                // OLAP connections use the OLAP rules, and every other connection kind falls to
                // the relational rules.
                switch (connectionKind)
                {
                    case OLAP:
                        setConnectionMetadataRights = mapOlapConnectionRights.get(querySecurityRight);
                        break;
                    default:
                        setConnectionMetadataRights = mapRelationalConnectionRights.get(querySecurityRight);
                        break;
                }

                isAllowed = isAllowed(securityService, connection.getUniqueID(), setConnectionMetadataRights);
                if (!isAllowed)
                {
                    break;
                }
            }

        }

        return isAllowed;
    }

    private String retrieveUniverseCuid(CmsItemInfo cmsItemInfo)
    {
        String cuid = cmsItemInfo.getCuid();
        String path = cmsItemInfo.getPath();

        String universeCuid;
        // A non-empty CUID is used as is. Otherwise the path is resolved to a CUID through the
        // publishing consumer. If both are null or empty, IllegalArgumentException is thrown.
        if (cuid == null || cuid.length() == 0)
        {
            if (path == null || path.length() == 0)
            {
                throw new IllegalArgumentException();
            }
            else
            {
                String encodedUniversePath;

                try
                {
                    // The whole path is encoded into one URI string. For example, "My
                    // Folder/U.unx" becomes "My+Folder%2FU.unx". Without this, a space in the path
                    // would make URI.create throw IllegalArgumentException.
                    encodedUniversePath = URLEncoder.encode(path, ENCODING);
                }
                catch (UnsupportedEncodingException e)
                {
                    // Every Java platform supports UTF-8, so this branch is not expected to run.
                    throw new RuntimeException(e);
                }

                URI resourcePath = URI.create(encodedUniversePath);

                ManagedSession session = this.getServiceContext().getSession();

                ConsumptionService consumptionService;
                try
                {
                    consumptionService = session.getService(ConsumptionService.class);
                }
                catch (ServiceNotFoundException e)
                {
                    throw new RuntimeException(e);
                }

                RepositoryConsumer repositoryConsumer = consumptionService.getPublishingConsumer();
                ResourceInfo resourceInfo = repositoryConsumer.getResourceInfo(resourcePath, Universe.class);
                ResourceID resourceIdentifier = resourceInfo.getResourceID();
                universeCuid = resourceIdentifier.value();
            }
        }
        else
        {
            universeCuid = cuid;
        }

        return universeCuid;
    }

    private static boolean isQuerySecurityRightGrantedOnAllConnections(List<ImmutableRepositoryConnection> immutableRepositoryConnectionList,
        QuerySecurityRight querySecurityRight,
        ConsumptionSecurityService consumptionSecurityService)
    {
        // Stays false for an empty list, so a universe with no connection is reported as granted.
        boolean denied = false;
        for (ImmutableRepositoryConnection immutableRepositoryConnection : immutableRepositoryConnectionList)
        {
            ConnectionKind connectionKind = immutableRepositoryConnection.getConnectionKind();
            Set<MetadataRight> connectionMetadataRightSet;

            switch (connectionKind)
            {
                case OLAP:
                    connectionMetadataRightSet = mapOlapConnectionRights.get(querySecurityRight);
                    break;
                default:
                    connectionMetadataRightSet = mapRelationalConnectionRights.get(querySecurityRight);
                    break;
            }

            String connectionCuid = immutableRepositoryConnection.getUniqueID();
            if (!isAllowed(consumptionSecurityService, connectionCuid, connectionMetadataRightSet))
            {
                denied = true;
                break;
            }
        }

        return !denied;
    }

    /**
     * Checks whether the resource given by resourceId is granted all the
     * specified metadata rights.
     * 
     * @param securityService Reference to the
     *            ConsumptionSecurityService.
     * @param resourceId The unique ID of the resource.
     * @param metadataRights The set of MetadataRights that needs to be granted
     *            for the specified resourceId.
     * @return True if all the specified metadataRights are granted (or the set
     *         is empty), false otherwise.
     */
    private static boolean isAllowed(ConsumptionSecurityService securityService,
        String resourceId,
        Set<MetadataRight> metadataRights)
    {
        // Starts true only for an empty set, so requiring no rights means allowed. Otherwise the
        // result is that of the last right checked, and the loop stops at the first denial. For
        // example, {View, EditQuery} with EditQuery denied gives false.
        boolean isAllowed = metadataRights.size() == 0;
        for (MetadataRight metadataRight : metadataRights)
        {
            isAllowed = isAllowed(securityService, resourceId, metadataRight);
            if (!isAllowed)
            {
                break;
            }
        }
        return isAllowed;
    }

    /**
     * Checks whether the resource given by cuid is granted the specified
     * right.
     * 
     * @param securityService Instance of security service.
     * @param cuid The Common Unique IDentifier of a resource.
     * @return True if the right is allowed, false otherwise.
     */
    private static boolean isAllowed(ConsumptionSecurityService securityService,
        String cuid,
        MetadataRight metadataRight)
    {
        ResourceID resourceId = ResourceID.create(cuid);
        return securityService.isAllowed(metadataRight, resourceId);
    }

    private static RepositoryItemInfo getRepositoryItemInfo(DataSourceInfo dataSourceInfo)
    {
        RepositoryItemInfo repositoryItemInfo;
        // Direct relational access sources get their item info from the factory, with an empty
        // property map. Any other source must be a RepositoryDataSourceInfo, or the cast throws
        // ClassCastException.
        if (DirectRelationalAccessDataSourceInfoFactory.INSTANCE.isDirectRelationalAccessDataSourceInfo(dataSourceInfo))
        {
            Map<String, String> additionalProperties = new TreeMap<String, String>();
            DirectRelationalAccessDataSourceInfoFactory directRelationalAccessDataSourceInfoFactory = DirectRelationalAccessDataSourceInfoFactory.INSTANCE;
            repositoryItemInfo = directRelationalAccessDataSourceInfoFactory.getRepositoryItemInfo(dataSourceInfo,
                additionalProperties);
        }
        else
        {
            RepositoryDataSourceInfo repositoryDataSourceInfo = (RepositoryDataSourceInfo) dataSourceInfo;
            repositoryItemInfo = repositoryDataSourceInfo.getResourceInfo();
        }
        return repositoryItemInfo;
    }
}
