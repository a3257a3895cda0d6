// Stand-in for the BW client library (BICS) (outside library): Condition, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public class Condition {


    public enum ConditionOperator {
        BETWEEN, EQUAL, GREATER_EQUAL, GREATER_THAN, IS_NULL, LESS_EQUAL, LESS_THAN, NOT_BETWEEN, NOT_EQUAL;
    }

    public enum DrillContext {
        EACH_INDEPENDENT;
    }
}
