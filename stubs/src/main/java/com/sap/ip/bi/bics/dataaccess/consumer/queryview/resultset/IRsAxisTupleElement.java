// Stand-in for the BW client library (BICS) (outside library): IRsAxisTupleElement, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvCharacteristicMember;
import java.util.Iterator;

public interface IRsAxisTupleElement {

    IQvCharacteristic getCharacteristic();
    IQvCharacteristicMember getCharacteristicMember();
    Iterator<? extends IRsAxisTupleElement> getChildrenExt();
    IModifiableList<Object> getChildrenList();
    int getDisplayLevel();
    IRsAxisTupleElement getParent();
    boolean hasChildren();
}
