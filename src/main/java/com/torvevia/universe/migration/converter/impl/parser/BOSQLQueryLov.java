/*
 * Builds SQL-query lists of values for business objects and adds them to a data foundation. An
 * existing SQLQueryLov named "lov_" plus the reference name, matched case-insensitively, is
 * returned as it is. Otherwise, for each SQL binding of the object, generateQuerySQL builds a
 * distinct, ascending-sorted LOV query with the object as a result. It takes the native SQL from
 * the root of the generated execution plan. createSQLQueryLov wraps that SQL in a single-column
 * LOV. The query service made in the constructor is shared by every call.
 */
package com.torvevia.universe.migration.converter.impl.parser;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.services.helpers.NamingHelper;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.toolkit.expression.BusinessSQLEncodedExpression;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessItem;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.sap.sl.parameter.Answer;
import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BooleanQueryProperty;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryspecFactory;
import com.sap.sl.queryspec.SortObject;
import com.sap.sl.queryspec.SortType;
import com.sap.sl.queryspec.impl.QuerySpecImpl;
import com.sap.sl.queryspec.util.factories.BoQueryFactory;
import com.sap.sl.queryspec.util.factories.QuerySpecFactoryHelper;
import com.sap.sl.queryspec.util.factories.SortObjectFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BOSQLQueryLov {
	private static ILogger LOGGER = LoggerManager
			.getLogger(BOSQLQueryLov.class);

	private final QueryUniverseImpl queryUniverse;

	private QuerySpecImpl query = null;

	private QueryGenerationService queryService = null;

	private static Lov getDataFoundationLovByName(DataFoundation dataFoundation,
			String name) {
		// Returns the first list whose business name matches ignoring case, and null for null
		// inputs or no match.
		if (dataFoundation != null && name != null) {
			for (Lov lov : dataFoundation.getListsOfValues()) {
				if (lov.getBusinessName().equalsIgnoreCase(name)) {
					return lov;
				}
			}
			return null;
		} else {
			return null;
		}
	}

	private static SQLQueryLov createSQLQueryLov(String name, String itemName,
			String querySQL, DataType dataType, String description) {
		SQLQueryLov sqlLov = null;
		// Without SQL no LOV is made, so the caller adds nothing to the data foundation.
		if (querySQL == null) {
              return sqlLov;
		}
		try {
			sqlLov = DataFoundationLovFactory.eINSTANCE.createSQLQueryLov();
			sqlLov.setBusinessName(name);
			sqlLov.setDescription(description);
			sqlLov.setQuery(querySQL);

			LovColumn col = LovFactory.eINSTANCE.createLovColumn();
			col.setHidden(false);
			// Locale.ENGLISH keeps uppercasing independent of the default locale, so "price"
			// always becomes "PRICE".
			col.setName(itemName.toUpperCase(Locale.ENGLISH));
			col.setTechnicalName(itemName.toUpperCase(Locale.ENGLISH));
			col.setType(dataType);
			sqlLov.getColumns().add(col);
		} catch (Exception ex) {
			// On failure the stack trace is printed and the partly built LOV is still returned.
			ex.printStackTrace();
		}
		return sqlLov;

	}

	public QuerySpec getQuery() {
		return query;
	}

	public QueryUniverse getQueryUniverse() {
		return queryUniverse;
	}

	public BOSQLQueryLov(Universe universe, IConnectionSolver solver) {

		queryService = QTFactory.newQTInstance().newQueryGenerationService(
				universe, solver);

		// Taking the universe from the service means queries and lookups share one universe and
		// solver.
		queryUniverse = (QueryUniverseImpl) queryService.getQueryUniverse();
	}
   /* refName and businessItem reference to the object having the sql query;
    * the new LOV is added to dataFoundation
    */
	public SQLQueryLov createSQLQueryLovFromBusinessObject(String refName,
			BusinessItem businessItem, String origFunctionText,
			DataFoundation dataFoundation) {
		SQLQueryLov sqlLov = null;
		if (businessItem == null || dataFoundation == null) {
             return sqlLov;
		}
		if (!(businessItem instanceof BusinessObject)) {
			return sqlLov;
		}
		// make sure that the LOV is not existing
		String lovName = "lov_";
		lovName += refName;
		Lov lov = getDataFoundationLovByName(dataFoundation, lovName);
		// A same-named list of another LOV type is not reused; a new SQLQueryLov is created under
		// a distinct name instead.
		if (lov != null && lov instanceof SQLQueryLov) {
			sqlLov = (SQLQueryLov) lov;
			return sqlLov;
		}

		
			BusinessObject object = (BusinessObject) businessItem;
			List<EntityBinding> bindings = object.getBindings();

			EntityBinding binding;
			BusinessSQLEncodedExpression encodedExpressionResult = null;
			BusinessSQLEncodedExpression encodedExpressionFilter = null;
			String expressionResult = null;
			String expressionFilter = null;
			// Each SQL binding produces and adds its own LOV; with several bindings only the last
			// one is returned.
			for (int i = 0; i < bindings.size(); i++) {
				binding = bindings.get(i);
				if (binding instanceof SQLBinding) {
					encodedExpressionResult = ((SQLBinding) binding)
							.getResult();
					encodedExpressionFilter = ((SQLBinding) binding)
							.getFilter();

					expressionResult = encodedExpressionResult == null ? null
							: encodedExpressionResult.getExpression();
					expressionFilter = encodedExpressionFilter == null ? null
							: encodedExpressionFilter.getExpression();

					String sDescription = object.getDescription();
					String sLovDescription = refName + ": "
							+ object.getBusinessName() + "["
							+ sDescription + "]";
					sLovDescription += " is replaced by SQLQueryLov. \n";
					sLovDescription += "it is referencing a table contains ";
					sLovDescription += origFunctionText;

					// lovName is reassigned, so each later binding starts from the name picked for
					// the previous one.
					lovName = NamingHelper.getNewName(lovName,
							dataFoundation.getListsOfValues(), Lov.class);
					String querySQL = generateQuerySQL(object, expressionResult, expressionFilter);
					sqlLov = createSQLQueryLov(lovName,
							object.getBusinessName(), querySQL,
							object.getDataType(), sLovDescription);
					if (sqlLov != null) {
						sqlLov.setHidden(false);
						dataFoundation.getListsOfValues().add(sqlLov);
					}
				}
			}
		return sqlLov;
	}

	private String generateQuerySQL(BusinessObject businessObject,
			String expressionResult, String expressionFilter) {
		String sQuerySQL = null;
		if (businessObject == null || queryService == null) {
			return sQuerySQL;
		}
		QuerySpec myQuery = null;
		try {
			myQuery = queryService.newQuery();
			((QuerySpecImpl) myQuery).setQueryLOV(true);
			myQuery.setName("SqlQueryLov");
			BooleanQueryProperty duplicatedRows = QueryspecFactory.eINSTANCE
					.createBooleanQueryProperty();
			// Setting duplicated rows to false makes the LOV query return distinct values.
			duplicatedRows.setValue(false);
			myQuery.getQueryParameters()
					.setDuplicatedRowsProperty(duplicatedRows);
		} catch (QTException ex) {
			LOGGER.error("[BOCustomLOV] Exception catched.");
			throw new RuntimeException(ex);
		}
		BOQuery boQuery = BoQueryFactory.createBoQuery(myQuery);
		if (boQuery == null) {
			return sQuerySQL;
		}

		// Passing the current result count as the position appends the object after any existing
		// results.
		QuerySpecFactoryHelper.addResultObject(boQuery,
				businessObject.getIdentifier(), boQuery.getResultObjects()
						.size());

		// Must run before the plan is generated so that the generated SQL carries the sort.
		forceSortedLov(boQuery, businessObject.getIdentifier(),
				queryUniverse.getUniverse());
		ArrayList<Answer> answers = new ArrayList<Answer>();
		QueryExecutionPlan execPlan = null;

		try {
			// An empty answer list supplies no prompt answers; on failure the error is only
			// logged, and the null plan leads to a null SQL string.
			execPlan = queryService.generateQueryExecutionPlan(myQuery, answers);
		} catch (QTException e) {
			LOGGER.error("[migrate Universe]->generateQueryExecutionPlan():"
					+ e);
		}

		if (execPlan != null && execPlan.getQueryExecPlanTree() != null) {
			QueryExecutionPlanNode queryTreeRoot = execPlan
					.getQueryExecPlanTree();
			// Only a native query node at the root yields SQL; any other plan shape returns null.
			if (queryTreeRoot instanceof NativeQueryNode) {
				NativeQueryNode nativeQuery = (NativeQueryNode) queryTreeRoot;
				sQuerySQL = nativeQuery.getNativeQueryString();
			}
		}
		return sQuerySQL;
	}

	/**
	 * Adds an ascending sort on the given object only when the query has no sort yet, and returns
	 * true just in that case, so existing sorts are kept.
	 */
	protected static boolean forceSortedLov(BOQuery boQuery,
			String sortedObjId, Universe universe) {
		boolean retVal = false;
		if (null == boQuery.getSortObjects() || boQuery.getSortObjects().isEmpty()) {
			SortObject so = SortObjectFactory.createSortObject(sortedObjId, SortType.ASCENDING);
			boQuery.getSortObjects().add(so);
			retVal = true;
		}
		return retVal;
	}

	
}
