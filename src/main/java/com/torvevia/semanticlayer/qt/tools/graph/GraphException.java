package com.torvevia.semanticlayer.qt.tools.graph;

/**
 * Error of the analysis of a join graph, with the kind of error and the tables involved when known.
 */
public class GraphException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final GraphError error;
	private final String involvedTables;

	public GraphException(GraphError error, Throwable cause) {
		this(error, cause, null);
	}

	public GraphException(GraphError error, Throwable cause, String involvedTables) {
		super(involvedTables == null ? String.valueOf(error) : error + ": " + involvedTables, cause);
		this.error = error;
		this.involvedTables = involvedTables;
	}

	public GraphError getError() {
		return error;
	}

	public String getInvolvedTables() {
		return involvedTables;
	}
}
