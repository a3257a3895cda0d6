// Stand-in for the BW client library (BICS) (outside library): ResultSet, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public class ResultSet {



    public enum ValueException {
        DIFF0, NORMAL, NULL, OVERFLOW, UNDEFINED, ZERO;

        public String getName() { return name(); }
    }

    public enum State {
        DATA_AVAILABLE, NO_DATA_AVAILABLE, SIZE_LIMIT_EXCEEDED;

        public String getName() { return name(); }
    }
}
