package com.torvevia.mds.sets.businessset.impl;

import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.DateBeforeAfterType;
import com.torvevia.mds.sets.businessset.DateConditionGrainType;
import com.torvevia.mds.sets.businessset.DateConditionType;
import com.torvevia.mds.sets.businessset.DateFilterType;
import com.torvevia.mds.sets.businessset.DateFixedFloatingType;
import com.torvevia.mds.sets.businessset.DateYesNoCondition;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class DateYesNoConditionImpl extends EObjectImpl implements DateYesNoCondition
{
    /**
     * The default value of the '{@link #getDateFilterType() <em>Date Filter Type</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateFilterType()
     * @generated
     * @ordered
     */
    protected static final DateFilterType DATE_FILTER_TYPE_EDEFAULT = DateFilterType.ABSOLUTE;

    /**
     * The cached value of the '{@link #getDateFilterType() <em>Date Filter Type</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateFilterType()
     * @generated
     * @ordered
     */
    protected DateFilterType dateFilterType = DATE_FILTER_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getDateValue() <em>Date Value</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateValue()
     * @generated
     * @ordered
     */
    protected static final Date DATE_VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getDateValue() <em>Date Value</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateValue()
     * @generated
     * @ordered
     */
    protected Date dateValue = DATE_VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #getDateFixedFloating() <em>Date Fixed Floating</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateFixedFloating()
     * @generated
     * @ordered
     */
    protected static final DateFixedFloatingType DATE_FIXED_FLOATING_EDEFAULT = DateFixedFloatingType.FIXED;

    /**
     * The cached value of the '{@link #getDateFixedFloating() <em>Date Fixed Floating</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateFixedFloating()
     * @generated
     * @ordered
     */
    protected DateFixedFloatingType dateFixedFloating = DATE_FIXED_FLOATING_EDEFAULT;

    /**
     * The default value of the '{@link #getDateConditionType() <em>Date Condition Type</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateConditionType()
     * @generated
     * @ordered
     */
    protected static final DateConditionType DATE_CONDITION_TYPE_EDEFAULT = DateConditionType.TODAY;

    /**
     * The cached value of the '{@link #getDateConditionType() <em>Date Condition Type</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateConditionType()
     * @generated
     * @ordered
     */
    protected DateConditionType dateConditionType = DATE_CONDITION_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getNoOfPeriods() <em>No Of Periods</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getNoOfPeriods()
     * @generated
     * @ordered
     */
    protected static final int NO_OF_PERIODS_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getNoOfPeriods() <em>No Of Periods</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getNoOfPeriods()
     * @generated
     * @ordered
     */
    protected int noOfPeriods = NO_OF_PERIODS_EDEFAULT;

    /**
     * The default value of the '{@link #getDateBeforeAfter() <em>Date Before After</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateBeforeAfter()
     * @generated
     * @ordered
     */
    protected static final DateBeforeAfterType DATE_BEFORE_AFTER_EDEFAULT = DateBeforeAfterType.BEFORE;

    /**
     * The cached value of the '{@link #getDateBeforeAfter() <em>Date Before After</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateBeforeAfter()
     * @generated
     * @ordered
     */
    protected DateBeforeAfterType dateBeforeAfter = DATE_BEFORE_AFTER_EDEFAULT;

    /**
     * The default value of the '{@link #getDateConditionGrain() <em>Date Condition Grain</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateConditionGrain()
     * @generated
     * @ordered
     */
    protected static final DateConditionGrainType DATE_CONDITION_GRAIN_EDEFAULT = DateConditionGrainType.DAYS;

    /**
     * The cached value of the '{@link #getDateConditionGrain() <em>Date Condition Grain</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getDateConditionGrain()
     * @generated
     * @ordered
     */
    protected DateConditionGrainType dateConditionGrain = DATE_CONDITION_GRAIN_EDEFAULT;

    protected DateYesNoConditionImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return BusinesssetPackage.Literals.DATE_YES_NO_CONDITION;
    }

    public DateFilterType getDateFilterType()
    {
        return dateFilterType;
    }

    public void setDateFilterType(DateFilterType newDateFilterType)
    {
        DateFilterType oldDateFilterType = dateFilterType;
        dateFilterType = newDateFilterType == null ? DATE_FILTER_TYPE_EDEFAULT : newDateFilterType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_FILTER_TYPE, oldDateFilterType, dateFilterType));
    }

    public Date getDateValue()
    {
        return dateValue;
    }

    public void setDateValue(Date newDateValue)
    {
        Date oldDateValue = dateValue;
        dateValue = newDateValue;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_VALUE, oldDateValue, dateValue));
    }

    public DateFixedFloatingType getDateFixedFloating()
    {
        return dateFixedFloating;
    }

    public void setDateFixedFloating(DateFixedFloatingType newDateFixedFloating)
    {
        DateFixedFloatingType oldDateFixedFloating = dateFixedFloating;
        dateFixedFloating = newDateFixedFloating == null ? DATE_FIXED_FLOATING_EDEFAULT : newDateFixedFloating;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_FIXED_FLOATING, oldDateFixedFloating, dateFixedFloating));
    }

    public DateConditionType getDateConditionType()
    {
        return dateConditionType;
    }

    public void setDateConditionType(DateConditionType newDateConditionType)
    {
        DateConditionType oldDateConditionType = dateConditionType;
        dateConditionType = newDateConditionType == null ? DATE_CONDITION_TYPE_EDEFAULT : newDateConditionType;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_CONDITION_TYPE, oldDateConditionType, dateConditionType));
    }

    public int getNoOfPeriods()
    {
        return noOfPeriods;
    }

    public void setNoOfPeriods(int newNoOfPeriods)
    {
        int oldNoOfPeriods = noOfPeriods;
        noOfPeriods = newNoOfPeriods;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.DATE_YES_NO_CONDITION__NO_OF_PERIODS, oldNoOfPeriods, noOfPeriods));
    }

    public DateBeforeAfterType getDateBeforeAfter()
    {
        return dateBeforeAfter;
    }

    public void setDateBeforeAfter(DateBeforeAfterType newDateBeforeAfter)
    {
        DateBeforeAfterType oldDateBeforeAfter = dateBeforeAfter;
        dateBeforeAfter = newDateBeforeAfter == null ? DATE_BEFORE_AFTER_EDEFAULT : newDateBeforeAfter;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_BEFORE_AFTER, oldDateBeforeAfter, dateBeforeAfter));
    }

    public DateConditionGrainType getDateConditionGrain()
    {
        return dateConditionGrain;
    }

    public void setDateConditionGrain(DateConditionGrainType newDateConditionGrain)
    {
        DateConditionGrainType oldDateConditionGrain = dateConditionGrain;
        dateConditionGrain = newDateConditionGrain == null ? DATE_CONDITION_GRAIN_EDEFAULT : newDateConditionGrain;
        if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
                BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_CONDITION_GRAIN, oldDateConditionGrain,
                dateConditionGrain));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_FILTER_TYPE:
            return getDateFilterType();
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_VALUE:
            return getDateValue();
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_FIXED_FLOATING:
            return getDateFixedFloating();
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_CONDITION_TYPE:
            return getDateConditionType();
        case BusinesssetPackage.DATE_YES_NO_CONDITION__NO_OF_PERIODS:
            return new Integer(getNoOfPeriods());
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_BEFORE_AFTER:
            return getDateBeforeAfter();
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_CONDITION_GRAIN:
            return getDateConditionGrain();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_FILTER_TYPE:
            setDateFilterType((DateFilterType) newValue);
            return;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_VALUE:
            setDateValue((Date) newValue);
            return;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_FIXED_FLOATING:
            setDateFixedFloating((DateFixedFloatingType) newValue);
            return;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_CONDITION_TYPE:
            setDateConditionType((DateConditionType) newValue);
            return;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__NO_OF_PERIODS:
            setNoOfPeriods((Integer) newValue);
            return;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_BEFORE_AFTER:
            setDateBeforeAfter((DateBeforeAfterType) newValue);
            return;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_CONDITION_GRAIN:
            setDateConditionGrain((DateConditionGrainType) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_FILTER_TYPE:
            setDateFilterType(DATE_FILTER_TYPE_EDEFAULT);
            return;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_VALUE:
            setDateValue(DATE_VALUE_EDEFAULT);
            return;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_FIXED_FLOATING:
            setDateFixedFloating(DATE_FIXED_FLOATING_EDEFAULT);
            return;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_CONDITION_TYPE:
            setDateConditionType(DATE_CONDITION_TYPE_EDEFAULT);
            return;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__NO_OF_PERIODS:
            setNoOfPeriods(NO_OF_PERIODS_EDEFAULT);
            return;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_BEFORE_AFTER:
            setDateBeforeAfter(DATE_BEFORE_AFTER_EDEFAULT);
            return;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_CONDITION_GRAIN:
            setDateConditionGrain(DATE_CONDITION_GRAIN_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_FILTER_TYPE:
            return dateFilterType != DATE_FILTER_TYPE_EDEFAULT;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_VALUE:
            return DATE_VALUE_EDEFAULT == null ? dateValue != null : !DATE_VALUE_EDEFAULT.equals(dateValue);
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_FIXED_FLOATING:
            return dateFixedFloating != DATE_FIXED_FLOATING_EDEFAULT;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_CONDITION_TYPE:
            return dateConditionType != DATE_CONDITION_TYPE_EDEFAULT;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__NO_OF_PERIODS:
            return noOfPeriods != NO_OF_PERIODS_EDEFAULT;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_BEFORE_AFTER:
            return dateBeforeAfter != DATE_BEFORE_AFTER_EDEFAULT;
        case BusinesssetPackage.DATE_YES_NO_CONDITION__DATE_CONDITION_GRAIN:
            return dateConditionGrain != DATE_CONDITION_GRAIN_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString()
    {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (dateFilterType: ");
        result.append(dateFilterType);
        result.append(", dateValue: ");
        result.append(dateValue);
        result.append(", dateFixedFloating: ");
        result.append(dateFixedFloating);
        result.append(", dateConditionType: ");
        result.append(dateConditionType);
        result.append(", noOfPeriods: ");
        result.append(noOfPeriods);
        result.append(", dateBeforeAfter: ");
        result.append(dateBeforeAfter);
        result.append(", dateConditionGrain: ");
        result.append(dateConditionGrain);
        result.append(')');
        return result.toString();
    }

} // DateYesNoConditionImpl
