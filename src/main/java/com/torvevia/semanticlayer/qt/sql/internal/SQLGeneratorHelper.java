package com.torvevia.semanticlayer.qt.sql.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.services.helpers.DynamicParametersDictionary;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.semanticlayer.qt.internal.QTErrorCode;
import com.torvevia.semanticlayer.qt.internal.QTExceptionFactory;
import com.torvevia.semanticlayer.qt.internal.QueryUniverseImpl;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;

/**
 * Helper methods for SQL generation
 *
 */
public class SQLGeneratorHelper {
	/**
	 * Operator spellings that vary by database (DIFF, IN_LIST, NOT_IN_LIST, MATCH, NOT_MATCH) are
	 * read from the connection parameters, while the rest are fixed here.
	 */
	private static final ILogger LOGGER = LoggerManager.getLogger(SQLSelectGenerator.class.getCanonicalName());

	/**
	 * This method returns correspond sql string for filter operator
	 * @param theOperator filter operator type
	 * @param isNotOperator is an Not operator
	 * @param prms database info
	 * @param queryUniverse Query universe
	 * @return The sql string related to filter operator
	 */
	public static String getSQLOperator(ComparisonOperator theOperator, boolean isNotOperator, PrmProperties prms, QueryUniverseImpl queryUniverse) {
		if (!isNotOperator) {
			switch (theOperator) {
			case EQUAL:
				return "=";
			case NOT_EQUAL:
				return prms.getParameters().get("DIFF");
			case GREATER:
				return ">";
			case GREATER_OR_EQUAL:
				return ">=";
			case LESS:
				return "<";
			case LESS_OR_EQUAL:
				return "<=";
			case IN_LIST:
				return prms.getParameters().get("IN_LIST");
			case NOT_IN_LIST:
				return prms.getParameters().get("NOT_IN_LIST");
			case IS_NULL:
				return "Is Null";
			case NOT_IS_NULL:
				return "Is Not Null";
			case LIKE:
				if (isWithUseSQLContains(theOperator, queryUniverse, prms) && !isWithUpperLike(theOperator, queryUniverse, prms)) {
					return "CONTAINS";
				} else {
					return prms.getParameters().get("MATCH");
				}
			case NOT_LIKE:
				if (isWithUseSQLContains(theOperator, queryUniverse, prms) && !isWithUpperLike(theOperator, queryUniverse, prms)) {
					return "NOT CONTAINS";
				} else {
					return prms.getParameters().get("NOT_MATCH");
				}
			case BETWEEN:
				return "BETWEEN";
			case NOT_BETWEEN:
				return "NOT BETWEEN";
			default:
				break;
			}
		} else {
			// Each case maps to its logical complement. For example, GREATER becomes "<=", IN_LIST
			// takes the NOT_IN_LIST spelling, and BETWEEN becomes "NOT BETWEEN".
			switch (theOperator) {
			case EQUAL:
				return prms.getParameters().get("DIFF");
			case NOT_EQUAL:
				return "=";
			case GREATER:
				return "<=";
			case GREATER_OR_EQUAL:
				return "<";
			case LESS:
				return ">=";
			case LESS_OR_EQUAL:
				return ">";
			case IN_LIST:
				return prms.getParameters().get("NOT_IN_LIST");
			case NOT_IN_LIST:
				return prms.getParameters().get("IN_LIST");
			case IS_NULL:
				return "Is Not Null";
			case NOT_IS_NULL:
				return "Is Null";
			case LIKE:
				// CONTAINS is chosen only when SQL contains is on and upper like is off. Otherwise
				// the database's match spelling is used, swapped to the opposite form for
				// negation.
				if (isWithUseSQLContains(theOperator, queryUniverse, prms) && !isWithUpperLike(theOperator, queryUniverse, prms)) {
					return "NOT CONTAINS";
				} else {
					return prms.getParameters().get("NOT_MATCH");
				}
			case NOT_LIKE:
				if (isWithUseSQLContains(theOperator, queryUniverse, prms) && !isWithUpperLike(theOperator, queryUniverse, prms)) {
					return "CONTAINS";
				} else {
					return prms.getParameters().get("MATCH");
				}
			case BETWEEN:
				return "NOT BETWEEN";
			case NOT_BETWEEN:
				return "BETWEEN";
			default:
				break;
			}
		}

		String errorMessage = "Unexpected comparison operator: " + theOperator;
		LOGGER.error(errorMessage);
		throw QTExceptionFactory.createInternalFromErrorId(QTErrorCode.InternalError, null, errorMessage);
	}

	/**
	 * Check with the use of Contains method within the specific operator
	 * @param operator the filter operator
	 * @param queryUniverse QueryUniverse instance
	 * @param prms database info
	 * @return boolean indicating the use of Contains within the specific operator
	 */
	public static boolean isWithUseSQLContains(ComparisonOperator operator, QueryUniverseImpl queryUniverse, PrmProperties prms) {
		if (operator != ComparisonOperator.LIKE && operator != ComparisonOperator.NOT_LIKE) {
			return false;
		}

		boolean isUseSQLContainsDynParamDefined = false;
		UniverseParameters universeParameters = null;

		if (queryUniverse != null && queryUniverse.getUniverse() != null) {
			universeParameters = queryUniverse.getUniverse().getDynamicParameters();
		}

		// A null query universe, universe or dynamic parameter set leaves the flag false, so the
		// connection parameters decide.
		if (universeParameters != null) {
			isUseSQLContainsDynParamDefined = universeParameters.getParameters().containsKey(DynamicParametersDictionary.USE_SQL_CONTAINS);
		}

		// If the universe defines the dynamic parameter, its value wins even when it is false, and
		// the connection setting is not consulted.
		if (isUseSQLContainsDynParamDefined) {
			boolean useSQLContains = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(),
					DynamicParametersDictionary.USE_SQL_CONTAINS, false);
			return useSQLContains;
		} else {
			return prms.isUseSQLContains();
		}
	}

	/**
	 * Check whether Upper Like applies to the specific operator, using the dynamic parameter
	 * when defined and the database info otherwise
	 * @param operator The specific filter operator
	 * @param queryUniverse QueryUniverse instance
	 * @param prms database info
	 * @return true if Upper Like is enabled for the operator, otherwise false
	 */
	public static boolean isWithUpperLike(ComparisonOperator operator, QueryUniverseImpl queryUniverse, PrmProperties prms) {
		if (operator != ComparisonOperator.LIKE && operator != ComparisonOperator.NOT_LIKE) {
			return false;
		}

		boolean isUpperLikeDynParamDefined = false;
		UniverseParameters universeParameters = null;

		if (queryUniverse != null && queryUniverse.getUniverse() != null) {
			universeParameters = queryUniverse.getUniverse().getDynamicParameters();
		}

		if (universeParameters != null) {
			isUpperLikeDynParamDefined = universeParameters.getParameters().containsKey(DynamicParametersDictionary.UPPER_LIKE);
		}

		if (isUpperLikeDynParamDefined) {
			boolean upperLike = UniverseHelper.getDynamicParameterAsBoolean(queryUniverse.getUniverse(), DynamicParametersDictionary.UPPER_LIKE,
					false);
			return upperLike;
		} else {
			return prms.isUpperLike();
		}
	}
}
