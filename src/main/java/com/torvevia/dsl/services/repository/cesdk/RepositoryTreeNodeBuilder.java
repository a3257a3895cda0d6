package com.torvevia.dsl.services.repository.cesdk;

import com.torvevia.mds.repository.RepositoryFile;
import com.torvevia.mds.repository.cmsbrowser.CMSRepositoryFactory;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;

import java.util.List;

/**
 * Interface the dedicated repository item builder classes.
 */
public interface RepositoryTreeNodeBuilder {

	/**
	 * Builds up repository nodes.
	 * 
	 * @param repositoryItemNodeList
	 * 			The given repository item node list.
	 * @param repositoryFilter 
	 * 			The root folder that defines the location to retrieve contents.
	 * @param repositoryBrowsingCriterion 
	 * 			The criterion to filter the list of CMS repository contents.
	 */
	public void build(List<RepositoryNode> repositoryItemNodeList, CMSRepositoryFactory.ROOT_FOLDER repositoryFilter, RepositoryBrowsingCriterion repositoryBrowsingCriterion);

	/**
	 * Builds up a repository item from a repository file.
	 * 
	 * @param repositoryFile 
	 * 			A repository identifier that represents a universe or query path in the repository
	 * @param repositoryBrowsingCriterion 
	 * 			The criterion to filter the list of CMS repository contents.
	 */
	public RepositoryItem buildRepositoryItem(RepositoryFile repositoryFile, RepositoryBrowsingCriterion repositoryBrowsingCriterion);

}
