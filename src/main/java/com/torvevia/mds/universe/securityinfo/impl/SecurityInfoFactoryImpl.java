package com.torvevia.mds.universe.securityinfo.impl;

import com.torvevia.mds.universe.securityinfo.SecurityInfoFactory;
import com.torvevia.mds.universe.securityinfo.SecurityInfoPackage;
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
public class SecurityInfoFactoryImpl extends EFactoryImpl implements SecurityInfoFactory {
    public static SecurityInfoFactory init() {
        try {
            SecurityInfoFactory theSecurityInfoFactory = (SecurityInfoFactory)EPackage.Registry.INSTANCE.getEFactory(SecurityInfoPackage.eNS_URI);
            if (theSecurityInfoFactory != null) {
                return theSecurityInfoFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new SecurityInfoFactoryImpl();
    }

    public SecurityInfoFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public SecurityInfoPackage getSecurityInfoPackage() {
        return (SecurityInfoPackage)getEPackage();
    }

    @Deprecated
    public static SecurityInfoPackage getPackage() {
        return SecurityInfoPackage.eINSTANCE;
    }

} //SecurityInfoFactoryImpl
