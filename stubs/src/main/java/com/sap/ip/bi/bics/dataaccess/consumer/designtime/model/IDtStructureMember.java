// Stand-in for the BW client library (BICS) (outside library): IDtStructureMember, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.consumer.designtime.model;

public interface IDtStructureMember {

}
