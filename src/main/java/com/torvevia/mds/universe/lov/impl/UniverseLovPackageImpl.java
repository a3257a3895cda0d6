package com.torvevia.mds.universe.lov.impl;

import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
import com.torvevia.mds.universe.lov.BusinessObjectLov;
import com.torvevia.mds.universe.lov.BusinessObjectLovType;
import com.torvevia.mds.universe.lov.BusinessQueryLov;
import com.torvevia.mds.universe.lov.UniverseLovFactory;
import com.torvevia.mds.universe.lov.UniverseLovPackage;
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
public class UniverseLovPackageImpl extends EPackageImpl implements UniverseLovPackage {
    private UniverseLovPackageImpl() {
        super(eNS_URI, UniverseLovFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static UniverseLovPackage init() {
        if (isInited) return (UniverseLovPackage)EPackage.Registry.INSTANCE.getEPackage(UniverseLovPackage.eNS_URI);

        UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new UniverseLovPackageImpl());

        isInited = true;

        DatafoundationSecurityAccessPackage.eINSTANCE.eClass();
        BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI) instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI) : BusinessPackage.eINSTANCE);
        UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(UniversePackage.eNS_URI) instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(UniversePackage.eNS_URI) : UniversePackage.eINSTANCE);
        NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(NamedSetPackage.eNS_URI) instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(NamedSetPackage.eNS_URI) : NamedSetPackage.eINSTANCE);
        BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BindingPackage.eNS_URI) instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BindingPackage.eNS_URI) : BindingPackage.eINSTANCE);
        SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(SecurityInfoPackage.eNS_URI) instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(SecurityInfoPackage.eNS_URI) : SecurityInfoPackage.eINSTANCE);

        theUniverseLovPackage.createPackageContents();
        theBusinessPackage.createPackageContents();
        theUniversePackage.createPackageContents();
        theNamedSetPackage.createPackageContents();
        theBindingPackage.createPackageContents();
        theSecurityInfoPackage.createPackageContents();

        theUniverseLovPackage.initializePackageContents();
        theBusinessPackage.initializePackageContents();
        theUniversePackage.initializePackageContents();
        theNamedSetPackage.initializePackageContents();
        theBindingPackage.initializePackageContents();
        theSecurityInfoPackage.initializePackageContents();

        theUniverseLovPackage.freeze();

        EPackage.Registry.INSTANCE.put(UniverseLovPackage.eNS_URI, theUniverseLovPackage);
        return theUniverseLovPackage;
    }

    private EClass businessObjectLovEClass = null;
    private EClass businessQueryLovEClass = null;
    private EEnum businessObjectLovTypeEEnum = null;

    public EClass getBusinessObjectLov() {
        return businessObjectLovEClass;
    }

    public EAttribute getBusinessObjectLov_Type() {
        return (EAttribute)businessObjectLovEClass.getEStructuralFeatures().get(0);
    }

    public EReference getBusinessObjectLov_BusinessObject() {
        return (EReference)businessObjectLovEClass.getEStructuralFeatures().get(1);
    }

    public EReference getBusinessObjectLov_Query() {
        return (EReference)businessObjectLovEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getBusinessObjectLov_QueryOverrideExpression() {
        return (EAttribute)businessObjectLovEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getBusinessObjectLov_QueryOverride() {
        return (EAttribute)businessObjectLovEClass.getEStructuralFeatures().get(4);
    }

    public EReference getBusinessObjectLov_Dimensions() {
        return (EReference)businessObjectLovEClass.getEStructuralFeatures().get(5);
    }

    public EClass getBusinessQueryLov() {
        return businessQueryLovEClass;
    }

    public EReference getBusinessQueryLov_Query() {
        return (EReference)businessQueryLovEClass.getEStructuralFeatures().get(0);
    }

    public EEnum getBusinessObjectLovType() {
        return businessObjectLovTypeEEnum;
    }

    public UniverseLovFactory getUniverseLovFactory() {
        return (UniverseLovFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        businessObjectLovEClass = createEClass(BUSINESS_OBJECT_LOV);
        createEAttribute(businessObjectLovEClass, BUSINESS_OBJECT_LOV__TYPE);
        createEReference(businessObjectLovEClass, BUSINESS_OBJECT_LOV__BUSINESS_OBJECT);
        createEReference(businessObjectLovEClass, BUSINESS_OBJECT_LOV__QUERY);
        createEAttribute(businessObjectLovEClass, BUSINESS_OBJECT_LOV__QUERY_OVERRIDE_EXPRESSION);
        createEAttribute(businessObjectLovEClass, BUSINESS_OBJECT_LOV__QUERY_OVERRIDE);
        createEReference(businessObjectLovEClass, BUSINESS_OBJECT_LOV__DIMENSIONS);

        businessQueryLovEClass = createEClass(BUSINESS_QUERY_LOV);
        createEReference(businessQueryLovEClass, BUSINESS_QUERY_LOV__QUERY);

        businessObjectLovTypeEEnum = createEEnum(BUSINESS_OBJECT_LOV_TYPE);
    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI);
        LovPackage theLovPackage = (LovPackage)EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI);
        UniversePackage theUniversePackage = (UniversePackage)EPackage.Registry.INSTANCE.getEPackage(UniversePackage.eNS_URI);

        businessObjectLovEClass.getESuperTypes().add(theLovPackage.getLov());
        businessQueryLovEClass.getESuperTypes().add(theLovPackage.getLov());

        initEClass(businessObjectLovEClass, BusinessObjectLov.class, "BusinessObjectLov", false, false, true);
        initEAttribute(getBusinessObjectLov_Type(), this.getBusinessObjectLovType(), "type", null, 0, 1, BusinessObjectLov.class, false, false, true, false, false, true, false, true);
        initEReference(getBusinessObjectLov_BusinessObject(), theBusinessPackage.getBusinessObject(), null, "businessObject", null, 0, 1, BusinessObjectLov.class, false, false, true, false, true, false, true, false, true);
        initEReference(getBusinessObjectLov_Query(), theUniversePackage.getQuery(), null, "query", null, 0, 1, BusinessObjectLov.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getBusinessObjectLov_QueryOverrideExpression(), ecorePackage.getEString(), "queryOverrideExpression", null, 0, 1, BusinessObjectLov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBusinessObjectLov_QueryOverride(), ecorePackage.getEBoolean(), "queryOverride", null, 0, 1, BusinessObjectLov.class, false, false, true, false, false, true, false, true);
        initEReference(getBusinessObjectLov_Dimensions(), theBusinessPackage.getDimension(), null, "dimensions", null, 0, -1, BusinessObjectLov.class, false, false, true, false, true, false, true, false, true);

        initEClass(businessQueryLovEClass, BusinessQueryLov.class, "BusinessQueryLov", false, false, true);
        initEReference(getBusinessQueryLov_Query(), theUniversePackage.getQuery(), null, "query", null, 0, 1, BusinessQueryLov.class, false, false, true, true, false, false, true, false, true);

        initEEnum(businessObjectLovTypeEEnum, BusinessObjectLovType.class, "BusinessObjectLovType");
        addEEnumLiteral(businessObjectLovTypeEEnum, BusinessObjectLovType.DEFAULT);
        addEEnumLiteral(businessObjectLovTypeEEnum, BusinessObjectLovType.CUSTOM);
        addEEnumLiteral(businessObjectLovTypeEEnum, BusinessObjectLovType.QUERY);
        addEEnumLiteral(businessObjectLovTypeEEnum, BusinessObjectLovType.HIERARCHICAL);
        addEEnumLiteral(businessObjectLovTypeEEnum, BusinessObjectLovType.NONE);

    }

} //UniverseLovPackageImpl
