package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.mdx.IMDXGenerator;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;

import java.util.List;

/**
 * Execution plan node for MDX. It holds the generated MDX result and the query parameters, and
 * returns null for PRM properties, data foundation, applied contexts and aware context.
 */
public class MDXQueryTreeNode extends QueryTreeNode
{
    private static final ILogger LOGGER =
        LoggerManager.getLogger(MDXQueryTreeNode.class);

    /**
     * Null until generateDataSourceScript runs. getDataSourceScript, getHierarchyOverfetchInfo and
     * setDataSourceScript all read it, so they require that call first.
     */
    private MDXGenerator.MDXResult mdxResult = null;
    private QueryParameters queryParameters = null;

    /**
     * Create a Mdx query treenode for a data source.
     * 
     * @param dataSource
     * @param queryGenerator
     */
    public MDXQueryTreeNode(DataSource dataSource,
            MDXQueryGenerator queryGenerator)
    {
        super(queryGenerator, null, RequestOperator.NULL, false, queryGenerator.getCurrentStopwatch());
        this.queryParameters = queryGenerator.getQuery().getQueryParameters();
        init();
    }

    /**
     * Create a Mdx query treenode to contain a boquery and initialize init
     * method
     * 
     * @param req
     * @param queryGenerator
     */
    public MDXQueryTreeNode(BOQueryImpl req, MDXQueryGenerator queryGenerator)
    {
        super(queryGenerator, req, RequestOperator.NULL, false, queryGenerator.getCurrentStopwatch());
        this.queryParameters = queryGenerator.getQuery().getQueryParameters();
        init();
    }

    /**
     * Create a Mdx query tree note to contain an operator such as grouping set
     * 
     * @param op
     * @param queryGenerator
     * @param isUserOperator
     */
    public MDXQueryTreeNode(RequestOperator op, MDXQueryGenerator queryGenerator, boolean isUserOperator)
    {
        super(queryGenerator, null, op, isUserOperator, queryGenerator.getCurrentStopwatch());
        this.queryParameters = queryGenerator.getQuery().getQueryParameters();
    }

    /**
     * initial the query prompt dictionary and set universe parameters to the
     * prompt dictionary
     * 
     */
    @Override
    public void init()
    {
        super.init();

        // super.init runs first, then the dictionary comes from the generator. Universe prompts
        // and HANA variable prompts are added only when a universe is loaded.
        this.setPromptDictionnary(this.getQueryGenerator().getQueryPromptDictionary());

        if (this.queryUniverse != null && this.queryUniverse.getUniverse() != null)
        {
            this.promptDictionary.addUniversePrompts(queryUniverse.getUniverse().getPrompts());
            this.promptDictionary.addUniversePrompts(UniverseHelper.getPrompFromHanaVariables(queryUniverse.getUniverse()));
        }
    }

    /**
     * @return identifier of the universe data source
     */
    @Override
    public String getDataSource()
    {
        // The identifier comes from the universe, not from the node's request, so every node,
        // operator nodes included, reports the same one.
        return this.queryUniverse.getDataSource().getIdentifier();
    }

    /**
     * Get mdx statement of node
     * 
     */
    @Override
    public String getDataSourceScript()
    {
        return this.mdxResult.getMdxStatement();
    }

    public List<MDXGenerator.HierarchyOverfetchInfo> getHierarchyOverfetchInfo()
    {
        return mdxResult.getHierarchyOverfetchInfo();
    }

    /**
     * Generate the mdx statement of the node.
     * 
     * @throws QTException
     */
    @Override
    public void generateDataSourceScript()
        throws QTException
    {
        // A new generator is built on every call, and each call replaces the previous result.
        final IMDXGenerator mdxGenerator = new MDXGenerator(this);
        this.mdxResult = mdxGenerator.generateMdx();
    }

    /**
     * Set the mdx statement of a node without children.
     */
    @Override
    public void setDataSourceScript(String script)
    {
        // Only a leaf accepts a script; a node with children throws InternalError before mdxResult
        // is touched.
        if (this.getChildCount() != 0)
        {
            String message = "no children for data source script";
            LOGGER.error(message);
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
        }

        this.mdxResult.setStatement(script);
    }

    /**
     * get The script type for data cource script.
     */
    @Override
    public QueryTreeNode.QueryScriptType getDataSourceScriptType()
    {
        return QueryScriptType.MDX;
    }

    /**
     * get The grouping set statement type for the node.
     */
    @Override
    public GroupingGeneration getGroupingGeneration(boolean bCondWithGroupChanged)
    {
        // NONE is returned whatever bCondWithGroupChanged is.
        return GroupingGeneration.NONE;
    }

    /**
     * @return null
     */
    @Override
    public PrmProperties getPRMProperties()
    {
        // Relational-only data is null for MDX nodes, so callers must handle null here and in the
        // getters below.
        return null;
    }

    /**
     * @return null
     */
    @Override
    public DataFoundation getDataFoundation()
    {
        return null;
    }

    public QueryParameters getQueryParameters()
    {
        return this.queryParameters;
    }

    /**
     * No sorts to clear for MDX.
     */
    @Override
    public void clearSorts()
    {
    }

    /**
     * Copy current QueryTreeNode to another QueryTreeNode
     * 
     * @param srcNode the source node.
     */
    @Override
    public void copyNode(QueryTreeNode srcNode)
    {
        super.copyNode(srcNode);
    }

    /**
     * Get the list of applied contexts to the current QueryTreeNode
     * 
     * @return null as contexts are not used for MDX.
     */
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
}
