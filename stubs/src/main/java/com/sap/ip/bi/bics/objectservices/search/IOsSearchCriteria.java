// Stand-in for the BW client library (BICS) (outside library): IOsSearchCriteria, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.search;

public interface IOsSearchCriteria {

}
