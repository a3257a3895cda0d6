// Stand-in for the BW client library (BICS) (outside library): IOsSearchExpression, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.search;

public interface IOsSearchExpression {

}
