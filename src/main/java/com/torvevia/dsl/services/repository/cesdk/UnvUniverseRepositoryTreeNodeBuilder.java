/*
 * Turns a repository file of the UNV universe type into a repository item for the browsing tree,
 * and yields null for a null file or a file of any other type. The constructor is private, so the
 * static factory is the only way to create one, and the session and repository are handed to the
 * superclass.
 */
package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.impl.UnvUniverseItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

/**
 * Builder of repository items for UNVs.
 */
public class UnvUniverseRepositoryTreeNodeBuilder extends AbstractRepositoryTreeNodeBuilder {
	/**
	 * New instance
	 * @param managedSession underlying session
	 * @param repository underlying repository
	 * @return the builder
	 */
	public static RepositoryTreeNodeBuilder newInstance(ManagedSession managedSession, Repository repository) {
		return new UnvUniverseRepositoryTreeNodeBuilder(managedSession, repository);
	}
	
	private UnvUniverseRepositoryTreeNodeBuilder(ManagedSession managedSession, Repository repository) {
		super(managedSession, repository);
	}

	@Override
	public RepositoryItem buildRepositoryItem(RepositoryFile repositoryFile,
			RepositoryBrowsingCriterion repositoryBrowsingCriterion) {
		RepositoryItem result;
		// A null file and a non-UNV file both give null, so callers must read null as "not built
		// by this builder".
		if (repositoryFile == null) {
			result = null;
		} else if (RepositoryFileType.UNV_UNIVERSE.equals(repositoryFile.getType())) {
			UnvUniverseItemImpl unvUniverseItem = (UnvUniverseItemImpl)RepoitemFactory.eINSTANCE.createUnvUniverseItem();
			// The CMS info carries the file's unique identifier and path, while the item's visible
			// name comes from the business name.
			CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(repositoryFile.getUniqueIdentifier(), repositoryFile.getPath());
			unvUniverseItem.setName(repositoryFile.getBusinessName());
			unvUniverseItem.setRepositoryItemInfo(cmsItemInfo);
			unvUniverseItem.setItemType(RepoItemType.UNV_UNIVERSE);
			result = unvUniverseItem;
		} else {
			result = null;
		}
		return result;
	}
}
