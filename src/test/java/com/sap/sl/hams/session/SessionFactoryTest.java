/*
 * Drives a session made by SessionFactory over a fake QueryRunner that records every statement it
 * is given and answers each one with a single fixed row. It then checks that, under the LAZY cache
 * policy, the cubes of a catalog are fetched once and the same list is given again. The runner
 * tells statements apart only by whether they contain DISTINCT CATALOG_NAME; every other statement
 * gets the cube row.
 */
package com.sap.sl.hams.session;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.sl.hams.api.Catalog;
import com.sap.sl.hams.api.Cube;
import com.sap.sl.hams.api.DatabaseException;
import com.sap.sl.hams.api.Policies;
import com.sap.sl.hams.api.QueryResultSet;
import com.sap.sl.hams.api.QueryRunner;
import com.sap.sl.hams.api.Session;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SessionFactoryTest {

    /**
     * Answers the catalog and cube statements with one catalog holding one cube, and counts the
     * statements it runs.
     */
    private static final class CountingRunner implements QueryRunner {

        /**
         * Statements are stored in the order they run, so the size of the list is the number of
         * round trips the session made.
         */
        final List<String> queries = new ArrayList<String>();

        @Override
        public QueryResultSet execute(String query) {
            this.queries.add(query);
            Map<String, String> row = new HashMap<String, String>();
            if (query.contains("DISTINCT CATALOG_NAME")) {
                row.put("CATALOG_NAME", "sales");
            } else {
                row.put("SCHEMA_NAME", "_SYS_BIC");
                row.put("CUBE_NAME", "REVENUE");
                row.put("DESCRIPTION", "Revenue");
                row.put("COLUMN_OBJECT", "\"_SYS_BIC\".\"sales/REVENUE\"");
                row.put("DEFAULT_SCHEMA", "SALES");
            }
            final List<Map<String, String>> rows = Arrays.asList(row);
            return new QueryResultSet() {
                // The cursor starts before the first row, so the first call to next() moves it
                // onto index 0, as a JDBC cursor does.
                private int index = -1;

                public boolean next() {
                    // With a one-row list, the first call gives true (index 0) and the second
                    // gives false (index 1), so each statement yields exactly one row.
                    return ++this.index < rows.size();
                }

                public String getString(String columnName) {
                    return rows.get(this.index).get(columnName);
                }

                public int getInt(String columnName) {
                    // Parses the column's text, so any of the text columns in the row would throw
                    // NumberFormatException here.
                    return Integer.parseInt(getString(columnName));
                }

                public Integer getInteger(String columnName) {
                    return Integer.valueOf(getInt(columnName));
                }

                public void close() {
                }
            };
        }
    }

    @Test
    void lazySessionReadsTheCubesOfACatalogOnce() throws DatabaseException {
        CountingRunner runner = new CountingRunner();
        Session session = new SessionFactory().createSession(runner);
        Policies policies = new PoliciesFactory().createPolicies();
        // LAZY is added before open, so the session is opened with that policy already in force.
        policies.addPolicy(Policies.CachePolicy.LAZY);
        session.open(policies);

        Catalog catalog = session.getDatabase().getCatalogs().get(0);
        List<Cube> first = catalog.getCubes();
        List<Cube> second = catalog.getCubes();

        assertEquals("sales", catalog.getName());
        assertEquals("REVENUE", first.get(0).getName());
        assertEquals(first, second);
        // Two statements in all, one for the catalogs and one for the cubes: the second getCubes
        // call ran none, which is what lazy caching has to give.
        assertEquals(2, runner.queries.size());
        session.close();
    }
}
