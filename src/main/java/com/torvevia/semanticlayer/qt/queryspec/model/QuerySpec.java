package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryOperator;

import java.util.List;

/**
 * This interface describe the generic QuerySpec object, i.e. a query tree on
 * working on a domain.
 * 
 */
public interface QuerySpec {

    /**
     * Sets the name ; this name will be used if queryParameters.display is
     * filled with a specific tag (i.e. Microstrategy)
     * 
     * @param name
     *            name
     */
    void setName(String name);

    /**
     * Gets the name ; this name will be used if queryParameters.display is
     * filled with a specific tag (i.e. Microstrategy)
     * 
     * @return name
     */
    String getName();

    /**
     * Gets the version of the model.
     * 
     * @return the version.
     */
    int getVersion();

    /**
     * Sets the version of the model.
     * 
     * @param version
     *            the version.
     */
    void setVersion(int version);

    /**
     * Returns the queries tree of this {@link QuerySpec} instance.
     * 
     * @return the query tree
     */
    QueryTreeNode getQueriesTree();

    // ////////////////////////////////////////////////////////////////
    // Query creation methods
    // ////////////////////////////////////////////////////////////////
    // 1 - methods for creating without adding to a parent node
    // 2 - methods for creating and adding to a parent node
    // ////////////////////////////////////////////////////////////////

    /**
     * Creates a query operator node for the query tree.
     * 
     * @param operator
     *            operator
     * @return the newly created {@link QueryOperatorNode} instance
     */
    QueryOperatorNode createQueryOperatorNode(QueryOperator operator);

    /**
     * Creates a query operator node and adds it to a parent node for the query
     * tree.
     * 
     * @param operator
     *            operator
     * @param parent
     *            Parent node
     * @return the newly created {@link QueryOperatorNode} instance
     */
    QueryOperatorNode addQueryOperatorNode(QueryOperator operator, QueryOperatorNode parent);

    /**
     * Creates a leaf query node.
     * 
     * @return the newly created {@link BOQuery} instance
     */
    BOQuery createBoQuery();

    /**
     * Creates a leaf query node and adds it to a parent node.
     * 
     * @param parent
     *            parent node
     * @return the newly created {@link BOQuery} instance
     */
    BOQuery addBoQuery(QueryOperatorNode parent);

    /**
     * Remove all queries, keeping only the default queries.
     */
    void clearQueries();

    /**
     * Inserts a grouping set.
     * 
     * @return the newly created grouping set.
     */
    GroupingSet insertGroupingSet();

    /**
     * Gets the list of grouping sets.
     * 
     * @return the list of grouping sets.
     */
    List<GroupingSet> getGroupingSets();

    /**
     * Clears all grouping sets from this specification.
     */
    void clearGroupingSets();

    /**
     * Gets Query parameters
     * 
     * @return the queryParameters
     */
    QueryParameters getQueryParameters();

    /**
     * True if initial querySpec should be created with no grouping set , in
     * contrary with typical case where one default grouping set is added.
     * 
     * @return true if we should create a query with no groupingset.
     */
    boolean isWithoutInitialGroupingSet();

    /**
     * For each Grouping Set found in queryspec, one leaf node is generated <p>
     * Useful when grouping sets must have some isolated context restriction
     * <p>
     * Default value : false
     * 
     * @return the oneNodePerGroupingSet
     */
    boolean isOneNodePerGroupingSet();

    /**
     * Get Data Provider Identifier
     * 
     * @return dataProviderIdentifier
     */
    String getDataProviderIdentifier();

    /**
     * Set Data Provider Identifier
     * 
     * @param dataProviderIdentifier
     *            the dataProviderIdentifier to set
     */
    void setDataProviderIdentifier(String dataProviderIdentifier);

    /**
     * Returns true if it is a List of Value query.
     * 
     * @return true if it is LOV query
     */
    boolean isLOVQuery();

    /**
     * Set if it is a List of Value query.
     * 
     * @param value
     *            true if LOV query
     */
    void setLOVQuery(boolean value);

    /**
     * Returns true if it needs to add qualifiers.
     * 
     * @return true id add qualifiers
     */
    boolean isAddQualifiers();

    /**
     * Set if it needs to add qualifiers.
     * 
     * @param value
     *            true to add qualifiers
     */
    void setAddQualifier(boolean value);
}
