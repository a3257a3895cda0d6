/*
 * Abstract base for data providers that run a query specification. It turns the QuerySpec into a
 * QueryExecutionPlan through subclass hooks, walks that plan to build a tree of result nodes, and
 * keeps parameter answers, cached domains and refresh status in between. Callers set or supply a
 * QuerySpec, answer prompts through provideAnswers, then refresh or ask for results;
 * getResultsInternal triggers a refresh when nothing is cached. The plan is generated on demand
 * whenever it is null, and a changed QuerySpec or a reset drops it. Subclasses supply data access,
 * plan generation and data source creation through the abstract template methods, while the final
 * methods here fix the order of steps around them.
 */
package com.torvevia.dsl.services.dataprovider.impl;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.Messages;
import com.torvevia.dsl.services.data.datatable.DataTable;
import com.torvevia.dsl.services.data.datatable.impl.DataDomain;
import com.torvevia.dsl.services.data.helpers.DataProviderHelper;
import com.torvevia.dsl.services.data.helpers.DataTableHelper;
import com.torvevia.dsl.services.dataprovider.DataProviderException;
import com.torvevia.dsl.services.dataprovider.TableDataProvider;
import com.torvevia.dsl.services.dataprovider.optimizer.AtExecuteProcessor;
import com.torvevia.dsl.services.dataprovider.optimizer.DefaultAtExecuteProcessor;
import com.torvevia.dsl.services.helpers.TraceHelper;
import com.torvevia.dsl.services.parameter.ParameterProviderImplementor;
import com.torvevia.dsl.services.resultset.impl.AxisNodeAdapter;
import com.torvevia.dsl.services.resultset.impl.ConfigurableNode;
import com.torvevia.dsl.services.resultset.impl.ResultNodeAdapter;
import com.torvevia.dsl.services.workspace.impl.WorkspaceImpl;
import com.torvevia.mds.services.helpers.ParameterFormulaBuilder;
import com.torvevia.mds.services.helpers.VariablesDictionary;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.internal.ParameterService;
import com.sap.sl.datasource.DataProviderCapability;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.MemberSelectionMode;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerInformation;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.OperatorNode;
import com.sap.sl.queryexecutionplan.OperatorType;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.Status;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.IntQueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.resultset.ResultNode;
import com.sap.sl.resultset.ResultNodeType;
import com.sap.sl.resultset.ResultProperties;
import com.sap.sl.resultset.TopologyType;
import com.sap.sl.workspace.Workspace;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Implements both the table data provider and the parameter provider contracts; the refreshing
 * flag, set in startRefresh, is what rejects a second refresh while one is under way.
 */
public abstract class QuerySpecDataProvider implements TableDataProvider,
        ParameterProviderImplementor {

    // Identifiers
    private final String dataProviderIdentifier;

    // Session oriented
    private final ManagedSession managedSession;

    // DataProvider properties
    private final DataSourceInfo dataSourceInfo;

    /**
     * Current answers keyed by parameter identifier; clearParameters empties them, so they last
     * only until the query spec changes with clearing requested or the plan is reset.
     */
    private final Map<String, Answer> answers;
    // Only used for retrieving previous answers when getParameters is called
    private final Map<String, Answer> previousExecutionAnswers;

    // Caching
    private final Map<String, DataDomain<?>> domains;

    /**
     * Fixed at construction; decides in updateDataSourceParameters whether data source parameter
     * answers are stored and the data source rebuilt, or only the header is forced into existence.
     */
    private final boolean dataSourceParameterSupported;

    // Alterable properties
    private String name;
    /**
     * -1 means no sampling: computeMaxRowsForRefreshWithQuerySpec only applies it when it is
     * greater than zero.
     */
    private int samplingSize;
    /**
     * Starts as STREAM; refreshInternal copies it onto any ResultProperties passed in, and STREAM
     * is the only topology that lets result nodes be built with bTableOnly false.
     */
    private TopologyType topologyType;

    // Alterable properties in restricted scope
    private QuerySpec querySpec;

    // Query editing
    private QueryExecutionPlan executionPlan;

    // Refresh status
    private int duration;
    /**
     * Set by startRefresh; endRefresh measures duration as the milliseconds elapsed since this
     * date.
     */
    private Date refreshDate;
    private boolean partialResult;
    /**
     * Set by startRefresh and cleared by endRefresh; startRefresh throws REFRESH_IN_PROGRESS while
     * it is true.
     */
    private boolean refreshing;
    /**
     * Raised by cancelRefresh before the subclass hook runs and reset at the start of each
     * refresh; subclasses read it through isCancelled.
     */
    private boolean cancelled;

    // Associations.
    private Workspace workspace;

    /**
     * Cached only when the header has no parameter with a dynamic default answer; otherwise
     * getDataSourceHeader builds a new header on every call.
     */
    private DataSourceHeader dataSourceHeader;
    /**
     * Built lazily by getDataSource, replaced by finalizeCreation and set back to null when data
     * source parameter answers change.
     */
    private DataSource dataSource;

    // Result cache
    private ResultNode resultNode;

    /**
     * Stores the given answers as deep copies in both answer maps, so later changes to the
     * caller's Answer objects do not reach this provider; no plan is generated here.
     */
    protected QuerySpecDataProvider(final String dataProviderIdentifier,
            final DataSourceInfo dataSourceInfo,
            final List<Answer> answerList, final QuerySpec querySpec,
            final ManagedSession managedSession,
            final boolean dataSourceParameterSupported) {
        this.dataProviderIdentifier = dataProviderIdentifier;
        this.managedSession = managedSession;
        this.dataSourceInfo = dataSourceInfo;

        answers = new HashMap<String, Answer>();
        previousExecutionAnswers = new HashMap<String, Answer>();

        domains = new HashMap<String, DataDomain<?>>();
        // The display name starts as the identifier until setName changes it.
        name = dataProviderIdentifier;
        samplingSize = -1;
        topologyType = TopologyType.STREAM;

        this.querySpec = querySpec;
        this.dataSourceParameterSupported = dataSourceParameterSupported;

        updateAnswerMaps(answerList, answers, previousExecutionAnswers);
    }

    // ////////////////////////////////////////////////////////////////////
    // TableDataProvider API
    // ////////////////////////////////////////////////////////////////////
    @Override
    public final String getID() {
        return dataProviderIdentifier;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int getSamplingSize() {
        return samplingSize;
    }

    @Override
    public final void setSamplingSize(final int samplingSize) {
        this.samplingSize = samplingSize;
    }

    @Override
    public final int getRowCount() {
        // Always reports -1, whatever has been loaded.
        return -1;
    }

    @Override
    public final int getDuration() {
        return duration;
    }

    @Override
    public final boolean isPartialResult() {
        return partialResult;
    }

    // ////////////////////////////////////////////////////////////////////
    // DataProvider API
    // ////////////////////////////////////////////////////////////////////
    @Override
    public final Date getRefreshDate() {
        return refreshDate;
    }

    @Override
    public final DataSourceHeader getDataSourceHeader() {
        DataSourceHeader newDSHeader;
        // A newly built header is kept only when isDataSourceHeaderStatic finds no dynamic default
        // answers; for example a header with one parameter whose dynamic default is set is rebuilt
        // by createDataSourceHeader on every call.
        if (dataSourceHeader == null) {
            newDSHeader = createDataSourceHeader();
            if (isDataSourceHeaderStatic(newDSHeader)) {
                dataSourceHeader = newDSHeader;
            }
        } else {
            newDSHeader = dataSourceHeader;
        }
        return newDSHeader;
    }

    @Override
    public final void refresh() {
        // Passes null result properties; refreshInternal, given null, builds table-only results
        // with no data size limit.
        refresh((ResultProperties) null);
    }

    @Override
    public final boolean isRefreshing() {
        return refreshing;
    }

    @Override
    public final void cancelRefresh() {
        // The flag is raised before the subclass hook, so isCancelled already reports true while
        // doCancelRefresh runs.
        cancelled = true;
        doCancelRefresh();
    }

    @Override
    public final void purgeData() {
        // Clears cached domains and runs the subclass onNewResultNode hook before the result tree
        // is dropped, then clears the partial-result flag.
        getDomains().clear();
        onNewResultNode();
        resultNode = null;
        setPartialResult(false);
    }

    @Override
    public final void commitData() {
        // Each cached domain is checked and reordered through the subclass hook;
        // endRefreshAndCommit calls this before endRefresh, so it runs while refreshing is still
        // true.
        for (final DataDomain<?> current : getDomains().values()) {
            checkAndReorder(current);
        }
    }

    @Override
    public final Map<String, DataDomain<?>> getDomainDictionary() {
        return getDomains();
    }

    @Override
    public final TopologyType getTopologyType(final int flowIndex) {
        // Only a plan with status GENERATED is accepted; a missing plan, or one needing prompts or
        // context, throws instead of being generated here.
        if (!isExecutionPlanGenerated()) {
            throw new DataProviderException(Messages.TOPOLOGY_INVALID_STATE);
        }
        return getTopologyType(flowIndex, executionPlan);
    }

    @Override
    public final List<Parameter> getParameters() {
        // The full listing; getNeededParametersInternal asks for the narrower set with bAll false.
        return getParameters(true);
    }

    @Override
    public final void provideAnswers(final List<Answer> parameterAnswers) {
        // Answers are copied into both maps, overwriting earlier answers with the same parameter
        // id; a plan waiting for prompts or context is then regenerated so its status can change,
        // while a GENERATED or missing plan is left as is.
        updateAnswerFields(parameterAnswers);
        if (isExecutionPlanInNeedPromptState()) {
            tryToGenerateExecutionPlan();
        }
    }

    // ////////////////////////////////////////////////////////////////////
    // Common logic for providers
    // ////////////////////////////////////////////////////////////////////
    public final void endRefresh() {
        // Duration is the elapsed milliseconds since startRefresh set refreshDate, narrowed to
        // int; with no refresh date the subtraction uses 0.
        duration = (int) (System.currentTimeMillis() - (refreshDate == null ? 0
                : refreshDate.getTime()));
        refreshing = false;
    }

    public final void endRefreshAndCommit() {
        // Domains are committed before the refreshing flag is cleared.
        commitData();
        endRefresh();
    }

    public final QuerySpec getQuerySpec() {
        return querySpec;
    }

    public final void setQuerySpec(final QuerySpec querySpec) {
        setQuerySpec(querySpec, true);
    }

    public final QueryExecutionPlan getQueryExecutionPlan() {
        // Lazily generates the plan with no document or universe context values; the returned plan
        // may have a status other than GENERATED.
        if (executionPlan == null) {
            tryToGenerateExecutionPlan();
        }

        return executionPlan;
    }

    public final QueryExecutionPlan getQueryExecutionPlan(
            final String documentName, final String dPName,
            final String dPType, final String unvName, final String unvId,
            final String docId) {
        // The context values are used only when no plan exists yet; an existing plan is returned
        // unchanged even if it was built with other values.
        if (executionPlan == null) {
            tryToGenerateExecutionPlan(documentName, dPName, dPType, unvName,
                    unvId, docId);
        }

        return executionPlan;
    }

    /**
     * Retrieve the query execution plan for the provider ignoring the fact it
     * might belongs to a dataprovider and then ignoring its peculiarity due to
     * dataprovider parameters (substitution, join between dataproviders, etc.)
     * the process is still dependant of other features. For instance, "max
     * rows..." parameters are respected
     * 
     * @return An instance of QueryExecutionPlan
     */
    public final QueryExecutionPlan getQueryExecutionPlanWithoutSubstitution() {
        // The row-limited copy of the QuerySpec is used here too, and the resulting plan is not
        // stored in executionPlan.
        final QuerySpec querySpecForQXP = retrieveQuerySpecForQxpGeneration();
        return generateExecutionPlanWithoutSubstitution(querySpecForQXP);
    }

    public final List<Answer> getAnswerList() {
        // Returns a new list each time, but its elements are the stored Answer objects themselves,
        // so changing them changes this provider's answers.
        final Collection<Answer> answerCollection = answers.values();
        final List<Answer> answerList = new ArrayList<Answer>(
                answerCollection.size());
        for (final Answer current : answerCollection) {
            answerList.add(current);
        }
        return answerList;
    }

    public final QueryExecutionPlan getExecutionPlan() {
        return executionPlan;
    }

    public final ManagedSession getSession() {
        return managedSession;
    }

    public final Status getStatus() {
        // Null when no plan has been generated yet.
        return executionPlan != null ? executionPlan.getStatus() : null;
    }

    public final TopologyType getTopologyType() {
        return topologyType;
    }

    public final void setTopologyType(final TopologyType topologyType) {
        this.topologyType = topologyType;
    }

    public final Workspace getWorkspace() {
        return workspace;
    }

    public final void setWorkspace(final WorkspaceImpl workspace) {
        this.workspace = workspace;
    }

    public final DataSourceInfo getDataSourceInfo() {
        return dataSourceInfo;
    }

    public final DataSource getDataSource() {
        // Built on first access and cached until updateDataSourceParameters sets it back to null.
        if (dataSource == null) {
            dataSource = createDataSource();
        }
        return dataSource;
    }

    public final void setRefreshDate(final Date value) {
        refreshDate = value;
    }

    public final void setName(final String value) {
        name = value;
    }

    public final void setPartialResult(final boolean isPartialResult) {
        partialResult = isPartialResult;
    }

    public final void finalizeCreation() {
        // The header is created, and cached if static, before the initial data source replaces any
        // data source built so far.
        getDataSourceHeader();
        dataSource = createInitialDataSource();
    }

    // ////////////////////////////////////////////////////////////////////
    // Abstract "template-method" dealing with QSDPs when necessary
    // ////////////////////////////////////////////////////////////////////
    public abstract void setQuerySpec(QuerySpec querySpec,
            boolean bClearParameters);

    public abstract DataSource getDataSourceForQueryAnalysis();

    public abstract Map<String, Object> getDataProviderProperties();

    // ////////////////////////////////////////////////////////////////////
    // Abstract Template-Methods not dealing with QuerySpec
    // ////////////////////////////////////////////////////////////////////
    protected abstract void checkAndReorder(DataDomain<?> dataDomain);

    protected abstract DataTable getResults(NativeQueryNode nativeQueryNode,
            int flowIndex);

    protected abstract DataSource createDataSource();

    protected abstract DataSource buildDataSource(List<Answer> answerList);

    protected abstract QueryExecutionPlan generateExecutionPlan(
            QuerySpec qSpec, String documentName, String dPName,
            String dPType, String unvName, String unvId, String docId);

    protected abstract QueryExecutionPlan generateExecutionPlanWithoutSubstitution(
            QuerySpec qSpec);

    protected abstract TopologyType getTopologyType(int flowIndex,
            QueryExecutionPlan queryExecutionPlan);

    protected abstract void refreshDataSource();

    protected abstract DataSourceHeader createDataSourceHeader();

    protected abstract ParameterFormulaBuilder createParameterFormulaBuilder(
            Locale viewingLocale);

    protected abstract DataSource createInitialDataSource();

    protected abstract void validateDataProviderBeforeRefresh();

    protected abstract Properties buildDataProviderProperties();

    protected abstract void refresh(ResultProperties resultProperties);

    // ////////////////////////////////////////////////////////////////////
    // Abstract Template-Methods not dealing with QuerySpec
    // And dedicated to result computing
    // ////////////////////////////////////////////////////////////////////
    protected abstract void onNewResultNode();

    protected abstract void doCancelRefresh();

    protected abstract ResultNode getResultNode(QueryExecutionPlanNode xNode,
            int flowIndex, boolean bTableOnly, int dataSizeLimit);

    // ////////////////////////////////////////////////////////////////////
    // Abstract Template-Methods dealing with QuerySpec
    // ////////////////////////////////////////////////////////////////////
    protected abstract QueryExecutionPlan generateExecutionPlan(
            QuerySpec querySpec);

    // ////////////////////////////////////////////////////////////////////
    // Concrete protected/framework methods
    // ////////////////////////////////////////////////////////////////////
    protected final void copyInto(final QuerySpecDataProvider dp) {
        // Copies references only: the target shares this provider's workspace, data source,
        // header, query spec and plan objects, while answers, domains, sampling size, topology and
        // refresh state are not carried over.
        dp.name = name;
        dp.workspace = workspace;
        dp.dataSource = dataSource;
        dp.dataSourceHeader = dataSourceHeader;

        // Query editing
        dp.querySpec = querySpec;
        dp.executionPlan = executionPlan;
    }

    // ////////////////////////////////////////////////////////////
    // Concrete protected methods for ResultNodes generation
    // ////////////////////////////////////////////////////////////
    protected final DataTable getDataTableInternal(final int flowIndex) {
        // Null comes back whenever the node for that flow is not a table node, for example a
        // grouping or cellset node.
        final ResultNode resultNode = getResults(flowIndex,
                (ResultProperties) null);
        if (resultNode instanceof AxisNodeAdapter) {
            return ((AxisNodeAdapter) resultNode).getTable();
        }
        return null;
    }

    protected final int getDataTableCountInternal() {
        // A root with no child list counts as one table; a root built for a MULTIPLE_FLOWS plan
        // with three sub-flows gives 3, and no cached result gives 0.
        if (resultNode != null) {
            final List<ResultNode> children = resultNode.getChildren();
            return children != null ? children.size() : 1;
        }
        return 0;
    }

    protected final String getExpressionInternal() {

        // An empty string stands for no plan.
        return executionPlan == null ? "" : DataProviderHelper
                .getExecutionPlanExpression(executionPlan);
    }

    protected final ResultNode getResultsInternal(final int flowIndex,
            final ResultProperties resultProperties) {

        // Results are built lazily: the first request triggers refresh with these properties, and
        // a refresh that produced nothing leaves the result null.
        if (resultNode == null) {
            refresh(resultProperties);
        }
        ResultNode resultValue = null;

        if (resultNode == null) {
            resultValue = null;
        } else {
            final List<ResultNode> children = resultNode.getChildren();
            // A negative flowIndex, or a root without children, selects the root itself; otherwise
            // the child at that index is taken, and an index at or past the child count makes
            // List.get throw IndexOutOfBoundsException.
            if (children == null || 0 > flowIndex) {
                resultValue = resultNode;
            } else {
                resultValue = children.get(flowIndex);
            }

            if (resultValue instanceof ConfigurableNode) {
                if (resultProperties != null) {
                    // Strictness is only ever switched on here: a false isStrictDataTypes leaves
                    // the node's current setting untouched.
                    if (resultProperties.isStrictDataTypes()) {
                        ((ConfigurableNode) resultValue)
                                .setStrict(resultProperties.isStrictDataTypes());
                    }
                }
            }
        }

        // Even when a result exists, a plan still needing prompts throws if some non-optional
        // parameter has neither a previous nor a default answer.
        if (executionPlan != null
                && executionPlan.getStatus() == Status.NEED_PROMPT
                && !checkOptionalParameters(executionPlan)) {
            throw new DataProviderException(Messages.PROMPTS_REQUIRED);
        }

        return resultValue;
    }

    protected final void validateDataProviderBeforeRefreshInternal() {
        // A refresh cannot start without a QuerySpec.
        if (querySpec == null) {
            throw new DataProviderException(Messages.SET_QUERYSPEC);
        }
    }

    protected final void checkAndReorderInternal(final DataDomain<?> dataDomain) {
        dataDomain.checkAndReorder();
    }

    protected final Properties buildDataProviderPropertiesInternal() {
        final Properties properties = new Properties();
        // A null workspace or data source info leaves the matching keys out; only non-null values
        // become properties.
        final String documentName = workspace == null ? null : workspace
                .getName();
        final String documentId = workspace == null ? null : workspace
                .getIdentifier();
        final String dataProviderName = getName();
        final DataSourceType dataSourceType = dataSourceInfo == null ? null
                : dataSourceInfo.getDataSourceType();

        if (documentName != null) {
            properties.setProperty(VariablesDictionary.DOCNAME, documentName);
        }
        if (documentId != null) {
            properties.setProperty(VariablesDictionary.DOCID, documentId);
        }
        if (dataProviderName != null) {
            properties.setProperty(VariablesDictionary.DPNAME,
                    dataProviderName);
        }
        if (dataSourceType != null) {
            properties.setProperty(VariablesDictionary.DPTYPE,
                    dataSourceType.getName());
        }
        return properties;
    }

    protected final void refreshInternal(ResultProperties resultProperties) {
        validateDataProviderBeforeRefresh();

        // The provider's own topology always wins over the requested one, and the caller's
        // properties object is changed in place.
        if (resultProperties != null
                && resultProperties.getTopology() != getTopologyType()) {
            resultProperties.setTopology(getTopologyType());
        }
        // Refresh runs only with a GENERATED plan; if generation leaves the plan needing prompts
        // or context, the method returns without touching the cached results.
        if (isExecutionPlanGenerated() || tryToGenerateExecutionPlan()) {
            startRefresh();

            boolean bTableOnly;
            int dataSizeLimit;

            // With no properties the tree is built as tables only with no size limit; otherwise
            // only a STREAM topology keeps non-table nodes, and the caller's data size limit is
            // passed down.
            if (resultProperties == null) {
                bTableOnly = true;
                dataSizeLimit = Integer.MAX_VALUE;
            } else {
                bTableOnly = resultProperties.getTopology() != TopologyType.STREAM;
                dataSizeLimit = resultProperties.getDataSizeLimit();
            }

            try {
                // startRefresh has already purged data, so onNewResultNode runs again here with
                // resultNode null before the root of the plan tree is turned into results starting
                // at flow 0.
                onNewResultNode();

                resultNode = getResultNode(
                        executionPlan.getQueryExecPlanTree(), 0,
                        bTableOnly, dataSizeLimit);
            } catch (final Exception e) {
                // Any failure ends the refresh; exceptions are logged and wrapped in
                // DataProviderException, while errors are wrapped in RuntimeException without
                // logging.
                endRefresh();
                AdminLog.Error(e);
                throw new DataProviderException(e);
            } catch (final Throwable t) {
                endRefresh();
                throw new RuntimeException(t);
            } finally {
                // Runs on success and failure alike: domains are committed and the refresh ended
                // only when the tree holds at least one table node; otherwise endRefresh is not
                // called here.
                if (hasTables(resultNode)) {
                    endRefreshAndCommit();
                }
            }
        }
    }

    protected final ResultNode getResultNodeInternal(
            final QueryExecutionPlanNode execNode, final int idxFlow,
            final boolean bTableOnly, final int iDataSizeLimit) {
        // Compute table
        DataTable dataTable = null;

        // Set simple case of only table rows
        if (execNode instanceof NativeQueryNode) {
            // A native query node maps straight to the table the subclass fetches for this flow.
            final NativeQueryNode nqn = (NativeQueryNode) execNode;
            dataTable = getResults(nqn, idxFlow);
        } else if (execNode instanceof OperatorNode) {
            // Set result node type value
            final OperatorNode operatorNode = (OperatorNode) execNode;
            ResultNodeType rnType = null;
            // UNFLATTEN, MULTIPLE_FLOWS and GROUPING_SET become structural nodes with one child
            // per sub-plan; every other operator is merged into a single table by
            // getMergedResults.
            switch (operatorNode.getOperatorType()) {
            case UNFLATTEN:
                rnType = ResultNodeType.CELLSET;
                break;
            case MULTIPLE_FLOWS:
                rnType = ResultNodeType.INCOMPABILITY_SPLIT;
                break;
            case GROUPING_SET:
                rnType = ResultNodeType.GROUPING;
                break;
            default:
                dataTable = getMergedResults(operatorNode, idxFlow,
                        iDataSizeLimit);
            }

            // If result type exists, build a node holding one child per
            // sub-flow of the execution plan
            if (rnType != null) {
                final ResultNode curNode = new ResultNodeAdapter(rnType);

                // Each child gets the next flow index: under a MULTIPLE_FLOWS node at flow 2 with
                // three children, the children are built as flows 2, 3 and 4.
                int flowRank = idxFlow;
                QueryExecutionPlanNode queryExecPlanNode;
                for (final Iterator<QueryExecutionPlanNode> i = operatorNode
                        .getChildren().iterator(); i.hasNext(); flowRank++) {
                    queryExecPlanNode = i.next();
                    curNode.getChildren()
                            .add(getResultNode(queryExecPlanNode, flowRank,
                                    bTableOnly, iDataSizeLimit));
                }
                return curNode;
            }
        }

        // Native and merged results are wrapped as a table node for this flow; a node of any other
        // kind yields a table node holding null.
        return new AxisNodeAdapter(dataTable, idxFlow, 0);
    }

    protected final boolean prepareToRefreshInternal() {
        boolean bPrepared = true;

        // The existing plan and all current answers are dropped first; with no QuerySpec nothing
        // is generated and the method reports true.
        resetQueryExecutionPlan();
        if (querySpec != null) {
            bPrepared = tryToGenerateExecutionPlan();
        }
        return bPrepared;
    }

    protected final List<Parameter> getNeededParametersInternal() {
        // With bAll false, already answered parameters are left out, and nothing is returned once
        // the plan is GENERATED.
        return getParameters(false);
    }

    protected final void setQuerySpecInternal(final QuerySpec newQuerySpec,
            final boolean bClearVariables) {
        // A null spec is rejected outright with IllegalArgumentException.
        if (newQuerySpec == null) {
            throw new IllegalArgumentException();
        }
        // An equal spec keeps the plan and cached data; a different one purges data and drops the
        // plan so it is regenerated from the new spec on next use.
        if (!newQuerySpec.equals(querySpec)) {
            querySpec = newQuerySpec;
            purgeData();
            executionPlan = null;
        }
        // Clearing empties only the current answers; previous execution answers stay available to
        // getParameters.
        if (bClearVariables) {
            clearParameters();
        }
    }

    protected final DataProviderCapability getCapabilityInternal() {
        return getCapability(MemberSelectionMode.COMPLEX);
    }

    protected final void setExecutionPlan(
            final QueryExecutionPlan queryExecutionPlan) {
        executionPlan = queryExecutionPlan;
    }

    protected final void startRefresh() {
        final boolean bRefresh = isRefreshing();

        // Only one refresh at a time: a second call while refreshing throws before anything is
        // purged.
        if (bRefresh) {
            throw new DataProviderException(Messages.REFRESH_IN_PROGRESS);
        }
        // Old results and domains are purged, the cancel flag is reset and refreshDate is set to
        // now, which endRefresh later uses to compute duration.
        purgeData();
        cancelled = false;
        refreshing = true;
        refreshDate = new Date(System.currentTimeMillis());
    }

    protected final void updateDataSourceParameters(
            final List<Answer> dataSourceParameterAnswers) {
        // When supported, the answers are stored, the data source is dropped so getDataSource
        // rebuilds it, and the header is rebuilt and cached even if it has dynamic defaults.
        if (dataSourceParameterSupported) {
            updateAnswerFields(dataSourceParameterAnswers);
            // reset the data source so that it is recreated on next access
            dataSource = null;
            this.dataSourceHeader = createDataSourceHeader();
        } else {
            // just force DS Header creation
            getDataSourceHeader();
        }
    }

    protected final boolean hasTables(final ResultNode node) {
        // Depth-first search: true as soon as an AxisNodeAdapter is found at any depth, false for
        // null or a tree of structural nodes with no tables.
        if (node instanceof AxisNodeAdapter) {
            return true;
        }
        if (node != null && node.getChildren() != null) {
            for (final ResultNode child : node.getChildren()) {
                if (hasTables(child)) {
                    return true;
                }
            }
        }
        return false;
    }

    protected final void updateAnswerFields(final List<Answer> parameterAnswers) {
        updateAnswerMaps(parameterAnswers, answers,
                previousExecutionAnswers);
    }

    protected final boolean isQuerySpecEmpty() {
        return isQuerySpecEmpty(querySpec);
    }

    protected final Answer getAnswer(final String parameterIdentifier) {
        return answers.get(parameterIdentifier);
    }

    protected final boolean hasAnyAnswer() {
        return answers.size() != 0;
    }

    private boolean isExecutionPlanInNeedPromptState() {
        // Both NEED_PROMPT and NEED_CONTEXT count as waiting, so provideAnswers regenerates the
        // plan in either case.
        return executionPlan != null
                && (executionPlan.getStatus() == Status.NEED_PROMPT || executionPlan
                        .getStatus() == Status.NEED_CONTEXT);
    }

    protected final void resetQueryExecutionPlan() {
        // Dropping the plan also drops the current answers.
        executionPlan = null;
        clearParameters();
    }

    protected final boolean isCancelled() {
        return cancelled;
    }

    protected final Map<String, DataDomain<?>> getDomains() {
        return domains;
    }

    protected final void setRefreshing(final boolean value) {
        refreshing = value;
    }

    protected final int computeMaxRowsForRefreshWithQuerySpec(
            final int maxRows) {
        // The smallest of the caller's limit, an activated non-negative max-rows query property
        // and a positive sampling size wins; for example 1000 with an activated property of 500
        // and sampling size 200 gives 200, while an inactive or negative property and the default
        // sampling size -1 leave 1000.
        int nMaxRows = maxRows;
        if (querySpec != null && querySpec.getQueryParameters() != null) {
            final IntQueryProperty maxRowsProperty = querySpec.getQueryParameters()
                    .getMaxRowsRetrievedProperty();
            if (maxRowsProperty != null && maxRowsProperty.isActivated()
                    && maxRowsProperty.getValue_2() >= 0) {
                nMaxRows = Math.min(nMaxRows, maxRowsProperty.getValue_2());
            }
        }

        if (samplingSize > 0) {
            nMaxRows = Math.min(nMaxRows, samplingSize);
        }

        return nMaxRows;
    }

    protected final int computeQueryTimeoutForRefreshWithQuerySpec(
            final int queryTimeout) {
        // Same rule without sampling: 60 seconds with an activated timeout property of 30 gives
        // 30, and an inactive or negative property keeps 60.
        int nMaxTimeout = queryTimeout;
        if (querySpec != null && querySpec.getQueryParameters() != null) {
            final IntQueryProperty maxTimeout = querySpec
                    .getQueryParameters()
                    .getMaxRetrievalTimeInSecondsProperty();
            if (maxTimeout != null && maxTimeout.isActivated()
                    && maxTimeout.getValue_2() >= 0) {
                nMaxTimeout = Math.min(nMaxTimeout, maxTimeout.getValue_2());
            }
        }
        return nMaxTimeout;
    }

    protected final List<Answer> gatherQueryAnswers() {
        final List<Answer> queryAnswers = new ArrayList<Answer>();
        // Header parameters contribute deep copies of their definitive previous answers first,
        // then the current answers themselves follow, so a parameter answered in both places
        // appears twice with the header copy first.
        final DataSourceHeader currentDataSourceHeader = getDataSourceHeader();
        final List<Parameter> dsParameters = currentDataSourceHeader
                .getParameters();
        for (final Parameter current : dsParameters) {
            final Answer previousAnswer = current.getAnswerInformation()
                    .getPreviousAnswer();
            if (previousAnswer != null && previousAnswer.isDefinitive()) {
                final Answer ansCopy = EcoreUtil
                        .copy(previousAnswer);
                queryAnswers.add(ansCopy);
            }
        }

        final Collection<Answer> answerCollection = answers.values();
        for (final Answer current : answerCollection) {
            queryAnswers.add(current);
        }
        return queryAnswers;
    }

    protected final boolean isDataSourceParameterSupported() {
        return dataSourceParameterSupported;
    }

    protected static final DataProviderCapability getCapability(
            final MemberSelectionMode memberSelectionMode) {
        // Each call makes a new capability marked as query editable with the given member
        // selection mode.
        final DataProviderCapability capability = DatasourceFactory.eINSTANCE
                .createDataProviderCapability();
        capability.setLovSelectionMode(memberSelectionMode);
        capability.setQueryEditable(true);
        return capability;
    }

    // ////////////////////////////////////////////////////////////////////
    // QuerySpec dedicated concrete methods
    // Private methods
    private boolean tryToGenerateExecutionPlan() {
        // Generation with no document or universe context values.
        return tryToGenerateExecutionPlan((String) null, (String) null,
                (String) null, (String) null, (String) null, (String) null);
    }

    private boolean tryToGenerateExecutionPlan(final String documentName,
            final String dPName, final String dPType, final String unvName,
            final String unvId, final String docId) {
        QueryExecutionPlan qEP;

        // The row-limited copy of the spec is used, the new plan replaces the old one even when it
        // is not GENERATED, and it is traced before its status is checked.
        final QuerySpec querySpecForQXP = retrieveQuerySpecForQxpGeneration();
        qEP = generateExecutionPlan(querySpecForQXP, documentName, dPName,
                dPType, unvName, unvId, docId);
        executionPlan = qEP;
        TraceHelper.dumpQueryExecutionPlan(qEP, TraceLog.L);

        return isExecutionPlanGenerated();
    }

    private boolean isExecutionPlanGenerated() {
        // Only GENERATED counts; NEED_PROMPT, NEED_CONTEXT or no plan all give false.
        return executionPlan != null
                && executionPlan.getStatus() == Status.GENERATED;
    }

    private void clearParameters() {
        // Only current answers are removed; previousExecutionAnswers keep the answers given at
        // construction and through provideAnswers.
        answers.clear();
    }

    private DataTable getMergedResults(final OperatorNode operatorNode,
            final int flowIndex, final int iDataSizeLimit) {
        final List<DataTable> curTables = new ArrayList<DataTable>();
        ResultNode currentResultNode;

        DataTable result = null;
        for (final Iterator<QueryExecutionPlanNode> i = operatorNode
                .getChildren().iterator(); i.hasNext();) {
            final QueryExecutionPlanNode queryExecPlanNode = i.next();
            // Children are always built as tables only, and a child that does not produce a table
            // node is left out of the merge.
            currentResultNode = getResultNode(queryExecPlanNode, flowIndex,
                    true, iDataSizeLimit);
            if (currentResultNode instanceof AxisNodeAdapter) {
                curTables.add(((AxisNodeAdapter) currentResultNode).getTable());
            }
        }

        // UNION and UNION_ALL differ only in the flag passed to getUnionedTable, and both sort the
        // result on its dimension columns; INTERSECT and MINUS get the tables in child order; any
        // other operator yields null.
        switch (operatorNode.getOperatorType()) {
        case UNION:
            result = DataTableHelper.getUnionedTable(curTables, false);
            DataTableHelper.sortDataTableOnDimensionColumns(result);
            break;
        case UNION_ALL:
            result = DataTableHelper.getUnionedTable(curTables, true);
            DataTableHelper.sortDataTableOnDimensionColumns(result);
            break;
        case INTERSECT:
            result = DataTableHelper.getIntersectedTable(curTables);
            break;
        case MINUS:
            result = DataTableHelper.removeTableRows(curTables);
            break;
        case FULL_OUTER_JOIN:
        case INNER_JOIN:
            // Join column order follows the result objects of the first query in the spec, and the
            // final flag tells the helper whether this is an inner join rather than a full outer
            // join.
            final List<ResultObject> resultObjects = querySpec
                    .getQueries().get(0).getResultObjects();
            final List<String> sortedIdentifier = new ArrayList<String>(
                    resultObjects.size());
            for (final ResultObject current : resultObjects) {
                sortedIdentifier.add(current.getIdentifier());
            }
            result = DataTableHelper
                    .getJoinedResults(
                            curTables,
                            sortedIdentifier,
                            operatorNode.getCommonColumns(),
                            operatorNode.getOperatorType() == OperatorType.INNER_JOIN);
            break;
        default:
            break;
        }
        return result;
    }

    private Answer getPreviousExecutionAnswer(final String identifier) {
        return previousExecutionAnswers.get(identifier);
    }

    private List<Parameter> getParameters(final boolean bAll) {
        final List<Parameter> listParameters = new ArrayList<Parameter>();

        // A missing plan is generated only when the spec has result objects; otherwise an empty
        // list is returned.
        if (executionPlan == null) {
            if (!isQuerySpecEmpty()) {
                tryToGenerateExecutionPlan();
            }
        }

        if (executionPlan != null) {
            switch (executionPlan.getStatus()) {
            case GENERATED:
                // For a GENERATED plan only the full listing returns anything: it skips parameters
                // handled at execution time and non-prompted ones that already have a default
                // answer.
                if (bAll) {
                    updateDynamicDefaultValues();

                    final AtExecuteProcessor processor = new DefaultAtExecuteProcessor();
                    for (final Parameter current : executionPlan
                            .getParameters()) {
                        if (processor.isParameterToProcess(current)
                                || !current.isPrompted()
                                && current.getAnswerInformation()
                                        .getDefaultAnswer() != null) {
                            continue;
                        }

                        listParameters.add(current);
                    }
                }
                break;
            case NEED_CONTEXT:
            case NEED_PROMPT:
                updateDynamicDefaultValues();

                final AtExecuteProcessor processor = new DefaultAtExecuteProcessor();
                for (final Parameter curParam : executionPlan.getParameters()) {
                    // && binds tighter than ||, so a parameter is skipped if handled at execution
                    // time, or already answered when bAll is false, or non-prompted with both a
                    // default and a dynamic default answer; an unanswered prompted parameter is
                    // listed in both modes.
                    if (processor.isParameterToProcess(curParam)
                            || !bAll
                            && hasAnswer(curParam.getIdentifier())
                            || !curParam.isPrompted()
                            && curParam.getAnswerInformation()
                                    .getDefaultAnswer() != null
                            && curParam.getAnswerInformation()
                                    .getDynamicDefaultAnswer() != null) {
                        continue;
                    }

                    listParameters.add(curParam);
                }
                break;
            default:
                break;
            }
        }

        for (final Parameter curParam : listParameters) {
            // Previous answers come first from this provider's earlier answers, and only when none
            // is found from the data source header parameter with the same identifier.
            Answer previousExecutionAnswer = getPreviousExecutionAnswer(curParam
                    .getIdentifier()); // This is only the old answer in DP
            Answer ansDef = null;
            if (previousExecutionAnswer == null) {
                // Seek answer in DSPrevious
                final List<Parameter> dsParameters = getDataSourceHeader()
                        .getParameters();
                search: for (final Parameter current : dsParameters) {
                    if (current.getIdentifier().equals(curParam.getIdentifier())) {
                        ansDef = current.getAnswerInformation()
                                .getPreviousAnswer();
                        break search;
                    }
                }
            } else {
                ansDef = previousExecutionAnswer;
            }

            // Update previous answer if found
            if (ansDef != null) {
                // Only a found answer is written, so a previous answer already on the parameter is
                // kept when neither source has one.
                curParam.getAnswerInformation().setPreviousAnswer(ansDef);
            }
        }

        for (final Parameter current : listParameters) {
            // Each returned parameter is tagged with this provider's identifier.
            current.setDpId(getID());
        }
        return listParameters;
    }

    private void updateDynamicDefaultValues() {
        if (executionPlan != null) {
            final List<Parameter> parameters = executionPlan.getParameters();
            if (parameters != null && parameters.size() > 0) {
                // The variables context carries the provider name and the fixed type DPDSL, and
                // the viewing locale falls back to English when the session has none.
                final BOVariables dataprovider = new BOVariables();
                dataprovider.setDPName(getName());
                dataprovider.setDPType("DPDSL");
                final SessionVariables session = new SessionVariables(
                        managedSession);
                final Locale viewingLocale = session
                        .getPreferredViewingLocale() == null ? Locale.ENGLISH
                        : session.getPreferredViewingLocale();
                final ParameterFormulaBuilder formulaBuilder = createParameterFormulaBuilder(viewingLocale);

                // update the default values
                final List<Answer> newAnswers = ParameterService
                        .updateDynamicDefaultValues(formulaBuilder, parameters,
                                dataprovider, session);
                // Each new answer overwrites the default answer of every plan parameter whose
                // identifier matches its parameter id; null answers are skipped.
                if (newAnswers != null) {
                    for (final Answer newAnswer : newAnswers) {
                        if (newAnswer != null) {
                            final String paramId = newAnswer.getParameterId();
                            for (final Parameter parameter : parameters) {
                                if (paramId.equals(parameter.getIdentifier())) {
                                    parameter.getAnswerInformation()
                                            .setDefaultAnswer(newAnswer);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean hasAnswer(final String parameterId) {
        return answers.containsKey(parameterId);
    }

    private QuerySpec retrieveQuerySpecForQxpGeneration() {
        // With a finite non-negative limit the spec is deep-copied and its max-rows property set
        // one higher, so a limit of 100 becomes 101 on the copy while the stored spec stays
        // untouched; otherwise the stored spec itself is used.
        final int idxMax = computeMaxRowsForRefresh();

        QuerySpec querySpecForQXP;
        if (idxMax >= 0 && idxMax < Integer.MAX_VALUE) {
            querySpecForQXP = EcoreUtil.copy(querySpec);
            querySpecForQXP.getQueryParameters()
                    .getMaxRowsRetrievedProperty().setValue(idxMax + 1);
        } else {
            querySpecForQXP = querySpec;
        }
        return querySpecForQXP;
    }

    // ////////////////////////////////////////////////////////////////////
    // QuerySpec dedicated static methods
    // ////////////////////////////////////////////////////////////////////
    private static boolean isQuerySpecEmpty(final QuerySpec querySpec) {
        boolean bEmpty;
        bEmpty = true;
        // A null spec, or one whose queries all have no result objects, counts as empty.
        if (querySpec != null) {
            BOQuery boq;

            search: for (final Iterator<BOQuery> i = querySpec.getQueries()
                    .iterator(); i.hasNext();) {
                boq = i.next();
                if (!boq.getResultObjects().isEmpty()) {
                    bEmpty = false;
                    break search;
                }
            }
        }
        return bEmpty;
    }

    private static boolean checkOptionalParameters(
            final QueryExecutionPlan queryExecutionPlan) {
        // Optional parameters are skipped; the check fails at the first required parameter with
        // neither a previous nor a default answer.
        boolean bOK = true;
        search: for (final Parameter current : queryExecutionPlan
                .getParameters()) {
            if (current.isOptional()) {
                continue;
            }
            final AnswerInformation answerInformation = current
                    .getAnswerInformation();
            if (answerInformation.getPreviousAnswer() == null
                    && answerInformation.getDefaultAnswer() == null) {
                bOK = false;
                break search;
            }
        }
        return bOK;
    }

    private static void updateAnswerMaps(
            final List<Answer> parameterAnswers,
            final Map<String, Answer> answerMap1,
            final Map<String, Answer> answerMap2) {
        // A null list changes nothing. The same deep copy goes into both maps, so the two entries
        // are one object, and a repeated parameter id keeps the last answer.
        if (parameterAnswers != null) {
            for (final Answer current : parameterAnswers) {
                final Answer ansCopy = EcoreUtil.copy(current);
                answerMap1.put(current.getParameterId(), ansCopy);
                answerMap2.put(current.getParameterId(), ansCopy);
            }
        }
    }

    private static boolean isDataSourceHeaderStatic(
            final DataSourceHeader dataSourceHeader) {
        boolean bStatic = true;
        // A header without a parameter list is static; one parameter with a dynamic default answer
        // is enough to make it non-static.
        final List<Parameter> parameterList = dataSourceHeader.getParameters();
        if (parameterList != null) {
            search: for (final Iterator<Parameter> i = parameterList.iterator(); i
                    .hasNext();) {
                final Parameter currentParameter = i.next();
                final AnswerInformation answerInformation = currentParameter
                        .getAnswerInformation();
                final Answer ansDef = answerInformation
                        .getDynamicDefaultAnswer();
                if (ansDef != null) {
                    bStatic = false;
                    break search;
                }
            }
        }
        return bStatic;
    }
}
