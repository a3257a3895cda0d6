package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Cardinality;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.FederatedTable;
import com.torvevia.mds.datafoundation.Join;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.exceptions.ServiceException;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.parser.EncodeDecodeHelper;
import com.torvevia.mds.services.parser.ParserResult;
import com.torvevia.mds.services.parser.SQLJoinParserResult;
import com.torvevia.mds.services.parser.SQLParserResult;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.DerivedTableError;
import com.torvevia.mds.services.relational.Job;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.EncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.Attribute;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.CalculatedMember;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.mds.universe.business.QualificationType;
import com.torvevia.mds.universe.namedsets.NamedSet;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.torvevia.semanticlayer.qt.DetectCardinalityService;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.SessionVariables;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.executionplan.PromptParameterHelper;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoder;
import com.torvevia.semanticlayer.qt.parsers.QuerySQLDecoderResult;
import com.torvevia.semanticlayer.qt.prompts.PromptCollector;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.queryspec.model.BOQuery;
import com.torvevia.semanticlayer.qt.queryspec.model.MemberSelection;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryDataNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryOperatorNode;
import com.torvevia.semanticlayer.qt.queryspec.model.QuerySpec;
import com.torvevia.semanticlayer.qt.queryspec.model.QueryTreeNode;
import com.torvevia.semanticlayer.qt.queryspec.model.ResultObject;
import com.torvevia.semanticlayer.qt.queryspec.model.SetExpression;
import com.torvevia.semanticlayer.qt.queryspec.model.impl.QuerySpecImpl;
import com.torvevia.semanticlayer.qt.sql.enums.internal.AggregateAwareStatus;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * This class implements a set of services used by infrastructure in order to validate
 * custom expressions in the universe (derived tables, calculated columns, etc..)
 */

public class ParseExpressionServiceImpl implements ParseExpressionService {

    /**
     * Used only by getTableSQL, which logs a failed derived table parse at info level instead of
     * rethrowing it.
     */
    private static final ILogger LOGGER = LoggerManager.getLogger(ParseExpressionServiceImpl.class);

    /**
     * Null when the universe's first binding set is not an SQLBindingSet; getDerivedTableParseSQL,
     * getScriptWithAnswers and isValidHierarchy test for null and skip their data-foundation
     * steps.
     */
    private final DataFoundation dataFoundation;
    private final QueryUniverseImpl queryUniverse;
    private final QueryGenerationServiceImpl generationService;
    private final IConnectionSolver solver;
    /**
     * Read on every getScriptWithAnswers call: IMADUniverseAcceleration selects plain constant
     * substitution of all prompts, and any other value, including this CheckIntegrity default,
     * selects the full prompt answering path.
     */
    private ParameterValueType parameterValuesType = ParameterValueType.CheckIntegrity;
	/**
	 * Static and non-final, so the constant put in place of every prompt under
	 * IMADUniverseAcceleration is shared by all instances of this class.
	 */
	static String IMAD_PROMPT_VALUE = "?";
    /**
     * Built by each constructor; getGeneratedScript uses it to answer contexts and optional
     * prompts of the execution plan, and getScriptWithAnswers uses it to answer prompts found in
     * the final script.
     */
    private ParameterReplier promptReplier = null;


	/**
	 * Creates a ParseExpressionServiceImpl
	 */
	public ParseExpressionServiceImpl(Universe universe, IConnectionSolver solver) {
		super();
		this.solver = solver;
		// The query universe comes from the generation service, so the service must exist before
		// queryUniverse can be set; all volatile objects and parameter changes in this class go to
		// that query universe.
		this.generationService = new QueryGenerationServiceImpl(universe, solver);
		this.queryUniverse = generationService.getQueryUniverse();
        // Only the first binding set is examined; a universe with no binding sets makes get(0)
        // throw an index exception before any field below is set.
        BindingSet bindingSet = universe.getBindingSets().get(0);
        this.dataFoundation = (bindingSet instanceof SQLBindingSet)?
                            ((SQLBindingSet)bindingSet).getDataFoundation(): null;
		BOVariables boVariables = new BOVariables();
		SessionVariables sessionVariables = new SessionVariables(solver);
		// This replier holds the real universe; the data foundation constructor passes null
		// instead.
		promptReplier = new ParameterReplier(universe, true, boVariables, sessionVariables);
	}

    /**
     * Creates a ParseExpressionServiceImpl for the given DF. It is usefull to create it if you are testing the DF and you cannot be sure that you will be able to create
     * a ParseExpressionServiceImpl based on a regular universe.
     */
    public ParseExpressionServiceImpl(DataFoundation df, IConnectionSolver solver) {
        super();
        this.solver = solver;
        // The field is assigned before createFakeUniverse is called, because that method reads it
        // to fill the binding set.
        this.dataFoundation = df;
        Universe universe = createFakeUniverse();
        this.generationService = new QueryGenerationServiceImpl(universe, solver);
        this.queryUniverse = generationService.getQueryUniverse();
		BOVariables boVariables = new BOVariables();
		SessionVariables sessionVariables = new SessionVariables(solver);
		// Same replier set-up as the universe constructor, but with no universe to read.
		promptReplier = new ParameterReplier(null, true, boVariables, sessionVariables);

    }

    /**
     * Creates a fake universe wrapping the data foundation.
     */
    private Universe createFakeUniverse() {
        // Wraps dataFoundation in a new universe holding one SQL binding set, so
        // QueryGenerationServiceImpl can be built when no real universe is available.
        Universe fakeUniverse = UniverseFactory.eINSTANCE.createUniverse();
        SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
        bindingSet.setDataFoundation(dataFoundation);
        // The dynamic parameter container is created so that the parameter map this class reads
        // and writes (CHECK_INTEGRITY, DISTINCT_VALUES) exists on the wrapping universe.
        fakeUniverse.setDynamicParameters(UniverseFactory.eINSTANCE.createUniverseParameters());
        fakeUniverse.getBindingSets().add(bindingSet);

        return fakeUniverse;
    }

	/**
	 *
	 * @return  the <code>queryUniverse</code> for this <code>ParseExpressionServiceImpl</code>.
	 */
	public QueryUniverseImpl getQueryUniverse() {
		return queryUniverse;
	}

	/**
	 * Expands references to other derived tables when a data foundation is known, then answers the
	 * prompts of the resulting SQL; with no data foundation the expression goes straight to prompt
	 * answering unchanged.
	 */
	public String getDerivedTableParseSQL(DataSource dataSource, String expression)
	throws QTException
	{
        if(this.dataFoundation != null) {
            // complex dt detection
            String dtTokens = this.queryUniverse.getSolver().
                getDataFoundationService().
                    getDerivedTableTokenizedSQL(expression, this.dataFoundation);
            DerivedTableError dterror = new DerivedTableError();

            // The expanded SQL replaces the parameter, so everything after this uses the inlined
            // text; expansion problems are reported through dterror, not by an exception.
            expression = this.queryUniverse.getSolver().getDataFoundationService().
                getDerivedTableExpandedSQL(dtTokens, this.dataFoundation, dterror);
            // CrossReference, BadReference and TooManyNestedLevel map to their QT error codes; an
            // error type that has no case in the switch continues with the expanded text.
            if(dterror.errorType != DerivedTableError.ErrorType.NoError) {
                switch(dterror.errorType) {
                    case CrossReference          :
                        throw QTExceptionFactory.createFromErrorId(QTErrorCode.CrossDerivedTableReference);
                    case BadReference            :
                        throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidTable);
                    case TooManyNestedLevel      :
                        throw QTExceptionFactory.createFromErrorId(QTErrorCode.TooManyLevelOfNestedDerivedTables);
                }
            }
        }

        // The data source is passed on so prompt encoding uses that source's parameters rather
        // than the universe ones.
        return getScriptWithAnswers(dataSource, expression);
	}

	/**
	 * Method setSubDataSource.
	 * Set current sub datasource
	 * @param dataSource
	 */
	public void setSubDataSource(DataSource dataSource)
	{
        // Stored on the query universe, so it affects every later generation made through this
        // instance.
        this.queryUniverse.setSubDataSource(dataSource);
	}

	public String getCalculatedColumnParseSQL(SQLTable table, String expression,
	            String qualifier, String owner, String tableName, String columnName, boolean isNative) throws QTException
    {
        // The public variant always fixes the data type to DataType.NUMERIC.
        return getCalculatedColumnParseSQL(table, expression, qualifier, owner, tableName, columnName, DataType.NUMERIC, isNative);
    }

    /**
     * Builds a one-table SELECT around the calculated column expression so it can be validated
     * like a query; for SQL data sources the expression is encoded against the table and decoded
     * back to SQL, otherwise it is concatenated as given.
     */
    private String getCalculatedColumnParseSQL(SQLTable table, String expression,
                String qualifier, String owner, String tableName, String columnName, DataType type, boolean isNative) throws QTException
	{
    	// Parse and build encoded expression
        DataSource datasource = table.getDataSource();

    	// The source returned for isNative only chooses the branch below; prompt answering at the
    	// end still uses the table's own data source.
    	DataSource dataSourcePrm = DataFoundationHelper.getDataSource(datasource, isNative);

        String script;

        if (dataSourcePrm instanceof SQLDataSource)
        {
        	// Parse the expression
	    	SQLParserResult pResult = EncodeDecodeHelper.encodeCalculatedColumnExpression(table, expression, this.solver);
	    	EncodedExpression eExpression = pResult.getEncodedExpression();

	        // Decode the expression
	        QuerySQLDecoder decoder = new QuerySQLDecoder(this.queryUniverse, this.dataFoundation, null, null, this.solver, null);

	        String dExpression = decoder.decodeExpression(eExpression).getDecodedExpression();

	        StringBuilder tableBuilder = new StringBuilder();
	        // The FROM clause text comes from the decoder, so the table is written the same way
	        // generated queries write it.
	        decoder.decodeTable(tableBuilder, table);

	        // Without a column name the select item is aliased as the literal calcol; with one,
	        // the name is delimited only when the universe parameters require it.
	        String columnAlias = "calcol";
	        if (columnName != null)
	        {
	        	columnAlias = DelimitationHelper.delimitIfNeeded(columnName, this.queryUniverse.getUniversePrms());
	        }

	        // When isHive() is true the table gets the alias Table__1 in the FROM clause and the
	        // expression is re-rendered with its table references replaced by that alias, giving
	        // SELECT (aliased expression) AS calcol FROM table Table__1.
	        if (queryUniverse.getUniversePrms().isHive())
			{
				// Hive: reference the table through an alias
				ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(getPvlLocale()));
				String aliasTable = "Table__1";
				HashMap<Table, String> mapTables = new HashMap<Table, String>();
				mapTables.put(table, aliasTable);
				String aliasedExpression = referenceAnalyzer.getSqlAliasingTableNames(eExpression, mapTables);


				script = "SELECT (" + aliasedExpression + ") AS " + columnAlias
	             		+ " FROM " + tableBuilder.toString() + " " + aliasTable;
			}
			else
			{

				// Other databases use the decoded expression with no table alias, for example
				// SELECT (decoded expression) AS calcol FROM table.
				script = "SELECT (" + dExpression + ") AS " + columnAlias
	         		 	+ " FROM " + tableBuilder.toString();
			}
        } else
        {
            // Could be federated table
        	script = "SELECT " + expression + " FROM "
        			+ DataFoundationHelper.getTableName(qualifier, owner, tableName);
        }

        return getScriptWithAnswers(datasource, script);
	}

	/**
	 * Method getJoinParseSQL
	 * @param expression
	 * @return String
	 */
	public String getJoinParseSQL(String expression) throws QTException
	{
		// An empty expression is rejected before any parsing; a null one fails earlier with a
		// NullPointerException from length().
		if (expression.length() == 0) {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidJoin);
		}

        // Tables gathered here are attached to the binding of the volatile object, so generation
        // puts them in the FROM clause even when the expression alone would not make it do so.
        ArrayList<Table> extraTables = new ArrayList<Table>();
		// SQL Parser
        SQLParserResult handlerParserResult =
			EncodeDecodeHelper.encodeJoinExpression(this.dataFoundation, expression, this.queryUniverse.getSolver());
        // If parsing fails or gives no join result, extraTables stays empty and the expression is
        // still checked through generation below.
        if (handlerParserResult.getParserState().isSuccessful()
            && handlerParserResult.getSqlJoinParserResult() != null)
        {
            SQLJoinParserResult joinParserResult = handlerParserResult.getSqlJoinParserResult();
            // Complex join with a single left column: add its table
            if (joinParserResult.isComplex() && joinParserResult.getLeftColumns().size() == 1)
            {
                extraTables.add(joinParserResult.getLeftColumns().get(0).getTable());
            }
            // Check if we have all columns for complex join
            if (joinParserResult.isComplex()
            	&& DataFoundationHelper.getDynamicParameterAsBoolean(dataFoundation, DynamicParametersDictionary.PARSE_SELECT_IN_JOIN, false))
            {
                for (Column column : joinParserResult.getLeftColumns())
                {
                	if (!extraTables.contains(column.getTable()))
                	{
                		extraTables.add(column.getTable());
                	}
                }

                for (Column column : joinParserResult.getRightColumns())
                {
                	if (!extraTables.contains(column.getTable()))
                	{
                		extraTables.add(column.getTable());
                	}
                }
            }
        }


        // The path finder is switched off only for this generation; the finally block turns it
        // back on even when the check or generation throws, since the query universe is shared by
        // later calls.
        this.queryUniverse.activePathFinder(false);
        String script;
        try
        {
            // The join goes into the where part of a volatile dimension whose select is count(*),
            // so the generated script is a count query filtered by the join.
            BusinessObject fakeObject =
                addAndCheckSQLObject(DataType.NUMERIC, QualificationType.DIMENSION, "count(*)",
                        expression, extraTables);
            script = getGeneratedScript(fakeObject.getIdentifier());
        } finally
        {
            this.queryUniverse.activePathFinder(true);
        }

		return script;
	}

    public void checkCustomScript(String expression) throws QTException
    {
        // Fresh empty lists are passed; whatever the generation service puts into them is dropped,
        // so only a thrown QTException reports a problem.
        List<Parameter> parameterList = new ArrayList<Parameter>();
        List<DataProviderValues> dpReferences = new ArrayList<DataProviderValues>();
        generationService.checkCustomScript(expression, parameterList, dpReferences);
    }


	/**
	 * Result of a parse: either a script or an exception.
	 */
	class ParseExpressionResultImpl
		implements ParseExpressionResult
	{
		/**
		 * getObjectSQLCombinations fills one of these two public fields per result: the script on
		 * success, the exception on failure.
		 */
		public String script = null;
		public QTException exception = null;

		public ParseExpressionResultImpl()
		{
			super();
		}

		/**
		 * @return the exception raised during generation, if any
		 */
		public QTException getException()
		{
			return exception;
		}

		/**
		 * @return the generated script
		 */
		public String getScript()
		{
			return script;
		}
	}

	public List<ParseExpressionResult> getSelectParseSQL(String expression)
			throws QTException {
        // The cast on null selects the Collection overload; no extra tables are attached and the
        // type is NUMERIC.
        return getSelectParseSQL(expression, DataType.NUMERIC, (Collection<Table>) null);
    }

	/**
	 * Method getSelectParseSQL.
	 * @param expression
	 * @param type
	 * @param addOnTables
	 * @return the parse results
	 */
	public List<ParseExpressionResult> getSelectParseSQL(String expression, DataType type, Collection<Table> addOnTables)
            throws QTException {
		// The expression becomes the select part with an empty where part; one result is returned
		// per aggregate-aware combination, or a single one when none apply.
		BusinessObject fakeObject =
            addAndCheckSQLObject(type, QualificationType.DIMENSION, expression, "",
                    addOnTables);
		return getObjectSQLCombinations(fakeObject);
	}


	/**
	 * Method getSelectParseSQLWithGroupBy.
	 * @param expression
	 * @return String
	 */
	public String getSelectParseSQLWithGroupBy(String expression)
	    throws QTException
	{
	    // Temporarily sets DISTINCT_VALUES to GROUPBY so distinct rows are produced with grouping;
	    // the previous value is read first and written back in the finally block whether
	    // generation succeeds or throws.
	    Universe universe = this.queryUniverse.getUniverse();
	    String distinctMode =
	        universe.getDynamicParameters().
	            getParameters().get(DynamicParametersDictionary.DISTINCT_VALUES);

        universe.getDynamicParameters().
            getParameters().put(DynamicParametersDictionary.DISTINCT_VALUES,
                    "GROUPBY");

        String script;
        try
        {
            BusinessObject fakeObject =
                addAndCheckSQLObject(DataType.STRING, QualificationType.DIMENSION,
                        expression, "", new ArrayList<Table>());
            // Passing true here makes the query spec turn off duplicated rows, which is what
            // applies the distinct mode set above.
            script = getGeneratedScript(fakeObject.getIdentifier(),
                    true /* distinct rows mode */);
        } finally
        {
            universe.getDynamicParameters().
                getParameters().put(DynamicParametersDictionary.DISTINCT_VALUES,
                        distinctMode);
        }

        return script;
	}

	/**
	 * Method getCountRowsSQL.
	 * @param table
	 * @return String
	 */
	public String getCountRowsSQL(Table table)
	    throws QTException
	{
	    // A count(*) measure with the table attached as an extra table yields a count query over
	    // that table; any number of combinations other than exactly one raises InternalError.
	    String retVal = null;
	    BusinessObject fakeObject =
            addAndCheckSQLObject(DataType.NUMERIC, QualificationType.MEASURE, "count(*)", "", table);
	    List<ParseExpressionResult> sqls = getObjectSQLCombinations(fakeObject);
        if (sqls.size() == 1)
        {
            retVal = sqls.get(0).getScript();
        } else
        {
            throw QTExceptionFactory.
                createFromErrorId(QTErrorCode.InternalError,
                        null,
                        "Unexpected count of SQL flows to detect row count");
        }

        return retVal;
    }


	public List<ParseExpressionResult> getWhereParseSQL(String expression)
			throws QTException {
        return getWhereParseSQL(expression, DataType.NUMERIC, (Collection<Table>) null);
	}


	/**
	 * Method getWhereParseSQL.
	 * @param expression
	 * @param type
	 * @param addOnTables
	 * @return the parse results
	 */
	public List<ParseExpressionResult> getWhereParseSQL(String expression, DataType type, Collection<Table> addOnTables)
            throws QTException {
		// The where variant keeps count(*) as select and puts the expression in the where part, so
		// only the filter's references decide the result.
		BusinessObject fakeObject =
            addAndCheckSQLObject(type, QualificationType.DIMENSION, "count(*)", expression,
                    addOnTables);
		return getObjectSQLCombinations(fakeObject);
	}

    public List<ParseExpressionResult> getObjectParseSQL(BusinessObject businessObject) throws QTException
    {
        // Enable integrity check during generation
        queryUniverse.getUniverse().getDynamicParameters().getParameters().put(DynamicParametersDictionary.CHECK_INTEGRITY, "yes");
        List<ParseExpressionResult> parseExpressionResults = getObjectSQLCombinations(businessObject);
        queryUniverse.getUniverse().getDynamicParameters().getParameters().put(DynamicParametersDictionary.CHECK_INTEGRITY, "false");
        return parseExpressionResults;
    }

    /**
     * Generates all SQL combinations for the given object.
     */
	private List<ParseExpressionResult> getObjectSQLCombinations(BusinessObject object) throws QTException
	{
	    // Results are ordered as elementary combination results first, then complex combination
	    // results, then incompatibility errors, which are added only when no complex combination
	    // produced a script.
	    ArrayList<ParseExpressionResult> parseResults = new ArrayList<ParseExpressionResult>();

        // Prepare for aggregate aware detection
        ArrayList<String> complexCombinationObjectsIds = new ArrayList<String>();
        ArrayList<String> elementaryCombinationObjectIds = new ArrayList<String>();

        // The prompt dictionary here is a temporary one used only by this reference analysis.
        PromptDictionary tmpPromptDictionary = new PromptDictionary(getPvlLocale());
        ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, tmpPromptDictionary);
        // When the object has no aggregate-aware calls downward, only the object itself is
        // generated and the elementary list stays empty.
        if (!referenceAnalyzer.isAggregateAwareInDownward(object)) {
            // No aware combination, use the object itself
            complexCombinationObjectsIds.add(object.getIdentifier());
        } else {
            // Generate all combinations
            CompatibilityAnalyzerImpl compatibilityAnalyzer =
                new CompatibilityAnalyzerImpl(this.queryUniverse, referenceAnalyzer, getPvlLocale(), null);
            ArrayList<BusinessItem> items = new ArrayList<BusinessItem>();
            items.add(object);
            AggregateAwareContext awareContext = new AggregateAwareContext(compatibilityAnalyzer, items);

            // Take all complex combinations
            ArrayList<SQLBinding> complexBindings = awareContext.getBindingsCombinations(object);

            // Generate elementary combination to detect the integrity problems
            BusinessObject copyObject = EcoreUtil.copy(object);
            ArrayList<SQLBinding> elementaryBindings = awareContext.getElementaryCombinations(copyObject);

            // Recreate an object for each returned binding
            for (SQLBinding binding : complexBindings)
            {
                // Each combination becomes a new volatile NUMERIC dimension holding only that
                // binding, so it can be generated by identifier; its reference check runs at once,
                // so a bad reference throws out of this method before any script is generated.
                BusinessObject combinedObject = this.queryUniverse.addVolatileBusinessObject(DataType.NUMERIC, QualificationType.DIMENSION);
                combinedObject.getBindings().clear();
                combinedObject.getBindings().add(binding);
                complexCombinationObjectsIds.add(combinedObject.getIdentifier());

                // Check for cross/bad references
                checkSQLReferences(combinedObject);
            }

            // Save elementary combination ids
            for (SQLBinding binding : elementaryBindings)
            {
                // Same wrapping as above for elementary combinations; their identifiers are
                // generated first in the loop below.
                BusinessObject combinedObject = this.queryUniverse.addVolatileBusinessObject(DataType.NUMERIC, QualificationType.DIMENSION);
                combinedObject.getBindings().clear();
                combinedObject.getBindings().add(binding);
                elementaryCombinationObjectIds.add(combinedObject.getIdentifier());

                // Check for cross/bad references
                checkSQLReferences(combinedObject);
            }
        }

        // Elementary failures are stored in their result, never thrown, so every elementary
        // combination gets exactly one result entry.
        for (String objectId : elementaryCombinationObjectIds)
        {
            ParseExpressionResultImpl parseResult = new ParseExpressionResultImpl();
            parseResults.add(parseResult);
            try
            {
                parseResult.script = getGeneratedScript(objectId);
            } catch (QTException ex)
            {
                parseResult.exception = ex;
            }

        }

        // Holds IncompatibleObjects failures of complex combinations until it is known whether any
        // complex combination succeeded.
        ArrayList<ParseExpressionResult> elementaryResults = new ArrayList<ParseExpressionResult>();
        // Generate an SQL for each combination
        boolean scriptGeneratedSuccessfulyOnce = false;
        // Success adds a script result; IncompatibleObjects is held back; any other QTException is
        // added straight to the results.
        for (String objectId : complexCombinationObjectsIds)
        {
            try
            {
                String script = getGeneratedScript(objectId);
                scriptGeneratedSuccessfulyOnce = true;
                ParseExpressionResultImpl result = new ParseExpressionResultImpl();
                result.script = script;
                parseResults.add(result);
            } catch (QTException ex)
            {
                if (QTErrorCode.IncompatibleObjects.equals(ex.getErrorCode()))
                {
                    ParseExpressionResultImpl errorResult = new ParseExpressionResultImpl();
                    errorResult.exception = ex; // Bad combination
                    elementaryResults.add(errorResult);
                } else
                {
                    ParseExpressionResultImpl result = new ParseExpressionResultImpl();
                    result.exception = ex;
                    parseResults.add(result);
                }
            }
        }

        // Example: of three complex combinations one succeeds and two are incompatible, so the two
        // errors are dropped; if all three are incompatible, all three error results are returned.
        if (!scriptGeneratedSuccessfulyOnce)
        {
            // No combination succeeded: report the incompatibility errors
            for (ParseExpressionResult parse : elementaryResults)
            {
                parseResults.add(parse);
            }
        }

        return parseResults;
	}

	/**
	 * Method getViewObjectSQL.
	 * @param expression
	 * @param isWhere
	 * @return String
	 */
	public String getViewObjectSQL(String expression,
		                           boolean isWhere)
		throws QTException
	{
		// isWhere picks the layout: the expression as a filter with a count(*) select, or the
		// expression as the select with an empty filter.
		String select = isWhere ? "count(*)" : expression;
		String where = isWhere ? expression : "";
		// Passing a null table leaves the binding's extra tables untouched.
		BusinessObject fakeObject =
            addAndCheckSQLObject(DataType.NUMERIC, QualificationType.DIMENSION, select, where,
                    (Table) null);
		String sql = null;

        // This analyzer is kept and reused for rendering below, so the reference check and the SQL
        // share the same prompt dictionary.
        ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(getPvlLocale()));
        checkSQLReferences(fakeObject, referenceAnalyzer);

		// Only the decoded select or where fragment is returned, not a full generated query, and
		// its prompts are not answered.
		if (!isWhere)
		{
			sql = referenceAnalyzer.getSelectSql(fakeObject, null, null);
		} else
		{
			QuerySQLDecoderResult res = referenceAnalyzer.getWhereSql(fakeObject, null, null);
			sql = res.getDecodedExpression();
		}

		return sql;
	}

	/**
	 * Method addAndCheckSQLObject.
	 * @param select
	 * @param where
	 * @param extraTables
	 * @return BusinessObject
	 */
	private BusinessObject addAndCheckSQLObject(DataType dataType, QualificationType objectType, String select, String where, Collection<Table> extraTables)
		throws QTException
	{
		BusinessObject object = null;
        // The volatile object gets both clauses at creation; the reference check below throws for
        // any bad, cross or aggregate-aware problem, so callers receive only objects that passed
        // it.
        object = this.queryUniverse.addVolatileBusinessObject(dataType, objectType, select, where);

		// A null collection leaves the binding as created; a non-null one, even an empty one, is
		// appended to the binding's extra tables.
		if (extraTables != null)
		{
			// Complex columns can join several tables...
			SQLBinding binding = (SQLBinding) BindingHelper.getBinding(object);
			binding.getExtraTables().addAll(extraTables);
		}

		if (object == null) throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, null, "Null");

		checkSQLReferences(object);

		return object;
	}

    /**
     * Method addAndCheckSQLObject.
     * @param select
     * @param where
     * @param table
     * @return BusinessObject
     */
    private BusinessObject addAndCheckSQLObject(DataType dataType, QualificationType objectType, String select, String where, Table table)
            throws QTException
    {
        // Wraps a single table in a one-element list; a null table stays a null list, which the
        // other overload treats as no extra tables.
        ArrayList<Table> extraTables = null;
        if(null != table)
        {
            extraTables = new ArrayList<Table>();
            extraTables.add(table);
        }
        return this.addAndCheckSQLObject(dataType, objectType, select, where, extraTables);
    }

	/**
	 * Method checkSQLReferences.
	 * @param object
	 */
	private void checkSQLReferences(BusinessObject object)
		throws QTException
	{
		// A new analyzer with a fresh prompt dictionary for the viewing locale is used for each
		// check.
		ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(getPvlLocale()));
		checkSQLReferences(object, referenceAnalyzer);
	}

	/**
	 * Method checkSQLReferences.
	 * @param object
	 * @param referenceAnalyzer
	 */
	private void checkSQLReferences(BusinessObject object,
									ReferenceAnalyzer referenceAnalyzer)
		throws QTException
	{
		// The analyzer fills wrongReferences with the offending references; only the bad select,
		// where and prompt cases pass that list to the exception, for example BAD_WHERE_REFERENCE
		// with one bad column gives InvalidWhereReference listing it.
		ArrayList<String> wrongReferences = new ArrayList<String>();
		AggregateAwareStatus status =
			referenceAnalyzer.hasCrossOrBadReferences(object, wrongReferences);

		// Any status that reaches the end of the switch without a case of its own keeps this
		// InternalError value and is thrown as such.
		QTErrorCode error = QTErrorCode.InternalError;

		switch (status)
		{
			case NO_ERROR                  :
				return;
			case BAD_SELECT_REFERENCE      :
				error = QTErrorCode.InvalidSelectReference;
				break;
			case BAD_WHERE_REFERENCE       :
				error = QTErrorCode.InvalidWhereReference;
				break;
			case BAD_PROMPT_REFERENCE      :
				error = QTErrorCode.InvalidPromptReference;
				break;
			case CROSS_REFERENCE           :
				error = QTErrorCode.CrossReference;
				break;
			case NESTED_AWARE_CALL         :
				error = QTErrorCode.NestedAggregateawareCalls;
				break;
			// Both aggregate-aware call failures are reported with the same InvalidAgregateAware
			// code.
			case AWARE_CALL_BAD_ARGUMENTS  :
			case EVAL_AWARE_CALL_FAILED    :
				error = QTErrorCode.InvalidAgregateAware;
				break;
		}
		if (QTErrorCode.InvalidSelectReference.equals(error) || QTErrorCode.InvalidWhereReference.equals(error)
				|| QTErrorCode.InvalidPromptReference.equals(error)) {
			throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
		}

		throw QTExceptionFactory.createFromErrorId(error);
	}


	/**
	 * Validates a named set by querying its hierarchy with the set added to the member selection;
	 * a null hierarchy is rejected before anything volatile is created.
	 */
	public String getNamedSetParseMDX(Hierarchy hierarchy, String expression)
	throws QTException
	{
        if (hierarchy == null)
        {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidHierarchy);
        }

        // The named set is volatile, so the finally block below deletes it along with any other
        // volatile entity whether the check, the generation or neither fails.
        NamedSet namedSet = this.queryUniverse.addVolatileNamedSet(hierarchy, expression);
        QuerySpec querySpec = initQuerySpec(hierarchy);
        MemberSelection ms = getFirstMemberSelection(querySpec);
        SetExpression setExpression = ms.addNamedSetExpression(false, namedSet.getIdentifier());
        ms.getSetExpressions().add(setExpression);

        String script = null;
        try
        {
            // The reference check sits inside the try so that a bad reference still triggers the
            // cleanup in the finally block.
            checkMDXReferences(namedSet);
            script = getGeneratedScript(querySpec);
        } finally
        {
            this.queryUniverse.deleteVolatileEntities();
        }

        return script;
	}

    /**
     * Same flow as named sets, with a volatile calculated member instead; a null hierarchy raises
     * InvalidHierarchy.
     */
    public String getCalculatedMemberParseMDX(Hierarchy hierarchy, String expression)
    throws QTException
    {
        if (hierarchy == null)
        {
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InvalidHierarchy);
        }

        CalculatedMember calculatedMember =
            this.queryUniverse.addVolatileCalculatedMember(hierarchy, expression);
        QuerySpec querySpec = initQuerySpec(hierarchy);
        MemberSelection ms = getFirstMemberSelection(querySpec);
        SetExpression setExpression =
            ms.addCalculatedMemberSetExpression(false, calculatedMember.getIdentifier());
        ms.getSetExpressions().add(setExpression);

        String script = null;
        try
        {
            checkMDXReferences(calculatedMember);
            script = getGeneratedScript(querySpec);
        } finally
        {
            this.queryUniverse.deleteVolatileEntities();
        }

        return script;
    }

    public String getMeasureParseMDX(Measure measure) throws QTException
    {
        // The measure is an existing universe item, so there is no volatile cleanup; its MDX
        // binding is encoded before generation, which throws InternalError when the universe is
        // not an MDX universe.
        checkMDXReferences(measure);
        encodeMdxBusinessItem(measure);
        String script = getMdxScript(measure);
        return script;
    }

    public String getDimensionParseMDX(String expression) throws QTException
    {
        // A volatile dimension carries the expression through a custom OLAP binding with the fixed
        // names _CUSTOM_DIMENSION_ and _CUSTOM_HIERARCHY_, and is deleted in the finally block
        // after the check and generation.
        Dimension dimension = (Dimension) this.queryUniverse.addVolatileBusinessObject(DataType.NUMERIC, QualificationType.DIMENSION);
        if (dimension == null)
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, null, "Null object");

        dimension.setBusinessName("_CUSTOM_DIMENSION_");
        this.queryUniverse.setOlapBinding(expression, dimension);
        OLAPBinding mdxBinding = BindingHelper.getOLAPBinding(dimension);
        mdxBinding.setCustom(true);
        mdxBinding.setHierarchyUniqueName("_CUSTOM_HIERARCHY_");

        String script = null;
        try
        {
            checkMDXReferences(dimension);
            script = getMdxScript(dimension);
        } finally
        {
            this.queryUniverse.deleteVolatileEntities();
        }

        return script;
    }

    /**
     * For an existing dimension only references are checked and the script generated, with no MDX
     * encoding step; the query universe's volatile entities are still cleared in the finally
     * block.
     */
    public String getDimensionParseMDX(Dimension dimension) throws QTException
    {
        if (dimension == null)
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, null, "Null object");

        String script = null;
        try
        {
            checkMDXReferences(dimension);
            script = getMdxScript(dimension);
        } finally
        {
            this.queryUniverse.deleteVolatileEntities();
        }

        return script;
    }

    public String getAttributeParseMDX(Attribute attribute) throws QTException
    {
        // Attribute, hierarchy and level checks follow the measure pattern: reference check, MDX
        // encoding into the binding, then generation.
        checkMDXReferences(attribute);
        encodeMdxBusinessItem(attribute);
        String script = getMdxScript(attribute);
        return script;
    }

    public String getHierarchyParseMDX(Hierarchy hierarchy) throws QTException
    {
        checkMDXReferences(hierarchy);
        encodeMdxBusinessItem(hierarchy);
        String script = getMdxScript(hierarchy);
        return script;
    }

    public String getLevelParseMDX(Level level) throws QTException
    {
        checkMDXReferences(level);
        encodeMdxBusinessItem(level);
        String script = getMdxScript(level);
        return script;
    }

    /**
     * Checks if an MDX business item has a cross or bad references
     */
    private void checkMDXReferences(BusinessItem object)
    throws QTException
    {
        // Only bad select and bad prompt references are thrown with the offending reference list;
        // CROSS_REFERENCE becomes CrossReference, and every other status except NO_ERROR ends with
        // the InternalError thrown after the switch.
        ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, new PromptDictionary(getPvlLocale()));
        ArrayList<String> wrongReferences = new ArrayList<String>();
        AggregateAwareStatus status = referenceAnalyzer.hasMDXCrossOrBadReferences(object, wrongReferences);

        QTErrorCode error = QTErrorCode.InternalError;
        switch (status)
        {
            case NO_ERROR              :
                return;
            case BAD_SELECT_REFERENCE  :
                error = QTErrorCode.InvalidSelectReference;
                throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
            case BAD_PROMPT_REFERENCE  :
                error = QTErrorCode.InvalidPromptReference;
                throw QTExceptionFactory.createWrongReferences(error, wrongReferences);
            case CROSS_REFERENCE       :
                error = QTErrorCode.CrossReference;
                break;
            case BAD_WHERE_REFERENCE:
            case NESTED_AWARE_CALL:
            case AWARE_CALL_BAD_ARGUMENTS:
            case EVAL_AWARE_CALL_FAILED:
                break;
            default                    :
                QTExceptionFactory.createFromErrorId(QTErrorCode.UnexpectedEnumerationType, null, status);
                break;
        }
        throw QTExceptionFactory.createFromErrorId(error);
    }

    /**
     * If object has an MDX binding, encode the MDX expression.
     */
    private void encodeMdxBusinessItem(BusinessItem item)
    throws QTException
    {
        // Valid only for MDX universes; the binding is cast to OLAPBinding, so the item must carry
        // an OLAP binding.
        if (UniverseHelper.isMDXUniverse(this.queryUniverse.getUniverse()))
        {
            OLAPBinding binding = (OLAPBinding) BindingHelper.getBinding(item);

            ParserResult parserResult = EncodeDecodeHelper.encodeExpression(
                    this.queryUniverse.getUniverse(), binding.getExpression(), this.solver);
            // The encoded form is stored only when the parser gives a result with a state;
            // otherwise the binding keeps whatever encoded expression it already had.
            if (parserResult != null && parserResult.getParserState() != null)
            {
                binding.setEncodedExpression(parserResult.getEncodedExpression());
            }
        } else
        {
            // Should not occur
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, null, "Unexpected branch");
        }
    }

    /**
     * Initializes a QuerySpec for an hierarchy
     */
    private QuerySpec initQuerySpec(Hierarchy hierachy)
    {
        // The result object and its member selection are both keyed by the hierarchy identifier,
        // and the selection is attached so getFirstMemberSelection can reach it later.
        QuerySpec querySpec = new QuerySpecImpl();
        BOQuery req = querySpec.createBoQuery();
        ResultObject result = req.addResultObject(hierachy.getIdentifier());
        MemberSelection ms = result.createMemberSelection(hierachy.getIdentifier());
        result.setMemberSelection(ms);
        return querySpec;
    }

    /**
     * Returns the first QueryDataNode in the given tree root.
     */
    private QueryDataNode getFirstQueryDataNode(QueryTreeNode treeNode)
    {
        // Each child overwrites the previous pick, so for an operator node the node returned comes
        // from its last child (searched recursively), and an operator with no children gives null;
        // a non-operator root is cast and returned as is.
        QueryDataNode queryDataNode = null;
        if (treeNode instanceof QueryOperatorNode)
        {
            QueryOperatorNode operatorNode = (QueryOperatorNode) treeNode;
            for (int i = 0; i < operatorNode.getChildCount(); i++)
            {
                QueryTreeNode child = operatorNode.getChild(i);
                if (child instanceof QueryDataNode)
                {
                    queryDataNode = (QueryDataNode) child;
                } else
                {
                    queryDataNode = getFirstQueryDataNode(child);
                }
            }
        } else
        {
            queryDataNode = (QueryDataNode) treeNode;
        }
        return queryDataNode;
    }

    private MemberSelection getFirstMemberSelection(QuerySpec querySpec)
    {
        // Takes the first result object of the chosen node's query; for specs built by
        // initQuerySpec that is the hierarchy result holding the member selection.
        QueryDataNode queryDataNode = getFirstQueryDataNode(querySpec.getQueriesTree());
        BOQuery req = queryDataNode.getBOQuery();
        ResultObject result = req.getResultObjects().get(0);
        return result.getMemberSelection();
    }

    private String getGeneratedScript(String objectId) throws QTException
    {
        return getGeneratedScript(objectId, false);
    }

    private String getGeneratedScript(String objectId, boolean distinct) throws QTException
    {
        QuerySpec querySpec = new QuerySpecImpl();
        // Duplicated rows is the inverse of distinct, so distinct true asks the generator for
        // unique rows; the spec holds a single result object.
        querySpec.getQueryParameters().setDuplicatedRows(! distinct);

        BOQuery req = querySpec.createBoQuery();
        req.addResultObject(objectId);
        return getGeneratedScript(querySpec);
    }


    /**
     * Generate a query in order to get an MDX SQL script for a given BusinesObject.
     *
     * @param businessObject the BusinessObject.
     *
     * @throws QTException if an error occurs during query execution plan generation.
     */
    private String getMdxScript(BusinessObject businessObject) throws QTException {
        QuerySpec querySpec = new QuerySpecImpl();
        BOQuery req = querySpec.createBoQuery();
        // For a hierarchy the result object is the hierarchy itself, with a member selection
        // created on it.
        if (businessObject instanceof Hierarchy) {
            // Set the result object as the BusinessObject hierarchy.
            final Hierarchy hierarchy = (Hierarchy) businessObject;
            req.addResultObject(hierarchy.getIdentifier());
            ResultObject ro = req.getResultObjects().get(0);
            MemberSelection ms = ro.createMemberSelection(hierarchy.getIdentifier());
        } else if (businessObject instanceof Level) {
            // Add a SetExpression for the level to the result object
            // of the hierarchy containing the level.
            final Level level = (Level) businessObject;
            // A level is queried through its owning hierarchy, restricted by a set expression
            // holding that level's members.
            final Hierarchy hierarchy = level.getHierarchy();
            // Set the result object as the BusinessObject hierarchy.
            req.addResultObject(hierarchy.getIdentifier());
            ResultObject ro = req.getResultObjects().get(0);
            MemberSelection ms = ro.createMemberSelection(hierarchy.getIdentifier());
            SetExpression levelMembers = ms.addLevelSetExpression(false, level.getIdentifier());
            ms.addSetExpression(levelMembers);
        } else {
            // Every other business object is added directly as the result object by its
            // identifier.
            req.addResultObject(businessObject.getIdentifier());
        }

        return getGeneratedScript(querySpec);
    }


    private String getGeneratedScript(QuerySpec querySpec) throws QTException
    {
        // Integrity checking is switched on before planning and set to false once the native
        // script has been read.
        this.queryUniverse.getUniverse().getDynamicParameters().getParameters().put(DynamicParametersDictionary.CHECK_INTEGRITY, "yes");
        QueryExecutionPlan xp = generationService.generateQueryExecutionPlanWithInternalQuerySpec(querySpec, null);
        Status status = xp.getStatus();
        // A plan needing contexts is answered once by the replier and regenerated; the new status
        // then decides the prompt step below.
        if (status == Status.NEED_CONTEXT) {
            List<Parameter> contexts = xp.getParameters();
            List<Answer> answers = promptReplier.replyPrompts(contexts);
            xp = generationService.generateQueryExecutionPlanWithInternalQuerySpec(querySpec, answers);
            status = xp.getStatus();
        }
        // A prompt-bound plan is regenerated only when at least one returned parameter is
        // optional; the replier's reply-optional flag is false while answering and restored right
        // after.
        if (status == Status.NEED_PROMPT) {
            List<Parameter> prompts = xp.getParameters();
            if(isAnOptionalPrompt(prompts)){
            	boolean isReplyOptionalPromptsRef = promptReplier.isReplyOptionalPrompts();
            	promptReplier.setReplyOptionalPrompts(false);
                List<Answer> answers = promptReplier.replyPrompts(prompts);
                xp = generationService.generateQueryExecutionPlanWithInternalQuerySpec(querySpec, answers);
                promptReplier.setReplyOptionalPrompts(isReplyOptionalPromptsRef);
            }
        }
        // Only a plan whose root is a single native query node yields a script; any other root
        // raises InternalError.
        QueryExecutionPlanNode root = xp.getQueryExecPlanTree();
        if (!(root instanceof NativeQueryNode)) {
        	// Only a single native query plan is supported.
        	throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, null, "Unexpected count of SQL flows");
        }

        String script = ((NativeQueryNode) root).getNativeQueryString();
        this.queryUniverse.getUniverse().getDynamicParameters().getParameters().put(DynamicParametersDictionary.CHECK_INTEGRITY, "false");
        // Generate an SQL without parameters at the ParseExpressionService level
        return getScriptWithAnswers(null, script);
    }

    /**
     * True as soon as one parameter is optional; a null or empty list gives false.
     */
    private boolean isAnOptionalPrompt(List<Parameter> prompts) {
    	if(prompts==null){
    		return false;
    	}
		for(Parameter prompt:prompts){
			if(prompt.isOptional()){
				return true;
			}
		}

		return false;
	}


    private String getScriptWithSystemVariableValues(String script)
    {
        // Fixed placeholder values stand in for document, user and session variables so the script
        // can be generated without a real session; these objects are new on each call and are
        // separate from the replier's.
        BOVariables boVariables = new BOVariables("Document", "DP", "Universe", "Universe", "43", "1");
        SessionVariables sessionVariables = new SessionVariables(solver);
        sessionVariables.setBoLanguage("EN");
        sessionVariables.setBoUser("BoUser");
        sessionVariables.setDbUser("DbUser");
        sessionVariables.setClientType("internal");
        return ParameterService.substituteBOVariablesByValues(script, boVariables, sessionVariables);
    }


	/**
	 * Produces a script whose prompts and variables have values; the mode comes from
	 * parameterValuesType at the time of the call.
	 */
	public String getScriptWithAnswers(DataSource dataSource, String script)
			throws QTException {
		if (this.parameterValuesType.equals(ParameterValueType.IMADUniverseAcceleration)) {
			// In this mode every prompt is replaced by IMAD_PROMPT_VALUE and system variables are
			// not substituted.
			return ParameterService.substituteAllPromptsWithConstantString(script, IMAD_PROMPT_VALUE);
		} else {
	        PromptDictionary promptDictionary = null;
	        try
	        {
	            // System variables are replaced first, so the collector below only meets prompt
	            // syntax.
	            script = getScriptWithSystemVariableValues(script);
	            promptDictionary = new PromptDictionary(getPvlLocale());
	            // The dictionary gathers universe prompts, data foundation prompts when present,
	            // and prompts from getPrompFromHanaVariables, so references to any of them can be
	            // resolved.
	            promptDictionary.addUniversePrompts(this.queryUniverse.getUniverse().getPrompts());
	            if(this.dataFoundation != null)
	                promptDictionary.addUniversePrompts(this.dataFoundation.getPrompts());
	            promptDictionary.addUniversePrompts(UniverseHelper
						   .getPrompFromHanaVariables(this.queryUniverse.getUniverse()));
	            PromptCollector promptCollector = new PromptCollector(promptDictionary, this.queryUniverse);
	            // A given data source supplies its own parameters for encoding; with none, the
	            // universe parameters are used.
	            PrmProperties prms = (dataSource == null ? this.queryUniverse.getUniversePrms() : this.queryUniverse.getDataSourcePrms(dataSource));

	            promptCollector.encodeAndAddPrompts(script,
	                                                prms,
	                                                getPvlLocale());
	        } catch (QTInternalException e)
	        {
	            throw QTExceptionFactory.convertInternalException(e);
	        }

	        // Any optional prompt collected from the script rejects it with
	        // InvalidUseOfOptionalPrompt before any answer is computed.
	        for(Parameter parameter :  promptDictionary.getQueryExecutionParameters() )
	        {
	            if(parameter.isOptional())  {
	                throw QTExceptionFactory.
	                    createFromErrorId(QTErrorCode.InvalidUseOfOptionalPrompt);
	            }
	        }

	        // Calculate the dependencies of each prompt found in the script,
	        // iterating over a copy of the dictionary parameters.
	        List<Parameter> copyParameters = new ArrayList<Parameter>();
	        // The loop below walks this snapshot, so parameters that calculateDependencies adds to
	        // the dictionary are not themselves visited; the references list is new for each
	        // parameter and then discarded.
	        for(Parameter copyParameter :  promptDictionary.getQueryExecutionParameters())
	        {
	        	copyParameters.add(copyParameter);
	        }
	        for(Parameter param: copyParameters){

	        	List<Parameter> references = new ArrayList<Parameter>();

	        	PromptParameterHelper
	        	   .calculateDependencies(queryUniverse,
	        	                         param,
	        	                         script,
	        	                         promptDictionary, references, getPvlLocale(), null);
	        }
	        // Collect answers for prompts of the final script
			Collection<Parameter> dictionaryPrompts = null;
			// The dictionary is read again after the dependency pass, so substitution sees its
			// current contents.
			dictionaryPrompts = promptDictionary.getQueryExecutionParameters();

	        // Limit available prompts to input (nothing more nothing less)
			List<Parameter> prompts = new ArrayList<Parameter>();
			// Only PromptParameter entries are copied for the replier; substitution below still
			// receives the dictionary's own parameters.
			for (Parameter p : dictionaryPrompts)
			{
				if (p instanceof PromptParameter)
				{
					// Create a copy
					PromptParameter copyPrompt = (PromptParameter) EcoreUtil.copy(p);
					prompts.add(copyPrompt);
				}
			}

	        // Solve prompts
	        boolean federationLayerToSubstitute = this.dataFoundation != null
	        				&& DataFoundationHelper.hasFederationLayer(this.dataFoundation);
			// Substitution runs when there is at least one prompt or the data foundation has a
			// federation layer; otherwise the script is returned with only system variables
			// replaced.
			if (prompts.size() > 0
	                || federationLayerToSubstitute)
	        {
		       	// Reply using the prompts
		       	List<Answer> answers = promptReplier.replyPrompts(prompts);
	            String solvedScript = ParameterService.substitute(script, dictionaryPrompts, answers,
	        										this.queryUniverse, null, null, null);
	            return solvedScript;
	        }

	        return script;
		}
	}

    /**
     * @return the created DetectCardinalityService
     */
    public DetectCardinalityService createDetectCardinalityService()
    {
        IConnectionSolver solver = this.queryUniverse.getSolver();
        // Resolves a relational connection on the data foundation's data source, so a null
        // dataFoundation throws a NullPointerException here.
        SolvedRelationalConnection connection = solver.solveRelational(this.dataFoundation.getDataSource());
        return new DetectCardinalityServiceImpl(this, solver, connection);
    }

    /**
     * @return the created DetectCardinalityService
     */
    public DetectCardinalityService createDetectCardinalityService(Job job)
    {
        IConnectionSolver solver = this.queryUniverse.getSolver();
        // The job-based service takes the given job instead of opening its own connection here.
        return new DetectCardinalityServiceImpl(this, solver, job);
    }

    /**
     * Detects the join's cardinality.
     *
     * @param join the join.
     *
     * @return the join's cardinality.
     */
    public Cardinality detectCardinality(Join join) throws ServiceException
    {
        // The service is disposed in the finally block, whether detection returns or throws.
        DetectCardinalityService service = createDetectCardinalityService();
        try
        {
            return service.detectCardinality(join);
        } finally
        {
            service.dispose();
        }
    }


    /**
     * Get the number of rows contained in the specified table.
     *
     * @param job the CS job used to communicate with the server.
     * @param table the table.
     * @throws ServiceException if an error occurs.
     */
    public long detectRowCount(Job job, Table table) throws ServiceException
    {
        CsService csService = queryUniverse.getSolver().getCSService();
        // getTableSQL starts with two spaces, so the query reads SELECT COUNT(*) FROM followed by
        // those spaces and the table text.
        String sql = "SELECT COUNT(*) FROM " + getTableSQL(table);
        return csService.getRowCount(job,sql);
    }

    /**
     * get full SQL information of the table
     */
    public String getTableSQL(Table table)
    {
        // The branches are tested in this order, so a table matching several types takes the first
        // one; any other type yields only the two leading spaces.
        StringBuilder sqlTable = new StringBuilder();
        sqlTable.append("  ");
        if (table instanceof AliasTable)
        {
            // An alias writes its aliased table's SQL recursively, then its own business name,
            // unless the aliased table is a derived table; for example alias A of SQL table T
            // gives T's expanded name followed by two spaces and A.
            AliasTable alias = (AliasTable) table;
            Table aliasedTable = alias.getAliasedTable();
            sqlTable.append(getTableSQL(aliasedTable));
            if (!(aliasedTable instanceof DerivedTable))
            {
                sqlTable.append("  ");
                sqlTable.append(table.getBusinessName());
            }
        } else if (table instanceof DerivedTable)
        {
            try
            {
                // A derived table is written as its parsed SQL in parentheses followed by its
                // expanded name; on QTException the error is logged and the text built so far is
                // returned.
                DerivedTable derivedTable = (DerivedTable) table;
                sqlTable.append("( ");
                sqlTable.append(getDerivedTableParseSQL(derivedTable.getDataSource(), derivedTable.getExpression()));
                sqlTable.append(" )");
                // the derived table have a table name . so get it,delimite it and add it.
                String sDatabase = queryUniverse.getUniversePrms().getDatabase();
                // A database name containing DB2 gets AS before the derived table name; other
                // databases get two spaces.
                if (sDatabase.indexOf("DB2") == -1)    // add the table name
                {
                    sqlTable.append("  ");
                } else   //add as
                {
                    sqlTable.append(" AS ");
                }
                sqlTable.append(getExpandedTableName(table));
            } catch (QTException ex)
            {
                String errorMessage = ParseExpressionServiceImpl.class.getSimpleName() + ".getTableSQL";
                LOGGER.info(errorMessage, ex);
            }

        } else if (table instanceof SQLTable)
        {
            sqlTable.append(getExpandedTableName(table));
        }
        else if (table instanceof FederatedTable)
        {
            // Federated tables are written by business name only, without going through the
            // decoder.
            sqlTable.append(table.getBusinessName());
        }
        return sqlTable.toString();
    }

    private String getExpandedTableName(Table table)
    {
        // The decoder renders the table reference the same way generated queries do, using the
        // viewing locale.
        QuerySQLDecoder queryDecoder = new QuerySQLDecoder(queryUniverse, dataFoundation, null, null, queryUniverse.getSolver(), getPvlLocale());
        StringBuilder buffer = new StringBuilder();
        queryDecoder.decodeTable(buffer, table);
        return buffer.toString();
    }

    public DataFoundation getDataFoundation()
    {
        return this.dataFoundation;
    }

    private Locale getPvlLocale()
    {
        // The locale comes from the generation service and is null when that service is absent or
        // returns none.
        Locale pvlLocale = null;
        if (this.generationService != null)
        {
            pvlLocale = generationService.getPreferredViewingLocale();
        }
        return pvlLocale;
    }

    /**
     *  If the hierarchy is invalid it throws an exception.
     * @param hierarchy the hierarchy to check
     * @return true when no exception is thrown.
     * @throws QTException
     */
    public boolean isValidHierarchy(Hierarchy hierarchy) throws QTException
    {
        // Without a data foundation every hierarchy is accepted without analysis.
        if (this.dataFoundation == null)
        {
            return true;
        }
        try
        {
            PromptDictionary tmpPromptDictionary = new PromptDictionary(getPvlLocale());
            ReferenceAnalyzer referenceAnalyzer = new ReferenceAnalyzer(queryUniverse, tmpPromptDictionary);
            CompatibilityAnalyzerImpl compatibilityAnalyzer =
                new CompatibilityAnalyzerImpl(queryUniverse, referenceAnalyzer, getPvlLocale(), null);
            // The analyzer reports an invalid hierarchy by throwing; this method never returns
            // false.
            compatibilityAnalyzer.isValidHierarchy(hierarchy);
        } catch(Exception ex)
        {
            // A QTInternalException becomes a QTException, keeping its error code. Any other
            // exception becomes an internal error.
            if (ex instanceof QTInternalException)
            {
                // A QTInternalException keeps its error code but not its message, while any other
                // exception's message is carried in an InternalError.
                throw QTExceptionFactory.createFromErrorId(((QTInternalException) ex).getErrorCode());
            }
            throw QTExceptionFactory.createFromErrorId(QTErrorCode.InternalError, null, ex.getMessage());
        }
        return true;
    }

    /* (non-Javadoc)
     * @see com.torvevia.semanticlayer.qt.ParseExpressionService#setParameterValueType(com.torvevia.semanticlayer.qt.ParseExpressionService.ParameterValueType)
     */
    public void setParameterValueType(ParameterValueType type) {
        // Takes effect on the next getScriptWithAnswers call, including the ones made from
        // getGeneratedScript and getDerivedTableParseSQL.
        parameterValuesType  = type;
    }


	@Override
	public boolean containsPromptsOrVariables(String optimizableSql) {
		return false;
	}
}
