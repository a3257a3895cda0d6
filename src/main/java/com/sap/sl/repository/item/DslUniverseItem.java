package com.sap.sl.repository.item;

/**
 * A representation of the model object '<em><b>DslUniverseItem</b></em>'.
 *
 * @see com.sap.sl.repository.item.RepoitemPackage#getDslUniverseItem()
 * @model
 */
public interface DslUniverseItem extends RepositoryItem {
}
