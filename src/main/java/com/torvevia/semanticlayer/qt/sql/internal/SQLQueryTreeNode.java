/*
 * Represents one node of the SQL query tree. A leaf holds a request and produces a single SELECT,
 * while an operator node holds no request and combines its children's SQL. Construction reads the
 * first binding set's data foundation, the prompts, the data source parameters, and the shortcut
 * and outer-join behaviour, then creates an SQLStatement that shares aliasColumns. Path finding
 * (parseMainPath, findMainPath) turns request items into initial tables, then into final tables
 * and joins through the graph analyser's PathFinder, which may apply stored contexts or ask for
 * contexts to prompt. generateDataSourceScript then hands the leaf to SQLSelectGenerator, and
 * operator nodes use SQLOperatorsGenerator; derived tables met while decoding SQL become WITH
 * clauses.
 */
package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.Context;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.sql.OuterBehavior;
import com.torvevia.mds.services.sql.OuterBehaviorTool;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.helpers.ValidationStream;
import com.torvevia.semanticlayer.qt.internal.CompatibilityAnalyzerImpl;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QTInternalException;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.internal.ResultColumnInfo;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoderResult;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AliasType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.sql.enums.internal.ShortCutBehavior;
import com.torvevia.semanticlayer.qt.sql.enums.internal.SqlPart;
import com.torvevia.semanticlayer.qt.sql.internal.setanalysis.SetFacade;
import com.torvevia.semanticlayer.qt.sql.msu.ViewDefinition;
import com.torvevia.semanticlayer.qt.sql.rewriting.IndexAwareOptimizer;
import com.torvevia.semanticlayer.qt.sql.rewriting.InflatedResultsCorrector;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphException;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.parameter.ContextParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SQLQueryTreeNode
  extends QueryTreeNode
{
  private static final ILogger LOGGER = LoggerManager.getLogger(SQLQueryTreeNode.class.getCanonicalName());

  /**
   * Statement under construction for this node. It is created at the end of init with the same
   * aliasColumns list instance, and getFrom and getWhere hand out its internal buffers for direct
   * appending.
   */
  public SQLStatement sql = null;

  /**
   * Starts from OuterBehaviorTool's reading of the data source parameters, and is forced to ANSI92
   * in init when the data foundation's ANSI92 dynamic parameter is true.
   */
  private OuterBehavior outerBehavior = OuterBehavior.NONE;
  private final ArrayList<String> filtersInFrom;
  /**
   * Ordered by table identifier through the comparator given in the constructors, so iteration
   * order is stable, and two tables with equal identifiers share a single key.
   */
  private final Map<Table, Table> restrictionsInFrom;

  protected PrmProperties prms;

  protected final ArrayList<String> aliasColumns;

  /**
   * sortUuids and sortOrders are parallel lists: entry i of one always pairs with entry i of the
   * other, and every method here adds to or clears both together.
   */
  protected final ArrayList<String> sortUuids;
  protected final ArrayList<SortType> sortOrders;

  protected final ArrayList<String> originalResultsUuids;

  /**
   * A null value means that no context is applied; getAppliedContexts turns an empty list into
   * null so that callers see only one form.
   */
  protected ArrayList<Context> appliedContexts;

  protected DataFoundation dataFoundation;

  /**
   * usefulJoins and finalTables hold the path finder's result. initialTables holds the tables
   * referenced directly by the request items, and contextRulerTables holds extra tables that guide
   * context selection.
   */
  protected final ArrayList<Join> usefulJoins;
  protected final ArrayList<Table> initialTables;

  protected final ArrayList<Table> finalTables;
  protected final ArrayList<Table> contextRulerTables;

  /**
   * Stays null until parseMainPath, findMainPath or the aggregate-aware re-initialisation creates
   * it; applyContexts does nothing while it is null.
   */
  protected GraphAnalyser.PathFinder PF = null;
  protected ArrayList<Context> contextsToPrompt;

  protected ArrayList<GraphAnalyser.ContextCompatibility> contextsCompatibilities;
  protected boolean isCartesianProduct;

  protected GraphAnalyser.ShortcutApplication shortcutApplication = GraphAnalyser.ShortcutApplication.ShortestPath;
  /**
   * Makes sure the request's stored context identifiers are tried at most once per node; copyNode
   * resets it so that a copy retries them.
   */
  protected boolean queryContextsHaveBeenProcessed;

  protected AggregateAwareContext awareCtx = null;

  /**
   * Maps each table to the name written in the SQL. It is seeded from the generator's mappings,
   * and addLocalAlias overwrites entries with generated Sub__, View__ or Table__ names.
   */
  protected final HashMap<Table, String> tableMapping;

  protected final List<String> viewList = new ArrayList<String>();

  /**
   * A key marks a table that has a local alias. The value is non-null only for VIEW aliases, which
   * carry the view's select and where parts.
   */
  protected final Map<Table, ViewDefinition> localAliases = new HashMap<Table, ViewDefinition>();

  /**
   * Indentation prefix for this node's SQL, five spaces per level of request-bearing ancestor (see
   * setTabulation).
   */
  protected String tabulation = "";

  protected ContextParameter contextParameter = null;

  protected RankCondition analyticalFuncCondition = null;
  /**
   * The value -1 means the level has not been set through setJoinLevel.
   */
  protected int joinLevel = -1;
  protected DataSource dataSource = null;

  protected CompatibilityAnalyzerImpl compatibilityAnalyzer;
  protected ReferenceAnalyzer referenceAnalyzer;

  protected Condition requestCondition;
  /**
   * Deduplicated by identity in addWithTable. It holds DerivedTable, SetFacade or
   * BOQueryImpl.ValueBasedView objects, and buildWithClauses turns them into the WITH prefix.
   */
  protected final ArrayList<Object> withTables = new ArrayList<Object>();

  protected QueryColumnContainer queryColumnContainer = new QueryColumnContainer();

  /**
   * Snapshots filled by savePath so that a path can be compared against, or restored after, a
   * later path computation.
   */
  protected List<Table> savedInitialTables = new ArrayList<Table>();
  protected List<Join> savedUsefulJoins = new ArrayList<Join>();
  protected List<Table> savedFinalTables = new ArrayList<Table>();
  protected String viewName;

  public void setViewName(String name) {
	  viewName = name;
  }
  
  public String getViewName() {
	  return viewName;
  }
  
  /**
   * Describes how one column relates to a child request in a join. It records the child request
   * index, whether the column lives in that child, whether it is a joined column, its alias, and
   * whether it is a blob index column.
   */
  public class JoinColumnInfo{
	  final int childRequestIndex;
	  final boolean isInChildRequest;
	  final boolean isJoinedColumn;
	  final String aliasColumn;
	  final boolean isBlobIndexColumn;
	  public JoinColumnInfo(boolean isInChildRequest, int requestIndex, boolean isJoinedColumn, String aliasColumn,boolean isBlobIndexColumn){
		  this.isInChildRequest=isInChildRequest;
		  this.childRequestIndex=requestIndex;
		  this.isJoinedColumn=isJoinedColumn;
		  this.aliasColumn=aliasColumn;
		  this.isBlobIndexColumn=isBlobIndexColumn;
	  }
	  public String getAliasColumn(){
		  return aliasColumn;
	  }
  }
  /**
   * Created lazily by getMapJoinColumnsInfo and keyed by an integer index into the per-key column
   * lists.
   */
  protected HashMap<Integer, ArrayList<JoinColumnInfo>> childColumnsInfo = null;
  public JoinColumnInfo createColumnInfo(boolean isInChildRequest, int requestIndex, boolean isJoinedColumn, String aliasColumn,boolean isBlobIndexColumn){
	  return new JoinColumnInfo(isInChildRequest,requestIndex,isJoinedColumn,aliasColumn, isBlobIndexColumn);
  }

  /**
   * Creates the map on first call, so the result is never null and later calls return the same
   * instance.
   */
  public HashMap<Integer, ArrayList<JoinColumnInfo>> getMapJoinColumnsInfo(){
	  if(childColumnsInfo==null)
		  childColumnsInfo=new HashMap<Integer, ArrayList<JoinColumnInfo>>();
		return childColumnsInfo;
  }

  protected Map<Object, String> columnAliasMap = new HashMap<Object, String>();

  /**
   * Builds a leaf node for the request with no request condition.
   */
  public SQLQueryTreeNode(BOQueryImpl query, SQLQueryGenerator queryGenerator)
  {
    this(query, queryGenerator, null);
  }

  /**
   * Leaf constructor. The collections are created before init runs, because init, through
   * createMappingAndLocalAliases and addLocalAlias, fills tableMapping and localAliases, and the
   * data source must be set before init reads its parameters.
   */
  public SQLQueryTreeNode(BOQueryImpl request, SQLQueryGenerator queryGenerator, Condition condition)
  {
    super(queryGenerator, request, RequestOperator.NULL, false, queryGenerator.getCurrentStopwatch());

    filtersInFrom = new ArrayList<String>();
    restrictionsInFrom = new TreeMap<Table, Table>(new Comparator<Table>()
    {
      @Override
	public int compare(Table o1, Table o2)
      {
        return o1.getIdentifier().compareTo(o2.getIdentifier());
      }

    });

    aliasColumns = new ArrayList<String>();

    sortUuids = new ArrayList<String>();
    sortOrders = new ArrayList<SortType>();

    originalResultsUuids = new ArrayList<String>();

    appliedContexts = null;
    dataFoundation = null;

    usefulJoins = new ArrayList<Join>();
    initialTables = new ArrayList<Table>();

    finalTables = new ArrayList<Table>();
    contextRulerTables = new ArrayList<Table>();

    contextsToPrompt = new ArrayList<Context>();
    contextsCompatibilities = new ArrayList<GraphAnalyser.ContextCompatibility>();
    isCartesianProduct = false;

    shortcutApplication = GraphAnalyser.ShortcutApplication.ShortestPath;
    queryContextsHaveBeenProcessed = false;

    awareCtx = null;
    tableMapping = new HashMap<Table, String>();

    dataSource = queryUniverse.getDataSource();
    requestCondition = condition;
    init();
  }

  /**
   * Operator-node constructor. The request passed to the base class is null, so init skips alias
   * creation, and updateSortsOfRequest leaves the sort lists empty.
   */
  public SQLQueryTreeNode(RequestOperator Op, SQLQueryGenerator queryGenerator, boolean bUserOperator)
  {
    super(queryGenerator, null, Op, bUserOperator, queryGenerator.getCurrentStopwatch());

    filtersInFrom = new ArrayList<String>();
    restrictionsInFrom = new TreeMap<Table, Table>(new Comparator<Table>()
    {
      @Override
	public int compare(Table o1, Table o2)
      {
        return o1.getIdentifier().compareTo(o2.getIdentifier());
      }

    });

    aliasColumns = new ArrayList<String>();

    sortUuids = new ArrayList<String>();
    sortOrders = new ArrayList<SortType>();

    originalResultsUuids = new ArrayList<String>();

    appliedContexts = null;

    usefulJoins = new ArrayList<Join>();
    initialTables = new ArrayList<Table>();

    finalTables = new ArrayList<Table>();
    contextRulerTables = new ArrayList<Table>();

    contextsToPrompt = new ArrayList<Context>();
    contextsCompatibilities = new ArrayList<GraphAnalyser.ContextCompatibility>();
    isCartesianProduct = false;

    shortcutApplication = GraphAnalyser.ShortcutApplication.ShortestPath;
    queryContextsHaveBeenProcessed = false;

    awareCtx = null;
    tableMapping = new HashMap<Table, String>();

    dataSource = queryUniverse.getDataSource();
    requestCondition = null;
    init(bUserOperator);
  }

  @Override
public void init()
  {
    init(false);
  }

  /**
   * Order matters here: the base init runs first, the prompt dictionary is set before universe
   * prompts are added, prms are loaded before the shortcut and outer-join settings are derived,
   * and the generator's mappings are copied before synchronisation aliases are added so they do
   * not overwrite those aliases.
   */
  private void init(boolean bUserOperator)
  {
    super.init();

    // Only the first binding set is considered; when it is not an SQLBindingSet, dataFoundation
    // stays null, and the data-foundation prompts are skipped.
    BindingSet bindingSet = queryUniverse.getUniverse().getBindingSets().get(0);
    dataFoundation = bindingSet instanceof SQLBindingSet ? ((SQLBindingSet) bindingSet).getDataFoundation() : null;

    setPromptDictionnary(getSQLGenerator().getQueryPromptDictionary());

    if (dataFoundation != null) {
      promptDictionary.addUniversePrompts(dataFoundation.getPrompts());
    }

    if ((this.queryUniverse != null) && (this.queryUniverse.getUniverse() != null)) {
      promptDictionary.addUniversePrompts(this.queryUniverse.getUniverse().getPrompts());
    }
    promptDictionary.addUniversePrompts(UniverseHelper.getPrompFromHanaVariables(this.queryUniverse.getUniverse()));

    compatibilityAnalyzer = getSQLGenerator().getCompatibilityAnalyzer();
    referenceAnalyzer = compatibilityAnalyzer.getReferenceAnalyzer();

    parentNode = null;
    contextParameter = null;
    isUserOperator = bUserOperator;
    joinAxisUuids.clear();
    analyticalFuncCondition = null;
    tabulation = "";

    updateSortsOfRequest();

    prms = queryUniverse.getDataSourcePrms(dataSource);

    // Translates the universe's shortcut setting into the path finder's mode. For example,
    // "Global" gives ShortcutApplication.Global, and a missing parameter gives SUCCESSIVE, which
    // maps to Successive.
    switch (getShortcutBehaviour())
    {
      case GLOBAL:
        shortcutApplication = GraphAnalyser.ShortcutApplication.Global;
        break;
      case SUCCESSIVE:
        shortcutApplication = GraphAnalyser.ShortcutApplication.Successive;
        break;
      default:
        shortcutApplication = GraphAnalyser.ShortcutApplication.ShortestPath;
    }

    outerBehavior = OuterBehaviorTool.getOuterBehavior(prms);
    if (DataFoundationHelper.getDynamicParameterAsBoolean(dataFoundation, DynamicParametersDictionary.ANSI92, false)) {
      outerBehavior = OuterBehavior.ANSI92;
    }

    if (null != request) {
      createMappingAndLocalAliases();
      // For subqueries, every table under each correlated axis gets a fresh Sub__ alias name in
      // tableMapping. The subquery then refers to its own alias of these tables, not to the name
      // copied from the generator.
      if (request.getRequestType() != QueryType.MAIN_QUERY)
      {
        BOSubQuery subRequest = (BOSubQuery) request;
        for (String axisUuid : subRequest.getCorrelatedAxis())
        {
          BusinessObject axis = queryUniverse.safeFindObject(axisUuid);
          ArrayList<Table> axisTables = new ArrayList<Table>();
          referenceAnalyzer.getDownwardTables(axis, axisTables, null);
          for (Table axisTable : axisTables) {
            addLocalAlias(AliasType.SYNCHRONISATION, axisTable, null);
          }
        }
      }

    }

    // The statement receives aliasColumns itself, so addColumnAlias and clearColumnsAliases act
    // directly on the statement's aliases.
    sql = new SQLStatement(getSQLGenerator(), aliasColumns);
    sql.clear();
  }

  @Override
public PrmProperties getPRMProperties()
  {
    return prms;
  }

  @Override
public DataFoundation getDataFoundation()
  {
    return dataFoundation;
  }

  @Override
public AggregateAwareContext getAwareContext()
  {
    return awareCtx;
  }

  public SQLQueryGenerator getSQLGenerator()
  {
    return (SQLQueryGenerator) queryGenerator;
  }

  public ReferenceAnalyzer getReferenceAnalyzer()
  {
    return referenceAnalyzer;
  }

  public OuterBehavior getOuterBehavior()
  {
    return outerBehavior;
  }

  public ArrayList<String> getFiltersInFrom()
  {
    return filtersInFrom;
  }

  public Map<Table, Table> getRestrictionsInFrom()
  {
    return restrictionsInFrom;
  }

  public HashMap<Table, String> getTableMapping()
  {
    return tableMapping;
  }

  public StringBuilder getFrom()
  {
    return sql.from;
  }

  public StringBuilder getWhere()
  {
    return sql.where;
  }

  public String getTabulation()
  {
    return tabulation;
  }

  public void setTabulation(String tab)
  {
    tabulation = tab;
  }

  public ArrayList<Join> getUsefulJoins()
  {
    return usefulJoins;
  }

  public List<Table> getFinalTables() {
    return finalTables;
  }

  public boolean isReverseTableWeight()
  {
    return prms.isReverseTableWeight();
  }

  public RankCondition getAnalyticalFuncCondition() {
    return analyticalFuncCondition;
  }

  public void setAnalyticalFuncCondition(RankCondition cond) {
    analyticalFuncCondition = cond;
  }

  public int getJoinLevel() {
    return joinLevel;
  }

  public void setJoinLevel(int nLevel) {
    joinLevel = nLevel;
  }

  public Condition getRequestCondition() {
    return requestCondition;
  }

  public final void setRequestCondition(Condition condition) {
    requestCondition = condition;
  }

  public ArrayList<Table> getInitialTables()
  {
    return initialTables;
  }

  public GraphAnalyser.ShortcutApplication getShortcutApplication()
  {
    return shortcutApplication;
  }

  /**
   * Runs in a fixed order: it settles the final tables, lets IndexAwareOptimizer rework them, and
   * optionally corrects inflated results. It then has SQLSelectGenerator write the clauses into
   * sql.
   */
  @Override
public void generateDataSourceScript()
    throws QTException
  {
    findMainPath();

    IndexAwareOptimizer indexAwareOptimizer = new IndexAwareOptimizer(this);
    indexAwareOptimizer.optimize(finalTables);

    // Correction is tried only when the data foundation has an SQL control and the universe's
    // TRUST_CARDINALITIES parameter is true. When the corrector reports a change, the whole
    // subtree is rebuilt with the same applied contexts.
    if ((dataFoundation != null) && (dataFoundation.getSqlControl() != null) &&
      (UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.TRUST_CARDINALITIES, false)))
    {
      InflatedResultsCorrector corrector = new InflatedResultsCorrector(this);

      if (corrector.correctInflatedResults())
      {
        initWithSameContextsAndAgregateAware(this, getAppliedContexts());
      }
    }

    SQLSelectGenerator selectGenerator = new SQLSelectGenerator(this);
    selectGenerator.generateSelectClauses(sql);
  }

  /**
   * Both helpers create a new SQLSelectGenerator on this node for each call, so they always see
   * the node's current mapping and tables.
   */
  public void buildOneCondition(StringBuilder buffer, Condition condition) throws QTException {
    SQLSelectGenerator selectGenerator = new SQLSelectGenerator(this);
    selectGenerator.buildOneCondition(buffer, condition);
  }

  public void writeTableDeclaration(Table table, StringBuilder buffer) {
    SQLSelectGenerator selectGenerator = new SQLSelectGenerator(this);
    selectGenerator.buildTableDeclaration(buffer, table);
  }

  /**
   * Walks the subtree depth-first. For each leaf it resolves aggregate awareness, rebuilds items
   * and initial tables, creates a new path finder without context ruler tables, applies the given
   * contexts and recomputes the path. Operator nodes only pass the call on to their children.
   */
  private void initWithSameContextsAndAgregateAware(SQLQueryTreeNode leaf, List<Context> contexts)
  {
    if (leaf.getRequest() != null)
    {
      getSQLGenerator().resolveAggregateAware(leaf);

      leaf.buildAllItemsInRequest();
      leaf.buildInitialTables();
      leaf.PF = getSQLGenerator().getGraphAnalyser().newPathFinder(leaf.initialTables, null, shortcutApplication,
        queryUniverse.getUniverse(), getCurrentStopwatch());
      leaf.applyContexts(contexts);
      leaf.findMainPath();
    }

    for (QueryTreeNode child : leaf.getChildren())
      initWithSameContextsAndAgregateAware((SQLQueryTreeNode) child, contexts);
  }

  // Strips every @cast(...) call from the generated SQL of the leaf nodes.
  protected void removeGtypeFunctions()
  {
    int lCount = getChildCount();

    if (lCount > 0)
    {
      QueryTreeNode child = null;

      for (int i = 0; i < lCount; i++)
      {
        child = getChild(i);
        if (child != null) {
          ((SQLQueryTreeNode) child).removeGtypeFunctions();
        }
      }
    }
    else
    {
      SQLString sGTYPE = new SQLString("@cast");

      SQLString sSqlNoGType = new SQLString(sql.getAsString());

      String sEmpty = "";

      SQLString.Position pos = sSqlNoGType.begin();

      int nRemovedFunctions = 0;

      // skipBOFunction moves pos past the call. The span is removed only when pos then sits on
      // ')', and pos goes back to the start of the removed span, because the text after it has
      // shifted there. When no ')' is found, pos stays where skipBOFunction left it, so the search
      // still moves forward.
      while ((!pos.isAtEnd()) && (sSqlNoGType.find(sGTYPE, pos, StringSearchType.CASE_INSENSITIVE)))
      {
        SQLString.Position posBegin = pos.copy();

        sSqlNoGType.skipBOFunction(pos);
        if ((!pos.isAtEnd()) && (pos.value() == ')'))
        {
          pos.next();
          SQLString.Position posEnd = pos.copy();

          sSqlNoGType.replace(posBegin, posEnd, sEmpty);

          pos = posBegin.copy();

          nRemovedFunctions++;
        }
      }

      // The statement is replaced only when at least one call was removed, which leaves untouched
      // SQL as it was.
      if (nRemovedFunctions > 0)
        sql.setStatement(sSqlNoGType.toString());
    }
  }

  /**
   * Only leaves may receive an externally supplied script; any node with children gets an internal
   * error logged and thrown.
   */
  @Override
public void setDataSourceScript(String script)
  {
    if (getChildCount() != 0) {
      String message = "no children for data source script";
      LOGGER.error(message);
      throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
    }

    sql.setStatement(script);
  }

  /**
   * Same as setDataSourceScript but without the leaf check.
   */
  protected void setDataSourceScriptForFederatedTable(String script)
  {
    sql.setStatement(script);
  }

  /**
   * The full statement is built first and the WITH prefix is added afterwards. getCopySql stops
   * before the WITH step, so its text has no WITH clause.
   */
  private String getFinalSql()
  {
    sql.buildFullStatement();
    sql.appendWith();
    return sql.getAsString();
  }
  
  public String getCopySql()
  {
    sql.buildFullStatement();
    return sql.getAsString();
  }

  public void getSqlWithoutOrderBy(StringBuilder buffer)
  {
    sql.buildStatementWithoutOrderBy(buffer);
  }

  public void getSubQuerySql(StringBuilder sqlBuffer)
  {
    sql.buildSubQuerySql();
    sqlBuffer.append(sql.getAsString());
  }

  @Override
  public String getDataSourceScript()
  {
    return getFinalSql();
  }

  @Override
public QueryTreeNode.QueryScriptType getDataSourceScriptType()
  {
    return QueryScriptType.SQL;
  }

  /**
   * Reads the identifier from the universe's current data source, whereas getDataSourceEx reads
   * the dataSource field captured at construction.
   */
  @Override
public String getDataSource()
  {
    return queryUniverse.getDataSource().getIdentifier();
  }

  public String getDataSourceEx()
  {
    return dataSource.getIdentifier();
  }

  public SQLDataSource getSQLDataSource()
  {
    return (SQLDataSource) dataSource;
  }

  /**
   * True when the generator does not express joins in SQL and an operator node in this subtree is
   * a JOIN.
   */
  protected boolean isGroupingSetSplitByJoin()
  {
    return (!getSQLGenerator().joinBySql()) && (containsOperator(RequestOperator.JOIN));
  }

  /**
   * Resets both maps from the generator. Each generator-level local alias becomes a key with a
   * null view definition here, so isLocalAlias reports it, but it carries no view parts.
   */
  protected void createMappingAndLocalAliases()
  {
    tableMapping.clear();
    localAliases.clear();

    tableMapping.putAll(getSQLGenerator().getAllTableMappings());

    for (Table table : getSQLGenerator().getLocalAliases().keySet())
    {
      localAliases.put(table, null);
    }
  }

  /**
   * Only ancestors that hold a request add a level, so operator nodes do not indent. For example,
   * a leaf whose parents are an operator node and then a request node gets level 1, which is five
   * spaces.
   */
  public void setTabulationFromLevel()
  {
    int nLevel = 0;

    for (QueryTreeNode pParent = getParent(); pParent != null; pParent = pParent.getParent())
    {
      if (pParent.getRequest() != null) {
        nLevel++;
      }
    }
    setTabulation(nLevel);
  }

  protected void setTabulation(int nIndents)
  {
    if (nIndents == 0)
    {
      tabulation = "";
    }
    else
    {
      StringBuilder builder = new StringBuilder();

      for (int indentN = 0; indentN < nIndents; indentN++) {
        builder.append("     ");
      }
      tabulation = builder.toString();
    }
  }

  /**
   * Returns false at once on any leaf, so only operator nodes are matched: first this node, then
   * its descendants depth-first.
   */
  protected boolean containsOperator(RequestOperator operator)
  {
    if (getRequest() != null) {
      return false;
    }
    if (getOperatorType() == operator) {
      return true;
    }
    for (QueryTreeNode child : getChildren())
    {
      if (((SQLQueryTreeNode) child).containsOperator(operator)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Checked in order: a non-grouping-set node gives NONE; a join split, any synchronization, or
   * one node per grouping set gives SPLIT. Using UNION, MINUS or INTERSECTION when prms has no
   * expression for it also gives SPLIT. Otherwise KEYWORD is used when the grouping-set SQL is
   * defined and bCondWithGroupChanged is false, and UNION in every remaining case.
   */
  @Override
public GroupingGeneration getGroupingGeneration(boolean bCondWithGroupChanged)
  {
    if (requestOperator != RequestOperator.GROUPING_SET)
      return GroupingGeneration.NONE;
    if ((isGroupingSetSplitByJoin()) || (containsOperator(RequestOperator.SYNCHRONIZATION)) ||
      (getSQLGenerator().getQuery().isOneNodePerGroupingSet()))
    {
      return GroupingGeneration.SPLIT;
    }

    if (((prms.getUnionExpression().length() == 0) && (containsOperator(RequestOperator.UNION))) ||
      ((prms.getMinusExpression().length() == 0) && (containsOperator(RequestOperator.MINUS))) ||
      ((prms.getIntersectExpression().length() == 0) && (containsOperator(RequestOperator.INTERSECTION))))
    {
      return GroupingGeneration.SPLIT;
    }

    if (!bCondWithGroupChanged) {
      if (prms.getGroupingSetSql().length() > 0) {
        return GroupingGeneration.KEYWORD;
      }
    }
    return GroupingGeneration.UNION;
  }

  /**
   * Copies path and context state from another SQL node. Applied contexts are appended to an
   * existing list rather than replacing it, the prompt and compatibility lists are new copies, and
   * the processed flag is reset.
   */
  @Override
public void copyNode(QueryTreeNode srcNode)
  {
    super.copyNode(srcNode);

    SQLQueryTreeNode sqlNode = (SQLQueryTreeNode) srcNode;

    contextParameter = sqlNode.contextParameter;
    isCartesianProduct = sqlNode.isCartesianProduct;

    initialTables.clear();
    initialTables.addAll(sqlNode.initialTables);

    finalTables.clear();
    finalTables.addAll(sqlNode.finalTables);

    if (sqlNode.appliedContexts != null) {
      if (appliedContexts == null)
        appliedContexts = new ArrayList<Context>();
      appliedContexts.addAll(sqlNode.appliedContexts);
    }
    else {
      appliedContexts = null;
    }
    contextsToPrompt = new ArrayList<Context>();
    if (sqlNode.contextsToPrompt != null)
      contextsToPrompt.addAll(sqlNode.contextsToPrompt);
    contextsCompatibilities = new ArrayList<GraphAnalyser.ContextCompatibility>();
    if (sqlNode.contextsCompatibilities != null) {
      contextsCompatibilities.addAll(sqlNode.contextsCompatibilities);
    }
    queryContextsHaveBeenProcessed = false;
  }

  /**
   * Also stores null back into the field when the list is empty, so every later read sees null
   * too.
   */
  @Override
public List<Context> getAppliedContexts()
  {
    if ((appliedContexts != null) && (appliedContexts.isEmpty()))
    {
      appliedContexts = null;
    }
    return appliedContexts;
  }

  @Override
public String toString()
  {
    // Operator nodes print their operator followed by the children's own toString output; leaves
    // print the statement.
    if (children.size() > 0) {
      StringBuilder builder = new StringBuilder();

      builder.append(requestOperator);
      builder.append(children);
      return builder.toString();
    }

    return sql.toString();
  }

  /**
   * Each call draws a new id, so a second alias for the same table replaces the earlier name in
   * tableMapping. For VIEW, an existing definition gains the new select parts and takes the new
   * where part only when that part is non-null; viewef must be non-null in this case.
   */
  protected void addLocalAlias(AliasType aliasType, Table table, ViewDefinition viewef)
  {
    StringBuilder builder = new StringBuilder();

    switch (aliasType)
    {
      case SYNCHRONISATION:
        builder.append("Sub__");
        builder.append(queryUniverse.getIdGenerator().newId());
        tableMapping.put(table, builder.toString());
        localAliases.put(table, null);
        break;
	  case VIEW:
        builder.append("View__");
        builder.append(queryUniverse.getIdGenerator().newId());
        tableMapping.put(table, builder.toString());
        ViewDefinition existingViewDef = localAliases.get(table);
		if(null != existingViewDef){
            existingViewDef.getSelectPart().addAll(viewef.getSelectPart());
            if(null != viewef.getWherePart())
            	existingViewDef.setWherePart(viewef.getWherePart());
		}else{
		    localAliases.put(table, viewef);
		}
		break;
      case COMPLEX_NAME:
        builder.append("Table__");
        builder.append(queryUniverse.getIdGenerator().newId());
        tableMapping.put(table, builder.toString());
        localAliases.put(table, null);
        break;
    }
  }

  public boolean isLocalAlias(Table table)
  {
    return localAliases.containsKey(table);
  }

  protected Map<Table, ViewDefinition> getLocalAliases()
  {
    return localAliases;
  }

  /**
   * For leaves, it builds the initial and context ruler tables and returns early when the universe
   * or the data source parameters switch the path finder off, leaving finalTables as the copy made
   * by buildInitialTables. Otherwise it runs the path finder and records the outcome.
   */
  public void parseMainPath() throws QTInternalException {
    isCartesianProduct = false;

    if (request != null)
    {
      buildInitialTables();
      buildContextRulerTables();

      if (queryUniverse.isPathFinderOff()) {
        return;
      }
      if (prms.isPathFinderOff()) {
        return;
      }
      try
      {
        PF = getSQLGenerator().getGraphAnalyser().newPathFinder(initialTables, contextRulerTables, shortcutApplication,
          queryUniverse.getUniverse(), getCurrentStopwatch());

        // When the request's stored contexts cannot be applied (an unknown identifier or a
        // GraphException), a new path finder replaces the one on which the attempt was made.
        if (!tryToApplyQueryContexts())
        {
          PF = getSQLGenerator().getGraphAnalyser().newPathFinder(initialTables, contextRulerTables, shortcutApplication,
            queryUniverse.getUniverse(), getCurrentStopwatch());
        }

        PF.setValidationStream(ValidationStream.getValidationStream());

        GraphAnalyser.PathFinderState pfState = PF.findPath();

        // HappyEnd stores the tables, joins and applied contexts. NeedCartesianProductState only
        // sets the flag, and NeedOfContexts records the contexts to prompt along with their
        // compatibilities.
        switch (pfState)
        {
          case HappyEnd:
            finalTables.clear();
            finalTables.addAll(PF.getFinalTables());
            usefulJoins.clear();
            usefulJoins.addAll(PF.getFinalJoins());

            setAppliedContexts(PF.getAppliedContexts());
            break;
          case NeedCartesianProductState:
            isCartesianProduct = true;
            break;
          case NeedOfContexts:
            setContextsToPrompt(PF.getUsefulContexts(), PF.getContextsCompatibilities());
            break;
          // An abort throws only when a cartesian product exists and was refused; any other abort
          // leaves the node's tables as they were and returns normally.
          case AbortUser:
            if ((PF.isAnyCartesianProduct()) &&
              (PF.getCartesianProductState() == GraphAnalyser.CartesianProductState.Refused)) {
              throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CartesianRefused, null);
            }

            break;
          case FatalError:
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, pfState);
          default:
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, pfState);
        }
      }
      catch (GraphException ex)
      {
        // InvalidTable and IncompatibleCombination get their own error codes; every other graph
        // error becomes an internal error carrying the original exception.
        switch (ex.getError())
        {
          case InvalidTable:
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidTable, ex, ex.getMessage());
          case IncompatibleCombination:
            throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.IncompatibleObjects, ex, ex.getMessage());
        }

        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, ex, ex.getMessage());
      }
    }

    for (QueryTreeNode childNode : getChildren())
      ((SQLQueryTreeNode) childNode).parseMainPath();
  }

  /**
   * Returns true when the request stores no context identifiers, or when they were already
   * processed. The flag is set before the attempt, so a later call returns true even after a
   * failure. A single unknown identifier aborts before any context is applied.
   */
  private boolean tryToApplyQueryContexts()
  {
    boolean bFailure = false;

    List<String> previousContexts = ((BOQueryImpl) request).getContextIdentifiers();
    if ((previousContexts == null) || (previousContexts.size() == 0)) {
      return true;
    }

    if (queryContextsHaveBeenProcessed)
    {
      return true;
    }
    queryContextsHaveBeenProcessed = true;

    ArrayList<Context> contexts = new ArrayList<Context>();

    for (String idContext : previousContexts)
    {
      Context context = DataFoundationHelper.getContextByIdentifier(dataFoundation, idContext);

      if (context == null)
      {
        bFailure = true;
        break;
      }
      contexts.add(context);
    }

    if (!bFailure) {
      try
      {
        PF.applyContexts(contexts);
      }
      catch (GraphException ex)
      {
        bFailure = true;
      }
    }
    return !bFailure;
  }

  /**
   * Builds the initial tables when none exist. With a single table, or with the path finder off,
   * the final tables are the initial ones. Otherwise it runs the path finder unless it already
   * ended in HappyEnd, and any other end state throws. Returns the number of final tables.
   */
  protected int findMainPath()
  {
    if (initialTables.size() == 0) {
      buildInitialTables();
    }
    if (queryUniverse.isPathFinderOff() || prms.isPathFinderOff() || initialTables.size() == 1)
    {
      finalTables.clear();
      finalTables.addAll(initialTables);
    }
    else if ((PF == null) || (PF.getCurrentState() != GraphAnalyser.PathFinderState.HappyEnd))
    {
      if (PF == null) {
        PF = getSQLGenerator().getGraphAnalyser().newPathFinder(initialTables, contextRulerTables, shortcutApplication,
          queryUniverse.getUniverse(), getCurrentStopwatch());
      }

      PF.setValidationStream(ValidationStream.getValidationStream());

      GraphAnalyser.PathFinderState pfState = PF.findPath();

      switch (pfState)
      {
        case HappyEnd:
          finalTables.clear();
          finalTables.addAll(PF.getFinalTables());
          usefulJoins.clear();
          usefulJoins.addAll(PF.getFinalJoins());

          setAppliedContexts(PF.getAppliedContexts());
          break;
        default:
          throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, pfState);
      }
    }
    return finalTables.size();
  }

  /**
   * Uses a temporary path finder, so PF and appliedContexts are left unchanged; only finalTables
   * and usefulJoins are replaced. Throws unless the search reaches HappyEnd.
   */
  public int findPathWithContexts(List<Context> contexts)
  {
    buildAllItemsInRequest();
    buildInitialTables();

    GraphAnalyser.PathFinder tmpPF = getSQLGenerator().getGraphAnalyser().newPathFinder(initialTables, null,
      shortcutApplication, queryUniverse.getUniverse(), getCurrentStopwatch());

    if (contexts != null) {
      tmpPF.applyContexts(contexts);
    }
    GraphAnalyser.PathFinderState state = tmpPF.findPath();

    if (state != GraphAnalyser.PathFinderState.HappyEnd)
    {
      throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, state);
    }
    finalTables.clear();
    usefulJoins.clear();
    finalTables.addAll(tmpPF.getFinalTables());
    usefulJoins.addAll(tmpPF.getFinalJoins());

    return finalTables.size();
  }

  public boolean isContextNeeded()
  {
    return contextsToPrompt.size() >= 1;
  }

  public boolean isCartesianProduct()
  {
    return isCartesianProduct;
  }

  /**
   * Returns this node's applied contexts only when they exist and contexts are also needed here.
   * Otherwise it returns the first non-null result found depth-first among the children, or null.
   */
  public List<Context> getFirstAppliedContextsInDownward()
  {
    List<Context> contexts = getAppliedContexts();

    if ((contexts != null) && (isContextNeeded()))
    {
      return contexts;
    }

    for (QueryTreeNode child : getChildren())
    {
      contexts = ((SQLQueryTreeNode) child).getFirstAppliedContextsInDownward();
      if (contexts != null) {
        return contexts;
      }
    }
    return null;
  }

  /**
   * A null argument keeps the previous value; otherwise the field becomes a new list holding the
   * given contexts.
   */
  public void setAppliedContexts(List<Context> contexts)
  {
    if (contexts == null) {
      return;
    }
    appliedContexts = new ArrayList<Context>();
    appliedContexts.addAll(contexts);
  }

  /**
   * A null contexts list leaves both lists unchanged; when contexts is non-null, compatibilities
   * must be non-null too, since addAll would fail on null.
   */
  public void setContextsToPrompt(List<Context> contexts, List<GraphAnalyser.ContextCompatibility> compatibilities)
  {
    if (contexts == null) {
      return;
    }
    contextsToPrompt.clear();
    contextsToPrompt.addAll(contexts);

    contextsCompatibilities.clear();
    contextsCompatibilities.addAll(compatibilities);
  }

  /**
   * Both getters return null instead of an empty list.
   */
  public List<Context> getContextsToPrompt()
  {
    return contextsToPrompt.isEmpty() ? null : contextsToPrompt;
  }

  public List<GraphAnalyser.ContextCompatibility> getContextsCompatibilities()
  {
    return contextsCompatibilities.isEmpty() ? null : contextsCompatibilities;
  }

  public void addContextsToPrompt(List<Context> contexts)
  {
    if (contexts == null) {
      return;
    }
    for (Context context : contexts)
      addIfNotPresent(contextsToPrompt, context);
  }

  public ContextParameter getContextParameter()
  {
    return contextParameter;
  }

  /**
   * Does nothing without a path finder. Operator nodes record the given contexts directly; a
   * non-empty list is applied to the path finder, and the contexts it reports as applied are
   * recorded. A GraphException reaches the caller.
   */
  public void applyContexts(List<Context> contexts)
  {
    if (PF == null) {
      return;
    }
    if ((request == null) && (contexts != null))
    {
      setAppliedContexts(contexts);
    }
    try
    {
      if ((contexts != null) && (contexts.size() > 0))
      {
        PF.applyContexts(contexts);
        setAppliedContexts(PF.getAppliedContexts());
      }
    }
    catch (GraphException ex)
    {
      throw ex;
    }
  }

  /**
   * Collects the business name of every forbidden object in a leaf's items and throws one
   * ForbiddenObject error listing all of them. Otherwise it checks every child recursively.
   */
  public void checkIfForbiddenObjects(List<Integer> forbiddenObjects)
  {
    boolean hasForbiddenObjects = false;
    List<String> forbiddenObjectsInQuery = new ArrayList<String>();
    if (request != null)
    {
      for (Entity item : getItemsOfRequest())
      {
        if ((item instanceof BusinessObject))
        {
          BusinessObject object = (BusinessObject) item;
          if (forbiddenObjects.contains(object.getIdentifier()))
          {
            forbiddenObjectsInQuery.add(item.getBusinessName());

            hasForbiddenObjects = true;
          }
        }
      }

      if (hasForbiddenObjects) {
        throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.ForbiddenObject, null, forbiddenObjectsInQuery);
      }

    }

    for (QueryTreeNode child : children)
      ((SQLQueryTreeNode) child).checkIfForbiddenObjects(forbiddenObjects);
  }

  /**
   * Only user operators and grouping sets take part. The node follows first children down to the
   * first node holding a request, replaces its own result columns with copies of that node's
   * columns, and then repeats for each child.
   */
  public void propagateResultObjectsId()
  {
    if (getChildCount() == 0) {
      return;
    }
    if ((!isUserOperator()) && (requestOperator != RequestOperator.GROUPING_SET)) {
      return;
    }
    QueryTreeNode child = getChild(0);
    while ((child.getChildCount() > 0) && (child.getRequest() == null)) {
      child = child.getChild(0);
    }
    getResultColumns().clear();
    for (ResultColumnInfo childResult : child.getResultColumns())
    {
      getResultColumns().add(new ResultColumnInfo(childResult));
    }
    for (QueryTreeNode node : getChildren())
      ((SQLQueryTreeNode) node).propagateResultObjectsId();
  }

  /**
   * Fills the parallel sort lists from the request's sort objects in request order; operator nodes
   * end with both lists empty.
   */
  private void updateSortsOfRequest()
  {
    sortUuids.clear();
    sortOrders.clear();

    if (request == null) {
      return;
    }
    for (SortObject sortObject : request.getSortObjects())
    {
      sortUuids.add(sortObject.getIdentifier());
      sortOrders.add(sortObject.getSortType());
    }
  }

  /**
   * Only user operators take part. The sort lists of the deepest first-child node are appended,
   * not substituted, so calling this twice on one node doubles the entries.
   */
  public void propagateSortObjectsId()
  {
    if ((getChildCount() == 0) || (!isUserOperator())) {
      return;
    }
    QueryTreeNode child = getChild(0);
    while (child.getChildCount() > 0) {
      child = child.getChild(0);
    }
    SQLQueryTreeNode iChild = (SQLQueryTreeNode) child;
    int n = iChild.sortUuids.size();
    for (int i = 0; i < n; i++)
    {
      sortUuids.add(iChild.sortUuids.get(i));
      sortOrders.add(iChild.sortOrders.get(i));
    }

    for (QueryTreeNode childNode : getChildren())
      ((SQLQueryTreeNode) childNode).propagateSortObjectsId();
  }

  /**
   * True only when a grouping set exists and its grouping info excludes the given identifier.
   */
  public boolean IsItemSkippedForGroupingSet(String uuid)
  {
    if (getGroupingSet() == null)
      return false;
    if (getGroupingInfo().getExcludedObjects().contains(uuid))
      return true;
    return false;
  }

  /**
   * Looks at result objects, then drill scope objects, then the condition tree, and returns at the
   * first Measure found. It needs a non-null request.
   */
  boolean hasMeasureInQuery()
  {
    List<ResultObject> Results = request.getResultObjects();
    for (ResultObject result : Results)
    {
      BusinessObject pObject = queryUniverse.safeFindObject(result.getIdentifier());
      if ((pObject instanceof Measure)) {
        return true;
      }
    }
    List<DrillScopeObject> Drills = request.getDrillScopeObjects();
    for (DrillScopeObject drill : Drills)
    {
      BusinessObject pObject = queryUniverse.safeFindObject(drill.getIdentifier());
      if ((pObject instanceof Measure)) {
        return true;
      }
    }
    ConditionTreeNode pNode = request.getConditionTree();
    if (pNode != null) {
      return hasMeasureInConditions(pNode);
    }
    return false;
  }

  /**
   * A node holding a condition is tested directly; otherwise each child subtree is searched until
   * one contains a measure.
   */
  boolean hasMeasureInConditions(ConditionTreeNode conditionNode)
  {
    if (conditionNode.getCondition() != null)
    {
      Condition condition = conditionNode.getCondition();
      if (condition == null) {
        return false;
      }
      BusinessObject pObject = queryUniverse.safeFindObject(condition.getItemIdentifier());
      if ((pObject instanceof Measure))
        return true;
    }
    else
    {
      for (ConditionTreeNode child : conditionNode.getChildren())
      {
        if (hasMeasureInConditions(child))
          return true;
      }
    }
    return false;
  }

  public ArrayList<String> getColumnsAliases()
  {
    return aliasColumns;
  }

  public void addColumnAlias(String alias) {
    aliasColumns.add(alias);
  }

  public void clearColumnsAliases() {
    aliasColumns.clear();
  }

  /**
   * Merges the downward tables of every request item without duplicates, then adds where-part
   * tables of grouping-set filter objects. It throws NoTable when nothing was found, and otherwise
   * resets finalTables to a copy of initialTables.
   */
  public void buildInitialTables()
  {
    initialTables.clear();

    for (Entity item : getItemsOfRequest())
    {
      appendObjectTables(initialTables, item);
    }

    BuildGroupingSetWithFilterTables();
    finalTables.clear();

    if (initialTables.size() == 0)
    {
      LOGGER.error("No tables for request" + request);
      throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.NoTable, null);
    }
    finalTables.addAll(initialTables);
  }

  /**
   * A grouping-set filter object adds its where-part tables only when it is found and either no
   * query splitter exists or the splitter finds it compatible with the request items.
   */
  void BuildGroupingSetWithFilterTables()
  {
    for (String ctxRulerObjectUuid : ((BOQueryImpl) request).getGroupingSetWithWhereObjects())
    {
      BusinessObject object = queryUniverse.safeFindObject(ctxRulerObjectUuid);
      QueryGenerator queryGenerator = getQueryGenerator();

      if ((object != null) && ((queryGenerator instanceof SQLQueryGenerator)) &&
        ((((SQLQueryGenerator) queryGenerator).getQuerySplitter() == null) || (((SQLQueryGenerator) queryGenerator)
          .getQuerySplitter().areCompatible(object, getItemsOfRequest()))))
      {
        appendObjectTablesFromWherePart(initialTables, object);
      }
    }
  }

  /**
   * Ruler objects whose identifiers do not resolve are dropped. The others contribute their tables
   * only when they are compatible with every request item and with every other ruler object.
   */
  void buildContextRulerTables()
  {
    contextRulerTables.clear();

    ArrayList<BusinessItem> ctxRulerItems = new ArrayList<BusinessItem>();

    for (String ctxRulerObjectUuid : ((BOQueryImpl) request).getContextRulerObjects())
    {
      BusinessObject obj = queryUniverse.getBusinessObjectFromIdentifier(ctxRulerObjectUuid);
      if (obj != null) {
        ctxRulerItems.add(obj);
      }
    }

    for (BusinessItem item : ctxRulerItems) {
      if (isCompatibleWithAll(item, getItemsOfRequest()))
      {
        if (isCompatibleWithAll(item, ctxRulerItems)) {
          appendObjectTables(contextRulerTables, item);
        }
      }
    }
  }

  /**
   * The item itself is skipped by identity, so an item is never tested against itself; an empty
   * list gives true.
   */
  private boolean isCompatibleWithAll(BusinessItem item, ArrayList<BusinessItem> reqItems) {
    for (BusinessItem reqItem : reqItems) {
      if ((reqItem != item) && 
        (!compatibilityAnalyzer.areCompatible(reqItem, item, awareCtx))) {
        return false;
      }
    }

    return true;
  }

  /**
   * Duplicates are avoided through contains, so equal tables already in the list are not added
   * again.
   */
  public void appendObjectTables(List<Table> tables, Entity item)
  {
    ArrayList<Table> itemTables = new ArrayList<Table>();

    referenceAnalyzer.getDownwardTables(item, itemTables, awareCtx);

    for (Table itemTable : itemTables)
      addIfNotPresent(tables, itemTable);
  }

  /**
   * addDownwardTables writes the where-part tables of the item directly into the given list.
   */
  public void appendObjectTablesFromWherePart(List<Table> tables, BusinessObject item)
  {
    ArrayList<Table> itemTables = new ArrayList<Table>();

    Collection<ReferenceAnalyzer.ItemReference> refObjects = new LinkedList<ReferenceAnalyzer.ItemReference>();

    referenceAnalyzer.addDownwardTables(item, refObjects, tables, awareCtx, SqlPart.WHERE);

    for (Table itemTable : itemTables)
      addIfNotPresent(tables, itemTable);
  }

  /**
   * A null key gives false. A key whose object has no tables gives true, because the loop finds
   * nothing missing.
   */
  public boolean areKeyTablesInTables(BusinessObject objectKey, List<Table> tables)
  {
    if (objectKey == null) {
      return false;
    }
    ArrayList<Table> objectKeyTables = new ArrayList<Table>();

    appendObjectTables(objectKeyTables, objectKey);

    for (Table objectKeyTable : objectKeyTables) {
      if (!tables.contains(objectKeyTable))
      {
        return false;
      }
    }
    return true;
  }

  /**
   * The first child with a base index sets this node's base, offset by the child's position; for
   * example, a child at index 2 with base 1 gives 3. The object index is taken from the given
   * child, and identifiers are merged without duplicates, with values taken at the same index when
   * the child has values.
   */
  protected void buildupGroupingInfo(int childIndex)
  {
    QueryTreeNode child = getChild(childIndex);

    if ((getGroupingInfo().getGroupingBaseIndex() == -1) && (child.getGroupingInfo().getGroupingBaseIndex() != -1)) {
      getGroupingInfo().setGroupingBaseIndex(childIndex + child.getGroupingInfo().getGroupingBaseIndex());
    }
    List<Integer> childGroupingIds = child.getGroupingInfo().getGroupingIdentifiers();
    List<Integer> childGroupingValues = child.getGroupingInfo().getGroupingValues();

    getGroupingInfo().setGroupingObjectIndex(child.getGroupingInfo().getGroupingObjectIndex());

    for (int i = 0; i < childGroupingIds.size(); i++)
    {
      if (!getGroupingInfo().getGroupingIdentifiers().contains(childGroupingIds.get(i))) {
        getGroupingInfo().getGroupingIdentifiers().add(childGroupingIds.get(i));
        if (childGroupingValues.size() > 0)
          getGroupingInfo().getGroupingValues().add(childGroupingValues.get(i));
      }
    }
  }

  /**
   * Acts only for SPLIT and KEYWORD generation. The loop runs backwards, so removing an entry does
   * not shift indexes not yet visited, and the same removal is then applied to the whole subtree.
   */
  void removeSkippedGroupingColumnIds(GroupingGeneration groupingGen)
  {
    if ((groupingGen != GroupingGeneration.SPLIT) && (groupingGen != GroupingGeneration.KEYWORD)) {
      return;
    }
    for (int i = getResultColumns().size() - 1; i >= 0; i--)
    {
      ResultColumnInfo result = getResultColumns().get(i);

      if (getGroupingInfo().getExcludedObjects().contains(result.resultIdentifier))
      {
        getResultColumns().remove(i);
      }
    }
    for (QueryTreeNode child : getChildren())
      ((SQLQueryTreeNode) child).removeSkippedGroupingColumnIds(groupingGen);
  }

  /**
   * A missing parameter gives SUCCESSIVE. Only the exact strings "Successive" and "Global" are
   * recognised, and any other value gives SHORTEST_PATH.
   */
  public ShortCutBehavior getShortcutBehaviour()
  {
    String shortcutBehavior = UniverseHelper.getDynamicParameter(queryUniverse.getUniverse(),
      DynamicParametersDictionary.SHORTCUT_BEHAVIOR);

    if (shortcutBehavior == null) {
      return ShortCutBehavior.SUCCESSIVE;
    }
    return shortcutBehavior.equals("Successive") ? ShortCutBehavior.SUCCESSIVE :
      shortcutBehavior.equals("Global") ? ShortCutBehavior.GLOBAL : ShortCutBehavior.SHORTEST_PATH;
  }

  @Override
  public void clearSorts()
  {
    sortUuids.clear();
    sortOrders.clear();
  }

  /**
   * Besides returning the decoded where clause, it registers every native derived table met during
   * decoding as a WITH table of this node; the Filter overload does the same.
   */
  public String getWhereSql(BusinessObject obj, HashMap<Table, String> currentTableMapping)
  {
    QuerySQLDecoderResult result = referenceAnalyzer.getWhereSql(obj, awareCtx, currentTableMapping);

    for (DerivedTable derivedTable : result.getNativeDerivedTables()) {
      addWithTable(derivedTable);
    }

    return result.getDecodedExpression();
  }

  public String getWhereSql(Filter filter, HashMap<Table, String> currentTableMapping)
  {
    QuerySQLDecoderResult result = referenceAnalyzer.getWhereSql(filter, awareCtx, currentTableMapping);

    for (DerivedTable derivedTable : result.getNativeDerivedTables()) {
      addWithTable(derivedTable);
    }

    return result.getDecodedExpression();
  }

  /**
   * Decodes the join expression through the given mapping, registering derived tables as WITH
   * tables, and can strip outer-join markers.
   */
  public String getJoinSql(Join join, HashMap<Table, String> currentTableMapping, boolean withOuterSymbols)
  {
    QuerySQLDecoderResult result = referenceAnalyzer.getSql(join, currentTableMapping);

    for (DerivedTable derivedTable : result.getNativeDerivedTables()) {
      addWithTable(derivedTable);
    }

    String sqlExpression = result.getDecodedExpression();

    // Drops the "(+)" outer join markers from the expression.
    if (withOuterSymbols == false)
    {
      String copy = "";

      int l = sqlExpression.length();

      // The check i <= l - 3 keeps i + 2 inside the string; for example, "a.id=b.id(+)" becomes
      // "a.id=b.id".
      for (int i = 0; i < l; i++)
        if ((sqlExpression.charAt(i) == '(') && (i <= l - 3) && (sqlExpression.charAt(i + 1) == '+') &&
          (sqlExpression.charAt(i + 2) == ')'))
          i += 2;
        else {
          copy = copy + sqlExpression.charAt(i);
        }
      sqlExpression = copy;
    }

    return sqlExpression;
  }

  public ArrayList<Object> getWithTables()
  {
    return withTables;
  }

  /**
   * Compares by identity, not by equals, so two distinct but equal objects are both kept.
   */
  public void addWithTable(Object table)
  {
    for (Object withTable : withTables) {
      if (table == withTable)
      {
        return;
      }
    }
    withTables.add(table);
  }

  public void addWithTables(ArrayList<Object> tables)
  {
    for (Object table : tables)
      addWithTable(table);
  }

  public void clearWithTables()
  {
    withTables.clear();
  }

  /**
   * Operator nodes first build their children's WITH clauses. Then this node's own tables are
   * used: a single value-based view gets its dedicated form, and any other non-empty set goes
   * through getViews.
   */
  void buildWithClauses()
  {
    if (getOperatorType() != RequestOperator.NULL) {
      for (QueryTreeNode child : getChildren())
        ((SQLQueryTreeNode) child).buildWithClauses();
    }
    if ((withTables == null) || (withTables.size() == 0)) {
      return;
    }
    if ((withTables.size() == 1) && ((withTables.get(0) instanceof BOQueryImpl.ValueBasedView)))
      sql.setWith(getWithValueBasedView());
    else
      sql.setWith(getViews());
  }

  /**
   * Only DerivedTable objects and SetFacade objects whose isWith is true contribute. Declarations
   * are separated by a comma and two newlines, and the text ends with two newlines.
   */
  private String getViews()
  {
    StringBuilder with = new StringBuilder();

    with.append("WITH");
    with.append('\n');
    boolean isFirst = true;

    for (Object withTable : withTables)
    {
      String declaration;
      if ((withTable instanceof DerivedTable))
      {
        DerivedTable derivedTable = (DerivedTable) withTable;
        declaration = getSQLGenerator().generateDerivedTableDeclaration(derivedTable);
      }
      else
      {
        if (!(withTable instanceof SetFacade)) {
          continue;
        }
        SetFacade facade = (SetFacade) withTable;

        if (!facade.isWith())
        {
          continue;
        }
        StringBuilder strBuilder = new StringBuilder();

        facade.contributeToWithClause(strBuilder);
        declaration = strBuilder.toString();
      }

      if (isFirst)
      {
        isFirst = false;
      }
      else {
        with.append(',');
        with.append('\n');
        with.append('\n');
      }
      with.append(declaration);
    }

    with.append('\n');
    with.append('\n');

    return with.toString();
  }

  /**
   * Uses the request's first value-based view. The column list (caption, parent id, id, depth) is
   * written only when the data source accepts columns in view declarations, giving the form "WITH
   * name( c,p,i,d ) AS", then a newline, then "( sql )".
   */
  private String getWithValueBasedView()
  {
    BOQueryImpl.ValueBasedView view = ((BOQueryImpl) request).getValueBasedViews().get(0);

    String with = "WITH ";

    with = with + view.sName;

    if (prms.acceptColumnsInViewDeclaration())
    {
      with = with + "( ";
      with = with + view.sCaption;
      with = with + ",";
      with = with + view.sParentId;
      with = with + ",";
      with = with + view.sId;
      with = with + ",";
      with = with + view.sDepth;
      with = with + " )";
    }

    with = with + " AS ";
    with = with + "\n";
    with = with + "( ";
    with = with + view.sSQL;
    with = with + " )";
    with = with + "\n";

    return with;
  }

  /**
   * Leaves do nothing. Sorts and result columns are propagated from the first leaves before
   * SQLOperatorsGenerator combines the children's SQL.
   */
  public void generateSQLOperators()
  {
    if (getOperatorType() == RequestOperator.NULL)
    {
      return;
    }

    propagateSortObjectsId();
    propagateResultObjectsId();

    SQLOperatorsGenerator opGenerator = new SQLOperatorsGenerator(this);

    opGenerator.generateSQLOperators();
  }

  /**
   * With full set to false, the previously saved initial tables are kept, and only the joins and
   * final tables are captured again.
   */
  public void savePath(boolean full)
  {
    if (full)
    {
      savedInitialTables.clear();
      savedInitialTables.addAll(getInitialTables());
    }

    savedUsefulJoins.clear();
    savedUsefulJoins.addAll(getUsefulJoins());

    savedFinalTables.clear();
    savedFinalTables.addAll(getFinalTables());
  }

  public List<Table> getSavedInitialTables()
  {
    return savedInitialTables;
  }

  public List<Join> getSavedUsefulJoins()
  {
    return savedUsefulJoins;
  }

  public List<Table> getSavedFinalTables()
  {
    return savedFinalTables;
  }

  public QueryColumnContainer getQueryColumnContainer()
  {
    return queryColumnContainer;
  }

  /**
   * Uses a linear contains check, so its cost grows with the size of the collection.
   */
  private static <T> void addIfNotPresent(Collection<T> items, T newItem)
  {
    if (!items.contains(newItem)) {
      items.add(newItem);
    }
  }

  public Map<Object, String> getColumnAliasMap()
  {
    return columnAliasMap;
  }

  /**
   * Stores the caller's map itself, so later changes to it show here.
   */
  public void setColumnAliasMap(Map<Object, String> columnAliasMap)
  {
    this.columnAliasMap = columnAliasMap;
  }

  /**
   * Leaves return their result objects followed by their drill scope objects in a new list;
   * operator nodes return null.
   */
  public List<QueryObject> collectResults(SQLQueryTreeNode node)
  {
    if (node.getRequest() != null) {
      ArrayList<QueryObject> list = new ArrayList<QueryObject>();
      list.addAll(node.getRequest().getResultObjects());
      list.addAll(node.getRequest().getDrillScopeObjects());
      return list;
    }
    return null;
  }
}
