package com.torvevia.mds.datafoundation.impl;

import com.torvevia.mds.datafoundation.ConnectionControl;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Connection Control</b></em>'.
 * @generated
 */
public class ConnectionControlImpl extends EObjectImpl implements ConnectionControl {
    /**
     * The default value of the '{@link #getMaxResultSetSize() <em>MaxResultSetSize</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final long MAX_RESULT_SET_SIZE_EDEFAULT = 0L;

    protected long maxResultSetSize = MAX_RESULT_SET_SIZE_EDEFAULT;

    /**
     * The default value of the '{@link #isMaxResultSetSizeOverloaded() <em>MaxResultSetSizeOverloaded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MAX_RESULT_SET_SIZE_OVERLOADED_EDEFAULT = false;

    protected boolean maxResultSetSizeOverloaded = MAX_RESULT_SET_SIZE_OVERLOADED_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxExecutionTime() <em>MaxExecutionTime</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final long MAX_EXECUTION_TIME_EDEFAULT = 0L;

    protected long maxExecutionTime = MAX_EXECUTION_TIME_EDEFAULT;

    /**
     * The default value of the '{@link #isMaxExecutionTimeOverloaded() <em>MaxExecutionTimeOverloaded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MAX_EXECUTION_TIME_OVERLOADED_EDEFAULT = false;

    protected boolean maxExecutionTimeOverloaded = MAX_EXECUTION_TIME_OVERLOADED_EDEFAULT;

    /**
     * The default value of the '{@link #getCostEstimate() <em>CostEstimate</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final long COST_ESTIMATE_EDEFAULT = 0L;

    protected long costEstimate = COST_ESTIMATE_EDEFAULT;

    /**
     * The default value of the '{@link #isCostEstimateOverloaded() <em>CostEstimateOverloaded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean COST_ESTIMATE_OVERLOADED_EDEFAULT = false;

    protected boolean costEstimateOverloaded = COST_ESTIMATE_OVERLOADED_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxItemLength() <em>MaxItemLength</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final long MAX_ITEM_LENGTH_EDEFAULT = 0L;

    protected long maxItemLength = MAX_ITEM_LENGTH_EDEFAULT;

    /**
     * The default value of the '{@link #isMaxItemLengthOverloaded() <em>MaxItemLengthOverloaded</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MAX_ITEM_LENGTH_OVERLOADED_EDEFAULT = false;

    protected boolean maxItemLengthOverloaded = MAX_ITEM_LENGTH_OVERLOADED_EDEFAULT;

    /**
     * The default value of the '{@link #getMaxResultSetSizeEnabled() <em>MaxResultSetSizeEnabled</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT = false;

    protected boolean maxResultSetSizeEnabled = MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT;

    /**
     * The default value of the '{@link #isMaxExecutionTimeEnabled() <em>MaxExecutionTimeEnabled</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MAX_EXECUTION_TIME_ENABLED_EDEFAULT = false;

    protected boolean maxExecutionTimeEnabled = MAX_EXECUTION_TIME_ENABLED_EDEFAULT;

    /**
     * The default value of the '{@link #isCostEstimateEnabled() <em>CostEstimateEnabled</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean COST_ESTIMATE_ENABLED_EDEFAULT = false;

    protected boolean costEstimateEnabled = COST_ESTIMATE_ENABLED_EDEFAULT;

    /**
     * The default value of the '{@link #isMaxItemLengthEnabled() <em>MaxItemLengthEnabled</em>}' attribute.
     * @generated
     * @ordered
     */
    protected static final boolean MAX_ITEM_LENGTH_ENABLED_EDEFAULT = false;

    protected boolean maxItemLengthEnabled = MAX_ITEM_LENGTH_ENABLED_EDEFAULT;

    /**
     * @generated
     */
    protected ConnectionControlImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DatafoundationPackage.Literals.CONNECTION_CONTROL;
    }

    public long getMaxResultSetSize() {
        return maxResultSetSize;
    }

    public void setMaxResultSetSize(long newMaxResultSetSize) {
        long oldMaxResultSetSize = maxResultSetSize;
        maxResultSetSize = newMaxResultSetSize;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE, oldMaxResultSetSize, maxResultSetSize));
    }

    public boolean isMaxResultSetSizeOverloaded() {
        return maxResultSetSizeOverloaded;
    }

    public void setMaxResultSetSizeOverloaded(boolean newMaxResultSetSizeOverloaded) {
        boolean oldMaxResultSetSizeOverloaded = maxResultSetSizeOverloaded;
        maxResultSetSizeOverloaded = newMaxResultSetSizeOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED, oldMaxResultSetSizeOverloaded, maxResultSetSizeOverloaded));
    }

    public long getMaxExecutionTime() {
        return maxExecutionTime;
    }

    public void setMaxExecutionTime(long newMaxExecutionTime) {
        long oldMaxExecutionTime = maxExecutionTime;
        maxExecutionTime = newMaxExecutionTime;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME, oldMaxExecutionTime, maxExecutionTime));
    }

    public boolean isMaxExecutionTimeOverloaded() {
        return maxExecutionTimeOverloaded;
    }

    public void setMaxExecutionTimeOverloaded(boolean newMaxExecutionTimeOverloaded) {
        boolean oldMaxExecutionTimeOverloaded = maxExecutionTimeOverloaded;
        maxExecutionTimeOverloaded = newMaxExecutionTimeOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED, oldMaxExecutionTimeOverloaded, maxExecutionTimeOverloaded));
    }

    public long getCostEstimate() {
        return costEstimate;
    }

    public void setCostEstimate(long newCostEstimate) {
        long oldCostEstimate = costEstimate;
        costEstimate = newCostEstimate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE, oldCostEstimate, costEstimate));
    }

    public boolean isCostEstimateOverloaded() {
        return costEstimateOverloaded;
    }

    public void setCostEstimateOverloaded(boolean newCostEstimateOverloaded) {
        boolean oldCostEstimateOverloaded = costEstimateOverloaded;
        costEstimateOverloaded = newCostEstimateOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED, oldCostEstimateOverloaded, costEstimateOverloaded));
    }

    public long getMaxItemLength() {
        return maxItemLength;
    }

    public void setMaxItemLength(long newMaxItemLength) {
        long oldMaxItemLength = maxItemLength;
        maxItemLength = newMaxItemLength;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH, oldMaxItemLength, maxItemLength));
    }

    public boolean isMaxItemLengthOverloaded() {
        return maxItemLengthOverloaded;
    }

    public void setMaxItemLengthOverloaded(boolean newMaxItemLengthOverloaded) {
        boolean oldMaxItemLengthOverloaded = maxItemLengthOverloaded;
        maxItemLengthOverloaded = newMaxItemLengthOverloaded;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED, oldMaxItemLengthOverloaded, maxItemLengthOverloaded));
    }

    public boolean getMaxResultSetSizeEnabled() {
        return maxResultSetSizeEnabled;
    }

    public void setMaxResultSetSizeEnabled(boolean newMaxResultSetSizeEnabled) {
        boolean oldMaxResultSetSizeEnabled = maxResultSetSizeEnabled;
        maxResultSetSizeEnabled = newMaxResultSetSizeEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED, oldMaxResultSetSizeEnabled, maxResultSetSizeEnabled));
    }

    public boolean isMaxExecutionTimeEnabled() {
        return maxExecutionTimeEnabled;
    }

    public void setMaxExecutionTimeEnabled(boolean newMaxExecutionTimeEnabled) {
        boolean oldMaxExecutionTimeEnabled = maxExecutionTimeEnabled;
        maxExecutionTimeEnabled = newMaxExecutionTimeEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED, oldMaxExecutionTimeEnabled, maxExecutionTimeEnabled));
    }

    public boolean isCostEstimateEnabled() {
        return costEstimateEnabled;
    }

    public void setCostEstimateEnabled(boolean newCostEstimateEnabled) {
        boolean oldCostEstimateEnabled = costEstimateEnabled;
        costEstimateEnabled = newCostEstimateEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED, oldCostEstimateEnabled, costEstimateEnabled));
    }

    public boolean isMaxItemLengthEnabled() {
        return maxItemLengthEnabled;
    }

    public void setMaxItemLengthEnabled(boolean newMaxItemLengthEnabled) {
        boolean oldMaxItemLengthEnabled = maxItemLengthEnabled;
        maxItemLengthEnabled = newMaxItemLengthEnabled;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED, oldMaxItemLengthEnabled, maxItemLengthEnabled));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE:
                return getMaxResultSetSize();
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED:
                return isMaxResultSetSizeOverloaded();
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME:
                return getMaxExecutionTime();
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED:
                return isMaxExecutionTimeOverloaded();
            case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE:
                return getCostEstimate();
            case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED:
                return isCostEstimateOverloaded();
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH:
                return getMaxItemLength();
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED:
                return isMaxItemLengthOverloaded();
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED:
                return getMaxResultSetSizeEnabled();
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED:
                return isMaxExecutionTimeEnabled();
            case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED:
                return isCostEstimateEnabled();
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED:
                return isMaxItemLengthEnabled();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE:
                setMaxResultSetSize((Long)newValue);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED:
                setMaxResultSetSizeOverloaded((Boolean)newValue);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME:
                setMaxExecutionTime((Long)newValue);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED:
                setMaxExecutionTimeOverloaded((Boolean)newValue);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE:
                setCostEstimate((Long)newValue);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED:
                setCostEstimateOverloaded((Boolean)newValue);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH:
                setMaxItemLength((Long)newValue);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED:
                setMaxItemLengthOverloaded((Boolean)newValue);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED:
                setMaxResultSetSizeEnabled((Boolean)newValue);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED:
                setMaxExecutionTimeEnabled((Boolean)newValue);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED:
                setCostEstimateEnabled((Boolean)newValue);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED:
                setMaxItemLengthEnabled((Boolean)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE:
                setMaxResultSetSize(MAX_RESULT_SET_SIZE_EDEFAULT);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED:
                setMaxResultSetSizeOverloaded(MAX_RESULT_SET_SIZE_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME:
                setMaxExecutionTime(MAX_EXECUTION_TIME_EDEFAULT);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED:
                setMaxExecutionTimeOverloaded(MAX_EXECUTION_TIME_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE:
                setCostEstimate(COST_ESTIMATE_EDEFAULT);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED:
                setCostEstimateOverloaded(COST_ESTIMATE_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH:
                setMaxItemLength(MAX_ITEM_LENGTH_EDEFAULT);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED:
                setMaxItemLengthOverloaded(MAX_ITEM_LENGTH_OVERLOADED_EDEFAULT);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED:
                setMaxResultSetSizeEnabled(MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED:
                setMaxExecutionTimeEnabled(MAX_EXECUTION_TIME_ENABLED_EDEFAULT);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED:
                setCostEstimateEnabled(COST_ESTIMATE_ENABLED_EDEFAULT);
                return;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED:
                setMaxItemLengthEnabled(MAX_ITEM_LENGTH_ENABLED_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE:
                return maxResultSetSize != MAX_RESULT_SET_SIZE_EDEFAULT;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_OVERLOADED:
                return maxResultSetSizeOverloaded != MAX_RESULT_SET_SIZE_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME:
                return maxExecutionTime != MAX_EXECUTION_TIME_EDEFAULT;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_OVERLOADED:
                return maxExecutionTimeOverloaded != MAX_EXECUTION_TIME_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE:
                return costEstimate != COST_ESTIMATE_EDEFAULT;
            case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_OVERLOADED:
                return costEstimateOverloaded != COST_ESTIMATE_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH:
                return maxItemLength != MAX_ITEM_LENGTH_EDEFAULT;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_OVERLOADED:
                return maxItemLengthOverloaded != MAX_ITEM_LENGTH_OVERLOADED_EDEFAULT;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_RESULT_SET_SIZE_ENABLED:
                return maxResultSetSizeEnabled != MAX_RESULT_SET_SIZE_ENABLED_EDEFAULT;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_EXECUTION_TIME_ENABLED:
                return maxExecutionTimeEnabled != MAX_EXECUTION_TIME_ENABLED_EDEFAULT;
            case DatafoundationPackage.CONNECTION_CONTROL__COST_ESTIMATE_ENABLED:
                return costEstimateEnabled != COST_ESTIMATE_ENABLED_EDEFAULT;
            case DatafoundationPackage.CONNECTION_CONTROL__MAX_ITEM_LENGTH_ENABLED:
                return maxItemLengthEnabled != MAX_ITEM_LENGTH_ENABLED_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (maxResultSetSize: ");
        result.append(maxResultSetSize);
        result.append(", maxResultSetSizeOverloaded: ");
        result.append(maxResultSetSizeOverloaded);
        result.append(", maxExecutionTime: ");
        result.append(maxExecutionTime);
        result.append(", maxExecutionTimeOverloaded: ");
        result.append(maxExecutionTimeOverloaded);
        result.append(", costEstimate: ");
        result.append(costEstimate);
        result.append(", costEstimateOverloaded: ");
        result.append(costEstimateOverloaded);
        result.append(", maxItemLength: ");
        result.append(maxItemLength);
        result.append(", maxItemLengthOverloaded: ");
        result.append(maxItemLengthOverloaded);
        result.append(", maxResultSetSizeEnabled: ");
        result.append(maxResultSetSizeEnabled);
        result.append(", maxExecutionTimeEnabled: ");
        result.append(maxExecutionTimeEnabled);
        result.append(", costEstimateEnabled: ");
        result.append(costEstimateEnabled);
        result.append(", maxItemLengthEnabled: ");
        result.append(maxItemLengthEnabled);
        result.append(')');
        return result.toString();
    }

} //ConnectionControlImpl
