package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptions;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsFactory;
import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage;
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
public class BusinessSecurityOptionsFactoryImpl extends EFactoryImpl implements BusinessSecurityOptionsFactory {
    public static BusinessSecurityOptionsFactory init() {
        try {
            BusinessSecurityOptionsFactory theBusinessSecurityOptionsFactory = (BusinessSecurityOptionsFactory)EPackage.Registry.INSTANCE.getEFactory(BusinessSecurityOptionsPackage.eNS_URI);
            if (theBusinessSecurityOptionsFactory != null) {
                return theBusinessSecurityOptionsFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new BusinessSecurityOptionsFactoryImpl();
    }

    public BusinessSecurityOptionsFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case BusinessSecurityOptionsPackage.BUSINESS_SECURITY_OPTIONS: return createBusinessSecurityOptions();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public BusinessSecurityOptions createBusinessSecurityOptions() {
        com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsImpl o = new BusinessSecurityOptionsImpl();
        return o;
    }

    public BusinessSecurityOptionsPackage getBusinessSecurityOptionsPackage() {
        return (BusinessSecurityOptionsPackage)getEPackage();
    }

    @Deprecated
    public static BusinessSecurityOptionsPackage getPackage() {
        return BusinessSecurityOptionsPackage.eINSTANCE;
    }

} //BusinessSecurityOptionsFactoryImpl
