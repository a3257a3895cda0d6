package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.internal.GroupingInfo;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;

import java.util.List;

/**
 * This interface describes a single leaf node of a query tree.
 * 
 */
public interface BOQuery {

    /**
     * A string used to uniquely identify this query. Global identifiers of the
     * different query objects (as result objects for example) are created by
     * appending the query identifier. If the request gives no identifier for
     * this query, one will be automatically generated.
     * 
     * @return the query identifier.
     */
    String getIdentifier();

    /**
     * Sets an unique name. Use this setter only when needed for your
     * identification purpose.
     */
    void setName(String name);

    /**
     * A string used to identify a query by an unique name (optional)
     * 
     * @return the query name.
     */
    String getName();

    /**
     * Gets the list of result objects for this query.
     * 
     * @return The list of result objects
     */
    List<ResultObject> getResultObjects();

    /**
     * Creates a result object and adds it to the query result objects, using
     * the given universe object identifier.
     * 
     * {@link com.torvevia.semanticlayer.qt.manipulation.UniverseManipulator}
     * should be used to ensure the validity of the objects.
     * 
     * @param objectIdentifier
     *            universe object identifier
     * @return a result object with default behavior
     */
    ResultObject addResultObject(String objectIdentifier);

    /**
     * Creates a custom function and adds it to the query result objects, using
     * the given identifier.
     * 
     * {@link com.torvevia.semanticlayer.qt.manipulation.UniverseManipulator}
     * should be used to ensure the validity of the objects.
     * 
     * @param identifier
     *            identifier of the custom function
     * @return an abstract query object
     */
    CustomFunction addCustomFunction(String identifier);

    /**
     * Creates a custom constant and adds it to the query result objects, using
     * the given identifier.
     * 
     * {@link com.torvevia.semanticlayer.qt.manipulation.UniverseManipulator}
     * should be used to ensure the validity of the objects.
     * 
     * @param identifier
     *            identifier of the custom constant
     * @return an abstract query object
     */
    CustomConstant addCustomConstant(String identifier);

    /**
     * Creates a result object and inserts it into the query result objects, using
     * the given universe object identifier.
     * 
     * {@link com.torvevia.semanticlayer.qt.manipulation.UniverseManipulator}
     * should be used to ensure the validity of the objects.
     * 
     * @param objectIdentifier
     *            universe object identifier
     * @return a result object with default behavior
     */
    ResultObject insertResultObject(String objectIdentifier, int index);

    /**
     * Creates a custom function and inserts it into the query result objects, using
     * the given identifier.
     * 
     * {@link com.torvevia.semanticlayer.qt.manipulation.UniverseManipulator}
     * should be used to ensure the validity of the objects.
     * 
     * @param identifier
     *            identifier of the custom function
     * @return an abstract query object
     */
    CustomFunction insertCustomFunction(String identifier, int index);
    
    /**
     * Creates a custom constant and inserts it into the query result objects, using
     * the given identifier.
     * 
     * {@link com.torvevia.semanticlayer.qt.manipulation.UniverseManipulator}
     * should be used to ensure the validity of the objects.
     * 
     * @param identifier
     *            identifier of the custom constant
     * @return an abstract query object
     */
    CustomConstant insertCustomConstant(String identifier, int index);


    /**
     * Remove all result objects for this query
     */
    void clearResultObjects();

    /**
     * Remove the result object at the given position from the list of result
     * objects
     * 
     * @param index
     *            index of the result object to be removed
     */
    void removeResultObject(int index);

    /**
     * Gets the list of drill scope objects for this query.
     * 
     * @return the list of drill scope objects
     */
    List<DrillScopeObject> getDrillScopeObjects();

    /**
     * Creates a drill scope object and adds it to the query drill scope
     * objects, using the given universe object identifier.
     * 
     * {@link com.torvevia.semanticlayer.qt.manipulation.UniverseManipulator}
     * should be used to ensure the validity of the objects.
     * 
     * @param universeObjectIdentifier
     *            Identifier of the corresponding object in the universe
     * @return a drill scope object
     */
    DrillScopeObject addDrillScopeObject(String universeObjectIdentifier);

    /**
     * Remove all drill scope objects from this query and disables the drill
     * scope.
     */
    void clearDrillScopeObjects();

    /**
     * Gets the list of sort objects for this query.
     * 
     * @return the list of sort objects
     */
    List<SortObject> getSortObjects();

    /**
     * Creates a sort object and adds it to the query sort objects, using the
     * given universe object identifier.
     * 
     * {@link com.torvevia.semanticlayer.qt.manipulation.UniverseManipulator}
     * should be used to ensure the validity of the objects.
     * 
     * @param objectIdentifier
     *            universe object identifier
     * @param sortType
     *            sort type
     * @return a sort object
     */
    SortObject addSortObject(String objectIdentifier, SortType sortType);

    /**
     * Remove all sort objects from this query.
     */
    void clearSortObjects();

    /**
     * Gets this query condition tree root node.
     * 
     * @return a condition node.
     */
    ConditionTreeNode getConditionTree();

    // ////////////////////////////////////////////////////////////////
    // Condition creation methods
    // ////////////////////////////////////////////////////////////////
    // 1 - methods for creating without adding to a parent node
    // 2 - methods for creating and adding to a parent node
    // ////////////////////////////////////////////////////////////////

    /**
     * Creates a condition operator node.
     * 
     * @param operator
     *            Operator type of the node to be created
     * @return the newly created condition operator node
     */
    ConditionOperatorNode createConditionOperatorNode(LogicalOperator operator);

    /**
     * Creates a condition operator node and adds it to a parent node.
     * 
     * @param operator
     *            Operator type of the node to be created
     * @param parent
     *            Parent node of the node to be created
     * @return the newly created condition operator node
     */
    ConditionOperatorNode addConditionOperatorNode(LogicalOperator operator, ConditionOperatorNode parent);

    /**
     * Creates a comparison condition node.
     * 
     * @return the newly created comparison condition node
     */
    ComparisonCondition createComparisonConditionNode();

    /**
     * Creates a comparison condition node and adds it to a parent node.
     * 
     * @param parent
     *            Parent node of the node to be created
     * @return the newly created comparison condition node
     */
    ComparisonCondition addComparisonConditionNode(ConditionOperatorNode parent);

    /**
     * Creates a ranking condition node.
     * 
     * @return the newly created ranking condition node
     */
    RankCondition createRankConditionNode();

    /**
     * Creates a ranking condition node and adds it to a parent node.
     * 
     * @param parent
     *            Parent node of the node to be created
     * @return the newly created ranking condition node
     */
    RankCondition addRankConditionNode(ConditionOperatorNode parent);

    /**
     * Creates a set comparison condition node.
     * 
     * @return the newly created set comparison condition node
     */
    SetComparisonCondition createSetComparisonConditionNode();

    /**
     * Creates a set comparison condition node and adds it to a parent node.
     * 
     * @param parent
     *            Parent node of the node to be created
     * @return the newly created set comparison condition node
     */
    SetComparisonCondition addSetComparisonConditionNode(ConditionOperatorNode parent);

    /**
     * Creates a predefined condition node.
     * 
     * @return the newly created predefined condition node
     */
    PredefinedCondition createPredefinedConditionNode();

    /**
     * Creates a predefined condition node and adds it to a parent node.
     * 
     * @param parent
     *            Parent node of the node to be created
     * @return the newly created predefined condition node
     */
    PredefinedCondition addPredefinedConditionNode(ConditionOperatorNode parent);

    /**
     * Creates a predefined condition node using a logical operator and adds it to a parent node.
     * 
     * @param parent
     *            Parent node of the node to be created
     * @param operator
     *            logical operator
     * @return the newly created predefined condition node
     */
    PredefinedCondition addPredefinedConditionNode(LogicalOperator operator, ConditionOperatorNode parent);

    /**
     * Removes a condition node.
     * 
     * @param node
     *            Node to be removed.
     * @param removeChildConditions
     *            Indicates if child conditions must be removed
     */
    void removeConditionNode(ConditionTreeNode node, boolean removeChildConditions);

    /**
     * Removes all conditions for the common root condition.
     */
    void clearConditions();

    // ////////////////////////////////////////////////////////////////
    // Operand creation methods
    // ////////////////////////////////////////////////////////////////

    /**
     * Creates the default prompt operand.
     * 
     * @return the newly created prompt operand
     */
    QueryPromptOperand createQueryPromptOperand();

    /**
     * Creates the specific prompt operand for periods creation.
     * 
     * @return the newly created prompt operand
     */
    PeriodQueryPromptOperand createPeriodQueryPromptOperand();

    /**
     * Replaces the {@link QueryType} instance used for setting the request type
     * 
     * @param requestType
     *            the identifier of the requestType
     */
    void setRequestType(QueryType requestType);

    /**
     * Gets the {@link QueryType} instance used for setting the request type
     * 
     * @return requestType
     *            the identifier of the requestType
     */
    QueryType getRequestType();

    /**
     * Gets the list of identifiers of the context
     * 
     * @return contextIdentifiersList
     *            the list of identifiers of the context
     */
    List<String> getContextIdentifiers();
    
    /**
     * Add an identifier to the context identifier list
     * 
     * @param identifier
     *            the identifier to add
     */
    void addContextIdentifier(String identifier);
    
    /**
     * Add an identifier to the context ruler object identifier list
     * 
     * @param identifier
     *            the identifier to add
     */
    void addContextRulerObjectIdentifier(String identifier);
    
    /**
     * Returns true if resetContextOnRefresh is activated
     * 
     * @return true if resetContextOnRefresh is activated
     */
    boolean isResetContextOnRefresh();
    
    /**
     * Set resetContextOnRefresh
     * 
     * @param value
     *            to set
     */
    void setResetContextOnRefresh(boolean value);
    
    /**
     * Gets the {@link GroupingInfo} instance used for indicating the groupings
     * of a query.
     * 
     * @return the groupingInfo
     */
    GroupingInfo getGroupingInfo();
    
    /**
     * Get a ResultObject by its identifier
     *
     *
     * @param identifier of the ResultObject to return
     * @return the ResultObject with the given identifier, or null when its not found.
     */
    ResultObject getResultObject(String identifier);

    /**
    *
    * Get a DrillScopeObject by its identifier
    *
    * @param identifier of the DrillScopeObject to return
    * @return the DrillScopeObject with the given identifier, or null when its not found.
    */
    DrillScopeObject getDrillScopeObject(String identifier);

}
