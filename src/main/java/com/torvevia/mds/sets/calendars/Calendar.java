package com.torvevia.mds.sets.calendars;

import com.torvevia.mds.entity.Copiable;
import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Versionable;

import java.util.Date;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Calendar</b></em>'.
 * 
 * <!-- end-user-doc -->
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.torvevia.mds.sets.calendars.Calendar#getGrain <em>Grain</em>}</li>
 * <li>{@link com.torvevia.mds.sets.calendars.Calendar#getGrainMultiplier <em>Grain Multiplier</em>}</li>
 * <li>{@link com.torvevia.mds.sets.calendars.Calendar#getPeriods <em>Periods</em>}</li>
 * <li>{@link com.torvevia.mds.sets.calendars.Calendar#getXiID <em>Xi ID</em>}</li>
 * <li>{@link com.torvevia.mds.sets.calendars.Calendar#isIsShared <em>Is Shared</em>}</li>
 * </ul>
 * 
 */
public interface Calendar extends Entity, Identifiable, Definable, Versionable, Copiable, Deletable
{
    /**
     * Returns the value of the '<em><b>Grain</b></em>' attribute.
     * The literals are from the enumeration {@link com.torvevia.mds.sets.calendars.CalendarGrain}. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @return the value of the '<em>Grain</em>' attribute.
     * @see com.torvevia.mds.sets.calendars.CalendarGrain
     * @see #setGrain(CalendarGrain)
     * @see com.torvevia.mds.sets.calendars.CalendarsPackage#getCalendar_Grain()
     * @model
     */
    CalendarGrain getGrain();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.calendars.Calendar#getGrain <em>Grain</em>}' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value
     *                  the new value of the '<em>Grain</em>' attribute. @see
     *                  com.torvevia.mds.sets.calendars.CalendarGrain
     * @see #getGrain()
     */
    void setGrain(CalendarGrain value);

    /**
     * Returns the value of the '<em><b>Grain Multiplier</b></em>' attribute.
     * The default value is <code>"1"</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Grain Multiplier</em>' attribute.
     * @see #setGrainMultiplier(int)
     * @see com.torvevia.mds.sets.calendars.CalendarsPackage#getCalendar_GrainMultiplier()
     * @model default="1"
     */
    int getGrainMultiplier();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.calendars.Calendar#getGrainMultiplier
     * <em>Grain Multiplier</em>}' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value
     *                  the new value of the '<em>Grain Multiplier</em>' attribute.
     * @see #getGrainMultiplier()
     */
    void setGrainMultiplier(int value);

    /**
     * Returns the value of the '<em><b>Periods</b></em>' containment reference list.
     * The list contents are of type {@link com.torvevia.mds.sets.calendars.Period}. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Periods</em>' containment reference list.
     * @see com.torvevia.mds.sets.calendars.CalendarsPackage#getCalendar_Periods()
     * @model
     */
    EList<Period> getPeriods();

    /**
     * Returns the value of the '<em><b>Xi ID</b></em>' attribute.
     * The default value is <code>"0"</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Xi ID</em>' attribute.
     * @see #setXiID(int)
     * @see com.torvevia.mds.sets.calendars.CalendarsPackage#getCalendar_XiID()
     * @model default="0"
     * @generated
     */
    int getXiID();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.calendars.Calendar#getXiID <em>Xi ID</em>}' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value
     *                  the new value of the '<em>Xi ID</em>' attribute.
     * @see #getXiID()
     * @generated
     */
    void setXiID(int value);

    /**
     * Returns the value of the '<em><b>Is Shared</b></em>' attribute.
     * The default value is <code>"false"</code>. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the value of the '<em>Is Shared</em>' attribute.
     * @see #setIsShared(boolean)
     * @see com.torvevia.mds.sets.calendars.CalendarsPackage#getCalendar_IsShared()
     * @model default="false"
     */
    boolean isIsShared();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.calendars.Calendar#isIsShared <em>Is Shared</em>}' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value
     *                  the new value of the '<em>Is Shared</em>' attribute.
     * @see #isIsShared()
     */
    void setIsShared(boolean value);

    // Operations

    /**
     * Finds the period within the calendar which includes the given date.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @model
     * @generated
     */
    Period getCurrentPeriod(Date currentDate);

} // Calendar
