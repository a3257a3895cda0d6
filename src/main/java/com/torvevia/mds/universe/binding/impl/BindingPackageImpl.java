package com.torvevia.mds.universe.binding.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.expression.ExpressionPackage;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.binding.BICSDataSource;
import com.torvevia.mds.universe.binding.BindingFactory;
import com.torvevia.mds.universe.binding.BindingPackage;
import com.torvevia.mds.universe.binding.BindingSet;
import com.torvevia.mds.universe.binding.EntityBinding;
import com.torvevia.mds.universe.binding.MDXDataSource;
import com.torvevia.mds.universe.binding.OLAPBinding;
import com.torvevia.mds.universe.binding.OLAPBindingSet;
import com.torvevia.mds.universe.binding.OLAPDataSource;
import com.torvevia.mds.universe.binding.SQLBinding;
import com.torvevia.mds.universe.binding.SQLBindingSet;
import com.torvevia.mds.universe.business.BusinessPackage;
import com.torvevia.mds.universe.business.impl.BusinessPackageImpl;
import com.torvevia.mds.universe.impl.UniversePackageImpl;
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
public class BindingPackageImpl extends EPackageImpl implements BindingPackage {
    private BindingPackageImpl() {
        super(eNS_URI, BindingFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static BindingPackage init() {
        if (isInited) return (BindingPackage)EPackage.Registry.INSTANCE.getEPackage(BindingPackage.eNS_URI);

        BindingPackageImpl theBindingPackage = (BindingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof BindingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new BindingPackageImpl());

        isInited = true;

        DatafoundationSecurityAccessPackage.eINSTANCE.eClass();
        BusinessPackageImpl theBusinessPackage = (BusinessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI) instanceof BusinessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI) : BusinessPackage.eINSTANCE);
        UniversePackageImpl theUniversePackage = (UniversePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(UniversePackage.eNS_URI) instanceof UniversePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(UniversePackage.eNS_URI) : UniversePackage.eINSTANCE);
        UniverseLovPackageImpl theUniverseLovPackage = (UniverseLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(UniverseLovPackage.eNS_URI) instanceof UniverseLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(UniverseLovPackage.eNS_URI) : UniverseLovPackage.eINSTANCE);
        NamedSetPackageImpl theNamedSetPackage = (NamedSetPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(NamedSetPackage.eNS_URI) instanceof NamedSetPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(NamedSetPackage.eNS_URI) : NamedSetPackage.eINSTANCE);
        SecurityInfoPackageImpl theSecurityInfoPackage = (SecurityInfoPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(SecurityInfoPackage.eNS_URI) instanceof SecurityInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(SecurityInfoPackage.eNS_URI) : SecurityInfoPackage.eINSTANCE);

        theBindingPackage.createPackageContents();
        theBusinessPackage.createPackageContents();
        theUniversePackage.createPackageContents();
        theUniverseLovPackage.createPackageContents();
        theNamedSetPackage.createPackageContents();
        theSecurityInfoPackage.createPackageContents();

        theBindingPackage.initializePackageContents();
        theBusinessPackage.initializePackageContents();
        theUniversePackage.initializePackageContents();
        theUniverseLovPackage.initializePackageContents();
        theNamedSetPackage.initializePackageContents();
        theSecurityInfoPackage.initializePackageContents();

        theBindingPackage.freeze();

        EPackage.Registry.INSTANCE.put(BindingPackage.eNS_URI, theBindingPackage);
        return theBindingPackage;
    }

    private EClass bindingSetEClass = null;
    private EClass sQLBindingSetEClass = null;
    private EClass oLAPBindingSetEClass = null;
    private EClass entityBindingEClass = null;
    private EClass sQLBindingEClass = null;
    private EClass oLAPBindingEClass = null;
    private EClass oLAPDataSourceEClass = null;
    private EClass mDXDataSourceEClass = null;
    private EClass bICSDataSourceEClass = null;

    public EClass getBindingSet() {
        return bindingSetEClass;
    }

    public EReference getBindingSet_DataFoundation() {
        return (EReference)bindingSetEClass.getEStructuralFeatures().get(0);
    }

    public EClass getSQLBindingSet() {
        return sQLBindingSetEClass;
    }

    public EClass getOLAPBindingSet() {
        return oLAPBindingSetEClass;
    }

    public EReference getOLAPBindingSet_DataSource() {
        return (EReference)oLAPBindingSetEClass.getEStructuralFeatures().get(0);
    }

    public EClass getEntityBinding() {
        return entityBindingEClass;
    }

    public EReference getEntityBinding_BusinessItem() {
        return (EReference)entityBindingEClass.getEStructuralFeatures().get(0);
    }

    public EReference getEntityBinding_BindingSet() {
        return (EReference)entityBindingEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getEntityBinding_Expression() {
        return (EAttribute)entityBindingEClass.getEStructuralFeatures().get(2);
    }

    public EReference getEntityBinding_EncodedExpression() {
        return (EReference)entityBindingEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getEntityBinding_Custom() {
        return (EAttribute)entityBindingEClass.getEStructuralFeatures().get(4);
    }

    public EClass getSQLBinding() {
        return sQLBindingEClass;
    }

    public EReference getSQLBinding_Result() {
        return (EReference)sQLBindingEClass.getEStructuralFeatures().get(0);
    }

    public EReference getSQLBinding_Filter() {
        return (EReference)sQLBindingEClass.getEStructuralFeatures().get(1);
    }

    public EReference getSQLBinding_ExtraTables() {
        return (EReference)sQLBindingEClass.getEStructuralFeatures().get(2);
    }

    public EClass getOLAPBinding() {
        return oLAPBindingEClass;
    }

    public EAttribute getOLAPBinding_HierarchyUniqueName() {
        return (EAttribute)oLAPBindingEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getOLAPBinding_FormatString() {
        return (EAttribute)oLAPBindingEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getOLAPBinding_Language() {
        return (EAttribute)oLAPBindingEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getOLAPBinding_SolveOrder() {
        return (EAttribute)oLAPBindingEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getOLAPBinding_ScopeIsolation() {
        return (EAttribute)oLAPBindingEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getOLAPBinding_Result() {
        return (EAttribute)oLAPBindingEClass.getEStructuralFeatures().get(5);
    }

    public EClass getOLAPDataSource() {
        return oLAPDataSourceEClass;
    }

    public EAttribute getOLAPDataSource_Catalog() {
        return (EAttribute)oLAPDataSourceEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getOLAPDataSource_Cube() {
        return (EAttribute)oLAPDataSourceEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMDXDataSource() {
        return mDXDataSourceEClass;
    }

    public EAttribute getMDXDataSource_MeasuresHierarchyUniqueName() {
        return (EAttribute)mDXDataSourceEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMDXDataSource_EndMDX() {
        return (EAttribute)mDXDataSourceEClass.getEStructuralFeatures().get(1);
    }

    public EClass getBICSDataSource() {
        return bICSDataSourceEClass;
    }

    public BindingFactory getBindingFactory() {
        return (BindingFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        bindingSetEClass = createEClass(BINDING_SET);
        createEReference(bindingSetEClass, BINDING_SET__DATA_FOUNDATION);

        sQLBindingSetEClass = createEClass(SQL_BINDING_SET);

        oLAPBindingSetEClass = createEClass(OLAP_BINDING_SET);
        createEReference(oLAPBindingSetEClass, OLAP_BINDING_SET__DATA_SOURCE);

        entityBindingEClass = createEClass(ENTITY_BINDING);
        createEReference(entityBindingEClass, ENTITY_BINDING__BUSINESS_ITEM);
        createEReference(entityBindingEClass, ENTITY_BINDING__BINDING_SET);
        createEAttribute(entityBindingEClass, ENTITY_BINDING__EXPRESSION);
        createEReference(entityBindingEClass, ENTITY_BINDING__ENCODED_EXPRESSION);
        createEAttribute(entityBindingEClass, ENTITY_BINDING__CUSTOM);

        sQLBindingEClass = createEClass(SQL_BINDING);
        createEReference(sQLBindingEClass, SQL_BINDING__RESULT);
        createEReference(sQLBindingEClass, SQL_BINDING__FILTER);
        createEReference(sQLBindingEClass, SQL_BINDING__EXTRA_TABLES);

        oLAPBindingEClass = createEClass(OLAP_BINDING);
        createEAttribute(oLAPBindingEClass, OLAP_BINDING__HIERARCHY_UNIQUE_NAME);
        createEAttribute(oLAPBindingEClass, OLAP_BINDING__FORMAT_STRING);
        createEAttribute(oLAPBindingEClass, OLAP_BINDING__LANGUAGE);
        createEAttribute(oLAPBindingEClass, OLAP_BINDING__SOLVE_ORDER);
        createEAttribute(oLAPBindingEClass, OLAP_BINDING__SCOPE_ISOLATION);
        createEAttribute(oLAPBindingEClass, OLAP_BINDING__RESULT);

        oLAPDataSourceEClass = createEClass(OLAP_DATA_SOURCE);
        createEAttribute(oLAPDataSourceEClass, OLAP_DATA_SOURCE__CATALOG);
        createEAttribute(oLAPDataSourceEClass, OLAP_DATA_SOURCE__CUBE);

        mDXDataSourceEClass = createEClass(MDX_DATA_SOURCE);
        createEAttribute(mDXDataSourceEClass, MDX_DATA_SOURCE__MEASURES_HIERARCHY_UNIQUE_NAME);
        createEAttribute(mDXDataSourceEClass, MDX_DATA_SOURCE__END_MDX);

        bICSDataSourceEClass = createEClass(BICS_DATA_SOURCE);

    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        BusinessPackage theBusinessPackage = (BusinessPackage)EPackage.Registry.INSTANCE.getEPackage(BusinessPackage.eNS_URI);
        DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI);
        EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI);
        ExpressionPackage theExpressionPackage = (ExpressionPackage)EPackage.Registry.INSTANCE.getEPackage(ExpressionPackage.eNS_URI);

        bindingSetEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        sQLBindingSetEClass.getESuperTypes().add(this.getBindingSet());
        oLAPBindingSetEClass.getESuperTypes().add(this.getBindingSet());
        sQLBindingEClass.getESuperTypes().add(this.getEntityBinding());
        oLAPBindingEClass.getESuperTypes().add(this.getEntityBinding());
        oLAPDataSourceEClass.getESuperTypes().add(theDatafoundationPackage.getDataSource());
        mDXDataSourceEClass.getESuperTypes().add(this.getOLAPDataSource());
        bICSDataSourceEClass.getESuperTypes().add(this.getOLAPDataSource());

        initEClass(bindingSetEClass, BindingSet.class, "BindingSet", true, false, true);
        initEReference(getBindingSet_DataFoundation(), theDatafoundationPackage.getDataFoundation(), null, "dataFoundation", null, 0, 1, BindingSet.class, false, false, true, false, true, false, true, false, true);

        initEClass(sQLBindingSetEClass, SQLBindingSet.class, "SQLBindingSet", false, false, true);

        initEClass(oLAPBindingSetEClass, OLAPBindingSet.class, "OLAPBindingSet", false, false, true);
        initEReference(getOLAPBindingSet_DataSource(), this.getOLAPDataSource(), null, "dataSource", null, 0, 1, OLAPBindingSet.class, false, false, true, true, false, false, true, false, true);

        initEClass(entityBindingEClass, EntityBinding.class, "EntityBinding", true, false, true);
        initEReference(getEntityBinding_BusinessItem(), theBusinessPackage.getBusinessItem(), theBusinessPackage.getBusinessItem_Bindings(), "businessItem", null, 0, 1, EntityBinding.class, false, false, true, false, false, false, true, false, true);
        initEReference(getEntityBinding_BindingSet(), this.getBindingSet(), null, "bindingSet", null, 0, 1, EntityBinding.class, false, false, true, false, true, false, true, false, true);
        initEAttribute(getEntityBinding_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, EntityBinding.class, false, false, true, false, false, true, false, true);
        initEReference(getEntityBinding_EncodedExpression(), theExpressionPackage.getEncodedExpression(), null, "encodedExpression", null, 0, 1, EntityBinding.class, false, false, true, true, false, false, true, false, true);
        initEAttribute(getEntityBinding_Custom(), ecorePackage.getEBoolean(), "custom", null, 0, 1, EntityBinding.class, false, false, true, false, false, true, false, true);

        initEClass(sQLBindingEClass, SQLBinding.class, "SQLBinding", false, false, true);
        initEReference(getSQLBinding_Result(), theExpressionPackage.getBusinessSQLEncodedExpression(), null, "result", null, 0, 1, SQLBinding.class, false, false, true, true, false, false, true, false, true);
        initEReference(getSQLBinding_Filter(), theExpressionPackage.getBusinessSQLEncodedExpression(), null, "filter", null, 0, 1, SQLBinding.class, false, false, true, true, false, false, true, false, true);
        initEReference(getSQLBinding_ExtraTables(), theDatafoundationPackage.getTable(), null, "extraTables", null, 0, -1, SQLBinding.class, false, false, true, false, true, false, true, false, true);

        initEClass(oLAPBindingEClass, OLAPBinding.class, "OLAPBinding", false, false, true);
        initEAttribute(getOLAPBinding_HierarchyUniqueName(), ecorePackage.getEString(), "hierarchyUniqueName", null, 0, 1, OLAPBinding.class, false, false, true, false, false, true, false, true);
        initEAttribute(getOLAPBinding_FormatString(), ecorePackage.getEString(), "formatString", null, 0, 1, OLAPBinding.class, false, false, true, false, false, true, false, true);
        initEAttribute(getOLAPBinding_Language(), ecorePackage.getEString(), "language", null, 0, 1, OLAPBinding.class, false, false, true, false, false, true, false, true);
        initEAttribute(getOLAPBinding_SolveOrder(), ecorePackage.getEString(), "solveOrder", null, 0, 1, OLAPBinding.class, false, false, true, false, false, true, false, true);
        initEAttribute(getOLAPBinding_ScopeIsolation(), ecorePackage.getEString(), "scopeIsolation", null, 0, 1, OLAPBinding.class, false, false, true, false, false, true, false, true);
        initEAttribute(getOLAPBinding_Result(), ecorePackage.getEString(), "result", null, 0, 1, OLAPBinding.class, false, false, true, false, false, true, false, true);

        initEClass(oLAPDataSourceEClass, OLAPDataSource.class, "OLAPDataSource", false, false, true);
        initEAttribute(getOLAPDataSource_Catalog(), ecorePackage.getEString(), "catalog", null, 0, 1, OLAPDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getOLAPDataSource_Cube(), ecorePackage.getEString(), "cube", null, 0, 1, OLAPDataSource.class, false, false, true, false, false, true, false, true);

        initEClass(mDXDataSourceEClass, MDXDataSource.class, "MDXDataSource", false, false, true);
        initEAttribute(getMDXDataSource_MeasuresHierarchyUniqueName(), ecorePackage.getEString(), "measuresHierarchyUniqueName", null, 0, 1, MDXDataSource.class, false, false, true, false, false, true, false, true);
        initEAttribute(getMDXDataSource_EndMDX(), ecorePackage.getEString(), "endMDX", null, 0, 1, MDXDataSource.class, false, false, true, false, false, true, false, true);

        initEClass(bICSDataSourceEClass, BICSDataSource.class, "BICSDataSource", false, false, true);

    }

} //BindingPackageImpl
