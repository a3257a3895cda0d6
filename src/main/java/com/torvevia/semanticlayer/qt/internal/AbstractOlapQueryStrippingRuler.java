package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.sap.tracelog.TraceLog;

import java.util.Iterator;
import java.util.List;

/**
 * Base class for Olap query stripping rules.
 * <p>
 * Subclasses implementing chooseQueryStrippingCandidates should call
 * {@link #processObjectsDependencies()} before checkCandidateInGroupingSet,
 * checkCompulsoryFilters and validateStrippedQueryAndUpdateScopeObjects.
 */
public abstract class AbstractOlapQueryStrippingRuler extends
		AbstractQueryStrippingRuler
{
	/**
	 * Base constructor.
	 */
	protected AbstractOlapQueryStrippingRuler(QueryUniverseImpl universe,
		QuerySpec querySpecification, QueryGenerator generator)
	{
		super(universe, querySpecification, generator);
	}

	@Override
	public final boolean useEnhancedQueryStrippingMode()
	{
		// Olap rulers never report enhanced mode, and the method is final so subclasses cannot
		// change that.
		return false;
	}

	/**
	 * Olap result object stripping algorithm :
	 * for each result object that is not a stripping candidate and is an attribute,
	 * the result object of its container (if present in the same query) is not stripped either.
	 */
	protected final void processObjectsDependencies()
	{
		StringBuilder buffer = new StringBuilder();
		Iterator<BOQuery> iterator = querySpec.getQueryList().iterator();
		while(iterator.hasNext())
		{
			BOQuery boQuery = (BOQueryImpl) iterator.next();
			List<ResultObject> results = boQuery.getResultObjects();
			
			for (ResultObject ro : results)
			{
				// Only result objects that stay in the query force their container to stay; a
				// stripping candidate never protects its container.
				if (ro.isQueryStrippingCandidate()) continue;
				BusinessItem item = queryUniverse.getBusinessItemFromIdentifier(ro.getIdentifier());
				if (item instanceof Attribute)
				{
					// This is the attribute's container in the universe model, and it is kept only
					// if a result object with its identifier is in this same query.
					BusinessItem container = (BusinessItem) item.eContainer();
				
					for (ResultObject ro2 : results)
					{
						if (ro2.getIdentifier().compareTo(container.getIdentifier())==0)
						{
							if (ro2.isQueryStrippingCandidate()) 
							{
								buffer.append("[Query Stripping] Not stripping container result object : ");
								buffer.append(container.getBusinessName());
								ro2.setQueryStrippingCandidate(false);
								TraceLog.XS(buffer.toString());
								buffer.setLength(0);
							}
							// Stops at the first result object matching the container, whether or
							// not it was a candidate, so later duplicates of that container are
							// not touched.
							break;
						}
					}
				} // end biz item is attribute
			} // end for
		} // end of compute query stripping objects
		
	}
}
