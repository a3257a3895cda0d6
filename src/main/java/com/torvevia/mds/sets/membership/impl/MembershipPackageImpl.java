package com.torvevia.mds.sets.membership.impl;

import com.torvevia.mds.sets.SetsPackage;
import com.torvevia.mds.sets.aliaslocation.AliaslocationPackage;
import com.torvevia.mds.sets.aliaslocation.impl.AliaslocationPackageImpl;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.impl.BusinesssetPackageImpl;
import com.torvevia.mds.sets.calendars.CalendarsPackage;
import com.torvevia.mds.sets.calendars.impl.CalendarsPackageImpl;
import com.torvevia.mds.sets.impl.SetsPackageImpl;
import com.torvevia.mds.sets.membership.MembershipFactory;
import com.torvevia.mds.sets.membership.MembershipPackage;
import com.torvevia.mds.sets.membership.MembershipTable;
import com.torvevia.mds.universe.UniversePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class MembershipPackageImpl extends EPackageImpl implements MembershipPackage {
    private EClass membershipTableEClass = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
     * package URI value.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see com.torvevia.mds.sets.membership.MembershipPackage#eNS_URI
     * @see #init()
     * @generated
     */
    private MembershipPackageImpl() {
        super(eNS_URI, MembershipFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model, and for any others upon which it depends.  Simple
     * dependencies are satisfied by calling this method on all
     * dependent packages before doing anything else.  This method drives
     * initialization for interdependent packages directly, in parallel
     * with this package, itself.
     * <p>Of this package and its interdependencies, all packages which
     * have not yet been registered by their URI values are first created
     * and registered.  The packages are then initialized in two steps:
     * meta-model objects for all of the packages are created before any
     * are initialized, since one package's meta-model objects may refer to
     * those of another.
     * <p>Invocation of this method will not affect any packages that have
     * already been initialized.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #eNS_URI
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static MembershipPackage init() {
        if (isInited) return (MembershipPackage)EPackage.Registry.INSTANCE.getEPackage(MembershipPackage.eNS_URI);

        // Obtain or create and register package
        MembershipPackageImpl theMembershipPackage = (MembershipPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(MembershipPackage.eNS_URI) instanceof MembershipPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(MembershipPackage.eNS_URI) : new MembershipPackageImpl());

        isInited = true;

        // Obtain or create and register interdependencies
        UniversePackage.eINSTANCE.eClass();

        SetsPackageImpl theSetsPackage = (SetsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets") instanceof SetsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets") : SetsPackage.eINSTANCE);
        BusinesssetPackageImpl theBusinesssetPackage = (BusinesssetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.businessset") instanceof BusinesssetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.businessset") : BusinesssetPackage.eINSTANCE);
        AliaslocationPackageImpl theAliaslocationPackage = (AliaslocationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.aliaslocation") instanceof AliaslocationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.aliaslocation") : AliaslocationPackage.eINSTANCE);
        CalendarsPackageImpl theCalendarsPackage = (CalendarsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.calendars") instanceof CalendarsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.sets.calendars") : CalendarsPackage.eINSTANCE);

        // Create package meta-data objects
        theMembershipPackage.createPackageContents();
        theSetsPackage.createPackageContents();
        theBusinesssetPackage.createPackageContents();
        theAliaslocationPackage.createPackageContents();
        theCalendarsPackage.createPackageContents();

        // Initialize created meta-data
        theMembershipPackage.initializePackageContents();
        theSetsPackage.initializePackageContents();
        theBusinesssetPackage.initializePackageContents();
        theAliaslocationPackage.initializePackageContents();
        theCalendarsPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theMembershipPackage.freeze();

        return theMembershipPackage;
    }


    public EClass getMembershipTable() {
        return membershipTableEClass;
    }


    public EAttribute getMembershipTable_TableName() {
        return (EAttribute)membershipTableEClass.getEStructuralFeatures().get(MembershipPackage.MEMBERSHIP_TABLE__TABLE_NAME);
    }

    public EAttribute getMembershipTable_Qualifier() {
        return (EAttribute)membershipTableEClass.getEStructuralFeatures().get(MembershipPackage.MEMBERSHIP_TABLE__QUALIFIER);
    }

    public EAttribute getMembershipTable_Owner() {
        return (EAttribute)membershipTableEClass.getEStructuralFeatures().get(MembershipPackage.MEMBERSHIP_TABLE__OWNER);
    }

    public EAttribute getMembershipTable_IsTableCreated() {
        return (EAttribute)membershipTableEClass.getEStructuralFeatures().get(MembershipPackage.MEMBERSHIP_TABLE__IS_TABLE_CREATED);
    }

    public EAttribute getMembershipTable_TableVersion() {
        return (EAttribute)membershipTableEClass.getEStructuralFeatures().get(MembershipPackage.MEMBERSHIP_TABLE__TABLE_VERSION);
    }

    public MembershipFactory getMembershipFactory() {
        return (MembershipFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        membershipTableEClass = createEClass(MEMBERSHIP_TABLE);
        createEAttribute(membershipTableEClass, MEMBERSHIP_TABLE__TABLE_NAME);
        createEAttribute(membershipTableEClass, MEMBERSHIP_TABLE__QUALIFIER);
        createEAttribute(membershipTableEClass, MEMBERSHIP_TABLE__OWNER);
        createEAttribute(membershipTableEClass, MEMBERSHIP_TABLE__IS_TABLE_CREATED);
        createEAttribute(membershipTableEClass, MEMBERSHIP_TABLE__TABLE_VERSION);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Initialize classes and features; add operations and parameters
        initEClass(membershipTableEClass, MembershipTable.class, "MembershipTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMembershipTable_TableName(), ecorePackage.getEString(), "tableName", null, 0, 1, MembershipTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMembershipTable_Qualifier(), ecorePackage.getEString(), "qualifier", null, 0, 1, MembershipTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMembershipTable_Owner(), ecorePackage.getEString(), "owner", null, 0, 1, MembershipTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMembershipTable_IsTableCreated(), ecorePackage.getEBoolean(), "isTableCreated", "false", 0, 1, MembershipTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMembershipTable_TableVersion(), ecorePackage.getEInt(), "tableVersion", "1", 0, 1, MembershipTable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    }

} //MembershipPackageImpl
