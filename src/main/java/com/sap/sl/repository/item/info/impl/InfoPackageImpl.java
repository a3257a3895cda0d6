/*
 * Builds and registers the Ecore metadata for the info model: the abstract RepositoryItemInfo
 * class with its repositoryType attribute, the CmsItemInfo and FileSystemItemInfo subclasses, and
 * the RepositoryType enum. init() is the entry point: it reuses a registered package or creates
 * one, and makes sure every related package of the wider model exists. It then runs two passes
 * over all of them, first creating empty classifiers and features, then filling in names,
 * supertypes, types and literals. The getters below only return meaningful values after those
 * passes, and the finished package is frozen and put into the global registry.
 */
package com.sap.sl.repository.item.info.impl;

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
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.impl.MemberPackageImpl;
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
import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.InfoFactory;
import com.sap.sl.repository.item.info.InfoPackage;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import com.sap.sl.repository.item.info.RepositoryType;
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
public class InfoPackageImpl extends EPackageImpl implements InfoPackage {
	/**
	 * These metaclass handles stay null until createPackageContents runs. The getters return them
	 * as they are, so calling them earlier yields null or fails on the feature lookup.
	 */
	private EClass repositoryItemInfoEClass = null;
	private EClass cmsItemInfoEClass = null;
	private EClass fileSystemItemInfoEClass = null;
	private EEnum repositoryTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package namespace URI.
	 * The package is created through {@link #init init()}.
	 */
	private InfoPackageImpl() {
		// The namespace URI and the shared factory are handed to EPackageImpl, so the package is
		// in the registry from construction on, before its contents are built.
		super(eNS_URI, InfoFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by all callers; it records that init() has started, not that it has
	 * finished.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
	 * upon which it depends.
	 */
	public static InfoPackage init() {
		// Later calls return whatever the registry holds under the namespace URI instead of
		// building again.
		if (isInited) return (InfoPackage)EPackage.Registry.INSTANCE.getEPackage(InfoPackage.eNS_URI);

		// Obtain or create and register package
		InfoPackageImpl theInfoPackage = (InfoPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof InfoPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new InfoPackageImpl());

		// Set before any related package is touched. If one of them reaches back to this package
		// while it initializes, the early return above hands it the instance already in the
		// registry instead of starting a second build.
		isInited = true;

		// Obtain or create and register interdependencies
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(CommonPackage.eNS_URI) : CommonPackage.eINSTANCE);
		// Each related package is taken from the registry when it is registered as its
		// implementation class. Otherwise its eINSTANCE is read, which runs that package's own
		// init. The cast to the implementation class gives access to createPackageContents and
		// initializePackageContents below.
		DataproviderPackageImpl theDataproviderPackage = (DataproviderPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) instanceof DataproviderPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DataproviderPackage.eNS_URI) : DataproviderPackage.eINSTANCE);
		DatasourcePackageImpl theDatasourcePackage = (DatasourcePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) instanceof DatasourcePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourcePackage.eNS_URI) : DatasourcePackage.eINSTANCE);
		DatasourceinfoPackageImpl theDatasourceinfoPackage = (DatasourceinfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) instanceof DatasourceinfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatasourceinfoPackage.eNS_URI) : DatasourceinfoPackage.eINSTANCE);
		DictionaryPackageImpl theDictionaryPackage = (DictionaryPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) instanceof DictionaryPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DictionaryPackage.eNS_URI) : DictionaryPackage.eINSTANCE);
		LinkgroupPackageImpl theLinkgroupPackage = (LinkgroupPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) instanceof LinkgroupPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LinkgroupPackage.eNS_URI) : LinkgroupPackage.eINSTANCE);
		LovPackageImpl theLovPackage = (LovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI) instanceof LovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI) : LovPackage.eINSTANCE);
		MemberPackageImpl theMemberPackage = (MemberPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI) instanceof MemberPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(MemberPackage.eNS_URI) : MemberPackage.eINSTANCE);
		OlapPackageImpl theOlapPackage = (OlapPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI) instanceof OlapPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(OlapPackage.eNS_URI) : OlapPackage.eINSTANCE);
		RegularPackageImpl theRegularPackage = (RegularPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RegularPackage.eNS_URI) instanceof RegularPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RegularPackage.eNS_URI) : RegularPackage.eINSTANCE);
		SapbwPackageImpl theSapbwPackage = (SapbwPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(SapbwPackage.eNS_URI) instanceof SapbwPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(SapbwPackage.eNS_URI) : SapbwPackage.eINSTANCE);
		ParameterPackageImpl theParameterPackage = (ParameterPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI) instanceof ParameterPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI) : ParameterPackage.eINSTANCE);
		QueryexecutionplanPackageImpl theQueryexecutionplanPackage = (QueryexecutionplanPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI) instanceof QueryexecutionplanPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(QueryexecutionplanPackage.eNS_URI) : QueryexecutionplanPackage.eINSTANCE);
		QueryspecPackageImpl theQueryspecPackage = (QueryspecPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI) instanceof QueryspecPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(QueryspecPackage.eNS_URI) : QueryspecPackage.eINSTANCE);
		RelationalPackageImpl theRelationalPackage = (RelationalPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) instanceof RelationalPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalPackage.eNS_URI) : RelationalPackage.eINSTANCE);
		RelationalBrowsingPackageImpl theRelationalBrowsingPackage = (RelationalBrowsingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) instanceof RelationalBrowsingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RelationalBrowsingPackage.eNS_URI) : RelationalBrowsingPackage.eINSTANCE);
		RepoitemPackageImpl theRepoitemPackage = (RepoitemPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) instanceof RepoitemPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RepoitemPackage.eNS_URI) : RepoitemPackage.eINSTANCE);
		ResultsetPackageImpl theResultsetPackage = (ResultsetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) instanceof ResultsetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ResultsetPackage.eNS_URI) : ResultsetPackage.eINSTANCE);
		WorkspacePackageImpl theWorkspacePackage = (WorkspacePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) instanceof WorkspacePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(WorkspacePackage.eNS_URI) : WorkspacePackage.eINSTANCE);

		// Create package meta-data objects
		theInfoPackage.createPackageContents();
		// Pass one: every package creates its empty classes, attributes and enums; a package
		// already created through its own init does nothing here. All of them must exist before
		// pass two, because initialization may link to classifiers of another package.
		theCommonPackage.createPackageContents();
		theDataproviderPackage.createPackageContents();
		theDatasourcePackage.createPackageContents();
		theDatasourceinfoPackage.createPackageContents();
		theDictionaryPackage.createPackageContents();
		theLinkgroupPackage.createPackageContents();
		theLovPackage.createPackageContents();
		theMemberPackage.createPackageContents();
		theOlapPackage.createPackageContents();
		theRegularPackage.createPackageContents();
		theSapbwPackage.createPackageContents();
		theParameterPackage.createPackageContents();
		theQueryexecutionplanPackage.createPackageContents();
		theQueryspecPackage.createPackageContents();
		theRelationalPackage.createPackageContents();
		theRelationalBrowsingPackage.createPackageContents();
		theRepoitemPackage.createPackageContents();
		theResultsetPackage.createPackageContents();
		theWorkspacePackage.createPackageContents();

		// Initialize created meta-data
		theInfoPackage.initializePackageContents();
		// Pass two fills in names, supertypes, attribute types and enum literals. It runs only
		// after every package has finished pass one, so lookups such as getRepositoryType()
		// already return the enum rather than null.
		theCommonPackage.initializePackageContents();
		theDataproviderPackage.initializePackageContents();
		theDatasourcePackage.initializePackageContents();
		theDatasourceinfoPackage.initializePackageContents();
		theDictionaryPackage.initializePackageContents();
		theLinkgroupPackage.initializePackageContents();
		theLovPackage.initializePackageContents();
		theMemberPackage.initializePackageContents();
		theOlapPackage.initializePackageContents();
		theRegularPackage.initializePackageContents();
		theSapbwPackage.initializePackageContents();
		theParameterPackage.initializePackageContents();
		theQueryexecutionplanPackage.initializePackageContents();
		theQueryspecPackage.initializePackageContents();
		theRelationalPackage.initializePackageContents();
		theRelationalBrowsingPackage.initializePackageContents();
		theRepoitemPackage.initializePackageContents();
		theResultsetPackage.initializePackageContents();
		// After this last call every listed package is complete, so freezing and registering can
		// follow.
		theWorkspacePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theInfoPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(InfoPackage.eNS_URI, theInfoPackage);
		// Only this package is frozen here. The put just before replaces the registry entry under
		// the same URI with the finished package.
		return theInfoPackage;
	}

	@Override
	public EClass getRepositoryItemInfo() {
		return repositoryItemInfoEClass;
	}

	@Override
	public EAttribute getRepositoryItemInfo_RepositoryType() {
		// Features are fetched by position in the class's own feature list, which follows the
		// order of the createEAttribute calls; repositoryType is the only one, at index 0.
		return (EAttribute)repositoryItemInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getCmsItemInfo() {
		return cmsItemInfoEClass;
	}

	@Override
	public EAttribute getCmsItemInfo_Cuid() {
		return (EAttribute)cmsItemInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCmsItemInfo_Id() {
		// The local index differs from the feature ID. Id has ID 2 in InfoPackage because the
		// inherited repositoryType takes ID 0, but it is the second attribute created on this
		// class, so its index here is 1.
		return (EAttribute)cmsItemInfoEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getCmsItemInfo_Name() {
		return (EAttribute)cmsItemInfoEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getCmsItemInfo_Path() {
		return (EAttribute)cmsItemInfoEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getFileSystemItemInfo() {
		return fileSystemItemInfoEClass;
	}

	@Override
	public EAttribute getFileSystemItemInfo_FilePath() {
		// FilePath is the first and only own attribute of FileSystemItemInfo, hence index 0, while
		// its feature ID is 1.
		return (EAttribute)fileSystemItemInfoEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EEnum getRepositoryType() {
		return repositoryTypeEEnum;
	}

	@Override
	public InfoFactory getInfoFactory() {
		// The factory is the one given to the constructor, InfoFactory.eINSTANCE.
		return (InfoFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard for pass one; it lets several packages' init() call createPackageContents
	 * on the same object without creating duplicates.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect
	 * on any invocation but its first.
	 */
	public void createPackageContents() {
		// A second call returns at once, so the handles set below are never replaced.
		if (isCreated) return;
		isCreated = true;

		// Each class is created with its InfoPackage classifier ID, and its attributes follow
		// right after it in the order the index-based getters expect. Inserting or reordering a
		// createEAttribute call shifts those indices.
		repositoryItemInfoEClass = createEClass(REPOSITORY_ITEM_INFO);
		createEAttribute(repositoryItemInfoEClass, REPOSITORY_ITEM_INFO__REPOSITORY_TYPE);

		cmsItemInfoEClass = createEClass(CMS_ITEM_INFO);
		createEAttribute(cmsItemInfoEClass, CMS_ITEM_INFO__CUID);
		createEAttribute(cmsItemInfoEClass, CMS_ITEM_INFO__ID);
		createEAttribute(cmsItemInfoEClass, CMS_ITEM_INFO__NAME);
		createEAttribute(cmsItemInfoEClass, CMS_ITEM_INFO__PATH);

		fileSystemItemInfoEClass = createEClass(FILE_SYSTEM_ITEM_INFO);
		createEAttribute(fileSystemItemInfoEClass, FILE_SYSTEM_ITEM_INFO__FILE_PATH);

		// The enum gets classifier ID 3, which InfoFactoryImpl checks in createFromString and
		// convertToString.
		repositoryTypeEEnum = createEEnum(REPOSITORY_TYPE);
	}

	/**
	 * Per-instance guard for pass two, working like isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// As in pass one, repeated calls do nothing, so supertypes and literals are never added
		// twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// Name, prefix and namespace URI come from the constants in InfoPackage, so XML
		// serialization uses the "info" prefix.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);


		// Add supertypes to classes
		cmsItemInfoEClass.getESuperTypes().add(this.getRepositoryItemInfo());
		// Both concrete classes get RepositoryItemInfo as supertype, which is how they inherit
		// repositoryType as feature ID 0.
		fileSystemItemInfoEClass.getESuperTypes().add(this.getRepositoryItemInfo());

		// Initialize classes and features; add operations and parameters
		initEClass(repositoryItemInfoEClass, RepositoryItemInfo.class, "RepositoryItemInfo", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// repositoryType is typed by the RepositoryType enum with the default literal "CMS" in the
		// metadata; bounds 0..1 make it single-valued.
		initEAttribute(getRepositoryItemInfo_RepositoryType(), this.getRepositoryType(), "repositoryType", "CMS", 0, 1, RepositoryItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// CmsItemInfo and FileSystemItemInfo are concrete, matching the two cases
		// InfoFactoryImpl.create accepts. RepositoryItemInfo above is abstract and has no case
		// there.
		initEClass(cmsItemInfoEClass, CmsItemInfo.class, "CmsItemInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCmsItemInfo_Cuid(), ecorePackage.getEString(), "cuid", null, 0, 1, CmsItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The id attribute has EInt type and no default literal, so its default follows from the
		// type, in line with ID_EDEFAULT = 0 in CmsItemInfoImpl.
		initEAttribute(getCmsItemInfo_Id(), ecorePackage.getEInt(), "id", null, 0, 1, CmsItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCmsItemInfo_Name(), ecorePackage.getEString(), "name", null, 0, 1, CmsItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCmsItemInfo_Path(), ecorePackage.getEString(), "path", null, 0, 1, CmsItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fileSystemItemInfoEClass, FileSystemItemInfo.class, "FileSystemItemInfo", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFileSystemItemInfo_FilePath(), ecorePackage.getEString(), "filePath", null, 0, 1, FileSystemItemInfo.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(repositoryTypeEEnum, RepositoryType.class, "RepositoryType");
		// Literals are added in the order CMS then FILE_SYSTEM, matching their values 0 and 1 in
		// RepositoryType.
		addEEnumLiteral(repositoryTypeEEnum, RepositoryType.CMS);
		addEEnumLiteral(repositoryTypeEEnum, RepositoryType.FILE_SYSTEM);

		// Initialize data types

		// Create resource
		createResource(eNS_URI);
	}
}
