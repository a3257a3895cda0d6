package com.torvevia.mds.olap.metadata.enums;

/**
 * Access to a server property.
 */
public enum DatabasePropertyAccessType {
    Read,
    Write,
    ReadWrite,
    Unknown
}
