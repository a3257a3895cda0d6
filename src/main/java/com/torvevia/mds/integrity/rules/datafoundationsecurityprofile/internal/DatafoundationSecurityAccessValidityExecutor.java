/*
 * Validates data foundation security access definitions against their data foundation and the
 * database, adding errors and warnings for each problem found. It checks either one definition or
 * every definition listed by a universe security object. doExecute creates one catalog connection
 * shared by all checks. checkDSAValidity then confirms the data foundation has tables, and only
 * after that runs the row restriction, table mapping and connection mapping checks in that order.
 * Row restriction SQL is parsed by an expression service created lazily and reused, table checks
 * query column lists through the shared connection, and secured connection proxies are resolved
 * through the solver's session.
 */
package com.torvevia.mds.integrity.rules.datafoundationsecurityprofile.internal;

import com.torvevia.dsl.framework.session.ManagedSession;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredRelationalConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFederatorDataSource;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.integrity.rules.datafoundationsecurityprofile.DatafoundationSecurityAccessValidityRule;
import com.torvevia.mds.integrity.rules.internal.security.AbstractSecurityDBRuleExecutor;
import com.torvevia.mds.publishing.UniverseSecurity;
import com.torvevia.mds.securedconnection.SecuredConnectionException;
import com.torvevia.mds.securedconnection.binder.SecuredConnectionProxyBinder;
import com.torvevia.mds.services.datafederator.DFConnectionManager;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.relational.CsService;
import com.torvevia.mds.services.relational.RuntimeConnectionInfo;
import com.torvevia.mds.services.relational.catalog.CSConnection;
import com.torvevia.semanticlayer.qt.ParseExpressionService;
import com.torvevia.semanticlayer.qt.QT;
import com.torvevia.semanticlayer.qt.QTException;
import com.torvevia.semanticlayer.qt.QTFactory;
import com.torvevia.mds.integrity.IRuleStatus;
import com.sap.connectivity.foundation.api.CSException;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatusSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;

public class DatafoundationSecurityAccessValidityExecutor extends AbstractSecurityDBRuleExecutor  {
    /**
     * True for null or zero-length strings; text made only of whitespace counts as non-empty.
     */
    private static boolean isEmpty(String string) {
        return string == null || string.length() == 0;
    }

    /**
     * Created on the first call to getExpressionService and kept for every later call of this
     * executor.
     */
    private ParseExpressionService expressionService;
    /**
     * Set in doExecute before the loop; the table mapping checks use it for column lookups, so
     * they rely on doExecute having run first.
     */
    private CSConnection csConnection;

    public DatafoundationSecurityAccessValidityExecutor(DatafoundationSecurityAccessValidityRule rule) {
        super(rule);
    }

    @Override
	protected IRuleStatus doExecute(Object checkedObject, ITaskMonitor monitor) {

        String taskName = getRule().getName();
        // Begun with unknown work (-1), then begun again with the access count once the list is
        // non-empty.
        monitor.beginTask(taskName, -1);

        List<DataFoundationSecurityAccess> dsas;

        if (checkedObject instanceof DataFoundationSecurityAccess) {
            dsas = Collections.singletonList((DataFoundationSecurityAccess) checkedObject);
        } else {
            // Any object that is not a single security access is cast to UniverseSecurity, and all
            // of its access definitions are checked.
            dsas = ((UniverseSecurity) checkedObject).getDataFoundationSecurityAccessList();
        }
        if (!dsas.isEmpty()) {
            monitor.beginTask(taskName, dsas.size());
            // The catalog connection is built from the rule's data foundation data source, not
            // from each access definition's own foundation.
            csConnection = new CSConnection(getDataFoundation().getDataSource(), getSolver());

            for (DataFoundationSecurityAccess dsa : dsas) {
                checkCanceled();
                monitor.subTask(dsa.getBusinessName());

                checkDSAValidity(dsa);

                monitor.worked(1);
            }

        }

        return null;
    }

    private void checkDSAValidity(DataFoundationSecurityAccess dsa) {
        // With no data foundation or no tables, only this one error is added and the other three
        // checks are skipped.
        if (!checkDataFoundationValidity(dsa)) {
            String dsaName = dsa.getBusinessName();
            addError(dsa, null, "RULE_DSA_VALIDITY_DATAFOUNDATION_NOT_VALID_MSG", dsaName);
        } else {
            checkRowRestrictionsValidity(dsa);
            checkTableMappingValidity(dsa);
            checkConnectionMappingValidity(dsa);
        }
    }

    /**
     * Checks that each row restriction names a table of the foundation and has a non-empty SQL
     * where condition that parses.
     */
    private void checkRowRestrictionsValidity(DataFoundationSecurityAccess dsa) {
        DataFoundation df = dsa.getDataFoundation();
        List<RowRestriction> dsaRowRestrictions = dsa.getRowRestrictions();
        String dsaName = dsa.getBusinessName();
        if (dsaRowRestrictions != null && !dsaRowRestrictions.isEmpty()) {
            // Each restriction is checked on its own, so one restriction can add several errors,
            // for example a table outside the foundation plus an empty condition.
            for (RowRestriction dsaRowRestr : dsaRowRestrictions) {
                //Check if restricted table exists
                Table restrictedTable = dsaRowRestr.getRestrictedTable();
                if (restrictedTable != null) {
                    // Membership is tested with contains on the foundation's table list.
                    boolean tableInDF = isTableInDataFoundation(restrictedTable, df);
                    if (!tableInDF) {
                        addError(dsa, null, "RULE_DSA_VALIDITY_INVALID_TABLE_IN_ROW_RESTRICTION_MSG", dsaName);
					}
					//Check if valid SQL clause
					String whereClause = dsaRowRestr.getSqlCondition();
					if (isEmpty(whereClause)) {
                        addError(dsa,
                                null,
                                "RULE_DSA_VALIDITY_EMPTY_SQL_CONDITION_FOR_ROW_RESTRICTION_MSG",
                                dsaName);
					} else {
						try {
                            // getExpressionService returns the cached service when one exists, so
                            // the foundation passed here only matters on the first call.
                            List<ParseExpressionService.ParseExpressionResult> parsedExprResults = getExpressionService(df).getWhereParseSQL(whereClause);
							for (ParseExpressionService.ParseExpressionResult result : parsedExprResults) {
                                QTException qtEx = result.getException();
                                String sqlQuery = result.getScript();
                                // A result counts as invalid only when it has no script and
                                // carries an exception; a result with a non-empty script is
                                // accepted even if an exception is set.
                                if (null == sqlQuery || sqlQuery.length() == 0)
                                    if (null != qtEx) {
                                        addError(dsa,
                                                null,
                                                "RULE_DSA_VALIDITY_INVALID_CLAUSE_CONDITION_FOR_ROW_RESTRICTION_MSG",
                                                dsaName);
									}
							}
                        } catch (Exception e) {
                            // Any exception thrown while parsing is reported as the same
                            // invalid-condition error.
                            addError(dsa,
                                    null,
                                    "RULE_DSA_VALIDITY_INVALID_CLAUSE_CONDITION_FOR_ROW_RESTRICTION_MSG",
                                    dsaName);
						}
					}
                } else {
                    // A restriction with no table gets this error, and its SQL condition is not
                    // checked.
                    addError(dsa, null, "RULE_DSA_VALIDITY_TABLE_UNDEFINED_IN_ROW_RESTRICTION_MSG", dsaName);
				}
			}
		}
    }

    /**
     * Checks each swapped table. The original must be in the foundation and in the database, and
     * the replacement name must resolve to a foundation table whose columns exist in the database.
     */
    @SuppressWarnings("unchecked")
    private void checkTableMappingValidity(DataFoundationSecurityAccess dsa) {
        DataFoundation df = dsa.getDataFoundation();
        String dsaName = dsa.getBusinessName();

        TableMapping dsaTableMapping = dsa.getTableMapping();
        // A missing mapping and an empty map both skip the whole check.
        EMap<Table, String> dsaSwappedTables = dsaTableMapping == null ? null : dsaTableMapping.getSwappedTablesMap();
        if (dsaSwappedTables != null && !dsaSwappedTables.isEmpty()) {
            // For a data federator foundation the catalog is loaded before column lookups. The
            // manager is disposed afterwards, and a load failure lets the checks continue.
            if (df.isDataFederator()) {
                DFConnectionManager dfConnManager = new DFConnectionManager(getSolver());
                try {
                    dfConnManager.loadCatalog(df, true);
                } catch (Exception e) {
                    // the checks continue without the catalog
                } finally {
                    dfConnManager.dispose();
                }
            }
            for (Table originalTable : dsaSwappedTables.keySet()) {
                // Null keys are skipped without any message.
                if (originalTable == null) {
                    continue;
                }
                String originalTableName = originalTable.getBusinessName();
                boolean originalTableInDF = isTableInDataFoundation(originalTable, df);

                if (!originalTableInDF) {
                    // A table outside the foundation is reported, using <removed> when its
                    // business name is null; the database and replacement checks still run for
                    // that table.
                    addError(dsa,
                            null,
                            "RULE_DSA_VALIDITY_INVALID_ORIGINAL_TABLE_IN_TABLE_MAPPING_MSG",
                            dsaName,
                            originalTableName != null ? originalTableName : "<removed>");
                }
                try {
                    // Only SQL tables are looked up in the database. An empty column list from the
                    // shared catalog connection means the table is absent, and a CSException is
                    // reported the same way.
                    if (originalTable instanceof SQLTable) {
                        List<Column> originalTableColumns =
                                getSolver().getDataFoundationService().getColumns(csConnection,
                                        getCsProvider(),
                                        (SQLTable) originalTable);

                        if (originalTableColumns.isEmpty()) {
                            addError(dsa,
                                    null,
                                    "RULE_DSA_VALIDITY_ORIGINAL_TABLE_IN_TABLE_MAPPING_NOT_IN_DATABASE_MSG",
                                    dsaName,
                                    originalTableName);
                        }
                    }
                } catch (CSException e) {
                    addError(dsa,
                            null,
                            "RULE_DSA_VALIDITY_ORIGINAL_TABLE_IN_TABLE_MAPPING_NOT_IN_DATABASE_MSG",
                            dsaName,
                            originalTableName);
                }
                // The map value is the replacement table's full name as text, not a Table object.
                String replTableName = dsaSwappedTables.get(originalTable);
                // checked replacement table
                if (isEmpty(replTableName)) {
                    String tableName = originalTable.getBusinessName();
                    addError(dsa,
                            null,
                            "RULE_DSA_VALIDITY_NO_REPLACEMENT_TABLE_NAME_IN_TABLE_MAPPING_MSG",
                            dsaName,
                            tableName);
                    // With no replacement name, the remaining replacement lookups are skipped for
                    // this entry.
                    continue;
                }

                Table replTable = null;
                // The name is split into qualifier, owner and table name at indexes 0, 1 and 2;
                // for a data federator foundation the qualifier is further reduced by
                // extractQualifierFromMsuFormat.
                String[] split = DataFoundationHelper.splitTableName(replTableName);
                String qualifier = split[0];
                String owner = split[1];
                String tableName = split[2];
                if (df.isDataFederator()) {
                    qualifier = DataFoundationHelper.extractQualifierFromMsuFormat(qualifier);
                }

                try {
                    CsService csService = getSolver().getCSService();
                    RuntimeConnectionInfo connectionInfo = csService.getConnectionInfo(getCsProvider());
                    boolean isQualifiersAvailable = connectionInfo.isQualifiersAvailable();
                    boolean isOwnersAvailable = connectionInfo.isOwnerAvailable();

                    // When the database has qualifiers but no owners, the second name part becomes
                    // the qualifier and the owner is dropped, so parts "Q", "O", "T" give
                    // qualifier "O" and owner null.
                    if (!isOwnersAvailable && isQualifiersAvailable) {
                        qualifier = owner;
                        owner = null;
                    }
                    String currentQualifier = connectionInfo.getCurrentQualifier();
                    String currentOwner = connectionInfo.getCurrentOwner();
                    // If the qualifier or the owner equals the connection's current one, ignoring
                    // case, the table is searched by name alone; otherwise qualifier and owner are
                    // part of the lookup. A null owner never matches the current owner.
                    if ((currentQualifier != null && currentQualifier.equalsIgnoreCase(qualifier))
                            || (currentOwner != null && currentOwner.equalsIgnoreCase(owner))) {
                        replTable = DataFoundationHelper.getTableByName(df,
                                tableName,
                                false);
                    } else {
                        replTable = DataFoundationHelper.getTableByName(df,
                                tableName,
                                qualifier,
                                owner,
                                false);
                    }
                } catch (CSException e) {
                    // A CSException here is not recorded as a rule message; it propagates out of
                    // the check wrapped in NestedException.
                    throw new NestedException(e);
                }
                if (replTable != null) {
                    try {
                        if (replTable instanceof SQLTable) {
                            // For a data federator foundation the catalog is loaded again before
                            // each replacement column lookup. Unlike the earlier load, a failure
                            // here is not caught, while dispose still runs in finally.
                            if (df.isDataFederator()) {
                                DFConnectionManager dfConnManager = new DFConnectionManager(getSolver());
                                try {
                                    dfConnManager.loadCatalog(df, true);
                                } finally {
                                    dfConnManager.dispose();
                                }
                            }
                            List<Column> replacementTableColumns =
                                    getSolver().getDataFoundationService().getColumns(csConnection,
                                            getCsProvider(),
                                            (SQLTable) replTable);

                            // An empty column list means the replacement table is missing from the
                            // database; unlike the original-table case, the CSException is passed
                            // to addError as the cause.
                            if (replacementTableColumns.isEmpty()) {
                                addError(dsa,
                                        null,
                                        "RULE_DSA_VALIDITY_REPLACEMENT_TABLE_IN_TABLE_MAPPING_NOT_IN_DATABASE_MSG",
                                        dsaName,
                                        replTableName);
                            }
                        }
                    } catch (CSException e) {
                        addError(dsa,
                                e,
                                "RULE_DSA_VALIDITY_REPLACEMENT_TABLE_IN_TABLE_MAPPING_NOT_IN_DATABASE_MSG",
                                dsaName,
                                replTableName);
                    }
                } else {
                    // A replacement name that matches no table of the foundation is only a
                    // warning.
                    addWarning(dsa,
                            null,
                            "RULE_DSA_VALIDITY_REPLACEMENT_TABLE_IN_TABLE_MAPPING_NOT_IN_DF_MSG",
                            dsaName,
                            replTableName);
                }
            }
        }
    }

    /**
     * Checks each connection swap. The original connection must belong to the foundation and, for
     * secured proxies, exist in the repository; the replacement must be set and, for proxies, be
     * resolvable.
     */
    @SuppressWarnings("unchecked")
    private void checkConnectionMappingValidity(DataFoundationSecurityAccess dsa) {
        DataFoundation df = dsa.getDataFoundation();
        ManagedSession session = getSolver().getSession();
        String dsaName = dsa.getBusinessName();
        ConnectionMapping dsaConnectionMapping = dsa.getConnectionMapping();
        if (dsaConnectionMapping != null) {
            EList<ConnectionSwap> dsaSwappedConnections = dsaConnectionMapping.getSwappedConnections();
            // Reassigned for each swap with an original connection and only read right after that
            // assignment.
            boolean connectionInDF = true;
            if (dsaSwappedConnections != null && dsaSwappedConnections.size() > 0) {
                for (ConnectionSwap conSwap : dsaSwappedConnections) {
                    if (conSwap != null) {
                        Connection originalConnection = conSwap.getOriginalConnection();
                        String originalConnectionName = "";
                        Connection replacementConnection = conSwap.getReplacementConnection();
                        if (originalConnection != null) {

                            originalConnectionName = originalConnection.getBusinessName();
                            connectionInDF = isConnectionInDataFoundation(originalConnection, df);
                            if (!connectionInDF) {
                                addError(dsa,
                                        null,
                                        "RULE_DSA_VALIDITY_ORIGINAL_CONNECTION_IN_CONNECTION_MAPPING_NOT_IN_DF_MSG",
                                        dsaName);
                            }
                            // Secured proxies are resolved through the solver's session; both a
                            // null result and a SecuredConnectionException mean the original
                            // connection is not in the repository.
                            if (originalConnection instanceof SecuredRelationalConnectionProxy) {
                                // From proxy to original connection
                                Connection originalRetrievedConnection = null;
                                try {
                                    originalRetrievedConnection =
                                            SecuredConnectionProxyBinder.getConnection((SecuredRelationalConnectionProxy) originalConnection,
                                                    session);

                                    if (originalRetrievedConnection == null) {
                                        addError(dsa,
                                                null,
                                                "RULE_DSA_VALIDITY_ORIGINAL_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG",
                                                dsaName,
                                                originalConnectionName);
                                    }
                                } catch (SecuredConnectionException e) {
                                    addError(dsa,
                                            null,
                                            "RULE_DSA_VALIDITY_ORIGINAL_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG",
                                            dsaName,
                                            originalConnectionName);
                                }
                            }
                        } else {
                            addError(dsa,
                                    null,
                                    "RULE_DSA_VALIDITY_ORIGINAL_CONNECTION_UNDEFINED_IN_CONNECTION_MAPPING_MSG",
                                    dsaName);
                        }

                        // Replacement checks run whether or not the original connection was
                        // defined, so one swap can produce errors for both sides.
                        if (replacementConnection != null) {
                            String replacementConnectionName = replacementConnection.getBusinessName();
                            if (replacementConnection instanceof SecuredRelationalConnectionProxy) {
                                // From proxy to original connection
                                Connection replacementRetrievedConnection = null;
                                try {
                                    replacementRetrievedConnection =
                                            SecuredConnectionProxyBinder.getConnection((SecuredRelationalConnectionProxy) replacementConnection,
                                                    session);

                                    if (replacementRetrievedConnection == null) {
                                        addError(dsa,
                                                null,
                                                "RULE_DSA_VALIDITY_REPLACEMENT_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG",
                                                dsaName,
                                                replacementConnectionName);
                                    }
                                } catch (SecuredConnectionException e) {
                                    // For the replacement, only a SecuredConnectionException whose
                                    // status code equals the code compared below adds the error;
                                    // exceptions without IStatusSupport or with another code add
                                    // nothing.
                                    String code = e instanceof IStatusSupport ? ((IStatusSupport) e).getStatus().getCode() : null;

                                    if ("IDT 15025".equals(code)) {
                                        addError(dsa,
                                                null,
                                                "RULE_DSA_VALIDITY_REPLACEMENT_CONNECTION_DOES_NOT_EXIST_IN_REPOSITORY_MSG",
                                                dsaName,
                                                replacementConnectionName);
                                    }
                                }
                            }
                        } else {
                            addError(dsa,
                                    null,
                                    "RULE_DSA_VALIDITY_REPLACEMENT_CONNECTION_UNDEFINED_IN_CONNECTION_MAPPING_MSG",
                                    dsaName);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns whether the table is in the foundation's table list, using List.contains.
     */
    private boolean isTableInDataFoundation(Table table, DataFoundation df) {
        boolean bPresent = false;
        List<Table> dfTables = df.getTables();
        if (dfTables.contains(table)) {
            bPresent = true;
        }
        return bPresent;
    }

    private boolean isConnectionInDataFoundation(Connection connection, DataFoundation df) {
        boolean bPresent = false;
        // Connections are taken from the data sources list when it is non-empty; otherwise only
        // the single data source's connection is compared.
        List<DataFederatorDataSource> dfDataSources = df.getDataSources();

        List<Connection> dfConnections = new ArrayList<Connection>();
        if (dfDataSources.size() > 0) {
            for (DataSource ds : dfDataSources) {
                dfConnections.add(ds.getConnection());
            }
            for (Connection cnx : dfConnections) {
                // Matching is by identifier equality, so a different object with the same
                // identifier counts as present; the loop keeps going after a match.
                if (cnx.getIdentifier().equals(connection.getIdentifier())) {
                    bPresent = true;
                }
            }
        } else {
            if (df.getDataSource().getConnection().getIdentifier().equals(connection.getIdentifier())) {
                bPresent = true;
            }
        }

        return bPresent;
    }

    private boolean checkDataFoundationValidity(DataFoundationSecurityAccess dsa) {
        DataFoundation df = dsa.getDataFoundation();
        // Valid means a data foundation is set and has at least one table.
        List<Table> tables = df == null ? null : df.getTables();

        return tables != null && tables.size() > 0;
    }

    /**
     * Creates the parse service on the first call from a new QT instance and the given foundation,
     * then returns that same instance on every later call.
     */
    protected ParseExpressionService getExpressionService(DataFoundation df) {
        if (expressionService == null) {
            QT qt = QTFactory.newQTInstance();
            expressionService = qt.newParseExpressionService(df, getSolver());
        }
        return expressionService;
    }
}
