// Stand-in for the BW client library (BICS) (outside library): DataCell, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public class DataCell {




    public enum AggregationMode {
        AVERAGE, COUNT, DEVIATION, MAX, MIN, NO_AGGREGATION, SUM, VARIANCE;
    }

    public enum DetailCalculation {
        HIDE, NONE;

        public String getName() { return name(); }
    }

    public enum ResultCalculation {
        HIDE, NONE;
    }
}
