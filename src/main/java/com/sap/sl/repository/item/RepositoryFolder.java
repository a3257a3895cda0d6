package com.sap.sl.repository.item;

/**
 * A representation of the model object '<em><b>RepositoryFolder</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getRepositoryFolder()
 * @model
 */
public interface RepositoryFolder extends RepositoryNode {
}
