package com.torvevia.mds.services.join;

import com.torvevia.mds.datafoundation.Column;

import java.util.List;

/**
 * Writes the SQL expression of a join between columns.
 */
public interface ISQLJoinGenerator {

    /**
     * Returns the join expressions for the column pairs (left i with right i), empty when the
     * lists are empty or of different sizes.
     */
    List<String> generateSQLJoinExpressions(List<Column> leftColumns, List<Column> rightColumns);
}
