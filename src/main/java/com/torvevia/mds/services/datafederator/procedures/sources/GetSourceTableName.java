package com.torvevia.mds.services.datafederator.procedures.sources;

/**
 * The result of the query server procedure getSourceTableName: the name that the source of a
 * catalog gives to a schema and table.
 */
public class GetSourceTableName {

    private final String catalog;

    private final String schema;

    private final String table;

    private final String sourceName;

    public GetSourceTableName(String catalog, String schema, String table, String sourceName) {
        this.catalog = catalog;
        this.schema = schema;
        this.table = table;
        this.sourceName = sourceName;
    }

    public String getCatalog() {
        return this.catalog;
    }

    public String getSchema() {
        return this.schema;
    }

    public String getTable() {
        return this.table;
    }

    public String getSourceName() {
        return this.sourceName;
    }
}
