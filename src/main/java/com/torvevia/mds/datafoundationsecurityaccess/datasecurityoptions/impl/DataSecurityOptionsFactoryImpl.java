package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl;

import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptions;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsFactory;
import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage;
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
public class DataSecurityOptionsFactoryImpl extends EFactoryImpl implements DataSecurityOptionsFactory {
    public static DataSecurityOptionsFactory init() {
        try {
            DataSecurityOptionsFactory theDataSecurityOptionsFactory = (DataSecurityOptionsFactory)EPackage.Registry.INSTANCE.getEFactory(DataSecurityOptionsPackage.eNS_URI);
            if (theDataSecurityOptionsFactory != null) {
                return theDataSecurityOptionsFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new DataSecurityOptionsFactoryImpl();
    }

    public DataSecurityOptionsFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case DataSecurityOptionsPackage.DATA_SECURITY_OPTIONS: return createDataSecurityOptions();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public DataSecurityOptions createDataSecurityOptions() {
        com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl.DataSecurityOptionsImpl o = new DataSecurityOptionsImpl();
        return o;
    }

    public DataSecurityOptionsPackage getDataSecurityOptionsPackage() {
        return (DataSecurityOptionsPackage)getEPackage();
    }

    @Deprecated
    public static DataSecurityOptionsPackage getPackage() {
        return DataSecurityOptionsPackage.eINSTANCE;
    }

} //DataSecurityOptionsFactoryImpl
