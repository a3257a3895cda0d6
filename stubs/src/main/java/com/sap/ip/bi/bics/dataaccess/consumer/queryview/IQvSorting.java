// Stand-in for the BW client library (BICS) (outside library): IQvSorting, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;
import com.sap.ip.bi.bics.dataaccess.base.constants.Sorting.Direction;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.IAttribute;

public interface IQvSorting {

    void setSortByDataCell(IQvDataCell arg0);
    void setSortByDefault();
    void setSortByMembersPresentation(IAttribute arg0, Presentation arg1);
    void setSortByMembersPresentation(IQvCharacteristic arg0, Presentation arg1);
    void setDirection(Direction arg0);
}
