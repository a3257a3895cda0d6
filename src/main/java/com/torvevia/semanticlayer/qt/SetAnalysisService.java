package com.torvevia.semanticlayer.qt;

import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.internal.SetAnalysisServiceImpl;
import java.util.List;

/**
 * Tells whether a universe supports set analysis, and gives the owner and qualifier that the set tables
 * use by default.
 */
public interface SetAnalysisService {
	IStatus canSupportSetAnalysis();
	boolean canForbidSubqueriesInUniverse();
	String getDefaultOwner(boolean computeDelimitation);
	String getDefaultQualifier(boolean computeDelimitation);
	List<Table> relatedTables(Table table);

	/**
	 * Creates the set analysis service of a universe.
	 */
	interface Factory {
		SetAnalysisService getService(Universe universe, IConnectionSolver solver);
	}

	/**
	 * Gives the factory of set analysis services.
	 */
	final class FactoryProducer {
		private FactoryProducer() {
		}

		public static Factory instance() {
			return SetAnalysisServiceImpl.FactoryImpl.instance();
		}
	}
}
