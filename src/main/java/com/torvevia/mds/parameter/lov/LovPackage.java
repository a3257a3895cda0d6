package com.torvevia.mds.parameter.lov;

import com.torvevia.mds.parameter.lov.impl.LovPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.torvevia.mds.parameter.lov.LovFactory
 * @model kind="package"
 * @generated
 */
public interface LovPackage extends EPackage {
    String eNAME = "lov";

    String eNS_URI = "http://com.torvevia.mds.parameter.lov";

    String eNS_PREFIX = "lov";

    LovPackage eINSTANCE = LovPackageImpl.init();

    int LOV = 0;

    int LOV__IDENTIFIER = 0;
    int LOV__CORE_REFERENCE = 1;
    int LOV__CORE_ITEM_IDENTIFIER = 2;
    int LOV__OVERRIDABLE_PROPERTIES = 3;
    int LOV__BUSINESS_NAME = 4;
    int LOV__DESCRIPTION = 5;
    int LOV__PROPERTY_BAG = 6;
    int LOV__HIDDEN = 7;
    int LOV__COLUMNS = 8;
    int LOV__ALLOW_EDIT = 9;
    int LOV__AUTOMATIC_REFRESH = 10;
    int LOV__SEARCH_ON_DATABASE = 11;
    int LOV__FILTER_BEFORE_USE = 12;
    int LOV__MAX_ROWS_ENABLED = 13;
    int LOV__MAX_ROWS = 14;
    int LOV__MAX_RETRIEVAL_TIME_ENABLED = 15;
    int LOV__MAX_RETRIEVAL_TIME = 16;
    int LOV__HIERARCHICAL = 17;
    int LOV_FEATURE_COUNT = 18;

    int FILE_LOV = 1;

    int FILE_LOV__IDENTIFIER = 0;
    int FILE_LOV__CORE_REFERENCE = 1;
    int FILE_LOV__CORE_ITEM_IDENTIFIER = 2;
    int FILE_LOV__OVERRIDABLE_PROPERTIES = 3;
    int FILE_LOV__BUSINESS_NAME = 4;
    int FILE_LOV__DESCRIPTION = 5;
    int FILE_LOV__PROPERTY_BAG = 6;
    int FILE_LOV__HIDDEN = 7;
    int FILE_LOV__COLUMNS = 8;
    int FILE_LOV__ALLOW_EDIT = 9;
    int FILE_LOV__AUTOMATIC_REFRESH = 10;
    int FILE_LOV__SEARCH_ON_DATABASE = 11;
    int FILE_LOV__FILTER_BEFORE_USE = 12;
    int FILE_LOV__MAX_ROWS_ENABLED = 13;
    int FILE_LOV__MAX_ROWS = 14;
    int FILE_LOV__MAX_RETRIEVAL_TIME_ENABLED = 15;
    int FILE_LOV__MAX_RETRIEVAL_TIME = 16;
    int FILE_LOV__HIERARCHICAL = 17;
    int FILE_LOV__FILE_PATH = 18;
    int FILE_LOV__DELIMITER = 19;
    int FILE_LOV__SEPARATOR = 20;
    int FILE_LOV__CUSTOM_SEPARATOR = 21;
    int FILE_LOV__FIRST_ROW_HEADER = 22;
    int FILE_LOV__DATE_FORMAT = 23;
    int FILE_LOV__DECIMAL_SYMBOL = 24;
    int FILE_LOV_FEATURE_COUNT = 25;

    int STATIC_LOV = 2;

    int STATIC_LOV__IDENTIFIER = 0;
    int STATIC_LOV__CORE_REFERENCE = 1;
    int STATIC_LOV__CORE_ITEM_IDENTIFIER = 2;
    int STATIC_LOV__OVERRIDABLE_PROPERTIES = 3;
    int STATIC_LOV__BUSINESS_NAME = 4;
    int STATIC_LOV__DESCRIPTION = 5;
    int STATIC_LOV__PROPERTY_BAG = 6;
    int STATIC_LOV__HIDDEN = 7;
    int STATIC_LOV__COLUMNS = 8;
    int STATIC_LOV__ALLOW_EDIT = 9;
    int STATIC_LOV__AUTOMATIC_REFRESH = 10;
    int STATIC_LOV__SEARCH_ON_DATABASE = 11;
    int STATIC_LOV__FILTER_BEFORE_USE = 12;
    int STATIC_LOV__MAX_ROWS_ENABLED = 13;
    int STATIC_LOV__MAX_ROWS = 14;
    int STATIC_LOV__MAX_RETRIEVAL_TIME_ENABLED = 15;
    int STATIC_LOV__MAX_RETRIEVAL_TIME = 16;
    int STATIC_LOV__HIERARCHICAL = 17;
    int STATIC_LOV__VALUES = 18;
    int STATIC_LOV__ROWS = 19;
    int STATIC_LOV_FEATURE_COUNT = 20;

    int LOV_COLUMN = 3;

    int LOV_COLUMN__IDENTIFIER = 0;
    int LOV_COLUMN__NAME = 1;
    int LOV_COLUMN__TECHNICAL_NAME = 2;
    int LOV_COLUMN__TYPE = 3;
    int LOV_COLUMN__HIDDEN = 4;
    int LOV_COLUMN__KEY_COLUMN = 5;
    int LOV_COLUMN_FEATURE_COUNT = 6;

    int STATIC_LOV_COLUMN = 4;

    int STATIC_LOV_COLUMN__IDENTIFIER = 0;
    int STATIC_LOV_COLUMN__NAME = 1;
    int STATIC_LOV_COLUMN__TECHNICAL_NAME = 2;
    int STATIC_LOV_COLUMN__TYPE = 3;
    int STATIC_LOV_COLUMN__HIDDEN = 4;
    int STATIC_LOV_COLUMN__KEY_COLUMN = 5;
    int STATIC_LOV_COLUMN__DATA = 6;
    int STATIC_LOV_COLUMN_FEATURE_COUNT = 7;

    int EINTEGER_TO_STRING_MAP_ENTRY = 5;

    int EINTEGER_TO_STRING_MAP_ENTRY__KEY = 0;
    int EINTEGER_TO_STRING_MAP_ENTRY__VALUE = 1;
    int EINTEGER_TO_STRING_MAP_ENTRY_FEATURE_COUNT = 2;

    int STATIC_LOV_ROW = 6;

    int STATIC_LOV_ROW__ID = 0;
    int STATIC_LOV_ROW__VALUES = 1;
    int STATIC_LOV_ROW_FEATURE_COUNT = 2;

    int FILE_LOV_DELIMITER = 7;

    int FILE_LOV_SEPARATOR = 8;

    EClass getLov();

    EReference getLov_Columns();

    EAttribute getLov_AllowEdit();

    EAttribute getLov_AutomaticRefresh();

    EAttribute getLov_SearchOnDatabase();

    EAttribute getLov_FilterBeforeUse();

    EAttribute getLov_MaxRowsEnabled();

    EAttribute getLov_MaxRows();

    EAttribute getLov_MaxRetrievalTimeEnabled();

    EAttribute getLov_MaxRetrievalTime();

    EAttribute getLov_Hierarchical();

    EClass getFileLov();

    EAttribute getFileLov_FilePath();

    EAttribute getFileLov_Delimiter();

    EAttribute getFileLov_Separator();

    EAttribute getFileLov_CustomSeparator();

    EAttribute getFileLov_FirstRowHeader();

    EAttribute getFileLov_DateFormat();

    EAttribute getFileLov_DecimalSymbol();

    EClass getStaticLov();

    EReference getStaticLov_Values();

    EReference getStaticLov_Rows();

    EClass getLovColumn();

    EAttribute getLovColumn_Name();

    EAttribute getLovColumn_TechnicalName();

    EAttribute getLovColumn_Type();

    EAttribute getLovColumn_Hidden();

    EReference getLovColumn_KeyColumn();

    EClass getStaticLovColumn();

    EReference getStaticLovColumn_Data();

    EClass getEIntegerToStringMapEntry();

    EAttribute getEIntegerToStringMapEntry_Key();

    EAttribute getEIntegerToStringMapEntry_Value();

    EClass getStaticLovRow();

    EAttribute getStaticLovRow_Id();

    EAttribute getStaticLovRow_Values();

    EEnum getFileLovDelimiter();

    EEnum getFileLovSeparator();

    LovFactory getLovFactory();

    interface Literals {
        EClass LOV = eINSTANCE.getLov();

        EReference LOV__COLUMNS = eINSTANCE.getLov_Columns();

        EAttribute LOV__ALLOW_EDIT = eINSTANCE.getLov_AllowEdit();

        EAttribute LOV__AUTOMATIC_REFRESH = eINSTANCE.getLov_AutomaticRefresh();

        EAttribute LOV__SEARCH_ON_DATABASE = eINSTANCE.getLov_SearchOnDatabase();

        EAttribute LOV__FILTER_BEFORE_USE = eINSTANCE.getLov_FilterBeforeUse();

        EAttribute LOV__MAX_ROWS_ENABLED = eINSTANCE.getLov_MaxRowsEnabled();

        EAttribute LOV__MAX_ROWS = eINSTANCE.getLov_MaxRows();

        EAttribute LOV__MAX_RETRIEVAL_TIME_ENABLED = eINSTANCE.getLov_MaxRetrievalTimeEnabled();

        EAttribute LOV__MAX_RETRIEVAL_TIME = eINSTANCE.getLov_MaxRetrievalTime();

        EAttribute LOV__HIERARCHICAL = eINSTANCE.getLov_Hierarchical();

        EClass FILE_LOV = eINSTANCE.getFileLov();

        EAttribute FILE_LOV__FILE_PATH = eINSTANCE.getFileLov_FilePath();

        EAttribute FILE_LOV__DELIMITER = eINSTANCE.getFileLov_Delimiter();

        EAttribute FILE_LOV__SEPARATOR = eINSTANCE.getFileLov_Separator();

        EAttribute FILE_LOV__CUSTOM_SEPARATOR = eINSTANCE.getFileLov_CustomSeparator();

        EAttribute FILE_LOV__FIRST_ROW_HEADER = eINSTANCE.getFileLov_FirstRowHeader();

        EAttribute FILE_LOV__DATE_FORMAT = eINSTANCE.getFileLov_DateFormat();

        EAttribute FILE_LOV__DECIMAL_SYMBOL = eINSTANCE.getFileLov_DecimalSymbol();

        EClass STATIC_LOV = eINSTANCE.getStaticLov();

        EReference STATIC_LOV__VALUES = eINSTANCE.getStaticLov_Values();

        EReference STATIC_LOV__ROWS = eINSTANCE.getStaticLov_Rows();

        EClass LOV_COLUMN = eINSTANCE.getLovColumn();

        EAttribute LOV_COLUMN__NAME = eINSTANCE.getLovColumn_Name();

        EAttribute LOV_COLUMN__TECHNICAL_NAME = eINSTANCE.getLovColumn_TechnicalName();

        EAttribute LOV_COLUMN__TYPE = eINSTANCE.getLovColumn_Type();

        EAttribute LOV_COLUMN__HIDDEN = eINSTANCE.getLovColumn_Hidden();

        EReference LOV_COLUMN__KEY_COLUMN = eINSTANCE.getLovColumn_KeyColumn();

        EClass STATIC_LOV_COLUMN = eINSTANCE.getStaticLovColumn();

        EReference STATIC_LOV_COLUMN__DATA = eINSTANCE.getStaticLovColumn_Data();

        EClass EINTEGER_TO_STRING_MAP_ENTRY = eINSTANCE.getEIntegerToStringMapEntry();

        EAttribute EINTEGER_TO_STRING_MAP_ENTRY__KEY = eINSTANCE.getEIntegerToStringMapEntry_Key();

        EAttribute EINTEGER_TO_STRING_MAP_ENTRY__VALUE = eINSTANCE.getEIntegerToStringMapEntry_Value();

        EClass STATIC_LOV_ROW = eINSTANCE.getStaticLovRow();

        EAttribute STATIC_LOV_ROW__ID = eINSTANCE.getStaticLovRow_Id();

        EAttribute STATIC_LOV_ROW__VALUES = eINSTANCE.getStaticLovRow_Values();

        EEnum FILE_LOV_DELIMITER = eINSTANCE.getFileLovDelimiter();

        EEnum FILE_LOV_SEPARATOR = eINSTANCE.getFileLovSeparator();

    }

} //LovPackage
