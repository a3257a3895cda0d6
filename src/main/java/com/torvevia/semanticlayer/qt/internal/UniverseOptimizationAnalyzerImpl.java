/*
 * Keeps the universe and connection solver passed to its constructor in final fields, and hands
 * the universe back through getUniverse.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.UniverseOptimizationAnalyzer;

/**
 * The optimization analysis of a universe.
 */
public class UniverseOptimizationAnalyzerImpl implements UniverseOptimizationAnalyzer {
	private final Universe universe;
	private final IConnectionSolver connectionSolver;

	public UniverseOptimizationAnalyzerImpl(Universe universe, IConnectionSolver connectionSolver) {
		this.universe = universe;
		this.connectionSolver = connectionSolver;
	}

	/**
	 * Returns the very instance given to the constructor, so callers and this analyzer share one
	 * universe.
	 */
	public Universe getUniverse() {
		return universe;
	}
}
