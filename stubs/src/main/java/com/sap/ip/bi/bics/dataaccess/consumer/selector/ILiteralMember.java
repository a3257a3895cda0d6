// Stand-in for the BW client library (BICS) (outside library): ILiteralMember, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

import com.sap.ip.bi.bics.dataaccess.base.constants.Presentation;

public interface ILiteralMember {

    void setValue(Presentation presentation, String value);
}
