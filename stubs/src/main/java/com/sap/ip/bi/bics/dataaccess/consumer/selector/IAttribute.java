// Stand-in for the BW client library (BICS) (outside library): IAttribute, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector;

public interface IAttribute extends IInfoObject {

}
