package com.torvevia.semanticlayer.qt.queryrewriting;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.mds.universe.securityinfo.SecurityInfo;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.adapter.QuerySpecAdapter;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;
import com.torvevia.semanticlayer.qt.tools.perf.StopwatchFactory;
import com.torvevia.semanticlayer.qt.tools.util.Pair;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Components that Rewrites stages of query propagation into the query spec for the back end.
 *  
 */
public final class ConditionTreeRewriter {
    /** LOGGER for the class. */
    private static final ILogger LOGGER = LoggerManager
            .getLogger(ConditionTreeRewriter.class.getCanonicalName());
    
    /** universe on which this component is based. */
    private QueryUniverseImpl queryUniverse;
    
    /** root stopwatch for timing. */
    private Stopwatch rootStopwatch;
    
    /** true if universe is olap */
    private boolean isOLAP;
    
    /**
     * Constructor.
     * @param universe a valid Query Universe
     */
    public ConditionTreeRewriter(QueryUniverseImpl universe) {
        super();
        if (universe == null) {
            throw new IllegalArgumentException("NULL query universe");
        } else {
            this.queryUniverse = universe;
            // OLAP is decided only by the type of the first binding set: anything other than an
            // SQL binding set counts as OLAP.
            this.isOLAP = !(queryUniverse.getUniverse().getBindingSets()
                    .get(0) instanceof SQLBindingSet);
        }
        
    }

    /**
     * Set current stopwatch.
     * @param newWatch current stopwatch
     */
    public final void setRootStopwatch(final Stopwatch newWatch) {
        this.rootStopwatch = newWatch;
    }
    
    /**
     * @return boolean if timing is on
     */
    @SuppressWarnings("boxing")
    private boolean isTimed() {
		// Timing is on only when a stopwatch is set, is running, and production timing is switched
		// on globally.
		return ((rootStopwatch != null) && (rootStopwatch.isRunning()) 
				&& (StopwatchFactory.getTimingCapacityManager().isTimeProductionCodeOn()));
	}

    /**
     * If it exists, Add Business Filters from business profile but also manage
     * predefined business filters in query.
     * @param queryTree root of query tree
     */
    public void addPredefinedFilters(QueryTreeNode queryTree) {
        if (this.isOLAP) {
        	LOGGER.warn("Not adding Business Filters from business profile for OLAP universe");
        } else {
        	SecurityInfo security = this.queryUniverse.getUniverse().getSecurityInfo();
            if (security != null) {
      	      if (security.hasQueryTimeFilter()) {
      	    	  AndOr<Filter> secFilters = security.getQueryTimeFilter();
      	    	  if (secFilters != null) {
      	    		  addSecurityFilters(queryTree, secFilters);
      	    	  }
      	 	  }
            }
        }
        // This runs after the security filters are inserted. Those were added as predefined
        // conditions, so this pass also expands them into their condition trees. For OLAP
        // universes it still expands the predefined filters the user chose.
        addQueryPredefinedFilters(queryTree);
    }

    /**
     * recursively adds security filters from the universe business profile to every query in query tree
     * @param queryTree the root of the query tree
     * @param secFilters   the set of query time filters defined in universe
     */
    private void addSecurityFilters(QueryTreeNode queryTree, AndOr<Filter> secFilters) {
        if (queryTree instanceof QueryDataNode) {
            BOQueryImpl query = (BOQueryImpl) ((QueryDataNode) queryTree).getBOQuery();
            LogicalOperator operator = null;
            // The top operator follows the shape of the filter expression: a single filter maps to
            // NULL, an AND group to AND, and an OR group to OR.
            if (secFilters.isLeaf()) {
            	operator = LogicalOperator.NULL;
            } else if (secFilters.isAnd()) {
                operator = LogicalOperator.AND;
            } else if (secFilters.isOr()) {
                operator = LogicalOperator.OR;
            }
            ConditionOperatorNode root = getRootConditionNode(query, operator);
            addSecurityFiltersToCondition(query, root, secFilters);
        } else {
            QueryOperatorNode operatorNode = (QueryOperatorNode) queryTree;
            for (int i = 0; i < operatorNode.getChildCount(); i++) {
                addSecurityFilters(operatorNode.getChild(i), secFilters);
            }
        }
        
    }

    /**
     * inserts condition node under which to add the security filters
     * @param query  query that holds the condition  
     * @param operator  operator to insert at the root of the tree
     * @return  the condition node under which to add the security filters
     */
    private ConditionOperatorNode getRootConditionNode(BOQueryImpl query, LogicalOperator operator) {
        ConditionTreeNodeImpl root = (ConditionTreeNodeImpl) query.getConditionTree();
        ConditionOperatorNodeImpl parent = null;
        if (root == null) {
            // With an empty tree and a single-filter expression (NULL operator), no operator node
            // is created and the returned parent is null.
            if (operator != LogicalOperator.NULL) {
                parent = (ConditionOperatorNodeImpl) query.getConditionPart().insertCondition(operator, null, -1);
            }
        } else {
            // don't add another level if user already has an AND at root
            if (!root.isLeaf() && ((ConditionOperatorNode) root).getLogicalOperator() == LogicalOperator.AND) {
                parent = (ConditionOperatorNodeImpl) root;
            } else {
                // Any other root, either a leaf or an OR, is wrapped under a new AND. The new node
                // must then be set as the query's tree root.
                if (root.isLeaf()) {
                    parent = root.insertParentNode(LogicalOperator.AND);
                } else {
                    parent = root.insertParentNode(LogicalOperator.AND);
                }
                query.getConditionPart().setConditionTree(parent);
            }
        }
        return parent;
    }

    /**
     * Adds the (sub) expression of security filter as conditions within the parent condition node of type 'operator'.
     * @param query  query that holds the condition  
     * @param parent  parent under which to add expression
     * @param secFilters  expression of security filters for user from business profile
     */
    private void addSecurityFiltersToCondition(BOQuery query, ConditionOperatorNode parent, AndOr<Filter> secFilters) {
        if (secFilters.isLeaf()) {
        	addOnePredefinedFilter(query, parent, secFilters.getLeafElement());
		} else {
	        // Any non-leaf expression that is not AND is treated as OR.
	        LogicalOperator operator = secFilters.isAnd() ? LogicalOperator.AND : LogicalOperator.OR;
	        ConditionOperatorNode childOperator = (ConditionOperatorNode) ((ConditionOperatorNodeImpl) parent).getQuery().getConditionPart().insertCondition(operator, (ConditionOperatorNodeImpl) parent, -1); 
	        for (AndOr<Filter> child : secFilters.getOperands()) {
	        	addSecurityFiltersToCondition(query, childOperator, child);
	        }
		}
    }
    
    /**
     * adds a single predefined filter
     * @param query query to which the filter is added
     * @param parent  parent condition node
     * @param filter  predefined filter
     */
    private void addOnePredefinedFilter(BOQuery query, ConditionOperatorNode parent, Filter filter) {
        // A null leaf in the business-profile expression stops the rewrite with an internal error
        // instead of adding an empty predefined condition.
        if (filter == null) {
            String errMessage = "NULL Business Access Security Filter.";
            LOGGER.error(errMessage);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty, null, errMessage);
        }
        PredefinedCondition predefCondition = query.addPredefinedConditionNode(parent);
        // Only the identifier is stored. The predefined filter pass later replaces this leaf with
        // the filter's condition tree.
        predefCondition.setItemIdentifier(filter.getIdentifier());
	}

	
	/**
     * Retrieve all query from a Query tree and replace predefined business filters in their 
     * condition tree.
     * @param queryTree root of query tree
     */
    private void addQueryPredefinedFilters(QueryTreeNode queryTree) {
        if (queryTree instanceof QueryDataNode) {
            BOQuery query = ((QueryDataNode) queryTree).getBOQuery();
            ConditionTreeNode conditionNode = ((BOQueryImpl)query).getConditionTree();
            addPredefinedFiltersToCondition(conditionNode, null);
        } else {
            QueryOperatorNode operatorNode = (QueryOperatorNode) queryTree;
            // A null query tree fails the instanceof test above and reaches this branch. It is
            // skipped here.
            if (null != operatorNode) {
            	if (operatorNode.getChildCount() > 0) {
            		for (int i = 0; i < operatorNode.getChildCount(); i++) {
            			addQueryPredefinedFilters(operatorNode.getChild(i));
            		}
            	}
            }
        }
    }
    
    /**
     * Retrieve all Predefined leaf node in a condition tree and replace them with their filter condition tree.
     * @param conditionNode root of condition tree
     * @param processedNodesIdentifiers  set of processed identifiers is in charge of the recursive detection.
     */
    protected void addPredefinedFiltersToCondition(ConditionTreeNode conditionNode, List<String> processedNodesIdentifiers) {
        // The tree is first walked and every replacement is collected, and only then are the nodes
        // swapped. This way the walk never runs over children that are being removed or inserted.
        List<Pair<ConditionTreeNode, ConditionTreeNode>> orderedNodesToReplace = new ArrayList<Pair<ConditionTreeNode, ConditionTreeNode>>();
        listAllPredefinedFiltersToReplace(conditionNode, orderedNodesToReplace, processedNodesIdentifiers);
        replacePredefinedFilters(orderedNodesToReplace);
    }
    
    /**
     * Retrieve all Predefined leaf node in parent condition tree and memory them in nodes parameter.
     * @param conditionNode root of sub condition tree to deal with
     * @param nodes predefined nodes to replace (first is the predefined leaf node, second is its replacement)
     * @param processedNodesIdentifiers  set of processed identifiers is in charge of the recursive detection.
     */
    private void listAllPredefinedFiltersToReplace(ConditionTreeNode conditionNode, List<Pair<ConditionTreeNode, ConditionTreeNode>> nodes, List<String> processedNodesIdentifiers) {
        if (conditionNode == null) {
            return;
        }
        if (conditionNode.isLeaf()) {
            listOnePredefinedFilterToReplace(conditionNode, nodes, processedNodesIdentifiers);
        } else {
            for (ConditionTreeNode child : conditionNode.getChildren()) {
                // Each child gets its own copy of the identifiers seen so far. Two sibling
                // branches may then use the same filter without being reported as circular; only a
                // filter that reappears below itself on one path is rejected.
                List<String> childProcessedNodesIdentifiers = new ArrayList<String>();
                if (processedNodesIdentifiers != null) {
                    childProcessedNodesIdentifiers.addAll(processedNodesIdentifiers);
                }
                
                listAllPredefinedFiltersToReplace(child, nodes, childProcessedNodesIdentifiers);
            }
        }
        
    }
    
    /**
     * Parse a leaf node in search of a predefined node.
     * @param leafNode leaf to deal with
     * @param nodes container of the results. If the leaf is a predef condition its sub condition tree is put in this list
     * @param processedNodesIdentifiers  set of processed identifiers is in charge of the recursive detection.
     */
    private void listOnePredefinedFilterToReplace(ConditionTreeNode leafNode, List<Pair<ConditionTreeNode, ConditionTreeNode>> nodes, List<String> processedNodesIdentifiers) {
        Condition condition = leafNode.getCondition();
    	
        if (condition instanceof PredefinedCondition) {
            listOnePredefinedFilterToReplace(leafNode, (PredefinedCondition) condition, nodes, processedNodesIdentifiers);
        } else { 
            // nested subqueries support
        	if (condition instanceof ComparisonCondition) {
        		// condition is comparison condition: look into the sub query of its first operand
        		ComparisonCondition compCond = (ComparisonCondition) condition;
        		List<Operand> operands = compCond.getOperands();
        		// Only the first operand is checked for a subquery; other operands are not
        		// searched.
        		if (null != operands && operands.size() > 0 && compCond.getOperands().get(0) instanceof SubQueryOperand) {
        			BOSubQuery conditionSubRequest = ((SubQueryOperand) compCond.getOperands().get(0)).getSubQuery();
        			ConditionTreeNode conditionTree = conditionSubRequest.getConditionTree();
        			// The subquery's condition tree shares the same result list and identifier
        			// path. Its predefined leaves are collected with the outer ones, and cycles
        			// through the subquery are detected.
        			listAllPredefinedFiltersToReplace(conditionTree, nodes, processedNodesIdentifiers);
        		}
        	}        	
        }
    }
    
    /**
     * Resolve a predefined condition into the condition tree of its business filter.
     * @param leafNode
     *            hold of PredefinedCondition
     * @param condition
     *            PredefinedCondition to add to conditionTree.
     * @param nodes container of the results
     * @param processedNodesIdentifiers set of processed identifiers used for circular reference detection
     */
    private void listOnePredefinedFilterToReplace(ConditionTreeNode leafNode,
        PredefinedCondition condition, List<Pair<ConditionTreeNode, ConditionTreeNode>> nodes, List<String> processedNodesIdentifiers) {
        
        Filter filter = this.queryUniverse.getBusinessFilterFromIdentifier(condition.getItemIdentifier());
        if (null == filter) {
        	// tolerate a missing filter when the query is to be updated automatically
        	boolean updateQuery = UniverseHelper.getDynamicParameterAsBoolean(this.queryUniverse.getUniverse(), DynamicParametersDictionary.AUTO_UPDATE_QUERY, false);
        	if(updateQuery) {
        		return;
        	} else {
        		LOGGER.error("Failed to find required filter in universe with uuid "
            			+ condition.getItemIdentifier());
        		throw QTExceptionFactory.createInternalFromErrorId(
            			QTErrorCode.InvalidProperty, null);
        	}
        }
        // Native filters are not expanded and stay as predefined leaves. They are also not added
        // to the cycle path.
        if (filter.getFilterType() == FilterType.NATIVE) {
            return;
        }
        if (null != processedNodesIdentifiers
            && processedNodesIdentifiers.contains(filter.getIdentifier())) {
            String errMessage = "There is a circular reference between some predefined business filters in this query.";
            LOGGER.error(errMessage);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CrossReference, null, errMessage);
        } else {
            // A top-level leaf arrives here with no list. The new list is then passed on to the
            // nested expansion below, so the cycle check also covers the filters this one uses.
            if (null == processedNodesIdentifiers) {
                processedNodesIdentifiers = new ArrayList<String>();
            }
            processedNodesIdentifiers.add(filter.getIdentifier());
        }
        
        // A null or empty definition is rejected below as an internal error.
        if (null != filter.getQueryDefinition()
            && filter.getQueryDefinition().length() != 0) {
            QueryTreeNode queryTree = QuerySpecAdapter
                    .convertSDKQuerySpecStringToQtQuerySpec(
                            filter.getQueryDefinition()).getQueriesTree();
            // The filter definition must parse to a single data query. A combined query, such as a
            // union node, is rejected.
            if (queryTree instanceof QueryDataNode) {
                BOQuery query = ((QueryDataNode) queryTree).getBOQuery();
                checkBusinessFilterIntegrity(query, filter.getIdentifier());
                ConditionTreeNode conditionNode = ((BOQueryImpl)query).getConditionTree();

                if (conditionNode != null) {
                	// Predefined conditions nested inside this filter's own tree are expanded
                	// first, in place, with the current path of identifiers. That path lets a
                	// chain such as A uses B uses A be caught.
                	addPredefinedFiltersToCondition(conditionNode, processedNodesIdentifiers);
                	// The replacement is a copy of the already expanded tree, so the parsed filter
                	// definition is not itself linked into the user's query.
                	ConditionTreeNode newNode = ((ConditionTreeNodeImpl)conditionNode).copy();
                    Pair<ConditionTreeNode, ConditionTreeNode> p = new Pair<ConditionTreeNode,ConditionTreeNode>(leafNode, newNode);
                    nodes.add(p);
                } else {
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty,
                            null, "No condition tree in Business Filter");
                }
            } else {
                String errMessage = "Predefined business filters should contain only one query";
                LOGGER.error(errMessage);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidProperty, null, errMessage);
            }
        } else {
            throw QTExceptionFactory.createInternalFromErrorId(
                    QTErrorCode.InvalidProperty, null,
                    "No query spec in Business Filter");
        }
    }

    /**
     * Replace each predefined leaf node by the condition tree of its filter.
     * @param nodes list of pairs (predefined leaf node, replacement condition tree).
     */
    private void replacePredefinedFilters(List<Pair<ConditionTreeNode, ConditionTreeNode>> nodes) {
    	BOReqConditionPart reqPart = null;
    	
    	ConditionTreeNodeImpl leafNode = null;
    	ConditionTreeNodeImpl parentNode = null;
    	ConditionTreeNodeImpl newNode = null;
    	//replacing predefined Filters by their conditions
    	for (int i=0; i < nodes.size(); i++) {
    		Pair<ConditionTreeNode, ConditionTreeNode> pair = nodes.get(i);
    		if (pair != null) {
    			leafNode = (ConditionTreeNodeImpl) pair.first();
    			// The condition part is first read from the first non-null pair. A root replacement
    			// reads it again from the query holding that leaf.
    			if (reqPart == null) {
    				// condition part of the query holding the nodes
    				reqPart = leafNode.getQuery().getConditionPart();
    			}
    			parentNode = leafNode.getParent();
    			newNode = (ConditionTreeNodeImpl) pair.second();
    			if (parentNode != null) {
    				// The replacement takes the same child index, so sibling order under the
    				// parent is kept.
    				int index = parentNode.getChildPosition(leafNode);
    				parentNode.removeChild(index);
    				parentNode.insertChild(newNode, index);
    			} else {
    				// the predefined node is the root: replace the whole condition tree
    				reqPart = leafNode.getQuery().getConditionPart();
    				reqPart.deleteCondition(leafNode, true);
    				reqPart.initConditionTree(newNode);
    			}
    		}
		}
	}

    /**
     * Ensure integrity of fetched condition tree.
     * OR operators are not allowed in condition tree for MDX universes.
     * @param query query to check.
     * @param filterIdentifier universe identifier of the concerned Predef filter.
     */
	private void checkBusinessFilterIntegrity(BOQuery query,
            String filterIdentifier) {

        // The OR check applies only to OLAP universes. For SQL universes, business filters may
        // contain OR.
        if (! this.isOLAP) {
        	return; //no check for SQL universe.
        }

        // This rebuilds the query's flat condition list from its tree, so every node, operator or
        // leaf, is checked for OR.
        List<ConditionTreeNodeImpl> conditions = updateConditions((BOQueryImpl) query);

        Iterator iterator = conditions.iterator(); 
        while (iterator.hasNext()) {
            ConditionTreeNode cond = (ConditionTreeNodeImpl) iterator.next();
            LogicalOperator operator = cond.getLogicalOperator(); 
            if ( operator == LogicalOperator.OR) {
                String errMessage = "OR operator is not allowed in condition tree for an MDX query";
                LOGGER.error(errMessage);
                throw QTExceptionFactory.createInternalFromErrorId(
                        QTErrorCode.InvalidOperator, null, errMessage);
            }
        	

        }
		
	}

    /**
     * Traces the condition tree of every query in the query tree.
     * @param queryTree root of query tree
     */
    private void traceConditionTree(QueryTreeNode queryTree) {
       
        if (queryTree instanceof QueryDataNode) {
            BOQuery query = ((QueryDataNode) queryTree).getBOQuery();
            ConditionTreeNode conditionNode = ((BOQueryImpl)query).getConditionTree();

            String indentPattern = "";
            traceConditionTree(conditionNode, indentPattern);
     
        } else {
            QueryOperatorNode operatorNode = (QueryOperatorNode) queryTree;
            for (int i = 0; i < operatorNode.getChildCount(); i++) {
                traceConditionTree(operatorNode.getChild(i));
            }
        }
    } 
    private void traceConditionTree(ConditionTreeNode conditionNode, String indentPattern) {
        if (conditionNode == null) {
            return;
        }
        if (conditionNode.isLeaf()) {
            traceLeafCondition(conditionNode, indentPattern);
        } else {
	        if (conditionNode instanceof ConditionOperatorNode) {
	            LogicalOperator operator = conditionNode.getLogicalOperator();
	            TraceLog.S(indentPattern + "Operator : " + operator.toString());
	            // The deeper indent applies only to this node's children. Siblings keep the
	            // caller's indent because the string is local.
	            indentPattern += "\t";
	
	        }
	        for (ConditionTreeNode child : conditionNode.getChildren()) {
	            traceConditionTree(child, indentPattern);
	        }
        }
    }
    
    private void traceLeafCondition(ConditionTreeNode leafNode, String indentPattern) {
        Condition condition = leafNode.getCondition();
        TraceLog.S(indentPattern + condition.getClass().getSimpleName());
        TraceLog.S(indentPattern + "\tCondition item identifier : "
                + condition.getItemIdentifier());
        if (condition instanceof PredefinedCondition) {
            Filter filter = this.queryUniverse
            .getBusinessFilterFromIdentifier(condition
                    .getItemIdentifier());
            
            if (null == filter) { 
                TraceLog.S(indentPattern + "\tFailed to find required business filter in universe");
            } else {
                FilterType type = filter.getFilterType();
                TraceLog.S(indentPattern + "\tPredefinedCondition : " + filter.getBusinessName() + " / type : " + type.getName());
            }
        } else if (condition instanceof ComparisonCondition) {
            BusinessObject object = this.queryUniverse
                    .getBusinessObjectFromIdentifier(condition
                            .getItemIdentifier());

            if (null == object) {
                TraceLog.S(indentPattern + "\tFailed to find required business object in universe");
            } else {
                TraceLog.S(indentPattern + "\tComparisonCondition : " + object.getBusinessName());
            }
        } else if (condition instanceof RankCondition) {
            BusinessObject object = this.queryUniverse
                    .getBusinessObjectFromIdentifier(condition
                            .getItemIdentifier());

            if (null == object) {
                TraceLog.S(indentPattern + "\tFailed to find required business object in universe");
            } else {
                TraceLog.S(indentPattern + "\tRankCondition : " + object.getBusinessName());
            }
        }        	
 
    }
    
    /**
     * Initialize conditions from internal and update list accordingly
     * @param boQuery query implementation
     * @return list of condition in query
     */
    private static List<ConditionTreeNodeImpl> updateConditions(BOQueryImpl boQuery) {
        // The list is cleared first, so repeated calls do not add the same nodes again.
        boQuery.getConditions().clear();
        addCondition(boQuery, boQuery
                .getConditionPart().getConditionTree());
        return boQuery.getConditions();
    }

    /**
     * Populate query condition list
     * @param boQuery query impl to populate
     * @param node current node
     */
    private static void addCondition(BOQueryImpl boQuery,
            ConditionTreeNodeImpl node) {
        if (node == null) {
            return;
        }
        // Nodes are added in pre-order, with a parent before its children.
        boQuery.getConditions().add(node);

        for (ConditionTreeNode child : node.getChildren()) {
            addCondition(boQuery, (ConditionTreeNodeImpl) child);
        }
    }
    
}
