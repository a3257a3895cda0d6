package com.torvevia.mds.sets.calendars;

import com.torvevia.mds.sets.calendars.impl.CalendarsFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory </b> for the model. It provides a create method for each non-abstract class of the model.
 * 
 * <!-- end-user-doc -->
 * 
 * @see com.torvevia.mds.sets.calendars.CalendarsPackage
 * 
 */
public interface CalendarsFactory extends EFactory
{
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     */
    CalendarsFactory eINSTANCE = CalendarsFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Calendar</em>'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Calendar</em>'.
     * 
     */
    Calendar createCalendar();

    /**
     * Returns a new object of class '<em>Period</em>'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return a new object of class '<em>Period</em>'.
     * 
     */
    Period createPeriod();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the package supported by this factory.
     * 
     */
    CalendarsPackage getCalendarsPackage();

} // CalendarsFactory
