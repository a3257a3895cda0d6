package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.RepositoryProxyInterface.RepositoryProxyFactory;
import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.serialization.BIVariant;
import com.bo.repo_proxy.serialization.BIVariantList;
import com.bo.repo_proxy.serialization.BIVariantManagementResult;
import com.bo.repo_proxy.serialization.BIVariantSpec;
import com.bo.repo_proxy.serialization.ManagementResultStatus;
import com.bo.repo_proxy.serialization.ObjectIdentifier;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.bo.repo_proxy.serialization.SessionSpec;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.service.ServiceContext;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.UnvUniverseItem;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.repository.item.info.RepositoryType;
import com.sap.sl.repository.item.util.RepositoryItemHelper;
import com.sap.sl.repository.service.RepositoryService;
import com.sap.sl.repository.service.exception.RepositoryServiceException;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * A <code>RepositoryService</code> reifying the management of resources: browse, retrieving,
 * creation, update and deletion.
 * 
 */
public abstract class AbstractRepositoryService extends AbstractManagedService implements RepositoryService {

    private static final long serialVersionUID = 1L;

    /**
     * Key of the managed session property that holds the configuration name used as the proxy
     * session's domain.
     */
    private static final String CONFIG_NAME = "CONFIG_NAME"; //$NON-NLS-1$

    /**
     * The leading space is part of the tag, so the truncation below also drops the space before
     * the parenthesis, leaving no trailing blank in the domain.
     */
    private static final String OFFLINE_TAG = " (Offline"; //$NON-NLS-1$

    private static final String EMPTY_STRING = ""; //$NON-NLS-1$

    /**
     * Application name sent with every proxy session opened by this service.
     */
    private static final String REPO_PROXY_APPLICATION_NAME = "WebIntelligence"; //$NON-NLS-1$

    /**
     * Adapter handed to RepositoryItemHelper so that the helper's browsing callbacks run against
     * this service's own implementations.
     */
    private static final class RepositoryBrowserImpl implements RepositoryItemHelper.RepositoryBrowser {

        private final AbstractRepositoryService abstractRepositoryService;

        protected RepositoryBrowserImpl(final AbstractRepositoryService abstractRepositoryService) {
            this.abstractRepositoryService = abstractRepositoryService;
        }

        @Override
        public List<BusinessVariantItem> browseBusinessVariantItems(final BusinessVariantBrowsingCriterion crit) {
            return this.abstractRepositoryService.browseBusinessVariantItems(crit);
        }

        @Override
        public List<RepositoryNode> browseRepositoryItems(final RepositoryBrowsingCriterion crit) {
            // Each call builds a fresh list and browses the type taken from the criterion. The
            // criterion is passed along, so filters still apply.
            final List<RepositoryNode> repositoryNodeList = new ArrayList<RepositoryNode>();
            final RepoItemType repoItemType = crit.getItemType();
            this.abstractRepositoryService.browseRepositoryItems(repositoryNodeList, repoItemType, crit);
            return repositoryNodeList;
        }

        @Override
        public List<RepositoryNode> browseRepositoryItems(final RepoItemType itemType) {
            return this.abstractRepositoryService.browse(itemType);
        }

    }

    /**
     * Browse the repository in the "tree node" fashion.
     * 
     * @param itemType the RepoItemType to get the hierarchical structure of
     * @return list of all item types (e.g : folders, universe, ...)
     */
    @Override
    public List<RepositoryNode> browse(final RepoItemType itemType) {
        // Browses with no criterion, which sends business variants through the tree builder rather
        // than through browseBusinessVariantItems.
        final List<RepositoryNode> repositoryNodes = new ArrayList<RepositoryNode>();
        browseRepositoryItems(repositoryNodes, itemType, (RepositoryBrowsingCriterion) null);
        return repositoryNodes;
    }

    /**
     * Browse the repository in the "tree node" fashion.
     * 
     * @param crit the criterion used to browse with filters <br>
     *            Not nullable
     * @return list of all item types (e.g : folders, universe, ...)
     */
    @Override
    public List<RepositoryNode> browse(final RepositoryBrowsingCriterion crit) {
        // Use the helper class from the sl repository API to go back to regardless of the implementation.
        final RepositoryItemHelper.RepositoryBrowser repositoryBrowser = new RepositoryBrowserImpl(this);
        return RepositoryItemHelper.browseRepository(repositoryBrowser, crit);
    }

    /**
     * Browse the repository for BusinessVariantItem.
     * 
     * @param crit the criterion used to browse with filters
     * @return list of all item types
     */
    @Override
    public List<BusinessVariantItem> browseBusinessVariantItems(final BusinessVariantBrowsingCriterion crit) {
        final List<BusinessVariantItem> businessVariantItems = new ArrayList<BusinessVariantItem>();
        final ObjectIdentifier documentId = RepoProxyToSlAdapter.getBusinessVariantDocumentId(crit);
        // Without a document id no proxy session is opened and an empty list is returned.
        if (documentId != null) {
            final RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory.getFactory()
                .getRepoProxyInterface();
            // If opening the session fails, logonToken is still null. The selection exception then
            // carries null, and no close is attempted.
            String logonToken = null;
            final BIVariantList biVariantList;
            try {
                final SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
                logonToken = sessionInfo.logonToken();
                biVariantList = repositoryProxyInterface.getBIVariantList(logonToken, documentId, false);
            } catch (final RepoAccessException e) {
                throw new BiVariantSelectionFailedException(logonToken, e);
            } finally {
                if (logonToken != null) {
                    closeRepositoryProxySession(repositoryProxyInterface, logonToken);
                }
            }
            // A null variant list from the proxy is treated like an empty one. Each element is
            // cast to BIVariant, so any other element type fails with ClassCastException.
            if (biVariantList != null) {
                final Iterator<?> iterator = biVariantList.getIterator();
                while (iterator.hasNext()) {
                    final BIVariant biVariant = (BIVariant) iterator.next();
                    final BusinessVariantItem businessVariantItem =
                        RepositoryItemBuilder.getBusinessVariantItem(biVariant);
                    businessVariantItems.add(businessVariantItem);
                }
            }
        }
        return businessVariantItems;
    }

    /**
     * Retrieve an item using a RepositoryItemInfo
     * 
     * @param repositoryItemInfo the RepositoryItemInfo that identify a repository item (e.g : folder, universe ...)<br>
     *            Not nullable
     * @return the retrieved item (e.g : a UniverseItem)
     */
    @Override
    public RepositoryItem getItem(final RepositoryItemInfo repositoryItemInfo) {
        final CmsItemInfo cmsItemInfo = this.validateRepositoryItemInfo(repositoryItemInfo);

        final RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory.getFactory()
            .getRepoProxyInterface();
        // The token is assigned only after openSession succeeds. If opening throws, the finally
        // block sees null and does not try to close a session that never existed. The same pattern
        // is used by every method below.
        String logonToken = null;

        try {
            final SessionInfo sessionInfo = this.openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();

            // check if query is an ODC
            final OlapConnectionItem olapConnectionItem =
                RepositoryItemBuilder.buildOlapConnectionItem(repositoryProxyInterface, logonToken, cmsItemInfo);

            if (olapConnectionItem != null) {
                return olapConnectionItem;
            }

            // check if query is a PQuery
            final PQueryItem pQueryItem =
                RepositoryItemBuilder.buildPQueryItem(repositoryProxyInterface, logonToken, cmsItemInfo);

            if (pQueryItem != null) {
                return pQueryItem;
            }

            // check if item is business variant
            final BusinessVariantItem businessVariantItem =
                RepositoryItemBuilder.buildBusinessVariantItem(repositoryProxyInterface, logonToken, cmsItemInfo);

            if (businessVariantItem == null) {
                return null;
            }
            return businessVariantItem;
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface, logonToken);
            }
        }

    }

    /**
     * Retrieve an DslUniverse using a RepositoryItemInfo
     * 
     * @param repositoryItemInfo the RepositoryItemInfo that identify a repository item (e.g : folder, universe ...)<br>
     *            Not nullable
     * @return the retrieved item (e.g : a UniverseItem)
     */
    @Override
    public DslUniverseItem getDslUniverseItem(final RepositoryItemInfo repositoryItemInfo) {
        final CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);

        final RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory.getFactory()
            .getRepoProxyInterface();
        DslUniverseItem dslUniverseItem = null;
        String logonToken = null;
        try {
            final SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();
            dslUniverseItem =
                RepositoryItemBuilder.buildDslUniverseItem(repositoryProxyInterface, logonToken, cmsItemInfo);
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface, logonToken);
            }
        }
        return dslUniverseItem;
    }

    /**
     * Retrieve an UnvUniverseItem using a RepositoryItemInfo
     * 
     * @param repositoryItemInfo the RepositoryItemInfo that identify a repository item (e.g : folder, universe ...)<br>
     *            Not nullable
     * @return the retrieved item (e.g : a UniverseItem)
     */
    @Override
    public UnvUniverseItem getUnvUniverseItem(final RepositoryItemInfo repositoryItemInfo) {
        final CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);

        final RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory.getFactory()
            .getRepoProxyInterface();
        UnvUniverseItem unvUniverseItem = null;
        String logonToken = null;
        try {
            final SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();
            unvUniverseItem =
                RepositoryItemBuilder.buildUnvUniverseItem(repositoryProxyInterface, logonToken, cmsItemInfo);
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface, logonToken);
            }
        }
        return unvUniverseItem;
    }

    /**
     * Retrieve an OlapConnectionItem using a RepositoryItemInfo
     * 
     * @param repositoryItemInfo the RepositoryItemInfo that identify a repository item (e.g : folder, universe ...)<br>
     *            Not nullable
     * @return the retrieved item
     */
    @Override
    public OlapConnectionItem getOlapConnectionItem(final RepositoryItemInfo repositoryItemInfo) {
        final CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);

        final RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory.getFactory()
            .getRepoProxyInterface();
        OlapConnectionItem olapConnectionItem = null;
        String logonToken = null;
        try {
            final SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();
            olapConnectionItem =
                RepositoryItemBuilder.buildOlapConnectionItem(repositoryProxyInterface, logonToken, cmsItemInfo);
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface, logonToken);
            }
        }
        return olapConnectionItem;
    }

    /**
     * Retrieve an RelationalConnectionItem using a RepositoryItemInfo
     * 
     * @param repositoryItemInfo the RepositoryItemInfo that identify a repository item (e.g : folder, universe ...)<br>
     *            Not nullable
     * @return the retrieved item (e.g : a UniverseItem)
     */
    @Override
    public RelationalConnectionItem getRelationalConnectionItem(final RepositoryItemInfo repositoryItemInfo) {
        final CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);

        final RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory.getFactory()
            .getRepoProxyInterface();
        RelationalConnectionItem relationalConnectionItem = null;
        String logonToken = null;
        try {
            final SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();
            relationalConnectionItem =
                RepositoryItemBuilder.buildRelationalConnectionItem(repositoryProxyInterface, logonToken, cmsItemInfo);
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface, logonToken);
            }
        }
        return relationalConnectionItem;
    }

    /**
     * Retrieve a BusinessVariantItem using a RepositoryItemInfo
     * 
     * @param repositoryItemInfo the RepositoryItemInfo that identify a repository item (e.g : folder, universe ...)<br>
     *            Not nullable
     * @return the retrieved item
     */
    @Override
    public BusinessVariantItem getBusinessVariantItem(final RepositoryItemInfo repositoryItemInfo) {
        final CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);

        final RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory.getFactory()
            .getRepoProxyInterface();
        BusinessVariantItem businessVariantItem = null;
        String logonToken = null;
        try {
            final SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();
            businessVariantItem =
                RepositoryItemBuilder.buildBusinessVariantItem(repositoryProxyInterface, logonToken, cmsItemInfo);
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface, logonToken);
            }
        }
        return businessVariantItem;
    }

    /**
     * Create a repository item
     * 
     * @param repositoryItem the item to create<br>
     *            Not nullable
     */
    @Override
    public void createItem(final RepositoryItem repositoryItem) {
        // Only business variants are created here. Any other item type, and null, returns without
        // effect and without opening a session.
        if (repositoryItem instanceof BusinessVariantItem) {
            createBusinessVariantItem((BusinessVariantItem) repositoryItem);
        }
    }

    /**
     * Create a business variant item and set its new RepositoryItemInfo
     * 
     * @param businessVariantItem the item to create<br>
     *            Not nullable
     */
    @Override
    public void createBusinessVariantItem(final BusinessVariantItem businessVariantItem) {
        final RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory.getFactory()
            .getRepoProxyInterface();
        String logonToken = null;
        try {
            final SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();

            final BIVariantSpec biVariantSpec = RepoProxyToSlAdapter.adaptToBiVariantSpec(businessVariantItem);
            // The action code is the only thing that makes this spec differ from the ones built
            // for update and delete. All three come from the same adaptToBiVariantSpec call.
            biVariantSpec.setAction(4);

            final BIVariantManagementResult biVariantManagementResult =
                RepoProxyLoader.manageBiVariant(repositoryProxyInterface, logonToken, biVariantSpec);
            // Only on OK does the item receive a new CmsItemInfo built from the returned cuid and
            // id, with a null path. On any other status the item keeps its previous info, and the
            // status check decides whether to throw.
            if (biVariantManagementResult.status == ManagementResultStatus.OK) {
                final CmsItemInfo cmsItemInfo =
                    RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(biVariantManagementResult.cuid,
                        (String) null);
                cmsItemInfo.setId(biVariantManagementResult.id);
                businessVariantItem.setRepositoryItemInfo(cmsItemInfo);
            } else {
                checkManagementResultStatus(businessVariantItem, biVariantManagementResult.status);
            }
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface, logonToken);
            }
        }
    }

    /**
     * Update a repository item
     * 
     * @param repositoryItem the item to update<br>
     *            Not nullable
     */
    @Override
    public void updateItem(final RepositoryItem repositoryItem) {
        // Only business variants are updated. Any other item type, and null, returns without
        // effect.
        if (repositoryItem instanceof BusinessVariantItem) {
            updateBusinessVariantItem((BusinessVariantItem) repositoryItem);
        }
    }

    /**
     * Update a business variant item
     * 
     * @param businessVariantItem the item to update<br>
     *            Not nullable
     */
    @Override
    public void updateBusinessVariantItem(final BusinessVariantItem businessVariantItem) {
        final RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory.getFactory()
            .getRepoProxyInterface();
        String logonToken = null;
        try {
            final SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();

            final BIVariantSpec biVariantSpec = RepoProxyToSlAdapter.adaptToBiVariantSpec(businessVariantItem);
            // The update path is the only one that also sets an update action mask.
            biVariantSpec.setAction(1);
            biVariantSpec.setUpdateActionMask(-1);

            final BIVariantManagementResult biVariantManagementResult =
                RepoProxyLoader.manageBiVariant(repositoryProxyInterface, logonToken, biVariantSpec);
            // Unlike create, update and delete check the status on every call. OK and any status
            // not listed in the switch return quietly.
            checkManagementResultStatus(businessVariantItem, biVariantManagementResult.status);
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface, logonToken);
            }
        }
    }

    /**
     * Delete a repository item
     * 
     * @param repositoryItem the item to delete<br>
     *            Not nullable
     */
    @Override
    public void deleteItem(final RepositoryItem repositoryItem) {
        // Only business variants are deleted. Any other item type, and null, returns without
        // effect.
        if (repositoryItem instanceof BusinessVariantItem) {
            deleteBusinessVariantItem((BusinessVariantItem) repositoryItem);
        }
    }

    /**
     * Delete a business variant item
     * 
     * @param businessVariantItem the item to delete<br>
     *            Not nullable
     */
    @Override
    public void deleteBusinessVariantItem(final BusinessVariantItem businessVariantItem) {
        final RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory.getFactory()
            .getRepoProxyInterface();
        String logonToken = null;
        try {
            final SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();

            final BIVariantSpec biVariantSpec = RepoProxyToSlAdapter.adaptToBiVariantSpec(businessVariantItem);
            biVariantSpec.setAction(2);

            final BIVariantManagementResult biVariantManagementResult =
                RepoProxyLoader.manageBiVariant(repositoryProxyInterface, logonToken, biVariantSpec);
            checkManagementResultStatus(businessVariantItem, biVariantManagementResult.status);
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface, logonToken);
            }
        }
    }

    /**
     * Retrieve a PQueryItem using a RepositoryItemInfo
     * 
     * @param repositoryItemInfo the RepositoryItemInfo that identify a repository item (e.g : folder, universe ...)
     * @return the retrieved item (e.g : a UniverseItem)
     */
    @Override
    public PQueryItem getPQueryItem(final RepositoryItemInfo repositoryItemInfo) {
        final CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);

        final RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory.getFactory()
            .getRepoProxyInterface();
        PQueryItem pQueryItem = null;
        String logonToken = null;
        try {
            final SessionInfo sessionInfo = openRepositoryProxySession(repositoryProxyInterface);
            logonToken = sessionInfo.logonToken();
            pQueryItem = RepositoryItemBuilder.buildPQueryItem(repositoryProxyInterface, logonToken, cmsItemInfo);
        } finally {
            if (logonToken != null) {
                closeRepositoryProxySession(repositoryProxyInterface, logonToken);
            }
        }
        return pQueryItem;
    }

    /**
     * Getting the current session Mode
     * 
     * @return current session Mode
     */
    protected abstract int getSessionMode();

    /**
     * @param repositoryNodeList a list of object that is to fill ...
     * @param itemType to extract
     * @param crit the browsing criterion, may be null
     */
    protected final void browseRepositoryItems(final List<RepositoryNode> repositoryNodeList,
            final RepoItemType itemType, final RepositoryBrowsingCriterion crit) {
        final Scope.Scoper scoper = TraceLog.L.scope("AbstractRepositoryService::browseRepositoryItems [type=" + itemType //$NON-NLS-1$
        + "]"); //$NON-NLS-1$
        try {

            // The business variant path is taken only when a criterion is given. With a null
            // criterion, as from browse(RepoItemType), business variants go through the generic
            // tree builder like every other type.
            if (RepoItemType.BUSINESS_VARIANT.equals(itemType) && crit != null) {
                final BusinessVariantBrowsingCriterion businessVariantBrowsingCriterion =
                    RepositoryItemHelper.convertToBusinessVariantBrowsingCriterion(crit);
                final List<BusinessVariantItem> businessVariantItemList =
                    this.browseBusinessVariantItems(businessVariantBrowsingCriterion);
                // Results are appended to the caller's list, which is never cleared, so earlier
                // contents are kept.
                repositoryNodeList.addAll(businessVariantItemList);
            } else {
                final ManagedSession managedSession = getServiceContext().getSession(); // always from the managed
                // session !
                final RepositoryProxyInterface repositoryProxyInterface = RepositoryProxyFactory.getFactory()
                    .getRepoProxyInterface();
                SessionInfo sessionInfo = null;
                try {
                    sessionInfo = openRepositoryProxySession(repositoryProxyInterface);

                    final RepositoryNodeTreeBuilder builder =
                        RepositoryNodeTreeBuilderFactory.INSTANCE.createBuilder(itemType, repositoryProxyInterface,
                            sessionInfo, managedSession);
                    builder.build(repositoryNodeList, crit);

                } finally {
                    // The session is closed through its SessionInfo. It is skipped when opening
                    // threw, because sessionInfo is then still null.
                    if (sessionInfo != null) {
                        closeRepositoryProxySession(repositoryProxyInterface, sessionInfo);
                    }
                }
            }
        } finally {
            // The trace scope is closed in every case, including when browsing or session handling
            // throws.
            scoper.close();
        }
    }

    /**
     * @param repositoryItem the RepositoryItem
     * @param managementResultStatus status of the managed item action; error statuses raise an exception
     */
    private void checkManagementResultStatus(final RepositoryItem repositoryItem,
        final ManagementResultStatus managementResultStatus) {
        // A missing name becomes "", so the fallbacks below can compare lengths without null
        // checks.
        final String repositoryItemName = repositoryItem.getName() == null ? "" : repositoryItem.getName(); //$NON-NLS-1$

        final RepositoryItemInfo repositoryItemInfo = repositoryItem.getRepositoryItemInfo();
        // The cuid is used only when the item info is a CmsItemInfo with a non-null cuid.
        // Otherwise it is "".
        final String cmsItemCuid =
            repositoryItemInfo instanceof CmsItemInfo && ((CmsItemInfo) repositoryItemInfo).getCuid() != null ? ((CmsItemInfo) repositoryItemInfo)
                .getCuid() : ""; //$NON-NLS-1$

        // Only the three error statuses throw. OK and every other status fall through to default,
        // and the method returns without effect.
        switch (managementResultStatus) {

            case ERR_UNKNOWN:
                // Unknown-action and not-found errors identify the item by cuid, falling back to
                // the name when the cuid is empty.
                throw new RepositoryServiceException.UnknownRepositoryItemActionException(cmsItemCuid.isEmpty() ? repositoryItemName : cmsItemCuid);

            case ERR_NOT_FOUND:
                throw new RepositoryServiceException.RepositoryItemNotFoundException(cmsItemCuid.isEmpty() ? repositoryItemName : cmsItemCuid);

            case ERR_SAME_NAME:
                // A same-name conflict identifies the item by name, falling back to the cuid when
                // the name is empty.
                throw new RepositoryServiceException.RepositoryItemAlreadyExistsException(repositoryItemName.isEmpty() ? cmsItemCuid : repositoryItemName);

            default:
                break;
        }
    }

    /**
     * Validates the {@link RepositoryItemInfo},and cast it into the {@link CmsItemInfo} instance
     * 
     * @param repositoryItemInfo the RepositoryItemInfo that identify a repository item (e.g : folder, universe ...)
     * @return {@link CmsItemInfo} the instance of the <code>RepositoryItemInfo</code> parameter, but
     *         {@link CmsItemInfo} type
     */
    private CmsItemInfo validateRepositoryItemInfo(final RepositoryItemInfo repositoryItemInfo) {
        // Only CMS item info is supported. Any other repository type is rejected before a proxy
        // session is opened.
        if (!(repositoryItemInfo instanceof CmsItemInfo)) {
            throw new UnsupportedRepositoryTypeException(repositoryItemInfo.getRepositoryType());
        }

        final CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
        final String cuid = cmsItemInfo.getCuid();
        final String path = cmsItemInfo.getPath();
        // Either a non-empty cuid or a non-empty path is enough. The item info is rejected only
        // when both are null or empty.
        if ((cuid == null || cuid.length() == 0) && (path == null || path.length() == 0)) {
            throw new InvalidCmsItemInfoException();
        }

        return cmsItemInfo;
    }

    /**
     * Opens a new Repository Proxy session
     * 
     * @param repositoryProxyInterface the Repository Proxy interface
     * @return the open session information
     */
    private SessionInfo openRepositoryProxySession(final RepositoryProxyInterface repositoryProxyInterface) {
        final ServiceContext serviceContext = this.getServiceContext();
        final ManagedSession managedSession = serviceContext.getSession();

        // The mode is supplied by the subclass. It decides below whether the serialized session is
        // sent as a logon token or as a serialized session token.
        final int sessionMode = getSessionMode();

        final SessionSpec sessionSpec = new SessionSpec();
        // This value ends up as the SessionSpec domain and as the host name reported if opening
        // fails. It may be null, in which case no domain is set.
        String configName = (String) managedSession.getSessionProperties().getSessionProperty(CONFIG_NAME);

        sessionSpec.sessionMode(sessionMode);
        sessionSpec.appName(REPO_PROXY_APPLICATION_NAME);

        String serializedSession = null;
        try {
            serializedSession = managedSession.getSerializedSession();
        } catch (final SessionException exception) {
            // A failure to serialize the managed session is rethrown unchecked. No proxy session
            // has been opened at this point, so nothing needs closing.
            throw new CannotRetrieveSesisonTokenException(exception);
        }

        // session mode 6: the serialized session is passed as a logon token
        if (sessionMode == 6) {
            sessionSpec.logonToken(serializedSession);
            // configName may be absent, so pos stays -1 and no truncation happens. The tag is cut
            // only when something precedes it (pos > 0). For example, "Abc (Offline)" gives pos 3
            // and becomes "Abc". A name that starts with the tag is kept whole.
            final int pos = configName == null ? -1 : configName.indexOf(OFFLINE_TAG);
            if (pos > 0) {
                // we need to truncate the final "(Offline" text from the CMS
                final String offlineHostName = configName.substring(0, pos);
                configName = offlineHostName;
            }
        } else {
            sessionSpec.serializedSessionToken(serializedSession);
        }

        sessionSpec.sessionMode(sessionMode);

        // In mode 6 the domain is the truncated name. In every other mode it is the property value
        // exactly as stored.
        if (configName != null) {
            sessionSpec.domain(configName);
        }

        try {
            final SessionInfo sessionInfo = repositoryProxyInterface.openSession(sessionSpec);
            return sessionInfo;
        } catch (final RepoAccessException exception) {
            // The exception carries configName after any truncation, so the reported host matches
            // the domain actually sent.
            throw new RepositoryProxyOpenSessionFailedException(configName, exception);
        }
    }

    private static final String HOST_DELIMITER = "."; //$NON-NLS-1$

    private static final String PORT_DELIMITER = ":"; //$NON-NLS-1$

    /**
     * Delivers a cleaner host name: Just the prefix & the port part, and in lowercase form
     * 
     * @param cmsName the CMS name
     * @return filtered host name
     */
    private String getHostName(final String cmsName) {
        String hostName = null;
        // Only the first dot and the first colon are used. For example, "Abc.Def:12" gives hostPos
        // 3 and portPos 7, so the result is "Abc" + ":12", lowercased to "abc:12". Without a dot
        // the whole name is kept, port included. With a dot but no colon only the text before the
        // dot is kept.
        final int portPos = cmsName.indexOf(PORT_DELIMITER);
        final int hostPos = cmsName.indexOf(HOST_DELIMITER);

        if (hostPos == -1) {
            hostName = cmsName;
        } else if (portPos == -1) {
            hostName = cmsName.substring(0, hostPos);
        } else {
            hostName = cmsName.substring(0, hostPos) + cmsName.substring(portPos);
        }

        // a name without any upper case
        final ManagedSession managedSession = this.getServiceContext().getSession();
        final Locale locale = managedSession.getPrincipalLocale();
        // Lowercasing always goes through an explicit locale. Without a principal locale it falls
        // back to English, so the result does not depend on the JVM default locale's case rules.
        return (locale == null) ? hostName.toLowerCase(Locale.ENGLISH) : hostName.toLowerCase(locale);

    }

    /**
     * Closes a Repository Proxy session
     * 
     * @param repositoryProxyInterface the Repository Proxy interface
     * @param sessionInfo the open session information
     */
    private void closeRepositoryProxySession(final RepositoryProxyInterface repositoryProxyInterface,
            final SessionInfo sessionInfo) {
        // Convenience overload. It closes by the logon token held in the session info.
        final String logonToken = sessionInfo.logonToken();
        closeRepositoryProxySession(repositoryProxyInterface, logonToken);
    }

    /**
     * Closes a Repository Proxy session
     * 
     * @param repositoryProxyInterface the Repository Proxy interface
     * @param logonToken the CMS session logon token
     */
    private void closeRepositoryProxySession(final RepositoryProxyInterface repositoryProxyInterface,
            final String logonToken) {
        // A failed close is rethrown unchecked, with the token attached.
        try {
            repositoryProxyInterface.closeSession(logonToken);
        } catch (final RepoAccessException exception) {
            throw new RepositoryProxyCloseSessionFailedException(logonToken, exception);
        }
    }

    /**
     * Raised when the managed session cannot be serialized for opening a proxy session.
     */
    public static final class CannotRetrieveSesisonTokenException extends BaseRuntimeException {

        private static final long serialVersionUID = 1L;

        public CannotRetrieveSesisonTokenException(final Throwable cause) {
            super(Messages.CANNOT_RETRIEVE_SESSION_TOKEN, cause);
        }

    }

    /**
     * Raised when the proxy refuses to open a session. It carries the domain name that was sent.
     */
    public static final class RepositoryProxyOpenSessionFailedException extends BaseRuntimeException {

        private static final long serialVersionUID = 1L;

        /**
         * @param hostName the repository CMS/DB host name
         * @param cause the throwable cause of the exception to propagate
         */
        public RepositoryProxyOpenSessionFailedException(final String hostName, final Throwable cause) {
            super(Messages.REPO_PROXY_OPEN_SESSION_FAILED, new Serializable[] { hostName }, cause);
        }

    }

    /**
     * Raised when the proxy fails to close a session. It carries the logon token.
     */
    public static final class RepositoryProxyCloseSessionFailedException extends BaseRuntimeException {

        private static final long serialVersionUID = 1L;

        /**
         * @param logonToken the repository CMS session logon token
         * @param cause the throwable cause of the exception to propagate
         */
        public RepositoryProxyCloseSessionFailedException(final String logonToken, final Throwable cause) {
            super(Messages.REPO_PROXY_CLOSE_SESSION_FAILED, new Serializable[] { logonToken }, cause);
        }

    }

    /**
     * Raised for item info that is not CMS item info. It carries the rejected repository type as
     * text.
     */
    public static final class UnsupportedRepositoryTypeException extends BaseRuntimeException {

        private static final long serialVersionUID = 1L;

        /**
         * @param repositoryType the unsupported repository type
         */
        public UnsupportedRepositoryTypeException(final RepositoryType repositoryType) {
            super(Messages.UNSUPPORTED_REPOSITORY_TYPE, new Serializable[] { repositoryType.toString() });
        }

    }

    /**
     * Raised when CMS item info has neither a cuid nor a path.
     */
    public static final class InvalidCmsItemInfoException extends BaseRuntimeException {

        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         */
        public InvalidCmsItemInfoException() {
            super(Messages.INVALID_EMPTY_CMS_ITEM_INFO);
        }

    }

    /**
     * Raised when opening the session or listing business variants fails. The token is null if the
     * session never opened.
     */
    public static final class BiVariantSelectionFailedException extends BaseRuntimeException {

        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * 
         * @param logonToken the logon token
         * @param cause the throwable caused
         */
        public BiVariantSelectionFailedException(final String logonToken, final Throwable cause) {
            super(Messages.BIVARIANT_SELECTION_FAILED, logonToken, cause);
        }

    }

    /**
     * The concrete variants differ only in the session mode of the repository proxy they open:
     * the connection mode of the CMS session picks one.
     */
    public static final class InprocAppServer extends AbstractRepositoryService {
        private static final long serialVersionUID = 1L;

        @Override
        protected int getSessionMode() {
            return 3;
        }
    }

    public static final class InprocClient extends AbstractRepositoryService {
        private static final long serialVersionUID = 1L;

        @Override
        protected int getSessionMode() {
            return 1;
        }
    }

    public static final class InprocServer extends AbstractRepositoryService {
        private static final long serialVersionUID = 1L;

        @Override
        protected int getSessionMode() {
            return 2;
        }
    }

    public static final class Offline extends AbstractRepositoryService {
        private static final long serialVersionUID = 1L;

        @Override
        protected int getSessionMode() {
            return 6;
        }
    }

    public static final class Http extends AbstractRepositoryService {
        private static final long serialVersionUID = 1L;

        @Override
        protected int getSessionMode() {
            return 4;
        }
    }

    public static final class Workgroup extends AbstractRepositoryService {
        private static final long serialVersionUID = 1L;

        @Override
        protected int getSessionMode() {
            return 5;
        }
    }
}
