// Stand-in for the BW client library (BICS) (outside library): SingleMember, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.impl.selector.selection;

public class SingleMember {

}
