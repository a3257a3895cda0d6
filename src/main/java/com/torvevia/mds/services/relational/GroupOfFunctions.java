/*
 * Pairs one operation type with the SQL functions that belong to it; GroupsOfFunctions holds one
 * such pair per type.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.DbParameterSet.Function;
import com.torvevia.connectionserver.DbParameterSet.OperationType;

import java.util.List;

/**
 * The SQL functions of one operation type.
 */
public class GroupOfFunctions {

    private final OperationType operationType;

    private final List<Function> functionsList;

    /**
     * The list is kept as given, so later changes the caller makes to it show through
     * getFunctionsList.
     */
    public GroupOfFunctions(OperationType operationType, List<Function> functionsList) {
        this.operationType = operationType;
        this.functionsList = functionsList;
    }

    public OperationType getOperationType() {
        return this.operationType;
    }

    public List<Function> getFunctionsList() {
        return this.functionsList;
    }
}
