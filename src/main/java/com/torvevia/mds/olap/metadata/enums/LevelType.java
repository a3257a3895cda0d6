package com.torvevia.mds.olap.metadata.enums;

/**
 * Level types (XMLA LEVEL_TYPE: 0 regular, 1 all).
 */
public enum LevelType {
    Regular,
    All;

    /**
     * The level type of an XMLA LEVEL_TYPE code; the All flag is bit 0.
     */
    public static LevelType toValue(int levelType) {
        return (levelType & 0x0001) != 0 ? All : Regular;
    }
}
