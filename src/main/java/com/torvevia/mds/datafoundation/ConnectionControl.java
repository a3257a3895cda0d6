package com.torvevia.mds.datafoundation;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Connection Control</b></em>'.
 * @model
 * @generated
 */
public interface ConnectionControl extends EObject {
    /**
     * Returns the value of the '<em><b>MaxResultSetSize</b></em>' attribute.
     * @generated
     */
    long getMaxResultSetSize();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.ConnectionControl#getMaxResultSetSize() <em>MaxResultSetSize</em>}' attribute.
     * @generated
     */
    void setMaxResultSetSize(long value);

    /**
     * Returns the value of the '<em><b>MaxResultSetSizeOverloaded</b></em>' attribute.
     * @generated
     */
    boolean isMaxResultSetSizeOverloaded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.ConnectionControl#isMaxResultSetSizeOverloaded() <em>MaxResultSetSizeOverloaded</em>}' attribute.
     * @generated
     */
    void setMaxResultSetSizeOverloaded(boolean value);

    /**
     * Returns the value of the '<em><b>MaxExecutionTime</b></em>' attribute.
     * @generated
     */
    long getMaxExecutionTime();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.ConnectionControl#getMaxExecutionTime() <em>MaxExecutionTime</em>}' attribute.
     * @generated
     */
    void setMaxExecutionTime(long value);

    /**
     * Returns the value of the '<em><b>MaxExecutionTimeOverloaded</b></em>' attribute.
     * @generated
     */
    boolean isMaxExecutionTimeOverloaded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.ConnectionControl#isMaxExecutionTimeOverloaded() <em>MaxExecutionTimeOverloaded</em>}' attribute.
     * @generated
     */
    void setMaxExecutionTimeOverloaded(boolean value);

    /**
     * Returns the value of the '<em><b>CostEstimate</b></em>' attribute.
     * @generated
     */
    long getCostEstimate();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.ConnectionControl#getCostEstimate() <em>CostEstimate</em>}' attribute.
     * @generated
     */
    void setCostEstimate(long value);

    /**
     * Returns the value of the '<em><b>CostEstimateOverloaded</b></em>' attribute.
     * @generated
     */
    boolean isCostEstimateOverloaded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.ConnectionControl#isCostEstimateOverloaded() <em>CostEstimateOverloaded</em>}' attribute.
     * @generated
     */
    void setCostEstimateOverloaded(boolean value);

    /**
     * Returns the value of the '<em><b>MaxItemLength</b></em>' attribute.
     * @generated
     */
    long getMaxItemLength();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.ConnectionControl#getMaxItemLength() <em>MaxItemLength</em>}' attribute.
     * @generated
     */
    void setMaxItemLength(long value);

    /**
     * Returns the value of the '<em><b>MaxItemLengthOverloaded</b></em>' attribute.
     * @generated
     */
    boolean isMaxItemLengthOverloaded();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.ConnectionControl#isMaxItemLengthOverloaded() <em>MaxItemLengthOverloaded</em>}' attribute.
     * @generated
     */
    void setMaxItemLengthOverloaded(boolean value);

    /**
     * Returns the value of the '<em><b>MaxResultSetSizeEnabled</b></em>' attribute.
     * @generated
     */
    boolean getMaxResultSetSizeEnabled();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.ConnectionControl#getMaxResultSetSizeEnabled() <em>MaxResultSetSizeEnabled</em>}' attribute.
     * @generated
     */
    void setMaxResultSetSizeEnabled(boolean value);

    /**
     * Returns the value of the '<em><b>MaxExecutionTimeEnabled</b></em>' attribute.
     * @generated
     */
    boolean isMaxExecutionTimeEnabled();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.ConnectionControl#isMaxExecutionTimeEnabled() <em>MaxExecutionTimeEnabled</em>}' attribute.
     * @generated
     */
    void setMaxExecutionTimeEnabled(boolean value);

    /**
     * Returns the value of the '<em><b>CostEstimateEnabled</b></em>' attribute.
     * @generated
     */
    boolean isCostEstimateEnabled();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.ConnectionControl#isCostEstimateEnabled() <em>CostEstimateEnabled</em>}' attribute.
     * @generated
     */
    void setCostEstimateEnabled(boolean value);

    /**
     * Returns the value of the '<em><b>MaxItemLengthEnabled</b></em>' attribute.
     * @generated
     */
    boolean isMaxItemLengthEnabled();

    /**
     * Sets the value of the '{@link com.torvevia.mds.datafoundation.ConnectionControl#isMaxItemLengthEnabled() <em>MaxItemLengthEnabled</em>}' attribute.
     * @generated
     */
    void setMaxItemLengthEnabled(boolean value);
}
