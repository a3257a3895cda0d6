package com.torvevia.semanticlayer.qt.sql.rewriting;

import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.Outer;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryTreeNode;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.sap.tracelog.DevTrace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * IndexAwareOptimizer class is an optimizer for Index Aware Objects.
 */
public class IndexAwareOptimizer {
    private final SQLQueryTreeNode node;

    private final BOQuery    request;

    private final QueryUniverseImpl queryUniverse;
    
    // tech. attributes
    private final HashMap<BusinessObject, ArrayList<Table>> candidateKeyWorkingTables;
    /**
     * Caches, per candidate key, the tables and path length from a path finder run. Neither map is
     * ever cleared.
     */
    private final HashMap<BusinessObject, Integer> candidateKeyPathLength;
    
    /**
     * Constructs an IndexAwareOptimizer from a SQLQueryTreeNode.
     * 
     * @param node A SQLQueryTreeNode.
     */
    public IndexAwareOptimizer(SQLQueryTreeNode node) {
        this.node = node;
        request   = node.getRequest();
        queryUniverse = node.getQueryUniverse();
        candidateKeyWorkingTables = new HashMap<BusinessObject, ArrayList<Table>>();
        candidateKeyPathLength = new HashMap<BusinessObject, Integer>();
    }

    /**
     * Pairs an index aware object with the key attribute chosen to replace it in conditions.
     */
    public class KeyObjectPair {
        /** object. */
        private final BusinessObject object;

        /** key. */
        private final Attribute key;

        /**
         * Constructs a KeyObjectPair
         *  
         * @param object an object.
         * @param key an attribute.
         */
        public KeyObjectPair(BusinessObject object, Attribute key) {
            this.object = object;
            this.key    = key;
        }

        /**
         * Gets the object
         * 
         * @return the object.
         */
        BusinessObject getObject() {
            return object;
        }

        /**
         * Gets the attribute.
         * 
         * @return the attribute.
         */
        Attribute getKey() {
            return key;
        }
    }

    /**
     * Classical optimizations done with an IndexAwareOptimizer :
     *    1. finds IndexAware Objects in request. 
     *    2. look for their candidate keys
     *    3. optimization with these keys.
     * 
     *  @param finalTables list of final tables.
     */
    public void optimize(ArrayList<Table> finalTables) {
        ArrayList<BusinessObject> indexAwareObjects = new ArrayList<BusinessObject>();
        ArrayList<Table> tablesNotInIAO = new ArrayList<Table>();
        
        ArrayList<KeyObjectPair> candidateKeysPairs = new ArrayList<KeyObjectPair>();

        // Step 1: Find IndexAware objects in condition
        getIndexAwareObjects (indexAwareObjects);
        
        // No index aware condition means the request is not rebuilt.
        if (indexAwareObjects.size() == 0) {
         // No IndexAware Obj detected
			return;
		}
        
        // Work on a copy of the final table list.
        ArrayList<Table> finalTablesCopy = new ArrayList<Table>(finalTables);

        // Step 2: for each Index Aware Objects, look for its possible candidate keys
        for (BusinessObject awareItemObj : indexAwareObjects) {
			// Candidates are keys whose tables are all in the final tables and that are not on the
			// preserved side of an outer join with the object's tables.
			List<Attribute> candidateKeys = getCandidateKeys(awareItemObj,
					finalTablesCopy);
			if (candidateKeys.size() == 0) {
				// If there are no candidate keys, leave the
				// condition-handling alone.
				continue;
			}

			DevTrace.Debug("Index Aware Object Name: "
					+ awareItemObj.getBusinessName());
			for (BusinessObject candidateKey : candidateKeys) {
				DevTrace.
						Debug("Canditate Key Name: " + candidateKey.getBusinessName());
			}

			// Step 3: Optimize here depending on the number and positions of
			// keys.
			BusinessObject chosenKey;

			// A single candidate is taken without any path search, even if it would find no path.
			if (candidateKeys.size() == 1) {
				// If there's only one candidate key, take it.
				chosenKey = candidateKeys.get(0);
			} else {
				// Build a list of tables not in IAO object
				buildReqTablesWithoutIAObject(awareItemObj, tablesNotInIAO); 
				chosenKey = chooseKey(candidateKeys, tablesNotInIAO,  
						candidateKeyWorkingTables, candidateKeyPathLength); 
			}

			// A null key leaves this object's conditions unchanged.
			if (chosenKey != null) {
				candidateKeysPairs.add(new KeyObjectPair(awareItemObj,
						(Attribute) chosenKey));
			}
		}

        // If no object got a key, nothing is rewritten and the request is not rebuilt.
        if (candidateKeysPairs.size() == 0) {
            return;
        }
        
        // Apply computed rewriting to the conditions
        substituteIAObjectByKeyObject(candidateKeysPairs);
        
        // re-build  and re-opt
        node.buildAllItemsInRequest();
        node.buildInitialTables();

        node.findPathWithContexts(node.getAppliedContexts());
    }

    /**
     * Replaces the Index Aware Objects by their chosen keys in the request conditions.
     * @param candidateKeysPairs array
     */
    private void substituteIAObjectByKeyObject(ArrayList<KeyObjectPair> candidateKeysPairs) {

        BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
        
        if (conditionPart == null) {
            return;
        }
        ConditionTreeNode conditionTree  = conditionPart.getConditionTree();
        if (conditionTree == null) {
            return;
        }
        
        substituteIAObjectByKeyObject(conditionTree, candidateKeysPairs);
    }
    
    /**
     * Replaces the Index Aware Objects by their chosen keys in the given condition tree node.
     * @param conditionNode node of the condition tree
     * @param candidateKeysPairs array
     */
    private void substituteIAObjectByKeyObject(ConditionTreeNode conditionNode, ArrayList<KeyObjectPair> candidateKeysPairs) {

        if (conditionNode.isLeaf()) {
            Condition condition = conditionNode.getCondition();
            if (condition == null) {
                return;
            }
            
            // Only conditions flagged by checkForIndexAware during step 1 are rewritten.
            if (!((ConditionImpl)condition).isIndexAware()) {
                return;
            }
                        
            for (KeyObjectPair pair : candidateKeysPairs) {
                if (pair.getObject().getIdentifier().equals(condition.getItemIdentifier())) {
                    // The index aware list holds each object once, so at most one pair matches a
                    // given condition.
                    condition.setItemIdentifier(pair.getKey().getIdentifier());
                    if (condition instanceof ComparisonCondition) {
                        ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
                        if (comparisonCondition.getOperands() != null && comparisonCondition.getOperands().size() == 1
                            && comparisonCondition.getOperands().get(0) instanceof SubQueryOperand) {
                            BOSubQuery subQuery = ((SubQueryOperand)comparisonCondition.getOperands().get(0)).getSubQuery();
                            // The subquery's result objects are replaced by the single key, so the
                            // subquery returns the same item the condition now compares.
                            subQuery.getResultObjects().clear();
                            ResultObject newResult = new ResultObjectImpl(pair.getKey().getIdentifier(), true);
                            subQuery.getResultObjects().add(newResult);
                        }
                    }
                } 
            }
        } else {
            for (ConditionTreeNode child : conditionNode.getChildren()) {
                substituteIAObjectByKeyObject(child, candidateKeysPairs);
            } 
        }
    }
    
    /**
     * Look for all possible candidate keys of the current Index Aware Object.
     * key will be considered as a candidate if
     * (1) key's tables are in the given tables
     * (2) they're NO Left/Right outer join between :
     *      => key's tables and Index Aware object tables.
     * 
     * @param object Index Aware Object being handled.
     * @param tables List of tables the key tables must be part of.
     * @return List containing every possible candidate key.
     */
    private List<Attribute> getCandidateKeys(BusinessObject object, List<Table> tables) {
        ArrayList<Attribute> candidateKeys = new ArrayList<Attribute>();
        BusinessObject dimAttrib = object;
        ArrayList<Attribute> objectKeys = new ArrayList<Attribute>();
        
        Attribute primaryKey = UniverseHelper.getPrimaryKey(dimAttrib);
        // Without a primary key, no key is a candidate, even if foreign keys exist.
        if (primaryKey == null) {
            return candidateKeys;
        }
        
        // Only foreign key attributes of the object are considered, plus its primary key.
        for (Attribute keyAttrib : dimAttrib.getAttributes()) { 
            if (keyAttrib.getType().equals(AttributeType.FOREIGN_KEY)){
                objectKeys.add(keyAttrib);
            }
        }
        // The primary key is appended after the foreign keys, so it comes last in candidate order
        // and loses every tie in chooseKey.
        objectKeys.add(primaryKey);

        for (Attribute keyAttrib : objectKeys) {
            //Check if key tables are included in the given tables
            if (!node.areKeyTablesInTables(keyAttrib, tables)) {
                 continue;
            }
            
            ArrayList<Table> objectTables  = new ArrayList<Table>();
            ArrayList<Table> objectKeyTables = new ArrayList<Table>();
            
            node.appendObjectTables(objectTables, object);
            node.appendObjectTables(objectKeyTables, keyAttrib);
            
            boolean bCandidateKey = true;
            for (Table objectTable : objectTables) {
                for (Table objectKeyTable : objectKeyTables)  {
                    // One outer join on the object's side is enough to drop the key, so both loops
                    // stop.
                    if (isLeftOuterJoinBetweenTables(objectTable, objectKeyTable)) {
                        bCandidateKey = false;
                        break;
                    }
                }
                if (bCandidateKey == false) {
                    break;
                }
            }
            if (bCandidateKey) {
                candidateKeys.add(keyAttrib);
            }
        }
        
        return candidateKeys;
    }
    
    /**
     * Checks if these two tables are linked by a left or right outer join.
     * @param table1 first table
     * @param table2 second table
     * @return true if there's an outer join, false otherwise.
     */
    private boolean isLeftOuterJoinBetweenTables(Table table1, Table table2) {
       
        // Only the node's useful joins are inspected, so joins outside the current path are
        // ignored.
        for (Join join : node.getUsefulJoins()) {
            if (ReferenceAnalyzer.joinConnectsTables(join,
                    table1, table2)) {
                Table leftTable = join.getLeftTable();
                
                Outer outerType = ((SQLJoin) join).getOuterType();
                
                // Both branches match only the case where table1, the object's table, is the
                // optional side and table2, the key's table, is the preserved side. An outer join
                // in the other direction does not exclude the key. Callers pass the object table
                // first.
                if ((outerType == Outer.OUTER_LEFT && leftTable == table2) 
                        || (outerType == Outer.OUTER_RIGHT && leftTable == table1)) {
                    return true;
                }
            }
        }
        return false;
    }
    
    /**
     * Find IndexAware objects inside WHERE predicat
     * and store their reference into indexAware objects list.
     * 
     * @param indexAwareObjects list to fill, cleared first
     */
    private void getIndexAwareObjects(List<BusinessObject> indexAwareObjects) {
        indexAwareObjects.clear();
        
        BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
        
        if (conditionPart == null) {
            return;
        }
        ConditionTreeNode conditionTree  = conditionPart.getConditionTree();
        if (conditionTree == null) {
            return;
        }
        
        parseConditions(conditionTree, indexAwareObjects);
    }

    /**
     * Parse the received tree condition node to detect Index Aware Object.
     * By calling check checkForIndexAware
     * 
     * @param conditionTree condition in the request
     * @param indexAwareObjects initial array list.
     */
    private void parseConditions(ConditionTreeNode conditionTree, List<BusinessObject> indexAwareObjects) {
        if (conditionTree.isLeaf()) {
            Condition condition = conditionTree.getCondition();
        
            if ((condition == null)) {
                return;
            }
            
            if (!checkForIndexAware(condition)) {
                return;
            }
            
            BusinessObject object  = queryUniverse.safeFindObject(condition.getItemIdentifier());  
            // Each object is listed once, so a key is chosen once per object even when several
            // conditions use it.
            boolean exists = false;

            for (BusinessObject indexAwareObject : indexAwareObjects) {
                if (object.getIdentifier() == indexAwareObject.getIdentifier()){
                    exists = true;
                    break;
                }
            }
            if (!exists) {
                indexAwareObjects.add(object);
            }
        } else {
            for (ConditionTreeNode child : conditionTree.getChildren()) {
                parseConditions(child, indexAwareObjects);
            } 
        }
    }
    
    /**
     * Check if the condition is on an IndexAware Object, and marks it as index aware if so.
     * 
     * @param theCondition the Condition to check.
     * @return true if the condition is index aware, false otherwise
     */
    private boolean checkForIndexAware(Condition theCondition) {
        if (!QuerySpecHelper.checkForIndexAware(theCondition, node.getQueryUniverse())) {
            return false;
        }
        
        BusinessObject object = queryUniverse.safeFindObject(theCondition.getItemIdentifier());

        // If any of the object's tables carries a row restriction, the condition is not flagged
        // and the object keeps its own tables.
        if (node.getSQLGenerator().hasRowRestrictions()) {
            ArrayList<Table> tables = new ArrayList<Table>();
            node.appendObjectTables(tables, object);
            
            for (Table table : tables) {
                if (node.getSQLGenerator().anyRestrictionsOnTable(table)) {
                    return false;
                }
            }
        }
        ((ConditionImpl) theCondition).setIndexAware(true);

        return true;
    }
    
    /**
     * Build final tables without Index Aware Object, depending on the request.
     * Two possible result : 
     *      => If request calls IAO in resultObjects, SortedObject or DrillScope,
     *          return normal final tables.
     *      => If request does not call IAO in any of the above,
     *          return request item's final tables,
     *          without IAO's final tables.
     * 
     * @param indexAwareObject Index Aware Object being handled.
     * @param tables list of tables to fill, cleared first.
     */
    private void buildReqTablesWithoutIAObject(BusinessObject indexAwareObject, List<Table> tables) {
        tables.clear();
        boolean isIndexAwareObjInResultOrSort = false;
        String indexAwareObjectUuid = indexAwareObject.getIdentifier();
        
        for (ResultObject resultObject :  request.getResultObjects()) {
            // Objects.equals also matches when both identifiers are null.
            if (Objects.equals(indexAwareObjectUuid, resultObject.getIdentifier())) {
                isIndexAwareObjInResultOrSort = true;
                break;
            }
        }
        
        for (DrillScopeObject drillScopeObjects : request.getDrillScopeObjects()) {
            if (Objects.equals(indexAwareObjectUuid, drillScopeObjects.getIdentifier()))  {
                isIndexAwareObjInResultOrSort = true;
                break;
            }
        }
        
        for (SortObject sortObject : request.getSortObjects()) {
            if (Objects.equals(indexAwareObjectUuid, sortObject.getIdentifier()))  {
                isIndexAwareObjInResultOrSort = true;
                break;
            }
        }
        
        if (isIndexAwareObjInResultOrSort) {
            // When the object is still projected, sorted or in drill scope, its tables stay in the
            // query, so keys are measured against all initial tables.
            tables.addAll(node.getInitialTables());
        } else {
            ArrayList<Entity> itemsOfRequestExceptIAO = new ArrayList<Entity>(node.getItemsOfRequest());
            // remove drops only the first matching entry.
            itemsOfRequestExceptIAO.remove(indexAwareObject);
            for (Entity item : itemsOfRequestExceptIAO) {
                node.appendObjectTables(tables, item);
            }
        }
    }
    
    /**
     * Pairs a candidate key with an integer score, either a path length or a table weight sum.
     */
    public class ValueObjectPair {
        /** object. */
        private final BusinessObject object;

        /** value. */
        private final Integer value;

        /**
         * Constructs a ValueObjectPair
         *  
         * @param object an object.
         * @param value a value.
         */
        public ValueObjectPair(BusinessObject object, Integer value) {
            this.object = object;
            this.value  = value;
        }

        /**
         * Gets the object
         * 
         * @return the object.
         */
        BusinessObject getObject() {
            return object;
        }

        /**
         * Gets the value.
         * 
         * @return the value.
         */
        int getValue() {
            return value;
        }
    }
    
    /**
     * Choose from the candidate key list, the one that :
     *  (1) generates the smallest path
     *  (2) after (1) : is located on the heaviest tables
     * @param candidateKeys candidate key list
     * @param tablesNotInIAO request table without IAO tables.
     * @param candidateKeyWorkingTables cache of the working tables per candidate key
     * @param candidateKeyPathLength cache of the path length per candidate key
     * @return the chosen key
     */
    private BusinessObject chooseKey(List<Attribute> candidateKeys,
            ArrayList<Table> tablesNotInIAO,
            HashMap<BusinessObject, ArrayList<Table>> candidateKeyWorkingTables,  
            HashMap<BusinessObject, Integer>  candidateKeyPathLength) {
        
        ArrayList<ValueObjectPair> tablesCounts = new ArrayList<ValueObjectPair>();

        int minPathLength = Integer.MAX_VALUE;
        for (Attribute candidateKey : candidateKeys) {
            
            ArrayList<Table> WorkingTables = new ArrayList<Table>(tablesNotInIAO);
            node.appendObjectTables(WorkingTables, candidateKey);      
            // -1 marks "not found in cache". 0 is a real result meaning no path.
            int currentPathLength = -1;
            
            // look for the path for this key, caching the results
            // WorkingTables and pathLength
            for (BusinessObject index : candidateKeyWorkingTables.keySet()) {
                // A cached length is reused when an earlier key's working tables have the same
                // size and contain all current tables. The cache is filled under the candidate key
                // but looked up by table set, so different keys over the same tables share one
                // path finder run. The cache lives in fields, so it carries over to later objects
                // in this optimize call and to later calls on this instance.
                if (WorkingTables.size() == candidateKeyWorkingTables.get(index).size()) {
                    if (candidateKeyWorkingTables.get(index) != null && candidateKeyWorkingTables.get(index).containsAll(WorkingTables)) {
                        currentPathLength = candidateKeyPathLength.get(index);
                        break;
                    } 
                }
            }
            
            if (currentPathLength == -1) {
                currentPathLength = 0;
                GraphAnalyser.PathFinder tmpPF = 
                    node.getSQLGenerator().getGraphAnalyser().newPathFinder(WorkingTables,
                        null, node.getShortcutApplication(),
                        queryUniverse.getUniverse(),  node.getCurrentStopwatch());
                
                // The same applied contexts are used as in the final path search, so trial lengths
                // match what findPathWithContexts would build.
                if (node.getAppliedContexts() != null) {
                    tmpPF.applyContexts(node.getAppliedContexts());
                }
                tmpPF.setTraceShortCut(false);
                
                // The path length is the number of final tables found by the path finder, or 0
                // when it does not end in HappyEnd. Example: keys A, B and C give 3, 5 and no
                // path, so the lengths are 3, 5 and 0, the minimum is 3, and only A is kept.
                currentPathLength = 
                    tmpPF.findPath() == GraphAnalyser.PathFinderState.HappyEnd ? tmpPF.getFinalTables().size() : 0;
                    candidateKeyWorkingTables.put(candidateKey, WorkingTables);
                    candidateKeyPathLength.put(candidateKey, currentPathLength);
            }
            // A length of 0 means no path, so it never becomes the minimum.
            if (currentPathLength > 0 && currentPathLength < minPathLength) {
                minPathLength = currentPathLength;
            }
            
            tablesCounts.add(new ValueObjectPair(candidateKey, new Integer(currentPathLength)));
        }
        
        // The minimum is still MAX_VALUE only when every candidate had length 0.
        if (minPathLength == Integer.MAX_VALUE) {
            // No path found for any candidate key
            return null;
        }
        
        ArrayList<BusinessObject> candidateKeysAfterPF = new ArrayList<BusinessObject>();
        
        for (ValueObjectPair tableCount : tablesCounts) {
            if (tableCount.getValue() == minPathLength) {
                candidateKeysAfterPF.add(tableCount.getObject());
            }
        }

        if (candidateKeysAfterPF.size() == 0) {
            return null;
        } else if (candidateKeysAfterPF.size() == 1) {
            return candidateKeysAfterPF.get(0);
        }

        // Local variables used during computation
        ArrayList<Table> keyTables = new ArrayList<Table>();
        int tableWeightSum = 0;
        int maxTableWeightSum = Integer.MIN_VALUE;
        
        ArrayList<ValueObjectPair> tablesWeights = new ArrayList<ValueObjectPair>();

        // Need to find'em all, and find the heaviest one.
        for (BusinessObject candidateKey : candidateKeysAfterPF) {
            tableWeightSum = 0;
            keyTables.clear();
            node.appendObjectTables(keyTables, candidateKey);
            
            for (Table table : keyTables) {
                tableWeightSum += table.getWeight();
            }
            
            // When reverse table weight is set, nonzero sums are negated before they are compared
            // with the running maximum, which starts below any sum.
            if (tableWeightSum != 0 && node.getPRMProperties().isReverseTableWeight()) {
                tableWeightSum = -tableWeightSum;
            }
            
            if (tableWeightSum > maxTableWeightSum) {
                maxTableWeightSum = tableWeightSum;
            }
            
            tablesWeights.add(new ValueObjectPair(candidateKey, Integer.valueOf(tableWeightSum)));
        }

        ArrayList<BusinessObject> candidateKeysAfterWeightFilter = new ArrayList<BusinessObject>();
        
        for (ValueObjectPair tableWeight : tablesWeights) {
            if (tableWeight.getValue() == maxTableWeightSum) {
                candidateKeysAfterWeightFilter.add(tableWeight.getObject());
            }
        }
        
        if (candidateKeysAfterWeightFilter.size() == 0) {
            return null;
        } else {
            // Remaining ties go to the first key in candidate order.
            return candidateKeysAfterWeightFilter.get(0);
        }
    }
}
