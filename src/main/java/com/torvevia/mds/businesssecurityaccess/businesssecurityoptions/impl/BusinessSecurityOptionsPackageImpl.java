package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsFactory;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;
import com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
import com.torvevia.mds.universe.UniversePackage;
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
public class BusinessSecurityOptionsPackageImpl extends EPackageImpl implements BusinessSecurityOptionsPackage {
    private BusinessSecurityOptionsPackageImpl() {
        super(eNS_URI, BusinessSecurityOptionsFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static BusinessSecurityOptionsPackage init() {
        if (isInited) return (BusinessSecurityOptionsPackage)EPackage.Registry.INSTANCE.getEPackage(BusinessSecurityOptionsPackage.eNS_URI);

        BusinessSecurityOptionsPackageImpl theBusinessSecurityOptionsPackage = (BusinessSecurityOptionsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof BusinessSecurityOptionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new BusinessSecurityOptionsPackageImpl());

        isInited = true;

        UniversePackage.eINSTANCE.eClass();
        BusinessSecurityAccessPackageImpl theBusinessSecurityAccessPackage = (BusinessSecurityAccessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BusinessSecurityAccessPackage.eNS_URI) instanceof BusinessSecurityAccessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BusinessSecurityAccessPackage.eNS_URI) : BusinessSecurityAccessPackage.eINSTANCE);

        theBusinessSecurityOptionsPackage.createPackageContents();
        theBusinessSecurityAccessPackage.createPackageContents();

        theBusinessSecurityOptionsPackage.initializePackageContents();
        theBusinessSecurityAccessPackage.initializePackageContents();

        theBusinessSecurityOptionsPackage.freeze();

        EPackage.Registry.INSTANCE.put(BusinessSecurityOptionsPackage.eNS_URI, theBusinessSecurityOptionsPackage);
        return theBusinessSecurityOptionsPackage;
    }

    private EClass businessSecurityOptionsEClass = null;

    public EClass getBusinessSecurityOptions() {
        return businessSecurityOptionsEClass;
    }

    public EAttribute getBusinessSecurityOptions_UniverseUuid() {
        return (EAttribute)businessSecurityOptionsEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getBusinessSecurityOptions_CreateQueryAggregationMode() {
        return (EAttribute)businessSecurityOptionsEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getBusinessSecurityOptions_ViewDataAggregationMode() {
        return (EAttribute)businessSecurityOptionsEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getBusinessSecurityOptions_FilterAggregationMode() {
        return (EAttribute)businessSecurityOptionsEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getBusinessSecurityOptions_PerspectiveAggregationMode() {
        return (EAttribute)businessSecurityOptionsEClass.getEStructuralFeatures().get(4);
    }

    public BusinessSecurityOptionsFactory getBusinessSecurityOptionsFactory() {
        return (BusinessSecurityOptionsFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        businessSecurityOptionsEClass = createEClass(BUSINESS_SECURITY_OPTIONS);
        createEAttribute(businessSecurityOptionsEClass, BUSINESS_SECURITY_OPTIONS__UNIVERSE_UUID);
        createEAttribute(businessSecurityOptionsEClass, BUSINESS_SECURITY_OPTIONS__CREATE_QUERY_AGGREGATION_MODE);
        createEAttribute(businessSecurityOptionsEClass, BUSINESS_SECURITY_OPTIONS__VIEW_DATA_AGGREGATION_MODE);
        createEAttribute(businessSecurityOptionsEClass, BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE);
        createEAttribute(businessSecurityOptionsEClass, BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE);

    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI);
        SecurityPackage theSecurityPackage = (SecurityPackage)EPackage.Registry.INSTANCE.getEPackage(SecurityPackage.eNS_URI);

        businessSecurityOptionsEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        businessSecurityOptionsEClass.getESuperTypes().add(theEntityPackage.getEntity());

        initEClass(businessSecurityOptionsEClass, BusinessSecurityOptions.class, "BusinessSecurityOptions", false, false, true);
        initEAttribute(getBusinessSecurityOptions_UniverseUuid(), ecorePackage.getEString(), "universeUuid", null, 0, 1, BusinessSecurityOptions.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBusinessSecurityOptions_CreateQueryAggregationMode(), theSecurityPackage.getAggregationMode(), "createQueryAggregationMode", null, 0, 1, BusinessSecurityOptions.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBusinessSecurityOptions_ViewDataAggregationMode(), theSecurityPackage.getAggregationMode(), "viewDataAggregationMode", null, 0, 1, BusinessSecurityOptions.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBusinessSecurityOptions_FilterAggregationMode(), theSecurityPackage.getAggregationMode(), "filterAggregationMode", null, 0, 1, BusinessSecurityOptions.class, false, false, true, false, false, true, false, true);
        initEAttribute(getBusinessSecurityOptions_PerspectiveAggregationMode(), theSecurityPackage.getAggregationMode(), "perspectiveAggregationMode", null, 0, 1, BusinessSecurityOptions.class, false, false, true, false, false, true, false, true);

    }

} //BusinessSecurityOptionsPackageImpl
