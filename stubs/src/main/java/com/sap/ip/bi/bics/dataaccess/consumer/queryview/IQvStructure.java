// Stand-in for the BW client library (BICS) (outside library): IQvStructure, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.IStructure;

public interface IQvStructure extends IQvCharacteristic, IStructure {

}
