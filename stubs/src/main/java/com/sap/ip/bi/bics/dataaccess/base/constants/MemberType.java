// Stand-in for the BW client library (BICS) (outside library): MemberType, only the members this code calls.
package com.sap.ip.bi.bics.dataaccess.base.constants;

public enum MemberType {
    FORMULA, LITERAL_MEMBER, MEMBER;

    public boolean isArtificial() { return false; }
    public boolean isNode() { return false; }
    public boolean isResult() { return false; }
}
