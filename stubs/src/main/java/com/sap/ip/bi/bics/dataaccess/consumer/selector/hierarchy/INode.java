// Stand-in for the BW client library (BICS) (outside library): INode, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.selector.hierarchy;

public interface INode {

}
