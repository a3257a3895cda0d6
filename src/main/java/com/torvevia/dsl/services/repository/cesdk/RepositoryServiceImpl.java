/*
 * Serves repository items from the CMS: it browses, fetches, creates, updates and deletes them
 * through repository objects built from the current enterprise session. Each public call turns an
 * item type into a map of root folder to Repository via getRepositoriesMap and createRepositories.
 * It then either asks a tree node builder per map entry to produce nodes or items, or looks up a
 * single file by CUID or path and builds it into an item. Business variants are stored as files
 * under root, then a document folder, then a user folder; the document folder is named after the
 * document's CUID and the user folder after the session user's CUID. No state is kept between
 * calls: the session is fetched from the service context each time.
 */
package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.service.AbstractManagedService;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.framework.session.NativeSession;
import com.torvevia.dsl.framework.session.SessionException;
import com.torvevia.dsl.services.repository.cesdk.resources.Messages;
import com.torvevia.mds.repository.BiVariantFile;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.ResourceID;
import com.torvevia.mds.repository.cmsbrowser.BiVariantFileImpl;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory;
import com.torvevia.mds.repository.cmsbrowser.RepositoryImpl;
import com.torvevia.mds.repository.exceptions.RepositoryException;
import com.crystaldecisions.sdk.exception.SDKException;
import com.crystaldecisions.sdk.framework.IEnterpriseSession;
import com.crystaldecisions.sdk.occa.infostore.IInfoObject;
import com.crystaldecisions.sdk.occa.infostore.IInfoObjects;
import com.crystaldecisions.sdk.occa.security.IUserInfo;
import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.core.emf.serial.EObjectSerializer;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryItemProperty;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.StoredAnswer;
import com.sap.sl.repository.item.UnvUniverseItem;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;
import com.sap.sl.repository.item.info.RepositoryType;
import com.sap.sl.repository.item.util.RepositoryItemHelper;
import com.sap.sl.repository.service.RepositoryService;
import com.torvevia.dsl.commons.exception.NestedException;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Holds no instance fields, so every operation fetches the enterprise session and builds its
 * repository objects afresh.
 */
public class RepositoryServiceImpl extends AbstractManagedService implements RepositoryService {
	/**
	 * Model version written onto each business variant file by createBusinessVariantItem;
	 * updateBusinessVariantItem does not rewrite it.
	 */
	private static final String BI_VARIANT_VERSION = "1.0";

	/**
	 * Filled with the numeric document id by getDocumentFolderName; only objects of kind Webi
	 * match, so an id of any other kind returns no row.
	 */
	private static final String QUERY_SELECT_CUID_FROM_ID = "SELECT SI_CUID from CI_INFOOBJECTS where SI_ID=%d and SI_KIND='Webi'";

	private static final long serialVersionUID = 1L;

	/**
	 * Charset used by URLEncoder when getRepositoryFile turns a path into a URI.
	 */
	private static final String ENCODING = "UTF-8";

	/**
	 * MessageFormat pattern; getPQueryItem replaces {0} with the CUID being looked up.
	 */
	private static final String REPOSITORY_ITEM_CANNOT_BE_LOADED = "Repository Item {0} cannot be loaded. Then, it is ignored.";

	/**
	 * Browses without a criterion, so each builder for the type's root folders appends its nodes
	 * to one list; for PQUERY that means three root folders.
	 */
	@Override
    public List<RepositoryNode> browse(RepoItemType repoItemType) {
		List<RepositoryNode> repositoryNodeList = new ArrayList<RepositoryNode>();
		browseRepositoryItems(repositoryNodeList, repoItemType, (RepositoryBrowsingCriterion) null);
		return repositoryNodeList;
	}

	/**
	 * Hands the traversal to RepositoryItemHelper, which calls back into this service through a
	 * RepositoryBrowserImpl.
	 */
	@Override
    public List<RepositoryNode> browse(RepositoryBrowsingCriterion criterion) {
		RepositoryItemHelper.RepositoryBrowser repositoryBrowser = new RepositoryBrowserImpl(this);
		return RepositoryItemHelper.browseRepository(repositoryBrowser, criterion);
	}

	/**
	 * Works on a copy of the criterion that always carries a user id. For BUSINESS_VARIANT the map
	 * has a single BI_VARIANT entry, so the loop runs once.
	 */
	@Override
    public List<BusinessVariantItem> browseBusinessVariantItems(BusinessVariantBrowsingCriterion criterion) {
		List<BusinessVariantItem> businessVariantItems = new ArrayList<BusinessVariantItem>();
		BusinessVariantBrowsingCriterion criterionWithUserId = buildBusinessVariantBrowsingCriterionWithUserId(criterion);
		for (Map.Entry<CMSRepositoryFactory.ROOT_FOLDER, Repository> itemEntry : getRepositoriesMap(RepoItemType.BUSINESS_VARIANT).entrySet()) {
			// The cast assumes the factory returns a BusinessVariantRepositoryTreeNodeBuilder for
			// BUSINESS_VARIANT; any other builder type raises ClassCastException here.
			BusinessVariantRepositoryTreeNodeBuilder builder = (BusinessVariantRepositoryTreeNodeBuilder) createRepositoryTreeNodeBuilder(RepoItemType.BUSINESS_VARIANT, itemEntry);
			builder.buildBusinessVariantItemsWithUserId(businessVariantItems, criterionWithUserId);
		}
		return businessVariantItems;
	}

	/**
	 * Returns null when the item is not found; the cast fails if the builder yields a different
	 * item class.
	 */
	@Override
    public DslUniverseItem getDslUniverseItem(RepositoryItemInfo repositoryItemInfo) {
		RepositoryItem repositoryItem = retrieveRepositoryItem(RepoItemType.DSL_UNIVERSE, repositoryItemInfo);
		return (DslUniverseItem) repositoryItem;
	}

	@Override
    public UnvUniverseItem getUnvUniverseItem(RepositoryItemInfo repositoryItemInfo) {
		RepositoryItem repositoryItem = retrieveRepositoryItem(RepoItemType.UNV_UNIVERSE, repositoryItemInfo);
		return (UnvUniverseItem) repositoryItem;
	}

	@Override
    public RepositoryItem getItem(RepositoryItemInfo repositoryItemInfo) {
		// Search the different repositories in turn for a matching item.
		final RepoItemType[] repoItemTypeArray = new RepoItemType[] { RepoItemType.DSL_UNIVERSE, RepoItemType.OLAP_CONNECTION, RepoItemType.BUSINESS_VARIANT,
				RepoItemType.PQUERY, RepoItemType.RELATIONAL_CONNECTION, RepoItemType.UNV_UNIVERSE };

		// Only the first failure is kept; exceptions from later types are dropped.
		RuntimeException runtimeException = null;
		RepositoryItem repositoryItem = null;
		for (RepoItemType repoItemType : repoItemTypeArray) {
			try {
				// PQUERY items can sit in several root folders, so they go through getPQueryItem,
				// which scans all of them instead of only the first repository.
				if (RepoItemType.PQUERY.equals(repoItemType)) {
					repositoryItem = getPQueryItem(repositoryItemInfo);
				} else {
					repositoryItem = retrieveRepositoryItem(repoItemType, repositoryItemInfo);
				}
			} catch (RuntimeException e) {
				if (runtimeException == null) {
					// Postpone throwing since we will continue with the others
					runtimeException = e;
				}
			}

			if (repositoryItem != null) {
				break;
			}
		}

		// If DSL_UNIVERSE throws but BUSINESS_VARIANT finds the item, the item is returned and the
		// exception is discarded. Invalid item info makes every type throw, and the exception from
		// DSL_UNIVERSE is rethrown. If nothing throws and nothing matches, null is returned.
		if (repositoryItem == null && runtimeException != null) {
			// Throw it to the user as we could not find any repositoryItem
			throw runtimeException;
		}

		return repositoryItem;
	}

	@Override
    public OlapConnectionItem getOlapConnectionItem(RepositoryItemInfo repositoryItemInfo) {
		RepositoryItem repositoryItem = retrieveRepositoryItem(RepoItemType.OLAP_CONNECTION, repositoryItemInfo);
		return (OlapConnectionItem) repositoryItem;
	}

	@Override
    public RelationalConnectionItem getRelationalConnectionItem(RepositoryItemInfo repositoryItemInfo) {
		RepositoryItem repositoryItem = retrieveRepositoryItem(RepoItemType.RELATIONAL_CONNECTION, repositoryItemInfo);
		return (RelationalConnectionItem) repositoryItem;
	}

	@Override
    public BusinessVariantItem getBusinessVariantItem(RepositoryItemInfo repositoryItemInfo) {
		RepositoryItem repositoryItem = retrieveRepositoryItem(RepoItemType.BUSINESS_VARIANT, repositoryItemInfo);
		return (BusinessVariantItem) repositoryItem;
	}

	/**
	 * Only business variants are handled; any other item, including null, is ignored without
	 * error.
	 */
	@Override
    public void createItem(RepositoryItem repositoryItem) {
		if (repositoryItem instanceof BusinessVariantItem) {
			createBusinessVariantItem((BusinessVariantItem) repositoryItem);
		}
	}

	@Override
    public void createBusinessVariantItem(BusinessVariantItem businessVariantItem) {

		// Throws IllegalStateException when the item has no property bag. Integer.valueOf throws
		// NumberFormatException when the DOCUMENT_ID value is missing or not numeric.
		FolderDescriptor folderDescriptor = getFolderDescriptor(businessVariantItem);
		RepositoryFolder businessVariantFolder = getOrCreateBusinessVariantFolder(folderDescriptor.getDocumentId(), folderDescriptor.getUserCuid());

		// Create BI variant file
		final BiVariantFile biVariantFile = (BiVariantFile) businessVariantFolder.createFile(businessVariantItem.getName(), RepositoryFileType.BI_VARIANT);

		// Set BI variant file data (stored answers serialized with EObjectSerializer)
		setBiVariantFileData(businessVariantItem, biVariantFile);

		// Links the file to exactly one document id and one principal id, both taken from the
		// folder descriptor; all of this is set before the commit call below.
		biVariantFile.setModel(BI_VARIANT_VERSION);
		Set<Integer> documentIdSet = Collections.singleton(folderDescriptor.getDocumentId());
		biVariantFile.setRelationshipToDocumentId(documentIdSet);
		Set<Integer> userIdSet = Collections.singleton(folderDescriptor.getUserId());
		biVariantFile.setRelationshipToPrincipalId(userIdSet);

		// Commit changes
		((BiVariantFileImpl) biVariantFile).commit();

		// Report the CUID and path back to the RepositoryItem
		String uniqueIdentifier = biVariantFile.getUniqueIdentifier();
		String path = biVariantFile.getPath();
		// The CUID and path read after commit become the item's CmsItemInfo, which later updates
		// and deletes use to locate the file directly.
		CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(uniqueIdentifier, path);
		businessVariantItem.setRepositoryItemInfo(cmsItemInfo);
	}

	/**
	 * Like createItem, silently ignores anything that is not a business variant.
	 */
	@Override
    public void updateItem(RepositoryItem repositoryItem) {
		if (repositoryItem instanceof BusinessVariantItem) {
			updateBusinessVariantItem((BusinessVariantItem) repositoryItem);
		}
	}

	/**
	 * Finds the file by CUID when the item has one; otherwise it looks the file up by name in the
	 * session user's folder for the item's document. If no file is found, nothing changes and no
	 * error is raised.
	 */
	@Override
    public void updateBusinessVariantItem(BusinessVariantItem businessVariantItem) {
		final BiVariantFile biVariantFile;
		final CmsItemInfo cmsItemInfo = businessVariantItem.getRepositoryItemInfo();
		final String cuid = (cmsItemInfo == null ? null : cmsItemInfo.getCuid());
		if ((cuid != null) && !cuid.isEmpty()) {
			ResourceID resourceID = ResourceID.create(cuid);
			Repository repository = getRepository(RepoItemType.BUSINESS_VARIANT);
			biVariantFile = (BiVariantFile) repository.getFile(resourceID);
		} else {
			FolderDescriptor folderDescriptor = getFolderDescriptor(businessVariantItem);
			RepositoryFolder repositoryFolder = getBusinessVariantFolder(folderDescriptor.getDocumentId(), folderDescriptor.getUserCuid());
			// A missing document or user folder yields null here; unlike the create path, no
			// folder is created.
			biVariantFile = (repositoryFolder == null ? null : (BiVariantFile) repositoryFolder.getChildFile(businessVariantItem.getName()));
		}

		if (biVariantFile != null) {
			// A null name or description leaves the stored value as it is, but the stored answers
			// are rewritten on every update.
			if (businessVariantItem.getName() != null) {
				biVariantFile.setBusinessName(businessVariantItem.getName());
			}

			if (businessVariantItem.getDescription() != null) {
				biVariantFile.setDescription(businessVariantItem.getDescription());
			}

			// Set BI variant file data (stored answers serialized with
			// EObjectSerializer)
			setBiVariantFileData(businessVariantItem, biVariantFile);

			((BiVariantFileImpl) biVariantFile).commit();
		}
	}

	@Override
    public void deleteItem(RepositoryItem repositoryItem) {
		if (repositoryItem instanceof BusinessVariantItem) {
			deleteBusinessVariantItem((BusinessVariantItem) repositoryItem);
		}
	}

	/**
	 * Deletes only when the session user's folder for the item's document exists; otherwise
	 * nothing happens, even if the item carries a CUID.
	 */
	@Override
    public void deleteBusinessVariantItem(BusinessVariantItem businessVariantItem) {
		FolderDescriptor folderDescriptor = getFolderDescriptor(businessVariantItem);
		RepositoryFolder repositoryFolder = getBusinessVariantFolder(folderDescriptor.getDocumentId(), folderDescriptor.getUserCuid());

		if (repositoryFolder != null) {

			// Delete the businessVariantItem file
			final CmsItemInfo cmsItemInfo = businessVariantItem.getRepositoryItemInfo();
			final String cuid = (cmsItemInfo == null ? null : cmsItemInfo.getCuid());
			if ((cuid != null) && !cuid.isEmpty()) {
				// With a CUID, the file is removed by id through the repository rather than
				// through the folder; without one, it is removed by name from the user folder.
				ResourceID resourceID = ResourceID.create(cuid);
				Repository repository = getRepository(RepoItemType.BUSINESS_VARIANT);
				((RepositoryImpl) repository).deleteFile(resourceID);
			} else {
				repositoryFolder.deleteFile(businessVariantItem.getName());
			}

			// Cleanup walks upward. An empty user folder is removed, and then the document folder
			// if it has no other folders or files left.
			List<RepositoryFile> childFiles = repositoryFolder.getChildFiles();
			if (childFiles.isEmpty()) {
				// Delete principal cuid folder
				RepositoryFolder parentFolder = repositoryFolder.getParentFolder();
				parentFolder.deleteFolder(repositoryFolder.getName());

				List<RepositoryFolder> siblingFolders = parentFolder.getChildFolders();
				List<RepositoryFile> siblingFiles = parentFolder.getChildFiles();
				if (siblingFolders.isEmpty() && siblingFiles.isEmpty()) {
					// Delete document id folder
					RepositoryFolder grandParentFolder = parentFolder.getParentFolder();
					grandParentFolder.deleteFolder(parentFolder.getName());
				}
			}
		}
	}

	/**
	 * Returns the first file, across the public, favorite and inbox repositories, that builds into
	 * a PQueryItem. Lookups or builds that throw are logged and skipped. HashMap iteration order
	 * is not fixed, so if an item matches in more than one root folder, which one is returned is
	 * not defined.
	 */
	@Override
    public PQueryItem getPQueryItem(RepositoryItemInfo repositoryItemInfo) {
		// Validation runs outside the loop, so invalid info is thrown to the caller instead of
		// being logged.
		CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);

		final RepoItemType repoItemType = RepoItemType.PQUERY;
		for (Map.Entry<CMSRepositoryFactory.ROOT_FOLDER, Repository> itemEntry : getRepositoriesMap(repoItemType).entrySet()) {
			try {
				RepositoryFile repositoryFile = getRepositoryFile(itemEntry.getValue(), cmsItemInfo);
				if (repositoryFile == null) {
					continue;
				}

				RepositoryTreeNodeBuilder builder = createRepositoryTreeNodeBuilder(repoItemType, itemEntry);
				final PQueryItem pQueryItem = (PQueryItem) builder.buildRepositoryItem(repositoryFile, (RepositoryBrowsingCriterion) null);
				if (pQueryItem == null) {
					continue;
				}

				// If we reach here, we have a pQueryItem
				return pQueryItem;
			} catch (Exception e) {
				// The CUID is null here when the lookup was made by path.
				String message = MessageFormat.format(REPOSITORY_ITEM_CANNOT_BE_LOADED, cmsItemInfo.getCuid());
				TraceLog.Warning(e, message);
			}
		}

		// pQueryItem could not be found
		return null;
	}

	/**
	 * Appends to the caller's list rather than returning a new one. The finally block closes the
	 * trace scope even when a builder throws.
	 */
	protected void browseRepositoryItems(List<RepositoryNode> repositoryNodeList, final RepoItemType repoItemType,
			RepositoryBrowsingCriterion repositoryBrowsingCriterion) {
		final Scope.Scoper scoper = TraceLog.L.scope("RepositoryServiceImpl::browseRepositoryItems [type=" + repoItemType + "]");
		try {
			Map<CMSRepositoryFactory.ROOT_FOLDER, Repository> repositoriesMap = getRepositoriesMap(repoItemType);
			for (Map.Entry<CMSRepositoryFactory.ROOT_FOLDER, Repository> itemEntry : repositoriesMap.entrySet()) {
				RepositoryTreeNodeBuilder builder = createRepositoryTreeNodeBuilder(repoItemType, itemEntry);
				builder.build(repositoryNodeList, itemEntry.getKey(), repositoryBrowsingCriterion);
			}
		} finally {
			scoper.close();
		}
	}

	/**
	 * Unlike browseBusinessVariantItems, passes the criterion unchanged, with no user id added,
	 * along with the root folder key. RepositoryBrowserImpl is its only caller here.
	 */
	protected List<BusinessVariantItem> browseBusinessVariantItemsWithoutUserId(BusinessVariantBrowsingCriterion businessVariantBrowsingCriterion) {
		List<BusinessVariantItem> businessVariantItems = new ArrayList<BusinessVariantItem>();
		for (Map.Entry<CMSRepositoryFactory.ROOT_FOLDER, Repository> itemEntry : getRepositoriesMap(RepoItemType.BUSINESS_VARIANT).entrySet()) {
			BusinessVariantRepositoryTreeNodeBuilder builder = (BusinessVariantRepositoryTreeNodeBuilder) createRepositoryTreeNodeBuilder(RepoItemType.BUSINESS_VARIANT, itemEntry);
			builder.buildBusinessVariantItems(businessVariantItems, businessVariantBrowsingCriterion, itemEntry.getKey());
		}
		return businessVariantItems;
	}

	/**
	 * Adapter given to RepositoryItemHelper; each callback forwards to the owning service.
	 */
	private static final class RepositoryBrowserImpl implements RepositoryItemHelper.RepositoryBrowser {

		private final RepositoryServiceImpl repositoryServiceImpl;

		protected RepositoryBrowserImpl(RepositoryServiceImpl repositoryServiceImpl) {
			this.repositoryServiceImpl = repositoryServiceImpl;
		}

		@Override
		public List<BusinessVariantItem> browseBusinessVariantItems(BusinessVariantBrowsingCriterion businessVariantBrowsingCriterion) {
			return repositoryServiceImpl.browseBusinessVariantItemsWithoutUserId(businessVariantBrowsingCriterion);
		}

		@Override
		public List<RepositoryNode> browseRepositoryItems(RepositoryBrowsingCriterion repositoryBrowsingCriterion) {
			List<RepositoryNode> repositoryNodeList = new ArrayList<RepositoryNode>();
			// The item type is read from the criterion, so this callback needs a non-null
			// criterion.
			RepoItemType repoItemType = repositoryBrowsingCriterion.getItemType();
			repositoryServiceImpl.browseRepositoryItems(repositoryNodeList, repoItemType, repositoryBrowsingCriterion);
			return repositoryNodeList;
		}

		@Override
		public List<RepositoryNode> browseRepositoryItems(RepoItemType repoItemType) {
			return repositoryServiceImpl.browse(repoItemType);
		}
	}

	/**
	 * Where a variant lives: the document id picks the document folder, the user CUID picks the
	 * user folder, and the user id becomes the file's principal relationship.
	 */
	private static class FolderDescriptor {
		private final Integer	documentId;

		private final String	userCuid;

		private final Integer	userId;

		protected FolderDescriptor(Integer documentId, String userCuid, int userId) {
			this.documentId = documentId;
			this.userCuid = userCuid;
			this.userId = userId;
		}

		public Integer getDocumentId() {
			return documentId;
		}

		public String getUserCuid() {
			return userCuid;
		}

		public Integer getUserId() {
			return userId;
		}
	}

	/**
	 * Only the document id comes from the item. The user CUID and id come from the session, so a
	 * variant is always placed under the calling user. An SDKException is wrapped in a
	 * NestedException.
	 */
	private FolderDescriptor getFolderDescriptor(BusinessVariantItem businessVariantItem) {
		PropertyBag propertyBag = businessVariantItem.getPropertyBag();
		if (propertyBag == null) {
			throw new IllegalStateException();
		}

		String documentIdString = propertyBag.getPropertyValue(RepositoryItemProperty.DOCUMENT_ID.getLiteral());
		Integer documentId = Integer.valueOf(documentIdString);

		IEnterpriseSession enterpriseSession = getEnterpriseSession();
		String userCuid;
		int userId;
		try {
			IUserInfo userInfo = enterpriseSession.getUserInfo();
			userCuid = userInfo.getUserCUID();
			userId = userInfo.getUserID();
		} catch (SDKException e) {
			throw new NestedException(e);
		}

		return new FolderDescriptor(documentId, userCuid, userId);
	}

	/**
	 * Resolves root, then document folder, then user folder, creating each missing level. Throws
	 * IllegalStateException if the repository has no root folder.
	 */
	private RepositoryFolder getOrCreateBusinessVariantFolder(Integer documentId, String userCuid) {
		Repository repository = getRepository(RepoItemType.BUSINESS_VARIANT);

		RepositoryFolder rootFolder = repository.getRootFolder();
		if (rootFolder == null) {
			throw new IllegalStateException();
		}

		String documentFolderName = getDocumentFolderName(repository, documentId);
		RepositoryFolder documentFolder = rootFolder.getChildFolder(documentFolderName);
		if (documentFolder == null) {
			documentFolder = rootFolder.createFolder(documentFolderName);
		}

		RepositoryFolder principalFolder = documentFolder.getChildFolder(userCuid);
		if (principalFolder == null) {
			principalFolder = documentFolder.createFolder(userCuid);
		}

		return principalFolder;
	}

	/**
	 * Same walk as getOrCreateBusinessVariantFolder but read-only: returns null when either level
	 * is missing.
	 */
	private RepositoryFolder getBusinessVariantFolder(Integer documentId, String userCuid) {
		Repository repository = getRepository(RepoItemType.BUSINESS_VARIANT);

		RepositoryFolder rootFolder = repository.getRootFolder();
		if (rootFolder == null) {
			throw new IllegalStateException();
		}

		String documentFolderName = getDocumentFolderName(repository, documentId);
		RepositoryFolder documentFolder = rootFolder.getChildFolder(documentFolderName);
		return (documentFolder == null ? null : documentFolder.getChildFolder(userCuid));
	}

	/**
	 * Queries the info store, which requires the repository to be a RepositoryImpl. If several
	 * rows come back, the last row's CUID is used; with no rows the name is null. An SDKException
	 * is wrapped in a NestedException.
	 */
	private static String getDocumentFolderName(Repository repository, Integer documentId) throws RepositoryException {
		String docCuid = null;
		try {
			String query = String.format(QUERY_SELECT_CUID_FROM_ID, documentId);
			IInfoObjects col = ((RepositoryImpl) repository).getInfoStore().query(query);
			for (int i = 0; i < col.size(); i++) {
				IInfoObject obj = col.get(i);
				docCuid = obj.getCUID();
			}

			return docCuid;
		} catch (SDKException e) {
			throw new NestedException(e);
		}
	}

	/**
	 * Each missing step (no repository, no file, no builder result) yields null rather than an
	 * error. Only the type's first repository is searched, and a builder is created only once a
	 * file has been found.
	 */
	private RepositoryItem retrieveRepositoryItem(RepoItemType repoItemType, RepositoryItemInfo repositoryItemInfo) {
		CmsItemInfo cmsItemInfo = validateRepositoryItemInfo(repositoryItemInfo);

		final Repository repository = getRepository(repoItemType);
		final RepositoryFile repositoryFile = (repository == null ? null : getRepositoryFile(repository, cmsItemInfo));
		final RepositoryTreeNodeBuilder repositoryTreeNodeBuilder = (repositoryFile == null ? null
				: RepositoryTreeNodeBuilderFactory.INSTANCE.createBuilder(repoItemType, getServiceContext().getSession(), repository));
		final RepositoryItem repositoryItem = (repositoryTreeNodeBuilder == null ? null
				: repositoryTreeNodeBuilder.buildRepositoryItem(repositoryFile, (RepositoryBrowsingCriterion) null));
		return repositoryItem;
	}

	/**
	 * Every type except PQUERY maps to a single entry, so "first" is unambiguous for them. For
	 * PQUERY, HashMap order decides which root folder comes back.
	 */
	private Repository getRepository(RepoItemType repoItemType) {
		Map<CMSRepositoryFactory.ROOT_FOLDER, Repository> repositoriesMap = getRepositoriesMap(repoItemType);

		// Only the first repository of the map is used
		Collection<Repository> repositoryCollection = repositoriesMap.values();
		Iterator<Repository> iterator = repositoryCollection.iterator();
		final Repository repository = (iterator.hasNext() ? iterator.next() : null);
		return repository;
	}

	/**
	 * Nothing is cached: each call makes one factory call per root folder of the type.
	 */
	private Map<CMSRepositoryFactory.ROOT_FOLDER, Repository> getRepositoriesMap(RepoItemType repoItemType) {
		IEnterpriseSession enterpriseSession = getEnterpriseSession();
		Map<CMSRepositoryFactory.ROOT_FOLDER, Repository> repositories = createRepositories(repoItemType, enterpriseSession);
		return repositories;
	}

	/**
	 * Both universe types share the application repository, both connection types share the
	 * connection repository, and PQUERY gets three root folders. Any type without a case here
	 * throws UnexpectedRepositoryItemClassException.
	 */
	private static Map<CMSRepositoryFactory.ROOT_FOLDER, Repository> createRepositories(RepoItemType repoItemType, IEnterpriseSession enterpriseSession) {
		Map<CMSRepositoryFactory.ROOT_FOLDER, Repository> repositories = new HashMap<CMSRepositoryFactory.ROOT_FOLDER, Repository>();
		switch (repoItemType) {
		case DSL_UNIVERSE:
		case UNV_UNIVERSE:
			Repository dslRepository = CMSRepositoryFactory.createApplicationRepository(enterpriseSession);
			repositories.put(CMSRepositoryFactory.ROOT_FOLDER.OTHER, dslRepository);
			break;
		case OLAP_CONNECTION:
		case RELATIONAL_CONNECTION:
			Repository connectionRepository = CMSRepositoryFactory.createConnectionRepository(enterpriseSession);
			repositories.put(CMSRepositoryFactory.ROOT_FOLDER.OTHER, connectionRepository);
			break;
		case SETS:
			Repository setsRepository = CMSRepositoryFactory.createSetsRepository(enterpriseSession);
			repositories.put(CMSRepositoryFactory.ROOT_FOLDER.OTHER, setsRepository);
			break;
		case PQUERY:
			// PQuery browsing starts from 3 root folders
			Repository publicPQueryRepository = CMSRepositoryFactory.createPQueriesRepository(enterpriseSession, CMSRepositoryFactory.ROOT_FOLDER.PUBLIC);
			repositories.put(CMSRepositoryFactory.ROOT_FOLDER.PUBLIC, publicPQueryRepository);

			Repository favoritePQueryRepository = CMSRepositoryFactory.createPQueriesRepository(enterpriseSession, CMSRepositoryFactory.ROOT_FOLDER.FAVORITE);
			repositories.put(CMSRepositoryFactory.ROOT_FOLDER.FAVORITE, favoritePQueryRepository);

			Repository inboxesPQueryRepository = CMSRepositoryFactory.createPQueriesRepository(enterpriseSession, CMSRepositoryFactory.ROOT_FOLDER.INBOXES);
			repositories.put(CMSRepositoryFactory.ROOT_FOLDER.INBOXES, inboxesPQueryRepository);
			break;
		case BUSINESS_VARIANT:
			Repository biVariantRepository = CMSRepositoryFactory.createBiVariantRepository(enterpriseSession, CMSRepositoryFactory.ROOT_FOLDER.BI_VARIANT);
			repositories.put(CMSRepositoryFactory.ROOT_FOLDER.BI_VARIANT, biVariantRepository);
			break;
		default:
			throw new RepositoryTreeNodeBuilderFactory.UnexpectedRepositoryItemClassException(repoItemType);
		}
		return repositories;
	}

	/**
	 * Accepts only a CmsItemInfo with a non-empty CUID or path; other kinds of info raise
	 * UnsupportedRepositoryTypeException. A null argument fails with NullPointerException when
	 * getRepositoryType is called on it.
	 */
	private static CmsItemInfo validateRepositoryItemInfo(RepositoryItemInfo repositoryItemInfo) {
		if (!(repositoryItemInfo instanceof CmsItemInfo)) {
			throw new UnsupportedRepositoryTypeException(repositoryItemInfo.getRepositoryType());
		}

		CmsItemInfo cmsItemInfo = (CmsItemInfo) repositoryItemInfo;
		String cuid = cmsItemInfo.getCuid();
		String path = cmsItemInfo.getPath();
		if (((cuid == null) || (cuid.length() == 0)) && ((path == null) || (path.length() == 0))) {
			throw new InvalidCmsItemInfoException();
		}
		return cmsItemInfo;
	}

	/**
	 * The CUID wins when both CUID and path are set. The path is URL-encoded as a whole before
	 * becoming a URI, so "/A B" becomes "%2FA+B". Encoding or URI errors are rethrown unchecked.
	 */
	private static RepositoryFile getRepositoryFile(final Repository repository, final CmsItemInfo cmsItemInfo) {
		final RepositoryFile repositoryFile;

		if ((cmsItemInfo.getCuid() != null) && (cmsItemInfo.getCuid().length() > 0)) {
			ResourceID resourceid = ResourceID.create(cmsItemInfo.getCuid());
			repositoryFile = repository.getFile(resourceid);
		} else if ((cmsItemInfo.getPath() != null) && (cmsItemInfo.getPath().length() > 0)) {
			URI uri;
			try {
				String encodedUniversePath = URLEncoder.encode(cmsItemInfo.getPath(), ENCODING);
				uri = new URI(encodedUniversePath);
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			} catch (URISyntaxException e) {
				throw new RuntimeException(e);
			}

			repositoryFile = repository.getFile(uri);
		} else {
			repositoryFile = null;
		}

		return repositoryFile;
	}

	/**
	 * Only copies of the stored answers go to the serializer, never the item's own StoredAnswer
	 * objects. An IOException is rethrown unchecked before anything is written to the file.
	 */
	private static void setBiVariantFileData(BusinessVariantItem businessVariantItem, BiVariantFile biVariantFile) {
		// Keep copies of stored answers
		final List<EObject> storedAnswers = new ArrayList<EObject>();
		for (StoredAnswer storedAnswer : businessVariantItem.getStoredAnswers()) {
			storedAnswers.add(EcoreUtil.copy(storedAnswer));
		}

		// Get bi file data
		final String data;
		try {
			data = EObjectSerializer.toXMIList(storedAnswers);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}

		// Because the description is also set here, both create and update store it whenever it is
		// non-null.
		if (businessVariantItem.getDescription() != null) {
			biVariantFile.setDescription(businessVariantItem.getDescription());
		}

		biVariantFile.setData(data);
	}

	/**
	 * Each builder receives the current managed session and the repository of one map entry; the
	 * root folder key is passed separately to the builder's methods.
	 */
	private RepositoryTreeNodeBuilder createRepositoryTreeNodeBuilder(final RepoItemType repoItemType, Map.Entry<CMSRepositoryFactory.ROOT_FOLDER, Repository> itemEntry) {
		ManagedSession managedSession = getServiceContext().getSession();
		return RepositoryTreeNodeBuilderFactory.INSTANCE.createBuilder(repoItemType, managedSession, itemEntry.getValue());
	}

	/**
	 * Returns a new criterion holding every property of the given one, and adds USER_ID from the
	 * session only when it is absent, so an explicit user id wins. For example, DOCUMENT_ID=42
	 * with no USER_ID becomes DOCUMENT_ID=42 plus USER_ID set to the session user's id in decimal.
	 * The given criterion is not modified, and a null criterion throws NullPointerException.
	 */
	private BusinessVariantBrowsingCriterion buildBusinessVariantBrowsingCriterionWithUserId(BusinessVariantBrowsingCriterion criterion) {
		// Create new criterion for browsing the repositories
		BusinessVariantBrowsingCriterion criterionWithUserId = RepoitemFactory.eINSTANCE.createBusinessVariantBrowsingCriterion();
		PropertyBag propertyBagWithUserId = CommonFactory.eINSTANCE.createPropertyBag();

		PropertyBag criterionPropertyBag = criterion.getPropertyBag();
		List<Property> criterionPropertyList = (criterionPropertyBag == null ? null : criterionPropertyBag.getProperties());

		boolean userIdFound = false;
		if (criterionPropertyList != null) {
			for (Property criterionProperty : criterionPropertyList) {
				propertyBagWithUserId.setPropertyValue(criterionProperty.getName(), criterionProperty.getValue_2());
				if (RepositoryItemProperty.USER_ID.getLiteral().equals(criterionProperty.getName())) {
					userIdFound = true;
				}
			}
		}

		if (!userIdFound) {
			// Retrieve user id from session
			IEnterpriseSession enterpriseSession = getEnterpriseSession();
			try {
				IUserInfo userInfo = enterpriseSession.getUserInfo();
				propertyBagWithUserId.setPropertyValue(RepositoryItemProperty.USER_ID.getLiteral(), Integer.toString(userInfo.getUserID()));
			} catch (SDKException e) {
				throw new NestedException(e);
			}
		}

		criterionWithUserId.setPropertyBag(propertyBagWithUserId);
		return criterionWithUserId;
	}

	/**
	 * Unwraps the framework session to the SDK enterprise session. A SessionException becomes
	 * CannotRetrieveNativeSessionException; any other failure propagates unchanged.
	 */
	private IEnterpriseSession getEnterpriseSession() {
		ManagedSession managedSession = getServiceContext().getSession();
		try {
			NativeSession nativeSession = managedSession.getNativeSession();
			IEnterpriseSession enterpriseSession = nativeSession.getSessionHandler(IEnterpriseSession.class);
			return enterpriseSession;
		} catch (SessionException e) {
			throw new CannotRetrieveNativeSessionException(e);
		}
	}

	/**
	 * Thrown by getEnterpriseSession, carrying the SessionException as its cause.
	 */
	public static final class CannotRetrieveNativeSessionException extends BaseRuntimeException {

		private static final long serialVersionUID = 1L;

		public CannotRetrieveNativeSessionException(Throwable cause) {
			super(Messages.CANNOT_RETRIEVE_NATIVE_SESSION, cause);
		}
	}

	/**
	 * Thrown by validateRepositoryItemInfo for non-CMS info; the message argument is the
	 * repository type's string form.
	 */
	public static final class UnsupportedRepositoryTypeException extends BaseRuntimeException {

		private static final long serialVersionUID = 1L;

		public UnsupportedRepositoryTypeException(RepositoryType repositoryType) {
			super(Messages.UNSUPPORTED_REPOSITORY_TYPE, new Serializable[] { repositoryType.toString() });
		}
	}

	/**
	 * Thrown when a CmsItemInfo has neither a CUID nor a path.
	 */
	public static final class InvalidCmsItemInfoException extends BaseRuntimeException {

		private static final long serialVersionUID = 1L;

		public InvalidCmsItemInfoException() {
			super(Messages.INVALID_EMPTY_CMS_ITEM_INFO);
		}
	}
}
