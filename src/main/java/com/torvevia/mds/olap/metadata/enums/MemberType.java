package com.torvevia.mds.olap.metadata.enums;

/**
 * Member types with their XMLA MEMBER_TYPE codes.
 */
public enum MemberType {
    Unknown(0),
    Regular(1),
    All(2),
    Measure(3),
    Formula(4),
    Undefined(0);

    private final int code;

    private MemberType(int code) {
        this.code = code;
    }

    /**
     * The XMLA MEMBER_TYPE code of a member type.
     */
    public static int toValue(MemberType memberType) {
        return memberType.code;
    }
}
