// Stand-in for the BW client library (BICS) (outside library): IDtVariable, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.variable;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.base.application.variables.VariableSubType;
import com.sap.ip.bi.base.application.variables.VariableType;
import com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.IDtCharacteristic;

public interface IDtVariable {

    Object getDefaultValue();
    String getName();
    int getProcessingPriority();
    VariableSubType getSubType();
    VariableType getType();
    ValueType getValueType();
    boolean isMandatory();
    String getText();
    IDtCharacteristic getCharacteristic();
}
