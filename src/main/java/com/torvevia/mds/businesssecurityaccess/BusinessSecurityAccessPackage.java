package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessFactory
 * @model kind="package"
 * @generated
 */
public interface BusinessSecurityAccessPackage extends EPackage {
    String eNAME = "businesssecurityaccess";

    String eNS_URI = "http://com.torvevia.mds.businesssecurityaccess";

    String eNS_PREFIX = "businesssecurityaccess";

    BusinessSecurityAccessPackage eINSTANCE = BusinessSecurityAccessPackageImpl.init();

    int BUSINESS_SECURITY_ACCESS = 0;

    int BUSINESS_SECURITY_ACCESS__IDENTIFIER = 0;
    int BUSINESS_SECURITY_ACCESS__BUSINESS_NAME = 1;
    int BUSINESS_SECURITY_ACCESS__DESCRIPTION = 2;
    int BUSINESS_SECURITY_ACCESS__PRINCIPALS = 3;
    int BUSINESS_SECURITY_ACCESS__UNIVERSE = 4;
    int BUSINESS_SECURITY_ACCESS__METADATA_CONTROL = 5;
    int BUSINESS_SECURITY_ACCESS__DATA_CONTROL = 6;
    int BUSINESS_SECURITY_ACCESS__FILTER = 7;
    int BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET = 8;
    int BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING = 9;
    int BUSINESS_SECURITY_ACCESS__PRIORITY = 10;
    int BUSINESS_SECURITY_ACCESS_FEATURE_COUNT = 11;

    int BUSINESS_CONTROL = 1;

    int BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS = 0;
    int BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS = 1;
    int BUSINESS_CONTROL__DENIED_PERSPECTIVES = 2;
    int BUSINESS_CONTROL__GRANTED_PERSPECTIVES = 3;
    int BUSINESS_CONTROL__PERSPECTIVE_STATUS = 4;
    int BUSINESS_CONTROL__BUSINESS_ITEM_STATUS = 5;
    int BUSINESS_CONTROL__MASTER_VIEW_STATUS = 6;
    int BUSINESS_CONTROL_FEATURE_COUNT = 7;

    int QUERY_CONTROL = 2;

    int QUERY_CONTROL__QUERY_TIME = 0;
    int QUERY_CONTROL_FEATURE_COUNT = 1;

    int FILTER = 3;

    int FILTER__QUERY_TIME = 0;
    int FILTER__FILTERS = 1;
    int FILTER__INTERNAL_FILTERS = 2;
    int FILTER_FEATURE_COUNT = 3;

    int SECURITY_NAMED_SET = 4;

    int SECURITY_NAMED_SET__QUERY_TIME = 0;
    int SECURITY_NAMED_SET__NAMED_SETS = 1;
    int SECURITY_NAMED_SET__INTERNAL_NAMED_SETS = 2;
    int SECURITY_NAMED_SET_FEATURE_COUNT = 3;

    int DATA_CONTROL = 5;

    int DATA_CONTROL__DENIED_BUSINESS_ITEMS = 0;
    int DATA_CONTROL__GRANTED_BUSINESS_ITEMS = 1;
    int DATA_CONTROL__BUSINESS_ITEM_STATUS = 2;
    int DATA_CONTROL_FEATURE_COUNT = 3;

    int ESTRING_TO_STRING_MAP_ENTRY = 6;

    int ESTRING_TO_STRING_MAP_ENTRY__KEY = 0;
    int ESTRING_TO_STRING_MAP_ENTRY__VALUE = 1;
    int ESTRING_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

    EClass getBusinessSecurityAccess();

    EReference getBusinessSecurityAccess_Universe();

    EReference getBusinessSecurityAccess_MetadataControl();

    EReference getBusinessSecurityAccess_DataControl();

    EReference getBusinessSecurityAccess_Filter();

    EReference getBusinessSecurityAccess_SecurityNamedSet();

    EReference getBusinessSecurityAccess_ConnectionMapping();

    EAttribute getBusinessSecurityAccess_Priority();

    EClass getBusinessControl();

    EReference getBusinessControl_DeniedBusinessItems();

    EReference getBusinessControl_GrantedBusinessItems();

    EReference getBusinessControl_DeniedPerspectives();

    EReference getBusinessControl_GrantedPerspectives();

    EAttribute getBusinessControl_PerspectiveStatus();

    EAttribute getBusinessControl_BusinessItemStatus();

    EAttribute getBusinessControl_MasterViewStatus();

    EClass getQueryControl();

    EAttribute getQueryControl_QueryTime();

    EClass getFilter();

    EReference getFilter_Filters();

    EReference getFilter_InternalFilters();

    EClass getSecurityNamedSet();

    EReference getSecurityNamedSet_NamedSets();

    EReference getSecurityNamedSet_InternalNamedSets();

    EClass getDataControl();

    EReference getDataControl_DeniedBusinessItems();

    EReference getDataControl_GrantedBusinessItems();

    EAttribute getDataControl_BusinessItemStatus();

    EClass getEStringToStringMapEntry();

    EAttribute getEStringToStringMapEntry_Key();

    EAttribute getEStringToStringMapEntry_Value();

    BusinessSecurityAccessFactory getBusinessSecurityAccessFactory();

    interface Literals {
        EClass BUSINESS_SECURITY_ACCESS = eINSTANCE.getBusinessSecurityAccess();

        EReference BUSINESS_SECURITY_ACCESS__UNIVERSE = eINSTANCE.getBusinessSecurityAccess_Universe();

        EReference BUSINESS_SECURITY_ACCESS__METADATA_CONTROL = eINSTANCE.getBusinessSecurityAccess_MetadataControl();

        EReference BUSINESS_SECURITY_ACCESS__DATA_CONTROL = eINSTANCE.getBusinessSecurityAccess_DataControl();

        EReference BUSINESS_SECURITY_ACCESS__FILTER = eINSTANCE.getBusinessSecurityAccess_Filter();

        EReference BUSINESS_SECURITY_ACCESS__SECURITY_NAMED_SET = eINSTANCE.getBusinessSecurityAccess_SecurityNamedSet();

        EReference BUSINESS_SECURITY_ACCESS__CONNECTION_MAPPING = eINSTANCE.getBusinessSecurityAccess_ConnectionMapping();

        EAttribute BUSINESS_SECURITY_ACCESS__PRIORITY = eINSTANCE.getBusinessSecurityAccess_Priority();

        EClass BUSINESS_CONTROL = eINSTANCE.getBusinessControl();

        EReference BUSINESS_CONTROL__DENIED_BUSINESS_ITEMS = eINSTANCE.getBusinessControl_DeniedBusinessItems();

        EReference BUSINESS_CONTROL__GRANTED_BUSINESS_ITEMS = eINSTANCE.getBusinessControl_GrantedBusinessItems();

        EReference BUSINESS_CONTROL__DENIED_PERSPECTIVES = eINSTANCE.getBusinessControl_DeniedPerspectives();

        EReference BUSINESS_CONTROL__GRANTED_PERSPECTIVES = eINSTANCE.getBusinessControl_GrantedPerspectives();

        EAttribute BUSINESS_CONTROL__PERSPECTIVE_STATUS = eINSTANCE.getBusinessControl_PerspectiveStatus();

        EAttribute BUSINESS_CONTROL__BUSINESS_ITEM_STATUS = eINSTANCE.getBusinessControl_BusinessItemStatus();

        EAttribute BUSINESS_CONTROL__MASTER_VIEW_STATUS = eINSTANCE.getBusinessControl_MasterViewStatus();

        EClass QUERY_CONTROL = eINSTANCE.getQueryControl();

        EAttribute QUERY_CONTROL__QUERY_TIME = eINSTANCE.getQueryControl_QueryTime();

        EClass FILTER = eINSTANCE.getFilter();

        EReference FILTER__FILTERS = eINSTANCE.getFilter_Filters();

        EReference FILTER__INTERNAL_FILTERS = eINSTANCE.getFilter_InternalFilters();

        EClass SECURITY_NAMED_SET = eINSTANCE.getSecurityNamedSet();

        EReference SECURITY_NAMED_SET__NAMED_SETS = eINSTANCE.getSecurityNamedSet_NamedSets();

        EReference SECURITY_NAMED_SET__INTERNAL_NAMED_SETS = eINSTANCE.getSecurityNamedSet_InternalNamedSets();

        EClass DATA_CONTROL = eINSTANCE.getDataControl();

        EReference DATA_CONTROL__DENIED_BUSINESS_ITEMS = eINSTANCE.getDataControl_DeniedBusinessItems();

        EReference DATA_CONTROL__GRANTED_BUSINESS_ITEMS = eINSTANCE.getDataControl_GrantedBusinessItems();

        EAttribute DATA_CONTROL__BUSINESS_ITEM_STATUS = eINSTANCE.getDataControl_BusinessItemStatus();

        EClass ESTRING_TO_STRING_MAP_ENTRY = eINSTANCE.getEStringToStringMapEntry();

        EAttribute ESTRING_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getEStringToStringMapEntry_Key();

        EAttribute ESTRING_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getEStringToStringMapEntry_Value();

    }

} //BusinessSecurityAccessPackage
