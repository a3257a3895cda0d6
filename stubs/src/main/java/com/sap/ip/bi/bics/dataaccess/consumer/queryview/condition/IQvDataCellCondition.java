// Stand-in for the BW client library (BICS) (outside library): IQvDataCellCondition, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.condition;

public interface IQvDataCellCondition {

}
