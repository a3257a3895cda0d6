// Stand-in for the BW client library (BICS) (outside library): IVariableProcessor, only the members this code calls.
package com.sap.ip.bi.base.application.variableprocessor;

import com.sap.ip.bi.base.application.base.IModifiableList;

public interface IVariableProcessor {

    boolean applySampleValues(boolean arg0);
    boolean checkValues(boolean arg0);
    String getDisplayString();
    IModifiableList<IProcessorVariable> getInputVariables();
    IModifiableList<IProcessorVariable> getVariablesByTechnicalName(String arg0);
    boolean submitVariables();
}
