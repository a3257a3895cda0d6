/*
 * Package-private static converters that map OLAP metadata enums, namely data types and measure
 * aggregators, to their business-layer equivalents.
 */
package com.torvevia.mds.services.helpers.olapbuilder;

import com.torvevia.mds.olap.metadata.enums.MeasureAggregatorType;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.business.AggregationFunction;

// NOTE: package access
class TypeCast {

	/**
	 * Passing null makes the switch throw a NullPointerException; any data type not listed here
	 * becomes NUMERIC.
	 */
	static DataType toSLDataType(com.torvevia.mds.olap.metadata.enums.DataType olapDataType) {
		DataType dataType;
		switch (olapDataType) {
		case STRING:
			dataType = DataType.STRING;
			break;

		case NUMERIC:
			dataType = DataType.NUMERIC;
			break;

		case DATE:
			dataType = DataType.DATE;
			break;

		case CALENDAR_DATE:
			dataType = DataType.CALENDAR_DATE;
			break;

		case DATE_TIME:
			dataType = DataType.DATE_TIME;
			break;

		case TIME:
			dataType = DataType.STRING; // TIME is mapped to STRING
			break;

		default:
			dataType = DataType.NUMERIC;
			break;
		}
		return dataType;
	}

	/**
	 * Count maps to SUM, the same as Sum; any aggregator not listed here becomes DELEGATED, and a
	 * null argument throws a NullPointerException.
	 */
	static AggregationFunction toSLAggregationFunction(MeasureAggregatorType measureAggregator) {
		AggregationFunction aggregationFunctionType;
		switch (measureAggregator) {
		case Sum:
			aggregationFunctionType = AggregationFunction.SUM;
			break;
		case Min:
			aggregationFunctionType = AggregationFunction.MIN;
			break;
		case Max:
			aggregationFunctionType = AggregationFunction.MAX;
			break;
		case Count:
			aggregationFunctionType = AggregationFunction.SUM;
			break;
		case Avg:
			aggregationFunctionType = AggregationFunction.AVERAGE;
			break;
		default:
			aggregationFunctionType = AggregationFunction.DELEGATED;
		}
		return aggregationFunctionType;
	}
}
