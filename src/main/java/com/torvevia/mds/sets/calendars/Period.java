package com.torvevia.mds.sets.calendars;

import java.util.Date;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Period</b></em>'.
 * 
 * <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.torvevia.mds.sets.calendars.Period#getStartDate <em>Start Date</em>}</li>
 * <li>{@link com.torvevia.mds.sets.calendars.Period#getEndDate <em>End Date</em>}</li>
 * <li>{@link com.torvevia.mds.sets.calendars.Period#getSequence <em>Sequence</em>}</li>
 * </ul>
 * 
 * 
 * 
 */
public interface Period extends EObject
{
    /**
     * Returns the value of the '<em><b>Start Date</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Start Date</em>' attribute.
     * @see #setStartDate(Date)
     * @see com.torvevia.mds.sets.calendars.CalendarsPackage#getPeriod_StartDate()
     * @model
     * @generated
     */
    Date getStartDate();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.calendars.Period#getStartDate <em>Start Date</em>}' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Start Date</em>' attribute.
     * @see #getStartDate()
     */
    void setStartDate(Date value);

    /**
     * Returns the value of the '<em><b>End Date</b></em>' attribute.
     * 
     * 
     * 
     * @return the value of the '<em>End Date</em>' attribute.
     * @see #setEndDate(Date)
     * @see com.torvevia.mds.sets.calendars.CalendarsPackage#getPeriod_EndDate()
     */
    Date getEndDate();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.calendars.Period#getEndDate <em>End Date</em>}' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>End Date</em>' attribute.
     * @see #getEndDate()
     */
    void setEndDate(Date value);

    /**
     * Returns the value of the '<em><b>Sequence</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the value of the '<em>Sequence</em>' attribute.
     * @see #setSequence(int)
     * @see com.torvevia.mds.sets.calendars.CalendarsPackage#getPeriod_Sequence()
     * @model
     */
    int getSequence();

    /**
     * Sets the value of the '{@link com.torvevia.mds.sets.calendars.Period#getSequence <em>Sequence</em>}' attribute.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @param value
     *            the new value of the '<em>Sequence</em>' attribute.
     * @see #getSequence()
     */
    void setSequence(int value);

} // Period
