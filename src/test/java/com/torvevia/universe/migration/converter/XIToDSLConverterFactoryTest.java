/*
 * Builds XI universes and converts them with XIToDSLConverterFactory, then checks the resulting
 * data foundation tables, joins, owner splitting and business-object bindings. Two tests build the
 * universe in memory through UniverseFactory. The third writes a zipped universe file byte by byte
 * with writeInt, writeString, frame and xiTable, then loads it from disk. Every test gives the
 * universe the in-memory H2 parameters from h2Connection before reading the data foundation. The
 * converter resolves connections through solver(), whose doSolve gives null. The assertions depend
 * on the tables keeping the order in which they were added: CUSTOMER at index 0 and ORDERS at
 * index 1.
 */
package com.torvevia.universe.migration.converter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.torvevia.mds.connection.Connection;
import com.torvevia.mds.connection.SecuredConnectionProxy;
import com.torvevia.mds.datafoundation.Column;
import com.torvevia.mds.datafoundation.DataFoundation;
import com.torvevia.mds.datafoundation.SQLJoin;
import com.torvevia.mds.datafoundation.SQLTable;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.services.solver.AbstractConnectionSolver;
import com.torvevia.mds.toolkit.expression.ParsedPart;
import com.torvevia.mds.toolkit.expression.ParsedReferencePart;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.business.BusinessObject;
import com.torvevia.xi.sdk.universe.UniverseFactory;
import com.torvevia.xi.sdk.universe.XIBOClass;
import com.torvevia.xi.sdk.universe.XIBOObject;
import com.torvevia.xi.sdk.universe.XICardinality;
import com.torvevia.xi.sdk.universe.XIColumn;
import com.torvevia.xi.sdk.universe.XIColumnMapping;
import com.torvevia.xi.sdk.universe.XIDataType;
import com.torvevia.xi.sdk.universe.XIJoin;
import com.torvevia.xi.sdk.universe.XIOuterType;
import com.torvevia.xi.sdk.universe.XIParameters;
import com.torvevia.xi.sdk.universe.XITable;
import com.torvevia.xi.sdk.universe.XIUniverse;

import com.torvevia.xi.sdk.universe.XIKeyType;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * An XI universe of two tables, a join and a class whose object sums a column converts into a
 * data foundation with the join on the two columns and a business object bound to the column.
 */
public class XIToDSLConverterFactoryTest {

    /**
     * Table 2's name carries the owner SALES, which the expected table name and the expected join
     * expression no longer show.
     */
    @Test
    public void convertsTablesJoinAndObjectBinding() {
        UniverseFactory factory = UniverseFactory.eINSTANCE;
        XIUniverse xiUniverse = factory.createXIUniverse();
        xiUniverse.setName("Sales");
        xiUniverse.setId(Integer.valueOf(0));
        xiUniverse.setParameters(h2Connection());
        // Tables are referred to elsewhere by these IDs (1 for CUSTOMER, 2 for ORDERS), while the
        // assertions reach them by list index 0 and 1.
        xiUniverse.getTables().add(table(1, "CUSTOMER", "ID", "NAME"));
        xiUniverse.getTables().add(table(2, "SALES.ORDERS", "CUSTOMER_ID", "AMOUNT"));

        XIJoin xiJoin = factory.createXIJoin();
        xiJoin.setId(Integer.valueOf(1));
        // ORDERS is the primary table and CUSTOMER the foreign one. The assertions below expect
        // ORDERS' column on the left side of the converted join and CUSTOMER's on the right.
        xiJoin.setPrimaryTableId(Integer.valueOf(2));
        xiJoin.setForeignTableId(Integer.valueOf(1));
        xiJoin.setCardinality(XICardinality.CN_1);
        // The outer type with value 0, the same value the file test writes for an inner join.
        xiJoin.setOuterType(XIOuterType.get(0));
        xiJoin.setRegular(true);
        xiJoin.setSqlExpression(factory.createXISQLFragment());
        xiJoin.getSqlExpression().setEncodedSQL("SALES.ORDERS.CUSTOMER_ID=CUSTOMER.ID");
        // The mappings name each table by its ID and the column by its name, primary table first,
        // matching the two sides of the SQL expression.
        xiJoin.getColumnMappings().add(mapping(2, "CUSTOMER_ID"));
        xiJoin.getColumnMappings().add(mapping(1, "ID"));
        xiUniverse.getJoins().add(xiJoin);

        XIBOClass root = factory.createXIBOClass();
        XIBOClass orders = factory.createXIBOClass();
        orders.setId(Integer.valueOf(1));
        orders.setName("Orders");
        XIBOObject amount = factory.createXIBOObject();
        amount.setId(Integer.valueOf(1));
        amount.setName("Amount");
        amount.setDataType(XIDataType.NUMERIC);
        amount.setQualification(3);
        amount.setSelectFragment(factory.createXISQLFragment());
        // The select refers to the column with its owner, SALES.ORDERS.AMOUNT. The test expects
        // the binding to resolve it to the AMOUNT column of the converted ORDERS table.
        amount.getSelectFragment().setEncodedSQL("sum(SALES.ORDERS.AMOUNT)");
        orders.getObjects().add(amount);
        root.getObjects().add(orders);
        xiUniverse.setRootClass(root);

        IXIToDSLUniverseConverter converter = XIToDSLConverterFactory.createConverter(xiUniverse, solver());
        Universe universe = converter.getDSLUniverse();
        DataFoundation dataFoundation = converter.getDSLDataFoundation();

        // Index 1 is ORDERS because the converted tables keep the order of xiUniverse.getTables().
        Table ordersTable = dataFoundation.getTables().get(1);
        assertEquals("ORDERS", ordersTable.getBusinessName());
        // The universe has one join, so the first value of the map is that join.
        SQLJoin join = converter.getJoinsMap().values().iterator().next();
        assertEquals("ORDERS.CUSTOMER_ID=CUSTOMER.ID", join.getExpression());
        // assertSame, not assertEquals: the join must point at the very Column objects held by the
        // tables, not at copies.
        assertSame(ordersTable.getColumns().get(0), join.getLeftColumns().get(0));
        assertSame(dataFoundation.getTables().get(0).getColumns().get(0), join.getRightColumns().get(0));

        // The test expects object ID 1 to give the identifier OBJ_1.
        BusinessObject businessObject = universe.getBusinessObjectFromIdentifier("OBJ_1");
        SQLBinding binding = (SQLBinding) businessObject.getBindings().get(0);
        List<Object> referenced = new ArrayList<Object>();
        // Only reference parts are collected. The list therefore holds what the expression points
        // to and none of its text, such as sum and the parentheses.
        for (ParsedPart part : binding.getResult().getParsedParts()) {
            if (part instanceof ParsedReferencePart) {
                referenced.add(((ParsedReferencePart) part).getReferencedObject());
            }
        }
        Column amountColumn = ordersTable.getColumns().get(1);
        // Exactly one reference is expected, the AMOUNT column (index 1 of ORDERS), so an
        // unresolved or duplicated reference fails here.
        assertEquals(List.of(amountColumn), referenced);
    }

    /** A universe file of two tables and a join on their columns converts with its tables and join. */
    @Test
    public void convertsTablesAndJoinOfAUniverseFile(@TempDir Path folder) throws Exception {
        // The JUnit temporary folder is removed after the test, so the file needs no cleanup.
        File file = folder.resolve("Sales.unv").toFile();
        // The try-with-resources closes the zip before the converter opens the file. The zip's
        // central directory is written only on close, so without it the archive could not be read.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("Tables"));
            ByteArrayOutputStream tables = new ByteArrayOutputStream();
            // The Tables entry is a table count followed by each table record, framed by its byte
            // size.
            writeInt(tables, 2);
            frame(tables, xiTable(1, "CUSTOMER", "ID", "NAME"));
            frame(tables, xiTable(2, "ORDERS", "CUSTOMER_ID", "AMOUNT"));
            zip.write(tables.toByteArray());
            zip.putNextEntry(new ZipEntry("Joins"));
            ByteArrayOutputStream join = new ByteArrayOutputStream();
            // Primary table 2 (ORDERS) and foreign table 1 (CUSTOMER), as in the in-memory test.
            for (int value : new int[] { 1, 0, 0, 0, 0, 2, 1 }) { // id, relations and lines, primary and foreign table
                writeInt(join, value);
            }
            writeString(join, "ORDERS.CUSTOMER_ID=CUSTOMER.ID");
            // The two flags combine to 144.
            writeInt(join, 16 | 128); // N:1, regular
            join.write(0); // inner
            join.write(0);
            writeInt(join, 0);
            writeInt(join, 0);
            // The bytes that follow pair table 2 with CUSTOMER_ID and table 1 with ID, as the
            // in-memory test's column mappings do.
            writeInt(join, 2);
            writeInt(join, 2);
            writeString(join, "CUSTOMER_ID");
            writeInt(join, 1);
            writeString(join, "ID");
            ByteArrayOutputStream joins = new ByteArrayOutputStream();
            // The Joins entry uses the same layout as Tables: a count of 1, then the framed join
            // record.
            writeInt(joins, 1);
            frame(joins, join);
            zip.write(joins.toByteArray());
        }

        IXIToDSLUniverseConverter converter = XIToDSLConverterFactory.createConverter(file, true, solver());
        // the file names no connection: the one to convert against is given to the loaded universe
        converter.getXIUniverse().setParameters(h2Connection());
        DataFoundation dataFoundation = converter.getDSLDataFoundation();

        // Business names follow the order of the records in the Tables entry.
        assertEquals(List.of("CUSTOMER", "ORDERS"), List.of(dataFoundation.getTables().get(0).getBusinessName(), dataFoundation.getTables().get(1).getBusinessName()));
        assertEquals("AMOUNT", dataFoundation.getTables().get(1).getColumns().get(1).getBusinessName());
        SQLJoin sqlJoin = converter.getJoinsMap().values().iterator().next();
        assertSame(dataFoundation.getTables().get(1).getColumns().get(0), sqlJoin.getLeftColumns().get(0));
        assertSame(dataFoundation.getTables().get(0).getColumns().get(0), sqlJoin.getRightColumns().get(0));
    }

    /** An owner splits off a backquoted table name, closed or not, without hanging the conversion. */
    @Test
    public void splitsOwnerOfBackquotedTableNames() {
        XIUniverse xiUniverse = UniverseFactory.eINSTANCE.createXIUniverse();
        xiUniverse.setName("Sales");
        xiUniverse.setId(Integer.valueOf(0));
        xiUniverse.setParameters(h2Connection());
        // One name closes its backquotes and the other leaves them open.
        xiUniverse.getTables().add(table(1, "SALES.`ORDERS`", "ID"));
        xiUniverse.getTables().add(table(2, "SALES.`ITEMS", "ID"));

        // assertTimeoutPreemptively runs the conversion in another thread and aborts it after 20
        // seconds. A conversion that loops on the unclosed backquote then fails the test instead
        // of hanging the build.
        DataFoundation dataFoundation = assertTimeoutPreemptively(Duration.ofSeconds(20),
                () -> XIToDSLConverterFactory.createConverter(xiUniverse, solver()).getDSLDataFoundation());

        SQLTable orders = (SQLTable) dataFoundation.getTables().get(0);
        // The owner is split off at the dot, and the business name keeps its backquotes.
        assertEquals(List.of("SALES", "`ORDERS`"), List.of(orders.getOwner(), orders.getBusinessName()));
        // For the unclosed name, only the split-off owner is checked.
        assertEquals("SALES", ((SQLTable) dataFoundation.getTables().get(1)).getOwner());
    }

    /**
     * Writes one table record in the order the file expects. The left position is 10 × id, so
     * table 1 sits at 10 and table 2 at 20.
     */
    private static ByteArrayOutputStream xiTable(int id, String name, String... columns) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeInt(out, id);
        writeString(out, name);
        writeInt(out, 0); // no alias
        out.write(0); // not derived
        writeString(out, "");
        for (int value : new int[] { 1, 10 * id, 20 }) { // weight, left, top
            writeInt(out, value);
        }
        out.write(0); // expanded
        writeInt(out, columns.length);
        for (String column : columns) {
            writeString(out, column);
            // ByteArrayOutputStream.write(int) keeps only the low 8 bits, so each type and key
            // code takes a single byte.
            out.write(XIDataType.NUMERIC_VALUE);
            out.write(XIKeyType.SECONDARY_VALUE);
            writeString(out, "");
        }
        return out;
    }

    /**
     * Prefixes a record with its length so the reader can skip or bound it. A 30-byte body, for
     * example, is preceded by 1E 00 00 00.
     */
    private static void frame(ByteArrayOutputStream out, ByteArrayOutputStream body) {
        writeInt(out, body.size());
        out.write(body.toByteArray(), 0, body.size());
    }

    private static void writeString(ByteArrayOutputStream out, String value) {
        // The NUL is appended before encoding, so the length counts it. "ID" is written as length
        // 3 followed by 'I', 'D', 0.
        byte[] bytes = (value + "\0").getBytes(StandardCharsets.UTF_8);
        writeInt(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * Little-endian 32 bits, lowest byte first. For example, 144 becomes 90 00 00 00 and 258
     * becomes 02 01 00 00.
     */
    private static void writeInt(ByteArrayOutputStream out, int value) {
        for (int i = 0; i < 4; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    /**
     * Points at an in-memory H2 database named xisales through JDBC.
     */
    private static XIParameters h2Connection() {
        XIParameters parameters = UniverseFactory.eINSTANCE.createXIParameters();
        parameters.setConnectionName("sales");
        parameters.setNetworkLayer("JDBC");
        parameters.setDataBase("H2");
        parameters.setConnectionString("URL=jdbc:h2:mem:xisales");
        return parameters;
    }

    /**
     * Every connection this solver is asked for resolves to null.
     */
    private static AbstractConnectionSolver solver() {
        return new AbstractConnectionSolver() {
            protected Connection doSolve(SecuredConnectionProxy connection) {
                return null;
            }
        };
    }

    /**
     * Builds the in-memory counterpart of xiTable. Every column is NUMERIC, the alias ID is 0, and
     * no key type is set.
     */
    private static XITable table(int id, String name, String... columns) {
        XITable table = UniverseFactory.eINSTANCE.createXITable();
        table.setId(Integer.valueOf(id));
        table.setName(name);
        table.setAliasId(Integer.valueOf(0));
        for (String columnName : columns) {
            XIColumn column = UniverseFactory.eINSTANCE.createXIColumn();
            column.setName(columnName);
            column.setDataType(XIDataType.NUMERIC);
            table.getColumns().add(column);
        }
        return table;
    }

    /**
     * Each mapping holds a single column name for the table of that ID.
     */
    private static XIColumnMapping mapping(int tableId, String column) {
        XIColumnMapping mapping = UniverseFactory.eINSTANCE.createXIColumnMapping();
        mapping.setTableId(Integer.valueOf(tableId));
        mapping.getColumnNames().add(column);
        return mapping;
    }
}
