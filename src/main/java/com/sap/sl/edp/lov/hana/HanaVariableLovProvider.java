/*
 * Builds list-of-values members for a HANA variable, taking its catalog, cube and name either from
 * a relational universe's query LOV identifier or from an MDX universe's data source and the LOV's
 * business name. The static factory checks the SQL query LOV before building the provider.
 * populateMembers then opens a HANA client, looks up the variable, and either fetches one level of
 * children for a hierarchical variable or reads a flat value table mapped through the visible LOV
 * columns. The client and connection provider opened there are released in a finally block whether
 * or not the lookup succeeds.
 */
package com.sap.sl.edp.lov.hana;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.dsl.services.dataprovider.LovHelper;
import com.torvevia.dsl.services.lov.impl.LOVException;
import com.torvevia.dsl.services.lov.impl.Messages;
import com.torvevia.dsl.services.lov.impl.SQLLovProvider;
import com.torvevia.mds.connection.OlapConnection;
import com.torvevia.mds.datafoundation.SQLDataSource;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.olap.OlapClientFactory;
import com.torvevia.mds.olap.OlapException;
import com.torvevia.mds.olap.configuration.ConnectionManager;
import com.torvevia.mds.olap.configuration.ConnectionSpecification;
import com.torvevia.mds.olap.datatable.IDataRow;
import com.torvevia.mds.olap.datatable.IDataTable;
import com.torvevia.mds.olap.metadata.IMember;
import com.torvevia.mds.olap.metadata.enums.MemberType;
import com.torvevia.mds.olap.metadata.enums.TreeOp;
import com.torvevia.mds.olap.protocol.newdb.INewdbClient;
import com.torvevia.mds.olap.protocol.newdb.INewdbVariable;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.OlapClientHelper;
import com.torvevia.mds.services.helpers.SolverUtility;
import com.torvevia.mds.services.helpers.UniverseHelper;
import com.torvevia.mds.services.relational.SolvedRelationalConnection;
import com.torvevia.mds.services.relational.SolverCsProvider;
import com.torvevia.mds.services.solver.IConnectionSolver;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.semanticlayer.qt.BOVariables;
import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * LOV provider reading the values of a HANA variable
 */
public final class HanaVariableLovProvider extends SQLLovProvider
{
    /**
     * Private so that instances come only from createHanaVariableLovProvider, which checks the
     * query LOV first.
     */
    private HanaVariableLovProvider(ManagedSession session, Universe universe, SQLQueryLov sqlQueryLov, LovInfo lovInfo,
            LovProviderSettings settings, BOVariables dpVariables, int columnMappingIndex)
    {
        super(session, universe, sqlQueryLov, lovInfo, settings, dpVariables, columnMappingIndex);
    }

    /**
     * Checks run in order: a null LOV, then an empty query expression, then a query with no
     * columns. Each failure throws LOVException with its own message, and no provider is built.
     */
    public static HanaVariableLovProvider createHanaVariableLovProvider(ManagedSession session, Universe universe,
            SQLQueryLov sqlQueryLov, LovInfo lovInfo, LovProviderSettings settings, BOVariables dpVariables,
            int columnMappingIndex)
    {
        if (sqlQueryLov == null) {
            throw new LOVException(Messages.SQLQUERYLOV_NULL);
        }
        // Check the query expression is present
        if (sqlQueryLov.getQuery() == null || sqlQueryLov.getQuery().length() == 0) {
            throw new LOVException(Messages.SQLQUERYLOV_NULL_EXPRESSION);
        }
        // Check the query structure
        if (sqlQueryLov.getColumns().size() == 0) {
            throw new LOVException(Messages.SQLQUERYLOV_NULL_STRUCTURE);
        }

        return new HanaVariableLovProvider(session, universe, sqlQueryLov, lovInfo, settings, dpVariables, columnMappingIndex);
    }

    /**
     * The flag comes from the query LOV definition, while populateMembers separately asks the HANA
     * variable itself whether it is hierarchical.
     */
    @Override
    public boolean isHierarchical()
    {
        return getSQLQueryLov().isHierarchical();
    }

    @Override
    public boolean hasKeyValues()
    {
        return false;
    }

    /**
     * hierarchyPath lists the members from the top down to the one being expanded; a null or empty
     * path fetches the top level.
     */
    @Override
    protected List<Member> populateMembers(List<Member> hierarchyPath)
    {
        List<Member> membersList = new ArrayList<Member>();
        INewdbClient client = null;
        SolverCsProvider solverCsProvider = null;

        // The solver is fetched before the try and is not closed here; only the objects built from
        // it are released in finally.
        IConnectionSolver solver = SolverUtility.getOrCreateConnectionSolver(managedSession);

        try {
            String variableName = null;
            String hierarchyName = null;
            String cubeName = null;
            String catalogName = null;

            if (UniverseHelper.isRelationalUniverse(universe)) {
                SQLDataSource dataSource = DataFoundationHelper.getDataSource(sqlQueryLov);
                SolvedRelationalConnection conn = solver.solveRelational(dataSource);
                // Kept in a local so that finally can close it after the client is disposed.
                solverCsProvider = new SolverCsProvider(solver, conn);
                client = OlapClientHelper.createHanaOlapClient(solverCsProvider, true);

                String identifier = sqlQueryLov.getIdentifier();

                // Identifier has the form catalog/cube/variable
                StringTokenizer tokenizer = new StringTokenizer(identifier, "/");
                // An identifier such as "CAT/CUBE/VAR" gives three tokens. StringTokenizer skips
                // empty tokens, so "CAT//VAR" counts two and is rejected, as is a four-part name.
                // The OlapException is rethrown as LOVException by the catch below.
                if (tokenizer.countTokens() != 3) {
                    throw new OlapException("Invalid variable name: " + identifier);
                }

                catalogName = tokenizer.nextToken();
                cubeName = tokenizer.nextToken();
                variableName = tokenizer.nextToken();

            } else if (UniverseHelper.isMDXUniverse(universe)) {
                MDXDataSource ds = (MDXDataSource) UniverseHelper.getDataSource(universe);
                OlapConnection conn = solver.solveOlap(ds.getConnection());
                ConnectionSpecification spec = ConnectionManager.createConnectionSpecification(conn.getConnectionString());
                client = (INewdbClient) OlapClientFactory.Create(spec, solver);

                catalogName = ds.getCatalog();
                cubeName = ds.getCube();
                variableName = sqlQueryLov.getBusinessName();

            } else {
                // Reached before any client exists, so the finally block has nothing to release.
                throw new LOVException(Messages.SQLQUERYLOV_NULL);
            }

            // The running mode is set before the variable lookup and member reads that follow.
            client.setRunningMode(INewdbClient.RunningMode.Consuming);

            INewdbVariable variable = ((INewdbVariable) client.getVariable(catalogName, cubeName, variableName));

            if (variable == null) {
                // The message arguments are ordered variable, cube, catalog.
                throw new LOVException(Messages.VARIABLE_NOT_FOUND, new String[] {variableName, cubeName, catalogName});
            }

            if (variable.isHierarchical()) {
                // Hierarchical variable
                hierarchyName = variable.getHierarchyUniqueName();

                // Level 0 with an empty caption requests the children at the top of the hierarchy.
                int levelNumber = 0;

                String memberCaption = "";
                Member parentMember = null;
                // The last path entry supplies the level and caption whose children are read, and
                // the entry before it becomes the parent of every returned member. For a path [A,
                // B], B's children are fetched and A is set as their parent; a one-entry path
                // leaves the parent null.
                if (hierarchyPath != null && hierarchyPath.size() >= 1) {
                    int position = hierarchyPath.size() - 1;
                    levelNumber = hierarchyPath.get(position).getLevelIndex();
                    memberCaption = hierarchyPath.get(position).getCaptionField().getValue_2();
                    position--;
                    if (position >= 0) {
                        parentMember = hierarchyPath.get(position);
                    }
                }

                List<IMember> memberList = client.getMembers(catalogName, "", cubeName, "", hierarchyName, "",
                        levelNumber, "", "", memberCaption, MemberType.Unknown, TreeOp.MDTREEOP_CHILDREN);
                Iterator<IMember> it = memberList.iterator();
                while (it.hasNext()) {
                    IMember trIMember = it.next();
                    Member member = MemberFactory.eINSTANCE.createMember();
                    LovHelper.initializeMemberCaption(member, trIMember.getCaption());
                    // The caption doubles as the key, so hierarchical members carry no separate
                    // key value.
                    LovHelper.initializeMemberKey(member, trIMember.getCaption());
                    member.setLevelIdentifier(trIMember.getStringProperty("LEVEL_UNIQUE_NAME"));
                    member.setLevelIndex(trIMember.getIntProperty("LEVEL_NUMBER"));
                    member.setWithChildren(trIMember.hasChildren());
                    member.setChildrenCount(trIMember.getChildrenCount());
                    member.setParent(parentMember);
                    membersList.add(member);
                }
            } else {

                // Non-hierarchical variable
                int maxRows = -1;
                if (sqlQueryLov.isMaxRowsEnabled()) {
                    maxRows = sqlQueryLov.getMaxRows();
                }

                IDataTable dateTable = variable.getValues(maxRows);

                // The mapping index selects the caption column among the visible columns; that
                // column's key column may be null, in which case no key lookup by name is made.
                int mappingIndex = getColumnMappingIndex();
                List<LovColumn> columns = getVisibleColumns();
                LovColumn mappingCaptionColumn = columns.get(mappingIndex);
                LovColumn mappingKeyColumn = (columns.get(mappingIndex)).getKeyColumn();

                // Maps each result column name to its position so LOV columns can be matched by
                // technical name, whatever order the variable returns them in.
                Map<String, Integer> columnIndexes = new HashMap<String, Integer>();
                int columnsNo = dateTable.getColumnsCount();
                for (int i = 0; i < columnsNo; i++) {
                    columnIndexes.put(dateTable.getColumn(i).getName(), i);
                }

                for (IDataRow row : dateTable.getRows()) {
                    Integer captionColumnIndex = columnIndexes.get(mappingCaptionColumn.getTechnicalName());
                    Integer keyColumnIndex = mappingKeyColumn != null ? columnIndexes.get(mappingKeyColumn.getTechnicalName())
                            : null;

                    Object caption = captionColumnIndex != null ? row.get(captionColumnIndex) : null;

                    Object key = keyColumnIndex != null ? row.get(keyColumnIndex) : null;

                    // When the name lookup finds nothing, the value at position mappingIndex is
                    // used instead, provided the table is wide enough. For example, with 2 result
                    // columns and mappingIndex 1, row.get(1) is used; with mappingIndex 2 there is
                    // no fallback.
                    if (caption == null && (columnsNo > mappingIndex)) {
                        caption = row.get(mappingIndex);
                    }
                    if (key == null && (columnsNo > mappingIndex)) {
                        key = row.get(mappingIndex);
                    }

                    // Rows that end with no caption are dropped rather than added as empty
                    // members.
                    if (caption != null) {
                        Member member = MemberFactory.eINSTANCE.createMember();
                        LovHelper.initializeMemberCaption(member, caption);
                        LovHelper.initializeMemberKey(member, key);

                        // Store each visible column value as a member property
                        for (LovColumn column : columns) {
                            Integer columnValueIndex = columnIndexes.get(column.getTechnicalName());
                            // A visible column missing from the result gives an empty-string
                            // property, so each member carries one property per visible column.
                            Object objColValue = columnValueIndex != null ? row.get(columnValueIndex) : "";
                            MemberProperty property = LovHelper.createMemberProperty(column.getTechnicalName(),
                                    objColValue, false);
                            member.getProperties().add(property);
                        }

                        membersList.add(member);
                    }

                }
            }

        } catch (OlapException e) {
            // OlapException from client creation, the identifier check or the variable reads is
            // rethrown as LOVException.
            throw new LOVException(e);
        } finally {
            // The client is disposed before the connection provider is closed; in the MDX branch
            // solverCsProvider stays null and is skipped.
            if (client != null) {
                client.dispose();
            }

            if (solverCsProvider != null) {
                solverCsProvider.close();
            }
        }
        return membersList;
    }

}
