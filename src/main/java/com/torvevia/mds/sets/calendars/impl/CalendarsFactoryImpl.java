package com.torvevia.mds.sets.calendars.impl;

import com.torvevia.mds.sets.calendars.Calendar;
import com.torvevia.mds.sets.calendars.CalendarGrain;
import com.torvevia.mds.sets.calendars.CalendarsFactory;
import com.torvevia.mds.sets.calendars.CalendarsPackage;
import com.torvevia.mds.sets.calendars.Period;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class CalendarsFactoryImpl extends EFactoryImpl implements CalendarsFactory {
    public static CalendarsFactory init() {
        try {
            CalendarsFactory theCalendarsFactory = (CalendarsFactory)EPackage.Registry.INSTANCE.getEFactory(CalendarsPackage.eNS_URI);
            if (theCalendarsFactory != null) {
                return theCalendarsFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new CalendarsFactoryImpl();
    }

    public CalendarsFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case CalendarsPackage.CALENDAR: return createCalendar();
            case CalendarsPackage.PERIOD: return createPeriod();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public Object createFromString(EDataType eDataType, String initialValue) {
        switch (eDataType.getClassifierID()) {
            case CalendarsPackage.CALENDAR_GRAIN:
                return createCalendarGrainFromString(eDataType, initialValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    @Override
    public String convertToString(EDataType eDataType, Object instanceValue) {
        switch (eDataType.getClassifierID()) {
            case CalendarsPackage.CALENDAR_GRAIN:
                return convertCalendarGrainToString(eDataType, instanceValue);
            default:
                throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
        }
    }

    public Calendar createCalendar() {
        com.torvevia.mds.sets.calendars.impl.CalendarImpl o = new CalendarImpl();
        return o;
    }

    public Period createPeriod() {
        com.torvevia.mds.sets.calendars.impl.PeriodImpl o = new PeriodImpl();
        return o;
    }

    public CalendarGrain createCalendarGrainFromString(EDataType eDataType, String initialValue) {
        CalendarGrain result = CalendarGrain.get(initialValue);
        if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
        return result;
    }

    public String convertCalendarGrainToString(EDataType eDataType, Object instanceValue) {
        return instanceValue == null ? null : instanceValue.toString();
    }

    public CalendarsPackage getCalendarsPackage() {
        return (CalendarsPackage)getEPackage();
    }

    @Deprecated
    public static CalendarsPackage getPackage() {
        return CalendarsPackage.eINSTANCE;
    }

} //CalendarsFactoryImpl
