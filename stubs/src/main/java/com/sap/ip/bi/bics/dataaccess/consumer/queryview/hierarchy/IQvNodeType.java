// Stand-in for the BW client library (BICS) (outside library): IQvNodeType, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy;

import com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy.INodeType;

public interface IQvNodeType extends INodeType {

}
