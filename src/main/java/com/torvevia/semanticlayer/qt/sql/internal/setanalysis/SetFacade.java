package com.torvevia.semanticlayer.qt.sql.internal.setanalysis;

import com.torvevia.mds.sets.businessset.BusinessSetModelVersion;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.ComparisonOperator;

/**
 * Expressing the mapping of a {@link Set} in a way that is understandable by a relational database through the point of view of a ComparisonCondition or SetComparison
 * - detect if we should do a with clause or sub-query based on the SQL capabilities
 * - overall abstraction of constraints
 */
public interface SetFacade {

    /**
     * Translates the SetComparison Operator from the node to the appropriate SQL Operator
     * @return a SQL Comparison operator
     */
    ComparisonOperator buildSetComparisonConditionOperator();

    /**
     * Creates the appropriate SQL syntax for representing the query for a set to be compared
     * It accepts a SQL buffer for optimization purposes
     *
     * @param SQLbuffer
     */
    void buildSetOperand(StringBuilder SQLbuffer);

    /**
     * Performs actions - typically registering join conditions - for the expected by the strategy relational request builder to manage the construction of the FROM and ON clauses.
     * @param SQLbuffer
     */
    void contributeToFromClause(StringBuilder SQLbuffer);

    /**
     * Performs actions - typically creating annex queries - for the expected by the strategy relational request builder to manage the construction of (N)SQL WITH clause
     * @param SQLbuffer
     */
    void contributeToWithClause(StringBuilder SQLbuffer);

    /**
     * Tests if the comparison ends up with a subquery
     * @return
     */
    boolean isSubquery();

    /**
     * Tests if the comparison ends up in FROM
     * @return
     */
    boolean isFrom();

    /**
     * Tests if the comparison ends up in (N)SQL WITH clause
     * @return
     */
    boolean isWith();

    /**
     * Tests if the facade is the same as that of a given one
     * @param other
     * @return
     */
    boolean isEquivalentTo(SetFacade other);

    /**
     * Performs validation on the features of the expressed and the capabilities of the target database.
     * It throws an exception when we cannot reach a result.
     */
    void validate();

    /**
     * Current implementation ensures which is the minimal model version to support
     * @return
     */
    BusinessSetModelVersion getMinimalValidityVersion();
}
