package com.torvevia.mds.sets.calendars.util;

import com.torvevia.mds.entity.Copiable;
import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Versionable;
import com.torvevia.mds.sets.calendars.Calendar;
import com.torvevia.mds.sets.calendars.CalendarsPackage;
import com.torvevia.mds.sets.calendars.Period;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * @see com.torvevia.mds.sets.calendars.CalendarsPackage
 * @generated
 */
public class CalendarsSwitch<T> extends Switch<T> {
    protected static CalendarsPackage modelPackage;

    public CalendarsSwitch() {
        if (modelPackage == null) {
            modelPackage = CalendarsPackage.eINSTANCE;
        }
    }

    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        return ePackage == modelPackage;
    }

    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case CalendarsPackage.CALENDAR: {
                Calendar calendar = (Calendar)theEObject;
                T result = caseCalendar(calendar);
                if (result == null) result = caseEntity(calendar);
                if (result == null) result = caseIdentifiable(calendar);
                if (result == null) result = caseDefinable(calendar);
                if (result == null) result = caseVersionable(calendar);
                if (result == null) result = caseCopiable(calendar);
                if (result == null) result = caseDeletable(calendar);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case CalendarsPackage.PERIOD: {
                Period period = (Period)theEObject;
                T result = casePeriod(period);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    public T caseCalendar(Calendar object) {
        return null;
    }

    public T caseEntity(Entity object) {
        return null;
    }

    public T caseIdentifiable(Identifiable object) {
        return null;
    }

    public T caseDefinable(Definable object) {
        return null;
    }

    public T caseVersionable(Versionable object) {
        return null;
    }

    public T caseCopiable(Copiable object) {
        return null;
    }

    public T caseDeletable(Deletable object) {
        return null;
    }

    public T casePeriod(Period object) {
        return null;
    }

    @Override
    public T defaultCase(EObject object) {
        return null;
    }

} //CalendarsSwitch
