// Stand-in for the connectivity (CIS) library (outside library): ConnectivityType, only the members this code calls.
package com.sap.connectivity.foundation.api;

public enum ConnectivityType {
    OLAP, RELATIONAL;
}
