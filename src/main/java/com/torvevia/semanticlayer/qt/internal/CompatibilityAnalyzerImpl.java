package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.services.helpers.BindingHelper;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.toolkit.expression.AggregateAwarePart;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessFactory;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.mds.universe.business.Dimension;
import com.torvevia.mds.universe.business.Filter;
import com.torvevia.mds.universe.business.Hierarchy;
import com.torvevia.mds.universe.business.Level;
import com.torvevia.mds.universe.business.Measure;
import com.torvevia.semanticlayer.qt.CompatibilityAnalyzer;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.aggregateaware.AggregateAwareContext;
import com.torvevia.semanticlayer.qt.prompts.PromptDictionary;
import com.torvevia.semanticlayer.qt.sql.internal.whereparser.ConditionParser;
import com.torvevia.semanticlayer.qt.sql.internal.whereparser.WhereNode;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphFactory;
import com.torvevia.semanticlayer.qt.tools.perf.Stopwatch;
import com.torvevia.semanticlayer.qt.tools.perf.StopwatchFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.util.EcoreUtil;

public class CompatibilityAnalyzerImpl implements CompatibilityAnalyzer {

	private final Map<BusinessObject, ConditionParser> conditionParserMap = new HashMap<BusinessObject, ConditionParser>();

	private GraphAnalyser graphAnalyser;

	private DataFoundation df;

	private boolean queryBrokerStep = false;

	private BusinessObject tmpObject1 = null;

	private BusinessObject tmpObject2 = null;

	private Filter tmpFilter1 = null;

	private Filter tmpFilter2 = null;

	private boolean thoroughAggregateAware = false;

	private final QueryUniverseImpl queryUniverse;

	private final ReferenceAnalyzer referenceAnalyzer;

	private final Locale locale;

	// Stopwatch
	private Stopwatch rootStopwatch;

	private Stopwatch currentStopwatch;

	/**
	 * @param currentLocale
	 */
	public CompatibilityAnalyzerImpl(
		QueryUniverse currentQueryUniverse,
		ReferenceAnalyzer currentReferenceAnalyzer,
		Locale currentLocale,
		Stopwatch watch)
	{
		queryUniverse = (QueryUniverseImpl) currentQueryUniverse;
		referenceAnalyzer = currentReferenceAnalyzer;
		locale = currentLocale;
		setRootStopwatch(watch);

		// Only the first binding set is used. When it is not an SQL binding set, df and
		// graphAnalyser stay null.
		BindingSet set = queryUniverse.getUniverse().getBindingSets().get(0);
		df = set instanceof SQLBindingSet ? ((SQLBindingSet) set).getDataFoundation() : null;
		graphAnalyser =
			df != null
				? GraphFactory.newGraphAnalyser(df, rootStopwatch, queryUniverse.getConsumptionUniverse()
					.getGraphAnalyzerCache())
				: null;

		// This setting is read once, at construction, and defaults to false.
		thoroughAggregateAware =
			UniverseHelper.getDynamicParameterAsBoolean(
				((QueryUniverseImpl) currentQueryUniverse).getUniverse(),
				DynamicParametersDictionary.THOROUGH_AGGREGATE_AWARE,
				false);

		// These are reusable items for the thorough aggregate aware checks. They carry the
		// temporary-items marker.
		tmpFilter1 = BusinessFactory.eINSTANCE.createFilter();
		tmpFilter1.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
		tmpFilter1.getPropertyBag().setPropertyValue(
			ConsumptionUniverse.getTemporaryItemsPropertyName(),
			ConsumptionUniverse.getTemporaryItemsMarker());

		tmpFilter2 = BusinessFactory.eINSTANCE.createFilter();
		tmpFilter2.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
		tmpFilter2.getPropertyBag().setPropertyValue(
			ConsumptionUniverse.getTemporaryItemsPropertyName(),
			ConsumptionUniverse.getTemporaryItemsMarker());

		tmpObject1 = BusinessFactory.eINSTANCE.createDimension();
		tmpObject1.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
		tmpObject1.getPropertyBag().setPropertyValue(
			ConsumptionUniverse.getTemporaryItemsPropertyName(),
			ConsumptionUniverse.getTemporaryItemsMarker());

		tmpObject2 = BusinessFactory.eINSTANCE.createDimension();
		tmpObject2.setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
		tmpObject2.getPropertyBag().setPropertyValue(
			ConsumptionUniverse.getTemporaryItemsPropertyName(),
			ConsumptionUniverse.getTemporaryItemsMarker());
	}

	/**
	 * @param newWatch the rootStopwatch to set
	 */
	public final void setRootStopwatch(Stopwatch newWatch) {
		// Setting the root also resets the current stopwatch to it.
		rootStopwatch = newWatch;
		currentStopwatch = newWatch;
	}

	/**
	 * @return the currentStopwatch
	 */
	private final Stopwatch getCurrentStopwatch() {
		return currentStopwatch;
	}

	/**
	 * @param newWatch
	 */
	public final void setCurrentStopwatch(Stopwatch newWatch) {
		currentStopwatch = newWatch;
	}

	/**
	 * @return true if it is allowed to calculate times, false otherwise
	 */
	private boolean isTimed() {
		// Timing needs a running current stopwatch and timing enabled for production code.
		return getCurrentStopwatch() != null
			&& getCurrentStopwatch().isRunning()
			&& StopwatchFactory.getTimingCapacityManager().isTimeProductionCodeOn();
	}

	/**
	 * @return the graph analyser of the data foundation, or null if there is none
	 */
	public GraphAnalyser getGraphAnalyser() {
		return graphAnalyser;
	}

	/**
	 * Set if QueryBroker step or not.
	 * 
	 * @param state
	 */
	public void setQueryBrokerStep(boolean state) {
		queryBrokerStep = state;
	}

	/**
	 * @return true in case we need to perform thorough aggregate aware mechanism.
	 */
	public boolean isThoroughAggregateAware() {
		return thoroughAggregateAware;
	}

	public boolean areCompatible(BusinessItem item1, BusinessItem item2, AggregateAwareContext awareContext) {

		return getCompatibilityState(item1, item2, awareContext) == CompatibilityState.Compatible;

	}

	public CompatibilityState getCompatibilityState(
		BusinessItem item1,
		BusinessItem item2,
		AggregateAwareContext awareContext)
	{
		Stopwatch getCompatibilityWatch = null;
		// No child stopwatch is created in thorough aggregate aware mode.
		if (isTimed() && !isThoroughAggregateAware()) {
			getCompatibilityWatch = StopwatchFactory.getStartedStopwatchInstance("getCompatibilityState");
			getCurrentStopwatch().addChild(getCompatibilityWatch);
			setCurrentStopwatch(getCompatibilityWatch);
		}

		// The combination path needs both the universe setting and the query broker step.
		// Otherwise only the direct test at the end runs.
		if (isThoroughAggregateAware() && queryBrokerStep) {
			ArrayList<SQLBinding> bindings1 = awareContext.getBindingsCombinations(item1);
			ArrayList<SQLBinding> bindings2 = awareContext.getBindingsCombinations(item2);

			if (bindings1 == null && bindings2 == null) {
				// No need to perform Thorough Aware
				CompatibilityState state = testCompatibilityState(item1, item2, awareContext);
				if (getCompatibilityWatch != null) {
					getCompatibilityWatch.stop();
					setCurrentStopwatch(getCompatibilityWatch.getParent());
				}
				return state;
			}

			boolean anyCompatibleCombination = false;
			boolean anyIncompatibleCombination = false;
			boolean anyIncompatibleContexts = false;
			boolean anyIncompatibleMeasures = false;
			SQLBinding itemBinding = null;

			if (bindings1 == null) {
				bindings1 = new ArrayList<SQLBinding>();
			}

			if (bindings2 == null) {
				bindings2 = new ArrayList<SQLBinding>();
			}

			// An empty side gets a copy of the item's own binding, so each side has at least one
			// binding and the loop below always runs at least once. It is a copy because
			// getTemporaryItem attaches it to a temporary item and rewrites its select.
			if (bindings1.size() == 0) {
				itemBinding = (SQLBinding) EcoreUtil.copy(BindingHelper.getBinding(item1));
				bindings1.add(itemBinding);
			}

			if (bindings2.size() == 0) {
				itemBinding = (SQLBinding) EcoreUtil.copy(BindingHelper.getBinding(item2));
				bindings2.add(itemBinding);
			}

			for (SQLBinding binding1 : bindings1) {
				for (SQLBinding binding2 : bindings2) {
					BusinessItem combinedItem1 = getTemporaryItem(1, item1, binding1);
					BusinessItem combinedItem2 = getTemporaryItem(2, item2, binding2);
					// Each pair of bindings is checked by recursing with the shared temporary
					// items. The recursive call never creates its own stopwatch, because timing is
					// skipped whenever thorough aggregate aware is on.
					CompatibilityState compatibility = getCompatibilityState(combinedItem1, combinedItem2, awareContext);
					switch (compatibility) {

						case Compatible:
							anyCompatibleCombination = true;
							break;

						case IncompatibleContexts:
							anyIncompatibleCombination = true;
							anyIncompatibleContexts = true;
							break;

						case IncompatibleMeasures:
							anyIncompatibleCombination = true;
							anyIncompatibleMeasures = true;
							break;

						case IncompatibleWheres:
							anyIncompatibleCombination = true;
							break;

						default:
							break;
					}
					// As soon as one combination is compatible and another is not, the answer is
					// Possible, so the remaining combinations are not checked.
					if (anyCompatibleCombination && anyIncompatibleCombination) {
						if (getCompatibilityWatch != null) {
							getCompatibilityWatch.stop();
							setCurrentStopwatch(getCompatibilityWatch.getParent());
						}
						return CompatibilityState.Possible;
					}
				}
			}

			if (getCompatibilityWatch != null) {
				getCompatibilityWatch.stop();
				setCurrentStopwatch(getCompatibilityWatch.getParent());
			}

			// Reaching here means the combinations were either all compatible or all not
			// compatible. Among the failures, contexts win over measures, and measures win over
			// wheres. For example, results {IncompatibleMeasures, IncompatibleContexts} give
			// IncompatibleContexts. Any other state returned by a combination also ends as
			// IncompatibleWheres.
			if (anyCompatibleCombination) {
				return CompatibilityState.Compatible;
			} else {
				if (anyIncompatibleContexts) {
					return CompatibilityState.IncompatibleContexts;
				} else if (anyIncompatibleMeasures) {
					return CompatibilityState.IncompatibleMeasures;
				} else {
					return CompatibilityState.IncompatibleWheres;
				}
			}
		}

		CompatibilityState state = testCompatibilityState(item1, item2, awareContext);
		if (getCompatibilityWatch != null) {
			getCompatibilityWatch.stop();
			setCurrentStopwatch(getCompatibilityWatch.getParent());
		}
		return state;

	}

	/**
	 * Reuses the temporary filter or object matching the kind of the original item and binds it to the given binding.
	 * 
	 * @param index index order in list
	 * @param originalItem original business item
	 * @param binding binding to use
	 * @return the temporary item
	 */
	private BusinessItem getTemporaryItem(int index, BusinessItem originalItem, SQLBinding binding) {

		BusinessItem item = null;
		if (originalItem instanceof Filter) {
			// Index 1 and index 2 use separate instances, so the two sides of one comparison never
			// end up as the same object.
			Filter filter = index == 1 ? tmpFilter1 : tmpFilter2;
			item = filter;
		} else {
			BusinessObject object = index == 1 ? tmpObject1 : tmpObject2;
			item = object;
		}
		// The temporary items are shared, so this overwrites the binding left by the previous
		// call. A returned item stays valid only until the next call with the same index and item
		// kind.
		item.getBindings().clear();
		item.getBindings().add(binding);
		if (item instanceof BusinessObject) {
			// The select SQL is computed again from the new binding and written back into that
			// binding.
			String sql = referenceAnalyzer.getSelectSql((BusinessObject) item, null, null);
			BindingHelper.updateSelect(queryUniverse.getUniverse(), binding, sql, queryUniverse.getSolver());
		}
		return item;
	}

	/**
	 * Evaluates incomptiblity conditions and classify Incompatibility in order to explain message to users.....
	 * 
	 * @param item1
	 * @param item2
	 * @param awareContext
	 * @return the compatibility state of both items
	 */
	private CompatibilityState testCompatibilityState(
		BusinessItem item1,
		BusinessItem item2,
		AggregateAwareContext awareContext)
	{

		// An item that is neither an object nor a filter is compatible with anything.
		if ((!(item1 instanceof BusinessObject)) && (!(item1 instanceof Filter))) {
			return CompatibilityState.Compatible;
		}

		if ((!(item2 instanceof BusinessObject)) && (!(item2 instanceof Filter))) {
			return CompatibilityState.Compatible;
		}

		// The checks run in a fixed order: contexts first, then group by for two objects, then
		// where clauses for two measures. The first failing check decides the state.
		if (isIncompatibleByContexts(item1, item2, awareContext)) {
			return CompatibilityState.IncompatibleContexts;
		} else {
			// Object compatibility
			// On Object vs Object check, if compatible based on context, we also double check if they are compatible base on group by of measure :
			// incompatibility then is withdrawn if we have countall measures
			if (item1 instanceof BusinessObject && item2 instanceof BusinessObject) {
				if (isIncompatibleByGroupBy((BusinessObject) item1, (BusinessObject) item2, awareContext)) {

					// Countall exception :
					if (isCountAll(item1) || isCountAll(item2)) {
						return CompatibilityState.Compatible;
					} else {
						return CompatibilityState.IncompatibleMeasures;
					}

				}
			}

			// For measures, check that their where constraints are not conflicting.

			if ((item1 instanceof Measure && item2 instanceof Measure)
				&& (isIncompatibleByWhereContradiction((BusinessObject) item1, (BusinessObject) item2, awareContext)))
			{
				return CompatibilityState.IncompatibleWheres;
			}
		}
		return CompatibilityState.Compatible;
	}

	/**
	 * @param item
	 * @return true if the item is an object whose select is count(*)
	 */
	private boolean isCountAll(BusinessItem item) {
		if (!(item instanceof BusinessObject)) {
			return false;
		}

		String sSql = referenceAnalyzer.getSelectSql((BusinessObject) item, null, null);

		// This is an exact string match, so "COUNT(*)" or "count( * )" does not count.
		if (sSql.equals("count(*)")) {
			return true;
		}
		return false;
	}

	/**
	 * @param item1
	 * @param item2
	 * @return true if the objects are incompatible by their at-context.
	 */
	public boolean isIncompatibleByContexts(
		BusinessItem item1,
		BusinessItem item2,
		AggregateAwareContext awareContext)
	{

		// Contexts apply only if some are defined or they are built from cardinalities.
		if (df.getContexts().size() == 0 && !df.isCreateContextsFromCardinalities()) {
			return false; // no incompatibilty when there are no context defined
		}

		// Constant objects are not taken into account when using only contexts.
		if (item1 instanceof BusinessObject
			&& referenceAnalyzer.isConstant(
				(BusinessObject) item1,
				awareContext,
				ReferenceAnalyzer.ExtraTablesBehavior.INCLUDE))
		{
			return false;
		}

		if (item2 instanceof BusinessObject
			&& referenceAnalyzer.isConstant(
				(BusinessObject) item2,
				awareContext,
				ReferenceAnalyzer.ExtraTablesBehavior.INCLUDE))
		{
			return false;
		}

		ArrayList<Table> tables1 = new ArrayList<Table>();
		ArrayList<Table> tables2 = new ArrayList<Table>();

		referenceAnalyzer.getDownwardTables(item1, tables1, awareContext);
		referenceAnalyzer.getDownwardTables(item2, tables2, awareContext);

		// The table lists are filled in call order. The fallback therefore compares them in that
		// order, including duplicates.
		if (graphAnalyser.areCompatibleTables(tables1, tables2)) {
			return false; // compatible
		} else if (tables1.equals(tables2)) {
			return false; // compatible
		} else {
			return true; // incompatible
		}
	}

	/**
	 * @param busObj1
	 * @param busObj2
	 * @return true if both objects are grouped measures based on different tables
	 */

	private boolean isIncompatibleByGroupBy(
		BusinessObject busObj1,
		BusinessObject busObj2,
		AggregateAwareContext awareContext)
	{
		// No group by check if not-multiple-sql-to-measure-at-dataprovider-level
		if (!queryUniverse.getUniverse().getDynamicParameters().isMultipleSQLForMeasure()) {
			return false;
		}

		if (referenceAnalyzer.isGroup(busObj1, awareContext) && referenceAnalyzer.isGroup(busObj2, awareContext)) {
			// Two grouped objects are incompatible only when their downward table sets differ.
			return !hasSameTables(busObj1, busObj2, awareContext);
		} else {
			// NotGroup are compatible because not impacted by group-by considerations...
			return false;
		}
	}

	/**
	 * Return true if objet on left side and right side have the same tables.
	 */
	public boolean hasSameTables(
		BusinessItem obj,
		BusinessItem otherObj,
		AggregateAwareContext awareContext)
	{
		// These are sets, so order and duplicates of the downward tables are ignored.
		Set<Table> tables1 = new HashSet<Table>();
		Set<Table> tables2 = new HashSet<Table>();

		referenceAnalyzer.getDownwardTables(obj, tables1, awareContext);
		referenceAnalyzer.getDownwardTables(otherObj, tables2, awareContext);

		return tables1.equals(tables2);
	}

	/**
	 * Return true if objet on left side and right side have the same tables.
	 */
	public boolean hasSameTables(
		AggregateAwarePart obj,
		AggregateAwarePart otherObj,
		AggregateAwareContext awareContext)
	{
		Set<Table> tables1 = new HashSet<Table>();
		Set<Table> tables2 = new HashSet<Table>();

		referenceAnalyzer.getDownwardTables(obj, tables1, awareContext);
		referenceAnalyzer.getDownwardTables(otherObj, tables2, awareContext);

		return tables1.equals(tables2);
	}

	/**
	 * @param busObj1
	 * @param busObj2
	 * @return true if the where constraints of both measures are considered contradictory
	 */
	private boolean isIncompatibleByWhereContradiction(
		BusinessObject busObj1,
		BusinessObject busObj2,
		AggregateAwareContext awareContext)
	{

		EntityBinding leftDsBinding = BindingHelper.getBinding(busObj1);
		EntityBinding rightDsBinding = BindingHelper.getBinding(busObj2);

		if (!(leftDsBinding instanceof SQLBinding) || !(rightDsBinding instanceof SQLBinding)) {
			return false;
		}

		if (((SQLBinding) leftDsBinding).getFilter() == null || ((SQLBinding) rightDsBinding).getFilter() == null) {

			// At least one of the measure has no constraints, so no Contradictions can occur
			return false;
		}
		String leftSqlFilter = ((SQLBinding) leftDsBinding).getFilter().getExpression();
		String rightSqlFilter = ((SQLBinding) rightDsBinding).getFilter().getExpression();

		// Both filters are empty here.
		if (!(leftSqlFilter.length() != 0 || rightSqlFilter.length() != 0)) {

			// Neither measure has constraints, so no Contradictions can occur
			return false;
		}

		String leftSqlResult = ((SQLBinding) leftDsBinding).getResult().getExpression();
		String rightSqlResult = ((SQLBinding) rightDsBinding).getResult().getExpression();

		// Exactly one side is filtered here. The two measures conflict only when their result
		// expressions are equal, for example "sum(A)" filtered against unfiltered "sum(A)".
		if (leftSqlFilter.length() == 0 || rightSqlFilter.length() == 0) {

			// One of left or right objects is not filtered => check if they are the same.
			return leftSqlResult.equals(rightSqlResult);
		} else {

			// OK we are here for sure as both objects are filtered
			ConditionParser leftConditionParser = getParser(busObj1, awareContext);
			ConditionParser rightConditionParser = getParser(busObj2, awareContext);

			WhereNode leftCondTree = leftConditionParser.getWhereConditionTree();
			WhereNode rightCondTree = rightConditionParser.getWhereConditionTree();

			// If either condition tree cannot be built, the measures are treated as compatible.
			// Otherwise they conflict when the trees are not equivalent.
			if (leftCondTree != null && rightCondTree != null) {
				if (!leftCondTree.isEquivalent(rightCondTree)) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
	}

	public ReferenceAnalyzer getReferenceAnalyzer() {
		return this.referenceAnalyzer;
	}

	/**
	 * Returns the cached condition parser of the object, creating it on first use.
	 * 
	 * @return the condition parser of the object
	 */
	private ConditionParser getParser(BusinessObject object, AggregateAwareContext awareCtx) {
		ConditionParser parser = null;

		// Parsers are cached per object for the lifetime of this analyzer. A cached parser is
		// switched to the context of the current call.
		if (conditionParserMap.containsKey(object)) {
			parser = conditionParserMap.get(object);
			parser.setAwareCtx(awareCtx);
		} else {
			parser = new ConditionParser(object, awareCtx, referenceAnalyzer, locale);
			conditionParserMap.put(object, parser);
		}

		return parser;
	}

	public boolean isValidHierarchy(Hierarchy hierarchy) {

		ArrayList<Dimension> dimensions = new ArrayList<Dimension>();

		for (Level level : hierarchy.getLevels()) {
			dimensions.add(level.getDimension());
		}

		PromptDictionary tmpPromptDictionary = new PromptDictionary(locale);
		// A separate reference analyzer and prompt dictionary are used, so this check works apart
		// from this analyzer's own.
		ReferenceAnalyzer localReferenceAnalyzer = new ReferenceAnalyzer(queryUniverse, tmpPromptDictionary);

		// Level with AA
		for (Dimension dimension : dimensions) {
			// Any level that is aggregate aware downward makes the hierarchy invalid.
			if (localReferenceAnalyzer.isAggregateAwareInDownward(dimension)) {
				throw QTExceptionFactory.createInternalFromErrorId(
					QTErrorCode.HierarchyWithVariableLevels,
					null);
			}
		}

		// The new analyzer starts with the query broker step off. Because of that, it never takes
		// the thorough path that reads the context, and passing a null context below is therefore
		// fine.
		CompatibilityAnalyzerImpl compatibilityAnalyzer =
			new CompatibilityAnalyzerImpl(queryUniverse, localReferenceAnalyzer, locale, rootStopwatch);

		// Level incompatible
		for (int i = 0; i < dimensions.size(); i++) {
			for (int j = i + 1; j < dimensions.size(); j++) {
				if (i != j) {
					Dimension dimension1 = dimensions.get(i);
					Dimension dimension2 = dimensions.get(j);
					if (!compatibilityAnalyzer.areCompatible(dimension1, dimension2, null)) {
						throw QTExceptionFactory.createInternalFromErrorId(
							QTErrorCode.HierarchyWithIncompatibleLevels,
							null);
					}
				}
			}
		}

		return true;
	}

}
