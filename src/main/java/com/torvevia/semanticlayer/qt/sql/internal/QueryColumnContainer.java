/*
 * Collects the query columns of one query and decides, for each column built on an input column,
 * whether it is already resolved by a condition, an alias or a join, or must go to a filter.
 * Columns are added with pushBack, which numbers them in push order. getInputColumnsToFilter then
 * runs a fixed sequence over the shared queryInputColumns list: resolution by condition tree, by
 * alias, two join passes, and consolidateResults. Each step changes the resolution modes and
 * read-only flags of the columns in place, so the order of the steps matters. The columnPath field
 * is shared state used only while the join passes follow chains of linked columns, to stop on
 * cycles. A failing step is only logged, and the next steps still run on whatever modes were
 * already set.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.InputColumn;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.util.TraceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Container for the query columns of a Query that are built on input columns.
 * It resolves which input columns are resolved by conditions, by aliases or by joins
 * and which ones have to be resolved by a filter.
 */
public final class QueryColumnContainer
{
    // The LOGGER
    private static ILogger LOGGER = LoggerManager.getLogger(QueryColumnContainer.class);

    /**
     * Every column pushed for the query, in push order. The resolve steps change the resolution
     * mode and read-only flag of these elements in place, and every lookup helper below searches
     * this list.
     */
    protected List<QueryColumn> queryInputColumns;

    /**
     * Result of the last getInputColumnsToFilter call, kept sorted by QueryColumn.index. The same
     * list object is returned each time and is emptied at the start of the next call or by clear.
     */
    protected List<QueryColumn> filteredInputColumns ;

    /**
     * Index that pushBack gives to the next column. It starts at 0 and only grows.
     */
    protected  int nextAvailableIndex;

    //Pairs already visited during the analysis of linked items
    protected List<QueryColumnPair> columnPath;

    public QueryColumnContainer()
    {
        queryInputColumns = new ArrayList<QueryColumn>();
        filteredInputColumns = new ArrayList<QueryColumn>();
        nextAvailableIndex = 0;
        columnPath = new ArrayList<QueryColumnPair>();
    }

    /**
     * Returns <code>true</code> if the Column {@link Column} and AliasTable {@link AliasTable} are <b>in the Object</b>
     * @param val Column
     * @param aliasTable aliasTable
     * @return <code>true</code> if the result is positive, <code>false</code> otherwise
     */
    public boolean contains(Column val, AliasTable aliasTable)
    {
        Iterator<QueryColumn> iter = queryInputColumns.iterator();
        while(iter.hasNext())
        {
            QueryColumn pair = iter.next();
            // Both tests use reference identity rather than equals. A null aliasTable therefore
            // matches only entries whose alias table is also null.
            if(pair.getFirstColumn() == val && pair.getAliasTable() == aliasTable)
                return true;
        }
        return false;
    }

    /**
     * Push back the single QueryColumns
     * @param val QueryColumn
     */
    public void pushBack(QueryColumn val)
    {
        // The index is assigned before the column is added, so the first pushed column gets 0 and
        // the second gets 1. consolidateResults relies on these numbers to keep its output in push
        // order.
        val.index = this.nextAvailableIndex;
        this.nextAvailableIndex++;
        queryInputColumns.add(val);
    }

    /**
     * Get the QueryColumns list
     * @return QueryColumns
     */
    public List<QueryColumn> getQueryInputColumns()
    {
        // Returns the live list, not a copy. Changes the caller makes are seen by every resolution
        // step.
        return queryInputColumns;
    }

    /**
     * Clears all components - usually before the next execution
     */
    public void clear()
    {
        // nextAvailableIndex is not reset, so indexes keep growing across executions. Only their
        // relative order is used, when consolidateResults inserts into the filtered list.
        // columnPath is not cleared here, but resolveByJoins clears it for each root.
        filteredInputColumns.clear();
        queryInputColumns.clear();
    }

    /**
     * Checks whether doubles occurs in the collection of QueryColumns related to the Query
     * @param col Collection of QueryColumns
     * @param qColumn QueryColumn
     * @return true if there is another QueryColumn object with the same content as the investigated one
     */
    private boolean containsEquivalent(Collection<QueryColumn> col, QueryColumn qColumn)
    {
        // Two columns count as equivalent when they share the same first column by identity, the
        // same resolution mode and the same last-table flag, and at least one of them has a second
        // column. Two entries that both lack a second column are never equivalent, so both are
        // kept. Null entries are skipped.
        Iterator<QueryColumn> iPos = col.iterator();
        while (iPos.hasNext()) 
        {
            QueryColumn curElement = iPos.next();
            if(curElement == null)
                continue;
            if (qColumn.getFirstColumn() == curElement.getFirstColumn()) 
            {
                if (qColumn.getResolutionMode() == curElement.getResolutionMode()) 
                {
                    if (qColumn.isLastTable() == curElement.isLastTable())
                    {
                        if (qColumn.getSecondColumn() != null || curElement.getSecondColumn() != null)
                            return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds a trace of the Query - List of QueryColumn
     * @param val Table
     * @see Table
     */
    public void traceColumnsInStack(Table val)
    {
        // Traces the unresolved queryInputColumns list, input and non-input columns alike, limited
        // to columns whose first column lies on table val. A null val traces every column.
        traceColumnsInStack(false, val, false);
    }

    /**
     * Builds a trace of the Query - List of QueryColumn
     * @param onlyInput true to trace only Input Columns
     * @param val Table
     * @param afterResolution true after resolution
     * @see Table
     */
    private void traceColumnsInStack(boolean onlyInput, Table val, boolean afterResolution)
    {
    	String trace;
    	if(afterResolution)
    	{
    		// After resolution the trace covers the consolidated filter list instead of every
    		// pushed column.
    		trace = traceColumnsInStack(this.filteredInputColumns, onlyInput, val);
    	}
    	else
    	{
    		trace = traceColumnsInStack(this.queryInputColumns, onlyInput, val);	
    	}    	
    	if (LOGGER.isDebugEnabled())
    	{
    		LOGGER.logReturn(getClass().getSimpleName(), "traceColumnsInStack(boolean onlyInput, Table val, boolean afterResolution)", trace);
    	}
    }
    
    private String traceColumnsInStack(List<QueryColumn> qColList, boolean onlyInput, Table val)
    {
    	StringBuilder trace = new StringBuilder();
        for(QueryColumn qColumn : qColList)
        {
            // A column is skipped when only input columns are wanted and it is not one, or when a
            // table is given and its first column lies on another table.
            if( (onlyInput && !InputColumnProcessor.isInputColumn(qColumn.getFirstColumn())) ||
                    (val != null && !qColumn.getFirstColumn().getTable().equals(val)))
                continue;
            // The label depends on the runtime type of the first column.
            if(qColumn.getFirstColumn() instanceof InputColumn)
                trace.append("Input Column : ");
            else
                trace.append("Column : ");
            trace.append(qColumn.Trace());
        }
        return trace.toString();
    }

    /**
     * Resolves the query input columns (by condition tree, by alias and by joins)
     * and returns the consolidated collection of input columns to filter.
     * @param pSQLtree SQLQueryTreeNode
     * @return List of QueryColumns
     * @see InputColumnResolutionMode
     * @see InputColumnProcessor
     * @see SQLQueryTreeNode
     * @see QueryColumn
     */
    public List<QueryColumn> getInputColumnsToFilter(SQLQueryTreeNode pSQLtree) 
    {
    	if (LOGGER.isDebugEnabled()) 
    	{
    		String qColString = TraceUtil.buildList("QueryColumns before filter:", getQueryInputColumns());
    		LOGGER.logEntry(getClass().getSimpleName(), "getInputColumnsToFilter(SQLQueryTreeNode pSQLtree)", new String[] { qColString });
    	}

    	// The result list is emptied first, so repeated calls do not pile up entries from earlier
    	// executions.
    	this.filteredInputColumns.clear();

    	
    	// With no pushed columns none of the steps runs, and the empty list is returned.
    	if (this.queryInputColumns.isEmpty())
    		return filteredInputColumns;
    	
        // step 1: resolve by the condition tree and by aliases
    	if(!resolveByConditionTree(pSQLtree))
    	{
    		// resolveByConditionTree reports failure only when the tree is null. In that case no
    		// column becomes RESOLVED_BY_CONDITION, but the later steps still run.
    		LOGGER.error("Resolution by condition tree failed");
    	}
    	if(!resolveByAlias())
    	{
    		LOGGER.error("Resolution by alias failed");
    	}

        // step 2: resolve by joins
        if(!resolveByJoins(InputColumnResolutionMode.RESOLVED_BY_JOIN_WITH_INPUT_COLUMN))
        {
            // After this first pass, each input column that was RESOLVED_BY_JOIN_WITH_INPUT_COLUMN
            // and not read-only is either RESOLVED_BY_JOIN or TO_BE_RESOLVED_BY_FILTER. A column
            // still NOT_PROCESSED also makes the pass report failure.
            LOGGER.error("Path analysis for global resolution of joins with input columns failed");
        }

        // The second pass takes the TO_BE_RESOLVED_BY_FILTER columns, including those the first
        // pass demoted. It skips every column marked read-only: roots resolved earlier and columns
        // that served as the resolving partner of another root.
        if(!resolveByJoins(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER))
        {
            LOGGER.error("Path analysis for global resolution of filtered input columns failed");
        }

        // Turns the remaining unresolved modes into filter mode and keeps one entry per first
        // column. It is the only step that fills filteredInputColumns.
        consolidateResults();


        if (LOGGER.isDebugEnabled()) {
        	String qColString = TraceUtil.buildList("filteredInputColumns : ",filteredInputColumns);
            LOGGER.logReturn(this.getClass().getSimpleName(), "buildFromPart()" ,qColString);
        }

        return filteredInputColumns;
    }

    /**
     * Consolidates the result of Query Columns resolution for Joins.
     * Resolves a QueryColumns collection
     * for elements that have following FirstColumn (with the same item)
     * and finds a optimized solution
     */
    private void consolidateResults()
    {
        // Candidates collected in push order. The contains checks keep it free of duplicates by
        // equals.
        List<QueryColumn> tmpCollection = new ArrayList<QueryColumn>();

        Iterator<QueryColumn> rootIter;
        QueryColumn root;
        rootIter = queryInputColumns.iterator();

        while(rootIter.hasNext())
        {
            root = rootIter.next();
            if(null != root && null != root.getFirstColumn())
            {
                // Non-input columns and neutral columns never reach the filter list.
                if(!InputColumnProcessor.isInputColumn(root.getFirstColumn()))
                {
                    continue;
                }
                else if(root.getResolutionMode().equals(InputColumnResolutionMode.NEUTRAL_FOR_RESOLUTION))
                {
                    continue;
                }
                else
                {
                    //Current resolution mode
                    InputColumnResolutionMode mode = root.getResolutionMode();

                    //Items not processed or only joined with input columns are handed over to the filter
                    if(mode.equals(InputColumnResolutionMode.NOT_PROCESSED) || mode.equals(InputColumnResolutionMode.RESOLVED_BY_JOIN_WITH_INPUT_COLUMN))
                    {
                        // The local mode was read before this change. A column switched here from
                        // NOT_PROCESSED therefore still takes the else branch below and is added
                        // as itself, not through the leaf search.
                        root.setResolutionMode(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER);
                    }

                    //***consolidation of results resolved by joins / or by alias
                    if(mode.equals(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER))
                    {
                        QueryColumn leaf = null;
                        List<QueryColumn> sameFirstColumns = getItemsWithSameFirstColumn(queryInputColumns, root);

                        Iterator<QueryColumn> sameColumnsIter = sameFirstColumns.iterator();
                        QueryColumn qColumun = null;
                        while(sameColumnsIter.hasNext())
                        {
                            qColumun = sameColumnsIter.next();
                            if(null == qColumun)
                                continue;
    
                            //Only real resolutions are taken as leaf, any unexpected mode is an internal error
                            switch(qColumun.getResolutionMode())
                            {                           
                            case NOT_PROCESSED:
                            case RESOLVED_BY_JOIN_WITH_INPUT_COLUMN:
                            case NEUTRAL_FOR_RESOLUTION:
                            case TO_BE_RESOLVED_BY_FILTER:
                                break;
                            case RESOLVED_BY_JOIN:
                            case RESOLVED_BY_CONDITION:
                            case RESOLVED_BY_ALIAS:
                                leaf = qColumun;
                                break;
                            default:
                                // Any enumeration value not listed above is an internal error. A
                                // new resolution mode must be added to this switch.
                                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, qColumun.getResolutionMode());
                            }
                            if(leaf != null)
                                break;
                        }

                        if(leaf != null)
                        {
                            if(!tmpCollection.contains(leaf))
                                tmpCollection.add(leaf);
                        }
                        else if(!tmpCollection.contains(root) && getItemsWithSameFirstColumn(tmpCollection, root).isEmpty())
                            tmpCollection.add(root);
                    }
                    else
                    {
                        if(!tmpCollection.contains(root))
                            tmpCollection.add(root);
                    }
                }
            }
        }

        // Second phase. Each candidate is inserted into the filtered list unless that list already
        // holds it or an equivalent entry.
        rootIter = tmpCollection.iterator();

        while(rootIter.hasNext())
        {
            root = rootIter.next();
        	if(filteredInputColumns.isEmpty())
        	{
        		filteredInputColumns.add(root);
        	}
        	else
        	{
        		if(!filteredInputColumns.contains(root))
        		{
        			if(!containsEquivalent(filteredInputColumns, root))
        			{
        				// Finds the position before the first entry with a larger index. Example:
        				// indexes [0,3] and a root with index 2 give order 1, so the list becomes
        				// [0,2,3]. The list therefore stays sorted by push index.
        				int order = 0;
        				Iterator<QueryColumn> c = filteredInputColumns.iterator();
        				QueryColumn c1;
        				while (c.hasNext()) 
        				{
        					c1 = c.next();
        					if (c1.index > root.index)
        						break;
        					order++;
        				}	            	
        				filteredInputColumns.add(order, root);
        			}        			
        		}
        	}    		
        }
        tmpCollection.clear();
    }

    /**
     * Gets items (QueryColumns) with the same FirstColumn and AliasTable as root, excluding root
     * @param qColList List of QueryColumns
     * @param root QueryColumn
     * @return all QueryColumns with the same FirstColumn and AliasTable excluding root
     */
    private List<QueryColumn> getItemsWithSameFirstColumn(List<QueryColumn> qColList, QueryColumn root)
    {
        // Matches on first column by equals and alias table by identity. It skips null entries and
        // root itself by identity, so the result never contains root.
        List<QueryColumn> tmpCollection = new ArrayList<QueryColumn>();
        Iterator<QueryColumn> i = qColList.iterator();
        QueryColumn qCol;
        while(i.hasNext())
        {
            qCol = i.next();
            if (null != qCol && null != qCol.getFirstColumn())
            {
                if(qCol != root && (qCol.getFirstColumn().equals(root.getFirstColumn()) && (qCol.getAliasTable() == root.getAliasTable())))
                {
                    tmpCollection.add(qCol);
                }
            }
        }
        return tmpCollection;
    }

    /**
     * Resolve by analyzing Condition Tree and all its {@link InputColumn} available
     * @param sqlTree SQLQueryTreeNode
     * @return true if the resolution succeeded, otherwise false
     */
    private boolean resolveByConditionTree(SQLQueryTreeNode sqlTree)
    {
    	// A null tree is the only case reported as failure.
    	if(sqlTree == null)
    		return false;
    	
    	BOReqConditionPart conditionPart = null;
    	ConditionTreeNode condTree = null;
    	
        if (null != sqlTree.getRequest())
        {
           // The request is cast to BOQueryImpl. A request of any other type raises
           // ClassCastException here.
           conditionPart = ((BOQueryImpl)sqlTree.getRequest()).getConditionPart();
           if (null != conditionPart)
           {
              condTree =  conditionPart.getConditionTree();
           }     
        }
        
        // A query without conditions cannot resolve anything by condition. This counts as success
        // and leaves every mode unchanged.
        if(condTree==null)
        	return true;
        
        Iterator<QueryColumn> i = this.queryInputColumns.iterator();
        QueryColumn qCol;
        while(i.hasNext())
        {
            qCol = i.next();
            if(!InputColumnProcessor.isInputColumn(qCol.getFirstColumn()))
                continue;
            // Only columns heading for a join with input columns or for a filter are tested.
            // NOT_PROCESSED, neutral and already-resolved columns keep their mode.
            switch (qCol.getResolutionMode()) 
            {
                case NOT_PROCESSED:
                    break;
                case NEUTRAL_FOR_RESOLUTION:
                     break;
                case RESOLVED_BY_JOIN_WITH_INPUT_COLUMN:
                case TO_BE_RESOLVED_BY_FILTER:
                	// The test always starts from the root of the whole condition tree.
                	if(isResolvedByConditionTree(qCol, sqlTree, condTree))
                	{
                		qCol.setResolutionMode(InputColumnResolutionMode.RESOLVED_BY_CONDITION);
                	}
                	break;
                default:
                    break;
            }

        }
        if (LOGGER.isDebugEnabled()) {
            String qColString = TraceUtil.buildList("QueryColumn",getQueryInputColumns());
            LOGGER.logReturn(getClass().getSimpleName(), "resolveByConditionTree(SQLQueryTreeNode sqlTree)",qColString);
        }
    	return true;
    }
    
    /**
     * Checks whether the input column is restricted by a non optional EQUAL or IN_LIST condition
     * on the same column, following AND/OR operators of the condition tree.
     */
    private  boolean isResolvedByConditionTree( QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)
    {
        if (LOGGER.isDebugEnabled())
        {
            LOGGER.logEntry(getClass().getSimpleName(), "isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)", new Object[]{qryInputColumn});
        }
    	
    	if(null == node )
    		return false;
        
    	boolean mayBeResolved = false;
    	// A node with children is treated as an operator node. Under OR the loop stops at the
    	// first child that does not resolve the column, so every branch must resolve it. Under AND
    	// it stops at the first child that does. The result is the value of the last child
    	// evaluated. Example: OR(A=1 true, B=2 false) gives false, and AND(x false, A=1 true)
    	// gives true.
    	if(!node.getChildren().isEmpty())
    	{
    		ConditionOperatorNode conditionOperatorNode = (ConditionOperatorNode) node;
    		boolean issOrTree = conditionOperatorNode.getLogicalOperator().equals(LogicalOperator.OR);
    		boolean mayBeResolvedInTree = false;
    		Iterator<ConditionTreeNode> iterator = conditionOperatorNode.getChildren().iterator();
    		while(iterator.hasNext())
    		{
    			ConditionTreeNode conditionTreeNode = iterator.next();
                mayBeResolvedInTree = isResolvedByConditionTree(qryInputColumn, sqlTree, conditionTreeNode);
    			if(!mayBeResolvedInTree && issOrTree)
    				break;
    			if(mayBeResolvedInTree && !issOrTree)
    				break;
    		}
    		mayBeResolved = mayBeResolvedInTree;    		
    	}
    	else
    	{
    		Condition condition = node.getCondition();
       	 // A leaf without a condition resolves nothing.
       	 if(null == condition)
       		 return false;

    		if(condition.getConditionType()==ConditionType.PREDEFINED)
    		{
    			LOGGER.logReturn(getClass().getSimpleName(), "isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)",mayBeResolved);
    			return false;
    		}
    		// Every condition that is not PREDEFINED is cast to ComparisonCondition. Any other
    		// type raises ClassCastException.
    		ComparisonCondition comparisonCondition = (ComparisonCondition)condition;
    		boolean isNotOperator = comparisonCondition.getNot();
    		// Only EQUAL and IN_LIST without NOT pin the column to known values. NOT IN_LIST, for
    		// example, gives false.
    		switch(comparisonCondition.getComparisonOperator())
    		{
    		case EQUAL:
    		case IN_LIST:
    			mayBeResolved = !isNotOperator;
    			break;
    		default:
    			mayBeResolved = false;
    			break;
    		}    		
    		if(!mayBeResolved)
    		{
    			LOGGER.logReturn(getClass().getSimpleName(), "isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)",new Boolean(mayBeResolved));
    			return false;
    		}

            // The condition's object must bind to exactly one parsed part that references the
            // column's own first column, compared with equals. A binding with two parts fails even
            // if one of them references the column.
            mayBeResolved = false;
    		BusinessObject businessObject = sqlTree.getQueryUniverse().getBusinessObjectFromIdentifier(condition.getItemIdentifier());
    		SQLBinding binding = BindingHelper.getSQLBinding(businessObject);
    		List<ParsedPart> parseParts =  binding.getResult().getParsedParts();
    		//TODO  Find a proper condition when it makes sense.
    		if(1 == parseParts.size())
    		{
    			ParsedPart theParsePart = parseParts.get(0);
    			if(theParsePart instanceof ParsedReferencePart)
    			{
    				ParsedReferencePart referencePart = (ParsedReferencePart)theParsePart;
    				if(referencePart.getReferencedObject().equals(qryInputColumn.getFirstColumn()))
    					mayBeResolved = true;
    			}
    		}
    		if(!mayBeResolved)
    		{
    			LOGGER.logReturn(getClass().getSimpleName(), "isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)",new Boolean(mayBeResolved));
    			return false;
    		}
    		// An optional prompt can leave the condition out at run time, so it cannot resolve the
    		// column.
    		mayBeResolved = !isOptional(comparisonCondition);
    		if(!mayBeResolved)
    		{
    			LOGGER.logReturn(getClass().getSimpleName(), "isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)",new Boolean(mayBeResolved));
    			return false;
    		}
    	}
		LOGGER.logReturn(getClass().getSimpleName(), "isResolvedByConditionTree(QueryColumn qryInputColumn, SQLQueryTreeNode sqlTree, ConditionTreeNode node)",new Boolean(mayBeResolved));
		return mayBeResolved;
    }
    
    /**
     * Resolves all QueryColumns with resolutionMode given as the parameter
     * @param mode InputColumnResolutionMode
     * @return <code>true</code> if the resolution succeeded, otherwise <code>false</code>
     */
    private boolean resolveByJoins(InputColumnResolutionMode mode)
    {
        LOGGER.logEntry(getClass().getSimpleName(), "resolveByJoins(InputColumnResolutionMode mode)", new Object[]{mode});
        Iterator<QueryColumn> rootIter = null;
        Iterator<QueryColumn> nextIter = null;
        QueryColumn root;
        QueryColumn next;
        rootIter = queryInputColumns.iterator();
        while (rootIter.hasNext())
        {
            root = rootIter.next();
            // A root must be an input column, not yet read-only, and currently in the mode this
            // pass handles.
            if (InputColumnProcessor.isInputColumn(root.getFirstColumn()))
            {
                if (!root.isReadOnly())
                {
                    if (root.getResolutionMode().equals(mode))
                    {
                        boolean canBeResolved = false;
                        // The path is cleared per root, so cycle detection covers only the search
                        // started from this root.
                        columnPath.clear();

                        List<QueryColumn> nextItems = getLinkedItems(root);
                        // Try the linked items until one of them resolves the root
                        nextIter = nextItems.iterator();
                        while (nextIter.hasNext())
                        {
                            next = nextIter.next();
                            // The pair is recorded before the recursive call, so a deeper step
                            // that would revisit it returns false instead of looping.
                            columnPath.add(new QueryColumnPair(root, next));                                
                            canBeResolved = isResolvedByJoins(root, next);
                            if (canBeResolved)
                            {
                                break;
                            }
                        }
                        if (canBeResolved)
                        {
                            // The root is marked read-only so that a later pass skips it.
                            root.setResolutionMode(InputColumnResolutionMode.RESOLVED_BY_JOIN);
                            root.setReadOnly(true);
                        }
                        else
                        {
                            // A root with no linked items, or none that resolves it, lands here as
                            // well.
                            root.setResolutionMode(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER);
                        }
                    }
                }
            }
        }
        if (LOGGER.isDebugEnabled())
        {
            String qColString = TraceUtil.buildList("QueryInputColumns:", getQueryInputColumns());
            LOGGER.logReturn(getClass().getSimpleName(), "resolveByJoins(InputColumnResolutionMode mode)", qColString);
        }

        // The check covers every column, including non-input and read-only ones. A single column
        // left NOT_PROCESSED or RESOLVED_BY_JOIN_WITH_INPUT_COLUMN makes the pass report failure,
        // but the modes already set stay in place.
        rootIter = queryInputColumns.iterator();
        //Every item must have a final resolution mode
        while(rootIter.hasNext())        
        {
            root = rootIter.next();
            switch(root.getResolutionMode())
            {
            case RESOLVED_BY_JOIN:
            case TO_BE_RESOLVED_BY_FILTER:
            case NEUTRAL_FOR_RESOLUTION:
            case RESOLVED_BY_ALIAS:
            case RESOLVED_BY_CONDITION:
                break;
            case RESOLVED_BY_JOIN_WITH_INPUT_COLUMN:
            case NOT_PROCESSED:
            default:
                return false;
            }
        }
        return true;
    }

    /**
     * Resolve by Managing Alias Query Columns
     * For each Alias Query Column that is TO_BE_RESOLVED_BY_FILTER the non alias counterpart
     * and the QueryColumn linking to it are searched.
     * Depending on the outer type of the link the column is resolved by join.
     * @return true if the resolution succeeded, otherwise false
     */
    private boolean resolveByAlias()
    {
        // With no alias columns there is nothing to match, which counts as success.
        if(!hasAliasQueryColumn())
            return true;

        for(QueryColumn qColumn : queryInputColumns)
        {
            // Only filter-mode columns on an alias table are candidates.
            if(qColumn.getResolutionMode() == InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER && qColumn.getAliasTable() != null)
            {
                QueryColumn counterpart = getAliasCounterpart(qColumn);
                if(null == counterpart)
                    continue;
                // The link is a RESOLVED_BY_ALIAS column that shares a column with the
                // counterpart. Without one the column stays in filter mode.
                QueryColumn link = getLinkToAliasCounterpart(counterpart);
                if(null == link)
                    continue;

                boolean resolved = false;
                // The outer type of the link decides. OUTER_NONE resolves only if the link touches
                // the column on either side. OUTER_LEFT resolves unless the link's second column
                // is the column. OUTER_RIGHT resolves unless the link's first column is the
                // column. OUTER_FULL and any other value never resolve. All comparisons use
                // reference identity.
                switch (link.getOuterType())
                {
                case OUTER_FULL:
                    resolved = false;
                    break;
                case OUTER_NONE:
                    if(link.getSecondColumn() == qColumn.getFirstColumn() || link.getFirstColumn() == qColumn.getFirstColumn())
                        resolved = true;
                    break;
                case OUTER_LEFT:
                    if(link.getSecondColumn() != qColumn.getFirstColumn())
                        resolved = true;
                    break;
                case OUTER_RIGHT:
                    if(link.getFirstColumn() != qColumn.getFirstColumn())
                        resolved = true;
                    break;
                default:
                    break;
                }
                if(resolved)
                    qColumn.setResolutionMode(InputColumnResolutionMode.RESOLVED_BY_JOIN);
            }
        }

        if (LOGGER.isDebugEnabled())
        {
            String qColString = TraceUtil.buildList("queryInputColumns:", getQueryInputColumns());
            LOGGER.logReturn(getClass().getSimpleName(), "resolveByAlias()", qColString);
        }
        return true;
    }
    /**
     * Gets items (QueryColumns) whoses FirstColumn or SecondColumn matches root FirstColumn or SecondColumn
     * @param root QueryColumn
     * @return all QueryColumns in next step of the path excluding actual one
     */
    private List<QueryColumn> getLinkedItems(QueryColumn root)
    {
        // A column counts as linked when it shares a column with root at any end: its first or
        // second column equals root's first or second column. Root itself and null entries are
        // excluded, and each column is added once, in push order.
        List<QueryColumn> linkedItems = new ArrayList<QueryColumn>();
        QueryColumn queryColumn;

        Iterator<QueryColumn> qcListIterator = queryInputColumns.iterator();
        while(qcListIterator.hasNext())
        {
            queryColumn = qcListIterator.next();
            if(null == queryColumn || queryColumn.equals(root))
                continue;
            if(null != root.getSecondColumn() && queryColumn.getFirstColumn().equals(root.getSecondColumn()) && !linkedItems.contains(queryColumn))
                linkedItems.add(queryColumn);
            if(queryColumn.getFirstColumn().equals(root.getFirstColumn()) && !linkedItems.contains(queryColumn))
                linkedItems.add(queryColumn);
            if(null != queryColumn.getSecondColumn() && queryColumn.getSecondColumn().equals(root.getFirstColumn()) && !linkedItems.contains(queryColumn))
                linkedItems.add(queryColumn);
            if(null != queryColumn.getSecondColumn() && null != root.getSecondColumn() && queryColumn.getSecondColumn().equals(root.getSecondColumn()) && !linkedItems.contains(queryColumn))
                linkedItems.add(queryColumn);
        }
        return linkedItems;
    }

    /**
     * Returns true if there is found Alias (<code>AliasTable</code>) Query Column within Input Columns collection
     * @return <code>true</code> if found, otherwise <code>false</code>
     */
    private boolean hasAliasQueryColumn()
    {
        for(QueryColumn c: queryInputColumns)
        {
            if(c.getAliasTable() != null)
                return true;
        }
        return false;
    }

    /**
     * Returns the QueryColumn on the same column as <code>root</code> where exactly one of both is on an <code>AliasTable</code>
     * @param root QueryColumn
     * @return the counterpart QueryColumn, null if there is no object containing counterpart
     */
    private QueryColumn getAliasCounterpart(QueryColumn root)
    {
        // Both tables are reread on every iteration. The first branch matches root on an alias
        // table against a column without one. The second branch is the mirror case. Tables are
        // compared by identity and first columns with equals. The first match in push order wins,
        // and root itself never matches because exactly one side must have an alias table.
        boolean found = false;
        Table aliasTable = null;
        Table table = null;
        QueryColumn qCol = null;
        Iterator<QueryColumn> qcIterator = queryInputColumns.iterator();

        while(qcIterator.hasNext())
        {
            qCol = qcIterator.next();
            aliasTable = root.getAliasTable();
            table = root.getFirstColumn().getTable();
            if(null != aliasTable && null == qCol.getAliasTable() && table == qCol.getFirstColumn().getTable() && root.getFirstColumn().equals(qCol.getFirstColumn()))
            {
                found = true;
                break;
            }
            else
            {
                aliasTable = qCol.getAliasTable();
                table = qCol.getFirstColumn().getTable();
                if(null != aliasTable && null == root.getAliasTable() && table == root.getFirstColumn().getTable() && qCol.getFirstColumn().equals(root.getFirstColumn()))
                {
                    found = true;
                    break;
                }
            }
        }
        return found ? qCol : null;
    }

    /**
     * Returns <b>not</b> <code>null</code> QueryColumn resolved by alias that links to counterpart<br>
     * from the collection. If the <code>counterpart</code> parameter is null, the value <code>null</code> is returned
     * @param counterpart QueryColumn
     * @return QueryColumn linking Alias Query Columns or <code>null</code> none object has found
     */
    private QueryColumn getLinkToAliasCounterpart(QueryColumn counterpart)
    {
        if(null == counterpart)
            return null;

        boolean found = false;
        QueryColumn qCol = null;
        Iterator<QueryColumn> qcIterator = queryInputColumns.iterator();

        while(qcIterator.hasNext())
        {
            qCol = qcIterator.next();
            // Matches the first RESOLVED_BY_ALIAS column, by identity, whose first column is the
            // counterpart's first or second column, or whose second column is the counterpart's
            // first column.
            if(qCol.getResolutionMode().equals(InputColumnResolutionMode.RESOLVED_BY_ALIAS) && (qCol.getFirstColumn() == counterpart.getFirstColumn() ||
               qCol.getFirstColumn() == counterpart.getSecondColumn() || qCol.getSecondColumn() == counterpart.getFirstColumn() || qCol.getFirstColumn() == counterpart.getSecondColumn()))
            {
                found = true;
                break;
            }
        }
        return found ? qCol : null;
    }

    /**
     * Analyzes if <code>root</code> is resolved by joins through <code>next</code>.
     * The outer types of both items decide whether the join may resolve the root;
     * items joined with further input columns are followed recursively,
     * <code>columnPath</code> is used to stop on cycles.
     * @param root QueryColumn
     * @param next QueryColumn
     * @return true if resolved, in which case <code>next</code> is set read only
     */
    private boolean isResolvedByJoins(QueryColumn root, QueryColumn next)
    {
        Table rootFirstTable;
        Table rootSecondTable;
        Table nextFirstTable;
        Table nextSecondTable;
        boolean mayBeResolved;

        // Any path that does not set this flag ends as unresolved.
        boolean resolved = false;

        //If is Resolved by join()
        switch (root.getOuterType())
        {
            // A full outer join never resolves the root.
            case OUTER_FULL:
                resolved = false;
                break;
            case OUTER_NONE:
                // For an inner join, next's mode decides. A next resolved by alias or still
                // NOT_PROCESSED does not resolve root. Neutral, filter, join and condition modes
                // do. A next joined with further input columns is followed recursively.
                switch(next.getResolutionMode())
                {
              	    case RESOLVED_BY_ALIAS:
                        break;
                    case NEUTRAL_FOR_RESOLUTION:
                    case TO_BE_RESOLVED_BY_FILTER:
                    case RESOLVED_BY_JOIN:
                    case RESOLVED_BY_CONDITION:
                        resolved = true;
                        break;
                    case RESOLVED_BY_JOIN_WITH_INPUT_COLUMN:
                    {
                        List<QueryColumn> nextItems = getLinkedItems(next);
                        Iterator<QueryColumn> nextIterator = nextItems.iterator();
                        QueryColumn nextItem;
                        while(nextIterator.hasNext())
                        {
                        	nextItem = nextIterator.next();
                            if(nextItem.equals(root))
                                continue;
                            Iterator<QueryColumnPair> iterator = columnPath.iterator();
                            while (iterator.hasNext())
                            {
                                QueryColumnPair queryColumnPair = iterator.next();
                                // A repeated pair ends the whole call with false at once. The
                                // siblings not yet tried are not examined.
                                if(next.equals(queryColumnPair.getFirst()) && nextItem.equals(queryColumnPair.getSecond()))
                                {
                                    return false;
                                }
                            }
                            columnPath.add(new QueryColumnPair(next, nextItem));
                            resolved = isResolvedByJoins(next, nextItem);
                            if(resolved)
                                break;
                        }
                        break;
                    }
                    case NOT_PROCESSED:
                    	break;
                    default:
                        break;
                }
                break;
            case OUTER_LEFT:
                // Tables are compared by identity. A next on the same first table as root, or
                // symmetric to it, never resolves a left join. A next starting on root's second
                // table does not either. A next whose second column lies on root's first table
                // qualifies when its own outer type is OUTER_NONE or OUTER_LEFT. Example: root A
                // to B left and next C to A inner: C differs from A and next's second table is A,
                // so it qualifies.
                rootFirstTable = ((root.getFirstColumn())).getTable();
                rootSecondTable = null != root.getSecondColumn() ? ((root.getSecondColumn())).getTable() : null;
                nextFirstTable = ((next.getFirstColumn())).getTable();
                nextSecondTable = null != next.getSecondColumn() ? ((next.getSecondColumn())).getTable() : null;
                mayBeResolved = false;
                if ((nextFirstTable != rootFirstTable) && !next.isSymetric(root))
                {
                    // This test comes first. A next that starts on root's second table and also
                    // ends on root's first table is therefore rejected.
                    if (nextFirstTable == rootSecondTable)
                    {
                        mayBeResolved = false;
                    }
                    else if (nextSecondTable == rootFirstTable)
                    {
                        switch(next.getOuterType())
                        {
                            case OUTER_FULL:
                                mayBeResolved = false;
                                break;
                            case OUTER_NONE:
                            case OUTER_LEFT:
                                mayBeResolved = true;
                                break;
                            case OUTER_RIGHT:
                                mayBeResolved = false;
                                break;
                            case OUTER_UNKNOWN:
                                // OUTER_UNKNOWN on next is an internal error, thrown before any
                                // state changes.
                                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, next.getOuterType());
                            default:
                                break;
                        }
                    }
                }
                else
                {
                    mayBeResolved = false;
                }
                
                if(!mayBeResolved)
                {
                    resolved = false;
                    break;
                }
                // Once the join shape qualifies, next's mode decides as in the inner-join case.
                switch(next.getResolutionMode())
                {
                    case RESOLVED_BY_ALIAS:
                        break;
                    case NEUTRAL_FOR_RESOLUTION:
                    case TO_BE_RESOLVED_BY_FILTER:
                    case RESOLVED_BY_JOIN:
                    case RESOLVED_BY_CONDITION:
                        resolved = true;
                        break;
                    case RESOLVED_BY_JOIN_WITH_INPUT_COLUMN:
                    {
                        List<QueryColumn> nextItems = getLinkedItems(next);
                        Iterator<QueryColumn> nextIterator = nextItems.iterator();
                        QueryColumn nextItem = null;
                        while(nextIterator.hasNext())
                        {
                            nextItem = nextIterator.next();
                            if(nextItem == root)
                                continue;
                            Iterator<QueryColumnPair> iterator = columnPath.iterator();
                            while (iterator.hasNext())
                            {
                                QueryColumnPair queryColumnPair = iterator.next();
                                if(next.equals(queryColumnPair.getFirst()) && nextItem.equals(queryColumnPair.getSecond()))
                                {
                                    return false;
                                }
                            }
                            columnPath.add(new QueryColumnPair(next, nextItem));
                            resolved = isResolvedByJoins(next, nextItem);
                            if(resolved)
                                break;
                        }
                        break;
                    }
                    case NOT_PROCESSED:
                    default:
                        break;
                }
                break;
            case OUTER_RIGHT:
                rootFirstTable = ((root.getFirstColumn())).getTable();
                rootSecondTable = null != root.getSecondColumn() ? ((root.getSecondColumn())).getTable() : null;
                nextFirstTable = ((next.getFirstColumn())).getTable();
                nextSecondTable = null != next.getSecondColumn() ? ((next.getSecondColumn())).getTable() : null;
                boolean bMightSolve = false;
                // Mirror of the left case: next starting on root's second table with outer type
                // OUTER_NONE or OUTER_RIGHT may resolve root, while next whose second column is on
                // root's first table may not. As in the left case, next on the same first table
                // as root, or symmetric to it, does not resolve root. OUTER_UNKNOWN on next is an
                // internal error.
                if (nextFirstTable != rootFirstTable && !next.isSymetric(root))
                {
                    if (nextFirstTable == rootSecondTable)
                    {
                        switch(next.getOuterType())
                        {
                            case OUTER_FULL:
                                bMightSolve = false;
                                break;
                            case OUTER_NONE:
                            case OUTER_RIGHT:
                                bMightSolve = true;
                                break;
                            case OUTER_LEFT:
                                bMightSolve = false;
                                break;
                            case OUTER_UNKNOWN:
                                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, next.getOuterType());
                            default:
                                break;
                        }
                    }
                    else if (nextSecondTable == rootFirstTable)
                    {
                        bMightSolve = false;
                    }
                }
                else
                {
                    bMightSolve = false;
                }
                    
                if(bMightSolve == false)
                {
                    resolved = false;
                    break;
                }
                else
                {
                    switch(next.getResolutionMode())
                    {
                        case RESOLVED_BY_ALIAS:
                        	break;
                        case NEUTRAL_FOR_RESOLUTION:
                        case TO_BE_RESOLVED_BY_FILTER:
                        case RESOLVED_BY_JOIN:
                        case RESOLVED_BY_CONDITION:
                            resolved = true;
                            break;
                        case RESOLVED_BY_JOIN_WITH_INPUT_COLUMN:
                        {
                            // Follow further input columns only if next is not on the last table
                            if (next.isLastTable())
                            {
                                resolved = false;
                                break;
                            }
                            List<QueryColumn> nextItems = getLinkedItems(next);
                            Iterator<QueryColumn> nextIterator = nextItems.iterator();
                            QueryColumn nextItem;
                            while (nextIterator.hasNext())
                            {
                                nextItem = nextIterator.next();
                                if(nextItem == root)
                                    continue;
                                Iterator<QueryColumnPair> iterator = columnPath.iterator();
                                while (iterator.hasNext())
                                {
                                    QueryColumnPair queryColumnPair = iterator.next();
                                    if(next.equals(queryColumnPair.getFirst()) && nextItem.equals(queryColumnPair.getSecond()))
                                    {
                                        return false;
                                    }                                    
                                }
                                columnPath.add(new QueryColumnPair(next, nextItem));
                                resolved = isResolvedByJoins(next, nextItem);
                                if(resolved)
                                    break;
                            }
                            break;
                        }
                        case NOT_PROCESSED:
                        default:
                            break;
                    }
                }
                break;
            // OUTER_UNKNOWN on root is an internal error. Any other unlisted value leaves the
            // result false.
            case OUTER_UNKNOWN:
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, root.getOuterType());
            default:
                break;
        }
        // Marking next read-only stops it from being analysed as a root later in the same pass and
        // in the second pass. In a recursive chain, each level that succeeds marks its own next.
        if(resolved)        
            next.setReadOnly(true);
        return resolved;
    }

    /**
     * Returns true as soon as any operand is an optional prompt. A condition with no operands is
     * not optional.
     */
    private static boolean isOptional(ComparisonCondition condition)
     {
     	List<Operand> operands = condition.getOperands();
     	Iterator<Operand> iter = operands.iterator();
     	while(iter.hasNext())
     	{
     		Operand operand = iter.next();
     		if(operand instanceof PromptOperand )
     		{
     			PromptOperand prompt =(PromptOperand)operand;
     			if(prompt.isOptional())
     				return true;
     		}
     	}
     	return false;
     }    
}
