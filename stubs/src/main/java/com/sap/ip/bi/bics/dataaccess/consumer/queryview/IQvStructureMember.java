// Stand-in for the BW client library (BICS) (outside library): IQvStructureMember, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview;

public interface IQvStructureMember extends IQvCharacteristicMember {

    String getDisplayString();
}
