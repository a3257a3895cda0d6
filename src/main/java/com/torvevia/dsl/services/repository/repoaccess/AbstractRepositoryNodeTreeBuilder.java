/*
 * Builds browsable repository trees (folders holding repository items) for one item type from the
 * folder trees returned by the repository proxy interface. build turns the browsing criterion into
 * an access-right map and asks the subclass for right base identifiers. When it gets identifiers,
 * it queries the proxy for the items the user may see and keeps only leaves with those CUIDs.
 * buildItemTreeDescriptorList fetches one tree per configured folder type. If a cache was
 * supplied, preLoadRepoItems fills it in batches before buildRepositoryNode walks each tree
 * recursively. Subclasses supply the right identifiers, batch item loading and single-item
 * loading.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.bo.RepositoryProxyInterface.RepositoryProxyInterface;
import com.bo.repo_proxy.IExportable;
import com.bo.repo_proxy.RepoAccessException;
import com.bo.repo_proxy.RepoProxyConstants.Folders;
import com.bo.repo_proxy.serialization.ComparisonOperator;
import com.bo.repo_proxy.serialization.Criteria;
import com.bo.repo_proxy.serialization.CriteriaNode;
import com.bo.repo_proxy.serialization.Item;
import com.bo.repo_proxy.serialization.ItemList;
import com.bo.repo_proxy.serialization.ItemTree;
import com.bo.repo_proxy.serialization.ItemTreeNode;
import com.bo.repo_proxy.serialization.LogicalOperator;
import com.bo.repo_proxy.serialization.NodeObject;
import com.bo.repo_proxy.serialization.PermissionCriterion;
import com.bo.repo_proxy.serialization.SessionInfo;
import com.torvevia.dsl.commons.exception.BaseRuntimeException;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.repoaccess.RepositoryItemBuilder.RepositoryItemMap;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryFolder;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.impl.RepositoryFolderImpl;
import com.sap.sl.repository.item.impl.RepositoryItemImpl;
import com.sap.tracelog.Scope.Scoper;
import com.sap.tracelog.TraceLog;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;

/**
 * Base implementation for the RepositoryNodeTreeBuilder.<br>
 * Specific implementation must be defined in subclasses and should at least
 * define the rightBaseIdentifierArray to use when building an item 
 * and the way to create repositoryItem from cuid and session.
 * 
 *
 * @param <IExportableT> The service specific item type
 * @param <RepositoryItemT> The associated repositoryItem
 * 
 */
public abstract class AbstractRepositoryNodeTreeBuilder<
		IExportableT extends IExportable,
		RepositoryItemT extends RepositoryItem>
	implements RepositoryNodeTreeBuilder {
	
	/*
	 * Constants
	 */
	private static final String REPOSITORY_ITEM_CANNOT_BE_LOADED = "Repository Item {0} cannot be loaded. Then, it is ignored.";
	/**
	 * Property name used in the kind criterion of retrieveItemList; it is compared for equality
	 * with repositoryKindPropertyValue.
	 */
	private static final String SI_KIND = "SI_KIND";
	/**
	 * Passed to getTree as the root folder id and reported in
	 * RepositoryProxyGetTreeFailedException when no concrete folder applies.
	 */
	private static final int UNSPECIFIED_FOLDER_ID = -1;
	/**
	 * Maximum number of node objects sent to buildRepositoryItemMap in one call; 250 leaves give
	 * batches of 100, 100 and 50.
	 */
	private static final int REPOPROXY_BATCH_SIZE = 100;
	
	/*
	 * Instance attributes
	 */
	private final RepositoryProxyInterface repositoryProxyInterface;
	private final SessionInfo sessionInfo;
	private final ManagedSession managedSession;
	private final int repositoryProxyItemType;
	private final String repositoryKindPropertyValue;
	private final Folders[] itemTreeFolderTypeArray;
	/**
	 * Optional cache of preloaded items keyed by CUID with a visibility flag; when null, every
	 * leaf is loaded on its own through buildRepositoryItem(logonToken, cuid). When it is not
	 * null, each build clears and refills it.
	 */
	private final RepositoryItemMap<IExportableT, RepositoryItemT> nodesCache;
	
	/*
	 * Constructors
	 */
	protected AbstractRepositoryNodeTreeBuilder(
			RepositoryProxyInterface repositoryProxyInterface,
			SessionInfo sessionInfo,
			ManagedSession managedSession,
			int repositoryProxyItemType,
			String repositoryKindPropertyValue,
			Folders[] itemTreeFolderTypeArray) {
		// Delegates with a null cache, so builders made this way never preload and never call
		// buildRepositoryItemMap.
		this(repositoryProxyInterface, 
				sessionInfo, 
				managedSession,
				repositoryProxyItemType, 
				repositoryKindPropertyValue,
				itemTreeFolderTypeArray,
				null);
	}
	
	protected AbstractRepositoryNodeTreeBuilder(
			RepositoryProxyInterface repositoryProxyInterface,
			SessionInfo sessionInfo,
			ManagedSession managedSession,
			int repositoryProxyItemType,
			String repositoryKindPropertyValue,
			Folders[] itemTreeFolderTypeArray,
			RepositoryItemMap<IExportableT, RepositoryItemT> nodesCache) {
		this.repositoryProxyInterface = repositoryProxyInterface;
		this.sessionInfo = sessionInfo;
		this.managedSession = managedSession;
		this.repositoryProxyItemType = repositoryProxyItemType;
		this.repositoryKindPropertyValue = repositoryKindPropertyValue;
		this.itemTreeFolderTypeArray = itemTreeFolderTypeArray;
		this.nodesCache = nodesCache;
	}
	
	/*
	 * Implementation details
	 */
	@Override
	public final void build(
			List<RepositoryNode> repositoryNodes,
			RepositoryBrowsingCriterion repositoryBrowsingCriterion) {
		//----------
		// Build an access right list from the criterion.
		//----------
		Map<String, String> accessRightPropertyBag;
		
		// A null criterion gives a null map, and that null is passed on to
		// getRightBaseIdentifierArray.
		if (repositoryBrowsingCriterion == null) {
			accessRightPropertyBag = null;
		}
		//----------
		// Build access right list from the propertyBag.
		// Repository browsing criterion property name is the access attribute name.
		// Criterion property value is the use identifier.
		//----------
		else {
			accessRightPropertyBag = new HashMap<String, String>();
			
			PropertyBag criterionPropertyBag = repositoryBrowsingCriterion.getPropertyBag();
			List<Property> criterionPropertyList = criterionPropertyBag.getProperties();
			
			for (Property criterionProperty : criterionPropertyList) {
				accessRightPropertyBag.put(
						criterionProperty.getName(),
						criterionProperty.getValue_2());
			}
		}
		
		//----------
		// Ask right base identifier to used for rights management
		//----------
		int[] rightBaseIdentifierArray = getRightBaseIdentifierArray(accessRightPropertyBag);
		
		//----------
		// Create node tree without right management
		//----------
		if (rightBaseIdentifierArray == null) {
			// A null array means no right filtering, so every leaf is kept (a null CUID list
			// disables the filter in buildRepositoryNode).
			buildRepositoryNodeList(repositoryNodes, repositoryBrowsingCriterion, null);
		}
		
		//----------
		// Create node tree with right management
		//----------
		else {
			// The logon token is read once so the query and any failure report use the same value.
			String logonToken = getSessionInfo().logonToken();
			ItemList<Item> itemList;
			try {
				itemList = retrieveItemList(logonToken, rightBaseIdentifierArray);
			}
			catch (RepoAccessException eRepoAccess) {
				// Reports the first configured folder type, which needs itemTreeFolderTypeArray to
				// have at least one element.
				throw new RepositoryProxyGetTreeFailedException(
						logonToken, UNSPECIFIED_FOLDER_ID, itemTreeFolderTypeArray[0].getKey(), repositoryProxyItemType, eRepoAccess);
			}
			
			int itemCount = itemList.size();
			List<String> itemCuidList = new ArrayList<String>();
			// Collects the CUIDs of the items the proxy returned. An item whose CUID cannot be
			// read is logged and left out, so any tree leaf with that CUID is dropped later.
			for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
				Item item = itemList.get(itemIndex);
				try {
					String itemCuid = item.getCuid();
					itemCuidList.add(itemCuid);
				}
				catch (Exception e) {
					TraceLog.Error(e);
				}
			}
			
			buildRepositoryNodeList(
					repositoryNodes,
					repositoryBrowsingCriterion,
					itemCuidList);
		}
	}

	
	/*
	 * Implementation helpers available for subclasses
	 */
	protected final RepositoryProxyInterface getRepositoryProxyInterface() {
		return this.repositoryProxyInterface;
	}

	protected final SessionInfo getSessionInfo() {
		return this.sessionInfo;
	}

	/*
	 * Implementation helpers to implement
	 */
	protected abstract int[] getRightBaseIdentifierArray(Map<String, String> accessRightPropertyBag);
	/**
	 * Called only from preLoadRepoItems, with at most REPOPROXY_BATCH_SIZE node objects at a time;
	 * the returned map must be iterable over CUIDs and answer visibility for each.
	 */
	protected abstract RepositoryItemMap<IExportableT, RepositoryItemT> buildRepositoryItemMap(
			List<NodeObject> nodeObjectList,
			String logonToken,
			Map<String, String> accessRightPropertyBag);
	/**
	 * Loads one item by CUID; used when there is no cache or when the cache has no entry for the
	 * CUID.
	 */
	protected abstract RepositoryItemT buildRepositoryItem(
			String logonToken,
			String cuid);
	
	/*
	 * Local helpers
	 */
	private void buildRepositoryNodeList(
			List<RepositoryNode> repositoryNodes, 
			RepositoryBrowsingCriterion repositoryBrowsingCriterion,
			List<String> itemCuidList) {
		// Trees are fetched before preloading, because the leaves to preload come from those same
		// trees.
		List<ItemTreeDescriptor> itemTreeDescriptorList = buildItemTreeDescriptorList();
		
		//----------
		// Pre load every item
		//----------
		if(nodesCache != null){
			// Leaves of all folder trees go into one list, so a single preload pass serves every
			// root.
			List<NodeObject> nodeObjectList = new ArrayList<NodeObject>();
			for (ItemTreeDescriptor itemTreeDescriptor: itemTreeDescriptorList) {
				ItemTree itemTree = itemTreeDescriptor.getItemTree();
				ItemTreeNode itemTreeNode = itemTree.getRoot();
				listTreeLeaves(itemTreeNode, nodeObjectList);
			}
			
			preLoadRepoItems(nodeObjectList, repositoryBrowsingCriterion);
		}
		
		// Roots are appended in the order of itemTreeFolderTypeArray, minus folders whose tree was
		// null; each root gets the display name chosen in buildItemTreeDescriptorList.
		for (ItemTreeDescriptor itemTreeDescriptor: itemTreeDescriptorList) {
			ItemTree itemTree = itemTreeDescriptor.getItemTree();
			ItemTreeNode itemTreeNode = itemTree.getRoot();
			String rootFolderName = itemTreeDescriptor.getItemTreeName();
			
			RepositoryNode repositoryNode = buildRepositoryNode(
					itemTreeNode, 
					rootFolderName, 
					itemCuidList);
			repositoryNodes.add(repositoryNode);
		}
	}

	private ItemList<Item> retrieveItemList(
			String logonToken,
			int[] rightBaseIdentifierArray) throws RepoAccessException {
		//----------
		// Build criteria
		//----------
		int itemType = 2;

		// The root node carries the children and the logical operator; the Criteria object wraps
		// it and is what the proxy receives.
		CriteriaNode rootCriteriaNode = new CriteriaNode();
		Criteria criteria = new Criteria(rootCriteriaNode);

		String[] properties = new String[0];
		boolean withACL = false;

		// SI_KIND==repositoryKindPropertyValue
		CriteriaNode kindCriteriaNode = new CriteriaNode();
		// Shared kind condition, SI_KIND equal to repositoryKindPropertyValue, reused for every
		// right base identifier.
		kindCriteriaNode.setCriterion(SI_KIND, ComparisonOperator.EQUAL, new Object[] {repositoryKindPropertyValue});

		//Create one node per base according to the access rights
		if (rightBaseIdentifierArray != null) {
			int userId = getSessionInfo().userId();
			for (int rightBaseIdentifier : rightBaseIdentifierArray) {
				
				// (SI_KIND==repositoryKindPropertyValue && rightX==userId && baseId==Y)
				CriteriaNode specificKindCriteriaNode = new CriteriaNode();
				// Permission condition that ties the current user id to one right base identifier
				// for this kind.
				PermissionCriterion permissionCriterion = new PermissionCriterion(userId, rightBaseIdentifier, repositoryKindPropertyValue);
				specificKindCriteriaNode.setCriterion(permissionCriterion);
				
				// Each identifier appends the kind node and its permission node to the same root
				// and sets AND again, so with identifiers 1 and 2 the root holds four children
				// joined by AND.
				rootCriteriaNode.addChildren(new CriteriaNode[] {kindCriteriaNode, specificKindCriteriaNode});
				rootCriteriaNode.setLogicalOperator(LogicalOperator.AND);
			}
		}

		//----------
		// Retrieve the matching items
		//----------
		ItemList<Item> itemList = getRepositoryProxyInterface().getItemList(
				logonToken,
				itemType,
				criteria,
				properties,
				withACL);
		
		return itemList;
	}

	private List<ItemTreeDescriptor> buildItemTreeDescriptorList() {
		List<ItemTreeDescriptor> itemTreeDescriptorList = new ArrayList<ItemTreeDescriptor>();
		
		// The LinkedHashMap keeps folders in array order, so the roots follow the order the
		// subclass lists its folder types in.
		Map<Folders, ItemTree> itemTreeMap = new LinkedHashMap<Folders, ItemTree>();
		
		String logonToken = this.sessionInfo.logonToken();
		// All trees are requested from the unspecified root id, with only the folder type key
		// changing per call.
		int repositoryProxyRootFolderId = UNSPECIFIED_FOLDER_ID;

		//----------
		// Get an ItemTree for each standard folder activated for each type.
		//----------
		for (Folders folderType : itemTreeFolderTypeArray) {
			int repositoryProxyFolderTypeKey = folderType.getKey();
			ItemTree itemTree;
			try {
				// A proxy failure aborts the whole build with
				// RepositoryProxyGetTreeFailedException rather than skipping the folder.
				itemTree = repositoryProxyInterface.getTree(
						logonToken, 
						repositoryProxyRootFolderId, 
						repositoryProxyFolderTypeKey, 
						repositoryProxyItemType,
						true);
			}
			catch (RepoAccessException eRepoAccess) {
				throw new RepositoryProxyGetTreeFailedException(
						logonToken, 
						repositoryProxyRootFolderId, 
						repositoryProxyFolderTypeKey, 
						repositoryProxyItemType, 
						eRepoAccess);
			}
			
			//----------
			// RepositoryProxyInterface.getTree can return null
			//----------
			if (itemTree == null) {
				// A null tree is only logged; that folder then gets no root node.
				TraceLog.Warning(
						"itemTree returned by RepoProxy is null for folder '%s'. Skipping this itemTree while browsing objects of type '%s'", 
						folderType,
						Integer.toString(this.repositoryProxyItemType));
			}
			else {
				itemTreeMap.put(folderType, itemTree);
			}
		}
		
		// Second pass: picks each root's display name from the folder type.
		Set<Map.Entry<Folders, ItemTree>> itemTreeEntrySet = itemTreeMap.entrySet();
		
		//----------
		// For each standard folder, add the corresponding tree to the returned nodes.
		//----------
		for (Entry<Folders, ItemTree> itemTreeEntry : itemTreeEntrySet) {
			ItemTree itemTree = itemTreeEntry.getValue();
			ItemTreeNode itemTreeNode = itemTree.getRoot();

			Folders folderType = itemTreeEntry.getKey();
			NodeObject nodeObject = itemTreeNode.getNodeObject();

			String rootFolderName;
			
			//----------
			// Handle known folder name translation
			//----------
			if (folderType == Folders.PUBLIC_FOLDER) {
				rootFolderName = Messages.getLocalizedMessage(Messages.BROWSING_FOLDER_PUBLIC);
			}
			else if(folderType == Folders.INBOXES_FOLDER) {
				rootFolderName = Messages.getLocalizedMessage(Messages.BROWSING_FOLDER_INBOX);
			}
			else if(folderType == Folders.FAVORITE_FOLDER) {
				rootFolderName = Messages.getLocalizedMessage(Messages.BROWSING_FOLDER_FAVORITES);
			}
			else{
				// Folder types other than public, inbox and favorites take the name of the tree's
				// root node object.
				rootFolderName = nodeObject.getName();
			}

			ItemTreeDescriptor itemTreeDescriptor = new ItemTreeDescriptor(itemTree, rootFolderName);
			itemTreeDescriptorList.add(itemTreeDescriptor);
		}
		
		return itemTreeDescriptorList;
	}

	/**
	 * Build a node from an item tree node.
	 * 
	 * @param itemTreeNode the current item tree node.
	 * @param repositoryNodeName the node name
	 * @param itemCuidList the items cuid or <code>null</code> if no filter on the cuid must apply.
	 * 
	 * @return the built node or <code>null</code> if the node must be skipped.
	 */
	private RepositoryNode buildRepositoryNode(ItemTreeNode itemTreeNode, String repositoryNodeName, List<String> itemCuidList) {
		RepositoryNode repositoryNode;
	
		//----------
		// Folder scheme
		//----------
		if (itemTreeNode.isFolder()) {
			// Folders recurse through buildRepositoryFolder, so the whole subtree is built depth
			// first.
			repositoryNode = buildRepositoryFolder(itemTreeNode, repositoryNodeName, itemCuidList);
		}
		//----------
		// Item Scheme
		//----------
		else {
			boolean found = false;
			
			// Linear scan of the CUID list for each leaf; a null list means no right filtering, so
			// every leaf counts as found.
			if (itemCuidList != null) {
				NodeObject nodeObject = itemTreeNode.getNodeObject();
				String nodeObjectCuid = nodeObject.getCuid();
				for (String itemCuid : itemCuidList) {
					if (nodeObjectCuid.equals(itemCuid)) {
						found = true;
						break;
					}
				}
			}
			else {
				found = true;
			}
		
			// Leaves missing from the list yield null, which buildRepositoryFolder leaves out of
			// the folder.
			repositoryNode = found ? buildRepositoryItem(nodesCache, itemTreeNode) : null;
		}
			
		return repositoryNode;
	}

	private RepositoryFolder buildRepositoryFolder(ItemTreeNode itemTreeNode, String repositoryNodeName, List<String> itemCuidList) {
		//----------
		// Create the folder itself
		//----------
		RepositoryFolderImpl repositoryFolderImpl = (RepositoryFolderImpl) RepoitemFactory.eINSTANCE.createRepositoryFolder();
		// The name comes from the caller: a localized or root name for top-level trees, the node
		// object name for subfolders.
		repositoryFolderImpl.setName(repositoryNodeName);

		//----------
		// Create and add each child
		//----------
		EList<RepositoryNode> repositoryNodes = repositoryFolderImpl.getChildren();

		// Children are built in proxy order, then sorted below.
		int childCount = itemTreeNode.getChildCount();
		RepositoryNode repositoryNode;
		for (int index=0; index<childCount; index++) {
			ItemTreeNode childItemTreeNode = itemTreeNode.getChildAt(index);
			NodeObject childNodeObject = childItemTreeNode.getNodeObject();
			String childNodeObjectName = childNodeObject.getName();
			
			repositoryNode = null;
			
			// One failing child is logged with its CUID and skipped, so the rest of the folder
			// still builds.
			try {
				repositoryNode = buildRepositoryNode(childItemTreeNode, childNodeObjectName, itemCuidList);
			}
			catch (Exception e) {
				String message = MessageFormat.format(REPOSITORY_ITEM_CANNOT_BE_LOADED, childItemTreeNode.getNodeObject().getCuid());
				TraceLog.Warning(e, message);
			}
			
			// Null results (filtered, invisible or failed) are not added.
			if (repositoryNode != null) {
				repositoryNodes.add(repositoryNode);
			}
		}
		
		//----------
		// Sort repositoryNodes children
		//----------
		ECollections.sort(repositoryNodes, new RepositoryNodeComparator());
		
		return repositoryFolderImpl;
	}
	
	private RepositoryNode buildRepositoryItem(RepositoryItemMap<IExportableT, RepositoryItemT> repositoryItemMap, ItemTreeNode itemTreeNode) {
		NodeObject nodeObject = itemTreeNode.getNodeObject();
		String cuid = nodeObject.getCuid();
		String name = nodeObject.getName();
		
		RepositoryItemT repositoryItem;
		String logonToken = sessionInfo.logonToken();
		
		// Without a cache every leaf triggers its own subclass load.
		if (repositoryItemMap == null) {
			repositoryItem = buildRepositoryItem(logonToken, cuid);
		}
		else {
			// With a cache, a missing entry falls back to a single load, while a cached entry that
			// is marked invisible yields null and hides the leaf.
			repositoryItem = repositoryItemMap.getRepositoryItem(cuid);

			//----------
			// Repository item has not be found into the cache, build a new one
			//----------
			if (repositoryItem == null) {
				repositoryItem = buildRepositoryItem(logonToken, cuid);
			}
			else {
				boolean repositoryItemIsVisible = repositoryItemMap.isRepositoryItemVisible(cuid);
				if (!repositoryItemIsVisible) {
					repositoryItem = null;
				}
			}
		}
		
		//----------
		// Use the tree node name as the item name
		//----------
		if (repositoryItem != null) {
			((RepositoryItemImpl)repositoryItem).setName(name);
		}
		
		return repositoryItem;
	}

	private void preLoadRepoItems(
			List<NodeObject> nodeObjectList, 
			RepositoryBrowsingCriterion repositoryBrowsingCriterion) {
		
		// The scope is closed in the finally block, so tracing ends even when a batch load throws.
		Scoper scoper = TraceLog.L.scope("AbbstractConnectionRepositoryNodeBuilder::preLoadRepoItems");
		
		try {
			//----------
			// Build an access right list from the criterion.
			//----------
			Map<String, String> accessRightPropertyBag;
			
			if (repositoryBrowsingCriterion == null) {
				accessRightPropertyBag = null;
			}
			//----------
			// Build access right list from the propertyBag.
			// Repository browsing criterion property name is the access attribute name.
			// Criterion property value is the use identifier.
			//----------
			else {
				accessRightPropertyBag = new HashMap<String, String>();
				
				PropertyBag criterionPropertyBag = repositoryBrowsingCriterion.getPropertyBag();
				List<Property> criterionPropertyList = criterionPropertyBag.getProperties();
				
				for (Property criterionProperty : criterionPropertyList) {
					accessRightPropertyBag.put(
							criterionProperty.getName(),
							criterionProperty.getValue_2());
				}
			}
			
			// Clearing first means that entries from an earlier build never survive into this one.
			nodesCache.clear();
			
			//----------
			// Execute the query on all repoItems by batch of REPOPROXY_BATCH_SIZE
			//----------
			String logonToken = sessionInfo.logonToken();
			// Half-open batches [from, to); with 230 leaves, to becomes 100, 200 and 230 and the
			// loop stops once to reaches the size. An empty list skips the loop and leaves the
			// cache empty.
			for(int from = 0, to = 0; to < nodeObjectList.size();){
				to = Math.min(from + REPOPROXY_BATCH_SIZE, nodeObjectList.size());
				RepositoryItemMap<IExportableT, RepositoryItemT> repoItems = 
					buildRepositoryItemMap(nodeObjectList.subList(from, to), logonToken, accessRightPropertyBag);
				// Copies each batch result into the shared cache along with its visibility flag.
				for (String cuid : repoItems) {
					RepositoryItemT repoItem = repoItems.getRepositoryItem(cuid);
					boolean isVisible		 = repoItems.isRepositoryItemVisible(cuid);
					nodesCache.putRepositoryItem(cuid, repoItem, isVisible);
				}
				
				from = to;
			}
		} finally {
			scoper.close();
		}
	}
	
	private static void listTreeLeaves(
			ItemTreeNode itemTreeNode,
			List<NodeObject> nodesList) {
		// Depth-first walk that adds only non-folder node objects, in child order; folders
		// themselves are never listed.
		if (itemTreeNode.isFolder()) {
			int childCount = itemTreeNode.getChildCount();
			for (int index = 0; index < childCount; index++) {
				listTreeLeaves(itemTreeNode.getChildAt(index), nodesList);
			}
		}
		else {
			nodesList.add(itemTreeNode.getNodeObject());
		}
	}
	
	/*
	 * Inner types
	 */
	private static final class ItemTreeDescriptor {
		private final ItemTree itemTree;
		private final String itemTreeName;

		/**
		 * Pairs a fetched tree with the display name chosen for its root.
		 */
		protected ItemTreeDescriptor(ItemTree itemTree, String itemTreeName) {
			this.itemTree = itemTree;
			this.itemTreeName = itemTreeName;
		}

		public ItemTree getItemTree() {
			return this.itemTree;
		}

		public String getItemTreeName() {
			return this.itemTreeName;
		}
	}
	
	/**
	 * Sorts folder children so that expandable nodes come before non-expandable ones and each
	 * group is in case-insensitive name order.
	 */
	private static final class RepositoryNodeComparator implements Comparator<RepositoryNode> {
		protected RepositoryNodeComparator() {
			//Use for sorting RepositoryNode children
		}

		@Override
		public int compare(RepositoryNode repositoryNodeOne, RepositoryNode repositoryNodeTwo) {
			// Equal nodes compare as 0 before any expandability or name check.
			if (repositoryNodeOne.equals(repositoryNodeTwo)) {
				return 0;
			}
			else if (repositoryNodeOne.isExpandable()) {
				if (!repositoryNodeTwo.isExpandable()) {
					return -1;
				}
				else {
					return compareNames(repositoryNodeOne, repositoryNodeTwo);
				}
			}
			else if (repositoryNodeTwo.isExpandable()) {
				return 1;
			}
			else {
				return compareNames(repositoryNodeOne, repositoryNodeTwo);
			}
		}

		// Case insensitive name comparison, null names first
		private static int compareNames(RepositoryNode repositoryNodeOne, RepositoryNode repositoryNodeTwo) {
			// Null names sort first, so with names null, "b" and "A" the order is null, "A", "b".
			String nameOne = repositoryNodeOne.getName();
			String nameTwo = repositoryNodeTwo.getName();
			if (nameOne == null) {
				return nameTwo == null ? 0 : -1;
			}
			if (nameTwo == null) {
				return 1;
			}
			return nameOne.compareToIgnoreCase(nameTwo);
		}
	}
	
	/**
	 * Thrown when the proxy fails to return a tree or item list; carries the message key and the
	 * logon token, root folder, folder type and item type as string arguments.
	 */
	public static final class RepositoryProxyGetTreeFailedException extends BaseRuntimeException {
		private static final long serialVersionUID = 1L;
		public RepositoryProxyGetTreeFailedException(String logonToken, int rootFolder, int folderType, int itemType, Throwable cause){
			super(Messages.REPO_PROXY_GET_TREE_FAILED, new Serializable[]{logonToken, String.valueOf(rootFolder), String.valueOf(folderType), String.valueOf(itemType)}, cause);
		}
	}
}
