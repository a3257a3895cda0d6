// Stand-in for the BW client library (BICS) (outside library): OsNodeTypeLeaf, only the members this code calls.
package com.sap.ip.bi.bics.objectservices.generic;

public class OsNodeTypeLeaf {

}
