package com.sap.sl.resultset;

/**
 * A row read from an axis of a result.
 */
public interface Row {
}
