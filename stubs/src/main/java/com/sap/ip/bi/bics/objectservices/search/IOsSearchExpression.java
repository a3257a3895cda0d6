// Stand-in for the BW client library (BICS) (outside library): IOsSearchExpression, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.search;

import com.sap.ip.bi.bics.objectservices.generic.OsAttributeType;

public interface IOsSearchExpression {

    enum Operator { EQUAL }

    void setLowValue(String arg0);
    void setStringSearchOptions(int arg0);
    void setAttribute(OsAttributeType arg0);
    void setOperator(Operator arg0);
}
