// Stand-in for the connection server client (outside library): Dictionary, which reads the metadata of the database through JDBC:
// its catalogs, tables, columns and keys.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Dictionary {
    private final JdbcTarget target;
    private final DictionaryPropertySet properties;
    private Connection connection;

    Dictionary(JdbcTarget target, DictionaryPropertySet properties) {
        this.target = target;
        this.properties = properties;
    }

    /** The properties of the dictionary, with the identifier cases of the database. */
    public PropertySet Properties() throws CSException {
        try {
            DatabaseMetaData metaData = metaData();
            properties.setProperty("IDENTIFIER_CASE", identifierCase(metaData.storesUpperCaseIdentifiers(),
                    metaData.storesLowerCaseIdentifiers(), metaData.supportsMixedCaseIdentifiers()));
            properties.setProperty("QUOTED_IDENTIFIER_CASE", identifierCase(metaData.storesUpperCaseQuotedIdentifiers(),
                    metaData.storesLowerCaseQuotedIdentifiers(), metaData.supportsMixedCaseQuotedIdentifiers()));
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
        return properties;
    }

    public String CurrentQualifier() throws CSException {
        try {
            return connection().getCatalog();
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
    }

    public String CurrentOwner() throws CSException {
        try {
            return connection().getSchema();
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
    }

    public QualifierSet Qualifiers() throws CSException {
        List<QualifierType> qualifiers = new ArrayList<>();
        try (java.sql.ResultSet rows = metaData().getCatalogs()) {
            while (rows.next()) {
                qualifiers.add(new QualifierType(rows.getString("TABLE_CAT")));
            }
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
        return new QualifierSet(qualifiers);
    }

    /** Every table and view of the database. */
    public List<Table> Tables() throws CSException {
        return tables(null, null, null, null);
    }

    /** The tables of a qualifier and owner (null for any) whose name matches the pattern (null for any), of the given types (null for any). */
    public TableSet Tables(QualifierType qualifier, OwnerType owner, String namePattern, java.util.Collection<String> types) throws CSException {
        return new TableSet(tables(qualifier, owner, namePattern, types));
    }

    public ColumnSet Columns(Table table) throws CSException {
        List<ColumnInfo> columns = new ArrayList<>();
        try (java.sql.ResultSet rows = metaData().getColumns(name(table.Qualifier()), name(table.Owner()), table.Name(), null)) {
            while (rows.next()) {
                columns.add(new ColumnInfo(rows.getString("COLUMN_NAME"), Sql.sqlType(rows.getInt("DATA_TYPE")),
                        rows.getInt("COLUMN_SIZE"), rows.getInt("DECIMAL_DIGITS"),
                        rows.getInt("NULLABLE") != DatabaseMetaData.columnNoNulls, rows.getString("REMARKS")));
            }
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
        return new ColumnSet(columns);
    }

    /** The primary key of a table and the foreign keys it holds. */
    public KeySet Keys(Table table) throws CSException {
        List<KeyInfo> keys = new ArrayList<>();
        String catalog = name(table.Qualifier());
        String schema = name(table.Owner());
        try {
            List<String> primaryColumns = new ArrayList<>();
            String primaryName = null;
            try (java.sql.ResultSet rows = metaData().getPrimaryKeys(catalog, schema, table.Name())) {
                Map<Integer, String> bySequence = new java.util.TreeMap<>();
                while (rows.next()) {
                    bySequence.put(rows.getInt("KEY_SEQ"), rows.getString("COLUMN_NAME"));
                    primaryName = rows.getString("PK_NAME");
                }
                primaryColumns.addAll(bySequence.values());
            }
            if (!primaryColumns.isEmpty()) {
                keys.add(new KeyInfo(primaryName, true, primaryColumns, null, new ArrayList<String>()));
            }
            Map<String, Object[]> foreign = new LinkedHashMap<>();
            try (java.sql.ResultSet rows = metaData().getImportedKeys(catalog, schema, table.Name())) {
                while (rows.next()) {
                    String name = rows.getString("FK_NAME");
                    Object[] key = foreign.get(name);
                    if (key == null) {
                        Table referenced = new Table(new QualifierType(rows.getString("PKTABLE_CAT")),
                                new OwnerType(rows.getString("PKTABLE_SCHEM")), rows.getString("PKTABLE_NAME"), "TABLE", null);
                        key = new Object[] {referenced, new ArrayList<String>(), new ArrayList<String>()};
                        foreign.put(name, key);
                    }
                    cast(key[1]).add(rows.getString("FKCOLUMN_NAME"));
                    cast(key[2]).add(rows.getString("PKCOLUMN_NAME"));
                }
            }
            for (Map.Entry<String, Object[]> entry : foreign.entrySet()) {
                Object[] key = entry.getValue();
                keys.add(new KeyInfo(entry.getKey(), false, cast(key[1]), (Table) key[0], cast(key[2])));
            }
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
        return new KeySet(keys);
    }

    public void Abort() { }

    public void close() {
        if (connection != null) {
            try {
                connection.close();
            } catch (SQLException e) {
                java.util.logging.Logger.getLogger(getClass().getName()).log(java.util.logging.Level.WARNING, "close failed", e);
            } finally {
                connection = null;
            }
        }
    }

    private List<Table> tables(QualifierType qualifier, OwnerType owner, String namePattern, java.util.Collection<String> types) throws CSException {
        List<Table> tables = new ArrayList<>();
        String[] typeArray = types == null || types.isEmpty() ? null : types.toArray(new String[0]);
        try (java.sql.ResultSet rows = metaData().getTables(name(qualifier), name(owner), namePattern, typeArray)) {
            while (rows.next()) {
                tables.add(new Table(new QualifierType(rows.getString("TABLE_CAT")), new OwnerType(rows.getString("TABLE_SCHEM")),
                        rows.getString("TABLE_NAME"), rows.getString("TABLE_TYPE"), rows.getString("REMARKS")));
            }
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
        return tables;
    }

    @SuppressWarnings("unchecked")
    private static List<String> cast(Object list) {
        return (List<String>) list;
    }

    private static String name(Object qualifierOrOwner) {
        if (qualifierOrOwner == null) {
            return null;
        }
        String name = qualifierOrOwner.toString();
        return name == null || name.isEmpty() ? null : name;
    }

    private static PropertySet.IdentifierCase identifierCase(boolean upper, boolean lower, boolean mixed) {
        if (mixed) {
            return PropertySet.IdentifierCase.SensitiveCase;
        }
        return upper ? PropertySet.IdentifierCase.UpperCase : lower ? PropertySet.IdentifierCase.LowerCase : PropertySet.IdentifierCase.MixedCase;
    }

    private DatabaseMetaData metaData() throws CSException, SQLException {
        return connection().getMetaData();
    }

    private Connection connection() throws CSException {
        if (connection == null) {
            connection = target.open();
        }
        return connection;
    }
}
