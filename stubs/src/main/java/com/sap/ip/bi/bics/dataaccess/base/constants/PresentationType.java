// Stand-in for the BW client library (BICS) (outside library): PresentationType, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public enum PresentationType {
    MEMBER_ACCESS, RESULT_SET, SELECTION;

}
