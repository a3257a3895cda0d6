/*
 * Lists the kinds of error a GraphException reports through getError and its message.
 */
package com.torvevia.semanticlayer.qt.tools.graph;

public enum GraphError {
	InvalidTable, IncompatibleCombination, ContextOutOfScope, ContextContradiction, InternalError, AliasNeeded, ConflictualOrientation, UnknownCardinality, ManyToManyCardinality, UnresolvedCycle, NoFactTables
}
