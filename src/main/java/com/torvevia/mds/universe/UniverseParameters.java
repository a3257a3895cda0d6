package com.torvevia.mds.universe;

import com.torvevia.mds.entity.UniverseReference;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;

/**
 * The parameters associated with a specific context and/or universe
 */
public interface UniverseParameters
    extends EObject
{
    boolean isAllowSubQueries();
    void setAllowSubQueries(boolean value);

    boolean isAllowOperators();
    void setAllowOperators(boolean value);

    boolean isAllowComplexOperands();
    void setAllowComplexOperands(boolean value);

    boolean isAllowCombinedQueriesUnderSynchro();
    void setAllowCombinedQueriesUnderSynchro(boolean value);

    boolean isAllowQueryStripping();
    void setAllowQueryStripping(boolean value);

    boolean isAutoUpdateQuery();
    void setAutoUpdateQuery(boolean value);

    boolean isForceSortedLov();
    void setForceSortedLov(boolean value);

    /**
     * @return The maximum number of rows a sql statement is allowed to return.
     */
    long getMaxResultSetSize();
    /**
     * Each long limit in this interface has a matching Enabled flag. The limit and its flag are
     * separate features and are set independently.
     */
    void setMaxResultSetSize(long value);

    boolean isMaxResultSetSizeEnabled();
    void setMaxResultSetSizeEnabled(boolean value);

    /**
     * @return The maximum execution time allowed.
     */
    long getMaxExecutionTime();
    void setMaxExecutionTime(long value);

    boolean isMaxExecutionTimeEnabled();
    void setMaxExecutionTimeEnabled(boolean value);

    /**
     * @return The maximum length of data in an item to use for selections in the query panel.
     */
    long getMaxItemLength();
    void setMaxItemLength(long value);

    boolean isMaxItemLengthEnabled();
    void setMaxItemLengthEnabled(boolean value);

    /**
     * @return The threshold for cost estimate.
     */
    long getCostEstimate();
    void setCostEstimate(long value);

    boolean isCostEstimateEnabled();
    void setCostEstimateEnabled(boolean value);

    boolean isThoroughParse();
    void setThoroughParse(boolean value);

    /**
     * @return A map containing the key/value pairs representing parameters on a universe
     */
    EMap<String, String> getParameters();

    boolean isPreventCartesianProduct();
    void setPreventCartesianProduct(boolean value);

    boolean isPreventCartesianProductOverloaded();
    /**
     * This Overloaded flag is its own feature, kept apart from isPreventCartesianProduct. The two
     * are set independently, and the same holds for the MultipleSQLForContext pair.
     */
    void setPreventCartesianProductOverloaded(boolean value);

    boolean isMultipleSQLForContext();
    void setMultipleSQLForContext(boolean value);

    boolean isMultipleSQLForContextOverloaded();
    void setMultipleSQLForContextOverloaded(boolean value);

    /**
     * @return A comment about these parameters.
     */
    String getComments();
    /**
     * The comment is a free-text attribute. The shown interface places no constraint on its
     * content or length.
     */
    void setComments(String value);

    boolean isInteractiveViewing();
    void setInteractiveViewing(boolean value);

    /**
     * EMF returns the live list, so references are added or removed on it directly. There is no
     * setter.
     */
    EList<UniverseReference> getCoreUniversesReferences();

    boolean isDisableArrayFetchSizeOptimization();
    void setDisableArrayFetchSizeOptimization(boolean value);

    boolean isMultipleSQLForMeasure();
    void setMultipleSQLForMeasure(boolean value);
}
