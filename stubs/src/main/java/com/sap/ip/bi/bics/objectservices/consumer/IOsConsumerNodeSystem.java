// Stand-in for the BW client library (BICS) (outside library): IOsConsumerNodeSystem, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.consumer;

import com.sap.ip.bi.bics.objectservices.search.IOsSearchCriteria;

public interface IOsConsumerNodeSystem extends IOsConsumerNode {

    IOsSearchCriteria createSearchCriteria();
    Object[] getSupportedTypes();
    IOsConsumerSearchResult search(IOsSearchCriteria criteria);
}
