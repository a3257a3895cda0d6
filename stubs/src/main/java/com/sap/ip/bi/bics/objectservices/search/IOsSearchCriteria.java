// Stand-in for the BW client library (BICS) (outside library): IOsSearchCriteria, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.search;

import com.sap.ip.bi.base.application.base.IModifiableList;
import com.sap.ip.bi.bics.objectservices.generic.OsNodeTypeLeaf;

public interface IOsSearchCriteria {

    IOsSearchExpression createExpression();
    IModifiableList<Object> getExpressionList();
    void setLeafType(OsNodeTypeLeaf leafType);
}
