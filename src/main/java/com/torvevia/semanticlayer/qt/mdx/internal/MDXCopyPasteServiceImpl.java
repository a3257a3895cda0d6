/*
 * Stores a universe and a connection solver given to the constructor, exposes only the universe,
 * and never reassigns either field.
 */
package com.torvevia.semanticlayer.qt.mdx.internal;

import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.CopyPasteService;

/**
 * Copy and paste of the items of an OLAP universe.
 */
public class MDXCopyPasteServiceImpl implements CopyPasteService {
	private final Universe universe;
	private final IConnectionSolver connectionSolver;

	/**
	 * Both arguments are stored as given, without null checks, so a null universe is returned
	 * unchanged by getUniverse.
	 */
	public MDXCopyPasteServiceImpl(Universe universe, IConnectionSolver connectionSolver) {
		this.universe = universe;
		this.connectionSolver = connectionSolver;
	}

	public Universe getUniverse() {
		return universe;
	}
}
