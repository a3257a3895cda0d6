package com.torvevia.universe.migration.converter.impl;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.semanticlayer.qt.tools.IDConverter;
import com.torvevia.universe.migration.converter.IXIStatistic;
import com.torvevia.xi.sdk.universe.XIContext;
import com.torvevia.xi.sdk.universe.XIEntity;
import com.torvevia.xi.sdk.universe.XIUniverse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;

/**
 *          XIToDSLContextsConverter reads XI Contexts from XIUniverse and creates corresponding DSL Contexts. The conversion process is two-folds/steps:
 *          First Step is to convert XIContexts to DSL Contexts.
 *          Second change is to add ExcludedJoins form the DataFoundation joins.
 */
public class XIToDSLContextsConverter
{
    private static ILogger LOGGER = LoggerManager.getLogger(XIToDSLContextsConverter.class);
    private XIStatistics stats=null;

    /**
     * Maps each converted XIContext to the DSL Context created for it; only migrate fills it.
     */
    private HashMap<XIEntity, EObject> entitiesMapForDataFoundation = new HashMap<XIEntity, EObject>();

    /**
     * Set migration statistics logger
     * 
     * @param stats
     */
    public void setStatistics(XIStatistics stats)
    {
        this.stats = stats;
    }

    /**
     * Converts XI3.X contexts from the XIUniverse and adds correspondent DSL contexts to the DataFoundation.
     * 
     * @param universe - instance of the XIUniverse to fetch contexts from
     * @param dataFoundation - instance of the DSL Datafoundation to put DSL contexts
     * @param joinsMap a map which keys are XI internal join Ids and values are SQLJoins, prepared for conversion into EMF format
     */
    public void migrate(XIUniverse universe, DataFoundation dataFoundation, Map<Integer, SQLJoin> joinsMap)
    {
        // create ExcludedJoins when all contexts/DSL joins are in Datafoundation
        Context dslContext = null;
        // Must run after all DSL joins are in the data foundation, because each context's excluded
        // joins are computed from dataFoundation.getJoins().
        for (XIContext xiContext : universe.getContexts()) {
            dslContext = DatafoundationFactory.eINSTANCE.createContext();
            dslContext.setBusinessName(xiContext.getName());
            dslContext.setIdentifier(IDConverter.getContextIdentifier(xiContext.getId()));
            dslContext.setDescription(xiContext.getDescription());

            // If the join lookup throws, for example on a null join id list, the error is logged
            // and the context is still added with no included joins, so every data foundation join
            // becomes excluded.
            try {
                List<Join> joins = findJoins(joinsMap, xiContext.getJoinIds());
                dslContext.getJoins().addAll(joins);
            }
            catch (Exception e) {
                e.printStackTrace();
                LOGGER.error("XIToDSLContextsConverter.migrateContext", e);
            }
            // Excluded joins are all data foundation joins not included in this context; for
            // example, 5 joins with 2 included give 3 excluded.
            dslContext.getExcludedJoins().addAll(findExcludedJoins(dataFoundation.getJoins(), dslContext.getJoins()));
            dataFoundation.getContexts().add(dslContext);
            entitiesMapForDataFoundation.put(xiContext, dslContext);
            // Statistics are optional; with no statistics set, contexts are not counted.
            if (stats!=null) stats.increment(IXIStatistic.Topic.Context);
        }
    }
    /**
     * Returns the live map, so later changes by the caller show up here.
     */
    public HashMap<XIEntity, EObject> getEntitiesMapForDataFoundation()
    {
        return entitiesMapForDataFoundation;
    }
    /** 
     * Find DSL joins by corresponding XI join ids.  
     * 
     * @param joinsMap a map which keys are XI internal join Ids and values are SQLJoins, prepared for conversion into EMF format
     * @param xiJoinIds - list of XI join Ids to fetch DSL joins
     * 
     * @return list of DstJoins
     */
    private List<Join> findJoins(Map<Integer, SQLJoin> joinsMap, List<Integer> xiJoinIds)
    {
        List<Join> joins = new ArrayList<Join>();
        // Ids with no entry in joinsMap are skipped silently, and a repeated id adds the same join
        // twice.
        for (Integer xiJoinId : xiJoinIds) {
            SQLJoin dslJoin = joinsMap.get(xiJoinId);
            if (dslJoin != null) {
                joins.add(dslJoin);
            }
        }
        return joins;
    }

    /** 
     * Find DSL Joins Excluded from Context by business logic:
     * 
     * ExcludedJoins = Join.all - Join.included
     * 
     * @param dslJoins contains all joins from DataFoundation
     * @param includedJoins contains the list of all joins included to the Context
     * 
     * @return list of ExcludedJoins
     */
    private List<Join> findExcludedJoins(List<Join> dslJoins, List<Join> includedJoins)
    {
        List<Join> joins = new ArrayList<Join>();
        for (Join join : dslJoins) {
            // contains() compares with equals and scans the whole list, so the cost is the product
            // of both list sizes.
            if (!includedJoins.contains(join)) {
                joins.add(join);
            }
        }
        return joins;
    }
}
