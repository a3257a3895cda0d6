// Stand-in for the BW client library (BICS) (outside library): IVariable, only the members this code calls.
package com.sap.ip.bi.base.application.variables;

public interface IVariable {
    String getInputString();
    int getProcessingPriority();
    VariableSubType getVariableSubType();
    boolean hasInputString();
    boolean hasVariableSubType();
    String getValue();

    public enum EntryType {
        MANDATORY, OPTIONAL;
    }

    public enum PropertyName {
        CAPTION, DATA_TYPE, DEFAULT_ANSWER, ENTRY_TYPE, SELECTION_TYPE, TECH_NAME, UID, VARIABLE_TYPE;
    }
}
