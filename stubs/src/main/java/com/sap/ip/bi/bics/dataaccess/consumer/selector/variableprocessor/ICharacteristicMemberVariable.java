// Stand-in for the BW client library (BICS) (outside library): ICharacteristicMemberVariable, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.variableprocessor;

import com.sap.ip.bi.base.application.variableprocessor.IProcessorVariable;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members.IComponent;

public interface ICharacteristicMemberVariable extends IProcessorVariable {

    ICharacteristic getCharacteristic();
    IComponent getSelection();
}
