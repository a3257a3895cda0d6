/*
 * Defines the common base for nodes of a query tree, where a leaf wraps a single request and an
 * inner node combines its children under an operator. After construction, init derives two lists
 * from the request: the output columns with their hierarchy roles and aliases, and the
 * deduplicated business items the request touches. Objects routed to the context ruler or excluded
 * by grouping are kept out of the item list. setGroupingSet pushes one grouping set down the tree,
 * rebuilds the item lists of main queries and gives a result back upward.
 * generateDataSourceScripts walks the tree and numbers each child flux before the subclass writes
 * the script.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.JoinType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.sql.internal.SQLQueryGenerator;
import com.torvevia.semanticlayer.qt.tools.EntityIdComparator;
import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;
import com.sap.sl.queryexecutionplan.ColumnProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeSet;

/**
 * Subclasses supply the script language and data foundation details; this class holds the tree
 * links, the request-derived lists and the grouping state they share.
 */
public abstract class QueryTreeNode {
	
	public enum QueryScriptType {UNKNOWN, MDX, SQL};
    
    protected QueryGenerator queryGenerator;            // Parent DataFoundationQueryGenerator generator 
    
    protected QueryUniverseImpl  queryUniverse;         // Parent universe
	protected QuerySpec query;                          // Parent QuerySpec
    protected BOQuery request;                          // The request needed to be built for this node
    protected RequestOperator requestOperator;          // The operator linked to this node
    
	/**
	 * Children are kept in insertion order; that order gives each child its flux number and
	 * decides which child isBaseGroupingChildBase asks.
	 */
	protected final ArrayList<QueryTreeNode> children = new ArrayList<>();
	protected QueryTreeNode parentNode = null;	
	protected boolean isUserOperator = false;
    
    protected JoinType joinType = JoinType.NONE;
    protected final ArrayList<String> joinAxisUuids = new ArrayList<>();
    
    protected PromptDictionary promptDictionary;
	
	/**
	 * Rebuilt from scratch by updateColumnsOfRequest, one entry per result or drill object that is
	 * not a query-stripping candidate.
	 */
	protected final ArrayList<ResultColumnInfo> resultColumns = new ArrayList<>();
	/**
	 * Holds each business object or filter at most once, because every insertion goes through
	 * addIfNotPresent.
	 */
	private final ArrayList<BusinessItem> itemsOfRequest = new ArrayList<>();
	/**
	 * Replaced only through setGroupingInfo or copyGroupingInfo; the grouping set and base index
	 * are read from here.
	 */
	private GroupingInfo groupingInfo = new GroupingInfo();
	
	protected Stopwatch rootStopwatch;
	protected Stopwatch currentStopwatch;

	public abstract String getDataSourceScript();
	public abstract void setDataSourceScript(String dataSourceScript);
    public abstract QueryScriptType getDataSourceScriptType(); 	    
    public abstract void generateDataSourceScript() throws QTException;
    public abstract DataFoundation getDataFoundation();
    public abstract String getDataSource();
    public abstract PrmProperties getPRMProperties();
    public abstract GroupingGeneration getGroupingGeneration(boolean fullGrouping);
    public abstract List<Context> getAppliedContexts();
    public abstract AggregateAwareContext getAwareContext();
    public abstract void clearSorts();
    
    public GroupingInfo getGroupingInfo() {
        return groupingInfo;
    }

    public void setGroupingInfo(GroupingInfo newGroupingInfo) {
        groupingInfo = newGroupingInfo;
    }
    
    public GroupingSetImpl getGroupingSet(){
    	return getGroupingInfo().getGroupingSet();
    }
	
	// number of the flux which can be returned by query stripping
	private int fluxNumber = -1; 
	
	/**
	 * Caches the universe from the generator, so the generator must already have one. Both
	 * stopwatches start as the given root watch.
	 */
	protected QueryTreeNode(QueryGenerator newQueryGenerator, BOQuery boSubQuery, RequestOperator operatorType,
	                        boolean isCustomOperator, Stopwatch rootStopwatch) {
	    this.queryGenerator = newQueryGenerator;
		this.queryUniverse = newQueryGenerator.getQueryUniverse();
		this.request = boSubQuery;
        this.requestOperator = operatorType;
		this.isUserOperator = isCustomOperator;
		setRootStopwatch(rootStopwatch);
	}    
	
	public QueryGenerator getQueryGenerator() {
		return queryGenerator;
	}

    protected final Stopwatch getRootStopwatch() {
        return rootStopwatch;
    }
    
    /**
     * Also resets the current watch, so any child watch set earlier through setCurrentStopwatch is
     * dropped.
     */
    protected final void setRootStopwatch(Stopwatch watch) {
        rootStopwatch = watch;
        currentStopwatch = watch;
    }
    
    public final Stopwatch getCurrentStopwatch() {
        return currentStopwatch;
    }
    
    protected final void setCurrentStopwatch(Stopwatch watch) {
        currentStopwatch = watch;
    }
	
	/**
	 * Columns are built before items, and both read the request; operator nodes have no request
	 * and keep empty lists.
	 */
	public void init() {
		if(request == null) {
			return;// This is an operator node
		}
        updateColumnsOfRequest();
        buildAllItemsInRequest(); 
	}
	
	public final void setRequest(BOQuery theRequest) {
		request = theRequest;
	}
	
	public final BOQuery getRequest() {
		return request;
	}
	
	public PromptDictionary getPromptDictionnary(){
		return promptDictionary;
	}
	
	public void setPromptDictionnary(PromptDictionary pDictionnary){
		promptDictionary = pDictionnary;
	}
	
	public QueryTreeNode getChild(int position) {
	    return children.get(position);
	}
	
	public List<QueryTreeNode> getChildren() {
		return children;
	}

	public QueryTreeNode getParent()
	{
		return parentNode;
	}

	public void setParent(QueryTreeNode newParentNode) {
		parentNode = newParentNode;
	}

	public int getChildCount() {
		return children.size();
	}
	
	public void clearChildren() {
	    children.clear();
	}

	/**
	 * Sets the back link as well, so nodes added here need no separate setParent call.
	 */
	public void addChild(QueryTreeNode node) {
		children.add(node);
		node.parentNode = this;
	}
    
    public final void setRequestOperator(RequestOperator newRequestOperator) {
        requestOperator = newRequestOperator;
    }

    public final RequestOperator getOperatorType() {
	    return requestOperator;
    }
    
	public final void setUserOperator(boolean newIsUserOperator) 
	{
		isUserOperator = newIsUserOperator;
	}
    
    public JoinType getJoinType() {
        return joinType;
    }
    
    public ArrayList<String> getCommonResultColumns() {
        return joinAxisUuids;
    }
    
    /**
     * An explicit non-empty alias wins. Otherwise the business name of the object found by uuid is
     * used, with a generated name when no object is found. If that name is null the result becomes
     * an empty string.
     */
    private String getAlias(String alias, String uuid, int id)
    {
    	String lAlias = alias;
    	if (lAlias == null || lAlias.length() == 0){
    		BusinessObject lObj = getQueryUniverse().getBusinessObjectFromIdentifier(uuid);
    		lAlias = (lObj != null)?lObj.getBusinessName():"obj"+id+1;
    		lAlias = (lAlias!= null)?lAlias:"";
    	}
    	return lAlias;
    	
    }

	public ArrayList<BusinessItem> getItemsOfRequest() {
		return itemsOfRequest;
	}

	public final boolean isUserOperator() {
		return isUserOperator;
	}

	public final void setQueryUniverse(QueryUniverseImpl newQueryUniverse) {
		queryUniverse = newQueryUniverse;
	}

	public final QueryUniverseImpl getQueryUniverse() {
		return queryUniverse;
	} 
	
	public final ArrayList<ResultColumnInfo> getResultColumns()
	{
		return resultColumns;
	}
	
	/**
	 * Result objects come first, then drill scope objects, so column order follows the request in
	 * that sequence.
	 */
	public void updateColumnsOfRequest() {
		resultColumns.clear();
        // Shared by both loops and updated only by hierarchy columns, so flat columns in between
        // do not break the hierarchy role sequence.
        ColumnProperty previousColumnType = ColumnProperty.FLAT_COLUMN;
        int index = 0;
		for (ResultObject ro : request.getResultObjects()) {
		    // Incremented before the stripping check, so skipped objects still use up an index and
		    // aliases follow request positions starting at 1.
		    index++;
		    final ResultObjectImpl result = (ResultObjectImpl) ro;
		    if (result.isQueryStrippingCandidate()) {
                // Do not have to be added, this info is already part of the context ruler
                continue;
            }
		    
            // Compute the column type for Hierarchy aware driver detection
            ColumnProperty columnType = ColumnProperty.FLAT_COLUMN;
            // Only objects with a non-empty active hierarchy identifier get a hierarchy role.
            // Three such objects in a row get CAPTION, PARENT_KEY and KEY, and a fourth gets
            // DEPTH.
            if (result.getActiveHierarchyIdentifier() != null && result.getActiveHierarchyIdentifier().length() > 0) {
                columnType = nextColumnType(previousColumnType);
                previousColumnType = columnType;
            }
            
			resultColumns.add(new ResultColumnInfo(result.getIdentifier(), result.getActiveHierarchyIdentifier(), columnType, 
			                                       result.isVisible(), getAlias(result.getAliasName(), result.getIdentifier(), index)));
		}
		
		// Same rules as the result loop, continuing the index and the hierarchy role sequence from
		// it.
		for(DrillScopeObject sop : request.getDrillScopeObjects() ) {
	           index++;
	           final DrillScopeObjectImpl drill = (DrillScopeObjectImpl) sop;
	            if (drill.isQueryStrippingCandidate()) {
	                // Do not have to be added, this info is already part of the context ruler
	                continue;
	            }
	            
	            // Compute the column type for Hierarchy aware driver detection
	            ColumnProperty columnType = ColumnProperty.FLAT_COLUMN;
	            if (drill.getActiveHierarchyIdentifier() != null && drill.getActiveHierarchyIdentifier().length() > 0) {
	                columnType = nextColumnType(previousColumnType);
	                previousColumnType = columnType;
	            }
                
	            resultColumns.add(new ResultColumnInfo(drill.getIdentifier(), drill.getActiveHierarchyIdentifier(),
	                                                   columnType, drill.isVisible(), getAlias(drill.getAliasName(), drill.getIdentifier(), index)));
	            
		}
	}
	
	/**
	 * Moves through the cycle CAPTION, PARENT_KEY, KEY, DEPTH. Any other input, including the
	 * FLAT_COLUMN start value, begins again at CAPTION.
	 */
	private ColumnProperty nextColumnType(ColumnProperty lastColumnType) {
        if (lastColumnType.equals(ColumnProperty.HIERARCHY_CAPTION)) {
            return ColumnProperty.HIERARCHY_PARENT_KEY;
        } 
        if (lastColumnType.equals(ColumnProperty.HIERARCHY_PARENT_KEY)) {
            return ColumnProperty.HIERARCHY_KEY;
        }
        if (lastColumnType.equals(ColumnProperty.HIERARCHY_KEY)) {
            return ColumnProperty.HIERARCHY_DEPTH;
        }
        // Reached for DEPTH, which wraps around, and for FLAT_COLUMN, so a fifth hierarchy column
        // in a row is again a caption.
        return ColumnProperty.HIERARCHY_CAPTION;
	}
	
	/**
	 * Grouping exclusion always routes an object to the context ruler. A query-stripping candidate
	 * goes there only when the enhanced stripping mode is off; every other object stays a normal
	 * item.
	 */
	private boolean isContextRulerObject(ResultObject resultObject) {
	    if (groupingInfo.isExcludedObject(resultObject)) {
	        return true;
	    }
	    
		if (!resultObject.isQueryStrippingCandidate()) {
			return false;
		}
		
		// With enhanced mode on, stripping candidates fall through and become ordinary request
		// items.
		return !getQueryGenerator().getQueryStrippingRuler().useEnhancedQueryStrippingMode();
	}
	
	private boolean isContextRulerObject(DrillScopeObject resultObject) {
        if (groupingInfo.isExcludedObject(resultObject)) {
            return true;
        }
        
        if (!resultObject.isQueryStrippingCandidate()) {
            return false;
        }
        
        return !getQueryGenerator().getQueryStrippingRuler().useEnhancedQueryStrippingMode();
    }
	
	/**
	 * itemsOfRequest is rebuilt from result, drill, sort, subquery axis and condition objects. The
	 * context ruler and where-object lists on the request are appended to, not cleared. Lookups
	 * that find nothing add a null entry at most once, through addIfNotPresent.
	 */
	public void buildAllItemsInRequest() {
	    if (request == null) {
	        return;
	    }
	    
		List<SortObject> sorts = request.getSortObjects();
		List<ResultObject> results = request.getResultObjects();
		List<DrillScopeObject> drillsScopeObjects = request.getDrillScopeObjects();

		BusinessObject object = null;
		// Sized for results plus sorts only; drill, axis and condition items grow the list past
		// that when present.
		itemsOfRequest.clear();
		itemsOfRequest.ensureCapacity(results.size()+sorts.size());
		
		for(ResultObject resultObject : results) {
		    // Computed before the grouping check below, but that check does not change the
		    // outcome.
		    boolean addToContextRuler = isContextRulerObject(resultObject);

		    String uri = resultObject.getIdentifier();
				
		    // An excluded object whose SQL binding has a non-empty filter expression switches the
		    // SQL generator to the global aggregate-aware context. The object's uri is then
		    // recorded among the grouping-set where objects.
		    if (groupingInfo != null && groupingInfo.isExcludedObject(resultObject)) {
		        object = queryUniverse.safeFindObject(uri);
                if (object != null) {
                    SQLBinding sqlBinding = BindingHelper.getSQLBinding(object);
                    if (sqlBinding != null && sqlBinding.getFilter() != null && !sqlBinding.getFilter().getExpression().isEmpty() && queryGenerator instanceof SQLQueryGenerator) { // setGlobalAggregateAwareContext is only for the SQL Query
                        ((SQLQueryGenerator) queryGenerator).setGlobalAggregateAwareContext(true);
                        ((BOQueryImpl)request).getGroupingSetWithWhereObjects().add(uri);
                    }
                }
		    }
		    
		    // gather ruler info
		    if (addToContextRuler) {
		        ((BOQueryImpl)request).getContextRulerObjects().add(uri);
		        // Ruler objects are skipped here, so they never appear in itemsOfRequest.
		        continue;
		    }
		    
		    // Sort objects below are never sent to the context ruler; they are always looked up
		    // and added.
		    object = queryUniverse.safeFindObject(uri);
		    addIfNotPresent(itemsOfRequest, object);
		}
		
		for(DrillScopeObject drillObject : drillsScopeObjects) {
			boolean addToContextRuler = isContextRulerObject(drillObject);

			String uri = drillObject.getIdentifier();
			
			// gather ruler info
			if (addToContextRuler) {
				((BOQueryImpl)request).getContextRulerObjects().add(uri);
				continue;
			}
			
			object = queryUniverse.safeFindObject(uri);
			addIfNotPresent(itemsOfRequest, object);
			
		}
		
		for(SortObject sortObject : sorts) {
			object = queryUniverse.safeFindObject(sortObject.getIdentifier());
			addIfNotPresent(itemsOfRequest, object);
		}
		// Any request type other than the main query is cast to BOSubQuery, so subrequests must
		// implement that interface.
		if (request.getRequestType() != QueryType.MAIN_QUERY) {
			BOSubQuery subRequest = (BOSubQuery)request;
			ArrayList<String> correlatedAxes = new ArrayList<>();
			// Sorting by entity id gives the same item order for correlated axes and aggregation
			// levels whatever order the collections come in.
			addUuidOrderedById(correlatedAxes, subRequest.getCorrelatedAxis());
			for (String uuidAxixUuid : correlatedAxes) {					
				object = queryUniverse.safeFindObject(uuidAxixUuid);
				addIfNotPresent(itemsOfRequest, object);
			}			
			
			ArrayList<String> aggregatedLevels = new ArrayList<>();
			addUuidOrderedById(aggregatedLevels, subRequest.getAggregationLevel());
			for (String aggLevelUuid : aggregatedLevels) {					
				object = queryUniverse.safeFindObject(aggLevelUuid);
				addIfNotPresent(itemsOfRequest, object);
			}
			
		}			
										
		// Condition items are added last, after every projected, drilled, sorted and axis object.
		addItemsInConditions(request.getConditionTree());
	}
	
	/**
	 * Walks the condition tree depth first. A leaf adds the objects it names; an inner node
	 * recurses into each child in order.
	 */
	private void addItemsInConditions(ConditionTreeNode conditionNode) {		
		Filter filter;
		if (conditionNode == null) {
			return ;
		}

		if (conditionNode.isLeaf()) {

			// Predefined conditions contribute their filter; every other leaf is taken to be a
			// ComparisonCondition.
			if (conditionNode.getCondition() instanceof PredefinedCondition) 
			{
				PredefinedCondition condition = (PredefinedCondition)conditionNode.getCondition();
				filter = queryUniverse.safeFindFilter(condition.getItemIdentifier());								
				addIfNotPresent(itemsOfRequest, filter);				
			} else {			
				ComparisonCondition condition = (ComparisonCondition)conditionNode.getCondition();

				// A rank condition contributes its partition-by objects and then its order-by
				// object, not its own item identifier or operands.
				if(condition instanceof RankCondition) {
					AnalyticalFunction rankFunction = ((RankCondition)condition).getAnalyticalFunction();
					List<String> partitionByUuids = rankFunction.getPartitionByIdentifierList();

					for(String uri : partitionByUuids){
						BusinessObject partitionObject = queryUniverse.safeFindObject(uri);
						addIfNotPresent(itemsOfRequest, partitionObject);
					}

					BusinessObject orderByObject = queryUniverse.safeFindObject(rankFunction.getOrderByIdentifier());
					addIfNotPresent(itemsOfRequest, orderByObject);
				} else {				
					// An empty identifier and that tag identifier are skipped; the comparison's
					// object operands are still scanned below.
					if (condition.getItemIdentifier().length() != 0 &&
							condition.getItemIdentifier().compareTo("TAG_HANA_ON_LINE_____") != 0){
						BusinessObject object = queryUniverse.safeFindObject(condition.getItemIdentifier());
						addIfNotPresent(itemsOfRequest, object);
					}

					// Only object operands name business objects; other operand kinds add nothing.
					for (int opN=0; opN<condition.getOperands().size(); opN++) {
						Operand operand = condition.getOperands().get(opN);

						if (operand instanceof ObjectOperand) {
							BusinessObject object = queryUniverse.safeFindObject(((ObjectOperand)operand).getObjectIdentifier());
							addIfNotPresent(itemsOfRequest, object);

						}
					}
				}
			}
		} else {
			for(ConditionTreeNode child : conditionNode.getChildren()){
				addItemsInConditions(child);
			}
		}
	}
	/**
	 * Resolves each uuid to its business object, orders the objects with EntityIdComparator and
	 * appends their identifiers not yet in targetList. Objects the comparator sees as equal
	 * collapse into one entry in the TreeSet.
	 */
	public void addUuidOrderedById(ArrayList<String> targetList, Collection<String> uuidList) {
		
		TreeSet<BusinessObject> orderedByIdSet = new TreeSet<>(new EntityIdComparator());
		for (String uuid : uuidList)
		{
			orderedByIdSet.add(queryUniverse.safeFindObject(uuid));
		}
			
		// Iteration follows the comparator order, so identifiers are appended sorted by entity id.
		for (BusinessObject obj: orderedByIdSet)
			addIfNotPresent(targetList, obj.getIdentifier());
	}
	
	/**
	 * A node with a request and the NULL operator writes its own script. Any other node only
	 * recurses into its children.
	 */
	public void generateDataSourceScripts() throws QTException {
        // A node with a request and a non-NULL operator takes the operator branch and writes no
        // script of its own.
        if (request != null && requestOperator == RequestOperator.NULL) {
            // This is a query node
            generateDataSourceScript();
        } else {
            // This is an operator node
            int lCount = getChildCount();
            // Parent links are set again here, so nodes attached without addChild are still linked
            // before the scripts are built.
            for(int childN = 0 ; childN < lCount ; childN++)
            {
                QueryTreeNode child = getChild(childN);
                child.setParent(this);
                // Flux numbers are 1-based by child position: the first child gets 1 and the third
                // gets 3. A node never reached here keeps -1.
                child.setFluxNumber(childN+1);
                child.generateDataSourceScripts();
            }
        }
	}
    
    /**
     * Returns -1 until a parent operator node assigns a position during generateDataSourceScripts.
     */
    public int getFluxNumber() {
        return fluxNumber;
    }
    
    private void setFluxNumber(int fluxNumber) {
        this.fluxNumber = fluxNumber;
    }
    
    /**
     * Set the grouping set and the baseIndex
     * @param newGroupingSet
     * @param id
     */
    public boolean setGroupingSet(GroupingSet newGroupingSet, int id) {
        // Starts true, so a node without a main query reports no full grouping set unless a child
        // says otherwise.
        boolean isNonFullGroupingSet = true;
        // Here we want to set GSR only if we have at least one main query
        // all the other sub queries should inherit from GS and the node
        if (request != null && request.getRequestType() == QueryType.MAIN_QUERY) {
            // Only main queries take the grouping set. Subqueries and operator nodes keep their
            // own grouping info and just pass the call on.
            groupingInfo.setInfoFromRequest(newGroupingSet, id, request);         
            isNonFullGroupingSet = !groupingInfo.isFullGroupingSet();          
            // With a grouping set in place the sorts are dropped. Items are then rebuilt so that
            // objects now excluded by grouping move to the context ruler.
            if(groupingInfo.getGroupingSet() != null) {
                // we have a GSR on the current query 
                // The condition set should be empty for this query
                // thus there's no need to clear Sorts related to conditions
                clearSorts();
            }
            
            // update items of request with suppressed conditions of the GS (if it exists)
            buildAllItemsInRequest();
        }
        // then update the children of this node
        for(int i=0; i<children.size(); i++) {
            // Each child overwrites the running value, so for children holding main queries the
            // last one decides what this node returns.
            QueryTreeNode child = getChild(i);
            // Kept so a child query node that is not a main query cannot change the outcome. With
            // a full-grouping main query first and a subquery second, the node still returns
            // false.
            boolean previousValue = isNonFullGroupingSet;
            isNonFullGroupingSet = child.setGroupingSet(newGroupingSet, id);           
            // if the unionNode does not contain any main query no QT shoud be impacted. 
            // So we should keep the previous value
            if(child.isQueryNode() && child.getRequest().getRequestType() != QueryType.MAIN_QUERY) {
                // Child operator nodes have no request and are never reverted, even when they
                // contain no main query.
                isNonFullGroupingSet = previousValue;
            }            
        }
        // A false value means a full grouping set was found here or in a counted child, so this
        // node's base index becomes 0.
        if(!isNonFullGroupingSet) {
            // No full GS on this node or subnode: GSR should be the base index
            groupingInfo.setGroupingBaseIndex(0);
        }
        
        // Callers combine this value the same way, so the result moves up through every operator
        // level.
        return isNonFullGroupingSet;
    }
	
	/**
	 * copies the grouping info of the given node
	 * @param treeToCopy source node
	 */
    public void copyNode(QueryTreeNode treeToCopy) {
        copyGroupingInfo(treeToCopy);
    }

    /**
     * Builds a new GroupingInfo from the source's, so later calls to setGroupingInfo on either
     * node do not affect the other.
     */
    public void copyGroupingInfo(QueryTreeNode treeToCopy) {
        // just copy the Grouping Info
        groupingInfo = new GroupingInfo(treeToCopy.getGroupingInfo());
    }
    
	/**
	 * A linear contains check keeps list order and removes duplicates; a null item is added once
	 * like any other value.
	 */
	private static<T> void addIfNotPresent(Collection<T> items, T newItem) {
		if(!items.contains(newItem)) {
			items.add(newItem);
		}
	}

    /**
     * A null operator and RequestOperator.NULL both count as not an operator, so a node can be
     * neither an operator node nor a query node.
     */
    public boolean isOperatorNode() {
        RequestOperator rOperator = getOperatorType();
        return rOperator != null && !rOperator.equals(RequestOperator.NULL);
    }

    /**
     * Judged only by the request, so a node with both a request and an operator is both a query
     * node and an operator node.
     */
    public boolean isQueryNode() {
        return request != null;
    }
    
    /**
     * A query node answers from its own base index, which is -1 or more. An operator node
     * delegates down its first-child chain, and a childless operator node answers false.
     */
    public boolean isBaseGroupingChildBase() {
        if (request != null) {
            return getGroupingInfo().getGroupingBaseIndex() >= 0; 
        } 
        
        // Operator node 
        if (children.size() > 0) {
            // the first child decides
            return getChild(0).isBaseGroupingChildBase();
        } else {
            // invalid query or unused node...
            return false;
        }
    }
}
