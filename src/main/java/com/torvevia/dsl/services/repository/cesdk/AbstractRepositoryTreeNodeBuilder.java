/*
 * Converts the repository's folder tree into RepositoryNode trees, starting either from the root
 * folder or from the nodes returned by browsing with a property map. Folders are built
 * recursively, and only the top folder gets a localized name chosen by its folder type. Files
 * become items through buildRepositoryItem, and null items are dropped. Each folder's children are
 * sorted with expandable nodes first, then by name ignoring case.
 */
package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.commons.logging.GenericLogger;
import com.torvevia.dsl.commons.logging.LoggingHelper;
import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.repository.cesdk.resources.Messages;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFolder;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.impl.RepositoryFolderImpl;

import java.text.MessageFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;

public abstract class AbstractRepositoryTreeNodeBuilder implements
		RepositoryTreeNodeBuilder {

	protected final ManagedSession managedSession;

	/**
	 * cms connection
	 */
	private final Repository repository;

	/**
	 * MessageFormat pattern; {0} is replaced by the file's unique identifier when one child file
	 * fails to build.
	 */
	private static final String REPOSITORY_ITEM_CANNOT_BE_LOADED = "Repository Item {0} cannot be loaded. Then, it is ignored.";

	private static final GenericLogger LOGGER = LoggingHelper
			.getLogger(AbstractRepositoryTreeNodeBuilder.class);

	protected AbstractRepositoryTreeNodeBuilder(ManagedSession managedSession,
			Repository repository) {
		this.managedSession = managedSession;
		this.repository = repository;
	}

	public final void build(List<RepositoryNode> repositoryNodes,
			CMSRepositoryFactory.ROOT_FOLDER folderType,
			RepositoryBrowsingCriterion repositoryBrowsingCriterion) {

		// The whole subtree of the root folder is built in one call and added as a single node.
		RepositoryFolder repositoryFolder = repository.getRootFolder();
		RepositoryNode repositoryNode = buildRepositoryNode(repositoryFolder,
				folderType, repositoryBrowsingCriterion);
		addRepositoryNode(repositoryNodes, repositoryNode);
	}

	protected final void build(List<RepositoryNode> repositoryNodes,
			Map<String, String> propertyBag) {
		// Each browsed node is built with the BI_VARIANT folder type and no criterion, so a folder
		// result gets the business variant folder label.
		List<com.torvevia.mds.repository.RepositoryNode> repositoryNodeList = repository
				.browse(propertyBag);
		for (com.torvevia.mds.repository.RepositoryNode mdsRepositoryNode : repositoryNodeList) {
			RepositoryNode repositoryNode = buildRepositoryNode(
					mdsRepositoryNode, CMSRepositoryFactory.ROOT_FOLDER.BI_VARIANT,
					null);
			addRepositoryNode(repositoryNodes, repositoryNode);
		}
	}

	private RepositoryNode buildRepositoryNode(
			com.torvevia.mds.repository.RepositoryNode mdsRepositoryNode,
			CMSRepositoryFactory.ROOT_FOLDER folderType,
			RepositoryBrowsingCriterion repositoryBrowsingCriterion) {
		RepositoryNode repositoryNode;
		// Anything that is not a folder is cast to RepositoryFile, so browse results are expected
		// to be only folders or files.
		if (mdsRepositoryNode instanceof RepositoryFolder) {
			repositoryNode = buildRepositoryFolder(
					(RepositoryFolder) mdsRepositoryNode, folderType,
					repositoryBrowsingCriterion);
		} else {
			repositoryNode = buildRepositoryItem(
					(RepositoryFile) mdsRepositoryNode,
					repositoryBrowsingCriterion);
		}
		return repositoryNode;
	}

	private RepositoryNode buildRepositoryFolder(
			RepositoryFolder repositoryFolder,
			CMSRepositoryFactory.ROOT_FOLDER folderType,
			RepositoryBrowsingCriterion repositoryBrowsingCriterion) {

		RepositoryFolderImpl folder = (RepositoryFolderImpl) RepoitemFactory.eINSTANCE
				.createRepositoryFolder();

		// Only the four special folder types get a localized label; OTHER and any other value keep
		// the repository folder's own name.
		if (folderType == CMSRepositoryFactory.ROOT_FOLDER.PUBLIC) {
			folder.setName(Messages
					.getLocalizedMessage(Messages.BROWSING_FOLDER_PUBLIC));
		} else if (folderType == CMSRepositoryFactory.ROOT_FOLDER.INBOXES) {
			folder.setName(Messages
					.getLocalizedMessage(Messages.BROWSING_FOLDER_INBOX));
		} else if (folderType == CMSRepositoryFactory.ROOT_FOLDER.FAVORITE) {
			folder.setName(Messages
					.getLocalizedMessage(Messages.BROWSING_FOLDER_FAVORITES));
		} else if (folderType == CMSRepositoryFactory.ROOT_FOLDER.BI_VARIANT) {
			folder.setName(Messages
					.getLocalizedMessage(Messages.BROWSING_FOLDER_BI_VARIANT));
		} else {
			folder.setName(repositoryFolder.getName());
		}

		EList<RepositoryNode> repositoryNodes = folder.getChildren();

		// process sub-folders
		for (RepositoryFolder repositoryFolderChild : repositoryFolder
				.getChildFolders()) {
			// Sub-folders are always built as OTHER, so their names come from the repository. A
			// failure here is not caught and ends the whole build.
			RepositoryNode node = buildRepositoryFolder(
					repositoryFolderChild, CMSRepositoryFactory.ROOT_FOLDER.OTHER,
					repositoryBrowsingCriterion);
			addRepositoryNode(repositoryNodes, node);
		}

		// process files
		for (RepositoryFile repositoryFileChild : repositoryFolder
				.getChildFiles()) {
			// A file that fails to build is logged with its identifier and skipped, so one bad
			// item does not hide its siblings.
			try {
				RepositoryNode node = buildRepositoryItem(repositoryFileChild,
						repositoryBrowsingCriterion);
				addRepositoryNode(repositoryNodes, node);
			} catch (Exception e) {
				String message = MessageFormat.format(
						REPOSITORY_ITEM_CANNOT_BE_LOADED,
						repositoryFileChild.getUniqueIdentifier());
				LOGGER.logWarn(message, e);
			}
		}

		// Example: a folder b, a file A and a folder a sort as a, b, A, because folders come
		// before files even when their names sort later.
		ECollections.sort(repositoryNodes, new Comparator<RepositoryNode>() {
			public int compare(RepositoryNode o1,
					RepositoryNode o2 ) {
				if (o1.equals(o2)) {
					return 0;
				} else if (o1.isExpandable()) {
					if (!o2.isExpandable()) {
						return -1;
					} else {
						return o1.getName().compareToIgnoreCase(
								o2.getName());
					}
				} else if (o2.isExpandable()) {
					return 1;
				} else {
					return o1.getName().compareToIgnoreCase(
							o2.getName());
				}
			}
		});

		return folder;
	}

	/**
	 * Null nodes, such as files the subclass does not convert, are skipped, so the lists never
	 * hold null.
	 */
	private static void addRepositoryNode(List<RepositoryNode> repositoryNodes,
			RepositoryNode repositoryNode) {
		if (repositoryNode != null) {
			repositoryNodes.add(repositoryNode);
		}
	}

}
