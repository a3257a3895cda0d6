/*
 * Runs the connection server against an in-memory H2 database. A three-row CUSTOMER table is
 * created once, before any test. Jobs then run a parameterized query, and a dictionary reads the
 * column types and the primary key. Bad SQL and a connect string without a JDBC URL must both
 * surface as CSException. Every test reaches the same named database, because DB_CLOSE_DELAY=-1
 * keeps an H2 in-memory database alive after its last connection closes.
 */
package com.torvevia.connectionserver;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.connectivity.foundation.api.CSException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ConnectionServerH2Test {
    private static final String URL = "jdbc:h2:mem:cstest;DB_CLOSE_DELAY=-1";
    /**
     * Holds the connection that created the table in a static field, so it stays referenced for
     * the life of the class.
     */
    private static Connection keepAlive;

    /**
     * Runs once for the class, so every test sees the same three rows; the expected lists below
     * assume no test inserts or deletes rows.
     */
    @BeforeAll
    static void createTable() throws Exception {
        keepAlive = DriverManager.getConnection(URL);
        try (Statement statement = keepAlive.createStatement()) {
            statement.execute("CREATE TABLE CUSTOMER(ID INT PRIMARY KEY, NAME VARCHAR(40), REVENUE DECIMAL(10,2))");
            // The third row has a NULL revenue, which drives the NullData branch in the query
            // test.
            statement.execute("INSERT INTO CUSTOMER VALUES (1, 'Ada', 10.50), (2, 'Grace', 20.25), (3, 'Edsger', NULL)");
        }
    }

    private static Environment environment() throws CSException {
        // The cast assumes the csEX implementation returns an Environment; the query test also
        // casts the same object to JobFactory.
        return (Environment) ConnectionServer.getInstance(ConnectionServer.ImplementationID.csEX);
    }

    @Test
    void queryReturnsTheRowsOfTheTable() throws Exception {
        Environment environment = environment();
        JobPropertySet properties = environment.JobProfile("JDBC", "H2").Properties();
        // The connect string is the JDBC URL prefixed with "URL="; the bad-SQL test passes the
        // bare URL.
        Job job = ((JobFactory) environment).CreateJob("URL=" + URL, "JDBC", "H2", properties);
        ParameterSet parameters = ParameterSet.getInstance(1);
        // Binding 0 to "ID > ?" keeps all three rows, since the ids are 1, 2 and 3.
        parameters.add(Parameter.getInstance(Integer.valueOf(0)));
        ResultSet result = job.Execute("SELECT ID, NAME, REVENUE FROM CUSTOMER WHERE ID > ? ORDER BY ID", parameters);

        assertEquals(3, result.Descriptions().size());
        assertEquals("NAME", result.Descriptions().get(1).Name());
        List<String> rows = new ArrayList<>();
        for (Record record : result.Records()) {
            Field revenue = record.get(2);
            // NullData is checked before getBigDecimal so that row 3 prints "null"; DECIMAL(10,2)
            // keeps two decimal places, so 10.50 reads back as 10.50.
            rows.add(record.get(0).getInt() + ":" + record.get(1).getString() + ":" + (revenue.NullData() ? "null" : revenue.getBigDecimal()));
        }
        assertEquals(List.of("1:Ada:10.50", "2:Grace:20.25", "3:Edsger:null"), rows);
        job.close();
    }

    @Test
    void dictionaryReadsColumnsAndPrimaryKey() throws Exception {
        Dictionary dictionary = environment().CreateDictionary(URL, "JDBC", "H2", new DictionaryPropertySet());
        TableSet tables = dictionary.Tables(null, null, "CUSTOMER", null);
        Table table = tables.iterator().next();
        List<String> columns = new ArrayList<>();
        for (ColumnInfo column : dictionary.Columns(table)) {
            columns.add(column.Name() + " " + column.DataType());
        }
        assertEquals(List.of("ID SQL_Integer", "NAME SQL_VarChar", "REVENUE SQL_Decimal"), columns);
        KeyInfo key = dictionary.Keys(table).iterator().next();
        assertTrue(key.IsPrimary());
        assertEquals(List.of("ID"), key.ColumnNames());
        dictionary.close();
    }

    @Test
    void badSqlIsReportedAsConnectionServerError() throws Exception {
        Environment environment = environment();
        Job job = environment.CreateJob(URL, "JDBC", "H2", environment.JobProfile("JDBC", "H2").Properties());
        assertThrows(CSException.class, () -> job.Execute("SELECT * FROM NO_SUCH_TABLE"));
    }

    @Test
    void connectStringWithoutJdbcUrlIsRefused() {
        // The connect string is ODBC DSN-style with no JDBC URL, and CreateJob itself is expected
        // to throw.
        assertThrows(CSException.class, () -> environment().CreateJob("DSN=orders", "ODBC", "Generic", new JobPropertySet()));
    }
}
