package com.torvevia.mds.datasecurity;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.SQLControl;
import com.torvevia.mds.datafoundation.Table;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.universe.securityinfo.AndOr;

import java.util.Map;

/**
 * The data foundation security of a user: the data security profiles that apply to the user,
 * combined into one.
 */
public interface AggregatedDFRestriction
{
    ConnectionControl getConnectionControl();

    void setConnectionControl(ConnectionControl connectionControl);

    SQLControl getSqlControl();

    void setSqlControl(SQLControl sqlControl);

    TableMapping getTableMapping();

    void setTableMapping(TableMapping tableMapping);

    ConnectionMapping getConnectionMapping();

    void setConnectionMapping(ConnectionMapping connectionMapping);

    /**
     * The row restriction of each restricted table; the map is live.
     */
    Map<Table, AndOr<String>> getRowRestrictions();

    /**
     * The row restriction of a table, null when the table is not restricted.
     */
    AndOr<String> getAggregatedRowRestriction(Table table);

    /**
     * Simplifies the row restrictions: nested nodes of the same operator are merged and nodes
     * with one operand are replaced by it.
     */
    void normalize();
}
