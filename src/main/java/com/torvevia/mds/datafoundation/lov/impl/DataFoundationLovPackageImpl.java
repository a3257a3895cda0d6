package com.torvevia.mds.datafoundation.lov.impl;

import com.torvevia.mds.connection.ConnectionPackage;
import com.torvevia.mds.datafoundation.DatafoundationPackage;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.impl.HanaPackageImpl;
import com.torvevia.mds.datafoundation.impl.DatafoundationPackageImpl;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import com.torvevia.mds.datafoundation.view.ViewPackage;
import com.torvevia.mds.datafoundation.view.impl.ViewPackageImpl;
import com.torvevia.mds.parameter.ParameterPackage;
import com.torvevia.mds.parameter.lov.LovPackage;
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
public class DataFoundationLovPackageImpl extends EPackageImpl implements DataFoundationLovPackage {
    private DataFoundationLovPackageImpl() {
        super(eNS_URI, DataFoundationLovFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    public static DataFoundationLovPackage init() {
        if (isInited) return (DataFoundationLovPackage)EPackage.Registry.INSTANCE.getEPackage(DataFoundationLovPackage.eNS_URI);

        DataFoundationLovPackageImpl theDataFoundationLovPackage = (DataFoundationLovPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof DataFoundationLovPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new DataFoundationLovPackageImpl());

        isInited = true;

        ParameterPackage.eINSTANCE.eClass();
        ConnectionPackage.eINSTANCE.eClass();
        DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI) instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(DatafoundationPackage.eNS_URI) : DatafoundationPackage.eINSTANCE);
        HanaPackageImpl theHanaPackage = (HanaPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(HanaPackage.eNS_URI) instanceof HanaPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(HanaPackage.eNS_URI) : HanaPackage.eINSTANCE);
        ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(ViewPackage.eNS_URI) instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(ViewPackage.eNS_URI) : ViewPackage.eINSTANCE);

        theDataFoundationLovPackage.createPackageContents();
        theDatafoundationPackage.createPackageContents();
        theHanaPackage.createPackageContents();
        theViewPackage.createPackageContents();

        theDataFoundationLovPackage.initializePackageContents();
        theDatafoundationPackage.initializePackageContents();
        theHanaPackage.initializePackageContents();
        theViewPackage.initializePackageContents();

        theDataFoundationLovPackage.freeze();

        EPackage.Registry.INSTANCE.put(DataFoundationLovPackage.eNS_URI, theDataFoundationLovPackage);
        return theDataFoundationLovPackage;
    }

    private EClass sQLQueryLovEClass = null;

    public EClass getSQLQueryLov() {
        return sQLQueryLovEClass;
    }

    public EAttribute getSQLQueryLov_Query() {
        return (EAttribute)sQLQueryLovEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSQLQueryLov_QueryOverride() {
        return (EAttribute)sQLQueryLovEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSQLQueryLov_QueryOverrideExpression() {
        return (EAttribute)sQLQueryLovEClass.getEStructuralFeatures().get(2);
    }

    public DataFoundationLovFactory getDataFoundationLovFactory() {
        return (DataFoundationLovFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        sQLQueryLovEClass = createEClass(SQL_QUERY_LOV);
        createEAttribute(sQLQueryLovEClass, SQL_QUERY_LOV__QUERY);
        createEAttribute(sQLQueryLovEClass, SQL_QUERY_LOV__QUERY_OVERRIDE);
        createEAttribute(sQLQueryLovEClass, SQL_QUERY_LOV__QUERY_OVERRIDE_EXPRESSION);

    }

    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        LovPackage theLovPackage = (LovPackage)EPackage.Registry.INSTANCE.getEPackage(LovPackage.eNS_URI);

        sQLQueryLovEClass.getESuperTypes().add(theLovPackage.getLov());

        initEClass(sQLQueryLovEClass, SQLQueryLov.class, "SQLQueryLov", false, false, true);
        initEAttribute(getSQLQueryLov_Query(), ecorePackage.getEString(), "query", null, 0, 1, SQLQueryLov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLQueryLov_QueryOverride(), ecorePackage.getEBoolean(), "queryOverride", null, 0, 1, SQLQueryLov.class, false, false, true, false, false, true, false, true);
        initEAttribute(getSQLQueryLov_QueryOverrideExpression(), ecorePackage.getEString(), "queryOverrideExpression", null, 0, 1, SQLQueryLov.class, false, false, true, false, false, true, false, true);

    }

} //DataFoundationLovPackageImpl
