// Stand-in for the BW client library (BICS) (outside library): IVariableCharacteristic, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.ISelectionCapabilities;

public interface IVariableCharacteristic extends ICharacteristic {

    ISelectionCapabilities getSelectionStateCapabilities();
}
