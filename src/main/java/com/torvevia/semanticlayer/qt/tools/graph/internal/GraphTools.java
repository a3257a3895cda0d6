package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Helpers of the graph analysis: lists without duplicates, and the trace of the use of shortcuts written
 * to the validation stream.
 */
public final class GraphTools {
	private static final ThreadLocal<StringBuilder> VALIDATION_STREAM = new ThreadLocal<StringBuilder>();

	private GraphTools() {
	}

	/**
	 * Adds the item unless the list already holds it.
	 */
	public static <T> boolean addIfNotPresent(Collection<T> list, T item) {
		if (list.contains(item)) {
			return false;
		}
		return list.add(item);
	}

	public static void setValidationStream(StringBuilder validationStream) {
		VALIDATION_STREAM.set(validationStream);
	}

	private static void trace(String line) {
		StringBuilder stream = VALIDATION_STREAM.get();
		if (stream != null) {
			stream.append(line).append('\n');
		}
	}

	public static void traceCandidateShortcuts(GraphAnalyser.ShortcutApplication shortcutBehavior, ArrayList<GraphEdge> path, ArrayList<GraphShortcut> shortcuts) {
		trace("Shortcuts (" + shortcutBehavior + ") on path " + path + ": " + shortcuts);
	}

	public static void traceShortcutApplicationStatus(GraphShortcut shortcut, boolean applied, ArrayList<GraphEdge> reducedPath) {
		trace("Shortcut " + shortcut + (applied ? " applied, path " + reducedPath : " not applied"));
	}

	public static void traceGlobalShortcutsApplicationStatus(boolean applied) {
		trace(applied ? "Shortcuts applied" : "Shortcuts not applied");
	}
}
