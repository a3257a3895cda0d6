/*
 * Holds the settings that control how a query runs: time and row limits, sample size and mode,
 * handling of duplicate and empty rows, a strip flag, an always-group-by flag, a display string
 * and an end-SQL flag. Most options come in pairs, a value plus a separate activate flag. Each
 * half is stored on its own, and setting one never changes the other. Setters store input as given
 * without checks. equals and hashCode look at option values only, never at the activate flags, the
 * display string or the end-SQL flag.
 */
package com.torvevia.semanticlayer.qt.queryspec.model.impl;

import com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters;
import com.torvevia.semanticlayer.qt.queryspec.model.enums.SamplingMode;

public class QueryParametersImpl implements QueryParameters {

    /**
     * The three numeric settings default to 0 and accept any int, including negatives; nothing in
     * this class gives 0 a special meaning.
     */
    private int          maxRetrievalTimeInSeconds = 0;
    private int          maxRowsRetrieved          = 0;
    private int          sampleSize                = 0;
    /**
     * Sampling defaults to NONE. A null mode may be stored; equals treats null as its own value
     * and hashCode maps it to 0.
     */
    private SamplingMode samplingMode              = SamplingMode.NONE;
    /**
     * Duplicate rows default to true. Its activate flag and both empty-row fields start false, as
     * Java booleans do.
     */
    private boolean      duplicatedRows            = true;
    private boolean      duplicatedRowsActivate;
    private boolean      removeEmptyRows;
    private boolean      removeEmptyRowsActivate;
    private boolean      maxRetrievalTimeInSecondsActivate;
    private boolean      maxRowsRetrievedActivate;

    /**
     * Null until set, and ignored by both equals and hashCode.
     */
    private String       display;

    /**
     * The strip value and its activation flag both start false; equals compares only the value.
     */
    private boolean      isStrippable              = false;
    private boolean      isStrippableActivated     = false;

    /**
     * Same pairing for always-group-by; equals compares the value but not the activation flag.
     */
    private boolean      addAlwaysGroupBy          = false;
    private boolean      addAlwaysGroupByActivated = false;

    /**
     * Defaults to true, unlike the other plain booleans here, and plays no part in equals or
     * hashCode.
     */
    private boolean      withEndSQL                = true;

    /**
     * Set le WithEndSQL
     * 
     * @param withEndSQL
     *            le booléen WithEnd
     */
    public void setWithEndSQL(boolean withEndSQL) {
        this.withEndSQL = withEndSQL;
    }

    /**
     * @return retourne si le WithEndSQL
     */
    public boolean isWithEndSQL() {
        return this.withEndSQL;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * getMaxRetrievalTimeInSeconds()
     */
    @Override
    public int getMaxRetrievalTimeInSeconds() {
        return maxRetrievalTimeInSeconds;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * getMaxRowsRetrieved()
     */
    @Override
    public int getMaxRowsRetrieved() {
        return maxRowsRetrieved;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * getSampleSize()
     */
    @Override
    public int getSampleSize() {
        return sampleSize;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * getSamplingMode()
     */
    @Override
    public SamplingMode getSamplingMode() {
        return samplingMode;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * isDuplicatedRows()
     */
    @Override
    public boolean isDuplicatedRows() {
        return duplicatedRows;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * setDuplicatedRows(boolean)
     */
    @Override
    public void setDuplicatedRows(boolean duplicatedRows) {
        // Changes only the value; duplicatedRowsActivate keeps whatever it held.
        this.duplicatedRows = duplicatedRows;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * setMaxRetrievalTimeInSeconds(int)
     */
    @Override
    public void setMaxRetrievalTimeInSeconds(int maxRetrievalTimeInSeconds) {
        // No range check, so a negative or zero timeout is stored unchanged.
        this.maxRetrievalTimeInSeconds = maxRetrievalTimeInSeconds;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * setMaxRowsRetrieved(int)
     */
    @Override
    public void setMaxRowsRetrieved(int maxRowsRetrieved) {
        this.maxRowsRetrieved = maxRowsRetrieved;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * setSampleSize(int)
     */
    @Override
    public void setSampleSize(int sampleSize) {
        // Stored independently of samplingMode, so nothing here requires a nonzero size when a
        // mode other than NONE is chosen.
        this.sampleSize = sampleSize;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * setSamplingMode(com.torvevia
     * .semanticlayer.qt.queryspec.model.enums.SamplingMode)
     */
    @Override
    public void setSamplingMode(SamplingMode samplingMode) {
        this.samplingMode = samplingMode;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * isRemoveEmptyRows()
     */
    @Override
    public boolean isRemoveEmptyRows() {
        return removeEmptyRows;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * setRemoveEmptyRows(boolean)
     */
    @Override
    public void setRemoveEmptyRows(boolean isRemoveEmptyRows) {
        // Despite the parameter name, this sets the value; the activate flag is set through
        // setRemoveEmptyRowsActivate.
        this.removeEmptyRows = isRemoveEmptyRows;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * isDuplicatedRowsActivate()
     */
    @Override
    public boolean isDuplicatedRowsActivate() {
        return duplicatedRowsActivate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * setDuplicatedRowsActivate(boolean)
     */
    @Override
    public void setDuplicatedRowsActivate(boolean isDuplicatedRowsActivate) {
        // Sets only the activate flag; the duplicatedRows value is left as it was.
        this.duplicatedRowsActivate = isDuplicatedRowsActivate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * getMaxRetrievalTimeInSecondsActivate()
     */
    @Override
    public boolean getMaxRetrievalTimeInSecondsActivate() {
        // Uses a get prefix although it returns a boolean, as required by the interface method it
        // overrides.
        return maxRetrievalTimeInSecondsActivate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * setMaxRetrievalTimeInSecondsActivate(boolean)
     */
    @Override
    public void setMaxRetrievalTimeInSecondsActivate(boolean maxRetrievalTimeInSecondsActivate) {
        this.maxRetrievalTimeInSecondsActivate = maxRetrievalTimeInSecondsActivate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * getMaxRowsRetrievedActivate()
     */
    @Override
    public boolean getMaxRowsRetrievedActivate() {
        return maxRowsRetrievedActivate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * setMaxRowsRetrievedActivate(boolean)
     */
    @Override
    public void setMaxRowsRetrievedActivate(boolean maxRowsRetrievedActivate) {
        this.maxRowsRetrievedActivate = maxRowsRetrievedActivate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * isRemoveEmptyRowsActivate()
     */
    @Override
    public boolean isRemoveEmptyRowsActivate() {
        return removeEmptyRowsActivate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.torvevia.semanticlayer.qt.queryspec.model.QueryParameters#
     * setRemoveEmptyRowsActivate(boolean)
     */
    @Override
    public void setRemoveEmptyRowsActivate(boolean isRemoveEmptyRowsActivate) {
        this.removeEmptyRowsActivate = isRemoveEmptyRowsActivate;
    }

    /**
     * @return the display
     */
    @Override
    public String getDisplay() {
        return display;
    }

    /**
     * @param display the display to set
     */
    @Override
    public void setDisplay(String display) {
        this.display = display;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Each step is result = 31 * result + term, with 1231 for true and 1237 for false, as
        // Boolean.hashCode uses. For default values: 1 becomes 1262, then 39122, 1212782, 37597479
        // after false, and 1165521849 after sampleSize 0. The next multiply by 31 overflows int
        // and wraps, which does no harm to hashing. The mode's enum hash is identity based, so the
        // final number varies between runs.
        result = prime * result + (duplicatedRows ? 1231 : 1237);
        result = prime * result + maxRetrievalTimeInSeconds;
        result = prime * result + maxRowsRetrieved;
        result = prime * result + (removeEmptyRows ? 1231 : 1237);
        result = prime * result + sampleSize;
        result = prime * result + ((samplingMode == null) ? 0 : samplingMode.hashCode());
        return result;
    }

    @Override
    public boolean isStrippable() {
        return isStrippable;
    }

    @Override
    public void setStrippable(boolean value) {
        // Sets the value only; the activation flag is separate and set through
        // setStrippableActivated.
        this.isStrippable = value;
    }

    @Override
    public boolean isStrippableActivated() {
        return isStrippableActivated;
    }

    @Override
    public void setStrippableActivated(boolean value) {
        this.isStrippableActivated = value;
    }

    /**
     * Requires the exact same class, then compares the option values one by one. The activate
     * flags are not compared, so two parameter sets that differ only in which options are
     * activated compare equal. equals also checks isStrippable and addAlwaysGroupBy, which
     * hashCode leaves out; equal objects still get equal hashes.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        QueryParametersImpl other = (QueryParametersImpl) obj;
        if (duplicatedRows != other.duplicatedRows) {
            return false;
        }
        if (maxRetrievalTimeInSeconds != other.maxRetrievalTimeInSeconds) {
            return false;
        }
        if (maxRowsRetrieved != other.maxRowsRetrieved) {
            return false;
        }
        if (sampleSize != other.sampleSize) {
            return false;
        }
        if (removeEmptyRows != other.removeEmptyRows) {
            return false;
        }
        // Null-safe comparison: two null modes match, and a null mode never matches a non-null
        // one.
        if (samplingMode == null) {
            if (other.samplingMode != null) {
                return false;
            }
        } else if (!samplingMode.equals(other.samplingMode)) {
            return false;
        }
        if (this.isStrippable != other.isStrippable) {
            return false;
        }

        if (this.addAlwaysGroupBy != other.addAlwaysGroupBy) {
            return false;
        }

        return true;
    }

    @Override
    public boolean isAddAlwaysGroupBy() {
        return addAlwaysGroupBy;
    }

    @Override
    public boolean isAddAlwaysGroupByActivated() {
        return addAlwaysGroupByActivated;
    }

    @Override
    public void setAddAlwaysGroupBy(boolean value) {
        // Sets the value only; addAlwaysGroupByActivated keeps its own state until
        // setAddAlwaysGroupByActivated changes it.
        this.addAlwaysGroupBy = value;
    }

    @Override
    public void setAddAlwaysGroupByActivated(boolean value) {
        this.addAlwaysGroupByActivated = value;
    }

}
