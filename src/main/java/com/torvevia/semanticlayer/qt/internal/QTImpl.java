/*
 * Serves as the factory behind the QT interface, handing out query-generation, expression-parsing,
 * copy-paste, optimization-analysis and set-analysis services for a universe or data foundation
 * together with its connection solver. Instances come only from newInstance because the
 * constructor is private, and the factory keeps no state of its own. Every method except
 * newSetAnalysisService constructs a new implementation object on each call. newSetAnalysisService
 * delegates to a producer singleton instead.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.foundation.logging.ILogger;
import com.torvevia.foundation.logging.LoggerManager;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.semanticlayer.qt.CopyPasteService;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QueryGenerationService;
import com.torvevia.semanticlayer.qt.QueryUniverse;
import com.torvevia.semanticlayer.qt.SetAnalysisService;
import com.torvevia.semanticlayer.qt.UniverseOptimizationAnalyzer;
import com.torvevia.semanticlayer.qt.mdx.internal.MDXCopyPasteServiceImpl;

public class QTImpl implements com.torvevia.semanticlayer.qt.QT {

    private final static ILogger LOGGER = LoggerManager.getLogger(QTImpl.class);

    /**
     * The constructor is private, so callers must go through newInstance.
     */
    private QTImpl() {
        // Default constructor.
    }

    public static QT newInstance() {
        return new QTImpl();
    }

    @Override
    public QueryGenerationService newQueryGenerationService(Universe universe, IConnectionSolver connectionSolver) {
        // A null universe is logged and then rejected with IllegalArgumentException; the other
        // universe-taking methods pass their arguments straight to the implementations.
        if (universe == null) {
            final String nullUniverse = "[ERROR] [QTImpl::newQueryGenerationService] Null universe received.";
            LOGGER.error(nullUniverse);
            throw new IllegalArgumentException(nullUniverse);
        }
        return new QueryGenerationServiceImpl(universe, connectionSolver);
    }

    @Override
    public QueryGenerationService newQueryGenerationService(QueryUniverse queryUniverse) {
        // The same guard applies to the query-universe form, which takes no connection solver.
        if (queryUniverse == null) {
            final String nullUniverse = "[ERROR] [QTImpl::newQueryGenerationService] Null query universe received.";
            LOGGER.error(nullUniverse);
            throw new IllegalArgumentException(nullUniverse);
        }
        return new QueryGenerationServiceImpl(queryUniverse);
    }

    /**
     * Wraps a bare data foundation in a freshly created universe, so the universe-based service
     * constructor can be reused.
     */
    @Override
    public QueryGenerationService newQueryGenerationService(DataFoundation dataFoundation, IConnectionSolver connectionSolver) {
        final SQLBindingSet bindingSet = BindingFactory.eINSTANCE.createSQLBindingSet();
        bindingSet.setDataFoundation(dataFoundation);
        final Universe universe = UniverseFactory.eINSTANCE.createUniverse();
        final UniverseParameters universeParameters = UniverseFactory.eINSTANCE.createUniverseParameters();
        // The universe gets a new parameters object and exactly one binding set, which points at
        // the given foundation.
        universe.setDynamicParameters(universeParameters);
        universe.getBindingSets().add(bindingSet);
        return new QueryGenerationServiceImpl(universe, connectionSolver);
    }

    @Override
    public ParseExpressionService newParseExpressionService(Universe universe, IConnectionSolver connSolver) {
        final ParseExpressionServiceImpl parseService = new ParseExpressionServiceImpl(universe, connSolver);
        return parseService;
    }

    @Override
    public ParseExpressionService newParseExpressionService(DataFoundation df, IConnectionSolver connSolver) {
        final ParseExpressionServiceImpl parseService = new ParseExpressionServiceImpl(df, connSolver);
        return parseService;
    }

    /**
     * The MDX copy-paste implementation is returned for any universe passed in.
     */
    @Override
    public CopyPasteService newCopyPasteService(Universe universe, IConnectionSolver connectionSolver) {
        return new MDXCopyPasteServiceImpl(universe, connectionSolver);
    }

    @Override
    public UniverseOptimizationAnalyzer newUniverseOptimizationAnalyzer(Universe universe, IConnectionSolver connSolver) {
        final UniverseOptimizationAnalyzer optimizationAnayzer = new UniverseOptimizationAnalyzerImpl(universe, connSolver);
        return optimizationAnayzer;
    }

    /**
     * This method delegates to the producer singleton's getService, so the implementation
     * returned, and whether it is shared, is decided there.
     */
    public SetAnalysisService newSetAnalysisService(Universe universe, IConnectionSolver connectionSolver) {
        final SetAnalysisService setAnalysisService = SetAnalysisService.FactoryProducer.instance().getService(universe, connectionSolver);
        return setAnalysisService;
    }
}
