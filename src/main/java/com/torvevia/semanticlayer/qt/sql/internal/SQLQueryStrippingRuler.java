package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.NavigationPath;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.AbstractQueryStrippingRuler;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.AbstractQueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Narrows which result and drill scope objects keep their query stripping candidate flag. Every
 * check in this class only ever clears the flag with setQueryStrippingCandidate(false), so moving
 * a check can keep more objects in the query but never strips more.
 */
public final class SQLQueryStrippingRuler
        extends AbstractQueryStrippingRuler
{
    protected SQLQueryStrippingRuler( QueryUniverseImpl queryUniverse,
                                      QuerySpec querySpec,
                                      QueryGenerator queryGenerator )
    {
        super(queryUniverse, querySpec, queryGenerator);
    }


    /**
     * Indicate the query stripping mode to activate when the generation 
     * of the SQL statements begins.
     * 
     * @see #chooseQueryStrippingCandidates()
     */
    private boolean useEnhancedQueryStrippingMode = false;

    /**
     * Indicate if the query stripping has to be applied in enhanced mode or not
     * 
     * @see #chooseQueryStrippingCandidates()
     */
    public final boolean useEnhancedQueryStrippingMode()
    {
        return this.useEnhancedQueryStrippingMode;
    }

    /**
     * For all the <code>ResultObjects</code> listed in the end of {@link #unstripLovQuery()} 
     * check if they deserve to be stripped or not.
     */
    public final void chooseQueryStrippingCandidates()
    {
        // early exit if there is no query stripping candidate
        if (!this.isQueryStrippable())
        {
            return;
        }

        Scope.Scoper scoper =
            TraceLog.L.scope("SQLQueryStrippingRuler::chooseQueryStrippingCandidates");
        try
        {
            // if the trace mode is active
            this.traceQueryStrippingStatus(true);

            // The LOV case is tried first, and the custom script case only when the LOV case did
            // not apply. If either one unstrips, the per-object checks below are skipped. The
            // enhanced mode is computed after all checks because it reads which objects ended up
            // with their flag cleared.
            boolean queryUnstripped = this.unstripLovQuery();

            // first configuration : we check the custom script cases
            if (!queryUnstripped)
            {
                queryUnstripped = this.unstripCustomScriptQuery();
            }

            // Go on only if the previous cases do not apply
            if (!queryUnstripped)
            {
                // checkCombinedQueries runs after the sort and navigation checks so that it
                // compares flags those checks have already cleared across the combined requests.
                // Validation comes last, on the final flags.
                this.checkCompulsoryFilters();

                // check that no objects used in grouping sets are objects being stripped
                this.checkCandidateInGroupingSet();

				// If NOT(allowNonResultSortObject) 
				// cannot stripped ResultObjects which are used in a corresponding SortObject
				this.checkSortObjects();

                // Navigation path : if there is a custom path defined which is a superset of the drill path objects,
                // we keep all objects from the path in the query (detail objects included)
                this.checkNavigationPaths();

				// If ResultObject which has been stripped in one request of a combined query
				// that same ResultObject cannot be stripped in another request
                this.checkCombinedQueries();

                // validate the stripped query
                this.validateStrippedQueryAndUpdateScopeObjects();
            }

            // if the trace mode is active
            this.traceQueryStrippingStatus(false);

            // set the mode for the query stripping for this query
            this.useEnhancedQueryStrippingMode = this.computeQueryStrippingMode();
        }
        finally
        {
            scoper.close();
        }
    }

    /**
     * This is where the query stripping is applied in the aggregate aware context
     * (only for a "NewDB" source).
     * The objects which would normally be stripped, are in fact not due to the 
     * fact we dont want to impact the fetchsize (select distinct) when we enter 
     * by a measure value. 
     * In this case we just don't strip objects.
     */
    public final void chooseQueryStrippingCandidatesInAggregateAwareContext( SQLQueryTreeNode queryTreeNode )
    {
        // Returns before tracing when there is nothing to strip, when the node is absent, or when
        // the database type is not exactly "NewDB" (case-sensitive compareTo).
        if (queryTreeNode == null || !this.isQueryStrippable())
        {
            return;
        }

        // only applies to a "NewDB" source
        if (this.queryUniverse.getUniversePrms().getDBType().compareTo("NewDB") != 0)
        {
            return;
        }

        final Scope.Scoper scoper =
            TraceLog.L.scope("SQLQueryStrippingRuler::chooseQueryStrippingCandidatesInAggregateAwareContext");
        try
        {
            final BOQuery boQuery = queryTreeNode.getRequest();
            // get some variables to work on
            final ReferenceAnalyzer refAnalyzer = queryTreeNode.getReferenceAnalyzer();
            final AggregateAwareContext aaContext = queryTreeNode.getAwareContext();

            // null verification
            if (boQuery == null || refAnalyzer == null || aaContext == null)
            {
                return;
            }

            final ConditionTreeNode conditionTree = boQuery.getConditionTree();
            // null verification
            if (conditionTree == null)
            {
                return;
            }

            // One condition anywhere in the tree on an object the analyzer reports as a group is
            // enough to unstrip every object of this request.
            if (this.checkMeasureInCondition(conditionTree, refAnalyzer, aaContext))
            {
                TraceLog.Warning("[Query Stripping] No object will be stripped : condition on measure with aggregation function");

                this.unstripBoQuery(boQuery);
            }
        }
        finally
        {
            scoper.close();
        }
    }

    /**
     * Determine if the query stripping has to be applied in enhanced mode or not
     * 
     * @return
     */
    private boolean computeQueryStrippingMode()
    {
        // print the initial trace message
        final StringBuilder buffer = new StringBuilder();
        buffer.append("[Query Stripping] optimization mode ");

        // check the universe parameters
        boolean useEnhancedMode =
            UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
                                                        DynamicParametersDictionary.USE_ENHANCED_QUERY_STRIPPING,
                                                        false);

        // From universe parameters ?
        if (useEnhancedMode)
        {
            buffer.append("from universe");
        }

        // then try to look into the query spec to compute the mode
        else
        {
            // The query spec is consulted only when the universe parameter is false or absent,
            // since it defaults to false. The universe setting always wins.
            useEnhancedMode = this.computeQueryStrippingModeFromQuerySpec();
            if (useEnhancedMode)
            {
                buffer.append("from queryspec");
            }
        }

        // complete the trace message
        buffer.append(useEnhancedMode
                                    ? " = enhanced"
                                    : " = usual");
        TraceLog.XS(buffer.toString());

        return useEnhancedMode;
    }

    /**
     * If a child object has an aggregate function in the downward 
     * of the resultobject, then enhanced mode has to be used 
     * 
     * @return
     */
    private boolean computeQueryStrippingModeFromQuerySpec()
    {
        // Becomes true as soon as one result or scope object whose candidate flag is false is
        // aggregate aware downward. Candidates are skipped, and the first hit ends both loops so
        // the remaining queries are not scanned.
        boolean aggregateAwareQuerySpec = false;

        // initialize a reference analyzer to solve paths
        final ReferenceAnalyzer referenceAnalyzer =
            new ReferenceAnalyzer(queryUniverse, queryGenerator.getQueryPromptDictionary());

        BusinessItem item = null;
        for (final Iterator queryIterator = this.querySpec.getQueryList().iterator(); queryIterator.hasNext();)
        {
            final BOQuery boQuery = (BOQueryImpl) queryIterator.next();

            // iterate over the result objects
            for (final ResultObject resultObject : boQuery.getResultObjects())
            {
                // if an ro has query stripping optimization disabled, then the 
                // use of the enhanced mode is a must !
                if (resultObject.isQueryStrippingCandidate())
                {
                    continue;
                }

                // get the BI in the universe paired with the ro
                item =
                    queryUniverse.getBusinessItemFromIdentifier(resultObject.getIdentifier());

                // is it an aggregateAware object 
                if (referenceAnalyzer.isAggregateAwareInDownward(item))
                {
                    aggregateAwareQuerySpec = true;
                    break;
                }
            }

            // The inner break leaves only the result loop. This check stops the outer query loop
            // as well.
            if (aggregateAwareQuerySpec)
            {
                break;
            }

            // the scope objects are also taken into consideration because they are
            // closely linked to the query stripping
            for (final DrillScopeObject scopeObject : boQuery.getDrillScopeObjects())
            {
                // if a ro has query stripping optimization disabled, then the 
                // use of the enhanced model is a must !
                if (scopeObject.isQueryStrippingCandidate())
                {
                    continue;
                }

                // get the BI in the universe paired with the object
                item =
                    queryUniverse.getBusinessItemFromIdentifier(scopeObject.getIdentifier());

                // is it an aggregateAware object 
                if (referenceAnalyzer.isAggregateAwareInDownward(item))
                {
                    aggregateAwareQuerySpec = true;
                    break;
                }
            }

            if (aggregateAwareQuerySpec)
            {
                break;
            }
        }

        // finished
        return aggregateAwareQuerySpec;
    }

	/**
     * Recusively analyze the <code>ConditionTreeNode</code> to check if there is a 
     * condition on a <code>Measure</code>/<code>PassThrough</code>.
     *  
     * @param conditionTreeNode
     * @param refAnalyzer
     * @param aaContext
     * @return
     */
    private boolean checkMeasureInCondition( ConditionTreeNode conditionTreeNode,
                                             ReferenceAnalyzer refAnalyzer,
                                             AggregateAwareContext aaContext )
    {
        // A leaf counts only when it holds a non-predefined condition whose non-empty item
        // identifier resolves to a BusinessObject. An inner node returns on its first matching
        // child, depth first.
        if (conditionTreeNode.isLeaf())
        {
            final Condition condition = conditionTreeNode.getCondition();
            if (condition != null && !(condition instanceof PredefinedCondition))
            {
                BusinessItem item = null;

                final String itemIdentifier = condition.getItemIdentifier();
                if (itemIdentifier != null && itemIdentifier.length() > 0)
                {
                    item = this.queryUniverse.getBusinessItemFromIdentifier(itemIdentifier);
                }

                if (item != null && item instanceof BusinessObject)
                {
                    final BusinessObject businessObject = (BusinessObject) item;
                    // if the bo is a group
                    if (refAnalyzer.isGroup(businessObject, aaContext))
                    {
                        // could be improved by validating each objects in the AA structure...
                        return true;
                    }

                }
            }

        }

        else
        {
            // loop on all children
            for (final ConditionTreeNode child : conditionTreeNode.getChildren())
            {
                if (this.checkMeasureInCondition(child, refAnalyzer, aaContext))
                {
                    return true;
                }
            }

        }

        return false;
    }

	/**
	 * check if there is at least a custom script
	 * 
	 * @return
	 */
    private boolean unstripCustomScriptQuery()
    {
        // A custom data source script unstrips the whole query spec, not just one request.
        if (this.querySpec.hasCustomDataSourceScript())
        {
            this.unstripQuerySpec();
            return true;
        }
        return false;
    }

	/**
	 * Check used SortObject and ResultObject. If for a same identifier, 
     * a SortObject exists, the ResultObject won't be stripped
	 */
	private void checkSortObjects()
	{
        // check if no non result sortobject is allowed on this universe
        if (this.queryUniverse.getUniversePrms().getAllowNonResultSortObject())
			return;
       
        // check query by query
		final StringBuilder buffer = new StringBuilder();
		// Reached only when the universe forbids sort objects that are not results. Each candidate
		// result with a sort object of the same identifier stays in the query. The buffer is
		// emptied after each trace so messages do not pile up.
		for (final Iterator queryIterator = this.querySpec.getQueryList().iterator(); queryIterator.hasNext();)
		{
			final BOQuery boQuery = (BOQueryImpl) queryIterator.next();
            
            final List<SortObject> sorts = boQuery.getSortObjects();
            final List<ResultObject> results = boQuery.getResultObjects();
            
            // for each result object
            for (final ResultObject result : results)
            {
                // if it can be stripped ok otherwise skip it
                if (!result.isQueryStrippingCandidate())
                    continue;
                
                // iterate over the sortobjects
                for (final SortObject sort : sorts)
                {
                    // Identifiers must match exactly. The first match is enough, hence the break
                    // below.
                    if (result.getIdentifier().compareTo(sort.getIdentifier()) != 0)
                        continue;
                    
                    BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(result.getIdentifier());
                    // a matching sort object exists so the resultObject is kept
                    buffer.append("[Query Stripping] Not stripping result / sort object : ");
                    buffer.append(item == null ? "NULL" : item.getBusinessName());
                    
                    result.setQueryStrippingCandidate(false);
                    TraceLog.XS(buffer.toString());
                    buffer.setLength(0);
                    // exit the for and take the next result
                    break;
                }
            }
		}
    }

	/**
	 * Check used ScopeObject and ResultObject. If for a same identifier, 
     * a ScopeObject exists (or a result object of the navigation path), 
     * the ResultObject (and its detail objects) won't be stripped.
	 */
	private void checkNavigationPaths()
	{
		final StringBuilder buffer = new StringBuilder();
        
        // check query by query
        for (final Iterator queryIterator = this.querySpec.getQueryList().iterator(); queryIterator.hasNext();)
        {
			final BOQuery boQuery = (BOQueryImpl) queryIterator.next();
            
            // With no scope objects, the results of this request keep their flags. This also keeps
            // getRelevantNavigationPaths from being called with an empty list, where containsAll
            // would match every path.
            final List<DrillScopeObject> scopes = boQuery.getDrillScopeObjects();
            // no scope object so the resultObject doesn't need to be checked any more
            if (scopes.size() == 0)
                continue;
            
            final ArrayList<String> scopeIdentifiers = new ArrayList<String>();
            for (final DrillScopeObject scope : scopes)
            {
                scopeIdentifiers.add(scope.getIdentifier());
            }
            
            // done outside the RO loop.
            // get The navigation paths from the universe
            // Complete those paths with additional ScopeObjects 
            // (ex : a silver-dimension within a gold path)
            final ArrayList<String> pathsDimensions = this.getRelevantNavigationPaths(scopeIdentifiers);
            
            // A candidate result is kept if it is itself a scope object or belongs to any path
            // containing all of the scope objects. For scopes {A, B} and paths [A, B, C] and [A,
            // D], C is kept while D stays a candidate.
            final List<ResultObject> results = boQuery.getResultObjects();
            // for each result object
            for (final ResultObject result : results)
            {
                // if it can be stripped ok otherwise skip it
                if (!result.isQueryStrippingCandidate())
                    continue;
				if (scopeIdentifiers.contains(result.getIdentifier()) || pathsDimensions.contains(result.getIdentifier()))
				{
                    BusinessItem item = this.queryUniverse.getBusinessItemFromIdentifier(result.getIdentifier());
                    buffer.append("[Query Stripping] Not stripping result object (potentially used in navigation path) : ");
					buffer.append(item == null ? "NULL" : item.getBusinessName());
                    
                    result.setQueryStrippingCandidate(false);
					TraceLog.XS(buffer.toString());
					buffer.setLength(0);
				}
			}
		}
    }

	/**
	 * From  a list of Scope object identifiers, get the navigation path from the universe
	 * (or the default path is none is provided at universe level), 
	 * and extract the supplementary dimensions
	 * @param scopeIds
	 * @return
	 */
	private ArrayList<String> getRelevantNavigationPaths(final List<String> scopeIds)
	{
		// get The navigation paths from the universe
        List<NavigationPath> universePaths = null;
        // if custom : get it
        if (this.queryUniverse.getUniverse().isUseCustomNavigationPaths())
        {
            // Custom paths replace the defaults entirely. The defaults are computed from the
            // universe only when no custom paths are in use.
            universePaths = this.queryUniverse.getUniverse().getCustomNavigationPaths();
        }
        // not customized : compute the default paths and use it
        else
        {
            universePaths = UniverseHelper.createDefaultNavigationPaths(queryUniverse.getUniverse());
        }
        
        // the result paths 
		final ArrayList<String> relevantPathsDimensionsIds = new ArrayList<String>();
        // for each path
        for (final NavigationPath path : universePaths)
        {
            // in this structure we store the identifiers of all objects of this path
            // we will then Compare it with all scopes to identify if this path deserve to be kept
            final ArrayList<String> pathDimensions = new ArrayList<String>();
            // Every path holding all scope identifiers contributes all of its dimensions.
            // Identifiers shared by several paths are added more than once, which does not change
            // the contains checks of the caller.
            for (final Dimension dimension : path.getDimensions())
                pathDimensions.add(dimension.getIdentifier());
            // now pathDimensions contains all path objects 

            // if the path contains all scope objects
            if (pathDimensions.containsAll(scopeIds))
                    relevantPathsDimensionsIds.addAll(pathDimensions);
        }
        
		return relevantPathsDimensionsIds;
	}

	/**
	 * The combined queries have to keep the same behavior for all queryElement,
	 * therefore, we iterate one more time on the queryspec and disable the query stripping candidates
	 * 1) if the result strip/nostrip in not equal on some queryElement
	 * 2) OR if there are unstripped result object on other queryelements
	 * 
	 * This method is called at the end of the stripping logic, because it needs to take the real value of the potential
	 * isQueryStripped at false (done on load, on aa or script) on other logical queries.
	 */
	private void checkCombinedQueries()
	{
		// A leaf root means a single request, so there is nothing to keep consistent.
		final AbstractQueryTreeNode root = this.querySpec.getQueriesTree();
		if (root.isLeaf())
		{
			// one query no check needed
			return;
		}
		// ensure that the query list is there
		if (this.querySpec.getQueryList() == null || this.querySpec.getQueryList().size() == 0)
		{
			// the get query list is initialized by update
			this.querySpec.update();
		}

		// Results are matched by position, not identifier. The first request is the reference, and
		// its result i is compared with result i of every other request. Only positions within the
		// reference's count are visited. Example: with 3 reference results and a second request of
		// 2, the third reference result has no partner and loses its flag.
		final StringBuilder buffer = new StringBuilder();

		// extract the first logicalquery to have the reference result objects
		final BOQuery firstQuery = (BOQuery) querySpec.getQueryList().get(0);

		// iterate on the reference
		for (int indexResults = 0; indexResults < firstQuery.getResultObjects().size(); indexResults++)
		{
			// this the reference ResultObject
			final ResultObject result = firstQuery.getResultObjects().get(indexResults);

			// must we take into account this resultobject
			boolean differentSetting = false;

			// try to extract the corresponding result object in all other queries
			for (int queryIndex = 1; queryIndex < querySpec.getQueryList().size(); queryIndex++)
			{
				final BOQuery otherQuery = (BOQuery) querySpec.getQueryList().get(queryIndex);

				// try to extract the corresponding resultobject (same index)
				final ResultObject otherResult = (indexResults < otherQuery.getResultObjects().size()
						? otherQuery.getResultObjects().get(indexResults)
						: null);

				if (otherResult == null)
				{
					// the query stripping for this specific result object 
					// doesn't look good ok go to the next
					differentSetting = true;

					buffer.append("[Query Stripping] Not stripping unbalanced result object in combined queries.");
					TraceLog.XS(buffer.toString());
					buffer.setLength(0);
				}

				// if the result strip/nostrip in not equal on this queryElement
				else if (otherResult.isQueryStrippingCandidate() == !result.isQueryStrippingCandidate())
				{
					// The flags differ here. The other result is cleared now and the reference is
					// cleared after the loop, so both sides end up unstripped.
					buffer.append("[Query Stripping] Not stripping result object in combined queries : ");
					BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(otherResult.getIdentifier());
					buffer.append(item == null ? "NULL" : item.getBusinessName());
                    
					otherResult.setQueryStrippingCandidate(false);
					TraceLog.XS(buffer.toString());
					buffer.setLength(0);

					// the query stripping for this specific result object 
					// doesn't look good 
					differentSetting = true;
				}
			} // end of for loop iterating on the other logical query elements

			// special case : on one branch it has been stripped whereas not on 
			// another branch
			if (differentSetting && result.isQueryStrippingCandidate())
			{
				// Covers both a missing partner and a flag mismatch in any other request. The
				// reference is cleared only if it was still a candidate.
				buffer.append("[Query Stripping] Not stripping result object in combined queries : ");
				BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(result.getIdentifier());
				buffer.append(item == null ? "NULL" : item.getBusinessName());
                
				result.setQueryStrippingCandidate(false);
				TraceLog.XS(buffer.toString());
				buffer.setLength(0);

				// the results at the same position in the other requests are kept as well
				for (int queryIndex = 1; queryIndex < querySpec.getQueryList().size(); queryIndex++)
				{
					final BOQuery otherQuery = (BOQuery) querySpec.getQueryList().get(queryIndex);
					if (indexResults < otherQuery.getResultObjects().size())
					{
						otherQuery.getResultObjects().get(indexResults).setQueryStrippingCandidate(false);
					}
				}
			}

		} // iterate on resultObjects
	}
}
