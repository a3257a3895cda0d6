/*
 * Enumerates three states: UNKNOWN, then ACCEPTED, then REFUSED.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl.enums;

public enum CartesianState {
	UNKNOWN, ACCEPTED, REFUSED
}
