/*
 * Builds the EMF metadata for Member, MemberProperty and the two enums, and publishes it in the
 * global package registry under the member namespace URI. init creates or reuses the package and
 * fetches each package it depends on. It then runs createPackageContents on all of them before any
 * initializePackageContents, so cross-package types such as the common Field class exist before
 * they are referenced. The order of the calls in createPackageContents fixes the classifier and
 * feature positions, and the getters here, the constants in MemberPackage and the switches in
 * MemberImpl and MemberFactoryImpl all rely on it. Guard flags make init and both build steps
 * return early when called again.
 */
package com.sap.sl.member.impl;

import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.impl.CommonPackageImpl;
import com.sap.sl.dataprovider.DataproviderPackage;
import com.sap.sl.dataprovider.impl.DataproviderPackageImpl;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.impl.DatasourcePackageImpl;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.impl.DatasourceinfoPackageImpl;
import com.sap.sl.dictionary.DictionaryPackage;
import com.sap.sl.dictionary.impl.DictionaryPackageImpl;
import com.sap.sl.linkgroup.LinkgroupPackage;
import com.sap.sl.linkgroup.impl.LinkgroupPackageImpl;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.impl.LovPackageImpl;
import com.sap.sl.member.Member;
import com.sap.sl.member.MemberFactory;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;
import com.sap.sl.member.MemberPropertyName;
import com.sap.sl.member.MemberType;
import com.sap.sl.olap.OlapPackage;
import com.sap.sl.olap.impl.OlapPackageImpl;
import com.sap.sl.olap.regular.RegularPackage;
import com.sap.sl.olap.regular.impl.RegularPackageImpl;
import com.sap.sl.olap.sapbw.SapbwPackage;
import com.sap.sl.olap.sapbw.impl.SapbwPackageImpl;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.impl.ParameterPackageImpl;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.impl.QueryexecutionplanPackageImpl;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.impl.QueryspecPackageImpl;
import com.sap.sl.relational.RelationalPackage;
import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.impl.RelationalBrowsingPackageImpl;
import com.sap.sl.relational.impl.RelationalPackageImpl;
import com.sap.sl.repository.item.RepoitemPackage;
import com.sap.sl.repository.item.impl.RepoitemPackageImpl;
import com.sap.sl.repository.item.info.InfoPackage;
import com.sap.sl.repository.item.info.impl.InfoPackageImpl;
import com.sap.sl.resultset.ResultsetPackage;
import com.sap.sl.resultset.impl.ResultsetPackageImpl;
import com.sap.sl.workspace.WorkspacePackage;
import com.sap.sl.workspace.impl.WorkspacePackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EGenericType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class MemberPackageImpl extends EPackageImpl implements MemberPackage {
	/**
	 * These are filled in by createPackageContents and configured by initializePackageContents.
	 * Until then the class getters return null and the feature getters would throw on the null
	 * class. MemberPackage.Literals reads them through eINSTANCE, so they are set by the time init
	 * has returned.
	 */
	private EClass memberEClass = null;
	private EClass memberPropertyEClass = null;
	/**
	 * EEnum metadata for MemberPropertyName and MemberType, which take classifier IDs 2 and 3.
	 */
	private EEnum memberPropertyNameEEnum = null;
	private EEnum memberTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private MemberPackageImpl() {
		// The factory comes from MemberFactory.eINSTANCE, which reuses a factory registered under
		// the same URI or builds a new MemberFactoryImpl.
		super(eNS_URI, MemberFactory.eINSTANCE);
	}

	/**
	 * The flag is static, so it is shared by the class and never reset. After the first init,
	 * every call takes the registry path.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static MemberPackage init() {
		// Later calls return whatever the registry holds for the member URI instead of building a
		// second package.
		if (isInited) return (MemberPackage)EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI);

		// Obtain or create and register package
		MemberPackageImpl theMemberPackage = (MemberPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof MemberPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new MemberPackageImpl());

		// This is set before the dependent packages are fetched. If fetching one of them leads
		// back into this init, that call returns early instead of building again.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each dependency is taken from the registry when an instance of its implementation class
		// is already there; otherwise the package's eINSTANCE is used. The cast means a registered
		// object of any other type is not accepted as the dependency.
		DataproviderPackageImpl theDataproviderPackage = (DataproviderPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) instanceof DataproviderPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) : DataproviderPackage.eINSTANCE);
		DatasourcePackageImpl theDatasourcePackage = (DatasourcePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) instanceof DatasourcePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) : DatasourcePackage.eINSTANCE);
		DatasourceinfoPackageImpl theDatasourceinfoPackage = (DatasourceinfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) instanceof DatasourceinfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) : DatasourceinfoPackage.eINSTANCE);
		DictionaryPackageImpl theDictionaryPackage = (DictionaryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) instanceof DictionaryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) : DictionaryPackage.eINSTANCE);
		LinkgroupPackageImpl theLinkgroupPackage = (LinkgroupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) instanceof LinkgroupPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) : LinkgroupPackage.eINSTANCE);
		LovPackageImpl theLovPackage = (LovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI) instanceof LovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI) : LovPackage.eINSTANCE);
		OlapPackageImpl theOlapPackage = (OlapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI) instanceof OlapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI) : OlapPackage.eINSTANCE);
		RegularPackageImpl theRegularPackage = (RegularPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RegularPackage.eNS_URI) instanceof RegularPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RegularPackage.eNS_URI) : RegularPackage.eINSTANCE);
		SapbwPackageImpl theSapbwPackage = (SapbwPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(SapbwPackage.eNS_URI) instanceof SapbwPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(SapbwPackage.eNS_URI) : SapbwPackage.eINSTANCE);
		ParameterPackageImpl theParameterPackage = (ParameterPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI) instanceof ParameterPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI) : ParameterPackage.eINSTANCE);
		QueryexecutionplanPackageImpl theQueryexecutionplanPackage = (QueryexecutionplanPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI) instanceof QueryexecutionplanPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI) : QueryexecutionplanPackage.eINSTANCE);
		QueryspecPackageImpl theQueryspecPackage = (QueryspecPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI) instanceof QueryspecPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI) : QueryspecPackage.eINSTANCE);
		RelationalPackageImpl theRelationalPackage = (RelationalPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) instanceof RelationalPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) : RelationalPackage.eINSTANCE);
		RelationalBrowsingPackageImpl theRelationalBrowsingPackage = (RelationalBrowsingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) instanceof RelationalBrowsingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) : RelationalBrowsingPackage.eINSTANCE);
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) : RepoitemPackage.eINSTANCE);
		InfoPackageImpl theInfoPackage = (InfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) instanceof InfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI) : InfoPackage.eINSTANCE);
		ResultsetPackageImpl theResultsetPackage = (ResultsetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) instanceof ResultsetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) : ResultsetPackage.eINSTANCE);
		WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) : WorkspacePackage.eINSTANCE);

		// Create package meta-data objects
		theMemberPackage.createPackageContents();
		// Every package creates its classifiers before any package is initialized, because
		// initialization links features to classifiers in other packages. For instance,
		// initializePackageContents here needs the Field class from the common package to type
		// keyField, captionField and the property's field.
		theCommonPackage.createPackageContents();
		theDataproviderPackage.createPackageContents();
		theDatasourcePackage.createPackageContents();
		theDatasourceinfoPackage.createPackageContents();
		theDictionaryPackage.createPackageContents();
		theLinkgroupPackage.createPackageContents();
		theLovPackage.createPackageContents();
		theOlapPackage.createPackageContents();
		theRegularPackage.createPackageContents();
		theSapbwPackage.createPackageContents();
		theParameterPackage.createPackageContents();
		theQueryexecutionplanPackage.createPackageContents();
		theQueryspecPackage.createPackageContents();
		theRelationalPackage.createPackageContents();
		theRelationalBrowsingPackage.createPackageContents();
		theRepoitemPackage.createPackageContents();
		theInfoPackage.createPackageContents();
		theResultsetPackage.createPackageContents();
		theWorkspacePackage.createPackageContents();

		// Initialize created meta-data
		theMemberPackage.initializePackageContents();
		// Initialization runs as a second pass. For this package, the isCreated and isInitialized
		// flags turn a repeat of either pass into a no-op.
		theCommonPackage.initializePackageContents();
		theDataproviderPackage.initializePackageContents();
		theDatasourcePackage.initializePackageContents();
		theDatasourceinfoPackage.initializePackageContents();
		theDictionaryPackage.initializePackageContents();
		theLinkgroupPackage.initializePackageContents();
		theLovPackage.initializePackageContents();
		theOlapPackage.initializePackageContents();
		theRegularPackage.initializePackageContents();
		theSapbwPackage.initializePackageContents();
		theParameterPackage.initializePackageContents();
		theQueryexecutionplanPackage.initializePackageContents();
		theQueryspecPackage.initializePackageContents();
		theRelationalPackage.initializePackageContents();
		theRelationalBrowsingPackage.initializePackageContents();
		theRepoitemPackage.initializePackageContents();
		theInfoPackage.initializePackageContents();
		theResultsetPackage.initializePackageContents();
		theWorkspacePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMemberPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(MemberPackage.eNS_URI, theMemberPackage);
		// By this point the member package is frozen, so its metadata must not be changed. It is
		// also stored in the registry under its namespace URI, where later init calls and
		// MemberFactoryImpl.init look it up.
		return theMemberPackage;
	}

	@Override
	public EClass getMember() {
		// Null until createPackageContents has run.
		return memberEClass;
	}

	@Override
	public EAttribute getMember_Identifier() {
		// The index is the feature's position in creation order and must equal the matching
		// MemberPackage constant, here MEMBER__IDENTIFIER = 0. Reordering the createEAttribute
		// calls would make these getters return the wrong feature.
		return (EAttribute)memberEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMember_Name() {
		return (EAttribute)memberEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMember_LevelIdentifier() {
		return (EAttribute)memberEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getMember_MemberType() {
		return (EAttribute)memberEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getMember_LevelIndex() {
		return (EAttribute)memberEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getMember_ChildrenCount() {
		return (EAttribute)memberEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getMember_WithChildren() {
		// withChildren, at index 6, is the last of the seven attributes.
		return (EAttribute)memberEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getMember_Parent() {
		// The references follow the seven attributes, so parent sits at index 7, matching
		// MEMBER__PARENT.
		return (EReference)memberEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getMember_KeyField() {
		return (EReference)memberEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getMember_CaptionField() {
		return (EReference)memberEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getMember_Properties() {
		// Index 10 is the last feature, which is why MEMBER_FEATURE_COUNT is 11.
		return (EReference)memberEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getMemberProperty() {
		return memberPropertyEClass;
	}

	@Override
	public EAttribute getMemberProperty_Name() {
		// Feature positions are counted per class, so MemberProperty starts again at 0: name 0,
		// value 1, advanced 2, field 3.
		return (EAttribute)memberPropertyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMemberProperty_Value() {
		return (EAttribute)memberPropertyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getMemberProperty_Advanced() {
		return (EAttribute)memberPropertyEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getMemberProperty_Field() {
		return (EReference)memberPropertyEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EEnum getMemberPropertyName() {
		// Like the class getters, this returns null before createPackageContents.
		return memberPropertyNameEEnum;
	}

	@Override
	public EEnum getMemberType() {
		return memberTypeEEnum;
	}

	@Override
	public MemberFactory getMemberFactory() {
		// Returns the factory handed to the constructor, cast to the member factory type.
		return (MemberFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so the metadata objects are built only once per package
	 * instance.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		// The flag is set before building, so a nested call during creation also returns early.
		isCreated = true;

		// createEClass and the create calls after it take their IDs from MemberPackage, but each
		// new feature is appended to its class, so the order of these calls decides the positions
		// the getters read. MEMBER is 0, so Member is classifier 0.
		memberEClass = createEClass(MEMBER);
		createEAttribute(memberEClass, MEMBER__IDENTIFIER);
		createEAttribute(memberEClass, MEMBER__NAME);
		createEAttribute(memberEClass, MEMBER__LEVEL_IDENTIFIER);
		createEAttribute(memberEClass, MEMBER__MEMBER_TYPE);
		createEAttribute(memberEClass, MEMBER__LEVEL_INDEX);
		createEAttribute(memberEClass, MEMBER__CHILDREN_COUNT);
		createEAttribute(memberEClass, MEMBER__WITH_CHILDREN);
		createEReference(memberEClass, MEMBER__PARENT);
		createEReference(memberEClass, MEMBER__KEY_FIELD);
		createEReference(memberEClass, MEMBER__CAPTION_FIELD);
		createEReference(memberEClass, MEMBER__PROPERTIES);

		// This is the second classifier, ID 1, which MemberFactoryImpl.create maps to
		// createMemberProperty.
		memberPropertyEClass = createEClass(MEMBER_PROPERTY);
		createEAttribute(memberPropertyEClass, MEMBER_PROPERTY__NAME);
		createEAttribute(memberPropertyEClass, MEMBER_PROPERTY__VALUE);
		createEAttribute(memberPropertyEClass, MEMBER_PROPERTY__ADVANCED);
		createEReference(memberPropertyEClass, MEMBER_PROPERTY__FIELD);

		// The enums come after the two classes and take IDs 2 and 3, which createFromString and
		// convertToString in MemberFactoryImpl switch on.
		memberPropertyNameEEnum = createEEnum(MEMBER_PROPERTY_NAME);
		memberTypeEEnum = createEEnum(MEMBER_TYPE);
	}

	/**
	 * Guards initializePackageContents in the same way isCreated guards creation.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The name, prefix and URI come from the MemberPackage constants; this is the same URI
		// under which init registers the package.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		CommonPackage theCommonPackage = (CommonPackage)EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI);

		// Add supertypes to classes

		// Initialize classes and features; add operations and parameters
		initEClass(memberEClass, Member.class, "Member", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each attribute is optional and single-valued, with bounds 0 and 1. The string attributes
		// have no default literal, so they start as null, as they do in MemberImpl.
		initEAttribute(getMember_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_Name(), ecorePackage.getEString(), "name", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_LevelIdentifier(), ecorePackage.getEString(), "levelIdentifier", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal REGULAR must agree with MEMBER_TYPE_EDEFAULT in MemberImpl, which
		// eIsSet and eUnset use.
		initEAttribute(getMember_MemberType(), this.getMemberType(), "memberType", "REGULAR", 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_LevelIndex(), ecorePackage.getEInt(), "levelIndex", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_ChildrenCount(), ecorePackage.getEInt(), "childrenCount", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMember_WithChildren(), ecorePackage.getEBoolean(), "withChildren", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// parent is a plain, non-contained reference to another Member with proxy resolution
		// turned on. This is why MemberImpl.getParent resolves proxies while the getters for the
		// contained fields do not.
		initEReference(getMember_Parent(), this.getMember(), null, "parent", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// keyField and captionField are containments typed by the common package's Field class,
		// which is why the common package must be created before this step.
		initEReference(getMember_KeyField(), theCommonPackage.getField(), null, "keyField", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMember_CaptionField(), theCommonPackage.getField(), null, "captionField", null, 0, 1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 makes properties many-valued and unbounded. It is a containment,
		// which matches the EObjectContainmentEList in MemberImpl.
		initEReference(getMember_Properties(), this.getMemberProperty(), null, "properties", null, 0, -1, Member.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Defined like Member: a concrete class backed by the MemberProperty interface, with no
		// supertypes.
		initEClass(memberPropertyEClass, MemberProperty.class, "MemberProperty", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMemberProperty_Name(), ecorePackage.getEString(), "name", null, 0, 1, MemberProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberProperty_Value(), ecorePackage.getEString(), "value", null, 0, 1, MemberProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMemberProperty_Advanced(), ecorePackage.getEBoolean(), "advanced", null, 0, 1, MemberProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A property's field is contained in the property rather than referenced.
		initEReference(getMemberProperty_Field(), theCommonPackage.getField(), null, "field", null, 0, 1, MemberProperty.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(memberPropertyNameEEnum, MemberPropertyName.class, "MemberPropertyName");
		// CODE is the only literal, so a MemberPropertyName value parses only from the text CODE.
		addEEnumLiteral(memberPropertyNameEEnum, MemberPropertyName.CODE);

		initEEnum(memberTypeEEnum, MemberType.class, "MemberType");
		// Literals are added in value order, REGULAR (0) then UNDEFINED (1).
		addEEnumLiteral(memberTypeEEnum, MemberType.REGULAR);
		addEEnumLiteral(memberTypeEEnum, MemberType.UNDEFINED);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
