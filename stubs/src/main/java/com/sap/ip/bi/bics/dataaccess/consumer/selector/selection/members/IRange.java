// Stand-in for the BW client library (BICS) (outside library): IRange, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.RangeOperator;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.RangeSign;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;

public interface IRange extends IComponent {

    Selection.RangeOperator getOperator();
    Selection.RangeSign getSign();
    void setLow(ILiteralMember arg0);
    void setOperator(RangeOperator arg0);
    void setSign(RangeSign arg0);
    void setSign(String arg0);
}
