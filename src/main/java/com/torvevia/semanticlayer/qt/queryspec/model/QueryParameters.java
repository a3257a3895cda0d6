package com.torvevia.semanticlayer.qt.queryspec.model;

import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

/**
 * Each option pairs a value with an activation flag, and per these accessors the value is only
 * taken into account when its flag is true: duplicatedRows, removeEmptyRows, maxRowsRetrieved,
 * maxRetrievalTimeInSeconds, strippable and addAlwaysGroupBy. Setting a value alone does not
 * enable it, so callers normally set both. The sample size and sampling mode have no such flag.
 * The flag accessor names do not follow one pattern (isDuplicatedRowsActivate,
 * getMaxRowsRetrievedActivate, isStrippableActivated), so copy the existing spelling exactly when
 * calling or implementing them. The retrieval time limit is in seconds and the row limit counts
 * rows, for example 3600 and 1000. The display tag is a string chosen from the fixed set listed on
 * getDisplay. QuerySpec uses its name only when this tag holds one of the specific values, so a
 * free-form string here is outside the documented set.
 */
public interface QueryParameters {
    /**
     * @return Indicates whether the query can produce duplicated rows.
     */
    boolean isDuplicatedRows();

    /**
     * Sets whether the query can produce duplicated rows.
     * 
     * @param duplicatedRows
     *            TRUE to allow duplicated rows
     */
    void setDuplicatedRows(boolean duplicatedRows);

    /**
     * @return Indicates whether the duplicated rows option should be taken into
     *         account.
     */
    boolean isDuplicatedRowsActivate();

    /**
     * Sets whether the duplicated rows option should be taken into account.
     * 
     * @param duplicatedRowsActivate
     *            TRUE to take into account parameter duplicatedRows, FALSE
     *            otherwise
     */
    void setDuplicatedRowsActivate(boolean duplicatedRowsActivate);

    /**
     * @return Indicates whether empty rows should be removed from the result
     *         table
     */
    boolean isRemoveEmptyRows();

    /**
     * Sets whether empty rows should be removed from the result table.
     * 
     * @param removeEmptyRows
     *            TRUE to remove empty rows FALSE otherwise
     */
    void setRemoveEmptyRows(boolean removeEmptyRows);

    /**
     * @return Indicates whether the removing empty rows option should be taken
     *         into account.
     */
    boolean isRemoveEmptyRowsActivate();

    /**
     * Sets whether the removing empty rows option should be taken into account.
     * 
     * @param removeEmptyRowsActivate
     *            TRUE to take into account parameter removeEmptyRows, FALSE
     *            otherwise
     */
    void setRemoveEmptyRowsActivate(boolean removeEmptyRowsActivate);

    /**
     * @return returns the number of lines the retrieval stops at
     */
    int getMaxRowsRetrieved();

    /**
     * Sets the number of lines the retrieval stops at.
     * 
     * @param maxRows
     *            maximum number of rows to retrieve
     */
    void setMaxRowsRetrieved(int maxRows);

    /**
     * @return Indicates whether the parameter maxRowsRetrieved should be taken
     *         into account.
     */
    boolean getMaxRowsRetrievedActivate();

    /**
     * Sets whether the parameter maxRowsRetrieved should be taken into account.
     * 
     * @param maxRowsActivate
     *            TRUE to activate parameter maxRows FALSE otherwise
     */
    void setMaxRowsRetrievedActivate(boolean maxRowsActivate);

    /**
     * @return returns the time in seconds the retrieval will last before an
     *         exception will be thrown
     */
    int getMaxRetrievalTimeInSeconds();

    /**
     * Sets the time in seconds the retrieval will last before an exception will
     * be thrown.
     * 
     * @param maxTime
     *            maximum time for the retrieval process
     */
    void setMaxRetrievalTimeInSeconds(int maxTime);

    /**
     * @return the parameter maxRetrievalTimeInSeconds is needed to take into
     *         account
     */
    boolean getMaxRetrievalTimeInSecondsActivate();

    /**
     * Sets whether the parameter maxRetrievalTimeInSeconds is needed to take
     * into account.
     * 
     * @param maxTimeActivate
     *            TRUE to activate parameter maxTime FALSE otherwise
     */
    void setMaxRetrievalTimeInSecondsActivate(boolean maxTimeActivate);

    /**
     * @return the sample size for the sampling mode
     */
    int getSampleSize();

    /**
     * Sets the sample size for the sampling mode
     * 
     * @param sampleSize
     *            sample Size for the sampling mode
     */
    void setSampleSize(int sampleSize);

    /**
     * @return the sampling mode used
     */
    SamplingMode getSamplingMode();

    /**
     * Sets the sampling mode used
     * 
     * @param samplingMode
     *            the sampling mode used
     */
    void setSamplingMode(SamplingMode samplingMode);

    /**
     * @return the print source tag <p>
     *         Possible Value : "", "Microstrategy Executing Report"
     *         "Microstrategy Previewing Report" or "Microstrategy Metric
     *         Preview")
     */
    String getDisplay();

    /**
     * Sets the print source tag.
     * 
     * @param display
     *            One of the following possible value : "",
     *            "Microstrategy Executing Report",
     *            "Microstrategy Previewing Report" or
     *            "Microstrategy Metric Preview")
     */
    void setDisplay(String display);

    /**
     * @return if query can be stripped in case of drill/refresh.
     */
    boolean isStrippable();

    /**
     * Sets if query can be stripped in case of drill/refresh.
     * 
     * @param strippable
     *            true if query can be stripped in case of drill/refresh.
     */
    void setStrippable(boolean strippable);

    /**
     * Tells if the strippable parameter is activated.
     * 
     * @return if strippable parameter is activated
     */
    boolean isStrippableActivated();

    /**
     * Sets the strippable parameter activation.
     * 
     * @param strippableActivated
     *            if strippable parameter should be activated
     */
    void setStrippableActivated(boolean strippableActivated);

    /**
     * @return if query should always add a group by operation.
     */
    boolean isAddAlwaysGroupBy();

    /**
     * Sets if query should always add a group by operation.
     * 
     * @param addAlwaysGroupBy
     *            true if query should always add a group by operation.
     */
    void setAddAlwaysGroupBy(boolean addAlwaysGroupBy);

    /**
     * Tells if the addAlwaysGroupBy parameter is activated.
     * 
     * @return if addAlwaysGroupBy parameter is activated
     */
    boolean isAddAlwaysGroupByActivated();

    /**
     * Sets the addAlwaysGroupBy parameter activation.
     * 
     * @param addAlwaysGroupByActivated
     *            if addAlwaysGroupBy parameter should be activated
     */
    void setAddAlwaysGroupByActivated(boolean addAlwaysGroupByActivated);
}
