/*
 * Bridges the data foundation model and the Connection Server catalog. It reads a table's columns
 * and declared keys through a dictionary, or a query's result columns through a job, and turns
 * them into model Column and Key objects. The technical column pattern from the connection's PRM
 * parameters is read once per call and given to every column created. Key detection only finds
 * keys on columns the SQLTable already holds, matched by name. Derived table SQL forms are
 * produced by DerivedTableSQLHelper, given the connection solver of the CsService.
 */
package com.torvevia.mds.services.relational;

import com.torvevia.connectionserver.ColumnInfo;
import com.torvevia.connectionserver.ColumnSet;
import com.torvevia.connectionserver.DescriptionSet;
import com.torvevia.connectionserver.Dictionary;
import com.torvevia.connectionserver.FieldInfo;
import com.torvevia.connectionserver.KeyInfo;
import com.torvevia.connectionserver.KeySet;
import com.torvevia.dsl.commons.exception.NestedException;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.DataSource;
import com.torvevia.mds.datafoundation.DatafoundationFactory;
import com.torvevia.mds.datafoundation.DerivedTable;
import com.torvevia.mds.datafoundation.Key;
import com.torvevia.mds.datafoundation.KeyType;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.helpers.DataFoundationHelper;
import com.torvevia.mds.services.helpers.DelimitationHelper;
import com.torvevia.mds.services.join.internal.SQLJoinGenerator;
import com.torvevia.mds.services.relational.catalog.CSConnection;
import com.torvevia.mds.services.relational.internal.DerivedTableSQLHelper;
import com.sap.connectivity.foundation.api.CSException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Data foundation services of a connection solver: columns of tables and SQL read from the
 * database, fully qualified column names, technical column pattern, keys, and the derived table
 * SQL forms (display, tokenized, expanded).
 */
public class DataFoundationService {

    /**
     * PRM parameter holding the regular expression of technical columns, hidden when created.
     */
    private static final String TECHNICAL_COLUMN_PATTERN = "TECHNICAL_COLUMN_PATTERN"; //$NON-NLS-1$

    /**
     * Source of the PRM properties and of the connection solver used by the derived table methods.
     */
    private final CsService csService;

    public DataFoundationService(CsService csService) {
        this.csService = csService;
    }

    public CsService getCSService() {
        return this.csService;
    }

    /**
     * TABLE.COLUMN in the data foundation notation, with delimited parts between double quotes.
     */
    public String computeFullyQualifiedName(Column column) {
        return SQLJoinGenerator.getColumnReference(column);
    }

    /**
     * Finds among the tables the column named TABLE.COLUMN (delimiters and case ignored).
     */
    public Column getColumnFromFullyQualifiedName(String fullyQualifiedName, List<? extends Table> tables, IDictionaryProvider dictionaryProvider) {
        // A null name matches nothing, so the tables are not scanned.
        if (fullyQualifiedName == null) {
            return null;
        }
        // Quotes are stripped and case folded with a fixed locale, so "dbo"."Orders"."Id" becomes
        // DBO.ORDERS.ID.
        String name = fullyQualifiedName.replace("\"", "").toUpperCase(Locale.ENGLISH); //$NON-NLS-1$ //$NON-NLS-2$
        // Tables and columns are scanned in list order and the first match is returned.
        for (Table table : tables) {
            for (Column column : table.getColumns()) {
                String reference = (table.getBusinessName() + '.' + column.getBusinessName()).toUpperCase(Locale.ENGLISH);
                // The suffix test lets a name with an extra owner or qualifier prefix match:
                // DBO.ORDERS.ID ends with .ORDERS.ID and so matches column Id of table Orders.
                if (name.equals(reference) || name.endsWith('.' + reference)) {
                    return column;
                }
            }
        }
        return null;
    }

    /**
     * The pattern of technical columns of the connection, or null when it has none.
     */
    public String getTechnicalPattern(Connection connection) {
        // Only relational connections carry PRM parameters; any other kind has no pattern.
        if (!(connection instanceof com.torvevia.mds.connection.RelationalConnection)) {
            return null;
        }
        try {
            String pattern = this.csService.getPRMProperties((com.torvevia.mds.connection.RelationalConnection) connection).getSQLParameter(TECHNICAL_COLUMN_PATTERN);
            // An absent parameter comes back as an empty string from getSQLParameter, and both
            // that and null are turned into null.
            return pattern == null || pattern.length() == 0 ? null : pattern;
        } catch (CSException e) {
            // The CSException is rethrown wrapped in the unchecked NestedException, so callers
            // need not declare it.
            throw NestedException.create(e);
        }
    }

    /**
     * The columns that the database gives today for the table; empty when the table is not found.
     */
    public List<Column> getColumns(CSConnection csConnection, IDictionaryProvider dictionaryProvider, SQLTable table) throws CSException {
        List<Column> columns = new ArrayList<Column>();
        Dictionary dictionary = dictionaryProvider.getDictionary();
        // Null qualifier or owner is replaced by an empty string before the catalog table is
        // built.
        com.torvevia.connectionserver.Table csTable = com.torvevia.connectionserver.Table.getInstance(
            com.torvevia.connectionserver.QualifierType.getInstance(getNotNull(table.getQualifier())),
            com.torvevia.connectionserver.OwnerType.getInstance(getNotNull(table.getOwner())),
            table.getBusinessName());
        // Null when the connection is not relational or has no pattern.
        String pattern = getTechnicalPattern(csConnection.getConnection());
        ColumnSet columnSet = dictionary.Columns(csTable);
        // The column set is closed in finally, so it is released even when creating or delimiting
        // a column fails.
        try {
            for (ColumnInfo columnInfo : columnSet) {
                Column column = DataFoundationHelper.createColumnFromFieldInfo(columnInfo, pattern);
                // Each column is delimited as it is created, using the dictionary's connection.
                DelimitationHelper.delimitColumn(column, dictionaryProvider, this.csService);
                columns.add(column);
            }
        } finally {
            columnSet.close();
        }
        return columns;
    }

    /**
     * The columns of the result of a SQL query, as the job describes them.
     */
    public List<Column> getColumns(Job job, DataSource prmDataSource, String sql) throws CSException {
        List<Column> columns = new ArrayList<Column>();
        // Without a PRM data source no technical pattern is applied.
        String pattern = prmDataSource == null ? null : getTechnicalPattern(prmDataSource.getConnection());
        // The job describes the query's result without the caller reading any rows; one FieldInfo
        // per result column.
        DescriptionSet descriptions = job.describe(sql);
        for (int i = 0; i < descriptions.size(); i++) {
            FieldInfo description = (FieldInfo) descriptions.get(i);
            columns.add(DataFoundationHelper.createColumnFromFieldInfo(description, true, pattern));
        }
        return columns;
    }

    /**
     * The primary key that the database declares for the table, on the columns of sqlTable; null
     * when it has none.
     */
    public Key detectPrimaryKey(SQLTable sqlTable, com.torvevia.connectionserver.Table csTable, IDictionaryProvider dictionaryProvider) throws CSException {
        // readKeys has already closed the key set, so its results are used here without holding
        // the catalog open.
        for (KeyInfo keyInfo : readKeys(csTable, dictionaryProvider)) {
            if (keyInfo.IsPrimary()) {
                Key key = createKey(sqlTable, keyInfo, KeyType.PRIMARY);
                // A primary key naming a column that the SQLTable lacks gives null, and the loop
                // then tries the next primary key.
                if (key != null) {
                    return key;
                }
            }
        }
        return null;
    }

    /**
     * The foreign keys that the database declares for the table, one per referencing column; the
     * other column name is the referenced TABLE.COLUMN.
     */
    public List<Key> detectForeignKeys(SQLTable sqlTable, com.torvevia.connectionserver.Table csTable, IDictionaryProvider dictionaryProvider) throws CSException {
        List<Key> keys = new ArrayList<Key>();
        for (KeyInfo keyInfo : readKeys(csTable, dictionaryProvider)) {
            // Primary keys and keys with no referenced table are skipped; only real references
            // become foreign keys.
            if (keyInfo.IsPrimary() || keyInfo.ReferencedTable() == null) {
                continue;
            }
            List<String> columnNames = keyInfo.ColumnNames();
            List<String> referencedNames = keyInfo.ReferencedColumnNames();
            // Columns are paired by position up to the shorter list. A key on (A, B) that
            // references T(X, Y) yields two keys, A to T.X and B to T.Y.
            for (int i = 0; i < columnNames.size() && i < referencedNames.size(); i++) {
                // A referencing column missing from the SQLTable is skipped while the other pairs
                // are kept.
                Column column = findColumn(sqlTable, columnNames.get(i));
                if (column == null) {
                    continue;
                }
                Key key = DatafoundationFactory.eINSTANCE.createKey();
                key.setKeyType(KeyType.FOREIGN);
                key.setName(keyInfo.Name());
                key.getColumns().add(column);
                // The other end is stored as text, the referenced table name and column joined by
                // a dot, not as a model column.
                key.setOtherColumnName(keyInfo.ReferencedTable().Name() + '.' + referencedNames.get(i));
                keys.add(key);
            }
        }
        return keys;
    }

    /**
     * Copies every KeyInfo into a list so the key set can be closed before callers work through
     * the keys.
     */
    private List<KeyInfo> readKeys(com.torvevia.connectionserver.Table csTable, IDictionaryProvider dictionaryProvider) throws CSException {
        List<KeyInfo> keys = new ArrayList<KeyInfo>();
        KeySet keySet = dictionaryProvider.getDictionary().Keys(csTable);
        try {
            for (KeyInfo keyInfo : keySet) {
                keys.add(keyInfo);
            }
        } finally {
            // Closed in finally, so the key set is released even when reading it fails.
            keySet.close();
        }
        return keys;
    }

    /**
     * All or nothing: one missing column makes the whole key null, and a key with no columns is
     * null too.
     */
    private static Key createKey(SQLTable sqlTable, KeyInfo keyInfo, KeyType keyType) {
        Key key = DatafoundationFactory.eINSTANCE.createKey();
        key.setKeyType(keyType);
        key.setName(keyInfo.Name());
        for (String columnName : keyInfo.ColumnNames()) {
            Column column = findColumn(sqlTable, columnName);
            if (column == null) {
                return null;
            }
            key.getColumns().add(column);
        }
        return key.getColumns().isEmpty() ? null : key;
    }

    /**
     * Case-insensitive match on business name; columns with a null name are skipped and the first
     * match wins.
     */
    private static Column findColumn(Table table, String name) {
        for (Column column : table.getColumns()) {
            if (column.getBusinessName() != null && column.getBusinessName().equalsIgnoreCase(name)) {
                return column;
            }
        }
        return null;
    }

    /**
     * Sets the keys of the table: the primary key and the foreign keys of the list. With replace,
     * the keys the table had are dropped first; without it, a kind already set is kept.
     */
    public static void updateTableKeys(SQLTable table, List<Key> keys, boolean replace) {
        // Replace clears the primary key and the foreign keys; the secondary key is only changed
        // if the list holds a SECONDARY key.
        if (replace) {
            table.setPrimaryKey(null);
            table.getForeignKeys().clear();
        }
        // Without replace, the first PRIMARY key in the list is set when the table had none, and
        // later ones are ignored because the slot is then filled. With replace, the last one wins.
        for (Iterator<Key> iterator = keys.iterator(); iterator.hasNext();) {
            Key key = iterator.next();
            if (key.getKeyType() == KeyType.PRIMARY) {
                if (replace || table.getPrimaryKey() == null) {
                    table.setPrimaryKey(key);
                }
            } else if (key.getKeyType() == KeyType.SECONDARY) {
                if (replace || table.getSecondaryKey() == null) {
                    table.setSecondaryKey(key);
                }
            } else {
                // Every key that is neither PRIMARY nor SECONDARY is added as a foreign key, with
                // no check for duplicates.
                table.getForeignKeys().add(key);
            }
        }
    }

    public String getDerivedTableTokenizedSQL(String displaySQL, DataFoundation dataFoundation) {
        return DerivedTableSQLHelper.getDerivedTableTokenizedSQL(displaySQL, dataFoundation);
    }

    /**
     * Converts tokenized SQL back to the form shown to users, with the connection solver for this
     * service.
     */
    public String getDerivedTableDisplaySQL(String tokenizedSQL, String originSQL, DataFoundation dataFoundation) {
        return DerivedTableSQLHelper.getDerivedTableDisplaySQL(tokenizedSQL, originSQL, dataFoundation, this.csService.getConnectionSolver());
    }

    /**
     * A fresh DerivedTableError is created and dropped, so the caller cannot see which reference
     * failed; use the three-argument form to read it.
     */
    public String getDerivedTableExpandedSQL(String tokenizedSQL, DataFoundation dataFoundation) {
        return getDerivedTableExpandedSQL(tokenizedSQL, dataFoundation, new DerivedTableError());
    }

    /**
     * Any error found is written into the given error object rather than thrown.
     */
    public String getDerivedTableExpandedSQL(String tokenizedSQL, DataFoundation dataFoundation, DerivedTableError error) {
        return DerivedTableSQLHelper.getDerivedTableExpandedSQL(tokenizedSQL, dataFoundation, this.csService.getConnectionSolver(), error);
    }

    /**
     * Nested native derived tables met while decoding are added to the given collection, and
     * errors are written to error.
     */
    public String decodeDerivedTable(DerivedTable derivedTable, DataFoundation dataFoundation, Collection<DerivedTable> nestedNativeDerivedTables, DerivedTableError error) {
        return DerivedTableSQLHelper.decodeDerivedTable(derivedTable, dataFoundation, nestedNativeDerivedTables, this.csService.getConnectionSolver(), error);
    }

    public IStatus checkDerivedTableSQLForCircularReferences(String tokenizedSQL, DataFoundation dataFoundation) {
        return DerivedTableSQLHelper.checkDerivedTableSQLForCircularReferences(tokenizedSQL, dataFoundation);
    }

    /**
     * Turns null into an empty string for the catalog qualifier and owner types.
     */
    private static String getNotNull(String value) {
        return value == null ? "" : value; //$NON-NLS-1$
    }
}
