// Stand-in for the BW client library (BICS) (outside library): IQvDrillOperation, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset.IRsAxisTupleElement;

public interface IQvDrillOperation {

    void addDrillPathMember(IQvCharacteristicMember member);
    IQvCharacteristic getCharacteristicForDrillOperation();
    Object getDrillLevel();
    int getDrillPathCount();
    IRsAxisTupleElement getDrillPathElement(int index);
    Object getDrillState();
    void setDrillLevel(Object drillLevel);
    void setDrillState(Object drillState);
}
