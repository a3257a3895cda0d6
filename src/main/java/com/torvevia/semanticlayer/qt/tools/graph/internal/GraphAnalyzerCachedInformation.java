package com.torvevia.semanticlayer.qt.tools.graph.internal;

import com.torvevia.mds.datafoundation.Table;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a three-state record for each table: excluded by some context, excluded by none, or
 * unknown.
 */
public final class GraphAnalyzerCachedInformation
{
    // Tables known to be excluded by a context.
    private final List<Table> excludedTables = new ArrayList<>();
    // Tables known not to be excluded by any context.
    private final List<Table> unexcludedTables = new ArrayList<>();

    /**
     * Afterwards every table reads as unknown again.
     */
    public void clear()
    {
        excludedTables.clear();
        unexcludedTables.clear();        
    }
    
    /** Search to see if that table is already excluded by any context
     * @return either null if not found or true/false if exclusion status is indeed stored.
     */
    public Boolean isTableExcludedByAnyContext(Table table)
    {
        // A table stored with both values reports true, because excludedTables is checked first.
        boolean isExcluded = excludedTables.contains(table);
        if (isExcluded || unexcludedTables.contains(table))
            return isExcluded;

        // Null means unknown. Unboxing it into a boolean throws NullPointerException.
        return null;
    }

    /** Stores the exclusion status of the given table.
     */
    public void setExcludedTableStatus(Table table, boolean excludedByAnyContext)
    {
        // Setting it true and not yet set?
        if (excludedByAnyContext && ! excludedTables.contains(table))
            excludedTables.add(table);
        
        // Setting it false and not yet in the list?
        if (! excludedByAnyContext && ! unexcludedTables.contains(table))
            unexcludedTables.add(table);
    }

}
