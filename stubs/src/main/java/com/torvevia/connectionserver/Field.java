// Stand-in for the connection server client (outside library): Field, one value of a record.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;

public class Field {
    private final Object value;

    Field(Object value) {
        this.value = value;
    }

    public boolean NullData() throws CSException { return value == null; }

    public Object getObject() throws CSException { return value; }

    public String getString() throws CSException { return value == null ? null : value.toString(); }

    public int getInt() throws CSException { return number().intValue(); }

    public long getLong() throws CSException { return number().longValue(); }

    public Short getShort() throws CSException { return value == null ? null : number().shortValue(); }

    public Float getFloat() throws CSException { return value == null ? null : number().floatValue(); }

    public Double getDouble() throws CSException { return value == null ? null : number().doubleValue(); }

    public BigDecimal getBigDecimal() throws CSException {
        if (value == null || value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        return new BigDecimal(number().toString());
    }

    public Date getDate() throws CSException {
        if (value == null || value instanceof Date) {
            return (Date) value;
        }
        if (value instanceof java.util.Date) {
            return new Date(((java.util.Date) value).getTime());
        }
        throw new CSException("Not a date: " + value);
    }

    public Timestamp getTimestamp() throws CSException {
        if (value == null || value instanceof Timestamp) {
            return (Timestamp) value;
        }
        if (value instanceof java.util.Date) {
            return new Timestamp(((java.util.Date) value).getTime());
        }
        throw new CSException("Not a timestamp: " + value);
    }

    private Number number() throws CSException {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        try {
            return new BigDecimal(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            throw new CSException("Not a number: " + value, e);
        }
    }

    @Override
    public String toString() { return String.valueOf(value); }
}
