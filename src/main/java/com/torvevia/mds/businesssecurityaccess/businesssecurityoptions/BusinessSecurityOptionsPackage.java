package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsFactory
 * @model kind="package"
 * @generated
 */
public interface BusinessSecurityOptionsPackage extends EPackage {
    String eNAME = "businesssecurityoptions";

    String eNS_URI = "http://com.torvevia.mds.businesssecurityaccess.businesssecurityoptions";

    String eNS_PREFIX = "businesssecurityoptions";

    BusinessSecurityOptionsPackage eINSTANCE = BusinessSecurityOptionsPackageImpl.init();

    int BUSINESS_SECURITY_OPTIONS = 0;

    int BUSINESS_SECURITY_OPTIONS__IDENTIFIER = 0;
    int BUSINESS_SECURITY_OPTIONS__BUSINESS_NAME = 1;
    int BUSINESS_SECURITY_OPTIONS__DESCRIPTION = 2;
    int BUSINESS_SECURITY_OPTIONS__UNIVERSE_UUID = 3;
    int BUSINESS_SECURITY_OPTIONS__CREATE_QUERY_AGGREGATION_MODE = 4;
    int BUSINESS_SECURITY_OPTIONS__VIEW_DATA_AGGREGATION_MODE = 5;
    int BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE = 6;
    int BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE = 7;
    int BUSINESS_SECURITY_OPTIONS_FEATURE_COUNT = 8;

    EClass getBusinessSecurityOptions();

    EAttribute getBusinessSecurityOptions_UniverseUuid();

    EAttribute getBusinessSecurityOptions_CreateQueryAggregationMode();

    EAttribute getBusinessSecurityOptions_ViewDataAggregationMode();

    EAttribute getBusinessSecurityOptions_FilterAggregationMode();

    EAttribute getBusinessSecurityOptions_PerspectiveAggregationMode();

    BusinessSecurityOptionsFactory getBusinessSecurityOptionsFactory();

    interface Literals {
        EClass BUSINESS_SECURITY_OPTIONS = eINSTANCE.getBusinessSecurityOptions();

        EAttribute BUSINESS_SECURITY_OPTIONS__UNIVERSE_UUID = eINSTANCE.getBusinessSecurityOptions_UniverseUuid();

        EAttribute BUSINESS_SECURITY_OPTIONS__CREATE_QUERY_AGGREGATION_MODE = eINSTANCE.getBusinessSecurityOptions_CreateQueryAggregationMode();

        EAttribute BUSINESS_SECURITY_OPTIONS__VIEW_DATA_AGGREGATION_MODE = eINSTANCE.getBusinessSecurityOptions_ViewDataAggregationMode();

        EAttribute BUSINESS_SECURITY_OPTIONS__FILTER_AGGREGATION_MODE = eINSTANCE.getBusinessSecurityOptions_FilterAggregationMode();

        EAttribute BUSINESS_SECURITY_OPTIONS__PERSPECTIVE_AGGREGATION_MODE = eINSTANCE.getBusinessSecurityOptions_PerspectiveAggregationMode();

    }

} //BusinessSecurityOptionsPackage
