/*
 * Runs the lists-of-values rule: it gathers the lovs reachable from the checked object, then sends
 * each one to a checker chosen by its concrete type, which records warnings and errors through the
 * inherited addWarning, addError and addStatus calls instead of returning them. Static lovs are
 * checked for columns, rows and option flags. SQL query lovs go through a chain of steps: query
 * text, data source resolution, circular references, at-execute prompts, parsing and finally
 * describing the SQL against the job. Business object lovs are checked for dimensions or for query
 * result objects. A cancellation inside a check stops the loop, and doExecute always returns null.
 */
package com.torvevia.mds.integrity.rules.lov.internal;

import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.integrity.rules.internal.AbstractDBRuleExecutor;
import com.torvevia.mds.integrity.rules.internal.CIMessage;
import com.torvevia.mds.integrity.rules.lov.LovRule;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.StaticLov;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.DataFoundationService;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.mds.integrity.IRuleStatus;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.parameter.PromptParameter;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.serialization.QuerySpecSerializer;
import com.torvevia.dsl.commons.exception.CanceledOperationException;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.status.StatusRuntimeException;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.dsl.commons.status.StatusHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Executor for {@link LovRule}
 */
public class LovExecutor extends AbstractDBRuleExecutor
{
	/** QT interface instance */
	private final static QT qt = QTFactory.newQTInstance();
	
	/**
	 * Constructor
	 *
	 * @param rule the rule to execute
	 */
	public LovExecutor(LovRule rule)
	{
		super(rule);
		setLinkedToDataFoundation(false);
	}
	
	/**
	 * Checks every lov found for the given object
	 */
	@Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor)
	{
		String taskName = getRule().getName();
		// The total is unknown until the lovs are gathered, so the task starts with -1 and is
		// restarted below with one unit per lov.
		monitor.beginTask(taskName, -1);
		List<Lov> lovs = getLovs(checkedObject);
		
		monitor.beginTask(taskName, lovs.size());
		for (int i=0; i<lovs.size(); i++)
		{
			// This call is outside the try, so anything it throws is not caught by the cancel
			// handler below and leaves doExecute directly.
			checkCanceled();
			Lov lov = lovs.get(i);
			monitor.subTask(lov.getBusinessName());
			try
			{
				// A lov of any other type gets no check but still counts one unit of work.
				if (lov instanceof StaticLov)
				{
					checkStaticLov((StaticLov) lov);
				}
				else if (lov instanceof SQLQueryLov)
				{
					checkSQLQueryLov((SQLQueryLov) lov);
				}
				else if (lov instanceof BusinessObjectLov)
				{
					checkBusinessObjectLov((BusinessObjectLov) lov);
				}
			}
			catch (CanceledOperationException ex)
			{
				// Records the cancellation and returns at once, so the remaining lovs are skipped
				// and this lov is not marked as worked.
				addStatus(new SimpleStatus(Severity.CANCEL, ex, ex.getMessage()));
				return null;
			}
			monitor.worked(1);
		}
		
		return null;
	}

	/**
	 * Returns lovs for the given object
	 * 
	 * @param checkedObject the selected object
	 * @return list of lovs
	 */
	private List<Lov> getLovs(Object checkedObject)
	{
		List<Lov> lovs;
		// Adapters are tried in this order: a single lov first, then a universe, and a data
		// foundation only when neither of the others adapts.
		Lov lov = getAdapter(checkedObject, Lov.class);
		if (lov != null)
		{
			lovs = Collections.singletonList(lov);
		}
		else
		{
			Universe universe = getAdapter(checkedObject, Universe.class);
			if (universe != null)
			{
				lovs = universe.getListsOfValues();
			}
			else
			{
				DataFoundation dataFoundation = getAdapter(checkedObject, DataFoundation.class);
				lovs = dataFoundation.getListsOfValues();
			}
		}
		
		return lovs;
	}
	
	/**
	 * Checks a static lov
	 * 
	 * @param lov the lov
	 */
	private void checkStaticLov(StaticLov lov)
	{
		// The row check runs only when at least one column exists, so a lov with no columns gets
		// one warning, not two. The four option flags below are checked independently, and each
		// enabled option adds its own warning.
		if (lov.getColumns().isEmpty())
			addWarning(lov, null, CIMessage.RULE_LOV_MUST_CONTAIN_ONE_COLUMN_MSG, lov.getBusinessName());
		else if (lov.getRows().isEmpty())
			addWarning(lov, null, CIMessage.RULE_LOV_EMPTY_MSG);
		if (lov.isFilterBeforeUse())
			addWarning(lov, null, CIMessage.RULE_LOV_FILTER_BEFORE_USER_SET_TO_FALSE_MSG, lov.getBusinessName());
		if (lov.isSearchOnDatabase())
			addWarning(lov, null, CIMessage.RULE_LOV_SEARCH_VALUES_SET_TO_FALSE_MSG, lov.getBusinessName());
		if (lov.isMaxRetrievalTimeEnabled())
			addWarning(lov, null, CIMessage.RULE_LOV_QUERY_TIME_SET_DISABLED_MSG, lov.getBusinessName());
		if (lov.isMaxRowsEnabled())
			addWarning(lov, null, CIMessage.RULE_LOV_MAX_ROWS_SET_DISABLED_MSG, lov.getBusinessName());
	}

	/**
	 * Checks a sql query lov
	 * 
	 * @param lov the lov
	 */
	private void checkSQLQueryLov(SQLQueryLov lov)
	{
		SQLQueryLov sqlQueryLov = lov;
		// check query
		String expression = "";
		
		// The query may be null here; an empty or null query only warns, and the later steps still
		// run with tokenizedSQL left at "".
		expression = sqlQueryLov.getQuery();
		
		if(expression == null || expression.length() == 0)
			addWarning(lov, null, CIMessage.RULE_LOV_SQL_NOT_EMPTY_MSG);
		
		// check that data source is resolvable
		SQLDataSource dataSource = DataFoundationHelper.getDataSource(sqlQueryLov);
		try
		{
			// Failing to resolve the data source only adds a warning. A cancellation is instead
			// rethrown through NestedException.create, so it is not recorded as a warning.
			getSolver().solveRelational(dataSource);
		}
		catch (Exception ex)
		{
			if (CanceledOperationException.isCanceled(ex))
			{
				throw NestedException.create(ex);
			}
			else
			{
				addWarning(lov, ex, CIMessage.RULE_LOV_CONNECTION_NOT_AVAILABLE_MSG);
			}
		}

		// check that sql column are defined
		if( sqlQueryLov.getColumns() == null || sqlQueryLov.getColumns().size() <= 0 )
			addWarning(lov, null, CIMessage.RULE_LOV_DATA_STRUCTURE_NOT_AVAILABLE_MSG);
		
		// Missing columns and a missing data foundation add the same message, so one lov can carry
		// it twice. A null data foundation still reaches the service calls below.
		DataFoundation dataFoundation = getDataFoundation();

		// check that data foundation is available
		if(dataFoundation == null)
			addWarning(lov, null, CIMessage.RULE_LOV_DATA_STRUCTURE_NOT_AVAILABLE_MSG);
	
		// check if circular ref
		DataFoundationService dataFoundationService = getSolver().getDataFoundationService();
		String tokenizedSQL = "";
		if( expression != null && expression.length() != 0 )
			tokenizedSQL = dataFoundationService.getDerivedTableTokenizedSQL(expression, dataFoundation);
		// The circular-reference check runs even on empty tokenized SQL. If it fails, an error is
		// added and the execute, parse and describe steps are all skipped, while the flag checks
		// at the end still run.
		IStatus status = dataFoundationService.checkDerivedTableSQLForCircularReferences(tokenizedSQL, dataFoundation);
		if(!StatusHelper.isOk(status))
		{
			addError(lov, new StatusRuntimeException(status), CIMessage.RULE_LOV_CIRCULAR_REF_MSG);
		}
		else
		{
			String expandedSQL = "";
			Universe universe = null;
			
			// check at execute
			try
			{
				// The list is passed in empty and read after checkCustomScript. Each
				// PromptParameter that is marked at-execute adds one warning, so a query with two
				// such prompts gets two warnings.
				List<Parameter> parameters = new ArrayList<Parameter>();
				
				universe = UniverseHelper.getUniverse( sqlQueryLov );
				QueryGenerationService queryGenerationService = null;
				// A universe is used when one owns the lov, and the data foundation otherwise; the
				// parse service below makes the same choice.
				if ( universe != null )
					queryGenerationService = qt.newQueryGenerationService(universe, getSolver());
				else
					queryGenerationService = qt.newQueryGenerationService(dataFoundation, getSolver());
				
				expandedSQL = dataFoundationService.getDerivedTableExpandedSQL(tokenizedSQL, dataFoundation);
				queryGenerationService.checkCustomScript(expandedSQL, parameters, null);
				
				for(Parameter parameter : parameters)
				{
					if( parameter instanceof PromptParameter && ((PromptParameter)parameter).isAtExecute() )
						addWarning(lov, null, CIMessage.RULE_LOV_ATEXECUTE_ERR_MSG);					
				}	
			}			
			catch (DataFoundationHelper.UnavailableCatalogException ex)
			{
				addError(lov, ex, CIMessage.RULE_LOV_CONNECTION_NOT_AVAILABLE_MSG);
				// An unavailable catalog is the only failure that returns early, which skips
				// parsing, describing and the two flag checks at the end of the method.
				return;
			}			
			catch (Exception ex)
			{
				// Any other failure adds an error and checking goes on. If the failure happened
				// before the expansion step, expandedSQL is still "" when it is parsed.
				addError(lov, ex, CIMessage.RULE_LOV_WRONG_SQL_EXEC_MSG);
			}
			
			ParseExpressionService parseService = null;
			if ( universe == null )
				parseService = qt.newParseExpressionService( dataFoundation, getSolver());
			else
				parseService = qt.newParseExpressionService( universe, getSolver());
			// check query
			String parsedExprResults = "";
			try
			{
				// If parsing throws, parsedExprResults keeps its initial value, and the isEmpty
				// test below then decides whether a second error is added for the same lov.
				parsedExprResults = parseService.getDerivedTableParseSQL(dataSource, expandedSQL);
			}
			catch (QTException ex)
			{
				addError(lov, ex, CIMessage.RULE_LOV_WRONG_SQL_MSG);
			}
			if( isEmpty(parsedExprResults) )
				addError(lov, null, CIMessage.RULE_LOV_WRONG_SQL_MSG);
			else
			{
				try
				{
					// The parsed SQL is described through the job. An empty description is
					// reported with the same message as a describe call that throws.
					DescriptionSet columnInfos = getJob().describe(parsedExprResults);
					if( columnInfos.isEmpty() )
						addError(lov, null, CIMessage.RULE_LOV_WRONG_SQL_EXEC_MSG);
				}
				catch(Exception t)
				{
					addError(lov, t, CIMessage.RULE_LOV_WRONG_SQL_EXEC_MSG);
				}
			}
		}
		
		if (sqlQueryLov.isFilterBeforeUse())
			addWarning(lov, null, CIMessage.RULE_LOV_FILTER_BEFORE_USER_SET_TO_FALSE_MSG, lov.getBusinessName());
		if (sqlQueryLov.isSearchOnDatabase())
			addWarning(lov, null, CIMessage.RULE_LOV_SEARCH_VALUES_ON_DB_SET_TO_FALSE_MSG, lov.getBusinessName());
	}

	/**
	 * Checks a BusinessObject lov
	 * 
	 * @param lov the lov
	 */
	private void checkBusinessObjectLov(BusinessObjectLov lov)
	{	
		List<ResultObject> resultObjects = null;
		// Only HIERARCHICAL and QUERY types are checked; any other type adds nothing.
		// resultObjects is used only in the QUERY branch.
		if (lov.getType() == BusinessObjectLovType.HIERARCHICAL)
		{
			List<Dimension> dimensions = lov.getDimensions();
		    if( null == dimensions || dimensions.size() <= 0 )
	    		addWarning(lov, null, CIMessage.RULE_LOV_EMPTY_MSG);
		}
		else if (lov.getType() == BusinessObjectLovType.QUERY)
		{
			String query = lov.getQuery().getQueryDefinition();
			// When override is enabled, the override expression replaces the stored query
			// definition and is parsed in its place.
			if( lov.isQueryOverride() )
				query = lov.getQueryOverrideExpression();
			
			// The XML is read here, and only the first BOQuery's result objects are examined. Any
			// unchecked exception from reading it, other than a cancellation, propagates out of
			// doExecute.
			QuerySpec querySpec = QuerySpecSerializer.fromXML(query);
			List<BOQuery> queries = querySpec.getQueries();
			resultObjects = queries.isEmpty() ? null : queries.get(0).getResultObjects();
		    if(resultObjects == null || resultObjects.isEmpty())
	    		addWarning(lov, null, CIMessage.RULE_LOV_EMPTY_MSG);
		}
	}
}
