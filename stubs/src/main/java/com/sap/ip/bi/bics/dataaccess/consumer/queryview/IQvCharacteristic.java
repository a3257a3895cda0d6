// Stand-in for the BW client library (BICS) (outside library): IQvCharacteristic, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import java.util.List;

public interface IQvCharacteristic extends ICharacteristic {

    IAttribute getAttribute(String arg0);
    int getIndex();
    IUnmodifiableList<IQvResultSetAccessMode> getResultSetAccessModes();
    List<Object> getResultSetPresentations();
    Object getResultSetSorting();
    Object setHierarchy(Object arg0);
    void setResultSetAccessMode(IQvResultSetAccessMode arg0);
    boolean supportsFlatMode();
    boolean supportsResultSetAccessModes();
    boolean supportsResultSetSorting();
    ICharacteristicMember getMemberByIdentifier(Object arg0);
    void setResultVisibility(Visibility arg0);
    IQvHierarchy getHierarchy();
    IQvAxis getAxis();
}
