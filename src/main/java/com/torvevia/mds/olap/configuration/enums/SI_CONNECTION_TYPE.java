package com.torvevia.mds.olap.configuration.enums;

/**
 * Kinds of object a platform OLAP connection points at.
 */
public enum SI_CONNECTION_TYPE {
    SYSTEM,
    CUBE,
    BW_QUERY,
    BW_INFOPROVIDER
}
