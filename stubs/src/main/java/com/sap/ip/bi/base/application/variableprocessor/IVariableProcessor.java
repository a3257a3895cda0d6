// Stand-in for the BW client library (BICS) (outside library): IVariableProcessor, only the members this code calls.
package com.sap.ip.bi.base.application.variableprocessor;

import com.sap.ip.bi.base.application.base.IModifiableList;

public interface IVariableProcessor {

    boolean applySampleValues(boolean onlyMandatory);
    boolean checkValues(boolean withMessages);
    String getDisplayString();
    IModifiableList<IProcessorVariable> getInputVariables();
    IModifiableList<IProcessorVariable> getVariablesByTechnicalName(String technicalName);
    boolean submitVariables();
}
