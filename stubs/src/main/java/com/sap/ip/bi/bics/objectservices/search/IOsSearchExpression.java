// Stand-in for the BW client library (BICS) (outside library): IOsSearchExpression, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.search;

import com.bo.repo_proxy.serialization.ComparisonOperator;
import com.sap.ip.bi.bics.objectservices.generic.OsAttributeType;
import com.torvevia.connectionserver.DbParameterSet.Operator;

public interface IOsSearchExpression {

    static final ComparisonOperator Operator = null;
    void setLowValue(String arg0);
    void setStringSearchOptions(int arg0);
    void setAttribute(OsAttributeType arg0);
    void setOperator(ComparisonOperator arg0);
}
