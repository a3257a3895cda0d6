package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions;

import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl.DataSecurityOptionsPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory
 * @model kind="package"
 * @generated
 */
public interface DataSecurityOptionsPackage extends EPackage {
    String eNAME = "datasecurityoptions";

    String eNS_URI = "http://com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions";

    String eNS_PREFIX = "datasecurityoptions";

    DataSecurityOptionsPackage eINSTANCE = DataSecurityOptionsPackageImpl.init();

    int DATA_SECURITY_OPTIONS = 0;

    int DATA_SECURITY_OPTIONS__IDENTIFIER = 0;
    int DATA_SECURITY_OPTIONS__BUSINESS_NAME = 1;
    int DATA_SECURITY_OPTIONS__DESCRIPTION = 2;
    int DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID = 3;
    int DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE = 4;
    int DATA_SECURITY_OPTIONS__SQL_AGGREGATION_MODE = 5;
    int DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE = 6;
    int DATA_SECURITY_OPTIONS__TABLE_MAPPING_AGGREGATION_MODE = 7;
    int DATA_SECURITY_OPTIONS__CONNECTION_AGGREGATION_MODE = 8;
    int DATA_SECURITY_OPTIONS_FEATURE_COUNT = 9;

    EClass getDataSecurityOptions();

    EAttribute getDataSecurityOptions_DataFoundationUuid();

    EAttribute getDataSecurityOptions_ControlsAggregationMode();

    EAttribute getDataSecurityOptions_SqlAggregationMode();

    EAttribute getDataSecurityOptions_RowRestrictionAggregationMode();

    EAttribute getDataSecurityOptions_TableMappingAggregationMode();

    EAttribute getDataSecurityOptions_ConnectionAggregationMode();

    DataSecurityOptionsFactory getDataSecurityOptionsFactory();

    interface Literals {
        EClass DATA_SECURITY_OPTIONS = eINSTANCE.getDataSecurityOptions();

        EAttribute DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID = eINSTANCE.getDataSecurityOptions_DataFoundationUuid();

        EAttribute DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE = eINSTANCE.getDataSecurityOptions_ControlsAggregationMode();

        EAttribute DATA_SECURITY_OPTIONS__SQL_AGGREGATION_MODE = eINSTANCE.getDataSecurityOptions_SqlAggregationMode();

        EAttribute DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE = eINSTANCE.getDataSecurityOptions_RowRestrictionAggregationMode();

        EAttribute DATA_SECURITY_OPTIONS__TABLE_MAPPING_AGGREGATION_MODE = eINSTANCE.getDataSecurityOptions_TableMappingAggregationMode();

        EAttribute DATA_SECURITY_OPTIONS__CONNECTION_AGGREGATION_MODE = eINSTANCE.getDataSecurityOptions_ConnectionAggregationMode();

    }

} //DataSecurityOptionsPackage
