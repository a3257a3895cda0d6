/*
 * Turns a query specification into SQL for a universe whose first binding set may carry a
 * relational data foundation. runQueryGeneration drives the flow: generateExecutionPlanTree builds
 * queryRootNode and rewrites it in place, then DSRun splits it, applies scope conditions, runs
 * path finding and checks cartesian products. If a request needs a context and no usable answers
 * are given, applyContext stops with ContextNeeded and fills contextParameterList; otherwise
 * generateDataSourceScript emits the SQL text. The constructor fills tableMapping and localAliases
 * once, giving generated "Table__n" names to tables that need aliasing, while joinBySql and
 * querySplitter are set during splitting and read through getters. processGroupingSets can replace
 * queryRootNode with a GROUPING_SET operator, so later stages always start from the current root
 * field.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.SQLDataType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.toolkit.expression.ReferenceType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTStatus;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.helpers.CS2DFTypeConverter;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.DefaultDateCreator;
import com.torvevia.semanticlayer.qt.internal.GroupingInfo;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNodeFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXQueryTreeNode;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.SqlStringUtil;
import com.torvevia.semanticlayer.qt.queryrewriting.CompulsoryFilterProcessor;
import com.torvevia.semanticlayer.qt.queryrewriting.HierarchicalMembersTranslator;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.CustomConstant;
import com.torvevia.semanticlayer.qt.queryspec.model.CustomFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.CartesianState;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;
import com.torvevia.semanticlayer.qt.sql.enums.internal.DFDataType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.sql.rewriting.BlobSplitter;
import com.torvevia.semanticlayer.qt.sql.rewriting.BothExceptTranslator;
import com.torvevia.semanticlayer.qt.sql.rewriting.HavingWhereSplitter;
import com.torvevia.semanticlayer.qt.sql.rewriting.IncompatibleObjectsSplitter;
import com.torvevia.semanticlayer.qt.sql.rolap.RolapTranslator;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;
import com.torvevia.semanticlayer.qt.tools.perf.StopwatchFactory;
import com.torvevia.semanticlayer.qt.tools.sql.ConnectionOverLoading;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.MultiValueAnswer;
import com.sap.sl.parameter.ParameterFactory;
import com.sap.sl.parameter.SingleValueAnswer;
import com.sap.sl.queryspec.CustomFunctionType;
import com.sap.tracelog.AdminLog;
import com.sap.tracelog.Scope;
import com.sap.tracelog.TraceLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;

public final class SQLQueryGenerator extends QueryGenerator {
    private static final ILogger LOGGER = LoggerManager.getLogger(SQLQueryGenerator.class.getCanonicalName());

    /**
     * Root of the execution tree: null until buildInitialQueryTree runs, replaced by
     * processGroupingSets when user grouping sets exist, and reset to null by clear(); every later
     * stage reads it from here, not from a parameter.
     */
    private SQLQueryTreeNode queryRootNode; // SQLQueryTreeNode

    /**
     * Copied from the universe parameters in createTableMapping; when true, tables whose business
     * name contains a dot also get a generated "Table__n" name.
     */
    private boolean backQuoteForOwner = false;

    /**
     * Maps each data foundation table to the name used in generated SQL; seeded from the secure
     * table mapping, then overwritten with "Table__<id>" for tables that match the aliasing rules
     * in createTableMapping.
     */
    private final Map<Table, String> tableMapping = new HashMap<Table, String>();
    /**
     * Each table that received a generated name is mapped to itself here, so a table's presence in
     * this map tells callers that its SQL name is a local alias.
     */
    private final Map<Table, Table> localAliases = new HashMap<Table, Table>();

    /**
     * Built in the constructor from referenceAnalyzer; answers the compatibility questions used by
     * the incompatible-object split, the multi-SQL checks and aggregate aware resolution.
     */
    private final CompatibilityAnalyzerImpl compatibilityAnalyzer;
    private final ReferenceAnalyzer referenceAnalyzer;
    /**
     * Left null until getDefaultDateCreator is first called.
     */
    private DefaultDateCreator defaultDateCreator = null;
    /**
     * Rebuilt from scratch by fillContextPromptListSambaLike; getContextPromptList returns this
     * same instance, so callers holding it see later rebuilds.
     */
    private final List<ContextParameter> contextParameterList = new ArrayList<ContextParameter>();
    /**
     * Reset to false in processGroupingSets and passed to the root node when getGroupingGeneration
     * is asked how grouping SQL should be written.
     */
    private boolean hasCondWithGroupChanged;
    /**
     * Fixed in the constructor from the data foundation's SQL control; DSRun throws
     * CartesianRefused when a cartesian product is found and this is REFUSED.
     */
    private CartesianState cartesianState;

    /**
     * Becomes true only when a split yields a JOIN, the JOIN_BY_SQL dynamic parameter is on, the
     * tree root is not a GROUPING_SET and the coalesce pattern is non-empty;
     * correctOperatorAndAxisAccordingWithNewContext sets it back to false when it turns the
     * operator into SYNCHRONIZATION.
     */
    private boolean joinBySql;
    private boolean bHierarchizeOperator;

    /**
     * Data foundation of the first binding set when that set is an SQLBindingSet, otherwise null;
     * methods that read it check for null or run only on paths where the SQL binding is assumed.
     */
    private DataFoundation dataFoundation;
    /**
     * Universe parameters used for SQL function patterns (sum, count, coalesce and so on) and for
     * connection flags such as backquote and qualifier support.
     */
    private final PrmProperties prms;

    /**
     * Together with the GLOBAL_AGGREGATE_AWARE_RESOLUTION dynamic parameter, widens the items used
     * in aggregate aware resolution for nodes that carry a grouping set.
     */
    private boolean globalAggregateAwareContext;
    /**
     * Set in updateQuerySpecWithCustomFunctionsAndConstants as soon as one CustomFunction result
     * object is seen; never reset in this class.
     */
    private boolean anyCustomFunctions = false;
    /**
     * Set by updateForHanaOnLineRanking when a comparison condition carries the on-line ranking
     * tag identifier.
     */
    private boolean isHanaOnLineRanking = false;
    /**
     * The splitter kept by splitFromIncompatibleObjects for the root, or for a node whose grouping
     * info excludes no objects; when several nodes qualify, the last one visited wins.
     */
    private IncompatibleObjectsSplitter querySplitter;

    public boolean isHanaOnLineRanking() {
		return isHanaOnLineRanking;
	}

	public void setHanaOnLineRanking(boolean isHanaOnLineRanking) {
		this.isHanaOnLineRanking = isHanaOnLineRanking;
	}

	public boolean isGlobalAggregateAwareContext() {
        return globalAggregateAwareContext;
    }

    public void setGlobalAggregateAwareContext(boolean globalAggregateAwareContext) {
        this.globalAggregateAwareContext = globalAggregateAwareContext;
    }

    /**
     * Delegates to the compatibility analyzer, so it returns the same graph analyser the splitting
     * code uses.
     */
    public GraphAnalyser getGraphAnalyser() {
        return compatibilityAnalyzer.getGraphAnalyser();
    }

    public CartesianState getCartesianState() {
        return cartesianState;
    }

    public CompatibilityAnalyzerImpl getCompatibilityAnalyzer() {
        return compatibilityAnalyzer;
    }

    @Override
    public QueryTreeNode getQueryTree() {
        return queryRootNode;
    }

    /**
     * The cast requires an SQLQueryTreeNode; any other node type raises ClassCastException.
     */
    public void setQueryTree(QueryTreeNode tree) {
        queryRootNode = (SQLQueryTreeNode) tree;
    }

    /**
     * We have to analyze the queries and build a unique list of ContextPrompt <br>
     * Call getContextPromptList to get it.
     *
     * @see com.torvevia.semanticlayer.qt.internal.QueryGenerator#getContextPromptList()
     */
    @Override
    public List<ContextParameter> getContextPromptList() {
        // Returns the live list, which stays empty until applyContext has run
        // fillContextPromptListSambaLike.
        return contextParameterList;
    }

    public Map<Table, String> getAllTableMappings() {
        return tableMapping;
    }

    public Map<Table, Table> getLocalAliases() {
        return localAliases;
    }

    /**
     * @return the bHierarchizeOperator
     */
    public boolean anyHierarchizeOperator() {
        return bHierarchizeOperator;
    }

    /**
     * @return the bJoinBySql
     */
    public boolean joinBySql() {
        return joinBySql;
    }

    /**
     * Empties both table maps and the set facade dictionary and drops the tree. createTableMapping
     * is called only from the constructor, so nothing in this class refills the maps after this.
     */
    public void clear() {
        tableMapping.clear();
        localAliases.clear();
        queryRootNode = null;
        getSetFacadeDictionary().clear();
    }

    /**
     * Steps run in dependency order: referenceAnalyzer must exist before compatibilityAnalyzer,
     * and prms and dataFoundation must be set before cartesian handling and createTableMapping,
     * which call isAliasNecessary.
     */
    public SQLQueryGenerator(QuerySpec querySpec, QueryUniverseImpl queryUniverse, Locale prvLocale) {
        super(querySpec, queryUniverse, prvLocale);
        referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, getQueryPromptDictionary());
        compatibilityAnalyzer = new CompatibilityAnalyzerImpl(queryUniverse, referenceAnalyzer, prvLocale, getCurrentStopwatch());
        queryRootNode = null;
        prms = queryUniverse.getUniversePrms();
        // Takes binding set 0 without a size check, so a universe with no binding sets makes
        // get(0) throw IndexOutOfBoundsException.
        BindingSet bs = queryUniverse.getUniverse().getBindingSets().get(0);
        dataFoundation = bs instanceof SQLBindingSet ? ((SQLBindingSet) bs).getDataFoundation() : null;

        // We initialize the cartesian product handling regarding the
        // information found in the universe:
        // - no control on cartesian product
        // - control refused on cartesian product
        // - control accepted on cartesian product
        SQLControl sqlControl = dataFoundation != null ? dataFoundation.getSqlControl() : null;

        // UNKNOWN is always overwritten below. A missing SQL control gives REFUSED, and otherwise
        // isPreventCartesianProduct true gives REFUSED and false gives ACCEPTED.
        cartesianState = CartesianState.UNKNOWN;
        if (null == sqlControl) {
            // control refused
            cartesianState = CartesianState.REFUSED;
        }
        else {
            cartesianState = dataFoundation.getSqlControl().isPreventCartesianProduct() ?
                             // Control refused
                             CartesianState.REFUSED :
                             // Control accepted
			    CartesianState.ACCEPTED;
        }

        joinBySql = false;
        bHierarchizeOperator = false;

        tableMapping.clear();
        localAliases.clear();

        // Prompts are registered in this order: universe prompts, then data foundation prompts,
        // then prompts derived from the universe variables, all before any request is rewritten.
        for (int i = 0; i < this.queryUniverse.getUniverse().getPrompts().size(); ++i) {
            promptDictionary.addUniversePrompt(this.queryUniverse.getUniverse().getPrompts().get(i));
        }

        if (dataFoundation != null) {
            for (int i = 0; i < dataFoundation.getPrompts().size(); ++i) {
                promptDictionary.addUniversePrompt(dataFoundation.getPrompts().get(i));
            }
        }

        promptDictionary.addUniversePrompts(UniverseHelper.getPrompFromHanaVariables(queryUniverse.getUniverse()));

        // Compute table mapping
        createTableMapping();

        // Created after the table mapping and given this generator, so the stripping ruler can use
        // its state.
        queryStrippingRuler = new SQLQueryStrippingRuler(queryUniverse, querySpec, this);
    }

    /**
     * we have to create a mapping of the original tables' names to some generated unique names (ussualy of the form "Table__i" where i is a positive integer) <br>
     * we apply this to the Dataf Foundation table names when :
     * <ul>
     * <li>reserved words are detected in table names</li>
     * <li>DF table names contain dot characters '.' (may be the case when the backquote DF feature is activated)</li>
     * <li>we use an Excel/Text connection (aliases needed)</li>
     * </ul>
     */
    private void createTableMapping() {
        // Only SQL binding sets are processed; for any other binding both maps stay empty.
        Universe universe = queryUniverse.getUniverse();
        final BindingSet bindingSet = universe.getBindingSets().get(0);
        boolean isSQLBinding = bindingSet instanceof SQLBindingSet;
        if (isSQLBinding) {
            // The secure mapping goes in first, so the loop below can see which tables already
            // have a name and test that name rather than the business name.
            tableMapping.putAll(queryUniverse.getSecureTableMapping());
            // Reads binding set 0 again through the universe; it is the same set already checked
            // as an SQLBindingSet above.
            List<Table> universeTables = ((SQLBindingSet) universe.getBindingSets().get(0)).getDataFoundation().getTables();

            // Computed once outside the loop; when true, every table gets a generated name,
            // because the test below ORs it with the per-table checks.
            boolean isAliasNecessary = isAliasNecessary();

            // Rule : map table name if
            // 1 - contains reserved words
            // 2 - contains special character (backquote)
            // 3 - contains aliases if connection is Excel or Text
            // 4 - contains a backslash
            char endChar = 0;
            // A table already in the mapping is tested through the last character of its mapped
            // name; an unmapped table is tested through the first character of its business name
            // plus DelimitationHelper. For example, a mapped name ending in a double quote is
            // replaced by "Table__" plus the next id from the generator.
            for (Table table : universeTables) {
                String mappedTable = tableMapping.get(table);
                if (null != mappedTable) {
                    // Reads the last character, so an empty mapped name would throw
                    // StringIndexOutOfBoundsException; mapped names are assumed to be non-empty.
                    endChar = mappedTable.charAt(mappedTable.length() - 1);   // try to get last char
                    if ((endChar == '`') || (endChar == '"') ||
                        isAliasNecessary ||
                        containsComplexCharacters(mappedTable)) {
                        localAliases.put(table, table);
                        // Each new name takes a fresh id from the universe's generator, so two
                        // tables never receive the same "Table__n" suffix within one universe.
                        String mappedName = "Table" + "__" + queryUniverse.getIdGenerator().newId();
                        localAliases.put(table, table);
                        tableMapping.put(table, mappedName);
                    }
                }
                else {
                    // Reads the first character of the business name, so an empty business name
                    // would throw StringIndexOutOfBoundsException.
                    endChar = table.getBusinessName().charAt(0);   // try to get first char
                    if ((endChar == '`') || (endChar == '"') || DelimitationHelper.isTableDelimited(table) ||
                        isAliasNecessary ||
                        containsComplexCharacters(table)) {
                        localAliases.put(table, table);
                        String mappedName = "Table" + "__" + queryUniverse.getIdGenerator().newId();
                        tableMapping.put(table, mappedName);
                    }
                }
            }

            // test if we have to deal with backquote or not
            backQuoteForOwner = prms.isBackQuoteForOwner();
            // The backquote pass runs after the rules above and only touches tables not yet mapped
            // whose business name contains a dot; tables already aliased keep their name.
            if (backQuoteForOwner) {
                for (Table table : universeTables) {
                    if ((!tableMapping.containsKey(table)) && (table.getBusinessName().indexOf('.') >= 0)) {
                        localAliases.put(table, table);
                        String mappedName = "Table" + "__" + queryUniverse.getIdGenerator().newId();
                        tableMapping.put(table, mappedName);
                    }
                }
            }

        }
    }

    /**
     * to know if contains complex characters
     *
     * @param table table to check
     * @return true if the following patterns exist
     * <ul>
     * <li>database name to query contains a backslash</li>
     * <li>table name contains a backslash</li>
     * <li>for DataFederator : 2 tokens (catalog/schema) are from a catalog ; contains backslash</li>
     * </ul>
     */

    private boolean containsComplexCharacters(Table table) {
        // check if tablename contains backslash
        if (table.getBusinessName().indexOf('\\') >= 0) {
            // A backslash anywhere in the table's business name is enough to require a generated
            // name.
            return true;
        }
        // For SQL tables, the qualifier is the catalog of the federated data source when the data
        // foundation is federated, and the table's own qualifier otherwise; a backslash in either
        // the qualifier or the owner also triggers aliasing.
        if (table instanceof SQLTable) {
            SQLTable sqlTable = (SQLTable) table;
            // if qualifier exist and contains backslash
            String qualifier;
            if (sqlTable.getDataFoundation().isDataFederator()) {
                qualifier = DataFoundationHelper.getCatalog((DataFederatorDataSource) table.getDataSource());
            }
            else {
                qualifier = sqlTable.getQualifier();
            }
            if ((qualifier != null) && (qualifier.indexOf('\\') >= 0)) {
                return true;
            }
            // if owner exist and contains backslash
            String owner = sqlTable.getOwner();
            if ((owner != null) && (owner.indexOf('\\') >= 0)) {
                return true;
            }

        }
        return false;
    }

    /**
     * to know if contains complex characters
     *
     * @param table table to check
     * @return true if the following patterns exist
     * <ul>
     * <li>table name contains a backslash</li>
     * </ul>
     */

    private boolean containsComplexCharacters(String table) {
        // check if tablename contains backslash
        if (table.indexOf('\\') >= 0) {
            // Variant used for already mapped names: the only rule tested is a backslash in the
            // string.
            return true;
        }
        return false;
    }

    /**
     * Is aliasing necessary. <br>
     * (depending of connection)
     *
     * @return return true if the connection is of type Excel or Text otherwise return false
     */
    private boolean isAliasNecessary() {
        // Without a data foundation, data source or connection, no aliasing is forced.
        if ((dataFoundation != null) && (dataFoundation.getDataSource() != null) && (dataFoundation.getDataSource().getConnection() != null)) {

            // A Hive connection that supports qualifiers forces aliasing before the connection
            // object is even looked at.
            if (prms.isHive() && prms.isQualifiersSupported()) {
                return true;
            }

            Connection connection = dataFoundation.getDataSource().getConnection();

            // A secured proxy does not expose the database name directly, so the solver resolves
            // it to the underlying connection before the test below.
            if (connection instanceof SecuredRelationalConnectionProxy) {
                IConnectionSolver solver = queryUniverse.getSolver();
                connection = solver.solve(dataFoundation.getDataSource());
            }
            // Compares the database name without regard to case against the two file-based
            // connection kinds; only a RelationalConnection can match.
            if (connection instanceof RelationalConnection &&
                ((((RelationalConnection) connection).getDataBase().equalsIgnoreCase("Excel Spreadsheet")) ||
                 ((RelationalConnection) connection).getDataBase().equalsIgnoreCase("Text Files"))) {
                //full name of tables and column must be given when using Excel or Text connection
                return true;
            }
        }
        return false;
    }

    /**
     * Returns how the grouping set clause will be generated depending on the set of filters.
     *
     * @return The grouping state of the generation.
     */
    protected GroupingGeneration getGroupingGeneration() {
        // Before the tree is built there is nothing to group, so NONE is returned instead of
        // querying a null root.
        if (queryRootNode == null) {
            return GroupingGeneration.NONE;
        }

        // The root node decides, given whether a condition changed grouping during
        // processGroupingSets.
        return queryRootNode.getGroupingGeneration(hasCondWithGroupChanged);
    }

    /**
     * It will stop just after the context prompting (even if several contexts must be prompted)
     *
     * @see QueryGenerator#runQueryGeneration()
     */
    @Override
    public QTStatus runQueryGeneration(List<Answer> answers) throws QTException {

        // collect prompts and skipped prompts
        Collection<String> prompts = setSkippedPromptsAndGetAnsweredPrompts(answers);
        // Read after setSkippedPromptsAndGetAnsweredPrompts so the skipped list reflects the
        // answers just given.
        Collection<String> skippedPrompts = getQueryPromptDictionary().getSkippedPrompts();

        // Answers are added to the prompt dictionary; a null or empty list adds nothing, so
        // earlier answers already stored there are kept.
        if (answers != null && answers.size() > 0) {
            getQueryPromptDictionary().getAnswers().addAll(answers);
        }

        // The cast requires a QuerySpecImpl; a non-empty custom data source script switches to the
        // shorter path that skips rewriting, splitting and path finding.
        QuerySpecImpl querySpecImpl = (QuerySpecImpl) querySpec;
        QTStatus ctxResult = null;
        // Are we in Virtual Universe mode with ODBC/JDBC Query ?
        if (querySpecImpl.getCustomDataSourceScript() != null && querySpecImpl.getCustomDataSourceScript().length() > 0) {
            // we skip the generation of an execution plan
            generateExecutionPlanTreeForCustomScript();
        }
        else {
            // generate processing plan (RDBMS/OLAP processing)
            generateExecutionPlanTree();

            // Context handling only happens on the normal path; applyContext returns null when
            // every context is answered and applied, or ContextNeeded when the caller must prompt.
            if (isContextNeededInQueryTree(queryRootNode)) {
                // The following method call is for generating the list of contexts, and applying contexts in case Samba mode,
                // otherwise only generating the list of contexts
                ctxResult = applyContext(answers);

            }

            // SQL text is produced only when context handling did not return a status, so a
            // ContextNeeded answer leaves the nodes without scripts.
            if (ctxResult == null) {
                generateDataSourceScript(queryRootNode);
            }
        }

        // A context status wins; only when it is null are the regular prompts checked for missing
        // answers or substitution.
        QTStatus processingPlanStatus = ctxResult;
        if (processingPlanStatus == null) {
            processingPlanStatus = checkPromptOrSubstitutionNeeded(prompts, skippedPrompts, queryRootNode);
        }
        return updateQueryGenerationStatus(processingPlanStatus);
    }

    private QTStatus applyContext(List<Answer> answers) {
        QTStatus status = null;

        // With answers, the prompt list is rebuilt and each context parameter is matched: a
        // multi-value answer adds every chosen context, a single-value answer adds one, and an
        // unmatched parameter stops the loop with ContextNeeded.
        if ((answers != null) && (answers.size() > 0)) {
            fillContextPromptListSambaLike();
            List<ContextParameter> contextPromptList = getContextPromptList();

            for (ContextParameter contextParameter : contextPromptList) {
                Answer answer = PromptParameterHelper.matchAnswer(contextParameter, answers);

                // PromptParameterHelper.matchAnswer returning null falls to the else branch, since
                // null fails both instanceof tests.
                if (answer instanceof MultiValueAnswer) {
                    List<AnswerValue> answerValueList = ((MultiValueAnswer) answer).getAnswerValues();
                    for (AnswerValue answerValue : answerValueList) {
                        applyContext(answerValue, contextParameter);
                    }
                }
                else if (answer instanceof SingleValueAnswer) {
                    AnswerValue answerValue = ((SingleValueAnswer) answer).getAnswerValue();
                    applyContext(answerValue, contextParameter);
                }
                else {
                    status = QTStatus.ContextNeeded;
                    break;
                }

                // update history
                contextParameter.getAnswerInformation().setPreviousAnswer(answer);

            }

            // Chosen contexts are pushed into the tree only when every parameter was answered; a
            // partial answer leaves the tree untouched.
            if (status == null) {
                applyChosenContextsSambaMode(queryRootNode, false);
            }
        }
        else {
            // The query contains a memberSelection?
            if (isQueryContainsMemberSelection(queryRootNode)) {
                // Without answers, a root whose operator is UNION_ALL or UNFLATTEN (see
                // isQueryContainsMemberSelection) cannot be prompted for contexts and raises
                // MemberSelectionWithContexts.
                AdminLog.Info("Ambiguous queries not allowed with member selections", queryRootNode);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionWithContexts, null);
            }
            // Without answers the prompt list is still built, so the caller receives the list
            // along with ContextNeeded.
            fillContextPromptListSambaLike();
            status = QTStatus.ContextNeeded;
        }

        return status;
    }

    private static void applyContext(AnswerValue answerValue, ContextParameter contextParameter) {
        // The answer key must equal a useful context's identifier; the first match is added once,
        // an already chosen context is not added again, and an unknown key is silently ignored.
        final String idc = answerValue.getKeyField().getString();
        for (ExecPlanContext execPlanContext : contextParameter.getUsefulContexts()) {
            if (execPlanContext.getIdentifier().equals(idc) && !contextParameter.getChosenContexts().contains(execPlanContext)) {
                contextParameter.getChosenContexts().add(execPlanContext);
                break;
            }
        }
    }

    /**
     * Stages run in this order: custom functions, predefined filters, forbidden-object and
     * result-object checks, member selection and hierarchical member translation, validation,
     * stripping candidates, tree building, compulsory filters, aggregate aware, BLOB split,
     * grouping sets, then one DSRun per data source branch. Changing the order changes what each
     * later stage sees in the tree.
     */
    @Override
    public void generateExecutionPlanTree() {
        Scope.Scoper s = TraceLog.L.scope("SQLQueryGenerator::generateExecutionPlanTree");
        try {
            // When timed, a child stopwatch becomes current here and is popped back to its parent
            // at the end of the method.
            if (isTimed()) {
                Stopwatch watch = StopwatchFactory.getStartedStopwatchInstance("generateExecutionPlanTree");
                getCurrentStopwatch().addChild(watch);
                setCurrentStopwatch(watch);
            }
            // Runs first so custom functions and constants are already volatile business objects
            // when filters are added and the tree is built.
            updateQuerySpecWithCustomFunctionsAndConstants();

            // A missing conditions rewriter is reported as InternalError with this message instead
            // of failing later on a null.
            if (getConditionsRewriter() == null) {
                String errMessage = "Can't add the predefined business filters : NULL.";
                LOGGER.error(errMessage);
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, errMessage);
            }
            if (isTimed()) {
                getConditionsRewriter().setRootStopwatch(getCurrentStopwatch());
            }
            getConditionsRewriter().addPredefinedFilters(querySpec.getQueriesTree());

            //Check if request is allowed
            checkIfForbiddenObjects();

            //Check if request contains parsed result objects and create decoded result objects
            parseInvalidResultObjects();

            // Translate Member Selection Filter
            RolapTranslator rt = new RolapTranslator(querySpec, compatibilityAnalyzer, queryUniverse);
            // RolapTranslator reports failure through its return value, which is turned into
            // MemberSelectionTranslationFailed here.
            if (!rt.translate()) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionTranslationFailed, null);
            }

            // Translate  Hierarchical Members
            boolean expandPath = false;

            // Hierarchical members are translated without path expansion, since expandPath is
            // false.
            HierarchicalMembersTranslator hcT =
                    new HierarchicalMembersTranslator(expandPath, queryUniverse, getQueryPromptDictionary().getPvlLocale());
            hcT.translateHierarchicalMembers(querySpec);

            // Validation runs on the query spec tree after all spec-level rewrites above and
            // before any execution tree exists.
            validateQuery(querySpec.getQueriesTree());

            //create build query path list
            getQueryStrippingRuler().chooseQueryStrippingCandidates();

            // build initial Query tree
            buildInitialQueryTree();

            // apply compulsory filters if any
            boolean isLovQuery = ((QuerySpecImpl) querySpec).isLOVQuery();
            // Compulsory filters are applied to the built tree, not the spec, so they reach nodes
            // created from subqueries as well.
            CompulsoryFilterProcessor compulsorFilterProcessor = new CompulsoryFilterProcessor(queryUniverse, isLovQuery, this);
            compulsorFilterProcessor.applyCompulsoryFilters(this.queryRootNode);

            // Unless the analyzer is in thorough mode, aggregate aware contexts are resolved now,
            // before any split changes the requests.
            resolveAggregateAwareBeforeSplits(queryRootNode);

            //Splitting of AGGREGATE and BLOB columns
            exitIfAnyCrossReferences(queryRootNode);
            // Cross references are rejected before the BLOB split, so the splitter only sees
            // resolvable items.
            BlobSplitter blobSplitter = new BlobSplitter(queryRootNode);
            blobSplitter.splitMeasuresAndBlobs();

            //Split from grouping streams
            processGroupingSets();

            //generateDataSourceQueryTree
            Scope.Scoper dsTreescoper = TraceLog.L.scope("SQLQueryGenerator::generateDataSourceQueryTree");
            // The data source tree step has its own trace scope and stopwatch; the stopwatch is
            // popped only on normal return, while the scope is closed in finally.
            try {
                Stopwatch dsTreeTopWatch = null;
                if (isTimed()) {
                    dsTreeTopWatch = StopwatchFactory.getStartedStopwatchInstance("GenerateDataSourceQueryTree");
                    getCurrentStopwatch().addChild(dsTreeTopWatch);
                    setCurrentStopwatch(dsTreeTopWatch);
                }
                // Starts from the current root, which may now be the GROUPING_SET operator created
                // by processGroupingSets.
                generateDataSourceQueryTree(queryRootNode);
                if (dsTreeTopWatch != null) {
                    dsTreeTopWatch.stop();
                    setCurrentStopwatch(dsTreeTopWatch.getParent());
                }
            }
            finally {
                dsTreescoper.close();
            }

            // Sampling is allowed only when the root stayed a plain request (operator NULL); any
            // split, union or grouping set at the root raises SamplingSupportError.
            if (querySpec.getQueryParameters().getSamplingMode() != SamplingMode.NONE &&
                queryRootNode.getOperatorType() != RequestOperator.NULL) {
                LOGGER.error("The query is too complex to apply a sampling function.");
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.SamplingSupportError, null);
            }

            if (isTimed()) {
                getCurrentStopwatch().stop();
                setCurrentStopwatch(getCurrentStopwatch().getParent());
            }
        }
        finally {
            s.close();
        }
    }

    private void generateExecutionPlanTreeForCustomScript() throws QTException {
        // Short path for a caller-supplied script: no filters, splits or path finding, only tree
        // building, operators, script assignment, qualifier substitution and prompt listing.
        try {
            //create build query path list
            getQueryStrippingRuler().chooseQueryStrippingCandidates();

            // build initial Query tree
            buildInitialQueryTree();

            // translate execution tree to sql operators (Select , union,...)
            queryRootNode.generateSQLOperators();

            // runCustomDataSourceScript puts the caller's statement on the root or its direct
            // children, overriding what generateSQLOperators produced there.
            if (((QuerySpecImpl) getQuery()).hasCustomDataSourceScript()) {
                runCustomDataSourceScript();
            }

            // substitute Data Source IDs by Qualifiers if multi source
            if (DataFoundationHelper.isMultiSource(dataFoundation)) {
                substituteSrcIdsByQualifiers(this.queryRootNode);
            }

            fillQueryPromptList();

            // Unlike generateDataSourceScript, which always removes them, the gtype functions are
            // removed here only when the query has prompts.
            if (hasQueryPrompts()) {
                queryRootNode.removeGtypeFunctions();
            }
        }
        catch (QTInternalException ex) {
            throw ex;
        }

        return;
    }

    protected void generateDataSourceQueryTree(QueryTreeNode queryTreeNode) {
        // The first node found with a data source triggers DSRun, which then works on the whole
        // root, not only on that node; nodes without a data source are searched through their
        // children.
        if (queryTreeNode.getDataSource() != null) {
            DSRun();
        }
        else {
            for (QueryTreeNode child : queryTreeNode.getChildren()) {
                generateDataSourceQueryTree(child);
            }
        }
    }

    /**
     * Run the query generation step for one dataSource (SQLTree).
     * <ol>
     * <li>Split the query tree,</li>
     * <li>Process requests with scope,</li>
     * <li>Add tables using PATHFINDER ALGORITHM,</li>
     * <li>Check for refused cartesian products</li>
     * </ol>
     *
     * @return status of run.
     */
    private QTStatus DSRun() {
        // Items of every request node are rebuilt and checked before splitting, so a cross
        // reference stops the run before the tree is reshaped.
        exitIfAnyCrossReferences(queryRootNode);

        //Split from incompatible objects
        Stopwatch splitWatch = null;
        // The split stopwatch becomes current so nested stopwatches in the splitters attach under
        // it, and it is popped right after.
        if (isTimed()) {
            splitWatch = StopwatchFactory.getStartedStopwatchInstance("SplitSqlTree");
            getCurrentStopwatch().addChild(splitWatch);
            setCurrentStopwatch(splitWatch);
        }
        splitSqlTree();
        if (splitWatch != null) {
            splitWatch.stop();
            setCurrentStopwatch(splitWatch.getParent());
        }

        Scope.Scoper scoper = TraceLog.M.scope("SQLQueryGenerator::processReqWithScope");
        try {
            // Scope conditions are turned into child subrequests after the splits, so each split
            // branch gets its own scope children.
            processReqWithScope(queryRootNode);
        }
        finally {
            scoper.close();
        }
        // This stopwatch is added as a child but never made current, so nothing nested during path
        // finding attaches under it.
        Stopwatch parsePathWatch = null;
        if (isTimed()) {
            parsePathWatch = StopwatchFactory.getStartedStopwatchInstance("ParseMainPath");
            getCurrentStopwatch().addChild(parsePathWatch);
        }
        Scope.Scoper pathFinderScoper = TraceLog.M.scope("SQLQueryTreeNode::parseMainPath (PathFinder algorithm)");
        try {
            // Path finding chooses the tables and joins for every request; cartesian products can
            // only be detected after this step.
            queryRootNode.parseMainPath();
        }
        finally {
            pathFinderScoper.close();
        }
        if (parsePathWatch != null) {
            parsePathWatch.stop();
        }

        // A product found anywhere in the tree fails the run only when the universe refuses
        // cartesian products; ACCEPTED lets the tree through.
        if (isCartesianProductInSQLTree(queryRootNode) && (getCartesianState() == CartesianState.REFUSED)) {
            LOGGER.error("illegal cartesian product in query");
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CartesianRefused, null);
        }

        // Failures surface as exceptions, so a normal return is always OK.
        return QTStatus.OK;
    }

    /**
     * Check if all the objects present in this query are cross resolved
     *
     * @param node : Query tree node to test
     * @throws QTInternalException CrossReference exception thrown if the identifiers of the objects are cross resolved
     */
    private void exitIfAnyCrossReferences(SQLQueryTreeNode node) {
        // Request nodes get their item list rebuilt before the check, and any status other than
        // NO_ERROR raises CrossReference; children are visited whether or not the node has a
        // request.
        if (node.getRequest() != null) {
            node.buildAllItemsInRequest();

            if (referenceAnalyzer.hasCrossOrBadReferences(node.getItemsOfRequest()) != AggregateAwareStatus.NO_ERROR) {
                throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CrossReference, null);
            }
        }
        for (QueryTreeNode child : node.getChildren()) {
            exitIfAnyCrossReferences((SQLQueryTreeNode) child);
        }
    }

    protected void buildInitialQueryTree() {
        // The root node is created from the spec tree's root, then the recursive overload fills in
        // rewrites and children.
        queryRootNode = (SQLQueryTreeNode) QueryTreeNodeFactory.newInstance(querySpec.getQueriesTree(), this);
        buildInitialQueryTree(querySpec.getQueriesTree(), queryRootNode);
    }

    /**
     * recursive methode to build the initial Query tree using syntactic query spec tree
     *
     * @param requestTree    query spec tree
     * @param queryTreeNode query tree node
     */
    private void buildInitialQueryTree(com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode requestTree, QueryTreeNode queryTreeNode) {
        // A request node gets its request rewritten and gains one child per subquery in its
        // conditions; any other node is treated as an operator and gets one new child per operand,
        // built before it is attached.
        if (queryTreeNode.getRequest() != null) {
            rewriteRequest(queryTreeNode.getRequest());

            BOReqConditionPart condPart = ((BOQueryImpl) queryTreeNode.getRequest()).getConditionPart();
            if (condPart.getConditionTree() != null) {
                addSubRequestNodes(queryTreeNode, condPart.getConditionTree());
            }

        }
        else {
            // The cast assumes that a node without a request comes from a QueryOperatorNode in the
            // spec tree.
            QueryOperatorNode operatorNode = (QueryOperatorNode) requestTree;
            for (int i = 0; i < operatorNode.getChildCount(); i++) {
                QueryTreeNode childQueryTreeNode = QueryTreeNodeFactory.newInstance(operatorNode.getChild(i), this);
                buildInitialQueryTree(operatorNode.getChild(i), childQueryTreeNode);
                queryTreeNode.addChild(childQueryTreeNode);
            }
        }
    }

    protected void updateForHanaOnLineRanking(BOQuery request, ConditionTreeNode conditionNode) {
        // Depth-first search for the comparison condition whose item identifier equals the on-line
        // ranking tag; nodes whose condition is missing or not a comparison are searched through
        // their children.
        if (conditionNode == null) {
            return;
        }
        if (conditionNode.getCondition() != null && conditionNode.getCondition() instanceof ComparisonCondition) {

            ComparisonCondition condition = (ComparisonCondition) conditionNode.getCondition();

            // The tag must match exactly, since compareTo returns 0 only for equal strings.
            if (condition.getItemIdentifier().compareTo("TAG_HANA_ON_LINE_____") == 0) {
                //declare that we are evaluating Hana-on-line
                setHanaOnLineRanking(true);

                //create object from tuples with specific signature
                List<String> ids = new ArrayList<String>();
                // The tuple is built from every result object that is not a Measure, in request
                // order.
                List<ResultObject> resultObjects = request.getResultObjects();
                for (ResultObject resultObject : resultObjects) {
                    BusinessObject busObj = queryUniverse.getUniverse()
                            .getBusinessObjectFromIdentifier(resultObject.getIdentifier());
                    if (!(busObj instanceof Measure)) {
                        ids.add(resultObject.getIdentifier());
                    }
                }
                // The tuple object is created before the operand checks, so an early return below
                // still leaves the flag set and the tuple object registered in the universe.
                BusinessObject tupleObject = queryUniverse.createObjectFromTuple(ids,
                        getQueryPromptDictionary().getPvlLocale(), false, false);

                //rewrite in operator replacing tag

                if (condition.getOperands() == null
                        || condition.getOperands().size() != 1
                        || !(condition.getOperands().get(0) instanceof SubQueryOperand)) {
                    // Only a single subquery operand can be rewritten; anything else returns with
                    // the condition unchanged.
                    return;
                }
                BOSubQuery subQuery = ((SubQueryOperand) (condition.getOperands().get(0))).getSubQuery();
                // When the subquery's only result object is the tag, it is replaced by a second
                // tuple built from the same ids, and the subquery's drill scope is cleared as
                // well.
                if (subQuery.getResultObjects() != null
                        && subQuery.getResultObjects().size() == 1
                        && subQuery.getResultObjects().get(0).getIdentifier().compareTo("TAG_HANA_ON_LINE_____") == 0) {

                    BusinessObject tupleObject2 = queryUniverse.createObjectFromTuple(ids,
                            getQueryPromptDictionary().getPvlLocale(), false, false);
                    subQuery.getResultObjects().clear();
                    subQuery.getDrillScopeObjects().clear();
                    subQuery.addResultObject(tupleObject2.getIdentifier());


                }

                //rewrite rank
                RankCondition rankCondition = getRankCondition(subQuery);
                // Without a rank condition in the subquery, the outer condition keeps its tag
                // identifier.
                if (rankCondition == null) {
                    return;
                }
                // The outer condition now filters on the tuple object, so the filter and the
                // ranked subquery refer to tuples of the same non-measure objects.
                if (tupleObject != null) {
                    String tupleID = tupleObject.getIdentifier();
                    condition.setItemIdentifier(tupleID);
                }
            }
        }
        else {
            for (ConditionTreeNode child : conditionNode.getChildren()) {
                updateForHanaOnLineRanking(request, child);
            }
        }

    }

    /**
     * Extends the base rewrite with on-line ranking, subquery and complex-condition translation,
     * and optional rank tuple rewriting, in that order.
     */
    @Override
    protected void rewriteRequest(BOQuery request) {
        // Insert the predefined business filter into the current univers
        super.rewriteRequest(request);

        // On-line ranking is handled before subquery translation so the tag is replaced while the
        // condition tree still has its original shape.
        if (request != null) {
            BOReqConditionPart condPart = ((BOQueryImpl) request).getConditionPart();
            if (condPart != null) {
                ConditionTreeNode node = condPart.getConditionTree();
                updateForHanaOnLineRanking(request, node);
            }
        }

        // Cast without a null check, so this part expects a non-null request.
        BOReqConditionPart condPart = ((BOQueryImpl) request).getConditionPart();
        // Subqueries are translated before complex conditions, and both steps get the reference
        // analyzer and the prompt locale.
        QuerySpecHelper.translateSubQuery(referenceAnalyzer, condPart, queryUniverse, getQueryPromptDictionary().getPvlLocale());
        QuerySpecHelper.translateComplexConditions(null, referenceAnalyzer, condPart, queryUniverse, getQueryPromptDictionary().getPvlLocale());

        final Universe universe = queryUniverse.getUniverse();

        // check dp
        if (UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.RANK_FOR_EACH, true)) {
            // Rank rewriting runs unless the RANK_FOR_EACH dynamic parameter is false; its default
            // is true.
            rewriteRankConditions(condPart.getConditionTree());
        }

    }

    /**
     * @param conditionNode
     */
    private void rewriteRankConditions(ConditionTreeNode conditionNode) {

        // Turns a partitioned rank into a rank over a tuple. For example, a subquery returning
        // Country, ranked with partition by Year and Country, gives the tuple ids [Country, Year];
        // a tuple object is created and both the condition and the subquery result use its id.
        if (conditionNode == null) {
            return;
        }

        if (conditionNode.getCondition() != null && conditionNode.getCondition() instanceof ComparisonCondition) {

            ComparisonCondition condition = (ComparisonCondition) conditionNode.getCondition();

            // The first comparison that is not RANK or PERCENTRANK returns from the whole method,
            // so its children are not visited.
            if (condition.getConditionType() != ConditionType.RANK && condition.getConditionType() != ConditionType.PERCENTRANK) {
                return;
            }

            // Only a single subquery operand is handled; other shapes return without visiting
            // children.
            if (condition.getOperands() == null || condition.getOperands().size() != 1
                    || !(condition.getOperands().get(0) instanceof SubQueryOperand)) {
                return;
            }

            // get sub query
            BOSubQuery subQuery = ((SubQueryOperand) (condition.getOperands().get(0))).getSubQuery();
            RankCondition rankCondition = getRankCondition(subQuery);
            if (rankCondition == null) {
                return;
            }
            // The analytical function holds the partition list; without partitions, or with more
            // than one subquery result, there is nothing to fold into a tuple.
            AnalyticalFunction af = rankCondition.getAnalyticalFunction();

            if (af.getPartitionByIdentifierList() == null || af.getPartitionByIdentifierList().size() == 0
                    || subQuery.getResultObjects().size() != 1) {
                return;
            }

            // get all objects ID to create tuple from (incl. rank rewriting)
            ArrayList<String> tupleObjects = new ArrayList<String>();
            // The ranked object comes first, then partition ids not already present, so duplicates
            // are dropped while the order is kept.
            tupleObjects.add(subQuery.getResultObjects().get(0).getIdentifier());
            for (String id : af.getPartitionByIdentifierList()) {
                if (!tupleObjects.contains(id)) {
                    tupleObjects.add(id);
                }
            }
            // if only one object, nothing to do
            if (tupleObjects.size() == 1) {
                // A partition equal to the ranked object alone gives a single-element list and no
                // rewrite; for example [Country] partitioned by [Country] stays as is.
                return;
            }
            //Create Tuple object id
            BusinessObject tupleObject =
                    queryUniverse.createObjectFromTuple(tupleObjects, getQueryPromptDictionary().getPvlLocale(), false, false);

            // If tuple creation returns null, both identifiers stay unchanged.
            if (tupleObject != null) {
                String tupleID = tupleObject.getIdentifier();
                condition.setItemIdentifier(tupleID);
                subQuery.getResultObjects().get(0).setIdentifier(tupleID);
            }
        }
        // Children are visited after a handled rank node and for nodes without a comparison
        // condition.
        for (ConditionTreeNode child : conditionNode.getChildren()) {
            rewriteRankConditions(child);
        }

    }


    /**
     * Only subqueries of type FROM_SUBQUERY can carry a rank; any other subquery gives null.
     */
    private RankCondition getRankCondition(BOSubQuery subQuery) {
        // sub request - not from a sub query
        if (subQuery.getRequestType() != QueryType.FROM_SUBQUERY) {
            return null;
        }
        // check for RANK
        ConditionTreeNode node = subQuery.getConditionTree();
        // Reads the subquery's condition tree without a null check, so a FROM_SUBQUERY is expected
        // to have one.
        Condition condition = node.getCondition();

        // When the root has no condition, only its first child is inspected, so a rank placed in a
        // later child is not found.
        if (condition == null && node.getChildCount() > 0) {
            condition = node.getChildren().get(0).getCondition();
        }
        if ((condition != null) && (condition instanceof RankCondition)) {
            return (RankCondition) condition;
        }
        return null;
    }

    /**
     * recursive method to add subrequest nodes using subrequest in the condition part of the main request
     *
     * @param queryTreeNode current query tree node
     * @param conditionNode current condition tree node
     */
    public void addSubRequestNodes(QueryTreeNode queryTreeNode, ConditionTreeNode conditionNode) {
        // Every single-operand subquery condition becomes a child of the current node; conditions
        // nested inside that subquery become children of the new node, not of the current one.
        if (conditionNode == null) {
            return;
        }

        // Predefined conditions hold no subquery and are skipped; any other leaf condition is cast
        // to ComparisonCondition.
        if (conditionNode.getCondition() != null) {
            if (conditionNode.getCondition() instanceof PredefinedCondition) {
                return;
            }
            ComparisonCondition condition = (ComparisonCondition) (conditionNode.getCondition());
            // Conditions with zero or several operands, such as lists or ranges, produce no child
            // node.
            if (condition.getOperands().size() != 1) {
                return;
            }
            if (condition.getOperands().get(0) != null) {
                if (condition.getOperands().get(0) instanceof SubQueryOperand) {
                    BOSubQuery conditionSubRequest = ((SubQueryOperand) (condition.getOperands().get(0))).getSubQuery();
                    if (conditionSubRequest == null) {
                        return;
                    }
                    // The child keeps a reference to the condition so later stages can tie the
                    // subquery's result back to its filter.
                    QueryTreeNode childNode = new SQLQueryTreeNode((BOQueryImpl) conditionSubRequest, this, condition);
                    queryTreeNode.addChild(childNode);
                    // iterate for subqueries imbricated in qsptree and condition tree.
                    BOReqConditionPart conditionPart = ((BOQueryImpl) childNode.getRequest()).getConditionPart();
                    if (conditionPart.getConditionTree() != null) {
                        addSubRequestNodes(childNode, conditionPart.getConditionTree());
                    }
                }
            }
        }
        else {
            /** the predefined filters,  Projection, subscope, measure filter, values list nodes. */
            for (int i = 0; i < conditionNode.getChildren().size(); i++) {
                // Grouping nodes with no condition pass the same parent down, so subqueries from
                // all branches attach to the same request node.
                addSubRequestNodes(queryTreeNode, conditionNode.getChildren().get(i));
            }
        }

    }

    /**
     * Generates the SQL query for each QueryTreeNode which is a sql query tree leaf
     *
     * @param queryTreeNode
     * @throws QTException
     * @see generateDataSourceScript in SQLQueryTreeNode
     */
    public void generateDataSourceScript(QueryTreeNode queryTreeNode) throws QTException {

        // The first node with a data source triggers script generation for the whole root; nodes
        // without one are searched through their children.
        if (queryTreeNode.getDataSource() != null) {

            // Skipped grouping columns are removed only from the node that carries the data
            // source, using the root's grouping mode.
            final GroupingGeneration groupingGenerationType = getGroupingGeneration();
            if (queryTreeNode instanceof SQLQueryTreeNode) {
                ((SQLQueryTreeNode) queryTreeNode).removeSkippedGroupingColumnIds(groupingGenerationType);
            }

            //Generate SQL text for first context
            queryRootNode.generateDataSourceScripts();

            // translate execution tree to sql operators (Select , union,...)
            queryRootNode.generateSQLOperators();

            // WITH clauses are built after the SQL operators, so they see the final operator
            // structure.
            queryRootNode.buildWithClauses();

            // substitute Data Source IDs by Qualifiers if multi source
            if (DataFoundationHelper.isMultiSource(dataFoundation)) {
                // Source ids are replaced by qualifiers only for multi-source foundations, and
                // only after the statements exist.
                substituteSrcIdsByQualifiers(this.queryRootNode);
            }

            // The prompt list is filled after substitution, from the final SQL text.
            fillQueryPromptList();

            // Always runs on this path, unlike the custom script path where it depends on prompts.
            queryRootNode.removeGtypeFunctions();
        }
        else {
            for (QueryTreeNode child : queryTreeNode.getChildren()) {
                generateDataSourceScript(child);
            }
        }

    }

    /**
     * Search thru the query tree and return true if there was a non-visible context
     *
     * @param leafNode the query tree
     * @return true if there was a non-visible context (in the tree order) or false otherwise.
     */
    private boolean isContextNeededInQueryTree(QueryTreeNode leafNode) {
        // Depth-first search that stops at the first request node needing a context; non-SQL nodes
        // and null count as not needing one.
        if ((leafNode == null) || !(leafNode instanceof SQLQueryTreeNode)) {
            return false;
        }

        if (leafNode.getRequest() != null) {
            // If this subquery needs a context, then we don't
            // process the subtree - we already have the context info
            if (((SQLQueryTreeNode) leafNode).isContextNeeded()) {
                return true;
            }
        }

        // otherwise, check the subtrees
        for (int i = 0; i < leafNode.getChildCount(); i++) {
            // Children are searched in order and the first hit ends the search.
            if (isContextNeededInQueryTree(leafNode.getChildren().get(i)) == true) {
                return true;
            }
        }
        return false;
    }


    /**
     * Search the leaf nodesand return true if there was a cartesian product
     *
     * @param leaf the query tree leaf
     * @return true if there was a cartesian product  (in the tree order) or false otherwise.
     */

    public boolean isCartesianProductInSQLTree(SQLQueryTreeNode leaf) {
        // Same depth-first shape as the context search: the first request node reporting a
        // cartesian product stops the walk.
        if (leaf == null) {
            return false;
        }

        if (leaf.getRequest() != null) {
            // If this subquery has a cartesian product, no need to check the subtree
            if (leaf.isCartesianProduct()) {
                return true;
            }
        }

        // if not leaf, check the subtrees
        for (int i = 0; i < leaf.getChildCount(); i++) {
            if (isCartesianProductInSQLTree((SQLQueryTreeNode) leaf.getChild(i)) == true) {
                return true;
            }
        }
        return false;
    }


    /**
     * Rebuilds the list of context prompts from the whole query tree.
     */
    private void fillContextPromptListSambaLike() {
        // Cleared first, so calling this again replaces the previous prompts instead of adding to
        // them.
        contextParameterList.clear();
        // Starts at the root with no split, no grouping set, and the first grouping set branch.
        fillContextPromptList(queryRootNode, false, contextParameterList, false, true);
    }

    private void fillContextPromptList(final QueryTreeNode node, boolean isGeneratedBySplitNode,
                                       List<ContextParameter> contextPrompts, boolean isUsingGroupingSet,
                                       boolean isFirstGroupingSet) {

        // Once a GROUPING_SET operator is passed, the flag stays true for its whole subtree.
        if (node.getOperatorType() == RequestOperator.GROUPING_SET) {
            isUsingGroupingSet = true;
        }

        // check if it was generated by split
        final boolean generatedBySplitNode = node.getRequest() == null && !node.isUserOperator() &&
                                             node.getOperatorType() != RequestOperator.SYNCHRONIZATION &&
                                             node.getOperatorType() != RequestOperator.JOIN &&
			    node.getOperatorType() != RequestOperator.GROUPING_SET;

        // A prompt is made for a request node needing a context, or for a split-made operator (no
        // request, not user, not SYNCHRONIZATION, JOIN or GROUPING_SET) whose subtree needs one.
        // Split operators are not recursed into below, so one prompt covers all their branches.
        if (((node.getRequest() != null) && ((SQLQueryTreeNode) node).isContextNeeded() && !isGeneratedBySplitNode) ||
            ((node.getRequest() == null) && !node.isUserOperator() && isContextNeededInQueryTree(node) &&
             (node.getOperatorType() != RequestOperator.SYNCHRONIZATION) &&
             (node.getOperatorType() != RequestOperator.JOIN) &&
             (node.getOperatorType() != RequestOperator.GROUPING_SET)) && !isGeneratedBySplitNode) {

            //At this point we have to build the context prompting using the name of the request.
            String requestName = "";

            // An operator takes the name returned by unionAllUsefulContextBranch, which also
            // merges the branches' contexts into the operator node.
            if (node.getRequest() == null) {
                //We consider that the name of an operator is the union of the names of the lowest leaf children.
                requestName = unionAllUsefulContextBranch(node, node);
            }
            else {
                requestName = ((BOQueryImpl) node.getRequest()).getName();
            }

            // A node that needs a context but exposes no contexts to prompt gets no parameter.
            if (((SQLQueryTreeNode) node).getContextsToPrompt() != null) {
                ContextParameter contextParameter = ParameterFactory.eINSTANCE.createContextParameter();
                contextParameter.setAnswerInformation(ParameterFactory.eINSTANCE.createAnswerInformation());
                contextParameter.setName(requestName);
                contextParameter.setIdentifier(NamingHelper.getContextIdentifier(requestName));
                // Position is the list size before adding, so prompts are numbered in walk order
                // starting at 0.
                contextParameter.setPosition(contextPrompts.size());
                // Operator nodes have no request, so their parameter gets an empty query
                // identifier.
                if ((BOQueryImpl) node.getRequest() != null) {
                    contextParameter.setBoQueryIdentifier(((BOQueryImpl) node.getRequest()).getIdentifier());
                }
                else {
                    contextParameter.setBoQueryIdentifier("");
                }
                // Each useful context becomes an ExecPlanContext carrying its identifier, name and
                // description.
                for (Context usefulContext : ((SQLQueryTreeNode) node).getContextsToPrompt()) {
                    ExecPlanContext execPlanCtxt = ParameterFactory.eINSTANCE.createExecPlanContext();
                    execPlanCtxt.setIdentifier(usefulContext.getIdentifier());
                    execPlanCtxt.setName(usefulContext.getBusinessName());
                    execPlanCtxt.setDescription(usefulContext.getDescription());
                    contextParameter.getUsefulContexts().add(execPlanCtxt);
                }
                //May be null if there are no contexts with multiple join paths.
                if (((SQLQueryTreeNode) node).getContextsCompatibilities() != null) {
                    // A compatible pair is kept only when both contexts are among this parameter's
                    // useful contexts; other pairs are dropped.
                    for (GraphAnalyser.ContextCompatibility c : ((SQLQueryTreeNode) node).getContextsCompatibilities()) {
                        String idC1 = c.getContext1().getIdentifier();
                        String idC2 = c.getContext2().getIdentifier();
                        ExecPlanContext c1 = getExecPlanContext(idC1, contextParameter);
                        ExecPlanContext c2 = getExecPlanContext(idC2, contextParameter);
                        if ((c1 != null) && (c2 != null)) {
                            CompatibleContextPair pair = ParameterFactory.eINSTANCE.createCompatibleContextPair();
                            pair.setFirstContext(c1);
                            pair.setSecondContext(c2);
                            contextParameter.getCompatibleContexts().add(pair);
                        }
                    }
                }

                // show list of contexts in sorted manner
                sortContextsByName(contextParameter.getUsefulContexts());

                // Only grouping-set branches after the first look for an existing prompt with the
                // same name and same identity or identifier. On a match the node reuses that
                // parameter, so one answer covers every grouping-set copy of the request.
                boolean isDuplicated = false;

                if (isUsingGroupingSet && !isFirstGroupingSet) {
                    for (ContextParameter ctxPrompt : contextPrompts) {
                        String currentReqNameFromList = ctxPrompt.getName();
                        String reqNameNode = contextParameter.getName();
                        if (((ctxPrompt.equals(contextParameter)) ||
                             (ctxPrompt.getIdentifier().equals(contextParameter.getIdentifier()))) &&
                            (reqNameNode.equals(currentReqNameFromList))) {
                            isDuplicated = true;
                            ((SQLQueryTreeNode) (node)).contextParameter = ctxPrompt;
                            break;
                        }

                    }
                }

                // A new parameter is attached to the node and added to the list;
                // applyChosenContextsSambaMode reads it back from the node.
                if (!isDuplicated) {
                    ((SQLQueryTreeNode) (node)).contextParameter = contextParameter;
                    contextPrompts.add(contextParameter);
                }
            }
        }
        // Recursion continues only through request nodes, user operators, SYNCHRONIZATION, JOIN
        // and GROUPING_SET nodes; children of split-made operators are covered by the operator's
        // own prompt.
        if ((node.getRequest() != null) || node.isUserOperator() || (node.getOperatorType() == RequestOperator.SYNCHRONIZATION) ||
            (node.getOperatorType() == RequestOperator.JOIN) || (node.getOperatorType() == RequestOperator.GROUPING_SET)) {
            int child = 0;
            for (final QueryTreeNode node1 : node.getChildren()) {
                // From the second child of a GROUPING_SET on, the flag turns false and stays false
                // for the remaining siblings, so only the first branch is exempt from
                // deduplication.
                if (node.getOperatorType() == RequestOperator.GROUPING_SET && child > 0) {
                    isFirstGroupingSet = false;
                }

                fillContextPromptList(node1, generatedBySplitNode, contextPrompts, isUsingGroupingSet, isFirstGroupingSet);

                child++;
            }
        }
    }

    private ExecPlanContext getExecPlanContext(String idContext, ContextParameter ctxParam) {
        // Linear search by identifier; returns null when the context is not among the useful ones.
        for (ExecPlanContext ctx : ctxParam.getUsefulContexts()) {
            if (ctx.getIdentifier().equals(idContext)) {
                return ctx;
            }
        }
        return null;
    }

    /**
     * Iterate over the list of QueryTreeNodes partially, until finding a QueryTreeNode that has a valid request. If so, then add it with its ResultObjects and apply the same process in order to concatenate the beginning and in between ResultObjects.
     *
     * @param node
     * @param nodeCollector
     * @return the query name.
     */
    private String unionAllUsefulContextBranch(final QueryTreeNode node, final QueryTreeNode nodeCollector) {
        // Descends until it reaches request nodes with contexts to prompt, merges each one's
        // contexts into nodeCollector, and returns a name.
        String queryName = "";
        if ((node.getRequest() != null) && (((SQLQueryTreeNode) node).getContextsToPrompt() != null)) {
            queryName = ((BOQueryImpl) node.getRequest()).getName();
            ((SQLQueryTreeNode) nodeCollector).addContextsToPrompt(((SQLQueryTreeNode) node).getContextsToPrompt());
        }
        else {
            // Each child overwrites queryName, so the result is the name from the last child
            // visited, or empty if that child's branch had no such node. For children A and B that
            // both need contexts, contexts of both are merged and the name is B's.
            for (final QueryTreeNode child : node.getChildren()) {
                queryName = unionAllUsefulContextBranch(child, nodeCollector);
            }
        }

        return queryName;
    }

    /**
     * Sort the given contexts by name
     *
     * @param contexts given list of contexts
     */
    private void sortContextsByName(List<ExecPlanContext> contexts) {

        // Insertion sort by the contexts' business names looked up in the data foundation: i
        // counts names strictly smaller than the new one, and the new context goes in at that
        // index. For example, inserting Returns into [Orders, Sales] gives i = 1 and [Orders,
        // Returns, Sales].
        List<ExecPlanContext> alphaSortedCtxt = new ArrayList<ExecPlanContext>();

        for (ExecPlanContext context : contexts) {
            if (alphaSortedCtxt.size() == 0) {
                alphaSortedCtxt.add(context);
            }
            else {
                int i = 0;
                boolean inserted = false;
                for (ExecPlanContext ctxt : alphaSortedCtxt) {
                    // After the first name that is not smaller, inserted stops the counting, but
                    // the loop still runs to the end of the list.
                    if (!inserted) {
                        String firstName =
                                DataFoundationHelper.getContextByIdentifier(UniverseHelper.getDataFoundation(queryUniverse.getUniverse()),
                                        context.getIdentifier()).getBusinessName();
                        String secondName =
                                DataFoundationHelper.getContextByIdentifier(UniverseHelper.getDataFoundation(queryUniverse.getUniverse()),
                                        ctxt.getIdentifier()).getBusinessName();
                        // String.compareTo compares by character code, so upper case sorts before
                        // lower case, and a new name equal to an existing one is placed before it.
                        if (secondName.compareTo(firstName) < 0) {
                            i++;
                        }
                        else {
                            inserted = true;
                        }
                    }
                }
                // When every existing name is smaller, i equals the size and the context is
                // appended.
                if (i > alphaSortedCtxt.size() - 1) {
                    alphaSortedCtxt.add(context);
                }
                else {
                    alphaSortedCtxt.add(i, context);
                }
            }
        }
        // The sorted contents replace the original list in place, so the parameter keeps the same
        // list object.
        contexts.clear();
        contexts.addAll(alphaSortedCtxt);

    }

    /**
     * Search the QueryTree for a request that needs extra contexts and applies the chosen contexts.
     *
     * @param node
     */
    private void applyChosenContextsSambaMode(final QueryTreeNode node, boolean isGeneratedBySplitNode) {

        // next, we need to see if there is a context
        final boolean bHasGeneratedBySplitNode = node.getRequest() == null && !node.isUserOperator() &&
                                                 node.getOperatorType() != RequestOperator.SYNCHRONIZATION &&
                                                 node.getOperatorType() != RequestOperator.JOIN &&
			    node.getOperatorType() != RequestOperator.GROUPING_SET;

        // Mirrors the selection in fillContextPromptList and reads the contextParameter that
        // method stored on the node, so it must run after the prompt list is built.
        if (((node.getRequest() != null) && ((SQLQueryTreeNode) node).isContextNeeded() && !isGeneratedBySplitNode) ||
            (bHasGeneratedBySplitNode && !isGeneratedBySplitNode)) {

            // Is the context visible?
            if (((SQLQueryTreeNode) node).getContextsToPrompt() != null) {
                // Collect the chosen contexts
                final ArrayList<Context> contexts = new ArrayList<Context>();
                // Chosen contexts are turned back into data foundation contexts by identifier, in
                // the order they were chosen.
                for (ExecPlanContext execPlanContextUuid : ((SQLQueryTreeNode) node).contextParameter.getChosenContexts()) {
                    Context context = DataFoundationHelper.getContextByIdentifier(UniverseHelper.getDataFoundation(queryUniverse.getUniverse()),
                            execPlanContextUuid.getIdentifier());
                    contexts.add(context);
                }
                // The contexts go down to the request nodes below that need a context, so one
                // answer on a split operator reaches all its branches.
                applyContexts(node, contexts);
            }

        }
        if ((node.getRequest() != null) || node.isUserOperator() || (node.getOperatorType() == RequestOperator.SYNCHRONIZATION) ||
            (node.getOperatorType() == RequestOperator.JOIN) || (node.getOperatorType() == RequestOperator.GROUPING_SET)) {
            // Children receive this node's split flag so they do not apply contexts a second time.
            for (int i = 0; i < node.getChildCount(); i++) {
                applyChosenContextsSambaMode(node.getChildren().get(i), bHasGeneratedBySplitNode);
            }
        }
    }

    /**
     * apply the contexts in argument to the query tree
     *
     * @param node
     * @param contexts
     */
    private void applyContexts(QueryTreeNode node, List<Context> contexts) {
        // if the query needs the context and the context has been found
        // set the relations and the useful contexts
        if ((node.getRequest() != null) && ((SQLQueryTreeNode) node).isContextNeeded()) {
            ((SQLQueryTreeNode) node).applyContexts(contexts);
        }
        else {
            // Each branch stops at the first request node that needs a context; other nodes pass
            // the same contexts down to all their children.
            for (int i = 0; i < node.getChildCount(); i++) {
                applyContexts(node.getChildren().get(i), contexts);
            }
        }
    }

    /**
     * @param sourceNode the node to copy
     * @param parentNode the parent of the copy, may be null
     * @return a copy of the sourceNode parameter
     */
    public QueryTreeNode copyTree(QueryTreeNode sourceNode, QueryTreeNode parentNode) {
        // Deep copy: a request node gets a new request built with the copy constructor, an
        // operator node keeps its type and user flag, and copyNode copies the remaining node
        // state.
        QueryTreeNode destinationNode;

        if (sourceNode.getRequest() != null) {
            BOQueryImpl boQuery = null;
            if (sourceNode.getRequest() instanceof BOSubQueryImpl) {
                boQuery = new BOSubQueryImpl((BOSubQueryImpl) sourceNode.getRequest());
            }
            else if (sourceNode.getRequest() instanceof BOSubQueryImpl) {
                boQuery = new BOSubQueryImpl((BOSubQueryImpl) sourceNode.getRequest());
            }
            else {
                boQuery = new BOQueryImpl((BOQueryImpl) sourceNode.getRequest());
            }

            destinationNode = new SQLQueryTreeNode(boQuery, this);
        }
        else {
            // Operator nodes copy only type and user flag here; anything else comes from copyNode.
            destinationNode = new SQLQueryTreeNode(sourceNode.getOperatorType(), this, sourceNode.isUserOperator());
        }

        destinationNode.copyNode(sourceNode);

        // The copy is attached before recursion so every child copy hangs under it; with a null
        // parent the root copy is returned detached.
        if (parentNode != null) {
            parentNode.addChild(destinationNode);
        }

        for (final QueryTreeNode sourceChild : sourceNode.getChildren()) {
            copyTree(sourceChild, destinationNode);
        }

        return destinationNode;
    }

    /**
     * Note: if the user defines a set of grouping sets, the possible sets that are automatically generated by
     * the filters will not be created.
     */
    private void processGroupingSets() {
        // Without user grouping sets, only the internal grouping info of request nodes is saved
        // and the tree keeps its shape.
        final List<GroupingSet> groupingSets = querySpec.getGroupingSets();
        int nGroupingSets = groupingSets.size();


        if (nGroupingSets == 0) {
            processInternalGroupingSets();
        }


        // Reset before grouping sets are laid out; getGroupingGeneration passes this value to the
        // root.
        hasCondWithGroupChanged = false;

        if (nGroupingSets != 0) {

            // Grouping set 0 is measured by its group-by and measure counts; a single empty set
            // leaves the tree as it is.
            int groupingSetSize = groupingSets.get(0).getGroupByObjectsIdentifier().size() +
                                  groupingSets.get(0).getMeasuresIdentifier().size();

            if (nGroupingSets == 1 && groupingSetSize == 0) {
                return;
            }

            // New operator that becomes the root: one child per grouping set, each a full copy of
            // the current tree.
            QueryTreeNode operatorGroupingSet = new SQLQueryTreeNode(RequestOperator.GROUPING_SET, this, false);

            //the original request, which will be processed in the last child.
            boolean fullGroupingFound = false;

            for (int groupN = 0; groupN < nGroupingSets; groupN++) {
                QueryTreeNode queryTreeNode = copyTree(queryRootNode, operatorGroupingSet);

                QuerySpecHelper.processSubRequestNodes(queryTreeNode);

                // setGroupingSet returning false marks a set that stands for the full request, in
                // which case the original tree is not added again below.
                if (!queryTreeNode.setGroupingSet(groupingSets.get(groupN), groupN)) {
                    fullGroupingFound = true;
                }

                // Sorts on objects that are outside a copy's grouping set are dropped from that
                // copy.
                correctSortObjects(queryTreeNode);

                //Set Aware context regarding the grouping set
                resolveAggregateAwareBeforeSplits(queryTreeNode);
            }
            // With no full set and the initial grouping set wanted, the original tree is added as
            // the last child with index nGroupingSets. For example, two user sets give children
            // copy 0, copy 1 and the original with index 2.
            if (!fullGroupingFound && !querySpec.isWithoutInitialGroupingSet()) {
                queryRootNode.setGroupingSet(null, nGroupingSets);
                operatorGroupingSet.addChild(queryRootNode);
            }

            // From here on every stage starts from the GROUPING_SET operator.
            queryRootNode = (SQLQueryTreeNode) operatorGroupingSet;

        }
    }

    private void processInternalGroupingSets() {

        processInternalGroupingSets(queryRootNode);

    }

    /**
     * Sets the internal grouping state for each one the request nodes
     * because the user defined grouping is only stored in the main request
     *
     * @param sqlNode const reference to the current node
     */
    private void processInternalGroupingSets(SQLQueryTreeNode sqlNode) {
        // Main query nodes get their own copy of the request's grouping info, so per-node changes
        // do not alter the request's copy.
        if (sqlNode.getRequest() != null &&
            sqlNode.getRequest().getRequestType() == QueryType.MAIN_QUERY) {
            //because the internal grouping state can be changed per QS node
            //we need to save the initial one
            sqlNode.setGroupingInfo(new GroupingInfo(sqlNode.getRequest().getGroupingInfo()));
        }


        // Every child is visited, including children of request nodes, so subquery nodes are
        // reached as well.
        int nChildren = sqlNode.getChildCount();
        for (int i = 0; i < nChildren; i++) {
            processInternalGroupingSets((SQLQueryTreeNode) sqlNode.getChild(i));
        }

    }

    private void correctSortObjects(QueryTreeNode node) {
        // Applies when the query uses one node per grouping set and the node does not render
        // grouping with the keyword. The allowed ids are the result objects when there is no set,
        // otherwise the set's group-by and measure ids.
        if (getQuery().isOneNodePerGroupingSet() && (node.getRequest() != null) &&
            (node.getGroupingGeneration(false) != GroupingGeneration.KEYWORD)) {
            // correct sorts
            GroupingSet gs = node.getGroupingSet();
            ArrayList<String> scopeIds = new ArrayList<String>();

            if (gs == null) {
                for (ResultObject res : node.getRequest().getResultObjects()) {
                    scopeIds.add(res.getIdentifier());
                }
            }
            else {
                for (String id : gs.getGroupByObjectsIdentifier()) {
                    scopeIds.add(id);
                }
                for (String id : gs.getMeasuresIdentifier()) {
                    scopeIds.add(id);
                }
            }

            // one sort object removed (scope) -> recheck all the others
            boolean sortRemoved = true;
            // Each removal restarts the scan, since removing while iterating the same list would
            // break the for-each loop. For example, sorts [Year, Region] with a set of [Year] plus
            // [Revenue] end up as [Year].
            while (sortRemoved) {
                sortRemoved = false;
                //remove those sort objects that are not included in the group by set
                for (SortObject sort : node.getRequest().getSortObjects()) {
                    if (!scopeIds.contains(sort.getIdentifier())) {
                        node.getRequest().getSortObjects().remove(sort);
                        sortRemoved = true;
                        break;
                    }
                }
            }
        }
        else {
            // Only nodes that did not take the branch above are searched through their children,
            // so a matching request node's own children are not corrected.
            for (QueryTreeNode child : node.getChildren()) {
                correctSortObjects(child);
            }
        }
    }

    /**
     * Lazily creates the default date creator.
     *
     * @return the default date creator
     */
    public DefaultDateCreator getDefaultDateCreator() {
        // Created and initialized on first use only; later calls return the same instance.
        if (defaultDateCreator == null) {
            defaultDateCreator = new DefaultDateCreator();
            defaultDateCreator.init();
        }
        return defaultDateCreator;
    }

    /**
     * For each query node create AggregateAware context and apply it.
     * Sets the result in awareCtx attribute.
     *
     * @param queryTreeNode
     * @throws QTInternalException (InvalidObject or InvalidAggregateAware or EvalAggregateFailed)
     */
    public void resolveAggregateAware(SQLQueryTreeNode queryTreeNode) {

        Scope.Scoper scoper = TraceLog.M.scope("SQLQueryGenerator::resolve AggregateAware");
        try {
            // Request nodes get a fresh context; operator nodes are only walked through.
            if (queryTreeNode.getRequest() != null) {
                // A grouping-set copy can carry the original's context, which is discarded so
                // resolution starts from this node's items.
                if (queryTreeNode.awareCtx != null) {
                    //Could exist only in one case when grouping sets are created
                    queryTreeNode.awareCtx = null;
                }

                //Create a list of items to be taken into account in the aware resolution
                ArrayList<BusinessItem> allQueryItems = null;

                // When the global dynamic parameter or the global flag is on and the node has a
                // grouping set, the items are the request items plus the objects excluded by the
                // set, each added once.
                if ((UniverseHelper.getDynamicParameterAsBoolean(
                        queryUniverse.getUniverse(),
                        DynamicParametersDictionary.GLOBAL_AGGREGATE_AWARE_RESOLUTION, false) ||
                     isGlobalAggregateAwareContext()) &&
                    queryTreeNode.getGroupingSet() != null) {
                    allQueryItems = new ArrayList<BusinessItem>();

                    //Add the query items to the list
                    for (BusinessItem item : queryTreeNode.getItemsOfRequest()) {
                        if (!allQueryItems.contains(item)) {
                            allQueryItems.add(item);
                        }
                    }

                    //Add to the list those objects that have been excluded by the grouping set
                    for (String id : queryTreeNode.getGroupingInfo().getExcludedObjects()) {
                        BusinessObject item = queryUniverse.safeFindObject(id);
                        if (!allQueryItems.contains(item)) {
                            allQueryItems.add(item);
                        }
                    }
                }

                // Without the wider list the context uses the node's request items directly.
                queryTreeNode.awareCtx =
                        new AggregateAwareContext(compatibilityAnalyzer, (allQueryItems != null ? allQueryItems : queryTreeNode
                                .getItemsOfRequest()));

                //Analysing the Query and the query Prompts and set the result of the evaluation.
                if (!queryTreeNode.awareCtx.resolve()) {
                    // Errors are mapped: cross and bad references give InvalidObject, bad
                    // arguments and nested calls give InvalidAgregateAware, and any other error
                    // gives EvalAgregateAwareFailed.
                    AdminLog.Error("Failed to resolve aggregate aware call: ", queryTreeNode.awareCtx.getError());
                    switch (queryTreeNode.awareCtx.getError()) {
                        case CROSS_REFERENCE:
                        case BAD_SELECT_REFERENCE:
                        case BAD_WHERE_REFERENCE:
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null);
                        case AWARE_CALL_BAD_ARGUMENTS:
                        case NESTED_AWARE_CALL:
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidAgregateAware, null);
                        default:
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.EvalAgregateAwareFailed, null);
                    }
                }
                // Stripping candidates are recomputed after resolution so objects referenced
                // through aggregate aware calls are kept.
                if (queryStrippingRuler instanceof SQLQueryStrippingRuler) {
                    SQLQueryStrippingRuler sqlRuler = (SQLQueryStrippingRuler) queryStrippingRuler;
                    //Here we eliminate the unused objects for the each query Node taking into consideration the
                    // references that exists in the aggregate aware calls.
                    sqlRuler.chooseQueryStrippingCandidatesInAggregateAwareContext(queryTreeNode);
                }

            }
            // Every child is resolved, including subquery nodes under request nodes.
            for (final QueryTreeNode childNode : queryTreeNode.getChildren()) {
                resolveAggregateAware((SQLQueryTreeNode) childNode);
            }
        }
        finally {
            scoper.close();
        }
    }

    public void resolveAggregateAwareBeforeSplits(QueryTreeNode queryTreeNode) {
        // MDX nodes are skipped. In thorough mode resolution is deferred to
        // splitFromIncompatibleObjects, which resolves each node after deciding whether to split
        // it.
        if (queryTreeNode instanceof MDXQueryTreeNode) {
            return;
        }

        SQLQueryTreeNode sqlNode = (SQLQueryTreeNode) queryTreeNode;
        if (!sqlNode.compatibilityAnalyzer.isThoroughAggregateAware()) {
            resolveAggregateAware(sqlNode);
        }
    }

    public boolean hasRowRestrictions() {
        // A universe with no security info has no row restrictions.
        if (queryUniverse.getUniverse().getSecurityInfo() != null) {
            return queryUniverse.getUniverse().getSecurityInfo().hasRowRestrictions();
        }
        return false;
    }

    public boolean anyRestrictionsOnTable(Table table) {
        // check if there are some row restrictions associated to the table passed in parameter
        AndOr<String> andOr = null;
        // Unlike getRowRestrictionsOnTable, this skips the hasRowRestrictions check and only tests
        // whether a restriction exists for the table.
        Universe univ = queryUniverse.getUniverse();
        if (univ.getSecurityInfo() != null) {
            andOr = univ.getSecurityInfo().getRowRestriction(table);
        }

        return (andOr != null);
    }


    public AndOr<String> getRowRestrictionsOnTable(Table table) {
        AndOr<String> andOrRestrictions = null;
        Universe univ = queryUniverse.getUniverse();
        if (univ.getSecurityInfo() != null && univ.getSecurityInfo().hasRowRestrictions()) {
            andOrRestrictions = univ.getSecurityInfo().getRowRestriction(table);
        }

        return andOrRestrictions;
    }

    public AndOr<String> getRowRestrictions(List<Table> tables) {
        // Returns null when the universe has no security info or no row restrictions; otherwise
        // returns the combined restriction for the tables.
        AndOr<String> andOrRestrictions = null;
        Universe univ = queryUniverse.getUniverse();
        if (univ.getSecurityInfo() != null && univ.getSecurityInfo().hasRowRestrictions()) {
            andOrRestrictions = univ.getSecurityInfo().getRowRestriction(tables);
        }

        return andOrRestrictions;
    }

    /**
     * Genarates one subquery by SetCondition and inserts as childs to given sqlTree
     *
     * @param sqlTree
     */

    public void processReqWithScope(final SQLQueryTreeNode sqlTree) {

        // Each scope condition found on a request node becomes a new child subrequest; nodes
        // without a request are only walked through.
        if (sqlTree.getRequest() != null) {
            ArrayList<ComparisonCondition> newSetCondList = new ArrayList<ComparisonCondition>();
            newSetCondList.clear();

            // The aware context and grouping set of the node decide which conditions count as
            // scope conditions; they are collected into newSetCondList.
            QuerySpecHelper.processReqWithScope(newSetCondList, sqlTree.awareCtx, referenceAnalyzer, sqlTree.getGroupingSet(),
                    sqlTree.getRequest(), sqlTree.getQueryUniverse());


            // Holds detached copies of the node's current children, taken before init() changes
            // the node.
            ArrayList<SQLQueryTreeNode> subReqChildren = new ArrayList<SQLQueryTreeNode>();

            //if we have subrequests, then delete filters from main request and save child requests
            if (newSetCondList.size() > 0) {
                // Set projections are merged in the main request's conditions only when at least
                // one scope condition exists.
                BOReqConditionPart cp = ((BOQueryImpl) sqlTree.getRequest()).getConditionPart();
                if (cp.getConditionTree() != null) {
                    QuerySpecHelper.concatSetProjections(cp.getConditionTree(), queryUniverse,
                            getQueryPromptDictionary().getPvlLocale());
                }
                for (int i = 0; i < sqlTree.getChildCount(); i++) {
                    SQLQueryTreeNode childSrc = (SQLQueryTreeNode) sqlTree.getChild(i);
                    SQLQueryTreeNode childDest = (SQLQueryTreeNode) copyTree(childSrc, null);
                    subReqChildren.add(childDest);

                }
            }

            //Now sqlTree is a Grouping operator
            sqlTree.init();

            //regenerate all subqueries and insert as childs to sqlTree
            for (ComparisonCondition cond : newSetCondList) {
                // Each scope condition's subquery is copied with the matching copy constructor, so
                // the new child does not share the request with the condition.
                BOQuery setCondReq = (((SubQueryOperand) cond.getOperands().get(0)).getSubQuery());
                // A null subquery returns at once, so the conditions after it get no child.
                if (setCondReq == null) {
                    return;
                }
                SQLQueryTreeNode child = null;

                //create subrequest and child node
                if ((setCondReq instanceof BOSubQueryImpl)) {
                    BOSubQueryImpl pReq = new BOSubQueryImpl((BOSubQueryImpl) setCondReq);
                    child = new SQLQueryTreeNode(pReq, this, cond);
                    sqlTree.addChild(child);
                }
                else {
                    BOQueryImpl pReq = new BOQueryImpl((BOQueryImpl) setCondReq);
                    child = new SQLQueryTreeNode(pReq, this, cond);
                    sqlTree.addChild(child);

                }

                // Aggregate aware resolution runs over the whole node after each child is added,
                // so every new child is resolved in turn.
                resolveAggregateAware(sqlTree);

                // Each new child receives its own copy of the saved original children.
                for (int j = 0; j < subReqChildren.size(); j++) {
                    copyTree(subReqChildren.get(j), child);
                }

                //need stuff like askFormula inserted when processing SetCondition
                QuerySpecHelper.processSubRequestNodes(child);

            }
            subReqChildren.clear();
            return;
        }
        else {
            // Recursion only reaches nodes without a request; request nodes are handled above and
            // return.
            int n = sqlTree.getChildCount();
            for (int i = 0; i < n; i++) {
                processReqWithScope((SQLQueryTreeNode) sqlTree.getChild(i));
            }
        }
    }

    /**
     * run the sql query tree splitting <br>
     * 1) From Incompatible Objects. <br>
     * 2) From HavingWhereConflict.
     */
    private void splitSqlTree() {
        // Order matters: incompatible-object splitting runs first, the having/where split then
        // sees its result, and EXCEPT/BOTH translation runs last on the final shape.
        Scope.Scoper scoper = TraceLog.M.scope("SQLQueryGenerator::splitSqlTree");
        try {
            Scope.Scoper incompatibleScoper = TraceLog.M.scope("SQLQueryGenerator::splitFromIncompatibleObjects");
            try {
                Stopwatch incompatibleWatch = null;
                if (isTimed()) {
                    incompatibleWatch = StopwatchFactory.getStartedStopwatchInstance("SplitFromIncompatibleObjects");
                    getCurrentStopwatch().addChild(incompatibleWatch);
                    setCurrentStopwatch(incompatibleWatch);
                }
                // This stopwatch is made current so the splitters' own stopwatches nest under it.
                splitFromIncompatibleObjects(queryRootNode);
                if (incompatibleWatch != null) {
                    incompatibleWatch.stop();
                    setCurrentStopwatch(incompatibleWatch.getParent());
                }
            }
            finally {
                incompatibleScoper.close();
            }
            Scope.Scoper whereConflictScoper = TraceLog.M.scope("SQLQueryGenerator::splitFromHavingWhereConflict");
            try {
                Stopwatch conflictWatch = null;

                if (isTimed()) {
                    conflictWatch = StopwatchFactory.getStartedStopwatchInstance("SplitFromHavingWhereConflict");
                    getCurrentStopwatch().addChild(conflictWatch);
                }
                // Runs on the possibly rebuilt root from the incompatible-object split.
                splitFromHavingWhereConflict(queryRootNode);
                if (conflictWatch != null) {
                    conflictWatch.stop();
                }
            }
            finally {
                whereConflictScoper.close();
            }

            // translate EXCEPT or BOTH operators to UNION_ALL operator if data ont support
            BothExceptTranslator bothExceptTranslator = new BothExceptTranslator(this);

            // With EXCEPT_BY_UNION on, BOTH and EXCEPT are translated separately, BOTH first;
            // otherwise translateOperators handles the operators.
            if (UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
                    DynamicParametersDictionary.EXCEPT_BY_UNION, false)) {
                bothExceptTranslator.translateBoth(queryRootNode);
                bothExceptTranslator.translateExcept(queryRootNode);
            }
            else {
                bothExceptTranslator.translateOperators(queryRootNode);
            }
        }
        finally {
            scoper.close();
        }
    }

    /**
     * This method is used to avoid splitting when a objects in  the query are not compatible. <br>
     * It tests if it is possible to allow this split.
     *
     * @param queryTreeNode - algorithm on sql query tree to find splitted nodes due to incompatible objects
     * @return true if any MULTISQL DP is set either for context or measure.
     */
    private boolean isPossibleSplitFromIncompatibleObjects(SQLQueryTreeNode queryTreeNode) {

        // get dynamic parameters
        final UniverseParameters dynamicParameters = queryUniverse.getUniverse().getDynamicParameters();

        // With no dynamic parameters, or no SQL control below, the split is allowed.
        if (dynamicParameters == null) {
            // no need to continue the process, split is possible, user didn't set any DP
            return true;
        }

        // get SQL Control and check if multiSQL for contexts
        SQLControl sqlControl = UniverseHelper.getSqlControls(queryUniverse.getUniverse());

        if (sqlControl != null) {
            final boolean multipleSQLForContextAllowed = sqlControl.isMultipleSQLForContext();
            final boolean multipleSQLForMeasureAllowed = dynamicParameters.isMultipleSQLForMeasure();

            // When both multi-SQL options are on, no pair needs checking.
            if (multipleSQLForContextAllowed && multipleSQLForMeasureAllowed) {
                // no need to continue the process, split is possible
                return true;
            }

            // Checks each unordered pair of request items once (j starts at i + 1). The first
            // incompatibility that its option forbids returns false; for example, with contexts
            // allowed and measures forbidden, a pair in IncompatibleMeasures rejects the split.
            ArrayList<BusinessItem> listItems = queryTreeNode.getItemsOfRequest();
            final int lCount = listItems.size();
            for (int i = 0; i < lCount; i++) {
                // compare item by item
                BusinessItem item1 = listItems.get(i);
                for (int j = i + 1; j < lCount; j++) {
                    BusinessItem item2 = listItems.get(j);
                    // Only the very same object is skipped; distinct but equal items are still
                    // compared.
                    if (item1 != item2) {
                        CompatibilityAnalyzer.CompatibilityState compatibility =
                            compatibilityAnalyzer.getCompatibilityState(item1, item2, queryTreeNode.getAwareContext());

                        if ((compatibility == CompatibilityAnalyzer.CompatibilityState.IncompatibleContexts) && (!multipleSQLForContextAllowed)) {
                            return false;
                        }
                        if ((compatibility == CompatibilityAnalyzer.CompatibilityState.IncompatibleMeasures) && (!multipleSQLForMeasureAllowed)) {
                            return false;
                        }

                    }

                }
            }
            return true;
        }

        return true;
    }

    /**
     * @param sqlNode
     */
    private void removeIncompatibleContextRulerObjects(SQLQueryTreeNode sqlNode) {
        // Operator nodes have no request and are left alone.
        if (sqlNode.getRequest() == null) {
            return;
        }

        // Items are rebuilt first so the compatibility test sees the current request content.
        if (((BOQueryImpl) sqlNode.getRequest()).getContextRulerObjects() != null) {
            sqlNode.buildAllItemsInRequest();
            for (int i = 0; i < ((BOQueryImpl) sqlNode.getRequest()).getContextRulerObjects().size(); i++) {
                // remove the object if incompatible objects are present
                String uuid = (String) ((BOQueryImpl) sqlNode.getRequest()).getContextRulerObjects().toArray()[i];

                BusinessItem ctxItem = queryUniverse.getBusinessItemFromIdentifier(uuid);
                // An incompatible ruler id is removed and the index steps back, so the element
                // that moved into this position is checked next. For example, [A, B, C] with B
                // incompatible: B goes, i returns to 1, and C is tested there.
                if (isIncompatibleWithAny(ctxItem, sqlNode.getItemsOfRequest(), sqlNode.getAwareContext())) {
                    String str = (String) ((BOQueryImpl) sqlNode.getRequest()).getContextRulerObjects().toArray()[i];
                    ((BOQueryImpl) sqlNode.getRequest()).getContextRulerObjects().remove(str);
                    // look for another or the same object
                    i--;
                }
            }
        }
    }

    /**
     * @param item
     * @param items
     * @param awareContext
     * @return true if queryTreeNode contains incompatible objects otherwise it return false
     */
    private boolean isIncompatibleWithAny(BusinessItem item, ArrayList<BusinessItem> items, AggregateAwareContext awareContext) {
        // True at the first item the analyzer calls incompatible with the given one; an empty list
        // gives false.
        for (BusinessItem listItem : items) {
            if (!compatibilityAnalyzer.areCompatible(item, listItem, awareContext)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param queryTreeNode
     * @return true if queryTreeNode contains member selections otherwise it return false
     */
    public boolean isQueryContainsMemberSelection(SQLQueryTreeNode queryTreeNode) {
        // Decides from the given node's operator alone: true exactly when it is UNION_ALL or
        // UNFLATTEN.
        if (!(queryTreeNode.getOperatorType().equals(RequestOperator.UNION_ALL)) &&
            !(queryTreeNode.getOperatorType().equals(RequestOperator.UNFLATTEN))) {
            return false;
        }
        return true;
    }

    /**
     * Algorithm on sql query tree that finds splitted nodes due to incompatible objects.
     *
     * @param queryNode
     * @throws QTInternalException (CrossReference : can't resolve multiple incompatible aggregate levels)
     */
    private void splitFromIncompatibleObjects(SQLQueryTreeNode queryNode) {
        // Request nodes are split by a fresh splitter; operator nodes are only walked through at
        // the bottom.
        if (queryNode.getRequest() != null) {

            Stopwatch querySplitterWatch = null;
            if (isTimed()) {
                querySplitterWatch = StopwatchFactory.getStartedStopwatchInstance("IncompatibleObjectsSplitter");
                getCurrentStopwatch().addChild(querySplitterWatch);
                setCurrentStopwatch(querySplitterWatch);
            }

            // The splitter works on this node with the current stopwatch as parent.
            IncompatibleObjectsSplitter querySplitter =
                    new IncompatibleObjectsSplitter(compatibilityAnalyzer, queryNode, queryUniverse, getCurrentStopwatch());

            querySplitter.buildCompatibleRequests(queryNode);

            // Keeps the splitter of a node whose grouping info excludes nothing, or of the root
            // when there is no grouping info.
            if (((queryNode.getGroupingInfo() != null) && (queryNode.getGroupingInfo().getExcludedObjects().size() == 0)) ||
                ((queryNode.getGroupingInfo() == null) && (queryNode == queryRootNode))) {
                this.querySplitter = querySplitter;
            }

            if (querySplitterWatch != null) {
                querySplitterWatch.stop();
                setCurrentStopwatch(querySplitterWatch.getParent());
            }

            // In thorough mode a node that is not split is resolved here, since
            // resolveAggregateAwareBeforeSplits skipped it.
            if (((querySplitter.getSubReqList() == null) || (querySplitter.getSubReqList().size() <= 1)) &&
                compatibilityAnalyzer.isThoroughAggregateAware()) {
                resolveAggregateAware(queryNode);
            }

            // Only more than one subrequest means a split; one subrequest leaves the node as it is
            // and falls through to the child loop.
            if (querySplitter.getSubReqList().size() > 1) {
                // Is the query contains a memberSelection?
                if (isQueryContainsMemberSelection(queryRootNode)) {
                    LOGGER.error("incompatible objects not allowed with member selections");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MemberSelectionWithIncompatibleObjects, null);
                }

                // The axis list holds the ids shared by the subrequests; they become the
                // operator's common result columns.
                List<BOQuery> requests = querySplitter.getSubReqList();
                List<String> axisList = querySplitter.getAxeList();

                int subRequestCount = requests.size();
                int axisCount = axisList.size();

                LOGGER.debug("SplitFromIncompatibleObjects");
                LOGGER.info("Incompatible objects in the query");
                LOGGER.info("Number of splitted subrequests" + subRequestCount);

                //We continue the processing only if the node is a main query
                if (queryNode.getRequest().getRequestType() != QueryType.MAIN_QUERY) {
                    // Only a main query may be split; a subquery with incompatible objects fails
                    // with IncompatibleObjects.
                    LOGGER.error("incompatible objects in sub query");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompatibleObjects, null);
                }

                //Check that the dynamic parameters allow the split
                if (!isPossibleSplitFromIncompatibleObjects(queryNode)) {
                    // The multi-SQL dynamic parameters may forbid the split that the splitter
                    // found.
                    LOGGER.error("incompatible objects in query");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompatibleObjects, null);
                }


                int i;
                // Every subrequest must keep at least one result object, otherwise the split is
                // rejected.
                for (i = 0; i < subRequestCount; i++) {
                    // Check that the subrequests are not empty
                    BOQuery query = requests.get(i);
                    if (query.getResultObjects().size() == 0) {
                        LOGGER.error("Split from incompatible objects created a query without any result object.");
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompatibleObjects, null);
                    }
                }

                // The node turns into an operator: old children go away and the splitter's
                // operator takes the place of the request.
                queryNode.clearChildren();
                queryNode.setRequestOperator(querySplitter.getOperator());

                // When joining queries, join by SQL depending on the dynamic parameter
                if (queryNode.getOperatorType() == RequestOperator.JOIN &&
                    getQueryTree().getOperatorType() != RequestOperator.GROUPING_SET &&
                    UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
                            DynamicParametersDictionary.JOIN_BY_SQL, false)) {
                    // JOIN by SQL needs a non-empty coalesce pattern; otherwise the flag becomes
                    // false.
                    joinBySql = !prms.getSqlCoalesce().isEmpty();
                }

                //first of all, save the name of result objects that will be used in SyncTranslation mode
                List<ResultObject> resultObjects = queryNode.getRequest().getResultObjects();
                // Original result ids are saved before the request is dropped, for later use by
                // synchronization.
                for (ResultObject resultObject : resultObjects) {
                    queryNode.originalResultsUuids.add(resultObject.getIdentifier());
                }

                // Marks the operator as made by the split rather than by the user.
                queryNode.setUserOperator(false);
                queryNode.getCommonResultColumns().clear();
                // Common result columns are replaced by the axes in the splitter's order.
                for (i = 0; i < axisCount; i++) {
                    queryNode.getCommonResultColumns().add(axisList.get(i));
                }

                // Each subrequest is copied before changes, so adding key columns does not touch
                // the splitter's list.
                for (i = 0; i < subRequestCount; i++) {
                    BOQuery request = requests.get(i);
                    BOQueryImpl requestCopy = new BOQueryImpl((BOQueryImpl) request);

                    // For a join by SQL, the primary key attribute of each axis object, when there
                    // is one, is added as an extra result object.
                    if (joinBySql) {
                        for (int j = 0; j < axisCount; j++) {
                            BusinessObject axisObj = queryUniverse.safeFindObject(axisList.get(j));
                            Attribute attribute = UniverseHelper.getPrimaryKey(axisObj);
                            if (attribute != null) {
                                requestCopy.addResultObject(attribute.getIdentifier());
                            }
                        }

                    }

                    SQLQueryTreeNode child = new SQLQueryTreeNode(requestCopy, this);
                    queryNode.addChild(child);

                    // When splitting from incompatible objects, the regenerated node takes the same grouping
                    // information as the parent
                    SQLQueryTreeNode sqlChild = child;
                    // Each child takes the parent's grouping info.
                    sqlChild.copyGroupingInfo(queryNode);

                    // Context ruler objects that clash with the child's items are dropped so the
                    // child can still be resolved.
                    removeIncompatibleContextRulerObjects(child);

                    if (joinBySql) {
                        // Join levels: two subrequests both get level 1; otherwise child i gets i
                        // + 1, so three subrequests give 1, 2, 3.
                        if (subRequestCount == 2) {
                            // First request join level is 1
                            sqlChild.setJoinLevel(1);
                        }
                        else {
                            // There is only one last join level
                            if (i == subRequestCount - 1) {
                                sqlChild.setJoinLevel(subRequestCount);
                            }
                            else {
                                sqlChild.setJoinLevel(i + 1);
                            }
                        }
                    }

                    // Subqueries in the child's conditions become its children before aggregate
                    // aware resolution.
                    BOReqConditionPart cp = ((BOQueryImpl) child.getRequest()).getConditionPart();
                    if (cp.getConditionTree() != null) {
                        addSubRequestNodes(sqlChild, cp.getConditionTree());
                    }
                    // Each child is resolved on its own items, since the split changed the
                    // request.
                    resolveAggregateAware(child);

                    // A SYNCHRONIZATION may sit only at the root or directly under a GROUPING_SET;
                    // any other parent raises SynchroWithCombinedQueries.
                    if (queryNode.getOperatorType() == RequestOperator.SYNCHRONIZATION) {

                        // recursive synchronization is not supported
                        if ((queryNode.getParent() != null) && (queryNode.getParent().getOperatorType() != RequestOperator.GROUPING_SET)) {
                            LOGGER.error("Incompatible Objects (Synchronization on children)");
                            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.SynchroWithCombinedQueries, null);
                        }
                    }

                    // do the same splitter operation on the children of the current child such as joins and synchronization
                    int childCount = child.getChildCount();
                    // The child's subquery nodes are split in turn.
                    for (int j = 0; j < childCount; j++) {
                        splitFromIncompatibleObjects((SQLQueryTreeNode) child.getChild(j));
                    }
                }
                // With its request dropped, the node is a pure operator, which later walks treat
                // as having no request.
                queryNode.setRequest(null);

                // In thorough mode the operator and axes are rechecked against the contexts each
                // child resolved.
                if (compatibilityAnalyzer.isThoroughAggregateAware()) {
                    correctOperatorAndAxisAccordingWithNewContext(queryNode);
                }
                // A split node returns here; its new children were already handled in the loop
                // above.
                return;
            }
        }

        // Non-split nodes and operator nodes pass the walk on to their children.
        int childCount = queryNode.getChildCount();
        for (int i = 0; i < childCount; i++) {
            splitFromIncompatibleObjects((SQLQueryTreeNode) queryNode.getChild(i));
        }
    }

    /**
     * Correction Sync/Join with new contexts for AA
     *
     * @param nodeOperator
     */
    private void correctOperatorAndAxisAccordingWithNewContext(SQLQueryTreeNode nodeOperator) {
        // Only SYNCHRONIZATION and JOIN operators are rechecked; other operators are left as they
        // are.
        if (nodeOperator.getOperatorType() != RequestOperator.SYNCHRONIZATION &&
            nodeOperator.getOperatorType() != RequestOperator.JOIN) {
            return;
        }
        // Axes are the distinct result and drill ids of all children that are not groups and are
        // not primary key attributes, in child order.
        ArrayList<String> axes = new ArrayList<String>();
        for (QueryTreeNode node : nodeOperator.getChildren()) {
            BOQuery request = ((SQLQueryTreeNode) node).getRequest();
            for (ResultObject res : request.getResultObjects()) {
                addAxisIfNotGroup(res.getIdentifier(), axes, node.getAwareContext());
            }
            for (DrillScopeObject drill : request.getDrillScopeObjects()) {
                addAxisIfNotGroup(drill.getIdentifier(), axes, node.getAwareContext());
            }
        }

        // With no axes, or a child lacking any axis, the operator becomes SYNCHRONIZATION and join
        // by SQL is switched off.
        for (QueryTreeNode node : nodeOperator.getChildren()) {
            if (axes.size() == 0 || !requestContainsAllAxes(axes, (SQLQueryTreeNode) node)) {
                nodeOperator.setRequestOperator(RequestOperator.SYNCHRONIZATION);
                this.joinBySql = false;
                return;
            }
        }
        // Every child has every axis, so the operator becomes JOIN.
        nodeOperator.setRequestOperator(RequestOperator.JOIN);

        // Join by SQL is recomputed under the same conditions as in the split.
        if (getQueryTree().getOperatorType() != RequestOperator.GROUPING_SET &&
            UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
                    DynamicParametersDictionary.JOIN_BY_SQL, false)) {
            joinBySql = !prms.getSqlCoalesce().isEmpty();
        }

        // The common columns are replaced by the recomputed axes.
        nodeOperator.getCommonResultColumns().clear();
        nodeOperator.getCommonResultColumns().addAll(axes);
        // With join by SQL, the primary key of each axis object is added to every child request.
        if (joinBySql) {
            for (QueryTreeNode node : nodeOperator.getChildren()) {
                BOQuery request = ((SQLQueryTreeNode) node).getRequest();
                for (String id : axes) {
                    BusinessObject axisObject = queryUniverse.safeFindObject(id);
                    Attribute attribute = UniverseHelper.getPrimaryKey(axisObject);
                    if (attribute != null) {
                        request.addResultObject(attribute.getIdentifier());
                    }
                }
            }
        }
    }

    private void addAxisIfNotGroup(String id, ArrayList<String> axes, AggregateAwareContext awareContext) {
        // An id already present is not added twice.
        if (axes.contains(id)) {
            return;
        }
        BusinessObject object = queryUniverse.safeFindObject(id);
        // Objects that are groups in the given aware context, and primary key attributes, never
        // become axes.
        if (!referenceAnalyzer.isGroup(object, awareContext)) {
            if (!(object instanceof Attribute) || ((Attribute) object).getType() != AttributeType.PRIMARY_KEY) {
                axes.add(id);
            }
        }
    }

    private boolean requestContainsAllAxes(ArrayList<String> axes, SQLQueryTreeNode node) {
        // An axis counts as present when it is a result object or a drill scope object of the
        // request.
        BOQuery request = node.getRequest();
        for (String axisId : axes) {
            boolean bInResult = false;
            boolean bInScope = false;
            for (ResultObject res : request.getResultObjects()) {
                if (res.getIdentifier().equals(axisId)) {
                    bInResult = true;
                    break;
                }
            }
            if (!bInResult) {
                for (DrillScopeObject drill : request.getDrillScopeObjects()) {
                    if (drill.getIdentifier().equals(axisId)) {
                        bInScope = true;
                        break;
                    }
                }
            }
            // The first missing axis returns false; an empty axis list gives true.
            if (!bInResult && !bInScope) {
                return false;
            }
        }
        return true;
    }

    /**
     * Algorithm on sql query tree that finds splitted nodes due to having where conflict
     *
     * @param queryTreeNode
     */
    void splitFromHavingWhereConflict(SQLQueryTreeNode queryTreeNode) {
        // A request whose conditions mix row and group level filters is replaced by a UNION of the
        // combined requests built by HavingWhereSplitter.
        if (queryTreeNode.getRequest() != null) {
            BOReqConditionPart cp = ((BOQueryImpl) queryTreeNode.getRequest()).getConditionPart();

            // The aware context of the node decides which filters are group level.
            if (HavingWhereSplitter.isHavingWhereConflict(queryTreeNode.getAwareContext(), referenceAnalyzer, cp, queryUniverse)) {
                LOGGER.debug("SplitFromHavingWhereConflict");
                LOGGER.info("Having-Where conflict in the query");

                // Is the query contains a memberSelection?
                if (isQueryContainsMemberSelection(queryRootNode)) {
                    LOGGER.error("Having where conflict");
                    throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.HavingWhereConflict, null);
                }
                // The splitter fills this list with the requests to combine.
                ArrayList<BOQuery> Requests = new ArrayList<BOQuery>();
                HavingWhereSplitter.getHavingWhereCombinedRequests(Requests, queryTreeNode.getAwareContext(), referenceAnalyzer, cp,
                        queryUniverse);

                //add node children
                queryTreeNode.setRequestOperator(RequestOperator.UNION);
                // The union is marked as made by the split and loses its previous children.
                queryTreeNode.setUserOperator(false);
                queryTreeNode.clearChildren();
                BOQuery pReq = null;

                for (int i = 0; i < Requests.size(); i++) {
                    pReq = Requests.get(i);
                    // A null request in the list is reported as InternalError along with its
                    // index.
                    if (pReq == null) {
                        String message = "unexpected null request node at index " + i;
                        LOGGER.error(message);
                        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);

                    }

                    SQLQueryTreeNode child = new SQLQueryTreeNode((BOQueryImpl) pReq, this);
                    queryTreeNode.addChild(child);

                    // When splitting from having-where conflict, the regenerated node takes the same grouping
                    // information as the parent
                    SQLQueryTreeNode sqlChild = child;
                    // Each child takes the parent's grouping info.
                    sqlChild.copyGroupingInfo(queryTreeNode);

                    BOReqConditionPart pCP2 = ((BOQueryImpl) child.getRequest()).getConditionPart();
                    if (pCP2.getConditionTree() != null) {
                        addSubRequestNodes(child, pCP2.getConditionTree());
                    }
                    resolveAggregateAware(child);

                }

                // Business objects of the parent request are added to each child's context ruler,
                // so all children are resolved against the same objects.
                for (int i = 0; i < queryTreeNode.getChildCount(); i++) {
                    QueryTreeNode child = queryTreeNode.getChild(i);
                    if (child != null) {
                        addObjectsInContextRuler(queryTreeNode.getItemsOfRequest(), (SQLQueryTreeNode) child);
                    }
                }

                // With its request dropped, the node is a pure operator.
                queryTreeNode.setRequest(null);
            }
        }
        // The child count is read after any split, so new children are checked for conflicts as
        // well.
        int n = queryTreeNode.getChildCount();
        for (int i = 0; i < n; i++) {
            splitFromHavingWhereConflict((SQLQueryTreeNode) queryTreeNode.getChild(i));
        }
    }

    /**
     * Used only from  @splitFromHavingWhereConflict .
     *
     * @param itemsOfRequest
     * @param node
     * @throws QTInternalException
     */
    private void addObjectsInContextRuler(ArrayList<BusinessItem> itemsOfRequest, SQLQueryTreeNode node) {
        // Only BusinessObject items are added; operator nodes pass the items to their children.
        if (node.getRequest() != null) {
            for (BusinessItem item : itemsOfRequest) {
                if (item instanceof BusinessObject) {
                    ((BOQueryImpl) node.getRequest()).getContextRulerObjects().add(item.getIdentifier());
                }
            }
        }
        else {
            for (int i = 0; i < node.getChildCount(); i++) {
                QueryTreeNode child = node.getChild(i);
                if (child != null) {
                    addObjectsInContextRuler(itemsOfRequest, (SQLQueryTreeNode) child);
                }
            }
        }
    }

    /**
     * check if multiple datasources (qualifiers) then surround data source identifiers with qualifer in where clause if conditions exist on different qualifiers/databases<br>
     * if more than one qualifier in (unquoted) data source names, prepend datasource identifiers by qualifiers
     *
     * @param tree
     */
    protected void substituteSrcIdsByQualifiers(SQLQueryTreeNode tree) {
        // Request nodes and NULL-operator nodes have their statement rewritten with qualifiers;
        // every child is visited as well.
        if (tree.getRequest() != null || tree.getOperatorType() == RequestOperator.NULL) {
            String sql = ConnectionOverLoading.substituteSrcIdsByQualifiers(tree.getDataSourceScript(), dataFoundation);
            tree.sql.setStatement(sql);
        }

        for (int i = 0; i < tree.getChildCount(); i++) {
            SQLQueryTreeNode pChild = (SQLQueryTreeNode) tree.getChild(i);
            substituteSrcIdsByQualifiers(pChild);
        }
    }

    protected QTStatus runCustomDataSourceScript() {
        // The custom statement is used unchanged.
        String sqlStatement = ((QuerySpecImpl) getQuery()).getCustomDataSourceScript();

        // A root with no children gets the statement itself; otherwise each direct child gets the
        // same statement.
        if (queryRootNode.getChildCount() == 0) {
            queryRootNode.setDataSourceScript(sqlStatement);
        }

        for (QueryTreeNode child : queryRootNode.getChildren()) {
            child.setDataSourceScript(sqlStatement);
        }

        // Always returns OK.
        return QTStatus.OK;
    }

    public String generateDerivedTableDeclaration(DerivedTable derivedTable) {
        // Builds a native derived table declaration: decoded name, AS NATIVE, an opening
        // parenthesis, the quoted catalog, the quoted expanded SQL, the column schema, and a
        // closing parenthesis.
        StringBuilder retVal = new StringBuilder();

        //1-- derived table name
        QuerySQLDecoder decoder = new QuerySQLDecoder(queryUniverse, dataFoundation, null, null,
                queryUniverse.getSolver(),
                getQueryPromptDictionary().getPvlLocale());

        // The decoder adds quoting to the name only when it needs it.
        decoder.decodeAndProtectIfNeededSingleName(retVal, derivedTable);
        retVal.append(' ');

        //2-- AS NATIVE
        retVal.append("AS");
        retVal.append(' ');
        retVal.append("NATIVE");
        retVal.append(' ');

        //3-- (
        retVal.append('(');
        retVal.append(' ');

        //4-- "catalogName",
        retVal.append('"');
        // The cast requires a DataFederatorDataSource; a missing catalog raises CatalogNotDefined
        // with the source id.
        final DataFederatorDataSource sqlDataSource = (DataFederatorDataSource) derivedTable.getDataSource();
        String qualifier = DataFoundationHelper.getCatalog(sqlDataSource);

        if (qualifier != null) {
            retVal.append(qualifier);
            retVal.append('"');
            retVal.append(',');
            retVal.append('\n');
        }
        else {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CatalogNotDefined, null, sqlDataSource.getSourceId());
        }

        //5-- 'source express query'
        final String query = derivedTable.getExpression();
        // The derived table's SQL is expanded first, then single quotes are doubled so it fits in
        // a single-quoted literal; for example it's becomes it''s.
        String expendedQuery =
                queryUniverse.getSolver().getDataFoundationService().getDerivedTableExpandedSQL(query, dataFoundation);
        retVal.append('\'');
        retVal.append(SqlStringUtil.escapeQuoteToTwoQuotes(expendedQuery));
        retVal.append('\'');
        retVal.append(',');
        retVal.append('\n');

        //6-- AS ("column1" , "column2", "column3",..., "columnX";)
        generateSchema(decoder, derivedTable.getColumns(), retVal);
        // Closes the parenthesis opened after NATIVE.
        retVal.append(')');

        return retVal.toString();
    }

    /**
     * Iterate on columns and generate a declaration pattern
     *
     * @param decoder
     * @param columns
     * @param builder
     */
    static void generateSchema(final QuerySQLDecoder decoder, final List<Column> columns, final StringBuilder builder) {
        // Writes a space, then each column as a quoted name followed by its type, separated by a
        // comma and a space, and ends with a newline; an empty column list gives only the space
        // and the newline.
        builder.append(' ');
        boolean isFirst = true;
        for (final Iterator<Column> iterator = columns.iterator(); iterator.hasNext(); ) {
            final Column column = iterator.next();

            // No separator goes before the first column.
            if (isFirst) {
                isFirst = false;
            }
            else {
                builder.append(',');
                builder.append(' ');
            }

            // column name
            final StringBuilder builderColumnName = new StringBuilder();
            // The decoded name is wrapped in double quotes only on a side where one is missing; it
            // must be non-empty, since charAt(0) is read.
            decoder.decodeAndProtectIfNeededSingleName(builderColumnName, column);
            if (builderColumnName.charAt(0) != '"') {
                builder.append('"');
            }
            builder.append(builderColumnName);
            if (builderColumnName.charAt(builderColumnName.length() - 1) != '"') {
                builder.append('"');
            }
            builder.append(' ');

            // column data type
            final SQLDataType csType = column.getDataType();
            // The column's SQL type is converted to the target type, whose string form is
            // appended.
            DFDataType dfType = CS2DFTypeConverter.getDFDataType(csType);
            builder.append(dfType);

            // DECIMAL gets precision and scale, for example 10 and 2 give (10, 2); STRING gets
            // only the display size, and other types get no size.
            if (dfType.equals(DFDataType.DECIMAL)) {
                builder.append(' ');
                builder.append('(');
                builder.append(column.getDisplaySize());
                builder.append(',');
                builder.append(' ');
                builder.append(column.getDecimalDigits());
                builder.append(')');
            }
            else if (dfType.equals(DFDataType.STRING)) {
                builder.append(' ');
                builder.append('(');
                builder.append(column.getDisplaySize());
                builder.append(')');
            }
        }
        // A newline ends the schema before the closing parenthesis.
        builder.append('\n');
    }


    /**
     * A result object is valid only when it has an SQL binding with a result expression; otherwise
     * InvalidObjectDef names the object.
     */
    @Override
    protected void validateResultObject(BusinessObject object) throws QTInternalException {
        final SQLBinding sqlBinding = BindingHelper.getSQLBinding(object);

        // check that the qualification is valid and can be used in a query
        if (sqlBinding == null) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjectDef, null, object.getBusinessName());
        }

        // check that the select clause has been defined
        final BusinessSQLEncodedExpression expr = sqlBinding.getResult();
        if (expr == null) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjectDef, null, object.getBusinessName());
        }
    }

    /**
     * A filter is valid only when its SQL binding has a filter expression; otherwise
     * InvalidObjectDef names the filter.
     */
    @Override
    protected void validateFilter(Filter filter) throws QTInternalException {
        SQLBinding sqlBinding = BindingHelper.getSQLBinding(filter);
        // check that the where clause has been defined
        if (null == sqlBinding || null == sqlBinding.getFilter()) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjectDef, null, filter.getBusinessName());
        }
        final BusinessSQLEncodedExpression expr = sqlBinding.getFilter();
        if (null == expr) {
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjectDef, null, filter.getBusinessName());
        }
    }

    private void updateQuerySpecWithCustomFunctionsAndConstants() {
        // Runs only when the spec tree is a single query node. Each custom function or constant is
        // replaced by a volatile business object holding its SQL; the originals are removed, the
        // new objects are appended with their aliases, and sorts are remapped.
        if (querySpec.getQueriesTree() instanceof QueryDataNode) {
            // QS tree contains only a query, no dimension horizontal concatenations waited,
            // Generate SQL for - customFunction
            QueryDataNode queryNode = (QueryDataNode) querySpec.getQueriesTree();
            final BOQuery query = queryNode.getBOQuery();

            // Results are removed and added only after the loop, so the list is not changed while
            // it is iterated.
            List<ResultObject> resultObjects = query.getResultObjects();
            List<ResultObject> resultsToRemove = new ArrayList<ResultObject>();
            List<String> resultsToAdd = new ArrayList<String>();
            List<String> aliasToAdd = new ArrayList<String>();
            Map<String, String> mapCustomIdentifiers = new HashMap<String, String>();
            for (ResultObject resultObject : resultObjects) {
                String select = "";
                String extraTableId = "";
                // The function's SQL comes from its universe pattern and the decoded expression of
                // its extra-table object.
                if (resultObject instanceof CustomFunction) {
                    anyCustomFunctions = true;
                    CustomFunction customFunctionObject = (CustomFunction) resultObject;
                    CustomFunctionType customFunctionType = customFunctionObject.getType();
                    BusinessObject businessObject =
                            queryUniverse.getBusinessObjectFromIdentifier(customFunctionObject.getIdentifierFoxExtraTables());
                    SQLBinding sqlBinding = null;
                    // COUNT_STAR has no column, so no binding is decoded.
                    if (!customFunctionType.equals(CustomFunctionType.COUNT_STAR)) {
                        sqlBinding = BindingHelper.getSQLBinding(businessObject);
                        if (sqlBinding instanceof SQLBinding) {
                            DecoderResult decoderResult =
                                    EncodeDecodeHelper.decodeExpression(queryUniverse.getUniverse(), sqlBinding.getResult(),
                                            queryUniverse.getSolver(), getQueryPromptDictionary().getPvlLocale());
                            select = decoderResult.getDecodedExpression();
                        }
                    }

                    switch (customFunctionType) {
                        case SUM:
                        case MINIMUM:
                        case MAXIMUM:
                        case AVERAGE:
                        case COUNT_WITH_COLUMN:
                            // Need to replace %1 with column name
                            String fct = getFunctionPattern(customFunctionType);
                            // In the pattern every dollar becomes a percent, then the first " %1 "
                            // with its spaces is replaced by the decoded column; for example SUM(
                            // $1 ) with T.AMOUNT gives SUM(T.AMOUNT). quoteReplacement keeps any
                            // dollar or backslash in the column text literal.
                            select = fct.replace('$', '%').replaceFirst(" %1 ", Matcher.quoteReplacement(select));
                            break;
                        // Count distinct uses its own pattern and matches "%1 " with only a
                        // trailing space.
                        case COUNT_DISTINCT:
                            // Need to replace %1 with column name
                            select = prms.getSqlCountDistinct().replace('$', '%').replaceFirst("%1 ", Matcher.quoteReplacement(select));
                            break;
                        // COUNT_STAR puts * in place of the column in the count pattern.
                        default:
                            // result is fully written into select
                            select = prms.getSqlCount().replace('$', '%').replaceFirst(" %1 ", "*");
                            break;
                    }

                    // Need to add to tree extra table
                    if ((customFunctionObject.getIdentifierFoxExtraTables() != null) &&
                        (customFunctionObject.getIdentifierFoxExtraTables().length() > 0)) {
                        // A non-empty extra-table id marks the object whose referenced tables must
                        // join the query.
                        extraTableId = customFunctionObject.getIdentifierFoxExtraTables();
                    }
                }
                else if (resultObject instanceof CustomConstant) {
                    CustomConstant customConstant = (CustomConstant) resultObject;
                    select = customConstant.getConstantValue();
                    // Non-empty constants are quoted with embedded quotes doubled, so abc becomes
                    // 'abc'; null or empty constants are left as they are.
                    if ((select != null) && (select.length() > 0)) {
                        // add '' to constant, doubling embedded quotes
                        select = '\'' + SqlStringUtil.escapeQuoteToTwoQuotes(select) + '\'';
                    }
                    if ((customConstant.getIdentifierFoxExtraTables() != null) &&
                        (customConstant.getIdentifierFoxExtraTables().length() > 0)) {
                        extraTableId = customConstant.getIdentifierFoxExtraTables();
                    }
                }
                else
                    // not managed
                    if (resultObject instanceof ResultObject) {
                        // Any other result object stays in the request unchanged.
                        continue; // continue with ResultObject base class, mdx queries
                    }

                // Tables of every column referenced with its table in the extra object's result
                // expression are collected.
                List<Table> extraTables = new ArrayList<Table>();
                if (extraTableId.length() > 0) {
                    BusinessObject businessObject = queryUniverse.getBusinessObjectFromIdentifier(extraTableId);
                    if (businessObject != null) {
                        SQLBinding sqlBinding = BindingHelper.getSQLBinding(businessObject);
                        if (sqlBinding != null) {
                            for (ParsedPart parsedPart : sqlBinding.getResult().getParsedParts()) {
                                if (parsedPart instanceof ParsedReferencePart &&
                                    ((ParsedReferencePart) parsedPart).getReferenceType() == ReferenceType.COLUMN_AND_TABLE) {
                                    Column column = (Column) ((ParsedReferencePart) parsedPart).getReferencedObject();
                                    extraTables.add(column.getTable());
                                }
                            }
                        }
                    }
                }
                BusinessObject businessObjectVolatile;
                String where = "";
                // Functions become numeric measures with no filter; constants become string
                // dimensions with an empty filter text.
                if (resultObject instanceof CustomFunction) {
                    // Create new object
                    // Add binding

                    businessObjectVolatile =
                            getQueryUniverse().addVolatileBusinessObject(DataType.NUMERIC, QualificationType.MEASURE, select, null);
                }
                else {
                    businessObjectVolatile =
                            getQueryUniverse().addVolatileBusinessObject(DataType.STRING, QualificationType.DIMENSION, select, where);
                }
                // The new id and alias lists line up by index with the objects removed.
                resultsToAdd.add(businessObjectVolatile.getIdentifier());
                aliasToAdd.add(resultObject.getAliasName());
                resultsToRemove.add(resultObject);
                // Maps old ids to new ones for the sort remapping below.
                mapCustomIdentifiers.put(resultObject.getIdentifier(), businessObjectVolatile.getIdentifier());
                // The collected tables are added to the new object's binding so path finding joins
                // them.
                if ((extraTables != null) && (extraTables.size() > 0)) {
                    // Need to add to tree extra table
                    SQLBinding sqlBindingBusinessObjectVolatile = BindingHelper.getSQLBinding(businessObjectVolatile);
                    sqlBindingBusinessObjectVolatile.getExtraTables().addAll(extraTables);
                }
            }
            // Get again
            BOQuery query2 = ((QueryDataNode) querySpec.getQueriesTree()).getBOQuery();
            // query and query2 are both read from the same spec tree node; the originals are
            // removed before the new results are added.
            List<ResultObject> resultObjectsToUpdate = query.getResultObjects();
            resultObjectsToUpdate.removeAll(resultsToRemove);
            // New results keep the old alias when it is not null and are never stripping
            // candidates, so they always reach the SQL.
            for (int i = 0; i < resultsToAdd.size(); i++) {
                String resultToAdd = resultsToAdd.get(i);
                ResultObject qtResultObject = query2.addResultObject(resultToAdd);
                if (aliasToAdd.get(i) != null) {
                    qtResultObject.setAliasName(aliasToAdd.get(i));
                }
                qtResultObject.setQueryStrippingCandidate(false);
            }

            // update sort objects
            if ((mapCustomIdentifiers.size() > 0) && (query2.getSortObjects() != null) && (query2.getSortObjects().size() > 0)) {
                // A sort on a replaced custom object is pointed at its volatile object; other
                // sorts keep their ids.
                for (SortObject sort : query2.getSortObjects()) {
                    String newId = mapCustomIdentifiers.get(sort.getIdentifier());
                    if (newId != null) {
                        sort.setIdentifier(newId);
                    }
                }
            }

        }

        return;

    }

    public boolean isAnyCustomFunction() {
        // True once any custom function was processed in this generator.
        return anyCustomFunctions;
    }

    private String getFunctionPattern(CustomFunctionType type) {
        // Maps each function type to its universe SQL pattern; both count types share the count
        // pattern, and any other type gives null.
        switch (type) {
            case SUM:
                return prms.getSqlSum();
            case MINIMUM:
                return prms.getSqlMin();
            case MAXIMUM:
                return prms.getSqlMax();
            case AVERAGE:
                return prms.getSqlAvg();
            case COUNT_WITH_COLUMN:
                return prms.getSqlCount();
            case COUNT_STAR:
                return prms.getSqlCount();
            case COUNT_DISTINCT:
                return prms.getSqlCountDistinct();
            default:
                return null;
        }
    }

    public IncompatibleObjectsSplitter getQuerySplitter() {
        // Null until splitFromIncompatibleObjects has kept a splitter.
        return querySplitter;
    }
}
