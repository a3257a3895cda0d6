package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Folder;
import com.torvevia.semanticlayer.qt.queryrewriting.CompulsoryFilterProcessor;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.tools.util.ListSet;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Base class for query stripping.
 * <p>
 * The query stripping process allows to remove from querySpec all result objects that are not necessary to return values back
 * to a client application.
 * <p>
 * Usage of subclasses : 
 * <li> Override the method #chooseQueryStrippingCandidates and use the shared behaviors implemented
 * by <code>protected final</code> methods defined in the parent class
 */
public abstract class AbstractQueryStrippingRuler
{
	protected final QueryUniverseImpl queryUniverse;
	
	protected final QuerySpecImpl querySpec;

	/**
	 * Passed to the compulsory filter processor.
	 */
	protected final QueryGenerator queryGenerator;

	/**
	 * Number of potential query stripping candidates.
	 * The query stripping algorithm applies only if this value is strictly greater than 0.
	 */
	private int countCandidates;	
	
	/**
	 * Maps a query identifier to the identifiers of its finally stripped result objects. Only
	 * buildFinalStatus fills it, so it stays empty until
	 * validateStrippedQueryAndUpdateScopeObjects succeeds.
	 */
	private Map<String, ArrayList<String>> finallyStrippedObjectsIdentifiers = new HashMap<String, ArrayList<String>>();
	
	/**
	 * Base constructor.
	 */
	protected AbstractQueryStrippingRuler(
			QueryUniverseImpl universe, 
			QuerySpec querySpecification, 
			QueryGenerator generator)
	{
		// The universe and the query spec are required, while the generator is not checked here.
		if (universe==null)
			throw new IllegalArgumentException("NULL query universe");
		queryUniverse = universe;
		
		if (querySpecification==null)
			throw new IllegalArgumentException("NULL queryspec");
		querySpec = (QuerySpecImpl) querySpecification;
		
		// This runs during construction and may clear candidate flags in the caller's query spec
		// before any subclass logic runs.
		countQueryStrippingObjects();
		
		queryGenerator = generator;
	}
	
    /**
     * Counts the number of query stripping candidates, or unstrips the query spec
     * when query stripping is not allowed.
     */
    private final void countQueryStrippingObjects()
    {
    	countCandidates = 0;    	    	
    	
    	// shortcuts
    	final Universe universe = queryUniverse.getUniverse();

    	// Olap universes skip this check, while a relational universe must allow query stripping
    	// in its dynamic parameters. Unstripping here leaves countCandidates at 0, so
    	// isQueryStrippable returns false.
    	if (!UniverseHelper.isOlapUniverse(universe) && !universe.getDynamicParameters().isAllowQueryStripping())
    	{
    		unstripQuerySpec();
    		return;
    	}
    	
		// Both query parameters must be true, and either one being false clears every candidate
		// flag in the spec.
		if (!querySpec.getQueryParameters().isStrippableActivated() || !querySpec.getQueryParameters().isStrippable())
		{
			unstripQuerySpec();
			return;
		}
		
		Iterator<BOQuery> iter1 = querySpec.getQueryList().iterator();
    	while(iter1.hasNext())
		{
    		// Every flagged result object in every query is counted, duplicates included.
    		BOQuery boQuery = (BOQueryImpl) iter1.next();
	        Iterator<ResultObject> iter2 = 
	        	boQuery.getResultObjects().iterator();
	        while(iter2.hasNext())
	        {
	        	ResultObject resultObject = iter2.next();
	        	if (resultObject.isQueryStrippingCandidate())
	        	{
		        	countCandidates ++;
	        	}
	        }
		}
    }
    
	/**
	 * This method must be overriden by any concrete subclass to customize query
	 * stripping candidate support.
	 * <p>
	 * Typical behaviour is : 
	 * <li> Call {@link #unstripLovQuery()} to unstrip all ResultObjects of an LOV query
	 * <li> Call {@link #checkCompulsoryFilters()} and/or {@link #checkCandidateInGroupingSet()}
	 * <li> Call {@link #validateStrippedQueryAndUpdateScopeObjects()}
	 * 
	 */
	public abstract void chooseQueryStrippingCandidates();
	
    /**
     * Check if it is possible to do enhanced query stripping.
     * @return true if enhanced query stripping mode can be guaranteed
     */
    public abstract boolean useEnhancedQueryStrippingMode();		
	
	/**
	 * Deduces from the final stripping status whether a particular ResultObject is stripped or not.
	 * @param boQueryIdentifier
	 * @param objectIdentifier
	 * @return true if objectIdentifier is finally stripped. 
	 */
	public boolean isStripped(String boQueryIdentifier, String objectIdentifier)
	{
        // Nothing counts as stripped before the final status has been built.
        if (finallyStrippedObjectsIdentifiers.isEmpty())
        {
        	return false;
        }
        
        ArrayList<String> elem = finallyStrippedObjectsIdentifiers.get(boQueryIdentifier);
        if (elem==null) return false;

        return finallyStrippedObjectsIdentifiers.get(boQueryIdentifier).contains(objectIdentifier);
	}

	/**
	 * Returns true if at least one object has been stripped by the algorithm
	 */
	public boolean hasFinallyStrippedObject()
	{
		if (finallyStrippedObjectsIdentifiers.isEmpty())
		{
			return false;
		}
	
		for (Iterator<BOQuery> iterator = querySpec.getQueryList().iterator(); iterator.hasNext();)
		{
			BOQuery boQuery = (BOQueryImpl) iterator.next();
			// buildFinalStatus stores a list, possibly empty, for every query, so only a query
			// with at least one stripped object makes this return true.
			if(finallyStrippedObjectsIdentifiers.get(boQuery.getIdentifier()).size() > 0)
				return true;
		}
			
		return false;
	}
 
	
	
	/**
	 * @return true if at least one result object was initially a stripping candidate
	 */
	protected final boolean isQueryStrippable()
	{
		// The count is taken once in the constructor, and flags cleared later by the check methods
		// do not lower it.
		return countCandidates > 0;
	}
	
	/**
	 * For debug trace purposes
	 */
	protected final void traceQueryStrippingStatus(boolean isInitial)
	{
		StringBuilder buffer = new StringBuilder();
		// For an LOV query only the initial trace is a count summary; the final trace lists
		// objects like any other query.
		if (querySpec.isLOVQuery() && isInitial)
		{
			buffer.append("[Query Stripping] Received ");
			buffer.append(Integer.toString(countCandidates));
			buffer.append(" result object(s) candidate for stripping, no object will be stripped (LOV query)");
			TraceLog.Warning(buffer.toString());
		}
		else
		{
			Iterator<BOQuery> iter1 = querySpec.getQueryList().iterator();
			while(iter1.hasNext())
			{
				BOQuery boQuery = (BOQueryImpl) iter1.next();
				
				Iterator<ResultObject> iter2 = boQuery.getResultObjects().iterator();
				while(iter2.hasNext())
				{
					ResultObject resultObject = iter2.next();
					if (resultObject.isQueryStrippingCandidate())
		        	{
						buffer.append("[Query Stripping] ");
						// The initial trace lists potential candidates, and the final trace, after
						// the checks, lists what is still flagged.
						buffer.append(isInitial?"Potentially ":"Finally ");
						buffer.append("stripped result object : ");
						
						BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(resultObject.getIdentifier());
						buffer.append((item==null) ? "NULL" : item.getBusinessName());
						
						TraceLog.XS(buffer.toString());
						buffer.setLength(0);
		        	}
				}
				
				// Drill scope objects are flagged only by buildFinalStatus, so the initial trace
				// shows whatever flag the caller set on them.
				Iterator<DrillScopeObject> iterScope= boQuery.getDrillScopeObjects().iterator();
				while(iterScope.hasNext())
				{
					DrillScopeObject scope = iterScope.next();
					if (scope.isQueryStrippingCandidate())
		            {
						buffer.append("[Query Stripping] ");
						buffer.append(isInitial?"Potentially ":"Finally ");
						buffer.append("stripped scope object : ");
						
						BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(scope.getIdentifier());
						buffer.append((item==null) ? "NULL" : item.getBusinessName());
						
						TraceLog.XS(buffer.toString());
						buffer.setLength(0);
		            	
		            }
				}
			}
		}
	}
	
	/**
	 * Unstrips the query spec if it is an LOV query
	 * @return true if the query spec is an LOV query
	 */
	protected final boolean unstripLovQuery()
	{
		if (querySpec.isLOVQuery())
		{
			unstripQuerySpec();
			return true;
		}
		return false;
	}
	
	/**
     * [Query Stripping] Removes the stripping candidate flag from every
     * result object and drill scope object of all queries of the query spec.
     */
	protected final void unstripQuerySpec()
	{
		// This clears flags only, and countCandidates is not reset.
		Iterator<BOQuery> iter = querySpec.getQueryList().iterator();
		while(iter.hasNext())
		{
			BOQuery boQuery = (BOQueryImpl) iter.next();
			unstripBoQuery(boQuery);
		}
	}

    /**
     * [Query Stripping] Removes the stripping candidate flag from every
     * result object and drill scope object of the query.
     * 
     * @param boQuery the input query to unstrip quickly
     */
    protected final void unstripBoQuery(BOQuery boQuery)
    {
        Iterator<ResultObject> iter = boQuery.getResultObjects().iterator();
        while(iter.hasNext())
        {
            ResultObject resultObject = iter.next();
            resultObject.setQueryStrippingCandidate(false);
        }
        
        Iterator<DrillScopeObject> iterDrill = boQuery.getDrillScopeObjects().iterator();
        while (iterDrill.hasNext())
        {
            DrillScopeObject scope = iterDrill.next();
            scope.setQueryStrippingCandidate(false);
        }
    }
 
	/**
	 * [Query Stripping] Result objects used in a grouping set are not stripped.
	 */
	protected final void checkCandidateInGroupingSet ()
	{
		// This is the union of measure and group-by identifiers across all grouping sets, without
		// duplicates. It is then matched against the result objects of every query, not query by
		// query.
		List<String> groupingSetsObjectsIdentifiers = new ArrayList<String>();
		// Cache filling !
		for (GroupingSet groupingSet : querySpec.getGroupingSets())
		{
			// a measure can be used by the application to define a grouping set
			List<String> gsoi = groupingSet.getMeasuresIdentifier();
			for (String identifier : gsoi)
			{
				if (!groupingSetsObjectsIdentifiers.contains(identifier))
				{
					groupingSetsObjectsIdentifiers.add(identifier);
				}
			}
			
			gsoi = groupingSet.getGroupByObjectsIdentifier();
			for (String identifier : gsoi)
			{
				if (!groupingSetsObjectsIdentifiers.contains(identifier))
				{
					groupingSetsObjectsIdentifiers.add(identifier);
				}
			}
			
		}
		
		// Query Stripping
		StringBuilder buffer = new StringBuilder();
		Iterator<BOQuery> iter1 = querySpec.getQueryList().iterator();
		while(iter1.hasNext())
		{
			BOQuery boQuery = (BOQueryImpl) iter1.next();

			Iterator<ResultObject> iter2 = boQuery.getResultObjects().iterator();
			while(iter2.hasNext())
			{
				ResultObject resultObject = iter2.next();
				if (resultObject.isQueryStrippingCandidate() && groupingSetsObjectsIdentifiers.contains(resultObject.getIdentifier()))
				{
					buffer.append("[AbstractQueryStrippingRuler::checkCandidateInGroupingSet] ");
					buffer.append("ResultObject cannot be candidate for stripping and in a grouping set - ");
					buffer.append("Not stripping result object used in grouping set : ");
					
					BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(resultObject.getIdentifier());
					buffer.append((item==null) ? "NULL" : item.getBusinessName());
					
					resultObject.setQueryStrippingCandidate(false);
					// This is logged as an error since the message treats a candidate inside a
					// grouping set as not allowed; the object is kept instead of failing the
					// query.
					TraceLog.Error(buffer.toString());
					buffer.setLength(0);
				}
			}
		}
	}
		
    /**
     * [Query Stripping] Check if a result object triggers a compulsory filter.
     */
	protected final void checkCompulsoryFilters()
	{
		StringBuilder buffer = new StringBuilder();
		// One processor serves all result objects and is told whether the spec is an LOV query.
		CompulsoryFilterProcessor cfp = new CompulsoryFilterProcessor(queryUniverse, querySpec.isLOVQuery(), queryGenerator);
		Iterator<BOQuery> iter1 = querySpec.getQueryList().iterator();
    	while(iter1.hasNext())
		{
    		BOQuery boQuery = (BOQueryImpl) iter1.next();
    		
    		Iterator<ResultObject> iter2 = boQuery.getResultObjects().iterator();
    		while(iter2.hasNext())
    		{
    			// If this result object is not a candidate for stripping
    			// then continue
    			ResultObject resultObject = iter2.next();
    			if (!resultObject.isQueryStrippingCandidate()) continue;

    			BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(resultObject.getIdentifier());
    			// An identifier unknown to the universe keeps its candidate status.
    			if (item==null) 
    			{
    				// unknown item, nothing to check
    			}
    			else
    			{
    				List<Filter> filters = new ArrayList<Filter>();
    				ListSet<Folder> parentFolders = new ListSet<Folder>();

    				// An object whose ascendant folders hold any compulsory filter is kept in the
    				// query.
    				cfp.buildAscendantFolders(item, parentFolders);
    				filters = cfp.findCompulsoryFiltersInFolders(parentFolders);
    				
    				if (!filters.isEmpty())
    				{
    					buffer.append("[Query Stripping] Not stripping result object that triggers compulsory filter  : ");
    					buffer.append(item.getBusinessName());
    					resultObject.setQueryStrippingCandidate(false);
    					TraceLog.XS(buffer.toString());
    					buffer.setLength(0);
    				} // end triggers compulsory filter
    			} // end we found the related business item
    		} // end iteration through result object
		} // end iteration through queries
	}
	
    /**
     * [Query Stripping] Query stripped check and
     * [Query Stripping] Finds non compulsory objects in Drill Scope
     */
    protected final void validateStrippedQueryAndUpdateScopeObjects()
    {
		// Working within each boQuery sub component of the querySpec
		Iterator<BOQuery> iter1 = querySpec.getQueryList().iterator();
		while(iter1.hasNext())
		{
			BOQuery boQuery = (BOQueryImpl) iter1.next();
    	    boolean hasUnstrippedResultObject = false;
			
    		Iterator<ResultObject> iter2 = boQuery.getResultObjects().iterator();
    	    while(iter2.hasNext())
    	    {
    	        ResultObject resultObject = iter2.next();
    	        // One kept result object is enough for the query to be valid. A query with no
    	        // result objects at all also fails below.
    	        if (!resultObject.isQueryStrippingCandidate())
    	        {
    	        	hasUnstrippedResultObject = true;
    	        	break;
    	        }
    	    }

    	    if (!hasUnstrippedResultObject)
    	    {
    	        String errMessage = "[Query Stripping] Invalid query : all the result objects are stripped.";
    	        TraceLog.Error(errMessage);
    	        // This is thrown before buildFinalStatus, so the final status from any earlier
    	        // call, or the empty map, is left untouched.
    	        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.EmptyQuery, null, errMessage);
    	    }
		}

		// Updates stripped flag for each stripped (and validated) drill scope object
		buildFinalStatus();
    }

	
	private final void buildFinalStatus()
	{
		// The map is cleared so repeated calls reflect only the current candidate flags.
		finallyStrippedObjectsIdentifiers.clear();
		
		Iterator<BOQuery> iterQuery = querySpec.getQueryList().iterator();
		while(iterQuery.hasNext())
		{
			BOQuery boQuery = (BOQueryImpl) iterQuery.next();
			
			String queryIdentifier = boQuery.getIdentifier();
			ArrayList<String> strippedObjectsIdentifiers = new ArrayList<String>();
			
		    Iterator<ResultObject> iterResultObjects = boQuery.getResultObjects().iterator();
		    while(iterResultObjects.hasNext())
		    {
		        ResultObject resultObject = iterResultObjects.next();
		        
		        // Only interested in stripped objects
		        if (!resultObject.isQueryStrippingCandidate())
		        {
		        	continue;
		        }
		        
		        String objectIdentifier = resultObject.getIdentifier();
		    	// The same identifier appearing twice in one query is listed once.
		    	if (!strippedObjectsIdentifiers.contains(objectIdentifier))
	        	{
		    		strippedObjectsIdentifiers.add(objectIdentifier);
	        	}

			    // The first drill scope object with the same identifier is flagged as stripped.
			    // Scope objects with no matching stripped result object keep their current flag.
			    DrillScopeObject scopeObject = getCorrespondingScopeObject(boQuery, objectIdentifier);
			    if (scopeObject==null) continue;
			    
	            // Marks as stripped
	            scopeObject.setQueryStrippingCandidate(true);
		    }
		    
		    finallyStrippedObjectsIdentifiers.put(queryIdentifier, strippedObjectsIdentifiers);
		}
	}

	
	/**
	 * 
	 * @return null if not found
	 */
	private final DrillScopeObject getCorrespondingScopeObject(BOQuery boQuery, String identifier)
	{
	    Iterator<DrillScopeObject> iterDrillScopeObjects = boQuery.getDrillScopeObjects().iterator();
	    while(iterDrillScopeObjects.hasNext())
	    {
	        DrillScopeObject scopeObject = iterDrillScopeObjects.next();
	        // This is an exact match on identifiers that returns the first hit.
	        if (scopeObject.getIdentifier().compareTo(identifier)==0)
	        {
	        	return scopeObject;
	        }
	    }
	    return null;
	}
}
