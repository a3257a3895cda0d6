// Stand-in for the BW client library (BICS) (outside library): IStatisticManagerBase, only the members this code calls.
package com.sap.ip.bi.base.application.statistic;

public interface IStatisticManagerBase {

    void endEvent(IStatisticEvent event);
    IStatisticEvent startEvent(StatisticEventType type);
    void stepClose();
    Object setSystemAlias(String alias);
}
