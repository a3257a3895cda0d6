package com.torvevia.mds.olap.configuration.enums;

/**
 * OLAP protocols; the name of each constant is the name its client is registered under.
 */
public enum NETWORK_LAYER {
    ESS_JAPI,
    JDBC_NEWDB,
    SAPBW_BAPI,
    SAPBW_BICS,
    XMLA,
    ODBO,
    UNKNOWN
}
