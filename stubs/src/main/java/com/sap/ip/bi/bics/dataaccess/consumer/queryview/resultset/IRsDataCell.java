// Stand-in for the BW client library (BICS) (outside library): IRsDataCell, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.resultset;

import com.sap.ip.bi.base.application.base.ValueType;
import com.sap.ip.bi.bics.dataaccess.base.constants.ResultSet.ValueException;
import java.util.Date;

public interface IRsDataCell {

    ValueException getBaseValueException();
    IRsCurrencyUnit getCurrencyUnit();
    IRsDataCell getDataCell();
    Date getDate();
    String getFormattedValue();
    String getValue();
    ValueType getValueType();
    int getScalingFactor();
}
