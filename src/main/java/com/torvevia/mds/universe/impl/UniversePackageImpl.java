package com.torvevia.mds.universe.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
import com.torvevia.mds.universe.lov.impl.UniverseLovPackageImpl;
import com.torvevia.mds.universe.namedsets.NamedSetPackage;
import com.torvevia.mds.universe.namedsets.impl.NamedSetPackageImpl;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class UniversePackageImpl extends EPackageImpl implements UniversePackage {
    private UniversePackageImpl() {
        super(eNS_URI, UniverseFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static UniversePackage init() {
        if (isInited) return (UniversePackage)EPackage.Registry.INSTANCE.getEPackage(UniversePackage.eNS_URI);

        UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new UniversePackageImpl());

        isInited = true;

        DatafoundationSecurityAccessPackage.eINSTANCE.eClass();
        BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI) instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI) : BusinessPackage.eINSTANCE);
        UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(UniverseLovPackage.eNS_URI) instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(UniverseLovPackage.eNS_URI) : UniverseLovPackage.eINSTANCE);
        NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(NamedSetPackage.eNS_URI) instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(NamedSetPackage.eNS_URI) : NamedSetPackage.eINSTANCE);
        BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BindingPackage.eNS_URI) instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BindingPackage.eNS_URI) : BindingPackage.eINSTANCE);
        SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(SecurityInfoPackage.eNS_URI) instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(SecurityInfoPackage.eNS_URI) : SecurityInfoPackage.eINSTANCE);

        theUniversePackage.createPackageContents();
        theBusinessPackage.createPackageContents();
        theUniverseLovPackage.createPackageContents();
        theNamedSetPackage.createPackageContents();
        theBindingPackage.createPackageContents();
        theSecurityInfoPackage.createPackageContents();

        theUniversePackage.initializePackageContents();
        theBusinessPackage.initializePackageContents();
        theUniverseLovPackage.initializePackageContents();
        theNamedSetPackage.initializePackageContents();
        theBindingPackage.initializePackageContents();
        theSecurityInfoPackage.initializePackageContents();

        theUniversePackage.freeze();

        EPackage.Registry.INSTANCE.put(UniversePackage.eNS_URI, theUniversePackage);
        return theUniversePackage;
    }

    private EClass universeEClass = null;
    private EClass universeParametersEClass = null;
    private EClass ansi92JoinOptionsEClass = null;
    private EClass perspectiveEClass = null;
    private EClass queryEClass = null;
    private EClass incompatibleItemsEClass = null;

    public EClass getUniverse() {
        return universeEClass;
    }

    public EReference getUniverse_CmsLocation() {
        return (EReference)universeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getUniverse_RootFolder() {
        return (EReference)universeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getUniverse_BindingSets() {
        return (EReference)universeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getUniverse_Perspectives() {
        return (EReference)universeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getUniverse_Prompts() {
        return (EReference)universeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getUniverse_HanaVariables() {
        return (EReference)universeEClass.getEStructuralFeatures().get(5);
    }

    public EReference getUniverse_DataSourcePrompts() {
        return (EReference)universeEClass.getEStructuralFeatures().get(6);
    }

    public EReference getUniverse_ListsOfValues() {
        return (EReference)universeEClass.getEStructuralFeatures().get(7);
    }

    public EReference getUniverse_Queries() {
        return (EReference)universeEClass.getEStructuralFeatures().get(8);
    }

    public EReference getUniverse_DynamicParameters() {
        return (EReference)universeEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getUniverse_UseCustomNavigationPaths() {
        return (EAttribute)universeEClass.getEStructuralFeatures().get(10);
    }

    public EReference getUniverse_CustomNavigationPaths() {
        return (EReference)universeEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getUniverse_MasterPerspectiveVisible() {
        return (EAttribute)universeEClass.getEStructuralFeatures().get(12);
    }

    public EReference getUniverse_Ansi92JoinOptions() {
        return (EReference)universeEClass.getEStructuralFeatures().get(13);
    }

    public EReference getUniverse_SecurityInfo() {
        return (EReference)universeEClass.getEStructuralFeatures().get(14);
    }

    public EReference getUniverse_IncompatibleItems() {
        return (EReference)universeEClass.getEStructuralFeatures().get(15);
    }

    public EAttribute getUniverse_ExcludedItems() {
        return (EAttribute)universeEClass.getEStructuralFeatures().get(16);
    }

    public EReference getUniverse_BusinessSegmentations() {
        return (EReference)universeEClass.getEStructuralFeatures().get(17);
    }

    public EClass getUniverseParameters() {
        return universeParametersEClass;
    }

    public EAttribute getUniverseParameters_AllowSubQueries() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getUniverseParameters_AllowOperators() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getUniverseParameters_AllowComplexOperands() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getUniverseParameters_AllowCombinedQueriesUnderSynchro() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getUniverseParameters_AllowQueryStripping() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getUniverseParameters_AutoUpdateQuery() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getUniverseParameters_ForceSortedLov() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getUniverseParameters_MaxResultSetSize() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getUniverseParameters_MaxResultSetSizeEnabled() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getUniverseParameters_MaxExecutionTime() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getUniverseParameters_MaxExecutionTimeEnabled() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getUniverseParameters_MaxItemLength() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getUniverseParameters_MaxItemLengthEnabled() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getUniverseParameters_CostEstimate() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(13);
    }

    public EAttribute getUniverseParameters_CostEstimateEnabled() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(14);
    }

    public EAttribute getUniverseParameters_ThoroughParse() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(15);
    }

    public EAttribute getUniverseParameters_DisableArrayFetchSizeOptimization() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(16);
    }

    public EAttribute getUniverseParameters_MultipleSQLForMeasure() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(17);
    }

    public EReference getUniverseParameters_Parameters() {
        return (EReference)universeParametersEClass.getEStructuralFeatures().get(18);
    }

    public EAttribute getUniverseParameters_PreventCartesianProduct() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(19);
    }

    public EAttribute getUniverseParameters_PreventCartesianProductOverloaded() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(20);
    }

    public EAttribute getUniverseParameters_MultipleSQLForContext() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(21);
    }

    public EAttribute getUniverseParameters_MultipleSQLForContextOverloaded() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(22);
    }

    public EAttribute getUniverseParameters_Comments() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(23);
    }

    public EAttribute getUniverseParameters_InteractiveViewing() {
        return (EAttribute)universeParametersEClass.getEStructuralFeatures().get(24);
    }

    public EReference getUniverseParameters_CoreUniversesReferences() {
        return (EReference)universeParametersEClass.getEStructuralFeatures().get(25);
    }

    public EClass getAnsi92JoinOptions() {
        return ansi92JoinOptionsEClass;
    }

    public EClass getPerspective() {
        return perspectiveEClass;
    }

    public EReference getPerspective_IncludedItems() {
        return (EReference)perspectiveEClass.getEStructuralFeatures().get(0);
    }

    public EClass getQuery() {
        return queryEClass;
    }

    public EReference getQuery_Universe() {
        return (EReference)queryEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getQuery_QueryDefinition() {
        return (EAttribute)queryEClass.getEStructuralFeatures().get(1);
    }

    public EClass getIncompatibleItems() {
        return incompatibleItemsEClass;
    }

    public EReference getIncompatibleItems_Table() {
        return (EReference)incompatibleItemsEClass.getEStructuralFeatures().get(0);
    }

    public EReference getIncompatibleItems_Items() {
        return (EReference)incompatibleItemsEClass.getEStructuralFeatures().get(1);
    }

    public UniverseFactory getUniverseFactory() {
        return (UniverseFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        universeEClass = createEClass(UNIVERSE);
        createEReference(universeEClass, UNIVERSE__CMS_LOCATION);
        createEReference(universeEClass, UNIVERSE__ROOT_FOLDER);
        createEReference(universeEClass, UNIVERSE__BINDING_SETS);
        createEReference(universeEClass, UNIVERSE__PERSPECTIVES);
        createEReference(universeEClass, UNIVERSE__PROMPTS);
        createEReference(universeEClass, UNIVERSE__HANA_VARIABLES);
        createEReference(universeEClass, UNIVERSE__DATA_SOURCE_PROMPTS);
        createEReference(universeEClass, UNIVERSE__LISTS_OF_VALUES);
        createEReference(universeEClass, UNIVERSE__QUERIES);
        createEReference(universeEClass, UNIVERSE__DYNAMIC_PARAMETERS);
        createEAttribute(universeEClass, UNIVERSE__USE_CUSTOM_NAVIGATION_PATHS);
        createEReference(universeEClass, UNIVERSE__CUSTOM_NAVIGATION_PATHS);
        createEAttribute(universeEClass, UNIVERSE__MASTER_PERSPECTIVE_VISIBLE);
        createEReference(universeEClass, UNIVERSE__ANSI92_JOIN_OPTIONS);
        createEReference(universeEClass, UNIVERSE__SECURITY_INFO);
        createEReference(universeEClass, UNIVERSE__INCOMPATIBLE_ITEMS);
        createEAttribute(universeEClass, UNIVERSE__EXCLUDED_ITEMS);
        createEReference(universeEClass, UNIVERSE__BUSINESS_SEGMENTATIONS);

        universeParametersEClass = createEClass(UNIVERSE_PARAMETERS);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__ALLOW_SUB_QUERIES);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__ALLOW_OPERATORS);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__ALLOW_COMPLEX_OPERANDS);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__ALLOW_COMBINED_QUERIES_UNDER_SYNCHRO);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__ALLOW_QUERY_STRIPPING);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__AUTO_UPDATE_QUERY);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__FORCE_SORTED_LOV);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__MAX_RESULT_SET_SIZE_ENABLED);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__MAX_EXECUTION_TIME_ENABLED);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__MAX_ITEM_LENGTH_ENABLED);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__COST_ESTIMATE);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__COST_ESTIMATE_ENABLED);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__THOROUGH_PARSE);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__DISABLE_ARRAY_FETCH_SIZE_OPTIMIZATION);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_MEASURE);
        createEReference(universeParametersEClass, UNIVERSE_PARAMETERS__PARAMETERS);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__PREVENT_CARTESIAN_PRODUCT_OVERLOADED);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__MULTIPLE_SQL_FOR_CONTEXT_OVERLOADED);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__COMMENTS);
        createEAttribute(universeParametersEClass, UNIVERSE_PARAMETERS__INTERACTIVE_VIEWING);
        createEReference(universeParametersEClass, UNIVERSE_PARAMETERS__CORE_UNIVERSES_REFERENCES);

        ansi92JoinOptionsEClass = createEClass(ANSI92_JOIN_OPTIONS);

        perspectiveEClass = createEClass(PERSPECTIVE);
        createEReference(perspectiveEClass, PERSPECTIVE__INCLUDED_ITEMS);

        queryEClass = createEClass(QUERY);
        createEReference(queryEClass, QUERY__UNIVERSE);
        createEAttribute(queryEClass, QUERY__QUERY_DEFINITION);

        incompatibleItemsEClass = createEClass(INCOMPATIBLE_ITEMS);
        createEReference(incompatibleItemsEClass, INCOMPATIBLE_ITEMS__TABLE);
        createEReference(incompatibleItemsEClass, INCOMPATIBLE_ITEMS__ITEMS);

    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        BindingPackage theBindingPackage = (BindingPackage)EPackage.Registry.INSTANCE.getEPackage(BindingPackage.eNS_URI);
        BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI);
        DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI);
        EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI);
        HanaPackage theHanaPackage = (HanaPackage)EPackage.Registry.INSTANCE.getEPackage(HanaPackage.eNS_URI);
        LovPackage theLovPackage = (LovPackage)EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI);
        ParameterPackage theParameterPackage = (ParameterPackage)EPackage.Registry.INSTANCE.getEPackage(ParameterPackage.eNS_URI);
        SecurityInfoPackage theSecurityInfoPackage = (SecurityInfoPackage)EPackage.Registry.INSTANCE.getEPackage(SecurityInfoPackage.eNS_URI);

        universeEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        universeEClass.getESuperTypes().add(theEntityPackage.getEntity());
        universeEClass.getESuperTypes().add(theEntityPackage.getPropertyBagSupport());
        perspectiveEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        perspectiveEClass.getESuperTypes().add(theEntityPackage.getEntity());
        queryEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        queryEClass.getESuperTypes().add(theEntityPackage.getEntity());
        queryEClass.getESuperTypes().add(theEntityPackage.getHiddenSupport());

        initEClass(universeEClass, Universe.class, "Universe", false, false, true);
        initEReference(getUniverse_CmsLocation(), theEntityPackage.getObjectReference(), null, "cmsLocation", null, 0, 1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEReference(getUniverse_RootFolder(), theBusinessPackage.getFolder(), null, "rootFolder", null, 0, 1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEReference(getUniverse_BindingSets(), theBindingPackage.getBindingSet(), null, "bindingSets", null, 0, -1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEReference(getUniverse_Perspectives(), this.getPerspective(), null, "perspectives", null, 0, -1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEReference(getUniverse_Prompts(), theParameterPackage.getPrompt(), null, "prompts", null, 0, -1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEReference(getUniverse_HanaVariables(), theHanaPackage.getHanaVariable(), null, "hanaVariables", null, 0, -1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEReference(getUniverse_DataSourcePrompts(), theParameterPackage.getPrompt(), null, "dataSourcePrompts", null, 0, -1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEReference(getUniverse_ListsOfValues(), theLovPackage.getLov(), null, "listsOfValues", null, 0, -1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEReference(getUniverse_Queries(), this.getQuery(), this.getQuery_Universe(), "queries", null, 0, -1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEReference(getUniverse_DynamicParameters(), this.getUniverseParameters(), null, "dynamicParameters", null, 0, 1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getUniverse_UseCustomNavigationPaths(), ecorePackage.getEBoolean(), "useCustomNavigationPaths", null, 0, 1, Universe.class, false, false, true, false, false, true, false, true);
        initEReference(getUniverse_CustomNavigationPaths(), theBusinessPackage.getNavigationPath(), null, "customNavigationPaths", null, 0, -1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getUniverse_MasterPerspectiveVisible(), ecorePackage.getEBoolean(), "masterPerspectiveVisible", "true", 0, 1, Universe.class, false, false, true, false, false, true, false, true);
        initEReference(getUniverse_Ansi92JoinOptions(), this.getAnsi92JoinOptions(), null, "ansi92JoinOptions", null, 0, 1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEReference(getUniverse_SecurityInfo(), theSecurityInfoPackage.getSecurityInfo(), null, "securityInfo", null, 0, 1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEReference(getUniverse_IncompatibleItems(), this.getIncompatibleItems(), null, "incompatibleItems", null, 0, -1, Universe.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getUniverse_ExcludedItems(), ecorePackage.getEString(), "excludedItems", null, 0, -1, Universe.class, false, false, true, false, false, true, false, true);
        initEReference(getUniverse_BusinessSegmentations(), ecorePackage.getEObject(), null, "businessSegmentations", null, 0, -1, Universe.class, false, false, true, true, false, false, true, false, true);

        initEClass(universeParametersEClass, UniverseParameters.class, "UniverseParameters", false, false, true);
        initEAttribute(getUniverseParameters_AllowSubQueries(), ecorePackage.getEBoolean(), "allowSubQueries", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_AllowOperators(), ecorePackage.getEBoolean(), "allowOperators", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_AllowComplexOperands(), ecorePackage.getEBoolean(), "allowComplexOperands", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_AllowCombinedQueriesUnderSynchro(), ecorePackage.getEBoolean(), "allowCombinedQueriesUnderSynchro", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_AllowQueryStripping(), ecorePackage.getEBoolean(), "allowQueryStripping", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_AutoUpdateQuery(), ecorePackage.getEBoolean(), "autoUpdateQuery", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_ForceSortedLov(), ecorePackage.getEBoolean(), "forceSortedLov", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_MaxResultSetSize(), ecorePackage.getELong(), "maxResultSetSize", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_MaxResultSetSizeEnabled(), ecorePackage.getEBoolean(), "maxResultSetSizeEnabled", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_MaxExecutionTime(), ecorePackage.getELong(), "maxExecutionTime", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_MaxExecutionTimeEnabled(), ecorePackage.getEBoolean(), "maxExecutionTimeEnabled", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_MaxItemLength(), ecorePackage.getELong(), "maxItemLength", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_MaxItemLengthEnabled(), ecorePackage.getEBoolean(), "maxItemLengthEnabled", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_CostEstimate(), ecorePackage.getELong(), "costEstimate", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_CostEstimateEnabled(), ecorePackage.getEBoolean(), "costEstimateEnabled", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_ThoroughParse(), ecorePackage.getEBoolean(), "thoroughParse", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_DisableArrayFetchSizeOptimization(), ecorePackage.getEBoolean(), "disableArrayFetchSizeOptimization", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_MultipleSQLForMeasure(), ecorePackage.getEBoolean(), "multipleSQLForMeasure", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEReference(getUniverseParameters_Parameters(), ecorePackage.getEStringToStringMapEntry(), null, "parameters", null, 0, -1, UniverseParameters.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_PreventCartesianProduct(), ecorePackage.getEBoolean(), "preventCartesianProduct", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_PreventCartesianProductOverloaded(), ecorePackage.getEBoolean(), "preventCartesianProductOverloaded", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_MultipleSQLForContext(), ecorePackage.getEBoolean(), "multipleSQLForContext", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_MultipleSQLForContextOverloaded(), ecorePackage.getEBoolean(), "multipleSQLForContextOverloaded", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_Comments(), ecorePackage.getEString(), "comments", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEAttribute(getUniverseParameters_InteractiveViewing(), ecorePackage.getEBoolean(), "interactiveViewing", null, 0, 1, UniverseParameters.class, false, false, true, false, false, true, false, true);
        initEReference(getUniverseParameters_CoreUniversesReferences(), theEntityPackage.getUniverseReference(), null, "coreUniversesReferences", null, 0, -1, UniverseParameters.class, false, false, true, true, false, false, true, false, true);

        initEClass(ansi92JoinOptionsEClass, Ansi92JoinOptions.class, "Ansi92JoinOptions", false, false, true);

        initEClass(perspectiveEClass, Perspective.class, "Perspective", false, false, true);
        initEReference(getPerspective_IncludedItems(), theBusinessPackage.getBusinessItem(), null, "includedItems", null, 0, -1, Perspective.class, false, false, true, false, true, false, true, false, true);

        initEClass(queryEClass, Query.class, "Query", false, false, true);
        initEReference(getQuery_Universe(), this.getUniverse(), this.getUniverse_Queries(), "universe", null, 0, 1, Query.class, false, false, true, false, false, false, true, false, true);
        initEAttribute(getQuery_QueryDefinition(), ecorePackage.getEString(), "queryDefinition", null, 0, 1, Query.class, false, false, true, false, false, true, false, true);

        initEClass(incompatibleItemsEClass, IncompatibleItems.class, "IncompatibleItems", false, false, true);
        initEReference(getIncompatibleItems_Table(), theDatafoundationPackage.getTable(), null, "table", null, 0, 1, IncompatibleItems.class, false, false, true, false, true, false, true, false, true);
        initEReference(getIncompatibleItems_Items(), theBusinessPackage.getBusinessItem(), null, "items", null, 0, -1, IncompatibleItems.class, false, false, true, false, true, false, true, false, true);

    }

} //UniversePackageImpl
