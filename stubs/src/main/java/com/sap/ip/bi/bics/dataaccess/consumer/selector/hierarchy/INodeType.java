// Stand-in for the BW client library (BICS) (outside library): INodeType, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.IInfoObject;

public interface INodeType extends IInfoObject {

}
