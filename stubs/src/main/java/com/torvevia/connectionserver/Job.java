// Stand-in for the connection server client (outside library): Job, which hands SQL on to JDBC: it describes and executes
// statements on the database that its connection names and fetches the rows.
package com.torvevia.connectionserver;

import com.sap.connectivity.foundation.api.CSException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class Job {
    private final JdbcTarget target;
    private final JobPropertySet properties;
    private Connection connection;
    private PreparedStatement running;
    private boolean closed;

    Job(JdbcTarget target, JobPropertySet properties) {
        this.target = target;
        this.properties = properties;
    }

    public JobPropertySet Properties() { return properties; }

    public DescriptionSet Describe(String sql) throws CSException {
        try (PreparedStatement statement = connection().prepareStatement(sql)) {
            ResultSetMetaData metaData = statement.getMetaData();
            DescriptionSet descriptions = metaData == null ? new DescriptionSet() : describe(metaData);
            descriptions.sql(sql);
            return descriptions;
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
    }

    public ResultSet Execute(String sql) throws CSException {
        return run(sql, null, null);
    }

    public ResultSet Execute(DescriptionSet descriptions) throws CSException {
        return run(descriptions.sql(), null, descriptions);
    }

    public ResultSet Execute(String sql, DescriptionSet descriptions) throws CSException {
        return run(sql, null, descriptions);
    }

    public ResultSet Execute(String sql, ParameterSet parameters) throws CSException {
        return run(sql, parameters, null);
    }

    public ResultSet Execute(String sql, ParameterSet parameters, DescriptionSet descriptions) throws CSException {
        return run(sql, parameters, descriptions);
    }

    public void Commit() throws CSException {
        try {
            if (connection != null && !connection.getAutoCommit()) {
                connection.commit();
            }
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
    }

    public void Rollback() throws CSException {
        try {
            if (connection != null && !connection.getAutoCommit()) {
                connection.rollback();
            }
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
    }

    public void Abort() throws CSException {
        PreparedStatement statement = running;
        if (statement != null) {
            try {
                statement.cancel();
            } catch (SQLException e) {
                throw Sql.wrap(e);
            }
        }
    }

    public String PingInfo() throws CSException {
        try {
            return connection().getMetaData().getDatabaseProductName() + " " + connection().getMetaData().getDatabaseProductVersion();
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
    }

    public boolean isClosed() { return closed; }

    public void close() {
        closed = true;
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

    Connection connection() throws CSException {
        if (closed) {
            throw new CSException("The job is closed");
        }
        if (connection == null) {
            connection = target.open();
        }
        try {
            Object transaction = properties.getProperty("TRANSACTION_TYPE");
            connection.setAutoCommit(transaction != PropertySet.TransactionType.Transactional);
        } catch (SQLException e) {
            throw Sql.wrap(e);
        }
        return connection;
    }

    private ResultSet run(String sql, ParameterSet parameters, DescriptionSet wanted) throws CSException {
        if (sql == null) {
            throw new CSException("No SQL to execute");
        }
        try (PreparedStatement statement = prepare(sql)) {
            if (parameters != null) {
                for (int i = 0; i < parameters.size(); i++) {
                    statement.setObject(i + 1, parameters.get(i).getValue());
                }
            }
            if (properties.isPropertyDefined("MAX_ROWS") && properties.getIntProperty("MAX_ROWS") > 0) {
                statement.setMaxRows(properties.getIntProperty("MAX_ROWS"));
            }
            running = statement;
            if (!statement.execute()) {
                return new ResultSet(new DescriptionSet(), new RecordSet(new ArrayList<Record>()), statement.getUpdateCount());
            }
            try (java.sql.ResultSet rows = statement.getResultSet()) {
                DescriptionSet descriptions = describe(rows.getMetaData());
                descriptions.sql(sql);
                merge(descriptions, wanted);
                return new ResultSet(descriptions, new RecordSet(fetch(rows, descriptions)), -1);
            }
        } catch (SQLException e) {
            throw Sql.wrap(e);
        } finally {
            running = null;
        }
    }

    PreparedStatement prepare(String sql) throws SQLException, CSException {
        return connection().prepareStatement(sql);
    }

    /** Keeps the Java types (and sizes) that the caller asked for in its own descriptions. */
    private static void merge(DescriptionSet described, DescriptionSet wanted) {
        if (wanted == null) {
            return;
        }
        for (int i = 0; i < Math.min(described.size(), wanted.size()); i++) {
            ColumnDescription want = wanted.get(i);
            if (want.JAVADataType() != null) {
                described.get(i).JAVADataType(want.JAVADataType());
            }
            if (want.Size() > 0) {
                described.get(i).Size(want.Size());
            }
        }
    }

    private DescriptionSet describe(ResultSetMetaData metaData) throws SQLException {
        DescriptionSet descriptions = new DescriptionSet();
        for (int i = 1; i <= metaData.getColumnCount(); i++) {
            SQLType type = Sql.sqlType(metaData.getColumnType(i));
            descriptions.add(new ColumnDescription(metaData.getColumnLabel(i), type, properties.binding(type),
                    metaData.getColumnDisplaySize(i), Math.max(metaData.getScale(i), 0),
                    metaData.isNullable(i) != ResultSetMetaData.columnNoNulls));
        }
        return descriptions;
    }

    private static List<Record> fetch(java.sql.ResultSet rows, DescriptionSet descriptions) throws SQLException {
        List<Record> records = new ArrayList<>();
        while (rows.next()) {
            List<Field> fields = new ArrayList<>(descriptions.size());
            for (int i = 0; i < descriptions.size(); i++) {
                fields.add(new Field(value(rows, i + 1, descriptions.get(i))));
            }
            records.add(new Record(fields));
        }
        return records;
    }

    private static Object value(java.sql.ResultSet rows, int column, ColumnDescription description) throws SQLException {
        JAVAType type = description.JAVADataType();
        Object value;
        switch (type == null ? JAVAType.JAVA_String : type) {
        case JAVA_Byte: value = rows.getByte(column); break;
        case JAVA_Short: value = rows.getShort(column); break;
        case JAVA_Int: value = rows.getInt(column); break;
        case JAVA_Long: value = rows.getLong(column); break;
        case JAVA_Float: value = rows.getFloat(column); break;
        case JAVA_Double: value = rows.getDouble(column); break;
        case JAVA_BigDecimal: value = rows.getBigDecimal(column); break;
        case JAVA_Date: value = rows.getDate(column); break;
        case JAVA_Time: value = rows.getTime(column); break;
        case JAVA_Timestamp: value = rows.getTimestamp(column); break;
        case JAVA_Binary: value = rows.getBytes(column); break;
        default:
            value = rows.getString(column);
            if (value != null && description.Size() > 0 && ((String) value).length() > description.Size()) {
                value = ((String) value).substring(0, description.Size());
            }
        }
        return rows.wasNull() ? null : value;
    }
}
