/*
 * Stores one calendar period: a start date, an end date and an integer sequence, each with a
 * notifying setter. The reflective eGet, eSet, eUnset and eIsSet methods route feature IDs from
 * the calendars package to those accessors. Any other ID goes to the base class.
 */
package com.torvevia.mds.sets.calendars.impl;

import com.torvevia.mds.sets.calendars.CalendarsPackage;
import com.torvevia.mds.sets.calendars.Period;

import java.util.Date;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class PeriodImpl extends EObjectImpl implements Period {
    /**
     * Both dates default to null and sequence to 0; eUnset restores these values and eIsSet
     * compares against them.
     */
    protected static final Date START_DATE_EDEFAULT = null;

    protected Date startDate = START_DATE_EDEFAULT;

    protected static final Date END_DATE_EDEFAULT = null;

    protected Date endDate = END_DATE_EDEFAULT;

    protected static final int SEQUENCE_EDEFAULT = 0;

    protected int sequence = SEQUENCE_EDEFAULT;

    protected PeriodImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CalendarsPackage.Literals.PERIOD;
    }


    @Override
    public Date getStartDate() {
        return startDate;
    }

    @Override
    public void setStartDate(Date newStartDate) {
        Date oldStartDate = startDate;
        startDate = newStartDate;
        // Notifies listeners with old and new values only when some are attached; nothing compares
        // the two first, so setting an equal value still sends a SET notification.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CalendarsPackage.PERIOD__START_DATE, oldStartDate, startDate));
    }

    @Override
    public Date getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(Date newEndDate) {
        Date oldEndDate = endDate;
        endDate = newEndDate;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CalendarsPackage.PERIOD__END_DATE, oldEndDate, endDate));
    }

    @Override
    public int getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(int newSequence) {
        int oldSequence = sequence;
        sequence = newSequence;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, CalendarsPackage.PERIOD__SEQUENCE, oldSequence, sequence));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case CalendarsPackage.PERIOD__START_DATE:
                return getStartDate();
            case CalendarsPackage.PERIOD__END_DATE:
                return getEndDate();
            case CalendarsPackage.PERIOD__SEQUENCE:
                // Boxes the int, since the reflective API returns Object.
                return new Integer(getSequence());
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case CalendarsPackage.PERIOD__START_DATE:
                setStartDate((Date) newValue);
                return;
            case CalendarsPackage.PERIOD__END_DATE:
                setEndDate((Date) newValue);
                return;
            case CalendarsPackage.PERIOD__SEQUENCE:
                // A null value here fails on unboxing; any non-Integer value fails on the cast.
                setSequence(((Integer) newValue).intValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case CalendarsPackage.PERIOD__START_DATE:
                // Unsetting goes through the setters, so listeners get a SET notification back to
                // the default.
                setStartDate(START_DATE_EDEFAULT);
                return;
            case CalendarsPackage.PERIOD__END_DATE:
                setEndDate(END_DATE_EDEFAULT);
                return;
            case CalendarsPackage.PERIOD__SEQUENCE:
                setSequence(SEQUENCE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case CalendarsPackage.PERIOD__START_DATE:
                // A date counts as set when it is non-null, because its default is null.
                return START_DATE_EDEFAULT == null ? startDate != null : !START_DATE_EDEFAULT.equals(startDate);
            case CalendarsPackage.PERIOD__END_DATE:
                return END_DATE_EDEFAULT == null ? endDate != null : !END_DATE_EDEFAULT.equals(endDate);
            case CalendarsPackage.PERIOD__SEQUENCE:
                // A sequence counts as set only when it is non-zero. Setting it to 0 reports
                // unset, just like never setting it.
                return sequence != SEQUENCE_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // For a proxy, only the base description is returned, without field values.
        if (eIsProxy())
            return super.toString();

        // Appends the fields to the base text, giving for a new period "... (startDate: null,
        // endDate: null, sequence: 0)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (startDate: ");
        result.append(startDate);
        result.append(", endDate: ");
        result.append(endDate);
        result.append(", sequence: ");
        result.append(sequence);
        result.append(')');
        return result.toString();
    }

} // PeriodImpl
