package com.torvevia.mds.olap.metadata.enums;

/**
 * Kinds of property (XMLA PROPERTY_TYPE).
 */
public enum PropertyType {
    Member,
    Cell,
    System,
    Blob,
    Unknown
}
