/*
 * Builds and holds the runtime metadata for the calendars model: a Calendar class with five
 * features, a Period class with three date and sequence features, and a CalendarGrain enum.
 * Callers get the package through init(), which reuses a registered instance or builds a new one.
 * It then runs two phases over this package and four sibling set packages: every package creates
 * its classes first, and only then does any package wire types, supertypes and defaults. The
 * feature getters read features by position, so they depend on the order in which
 * createPackageContents adds them.
 */
package com.torvevia.mds.sets.calendars.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.sets.SetsPackage;
import com.torvevia.mds.sets.aliaslocation.AliaslocationPackage;
import com.torvevia.mds.sets.aliaslocation.impl.AliaslocationPackageImpl;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.impl.BusinesssetPackageImpl;
import com.torvevia.mds.sets.calendars.Calendar;
import com.torvevia.mds.sets.calendars.CalendarGrain;
import com.torvevia.mds.sets.calendars.CalendarsFactory;
import com.torvevia.mds.sets.calendars.CalendarsPackage;
import com.torvevia.mds.sets.calendars.Period;
import com.torvevia.mds.sets.impl.SetsPackageImpl;
import com.torvevia.mds.sets.membership.MembershipPackage;
import com.torvevia.mds.sets.membership.impl.MembershipPackageImpl;
import com.torvevia.mds.universe.UniversePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class CalendarsPackageImpl extends EPackageImpl implements CalendarsPackage {
    /**
     * These stay null until createPackageContents runs, so the getters below return null or throw
     * if called before init().
     */
    private EClass calendarEClass = null;
    private EClass periodEClass = null;
    private EEnum calendarGrainEEnum = null;

    private CalendarsPackageImpl() {
        super("http://com.torvevia.mds.sets.calendars", CalendarsFactory.eINSTANCE);
    }

    /**
     * Guard against building the package twice; it is never reset.
     */
    private static boolean isInited = false;

    public static CalendarsPackage init() {
        // Later calls skip construction and return whatever the global registry holds under the
        // calendars namespace URI.
        if (isInited)
            return (CalendarsPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.calendars");

        // Reuses an instance already in the registry if it has this implementation class;
        // otherwise constructs a fresh one through the private constructor.
        CalendarsPackageImpl theCalendarsPackage =
                (CalendarsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.calendars") instanceof CalendarsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.calendars") : new CalendarsPackageImpl());

        // The flag is raised before the dependent packages are fetched, so a nested call to init
        // made while they load returns at the guard above instead of starting a second build.
        isInited = true;

        // Reading UniversePackage.eINSTANCE makes that package's interface class load before the
        // set packages below are looked up.
        UniversePackage.eINSTANCE.eClass();

        // Each sibling package comes from the registry if a matching implementation is there, else
        // from its eINSTANCE; the cast assumes eINSTANCE is that package's Impl class.
        SetsPackageImpl theSetsPackage =
                (SetsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets") instanceof SetsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets") : SetsPackage.eINSTANCE);
        BusinesssetPackageImpl theBusinesssetPackage =
                (BusinesssetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.businessset") instanceof BusinesssetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.businessset")
                        : BusinesssetPackage.eINSTANCE);
        MembershipPackageImpl theMembershipPackage =
                (MembershipPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.membership") instanceof MembershipPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.membership")
                        : MembershipPackage.eINSTANCE);
        AliaslocationPackageImpl theAliaslocationPackage =
                (AliaslocationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.aliaslocation") instanceof AliaslocationPackageImpl ? EPackage.Registry.INSTANCE
                        .getEPackage("http://com.torvevia.mds.sets.aliaslocation") : AliaslocationPackage.eINSTANCE);

        // Every package creates its classes before any is initialized, so the initialize calls can
        // reference classifiers that belong to another package. Running initialize first would
        // meet null class fields.
        theCalendarsPackage.createPackageContents();
        theSetsPackage.createPackageContents();
        theBusinesssetPackage.createPackageContents();
        theMembershipPackage.createPackageContents();
        theAliaslocationPackage.createPackageContents();

        theCalendarsPackage.initializePackageContents();
        theSetsPackage.initializePackageContents();
        theBusinesssetPackage.initializePackageContents();
        theMembershipPackage.initializePackageContents();
        theAliaslocationPackage.initializePackageContents();

        // Only the calendars package is frozen here; the siblings are left as they are.
        theCalendarsPackage.freeze();

        return theCalendarsPackage;
    }

    @Override
    public EClass getCalendar() {
        return calendarEClass;
    }

    @Override
    public EAttribute getCalendar_Grain() {
        // Index 0 holds grain because createPackageContents adds features in the order grain,
        // grainMultiplier, periods, xiID, isShared. Inserting or reordering a create call there
        // shifts every index read by these getters.
        return (EAttribute) calendarEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getCalendar_GrainMultiplier() {
        return (EAttribute) calendarEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getCalendar_Periods() {
        return (EReference) calendarEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getCalendar_XiID() {
        return (EAttribute) calendarEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getCalendar_IsShared() {
        return (EAttribute) calendarEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getPeriod() {
        return periodEClass;
    }

    @Override
    public EAttribute getPeriod_StartDate() {
        // Period features sit at 0 startDate, 1 endDate, 2 sequence, matching their create order.
        return (EAttribute) periodEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getPeriod_EndDate() {
        return (EAttribute) periodEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getPeriod_Sequence() {
        return (EAttribute) periodEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EEnum getCalendarGrain() {
        return calendarGrainEEnum;
    }

    @Override
    public CalendarsFactory getCalendarsFactory() {
        // Returns the factory passed to the constructor, cast back to the calendars factory type.
        return (CalendarsFactory) getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        // Repeat calls return at once, so the create phase runs at most once per instance.
        if (isCreated)
            return;
        isCreated = true;

        calendarEClass = createEClass(CALENDAR);
        createEAttribute(calendarEClass, CALENDAR__GRAIN);
        createEAttribute(calendarEClass, CALENDAR__GRAIN_MULTIPLIER);
        createEReference(calendarEClass, CALENDAR__PERIODS);
        createEAttribute(calendarEClass, CALENDAR__XI_ID);
        createEAttribute(calendarEClass, CALENDAR__IS_SHARED);

        periodEClass = createEClass(PERIOD);
        createEAttribute(periodEClass, PERIOD__START_DATE);
        createEAttribute(periodEClass, PERIOD__END_DATE);
        createEAttribute(periodEClass, PERIOD__SEQUENCE);

        // The enum is created empty; its literals are added during initializePackageContents.
        calendarGrainEEnum = createEEnum(CALENDAR_GRAIN);
    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        // Like createPackageContents, this runs at most once; it must follow it, because every
        // line below dereferences the class and enum fields that phase assigned.
        if (isInitialized)
            return;
        isInitialized = true;
        setName("calendars");
        setNsPrefix("calendars");
        setNsURI("http://com.torvevia.mds.sets.calendars");

        // The entity package must already be in the registry under this URI; its result is used
        // directly, without a null check.
        EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");

        // Calendar gets six supertypes in this order, with Entity first.
        calendarEClass.getESuperTypes().add(theEntityPackage.getEntity());
        calendarEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        calendarEClass.getESuperTypes().add(theEntityPackage.getDefinable());
        calendarEClass.getESuperTypes().add(theEntityPackage.getVersionable());
        calendarEClass.getESuperTypes().add(theEntityPackage.getCopiable());
        calendarEClass.getESuperTypes().add(theEntityPackage.getDeletable());

        initEClass(calendarEClass, Calendar.class, "Calendar", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // grain has no default literal, so a new calendar's grain takes the enum's default value.
        initEAttribute(getCalendar_Grain(), getCalendarGrain(), "grain", null, 0, 1, Calendar.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // grainMultiplier defaults to 1, while xiID below defaults to 0 and isShared to false.
        initEAttribute(getCalendar_GrainMultiplier(), ecorePackage.getEInt(), "grainMultiplier", "1", 0, 1, Calendar.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Upper bound -1 means unbounded; composite makes the calendar the container of its
        // periods, and proxies are not resolved.
        initEReference(getCalendar_Periods(), getPeriod(), null, "periods", null, 0, -1, Calendar.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCalendar_XiID(), ecorePackage.getEInt(), "xiID", "0", 0, 1, Calendar.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getCalendar_IsShared(), ecorePackage.getEBoolean(), "isShared", "false", 0, 1, Calendar.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        // Declares getCurrentPeriod(currentDate) as model metadata returning at most one Period;
        // no logic for it is defined here.
        EOperation op = addEOperation(calendarEClass, getPeriod(), "getCurrentPeriod", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, ecorePackage.getEDate(), "currentDate", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(periodEClass, Period.class, "Period", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPeriod_StartDate(), ecorePackage.getEDate(), "startDate", null, 0, 1, Period.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPeriod_EndDate(), ecorePackage.getEDate(), "endDate", null, 0, 1, Period.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getPeriod_Sequence(), ecorePackage.getEInt(), "sequence", null, 0, 1, Period.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        // Literals are added in this order: YEARLY, MONTHLY, FORTNIGHTLY, WEEKLY, DAILY,
        // QUARTERLY. QUARTERLY comes last, so the list is not sorted by span.
        initEEnum(calendarGrainEEnum, CalendarGrain.class, "CalendarGrain");
        addEEnumLiteral(calendarGrainEEnum, CalendarGrain.YEARLY);
        addEEnumLiteral(calendarGrainEEnum, CalendarGrain.MONTHLY);
        addEEnumLiteral(calendarGrainEEnum, CalendarGrain.FORTNIGHTLY);
        addEEnumLiteral(calendarGrainEEnum, CalendarGrain.WEEKLY);
        addEEnumLiteral(calendarGrainEEnum, CalendarGrain.DAILY);
        addEEnumLiteral(calendarGrainEEnum, CalendarGrain.QUARTERLY);
    }

} // CalendarsPackageImpl
