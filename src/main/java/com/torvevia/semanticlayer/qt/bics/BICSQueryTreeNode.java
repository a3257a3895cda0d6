/*
 * Query tree node for BICS that does not generate a script: it stores a BICS state string given
 * through setDataSourceScript and hands it back as its data source script. The relational getters
 * (data source, data foundation, PRM properties, applied contexts, aggregate-aware context) return
 * null, clearSorts does nothing, grouping generation is NONE, and generateDataSourceScript always
 * throws. skipFromQueryExecutionPlan uses the node's grouping set to tell whether a business
 * object appears in it.
 */
package com.torvevia.semanticlayer.qt.bics;

import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.GroupingSetImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;

import java.util.List;

/**
 * Representation of a Query Tree Node for BICS.
 */
public final class BICSQueryTreeNode extends QueryTreeNode
{
    /**
     * Set only through setDataSourceScript; while it is null, toString omits it and
     * getDataSourceScript returns null.
     */
    private String bicsState;

    public BICSQueryTreeNode(final QueryGenerator queryGenerator)
    {
        // Takes the stopwatch from the generator, so timings are recorded by the generator's
        // current stopwatch.
        super(queryGenerator, null, RequestOperator.NULL, false, queryGenerator.getCurrentStopwatch());
    }

    @Override
    public void init()
    {
        // Columns are updated only when a request is present; otherwise init leaves the node as it
        // is.
        if (this.request != null)
        {
            this.updateColumnsOfRequest();
        }
    }

    @Override
    public String toString()
    {
        if (bicsState != null)
        {
            return super.toString() + ", BICS state = " + bicsState; //$NON-NLS-1$
        }

        return super.toString();
    }

    @Override
    public String getDataSourceScript()
    {
        return bicsState;
    }

    @Override
    public void generateDataSourceScript()
    {
        // The BICS state has to be supplied through setDataSourceScript instead.
        throw new RuntimeException("Not applicable to BICS"); //$NON-NLS-1$
    }

    @Override
    public void setDataSourceScript(final String script)
    {
        bicsState = script;
    }

    @Override
    public QueryScriptType getDataSourceScriptType()
    {
        // Reports MDX as the type even though the stored script is the BICS state string.
        return QueryScriptType.MDX;
    }

    @Override
    public GroupingGeneration getGroupingGeneration(boolean bCondWithGroupChanged)
    {
        return GroupingGeneration.NONE;
    }

    @Override
    public String getDataSource()
    {
        return null;
    }

    @Override
    public DataFoundation getDataFoundation()
    {
        return null;
    }

    @Override
    public PrmProperties getPRMProperties()
    {
        return null;
    }

    @Override
    public void clearSorts()
    {
    }

    @Override
    public void copyNode(final QueryTreeNode srcNode)
    {
        super.copyNode(srcNode);
    }

    @Override
    public List<Context> getAppliedContexts()
    {
        return null;
    }

    @Override
    public AggregateAwareContext getAwareContext()
    {
        return null;
    }

    /**
     * Returns true if this node has a GroupingSet that contains the given object neither as a measure nor as a group-by object.
     *
     * @param businessObjectIdentifier - the identifier of the business object you want to know if it needs to be skipped from the final execution plan.
     */
    public boolean skipFromQueryExecutionPlan(final String businessObjectIdentifier)
    {
        GroupingSetImpl groupingSet = this.getGroupingSet();

        // False when there is no grouping set. Example: measures [M1] and group-by [D1] give true
        // for "X" but false for "M1" or "D1".
        return (groupingSet != null) && !groupingSet.getMeasuresIdentifier().contains(businessObjectIdentifier)
                && !groupingSet.getGroupByObjectsIdentifier().contains(businessObjectIdentifier);
    }
}
