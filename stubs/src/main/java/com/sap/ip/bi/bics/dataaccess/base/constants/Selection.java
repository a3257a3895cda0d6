// Stand-in for the BW client library (BICS) (outside library): Selection, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public class Selection {





    public enum ComponentType {
        CHARACTERISTIC_SELECTION, INTERVAL, RANGE, SINGLE_MEMBER;
    }

    public enum RangeOperator {
        BETWEEN, CONTAINS_PATTERN, EQUAL, GREATER_EQUAL, GREATER_THAN, LESS_EQUAL, LESS_THAN, NOT_BETWEEN, NOT_EQUAL;
        public int getNumberOfParameters() { return this == BETWEEN || this == NOT_BETWEEN ? 2 : 1; }
    }

    public enum RangeSign {
        EXCLUDING, INCLUDING;
    }
}
