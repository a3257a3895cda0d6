// Stand-in for the BW client library (BICS) (outside library): IStatisticEvent, only the members this code calls.
package com.sap.ip.bi.base.application.statistic;

public interface IStatisticEvent {

}
