package com.torvevia.mds.sets.calendars;

import com.torvevia.mds.sets.calendars.impl.CalendarsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package </b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * 
 * <!-- end-user-doc -->
 * 
 * @see com.torvevia.mds.sets.calendars.CalendarsFactory
 * @extends EPackage
 * 
 */
public interface CalendarsPackage extends EPackage
{
    /**
     * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     */
    String eNAME = "calendars";

    /**
     * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     */
    String eNS_URI = "http://com.torvevia.mds.sets.calendars";

    /**
     * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     */
    String eNS_PREFIX = "calendars";

    /**
     * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     */
    CalendarsPackage eINSTANCE = CalendarsPackageImpl.init();

    /**
     * The meta object id for the '{@link com.torvevia.mds.sets.calendars.impl.CalendarImpl <em>Calendar</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.torvevia.mds.sets.calendars.impl.CalendarImpl
     * @see com.torvevia.mds.sets.calendars.impl.CalendarsPackageImpl#getCalendar()
     * @generated
     */
    int CALENDAR = 0;

    /**
     * The feature id for the '<em><b>Business Name</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__BUSINESS_NAME = 0;

    /**
     * The feature id for the '<em><b>Description</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__DESCRIPTION = 1;

    /**
     * The feature id for the '<em><b>Identifier</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__IDENTIFIER = 2;

    /**
     * The feature id for the '<em><b>Initial Signature</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__INITIAL_SIGNATURE = 3;

    /**
     * The feature id for the '<em><b>Current Signature</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__CURRENT_SIGNATURE = 4;

    /**
     * The feature id for the '<em><b>Version</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__VERSION = 5;

    /**
     * The feature id for the '<em><b>Last Modifier</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__LAST_MODIFIER = 6;

    /**
     * The feature id for the '<em><b>Deleted</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__DELETED = 7;

    /**
     * The feature id for the '<em><b>Dependencies</b></em>' reference list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__DEPENDENCIES = 8;

    /**
     * The feature id for the '<em><b>Grain</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__GRAIN = 9;

    /**
     * The feature id for the '<em><b>Grain Multiplier</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__GRAIN_MULTIPLIER = 10;

    /**
     * The feature id for the '<em><b>Periods</b></em>' containment reference list.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__PERIODS = 11;

    /**
     * The feature id for the '<em><b>Xi ID</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__XI_ID = 12;

    /**
     * The feature id for the '<em><b>Is Shared</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR__IS_SHARED = 13;

    /**
     * The number of structural features of the '<em>Calendar</em>' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int CALENDAR_FEATURE_COUNT = 14;

    /**
     * The meta object id for the '{@link com.torvevia.mds.sets.calendars.impl.PeriodImpl <em>Period</em>}' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @see com.torvevia.mds.sets.calendars.impl.PeriodImpl
     * @see com.torvevia.mds.sets.calendars.impl.CalendarsPackageImpl#getPeriod()
     * @generated
     */
    int PERIOD = 1;

    /**
     * The feature id for the '<em><b>Start Date</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int PERIOD__START_DATE = 0;

    /**
     * The feature id for the '<em><b>End Date</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int PERIOD__END_DATE = 1;

    /**
     * The feature id for the '<em><b>Sequence</b></em>' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int PERIOD__SEQUENCE = 2;

    /**
     * The number of structural features of the '<em>Period</em>' class.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int PERIOD_FEATURE_COUNT = 3;

    /**
     * The meta object id for the '{@link com.torvevia.mds.sets.calendars.CalendarGrain <em>Calendar Grain</em>}' enum. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.torvevia.mds.sets.calendars.CalendarGrain
     * @see com.torvevia.mds.sets.calendars.impl.CalendarsPackageImpl#getCalendarGrain()
     * @generated
     */
    int CALENDAR_GRAIN = 2;

    /**
     * Returns the meta object for class '{@link com.torvevia.mds.sets.calendars.Calendar <em>Calendar</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Calendar</em>'.
     * @see com.torvevia.mds.sets.calendars.Calendar
     * @generated
     */
    EClass getCalendar();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.calendars.Calendar#getGrain <em>Grain</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Grain</em>'.
     * @see com.torvevia.mds.sets.calendars.Calendar#getGrain()
     * @see #getCalendar()
     * @generated
     */
    EAttribute getCalendar_Grain();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.calendars.Calendar#getGrainMultiplier <em>Grain Multiplier</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Grain Multiplier</em>'.
     * @see com.torvevia.mds.sets.calendars.Calendar#getGrainMultiplier()
     * @see #getCalendar()
     * @generated
     */
    EAttribute getCalendar_GrainMultiplier();

    /**
     * Returns the meta object for the containment reference list '{@link com.torvevia.mds.sets.calendars.Calendar#getPeriods
     * <em>Periods</em>}'.
     * 
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the meta object for the containment reference list '<em>Periods</em>'.
     * @see com.torvevia.mds.sets.calendars.Calendar#getPeriods()
     * @see #getCalendar()
     * 
     */
    EReference getCalendar_Periods();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.calendars.Calendar#getXiID <em>Xi ID</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Xi ID</em>'.
     * @see com.torvevia.mds.sets.calendars.Calendar#getXiID()
     * @see #getCalendar()
     * @generated
     */
    EAttribute getCalendar_XiID();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.calendars.Calendar#isIsShared <em>Is Shared</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Is Shared</em>'.
     * @see com.torvevia.mds.sets.calendars.Calendar#isIsShared()
     * @see #getCalendar()
     * @generated
     */
    EAttribute getCalendar_IsShared();

    /**
     * Returns the meta object for class '{@link com.torvevia.mds.sets.calendars.Period <em>Period</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for class '<em>Period</em>'.
     * @see com.torvevia.mds.sets.calendars.Period
     * @generated
     */
    EClass getPeriod();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.calendars.Period#getStartDate <em>Start Date</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Start Date</em>'.
     * @see com.torvevia.mds.sets.calendars.Period#getStartDate()
     * @see #getPeriod()
     * @generated
     */
    EAttribute getPeriod_StartDate();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.calendars.Period#getEndDate <em>End Date</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>End Date</em>'.
     * @see com.torvevia.mds.sets.calendars.Period#getEndDate()
     * @see #getPeriod()
     * @generated
     */
    EAttribute getPeriod_EndDate();

    /**
     * Returns the meta object for the attribute '{@link com.torvevia.mds.sets.calendars.Period#getSequence <em>Sequence</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Sequence</em>'.
     * @see com.torvevia.mds.sets.calendars.Period#getSequence()
     * @see #getPeriod()
     * @generated
     */
    EAttribute getPeriod_Sequence();

    /**
     * Returns the meta object for enum '{@link com.torvevia.mds.sets.calendars.CalendarGrain <em>Calendar Grain</em>}'.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the meta object for enum '<em>Calendar Grain</em>'.
     * @see com.torvevia.mds.sets.calendars.CalendarGrain
     * @generated
     */
    EEnum getCalendarGrain();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    CalendarsFactory getCalendarsFactory();

    /**
     * <!-- begin-user-doc --> Defines literals for the meta objects that represent
     * <ul>
     * <li>each class,</li>
     * <li>each feature of each class,</li>
     * <li>each enum,</li>
     * <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals
    {
        /**
         * The meta object literal for the '{@link com.torvevia.mds.sets.calendars.impl.CalendarImpl <em>Calendar</em>}' class.
         * 
         * 
         */
        EClass CALENDAR = eINSTANCE.getCalendar();

        /**
         * The meta object literal for the '<em><b>Grain</b></em>' attribute feature.
         * 
         * 
         */
        EAttribute CALENDAR__GRAIN = eINSTANCE.getCalendar_Grain();

        /**
         * The meta object literal for the '<em><b>Grain Multiplier</b></em>' attribute feature.
         * 
         * 
         */
        EAttribute CALENDAR__GRAIN_MULTIPLIER = eINSTANCE.getCalendar_GrainMultiplier();

        /**
         * The meta object literal for the '<em><b>Periods</b></em>' containment reference list feature.
         * 
         * 
         */
        EReference CALENDAR__PERIODS = eINSTANCE.getCalendar_Periods();

        /**
         * The meta object literal for the '<em><b>Xi ID</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute CALENDAR__XI_ID = eINSTANCE.getCalendar_XiID();

        /**
         * The meta object literal for the '<em><b>Is Shared</b></em>' attribute feature.
         * <!-- begin-user-doc --> <!-- end-user-doc -->
         * @generated
         */
        EAttribute CALENDAR__IS_SHARED = eINSTANCE.getCalendar_IsShared();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.sets.calendars.impl.PeriodImpl <em>Period</em>}' class.
         * 
         * 
         */
        EClass PERIOD = eINSTANCE.getPeriod();

        /**
         * The meta object literal for the '<em><b>Start Date</b></em>' attribute feature.
         * 
         * 
         */
        EAttribute PERIOD__START_DATE = eINSTANCE.getPeriod_StartDate();

        /**
         * The meta object literal for the '<em><b>End Date</b></em>' attribute feature.
         * 
         * 
         */
        EAttribute PERIOD__END_DATE = eINSTANCE.getPeriod_EndDate();

        /**
         * The meta object literal for the '<em><b>Sequence</b></em>' attribute feature.
         * 
         * 
         */
        EAttribute PERIOD__SEQUENCE = eINSTANCE.getPeriod_Sequence();

        /**
         * The meta object literal for the '{@link com.torvevia.mds.sets.calendars.CalendarGrain <em>Calendar Grain</em>}' enum.
         * 
         * 
         * @see com.torvevia.mds.sets.calendars.CalendarGrain
         * @see com.torvevia.mds.sets.calendars.impl.CalendarsPackageImpl#getCalendarGrain()
         * @generated
         */
        EEnum CALENDAR_GRAIN = eINSTANCE.getCalendarGrain();

    }

} // CalendarsPackage
