package com.sap.sl.repository.service;

import com.torvevia.dsl.framework.service.ManagedService;
import com.sap.sl.repository.item.BusinessVariantBrowsingCriterion;
import com.sap.sl.repository.item.BusinessVariantItem;
import com.sap.sl.repository.item.DslUniverseItem;
import com.sap.sl.repository.item.OlapConnectionItem;
import com.sap.sl.repository.item.PQueryItem;
import com.sap.sl.repository.item.RelationalConnectionItem;
import com.sap.sl.repository.item.RepoItemType;
import com.sap.sl.repository.item.RepositoryBrowsingCriterion;
import com.sap.sl.repository.item.RepositoryItem;
import com.sap.sl.repository.item.RepositoryNode;
import com.sap.sl.repository.item.UnvUniverseItem;
import com.sap.sl.repository.item.info.RepositoryItemInfo;

import java.util.List;

/**
 * An instance of this class is an interface for repository service. It is a
 * service that allows retrieving, storing, and managing reusable elements
 * corresponding to the {@link com.sap.sl.repository.item.RepositoryItem} class that may be of
 * different types {@link RepoItemType}.
 */
public interface RepositoryService extends ManagedService {

    /**
     * Gets repository nodes of the given {@link RepoItemType}
     * from the repository.
     * @param repoItemType {@link RepoItemType} <br> The type of the node.
     * @return <code>List<{@link RepositoryNode}></code><br> The list of found repository
     * nodes under the node with specified type.
     */
    List<RepositoryNode> browse(final RepoItemType repoItemType);

    /**
     * Gets repository item nodes which fulfill the criteria given by
     * {@link RepositoryBrowsingCriterion}, from the repository.
     * @param browsingCriterion  {@link RepositoryBrowsingCriterion}
     * @return <code>List<{@link RepositoryNode}></code><br> The list of found repository nodes
     * with specified {@link RepositoryBrowsingCriterion}.
     */
    List<RepositoryNode> browse(final RepositoryBrowsingCriterion browsingCriterion);

    /**
     * Returns the list of {@link BusinessVariantItem}
     * corresponding to all public variants defined in a universe.
     * @param browsingCriterion {@link BusinessVariantBrowsingCriterion}
     * @return <code>List<{@link BusinessVariantItem}></code><br>
     * The list of all found business variant items belonging to a specified
     * universe defined in {@link BusinessVariantBrowsingCriterion}.
     */
    List<BusinessVariantItem> browseBusinessVariantItems(final BusinessVariantBrowsingCriterion browsingCriterion);

    /**
     * Returns the {@link RepositoryItem}
     * with the specified {@link RepositoryItemInfo}.
     * @param itemInfo {@link RepositoryItemInfo}<br>
     * Item information of the repository item to be retrieved.
     * @return {@link RepositoryItem} <br> The repository item.
     */
    RepositoryItem getItem(final RepositoryItemInfo itemInfo);

    /**
     * Returns the PQuery repository item with the specified id.
     * @param itemInfo {@link RepositoryItemInfo}<br>
     * Item information of the PQueryItem item to be retrieved.
     * @return {@link PQueryItem}<br>
     * The item with the specified PQuery id.
     */
    PQueryItem getPQueryItem(final RepositoryItemInfo itemInfo);

    /**
     * Returns the OLAP Connection repository item with the specified id.
     * @param itemInfo {@link RepositoryItemInfo}<br>
     * Item information of the OlapConnectionItem to be retrieved.
     * @return {@link OlapConnectionItem}<br>
     * The OlapConnectionItem item with the specified OLAP Connection id.
     */
    OlapConnectionItem getOlapConnectionItem(final RepositoryItemInfo itemInfo);

    /**
     * Returns the Relational Connection repository item with the specified id.
     * @param itemInfo {@link RepositoryItemInfo}<br>
     * Item information of the RelationalConnectionItem item to be retrieved.
     * @return {@link RelationalConnectionItem}<br>
     * The RelationalConnectionItem with the specified Relational Connection id.
     */
    RelationalConnectionItem getRelationalConnectionItem(final RepositoryItemInfo itemInfo);

    /**
     * Returns the DSL Universe repository item with the specified id.
     * @param itemInfo {@link RepositoryItemInfo}<br>
     * Item information of the DslUniverseItem item to be retrieved.
     * @return {@link DslUniverseItem}<br>
     * The DslUniverseItem with the specified DSL Universe id.
     */
    DslUniverseItem getDslUniverseItem(final RepositoryItemInfo itemInfo);

    /**
     * Returns the UNV Universe repository item with the specified item id.
     * @param itemInfo {@link RepositoryItemInfo}<br>
     * Item information of the UnvUniverseItem item to be retrieved.
     * @return {@link UnvUniverseItem} <br>
     * The UnvUniverseItem with the specified UNV Universe id.
     */
    UnvUniverseItem getUnvUniverseItem(final RepositoryItemInfo itemInfo);

    /**
     * Gets {@link BusinessVariantItem} item from the repository service.
     * @param itemInfo  {@link RepositoryItemInfo}<br>
     * Item information of the BusinessVariantItem item to be retrieved.
     * @return {@link BusinessVariantItem}<br> The BusinessVariantItem item with specified path.
     */
    BusinessVariantItem getBusinessVariantItem(final RepositoryItemInfo itemInfo);

    /**
     * Creates repository item in the repository service.
     * @param repositoryItem {@link RepositoryItem} <br>
     * Item to be created.
     */
    void createItem(final RepositoryItem repositoryItem);

    /**
     * Creates  {@link BusinessVariantItem} item in the repository service.
     * @param businessVariantItem  {@link BusinessVariantItem}<br>
     * The business variant item to be created.
     */
    void createBusinessVariantItem(final BusinessVariantItem businessVariantItem);

    /**
     * Updates repository item in the repository service.
     * @param repositoryItem {@link RepositoryItem}<br>
     * Item to be updated.
     */
    void updateItem(final RepositoryItem repositoryItem);

    /**
     * Updates  {@link BusinessVariantItem} item in the repository service.
     * @param businessVariantItem  {@link BusinessVariantItem}<br>
     * The BusinessVariantItem to be updated.
     */
    void updateBusinessVariantItem(final BusinessVariantItem businessVariantItem);

    /**
     * Removes repository item from the repository.
     *
     * @param repositoryItem {@link RepositoryItem}<br>
     *                       The repository item to be removed.
     */
    void deleteItem(RepositoryItem repositoryItem);

    /**
     * Removes  {@link BusinessVariantItem} item from the repository service.
     * @param businessVariantItem  {@link BusinessVariantItem}<br>
     * The BusinessVariantItem item to be removed.
     */
    void deleteBusinessVariantItem(final BusinessVariantItem businessVariantItem);

}
