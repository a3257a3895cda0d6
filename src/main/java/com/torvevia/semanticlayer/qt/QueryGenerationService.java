package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;
import com.sap.sl.capabilities.DataProviderQueryCapabilities;
import com.sap.sl.capabilities.QueryPanelQueryCapabilities;
import com.sap.sl.parameter.Answer;
import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryspec.QuerySpec;

import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 * THIS INTERFACE IS NOT SUPPOSED TO BE IMPLEMENTED BY CLIENTS.
 * </p>
 * 
 * Query Transformer Service exposing several query generation functions.
 * <p>
 * EXAMPLE
 * 
 * <pre>
 * <code>
 * QT qt = QTFactory.getQT();
 * IConnectionSolver solver = ...;
 * QueryGenerationService service = qt.newQueryGenerationService(universe, solver);
 * QuerySpec queryA = service.newQuery();
 * QuerySpec merged = queryA.merge(queryB);
 * QueryExecutionPlan qep = service.generateQueryExecutionPlan(merged, answers);
 * </code>
 * </pre>
 * 
 * @see QT#newQueryGenerationService(Universe, com.torvevia.mds.services.solver.IConnectionSolver)
 */
public interface QueryGenerationService {

	/**
	 * Creates a new, empty query specification.
	 * 
	 * @return The newly created QuerySpec
	 */
	QuerySpec newQuery() throws QTException;

	/**
	 * Creates a new, empty query specification in set operation mode.
	 * 
	 * @return The newly created QuerySpec
	 */
	QuerySpec newQueryForSets() throws QTException;

	/**
	 * Expects a single merged QuerySpec, as in queryA.merge(queryB) in the class example. The
	 * answers supply the values for the query's parameters.
	 */
	QueryExecutionPlan generateQueryExecutionPlan(
			QuerySpec mergedQuerySpec, List<Answer> parameterAnswers)
			throws QTException;

	/**
	 * Returns the query specification with conditions eventually removed
	 * with empty value.
	 * 
	 * @param querySpec
	 * @param universe
	 */
	QuerySpec getQuerySpec(QuerySpec querySpec, Universe universe);

	/**
	 * Returns the QueryUniverse, which can be passed to
	 * QT.newQueryGenerationService(QueryUniverse) so later services reuse it.
	 */
	QueryUniverse getQueryUniverse();

	/**
	 * 
	 * @return a set of capabilities for the whole Universe
	 */
	QueryPanelQueryCapabilities getQueryPanelQueryCapabilities();

	/**
	 * 
	 * @return a set of capabilities for the Universe's data provider
	 */
	DataProviderQueryCapabilities getDataProviderQueryCapabilities();

	/**
	 * Checks a custom script against the given parameters and data provider values. Problems are
	 * raised as QTException instead of being returned.
	 */
	void checkCustomScript(String script, Collection<Parameter> parameters,
			List<DataProviderValues> dpValuesList) throws QTException;

	/**
	 * Sets the locale read back by getPreferredViewingLocale. It has its own setter and is not a
	 * constructor argument.
	 */
	void setPreferredViewingLocale(Locale locale);

	Locale getPreferredViewingLocale();

	/**
	 * Return the root stopwatch instance used for performance measurement.
	 * 
	 * @return root stopwatch
	 */
	Stopwatch getRootStopwatch();

	/**
	 * Set the root stopwatch instance used for performance measurement.
	 * 
	 * @param rootStopwatch
	 *            root stopwatch
	 */
	void setRootStopwatch(Stopwatch rootStopwatch);

	/**
	 * get invoved tables for given businessItem. BusinessItem can be a
	 * BusinessObject. Condition, Hierarchy, NamedSet, CalculatedMember.
	 * 
	 * @param businessItem
	 */
	List<Table> getInvolvedTables(BusinessItem businessItem);

	/**
	 * check is given businessItem contains prompt.
	 */
	boolean containsPrompts(BusinessItem businessItem);

}
