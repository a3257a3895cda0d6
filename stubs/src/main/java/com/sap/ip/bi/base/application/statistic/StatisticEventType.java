// Stand-in for the BW client library (BICS) (outside library): StatisticEventType, only the members this code calls.
package com.sap.ip.bi.base.application.statistic;

public class StatisticEventType {
    private final int id;
    private final String name;
    private StatisticEventType(int id, String name) { this.id = id; this.name = name; }
    public static StatisticEventType create(int id, String name, StatisticHandleType handleType) { return new StatisticEventType(id, name); }
    public static StatisticEventType getEventType(int id) { return new StatisticEventType(id, String.valueOf(id)); }
    public int getId() { return id; }
    public String getName() { return name; }
}
