// Stand-in for the BW client library (BICS) (outside library): IRange, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.selection.members;

import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.RangeOperator;
import com.sap.ip.bi.bics.dataaccess.base.constants.Selection.RangeSign;
import com.sap.ip.bi.bics.dataaccess.consumer.selector.ILiteralMember;

public interface IRange extends IComponent {

    Selection.RangeOperator getOperator();
    Selection.RangeSign getSign();
    void setLow(ILiteralMember low);
    void setOperator(RangeOperator operator);
    void setSign(RangeSign sign);
    void setSign(String sign);
}
