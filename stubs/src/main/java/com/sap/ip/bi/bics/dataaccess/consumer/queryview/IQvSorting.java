// Stand-in for the BW client library (BICS) (outside library): IQvSorting, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.Sorting.Direction;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;

public interface IQvSorting {

    void setSortByDataCell(IQvDataCell dataCell);
    void setSortByDefault();
    void setSortByMembersPresentation(IAttribute attribute, Presentation presentation);
    void setSortByMembersPresentation(IQvCharacteristic characteristic, Presentation presentation);
    void setDirection(Direction direction);
}
