package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl;

import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundationsecurityaccess.DatafoundationSecurityAccessPackage;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage;
import com.torvevia.mds.datafoundationsecurityaccess.impl.DatafoundationSecurityAccessPackageImpl;
import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.toolkit.security.SecurityPackage;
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
public class DataSecurityOptionsPackageImpl extends EPackageImpl implements DataSecurityOptionsPackage {
    private DataSecurityOptionsPackageImpl() {
        super(eNS_URI, DataSecurityOptionsFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static DataSecurityOptionsPackage init() {
        if (isInited) return (DataSecurityOptionsPackage)EPackage.Registry.INSTANCE.getEPackage(DataSecurityOptionsPackage.eNS_URI);

        DataSecurityOptionsPackageImpl theDataSecurityOptionsPackage = (DataSecurityOptionsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof DataSecurityOptionsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new DataSecurityOptionsPackageImpl());

        isInited = true;

        DatafoundationPackage.eINSTANCE.eClass();
        DatafoundationSecurityAccessPackageImpl theDatafoundationSecurityAccessPackage = (DatafoundationSecurityAccessPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatafoundationSecurityAccessPackage.eNS_URI) instanceof DatafoundationSecurityAccessPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatafoundationSecurityAccessPackage.eNS_URI) : DatafoundationSecurityAccessPackage.eINSTANCE);

        theDataSecurityOptionsPackage.createPackageContents();
        theDatafoundationSecurityAccessPackage.createPackageContents();

        theDataSecurityOptionsPackage.initializePackageContents();
        theDatafoundationSecurityAccessPackage.initializePackageContents();

        theDataSecurityOptionsPackage.freeze();

        EPackage.Registry.INSTANCE.put(DataSecurityOptionsPackage.eNS_URI, theDataSecurityOptionsPackage);
        return theDataSecurityOptionsPackage;
    }

    private EClass dataSecurityOptionsEClass = null;

    public EClass getDataSecurityOptions() {
        return dataSecurityOptionsEClass;
    }

    public EAttribute getDataSecurityOptions_DataFoundationUuid() {
        return (EAttribute)dataSecurityOptionsEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getDataSecurityOptions_ControlsAggregationMode() {
        return (EAttribute)dataSecurityOptionsEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getDataSecurityOptions_SqlAggregationMode() {
        return (EAttribute)dataSecurityOptionsEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getDataSecurityOptions_RowRestrictionAggregationMode() {
        return (EAttribute)dataSecurityOptionsEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getDataSecurityOptions_TableMappingAggregationMode() {
        return (EAttribute)dataSecurityOptionsEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getDataSecurityOptions_ConnectionAggregationMode() {
        return (EAttribute)dataSecurityOptionsEClass.getEStructuralFeatures().get(5);
    }

    public DataSecurityOptionsFactory getDataSecurityOptionsFactory() {
        return (DataSecurityOptionsFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        dataSecurityOptionsEClass = createEClass(DATA_SECURITY_OPTIONS);
        createEAttribute(dataSecurityOptionsEClass, DATA_SECURITY_OPTIONS__DATA_FOUNDATION_UUID);
        createEAttribute(dataSecurityOptionsEClass, DATA_SECURITY_OPTIONS__CONTROLS_AGGREGATION_MODE);
        createEAttribute(dataSecurityOptionsEClass, DATA_SECURITY_OPTIONS__SQL_AGGREGATION_MODE);
        createEAttribute(dataSecurityOptionsEClass, DATA_SECURITY_OPTIONS__ROW_RESTRICTION_AGGREGATION_MODE);
        createEAttribute(dataSecurityOptionsEClass, DATA_SECURITY_OPTIONS__TABLE_MAPPING_AGGREGATION_MODE);
        createEAttribute(dataSecurityOptionsEClass, DATA_SECURITY_OPTIONS__CONNECTION_AGGREGATION_MODE);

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

        dataSecurityOptionsEClass.getESuperTypes().add(theEntityPackage.getIdentifiable());
        dataSecurityOptionsEClass.getESuperTypes().add(theEntityPackage.getEntity());

        initEClass(dataSecurityOptionsEClass, DataSecurityOptions.class, "DataSecurityOptions", false, false, true);
        initEAttribute(getDataSecurityOptions_DataFoundationUuid(), ecorePackage.getEString(), "dataFoundationUuid", null, 0, 1, DataSecurityOptions.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataSecurityOptions_ControlsAggregationMode(), theSecurityPackage.getAggregationMode(), "controlsAggregationMode", null, 0, 1, DataSecurityOptions.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataSecurityOptions_SqlAggregationMode(), theSecurityPackage.getAggregationMode(), "sqlAggregationMode", null, 0, 1, DataSecurityOptions.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataSecurityOptions_RowRestrictionAggregationMode(), theSecurityPackage.getAggregationMode(), "rowRestrictionAggregationMode", null, 0, 1, DataSecurityOptions.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataSecurityOptions_TableMappingAggregationMode(), theSecurityPackage.getAggregationMode(), "tableMappingAggregationMode", null, 0, 1, DataSecurityOptions.class, false, false, true, false, false, true, false, true);
        initEAttribute(getDataSecurityOptions_ConnectionAggregationMode(), theSecurityPackage.getAggregationMode(), "connectionAggregationMode", null, 0, 1, DataSecurityOptions.class, false, false, true, false, false, true, false, true);

    }

} //DataSecurityOptionsPackageImpl
