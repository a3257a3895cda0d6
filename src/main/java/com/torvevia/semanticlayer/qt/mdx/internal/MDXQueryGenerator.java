package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterBuilder;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNodeFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryrewriting.CompulsoryFilterProcessor;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.Parameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * Generates MDX for an OLAP universe. It builds the execution plan tree, puts one copy of the tree
 * per grouping set under an operator node, then generates a script for each node that has a data
 * source.
 */
public class MDXQueryGenerator extends QueryGenerator
{
    /**
     * Set to null by init and replaced by generateExecutionPlanTree and processGroupingSets, so it
     * does not always hold the same root.
     */
    private MDXQueryTreeNode mdxQueryTree = null;

    /**
     * Constructor.
     * 
     * @param query
     *            Query spec
     * @param queryUniverse
     *            Query universe
     * @param locale
     *            Preferred viewing locale
     */
    public MDXQueryGenerator(QuerySpec query,
            final QueryUniverseImpl queryUniverse,
            final Locale locale)
    {
        super(query, queryUniverse, locale);
        // The ruler receives this generator and is read back through getQueryStrippingRuler in
        // generateExecutionPlanTree, so it must exist before any generation runs.
        this.queryStrippingRuler =
            new MDXQueryStrippingRuler(queryUniverse, query, this);
        init();
    }

    /**
     * Init library attributes.
     */
    private void init()
    {
        this.mdxQueryTree = null;
    }

    /**
     * @return query tree root node.
     */
    @Override
    public QueryTreeNode getQueryTree()
    {
        return this.mdxQueryTree;
    }

    /**
     * @return context list is empty.
     * @see com.torvevia.semanticlayer.qt.internal.QueryGenerator#getContextPromptList()
     */
    @Override
    public List<ContextParameter> getContextPromptList()
    {
        // A new empty list is returned on each call, so a caller adding to it changes nothing
        // here.
        return new ArrayList<ContextParameter>();
    }

    /**
     * Run query generation.
     * 
     * @param failedAnswers
     *            Mising or invalid answers
     * @return ShortCodes of status: OK if generation succeeds, otherwise
     *         PromptNeeded or fatal/parsing error.
     * @throws QTException
     *             in case of internal problem
     * @see com.torvevia.semanticlayer.qt.internal.QueryGenerator#runQueryGeneration
     *      ()
     */
    @Override
    public QTStatus runQueryGeneration(final List<Answer> failedAnswers)
    throws QTException
    {
        // A universe without business items only provides its data source
        // variables as prompts
        final List< ? extends BusinessItem> businessItems =
            this.getQueryUniverse().getUniverse().getRootFolder().getBusinessItems();
        // A null list and an empty list are handled the same way. Only data source variables
        // become prompts, and the method returns PromptNeeded before any tree is built, so
        // mdxQueryTree stays null.
        if ((businessItems == null) || (businessItems.size() == 0))
        {
            this.fillVariablesPromptList();
            return this.updateQueryGenerationStatus(QTStatus.PromptNeeded);
        }
        // Skipped prompts are read only after setSkippedPromptsAndGetAnsweredPrompts has processed
        // failedAnswers.
        final Collection<String> answeredPromptsId =
            this.setSkippedPromptsAndGetAnsweredPrompts(failedAnswers);
        final Collection<String> skippedPrompts =
            this.getQueryPromptDictionary().getSkippedPrompts();
        // Generate execution plan tree
        this.generateExecutionPlanTree();
        // Generate MDX and fill prompts list
        this.generateDataSourceScript(this.mdxQueryTree);
        // Check Prompt or Substitution needed
        final QTStatus generationStatus =
            this.checkPromptOrSubstitutionNeeded(answeredPromptsId,
                skippedPrompts,
                this.mdxQueryTree);
        return this.updateQueryGenerationStatus(generationStatus);
    }

    /**
     * Generate data source scripts and fill prompts list.
     * 
     * @param queryTreeNode
     *            Node currently processed--used for recurson.
     * @throws QTException
     *             in case of internal problem
     */
    private void generateDataSourceScript(final QueryTreeNode queryTreeNode)
    throws QTException
    {
        if (queryTreeNode.getDataSource() != null)
        {
            // Each node that has a data source generates its own scripts; mdxQueryTree keeps the
            // root, and that root is what checkPromptOrSubstitutionNeeded receives.
            ((MDXQueryTreeNode) queryTreeNode).generateDataSourceScripts();
            this.fillQueryPromptList();
        }
        else
        {
            // Recursive call for each database request
            for (final QueryTreeNode child : queryTreeNode.getChildren())
            {
                // A node without a data source only passes the walk down to its children.
                this.generateDataSourceScript(child);
            }
        }
    }

    /**
     * Fill list of prompts based on universe variable.
     */
    private void fillVariablesPromptList()
    {
        final List<Prompt> variables =
            this.getQueryUniverse().getUniverse().getDataSourcePrompts();
        if (variables != null)
        {
            final Locale pvl =
                this.getQueryPromptDictionary().getPvlLocale();
            for (final Prompt variable : variables)
            {
                // Each data source prompt becomes an execution parameter built with the pvl locale
                // of the prompt dictionary. A null variable list adds nothing.
                final Parameter variableParam =
                    PromptParameterBuilder
                        .createPromptParameterFromPrompt(variable,
                            (List) null,
                            (String) null,
                            pvl);
                this.getQueryPromptDictionary().addQueryExecutionParameters(variableParam);
            }
        }
    }

    /**
     * Apply the custom data source script (native query) to the query tree.
     * 
     * @return Run generation status ShortCode of this status: OK, if generation
     *         succeeded
     */
    protected QTStatus runCustomDataSourceScript()
    {
        final String mdxStatement =
            ((QuerySpecImpl) this.getQuery()).getCustomDataSourceScript();
            // A root without children takes the native statement itself; otherwise only its direct
            // children receive it. mdxQueryTree must already be set, and a child that has its own
            // children makes setDataSourceScript throw.
            if(this.mdxQueryTree.getChildCount()==0)
            {
                this.mdxQueryTree.setDataSourceScript(mdxStatement);
            }
        for (final QueryTreeNode child : this.mdxQueryTree.getChildren())
        {
            child.setDataSourceScript(mdxStatement);
        }
        return QTStatus.OK;
    }

    /**
     * Build execution plan tree.
     */
    @Override
    public void generateExecutionPlanTree()
    {
        // Add predefined filters
        this.getConditionsRewriter().addPredefinedFilters(this.querySpec.getQueriesTree());
        // Predefined filters are added first so that the forbidden-object checks and validateQuery
        // also see them.
        this.checkIfForbiddenObjects();
        this.parseInvalidResultObjects();
        // Check the validity of the request
        this.validateQuery(this.querySpec.getQueriesTree());
        // Check if the query must be stripped
        this.getQueryStrippingRuler().chooseQueryStrippingCandidates();
        // Query Rewriting :
        if (((QuerySpecImpl) this.querySpec).getQueryList() != null)
        {
            // Only the first query of the list is rewritten, and only after stripping candidates
            // were chosen.
            this.rewriteRequest((BOQuery) ((QuerySpecImpl) this.querySpec).getQueryList()
                .get(0));
        }
        this.mdxQueryTree =
            (MDXQueryTreeNode) QueryTreeNodeFactory.newInstance(this.querySpec.getQueriesTree(),
                this);
        final boolean isLovQuery = ((QuerySpecImpl) this.querySpec).isLOVQuery();
        final CompulsoryFilterProcessor compulsorFilterProcessor =
            new CompulsoryFilterProcessor(this.queryUniverse, isLovQuery, this);
        // Compulsory filters go on the tree before processGroupingSets copies it, so every
        // grouping-set copy carries them.
        compulsorFilterProcessor.applyCompulsoryFilters(this.mdxQueryTree);
        this.processGroupingSets();
    }

    /**
     * If there are grouping sets, creation of a copy of the request for each
     * grouping set under a grouping set operator node.
     */
    private void processGroupingSets()
    {
        final List<GroupingSet> groupings = this.querySpec.getGroupingSets();
        final int nGroupingSets = groupings.size();
        // Nothing to do for 0 or 1 grouping set without measures
        if (nGroupingSets == 0)
        {
            return;
        }
        else
        {
            // Only the first grouping set is measured: group-by objects plus measures. One set
            // with 0 and 0 gives 0 and leaves the tree as it is. One set with 2 group-by objects
            // and 1 measure gives 3 and is still wrapped.
            final int groupingSetSize =
                groupings.get(0).getGroupByObjectsIdentifier().size()
                    + groupings.get(0).getMeasuresIdentifier().size();
            if ((nGroupingSets == 1) && (groupingSetSize == 0))
            {
                return;
            }
        }
        final MDXQueryTreeNode operatorGroupingSet =
            (MDXQueryTreeNode) QueryTreeNodeFactory.newOperatorNode(RequestOperator.GROUPING_SET,
                false,
                this);
        // Create new sub requests for each grouping set
        boolean fullGroupingFound = false;
        for (int groupN = 0; groupN < nGroupingSets; ++groupN)
        {
            // Each grouping set gets its own deep copy attached under the operator node, so
            // setting the set on one copy does not touch the others or the original.
            final QueryTreeNode queryTreeNode =
                this.copyTree(this.mdxQueryTree, operatorGroupingSet);
            // A false return marks a full grouping; the original tree is then not added.
            if (!queryTreeNode.setGroupingSet(groupings.get(groupN),
                groupN))
            {
                fullGroupingFound = true;
            }
        }
        if ((!fullGroupingFound)
            && (!this.querySpec.isWithoutInitialGroupingSet()))
        {
            // The original tree becomes the last child, at index nGroupingSets, with a null set.
            // With 2 grouping sets the copies sit at indexes 0 and 1 and the original at 2.
            this.mdxQueryTree.setGroupingSet(null, nGroupingSets);
            operatorGroupingSet.addChild(this.mdxQueryTree);
        }
        // From here the operator node is the root, even when the original tree was not added.
        this.mdxQueryTree = operatorGroupingSet;
    }

    /**
     * Copy a query tree deeply. Each node of the source tree is copied in the
     * destination tree with its data to be autonomous.
     * 
     * @param src
     *            Query source tree to copy
     * @param parentDest
     *            Parent node of the copy
     * @return copy of the query tree
     */
    private QueryTreeNode copyTree(final QueryTreeNode src,
            final QueryTreeNode parentDest)
    {
        QueryTreeNode currentNode;
        if (src.getRequest() != null)
        {
            BOQueryImpl newReq = null;
            // Assigning a BOSubQueryImpl to a BOQueryImpl variable shows it is a subtype, so it
            // must be tested first. Otherwise a subquery would be copied as a plain BOQueryImpl.
            if (src.getRequest() instanceof BOSubQueryImpl)
            {
                newReq = new BOSubQueryImpl((BOSubQueryImpl) src.getRequest());
            }
            else
            {
                newReq = new BOQueryImpl((BOQueryImpl) src.getRequest());
            }
            currentNode = new MDXQueryTreeNode(newReq, this);
        }
        else
        {
            currentNode =
                new MDXQueryTreeNode(src.getOperatorType(),
                    this,
                    src.isUserOperator());
        }
        // copyNode runs before any child exists; the children are attached by the recursion below.
        currentNode.copyNode(src);
        // Add new node to destination tree
        if (parentDest != null)
        {
            // With a null parent the copy is returned as a detached root.
            parentDest.addChild(currentNode);
        }
        // Recursive call to duplicate the children of source tree
        for (final QueryTreeNode child : src.getChildren())
        {
            this.copyTree(child, currentNode);
        }
        return currentNode;
    }
}
