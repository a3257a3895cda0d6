/*
 * A fixed set of four value categories: numeric, date, string and XML.
 */
package com.torvevia.sets.services.table;

public enum DataType {
	NUMERIC, DATE, STRING, XML
}
