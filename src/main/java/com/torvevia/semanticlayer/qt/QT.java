package com.torvevia.semanticlayer.qt;

import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;

/**
 * <p>
 * THIS INTERFACE IS NOT SUPPOSED TO BE IMPLEMENTED BY CLIENTS.
 * </p>
 * 
 *         Factory service for creating query transformer services.
 * 
 */
public interface QT {

	/**
	 * Creates a new QueryGenerationService.
	 * <p>
	 * EXAMPLE
	 * 
	 * <pre>
	 * <code>
	 * QT qt = QTFactory.getQT();
	 * IConnectionSolver solver = ...;
	 * QueryGenerationService service = qt.newQueryGenerationService(universe, solver);
	 * </code>
	 * </pre>
	 * 
	 * @param universe
	 * @param connectionSolver
	 * @return The newly created QueryGenerationService
	 */
	QueryGenerationService newQueryGenerationService(Universe universe,
			IConnectionSolver connectionSolver);

	/**
	 * Creates a QTUniverse beforehand and then reuse it across multiple calls
	 * to the <code>QueryGenerationService.generateQueryExecutionPlan</code>,
	 * then this method can be used for efficiency purpose. The first call to
	 * this method will save the consumptionUniverse in the QTUniverse, and the
	 * following calls to this method will get a non-null ConsumptionUniverse.
	 * 
	 * @param queryUniverse
	 * @return The newly created QueryGenerationService
	 * 
	 */
	QueryGenerationService newQueryGenerationService(
			QueryUniverse queryUniverse);

	/**
	 * Creates a new QueryGenerationService. It only supports creating query
	 * specifications in set operation mode.
	 * 
	 * @param df
	 * @param connectionSolver
	 * @return The newly created QueryGenerationService
	 */
	QueryGenerationService newQueryGenerationService(DataFoundation df,
			IConnectionSolver connectionSolver);

	/**
	 * Creates a new ParseExpressionService.
	 * <p>
	 * EXAMPLE
	 * 
	 * <pre>
	 * <code>
	 * QT qt = QTFactory.getQT();
	 * IConnectionSolver solver = ...;
	 * ParseExpressionService service = qt.newParseExpressionService(universe, solver);
	 * </code>
	 * </pre>
	 * 
	 * @param universe
	 * @param connectionSolver
	 * @return The newly created ParseExpressionService
	 */
	ParseExpressionService newParseExpressionService(Universe universe,
			IConnectionSolver connectionSolver);

	/**
	 * Creates a new ParseExpressionService.
	 * <p>
	 * EXAMPLE
	 * 
	 * <pre>
	 * <code>
	 * QT qt = QTFactory.getQT();
	 * IConnectionSolver solver = ...;
	 * ParseExpressionService service = qt.newParseExpressionService(df, solver);
	 * </code>
	 * </pre>
	 * 
	 * @param df
	 * @param connectionSolver
	 * @return The newly created ParseExpressionService
	 */
	ParseExpressionService newParseExpressionService(DataFoundation df,
			IConnectionSolver connectionSolver);

	/**
	 * Creates a new CopyPasteService.
	 * <p>
	 * EXAMPLE
	 * 
	 * <pre>
	 * <code>
	 * QT qt = QTFactory.getQT();
	 * IConnectionSolver solver = ...;
	 * CopyPasteService service = qt.newCopyPasteService(universe, solver);
	 * </code>
	 * </pre>
	 * 
	 * @param universe
	 * @param connectionSolver
	 * @return The newly created CopyPasteService
	 */
	CopyPasteService newCopyPasteService(Universe universe,
			IConnectionSolver connectionSolver);

	/**
	 * Creates a new UniverseOptimizationAnalyzer for a provided Universe.
	 * 
	 * @param universe
	 * @param connectionSolver
	 */
	UniverseOptimizationAnalyzer newUniverseOptimizationAnalyzer(
			Universe universe, IConnectionSolver connectionSolver);

}
