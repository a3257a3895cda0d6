package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.internal.AbstractOlapQueryStrippingRuler;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This ruler determines which objects can be stripped.
 */
public final class MDXQueryStrippingRuler
                      extends AbstractOlapQueryStrippingRuler
{
    /**
     *    Constructor.
     * @param universe target universe .
     * @param query queryspec to be stripped .
     * @param queryGeneration the iquerygeneration to generate the query .
     */
    protected MDXQueryStrippingRuler(QueryUniverseImpl universe,
                                     QuerySpec query,
                                     QueryGenerator queryGeneration)
    {
        super(universe,
              query,
              queryGeneration);
    }
    
    /**
     * Choose query stripping candidates.
     * 
     */
    @Override
    public final void chooseQueryStrippingCandidates()
    {
        // A query that is not strippable gets only the measure check, and no trace scope is
        // opened.
        if (!this.isQueryStrippable())
        {
            checkIfQueryWithMeasure();
            return;
        }
        final Scope.Scoper scope =
                TraceLog.L.scope("MDXQueryStrippingRuler::chooseQueryStrippingCandidates");
        // If the cube supports stripping, unstripLovQuery is not called at all. If it does not,
        // isQueryStrippingSupportedByCube has already unstripped the spec before unstripLovQuery
        // runs. The measure check comes after dependency processing, and the final validation sees
        // whatever it unstripped.
        try
        {
            // Log querySpec in debug mode before Query stripping
            this.traceQueryStrippingStatus(true);
            // Process candidates if the cube supports Query Stripping,
            // otherwise only if the LOV query is not unstripped
            if (this.isQueryStrippingSupportedByCube() || !unstripLovQuery())
            {
                // Check if there are objects allowed to be stripped in
                // groups and applying in some context :
                this.checkCandidateInGroupingSet();
        
                // Check if there are objects allowed to be stripped
                // that are
                // in compulsory of filters
                this.checkCompulsoryFilters();
        
                // Check if there are objects allowed to be stripped
                // that are
                // used in measure dependencies
                this.processObjectsDependencies();
        
                // Check if there are queries with measures (not all
                // measure are stripped)
                this.checkIfQueryWithMeasure();
        
                // Check if there are queries with all objetcs
                // striped
                this.validateStrippedQueryAndUpdateScopeObjects();
            }
            
            // Log querySpec in debug mode after Query stripping
            this.traceQueryStrippingStatus(false);

        }
        finally
        {
            // The scope is closed in finally, so the trace ends even when a check throws
            // InvalidQueryWithoutMeasure.
            scope.close();
        }
    }

    /**
     * Checks whether the PRM of the cube supports query stripping; the query
     * spec is unstripped otherwise.
     */
    private boolean isQueryStrippingSupportedByCube()
    {
        final PrmProperties prm =
            UniverseHelper.getOlapPrmProperties(this.queryUniverse.getUniverse(),
                this.queryUniverse.getSolver());
        
        // Returning false also unstrips the whole query spec as a side effect.
        if (!prm.supportQueryStripping())
        {
            this.unstripQuerySpec();
            
            return false;
        }

        return true;
    }

    /**
     * When the dynamic parameter preventing queries without measure is on,
     * checks that each query keeps a measure that is not stripped. If only
     * stripped measures are found, they are unstripped. A query without any
     * measure raises an InvalidQueryWithoutMeasure error.
     */
    private void checkIfQueryWithMeasure()
    {
        // LOV queries are never checked, whatever the dynamic parameter says.
        if (this.querySpec.isLOVQuery())
        {
            // No check for LOV query (empty projection allowed)
            return;
        }

        // false is passed as the default value, so nothing is checked unless the parameter is set
        // on.
        if (!UniverseHelper.getDynamicParameterAsBoolean(this.queryUniverse.getUniverse(), DynamicParametersDictionary.PREVENT_QUERY_WITHOUT_MEASURE, false))
        {
            return;
        }
        
        String errMessage;
        final Iterator queriesIt =
               this.querySpec.getQueryList().iterator();
        while (queriesIt.hasNext())
        {
            // Every query is cast to BOQueryImpl; any other type throws ClassCastException.
            final BOQuery req = (BOQueryImpl) queriesIt.next();
            final List<ResultObject> resultObjs = req.getResultObjects();
            boolean bMeasureFound = false;
            
            // A query with a single result object is allowed
            if (resultObjs.size() == 1)
            {
                // A single result object passes whether or not it is a measure. An empty list goes
                // on, finds no measure and throws.
                continue;
            }

            List<ResultObject> strippedMeasures = new ArrayList<ResultObject>();
            for (ResultObject resultObj : resultObjs)
            {
                BusinessItem businessItem =
                    this.queryUniverse.getBusinessItemFromIdentifier(resultObj.getIdentifier());

                BusinessItem businessItemContainer =
                    (BusinessItem) businessItem.eContainer();

                // An attribute whose container is a Measure counts as a measure.
                if (businessItem instanceof Measure
                    || (businessItem instanceof Attribute && businessItemContainer instanceof Measure))
                {
                    if (!resultObj.isQueryStrippingCandidate())
                    {
                        // The first measure that is not stripped ends the scan for this query.
                        bMeasureFound = true;

                        break;
                    }
                    else
                    {
                        strippedMeasures.add(resultObj);
                    }

                }
            }
        
            // With [D, M1 stripped, M2 stripped], both measures are unstripped and the query
            // passes. With [D, M1 stripped, M3 unstripped], M1 stays stripped.
            if (!bMeasureFound && !strippedMeasures.isEmpty())
            {
                // No unstripped measure was found, so the stripped measures
                // are kept in the query.
                bMeasureFound = true;
                TraceLog.XS("Query Stripping - not stripping any measure (dynamic parameter ON)");
                for (ResultObject strippedMemebr : strippedMeasures)
                {
                    strippedMemebr.setQueryStrippingCandidate(false);
                }
            }
        
            // Reached only when the query has no measure at all. The exception stops the loop, so
            // later queries are not checked.
            if (!bMeasureFound)
            {       
                errMessage =
                    "Invalid query without measure (dynamic parameter ON)";
                TraceLog.Error(errMessage);
                throw QTExceptionFactory.createInternalFromErrorId(
                            QTErrorCode.InvalidQueryWithoutMeasure,
                            null,
                            errMessage);
            }
        }
    }
}
