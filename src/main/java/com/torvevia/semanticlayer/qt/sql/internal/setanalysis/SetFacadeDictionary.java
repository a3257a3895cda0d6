package com.torvevia.semanticlayer.qt.sql.internal.setanalysis;

import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the set comparison nodes from the query spec and delivers set facades
 * Acts as a dictionary to provide a unique visible name for a given set comparison
 */
public final class SetFacadeDictionary {

    /**
     * @param queryUniverseInstance
     * @param querySpecInstance
     * @return SetFacadeDictionary
     */
    public static SetFacadeDictionary createSetFacadeDictionary(QueryUniverse queryUniverseInstance,
            QuerySpec querySpecInstance) {
        return new SetFacadeDictionary(queryUniverseInstance, querySpecInstance);
    }

    // Caller parameters
    private final QueryUniverseImpl queryUniverse;
    private final QuerySpecImpl querySpec;

    // Internal chained list containing collected instances
    private Map<SetComparisonCondition, SetFacade> facadeCache;
    // Internal counter used to name uniquely each query structure at the SQL level
    private int nextAvailableId;

    private SetFacadeDictionary(QueryUniverse queryUniverseInstance, QuerySpec querySpecInstance) {
        // Both casts require the Impl classes; any other QueryUniverse or QuerySpec implementation
        // fails with ClassCastException.
        this.queryUniverse = (QueryUniverseImpl) queryUniverseInstance;
        this.querySpec = (QuerySpecImpl) querySpecInstance;
        this.facadeCache = new LinkedHashMap<SetComparisonCondition, SetFacade>();
        this.nextAvailableId = 0;
        // Facades are collected eagerly here, so membership ids follow query-list order and then
        // depth-first condition-tree order.
        this.collect();
    }

    private void collect() {

        Iterator<BOQuery> queryIterator = this.querySpec.getQueryList().iterator();
        while (queryIterator.hasNext()) {
            // Collect the comparison nodes from the condition tree
            BOQueryImpl query = (BOQueryImpl) queryIterator.next();
            ConditionTreeNode root = query.getConditionTree();
            if (root != null) {
                // A query without a condition tree contributes no facades.
                collect(root);
            }
        }
    }

    /**
     *
     * @param node
     */
    private void collect(ConditionTreeNode node) {

        // Preserve the set facade for the time the callee wishes to use it
        if (node.isLeaf()) {
            Condition condition = node.getCondition();
            // Only leaf nodes holding a SetComparisonCondition are registered; children are still
            // walked for every node.
            if (condition instanceof SetComparisonCondition) {
                SetComparisonCondition setCondition = (SetComparisonCondition) condition;
                this.getSetFacade(setCondition);
            }
        }

        // Go see if children contain collectible objects
        Iterator<ConditionTreeNode> nodeIterator = node.getChildren().iterator();
        while (nodeIterator.hasNext()) {
            this.collect(nodeIterator.next());
        }
    }

    /**
     * Returns the facade for a set comparison condition, building and caching it when needed.
     * @return the facade, or null when the condition is not eligible
     */
    public SetFacade getSetFacade(SetComparisonCondition condition) {


        // Check against a built set facade - Reorder the elements for that
        // Ensures repeatable sequences of table aliases od the managed constraines along the query
        SetFacade facade = facadeCache.get(condition);
        if (facade == null) {
            // The fallback linear scan matches by equals() when the hash lookup misses; the found
            // entry is removed and put back under the given condition, which moves it to the end
            // of the LinkedHashMap iteration order.
            Iterator<Map.Entry<SetComparisonCondition, SetFacade>> entries = facadeCache.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry<SetComparisonCondition, SetFacade> entry = entries.next();
                if (entry.getKey().equals(condition)) {
                    facade = this.facadeCache.remove(entry.getKey());
                    this.facadeCache.put(condition, facade);
                    break;
                }
            }
        }

        // Build a cache to retrieve later
        if (facade == null) {

            // Create the facade type based on strategy and options
            // NB: this factory applies the rules of construction and may throw an exception: let it propagate
            facade = SetFacadeProvider.getInstance(this.queryUniverse, condition);

            // Might return nothing: not certain all ComparisonCondition are set analysis related
            if (facade != null) {

                // Main information coupling
                BaseSetFacade baseFacade = (BaseSetFacade) facade;
                baseFacade.setDictionary(this);
                // The id is taken only when a facade is first built, so a cached facade keeps its
                // id; ids start at 1 because of the pre-increment.
                baseFacade.getMembershipTableSelection().setDeclaration(this.getNextAvailableId());

                // Cache it now the painful steps of building has been done
                this.facadeCache.put(condition, facade);
            }
        }

        // Return the facade - even when undefined because of ineligible condition node
        return facade;
    }

    /**
     * @return an unmodifiable view of the collected facades
     */
    public Collection<SetFacade> getSetFacades() {
        // The returned view is live: facades added later appear in it, but it cannot be used to
        // modify the cache.
        Collection<SetFacade> result = this.facadeCache.values();
        return Collections.unmodifiableCollection(result);
    }

    /**
     * Empties the content of the dictionary
     */
    public void clear() {
        // Values are nulled before clearing; nextAvailableId is not reset, so ids issued after
        // clear() continue from the last one.
        Iterator<Map.Entry<SetComparisonCondition, SetFacade>> iterator = this.facadeCache.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<SetComparisonCondition, SetFacade> element = iterator.next();
            element.setValue(null);
        }
        this.facadeCache.clear();
    }

    private synchronized int getNextAvailableId() {
        return ++this.nextAvailableId;
    }
}
