// Stand-in for the BW client library (BICS) (outside library): IStructure, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

public interface IStructure extends ICharacteristic {

    boolean containsKeyfigures();
}
