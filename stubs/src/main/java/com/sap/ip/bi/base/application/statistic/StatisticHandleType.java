// Stand-in for the BW client library (BICS) (outside library): StatisticHandleType, only the members this code calls.
package com.sap.ip.bi.base.application.statistic;

public enum StatisticHandleType {
    DATA_PROVIDER;

}
