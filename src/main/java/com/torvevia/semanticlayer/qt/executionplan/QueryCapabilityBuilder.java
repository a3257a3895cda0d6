/*
 * Builds one capability object from two flags, whether the universe is relational and whether it
 * is BICS. These flags fill its general, filter, result object and data processing parts. Most
 * settings follow "relational" or its negation, a few follow "not BICS", and the rest are
 * constant. Any universe that is not relational gets the settings given to OLAP, whatever its
 * kind.
 */
package com.torvevia.semanticlayer.qt.executionplan;

import com.sap.sl.datasource.ComparisonOperator;
import com.sap.sl.datasource.DataProcessingCapability;
import com.sap.sl.datasource.DatasourceFactory;
import com.sap.sl.datasource.FilterCapability;
import com.sap.sl.datasource.GeneralCapability;
import com.sap.sl.datasource.LogicalOperator;
import com.sap.sl.datasource.ObjectType;
import com.sap.sl.datasource.QueryCapability;
import com.sap.sl.datasource.ResultObjectCapability;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;

/**
 * Describes what queries on a universe can do. A relational universe (SQL) supports combined queries,
 * custom scripts, several contexts, every comparison and sorts on any object; an OLAP universe (MDX or
 * BICS) supports neither combined queries nor custom scripts, and BW queried through BICS neither filters
 * on measures nor comparisons between objects.
 */
public final class QueryCapabilityBuilder {
	private QueryCapabilityBuilder() {
	}

	public static QueryCapability createQueryCapability(Universe universe, IConnectionSolver connectionSolver) {
		boolean relational = UniverseHelper.isRelationalUniverse(universe);
		boolean bics = UniverseHelper.isBICSUniverse(universe);

		QueryCapability capability = DatasourceFactory.eINSTANCE.createQueryCapability();
		capability.setQueryEditable(true);

		GeneralCapability general = DatasourceFactory.eINSTANCE.createGeneralCapability();
		general.setCombinedQueriesSupported(relational);
		// Only BICS hides the query script; SQL and MDX universes can show it.
		general.setViewQueryScriptAvailable(!bics);
		general.setCustomQueryScriptSupported(relational);
		general.setContextMultipleSelectionSupported(relational);
		general.setShowHideScopeSupported(relational);
		// The in-list limit comes from the universe's dynamic parameter, with 99 passed as the
		// default.
		general.setMaxValuesForInList(UniverseHelper.getDynamicParameterAsInteger(universe, DynamicParametersDictionary.MAX_INLIST_VALUES, 99));
		capability.setGeneralCapability(general);

		FilterCapability filter = DatasourceFactory.eINSTANCE.createFilterCapability();
		filter.getSupportedObjects().add(ObjectType.DIMENSION);
		filter.getSupportedObjects().add(ObjectType.ATTRIBUTE);
		// A BICS universe filters on dimensions, attributes, hierarchies and levels, and a
		// relational one on dimensions, attributes and measures. Any other universe filters on all
		// five.
		if (!bics) {
			filter.getSupportedObjects().add(ObjectType.MEASURE);
		}
		if (!relational) {
			filter.getSupportedObjects().add(ObjectType.HIERARCHY);
			filter.getSupportedObjects().add(ObjectType.LEVEL);
		}
		for (ComparisonOperator operator : ComparisonOperator.VALUES) {
			// BOTH, EXCEPT and EXISTS are offered only on relational universes; every other
			// comparison operator is offered on all of them.
			boolean setOperator = operator == ComparisonOperator.BOTH || operator == ComparisonOperator.EXCEPT || operator == ComparisonOperator.EXISTS;
			if (relational || !setOperator) {
				filter.getSupportedComparisonOperators().add(operator);
			}
		}
		filter.getSupportedLogicalOperators().add(LogicalOperator.AND);
		filter.getSupportedLogicalOperators().add(LogicalOperator.OR);
		filter.setConstantComparisonSupported(true);
		// Comparing one object with another is refused for BICS only, while constant comparison is
		// always allowed.
		filter.setObjectComparisonSupported(!bics);
		filter.setFreeValuesForMultiValuesPromptSupported(true);
		filter.setHierarchyConstantOperandSupported(!relational);
		filter.setResultHierarchyInFilterSupported(!relational);
		capability.setFilterCapability(filter);

		ResultObjectCapability resultObject = DatasourceFactory.eINSTANCE.createResultObjectCapability();
		resultObject.setSortObjectsAvailable(true);
		// Sorting on objects outside the result is relational only, while sorting result objects
		// is always offered.
		resultObject.setSortNonResultObjectsAvailable(relational);
		resultObject.setUseAttributeSeparatelyAvailable(true);
		// Sets built with member or metadata functions are offered only on non-relational
		// universes.
		resultObject.setBuildLogicalSetWithMemberFunctionsAvailable(!relational);
		resultObject.setBuildLogicalSetWithMetadataFunctionsAvailable(!relational);
		capability.setResultObjectCapability(resultObject);

		DataProcessingCapability dataProcessing = DatasourceFactory.eINSTANCE.createDataProcessingCapability();
		// Time limits and duplicate removal are relational only, and removing empty rows is
		// non-relational only. Row limits and query stripping are offered on every universe.
		dataProcessing.setMaxRetrievalTimeAvailable(relational);
		dataProcessing.setMaxRowRetrievedAvailable(true);
		dataProcessing.setQueryStrippingAvailable(true);
		dataProcessing.setRemoveDuplicateRowsAvailable(relational);
		dataProcessing.setRemoveEmptyRowsAvailable(!relational);
		capability.setDataProcessingCapability(dataProcessing);
		return capability;
	}
}
