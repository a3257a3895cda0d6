// Stand-in for the BW client library (BICS) (outside library): IAttributeMember, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;

public interface IAttributeMember {

    String getValue(Presentation presentation);
}
