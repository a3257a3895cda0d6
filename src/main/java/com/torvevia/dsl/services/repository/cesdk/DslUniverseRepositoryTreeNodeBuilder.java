package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.repository.Repository;
import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.RepositoryFileType;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepoitemFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.impl.DslUniverseItemImpl;
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.RepositoryItemInfoFactory;

/**
 * A dedicated repository item builder class for DSL Universe.
 */
public class DslUniverseRepositoryTreeNodeBuilder extends AbstractRepositoryTreeNodeBuilder {

	/**
	 * DslUniverseRepositoryTreeNodeBuilder constructor.
	 * 
	 * @param managedSession The {@link ManagedSession} to get a CMS connection.
	 * @param cesdkRepository The {@link Repository} to get a CMS connection with CESKD.
	 * 
	 * @return DslUniverseRepositoryTreeNodeBuilder instance.
	 */
	public static RepositoryTreeNodeBuilder newInstance(ManagedSession managedSession, Repository cesdkRepository) {
		// Each call returns a new builder bound to the given session and repository.
		return new DslUniverseRepositoryTreeNodeBuilder(managedSession, cesdkRepository);
	}

	private DslUniverseRepositoryTreeNodeBuilder(ManagedSession managedSession, Repository cesdkRepository) {
		super(managedSession, cesdkRepository);
	}

	/**
	 * Builds up a repository item from a repository file.
	 * 
	 * @param repositoryFile
	 * 			The given repository file.
	 * @param repositoryBrowsingCriterion 
	 * 			The criterion to filter the list of CMS repository contents.
	 */
	@Override
	@SuppressWarnings("restriction")
	public RepositoryItem buildRepositoryItem(RepositoryFile repositoryFile,
			RepositoryBrowsingCriterion repositoryBrowsingCriterion) {
		// Returns null for a null file and also for any file whose type is not UNIVERSE.
		RepositoryItem repositoryItem = null;
		if (repositoryFile == null) {
			repositoryItem = null;
		}
		else {
			if (RepositoryFileType.UNIVERSE.equals(repositoryFile.getType())) {
				// The factory result is cast to the implementation class, so a factory returning
				// any other implementation fails here with ClassCastException.
				final DslUniverseItemImpl dslUniverseItem = (DslUniverseItemImpl) RepoitemFactory.eINSTANCE.createDslUniverseItem();		
				// Universe items keep the repository path in their info; the OLAP and PQuery
				// builders pass a null path instead.
				final CmsItemInfo cmsItemInfo = RepositoryItemInfoFactory.INSTANCE.createCmsItemInfo(repositoryFile.getUniqueIdentifier(), repositoryFile.getPath());
				// Named from the business name, not from getName as the connection builders do.
				dslUniverseItem.setName(repositoryFile.getBusinessName());
		        dslUniverseItem.setRepositoryItemInfo(cmsItemInfo);
				dslUniverseItem.setItemType(RepoItemType.DSL_UNIVERSE);
				repositoryItem = dslUniverseItem;
			}
		}
		return repositoryItem;
	}
}
