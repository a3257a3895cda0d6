package com.torvevia.mds.datafoundation.lov.impl;

import com.torvevia.mds.datafoundation.lov.DataFoundationLovFactory;
import com.torvevia.mds.datafoundation.lov.DataFoundationLovPackage;
import com.torvevia.mds.datafoundation.lov.SQLQueryLov;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class DataFoundationLovFactoryImpl extends EFactoryImpl implements DataFoundationLovFactory {
    public static DataFoundationLovFactory init() {
        try {
            DataFoundationLovFactory theDataFoundationLovFactory = (DataFoundationLovFactory)EPackage.Registry.INSTANCE.getEFactory(DataFoundationLovPackage.eNS_URI);
            if (theDataFoundationLovFactory != null) {
                return theDataFoundationLovFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new DataFoundationLovFactoryImpl();
    }

    public DataFoundationLovFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case DataFoundationLovPackage.SQL_QUERY_LOV: return createSQLQueryLov();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public SQLQueryLov createSQLQueryLov() {
        com.torvevia.mds.datafoundation.lov.impl.SQLQueryLovImpl o = new SQLQueryLovImpl();
        return o;
    }

    public DataFoundationLovPackage getDataFoundationLovPackage() {
        return (DataFoundationLovPackage)getEPackage();
    }

    @Deprecated
    public static DataFoundationLovPackage getPackage() {
        return DataFoundationLovPackage.eINSTANCE;
    }

} //DataFoundationLovFactoryImpl
