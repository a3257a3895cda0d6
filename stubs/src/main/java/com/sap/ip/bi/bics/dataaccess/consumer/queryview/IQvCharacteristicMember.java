// Stand-in for the BW client library (BICS) (outside library): IQvCharacteristicMember, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.ICharacteristicMember;

public interface IQvCharacteristicMember extends ICharacteristicMember {

    IQvCharacteristic getCharacteristic();
}
