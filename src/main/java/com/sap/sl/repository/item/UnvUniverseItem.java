package com.sap.sl.repository.item;

/**
 * A representation of the model object '<em><b>UnvUniverseItem</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getUnvUniverseItem()
 * @model
 */
public interface UnvUniverseItem extends RepositoryItem {
}
