/*
 * Builds and holds the Ecore metadata for the sets package: the BusinessSegmentation and
 * SetsSynchroInfo classes, with their features, supertypes, operations and nested sub-packages.
 * init() drives construction in two phases across this package and its four sub-packages
 * (businessset, membership, aliaslocation, calendars). First every package creates its
 * classifiers, then every package initializes them, because initialization links to classifiers in
 * the other packages. The getters fetch features by position, so they depend on the exact order in
 * which createPackageContents adds them. Boolean guards make init, createPackageContents and
 * initializePackageContents run their work at most once.
 */
package com.torvevia.mds.sets.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.sets.BusinessSegmentation;
import com.torvevia.mds.sets.SetsFactory;
import com.torvevia.mds.sets.SetsPackage;
import com.torvevia.mds.sets.SetsSynchroInfo;
import com.torvevia.mds.sets.aliaslocation.AliaslocationPackage;
import com.torvevia.mds.sets.aliaslocation.impl.AliaslocationPackageImpl;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.impl.BusinesssetPackageImpl;
import com.torvevia.mds.sets.calendars.CalendarsPackage;
import com.torvevia.mds.sets.calendars.impl.CalendarsPackageImpl;
import com.torvevia.mds.sets.membership.MembershipPackage;
import com.torvevia.mds.sets.membership.impl.MembershipPackageImpl;
import com.torvevia.mds.universe.UniversePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class SetsPackageImpl extends EPackageImpl implements SetsPackage {
    /**
     * Set by createPackageContents. Until then it is null, and so is every value derived from it.
     */
    private EClass businessSegmentationEClass = null;
    
    private EClass setsSynchroInfoEClass = null;

    /**
     * Private, so instances come only from init(). The constructor binds the namespace URI and the
     * sets factory singleton.
     */
    private SetsPackageImpl() {
        super("http://com.torvevia.mds.sets", SetsFactory.eINSTANCE);
    }

    /**
     * Static flag shared by every caller of init().
     */
    private static boolean isInited = false;

    public static SetsPackage init() {
        // After the first run, init returns whatever the registry holds under the sets URI instead
        // of building again.
        if (isInited) {
            return (SetsPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets");
        }
        // Reuses a SetsPackageImpl already in the registry; otherwise a new one is constructed.
        SetsPackageImpl theSetsPackage = (SetsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets") instanceof SetsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets") : new SetsPackageImpl());
        // The flag is set before any other package is touched, so a nested call to init while
        // those packages load returns early instead of building a second instance.
        isInited = true;
        // Touching eINSTANCE forces the universe package to load. Its Universe class is looked up
        // from the registry in initializePackageContents.
        UniversePackage.eINSTANCE.eClass();
        // Each sub-package is taken from the registry when an Impl instance is registered there,
        // else from its eINSTANCE singleton. The same pattern is used for the next three lines.
        BusinesssetPackageImpl theBusinesssetPackage = (BusinesssetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.businessset") instanceof BusinesssetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.businessset") : BusinesssetPackage.eINSTANCE);
        MembershipPackageImpl theMembershipPackage = (MembershipPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.membership") instanceof MembershipPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.membership") : MembershipPackage.eINSTANCE);
        AliaslocationPackageImpl theAliaslocationPackage = (AliaslocationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.aliaslocation") instanceof AliaslocationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.aliaslocation") : AliaslocationPackage.eINSTANCE);
        CalendarsPackageImpl theCalendarsPackage = (CalendarsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.calendars") instanceof CalendarsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.calendars") : CalendarsPackage.eINSTANCE);
        // Phase one: all five packages create their classes and features before any of them
        // initializes. setsRoot, for example, needs businessset's SetRootFolder, and calendars
        // needs Calendar, to already exist.
        theSetsPackage.createPackageContents();
        theBusinesssetPackage.createPackageContents();
        theMembershipPackage.createPackageContents();
        theAliaslocationPackage.createPackageContents();
        theCalendarsPackage.createPackageContents();
        // Phase two: types, bounds and supertypes are filled in. The cross-package links resolve
        // because every package finished phase one.
        theSetsPackage.initializePackageContents();
        theBusinesssetPackage.initializePackageContents();
        theMembershipPackage.initializePackageContents();
        theAliaslocationPackage.initializePackageContents();
        theCalendarsPackage.initializePackageContents();
        // Only the sets package is frozen here, after all its content is complete.
        theSetsPackage.freeze();
        return theSetsPackage;
    }

    public EClass getBusinessSegmentation() {
        return businessSegmentationEClass;
    }

    /**
     * Index 0 is the first feature added to businessSegmentationEClass in createPackageContents.
     * Each getter below uses the position of its own create call, so reordering those calls
     * changes what these getters return.
     */
    public EReference getBusinessSegmentation_CmsLocation() {
        return (EReference)businessSegmentationEClass.getEStructuralFeatures().get(0);
    }

    public EReference getBusinessSegmentation_UniverseCmsLocation() {
        return (EReference)businessSegmentationEClass.getEStructuralFeatures().get(1);
    }

    public EReference getBusinessSegmentation_Universe() {
        return (EReference)businessSegmentationEClass.getEStructuralFeatures().get(2);
    }

    public EReference getBusinessSegmentation_SetsRoot() {
        return (EReference)businessSegmentationEClass.getEStructuralFeatures().get(3);
    }

    public EReference getBusinessSegmentation_Calendars() {
        return (EReference)businessSegmentationEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Position 5 is the sixth create call, the first attribute after five references, which is why
     * this getter casts to EAttribute rather than EReference.
     */
    public EAttribute getBusinessSegmentation_M13nQualifier() {
        return (EAttribute)businessSegmentationEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getBusinessSegmentation_M13nOwner() {
        return (EAttribute)businessSegmentationEClass.getEStructuralFeatures().get(6);
    }

    public EReference getBusinessSegmentation_SetUpdateTable() {
        return (EReference)businessSegmentationEClass.getEStructuralFeatures().get(7);
    }

    public EReference getBusinessSegmentation_SetHistoryUpdateTable() {
        return (EReference)businessSegmentationEClass.getEStructuralFeatures().get(8);
    }

    public EReference getBusinessSegmentation_Subjects() {
        return (EReference)businessSegmentationEClass.getEStructuralFeatures().get(9);
    }

    public EReference getBusinessSegmentation_SynchroInfo() {
        return (EReference)businessSegmentationEClass.getEStructuralFeatures().get(10);
    }

    public EReference getBusinessSegmentation_Trash() {
        return (EReference)businessSegmentationEClass.getEStructuralFeatures().get(11);
    }

    public EReference getBusinessSegmentation_Groups() {
        return (EReference)businessSegmentationEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getBusinessSegmentation_EmfVersion() {
        // Position 13 is the last create call for this class.
        return (EAttribute)businessSegmentationEClass.getEStructuralFeatures().get(13);
    }

    public EClass getSetsSynchroInfo() {
        return setsSynchroInfoEClass;
    }

    /**
     * Positions 0 to 2 follow the order of the three createEAttribute calls for
     * setsSynchroInfoEClass.
     */
    public EAttribute getSetsSynchroInfo_System() {
        return (EAttribute)setsSynchroInfoEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSetsSynchroInfo_UnxRevision() {
        return (EAttribute)setsSynchroInfoEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSetsSynchroInfo_SetsRevision() {
        return (EAttribute)setsSynchroInfoEClass.getEStructuralFeatures().get(2);
    }

    public SetsFactory getSetsFactory() {
        // Returns the factory passed to the constructor, SetsFactory.eINSTANCE, cast back to its
        // interface.
        return (SetsFactory)getEFactoryInstance();
    }

    /**
     * Guard so a repeated call, such as a second path through init, adds no duplicate features.
     */
    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;
        // Each create call appends to the class's feature list. The order here defines the
        // positions used by the getters above.
        businessSegmentationEClass = createEClass(BUSINESS_SEGMENTATION);
        createEReference(businessSegmentationEClass, BUSINESS_SEGMENTATION__CMS_LOCATION);
        createEReference(businessSegmentationEClass, BUSINESS_SEGMENTATION__UNIVERSE_CMS_LOCATION);
        createEReference(businessSegmentationEClass, BUSINESS_SEGMENTATION__UNIVERSE);
        createEReference(businessSegmentationEClass, BUSINESS_SEGMENTATION__SETS_ROOT);
        createEReference(businessSegmentationEClass, BUSINESS_SEGMENTATION__CALENDARS);
        createEAttribute(businessSegmentationEClass, BUSINESS_SEGMENTATION__M13N_QUALIFIER);
        createEAttribute(businessSegmentationEClass, BUSINESS_SEGMENTATION__M13N_OWNER);
        createEReference(businessSegmentationEClass, BUSINESS_SEGMENTATION__SET_UPDATE_TABLE);
        createEReference(businessSegmentationEClass, BUSINESS_SEGMENTATION__SET_HISTORY_UPDATE_TABLE);
        createEReference(businessSegmentationEClass, BUSINESS_SEGMENTATION__SUBJECTS);
        createEReference(businessSegmentationEClass, BUSINESS_SEGMENTATION__SYNCHRO_INFO);
        createEReference(businessSegmentationEClass, BUSINESS_SEGMENTATION__TRASH);
        createEReference(businessSegmentationEClass, BUSINESS_SEGMENTATION__GROUPS);
        createEAttribute(businessSegmentationEClass, BUSINESS_SEGMENTATION__EMF_VERSION);

        // Created after BusinessSegmentation, so its classifier ID comes from its own constant,
        // SETS_SYNCHRO_INFO.
        setsSynchroInfoEClass = createEClass(SETS_SYNCHRO_INFO);
        createEAttribute(setsSynchroInfoEClass, SETS_SYNCHRO_INFO__SYSTEM);
        createEAttribute(setsSynchroInfoEClass, SETS_SYNCHRO_INFO__UNX_REVISION);
        createEAttribute(setsSynchroInfoEClass, SETS_SYNCHRO_INFO__SETS_REVISION);
    }

    private boolean isInitialized = false;

    /**
     * Must run after createPackageContents of this package and of every package it references;
     * otherwise the EClass fields and cross-package getters return null.
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;
        setName("sets"); //$NON-NLS-1$
        setNsPrefix("sets"); //$NON-NLS-1$
        setNsURI("http://com.torvevia.mds.sets"); //$NON-NLS-1$

        // The other packages are looked up by namespace URI, so each must already be registered
        // when this runs.
        BusinesssetPackage theBusinesssetPackage = (BusinesssetPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.businessset"); //$NON-NLS-1$
        MembershipPackage theMembershipPackage = (MembershipPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.membership"); //$NON-NLS-1$
        AliaslocationPackage theAliaslocationPackage = (AliaslocationPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.aliaslocation"); //$NON-NLS-1$
        CalendarsPackage theCalendarsPackage = (CalendarsPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.calendars"); //$NON-NLS-1$
        EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity"); //$NON-NLS-1$
        UniversePackage theUniversePackage = (UniversePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe"); //$NON-NLS-1$

        // Nests the four sub-packages under sets.
        getESubpackages().add(theBusinesssetPackage);
        getESubpackages().add(theMembershipPackage);
        getESubpackages().add(theAliaslocationPackage);
        getESubpackages().add(theCalendarsPackage);

        // BusinessSegmentation gets two supertypes, Identifiable and then Entity, both from the
        // entity package.
        businessSegmentationEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        businessSegmentationEClass.getESuperTypes().add(theEntityPackage.getEntity());

        // Concrete, non-interface class backed by the BusinessSegmentation Java interface.
        initEClass(businessSegmentationEClass, BusinessSegmentation.class, "BusinessSegmentation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        // The bounds 0, 1 make the feature optional and single-valued. IS_COMPOSITE makes it
        // containment, so the ObjectReference is owned by the segmentation. With
        // !IS_RESOLVE_PROXIES, the contained object is not resolved as a proxy.
        initEReference(getBusinessSegmentation_CmsLocation(), theEntityPackage.getObjectReference(), null, "cmsLocation", null, 0, 1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getBusinessSegmentation_UniverseCmsLocation(), theEntityPackage.getObjectReference(), null, "universeCmsLocation", null, 0, 1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Not containment and IS_RESOLVE_PROXIES. The Universe lives elsewhere, and a proxy to it
        // is resolved on access.
        initEReference(getBusinessSegmentation_Universe(), theUniversePackage.getUniverse(), null, "universe", null, 0, 1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Lower bound 1 makes setsRoot required. SetsFactoryImpl.createBusinessSegmentation fills
        // it at creation.
        initEReference(getBusinessSegmentation_SetsRoot(), theBusinesssetPackage.getSetRootFolder(), null, "setsRoot", null, 1, 1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Upper bound -1 means unbounded, so calendars is a many-valued containment list of
        // Calendar.
        initEReference(getBusinessSegmentation_Calendars(), theCalendarsPackage.getCalendar(), null, "calendars", null, 0, -1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Optional string attributes with no default value, like the next one.
        initEAttribute(getBusinessSegmentation_M13nQualifier(), ecorePackage.getEString(), "m13nQualifier", null, 0, 1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getBusinessSegmentation_M13nOwner(), ecorePackage.getEString(), "m13nOwner", null, 0, 1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // setUpdateTable and setHistoryUpdateTable share the type MembershipTable but are separate
        // single contained features.
        initEReference(getBusinessSegmentation_SetUpdateTable(), theMembershipPackage.getMembershipTable(), null, "setUpdateTable", null, 0, 1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getBusinessSegmentation_SetHistoryUpdateTable(), theMembershipPackage.getMembershipTable(), null, "setHistoryUpdateTable", null, 0, 1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getBusinessSegmentation_Subjects(), theBusinesssetPackage.getSubject(), null, "subjects", null, 0, -1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Contains at most one SetsSynchroInfo, the other class of this package.
        initEReference(getBusinessSegmentation_SynchroInfo(), getSetsSynchroInfo(), null, "synchroInfo", null, 0, 1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Many-valued but not containment, so items listed in trash stay owned by their own
        // containers, and proxies to them are resolved.
        initEReference(getBusinessSegmentation_Trash(), theEntityPackage.getDeletable(), null, "trash", null, 0, -1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEReference(getBusinessSegmentation_Groups(), theBusinesssetPackage.getProcessingGroup(), null, "groups", null, 0, -1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        // Integer attribute whose default literal is "1", used when no value is set.
        initEAttribute(getBusinessSegmentation_EmfVersion(), ecorePackage.getEInt(), "emfVersion", "1", 0, 1, BusinessSegmentation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        // op keeps the most recently added operation, so each addEParameter attaches to the
        // operation created just before it. Here, identifier belongs to getSetFromIdentifier.
        EOperation op = addEOperation(businessSegmentationEClass, theBusinesssetPackage.getBusinessSet(), "getSetFromIdentifier", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        // Marked !IS_UNIQUE, unlike the other operations.
        addEOperation(businessSegmentationEClass, ecorePackage.getEBoolean(), "hasSets", 0, 1, !IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        // Upper bound -1, so getSets returns a list of BusinessSet.
        addEOperation(businessSegmentationEClass, theBusinesssetPackage.getBusinessSet(), "getSets", 0, -1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        // The identifier-based lookups for calendars, containers and groups follow the same
        // pattern: one optional result plus one string parameter.
        op = addEOperation(businessSegmentationEClass, theCalendarsPackage.getCalendar(), "getCalendarFromIdentifier", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        op = addEOperation(businessSegmentationEClass, theBusinesssetPackage.getSetContainer(), "getContainerFromIdentifier", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEOperation(businessSegmentationEClass, theBusinesssetPackage.getSetContainer(), "getContainers", 0, -1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        op = addEOperation(businessSegmentationEClass, theBusinesssetPackage.getProcessingGroup(), "getGroupFromIdentifier", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

        // A null return type declares the operation with no result. It takes one string
        // identifier.
        op = addEOperation(businessSegmentationEClass, null, "addNewSetToConsume", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        addEParameter(op, ecorePackage.getEString(), "identifier", 0, 1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$
        // Returns a many-valued list of strings.
        addEOperation(businessSegmentationEClass, ecorePackage.getEString(), "getNewSetsToConsume", 0, -1, IS_UNIQUE, IS_ORDERED); //$NON-NLS-1$

        // SetsSynchroInfo holds one string and two long attributes, all optional and without
        // defaults.
        initEClass(setsSynchroInfoEClass, SetsSynchroInfo.class, "SetsSynchroInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
        initEAttribute(getSetsSynchroInfo_System(), ecorePackage.getEString(), "system", null, 0, 1, SetsSynchroInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getSetsSynchroInfo_UnxRevision(), ecorePackage.getELong(), "unxRevision", null, 0, 1, SetsSynchroInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
        initEAttribute(getSetsSynchroInfo_SetsRevision(), ecorePackage.getELong(), "setsRevision", null, 0, 1, SetsSynchroInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

        // Wraps the package in a resource named by its namespace URI. This is the last step of
        // initialization.
        createResource("http://com.torvevia.mds.sets"); //$NON-NLS-1$
    }

} //SetsPackageImpl
