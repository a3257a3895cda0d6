package com.torvevia.mds.toolkit.security;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.ToolkitPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.toolkit.format.FormatPackage;
import com.torvevia.mds.toolkit.map.MapPackage;
import com.torvevia.mds.toolkit.ui.UiPackage;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> for the model; interface and implementation in one class.
 * @see com.torvevia.mds.toolkit.security.SecurityFactory
 * @generated
 */
public class SecurityPackage extends EPackageImpl {
    public static final String eNAME = "security";

    public static final String eNS_URI = "http://com.torvevia.mds.toolkit.security";

    public static final String eNS_PREFIX = "security";

    public static final SecurityPackage eINSTANCE = SecurityPackage.init();

    public static final int DATA_PRINCIPAL = 0;

    public static final int DATA_PRINCIPAL__PRINCIPAL_ID = 0;
    public static final int DATA_PRINCIPAL__PRINCIPAL_NAME = 1;
    public static final int DATA_PRINCIPAL__USER = 2;
    public static final int DATA_PRINCIPAL_FEATURE_COUNT = 3;

    public static final int AGGREGATION_MODE = 1;

    public static final int STATUS = 2;

    private SecurityPackage() {
        super(eNS_URI, SecurityFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static SecurityPackage init() {
        if (isInited) return (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI);

        SecurityPackage theSecurityPackage = (SecurityPackage)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof SecurityPackage ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new SecurityPackage());

        isInited = true;

        EntityPackage.eINSTANCE.eClass();
        ToolkitPackage theToolkitPackage = (ToolkitPackage)(EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI) instanceof ToolkitPackage ? EPackage.Registry.INSTANCE.getEPackage(ToolkitPackage.eNS_URI) : ToolkitPackage.eINSTANCE);
        UiPackage theUiPackage = (UiPackage)(EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI) instanceof UiPackage ? EPackage.Registry.INSTANCE.getEPackage(UiPackage.eNS_URI) : UiPackage.eINSTANCE);
        ExpressionPackage theExpressionPackage = (ExpressionPackage)(EPackage.Registry.INSTANCE.getEPackage(ExpressionPackage.eNS_URI) instanceof ExpressionPackage ? EPackage.Registry.INSTANCE.getEPackage(ExpressionPackage.eNS_URI) : ExpressionPackage.eINSTANCE);
        FormatPackage theFormatPackage = (FormatPackage)(EPackage.Registry.INSTANCE.getEPackage(FormatPackage.eNS_URI) instanceof FormatPackage ? EPackage.Registry.INSTANCE.getEPackage(FormatPackage.eNS_URI) : FormatPackage.eINSTANCE);
        MapPackage theMapPackage = (MapPackage)(EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI) instanceof MapPackage ? EPackage.Registry.INSTANCE.getEPackage(MapPackage.eNS_URI) : MapPackage.eINSTANCE);

        theSecurityPackage.createPackageContents();
        theToolkitPackage.createPackageContents();
        theUiPackage.createPackageContents();
        theExpressionPackage.createPackageContents();
        theFormatPackage.createPackageContents();
        theMapPackage.createPackageContents();

        theSecurityPackage.initializePackageContents();
        theToolkitPackage.initializePackageContents();
        theUiPackage.initializePackageContents();
        theExpressionPackage.initializePackageContents();
        theFormatPackage.initializePackageContents();
        theMapPackage.initializePackageContents();

        theSecurityPackage.freeze();

        EPackage.Registry.INSTANCE.put(SecurityPackage.eNS_URI, theSecurityPackage);
        return theSecurityPackage;
    }

    private EClass dataPrincipalEClass = null;
    private EEnum aggregationModeEEnum = null;
    private EEnum statusEEnum = null;

    public EClass getDataPrincipal() {
        return dataPrincipalEClass;
    }

    public EAttribute getDataPrincipal_PrincipalId() {
        return (EAttribute)dataPrincipalEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getDataPrincipal_PrincipalName() {
        return (EAttribute)dataPrincipalEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getDataPrincipal_User() {
        return (EAttribute)dataPrincipalEClass.getEStructuralFeatures().get(2);
    }

    public EEnum getAggregationMode() {
        return aggregationModeEEnum;
    }

    public EEnum getStatus() {
        return statusEEnum;
    }

    public SecurityFactory getSecurityFactory() {
        return (SecurityFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        dataPrincipalEClass = createEClass(DATA_PRINCIPAL);
        createEAttribute(dataPrincipalEClass, DATA_PRINCIPAL__PRINCIPAL_ID);
        createEAttribute(dataPrincipalEClass, DATA_PRINCIPAL__PRINCIPAL_NAME);
        createEAttribute(dataPrincipalEClass, DATA_PRINCIPAL__USER);

        aggregationModeEEnum = createEEnum(AGGREGATION_MODE);
        statusEEnum = createEEnum(STATUS);
    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);



        initEClass(dataPrincipalEClass, DataPrincipal.class, "DataPrincipal", false, false, true);
        initEAttribute(getDataPrincipal_PrincipalId(), ecorePackage.getEString(), "principalId", null, 0, 1, DataPrincipal.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataPrincipal_PrincipalName(), ecorePackage.getEString(), "principalName", null, 0, 1, DataPrincipal.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataPrincipal_User(), ecorePackage.getEBoolean(), "user", null, 0, 1, DataPrincipal.class, false, false, true, false, false, true, false, true);

        initEEnum(aggregationModeEEnum, AggregationMode.class, "AggregationMode");
        addEEnumLiteral(aggregationModeEEnum, AggregationMode.NO_AGGREGATION);
        addEEnumLiteral(aggregationModeEEnum, AggregationMode.AND);
        addEEnumLiteral(aggregationModeEEnum, AggregationMode.OR);
        addEEnumLiteral(aggregationModeEEnum, AggregationMode.AND_OR);
        addEEnumLiteral(aggregationModeEEnum, AggregationMode.PRIORITY);
        addEEnumLiteral(aggregationModeEEnum, AggregationMode.SUM);
        addEEnumLiteral(aggregationModeEEnum, AggregationMode.COUNT);
        addEEnumLiteral(aggregationModeEEnum, AggregationMode.AVERAGE);
        addEEnumLiteral(aggregationModeEEnum, AggregationMode.MIN);
        addEEnumLiteral(aggregationModeEEnum, AggregationMode.MAX);
        addEEnumLiteral(aggregationModeEEnum, AggregationMode.VARIANCE);
        addEEnumLiteral(aggregationModeEEnum, AggregationMode.DEVIATION);

        initEEnum(statusEEnum, Status.class, "Status");
        addEEnumLiteral(statusEEnum, Status.OK);
        addEEnumLiteral(statusEEnum, Status.SUCCESS);
        addEEnumLiteral(statusEEnum, Status.ALL_GRANTED);
        addEEnumLiteral(statusEEnum, Status.ALL_DENIED);
        addEEnumLiteral(statusEEnum, Status.NOT_ALL);
        addEEnumLiteral(statusEEnum, Status.GENERATED);
        addEEnumLiteral(statusEEnum, Status.NEED_CONTEXT);
        addEEnumLiteral(statusEEnum, Status.NEED_PROMPT);
        addEEnumLiteral(statusEEnum, Status.NEED_SUBSTITUTION);
        addEEnumLiteral(statusEEnum, Status.RESULT_ERROR);

    }

    public interface Literals {
        EClass DATA_PRINCIPAL = eINSTANCE.getDataPrincipal();
        EAttribute DATA_PRINCIPAL__PRINCIPAL_ID = eINSTANCE.getDataPrincipal_PrincipalId();
        EAttribute DATA_PRINCIPAL__PRINCIPAL_NAME = eINSTANCE.getDataPrincipal_PrincipalName();
        EAttribute DATA_PRINCIPAL__USER = eINSTANCE.getDataPrincipal_User();
        EEnum AGGREGATION_MODE = eINSTANCE.getAggregationMode();
        EEnum STATUS = eINSTANCE.getStatus();
    }

} //SecurityPackage
