package com.sap.sl.parameter.formula.model;

/**
 * Type of an {@link Expression}
 */

public enum DataType {

    /**
     * One constant for each node type the compiler can assign.
     */
    NUMERIC, STRING, BOOLEAN, DATE, DATETIME, LIST;

}
