/*
 * Four statuses: OK, or one of three kinds of input still needed.
 */
package com.torvevia.semanticlayer.qt;

public enum QTStatus {
	OK, PromptNeeded, ContextNeeded, SubstituteNeeded
}
