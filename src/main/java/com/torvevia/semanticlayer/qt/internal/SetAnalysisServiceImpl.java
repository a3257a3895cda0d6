/*
 * Answers set analysis questions for one universe: whether it can support set analysis, whether
 * subqueries may be forbidden, the default owner and qualifier of its relational connection, and
 * which tables join to a given table. The singleton factory checks that the universe and
 * connection solver are not null before building a service. The constructor reads the universe
 * parameters once through a query generation service; the two capability checks use them. The
 * other methods look up the data foundation again on each call.
 */
package com.torvevia.semanticlayer.qt.internal;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.PrmProperties;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.universe.Universe;
import com.torvevia.semanticlayer.qt.SetAnalysisService;
import com.torvevia.semanticlayer.qt.sql.internal.setanalysis.SetAnalysisDatabaseSupport;
import com.torvevia.semanticlayer.qt.tools.graph.GraphAnalyser;
import com.torvevia.semanticlayer.qt.tools.graph.GraphFactory;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.SimpleStatus;
import com.torvevia.dsl.commons.status.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of <code>SetAnalysisService</code>.
 */
public final class SetAnalysisServiceImpl implements SetAnalysisService {
    /**
     * Implementation of <code>SetAnalysisService.Factory</code>.
     */
    public static final class FactoryImpl implements SetAnalysisService.Factory {
        /**
         * Created eagerly; with the private constructor below, this is the only instance.
         */
        private static final FactoryImpl INSTANCE = new FactoryImpl();

        private FactoryImpl() {
        }

        /**
         * Return singleton instance of this class.
         * @return FactoryImpl
         */
        public static SetAnalysisService.Factory instance() {
            return INSTANCE;
        }

        /**
         * {@inheritDoc}
         */
        public SetAnalysisService getService(Universe universe, IConnectionSolver solver) {
            // Both arguments are checked before construction, so a service never holds a null
            // universe or solver.
            if (universe == null) {
                throw new IllegalArgumentException("Universe may not be NULL");
            }
            if (solver == null) {
                throw new IllegalArgumentException("Connection solver may not be NULL");
            }
            return new SetAnalysisServiceImpl(universe, solver);
        }
    }

    private final Universe universe;
    private final IConnectionSolver connectionSolver;
    private final PrmProperties prm;

    /**
     * Construct an instance from the given universe.
     * @param universe
     * @param solver
     */
    private SetAnalysisServiceImpl(Universe universe, IConnectionSolver solver) {
        this.universe = universe;
        this.connectionSolver = solver;
        // The generation service is built only to read the universe parameters; prm then stays
        // fixed for the life of this service.
        final QueryGenerationServiceImpl generationService = new QueryGenerationServiceImpl(universe, solver);
        prm = generationService.getQueryUniverse().getUniversePrms();
    }

    // ----------------------------------------------------------------------
    //                             PUBLIC
    // ----------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    public IStatus canSupportSetAnalysis() {
        // Checks run in order and the first failure is returned; e.g. a multisource universe
        // without subqueries reports only the multisource error.
        IStatus status = null;

        DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
        // A universe without a data foundation is treated as not relational.
        if (dataFoundation == null) {
            status = new SimpleStatus(Severity.ERROR, "Only relational universes are supported.");
        }

        // The status == null guard also keeps isDataFederator from being called on a null data
        // foundation.
        if ((status == null) && dataFoundation.isDataFederator()) {
            status = new SimpleStatus(Severity.ERROR, "Multisource universes are not supported.");
        }

        if (status == null && !SetAnalysisDatabaseSupport.supportsSetAnalysis(prm)) {
            status = new SimpleStatus(Severity.ERROR, prm.getDBType() + " is not a supported rdbms.");
        }

        // The message is passed with the universe's business name as its argument.
        if ((status == null) && (!universe.getDynamicParameters().isAllowSubQueries())) {
            final String message = "Universe \"{0}\" must support subquery.";
            status = new SimpleStatus(Severity.ERROR, null, (Throwable) null, message, universe.getBusinessName());
        }
        // Status.OK is returned only when no check set a status.
        return status == null ? Status.OK : status;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canForbidSubqueriesInUniverse() {
        // When the database does not support set analysis, the answer is true without looking at
        // any sets.
        if (!SetAnalysisDatabaseSupport.supportsSetAnalysis(prm)) {
            return true;
        }
        // Only the first business segmentation is inspected, so the universe must have at least
        // one.
        final BusinessSegmentation businessSegmentations = (BusinessSegmentation) universe.getBusinessSegmentations().get(0);
        return !businessSegmentations.hasSets();
    }

    /**
     * Chooses which helper getDefault calls for the shared dummy-table lookup.
     */
    private static enum QualificationType {
        QUALIFIER, OWNER;
    }

    public String getDefaultOwner(boolean computeDelimitation) {
        return getDefault(QualificationType.OWNER, computeDelimitation);
    }

    public String getDefaultQualifier(boolean computeDelimitation) {
        return getDefault(QualificationType.QUALIFIER, computeDelimitation);
    }

    /**
     * Returns null when there is no data foundation or its connection is not relational.
     */
    private String getDefault(final QualificationType type, boolean computeDelimitation) {
        final DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
        if (dataFoundation != null) {
            final Connection connection = dataFoundation.getDataSource().getConnection();
            if (connection instanceof RelationalConnection) {
                // we need a dummy SQL table to use helpers from mds
                final SQLTable dummy = DatafoundationFactory.eINSTANCE.createSQLTable();
                // The switch covers both enum constants, so the default branch ends in the null
                // return below.
                switch (type) {
                    case QUALIFIER:
                        return DataFoundationHelper.getNonNullQualifier(dummy, connectionSolver,
                                (RelationalConnection) connection, computeDelimitation);
                    case OWNER:
                        return DataFoundationHelper.getNonNullOwner(dummy, connectionSolver,
                                (RelationalConnection) connection, computeDelimitation);
                default:
                    break;
                }
            }
        }
        return null;
    }

    /**
     * For t1 = A in a foundation with A, B and C, a path finder runs on [A, B] and then on [A, C];
     * each partner whose search ends in an accepted state is returned.
     */
    public List<Table> relatedTables(final Table t1) {
        List<Table> relatedTables = new ArrayList<Table>();
        DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
        List<Table> related = new ArrayList<Table>();
        related.add(t1);
        // tables holds t1 plus at most one other table at a time, so each path search covers
        // exactly a pair.
        List<Table> tables = new ArrayList<Table>();
        tables.add(t1);
        GraphAnalyser ga = GraphFactory.newGraphAnalyser(dataFoundation);
        for (Table t2 : dataFoundation.getTables()) {
            // Tables whose identifier equals t1's are skipped, so t1 is never paired with itself.
            if (t2.getIdentifier().compareTo(t1.getIdentifier()) == 0) {
                continue;
            }
            tables.add(t2);
            // Each pair gets a new path finder using global shortcut application and default join
            // sorting.
            GraphAnalyser.PathFinder pf = ga.newPathFinder(tables, null, GraphAnalyser.ShortcutApplication.Global, universe, null);
            pf.setSortJoin(GraphAnalyser.SortJoinMode.DefaultSort);
            GraphAnalyser.PathFinderState state = pf.findPath();
            switch (state) {
                case HappyEnd: // valid
                    relatedTables.add(t2);
                    break;
                // A pair that joins only through a cartesian product or needs contexts still
                // counts as related; any other end state leaves the table out.
                case NeedCartesianProductState:
                case NeedOfContexts: // invalid but related
                    relatedTables.add(t2);
                    break;
                default:
                    break;
            }
            // Removing t2 brings the list back to [t1] for the next pass.
            tables.remove(t2);
        }
        return relatedTables;
    }
}
