package com.torvevia.mds.universe.binding;

import com.torvevia.mds.universe.binding.impl.BindingPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.torvevia.mds.universe.binding.BindingFactory
 * @model kind="package"
 * @generated
 */
public interface BindingPackage extends EPackage {
    String eNAME = "binding";

    String eNS_URI = "http://com.torvevia.mds.universe.binding";

    String eNS_PREFIX = "binding";

    BindingPackage eINSTANCE = BindingPackageImpl.init();

    int BINDING_SET = 0;

    int BINDING_SET__IDENTIFIER = 0;
    int BINDING_SET__DATA_FOUNDATION = 1;
    int BINDING_SET_FEATURE_COUNT = 2;

    int SQL_BINDING_SET = 1;

    int SQL_BINDING_SET__IDENTIFIER = 0;
    int SQL_BINDING_SET__DATA_FOUNDATION = 1;
    int SQL_BINDING_SET_FEATURE_COUNT = 2;

    int OLAP_BINDING_SET = 2;

    int OLAP_BINDING_SET__IDENTIFIER = 0;
    int OLAP_BINDING_SET__DATA_FOUNDATION = 1;
    int OLAP_BINDING_SET__DATA_SOURCE = 2;
    int OLAP_BINDING_SET_FEATURE_COUNT = 3;

    int ENTITY_BINDING = 3;

    int ENTITY_BINDING__BUSINESS_ITEM = 0;
    int ENTITY_BINDING__BINDING_SET = 1;
    int ENTITY_BINDING__EXPRESSION = 2;
    int ENTITY_BINDING__ENCODED_EXPRESSION = 3;
    int ENTITY_BINDING__CUSTOM = 4;
    int ENTITY_BINDING_FEATURE_COUNT = 5;

    int SQL_BINDING = 4;

    int SQL_BINDING__BUSINESS_ITEM = 0;
    int SQL_BINDING__BINDING_SET = 1;
    int SQL_BINDING__EXPRESSION = 2;
    int SQL_BINDING__ENCODED_EXPRESSION = 3;
    int SQL_BINDING__CUSTOM = 4;
    int SQL_BINDING__RESULT = 5;
    int SQL_BINDING__FILTER = 6;
    int SQL_BINDING__EXTRA_TABLES = 7;
    int SQL_BINDING_FEATURE_COUNT = 8;

    int OLAP_BINDING = 5;

    int OLAP_BINDING__BUSINESS_ITEM = 0;
    int OLAP_BINDING__BINDING_SET = 1;
    int OLAP_BINDING__EXPRESSION = 2;
    int OLAP_BINDING__ENCODED_EXPRESSION = 3;
    int OLAP_BINDING__CUSTOM = 4;
    int OLAP_BINDING__HIERARCHY_UNIQUE_NAME = 5;
    int OLAP_BINDING__FORMAT_STRING = 6;
    int OLAP_BINDING__LANGUAGE = 7;
    int OLAP_BINDING__SOLVE_ORDER = 8;
    int OLAP_BINDING__SCOPE_ISOLATION = 9;
    int OLAP_BINDING__RESULT = 10;
    int OLAP_BINDING_FEATURE_COUNT = 11;

    int OLAP_DATA_SOURCE = 6;

    int OLAP_DATA_SOURCE__IDENTIFIER = 0;
    int OLAP_DATA_SOURCE__CONNECTION = 1;
    int OLAP_DATA_SOURCE__CATALOG = 2;
    int OLAP_DATA_SOURCE__CUBE = 3;
    int OLAP_DATA_SOURCE_FEATURE_COUNT = 4;

    int MDX_DATA_SOURCE = 7;

    int MDX_DATA_SOURCE__IDENTIFIER = 0;
    int MDX_DATA_SOURCE__CONNECTION = 1;
    int MDX_DATA_SOURCE__CATALOG = 2;
    int MDX_DATA_SOURCE__CUBE = 3;
    int MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME = 4;
    int MDX_DATA_SOURCE__END_MDX = 5;
    int MDX_DATA_SOURCE_FEATURE_COUNT = 6;

    int BICS_DATA_SOURCE = 8;

    int BICS_DATA_SOURCE__IDENTIFIER = 0;
    int BICS_DATA_SOURCE__CONNECTION = 1;
    int BICS_DATA_SOURCE__CATALOG = 2;
    int BICS_DATA_SOURCE__CUBE = 3;
    int BICS_DATA_SOURCE_FEATURE_COUNT = 4;

    EClass getBindingSet();

    EReference getBindingSet_DataFoundation();

    EClass getSQLBindingSet();

    EClass getOLAPBindingSet();

    EReference getOLAPBindingSet_DataSource();

    EClass getEntityBinding();

    EReference getEntityBinding_BusinessItem();

    EReference getEntityBinding_BindingSet();

    EAttribute getEntityBinding_Expression();

    EReference getEntityBinding_EncodedExpression();

    EAttribute getEntityBinding_Custom();

    EClass getSQLBinding();

    EReference getSQLBinding_Result();

    EReference getSQLBinding_Filter();

    EReference getSQLBinding_ExtraTables();

    EClass getOLAPBinding();

    EAttribute getOLAPBinding_HierarchyUniqueName();

    EAttribute getOLAPBinding_FormatString();

    EAttribute getOLAPBinding_Language();

    EAttribute getOLAPBinding_SolveOrder();

    EAttribute getOLAPBinding_ScopeIsolation();

    EAttribute getOLAPBinding_Result();

    EClass getOLAPDataSource();

    EAttribute getOLAPDataSource_Catalog();

    EAttribute getOLAPDataSource_Cube();

    EClass getMDXDataSource();

    EAttribute getMDXDataSource_MeasuresHierarchyUniqueName();

    EAttribute getMDXDataSource_EndMDX();

    EClass getBICSDataSource();

    BindingFactory getBindingFactory();

    interface Literals {
        EClass BINDING_SET = eINSTANCE.getBindingSet();

        EReference BINDING_SET__DATA_FOUNDATION = eINSTANCE.getBindingSet_DataFoundation();

        EClass SQL_BINDING_SET = eINSTANCE.getSQLBindingSet();

        EClass OLAP_BINDING_SET = eINSTANCE.getOLAPBindingSet();

        EReference OLAP_BINDING_SET__DATA_SOURCE = eINSTANCE.getOLAPBindingSet_DataSource();

        EClass ENTITY_BINDING = eINSTANCE.getEntityBinding();

        EReference ENTITY_BINDING__BUSINESS_ITEM = eINSTANCE.getEntityBinding_BusinessItem();

        EReference ENTITY_BINDING__BINDING_SET = eINSTANCE.getEntityBinding_BindingSet();

        EAttribute ENTITY_BINDING__EXPRESSION = eINSTANCE.getEntityBinding_Expression();

        EReference ENTITY_BINDING__ENCODED_EXPRESSION = eINSTANCE.getEntityBinding_EncodedExpression();

        EAttribute ENTITY_BINDING__CUSTOM = eINSTANCE.getEntityBinding_Custom();

        EClass SQL_BINDING = eINSTANCE.getSQLBinding();

        EReference SQL_BINDING__RESULT = eINSTANCE.getSQLBinding_Result();

        EReference SQL_BINDING__FILTER = eINSTANCE.getSQLBinding_Filter();

        EReference SQL_BINDING__EXTRA_TABLES = eINSTANCE.getSQLBinding_ExtraTables();

        EClass OLAP_BINDING = eINSTANCE.getOLAPBinding();

        EAttribute OLAP_BINDING__HIERARCHY_UNIQUE_NAME = eINSTANCE.getOLAPBinding_HierarchyUniqueName();

        EAttribute OLAP_BINDING__FORMAT_STRING = eINSTANCE.getOLAPBinding_FormatString();

        EAttribute OLAP_BINDING__LANGUAGE = eINSTANCE.getOLAPBinding_Language();

        EAttribute OLAP_BINDING__SOLVE_ORDER = eINSTANCE.getOLAPBinding_SolveOrder();

        EAttribute OLAP_BINDING__SCOPE_ISOLATION = eINSTANCE.getOLAPBinding_ScopeIsolation();

        EAttribute OLAP_BINDING__RESULT = eINSTANCE.getOLAPBinding_Result();

        EClass OLAP_DATA_SOURCE = eINSTANCE.getOLAPDataSource();

        EAttribute OLAP_DATA_SOURCE__CATALOG = eINSTANCE.getOLAPDataSource_Catalog();

        EAttribute OLAP_DATA_SOURCE__CUBE = eINSTANCE.getOLAPDataSource_Cube();

        EClass MDX_DATA_SOURCE = eINSTANCE.getMDXDataSource();

        EAttribute MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME = eINSTANCE.getMDXDataSource_MeasuresHierarchyUniqueName();

        EAttribute MDX_DATA_SOURCE__END_MDX = eINSTANCE.getMDXDataSource_EndMDX();

        EClass BICS_DATA_SOURCE = eINSTANCE.getBICSDataSource();

    }

} //BindingPackage
