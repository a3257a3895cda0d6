package com.torvevia.mds.services.relational;

/**
 * A date operation of a database: its category (YEAR, MONTH...) and its SQL.
 */
public class DateOperation {

    private final String category;

    private final String name;

    public DateOperation(String category, String name) {
        this.category = category;
        this.name = name;
    }

    public String getCategory() {
        return this.category;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.category;
    }
}
