/*
 * Builds the Ecore metamodel for the entity package: fourteen classes and one enum, with their
 * attributes, references and operation signatures. The entry point is init(). On its first call it
 * reuses the registry's entry for eNS_URI if that is an EntityPackageImpl, and otherwise
 * constructs a new one. It then runs createPackageContents, initializePackageContents and freeze,
 * in that order. Creation allocates every EClass and feature by ID, and initialization then gives
 * them names, types, bounds, supertypes and operations. Feature getters index into each class's
 * local feature list, so their positions depend on the order of the creation calls.
 */
package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.Copiable;
import com.torvevia.mds.entity.Definable;
import com.torvevia.mds.entity.Deletable;
import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Field;
import com.torvevia.mds.entity.FieldType;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.Inheritable;
import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.UniverseReference;
import com.torvevia.mds.entity.Versionable;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 */
public class EntityPackageImpl extends EPackageImpl implements EntityPackage
{

	/**
	 * Constructor for EntityPackageImpl.
	 * (Creates the package with its namespace URI and factory.)
	 */
	private EntityPackageImpl()
	{
		// Passes the namespace URI and the factory singleton to the EMF base class; the
		// constructor is private, so instances come only from init().
		super(eNS_URI, EntityFactory.eINSTANCE);
	}

	/**
	 * @see #init()
	 */
	private static boolean isInited = false;

	/**
	 * Initializes the package and its meta-model.
	 */
	public static EntityPackage init()
	{
		// After the first call, init() skips building and returns whatever the global registry
		// holds under eNS_URI, cast to EntityPackage, rather than the instance it built.
		if (isInited)
			return (EntityPackage) EPackage.Registry.INSTANCE
					.getEPackage(EntityPackage.eNS_URI);

		// Create or retrieve previously registered package
		EntityPackageImpl theEntityPackage = (EntityPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(EntityPackage.eNS_URI) instanceof EntityPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(EntityPackage.eNS_URI)
				: new EntityPackageImpl());

		// Setting the flag before the contents are built means a nested init() call made during
		// building takes the early return instead of building a second time.
		isInited = true;

		// Create package meta-data objects
		theEntityPackage.createPackageContents();

		// Initialize created meta-data
		theEntityPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theEntityPackage.freeze();

		// By now the package is frozen, so its metamodel is treated as read-only from here on.
		return theEntityPackage;
	}

	/**
	 * Each metaclass field stays null until createPackageContents assigns it, and the class
	 * getters return these fields directly, so they return null before that call.
	 */
	private EClass entityEClass = null;

	private EClass identifiableEClass = null;

	private EClass hiddenSupportEClass = null;

	private EClass propertyBagSupportEClass = null;

	private EClass propertyBagEClass = null;

	private EClass propertyEClass = null;

	private EClass fieldEClass = null;

	private EClass universeReferenceEClass = null;

	private EClass objectReferenceEClass = null;

	private EClass versionableEClass = null;

	private EClass definableEClass = null;

	private EClass copiableEClass = null;

	private EClass deletableEClass = null;

	private EClass inheritableEClass = null;

	/**
	 * The only enum in the package; initializePackageContents fills in its FieldType literals.
	 */
	private EEnum fieldTypeEEnum = null;

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getEntity()
	 */
	public EClass getEntity()
	{
		return entityEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getEntity_BusinessName()
	 */
	public EAttribute getEntity_BusinessName()
	{
		// Features are found by position in the class's own feature list. businessName was created
		// first, so it is index 0, and description was created second, so it is index 1.
		// Reordering the createEAttribute calls would silently change which feature each getter
		// returns.
		return (EAttribute) entityEClass.getEStructuralFeatures().get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getEntity_Description()
	 */
	public EAttribute getEntity_Description()
	{
		return (EAttribute) entityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getIdentifiable()
	 */
	public EClass getIdentifiable()
	{
		return identifiableEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getIdentifiable_Identifier()
	 */
	public EAttribute getIdentifiable_Identifier()
	{
		// getEStructuralFeatures holds only the features declared on that class, not inherited
		// ones, so index 0 here is always identifier.
		return (EAttribute) identifiableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getHiddenSupport()
	 */
	public EClass getHiddenSupport()
	{
		return hiddenSupportEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getHiddenSupport_Hidden()
	 */
	public EAttribute getHiddenSupport_Hidden()
	{
		return (EAttribute) hiddenSupportEClass.getEStructuralFeatures().get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getPropertyBagSupport()
	 */
	public EClass getPropertyBagSupport()
	{
		return propertyBagSupportEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getPropertyBagSupport_PropertyBag()
	 */
	public EReference getPropertyBagSupport_PropertyBag()
	{
		// The single feature of PropertyBagSupport is a reference, so the result is cast to
		// EReference rather than EAttribute.
		return (EReference) propertyBagSupportEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getPropertyBag()
	 */
	public EClass getPropertyBag()
	{
		return propertyBagEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getPropertyBag_Properties()
	 */
	public EReference getPropertyBag_Properties()
	{
		return (EReference) propertyBagEClass.getEStructuralFeatures().get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getProperty()
	 */
	public EClass getProperty()
	{
		return propertyEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getProperty_Name()
	 */
	public EAttribute getProperty_Name()
	{
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getProperty_Value()
	 */
	public EAttribute getProperty_Value()
	{
		return (EAttribute) propertyEClass.getEStructuralFeatures().get(1);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getField()
	 */
	public EClass getField()
	{
		return fieldEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getField_Value()
	 */
	public EAttribute getField_Value()
	{
		return (EAttribute) fieldEClass.getEStructuralFeatures().get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getField_Type()
	 */
	public EAttribute getField_Type()
	{
		return (EAttribute) fieldEClass.getEStructuralFeatures().get(1);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getUniverseReference()
	 */
	public EClass getUniverseReference()
	{
		return universeReferenceEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getUniverseReference_Cuid()
	 */
	public EAttribute getUniverseReference_Cuid()
	{
		// The four UniverseReference features sit at indices 0 to 3 in creation order: cuid, name,
		// path, revisionNumber.
		return (EAttribute) universeReferenceEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getUniverseReference_Name()
	 */
	public EAttribute getUniverseReference_Name()
	{
		return (EAttribute) universeReferenceEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getUniverseReference_Path()
	 */
	public EAttribute getUniverseReference_Path()
	{
		return (EAttribute) universeReferenceEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getUniverseReference_RevisionNumber()
	 */
	public EAttribute getUniverseReference_RevisionNumber()
	{
		return (EAttribute) universeReferenceEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getObjectReference()
	 */
	public EClass getObjectReference()
	{
		return objectReferenceEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getObjectReference_Identifier()
	 */
	public EAttribute getObjectReference_Identifier()
	{
		return (EAttribute) objectReferenceEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getObjectReference_Path()
	 */
	public EAttribute getObjectReference_Path()
	{
		return (EAttribute) objectReferenceEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getVersionable()
	 */
	public EClass getVersionable()
	{
		return versionableEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getVersionable_Version()
	 */
	public EAttribute getVersionable_Version()
	{
		return (EAttribute) versionableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getVersionable_LastModifier()
	 */
	public EAttribute getVersionable_LastModifier()
	{
		return (EAttribute) versionableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getDefinable()
	 */
	public EClass getDefinable()
	{
		return definableEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getDefinable_InitialSignature()
	 */
	public EAttribute getDefinable_InitialSignature()
	{
		return (EAttribute) definableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getDefinable_CurrentSignature()
	 */
	public EAttribute getDefinable_CurrentSignature()
	{
		return (EAttribute) definableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getCopiable()
	 */
	public EClass getCopiable()
	{
		// Copiable declares no structural features, so only its class has a getter.
		return copiableEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getDeletable()
	 */
	public EClass getDeletable()
	{
		return deletableEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getDeletable_Deleted()
	 */
	public EAttribute getDeletable_Deleted()
	{
		return (EAttribute) deletableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getDeletable_Dependencies()
	 */
	public EReference getDeletable_Dependencies()
	{
		// Attributes and references share one list, so dependencies is index 1 because the deleted
		// attribute was created just before it.
		return (EReference) deletableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getInheritable()
	 */
	public EClass getInheritable()
	{
		return inheritableEClass;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getInheritable_CoreReference()
	 */
	public EReference getInheritable_CoreReference()
	{
		// Inheritable has Identifiable as a supertype, but the inherited identifier is not in this
		// local list. Index 0 is coreReference, because that reference was created before the two
		// attributes.
		return (EReference) inheritableEClass.getEStructuralFeatures().get(0);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getInheritable_CoreItemIdentifier()
	 */
	public EAttribute getInheritable_CoreItemIdentifier()
	{
		return (EAttribute) inheritableEClass.getEStructuralFeatures().get(1);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getInheritable_OverridableProperties()
	 */
	public EAttribute getInheritable_OverridableProperties()
	{
		return (EAttribute) inheritableEClass.getEStructuralFeatures().get(2);
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getFieldType()
	 */
	public EEnum getFieldType()
	{
		return fieldTypeEEnum;
	}

	/**
	 *  <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.torvevia.mds.entity.EntityPackage#getEntityFactory()
	 */
	public EntityFactory getEntityFactory()
	{
		// Returns the factory held by the base package, which the constructor set to
		// EntityFactory.eINSTANCE.
		return (EntityFactory) getEFactoryInstance();
	}

	/**
	 * Guard for createPackageContents, kept separately from the guard for
	 * initializePackageContents.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		// Repeat calls return at once, so no EClass or feature is created twice and the getter
		// indices stay stable.
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		entityEClass = createEClass(ENTITY);
		// createEAttribute appends to the class's feature list in call order, so the sequence of
		// calls in this method fixes the indices used by the getters above.
		createEAttribute(entityEClass, ENTITY__BUSINESS_NAME);
		createEAttribute(entityEClass, ENTITY__DESCRIPTION);

		identifiableEClass = createEClass(IDENTIFIABLE);
		createEAttribute(identifiableEClass, IDENTIFIABLE__IDENTIFIER);

		hiddenSupportEClass = createEClass(HIDDEN_SUPPORT);
		createEAttribute(hiddenSupportEClass, HIDDEN_SUPPORT__HIDDEN);

		propertyBagSupportEClass = createEClass(PROPERTY_BAG_SUPPORT);
		// At this stage the reference has only an ID; its target type, containment and bounds are
		// set in initializePackageContents.
		createEReference(propertyBagSupportEClass,
				PROPERTY_BAG_SUPPORT__PROPERTY_BAG);

		propertyBagEClass = createEClass(PROPERTY_BAG);
		createEReference(propertyBagEClass, PROPERTY_BAG__PROPERTIES);

		propertyEClass = createEClass(PROPERTY);
		createEAttribute(propertyEClass, PROPERTY__NAME);
		createEAttribute(propertyEClass, PROPERTY__VALUE);

		fieldEClass = createEClass(FIELD);
		createEAttribute(fieldEClass, FIELD__VALUE);
		createEAttribute(fieldEClass, FIELD__TYPE);

		universeReferenceEClass = createEClass(UNIVERSE_REFERENCE);
		createEAttribute(universeReferenceEClass, UNIVERSE_REFERENCE__CUID);
		createEAttribute(universeReferenceEClass, UNIVERSE_REFERENCE__NAME);
		createEAttribute(universeReferenceEClass, UNIVERSE_REFERENCE__PATH);
		createEAttribute(universeReferenceEClass,
				UNIVERSE_REFERENCE__REVISION_NUMBER);

		objectReferenceEClass = createEClass(OBJECT_REFERENCE);
		createEAttribute(objectReferenceEClass,
				OBJECT_REFERENCE__IDENTIFIER);
		createEAttribute(objectReferenceEClass, OBJECT_REFERENCE__PATH);

		versionableEClass = createEClass(VERSIONABLE);
		createEAttribute(versionableEClass, VERSIONABLE__VERSION);
		createEAttribute(versionableEClass, VERSIONABLE__LAST_MODIFIER);

		definableEClass = createEClass(DEFINABLE);
		createEAttribute(definableEClass, DEFINABLE__INITIAL_SIGNATURE);
		createEAttribute(definableEClass, DEFINABLE__CURRENT_SIGNATURE);

		// Copiable is created with no features; it gets only an operation later.
		copiableEClass = createEClass(COPIABLE);

		deletableEClass = createEClass(DELETABLE);
		createEAttribute(deletableEClass, DELETABLE__DELETED);
		createEReference(deletableEClass, DELETABLE__DEPENDENCIES);

		inheritableEClass = createEClass(INHERITABLE);
		// Created before the class's two attributes, which places coreReference at index 0.
		createEReference(inheritableEClass, INHERITABLE__CORE_REFERENCE);
		createEAttribute(inheritableEClass,
				INHERITABLE__CORE_ITEM_IDENTIFIER);
		createEAttribute(inheritableEClass,
				INHERITABLE__OVERRIDABLE_PROPERTIES);

		// Create enums
		fieldTypeEEnum = createEEnum(FIELD_TYPE);
	}

	/**
	 * Guard for initializePackageContents, so names, types and supertypes are applied only once.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents()
	{
		// A second call returns without work. Without this guard, supertypes, operations and enum
		// literals would be added again.
		if (isInitialized)
			return;
		isInitialized = true;

		// Set package name and prefix
		setName(eNAME);
		// The prefix and URI come from EntityPackage constants; the URI is the same one the
		// constructor received and that init() uses for its registry lookups.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		inheritableEClass.getESuperTypes().add(this.getIdentifiable());

		// Initialize classes and features; add operations and parameters
		initEClass(entityEClass, Entity.class, "Entity", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments give the feature, its type, the default value literal (null here, so there
		// is none) and bounds 0..1. The flags then mark it stored, changeable, not unsettable, not
		// an ID, unique, not derived and ordered.
		initEAttribute(getEntity_BusinessName(), ecorePackage.getEString(),
				"businessName", null, 0, 1, Entity.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEntity_Description(), ecorePackage.getEString(),
				"description", null, 0, 1, Entity.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Identifiable is the supertype added to Inheritable above, so Inheritable instances also
		// carry this identifier attribute.
		initEClass(identifiableEClass, Identifiable.class, "Identifiable",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getIdentifiable_Identifier(), ecorePackage
				.getEString(), "identifier", null, 0, 1,
				Identifiable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(hiddenSupportEClass, HiddenSupport.class, "HiddenSupport",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// hidden is typed EBoolean and, like the Entity attributes, has no default literal.
		initEAttribute(getHiddenSupport_Hidden(), ecorePackage.getEBoolean(),
				"hidden", null, 0, 1, HiddenSupport.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyBagSupportEClass, PropertyBagSupport.class,
				"PropertyBagSupport", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// A composite 0..1 reference: each PropertyBagSupport contains at most one PropertyBag.
		// Proxies are not resolved, and the null after the type means there is no opposite
		// reference.
		initEReference(getPropertyBagSupport_PropertyBag(),
				this.getPropertyBag(), null, "propertyBag", null, 0, 1,
				PropertyBagSupport.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,	!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(propertyBagEClass, PropertyBag.class, "PropertyBag",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 is EMF's unbounded multiplicity, so a PropertyBag contains any
		// number of Property objects, unique and ordered.
		initEReference(getPropertyBag_Properties(), this.getProperty(), null,
				"properties", null, 0, -1, PropertyBag.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,	!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		// addEOperation records only the signature in the metamodel. Here getPropertyValue returns
		// a 0..1 string and takes one string parameter, name.
		EOperation op = addEOperation(propertyBagEClass, ecorePackage
				.getEString(), "getPropertyValue", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		// A null return type declares the operation as returning nothing; setPropertyValue then
		// takes two string parameters, name and value, in that order.
		op = addEOperation(propertyBagEClass, null, "setPropertyValue", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getProperty_Name(), ecorePackage.getEString(), "name",
				null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value",
				null, 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(fieldEClass, Field.class, "Field", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getField_Value(), ecorePackage.getEString(), "value",
				null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// Unlike Field's value attribute, type uses this package's FieldType enum, so it relies on
		// fieldTypeEEnum having been created earlier. It also carries a non-null default literal,
		// "0".
		initEAttribute(getField_Type(), this.getFieldType(), "type", "0", 0, 1,
				Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Field declares typed accessors: four getters for Object, Double, Date and String,
		// followed by setters for Double, Date and String that each take one parameter named
		// value.
		addEOperation(fieldEClass, ecorePackage.getEJavaObject(), "getObject",
				0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(fieldEClass, ecorePackage.getEDoubleObject(),
				"getDouble", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(fieldEClass, ecorePackage.getEDate(), "getDate", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		addEOperation(fieldEClass, ecorePackage.getEString(), "getString", 0,
				1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(fieldEClass, null, "setDouble", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, ecorePackage.getEDoubleObject(), "value", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		op = addEOperation(fieldEClass, null, "setDate", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, ecorePackage.getEDate(), "value", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		op = addEOperation(fieldEClass, null, "setString", 0, 1, IS_UNIQUE,
				IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		initEClass(universeReferenceEClass, UniverseReference.class,
				"UniverseReference", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUniverseReference_Cuid(), ecorePackage.getEString(),
				"cuid", null, 0, 1, UniverseReference.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseReference_Name(), ecorePackage.getEString(),
				"name", null, 0, 1, UniverseReference.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUniverseReference_Path(), ecorePackage.getEString(),
				"path", null, 0, 1, UniverseReference.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// revisionNumber is the one UniverseReference attribute typed EInt; the other three are
		// strings.
		initEAttribute(getUniverseReference_RevisionNumber(), ecorePackage
				.getEInt(), "revisionNumber", null, 0, 1,
				UniverseReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(objectReferenceEClass, ObjectReference.class,
				"ObjectReference", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getObjectReference_Identifier(), ecorePackage
				.getEString(), "identifier", null, 0, 1,
				ObjectReference.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getObjectReference_Path(), ecorePackage.getEString(),
				"path", null, 0, 1, ObjectReference.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(versionableEClass, Versionable.class, "Versionable",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// version is a long whose metamodel default literal is "0"; lastModifier that follows has
		// no default.
		initEAttribute(getVersionable_Version(), ecorePackage.getELong(),
				"version", "0", 0, 1, Versionable.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVersionable_LastModifier(), ecorePackage
				.getEString(), "lastModifier", null, 0, 1,
				Versionable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Definable is flagged abstract, unlike the classes declared before it, but it is not an
		// interface.
		initEClass(definableEClass, Definable.class, "Definable", IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDefinable_InitialSignature(), ecorePackage
				.getEString(), "initialSignature", null, 0, 1,
				Definable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getDefinable_CurrentSignature(), ecorePackage
				.getEString(), "currentSignature", null, 0, 1,
				Definable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		addEOperation(definableEClass, ecorePackage.getEString(),
				"getDefinition", 0, 1, IS_UNIQUE, IS_ORDERED);

		// The only class flagged as both abstract and an interface.
		initEClass(copiableEClass, Copiable.class, "Copiable", IS_ABSTRACT,
				IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// copyTo is typed on Copiable itself: it takes a Copiable named target and returns a
		// Copiable.
		op = addEOperation(copiableEClass, this.getCopiable(), "copyTo", 0, 1,
				IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getCopiable(), "target", 0, 1, IS_UNIQUE,
				IS_ORDERED);

		initEClass(deletableEClass, Deletable.class, "Deletable",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDeletable_Deleted(), ecorePackage.getEBoolean(),
				"deleted", null, 0, 1, Deletable.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A many-valued, non-containment self-reference: a Deletable lists other Deletables as
		// dependencies without owning them, and proxies are not resolved.
		initEReference(getDeletable_Dependencies(), this.getDeletable(), null,
				"dependencies", null, 0, -1, Deletable.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
				!IS_RESOLVE_PROXIES,	!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inheritableEClass, Inheritable.class, "Inheritable",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Non-containment with proxy resolution enabled, which matches
		// InheritableImpl.getCoreReference resolving a proxy before it returns the reference.
		initEReference(getInheritable_CoreReference(), this
				.getUniverseReference(), null, "coreReference", null, 0, 1,
				Inheritable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,	!IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// This default literal matches CORE_ITEM_IDENTIFIER_EDEFAULT in InheritableImpl.
		initEAttribute(getInheritable_CoreItemIdentifier(), ecorePackage
				.getEString(), "coreItemIdentifier", "", 0, 1,
				Inheritable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// This default literal matches OVERRIDABLE_PROPERTIES_EDEFAULT in InheritableImpl, which
		// is -1.
		initEAttribute(getInheritable_OverridableProperties(), ecorePackage
				.getEInt(), "overridableProperties", "-1", 0, 1,
				Inheritable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// isInherited is declared as a boolean operation with no parameters.
		addEOperation(inheritableEClass, ecorePackage.getEBoolean(),
				"isInherited", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(fieldTypeEEnum, FieldType.class, "FieldType");
		// Literals are added in the order STRING, DATE, DOUBLE, which is also their order within
		// the enum in the metamodel.
		addEEnumLiteral(fieldTypeEEnum, FieldType.STRING);
		addEEnumLiteral(fieldTypeEEnum, FieldType.DATE);
		addEEnumLiteral(fieldTypeEEnum, FieldType.DOUBLE);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// Localizable
		createLocalizableAnnotations();
	}

	/**
	 * Initializes the annotations for <b>Localizable</b>.
	 */
	protected void createLocalizableAnnotations()
	{
		// Only businessName and description get this annotation, and each has an empty details
		// array, so the annotation is just a marker on those features.
		String source = "Localizable";
		addAnnotation(getEntity_BusinessName(), source, new String[] {});
		addAnnotation(getEntity_Description(), source, new String[] {});
	}

} // EntityPackageImpl
