/*
 * Builds and holds the EMF Ecore metadata for the data-foundation security-access model: seven
 * classes, their attributes and references, and their supertypes. The static init() gets this
 * package from the global EPackage registry or creates it, then runs the two-phase setup for both
 * this package and the datasecurityoptions subpackage before freezing the metadata.
 * createPackageContents() only creates empty classes and features in a fixed order.
 * initializePackageContents() then gives them names, types, bounds and flags. Each feature getter
 * reads a feature by its position in its class's feature list, so the getters depend on the
 * creation order staying as it is.
 */
package com.torvevia.mds.datafoundationsecurityaccess.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionMapping;
import com.torvevia.mds.datafoundationsecurityaccess.ConnectionSwap;
import com.torvevia.mds.datafoundationsecurityaccess.DataFoundationSecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessFactory;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.RowRestriction;
import com.torvevia.mds.datafoundationsecurityaccess.SecurityAccess;
import com.torvevia.mds.datafoundationsecurityaccess.TableMapping;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl.DataSecurityOptionsPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * 	An implementation of the model <b>Package</b>.
 */
public class DatafoundationSecurityAccessPackageImpl extends EPackageImpl implements DatafoundationSecurityAccessPackage {
	/**
	 * Each EClass field stays null until createPackageContents() assigns it, so a getter called
	 * before that returns null and the feature getters throw a NullPointerException.
	 */
	private EClass dataFoundationSecurityAccessEClass = null;

	private EClass rowRestrictionEClass = null;

	private EClass tableMappingEClass = null;

	private EClass connectionMappingEClass = null;

	private EClass connectionSwapEClass = null;

	/**
	 * Metaclass for the entries of the table-to-string map used by TableMapping; its instances are
	 * Map.Entry objects rather than a generated model interface.
	 */
	private EClass eTableToStringMapEntryEClass = null;

	private EClass securityAccessEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private DatafoundationSecurityAccessPackageImpl() {
		// The EPackageImpl constructor that takes a URI also puts the new instance into
		// EPackage.Registry.INSTANCE under that namespace URI, so the registry lookups in init()
		// and elsewhere find this object.
		super("http://com.torvevia.mds.datafoundationsecurityaccess", DatafoundationSecurityAccessFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all calls to init(); once it is true, init() only reads the registry
	 * and does no setup again.
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes the <b>Package</b> for this model, and for any others upon which it depends,
	 * or returns the registered package if this has already been done.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static DatafoundationSecurityAccessPackage init() {
		// On later calls the registry entry is returned as is, and the cast assumes that entry
		// implements DatafoundationSecurityAccessPackage.
		if (isInited) return (DatafoundationSecurityAccessPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess");

		// Obtain or create and register package
		DatafoundationSecurityAccessPackageImpl theDatafoundationSecurityAccessPackage = (DatafoundationSecurityAccessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess") instanceof DatafoundationSecurityAccessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess") : new DatafoundationSecurityAccessPackageImpl());

		// The flag is set before dependent packages are touched, so a dependency whose own init
		// leads back here gets the already registered, half-built instance instead of recursing
		// without end.
		isInited = true;

		// Initialize simple dependencies
		DatafoundationPackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		DataSecurityOptionsPackageImpl theDataSecurityOptionsPackage = (DataSecurityOptionsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions") instanceof DataSecurityOptionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions") : DataSecurityOptionsPackage.eINSTANCE);

		// Create package meta-data objects
		theDatafoundationSecurityAccessPackage.createPackageContents();
		// Both packages create their contents before either is initialized, because initialization
		// looks up classes and features that the other package's create phase must already have
		// built.
		theDataSecurityOptionsPackage.createPackageContents();

		// Initialize created meta-data
		theDatafoundationSecurityAccessPackage.initializePackageContents();
		// Only this package is frozen afterwards; freezing the subpackage is left to its own code.
		theDataSecurityOptionsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theDatafoundationSecurityAccessPackage.freeze();

		// The instance returned here is the same one registered under the namespace URI, so later
		// calls that take the early return get this same object back.
		return theDatafoundationSecurityAccessPackage;
	}

	@Override
	public EClass getDataFoundationSecurityAccess() {
		return dataFoundationSecurityAccessEClass;
	}

	@Override
	public EReference getDataFoundationSecurityAccess_RowRestrictions() {
		// Index 0 matches the first createEReference call for this class in
		// createPackageContents(); reordering those calls would make this cast return the wrong
		// feature or throw ClassCastException.
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDataFoundationSecurityAccess_TableMapping() {
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDataFoundationSecurityAccess_ConnectionMapping() {
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDataFoundationSecurityAccess_SqlControl() {
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDataFoundationSecurityAccess_ConnectionControl() {
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDataFoundationSecurityAccess_DataFoundationUuid() {
		// References and attributes share one feature list, so index 5 here is an attribute only
		// because the sixth creation call for this class is createEAttribute.
		return (EAttribute)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDataFoundationSecurityAccess_Priority() {
		// Index 6 is the integer priority attribute created seventh for this class.
		return (EAttribute)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getDataFoundationSecurityAccess_DataFoundation() {
		// Index 7, the last feature created for this class, is the only non-containment reference
		// among its features.
		return (EReference)dataFoundationSecurityAccessEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getRowRestriction() {
		return rowRestrictionEClass;
	}

	@Override
	public EAttribute getRowRestriction_SqlCondition() {
		// The row restriction creates its attribute before its reference, so the condition string
		// is at index 0 and the table reference at index 1.
		return (EAttribute)rowRestrictionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRowRestriction_RestrictedTable() {
		return (EReference)rowRestrictionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getTableMapping() {
		return tableMappingEClass;
	}

	@Override
	public EReference getTableMapping_SwappedTablesMap() {
		// The single feature of TableMapping is a multi-valued reference to map-entry objects,
		// which is how the model stores a Table-to-String map.
		return (EReference)tableMappingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getConnectionMapping() {
		return connectionMappingEClass;
	}

	@Override
	public EReference getConnectionMapping_SwappedConnections() {
		return (EReference)connectionMappingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getConnectionSwap() {
		return connectionSwapEClass;
	}

	@Override
	public EReference getConnectionSwap_OriginalConnection() {
		return (EReference)connectionSwapEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConnectionSwap_ReplacementConnection() {
		return (EReference)connectionSwapEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getETableToStringMapEntry() {
		return eTableToStringMapEntryEClass;
	}

	@Override
	public EReference getETableToStringMapEntry_Key() {
		// The key is a reference to a datafoundation Table and the value (index 1) a plain String,
		// as typed in initializePackageContents().
		return (EReference)eTableToStringMapEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getETableToStringMapEntry_Value() {
		return (EAttribute)eTableToStringMapEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getSecurityAccess() {
		return securityAccessEClass;
	}

	@Override
	public EReference getSecurityAccess_Principals() {
		return (EReference)securityAccessEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public DatafoundationSecurityAccessFactory getDatafoundationSecurityAccessFactory() {
		// Returns the factory passed to the constructor, cast to the model-specific factory
		// interface.
		return (DatafoundationSecurityAccessFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited, so that createPackageContents()
	 * builds each class and feature only once even if called directly.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is set before any work, so a second call returns at once even if the first call
		// is still in progress.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		dataFoundationSecurityAccessEClass = createEClass(DATA_FOUNDATION_SECURITY_ACCESS);
		// The feature ID constants from the package interface are passed in the same order as the
		// indexes the getters above read; adding a feature means updating both the constants and
		// these calls together.
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__ROW_RESTRICTIONS);
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__TABLE_MAPPING);
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_MAPPING);
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__SQL_CONTROL);
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__CONNECTION_CONTROL);
		createEAttribute(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION_UUID);
		createEAttribute(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__PRIORITY);
		createEReference(dataFoundationSecurityAccessEClass, DATA_FOUNDATION_SECURITY_ACCESS__DATA_FOUNDATION);

		// Classes are created in this order and each one gets its class ID constant; the getters
		// rely only on the order of features within each class.
		rowRestrictionEClass = createEClass(ROW_RESTRICTION);
		createEAttribute(rowRestrictionEClass, ROW_RESTRICTION__SQL_CONDITION);
		createEReference(rowRestrictionEClass, ROW_RESTRICTION__RESTRICTED_TABLE);

		tableMappingEClass = createEClass(TABLE_MAPPING);
		createEReference(tableMappingEClass, TABLE_MAPPING__SWAPPED_TABLES_MAP);

		connectionMappingEClass = createEClass(CONNECTION_MAPPING);
		createEReference(connectionMappingEClass, CONNECTION_MAPPING__SWAPPED_CONNECTIONS);

		connectionSwapEClass = createEClass(CONNECTION_SWAP);
		createEReference(connectionSwapEClass, CONNECTION_SWAP__ORIGINAL_CONNECTION);
		createEReference(connectionSwapEClass, CONNECTION_SWAP__REPLACEMENT_CONNECTION);

		// This entry class has exactly a key reference and a value attribute, which are the two
		// feature names EMF looks for to treat the owning reference as a map.
		eTableToStringMapEntryEClass = createEClass(ETABLE_TO_STRING_MAP_ENTRY);
		createEReference(eTableToStringMapEntryEClass, ETABLE_TO_STRING_MAP_ENTRY__KEY);
		createEAttribute(eTableToStringMapEntryEClass, ETABLE_TO_STRING_MAP_ENTRY__VALUE);

		// SecurityAccess is created last, but its supertype links are added only in the initialize
		// phase, so creation order between classes does not matter here.
		securityAccessEClass = createEClass(SECURITY_ACCESS);
		createEReference(securityAccessEClass, SECURITY_ACCESS__PRINCIPALS);
	}

	/**
	 * Guard for the second setup phase, kept separate from isCreated so both phases can be run in
	 * order by init().
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// As in createPackageContents(), the flag is set first so repeated or re-entrant calls do
		// nothing.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("datafoundationsecurityaccess");
		setNsPrefix("datafoundationsecurityaccess");
		// The namespace URI set here is the same string used by the constructor, init() and
		// createResource(), so all registry lookups and serialized references agree.
		setNsURI("http://com.torvevia.mds.datafoundationsecurityaccess");

		// Obtain other dependent packages
		DataSecurityOptionsPackage theDataSecurityOptionsPackage = (DataSecurityOptionsPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions");
		// These lookups return whatever the registry holds for each URI; init() explicitly
		// prepares only the datafoundation package and the datasecurityoptions subpackage, and the
		// later calls on each result need that package to be present.
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.datafoundation");
		ConnectionPackage theConnectionPackage = (ConnectionPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.connection");
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.entity");
		SecurityPackage theSecurityPackage = (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage("http://com.torvevia.mds.toolkit.security");

		// Add subpackages
		getESubpackages().add(theDataSecurityOptionsPackage);

		// Add supertypes to classes
		dataFoundationSecurityAccessEClass.getESuperTypes().add(this.getSecurityAccess());
		// SecurityAccess gets two supertypes from the entity package, so every
		// DataFoundationSecurityAccess inherits their features as well as principals.
		securityAccessEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
		securityAccessEClass.getESuperTypes().add(theEntityPackage.getEntity());

		// Initialize classes, features, and operations; add parameters
		initEClass(dataFoundationSecurityAccessEClass, DataFoundationSecurityAccess.class, "DataFoundationSecurityAccess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded: the restrictions form an ordered, unique list owned by
		// the access object, so removing the owner removes its restrictions too.
		initEReference(getDataFoundationSecurityAccess_RowRestrictions(), this.getRowRestriction(), null, "rowRestrictions", null, 0, -1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds 0..1 make tableMapping a single optional contained object; the connection
		// mapping, SQL control and connection control below follow the same pattern.
		initEReference(getDataFoundationSecurityAccess_TableMapping(), this.getTableMapping(), null, "tableMapping", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundationSecurityAccess_ConnectionMapping(), this.getConnectionMapping(), null, "connectionMapping", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundationSecurityAccess_SqlControl(), theDatafoundationPackage.getSQLControl(), null, "sqlControl", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataFoundationSecurityAccess_ConnectionControl(), theDatafoundationPackage.getConnectionControl(), null, "connectionControl", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The UUID is an ordinary optional String, not flagged as an ID, so lookups by this value
		// are not indexed by EMF.
		initEAttribute(getDataFoundationSecurityAccess_DataFoundationUuid(), ecorePackage.getEString(), "dataFoundationUuid", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An EInt attribute maps to a Java int, so an unset priority reads as 0 rather than null.
		initEAttribute(getDataFoundationSecurityAccess_Priority(), ecorePackage.getEInt(), "priority", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Non-containment with proxy resolution, so the referenced DataFoundation can live in
		// another resource and is loaded when first accessed.
		initEReference(getDataFoundationSecurityAccess_DataFoundation(), theDatafoundationPackage.getDataFoundation(), null, "dataFoundation", null, 0, 1, DataFoundationSecurityAccess.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rowRestrictionEClass, RowRestriction.class, "RowRestriction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRowRestriction_SqlCondition(), ecorePackage.getEString(), "sqlCondition", null, 0, 1, RowRestriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The restricted table is only referenced, not owned, and may also resolve across
		// resources.
		initEReference(getRowRestriction_RestrictedTable(), theDatafoundationPackage.getTable(), null, "restrictedTable", null, 0, 1, RowRestriction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableMappingEClass, TableMapping.class, "TableMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Because the target class has Map.Entry as its instance class with key and value
		// features, EMF exposes this list as an EMap from Table to String.
		initEReference(getTableMapping_SwappedTablesMap(), this.getETableToStringMapEntry(), null, "swappedTablesMap", null, 0, -1, TableMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(connectionMappingEClass, ConnectionMapping.class, "ConnectionMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 means a ConnectionMapping needs at least one ConnectionSwap to pass model
		// validation, unlike the other lists in this package, which allow zero.
		initEReference(getConnectionMapping_SwappedConnections(), this.getConnectionSwap(), null, "swappedConnections", null, 1, -1, ConnectionMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(connectionSwapEClass, ConnectionSwap.class, "ConnectionSwap", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both connections in a swap are containment references, so each ConnectionSwap owns its
		// own Connection objects rather than pointing at shared ones.
		initEReference(getConnectionSwap_OriginalConnection(), theConnectionPackage.getConnection(), null, "originalConnection", null, 0, 1, ConnectionSwap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConnectionSwap_ReplacementConnection(), theConnectionPackage.getConnection(), null, "replacementConnection", null, 0, 1, ConnectionSwap.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The last flag is negated because Map.Entry is a library type, not a generated interface
		// of this model.
		initEClass(eTableToStringMapEntryEClass, Map.Entry.class, "ETableToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEReference(getETableToStringMapEntry_Key(), theDatafoundationPackage.getTable(), null, "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getETableToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(securityAccessEClass, SecurityAccess.class, "SecurityAccess", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Marked transient, so principals are kept in memory but not saved when the model is
		// serialized; they are also neither contained nor proxy-resolved.
		initEReference(getSecurityAccess_Principals(), theSecurityPackage.getDataPrincipal(), null, "principals", null, 0, -1, SecurityAccess.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://com.torvevia.mds.datafoundationsecurityaccess");
	}

} //DatafoundationSecurityAccessPackageImpl
