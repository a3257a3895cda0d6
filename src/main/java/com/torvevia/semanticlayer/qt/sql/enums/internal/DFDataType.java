/*
 * Enumerates six data types, from STRING through BLOB, in this order.
 */
package com.torvevia.semanticlayer.qt.sql.enums.internal;

public enum DFDataType {
	STRING, DECIMAL, DATE, TIMESTAMP, BOOLEAN, BLOB
}
