/*
 * Contract for filling a list of root repository nodes with a tree, given a browsing criterion.
 */
package com.torvevia.dsl.services.repository.repoaccess;

import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryNode;

import java.util.List;

public interface RepositoryNodeTreeBuilder {
    
	public void build(List<RepositoryNode> repositoryRootNodesList, RepositoryBrowsingCriterion browsingCriterion);
}
