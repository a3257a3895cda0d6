package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.olap.util.StringHelper;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.parser.decoder.DataFoundationSQLDecoder;
import com.torvevia.mds.services.parser.decoder.DecoderResult;
import com.torvevia.mds.services.parser.decoder.EntityComparator;
import com.torvevia.mds.services.relational.DerivedTableError;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.AttributeType;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.securityinfo.AndOr;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.hana.HanaVariablesCollector;
import com.torvevia.semanticlayer.qt.hana.SqlHanaVariablesCollector;
import com.torvevia.semanticlayer.qt.internal.AbstractQueryStrippingRuler;
import com.torvevia.semanticlayer.qt.internal.QTDate;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryGenerator;
import com.torvevia.semanticlayer.qt.internal.QueryTreeNode;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.internal.ReferenceAnalyzer;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.SqlStringUtil;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.queryspec.helper.QuerySpecHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.AnalyticalFunction;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.BOSubQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.ComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.Condition;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConditionTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ConstantOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.DataProviderOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.DrillScopeObject;
import com.torvevia.semanticlayer.qt.queryspec.model.GroupingSet;
import com.torvevia.semanticlayer.qt.queryspec.model.ObjectOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.Operand;
import com.torvevia.semanticlayer.qt.queryspec.model.PredefinedCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.PromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryObject;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryPromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.RankCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetComparisonCondition;
import com.torvevia.semanticlayer.qt.queryspec.model.SortObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SubQueryOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.UniversePromptOperand;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AggregateFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.AnalyticalFunctionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ConditionType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.CorrelationType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.LogicalOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.OperandType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.QueryType;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.RequestOperator;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SortType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.AnalyticalFunctionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOReqConditionPart;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.BOSubQueryImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.CollectionHelper;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ColumnObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ComparisonConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionDataNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConditionTreeNodeImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ConstantOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.DrillScopeObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ObjectOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.OperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.PromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QueryPromptOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.RankConditionImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.ResultObjectImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.SubQueryOperandImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.ConditionFilterType;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandFormat;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.enums.InternalOperandType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AliasType;
import com.torvevia.semanticlayer.qt.sql.enums.internal.GroupingGeneration;
import com.torvevia.semanticlayer.qt.sql.enums.internal.ObjectSubType;
import com.torvevia.semanticlayer.qt.sql.internal.joins.OuterJoinsGenerator;
import com.torvevia.semanticlayer.qt.sql.internal.joins.OuterJoinsGeneratorFactory;
import com.torvevia.semanticlayer.qt.sql.internal.sampling.ISamplingGenerator;
import com.torvevia.semanticlayer.qt.sql.internal.setanalysis.SetFacade;
import com.torvevia.semanticlayer.qt.sql.internal.setanalysis.SetFacadeDictionary;
import com.torvevia.semanticlayer.qt.sql.msu.CalculatedColumnScanner;
import com.torvevia.semanticlayer.qt.sql.msu.ViewDefinition;
import com.torvevia.semanticlayer.qt.sql.msu.ViewGenerator;
import com.torvevia.semanticlayer.qt.sql.rewriting.HavingWhereSplitter;
import com.torvevia.semanticlayer.qt.tools.sql.SQLString;
import com.torvevia.semanticlayer.qt.tools.sql.StringSearchType;
import com.sap.sl.common.Field;
import com.sap.sl.common.util.CommonFactory;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;

/**
 * Generates the SELECT clauses (select, from, where, groupby, having, orderby)
 * for a request.<br>
 * It also prepare the WITH clauses.
 */
public final class SQLSelectGenerator
{
	private static final ILogger LOGGER = LoggerManager.getLogger(SQLSelectGenerator.class.getCanonicalName());

	/**
	 * The generator to use.
	 */
	private final SQLQueryGenerator generator;
	/**
	 * The universe information.
	 */
	private final QueryUniverseImpl queryUniverse;
	/**
	 * The request to process.
	 */
	private final BOQuery request;
	/**
	 * The connection properties of the universe
	 */
	private final PrmProperties prms;
	/**
	 * The analyzer used to obtain the sql expression of objects.
	 */
	private final ReferenceAnalyzer referenceAnalyzer;
	/**
	 * The context of search of the query
	 */
	private final AggregateAwareContext awareCtx;
	/**
	 * the data foundation of the universe
	 */
	private final DataFoundation dataFoundation;
	/**
	 * the sql data source, the context of generation
	 */
	private final SQLDataSource dataSource;
	/**
	 * the node to process
	 */
	private final SQLQueryTreeNode sqlNode;
	/**
	 * the table of the neested tables of the request
	 */
	private final TreeMap<Table, BONestedTableInfo> nestedTableInfoMap = new TreeMap<Table, BONestedTableInfo>(new EntityComparator());
	private ConditionTreeNode finalConditions = null;
	private boolean isConditionInNestedTable = false;

	protected SQLStatement sql = null;
	// true if there is a group, a expression containing a group
	private boolean isAnyGroupObject = false;
	boolean withClauseSupported = false;
	private String whenToken = "";
	private InputColumnProcessor inputColumnProcessor = null;
	
	// true if duplicated rows are requested: no distinct clause is generated
	private boolean duplicateRows = false;
	private SqlHanaVariablesCollector hanaVariablesCollector;
	
	/**
	 * Group By behavior parameters.
	 */
	public final class GroupByBehavior
	{
		protected final boolean usedForDistinct;
		protected final boolean primaryKey;
		protected final boolean supportsComplexColumns;
		protected final boolean supportsColumnsIndexes;
		protected final boolean supportsConstants;
		protected final boolean supportsAliases;

		public GroupByBehavior(PrmProperties prms, QueryUniverseImpl queryUniverse)
		{
			final Universe unv = queryUniverse.getUniverse();
			final String distinctBehavior = UniverseHelper.getDynamicParameter(unv, DynamicParametersDictionary.DISTINCT_VALUES);
			// GROUP BY replaces DISTINCT only when the DISTINCT_VALUES parameter is exactly
			// "GROUPBY".
			usedForDistinct = distinctBehavior != null && distinctBehavior.equals("GROUPBY");
			primaryKey = UniverseHelper.getDynamicParameterAsBoolean(unv, DynamicParametersDictionary.GROUPBY_PRIMARY_KEY, true);
			supportsComplexColumns = prms.isGroupBySupportsComplexColumns();
			supportsColumnsIndexes = prms.isGroupByWithColumnIndexes();
			// Constants in GROUP BY are allowed only when both the connection and the universe
			// allow them.
			if (prms.isGroupBySupportsConstants())
			{
				supportsConstants = UniverseHelper.getDynamicParameterAsBoolean(unv, DynamicParametersDictionary.GROUP_BY_SUPPORTS_CONSTANT, true);
			}
			else
			{
				supportsConstants = false;
			}
			supportsAliases = prms.isGroupByAliasSupported();
		}
	}

	/**
	 * Constructor for SQL SELECT generation.
	 * 
	 * @param node
	 *            The node to process.
	 */
	public SQLSelectGenerator(final SQLQueryTreeNode node)
	{
		generator = node.getSQLGenerator();
		sqlNode = node;
		hanaVariablesCollector = (SqlHanaVariablesCollector) HanaVariablesCollector.create(sqlNode);
		
		queryUniverse = generator.getQueryUniverse();
		
		if (queryUniverse.isInputColumnUniverse())
		{
			inputColumnProcessor = new InputColumnProcessor(queryUniverse,  node);
		}

		dataFoundation = node.getDataFoundation();
		request = node.getRequest();
		referenceAnalyzer = node.getReferenceAnalyzer();
		awareCtx = node.getAwareContext();
		dataSource = node.getSQLDataSource();
		prms = node.prms;
		withClauseSupported = prms.withClauseSupported();
		whenToken = prms.getSQLParameter(DynamicParametersDictionary.ANALYTIC_CLAUSE);
		sql = null;
		
		// Duplicate rows are read from the request's query parameters, and default to false when
		// no query is attached.
		if ( node.getRequest() != null 
		  && ((BOQueryImpl)node.getRequest()).getQuery() != null )
		{
			duplicateRows = ((BOQueryImpl)node.getRequest()).getQuery().getQueryParameters().isDuplicatedRows() ;
		}

		Universe universe = queryUniverse.getUniverse();

		groupBy = new GroupByBehavior(prms, queryUniverse);
		isCumulativeObjectWhere = UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.CUMULATIVE_OBJECT_WHERE, false);
		isBlobComparison = UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.BLOB_COMPARISON, false);
		isUnicodeStrings = UniverseHelper.getDynamicParameterAsBoolean(universe, DynamicParametersDictionary.UNICODE_STRINGS, false);
		// A MAX_INLIST_VALUES of -1 removes the IN-list limit. The default of 99 rejects larger
		// lists.
		maxInListValues = UniverseHelper.getDynamicParameterAsInteger(universe, DynamicParametersDictionary.MAX_INLIST_VALUES, 99);
		// The default of -1 turns nested-table handling off.
		boundaryTableWeight = UniverseHelper.getDynamicParameterAsInteger(universe, DynamicParametersDictionary.BOUNDARY_WEIGHT_TABLE, -1);
	}


	/**
	 * generate all the sql-clauses (select,fron,where,groupBy,having,when,orderby) and
	 * insert them in the generator
	 * 
	 */
	public SQLStatement generateSelectClauses(final SQLStatement sqlStatement) throws QTException
	{
		sql = sqlStatement;
		
		sqlNode.clearWithTables();

		if (generator.joinBySql())
		{
			sqlNode.setTabulation(sqlNode.getJoinLevel());
		}
		else if (!generator.anyHierarchizeOperator())
		{
			sqlNode.setTabulationFromLevel();
		}
		// Check optional input columns
		checkOptionalInputColumns();

		// Create subquery for each calculated column
		boolean calculatedColumnReferred = prepareSubQueryForCalculatedColumn();

		// Both calculated-column views and nested-table views register VIEW local aliases on
		// tables. Nested tables are only prepared when no calculated-column view was added.
		if (!calculatedColumnReferred)
		{
			// check restrictions on nested tables
			prepareInfoOfNestedTables();
		}

		// Проверить не запрашивается одновременно измерения и 
		// и комплексные признаки 
		checkMeasureAndComplexConflict();

		// add with tables generated from request filters
		collectValueBasedViewsInWith();
		// add with tables generated from set analysis
		collectSetAnalysisWithClauseViews();

		// WARNING:
		// These clauses calls must absolutely be done in this order, as there
		// are interactions with each others

		// Generates the SELECT section
		buildSelectPart();
		// Generates the FROM section
		OuterJoinsGenerator outerGenerator = OuterJoinsGeneratorFactory.createGenerator(sqlNode);
		outerGenerator.buildFromPartAndJoins();
		// Generates the WHERE section
		buildWherePart();

		// Add the joins correspondent to the value based views added in the
		// where conditions
		buildJoinsWithValueBasedViews();

		// Generates the GROUP BY section
		buildGroupByPart();
		// Generates the HAVING section
		buildHavingPart();
		// Generates the ORDER BY section
		buildOrderByPart();
		// Generates the ANALYTIC CLAUSE section
		buildWhenPart();

		// free restrictions informations of nested tables
		freeInfoOfNestedTables();
		return sqlStatement;

	}


	private String buildHanaPlaceholderPart(Table table)
	{
		StringBuilder withParameterPart = new StringBuilder();
		for (String placeholderPart : hanaVariablesCollector.getPlaceholdersParts(table))
		{
			if (withParameterPart.length() == 0)
			{
				withParameterPart.append("\n");
				withParameterPart.append(getTabulation());
				withParameterPart.append("(");
				withParameterPart.append(placeholderPart);
			}
			else
			{
				withParameterPart.append(", ");
				withParameterPart.append(placeholderPart);
			}
		}
		if (withParameterPart.length() != 0)
		{
			withParameterPart.append(")");
			withParameterPart.append("\n");
		}
		return withParameterPart.toString();
	}
	
	/**
	 * Each HANA variable condition is ANDed onto WHERE, which is started if empty. The collected
	 * operand expression is then handed to the prompt dictionary.
	 */
	private void buildWhereOfHanaVariables()
	{
		for (Table table : sqlNode.getFinalTables())
		{
			// build where part
			for (String wherePart : hanaVariablesCollector.getWhereParts(table)) 
			{
				if (sql.where.length() == 0)
				{
					sql.where.append(getTabulation());
					sql.where.append("WHERE");
					sql.where.append("\n");
				}
				else
				{
					sql.where.append(getTabulation());
					sql.where.append("  AND  ");
				}
				sql.where.append("( ");
				sql.where.append(wherePart);
				sql.where.append(" )");
				sql.where.append("\n");
			}
		}
		
		generator.getQueryPromptDictionary().setWhereOperandExpression(hanaVariablesCollector.getwhereOperandExpression());		
	}
	

	protected String getTabulation()
	{
		return sqlNode.getTabulation();
	}

	protected void checkOptionalInputColumns()
	{
		if (!queryUniverse.isInputColumnUniverse())
		{
			return;
		}

		final InputColumnValidator validator = new InputColumnValidator();
		validator.validate(sqlNode);
	}

	/**
	 * Checks whether measure and complex conflict
	 * 
	 */
	protected void checkMeasureAndComplexConflict()
	{
		// Databases that can group by complex columns accept any mix. Otherwise, a measure
		// alongside a non-measure complex column throws MeasureAndComplexConflict.
		if (groupBy.supportsComplexColumns)
		{
			return;
		}

		boolean isGroup = false;
		final List<ResultObject> resultObjects = request.getResultObjects();
		for (final ResultObject resultObject : resultObjects)
		{
			BusinessObject object = queryUniverse.safeFindObject(resultObject.getIdentifier());
			isGroup = referenceAnalyzer.isGroup(object, awareCtx);
			if (isGroup)
			{
				for (final ResultObject resultObject2 : resultObjects)
				{
					if (resultObject == resultObject2)
					{
						continue;
					}
					object = queryUniverse.safeFindObject(resultObject2.getIdentifier());
					final String selectSql = referenceAnalyzer.getSelectSql(object, awareCtx, null);
					isGroup = referenceAnalyzer.isGroup(object, awareCtx);
					if (!isGroup && referenceAnalyzer.isComplexColumn(selectSql))
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.MeasureAndComplexConflict, null);
				}
			}
		}
	}

	/**
	 * Checks whether subquery should be generated for column calculations.
	 * 
	 */
	protected boolean prepareSubQueryForCalculatedColumn()
	{
		// check for the presence of calculation column
		boolean retVal = false;
		// Every table that has calculated columns gets a VIEW local alias over its referred
		// columns. Returns true if at least one was added.
		final CalculatedColumnScanner calculatedColumnScanner = new CalculatedColumnScanner(queryUniverse);
		calculatedColumnScanner.scanQueryTreeNode(sqlNode);
		// for each column-calculation tables, generate a subquery
		final Iterator<Table> tablesRefferedIterator = calculatedColumnScanner.getReferredTables().iterator();
		while (tablesRefferedIterator.hasNext())
		{
			final Table table = tablesRefferedIterator.next();
			final SortedSet<Column> referredColumns = calculatedColumnScanner.getReferredColumns(table);
			final ViewDefinition subqueryDef = new ViewDefinition(referredColumns, table, null);
			sqlNode.addLocalAlias(AliasType.VIEW, table, subqueryDef);
			retVal = true;
		}
		return retVal;
	}

	/**
	 * check for the presence of restrictions on nested tables (table with a
	 * weight greater of equal), then get the information about the table,
	 * used objects and where conditions
	 * 
	 */
	private void prepareInfoOfNestedTables() throws QTException
	{
		// check for univers parameters
		final QueryType reqType = request.getRequestType();
		if ((reqType == QueryType.COMPLEX_FILTER_SUBQUERY) || (reqType == QueryType.FROM_SUBQUERY))
			return;

		// A boundary weight of 0 or below disables nested-table handling, and the default is -1.
		if ((boundaryTableWeight <= -1) || (boundaryTableWeight == 0))
			return;

		// if there is only one table, continue
		if (sqlNode.getFinalTables().size() == 1)
			return;

		// check if there are some OR, if so, return
		final List<ConditionTreeNodeImpl> conditions = updateConditions((BOQueryImpl) request);
		final Iterator<ConditionTreeNodeImpl> conditionIterator = conditions.iterator();
		while (conditionIterator.hasNext())
		{
			// A single OR anywhere in the tree disables nested-table pushdown. Moving conditions
			// out of an OR into a view would change the result.
			final ConditionTreeNode cond = conditionIterator.next();
			if (cond.getLogicalOperator() == LogicalOperator.OR)
				return;
		}

		// for each table tables check if it is a nested table
		// and get the useful objects and conditions
		final Iterator<Table> tableIterator = sqlNode.getFinalTables().iterator();
		while (tableIterator.hasNext())
		{
			final Table table = tableIterator.next();
			// The effective weight is reversed when the connection uses reversed weights, then
			// lowered by one unless zero. For example, weight 3 becomes 2, or -4 when reversed. A
			// table is nested when the result reaches the boundary, and derived tables never are.
			int weight = table.getWeight();
			if ((weight != 0) && prms.isReverseTableWeight())
				weight = -weight;
			if (weight != 0)
				weight--;
			if ((weight < boundaryTableWeight) || (table instanceof DerivedTable))
				continue;

			// create a nested table structure
			final BONestedTableInfo nestedTableInfo = new BONestedTableInfo();
			nestedTableInfoMap.put(table, nestedTableInfo);

			// for each items of the request
			final Iterator<BusinessItem> requestItemIterator = sqlNode.getItemsOfRequest().iterator();
			while (requestItemIterator.hasNext())
			{
				final BusinessItem requestItem = requestItemIterator.next();
				referenceAnalyzer.addUsedColumns(requestItem, awareCtx, table, nestedTableInfo.usedColumns);
			}

			// get the columns used by the joins
			final Iterator<Join> joinIterator = sqlNode.getUsefulJoins().iterator();
			while (joinIterator.hasNext())
			{
				final Join join = joinIterator.next();

				final Table leftTable = join.getLeftTable();
				final Table rightTable = join.getRightTable();
				if (!((leftTable == table) || (rightTable == table)))
					continue;

				final boolean isLeft = leftTable == table;
				final List<Column> columns = isLeft ? join.getLeftColumns() : join.getRightColumns();
				final Iterator<Column> columnIterator = columns.iterator();
				while (columnIterator.hasNext())
				{
					final Column column = columnIterator.next();
					nestedTableInfo.usedColumns.add(column);
				}
			}
		}

		// get information on restrictions
		prepareRestrictionsOfNestedTables();

		// add local alias corresponding to nested tables
		prepareMappingOfNestedTables();
	}

	private class ValidRestrictionResult
	{
		protected Table tableOfRestriction = null;
		protected boolean isGroup = false;

		protected ValidRestrictionResult()
		{
		}
	}

	/**
	 * 
	 * return true is the condition could be a restrictionon a nested table
	 * else false and tableOfRestriction contains the table.
	 * 
	 * @param condition
	 *            , tableOfRestriction, isGroup
	 * 
	 */
	private boolean ValidRestriction(Condition condition, ValidRestrictionResult output)
	{
		Entity conditionItem = null;
		output.tableOfRestriction = null;
		output.isGroup = false;

		if (condition != null)
		{
			if (condition instanceof PredefinedCondition)
			{
				conditionItem = queryUniverse.getBusinessFilterFromIdentifier(condition.getItemIdentifier());
			}
			else
			{
				ComparisonOperator op = ((ComparisonCondition) condition).getComparisonOperator();
				if ((op == ComparisonOperator.BETWEEN) || (op == ComparisonOperator.NOT_BETWEEN) || (op == ComparisonOperator.BOTH)
						|| (op == ComparisonOperator.EXCEPT))
					return output.tableOfRestriction != null;

				conditionItem = queryUniverse.safeFindObject(condition.getItemIdentifier());
				if (referenceAnalyzer.isGroup((BusinessObject) conditionItem, awareCtx))
				{
					// isGroup is reported so callers can keep measure conditions out of the WHERE
					// rebuilt for nested tables.
					output.isGroup = true;
					return output.tableOfRestriction != null;
				}

				int nOperands = ((ComparisonCondition) condition).getOperands().size();
				if (nOperands > 1)
					return output.tableOfRestriction != null;

				if (nOperands == 1)
				{
					Operand operand = ((ComparisonCondition) condition).getOperand(0);
					OperandType opType = getType((OperandImpl) operand);
					if ((opType == OperandType.OBJECT) || (opType == OperandType.SUBQUERY) || (opType == OperandType.COMPLEX_SUBQUERY))
					{
						return output.tableOfRestriction != null;
					}
				}
			}

			List<Table> tables = new ArrayList<Table>();
			referenceAnalyzer.getDownwardTables(conditionItem, tables, awareCtx);
			if (tables.size() == 1)
			{
				output.tableOfRestriction = tables.get(0);
				if (!nestedTableInfoMap.containsKey(output.tableOfRestriction))
					output.tableOfRestriction = null;
			}
		}
		return output.tableOfRestriction != null;
	}

	/**
	 * Maps the internal operand type to its public category. Macros count as objects, aggregate
	 * and in-object functions as complex subqueries, and NULL, Excel range and Excel name as
	 * hierarchical constants.
	 */
	private static OperandType getType(OperandImpl operand)
	{
		OperandType type;

		switch (operand.getInternType())
		{
		case CONST:
			type = OperandType.CONSTANT;
			break;
		case VAR:
			type = OperandType.VARIABLE;
			break;
		case OBJECT:
			type = OperandType.OBJECT;
			break;
		case MACRO:
			type = OperandType.OBJECT;
			break;
		case QUERYALL:
			type = OperandType.SUBQUERY;
			break;
		case QUERYANY:
			type = OperandType.SUBQUERY;
			break;
		case QUERY:
			type = OperandType.SUBQUERY;
			break;
		case FUNC_SUM:
			type = OperandType.COMPLEX_SUBQUERY;
			break;
		case FUNC_MIN:
			type = OperandType.COMPLEX_SUBQUERY;
			break;
		case FUNC_MAX:
			type = OperandType.COMPLEX_SUBQUERY;
			break;
		case FUNC_AVG:
			type = OperandType.COMPLEX_SUBQUERY;
			break;
		case FUNC_COUNT:
			type = OperandType.COMPLEX_SUBQUERY;
			break;
		case FUNC_COUNTDISTINCT:
			type = OperandType.COMPLEX_SUBQUERY;
			break;
		case FUNC_INOBJECT:
			type = OperandType.COMPLEX_SUBQUERY;
			break;
		case NULL:
			type = OperandType.HIERARCHICAL_CONSTANT;
			break;
		case XL_RANGE:
			type = OperandType.HIERARCHICAL_CONSTANT;
			break;
		case XL_NAME:
			type = OperandType.HIERARCHICAL_CONSTANT;
			break;
		case HIERARCHICAL_CONST:
			type = OperandType.HIERARCHICAL_CONSTANT;
			break;
		case SET:
			type = OperandType.SET;
			break;
		default:
			type = OperandType.NULL;
			break;
		}
		return type;
	}

	/**
	 * prepare the conditions of the table for the nested table
	 * 
	 */
	private void prepareRestrictionsOfNestedTables() throws QTException
	{
		List<ConditionTreeNodeImpl> conditions = updateConditions((BOQueryImpl) request);
		ValidRestrictionResult validRestResult = new ValidRestrictionResult();

		// for the condition of the request
		// if the condition is restrictions on nested tables, the
		// condition goes in the calculated condition
		finalConditions = null;
		isConditionInNestedTable = false;
		Iterator<ConditionTreeNodeImpl> conditionIterator = conditions.iterator();
		while (conditionIterator.hasNext())
		{
			ConditionTreeNode condNode = conditionIterator.next();
			Condition condition = condNode.getCondition();
			if ((condition != null) && ValidRestriction(condition, validRestResult))
			{
				isConditionInNestedTable = true;
			}
		}

		// if a condition is on a nested tables, all conditions
		// not involved with a nested table are
		// applied on this nested table
		if (isConditionInNestedTable)
		{
			Iterator<ConditionTreeNodeImpl> nodeIterator = conditions.iterator();
			while (nodeIterator.hasNext())
			{
				ConditionTreeNode condNode = nodeIterator.next();
				Condition condition = condNode.getCondition();
				if ((condition != null) && !ValidRestriction(condition, validRestResult) && !validRestResult.isGroup)
				{
					ConditionDataNode pNewNode = new ConditionDataNodeImpl((ConditionImpl) condition);
					if (finalConditions == null)
					{
						finalConditions = pNewNode;
					}
					else
					{
						if (finalConditions.isLeaf())
						{
							finalConditions = ((ConditionTreeNodeImpl) finalConditions).insertParentNode(LogicalOperator.AND);
						}
						((ConditionTreeNodeImpl) finalConditions).insertChild((ConditionTreeNodeImpl) pNewNode, -1);
					}
				}
			}
		}

		// for each nested table
		conditions = updateConditions((BOQueryImpl) request);
		for (Map.Entry<Table, BONestedTableInfo> entry : nestedTableInfoMap.entrySet())
		{
			// get the table and table info
			Table table = entry.getKey();
			BONestedTableInfo nestedTable = entry.getValue();

			// for each condition of the request check if if must be
			// associated wit this table
			nestedTable.where.setLength(0);
			conditionIterator = conditions.iterator();
			while (conditionIterator.hasNext())
			{
				ConditionTreeNode condNode = conditionIterator.next();
				Condition requestCondition = condNode.getCondition();
				// Each nested table collects, ANDed, the SQL of the restrictions whose single
				// table is itself. That text becomes the WHERE of its view.
				if (ValidRestriction(requestCondition, validRestResult) && (validRestResult.tableOfRestriction == table))
				{
					if (nestedTable.where.length() > 0)
						nestedTable.where.append("  AND  ");
					buildOneCondition(nestedTable.where, requestCondition);
				}
			}
		}

		// remove all table without restriction
		// getting the list of table to remove
		ArrayList<Table> tables = new ArrayList<Table>();
		for (Map.Entry<Table, BONestedTableInfo> entry : nestedTableInfoMap.entrySet())
		{
			BONestedTableInfo nestedTable = entry.getValue();
			if (nestedTable.where.length() == 0)
				tables.add(entry.getKey());
		}
		// remove all the tables without restriction
		Iterator<Table> tablesIter = tables.iterator();
		while (tablesIter.hasNext())
		{
			Table table = tablesIter.next();
			nestedTableInfoMap.remove(table);
		}
	}

	/**
	 * prepare the structure to map the nested table with a local alias
	 * 
	 */
	private void prepareMappingOfNestedTables()
	{
		for (Map.Entry<Table, BONestedTableInfo> entry : nestedTableInfoMap.entrySet())
		{
			BONestedTableInfo nestedTable;
			Table table = entry.getKey();
			nestedTable = entry.getValue();

			if (sqlNode.getTableMapping().containsKey(table))
			{
				nestedTable.mappedTableName = sqlNode.getTableMapping().get(table);
			}
			else
			{
				nestedTable.mappedTableName = null;
			}

			// create a view for the nested table
			ViewDefinition subQueryDef = new ViewDefinition(null, table, nestedTable.where.toString());
			subQueryDef.setSelectPart(nestedTable.usedColumns);
			sqlNode.addLocalAlias(AliasType.VIEW, table, subQueryDef);
		}
	}

	/**
	 * free informations on nested tables
	 */
	private void freeInfoOfNestedTables()
	{
		nestedTableInfoMap.clear();
		finalConditions = null;
	}
	
	protected boolean hanaNeedDistinct(
			final List<QueryObject> resultObjects
			)
	{
		// Returns true only on HANA, when no result object is a measure and every downward table
		// (aliases resolved) is an SQLTable of type "OLAP VIEW". An empty result list on HANA
		// returns true.
		boolean retVal = true;
		
		retVal = prms.isHana();
		if ( retVal )
		{
			Collection<Table>  tables = new ArrayList<Table>() ;
			Iterator<QueryObject> queryObjectIterator = resultObjects.iterator() ;
			
			while( queryObjectIterator.hasNext() )
			{
				QueryObject resultObject = queryObjectIterator.next() ;
				
				BusinessObject obj = queryUniverse.safeFindObject(resultObject.getIdentifier()); 
				
				if ( referenceAnalyzer.isGroup(obj, awareCtx) )
				{
					retVal = false ;
					break;
				}
				tables.clear() ;
				referenceAnalyzer.getDownwardTables(obj, tables,null) ;
				Iterator<Table> tableIterator = tables.iterator();
				while( tableIterator.hasNext() )
				{
					Table table = tableIterator.next();
					if ( table instanceof AliasTable )
					{
						table = ((AliasTable)table).getAliasedTable() ;
					}
					if ( table instanceof SQLTable )
					{
						SQLTable sqlTable = (SQLTable) table;
						if ( ! "OLAP VIEW".equalsIgnoreCase(sqlTable.getType()) )
						{
							retVal = false ;
							break;
						}
					}
					else
					{
						//A table is not an SQLTable (but may be an Olap View (SAP HANA))
						retVal = false ;
						break;
					}
				}
				
			}
		}
		return retVal;
	}

	/**
	 * generate the select part of the select section. Take into account the
	 * gidPart of the grouping
	 * 
	 */
	private void buildSelectPart()
	{
		final List<QueryObject> allResultObjects = QueryGenerator.getAllResultObjects(request);
		detectIfAnyGroupObject();
		sqlNode.clearColumnsAliases();
		boolean distinctOk = canSelectDistinct(allResultObjects);

		sql.select.setLength(0);
		sql.select.append(getTabulation());

		boolean isHintBeforeDistinct = false;

		// check if we must generate a distinct or if it is a group by
		if ((!isDuplicateRows() && (!groupBy.usedForDistinct && distinctOk)) || hanaNeedDistinct(allResultObjects))
		{
			// The Hint flag is retrieved to be sure to insert it at the right position,
			// i.e. after distinct keyword when possible, when hint is odd
			isHintBeforeDistinct = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.HINT_BEFORE_DISTINCT, false);	
			
			// With HINT_BEFORE_DISTINCT the hint goes between SELECT and distinct, giving "SELECT
			// <hint>  distinct". Otherwise it follows "SELECT DISTINCT" or "SELECT".
			if ( isHintBeforeDistinct )
			{
				sql.select.append("SELECT");				
				processHint();
				sql.select.append("  ");
				sql.select.append("distinct ");
			}
			else
			{
				sql.select.append("SELECT DISTINCT");
			}
		}
		else
		{
			sql.select.append("SELECT");
		}

		// Process hint
		if ( !isHintBeforeDistinct )
		{
			processHint();
		}

		sql.select.append("\n");

		final GroupingGeneration groupingGen = generator.getGroupingGeneration();

		writeGroupingSetGIDIfNeeded(groupingGen);

		final boolean useNullInSelect = prms.isNullAllowedInSelect();
		final int lCount = allResultObjects.size();
		for (int resultN = 0; resultN < lCount; resultN++)
		{
			// get the result object, the uuid and the BusinessObject
			final QueryObject resultObject = allResultObjects.get(resultN);
			final String resultUuid = resultObject.getIdentifier();
			final BusinessObject object = queryUniverse.safeFindObject(resultUuid);
			if (isStrippedObject(resultObject))
				continue;
			// Grouping-set objects excluded from this node are dropped entirely for SPLIT
			// generation or under an UNFLATTEN parent. Otherwise they keep their slot as a typed
			// placeholder so the column positions stay aligned.
			if (sqlNode.getGroupingInfo().isExcludedObject(resultObject) && (groupingGen != GroupingGeneration.KEYWORD))
			{
				if ((groupingGen == GroupingGeneration.SPLIT) || ( (sqlNode.getParent() != null) && sqlNode.getParent().getOperatorType().equals(RequestOperator.UNFLATTEN)) )
				{
					continue;
				}
				writeColumnSkippedGroupingSet(object, useNullInSelect);
			}
			else
			{
				writeColumnAndAliasIfNeeded(resultObject, resultN + 1);
			}

			if (request.getRequestType() == QueryType.FROM_SUBQUERY)
			{
				// A FROM_SUBQUERY always gets a trailing comma, because addAnalyticalFunction
				// appends the rank column after the last result object.
				sql.select.append(",");
			}
			else if (anyResultObjectAfter(resultN, allResultObjects))
			{
				sql.select.append(",");
			}
			sql.select.append("\n");
		}
		if (request.getRequestType() == QueryType.FROM_SUBQUERY)
		{
			addAnalyticalFunction();
		}
	}
	
	private void processHint()
	{
		if( prms.getDatabase().contains("Oracle") )
		{
			final SQLString sHint = new SQLString(getOracleHint());

			// An empty or blank hint writes nothing, so "Hint=;" adds no text to the select
			// clause.
			if ((sHint.length() > 0) && !sHint.isBlankString())
			{
				sql.select.append("  ");
				sql.select.append(sHint);
			}
		}
	}

	/**
	 * @return <code>true</code> if the result object is candidate to query
	 *         stripping, <code>false</code> otherwise.
	 */
	private static boolean isStrippedObject(QueryObject queryObject)
	{
		if (queryObject instanceof ResultObject)
		{
			return ((ResultObject) queryObject).isQueryStrippingCandidate();
		}
		else if (queryObject instanceof DrillScopeObject)
		{
			return ((DrillScopeObject) queryObject).isQueryStrippingCandidate();
		}
		return false;
	}

	/**
	 * detect if the request have any object or if no object is a group.
	 * 
	 */
	private void detectIfAnyGroupObject()
	{
		// In enhanced stripping mode, stripped measures are ignored here. Stripping every measure
		// can therefore drop the GROUP BY.
		AbstractQueryStrippingRuler ruler = generator.getQueryStrippingRuler();
		boolean enhancedMode = ruler.useEnhancedQueryStrippingMode();
		Iterator<BusinessItem> itemIterator = sqlNode.getItemsOfRequest().iterator();
		while (itemIterator.hasNext())
		{
			Entity item = itemIterator.next();
			if (!(item instanceof BusinessObject))
			{
				continue;
			}
			BusinessObject object = (BusinessObject) item;
			boolean skipStrippedObject = false;
			if (enhancedMode)
			{
				skipStrippedObject = ruler.isStripped(request.getIdentifier(), object.getIdentifier());
			}
			if (!skipStrippedObject && referenceAnalyzer.isGroup(object, awareCtx))
			{
				isAnyGroupObject = true;
				return;
			}
		}
		isAnyGroupObject = false;
		return;
	}

	/**
	 * GROUP BY is needed for measures, for the always-group-by query option, or when GROUP BY is
	 * the configured way to get distinct rows and duplicates are not requested.
	 */
	private boolean isGroupByClauseNeeded()
	{
		if (isAnyGroupObject || isAddAlwaysGroupBy())
		{
			return true;
		}
		return !isDuplicateRows() && groupBy.usedForDistinct;
	}

	/**
	 * @param resultObjects
	 *            the result objects of the query.
	 * @return <code>true</code> if distinct select statement could be
	 *         generated, <code>false</code> otherwise.
	 */
	private boolean canSelectDistinct(final List<QueryObject> resultObjects)
	{

		// if Hive, distinct could be include in a complexe structure
		// only if set in the parameter
		if (prms.isHive() && (false == prms.getParameterState("DISTINCT")))
			return false;
		
		// if not distinct in extern sort, the statement cannot be distinct
		if (prms.isExternSortExcludeDistinct() && !isDuplicateRows())
		{
			boolean externSort = false;
			Iterator<SortObject> iterator = request.getSortObjects().iterator();
			while (iterator.hasNext())
			{
				final SortObject sort = iterator.next();
				final String sortUuid = sort.getIdentifier();
				boolean exists = false;
				Iterator<QueryObject> iter = resultObjects.iterator();
				while (iter.hasNext())
				{

					final QueryObject result = iter.next();
					if (sortUuid.equals(result.getIdentifier()))
					{
						exists = true;
						break;
					}
				}
				if (!exists)
				{
					externSort = true;
					break;
				}
			}
			if (externSort)
			{
				LOGGER.info("Select statement cannot be distinct because of an extern sort");
				return false;
			}
		}
		// check for any blob fields
		if (!isBlobComparison)
		{
			final Iterator<QueryObject> resultObjectsIterator = resultObjects.iterator();
			while (resultObjectsIterator.hasNext())
			{
				final QueryObject resultObject = resultObjectsIterator.next();
				final BusinessObject object = queryUniverse.safeFindObject(resultObject.getIdentifier());
				if (object.getDataType() == DataType.BLOB)
				{
					LOGGER.info("Select statement cannot be distinct because it includes a BLOB field");
					return false;
				}
				if (object.getDataType() == DataType.LONG_TEXT)
				{
					LOGGER.info("Select statement cannot be distinct because it includes a LONG_TEXT field");
					return false;
				}
			}
		}
		LOGGER.debug("Select statement can be distinct");
		return true;
	}

	/**
	 * The universe connection parameters can be stored as the parameters string
	 * or properties string depending target. Try to read the string according
	 * to the data source and retrieve Oracle specific Hint parameter that
	 * should be inject in SQL generation.
	 * 
	 * @return the value of the Hint parameter, empty string if none available
	 */
	private String getOracleHint()
	{
		final Connection connection = dataSource.getConnection();
		RelationalConnection relationalConnection = null;
		if (connection instanceof SecuredConnectionProxy)
		{
			relationalConnection = queryUniverse.getSolver().solveRelational(connection);
		}
		if (connection instanceof RelationalConnection)
		{
			relationalConnection = (RelationalConnection) connection;
		}
		String oracleHint = "";
		String hintParamValue = null;

		// Online connections are parsed from their parameter string. Offline ones read the HINT
		// client parameter directly. With no relational connection, or no value, the result is an
		// empty string.
		if (relationalConnection != null)
		{
			// Online mode
			if (relationalConnection.isConnectionAvailable())
			{
				String connectionParamString = relationalConnection.getParameterString();
				hintParamValue = parseOracleHint(connectionParamString);
			}
			// Offline mode
			else
			{
				hintParamValue = relationalConnection.getClientParams().get(ORACLE_HINT_CURRENT);
			}
		}

		// We find a value for Hint parameter
		if (hintParamValue != null)
		{
			return hintParamValue;
		}

		return oracleHint;
	}

	/**
	 * parse a script and return the parsed script
	 * 
	 * @param script
	 *            to parse
	 * @return the parsed script
	 */
	private static String parseOracleHint(final String script)
	{
		if ((script == null) || (script.length() == 0))
		{
			return null;
		}

		final SQLString finalScript = new SQLString(script);
		SQLString.Position pos;

		pos = finalScript.begin();
		if (finalScript.find("XML", pos, StringSearchType.NO_SKIP_CONST))
		{

			if (!finalScript.find(ORACLE_HINT_CURRENT, pos, StringSearchType.NO_SKIP_CONST))
			{
				return null;
			}
			final SQLString.Position posBeginHintParameter = finalScript.new Position(pos);

			// Find closing bracket >
			final SQLString.Position posClosingBracket = finalScript.new Position(posBeginHintParameter);
			finalScript.find(">", posClosingBracket, StringSearchType.NO_SKIP_CONST);
			posClosingBracket.next();

			// Find closing string </Parameter>
			final SQLString.Position posClosingParameterSequence = finalScript.new Position(posBeginHintParameter);
			finalScript.find("</Parameter>", posClosingParameterSequence, StringSearchType.NO_SKIP_CONST);

			// Extract parameter key value
			SQLString value = null;
			value = finalScript.extract(posClosingBracket, posClosingParameterSequence);
			return (value != null) ? value.toString() : null;

		}
		else
		{
			// The legacy key includes its leading semicolon, so a hint at the very start of the
			// string is not found.
			final int posParam = script.indexOf(ORACLE_HINT_LEGACY);
			if (posParam < 0)
			{
				return null;
			}

			final int posSemiColon = script.indexOf(';', posParam + 1);
			if (posSemiColon < 0)
			{
				return null;
			}

			// Extract parameter (allow =;)
			final int posValue = posParam + ORACLE_HINT_LEGACY.length();

			// Extract parameter key value
			return script.substring(posValue, posSemiColon);
		}
	}

	/**
	 * @param startIndex
	 *            the current position.
	 * @param allResultObjects
	 *            all requested objects.
	 * @return <code>true</code> if there are any objects after the specified
	 *         position.
	 */
	private boolean anyResultObjectAfter(final int startIndex, final List<QueryObject> allResultObjects)
	{
		// Uses the same skip rules as the select loop, so no trailing comma is written before a
		// column that will not appear.
		for (int i = startIndex + 1; i < allResultObjects.size(); i++)
		{
			QueryObject result = allResultObjects.get(i);
			if (isStrippedObject(result))
			{
				continue;
			}
			if (((generator.getGroupingGeneration() == GroupingGeneration.SPLIT)
					|| ((generator.getGroupingGeneration() != GroupingGeneration.KEYWORD) && (sqlNode.getParent() != null) && sqlNode.getParent().getOperatorType().equals(RequestOperator.UNFLATTEN)))
					&& sqlNode.getGroupingInfo().isExcludedObject(result))
			{
				continue;
			}
			return true;
		}
		return false;
	}

	/**
	 * add the gidPart in the select clauses
	 * 
	 */
	private void writeGroupingSetGIDIfNeeded(final GroupingGeneration groupingGen)
	{
		final List<ResultObject> resultObjects = request.getResultObjects();

		if ((sqlNode.getParent() != null) && sqlNode.getParent().getOperatorType().equals(RequestOperator.UNFLATTEN))
		{
			return;
		}

		// The GID column is written only when grouping identifiers and result objects exist, and
		// grouping sets are not split. With GroupingGeneration.KEYWORD only the bare name GID is
		// written. Otherwise "<id> AS GID" is written and the id is recorded in the grouping
		// values.
		if ((groupingGen != GroupingGeneration.SPLIT) && (sqlNode.getGroupingInfo().getGroupingIdentifiers().size() > 0) && (resultObjects.size() > 0))
		{
			sql.select.append(getTabulation());
			sql.select.append("  ");
			if (groupingGen != GroupingGeneration.KEYWORD)
			{
				sql.select.append(sqlNode.getGroupingInfo().getGroupingID());
				sql.select.append(" AS ");
				sqlNode.getGroupingInfo().getGroupingValues().add(new Integer(sqlNode.getGroupingInfo().getGroupingID()));
			}
			sql.select.append("GID");
			sql.select.append(",");
			sql.select.append("\n");
			// Index 0 marks GID as the first column. buildOrderByPart shifts positional indexes
			// past it, and getColumnIndexInResultSet starts at 2 for the same reason.
			sqlNode.getGroupingInfo().setGroupingObjectIndex(0);
		}

	}

	/**
	 * Writes a placeholder for a column outside the current grouping set. It is NULL when the
	 * database accepts NULL in the select list, otherwise a constant of the object's type: 0, '',
	 * or date zero in the database or BO date format. Any other data type throws
	 * UnexpectedEnumerationType.
	 */
	private void writeColumnSkippedGroupingSet(final BusinessObject object, final boolean useNullInSelect)
	{
		sql.select.append(getTabulation());
		sql.select.append("  ");
		if (useNullInSelect)
		{
			sql.select.append("NULL");
			return;
		}

		final DataType dataType = object.getDataType();
		switch (dataType)
		{
		case BLOB:
		case NUMERIC:
		case BOOLEAN:
		case PERCENT:
		{
			sql.select.append("0");
			break;
		}
		case LONG_TEXT:
		case STRING:
		{
			sql.select.append("''");
			break;
		}
		case DATE:
		// The order below is load-bearing. SELECT runs first because it registers the column
		// aliases that GROUP BY and ORDER BY reuse. For FROM_SUBQUERY it also removes the rank
		// condition from the condition tree, so WHERE must be built after it. WHERE must exist
		// before the value-based view joins, which append either "WHERE" or "AND" depending on
		// whether it is empty.
		case DATE_TIME:
		{
			String dateFormat = prms.getBODateFormat();
			QTDate qtDate = new QTDate("0");
			if ((object.getDatabaseFormat() != null) && (object.getDatabaseFormat().length() != 0))
			{
				dateFormat = object.getDatabaseFormat();
			}
			sql.select.append(qtDate.format(dateFormat, "en"));
			break;
		}
		default:
		{
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, dataType);
		}
		}
	}

	/**
	 * Write simple usual query object: colum name + alias.
	 * 
	 * @param resultObject
	 *            the object to write.
	 * @param index
	 *            the index of the current column.
	 */
	private void writeColumnAndAliasIfNeeded(final QueryObject resultObject, final int index)
	{
		// get the uuid and the BusinessObject
		final String resultUuid = resultObject.getIdentifier();
		final BusinessObject object = queryUniverse.safeFindObject(resultUuid);
		sql.select.append(getTabulation());
		sql.select.append("  ");

		// generate and write the object sql
		final String objectSql = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());

		// check if its is a primary key, needs a max
		boolean wrapSqlInMax = false;
		final BusinessObject objectPK = UniverseHelper.getPrimaryKey(object);

		if (groupBy.primaryKey)
		{
			if( generator.isAnyCustomFunction() )
			{
				wrapSqlInMax = false;
			}
			else if ( 
			    !referenceAnalyzer.isGroup(object, awareCtx)			// The object is not a group
			  && (objectPK != null)										// An object PK exist for the object
			  && sqlNode.areKeyTablesInTables(objectPK, sqlNode.getFinalTables())	// Check key table of the primary key
			   )
			{
				if ( isGroupByClauseNeeded() )
				{
					// Wrapping in max() must stay in step with addObjectIfNoGroup. Under the same
					// conditions (no custom function, primary-key grouping on, a primary key whose
					// key tables are in the final tables), GROUP BY lists the key instead of this
					// object. The object therefore has to be aggregated to remain valid SQL.
					wrapSqlInMax = true;
				}
				else if ( ( ((BOQueryImpl) request).getRolapGroupingSets() != null ) 
						&&   ( ((BOQueryImpl) request).getRolapGroupingSets().size() > 0 )
						)
				{
					wrapSqlInMax = true;
				}
			}
		}

		if (wrapSqlInMax)
		{
			sql.select.append("max( ");
		}
		sql.select.append(objectSql);
		if (wrapSqlInMax)
		{
			sql.select.append("  )");
		}

		// add alias for column when the select is not distinct
		final SamplingMode sampling = generator.getQuery().getQueryParameters().getSamplingMode();
		// with sampling, an alias is always generated for Oracle
		boolean generateAliasForOracle = false;
		if (sampling != SamplingMode.NONE )
		{	
			ISamplingGenerator samplingGenerator = ISamplingGenerator.Factory.getInstance(prms);
			if ("Oracle".equalsIgnoreCase(prms.getDBType()))
			{
				generateAliasForOracle = true;
			}
			
			// As written, the sampling alias is added either when rows are distinct and the
			// sampling generator wants column aliases under DISTINCT, or whenever the target is
			// Oracle.
			if ((!isDuplicateRows()) &&
					((samplingGenerator != null) && samplingGenerator.columnAliasIfSelectDistinct()) 
					|| generateAliasForOracle)
			{
				//write alias
				String aliasColumn = "Column__" + index ;
				sqlNode.addColumnAlias(aliasColumn);					
				sql.select.append(" AS ");
				sql.select.append(aliasColumn);
			}
		}
		

		// joinBySql: calculate and add alias
		if (generator.joinBySql())
		{
			// create the alias
			String aliasColumn = "";
			
			if (ReferenceAnalyzer.isKey(object, queryUniverse))
			{
				aliasColumn = "Key__" + index ;
			}
			else if (referenceAnalyzer.isGroup(object,awareCtx))
			{
				aliasColumn = "M__" + index;
			}
			else
			{
				aliasColumn = "Axis__" + index ;
			}
			// write the alias and add it in the sqlNode to generate the following SQL
			sqlNode.addColumnAlias(aliasColumn);
			sqlNode.getColumnAliasMap().put(object.getIdentifier(), aliasColumn);
			sql.select.append(" AS ");
			sql.select.append(aliasColumn);
		}
		else
		{
			boolean generateAliasForHive = false;
			// For Hive with sort objects, a column alias is always generated
			if ( "Hive".equalsIgnoreCase(prms.getDBType())
				&& request.getSortObjects().size() > 0 )
			{
				generateAliasForHive = true;
			}
		
			// A user alias is used unless a generated alias is needed. Column__n is generated for
			// Hive with sort objects, for FROM_SUBQUERY, and for non-measures in a grouped query
			// on a database that supports GROUP BY aliases. Those generated aliases are what GROUP
			// BY, the Hive ORDER BY and the parent FROM_SUBQUERY select refer to.
			if( (!generateAliasForHive
				&& (request.getRequestType() != QueryType.FROM_SUBQUERY)
				&& (!isGroupByClauseNeeded() || referenceAnalyzer.isGroup(object, awareCtx) || !groupBy.supportsAliases)) 
				|| generateAliasForOracle
				)
			{
				if (resultObject instanceof ResultObject && hasAliasName((ResultObject) resultObject))
				{
					String aliasColumn = ((ResultObjectImpl) resultObject).getAliasName();
					sqlNode.addColumnAlias(aliasColumn);
					sql.select.append(" AS ");
					sql.select.append(aliasColumn);
				}
			}
			else
			{
				String aliasColumn = "Column__" + index ;
				sqlNode.addColumnAlias(aliasColumn);
				sql.select.append(" AS ");
				sql.select.append(aliasColumn);
			}
		}
	}
	
	/**
	 * @return <code>true</code> if the value is exactly one "@VARIABLE(..)" call
	 *         whose argument is a single quoted literal.
	 */
	private boolean isVariableFunction(final String value)
	{
		final Locale locale = (getPvlLocale() != null) ? getPvlLocale() : Locale.getDefault();
		final String trimmed = value.trim();
		final String prefix = "@VARIABLE(";
		if (!trimmed.toUpperCase(locale).startsWith(prefix) || !trimmed.endsWith(")"))
		{
			return false;
		}
		final String argument = trimmed.substring(prefix.length(), trimmed.length() - 1).trim();
		if (argument.length() < 2)
		{
			return false;
		}
		final char quote = argument.charAt(0);
		if ((quote != '\'' && quote != '"') || argument.charAt(argument.length() - 1) != quote)
		{
			return false;
		}
		return argument.indexOf(quote, 1) == argument.length() - 1;
	}

	private static boolean hasAliasName(ResultObject resultObject)
	{
		return ((((ResultObjectImpl) resultObject).getAliasName() != null) &&
				(((ResultObjectImpl) resultObject).getAliasName().length() > 0));
	}

	/**
	 * Write analytical function for the sub-query.
	 */
	private void addAnalyticalFunction()
	{
		// check if there are some conditions
		BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
		if (conditionPart == null)
			return;

		ConditionTreeNode conditionTree = conditionPart.getConditionTree();
		if (conditionTree == null)
			return;
		// get th analytical condition
		ConditionTreeNode analyticalFuncCondTree = getAnalyticalFuncCondTree(conditionTree);
		if (analyticalFuncCondTree == null)
			return;

		Condition analyticalFuncCond = analyticalFuncCondTree.getCondition();
		RankCondition analyticalCondition = new RankConditionImpl((RankConditionImpl) analyticalFuncCond);

		// The rank condition is removed from the request's condition tree so it is not written
		// again in WHERE. The copy kept on the node, with alias Rk__1, is what the parent filters
		// on in buildSubQueryOperand.
		conditionPart.deleteCondition((ConditionTreeNodeImpl) analyticalFuncCondTree, true);
		String alias = "Rk__1";
		((AnalyticalFunctionImpl) analyticalCondition.getAnalyticalFunction()).setAlias(alias);
		sqlNode.setAnalyticalFuncCondition(analyticalCondition);

		sql.select.append(getTabulation());
		sql.select.append("  ");
		buildAnsiRankFunction(sql.select);
		sql.select.append(" AS ");
		sql.select.append(alias);
		sql.select.append("\n");
	}

	/**
	 * get analytical function condition
	 * 
	 * @param conditionNode
	 * 
	 * @return the condition
	 */
	protected ConditionTreeNode getAnalyticalFuncCondTree(ConditionTreeNode conditionNode)
	{
		// Depth-first search that returns the first RANK or PERCENTRANK leaf, or null when there
		// is none.
		if (conditionNode.isLeaf())
		{
			Condition condition = conditionNode.getCondition();
			if ((condition.getConditionType() == ConditionType.RANK) || (condition.getConditionType() == ConditionType.PERCENTRANK))
			{
				return conditionNode;
			}
		}
		else
		{
			// get the condition recursively
			Iterator<ConditionTreeNode> nodeIterator = conditionNode.getChildren().iterator();
			while (nodeIterator.hasNext())
			{
				ConditionTreeNode child = nodeIterator.next();
				ConditionTreeNode analyticFuncCondTree = getAnalyticalFuncCondTree(child);
				if (analyticFuncCondTree != null)
				{
					return analyticFuncCondTree;
				}
			}
		}
		return null;
	}

	/**
	 * Write ccode for analytical function in ANSI syntax.
	 */
	private void buildAnsiRankFunction(final StringBuilder rankBuffer)
	{
		if (sqlNode.getAnalyticalFuncCondition() == null)
			return;

		AnalyticalFunction rankFunction = sqlNode.getAnalyticalFuncCondition().getAnalyticalFunction();
		AnalyticalFunctionType functionType = rankFunction.getFunctionType();
		if (!((functionType == AnalyticalFunctionType.TOP) || (functionType == AnalyticalFunctionType.BOTTOM)
				|| (functionType == AnalyticalFunctionType.TOP_PERCENT) || (functionType == AnalyticalFunctionType.BOTTOM_PERCENT)))
			return;

		String orderByUuid = rankFunction.getOrderByIdentifier();
		List<String> partitionByUuidList = rankFunction.getPartitionByIdentifierList();

		// deal with required case
		String percentRanking = "PERCENT_RANK()";
		if (generator.isHanaOnLineRanking())
		{
			percentRanking = "CUME_DIST()";
		}

		// TOP and BOTTOM use RANK(). The percent variants use PERCENT_RANK(), or CUME_DIST() for
		// HANA online ranking.
		rankBuffer.append(functionType == AnalyticalFunctionType.TOP || functionType == AnalyticalFunctionType.BOTTOM ? "RANK()" : percentRanking);

		rankBuffer.append(" ");
		rankBuffer.append("OVER");
		rankBuffer.append("( ");
		if (partitionByUuidList.size() != 0)
		{
			rankBuffer.append("PARTITION BY");
			rankBuffer.append(" ");

			// partition objects
			boolean needComma = false;
			Iterator<String> partitionIterator = partitionByUuidList.iterator();
			while (partitionIterator.hasNext())
			{
				if (needComma)
				{
					rankBuffer.append(", ");
				}
				else
				{
					needComma = true;
				}
				String uuid = partitionIterator.next();
				BusinessObject object = queryUniverse.safeFindObject(uuid);
				rankBuffer.append(referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping()));
			}
			rankBuffer.append(" ");
		}
		rankBuffer.append("ORDER BY");
		rankBuffer.append(" ");
		BusinessObject object = queryUniverse.safeFindObject(orderByUuid);
		String objectSql = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());
		rankBuffer.append(objectSql);
		// TOP sorts descending so the largest values rank first, and BOTTOM sorts ascending. For
		// example: RANK() OVER( PARTITION BY a, b ORDER BY m DESC  ).
		rankBuffer.append(functionType == AnalyticalFunctionType.TOP || functionType == AnalyticalFunctionType.TOP_PERCENT ? " DESC" : " ASC");
		rankBuffer.append("  )");
	}

	/**
	 * generate the sql-ed where clause and insert them in the generator
	 * 
	 */
	private void buildWherePart() throws QTException
	{
		//add condition of each input column
		buildWhereOfInputColumns();
		
		// check if objects are used as filters (in SQL syntax) and add their FROM part
		// of the select and the where conditions
		buildWhereOfObjects();

		// get all restrictions of the finale table and them in the where section
		buildSecurityRestrictions();

		// generate the sql for the where conditions and insert the
		buildRequestWhereConditions();

		// check if there is any correlated axis in the request and add a
		// correlated conditions
		buildCorrelationConditions();
		
		buildWhereOfHanaVariables();

	}

	/**
	 * check if objects are used as filters (in SQL syntax) and add their from
	 */
	private void buildWhereOfObjects()
	{
		// check for the sort objects
		List<String> objectUuids = new ArrayList<String>();
		for (SortObject sortObject : request.getSortObjects())
		{
			if (sqlNode.IsItemSkippedForGroupingSet(sortObject.getIdentifier()))
				continue;
			CollectionHelper.addIfNotPresent(objectUuids, sortObject.getIdentifier());
		}
		
		List<QueryObject>allResultObjects = QueryGenerator.getAllResultObjects(request);
		
		// check the result objects
		for (QueryObject queryObject : allResultObjects)
		{
			if (sqlNode.IsItemSkippedForGroupingSet(queryObject.getIdentifier()) && generator.getQuerySplitter() != null
					&& !generator.getQuerySplitter().areCompatible(queryObject, allResultObjects))
				continue;

			CollectionHelper.addIfNotPresent(objectUuids, queryObject.getIdentifier());
		}

		// check for the measure used in the conditions
		addMeasuresAndOperandObjectsOfConditions(objectUuids, ((BOQueryImpl) request).getConditionTree());

		// for each objects
		for (String objectUuid : objectUuids)
		{
			// check if the object is used as a fiter in the FROM clause
			boolean exists = false;
			for (String fromFilterUuid : sqlNode.getFiltersInFrom())
			{
				if (fromFilterUuid.equals(objectUuid))
				{
					exists = true;
					break;
				}
			}
			// Objects already used as filters in the FROM clause already carry their restriction
			// there. Adding it again here would duplicate it.
			if (!exists)
			// add the object sql code
			{
				addWhereEquivalentObject(objectUuid);
			}
		}
	}

	private void addWhereEquivalentObject(String objectUuid)
	{
		// get the BusinessObject corresponding to the object uuid
		BusinessObject object = queryUniverse.safeFindObject(objectUuid);
		// generate the sql where expression
		String objectSql = sqlNode.getWhereSql(object, sqlNode.getTableMapping());
		if (objectSql.length() > 0)
		{
			if (sql.where.length() == 0)
			{
				sql.where.append(getTabulation());
				sql.where.append("WHERE");
				sql.where.append("\n");
			}
			else
			{
				sql.where.append(getTabulation());
				sql.where.append("  AND  ");
			}
			sql.where.append("( ");
			sql.where.append(objectSql);
			sql.where.append("  )");
			sql.where.append("\n");
		}
	}

	/**
	 * Add the objects correspondent to measures used in conditions and also to
	 * scalar objects used as operands of comparison conditions
	 * 
	 * @param objectUuids
	 *            list object uuids that should be added
	 * @param conditionNode
	 *            the condition treenode to scan
	 */
	protected void addMeasuresAndOperandObjectsOfConditions(final List<String> objectUuids, final ConditionTreeNode conditionNode)
	{
		if (conditionNode == null)
			return;

		if (conditionNode.isLeaf())
		{
			if (conditionNode.getCondition() instanceof PredefinedCondition)
				return;

			ComparisonCondition condition = (ComparisonCondition) conditionNode.getCondition();

			// check existing of object operands that should be add in the list
			Iterator<Operand> operandIterator = condition.getOperands().iterator();
			while (operandIterator.hasNext())
			{
				Operand operand = operandIterator.next();
				if (operand instanceof ObjectOperand)
				{
					CollectionHelper.addIfNotPresent(objectUuids, ((ObjectOperand) operand).getObjectIdentifier());
				}
			}

			// check if the condition correspond to a measure that should be add in the list
			final BusinessObject object = queryUniverse.safeFindObject(condition.getItemIdentifier());
			// Measures are collected here because their WHERE is not written next to the
			// condition. In cumulative mode every condition object is collected, and
			// writeConditionsTree skips its own copy.
			if (referenceAnalyzer.isGroup(object, awareCtx) || isCumulativeObjectWhere)
			{
				CollectionHelper.addIfNotPresent(objectUuids, object.getIdentifier());
			}
		}
		else
		{
			// see children recursively
			Iterator<ConditionTreeNode> chiIterator = conditionNode.getChildren().iterator();
			while (chiIterator.hasNext())
			{
				ConditionTreeNode child = chiIterator.next();
				addMeasuresAndOperandObjectsOfConditions(objectUuids, child);
			}
		}
	}

	/**
	 * get all restrictions of the finale table and them in the where section
	 */
	private void buildSecurityRestrictions()
	{
		// check if there are any restrictions
		boolean restrictedQuery = false;
		Iterator<Table> iterator = sqlNode.getFinalTables().iterator();
		while (iterator.hasNext())
		{
			Table table = iterator.next();
			if (generator.anyRestrictionsOnTable(table) && !sqlNode.getRestrictionsInFrom().containsKey(table))
			{
				restrictedQuery = true;
				break;
			}
		}
		if (!restrictedQuery)
			return;

		// Row restrictions are requested for all final tables, but only when at least one table
		// has restrictions not already applied in the FROM clause.
		AndOr<String> sqlRowRestrictions = generator.getRowRestrictions(sqlNode.getFinalTables());

		if (sqlRowRestrictions != null)
		{
			if (sql.where.length() == 0)
			{
				sql.where.append(getTabulation());
				sql.where.append("WHERE");
				sql.where.append("\n");
				sql.where.append("  ");
			}
			else
			{
				sql.where.append("  AND  ");
			}
			updateSqlWithRestrictions(sqlRowRestrictions, sql.where);
		}
	}

	private void updateSqlWithRestrictions(AndOr<String> andOrOperands, StringBuilder whereSql)
	{
		if (andOrOperands != null)
		{
			if (andOrOperands.isLeaf())
			{
				whereSql.append("( ");

				// encode the restriction SQL expression
				SQLParserResult parserResult = (SQLParserResult) EncodeDecodeHelper.encodeExpression(queryUniverse.getUniverse(), andOrOperands
						.getLeafElement(), queryUniverse.getSolver());
				// and decode to generate the final SQL expression
				QuerySQLDecoder parser = new QuerySQLDecoder(queryUniverse, dataFoundation, null, sqlNode.getTableMapping(), queryUniverse.getSolver(),
						getPvlLocale());
				DecoderResult sqlDecoderResult = parser.decodeExpression(parserResult.getEncodedExpression(), null, null, new ArrayList());
				whereSql.append(sqlDecoderResult.getDecodedExpression());
				whereSql.append(" )");
			}
			else
			{
				// Inner nodes are parenthesised and their operands joined by OR or AND,
				// recursively.
				whereSql.append("\n");
				whereSql.append("  ");
				whereSql.append("( ");
				for (int i = 0; i < andOrOperands.getOperands().size(); i++)
				{
					updateSqlWithRestrictions(andOrOperands.getOperands().get(i), whereSql);

					if ((i + 1) < andOrOperands.getOperands().size())
					{
						whereSql.append("  ");
						if (andOrOperands.isOr())
						{
							whereSql.append("  OR  ");
						}
						else
						{
							whereSql.append("AND");
						}
						whereSql.append("  ");
					}
				}
				whereSql.append(" )");
			}
		}
	}

	/**
	 * generate some else conditions and the sql-ed condition tree on the where
	 * clause and insert them in the generator
	 * 
	 */
	private void buildRequestWhereConditions() throws QTException
	{
		// get the request condition part and fill the where and the having trees
		BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
		// This splits the request conditions into the where, having and when trees.
		// buildHavingPart and buildWhenPart only read those trees, so this call must stay ahead of
		// them.
		HavingWhereSplitter.buildWhereHavingWhen(awareCtx, referenceAnalyzer, conditionPart, queryUniverse);
		ConditionTreeNode whereTree = conditionPart.getWhereTree();
		// When conditions were pushed into nested-table views, only the remaining ANDed conditions
		// are written. A null result means no WHERE from the request conditions.
		if (isConditionInNestedTable)
		{
			whereTree = finalConditions;
		}
		if (whereTree == null)
			return;

		// generate the sql where clause
		if (sql.where.length() == 0)
		{
			sql.where.append(getTabulation());
			sql.where.append("WHERE");
		}
		else
		{
			sql.where.append(getTabulation());
			sql.where.append("  AND  ");
		}
		sql.where.append("\n");
		// recursive
		writeConditionsTree(whereTree, sql.where, ConditionFilterType.WHERE, 0);
	}

	/**
	 * Returns the SQL code equivalent to a certain condition treenode.
	 * Recursives, so subtrees are processed as well.
	 * 
	 * @param node
	 *            the cond treenode to process
	 * @param buffer
	 *            the buffer to write the code to.
	 * @param type
	 *            the type of the calling conditiondata.
	 * @param level
	 *            current nesting level.
	 * @throws QTException 
	 */
	private void writeConditionsTree(final ConditionTreeNode node, final StringBuilder buffer, final ConditionFilterType type, final int level) throws QTException
	{
		// This is a leaf
		if (node.getCondition() != null)
		{
			writeNSpaces(buffer, level);
			// get the condition of the condition node
			Condition theCondition = node.getCondition();

			buffer.append(getTabulation());
			buildOneCondition(buffer, theCondition);
			buffer.append("\n");

			// check if the object is in the where clause of the from
			// if not putit in the where
			if (type == ConditionFilterType.WHERE && !(node.getCondition() instanceof PredefinedCondition) && !isCumulativeObjectWhere)
			{
				BusinessObject object = queryUniverse.getConditionObject(theCondition);
				if (object == null)
				{
					LOGGER.error("non-predefined condition has no object");
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObject, null);
				}
				String objectWhere = sqlNode.getWhereSql(object, sqlNode.getTableMapping());
				if (objectWhere.length() > 0)
				{
					buffer.append(getTabulation());
					buffer.append("  AND  ");
					buffer.append("(");
					buffer.append(objectWhere);
					buffer.append(")");
					buffer.append("\n");
				}
			}
		}
		else
		// This is a node
		{
			writeNSpaces(buffer, level);

			buffer.append(getTabulation());
			buffer.append("(");
			buffer.append("\n");

			// recurse
			boolean isFirst = true;
			Iterator<ConditionTreeNode> childIterator = node.getChildren().iterator();
			while (childIterator.hasNext())
			{
				ConditionTreeNode child = childIterator.next();
				if (isFirst)
				{
					isFirst = false;
				}
				else
				{
					writeNSpaces(buffer, level + 1);
					buffer.append(getTabulation());
					buffer.append(node.getLogicalOperator() == LogicalOperator.AND ? "AND" : "OR");
					buffer.append("\n");
				}
				writeConditionsTree(child, buffer, type, level + 1);
			}

			writeNSpaces(buffer, level);
			buffer.append(getTabulation());
			buffer.append(")");
			buffer.append("\n");
		}
	}

	/**
	 * Always writes two spaces, plus one per nesting level. For example, level 2 gives four
	 * spaces.
	 */
	protected static void writeNSpaces(final StringBuilder buffer, final int nSpaces)
	{
		buffer.append("  ");
		for (int spaceN = 0; spaceN < nSpaces; spaceN++)
		{
			buffer.append(" ");
		}
	}

	/**
	 * Generate the where clause correspondent to the correlated axis of the
	 * subquery.
	 */
	private void buildCorrelationConditions()
	{
		// not for the main query
		if (request.getRequestType() == QueryType.MAIN_QUERY)
			return;

		// get the correlated axis and the sql of the axes
		BOSubQueryImpl subRequest = (BOSubQueryImpl) request;
		ArrayList<String> correlatedAxes = new ArrayList<String>();
		sqlNode.addUuidOrderedById(correlatedAxes, subRequest.getCorrelatedAxis());
		if (correlatedAxes.size() == 0)
			return;

		if (sql.where.length() == 0)
		{
			sql.where.append(getTabulation());
			sql.where.append("WHERE");
		}
		else
		{
			sql.where.append(getTabulation());
			sql.where.append("  AND  ");
		}

		sql.where.append("\n");

		// The right-hand side is rendered with the parent's table mapping. Each correlated axis
		// therefore compares the subquery's column with the same object in the enclosing query.
		// This assumes the parent is an SQLQueryTreeNode.
		HashMap<Table, String> parentTableMapping = ((SQLQueryTreeNode) sqlNode.getParent()).getTableMapping();

		// write the correlated conditions for each of the correlated Axes
		boolean isFirst = true;
		Iterator<String> axesIter = correlatedAxes.iterator();
		while (axesIter.hasNext())
		{
			String correlatedAxisUuid = axesIter.next();
			if (isFirst)
			{
				isFirst = false;
			}
			else
			{
				sql.where.append("  AND  ");
				sql.where.append("\n");
			}

			sql.where.append(getTabulation());
			// generate the sql for the operand of the sub query
			BusinessObject object = queryUniverse.safeFindObject(correlatedAxisUuid);
			String objectSql = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());
			sql.where.append(objectSql);

			// create the correlated condition:
			// axis of the subquery = same axis of the main query
			sql.where.append("  ");
			sql.where.append("=");
			sql.where.append("  ");
			objectSql = referenceAnalyzer.getSelectSql(object, awareCtx, parentTableMapping);
			sql.where.append(objectSql);
		}
		sql.where.append("\n");
	}

	private static final String ORACLE_HINT_LEGACY = ";Hint=";
	private static final String ORACLE_HINT_CURRENT = "HINT";

	private static final String DB_TYPE_HIVE = "HIVE";

	private final GroupByBehavior groupBy;
	private final boolean isCumulativeObjectWhere;
	private final boolean isBlobComparison;
	private final boolean isUnicodeStrings;
	private final int maxInListValues;
	/**
	 * parameter to get nested table information it redefine the way to manage
	 * tables according to their weight
	 */
	private final int boundaryTableWeight;

	/**
	 * Generates the code for a certain condition object.
	 * 
	 * @param buffer
	 *            to write to.
	 * @param condition
	 *            the condition to write
	 * @throws QTException 
	 */
	public void buildOneCondition(final StringBuilder buffer, final Condition condition) throws QTException
	{
		// predefined condition case
		if (condition instanceof PredefinedCondition)
		{
			String filterSql;
			Filter filter = queryUniverse.safeFindFilter(condition.getItemIdentifier());
			filterSql = sqlNode.getWhereSql(filter, sqlNode.getTableMapping());
			buffer.append("( ");
			buffer.append(filterSql);
			buffer.append("  )");
			return;
		}

		// Comparison Condition
		if (condition instanceof ComparisonCondition)
		{
			// Case of exists condition
			ComparisonCondition comparisonCondition = (ComparisonCondition) condition;
			if (comparisonCondition.getComparisonOperator() == ComparisonOperator.EXISTS)
			{
				final Operand operand = comparisonCondition.getOperand(0);
				if ((operand == null) || (((SubQueryOperandImpl) operand).getSubQuery() == null))
				{
					LOGGER.error("EXISTS query has no operand or no sub-query");
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidComplexFilter, null);
				}

				buffer.append("EXISTS");
				buildSubQueryOperand(condition, ((SubQueryOperandImpl) operand).getSubQuery(), buffer);
				return;
			}

			// check if the object is in the list of object that can be used for filters
			String objectUuid = comparisonCondition.getItemIdentifier();
			BusinessObject object = queryUniverse.safeFindObject(objectUuid);

			if (!object.isForFilter())
			{
				LOGGER.error("Object " + object.getBusinessName() + " cannot be used in a filter");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInCond, null, object.getBusinessName());
			}

			// check for a prompt in the drill section
			boolean bHierarchicalPrompt = QuerySpecHelper.isHierarchicalPrompt(comparisonCondition, queryUniverse);

			// generate the sql of the object
			String objectSql = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());

			// the NULL value is replaced by a not null expression in SQL
			if (UniverseHelper.isNullSql(queryUniverse.getUniverse(), objectSql))
			{
				buffer.append("NULL  Is Null");
				return;
			}

			// check for the used of an aggregation in the filters
			if (comparisonCondition.getAggregateFunctionType() != AggregateFunctionType.NONE)
			{
				String expr;

				switch (comparisonCondition.getAggregateFunctionType())
				{
				case SUM:
				{
					expr = prms.getSqlSum();
					break;
				}
				case AVERAGE:
				{
					expr = prms.getSqlAvg();
					break;
				}
				case DISTINCT_COUNT:
				{
					expr = prms.getSqlCountDistinct();
					break;
				}
				case MIN:
				{
					expr = prms.getSqlMin();
					break;
				}
				case MAX:
				{
					expr = prms.getSqlMax();
					break;
				}
				case COUNT:
				{
					expr = prms.getSqlCount();
					break;
				}
				case PERCENTAGE:
				{
					expr = prms.getSqlPercent();
					break;
				}
				case CUMULATIVE_SUM:
				{
					expr = prms.getSqlCumSum();
					break;
				}
				case RANK:
				{
					expr = prms.getSqlRank();
					break;
				}
				default:
				{
					LOGGER.error("unexpected aggregation type: " + comparisonCondition.getAggregateFunctionType());
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, comparisonCondition
							.getAggregateFunctionType());
				}
				}

				// Create the aggregate function of the object sql
				final SQLString sExpr2 = new SQLString(expr);
				// The aggregate template from the connection parameters has its $1 replaced by the
				// object SQL. For example, a template sum($1) with T.amount gives sum(T.amount).
				sExpr2.replace("$1", objectSql);
				objectSql = sExpr2.toString();
			}

			// generate the left operand of the expression of the comparison
			ComparisonOperator operator;
			// Set comparisons take their operator from the set facade, not from the condition.
			if (comparisonCondition instanceof SetComparisonCondition)
			{
				operator = generator.getSetFacadeDictionary().getSetFacade((SetComparisonCondition) condition).buildSetComparisonConditionOperator();
			}
			else
			{
				operator = comparisonCondition.getComparisonOperator();
			}

			// For HIVE If the operator is an IN or a NOT LIKE, the operand needs to be moved after the operator
			if (prms.getDBType().equals(DB_TYPE_HIVE))
			{
				if ((operator != ComparisonOperator.NOT_IN_LIST) && (operator != ComparisonOperator.NOT_LIKE))
				{
					buffer.append(objectSql);
				}
			}
			// if not HIVE, generate the operand
			else
			{

				// Case-insensitive LIKE wraps both sides, the column here and the value after the
				// operator, in UPPER( ).
				if (SQLGeneratorHelper.isWithUpperLike(operator, queryUniverse, prms))
				{
					buffer.append("UPPER");
					buffer.append("( ");
				}
				// With SQL CONTAINS and no upper-case LIKE, the column is not written before the
				// operator. It becomes the first argument, "<op> ( col, value )", further down.
				if (!SQLGeneratorHelper.isWithUseSQLContains(operator, queryUniverse, prms) || SQLGeneratorHelper.isWithUpperLike(operator, queryUniverse, prms)) 
				{
					buffer.append(objectSql);
				}
				if (SQLGeneratorHelper.isWithUpperLike(operator, queryUniverse, prms))
				{
					buffer.append(" )");
				}
			}

			buffer.append("  ");

			// deal with the operator
			final boolean bNotOperator = ((ConditionImpl) condition).getNot();
			switch (operator)
			{
			case IS_NULL:
			{
				buffer.append("Is Null");
				buffer.append("  ");
				break;
			}
			case NOT_IS_NULL:
			{
				buffer.append("Is Not Null");
				buffer.append("  ");
				break;
			}
			case IN_LIST:
			case NOT_IN_LIST:
			case LIKE:
			case NOT_LIKE:
			case EQUAL:
			case NOT_EQUAL:
			case GREATER:
			case GREATER_OR_EQUAL:
			case LESS:
			case LESS_OR_EQUAL:
			{
				final Operand operand = comparisonCondition.getOperand(0);
				if (operand == null)
				{
					LOGGER.error("No right Operand for condition");
					throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
				}
				// special case : data provider operand, (not) equal is managed as (not) in list

				if (operand.getType() == OperandType.DATA_PROVIDER)
				{
					if (operator == ComparisonOperator.EQUAL)
					{
						// This mutates the request condition itself, not a copy. buildOperand
						// reads getComparisonOperator() again, so it sees IN_LIST and NOT_IN_LIST
						// too.
						comparisonCondition.setComparisonOperator(ComparisonOperator.IN_LIST);
					}
					else if (operator == ComparisonOperator.NOT_EQUAL)
					{
						comparisonCondition.setComparisonOperator(ComparisonOperator.NOT_IN_LIST);
					}
					operator = comparisonCondition.getComparisonOperator();
				}

				// For Hive if the operator is a NOT IN or a NOT LKE, put the NOT negation before the column name
				// generate the left operand of expression
				if (prms.getDBType().equals(DB_TYPE_HIVE) && ((operator == ComparisonOperator.NOT_IN_LIST) || (operator == ComparisonOperator.NOT_LIKE)))
				{
					buffer.append("NOT");
					buffer.append("  ");
					buffer.append(objectSql);
					buffer.append("  ");
					final String sqlOperator = SQLGeneratorHelper.getSQLOperator(operator, true, prms, queryUniverse);
					buffer.append(sqlOperator);
				}
				// if not HIVE generate the operetor
				else
				{
					final String sqlOperator = SQLGeneratorHelper.getSQLOperator(operator, bNotOperator, prms, queryUniverse);
					buffer.append(sqlOperator);
				}
				
				if (SQLGeneratorHelper.isWithUseSQLContains(operator, queryUniverse, prms) && !SQLGeneratorHelper.isWithUpperLike(operator, queryUniverse, prms))
				{
					buffer.append("  ");
					buffer.append("( ");
					buffer.append(objectSql);
					buffer.append(",");
				}
				if (SQLGeneratorHelper.isWithUpperLike(operator, queryUniverse, prms))
				{
					buffer.append("  ");
					buffer.append("UPPER");
					buffer.append("( ");
				}
				// Hierarchical prompts on scalar operators are quantified with ANY, because the
				// prompt may resolve to several members.
				if (bHierarchicalPrompt && (operator != ComparisonOperator.IN_LIST) && (operator != ComparisonOperator.NOT_IN_LIST)
						&& (operator != ComparisonOperator.BETWEEN) && (operator != ComparisonOperator.NOT_BETWEEN))
				{
					buffer.append(" ANY ");
				}
				// generate the right operand of experssion
				buffer.append("  ");
				buildOperand(comparisonCondition, operand, buffer);
				
				if (SQLGeneratorHelper.isWithUseSQLContains(operator, queryUniverse, prms) || SQLGeneratorHelper.isWithUpperLike(operator, queryUniverse, prms))
				{
					buffer.append("  ");
					buffer.append(" )");
				}

				break;
			}
			case BETWEEN:
			case NOT_BETWEEN:
			{

				// A negated condition flips BETWEEN and NOT_BETWEEN before writing.
				if (bNotOperator)
				{
					if (operator == ComparisonOperator.BETWEEN)
					{
						operator = ComparisonOperator.NOT_BETWEEN;
					}
					else
					{
						operator = ComparisonOperator.BETWEEN;
					}
				}
				// generate the sql
				// check for HIVE data base, as between may not be allowed
				if (((prms.getDBType().compareTo(DB_TYPE_HIVE)) != 0) 
                    || prms.isHiveBetweenSupported())
				{
					buffer.append((operator == ComparisonOperator.BETWEEN ? "BETWEEN  " : "NOT BETWEEN  "));
					for (int n = 0; n < 2; ++n)
					{
						final Operand operand = comparisonCondition.getOperand(n);
						if (operand == null)
						{
							LOGGER.error("No Operator at position " + n + " for condition");
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
						}
						// Build the operand
						buildOperand(comparisonCondition, operand, buffer);
						if (n == 0)
						{
							buffer.append("  AND  ");
						}
					}
				}
				else
				{
					buffer.append(((operator == ComparisonOperator.BETWEEN) ? ">=" : "<"));
					buffer.append("  ");
					for (int n = 0; n < 2; ++n)
					{
						final Operand operand = comparisonCondition.getOperand(n);
						if (operand == null)
						{
							LOGGER.error("No Operator at position " + n + " for condition");
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
						}
						if (n == 1)
						{
							buffer.append(objectSql);
							buffer.append("  ");
							buffer.append(((operator == ComparisonOperator.BETWEEN) ? "<=" : ">"));
							buffer.append("  ");
						}
						// Build the operand
						buildOperand(comparisonCondition, operand, buffer);
						if (n == 0)
						{
							buffer.append((operator == ComparisonOperator.BETWEEN) ? "  AND  " : "  OR  ");
						}
					}

				}
				break;
			}
			default:
			{
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, operator);
			}
			}
		}
	}

	/**
	 * Creates the sql code expression corresponding to some member values.
	 */
	private void buildOperand(final ComparisonCondition condition, final Operand operand, final StringBuilder buffer) 
			throws QTException
	{
		// get the object
		final String objectUuid = condition.getItemIdentifier();
		final BusinessObject object = objectUuid.length() > 0 ? queryUniverse.safeFindObject(objectUuid) : null;
		final ComparisonOperator theOperator = condition.getComparisonOperator();
		List<Field> values = new ArrayList<Field>();
		DataType objectType;
		ObjectSubType subType = ObjectSubType.NONE;

		// Get data type and values from the operand
		if (object != null)
		{
			final ArrayList<Field> tempValues = new ArrayList<Field>();
			final ArrayList<Field> tempKeyValues = new ArrayList<Field>();

			if (operand instanceof ConstantOperandImpl)
			{
				final List<AnswerValue> members = ((ConstantOperandImpl) operand).getMembers();

				for (final AnswerValue member : members)
				{

					final Field captionField = ParameterHelper.copyField(member.getCaptionField());
					if (captionField != null)
					{
						tempValues.add(captionField);
					}

					final Field keyField = ParameterHelper.copyField(member.getKeyField());
					if (keyField != null)
					{
						tempKeyValues.add(keyField);
					}
				}
			}

			if (operand instanceof ObjectOperandImpl)
			{
				tempValues.add(CommonFactory.createField(((ObjectOperandImpl) operand).getObjectIdentifier()));
			}

			if (operand instanceof QueryPromptOperandImpl)
			{
				final PromptCollector promptCollector = new PromptCollector(sqlNode.getPromptDictionnary(), sqlNode.getQueryUniverse());
				tempValues.add(CommonFactory.createField(promptCollector.getLocalizedPromptQuestion((QueryPromptOperand) operand, getPvlLocale())));
			}
			else if (operand instanceof UniversePromptOperand)
			{
				((OperandImpl) operand).setInternType(InternalOperandType.VAR);
				final Universe universe = queryUniverse.getUniverse();
				final Iterator<Prompt> promptIterator = universe.getPrompts().iterator();
				while (promptIterator.hasNext())
				{
					final Prompt prompt = promptIterator.next();
					if (prompt.getIdentifier().equals(((UniversePromptOperand) operand).getPromptIdentifier()))
					{
						tempValues.add(CommonFactory.createField(UniverseHelper.getLocalizedPromptQuestion(prompt, getPvlLocale())));
						break;
					}
				}
			}

			// if dimension object and an operand of key type return the field key, first field otherwise
			if (object instanceof Attribute && ((Attribute) object).getType() != AttributeType.DISPLAY)
			{
				if ((operand instanceof ConstantOperand)
						&& (((ConstantOperand) operand).isSearchPattern() || tempKeyValues.isEmpty()))
				{
					values = tempValues;
				}
				else
				{
					values = tempKeyValues;
				}
			}
			else
			{
				values = tempValues;
			}

			objectType = object.getDataType();
			if (LOGGER.isDebugEnabled())
			{
				LOGGER.debug(String.format(
						"Condition: Object type [%s], Operand type [%s], Values count [%s], values [%s]",
						objectType, ((OperandImpl) operand).getInternType(), Integer.toString(values.size()), values));
			}
			// check if the object sql contains a cast (vargraphic type)
			String sSelectSql = referenceAnalyzer.getSelectSql(
					object
					, awareCtx
					, sqlNode.getTableMapping()
					);
			
			SQLString sSQLGtype = new SQLString(sSelectSql) ;
			SQLString.Position posBegin = sSQLGtype.begin();
			SQLString sFct = new SQLString("@cast") ;					
			// An @cast in the object's select SQL marks it as vargraphic, so string constants are
			// later wrapped in the connection's vargraphic pattern.
			if ( sSQLGtype.find(sFct,posBegin,StringSearchType.STRICT) )
			{
				subType = ObjectSubType.VARGRAPHIC;	
			}
			
			
		}
		else
		{
			if (operand instanceof ConstantOperandImpl)
			{
				List<AnswerValue> answerValues = ((ConstantOperandImpl) operand).getMembers();
				for (final AnswerValue answerValue : answerValues)
				{
					values.add(answerValue.getCaptionField());
				}
			}

			if (operand instanceof ObjectOperandImpl)
			{
				values.add(CommonFactory.createField(((ObjectOperandImpl) operand).getObjectIdentifier()));
			}

			if (operand instanceof QueryPromptOperandImpl)
			{
				values.add(CommonFactory.createField(((QueryPromptOperandImpl) operand).getPromptQuestion()));
			}
			else if (operand instanceof UniversePromptOperand)
			{
				final Universe universe = queryUniverse.getUniverse();
				final Iterator<Prompt> promptIterator = universe.getPrompts().iterator();
				while (promptIterator.hasNext())
				{
					final Prompt prompt = promptIterator.next();
					if (prompt.getIdentifier().equals(((UniversePromptOperand) operand).getPromptIdentifier()))
					{
						values.add(CommonFactory.createField(UniverseHelper.getLocalizedPromptQuestion(prompt, getPvlLocale())));
						break;
					}
				}
			}

			// With no condition object (empty item identifier), values come from captions only and
			// are formatted as numeric.
			objectType = DataType.NUMERIC;
		}

		QuerySpecHelper.setOperandFormat(condition, operand, queryUniverse);

		final boolean bPercent = ((OperandImpl) operand).getInternFormat() == InternalOperandFormat.PERCENT;
		switch (((OperandImpl) operand).getInternType())
		{
		case VAR:
		{
			buildPromptOperand((PromptOperandImpl) operand, object, theOperator, buffer,
					((ComparisonConditionImpl) condition).isIndexAware(), ((ComparisonConditionImpl) condition).isHierarchicalPromptOperand(operand,
							queryUniverse));
			break;
		}
		case OBJECT:
		{
			buildObjectOperand(((ObjectOperandImpl) operand).getObjectIdentifier(), theOperator, buffer);
			break;
		}
		case QUERY:
		{
			buildSubQueryOperand(condition, ((SubQueryOperand) operand).getSubQuery(), buffer);
			break;
		}
		case SET:
		{
			final SetFacade setFacade = generator.getSetFacadeDictionary().getSetFacade((SetComparisonCondition) condition);
			setFacade.buildSetOperand(buffer);
			break;
		}
		case DP:
		{
			buildDataProviderOperand(object, theOperator, buffer, (DataProviderOperand) operand, condition.getCorrelationType(), condition.getNot());
			break;
		}
		case CONST:
		{
			if (operand instanceof ConstantOperand)
			{
				final boolean hasSearchPattern = ((ConstantOperand) operand).isSearchPattern();
				buildConstantOperand(values, objectType, theOperator, buffer, subType, bPercent, hasSearchPattern, object);
			}
			else if (operand instanceof QueryPromptOperand)
			{
				final boolean hasSearchPattern = ((QueryPromptOperand) operand).isSearchPattern();
				buildConstantOperand(values, objectType, theOperator, buffer, subType, bPercent, hasSearchPattern, object);
			}
			break;
		}
		default:
		{
			final String message = "Invalid operand type " + ((OperandImpl) operand).getInternType();
			LOGGER.error(message);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, message);
		}
		}
	}

	private static void buildDataProviderOperand(final BusinessObject object, final ComparisonOperator theOperator, final StringBuilder buffer,
			final DataProviderOperand operand, final CorrelationType correlationType, final boolean not)
	{
		// Writes @dpvalue('<type>', <reference>[, MIN|MAX]). The type letter is 'N' for numeric,
		// 'D' for date and date-time, and 'A' for everything else.
		buffer.append("@dpvalue");
		buffer.append("(");
		switch (object.getDataType())
		{
		case NUMERIC:
		{
			buffer.append("'N'");
			break;
		}
		case DATE:
		case DATE_TIME:
		{
			buffer.append("'D'");
			break;
		}
		default:
		{
			buffer.append("'A'");
			break;
		}
		}
		buffer.append(", ");
		buffer.append(operand.getReferencedDPObject());
		if (validateDPReference(theOperator, buffer, correlationType, not))
		{
			buffer.append(")");
		}
	}

	private static boolean validateDPReference(final ComparisonOperator theOperator, final StringBuilder buffer, final CorrelationType correlationType,
			final boolean not)
	{
		switch (theOperator)
		{
		case EQUAL:
		case NOT_EQUAL:
		case IN_LIST:
		case NOT_IN_LIST:
		{
			// Equality and list operators compare against the whole value set, so any correlation
			// is ignored and only a warning is logged.
			switch (correlationType)
			{
			case NONE:
			{
				break;
			}
			default:
			{
				LOGGER.warn("Not applying illegitimate correlation with (Not) In List / Equal operators");
				break;
			}
			}
			break;
		}
		case GREATER:
		case GREATER_OR_EQUAL:
		{
			switch (correlationType)
			{
			// x > ALL(set) holds exactly when x > MAX(set), so ALL maps to MAX. NOT inverts the
			// comparison and therefore swaps MAX for MIN.
			case ALL:
			{
				buffer.append(',');
				buffer.append(" ");
				if (not)
				{
					buffer.append("MIN");
				}
				else
				{
					buffer.append("MAX");
				}
				break;
			}
			// x > ANY(set) holds exactly when x > MIN(set). NOT swaps it to MAX.
			case ANY:
			{
				buffer.append(',');
				buffer.append(" ");
				if (not)
				{
					buffer.append("MAX");
				}
				else
				{
					buffer.append("MIN");
				}
				break;
			}
			default:
			{
				final String message = "Correlation ALL or ANY needed";
				LOGGER.error(message);
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, message);
			}
			}
			break;
		}
		case LESS:
		case LESS_OR_EQUAL:
		{
			switch (correlationType)
			{
			// For less-than, the mapping is mirrored: x < ALL(set) is x < MIN(set), and x <
			// ANY(set) is x < MAX(set). NOT swaps MIN and MAX in each case.
			case ALL:
			{
				buffer.append(',');
				buffer.append(" ");
				if (not)
				{
					buffer.append("MAX");
				}
				else
				{
					buffer.append("MIN");
				}
				break;
			}
			case ANY:
			{
				buffer.append(',');
				buffer.append(" ");
				if (not)
				{
					buffer.append("MIN");
				}
				else
				{
					buffer.append("MAX");
				}
				break;
			}
			default:
			{
				final String message = "Correlation ALL or ANY needed";
				LOGGER.error(message);
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, message);
			}
			}
			break;
		}
		default:
		{
			final String message = "Unsupported operator for Query on Query Operand";
			LOGGER.error(message);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null, message);
		}
		}
		return true;
	}

	/**
	 * get the sql code of a prompt operand and insert it in the buffer
	 * 
	 */
	protected void buildPromptOperand(final PromptOperand promptOp, final BusinessObject object, final ComparisonOperator operator,
			final StringBuilder buffer, final boolean isIndexAware, final boolean isHierarchicalPrompt)
	{
		// create a prompt in prompt dictionary from prompt operand
		final PromptCollector promptCollector = new PromptCollector(sqlNode.getPromptDictionnary(), sqlNode.getQueryUniverse());
		Prompt prompt = promptCollector.createPromptFromPromptOperand(promptOp, object, operator, isIndexAware, getPvlLocale());

		// Hierarchical prompts are always constrained, and carry the condition's index awareness.
		if (isHierarchicalPrompt)
		{
			prompt.setIndexAware(isIndexAware);
			prompt.setConstrained(true);
		}

		// and decode the sql expression of operand
		QuerySQLDecoder querySQLDecoder = new QuerySQLDecoder(queryUniverse, dataFoundation, awareCtx, sqlNode.getTableMapping(), queryUniverse.getSolver(),
				getPvlLocale());
		querySQLDecoder.decodePrompt(buffer, prompt, null);

		// cast to varchar in case of vargraphic fields
		if (object != null)
		{
			final SQLString sObjectSql = new SQLString(referenceAnalyzer.getSelectSql(object, awareCtx, null));
			final SQLString.Position posBegin = sObjectSql.begin();
			final String sVarGraphicPattern = prms.getVarGraphicPattern();
			// A vargraphic object gets a cast to VARCHAR after the prompt, but only when the
			// connection defines a vargraphic pattern.
			if (sObjectSql.find("@cast", posBegin, StringSearchType.STRICT) && (sVarGraphicPattern.length() > 0))
			{
				buffer.append("@cast(\"GRAPHIC\",\"VARCHAR\")");
			}
		}
	}

	/**
	 * get the Sql code of an object operand.
	 * 
	 */
	protected void buildObjectOperand(final String uri, final ComparisonOperator operator, final StringBuilder sqlBuffer)
	{
		// get the object
		final BusinessObject object = queryUniverse.safeFindObject(uri);

		// get the sql code and deal with In List operator
		final String objectSql = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());
		// Object operands of IN and NOT IN are parenthesised, so the result reads as a one-item
		// list.
		final boolean isInOperator = (operator == ComparisonOperator.IN_LIST || operator == ComparisonOperator.NOT_IN_LIST);
		if (isInOperator)
		{
			sqlBuffer.append("( ");
		}
		sqlBuffer.append(objectSql);
		if (isInOperator)
		{
			sqlBuffer.append("  )");
		}
	}

	/**
	 * get the sql code of a subquery operand and insert it in the buffer
	 * 
	 */
	private void buildSubQueryOperand(final Condition condition, final BOSubQuery subRequest, final StringBuilder buffer) throws QTException
	{
		// deal with ALL/ANY correlation
		if ((((ComparisonCondition) condition).getComparisonOperator() != ComparisonOperator.IN_LIST)
				&& (((ComparisonCondition) condition).getComparisonOperator() != ComparisonOperator.NOT_IN_LIST))
		{
			// An equality against a subquery is always quantified with ANY, so it matches any
			// returned row. IN and NOT IN take the subquery list as is.
			if ((subRequest.getCorrelationType() == CorrelationType.ANY)
					|| (((ComparisonCondition) condition).getComparisonOperator() == ComparisonOperator.EQUAL))
			{
				buffer.append("ANY ");
			}
			else if (subRequest.getCorrelationType() == CorrelationType.ALL)
			{
				buffer.append("ALL ");
			}
		}

		// get the child corresponding to the query and set the tabulation
		SQLQueryTreeNode childNode = null;
		Iterator<QueryTreeNode> childIterator = sqlNode.getChildren().iterator();
		while (childIterator.hasNext())
		{
			QueryTreeNode testChild = childIterator.next();
			if (testChild instanceof SQLQueryTreeNode)
			{
				// The child node is matched by identity of the condition object, not by equality.
				// If no child matches, an internal error is thrown.
				if (((SQLQueryTreeNode) testChild).getRequestCondition() == condition)
				{
					childNode = (SQLQueryTreeNode) testChild;
					break;
				}
			}
		}
		if (childNode == null)
		{
			final String message = "Child query for sub query condition not found";
			LOGGER.error(message);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
		}
		childNode.setTabulationFromLevel();

		// constitute the subquery code exception for "RankFunction" case
		buffer.append("\n");
		buffer.append(childNode.tabulation);

		buffer.append("(");
		buffer.append("\n");

		// generate the datasource and the sql clauses of the subquery node
		childNode.generateDataSourceScripts();
		childNode.generateSQLOperators();

		String columnAlias;
		String sDTAlias = "View__1";

		// Start interpret the special "RankFunction"
		if (subRequest.getRequestType() == QueryType.FROM_SUBQUERY)
		{
			List<String> columnsAliases = childNode.getColumnsAliases();
			columnAlias = "";
			if (columnsAliases.size() != 0)
			{
				// An empty alias list leaves columnAlias empty, giving "View__1." in the select
				// list. The child's FROM_SUBQUERY columns normally carry Column__n aliases.
				columnAlias = columnsAliases.get(0);
			}
			RankCondition rankCond = childNode.getAnalyticalFuncCondition();

			// write the select and from clauses:
			buffer.append(childNode.tabulation);
			buffer.append("SELECT");
			buffer.append("\n");
			buffer.append(childNode.tabulation);
			buffer.append("  ");
			buffer.append(sDTAlias);
			buffer.append(".");
			buffer.append(columnAlias);
			buffer.append("\n");
			buffer.append(childNode.tabulation);
			buffer.append("FROM");
			buffer.append("\n");
			buffer.append(childNode.tabulation);
			buffer.append("(");
			buffer.append("\n");

			childNode.getSubQuerySql(buffer);

			buffer.append(childNode.tabulation);
			buffer.append(")");
			buffer.append("  ");
			buffer.append(sDTAlias);
			buffer.append("\n");

			// Where clause:
			buffer.append(childNode.tabulation);
			buffer.append("WHERE");
			buffer.append("  ");
			buffer.append(sDTAlias);
			buffer.append(".");
			buffer.append(rankCond.getAnalyticalFunction().getAlias());
			buffer.append("  ");

			ComparisonOperator op = rankCond.getComparisonOperator();
			StringBuilder sOperand = new StringBuilder();
			String sOperator = SQLGeneratorHelper.getSQLOperator(op, false, prms, queryUniverse);
			buffer.append(sOperator);
			buffer.append("  ");
			Operand operand = rankCond.getOperands().get(0);
			buildOperand(rankCond, operand, sOperand);
			buffer.append(sOperand);

			buffer.append("\n");
		}
		else
		{
			childNode.getSubQuerySql(buffer);
		}
		// END interpret "RankFunction"

		buffer.append(childNode.tabulation);
		buffer.append(")");
	}

	/**
	 * Build scalar operands
	 * 
	 * @param values
	 *            individual values to use
	 * @param dataType
	 *            the type of data
	 * @param theOperator
	 *            the filter operator
	 * @param buffer
	 *            the buffer where to write.
	 * @param objectSubType
	 *            the sub type of the object (vargraphic or not)
	 * @param bPercent
	 *            <code>true</code> if the values are percentages.
	 * @param hasSearchPattern
	 *            <code>true</code> if the values are search patterns.
	 * @param object
	 *            the object of the condition.
	 */
	private void buildConstantOperand(final List<Field> values, final DataType dataType, final ComparisonOperator theOperator, final StringBuilder buffer, final ObjectSubType objectSubType, final boolean bPercent,
			final boolean hasSearchPattern, final BusinessObject object)
	{
		LOGGER.debug("Entering BuildConstantOperand");
		final int nValues = values.size();

		// Deal with empty list of values
		if (nValues == 0)
		{
			// With no values, numeric, boolean and KEY_STRING operands throw. Text and date
			// operands are written as an empty literal '', with no parentheses because the loop
			// below does not run.
			switch (dataType)
			{
			case NUMERIC:
			case BOOLEAN:
			{
				LOGGER.error("no value for numeric operand");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
			}
			case BLOB:
			case LONG_TEXT:
			case STRING:
			case DATE:
			case DATE_TIME:
			{
				buffer.append("'");
				buffer.append("'");
				break;
			}
			case KEY_STRING:
			{
				LOGGER.error("no value for text not delimited operand");
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
			}
			default:
			{
				LOGGER.error("unknown operand type: " + dataType);
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidOperand, null);
			}
			}
		}

		// check the value and the condition compatibility
		final boolean inOperator = (theOperator == ComparisonOperator.IN_LIST || theOperator == ComparisonOperator.NOT_IN_LIST);
		// A limit of -1 turns the check off. With the default of 99, a list of 100 values throws
		// TooManyInListValues.
		if (inOperator && (maxInListValues != -1) && (nValues > maxInListValues))
		{
			LOGGER.error("Too many values for (Not) In List operator (actual:" + nValues + ", max:" + maxInListValues + ")");
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.TooManyInListValues, null);
		}

		if (nValues > 1)
		{
			// Several values with a scalar operator become a quantified list. For example, x = ANY
			// ( 1,2 ), while NOT_EQUAL gives x <> ALL ( 1,2 ), meaning equal to none of them.
			switch (theOperator)
			{
			case EQUAL:
			case GREATER:
			case GREATER_OR_EQUAL:
			case LESS:
			case LESS_OR_EQUAL:
			{
				buffer.append("ANY ");
				break;
			}
			case NOT_EQUAL:
			{
				buffer.append("ALL ");
				break;
			}
			default:
			{
				break;
			}
			}
			buffer.append("( ");
		}

		if ((nValues == 1) && inOperator)
		{
			buffer.append("( ");
		}

		// write each values
		boolean isFirst = true;
		Iterator<Field> valuesIterator = values.iterator();
		while (valuesIterator.hasNext())
		{
			final Field value = valuesIterator.next();
			if (isFirst)
			{
				isFirst = false;
			}
			else
			{
				buffer.append(",");
			}

			// check the type
			switch (dataType)
			{
			case BLOB:
			case STRING:
			case LONG_TEXT:
			case KEY_STRING:
			{
				String stringOperand;

				// case of a search pattern
				if (hasSearchPattern)
				{
					stringOperand = SqlStringUtil.convertToDbSearchPattern(queryUniverse.getUniverse(), queryUniverse.getSolver(), value.getValue_2(), false);
				}
				// case of a standard value
				else
				{
					final String tmp = value.getValue_2();
					if (tmp == null)
					{
						// A null value is written as the unquoted SQL NULL, not as a quoted
						// string.
						stringOperand = "NULL"; // "NULL" can be a string; Indeed this is a value
					}
					else if (isVariableFunction(tmp))
					{
						// special case here because in this case we have to escape special characters BUT $ and in case special variable "@VARIABLE()".
						//        As the pattern can contain '$1' or '$2' tag, it is not possible to identify the string as a SQL function from string (contain @)
						stringOperand = tmp; // The "@VARIABLE(.." cannot be a string; Indeed this is a function
					}
					else if (dataType != DataType.KEY_STRING)
					{
						final String escaptedValue = SqlStringUtil.escapeStringConstant(tmp, queryUniverse);
						stringOperand = "'" + escaptedValue + "'";
					}
					else
					{
						final String escaptedValue = SqlStringUtil.escapeStringConstant(tmp, queryUniverse);
						stringOperand = escaptedValue;
					}

				}

				final String dollar = String.valueOf('$');
				// if is Unicode
				if (isUnicodeStrings)
				{
					// In the unicode pattern, "$" is replaced by the literal. For example, a
					// pattern N$ with 'abc' gives N'abc'. The vargraphic pattern below is applied
					// the same way, on top of the result.
					final String unicodePattern = prms.getUnicodePattern();
					if (unicodePattern.length() > 0)
					{
						stringOperand = unicodePattern.replace(dollar, stringOperand);
					}
				}

				//if it is an object with vargraphic type, insert it in 
				//a cast funciton
				if ( objectSubType == ObjectSubType.VARGRAPHIC )
				{
					final String graphicPatter = prms.getVarGraphicPattern();
					if ( graphicPatter.length() > 0)
					{
						stringOperand = graphicPatter.replace(dollar, stringOperand);
					}			
				}

				buffer.append(stringOperand);
				break;
			}
			case NUMERIC:
			case BOOLEAN:
			{
				String stringToAppend;

				// case of a search pattern
				if (hasSearchPattern)
				{
					stringToAppend = SqlStringUtil.convertToDbSearchPattern(queryUniverse.getUniverse(), queryUniverse.getSolver(), value.getValue_2(), false);
				}
				// case of a standard value
				else
				{
					stringToAppend = QuerySpecHelper.formatValue(value, bPercent, queryUniverse);

					if (dataType == DataType.BOOLEAN)
					{
						// A trimmed boolean literal longer than five characters is rejected, so
						// "false" is the longest accepted form.
						if (stringToAppend.trim().length() > 5)
						{
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInCond, null, value);
						}
					}
					else
					{
						if (!EncodeDecodeHelper.isNumeric(stringToAppend.trim()))
						{
							throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInCond, null, value);
						}
					}
				}
				buffer.append(stringToAppend);
				break;
			}
			case DATE:
			case DATE_TIME:
			case TIME_SPAN:
			{
				final QTDate qtDate = new QTDate(value);
				// Date values use the object's database format when set. Otherwise they use the
				// connection's date-time format, and if that is empty, its date format.
				if ((object.getDatabaseFormat() != null) && (object.getDatabaseFormat().length() != 0))
				{
					buffer.append(qtDate.format(object.getDatabaseFormat(), "en"));
				}
				else
				{
					String dateFormat = "";
					String dateTimeFormat = prms.getBODateTimeFormat();
					if(!StringHelper.StringIsNullOrEmpty(dateTimeFormat))
					{
						dateFormat = dateTimeFormat;
					}
					else
					{
						LOGGER.warn("getDateFormat() PrmProperties DateTime format undefined for current target, fallback to Date format.");
						dateFormat = prms.getBODateFormat();
					}
					buffer.append(qtDate.format(dateFormat, "en"));
				}
				break;
			}
			default:
			{
				// unexpected dataType
				break;
			}
			}
		}// END FOREACH Values

		// Parentheses are written for several values, or for a single value under IN or NOT IN, so
		// x IN ( 5 ) stays valid.
		if ((nValues > 1) || ((nValues == 1) && inOperator))
		{
			buffer.append("  )");
		}
	}

	/**
	 * insert all withTables of the filter as with table in the node
	 * 
	 */
	private void collectValueBasedViewsInWith()
	{
		// Value-based views become WITH tables only when the database supports WITH. Otherwise
		// buildJoinsWithValueBasedViews inlines their SQL in FROM.
		if (withClauseSupported)
		{
			// add the case of the request
			for (BOQueryImpl.ValueBasedView view : ((BOQueryImpl) request).getValueBasedViews())
			{
				sqlNode.addWithTable(view);
			}
		}
	}

	/**
	 * collect WithTables created by set analysis.
	 * One WithTable for one set comparison condition
	 *
	 */
	private void collectSetAnalysisWithClauseViews()
	{
		SetFacadeDictionary dictionary = sqlNode.getSQLGenerator().getSetFacadeDictionary();
		for (SetFacade facade : dictionary.getSetFacades())
		{
			if (facade.isWith())
			{
				sqlNode.addWithTable(facade);
			}
		}
	}

	/**
	 * build the join for the with clause of the query and all pending
	 * subqueries
	 * 
	 */
	private boolean buildJoinsWithValueBasedViews()
	{
		// With no value-based views, nothing is added. The method returns true in every case.
		if (((BOQueryImpl) request).getValueBasedViews().size() == 0)
			return true;

		String sFromAdding = "";
		String sWhereAdding = "";
		if (sql.where.length() > 0)
		{
			sWhereAdding = "\n";
			sWhereAdding += "AND";
			sWhereAdding += "  ";
		}
		else
		{
			sWhereAdding = "WHERE";
			sWhereAdding += "\n";
		}

		for (int i = 0; i < ((BOQueryImpl) request).getValueBasedViews().size(); i++)
		{

			BOQueryImpl.ValueBasedView view = ((BOQueryImpl) request).getValueBasedViews().get(i);
			if (!withClauseSupported)
			{
				sFromAdding += "  ";
				sFromAdding += ",";
				sFromAdding += "\n";

				sFromAdding += "  ";
				sFromAdding += "( ";
				sFromAdding += view.sSQL;
				sFromAdding += " )";
				sFromAdding += "  ";
				sFromAdding += view.sName;
				// oracle does not accept the vue's declaration with alias
				if (prms.acceptColumnsInViewDeclaration())
				{
					sFromAdding += "( ";
					sFromAdding += view.sCaption;
					sFromAdding += ",";

					sFromAdding += view.sParentId;
					sFromAdding += ",";

					sFromAdding += view.hierarchy;
					sFromAdding += ",";

					sFromAdding += view.sDepth;
					sFromAdding += " )";
				}
			}
			else
			{
				sFromAdding += "  ";
				sFromAdding += ",";
				sFromAdding += "\n";

				sFromAdding += "  ";
				sFromAdding += view.sName;
			}

			// Each view is joined on its key object's SQL equal to the view's id column. The joins
			// are ANDed onto any existing WHERE, or start a new one.
			String businessObjectKeyUuid = view.key;
			BusinessObject businessObject = queryUniverse.getUniverse().getBusinessObjectFromIdentifier(businessObjectKeyUuid);
			String sJoinExpr = referenceAnalyzer.getSelectSql(businessObject, null, sqlNode.getTableMapping());
			sJoinExpr += " = ";
			sJoinExpr += view.sName;
			sJoinExpr += ".";
			sJoinExpr += view.sId;

			sWhereAdding += sJoinExpr;
			if (i < (((BOQueryImpl) request).getValueBasedViews().size() - 1))
			{
				sWhereAdding += "\n";
				sWhereAdding += "AND";
				sWhereAdding += "  ";
			}
		}

		sFromAdding += "\n";
		sWhereAdding += "\n";

		sql.from.append(sFromAdding);
		sql.where.append(sWhereAdding);

		return true;
	}
	

	/**
	 * generate the sql-ed group by clause and insert them in the generator
	 * 
	 */
	private void buildGroupByPart()
	{
		// Rolap grouping sets replace the normal GROUP BY entirely.
		if ( ( ((BOQueryImpl) request).getRolapGroupingSets() != null ) 
		&& ( ((BOQueryImpl) request).getRolapGroupingSets().size() > 0 )
		)
		{
			buildGroupByPartWithGroupingSets();
			return;
		}

		final List<String> sqlColumns = new LinkedList<String>();
		// Preparing GroupBy
		if (request.getRequestType() == QueryType.COMPLEX_FILTER_SUBQUERY)
		{
			prepareGroupByColumnsForComplexFilters(sqlColumns);
		}
		else
		{
			prepareGroupByColumns(sqlColumns);
		}

		// there are no column to group by
		if (sqlColumns.size() == 0)
		{
			// With no columns, an existing GROUP BY text is only closed with a newline.
			if (sql.groupBy.length() > 0)
				sql.groupBy.append("\n");
			return;
		}

		// buil the group by clause
		if (sql.groupBy.length() == 0)
		{
			sql.groupBy.append(getTabulation());
			sql.groupBy.append("GROUP BY");
		}
		else
		{
			// GROUP BY text already present is continued with a comma, not restarted.
			sql.groupBy.append(getTabulation());
			sql.groupBy.append(",");
		}

		sql.groupBy.append("\n");
		int nCol = 0;

		for (String sqlColumn : sqlColumns)
		{
			sql.groupBy.append("  ");
			sql.groupBy.append(getTabulation());
			sql.groupBy.append(sqlColumn);
			if (nCol < (sqlColumns.size() - 1))
			{
				sql.groupBy.append(", ");
			}
			nCol++;
			sql.groupBy.append("\n");
		}
	}

	// an object a possible uuid, a uuid column or a nested query
	private void prepareGroupByColumnsForComplexFilters(List<String> sqlColumns)
	{
		// check for identifiers of unused group by columns
		if (groupBy.supportsColumnsIndexes)
		{
			// A complex filter subquery groups by column position 1 when positions are supported.
			// Otherwise it groups by the SQL of its aggregation-level objects.
			CollectionHelper.addIfNotPresent(sqlColumns, "1");
		}
		else
		{
			// uuid of result object (should exist only one)
			final BOSubQueryImpl subQuery = (BOSubQueryImpl) request;
			ArrayList<String> objectsIdentifiers = new ArrayList<String>();
			sqlNode.addUuidOrderedById(objectsIdentifiers, subQuery.getAggregationLevel());
			// check if we do have something to group by
			Iterator<String> iterator = objectsIdentifiers.iterator();
			while (iterator.hasNext())
			{
				String objectId = iterator.next();
				BusinessObject object = queryUniverse.safeFindObject(objectId);
				String sqlColumn = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());
				CollectionHelper.addIfNotPresent(sqlColumns, sqlColumn);
			}
		}
	}

	private void prepareGroupByColumns(List<String> sqlColumns)
	{
		// if not a grouping, natural or analytical
		if (!isGroupByClauseNeeded())
			return;

		// memory the columns used for column the group by expression
		ArrayList<QueryObject> queryObjects = new ArrayList<QueryObject>();

		// check the requestType
		QueryType requestType = request.getRequestType();
		// Complex filter subqueries are routed to prepareGroupByColumnsForComplexFilters, so this
		// type is rejected as an internal error.
		if (requestType == QueryType.COMPLEX_FILTER_SUBQUERY)
		{
			final String message = "internal error";
			LOGGER.error(message);
			throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, message);
		}

		final List<QueryObject> allResultObjects = QueryGenerator.getAllResultObjects(request);
		// Add result objects without aggregation, analytical or constant
		for (QueryObject queryObject : allResultObjects)
			addObjectIfNoGroup(queryObject, queryObjects);
		// Add sort objects without aggregation, analytical or constant
		for (SortObject sortObject : request.getSortObjects())
			addObjectIfNoGroup(sortObject, queryObjects);

		// Partition objects of the rank function must be grouped too, because the function is
		// computed in the same SELECT.
		if (requestType == QueryType.FROM_SUBQUERY)
		{
			final AnalyticalFunction rankFunc = sqlNode.getAnalyticalFuncCondition().getAnalyticalFunction();
			for (String partitionByUuid : rankFunc.getPartitionByIdentifierList())
			{
				final ColumnObjectImpl column = new ColumnObjectImpl(partitionByUuid);
				addObjectIfNoGroup(column, queryObjects);
			}
		}

		// add elements of analytical objects used in the queryObjects
		addNoGroupElementsOfAnalyticalObjects(sqlColumns);

		// create the sql expressions to add in the group by clause for the selected objects
		String sqlColumn = "";
		for (QueryObject queryObject : queryObjects)
		{
			BusinessObject object = queryUniverse.safeFindObject(queryObject.getIdentifier());

			int index = getColumnIndexInResultSet(object);
			if (index != -1)
			{
				// if the index is correct and there is an alias for column in
				// the result set, use the alias
				if (!groupBy.supportsColumnsIndexes && groupBy.supportsAliases && (index < sqlNode.getColumnsAliases().size()))
				{
					sqlColumn = sqlNode.getColumnsAliases().get(index);
				}
				else if (groupBy.supportsColumnsIndexes)
				{
					sqlColumn = String.valueOf(index);
				}
				else
				{
					sqlColumn = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());
				}
			}
			else
			{
				sqlColumn = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());
			}
			CollectionHelper.addIfNotPresent(sqlColumns, sqlColumn);
		}

		// add the column indexes of the objects referenced by the query objects
		if ((requestType == QueryType.FREE_SUBQUERY) && groupBy.supportsColumnsIndexes)
		{
			int m_index = Integer.parseInt(sqlColumn);
			int m_count = m_index;
			for (QueryObject queryObject : queryObjects)
			{
				final BusinessObject m_object = queryUniverse.safeFindObject(queryObject.getIdentifier());
				if (referenceAnalyzer.getQueryUniverse().getReferencedObjects(m_object) != null)
				{
					m_count = referenceAnalyzer.getQueryUniverse().getReferencedObjects(m_object).size();
				}
			}
			for (int i = m_index; i < m_count; i++)
			{
				sqlColumn = String.valueOf(m_index + i);
				CollectionHelper.addIfNotPresent(sqlColumns, sqlColumn);
			}
		}

	}

	/**
	 * @param queryObject
	 *            to add to the list.
	 * @param queryObjects
	 *            collected group by columns.
	 */
	private void addObjectIfNoGroup(final QueryObject queryObject, final ArrayList<QueryObject> queryObjects)
	{
		// Stripped objects, objects excluded from this grouping set, measures, analytical objects,
		// and constants (where GROUP BY rejects them) are never grouped.
		if (isStrippedObject(queryObject))
		{
			return;
		}
		if (sqlNode.getGroupingInfo().isExcludedObject(queryObject))
		{
			return;
		}
		final BusinessObject object = queryUniverse.safeFindObject(queryObject.getIdentifier());
		if (referenceAnalyzer.isGroup(object, awareCtx))
		{
			return;
		}
		if (referenceAnalyzer.hasAnyAnalyticalFunction(object, awareCtx))
		{
			return;
		}

		if (!groupBy.supportsConstants)
		{
			if (referenceAnalyzer.isConstant(object, awareCtx, ReferenceAnalyzer.ExtraTablesBehavior.IGNORE))
			{
				return;
			}
		}

		// dedicated PK implementation
		if (!generator.isAnyCustomFunction() && groupBy.primaryKey)
		{
			final BusinessObject objectPK = UniverseHelper.getPrimaryKey(object);
			if (objectPK != null && sqlNode.areKeyTablesInTables(objectPK, sqlNode.getFinalTables()))
			{
				// The primary key replaces the object in GROUP BY. writeColumnAndAliasIfNeeded
				// wraps the object in max() under matching conditions, so changing one side alone
				// breaks the generated SQL.
				final ColumnObjectImpl PKResult = new ColumnObjectImpl(objectPK.getIdentifier());
				if (queryObject instanceof ResultObject)
				{
					PKResult.setActiveHierarchyIdentifier(((ResultObject) queryObject).getActiveHierarchyIdentifier());
				}
				else if (queryObject instanceof DrillScopeObject)
				{
					PKResult.setActiveHierarchyIdentifier(((DrillScopeObjectImpl) queryObject).getActiveHierarchyIdentifier());
				}
				addQueryObject(queryObjects, PKResult);
				return;
			}
		}
		addQueryObject(queryObjects, queryObject);
	}

	/**
	 * Skips an object whose identifier is already stored, so each object is grouped once.
	 */
	private static void addQueryObject(final ArrayList<QueryObject> queryObjects, final QueryObject queryObject)
	{
		for (QueryObject storedObject : queryObjects)
		{
			if (storedObject.getIdentifier() == queryObject.getIdentifier())
			{
				return;
			}
		}
		queryObjects.add(queryObject);
	}

	/**
	 * get the index of the object or - if the use of the index fails - get the
	 * alias contained in the result objects list
	 * 
	 */
	private int getColumnIndexInResultSet(final BusinessObject object)
	{
		// Positions are 1-based and skip stripped objects, plus one for a GID column. For example,
		// with GID present and result objects A, B (stripped), C, object C gets index 3: GID is 1,
		// A is 2, C is 3.
		int index = 1;

		// Objects with a primary key return -1 so GROUP BY writes their SQL. They are replaced by
		// the key column, which has no position in the select list.
		if (UniverseHelper.getPrimaryKey(object) != null) // case of Pk column
			return -1;

		// add default index for manage removing gid
		GroupingGeneration groupingGen = generator.getGroupingGeneration();
		if ((groupingGen != GroupingGeneration.SPLIT) && (sqlNode.getGroupingInfo().getGroupingIdentifiers().size() > 0))
			index++;

		// column index is the position of the object in the request result objects list
		String objectId = object.getIdentifier();
		final List<QueryObject> allResultObjects = QueryGenerator.getAllResultObjects(request);
		for (QueryObject queryObject : allResultObjects)
		{
			if (objectId.equals(queryObject.getIdentifier()))
			{
				return index;
			}
			if (!isStrippedObject(queryObject))
			{
				index++;
			}
		}
		return -1;
	}

	private void buildGroupByPartWithGroupingSets()
	{
		sql.groupBy.append(getTabulation());
		sql.groupBy.append("GROUP BY");
		sql.groupBy.append("  ");
		sql.groupBy.append("GROUPING  SETS ");

		sql.groupBy.append("\n");
		sql.groupBy.append(getTabulation());
		sql.groupBy.append('(');
		sql.groupBy.append("\n");

		boolean bGroupByIndex = false;

		int count = ((BOQueryImpl) request).getRolapGroupingSets().size();
		int countDim = 0;
		for (int i = 0; i < count; i++)
		{

			GroupingSet gs = ((BOQueryImpl) request).getRolapGroupingSets().get(i);
			sql.groupBy.append(getTabulation());
			sql.groupBy.append('(');
			countDim = gs.getGroupByObjectsIdentifier().size();
			for (int j = 0; j < countDim; j++)
			{
				String objectSql;
				objectSql = null;
				if (bGroupByIndex)
				{
					objectSql = getObjectIndex(gs.getGroupByObjectsIdentifier().get(j));
				}
				else
				{
					BusinessObject obj = queryUniverse.safeFindObject(gs.getGroupByObjectsIdentifier().get(j));
					objectSql = referenceAnalyzer.getSelectSql(obj, awareCtx, sqlNode.getTableMapping());
				}

				sql.groupBy.append(objectSql);
				if (j < (countDim - 1))
				{
					sql.groupBy.append(", ");
				}
			}

			sql.groupBy.append(')');
			if (i < (count - 1))
			{
				sql.groupBy.append(",");
				sql.groupBy.append("\n");
			}
		}
		sql.groupBy.append("\n");
		sql.groupBy.append(getTabulation());
		sql.groupBy.append(')');
		sql.groupBy.append("\n");

	}

	/**
	 * Returns the 1-based position among the result objects, or "1" when the identifier is not
	 * found.
	 */
	private String getObjectIndex(String idObj)
	{
		String strIndex = "1";
		int index = 1;
		for (ResultObject res : request.getResultObjects())
		{
			if (res.getIdentifier().equals(idObj))
			{
				strIndex = Integer.toString(index);
				break;
			}
			index++;
		}
		return strIndex;
	}

	/**
	 * add the elements of analytical objects used in the queryObjects.
	 * In fact, the elements of an analytical object are never display in the
	 * select, There are only used to calculate the analytical function then
	 * this elements must be put for the group by. This added elements must
	 * don't add themself for not group and for non analytical functions.
	 * 
	 * @param columns
	 *            the list of the group by columns
	 */
	private void addNoGroupElementsOfAnalyticalObjects(List<String> columns)
	{
		// get the analytical function breakdowns
		List<QueryObject> allResultObjects = QueryGenerator.getAllResultObjects(request);
		for (QueryObject queryObject : allResultObjects)
		{
			final BusinessObject object = queryUniverse.safeFindObject(queryObject.getIdentifier());
			referenceAnalyzer.addNoGroupElementsOfAnalyticalObject(object, awareCtx, sqlNode.getTableMapping(), columns);
		}
	}

	/**
	 * generate the sql-ed having clause and insert them in the generator
	 * 
	 */
	private void buildHavingPart() throws QTException
	{
		// get the request condition part and fill the having trees
		BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
		ConditionTreeNode havingTree = conditionPart.getHavingTree();
		if (havingTree == null)
			return;
		if (sql.having.length() == 0)
		{
			sql.having.append(getTabulation());
			sql.having.append("HAVING");
			sql.having.append("\n");
		}

		// recursive
		writeConditionsTree(havingTree, sql.having, ConditionFilterType.HAVING, 0);
	}

	/**
	 * generate the sql-ed order by clause and insert them in the generator
	 * 
	 */
	private void buildOrderByPart()
	{
		final List<SortObject> sortObjects = request.getSortObjects();
		final int sortCount = sortObjects.size();
		if (sortCount == 0)
			return;

		final boolean bNullFirst = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.NULLS_FIRST, false);
		boolean orderBySupportsIndex = prms.isOrderByWithColumnIndexes();

		final List<DrillScopeObject> drillScopeObjects = request.getDrillScopeObjects();
		List<ResultObject> resultObjects = request.getResultObjects();

		// With one node per grouping set, objects excluded from this node are not in its select
		// list, so they are left out of the position count.
		if (generator.getQuery().isOneNodePerGroupingSet())
		{
			resultObjects = new ArrayList<ResultObject>();
			List<ResultObject> srcResultObjects = request.getResultObjects();
			for (ResultObject resultObject : srcResultObjects)
				if (!sqlNode.getGroupingInfo().getExcludedObjects().contains(resultObject.getIdentifier()))
					resultObjects.add(resultObject);
		}

		sql.orderBy.setLength(0);
		sql.orderBy.append("ORDER BY");
		sql.orderBy.append("\n");
		int countUnstrippedResults = 0;
		for (int i = 0; i < resultObjects.size(); i++)
		{
			if (!resultObjects.get(i).isQueryStrippingCandidate())
			{
				countUnstrippedResults++;
			}
		}
		for (int i = 0; i < sortCount; i++)
		{

			SortObject sortObject = sortObjects.get(i);

			String uuid = sortObject.getIdentifier();
			BusinessObject object = queryUniverse.safeFindObject(uuid);
			if (!object.isForSort())
			{
				LOGGER.error("object cannot be used in sort" + object.getBusinessName());
				throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InvalidObjInSort, null, object.getBusinessName());
			}

			// detect the index of this object sort in the resultObject to see if
			// it is present in the select part, else we write the sql of the
			// object
			int index = 0;
			boolean isExpressedInSelect = false;
			
			
			boolean isHive = "Hive".equalsIgnoreCase(prms.getDBType());
			// If index-based ORDER BY statements are not supported by database, do not
			// check presence of selected objects			
			// Always index sorting clause for hive
			if (isHive || orderBySupportsIndex)
			{
				for (int j = 0; j < resultObjects.size(); j++)
				{
					if (!resultObjects.get(j).isQueryStrippingCandidate())
					{
						index++;
					}
					if ((resultObjects.get(j)).getIdentifier().equals(uuid))
					{
						isExpressedInSelect = !resultObjects.get(j).isQueryStrippingCandidate();
						break;
					}
				}
				for (int j = 0; j < drillScopeObjects.size(); j++)
				{
					if (drillScopeObjects.get(j).getIdentifier().equals(uuid))
					{
						index = countUnstrippedResults + j + 1;
						isExpressedInSelect = true;
						break;
					}
				}
			}
			// Positions after the GID column move one to the right.
			if (sqlNode.getGroupingInfo().getGroupingObjectIndex() > -1 && index > sqlNode.getGroupingInfo().getGroupingObjectIndex())
			{
				index++;
			}
			sql.orderBy.append("  ");
			if (index > 0 && isHive )
			{
				// On Hive the position is mapped to the column alias, and the alias list is
				// 0-based.
				String sqlExpression = sqlNode.getColumnsAliases().get(index-1);
				sql.orderBy.append(sqlExpression);
			}
			else if(index != 0 && isExpressedInSelect)
				sql.orderBy.append(index);
			else
			{
				String sSql = referenceAnalyzer.getSelectSql(object, awareCtx, sqlNode.getTableMapping());
				sql.orderBy.append(sSql);
			}

			// set the sort type of the object
			if (sortObject.getSortType() == SortType.DESCENDING)
			{
				sql.orderBy.append("  ");
				sql.orderBy.append(" DESC");
			}

			if (bNullFirst)
			{
				sql.orderBy.append("  ");
				sql.orderBy.append("nulls first");
			}

			// separate the different objects to sort
			if (i < (sortCount - 1))
			{
				sql.orderBy.append(", ");
				sql.orderBy.append("\n");
			}
			if (i == (sortCount - 1))
			{
				sql.orderBy.append("\n");
			}
		}
	}

	/**
	 * generate the sql-ed when clause and insert them in the generator
	 * 
	 */
	private void buildWhenPart() throws QTException
	{
		// get the request condition part and fill the when tree
		BOReqConditionPart conditionPart = ((BOQueryImpl) request).getConditionPart();
		// The analytic clause is written only when the connection defines its keyword and a when
		// tree exists.
		if (whenToken.length() == 0)
			return;

		ConditionTreeNode whenTree = conditionPart.getWhenTree();
		if (whenTree == null)
			return;

		sql.when.append(whenToken);
		sql.when.append("\n");
		sql.when.append("( ");

		// recursive
		writeConditionsTree(whenTree, sql.when, ConditionFilterType.ANALYTICAL, 0);

		sql.when.append("  )");
	}

	/**
	 * Builds the table declaration
	 * 
	 * @param buffer
	 *            the buffer to write the output in
	 * @param table
	 *            the table to declare
	 */

	public void buildTableDeclaration(final StringBuilder buffer, Table table)
	{
		Table localTable = table;
		// A table with a local alias (calculated-column or nested-table view) is declared as a
		// parenthesised view, not as the table itself.
		final boolean viewNeeded = null != sqlNode.getLocalAliases().get(localTable);
		if (viewNeeded)
		{
			declareView(table, buffer);
		}
		else
		{

			final AliasTable aliasTable;
			if (localTable instanceof AliasTable)
			{
				aliasTable = (AliasTable) localTable;
				localTable = ((AliasTable) localTable).getAliasedTable();
			}
			else
			{
				aliasTable = null;
			}

			// deal with the case of the derived table using SAP syntax
			if (localTable instanceof DerivedTable)
			{
				DerivedTable derivedTable = (DerivedTable) localTable;
				// Derived tables without data foundation syntax are emitted as WITH tables. Those
				// using it are inlined as a parenthesised subquery, with any nested derived tables
				// added to WITH.
				if (!DataFoundationHelper.useDfSyntax(derivedTable))
				{
					sqlNode.addWithTable(derivedTable);
				}
				else
				{

					// open parenthis
					buffer.append("( ");
					buffer.append("\n");
					buffer.append("  ");

					// decode the derived table
					final Collection<DerivedTable> nestedDerivedTables = new ArrayList<DerivedTable>();
					final DerivedTableError error = new DerivedTableError();
					final String sVTSQL = queryUniverse.getSolver().getDataFoundationService().decodeDerivedTable(derivedTable, localTable.getDataFoundation(),
							nestedDerivedTables, error);
					if (error.errorType.compareTo(DerivedTableError.ErrorType.BadReference) == 0)
					{
						LOGGER.error("bad derived table reference: " + error.parameter);
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.UnresolvedReferences, null, error.parameter);
					}
					else if (error.errorType.compareTo(DerivedTableError.ErrorType.CrossReference) == 0)
					{
						LOGGER.error("derived table crossReference: " + error.parameter);
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.CrossDerivedTableReference, null);
					}
					else if (error.errorType.compareTo(DerivedTableError.ErrorType.TooManyNestedLevel) == 0)
					{
						LOGGER.error("too many nested level in a derived table ");
						throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.TooManyLevelOfNestedDerivedTables, null);
					}

					// add the nested derived tables as with tables
					for (DerivedTable nestedTable : nestedDerivedTables)
					{
						sqlNode.addWithTable(nestedTable);
					}
					
					buffer.append(sVTSQL);
					buffer.append("\n");
					buffer.append("  )");

					final String sDatabase = prms.getDatabase();
					// DB2 needs AS between a derived table and its alias. Other databases use a
					// plain space.
					if (sDatabase.indexOf("DB2") == -1)
					{
						buffer.append("  ");
					}
					else
					{
						buffer.append(" AS ");
					}
				}
			}

			// deal with derived table using DF syntax and other type of
			// tables
			if (aliasTable == null)
			{
				// generate the table table declaration
				getNonAliasTableDeclaration(localTable, buffer);
			}
			else
			{
				// deal with a derived table using DF syntax
				if (!(localTable instanceof DerivedTable))
				{
					// A secure table mapping replaces the decoded table declaration for alias
					// tables.
					if ((queryUniverse.getSecureTableMapping() != null) && queryUniverse.getSecureTableMapping().containsKey(localTable))
					{
						buffer.append(queryUniverse.getSecureTableMapping().get(localTable));
					}
					else
					{
						final QuerySQLDecoder queryDecoder = new QuerySQLDecoder(queryUniverse, dataFoundation, awareCtx, null, queryUniverse.getSolver(),
								getPvlLocale());
						appendTableDeclaration(queryDecoder, buffer, localTable);
					}
					buffer.append("  ");
				}
				
				// print hana placeholder part 
				buffer.append(buildHanaPlaceholderPart(table));

				// add the alias declaration
				String aliasTableName = null;
				if (sqlNode.getTableMapping().containsKey(aliasTable))
				{
					aliasTableName = sqlNode.getTableMapping().get(aliasTable);
					buffer.append(aliasTableName);
				}
				else
				{
					final DataFoundationSQLDecoder dataFoundationDecoder = new DataFoundationSQLDecoder(dataFoundation, queryUniverse.getSolver(),
							getPvlLocale());
					dataFoundationDecoder.decodeAndProtectIfNeededSingleName(buffer, aliasTable);
				}
			}
		}
	}

	protected void declareView(final Table table, final StringBuilder buffer)
	{
		final ViewDefinition viewDef = sqlNode.getLocalAliases().get(table);
		Table localTable = table;

		String aliasTableName = "";
		if (localTable instanceof AliasTable)
		{
			aliasTableName = localTable.getBusinessName();
			localTable = ((AliasTable) localTable).getAliasedTable();
		}

		// set the from clause of the view
		viewDef.setFromPart(localTable);

		final ViewGenerator viewGen = new ViewGenerator(queryUniverse, dataFoundation, queryUniverse.getSolver(), getPvlLocale());
		buffer.append('(');
		viewGen.generateView(viewDef, aliasTableName, buffer, table);
		buffer.append(')');

		// "AS" is only put before the view alias for DB2 databases
		final String database = prms.getDatabase();
		// As for derived tables, DB2 needs AS before the view alias.
		if (database.indexOf("DB2") == -1)
		{
			buffer.append(" ");
		}
		else
		{
			buffer.append(" AS ");
		}

		String alias = sqlNode.getTableMapping().get(table);
		buffer.append(alias);
		buffer.append("\n");
	}

	private void getNonAliasTableDeclaration(final Table table, final StringBuilder buffer)
	{
		// check if the table is an alias
		final boolean isLocalAlias = sqlNode.isLocalAlias(table);
		if (isLocalAlias)
		{
			// Derived tables in data foundation syntax already had their body inlined by
			// buildTableDeclaration, so only the mapped name is written here.
			if (!(table instanceof DerivedTable) || !DataFoundationHelper.useDfSyntax(table))
			{
				final QuerySQLDecoder queryParser = new QuerySQLDecoder(queryUniverse, dataFoundation, awareCtx, queryUniverse.getSecureTableMapping(),
						queryUniverse.getSolver(), getPvlLocale());
				appendTableDeclaration(queryParser, buffer, table);
				buffer.append("  ");
				
				// print hana placeholder part 
				buffer.append(buildHanaPlaceholderPart(table));
			}

			buffer.append(sqlNode.getTableMapping().get(table));
		}
		else if (sqlNode.getTableMapping().containsKey(table))
		{
			buffer.append(sqlNode.getTableMapping().get(table));
			
			// print hana placeholder part 
			buffer.append(buildHanaPlaceholderPart(table));
		}
		else
		{
			final QuerySQLDecoder queryDecoder = new QuerySQLDecoder(queryUniverse, dataFoundation, awareCtx, null, queryUniverse.getSolver(), getPvlLocale());
			appendTableDeclaration(queryDecoder, buffer, table);
			
			// print hana placeholder part 
			buffer.append(buildHanaPlaceholderPart(table));
		}
	}


	private void appendTableDeclaration(QuerySQLDecoder queryDecoder, final StringBuilder buffer, Table table)
    {
	    queryDecoder.decodeTable(buffer, table);		    
    }
	
	private void buildWhereOfInputColumns()
	{
		if (!queryUniverse.isInputColumnUniverse() || (request == null))
		{
			return;
		}
		
		List<QueryColumn> queryColumnList = sqlNode.getQueryColumnContainer().getInputColumnsToFilter(sqlNode);
		
		for (QueryColumn queryColumn : queryColumnList)
		{
			// Only input columns resolved by filter get a condition, and the prompts already
			// skipped are passed along.
			if (queryColumn.getResolutionMode().equals(InputColumnResolutionMode.TO_BE_RESOLVED_BY_FILTER))
			{
				Collection<String> skippedPrompts = generator.getQueryPromptDictionary().getSkippedPrompts();
				inputColumnProcessor.addInputColumnCondition(queryColumn, skippedPrompts);
			}
		}	
	}

	/**
	 * Update list of condition nodes, starting a root Condition node of the
	 * request. The node From a leaf is provided as a method parameter.
	 * 
	 * @param boQuery
	 * @return The updated list of Condition nodes, converted to
	 *         <code>ConditionTreeNodeImpl</code>, or an empty list.
	 */
	private static List<ConditionTreeNodeImpl> updateConditions(final BOQueryImpl boQuery)
	{
		boQuery.getConditions().clear();

		addCondition(boQuery, boQuery.getConditionPart().getConditionTree());

		return boQuery.getConditions();
	}

	/**
	 * Building condition list of condition nodes, starting a root Condition
	 * node of the request
	 * 
	 * @param boQuery
	 * @param node
	 */
	private static void addCondition(final BOQueryImpl boQuery, final ConditionTreeNode node)
	{
		if (node == null)
			return;

		boQuery.getConditions().add((ConditionTreeNodeImpl) node);

		final Collection<ConditionTreeNode> children = node.getChildren();
		for (ConditionTreeNode child : children)
		{
			addCondition(boQuery, child);
		}
	}


	/**
	 * It is the same getter of field duplicateRows in BOQuery
	 * 
	 * @return true if duplicated rows are requested
	 */
	public boolean isDuplicateRows()
	{
		return duplicateRows;
	}
	/**
	    * 
	    * Get the locale
	    * 
	    */
	protected Locale getPvlLocale()
	{
		// Returns null when no prompt dictionary is available. Callers then fall back to the
		// default locale or pass null on.
		Locale pvlLocale = null;
		if (generator != null && generator.getQueryPromptDictionary() != null)
		{
			pvlLocale = generator.getQueryPromptDictionary().getPvlLocale();
		}

		return pvlLocale;
	}
	
	/**
	 * Provides the 'AddAlwaysGroupBy' option of the query parameters.
	 * @return true if the option is activated and set
	 */
	private boolean isAddAlwaysGroupBy()
	{
		if (generator != null)
		{
			QuerySpec querySpec = generator.getQuery();
			if (querySpec != null)
			{
				QueryParameters queryParameters = querySpec.getQueryParameters();
				// The always-group-by option applies only when it is both activated and set.
				if (queryParameters != null && queryParameters.isAddAlwaysGroupByActivated() && queryParameters.isAddAlwaysGroupBy())
				{
					return true;
				}
			}
		}
		return false;
	}
}
