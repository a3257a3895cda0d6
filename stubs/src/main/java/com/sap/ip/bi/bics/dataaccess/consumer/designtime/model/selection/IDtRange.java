// Stand-in for the BW client library (BICS) (outside library): IDtRange, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model.selection;

import com.sap.ip.bi.bics.dataaccess.base.constants.Selection;

public interface IDtRange extends IDtComponent {

    Selection.RangeOperator getOperator();
    Selection.RangeSign getSign();
}
