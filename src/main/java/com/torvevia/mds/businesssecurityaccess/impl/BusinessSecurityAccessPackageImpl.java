/*
 * Defines the runtime Ecore metamodel for business security access: seven classes with their
 * references and attributes, built in code and handed out through typed accessors. The static init
 * method obtains or constructs the package instance, forces the universe package to load, and
 * pairs it with the business security options subpackage. It then runs createPackageContents on
 * both before initializePackageContents on both, and finally freezes this package.
 * createPackageContents makes the bare classes and features in a fixed order;
 * initializePackageContents then names them and sets types, multiplicities, defaults and
 * supertypes by looking up other registered packages. Each feature getter reads a class's local
 * feature list by position, so it relies on that creation order and on creation having already
 * run.
 */
package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessControl;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccess;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory;
import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.DataControl;
import com.torvevia.mds.businesssecurityaccess.Filter;
import com.torvevia.mds.businesssecurityaccess.QueryControl;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsPackageImpl;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class BusinessSecurityAccessPackageImpl extends EPackageImpl implements BusinessSecurityAccessPackage {
	/**
	 * Holds the classifier built by createPackageContents; this field and the six below stay null
	 * until that method runs, so every getter reading them needs init to have been called first.
	 */
	private EClass businessSecurityAccessEClass = null;

	private EClass businessControlEClass = null;

	private EClass queryControlEClass = null;

	private EClass filterEClass = null;

	private EClass securityNamedSetEClass = null;

	private EClass dataControlEClass = null;

	private EClass eStringToStringMapEntryEClass = null;


	/**
	 * Private so that instances come only from init; the namespace URI and the factory singleton
	 * passed to the superclass become this package's identity and its getEFactoryInstance result.
	 */
	private BusinessSecurityAccessPackageImpl() {
		super("http://com.torvevia.mds.businesssecurityaccess", BusinessSecurityAccessFactory.eINSTANCE);
	}

	/**
	 * Static, so one flag covers the whole class: after the first init call, every later call
	 * skips construction and setup.
	 */
	private static boolean isInited = false;

	/**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
	public static BusinessSecurityAccessPackage init() {
		// Repeat calls answer from the global registry rather than from a stored field; on the
		// first call a registered object is reused only if it is an instance of this class,
		// otherwise a new one is constructed.
		if (isInited) return (BusinessSecurityAccessPackage) EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess");

		// Obtain or create and register package
		BusinessSecurityAccessPackageImpl theBusinessSecurityAccessPackage = (BusinessSecurityAccessPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess") instanceof BusinessSecurityAccessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess") : new BusinessSecurityAccessPackageImpl());

		// Set before any dependency is touched, so if loading the universe or options package
		// calls back into init, that nested call takes the early return instead of starting a
		// second round of construction and setup.
		isInited = true;

		// Initialize simple dependencies
		UniversePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		BusinessSecurityOptionsPackageImpl theBusinessSecurityOptionsPackage = (BusinessSecurityOptionsPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions") instanceof BusinessSecurityOptionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions") : BusinessSecurityOptionsPackage.eINSTANCE);

		// Create package meta-data objects
		theBusinessSecurityAccessPackage.createPackageContents();
		// All create steps finish before any initialize step, so any classifier an initialize step
		// looks up in the other package already exists.
		theBusinessSecurityOptionsPackage.createPackageContents();

		// Initialize created meta-data
		theBusinessSecurityAccessPackage.initializePackageContents();
		theBusinessSecurityOptionsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theBusinessSecurityAccessPackage.freeze();

		return theBusinessSecurityAccessPackage;
	}

	public EClass getBusinessSecurityAccess() {
		return businessSecurityAccessEClass;
	}

	public EReference getBusinessSecurityAccess_Universe() {
		// Index 0 counts only features declared on this class, not those inherited from its
		// SecurityAccess supertype, and matches the first createEReference call for the class;
		// reordering those calls shifts every index in these getters.
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBusinessSecurityAccess_MetadataControl() {
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(1);
	}

	public EReference getBusinessSecurityAccess_DataControl() {
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(2);
	}

	public EReference getBusinessSecurityAccess_Filter() {
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(3);
	}

	public EReference getBusinessSecurityAccess_SecurityNamedSet() {
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(4);
	}

	public EReference getBusinessSecurityAccess_ConnectionMapping() {
		return (EReference)businessSecurityAccessEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getBusinessSecurityAccess_Priority() {
		// Index 6 is the seventh feature created for this class; the cast to EAttribute holds only
		// while priority stays last in creation order, otherwise a ClassCastException or the wrong
		// feature results.
		return (EAttribute)businessSecurityAccessEClass.getEStructuralFeatures().get(6);
	}

	public EClass getBusinessControl() {
		return businessControlEClass;
	}

	public EReference getBusinessControl_DeniedBusinessItems() {
		return (EReference)businessControlEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBusinessControl_GrantedBusinessItems() {
		return (EReference)businessControlEClass.getEStructuralFeatures().get(1);
	}

	public EReference getBusinessControl_DeniedPerspectives() {
		return (EReference)businessControlEClass.getEStructuralFeatures().get(2);
	}

	public EReference getBusinessControl_GrantedPerspectives() {
		return (EReference)businessControlEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBusinessControl_PerspectiveStatus() {
		// Attributes start at index 4 here because the four references of BusinessControl are
		// created first.
		return (EAttribute)businessControlEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBusinessControl_BusinessItemStatus() {
		return (EAttribute)businessControlEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getBusinessControl_MasterViewStatus() {
		return (EAttribute)businessControlEClass.getEStructuralFeatures().get(6);
	}

	public EClass getQueryControl() {
		return queryControlEClass;
	}

	public EAttribute getQueryControl_QueryTime() {
		// QueryControl's only local feature; Filter and SecurityNamedSet inherit it as a supertype
		// feature, yet their own getters still start at index 0 because the local list leaves
		// inherited features out.
		return (EAttribute)queryControlEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFilter() {
		return filterEClass;
	}

	public EReference getFilter_Filters() {
		return (EReference)filterEClass.getEStructuralFeatures().get(0);
	}

	public EReference getFilter_InternalFilters() {
		return (EReference)filterEClass.getEStructuralFeatures().get(1);
	}

	public EClass getSecurityNamedSet() {
		return securityNamedSetEClass;
	}

	public EReference getSecurityNamedSet_NamedSets() {
		return (EReference)securityNamedSetEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSecurityNamedSet_InternalNamedSets() {
		return (EReference)securityNamedSetEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDataControl() {
		return dataControlEClass;
	}

	public EReference getDataControl_DeniedBusinessItems() {
		return (EReference)dataControlEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataControl_GrantedBusinessItems() {
		return (EReference)dataControlEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataControl_BusinessItemStatus() {
		return (EAttribute)dataControlEClass.getEStructuralFeatures().get(2);
	}

	public EClass getEStringToStringMapEntry() {
		return eStringToStringMapEntryEClass;
	}

	public EAttribute getEStringToStringMapEntry_Key() {
		return (EAttribute)eStringToStringMapEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEStringToStringMapEntry_Value() {
		return (EAttribute)eStringToStringMapEntryEClass.getEStructuralFeatures().get(1);
	}

	public BusinessSecurityAccessFactory getBusinessSecurityAccessFactory() {
		// The cast holds because the constructor hands BusinessSecurityAccessFactory.eINSTANCE to
		// the superclass as the factory.
		return (BusinessSecurityAccessFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for createPackageContents, separate from the static init flag, so a
	 * direct second call on the same instance also does nothing.
	 */
	private boolean isCreated = false;

	/**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features (class ids and feature ids)
		businessSecurityAccessEClass = createEClass(BUSINESS_SECURITY_ACCESS);
		// The feature id constants tag each feature, but the positional getters above depend on
		// the order of the calls below, one call per index.
		createEReference(businessSecurityAccessEClass, BUSINESS_SECURITY_ACCESS__UNIVERSE);
		createEReference(businessSecurityAccessEClass, BUSINESS_SECURITY_ACCESS__METADATA_CONTROL);
		createEReference(businessSecurityAccessEClass, BUSINESS_SECURITY_ACCESS__DATA_CONTROL);
		createEReference(businessSecurityAccessEClass, BUSINESS_SECURITY_ACCESS__FILTER);
		createEReference(businessSecurityAccessEClass, BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET);
		createEReference(businessSecurityAccessEClass, BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING);
		createEAttribute(businessSecurityAccessEClass, BUSINESS_SECURITY_ACCESS__PRIORITY);

		// Four references then three attributes, giving indices 0 to 3 and 4 to 6 that the
		// BusinessControl getters assume.
		businessControlEClass = createEClass(BUSINESS_CONTROL);
		createEReference(businessControlEClass, BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS);
		createEReference(businessControlEClass, BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS);
		createEReference(businessControlEClass, BUSINESS_CONTROL__DENIED_PERSPECTIVES);
		createEReference(businessControlEClass, BUSINESS_CONTROL__GRANTED_PERSPECTIVES);
		createEAttribute(businessControlEClass, BUSINESS_CONTROL__PERSPECTIVE_STATUS);
		createEAttribute(businessControlEClass, BUSINESS_CONTROL__BUSINESS_ITEM_STATUS);
		createEAttribute(businessControlEClass, BUSINESS_CONTROL__MASTER_VIEW_STATUS);

		queryControlEClass = createEClass(QUERY_CONTROL);
		createEAttribute(queryControlEClass, QUERY_CONTROL__QUERY_TIME);

		// Filter gets only its two references here; queryTime reaches it later through the
		// QueryControl supertype added in initializePackageContents.
		filterEClass = createEClass(FILTER);
		createEReference(filterEClass, FILTER__FILTERS);
		createEReference(filterEClass, FILTER__INTERNAL_FILTERS);

		securityNamedSetEClass = createEClass(SECURITY_NAMED_SET);
		createEReference(securityNamedSetEClass, SECURITY_NAMED_SET__NAMED_SETS);
		createEReference(securityNamedSetEClass, SECURITY_NAMED_SET__INTERNAL_NAMED_SETS);

		dataControlEClass = createEClass(DATA_CONTROL);
		createEReference(dataControlEClass, DATA_CONTROL__DENIED_BUSINESS_ITEMS);
		createEReference(dataControlEClass, DATA_CONTROL__GRANTED_BUSINESS_ITEMS);
		createEAttribute(dataControlEClass, DATA_CONTROL__BUSINESS_ITEM_STATUS);

		eStringToStringMapEntryEClass = createEClass(ESTRING_TO_STRING_MAP_ENTRY);
		createEAttribute(eStringToStringMapEntryEClass, ESTRING_TO_STRING_MAP_ENTRY__KEY);
		createEAttribute(eStringToStringMapEntryEClass, ESTRING_TO_STRING_MAP_ENTRY__VALUE);
	}

	/**
	 * Per-instance guard mirroring isCreated, so the naming, subpackage, supertype and feature
	 * setup below happen once per package instance.
	 */
	private boolean isInitialized = false;

	/**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("businesssecurityaccess");
		setNsPrefix("businesssecurityaccess");
		// This namespace URI matches the one init uses for registry lookups and the one passed to
		// createResource at the end; changing one without the others breaks those lookups.
		setNsURI("http://com.torvevia.mds.businesssecurityaccess");

		// Obtain other dependent packages
		BusinessSecurityOptionsPackage theBusinessSecurityOptionsPackage = (BusinessSecurityOptionsPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions");
		// Each lookup expects its package to be registered already under that URI; a null result
		// passes the cast and then fails at its first use below.
		DatafoundationSecurityAccessPackage theDatafoundationSecurityAccessPackage = (DatafoundationSecurityAccessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess");
		UniversePackage theUniversePackage = (UniversePackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe");
		BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.business");
		SecurityPackage theSecurityPackage = (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security");
		NamedSetPackage theNamedSetPackage = (NamedSetPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.universe.namedsets");

		// Add subpackages 
		getESubpackages().add(theBusinessSecurityOptionsPackage);

		// Add supertypes to classes
		businessSecurityAccessEClass.getESuperTypes().add(theDatafoundationSecurityAccessPackage.getSecurityAccess());
		// Filter and SecurityNamedSet get the abstract QueryControl as their supertype, so both
		// inherit the queryTime flag, while BusinessSecurityAccess extends a class from the data
		// foundation security package.
		filterEClass.getESuperTypes().add(this.getQueryControl());
		securityNamedSetEClass.getESuperTypes().add(this.getQueryControl());

		// Initialize classes and features; add operations and parameters
		initEClass(businessSecurityAccessEClass, BusinessSecurityAccess.class, "BusinessSecurityAccess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// universe is a single optional reference (bounds 0 and 1) that is not contained and
		// resolves proxies, so the referenced universe can sit in another resource and load on
		// demand.
		initEReference(getBusinessSecurityAccess_Universe(), theUniversePackage.getUniverse(), null, "universe", null, 0, 1, BusinessSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This and the next four references are containment (IS_COMPOSITE) without proxy
		// resolution: each control, filter, named set holder and connection mapping object is
		// owned by its BusinessSecurityAccess and serialized inside it.
		initEReference(getBusinessSecurityAccess_MetadataControl(), this.getBusinessControl(), null, "metadataControl", null, 0, 1, BusinessSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessSecurityAccess_DataControl(), this.getDataControl(), null, "dataControl", null, 0, 1, BusinessSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessSecurityAccess_Filter(), this.getFilter(), null, "filter", null, 0, 1, BusinessSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessSecurityAccess_SecurityNamedSet(), this.getSecurityNamedSet(), null, "securityNamedSet", null, 0, 1, BusinessSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessSecurityAccess_ConnectionMapping(), theDatafoundationSecurityAccessPackage.getConnectionMapping(), null, "ConnectionMapping", null, 0, 1, BusinessSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// priority is a plain EInt with no default literal, so an unset value reads as the int
		// default 0.
		initEAttribute(getBusinessSecurityAccess_Priority(), ecorePackage.getEInt(), "priority", null, 0, 1, BusinessSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(businessControlEClass, BusinessControl.class, "BusinessControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded; these lists point at business items and perspectives
		// held elsewhere without owning them, resolving proxies across resources.
		initEReference(getBusinessControl_DeniedBusinessItems(), theBusinessPackage.getBusinessItem(), null, "deniedBusinessItems", null, 0, -1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessControl_GrantedBusinessItems(), theBusinessPackage.getBusinessItem(), null, "grantedBusinessItems", null, 0, -1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessControl_DeniedPerspectives(), theUniversePackage.getPerspective(), null, "deniedPerspectives", null, 0, -1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBusinessControl_GrantedPerspectives(), theUniversePackage.getPerspective(), null, "grantedPerspectives", null, 0, -1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both status attributes default to the literal Not_All of the security package's Status
		// type; masterViewStatus below gives no default literal and so takes that type's own
		// default.
		initEAttribute(getBusinessControl_PerspectiveStatus(), theSecurityPackage.getStatus(), "perspectiveStatus", "Not_All", 0, 1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessControl_BusinessItemStatus(), theSecurityPackage.getStatus(), "businessItemStatus", "Not_All", 0, 1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBusinessControl_MasterViewStatus(), theSecurityPackage.getStatus(), "masterViewStatus", null, 0, 1, BusinessControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IS_ABSTRACT keeps QueryControl from being instantiated directly; it carries queryTime,
		// defaulting to false, into its two subclasses.
		initEClass(queryControlEClass, QueryControl.class, "QueryControl", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getQueryControl_QueryTime(), ecorePackage.getEBoolean(), "queryTime", "false", 0, 1, QueryControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(filterEClass, Filter.class, "Filter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// filters points at business filters held elsewhere, while internalFilters owns its
		// filters as contained children; both have the same type and differ only in containment
		// and proxy handling.
		initEReference(getFilter_Filters(), theBusinessPackage.getFilter(), null, "filters", null, 0, -1, Filter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFilter_InternalFilters(), theBusinessPackage.getFilter(), null, "internalFilters", null, 0, -1, Filter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(securityNamedSetEClass, SecurityNamedSet.class, "SecurityNamedSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Same split as Filter: namedSets refers to existing named sets, internalNamedSets
		// contains its own.
		initEReference(getSecurityNamedSet_NamedSets(), theNamedSetPackage.getNamedSet(), null, "namedSets", null, 0, -1, SecurityNamedSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSecurityNamedSet_InternalNamedSets(), theNamedSetPackage.getNamedSet(), null, "internalNamedSets", null, 0, -1, SecurityNamedSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataControlEClass, DataControl.class, "DataControl", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// DataControl repeats BusinessControl's business item lists and status, with the same
		// Not_All default, but has no perspective or master view features.
		initEReference(getDataControl_DeniedBusinessItems(), theBusinessPackage.getBusinessItem(), null, "deniedBusinessItems", null, 0, -1, DataControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataControl_GrantedBusinessItems(), theBusinessPackage.getBusinessItem(), null, "grantedBusinessItems", null, 0, -1, DataControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataControl_BusinessItemStatus(), theSecurityPackage.getStatus(), "businessItemStatus", "Not_All", 0, 1, DataControl.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Bound to java.util.Map.Entry, with the generated-instance-class flag negated, instead of
		// an interface from this package; a class with String key and value features in this shape
		// is what EMF treats as a map entry type.
		initEClass(eStringToStringMapEntryEClass, Map.Entry.class, "EStringToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEStringToStringMapEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEStringToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://com.torvevia.mds.businesssecurityaccess");
	}

} //BusinessSecurityAccessPackageImpl
