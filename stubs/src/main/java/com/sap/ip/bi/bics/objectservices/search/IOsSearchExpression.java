// Stand-in for the BW client library (BICS) (outside library): IOsSearchExpression, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.search;

import com.sap.ip.bi.bics.objectservices.generic.OsAttributeType;

public interface IOsSearchExpression {

    enum Operator { EQUAL }

    void setLowValue(String lowValue);
    void setStringSearchOptions(int options);
    void setAttribute(OsAttributeType attribute);
    void setOperator(Operator operator);
}
