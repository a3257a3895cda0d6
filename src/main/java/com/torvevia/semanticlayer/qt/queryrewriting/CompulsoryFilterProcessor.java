package com.torvevia.semanticlayer.qt.queryrewriting;

import com.torvevia.mds.parameter.impl.PromptImpl;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedLocalPromptPart;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.FilterScope;
import com.torvevia.mds.universe.business.FilterType;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.mds.universe.business.ItemState;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.adapter.QuerySpecAdapter;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionOperatorNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.tools.util.ListSet;
import com.torvevia.semanticlayer.qt.util.TraceUtil;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * This class is used to apply Universe compulsory filters and folder compensary filters to
 * the query
 * 
 * 
 */
public class CompulsoryFilterProcessor
{
    /*
     * Three things need to be taken care of here. 1) when compulsory filters are being
     * added, the filters are nested, need put them together with 'AND' 2) compulsory
     * filters need to be auto added for LOV query as well that is if LOV item has
     * compulsory filter, tick check box "Apply when loading a list of values" 3) the
     * filters are triggered in a chain. For example, there are three compulsory filters:
     * A, B, C. The filter B is triggered by filter A; the filter C is triggered by filter
     * B, but it can also be triggered when use class LOV to select value.
     * 
     * Business definition of compulsory filters is not caring about universe
     * conformance, this class is created to do checking in this field.
     */
    /**
     * the query universe
     */
    private QueryUniverseImpl queryUniverse = null;

    /**
     * the universe level compulsory filters
     */
    private ListSet<Filter> universeCompulsoryFilters = new ListSet<Filter>();
    
    private final QueryGenerator generator;
    /**
     * whether the processed query is a list of values query
     */
    private boolean isLovQuery = false;

    /**
     * the constructor
     * 
     * @param queryUniverse
     * @param isLovQuery
     * @param generator
     */
    public CompulsoryFilterProcessor( QueryUniverseImpl queryUniverse, boolean isLovQuery, QueryGenerator generator)
    {
        // The generator may be null; it is checked before prompts are removed.
        this.queryUniverse = queryUniverse;
        this.isLovQuery = isLovQuery;
        this.generator = generator;
    }

    /**
     * apply all compulsory filters defined in universe/folder to this query
     * 
     * @param queryTreeNode
     */
    public void applyCompulsoryFilters( QueryTreeNode queryTreeNode )
    {
        // With no root folder nothing is applied, not even folder filters.
        Folder root = queryUniverse.getUniverse().getRootFolder();
        
        //Shouldn't happen but just in case.
        if (null == root ){
        	return; 
        }
        if ( this.isLovQuery )
        {
            // A list of values query takes only universe filters flagged for list of values; null
            // below means the flag is not checked.
            findCompulsoryFilters( root, FilterScope.UNIVERSE, true, universeCompulsoryFilters );
        }else
        {
            findCompulsoryFilters( root, FilterScope.UNIVERSE, null, universeCompulsoryFilters );
        }
        if ( TraceLog.M.wouldTrace() )
        {
            TraceLog.M.printf( "%s %s", new Object[] {
                    "CompulsoryFilterProcessor.applyCompulsoryFilters(QueryTreeNode):",
                    TraceUtil.buildList( "universeCompulsoryFilters :", universeCompulsoryFilters ) } );
        }

        // The universe filters are collected once and reused for every query node in the tree.
        applyCompulsoryFilters( queryTreeNode, universeCompulsoryFilters );
    }

    /**
     *find the Universe level compulsory filters and caches them. 
     * 
     * @param folder
     * @param scope
     * @param appliesToLov
     * @param container
     */
    @SuppressWarnings("unchecked")
	private void findCompulsoryFilters( Folder folder, FilterScope scope, Boolean appliesToLov,
            Collection<Filter> container )
    {
        //get all the filters in Universe.
        for ( BusinessItem item : folder.getBusinessItems() )
        {
            if ( item instanceof Filter )
            {
                Filter filter = (Filter) item;
            
                //skip deprecated filters
                if (filter.getState() == ItemState.DEPRECATED){
                	continue;
                }
        
                // A filter must be compulsory, have the requested scope, match the list of values
                // flag when one is given, and pass validation.
                if ( filter.isCompulsory() && scope.equals( filter.getFilterScope() )
                        && ( null == appliesToLov || appliesToLov.booleanValue() == filter.isApplyOnListOfValues())
                        && validateFilter(filter) )
                {
                    container.add( filter );
                }
            }
            else if ( item instanceof Folder ){
                Folder subFolder = (Folder) item;
                // Subfolders are searched to any depth.
                findCompulsoryFilters( subFolder, scope, appliesToLov, container );
            }
        }
    }

    /**
     * apply compulsory filters to supplied query
     * @param queryTreeNode
     * @param universeCompulsoryFilters
     */
    @SuppressWarnings("unchecked")
	private void applyCompulsoryFilters( QueryTreeNode queryTreeNode,
            Collection<Filter> universeCompulsoryFilters )
    {
        // Operator nodes get no filters themselves, because folder lookup rejects them, but their
        // children are still visited.
        if ( !queryTreeNode.isOperatorNode() )
        {
            // 1 collect folder compensory filters,
            List<Filter> folderFilters = findFolderCompulsoryFilters( queryTreeNode );
            if ( TraceLog.M.wouldTrace() )
            {
                TraceLog.M.printf( "%s %s", new Object[] {
                        "CompulsoryFilterProcessor.applyCompulsoryFilters(QueryTreeNode, Collection<Filter>):",
                        TraceUtil.buildList( "folderFilters :", folderFilters ) } );
            }

            // 2. add validate filters as predefined conditions to the query request.
            List<Filter> allFilters = new ArrayList<Filter>();
            // Universe filters come first, then folder filters. The scope checks keep the two
            // lists from sharing a filter.
            allFilters.addAll( universeCompulsoryFilters );
            allFilters.addAll( folderFilters );

            if ( null != allFilters && !allFilters.isEmpty() )
            {
                addCompulsoryfilter( allFilters, queryTreeNode );
            }
        }

        // recurse to process its children nodes
        for ( QueryTreeNode child : queryTreeNode.getChildren() )
        {
            applyCompulsoryFilters( child, universeCompulsoryFilters );
        }
    }

    /** 
     * adds the compulsory filters to the query object in the query tree node. 
     * @param filters
     * @param queryTreeNode should have query/bo-query as the request object.
     */
    private void addCompulsoryfilter( List<Filter> filters, QueryTreeNode queryTreeNode )
    {
        // No filters means the query is left unchanged.
        if ( null == filters || filters.isEmpty() )
        {
            return;
        }
        // load requestBO to BOQuery
        BOQueryImpl query = (BOQueryImpl) queryTreeNode.getRequest();

        // make the top node be "AND" node
        ConditionTreeNodeImpl conditionTreeNodeImpl = query.getConditionPart().getConditionTree();
        // An OR root is pushed under a new AND root, so the compulsory conditions added below
        // restrict the whole existing OR condition rather than becoming one more alternative. An
        // AND root or a non-operator root is kept as is.
        if ( conditionTreeNodeImpl instanceof ConditionOperatorNodeImpl )
        {
            ConditionOperatorNodeImpl conditionOperatorNode = (ConditionOperatorNodeImpl) conditionTreeNodeImpl;
            if ( conditionOperatorNode.getOperator().equals( LogicalOperator.OR ) )
            {
                ConditionOperatorNodeImpl andNode = new ConditionOperatorNodeImpl(
                        LogicalOperator.AND );
                andNode.addChild( conditionOperatorNode );
                query.getConditionPart().setConditionTree( andNode );
            }
        }

        // add filters
        boolean businesFilterAdded = false;
        for ( Filter filter : filters )
        {
            // Filters of any type other than NATIVE or BUSINESS are skipped without notice.
            if(FilterType.NATIVE.equals( filter.getFilterType())){
            	PredefinedCondition predefinedCondition = query.addPredefinedConditionNode( null );
            	predefinedCondition.setItemIdentifier( filter.getIdentifier() );
            } else if(FilterType.BUSINESS.equals( filter.getFilterType())){
            	PredefinedCondition predefinedCondition = query.addPredefinedConditionNode( null );
            	predefinedCondition.setItemIdentifier( filter.getIdentifier() );
            	businesFilterAdded = true;
            }
            
        }

        // Only business filters go through the rewriter; native filters stay as identifier
        // references.
        if(businesFilterAdded ) {
	        ConditionTreeRewriter conditionTreeRewriter = new ConditionTreeRewriter(queryUniverse);
	        conditionTreeRewriter.addPredefinedFiltersToCondition(query.getConditionPart().getConditionTree(),null);
        }
        
        //Remove prompt that were added as cardinality check
        if(generator != null)
        	generator.removeSkippedPrompts(query);
        
        //Rebuild the items in request
        queryTreeNode.buildAllItemsInRequest();
    }

    /**
     * find all folder compulsory filter for the request query
     * @param queryDataNode
     * @return folder compulsory filter
     * @throws IllegalArgumentException if the node is not a query node
     */
    @SuppressWarnings("unused")
	private List<Filter> findFolderCompulsoryFilters( QueryTreeNode queryDataNode )
    {
        if ( !queryDataNode.isQueryNode() )
        {
            throw new IllegalArgumentException(
                    "this method should be called with a query node(not operator node)." );
        }
        List<Filter> retVal = new ArrayList<Filter>();
        // 1 get all folders containing items in query
        ListSet<Folder> relevantFolders = new ListSet<Folder>();
        // Items are rebuilt first so that folders are taken from the request as it is now.
        queryDataNode.buildAllItemsInRequest();
        for ( BusinessItem item : queryDataNode.getItemsOfRequest() )
        {
            // A folder shared by several items is gathered for each of them; its filters are
            // looked up per folder in the collection.
            buildAscendantFolders( item, relevantFolders );
        }

        // 2 collect the folder compulsory filters which should be added to the query.
        retVal = findCompulsoryFiltersInFolders( relevantFolders );
        if ( TraceLog.M.wouldTrace() )
        {
            TraceLog.M.printf( "%s %s", new Object[] { "CompulsoryFilterProcessor.findFolderCompulsoryFilters:",
                    TraceUtil.buildList( "Folder Compulsory Filters :", retVal ) } );
        }

        return retVal;
    }

    /**
     * find compulsory filters in a set of folders 
     * @param folders
     * @return compulsory filters in a set of folders
     */
    public List<Filter> findCompulsoryFiltersInFolders( Collection<Folder> folders )
    {
        List<Filter> retVal = new ArrayList<Filter>();
        for ( Folder folder : folders )
        {
            // Only direct items are scanned, since the collection already holds every ancestor
            // folder.
            for ( BusinessItem item : folder.getBusinessItems() )
            {
                if ( item instanceof Filter )
                {
                    Filter filter = (Filter) item;
                    if(filter.getState() == ItemState.DEPRECATED ){ 
                    	continue;
                    }
                    // For a list of values query only filters flagged for list of values apply;
                    // for any other query the flag is ignored.
                    if ( filter.isCompulsory()
                            && FilterScope.FOLDER.equals( filter.getFilterScope() )
                            && ( !isLovQuery || filter.isApplyOnListOfValues() ) 
                            && validateFilter(filter))
                    {
                        retVal.add( filter );
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * find all parent folder up to the root folder for this business item
     * @param item
     * @param folders
     */       
    @SuppressWarnings("unchecked")
	public void buildAscendantFolders( BusinessItem item, Collection<Folder> folders )
    {
    	
        Folder parent = null;
        parent = item.getParentFolder();

        if ( null == parent )
        {
            // An item outside any folder is climbed through its containing object until a non-item
            // is reached.
            Object container = item.eContainer();
            if ( !( container instanceof BusinessItem ) )
            {
                // Reaching null or the universe ends the climb normally; any other container is an
                // internal error.
                if ( null == container || container instanceof Universe )
                {
                    // ok
                }
                else
                {
                    throw QTExceptionFactory.createInternalFromErrorId( QTErrorCode.InternalError, null,
                            "Unexpected branch." );
                }
                return;
            }
            item = (BusinessItem) container;
            buildAscendantFolders( item, folders );
        }
        else
        {
            // The parent is added before recursing, so every ancestor up to the root folder ends
            // up in the collection.
            folders.add( parent );
            buildAscendantFolders( parent, folders );
        }
    }

    /**
     * calculate all possibly triggered filters by a given filter/business object/business sql encoded expression 
     * @param filterEquivalent Filter/BusinessObject/BusinessSQLEncodedExpression
     * @return all possibly triggered filters for either a filter, or its linked business object in select, 
     *  or its linked business object in filter where caluse
     */
    @SuppressWarnings("unchecked")
	private ListSet<Object> calculateTriggeringChain( Object filterEquivalent )
    {
        ListSet<Object> retVal = null;
        if ( filterEquivalent instanceof Filter )
        {
            Filter filter = (Filter) filterEquivalent;
            // The cast picks the Filter overload at compile time. Passing the Object-typed
            // argument as it stands would call this method again and never end.
            retVal = calculateTriggeringChain( filter );
        }
        else if ( filterEquivalent instanceof BusinessSQLEncodedExpression )
        {
            BusinessSQLEncodedExpression expr = (BusinessSQLEncodedExpression) filterEquivalent;
            retVal = calculateTriggeringChain( expr );
        }
        else if ( filterEquivalent instanceof BusinessObject )
        {
            BusinessObject obj = (BusinessObject) filterEquivalent;
            retVal = calculateTriggeringChain( obj );
        }
        else
        {
            // Only filters, business objects and business SQL expressions can appear in a chain.
            throw QTExceptionFactory.createInternalFromErrorId( QTErrorCode.InternalError, null,
                    "Unexpected branch." );
        }
        return retVal;
    }

    /**
     * calculate all possibly triggered filters by a given filter scope
     * @param expr - filter scope 
     * @return all possibly triggered filters for either a filter, or its linked business object in select, 
     * or its linked business object in filter where caluse
     */
    @SuppressWarnings("unchecked")
	private ListSet<Object> calculateTriggeringChain( BusinessSQLEncodedExpression expr )
    {
        ListSet<Object> retVal = new ListSet<Object>();
        ListSet<BusinessObject> bos = searchLocalLovs( expr );
   
        if (  null != bos && !bos.isEmpty() )
        {
            for ( BusinessObject businessObject : bos )
            {
                ListSet<Object> triggered = calculateTriggeringChain( businessObject );
                retVal.addAll( triggered );
            }
        }
        return retVal;
    }
    /**
     * calculate all possibly triggered filters by a given business object
     * @param businessObject - business object scope 
     * @return all possibly triggered filters for either a filter, or its linked business object in select, 
     * or its linked business object in filter where caluse
     */
    @SuppressWarnings("unchecked")
	private ListSet<Object> calculateTriggeringChain( BusinessObject businessObject )
    {
        ListSet<Object> retVal = new ListSet<Object>();
        EntityBinding objectBinding = BindingHelper.getBinding( businessObject );
        if ( objectBinding instanceof SQLBinding )
        {
            SQLBinding objectSqlBinding = (SQLBinding) objectBinding;
            ListSet<BusinessObject> objectLovInSelectBinding = searchLocalLovs( objectSqlBinding
                    .getResult() );
            retVal.addAll( objectLovInSelectBinding );
            if ( null != objectSqlBinding.getFilter() )
            {
                // The where clause itself is kept in the chain and expanded later through the
                // expression branch.
                retVal.add( objectSqlBinding.getFilter() );
            }
        }
        // add in folder compulsory filter for the business object
        List<Folder> folders = new ArrayList<Folder>();
        buildAscendantFolders( businessObject, folders );
        if ( null != folders && !folders.isEmpty() )
        {
            retVal.addAll( findCompulsoryFiltersInFolders( folders ) );
        }

        // add in universe compulsory filter for the business object
        retVal.addAll( universeCompulsoryFilters );
        return retVal;
    }
    /**
     * calculate all possibly triggered filters by a given filter 
     * @param filter - filter
     * @return all possibly triggered filters
     */
    @SuppressWarnings("unchecked")
	private ListSet<Object> calculateTriggeringChain( Filter filter )
    {
        ListSet<Object> retVal = new ListSet<Object>();
        EntityBinding binding = BindingHelper.getBinding( filter );
        if ( binding instanceof SQLBinding )
        {
            SQLBinding sqlBinding = (SQLBinding) binding;
            // search filters from Business Objects in filter where clause
            ListSet<BusinessObject> bos = searchLocalLovs( sqlBinding.getFilter() );
            if ( null != bos && !bos.isEmpty() )
            {
                for ( BusinessObject businessObject : bos )
                {
                    ListSet<Object> triggeredObjects = calculateTriggeringChain( businessObject );
                    retVal.addAll( triggeredObjects );
                }
            }
        }
        // add universe compulsory filter;
        retVal.addAll( universeCompulsoryFilters );
        return retVal;
    }
    /**
     * remove looping filters for a list of values query; always returns 0
     * @param filters
     */
    @SuppressWarnings("unchecked")
	private int removeLoopingFilter( Collection<Filter> filters )
    {
        int retVal = 0;
        // Only list of values queries are pruned; for any other query the collection is left
        // untouched.
        if ( this.isLovQuery )
        {
            List<Filter> removedFilter = new ArrayList<Filter>();
            for ( Filter filter : filters )
            {
                List<Object> depthFirstpath = new ArrayList<Object>();
                List<List<Object>> loopingPaths = new ArrayList<List<Object>>();
                detectLoop( filter, depthFirstpath, loopingPaths );
                boolean theFilterIsBeginOfLoop = false;
                for ( List<Object> path : loopingPaths )
                {
                    // The last entry is the Integer index where the loop starts. For path [F, O1,
                    // G] with G triggering F, the entry is 0 and F is removed. If G triggers O1
                    // instead, the entry is 1 and F stays.
                    Integer beginOfLoop = (Integer) path.get( path.size() - 1 );
                    if ( 0 == beginOfLoop.intValue() )
                    {
                        theFilterIsBeginOfLoop = true;
                        break;
                    }
                }
                if ( theFilterIsBeginOfLoop )
                {
                    removedFilter.add( filter );
                }
            }
            filters.removeAll( removedFilter );
            if ( TraceLog.M.wouldTrace() )
            {
                TraceLog.M.printf( "%s %s", new Object[] {
                        "CompulsoryFilterProcessor.removeLoopingFilter:",
                        TraceUtil.buildList( "filters removed for breaking loop:", removedFilter ) } );
            }
        }
        return retVal;
    }
    /**
     * depth first visit zigzaging tree for looping path
     * @param filter
     * @param depthFirstpath
     * @param loopingPaths
     */
    @SuppressWarnings("unchecked") 
	private void detectLoop( Object filter, List<Object> depthFirstpath,
            List<List<Object>> loopingPaths )
    {

        // Nodes are appended and never removed, so the list holds every node visited so far in
        // this search. A node reached again by any branch is recorded as a loop instead of being
        // expanded, which also bounds the recursion.
        depthFirstpath.add( filter );

        Collection<Object> triggeredFilters = calculateTriggeringChain( filter );
        if ( null != triggeredFilters && !triggeredFilters.isEmpty() )
        {
            for ( Object triggered : triggeredFilters )
            {
                if ( depthFirstpath.contains( triggered ) )
                {
                    // the last element of a looping path is the index where the loop begins
                    int beginOfLoop = depthFirstpath.indexOf( triggered );
                    List<Object> loopingPath = new ArrayList<Object>();
                    loopingPath.addAll( depthFirstpath );
                    loopingPath.add( new Integer( beginOfLoop ) );
                    loopingPaths.add( loopingPath );
                }
                else
                {
                    detectLoop( triggered, depthFirstpath, loopingPaths );
                }
            }
        }
    }

    /**
     * for a given expression, ruturn the list of Business Objects for which we need the compulsory filters 
     * @param expr
     * @return for a given expression, return the list of referred Business Objects
     */
    @SuppressWarnings("unchecked") 
	private ListSet<BusinessObject> searchLocalLovs( BusinessSQLEncodedExpression expr )
    {
        ListSet<BusinessObject> retVal = new ListSet<BusinessObject>();
        BusinessObject referedObject = null;
        for ( ParsedPart part : expr.getParsedParts() )
        {
            if ( part instanceof ParsedLocalPromptPart )
            {
                ParsedLocalPromptPart localPromptPart = (ParsedLocalPromptPart) part;
                PromptImpl prompt = (PromptImpl) localPromptPart.getPrompt();
                String objectId = prompt.getListOfValuesBusinessObjectIdentifier();
                // A prompt with no list of values object adds nothing to the result.
                if ( objectId != null )
                {
                    referedObject = queryUniverse.getBusinessObjectFromIdentifier( objectId );
                    retVal.add( referedObject );
                }
            }
        }

        return retVal;
    }
    /**
     * Validates the supplied filter. It return false in the following cases
     * 1) Filter is native and doesn't have a binding OR the bounding doesn't have a filter i.e where clause
     * 2) Filter is business and there is no querySpec defining the filter 
     *  
     * @param filter
     * @return true if the filter is validated and can be used as compulsory filter, false otherwise.
     */
    private boolean validateFilter(Filter filter){
    	boolean retVal = true;
    	if(filter == null)
    		retVal = false;
    	else{
    		// Every type other than NATIVE goes to the business branch. A native filter whose
    		// binding is not an SQLBinding passes unchecked.
    		if(filter.getFilterType() == FilterType.NATIVE){
    			EntityBinding binding = BindingHelper.getBinding( filter );
    			if(binding == null){
    				retVal = false;
        			TraceLog.Warning.printf("CompulsoryFilterProcessor::ValidateFilter - Ignoring native compulsory filter without binding : %s ...", new Object[]{filter.getBusinessName()});
    			} else if(binding  instanceof SQLBinding){
    				SQLBinding sqlBinding = (SQLBinding) binding;
    				EncodedExpression expression = sqlBinding.getFilter();
    				// An empty where clause string is rejected the same way as a missing one.
    				if(expression == null || expression.getExpression().length() == 0){
    					retVal = false;
            			TraceLog.Warning.printf("CompulsoryFilterProcessor::ValidateFilter - Ignoring compulsory filter without where clause : %s ...", new Object[]{filter.getBusinessName()});
    				}
    			}
    		} else {
    			
    			if(filter.getQueryDefinition() == null || filter.getQueryDefinition().length() == 0) {
    				retVal = false;
    				TraceLog.Warning.printf("CompulsoryFilterProcessor::ValidateFilter - Ignoring business compulsory filter without queryspec definition : %s ...", new Object[]{filter.getBusinessName()});
    			} else{
    				// a business filter referencing forbidden objects is rejected
    				QuerySpec querySpec = QuerySpecAdapter.convertSDKQuerySpecStringToQtQuerySpec(filter.getQueryDefinition());
    				if(null != querySpec){
    					// Only the first query of the parsed spec is checked, and the spec must be
    					// a QuerySpecImpl for the cast.
    					BOQuery boquery = (BOQuery)((QuerySpecImpl)querySpec).getQueryList().get(0);
    					if(null != boquery){
    						List<BusinessItem> forbiddenObjects = new ArrayList<BusinessItem>();
    						// The flag is read with a default of false. During the
    						// forbidden-object check it is forced to "false", and it is set back
    						// to "true" only if it was true before, so the check runs without
    						// automatic query update.
    						boolean updateQueryRef = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.AUTO_UPDATE_QUERY, false);
    						try{
    							if(updateQueryRef){
    								queryUniverse.getUniverse().getDynamicParameters().getParameters().put(DynamicParametersDictionary.AUTO_UPDATE_QUERY, "false");
    							}
    							generator.checkIfForbiddenObjects(boquery, forbiddenObjects);
    							if(updateQueryRef){
    								queryUniverse.getUniverse().getDynamicParameters().getParameters().put(DynamicParametersDictionary.AUTO_UPDATE_QUERY, "true");
    							}
        					}catch(Exception ex){
        						// Any failure of the check is reported as an invalid filter
        						// definition with obsolete objects; the caught exception is not
        						// passed on.
        						if(updateQueryRef){
        							queryUniverse.getUniverse().getDynamicParameters().getParameters().put(DynamicParametersDictionary.AUTO_UPDATE_QUERY, "true");
        						}
        						throw QTExceptionFactory.createInternalFromErrorId( QTErrorCode.InvalidFilterDefWithObsObj, null);
        					}
    					}
    				}
    			}
    		}
    	}
    	return retVal;
    }	
}
