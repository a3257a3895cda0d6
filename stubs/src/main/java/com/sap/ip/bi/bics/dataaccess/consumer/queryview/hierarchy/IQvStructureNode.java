// Stand-in for the BW client library (BICS) (outside library): IQvStructureNode, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.queryview.hierarchy;

import com.sap.ip.bi.bics.dataaccess.consumer.queryview.IQvStructureMember;

public interface IQvStructureNode extends IQvStructureMember, IQvNode {

}
