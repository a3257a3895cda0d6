package com.torvevia.mds.datafoundation.lov;

import com.torvevia.mds.datafoundation.lov.impl.DataFoundationLovPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory
 * @model kind="package"
 * @generated
 */
public interface DataFoundationLovPackage extends EPackage {
    String eNAME = "lov";

    String eNS_URI = "http://com.torvevia.mds.datafoundation.lov";

    String eNS_PREFIX = "dflov";

    DataFoundationLovPackage eINSTANCE = DataFoundationLovPackageImpl.init();

    int SQL_QUERY_LOV = 0;

    int SQL_QUERY_LOV__IDENTIFIER = 0;
    int SQL_QUERY_LOV__CORE_REFERENCE = 1;
    int SQL_QUERY_LOV__CORE_ITEM_IDENTIFIER = 2;
    int SQL_QUERY_LOV__OVERRIDABLE_PROPERTIES = 3;
    int SQL_QUERY_LOV__BUSINESS_NAME = 4;
    int SQL_QUERY_LOV__DESCRIPTION = 5;
    int SQL_QUERY_LOV__PROPERTY_BAG = 6;
    int SQL_QUERY_LOV__HIDDEN = 7;
    int SQL_QUERY_LOV__COLUMNS = 8;
    int SQL_QUERY_LOV__ALLOW_EDIT = 9;
    int SQL_QUERY_LOV__AUTOMATIC_REFRESH = 10;
    int SQL_QUERY_LOV__SEARCH_ON_DATABASE = 11;
    int SQL_QUERY_LOV__FILTER_BEFORE_USE = 12;
    int SQL_QUERY_LOV__MAX_ROWS_ENABLED = 13;
    int SQL_QUERY_LOV__MAX_ROWS = 14;
    int SQL_QUERY_LOV__MAX_RETRIEVAL_TIME_ENABLED = 15;
    int SQL_QUERY_LOV__MAX_RETRIEVAL_TIME = 16;
    int SQL_QUERY_LOV__HIERARCHICAL = 17;
    int SQL_QUERY_LOV__QUERY = 18;
    int SQL_QUERY_LOV__QUERY_OVERRIDE = 19;
    int SQL_QUERY_LOV__QUERY_OVERRIDE_EXPRESSION = 20;
    int SQL_QUERY_LOV_FEATURE_COUNT = 21;

    EClass getSQLQueryLov();

    EAttribute getSQLQueryLov_Query();

    EAttribute getSQLQueryLov_QueryOverride();

    EAttribute getSQLQueryLov_QueryOverrideExpression();

    DataFoundationLovFactory getDataFoundationLovFactory();

    interface Literals {
        EClass SQL_QUERY_LOV = eINSTANCE.getSQLQueryLov();

        EAttribute SQL_QUERY_LOV__QUERY = eINSTANCE.getSQLQueryLov_Query();

        EAttribute SQL_QUERY_LOV__QUERY_OVERRIDE = eINSTANCE.getSQLQueryLov_QueryOverride();

        EAttribute SQL_QUERY_LOV__QUERY_OVERRIDE_EXPRESSION = eINSTANCE.getSQLQueryLov_QueryOverrideExpression();

    }

} //DataFoundationLovPackage
