/*
 * Holds the aggregated data foundation security: the connection and SQL controls, the table and
 * connection mappings, and one combined row restriction per table, all set by the aggregator. Row
 * restrictions are collected into the live map from getRowRestrictions. normalize then rewrites
 * each combined expression in place through AggregatorImpl.normalize.
 */
package com.torvevia.mds.datasecurity.internal;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datasecurity.AggregatedDFRestriction;
import com.torvevia.mds.datasecurity.AggregatorImpl;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Aggregated data foundation restriction, filled by the aggregator.
 */
public final class AggregatedDFRestrictionImpl implements AggregatedDFRestriction
{
    private ConnectionControl connectionControl;

    private SQLControl sqlControl;

    private TableMapping tableMapping;

    private ConnectionMapping connectionMapping;

    /**
     * Keeps insertion order, so iteration, including in normalize, visits tables in the order
     * their restrictions were added. The map is final and is handed out live.
     */
    private final Map<Table, AndOr<String>> rowRestrictions = new LinkedHashMap<Table, AndOr<String>>();

    public ConnectionControl getConnectionControl()
    {
        return connectionControl;
    }

    public void setConnectionControl(ConnectionControl connectionControl)
    {
        this.connectionControl = connectionControl;
    }

    public SQLControl getSqlControl()
    {
        return sqlControl;
    }

    public void setSqlControl(SQLControl sqlControl)
    {
        this.sqlControl = sqlControl;
    }

    public TableMapping getTableMapping()
    {
        return tableMapping;
    }

    public void setTableMapping(TableMapping tableMapping)
    {
        this.tableMapping = tableMapping;
    }

    public ConnectionMapping getConnectionMapping()
    {
        return connectionMapping;
    }

    public void setConnectionMapping(ConnectionMapping connectionMapping)
    {
        this.connectionMapping = connectionMapping;
    }

    public Map<Table, AndOr<String>> getRowRestrictions()
    {
        return rowRestrictions;
    }

    public AndOr<String> getAggregatedRowRestriction(Table table)
    {
        // Returns null for a table that has no row restriction entry.
        return rowRestrictions.get(table);
    }

    public void normalize()
    {
        for (Map.Entry<Table, AndOr<String>> entry : rowRestrictions.entrySet())
        {
            // Each value is replaced through its entry, which keeps the keys and their order. This
            // avoids any structural change to the map while it is being iterated.
            entry.setValue(AggregatorImpl.normalize(entry.getValue()));
        }
    }
}
