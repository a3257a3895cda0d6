// Stand-in for the BW client library (BICS) (outside library): ValueType, only the members this code calls.
package com.sap.ip.bi.base.application.base;

public enum ValueType {
    CALENDAR_DAY, DATE_TIME, DOUBLE, STRING, TIMESPAN, UPPER_CASE_STRING;

    public String getName() { return name(); }
    public boolean isBoolean() { return false; }
    public boolean isDateTime() { return this == DATE_TIME || this == CALENDAR_DAY || this == TIMESPAN; }
    public boolean isNumber() { return this == DOUBLE; }
    public boolean isString() { return this == STRING || this == UPPER_CASE_STRING; }
}
