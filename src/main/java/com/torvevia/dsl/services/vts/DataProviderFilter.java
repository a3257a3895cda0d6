package com.torvevia.dsl.services.vts;

import com.sap.sl.queryspec.ConditionTreeNode;

/**
 * The filter that a query puts on the rows of a data provider without universe.
 */
public class DataProviderFilter {

    private final ConditionTreeNode conditionTree;

    public DataProviderFilter(ConditionTreeNode conditionTree) {
        this.conditionTree = conditionTree;
    }

    public ConditionTreeNode getConditionTree() {
        return conditionTree;
    }
}
