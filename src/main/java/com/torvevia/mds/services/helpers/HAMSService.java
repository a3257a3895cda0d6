package com.torvevia.mds.services.helpers;

import com.torvevia.i18n.locale.BoLocale;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.connection.RelationalConnection;
import com.torvevia.mds.connection.SecuredDfNativeConnection;
import com.torvevia.mds.connection.SecuredOlapConnectionProxy;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.AliasTable;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundation.hana.HanaFactory;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaVariableAssignement;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.configuration.PrmProperties;
import com.torvevia.mds.olap.configuration.enums.NETWORK_LAYER;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.parameter.Answer;
import com.torvevia.mds.parameter.FlatValue;
import com.torvevia.mds.parameter.Interval;
import com.torvevia.mds.parameter.IntervalAnswer;
import com.torvevia.mds.parameter.MemberSelectionMode;
import com.torvevia.mds.parameter.MultiValueAnswer;
import com.torvevia.mds.parameter.ParameterFactory;
import com.torvevia.mds.parameter.Prompt;
import com.torvevia.mds.parameter.SelectionType;
import com.torvevia.mds.parameter.SingleValueAnswer;
import com.torvevia.mds.parameter.ValueObjectType;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovFactory;
import com.torvevia.mds.services.hams.cs.CsQueryRunner;
import com.torvevia.mds.services.hams.olap.OlapQueryRunner;
import com.torvevia.mds.services.parser.ExpressionEncoder;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.toolkit.DataType;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.business.AggregationFunction;
import com.sap.sl.hams.api.Attribute;
import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.ColumnDescription;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.Database;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Dimension;
import com.sap.sl.hams.api.Measure;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.SQLDataType;
import com.sap.sl.hams.api.Session;
import com.sap.sl.hams.api.Variable;
import com.sap.sl.hams.api.VariableAssignment;
import com.sap.sl.hams.session.PoliciesFactory;
import com.sap.sl.hams.session.SessionFactory;
import com.torvevia.dsl.commons.exception.NestedException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Service class for easy access to HAMS information.
 *
 */
public final class HAMSService {

    /**
     * Hana variable placeholder prefix
     */
    private static final String HANA_VARIABLE_PLACEHOLDER_PREFIX = "$$";

    /**
     * SQL table type for olap view
     */
    private static final String SQL_TABLE_TYPE_OLAP_VIEW = "OLAP VIEW";

    /**
     * SQL table type for calculation view
     */
    private static final String SQL_TABLE_TYPE_CALC_VIEW = "CALC VIEW";

    /**
     * prompt caption field locale string
     */
    private static final String PROMPT_CAPTION_FIELD_LOCALE_STRING = "en_US";

    /**
     * Name fragment which indicates that the data source is HANA
     */
    private static final String DATA_BASE_NAME_HANA_MARKER = "HANA";

    /**
     * Stored for assignments whose placeholder has no "$$" prefix.
     */
    private static final String EMPTY_PLACEHOLDER_NAME = "";

    /**
     * Produces "OWNER"."TABLE" for cube lookups by qualified name.
     */
    private static final String QUALIFIED_TABLE_NAME_FORMAT = "\"%s\".\"%s\"";

    /**
     * Produces "View/Var", the qualified variable name used in prompt and LOV names.
     */
    private static final String QUALIFIED_VARIABLE_NAME_FORMAT = "%s/%s";

    /**
     * Produces AGG("Table"."Column") from the aggregator name and business names.
     */
    private static final String MEASURE_SQL_FRAGMENT_FORMAT = "%s(\"%s\".\"%s\")";

    /**
     * Format used for Hana prompt question. format: description [variable name]
     */
    private static final String PROMPT_QUESTION_FORMAT = "%s [%s]";

    /**
     * Format used for Hana prompt identifier. format: Hana Variable fully qualified
     * variable name
     */
    private static final String PROMPT_IDENTIFIER_FORMAT = "Hana Variable %s";

    /**
     * Format used for Hana prompt business name. format: Hana Variable fully
     * qualified variable name
     */
    private static final String PROMPT_BUSINESS_NAME_FORMAT = "Hana Variable %s";

    /**
     * Compared with measure unique names, built from a column business name.
     */
    private static final String MEASURE_UNIQUE_NAME_FORMAT = "[Measures].[%s]";

    /**
     * Compared with dimension unique names, built from a column identifier.
     */
    private static final String DIMENSION_UNIQUE_NAME_FORMAT = "[%s]";

    /**
     * Quoting format for conversion of date or date time values
     */
    private static final String SIMPLE_QUOTING_FORMAT = "'%s'";

    /**
     * Underlying DataFoundation.
     */
    private final DataFoundation dataFoundation;

    /**
     * Solver used
     */
    private final IConnectionSolver solver;

    /**
     * Universe used
     */
    private final Universe universe;

    /**
     * Result format of prompt date
     */
    private final String prmDateFormat;

    /**
     * Solver provider to connect to HANA via CS layer
     */
    private SolverCsProvider solverProvider;

    /**
     * Last database opened by this instance. getHANADescriptors reuses it while the provider
     * exists, and dispose clears it.
     */
    private Database database;

    /**
     * Constructor
     *
     * @param dataFoundation DataFoundation
     * @param prmDateFormat  result format of date
     */
    private HAMSService(DataFoundation dataFoundation, IConnectionSolver solver, Universe universe,
                        String prmDateFormat) {
        this.dataFoundation = dataFoundation;
        this.solver = solver;
        this.universe = universe;
        this.prmDateFormat = prmDateFormat;
    }

    /**
     * Creates a {@link HAMSService} instance based on the given {@link Universe} and
     * {@link IConnectionSolver}
     *
     * @param universe the {@link Universe} to check (must not be <code>null</code>)
     * @param solver   the {@link IConnectionSolver} used by the service (must not be
     *                 <code>null</code>)
     * @return a {@link HAMSService} instance, may be <code>null</code> if the value
     * of the <code>universe</code> parameter is not supported
     * @throws IllegalArgumentException if any of the <code>universe</code> or
     *                                  <code>solver</code> parameters is <code>null</code>
     * @throws HAMSServiceException     if any exception occurs
     */
    public static HAMSService createHAMSService(Universe universe, IConnectionSolver solver) {
        if (universe == null || solver == null) {
            throw new IllegalArgumentException("Argument cannot ne null");
        }
        HAMSService hamsService;
        // MDX universes are accepted only on a HANA connection. Relational universes delegate to
        // the data foundation factory, which applies its own HANA check. Anything else gives null.
        if (UniverseHelper.isMDXUniverse(universe)) {
            if (isHanaUniverse(universe, solver)) {
                PrmProperties prmProperties = UniverseHelper.getOlapPrmProperties(universe, solver);
                String prmDateFormat = prmProperties.getDateFormat();
                hamsService = new HAMSService(null, solver, universe, prmDateFormat);
            } else {
                hamsService = null;
            }
        } else if (UniverseHelper.isRelationalUniverse(universe)) {
            DataFoundation dataFoundation = UniverseHelper.getDataFoundation(universe);
            hamsService = createHAMSService(dataFoundation, solver);
        } else {
            hamsService = null;
        }

        return hamsService;
    }

    /**
     * Creates a {@link HAMSService} instance based on the given {@link DataFoundation} and
     * {@link IConnectionSolver}
     *
     * @param dataFoundation the {@link DataFoundation} attached to the service (must not be <code>null</code>)
     * @param solver         the {@link IConnectionSolver} used by the service (must not be
     *                       <code>null</code>)
     * @return a {@link HAMSService} instance, may be <code>null</code> if the value
     * of the <code>dataFoundation</code> parameter is not supported
     * @throws IllegalArgumentException if any of the <code>dataFoundation</code> or
     *                                  <code>solver</code> parameters is <code>null</code>
     * @throws HAMSServiceException     if any exception occurs
     */
    public static HAMSService createHAMSService(DataFoundation dataFoundation, IConnectionSolver solver) {
        if (dataFoundation == null || solver == null) {
            throw new IllegalArgumentException("Argument cannot ne null");
        }

        HAMSService hamsService;

        if (RelationalUniverseHelper.isConnectivity(dataFoundation, solver,
                RelationalUniverseHelper.ConnectivityType.HANA)) {
            // We do not support data federator
            if (dataFoundation.isDataFederator()) {
                throw new IllegalStateException("Data Foundation must be mono-source");
            }

            RelationalConnection connection = solver.solveRelational(dataFoundation.getDataSource(), false);
            String prmDateFormat;
            // Any failure reading the PRM properties is wrapped in HAMSServiceException. The date
            // format read here is later used to cut and parse default date values.
            try {
                com.torvevia.mds.services.relational.PrmProperties prmProperties = solver.getCSService()
                        .getPRMProperties(connection);
                prmDateFormat = prmProperties.getBODateFormat();
            } catch (Exception e) {
                throw new HAMSServiceException(e);
            }
            hamsService = new HAMSService(dataFoundation, solver, null, prmDateFormat);
        } else {
            hamsService = null;
        }

        return hamsService;
    }

    /**
     * Static creation of temp HAMS Service for metadata extraction (and therefore
     * without any universe or data foundation attached)
     *
     * @param solver solver
     * @return temp HAMS service
     */
    public static HAMSService createTempHAMSService(IConnectionSolver solver) {
        // Universe and data foundation are both null and prmDateFormat is null.
        // createHanaVariablesFromUniverse and createHanaVariablesFromDataFoundation then return
        // without work, while the list-based hideNonMetadataColumns needs only the solver.
        return new HAMSService(null, solver, null, null);
    }

    /**
     * Hides the columns of an OLAP view or calculation view table that are
     * not part of the underlying cube metadata.
     *
     * @param sqlTable the {@link SQLTable} to check
     * @param cube     the {@link Cube} that references the {@link SQLTable}
     */
    public static void hideNonMetadataColumns(SQLTable sqlTable, Cube cube) {
        // A null table or null cube is a no-op. The list variant passes whatever
        // getCubeFromQualifiedName returns straight in.
        if (sqlTable == null || cube == null) {
            return;
        }

        // Only for OLAP view or calculation view
        if (SQL_TABLE_TYPE_OLAP_VIEW.equals(sqlTable.getType())
                || SQL_TABLE_TYPE_CALC_VIEW.equals(sqlTable.getType())) {

            Set<String> visibleColumnNames = new LinkedHashSet<>();

            // All visible names are collected before any column is changed. A DatabaseException
            // therefore leaves the table untouched rather than partly hidden.
            try {
                // Visible columns are dimension attributes or measures
                for (Dimension dimension : cube.getDimensions()) {
                    for (Attribute attribute : dimension.getAttributes()) {
                        visibleColumnNames.add(attribute.getName());
                    }
                }
                for (Measure measure : cube.getMeasures()) {
                    visibleColumnNames.add(measure.getColumnName());
                }
            } catch (DatabaseException ex) {
                // On exception, visible columns are unknown, so do nothing
                return;
            }

            // Check on column business names
            for (Column column : sqlTable.getColumns()) {
                if (!visibleColumnNames.contains(column.getBusinessName())) {
                    column.setVisible(false);
                }
            }
        }
    }

    /**
     * Hides the columns of OLAP view or calculation view tables that are
     * not part of the underlying cube metadata.
     *
     * @param sqlTables list of {@link SQLTable} to check
     */
    public void hideNonMetadataColumns(List<SQLTable> sqlTables) {
        hideNonMetadataColumns(sqlTables, solver);
    }

    /**
     * Create HANA variables from universe and add them to the Universe
     */
    public void createHanaVariablesFromUniverse() {
        // Precondition
        if (universe == null) {
            return;
        }
        if (!UniverseHelper.isMDXUniverse(universe)) {
            return;
        }

        Session session = null;
        INewdbClient olapClient = null;

        try {
            // Get the universe olap data source
            OLAPDataSource olapDataSource = (OLAPDataSource) UniverseHelper.getDataSource(universe);

            // Solve the olap connection
            OlapConnection olapConnection = solver.solveOlap(olapDataSource);

            // Get the connection specification
            ConnectionSpecification connectionSpecification = ConnectionManager
                    .createConnectionSpecification(olapConnection.getConnectionString());

            // Initialize the client
            olapClient = (INewdbClient) OlapClientFactory.Create(connectionSpecification, solver);

            // Get the session instance
            session = new SessionFactory().createSession(new OlapQueryRunner(olapClient));

            Policies policies = new PoliciesFactory().createPolicies();
            policies.addPolicy(Policies.CachePolicy.LAZY);
            session.open(policies);

            database = session.getDatabase();

            String catalogName = olapConnection.getCatalog();
            String cubeName = olapConnection.getCube();

            // If either catalog or cube is empty on the solved connection, both are taken from the
            // data source together, never one from each.
            if (catalogName == null || catalogName.length() == 0 || cubeName == null || cubeName.length() == 0) {
                catalogName = olapDataSource.getCatalog();
                cubeName = olapDataSource.getCube();
            }

            // Get the catalog
            Catalog catalog = database.getCatalog(catalogName);

            // Get the cube
            Cube cube = catalog.getCube(cubeName);

            // Iterate through all variables
            for (Variable variable : cube.getVariables()) {
                HanaVariable hanaVariable = createHanaVariable(null, variable, prmDateFormat);

                if (hanaVariable != null) {
                    // Add the hana variable to the universe
                    universe.getHanaVariables().add(hanaVariable);
                }
            }
        } catch (Exception e) {
            throw NestedException.create(e);
        } finally {
            // The session runs its queries through the client, so it is closed before the client
            // is disposed.
            if (session != null) {
                session.close();
            }
            if (olapClient != null) {
                olapClient.dispose();
            }
        }
    }

    /**
     * Create HANA variables from data foundation and add them to the HANAView
     *
     * @param hanaView HANA view
     */
    public void createHanaVariablesFromDataFoundation(HanaView hanaView) {
        // Precondition
        if (hanaView == null) {
            throw new IllegalArgumentException("HanaView cannot ne null");
        }
        if (dataFoundation == null) {
            return;
        }

        Session session = null;

        try {
            // Initialize the provider
            if (solverProvider == null) {
                solverProvider = new SolverCsProvider(solver, solver.solveRelational(dataFoundation.getDataSource().getConnection()));
            }

            // Get the session instance from the job
            session = new SessionFactory().createSession(new CsQueryRunner(solverProvider.getJob().getInternalJob()));

            Policies policies = new PoliciesFactory().createPolicies();
            policies.addPolicy(Policies.CachePolicy.LAZY);
            session.open(policies);

            database = session.getDatabase();

            // Qualified table name used to find the cube
            final String fqtn = buildQualifiedTableName((SQLTable) hanaView);

            // Get the cube
            Cube cube = database.getCubeFromQualifiedName(fqtn);
            // No cube for the view's qualified name means no variables are added.
            if (cube != null) {
                // Get the variable list
                List<Variable> variableList = cube.getVariables();
                for (Variable variable : variableList) {
                    HanaVariable hanaVariable = createHanaVariable(hanaView, variable, prmDateFormat);

                    if (hanaVariable != null) {
                        // Add the hana variable to the hana view
                        hanaView.getVariables().add(hanaVariable);
                    }
                }
            }
        } catch (DatabaseException ex) {
            // do nothing
        } catch (Exception e) {
            throw NestedException.create(e);
        } finally {
            if (session != null) {
                session.close();
            }
        }
    }

    /**
     * @param columns input columns
     * @return HANA metadata information for the given columns in a map where each
     * key is an input column whose table is an OLAP view and each value is the
     * corresponding {@link HANADescriptor}.
     */
    public Map<Column, HANADescriptor> getHANAMetadataInfo(List<Column> columns) {
        Map<Column, HANADescriptor> mapColumn2Descriptor = getHANADescriptors(columns);

        for (Column column : mapColumn2Descriptor.keySet()) {
            HANADescriptor descriptor = mapColumn2Descriptor.get(column);
            // OTHER is the default kept when the column matches neither a measure nor a dimension
            // of the cube.
            descriptor.setType(HANAMetadataType.OTHER);

            boolean columnFound = false;

            String measureUniqueName = String.format(MEASURE_UNIQUE_NAME_FORMAT, column.getBusinessName());
            String dimensionUniqueName = String.format(DIMENSION_UNIQUE_NAME_FORMAT, column.getIdentifier());

            try {
                // Measures are checked before dimensions, so a column matching both is typed
                // MEASURE. The measure name comes from the business name, for example
                // "[Measures].[Revenue]". The dimension name comes from the identifier, for
                // example "[Region]". Projection function and SQL fragment are set only for
                // measures and stay null otherwise.
                for (Measure measure : descriptor.getCube().getMeasures()) {
                    if (measure.getUniqueName().equals(measureUniqueName)) {
                        descriptor.setType(HANAMetadataType.MEASURE);
                        descriptor.setProjectionFunction(getProjectionFunction(measure));
                        descriptor.setSQLFragment(getMeasureSqlFragment(measure, column));
                        columnFound = true;
                        break;
                    }
                }
                if (!columnFound) {
                    for (Dimension dimension : descriptor.getCube().getDimensions()) {
                        if (dimension.getUniqueName().equals(dimensionUniqueName)) {
                            descriptor.setType(HANAMetadataType.DIMENSION);
                            columnFound = true;
                            break;
                        }
                    }
                }
            } catch (DatabaseException ex) {
                throw NestedException.create(ex);
            }
        }

        return mapColumn2Descriptor;
    }

    /**
     * Dispose the service
     */
    public void dispose() {
        // The next call that needs a provider opens a new one. A second dispose finds the provider
        // already null and does nothing more.
        database = null;
        if (solverProvider != null) {
            solverProvider.close();
            solverProvider = null;
        }
    }

    // ///////////////////////////
    // Local methods
    // ///////////////////////////

    private static HanaVariable createHanaVariable(HanaView hanaView, Variable variable, String prmDateFormat)
            throws DatabaseException {
        // Reject variable without assignment
        if (variable.getAssignments().isEmpty()) {
            return null;
        }

        // Create the hana variable
        HanaVariable hanaVariable = null;

        // Create prompt
        Prompt prompt = createPromptFromHanaVariable(hanaView, variable, prmDateFormat);

        // Create hana variable with prompt
        hanaVariable = HanaFactory.eINSTANCE.createHanaVariable();
        hanaVariable.setVariableName(variable.getName());

        if (hanaView != null) {
            hanaVariable.setTableIdentifier(((Table) hanaView).getIdentifier());
        }

        // Create input parameter configuration for hana variable. Hana
        // variables can have several configurations.
        for (VariableAssignment variableAssignment : variable.getAssignments()) {
            HanaVariableAssignement hanaVariableAssignement = HanaFactory.eINSTANCE.createHanaVariableAssignement();

            hanaVariableAssignement.setElementName(variableAssignment.getElementName());
            // The input-parameter flag is overwritten on every assignment, so it reflects the last
            // assignment in the list. A placeholder counts as an input parameter when it contains
            // "$$" anywhere. Null or other names are stored as the empty string.
            String placeholderName = variableAssignment.getPlaceHolderName();
            if (placeholderName != null && placeholderName.contains(HANA_VARIABLE_PLACEHOLDER_PREFIX)) {
                hanaVariableAssignement.setPlaceholderName(placeholderName);
                hanaVariable.setInputParameter(true);
            } else {
                hanaVariableAssignement.setPlaceholderName(EMPTY_PLACEHOLDER_NAME);
                hanaVariable.setInputParameter(false);
            }

            hanaVariable.getVariableAssignements().add(hanaVariableAssignement);
        }

        // Add prompt
        hanaVariable.setPrompt(prompt);

        // Adding LOV
        if (prompt.isWithListOfValues()) {
            SQLQueryLov lov = (SQLQueryLov) prompt.getListOfValues();
            hanaVariable.setListOfValues(lov);
        }

        return hanaVariable;
    }

    /**
     * Hides the columns of OLAP view or calculation view tables that are
     * not part of the underlying cube metadata.
     *
     * @param sqlTables list of {@link SQLTable} to check
     * @param solver    solver
     */
    private static void hideNonMetadataColumns(List<SQLTable> sqlTables, IConnectionSolver solver) {
        // List of solver provider
        List<SolverCsProvider> csProviders = new ArrayList<>();
        // List of session
        List<Session> sessions = new ArrayList<>();

        try {
            Map<DataSource, Database> mapDataSource2Database = new LinkedHashMap<>();

            // Process each SQL table
            for (SQLTable sqlTable : sqlTables) {
                // We process OLAP view or calculation view
                if (!SQL_TABLE_TYPE_OLAP_VIEW.equals(sqlTable.getType())
                        && !SQL_TABLE_TYPE_CALC_VIEW.equals(sqlTable.getType())) {
                    continue;
                }

                DataSource dataSource = sqlTable.getDataSource();

                // Skip if data federator or not Hana.
                if (dataSource.getConnection() instanceof SecuredDfNativeConnection // data federator
                        || !DataFoundationHelper.isHanaConnection(solver.solveRelational(dataSource), solver)) { // not Hana
                    continue;
                }

                // Compute database only if needed
                Database database = mapDataSource2Database.get(sqlTable.getDataSource());
                if (database == null) {
                    // Initialize the provider
                    SolverCsProvider solverProvider = new SolverCsProvider(solver,
                            solver.solveRelational(sqlTable.getDataSource().getConnection()));

                    // Get the session instance from the job
                    Session session = new SessionFactory()
                            .createSession(new CsQueryRunner(solverProvider.getJob().getInternalJob()));

                    Policies policies = new PoliciesFactory().createPolicies();
                    policies.addPolicy(Policies.CachePolicy.LAZY);
                    session.open(policies);

                    database = session.getDatabase();

                    // Keep in track
                    mapDataSource2Database.put(sqlTable.getDataSource(), database);
                    csProviders.add(solverProvider);
                    sessions.add(session);
                }

                String fqtn = buildQualifiedTableName(sqlTable);
                Cube cube = database.getCubeFromQualifiedName(fqtn);

                hideNonMetadataColumns(sqlTable, cube);
            }
        } catch (DatabaseException ex) {
            // Do nothing
        } catch (Exception ex) {
            throw NestedException.create(ex);
        } finally {
            for (Session session : sessions) {
                session.close();
            }
            for (SolverCsProvider csProvider : csProviders) {
                csProvider.close();
            }
        }
    }

    /**
     * Returns <code>true</code> if the given {@link Universe} is based on SAP HANA.
     *
     * @param universe the {@link Universe} to check
     * @param solver   the {@link IConnectionSolver} used to solve connections
     * @return <code>true</code> if the given {@link Universe} is based on SAP HANA,
     * else <code>false</code>
     */
    private static boolean isHanaUniverse(Universe universe, IConnectionSolver solver) {

        DataSource dataSource = UniverseHelper.getDataSource(universe);
        if (UniverseHelper.isRelationalUniverse(universe)) {
            return isHanaDataSource(dataSource, solver);
        } else if (UniverseHelper.isMDXUniverse(universe)) {
            Connection connection = dataSource.getConnection();
            OlapConnection olapConnection = null;
            // A secured proxy must be solved to reach the real connection; a plain OlapConnection
            // is used as is. Enum.valueOf throws IllegalArgumentException for a network layer name
            // that is not a NETWORK_LAYER constant.
            if (connection instanceof SecuredOlapConnectionProxy) {
                olapConnection = solver.solveOlap(dataSource);
            } else if (connection instanceof OlapConnection) {
                olapConnection = (OlapConnection) connection;
            }
            if (olapConnection != null) {
                return NETWORK_LAYER.JDBC_NEWDB == NETWORK_LAYER.valueOf(olapConnection.getNetworkLayer());
            }
        }
        return false;
    }

    /**
     * Returns <code>true</code> if the given {@link DataSource} is a SAP HANA
     * {@link DataSource}.
     *
     * @param dataSource the {@link DataSource} to be checked
     * @param solver     the {@link IConnectionSolver} used to solve connections
     * @return <code>true</code> if the given {@link DataSource} is a SAP HANA
     * {@link DataSource}, else <code>false</code>
     */
    private static boolean isHanaDataSource(DataSource dataSource, IConnectionSolver solver) {
        Connection connection = dataSource.getConnection();
        RelationalConnection relationalConnection = null;
        // As with OLAP, a secured proxy is solved first, and any other connection type is reported
        // as not HANA.
        if (connection instanceof SecuredRelationalConnectionProxy) {
            relationalConnection = solver.solveRelational(dataSource);
        } else if (connection instanceof RelationalConnection) {
            relationalConnection = (RelationalConnection) connection;
        }
        if (relationalConnection != null) {
            // Rely on name for HANA detection
            return relationalConnection.getDataBase().contains(DATA_BASE_NAME_HANA_MARKER);
        }
        return false;
    }

    /**
     * For an aggregator SUM, table T and column C this gives SUM("T"."C"), using business names
     * without an owner.
     */
    private static String getMeasureSqlFragment(Measure measure, Column column) {
        return String.format(MEASURE_SQL_FRAGMENT_FORMAT, measure.getAggregator().name(),
                column.getTable().getBusinessName(), column.getBusinessName());
    }

    /**
     * Utility : Get HANA {@link Cube} from {@link Table}
     * (table must be a {@link SQLTable} of type OLAP VIEW)
     *
     * @param entities the {@link Entity} to look for
     * @return a map where each key is an input entity and where each value is a
     * {@link HANADescriptor} holding the {@link Cube} corresponding to this entity.
     * If the container table for an entity is not a {@link SQLTable} of type
     * OLAP VIEW, or its cube cannot be read, the map has no entry for it.
     */
    private <T extends Entity> Map<T, HANADescriptor> getHANADescriptors(List<T> entities) {

        Map<T, HANADescriptor> result = new HashMap<>();

        Session session = null;

        // Sanity
        if ((entities == null) || (entities.size() == 0)) {
            return result;
        }

        try {

            // Get database with the connection defined in data foundation
            if (solverProvider == null) {
                solverProvider = new SolverCsProvider(solver,
                        solver.solveRelational(dataFoundation.getDataSource().getConnection()));

                session = new SessionFactory().createSession(new CsQueryRunner(solverProvider.getJob().getInternalJob()));

                Policies policies = new PoliciesFactory().createPolicies();
                policies.addPolicy(Policies.CachePolicy.LAZY);
                session.open(policies);

                database = session.getDatabase();
            }

            // Iterate through each table
            for (T entity : entities) {

                Table table;

                // Entity split to get a table
                if (entity instanceof Column) {
                    table = ((Column) entity).getTable();
                } else if (entity instanceof Table) {
                    table = (Table) entity;
                } else {
                    throw new IllegalStateException("Unexpected entity: " + entity.getClass().getSimpleName());
                }

                // Check same data foundation
                if (!dataFoundation.equals(table.getDataFoundation())) {
                    throw new IllegalArgumentException("Data Foundation mismatch");
                }

                // Get rid of alias table, if needed
                if (table instanceof AliasTable) {
                    table = ((AliasTable) table).getAliasedTable();
                }

                // Get cube
                if ((table instanceof SQLTable) && SQL_TABLE_TYPE_OLAP_VIEW.equals(((SQLTable) table).getType())) {
                    String cubePath = buildQualifiedTableName((SQLTable) table);

                    // A failure to read one cube is swallowed so the other entities are still
                    // processed. That entity is simply absent from the result.
                    try {
                        result.put(entity, new HANADescriptor(database.getCubeFromQualifiedName(cubePath)));
                    } catch (Exception ex) {
                        // Cube cannot be read: no entry for this entity
                    }
                }
            }
        } catch (Exception ex) {
            throw NestedException.create(ex);
        } finally {
            if (session != null) {
                session.close();
            }
        }

        return result;
    }

    /**
     * Utility : Build qualified table name in format: "OWNER"."TABLE_NAME" .
     * <p>
     * Qualified table name is used for HAMS Database functions
     *
     * @param sqlTable the table
     * @return the qualified table name
     */
    private static String buildQualifiedTableName(SQLTable sqlTable) {
        // For owner S and view V this gives "S"."V". HAMS looks cubes up by this exact form.
        return String.format(QUALIFIED_TABLE_NAME_FORMAT, sqlTable.getOwner(), sqlTable.getBusinessName());
    }

    /**
     * Create prompt based on HANA view
     *
     * @param hanaView        the hana view, might be NULL if variable belongs to universe
     * @param variable        the variable
     * @param prmDateFormat   prompt date format, may be <code>null</code>
     * @return the prompt
     */
    private static Prompt createPromptFromHanaVariable(HanaView hanaView, Variable variable, String prmDateFormat)
            throws DatabaseException {
        String fullyQualifiedVariableName;
        // With a view the name is "View/Var", so the identifier becomes "Hana Variable View/Var".
        // Without a view only the variable name is used.
        if (hanaView == null) {
            fullyQualifiedVariableName = variable.getName();
        } else {
            // Format: view name/variable name
            fullyQualifiedVariableName = String.format(QUALIFIED_VARIABLE_NAME_FORMAT,
                    ((Table) hanaView).getBusinessName(), variable.getName());
        }

        Prompt prompt = ParameterFactory.eINSTANCE.createPrompt();

        // UNKNOWN and OTHER variable types are rejected with HAMSServiceException. A LOV column of
        // unknown SQL type, by contrast, is kept with DataType.UNKNOWN.
        DataType variableDataType = convertHANAVariableDataType(variable.getDataType());
        if (variableDataType.equals(DataType.UNKNOWN)) {
            // Unknown data type: Reject this variable
            throw new HAMSServiceException(
                    "Unsupported Hana variable data type : " + variable.getName() + ": " + variable.getDataType());
        }

        prompt.setDataType(variableDataType);
        prompt.setIdentifier(String.format(PROMPT_IDENTIFIER_FORMAT, fullyQualifiedVariableName));
        prompt.setBusinessName(String.format(PROMPT_BUSINESS_NAME_FORMAT, fullyQualifiedVariableName));

        String question;
        String description = variable.getDescription();
        // An empty or null description gives a question with just the qualified name; otherwise it
        // is "description [View/Var]".
        if (description == null || description.length() == 0) {
            question = fullyQualifiedVariableName;
        } else {
            question = String.format(PROMPT_QUESTION_FORMAT, description, fullyQualifiedVariableName);
        }

        prompt.setQuestion(question);
        prompt.setDescription(description);
        prompt.setIndexAware(false);
        prompt.setPromptToUser(true);
        prompt.setMemberSelectionMode(MemberSelectionMode.LEAF);

        // Mandatory variables always go to user position 0. Optional ones keep the variable's own
        // order.
        if (variable.isMandatory()) {
            prompt.setOptional(false);
            prompt.setUserPosition(0);
        } else {
            prompt.setOptional(true);
            prompt.setUserPosition(variable.getOrder());
        }

        // Map the variable selection type to the prompt selection type
        SelectionType selectionType;
        Variable.SelectionType variableSelectionType = variable.getSelectionType();
        // Multi-line SINGLE_VALUE maps to MULTI_VALUE, and multi-line RANGE or INTERVAL maps to
        // COMPLEX. Other selection types throw IllegalStateException.
        switch (variableSelectionType) {
            case SINGLE_VALUE:
                // Multi-value variable
                if (variable.isMultiLine()) {
                    selectionType = SelectionType.MULTI_VALUE;
                } else {
                    selectionType = SelectionType.SINGLE_VALUE;
                }
                break;
            case RANGE:
            case INTERVAL:
                // Complex prompt for multi line parameters
                if (variable.isMultiLine()) {
                    selectionType = SelectionType.COMPLEX;
                } else {
                    selectionType = SelectionType.INTERVAL;
                }
                break;
            default:
                throw new IllegalStateException("Hana variable type not implemented: " + variableSelectionType);
        }
        prompt.setSelectionType(selectionType);

        List<ColumnDescription> columnDescriptionList = variable.getLOVStatementDescription();

        // A LOV is built only when the statement has column descriptions. Its columns follow the
        // description order, and its identifier and business name equal the qualified variable
        // name. The prompt is unconstrained in both branches.
        if (columnDescriptionList != null && columnDescriptionList.size() != 0) {
            // Create HANA LOV
            SQLQueryLov sqlQueryLov = DataFoundationLovFactory.eINSTANCE.createSQLQueryLov();
            sqlQueryLov.setQuery(variable.getListOfValuesStatement());
            sqlQueryLov.setIdentifier(fullyQualifiedVariableName);
            sqlQueryLov.setBusinessName(fullyQualifiedVariableName);
            int count = columnDescriptionList.size();
            for (int index = 0; index < count; index++) {
                ColumnDescription columnDescription = columnDescriptionList.get(index);
                SQLDataType sqlDataType = columnDescription.getSQLDataType();
                DataType dataType = getColumnDataType(sqlDataType);

                // Add column the LOV SQL query
                LovColumn lovColumn = LovFactory.eINSTANCE.createLovColumn();
                lovColumn.setHidden(false);
                lovColumn.setName(columnDescription.getName());
                lovColumn.setTechnicalName(columnDescription.getTechnicalName());
                lovColumn.setType(dataType);
                sqlQueryLov.getColumns().add(lovColumn);
            }

            // Add LOV
            prompt.setListOfValues(sqlQueryLov);
            prompt.setConstrained(false);
            prompt.setWithListOfValues(true);
        } else {
            prompt.setConstrained(false);
            prompt.setWithListOfValues(false);
        }

        String variableDefaultValue = variable.getDefaultValue();
        // Adding a default value to prompt if present
        if (variableDefaultValue != null && variableDefaultValue.length() > 0) {
            addPromptDefaultValue(prompt, variableDefaultValue, variableSelectionType, prmDateFormat);
        }

        return prompt;
    }

    private static DataType getColumnDataType(SQLDataType sqlDataType) {
        DataType dataType;
        // SQL types not listed throw IllegalStateException with the type name. OTHER and UNKNOWN
        // map to DataType.UNKNOWN without failing.
        switch (sqlDataType) {
            case BIGINT:
            case DEC:
            case DECIMAL:
            case DOUBLE:
            case FLOAT:
            case INT:
            case INTEGER:
            case REAL:
            case SMALLDECIMAL:
            case SMALLINT:
            case TINYINT:
                dataType = DataType.NUMERIC;
                break;
            case BLOB:
            case CLOB:
            case NCLOB:
            case VARBINARY:
                dataType = DataType.BLOB;
                break;
            case ALPHANUM:
            case CHAR:
            case NVARCHAR:
            case SHORTTEXT:
            case TEXT:
            case VARCHAR:
                dataType = DataType.STRING;
                break;
            case DATE:
            case LONGDATE:
            case SECONDDATE:
            case TIME:
            case TIMESTAMP:
                dataType = DataType.DATE;
                break;
            case OTHER:
            case UNKNOWN:
                dataType = DataType.UNKNOWN;
                break;
            default:
                throw new IllegalStateException(sqlDataType.toString());
        }
        return dataType;
    }

    /**
     * Add default value in prompt
     *
     * @param prompt                 prompt to processed
     * @param variableDefaultValue   default value in HANA variable
     * @param variableSelectionType  selection type as defined in the Hana variable
     * @param prmDateFormat          prompt date format, may be <code>null</code>
     */
    private static void addPromptDefaultValue(Prompt prompt, String variableDefaultValue,
                                              Variable.SelectionType variableSelectionType, String prmDateFormat) {
        String defaultValueString;
        if (prompt.getDataType().equals(DataType.DATE) || prompt.getDataType().equals(DataType.DATE_TIME)) {
            // Manage DATE or DATETIME
            if (prmDateFormat != null && prmDateFormat.length() > 2
                    && prmDateFormat.length() - 2 < variableDefaultValue.length()) {
                // Cut date to match prmDateFormat which is the standard show
                // format.
                defaultValueString = String.format(SIMPLE_QUOTING_FORMAT,
                        variableDefaultValue.substring(0, prmDateFormat.length() - 2));
            } else {
                // Set with quotes and not cut
                defaultValueString = String.format(SIMPLE_QUOTING_FORMAT, variableDefaultValue);
            }
        } else {
            // Other types use the default value directly
            defaultValueString = variableDefaultValue;
        }

        // The branch follows the variable's own selection type, not the prompt's. A multi-line
        // RANGE or INTERVAL variable therefore gets an IntervalAnswer even though its prompt is
        // COMPLEX. Any other selection type throws HAMSServiceException.
        switch (variableSelectionType) {
            case SINGLE_VALUE: {
                // Single value parameter
                prompt.setDefaultValuesEnabled(true);

                // Get answer
                Answer defaultAnswer;
                // The answer type follows the prompt, so a multi-line single-value variable stores
                // its default as one entry of a MultiValueAnswer.
                if (prompt.getSelectionType() == SelectionType.MULTI_VALUE) {
                    defaultAnswer = ParameterFactory.eINSTANCE.createMultiValueAnswer();
                } else {
                    defaultAnswer = ParameterFactory.eINSTANCE.createSingleValueAnswer();
                }

                defaultAnswer.setDataType(prompt.getDataType());
                defaultAnswer.setParameterId(prompt.getIdentifier());
                defaultAnswer.setValueObjectType(ValueObjectType.FLAT);

                FlatValue answerValue = ParameterFactory.eINSTANCE.createFlatValue();

                // Set captionField
                Field captionField = EntityFactory.eINSTANCE.createField();
                answerValue.setCaptionField(captionField);

                // Set keyField
                Field keyField = EntityFactory.eINSTANCE.createField();
                answerValue.setKeyField(keyField);

                // Build the field
                ExpressionEncoder.buildFieldFromValue(prompt.getDataType(), captionField, defaultValueString,
                        prmDateFormat, BoLocale.getInstance(PROMPT_CAPTION_FIELD_LOCALE_STRING));

                // Default value is set
                if (defaultAnswer instanceof MultiValueAnswer) {
                    ((MultiValueAnswer) defaultAnswer).getAnswerValues().add(answerValue);
                } else {
                    ((SingleValueAnswer) defaultAnswer).setAnswerValue(answerValue);
                }

                // Set the default values
                prompt.setDefaultAnswer(defaultAnswer);

                break;
            }
            case RANGE:
            case INTERVAL: {
                prompt.setDefaultValuesEnabled(true);

                // Interval parameter
                IntervalAnswer intervalAnswer = ParameterFactory.eINSTANCE.createIntervalAnswer();
                intervalAnswer.setDataType(prompt.getDataType());
                intervalAnswer.setParameterId(prompt.getIdentifier());
                intervalAnswer.setValueObjectType(ValueObjectType.FLAT);

                // Only the low bound of the interval receives the default value. No high value is
                // set here.
                Interval intervalAnswerValue = ParameterFactory.eINSTANCE.createInterval();
                FlatValue lowAnswerValue = ParameterFactory.eINSTANCE.createFlatValue();

                // Set captionField
                Field lowCaptionField = EntityFactory.eINSTANCE.createField();
                lowAnswerValue.setCaptionField(lowCaptionField);

                // Set keyField
                Field lowKeyField = EntityFactory.eINSTANCE.createField();
                lowAnswerValue.setKeyField(lowKeyField);

                // Build the field
                ExpressionEncoder.buildFieldFromValue(prompt.getDataType(), lowCaptionField, defaultValueString,
                        prmDateFormat, BoLocale.getInstance(PROMPT_CAPTION_FIELD_LOCALE_STRING));
                intervalAnswerValue.setLowValue(lowAnswerValue);

                // Default value is set
                intervalAnswer.setInterval(intervalAnswerValue);

                // Set the default values
                prompt.setDefaultAnswer(intervalAnswer);

                break;
            }
            default:
                throw new HAMSServiceException(
                        "Not supported Hana Variable selection type " + variableSelectionType);
        }
    }

    private static DataType convertHANAVariableDataType(Variable.DataType hanaDataType) {
        // HANA TIME becomes TIME_SPAN, not DATE_TIME. UNKNOWN and OTHER give DataType.UNKNOWN,
        // which the caller rejects.
        switch (hanaDataType) {
            case TIME:
                return DataType.TIME_SPAN;
            case DATE:
                return DataType.DATE;
            case NUMERIC:
                return DataType.NUMERIC;
            case STRING:
                return DataType.STRING;
            case UNKNOWN:
            case OTHER:
                return DataType.UNKNOWN;
            default:
                throw new HAMSServiceException("Unsupported Hana variable new data type : " + hanaDataType);
        }
    }

    private static AggregationFunction getProjectionFunction(Measure hanaMeasure) {
        switch (hanaMeasure.getAggregator()) {
            case SUM:
                return AggregationFunction.SUM;
            case MIN:
                return AggregationFunction.MIN;
            case MAX:
                return AggregationFunction.MAX;
            // A count measure maps to SUM because partial counts over groups are added up to give
            // the total count. Aggregators not listed fall back to DELEGATED.
            case COUNT:
                return AggregationFunction.SUM;
            default:
                return AggregationFunction.DELEGATED;
        }
    }

    /**
     * The type of identifier that a given column represents in a HANA {@link Cube}.
     */
    public enum HANAMetadataType {
        DIMENSION, MEASURE, OTHER;
    }

    /**
     * Descriptor for one column or table: the cube of its OLAP view, plus what getHANAMetadataInfo
     * derives. Setters are protected, so values are set only within this package.
     */
    public static final class HANADescriptor {
        private final Cube cube;
        private HANAMetadataType type;
        private AggregationFunction projectionFunction;
        private String sqlFragment;

        protected HANADescriptor(Cube cube) {
            this.cube = cube;
        }

        public Cube getCube() {
            return cube;
        }

        /**
         * @return the type
         */
        public HANAMetadataType getType() {
            return type;
        }

        /**
         * @return the projectionFunction
         */
        public AggregationFunction getProjectionFunction() {
            return projectionFunction;
        }

        /**
         * @return the sqlFragment
         */
        public String getSQLFragment() {
            return sqlFragment;
        }

        /**
         * @param type the type to set
         */
        protected void setType(HANAMetadataType type) {
            this.type = type;
        }

        /**
         * @param projectionFunction the projectionFunction to set
         */
        protected void setProjectionFunction(AggregationFunction projectionFunction) {
            this.projectionFunction = projectionFunction;
        }

        /**
         * @param sqlFragment the sqlFragment to set
         */
        protected void setSQLFragment(String sqlFragment) {
            this.sqlFragment = sqlFragment;
        }
    }
}
