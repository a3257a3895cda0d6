/*
 * Enumerates six operand formats, starting with UNKNOWN and ending with BLOB.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

public enum InternalOperandFormat {
	UNKNOWN, CHARACTER, NUMERIC, DATE, PERCENT, BLOB
}
