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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.torvevia.mds.sets.calendars.CalendarsPackage
 */
public class CalendarsAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package.
     */
    protected static CalendarsPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public CalendarsAdapterFactory() {
        // The package is cached in a static field on first construction, so every later factory
        // reuses the same instance. Reading eINSTANCE may trigger loading of the calendars
        // package.
        if (modelPackage == null) {
            modelPackage = CalendarsPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     */
    @Override
    public boolean isFactoryForType(Object object) {
        // The package object itself counts as a supported type, compared by identity.
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            // Only objects whose class lives directly in the calendars package qualify. An object
            // whose class belongs to another package answers false, even if it is an Entity or
            // another type the switch handles. Null and non-EObject values fall through to the
            // final false.
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch the delegates to the <code>createXXX</code> methods.
     */
    protected CalendarsSwitch<Adapter> modelSwitch =
        new CalendarsSwitch<Adapter>() {
            // The switch tries the most specific case first and then the cases for the object's
            // supertypes, ending at defaultCase. A null result passes control to the next case,
            // and the first non-null adapter wins.
            @Override
            public Adapter caseCalendar(Calendar object) {
                return createCalendarAdapter();
            }
            @Override
            public Adapter casePeriod(Period object) {
                return createPeriodAdapter();
            }
            @Override
            public Adapter caseEntity(Entity object) {
                return createEntityAdapter();
            }
            @Override
            public Adapter caseIdentifiable(Identifiable object) {
                return createIdentifiableAdapter();
            }
            @Override
            public Adapter caseDefinable(Definable object) {
                return createDefinableAdapter();
            }
            @Override
            public Adapter caseVersionable(Versionable object) {
                return createVersionableAdapter();
            }
            @Override
            public Adapter caseCopiable(Copiable object) {
                return createCopiableAdapter();
            }
            @Override
            public Adapter caseDeletable(Deletable object) {
                return createDeletableAdapter();
            }
            @Override
            public Adapter defaultCase(EObject object) {
                return createEObjectAdapter();
            }
        };

    /**
     * Creates an adapter for the <code>target</code>.
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        // A target that is not an EObject throws ClassCastException here. Since every create
        // method returns null, the result is null unless a subclass overrides one of them.
        return modelSwitch.doSwitch((EObject)target);
    }


    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.calendars.Calendar <em>Calendar</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.sets.calendars.Calendar
     */
    public Adapter createCalendarAdapter() {
        // Overriding only this method adapts Calendar objects, while the other create methods
        // still return null and let those objects fall through to the remaining cases.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.sets.calendars.Period <em>Period</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.sets.calendars.Period
     */
    public Adapter createPeriodAdapter() {
        // A Period that gets null here is still offered to its supertype cases before the default.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Identifiable <em>Identifiable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Identifiable
     */
    public Adapter createIdentifiableAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Entity <em>Entity</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Entity
     */
    public Adapter createEntityAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Versionable <em>Versionable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Versionable
     */
    public Adapter createVersionableAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Copiable <em>Copiable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Copiable
     */
    public Adapter createCopiableAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Deletable <em>Deletable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Deletable
     */
    public Adapter createDeletableAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.torvevia.mds.entity.Definable <em>Definable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.torvevia.mds.entity.Definable
     */
    public Adapter createDefinableAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter() {
        // This is reached only after every specific case returned null, and returning null here
        // means the target gets no adapter.
        return null;
    }

} //CalendarsAdapterFactory
