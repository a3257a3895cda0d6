/*
 * Measure creator for HANA that takes its default aggregation function from HanaMeasureHelper and
 * leaves the rest of measure creation to DefaultMeasureCreator.
 */
package com.sap.sl.edp.universe.hana.olap;

import com.torvevia.mds.olap.metadata.IMeasure;
import com.torvevia.mds.services.universe.DefaultMeasureCreator;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.sap.sl.edp.universe.hana.common.HanaMeasureHelper;

public final class HanaMeasureCreator extends DefaultMeasureCreator {

    /**
     * Protected, so instances are made from within this package, as HanaOlapUniverseCreator does.
     */
    protected HanaMeasureCreator() {
        super();
    }
    
    protected AggregationFunction getDefaultAggregationFunction(IMeasure olapMeasure) {
        return HanaMeasureHelper.getDefaultAggregationFunction(olapMeasure);
    }
}
