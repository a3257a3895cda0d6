// Stand-in for the BW client library (BICS) (outside library): IQvCharacteristic, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.base.application.base.IUnmodifiableList;
import com.sap.ip.bi.bics.dataaccess.base.constants.Visibility;
import com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy.IQvHierarchy;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristic;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;
import java.util.List;

/**
 * Several members take or return plain Object, such as setHierarchy and getResultSetSorting, so
 * callers cast what they get back.
 */
public interface IQvCharacteristic extends ICharacteristic {

    IAttribute getAttribute(String attributeName);
    int getIndex();
    IUnmodifiableList<IQvResultSetAccessMode> getResultSetAccessModes();
    List<Object> getResultSetPresentations();
    Object getResultSetSorting();
    Object setHierarchy(Object hierarchy);
    void setResultSetAccessMode(IQvResultSetAccessMode mode);
    boolean supportsFlatMode();
    boolean supportsResultSetAccessModes();
    boolean supportsResultSetSorting();
    ICharacteristicMember getMemberByIdentifier(Object identifier);
    void setResultVisibility(Visibility visibility);
    IQvHierarchy getHierarchy();
    IQvAxis getAxis();
}
