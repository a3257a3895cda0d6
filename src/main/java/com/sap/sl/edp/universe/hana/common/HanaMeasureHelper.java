/*
 * Maps the aggregator of an OLAP measure to a universe aggregation function. MIN, MAX or SUM is
 * kept only when the measure may be aggregated and the runtime configuration does not ask for
 * delegation, and every other outcome is DELEGATED. getDefaultAggregationFunction reads the
 * measure property and the configuration, while detectDefaultAggregationFunction does the raw
 * aggregator mapping.
 */
package com.sap.sl.edp.universe.hana.common;

import com.torvevia.dsl.commons.configuration.DSLConfigManager;
import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.universe.business.AggregationFunction;

public final class HanaMeasureHelper {
    
    
    /**
     * Returns the default aggregation function of an OLAP measure. Only MIN, MAX and SUM are kept,
     * and only if the measure is aggregatable and HANA aggregation functions are not delegated.
     * 
     * @param olapMeasure the OLAP measure
     * @return the aggregation function
     */
    @SuppressWarnings("deprecation")
    public static final AggregationFunction getDefaultAggregationFunction(final IMeasure olapMeasure) 
    {
        // A measure without the MEASURE_AGGREGATABLE property counts as aggregatable.
        boolean hasAggregationTable = olapMeasure.propertyExists("MEASURE_AGGREGATABLE")
                ? olapMeasure.getBooleanProperty("MEASURE_AGGREGATABLE")
                : true;                
        AggregationFunction function = detectDefaultAggregationFunction(olapMeasure);
        // COUNT and AVERAGE fall to the default branch, so they become DELEGATED too. For example,
        // a Sum measure yields SUM only if it is aggregatable and delegation is off, while an Avg
        // measure always yields DELEGATED.
        switch (function) {
        case MIN:
        case MAX:
        case SUM:
            if (!hasAggregationTable || DSLConfigManager.INSTANCE.getDSLRuntimeConfig().delegateHanaAggregationFunctions()) {
                function = AggregationFunction.DELEGATED; 
            }
            break;
        default:
            function = AggregationFunction.DELEGATED;
        }
        
        return function;
    }    
    
    private static final AggregationFunction detectDefaultAggregationFunction (final IMeasure olapMeasure)
    {
        AggregationFunction aggregationFunction;
        switch (olapMeasure.getMeasureAggregator()) {
        case Sum:
            aggregationFunction = AggregationFunction.SUM;
            break;
        case Count:
            aggregationFunction = AggregationFunction.COUNT;
            break;
        case Min:
            aggregationFunction = AggregationFunction.MIN;
            break;
        case Max:
            aggregationFunction = AggregationFunction.MAX;
            break;
        case Avg:
            aggregationFunction = AggregationFunction.AVERAGE;
            break;
        default:
            aggregationFunction = AggregationFunction.DELEGATED;
        }
        
        return aggregationFunction;
    }
    
}
