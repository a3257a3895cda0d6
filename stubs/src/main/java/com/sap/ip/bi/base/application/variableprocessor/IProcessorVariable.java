// Stand-in for the BW client library (BICS) (outside library): IProcessorVariable, only the members this code calls.
package com.sap.ip.bi.base.application.variableprocessor;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variables.IVariable;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;

/**
 * Declares sample-value, check and string-input calls without bodies, so it shows nothing of how
 * they behave.
 */
public interface IProcessorVariable extends IVariable {

    void applySampleValue(boolean onlyMandatory);
    boolean checkValue(boolean withMessages);
    String getFormattedValue();
    IVariableProcessor getProcessor();
    VariableSubType getSubType();
    String getTechnicalName();
    String getText();
    VariableType getType();
    ValueType getValueType();
    com.sap.ip.bi.base.application.variables.VariableType getVariableType();
    boolean isInputEnabled();
    boolean isMandatory();
    boolean isStateVariable();
    boolean setInputString(String inputString);
    boolean supportsStringInput();
    boolean validateInputString(String inputString);
    String getName();
}
