/*
 * Builds the aliaslocation metamodel at runtime and hands out its classifiers and features. init
 * runs once: it obtains this package and its sibling set packages, then calls
 * createPackageContents on all of them before initializePackageContents on any, and finally
 * freezes this package. createPackageContents fills the classifier fields and creates the
 * features; initializePackageContents names them, types them and adds enum literals. The getters
 * only read what createPackageContents made, so they return null or fail before it has run.
 */
package com.torvevia.mds.sets.aliaslocation.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.sets.SetsPackage;
import com.torvevia.mds.sets.aliaslocation.AliaslocationFactory;
import com.torvevia.mds.sets.aliaslocation.AliaslocationPackage;
import com.torvevia.mds.sets.aliaslocation.RelativePosition;
import com.torvevia.mds.sets.aliaslocation.SetAliasPosition;
import com.torvevia.mds.sets.businessset.BusinesssetPackage;
import com.torvevia.mds.sets.businessset.impl.BusinesssetPackageImpl;
import com.torvevia.mds.sets.calendars.CalendarsPackage;
import com.torvevia.mds.sets.calendars.impl.CalendarsPackageImpl;
import com.torvevia.mds.sets.impl.SetsPackageImpl;
import com.torvevia.mds.sets.membership.MembershipPackage;
import com.torvevia.mds.sets.membership.impl.MembershipPackageImpl;
import com.torvevia.mds.universe.UniversePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class AliaslocationPackageImpl extends EPackageImpl implements
		AliaslocationPackage {
	private EClass setAliasPositionEClass = null;

	private EEnum relativePositionEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>.
	 */
	private AliaslocationPackageImpl() {
		// Reading the factory's eINSTANCE here initializes the factory if that has not happened
		// yet.
		super(eNS_URI, AliaslocationFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all callers: after the first init, later calls fetch the package from
	 * the global registry by eNS_URI instead of building it again.
	 */
	private static boolean isInited = false;

	public static AliaslocationPackage init() {
		if (isInited)
			return (AliaslocationPackage) EPackage.Registry.INSTANCE
					.getEPackage(AliaslocationPackage.eNS_URI);

		// Obtain or create package
		AliaslocationPackageImpl theAliaslocationPackage = (AliaslocationPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(eNS_URI) instanceof AliaslocationPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(eNS_URI) : new AliaslocationPackageImpl());

		// The flag is set before the dependent packages are touched, so if their initialization
		// calls init again, that call takes the early return instead of recursing.
		isInited = true;

		// Obtain or create interdependencies
		UniversePackage.eINSTANCE.eClass();
		// Each sibling package is taken from the registry if the registered object is already its
		// impl class, and from its eINSTANCE otherwise; the cast requires the impl class either
		// way.
		SetsPackageImpl theSetsPackage = (SetsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets") instanceof SetsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets") : SetsPackage.eINSTANCE);
		BusinesssetPackageImpl theBusinesssetPackage = (BusinesssetPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.businessset") instanceof BusinesssetPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.businessset")
				: BusinesssetPackage.eINSTANCE);
		MembershipPackageImpl theMembershipPackage = (MembershipPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.membership") instanceof MembershipPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.membership")
				: MembershipPackage.eINSTANCE);
		CalendarsPackageImpl theCalendarsPackage = (CalendarsPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.calendars") instanceof CalendarsPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.sets.calendars")
				: CalendarsPackage.eINSTANCE);

		// Create package meta-data objects
		theAliaslocationPackage.createPackageContents();
		// All packages create their contents before any of them initializes, because
		// initialization links features to classifiers in other packages, and those must already
		// exist.
		theSetsPackage.createPackageContents();
		theBusinesssetPackage.createPackageContents();
		theMembershipPackage.createPackageContents();
		theCalendarsPackage.createPackageContents();

		// Initialize created meta-data
		theAliaslocationPackage.initializePackageContents();
		// Second phase for the siblings; the guard flags inside each package make a repeated call
		// a no-op.
		theSetsPackage.initializePackageContents();
		theBusinesssetPackage.initializePackageContents();
		theMembershipPackage.initializePackageContents();
		theCalendarsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theAliaslocationPackage.freeze();

		// Only this package is frozen here; the sibling packages are left as they are.
		return theAliaslocationPackage;
	}

	/**
	 * Null until createPackageContents has run.
	 */
	public EClass getSetAliasPosition() {
		return setAliasPositionEClass;
	}

	public EReference getSetAliasPosition_TargetReference() {
		// Index 0 holds because the reference is the first feature created; changing the creation
		// order would make these casts fail or return the wrong feature.
		return (EReference) setAliasPositionEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getSetAliasPosition_Position() {
		return (EAttribute) setAliasPositionEClass.getEStructuralFeatures()
				.get(1);
	}

	public EEnum getRelativePosition() {
		return relativePositionEEnum;
	}

	public AliaslocationFactory getAliaslocationFactory() {
		return (AliaslocationFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set before the work begins, so a nested or repeated call does nothing.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		setAliasPositionEClass = createEClass(SET_ALIAS_POSITION);
		// Feature IDs come from the order of creation, which must match the TARGET_REFERENCE 0 and
		// POSITION 1 constants used by the getters and by the object implementation.
		createEReference(setAliasPositionEClass,
				SET_ALIAS_POSITION__TARGET_REFERENCE);
		createEAttribute(setAliasPositionEClass, SET_ALIAS_POSITION__POSITION);

		// Create enums
		relativePositionEEnum = createEEnum(RELATIVE_POSITION);
	}

	/**
	 * Separate guard from isCreated, so each phase runs at most once on its own.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The namespace URI and prefix are set from the same constants that init uses to look the
		// package up in the registry.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://com.torvevia.mds.entity");

		// Initialize classes, features, and operations; add parameters
		initEClass(setAliasPositionEClass, SetAliasPosition.class,
				"SetAliasPosition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The reference is optional and single-valued (0..1), is a containment (IS_COMPOSITE), has
		// no opposite feature (the null argument) and does not resolve proxies.
		initEReference(getSetAliasPosition_TargetReference(),
				theEntityPackage.getObjectReference(), null, "targetReference",
				null, 0, 1, SetAliasPosition.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The attribute is optional and single-valued and is typed by the enum defined in this
		// package; it is not an ID and is not unsettable.
		initEAttribute(getSetAliasPosition_Position(), getRelativePosition(),
				"position", null, 0, 1, SetAliasPosition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(relativePositionEEnum, RelativePosition.class,
				"RelativePosition");
		// The literals are added in value order 0 to 4, matching the order of the Java enum.
		addEEnumLiteral(relativePositionEEnum, RelativePosition.NONE);
		addEEnumLiteral(relativePositionEEnum, RelativePosition.BEFORE);
		addEEnumLiteral(relativePositionEEnum, RelativePosition.AFTER);
		addEEnumLiteral(relativePositionEEnum, RelativePosition.FIRST);
		addEEnumLiteral(relativePositionEEnum, RelativePosition.LAST);
	}

} // AliaslocationPackageImpl
