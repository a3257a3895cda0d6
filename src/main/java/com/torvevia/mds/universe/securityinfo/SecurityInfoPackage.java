package com.torvevia.mds.universe.securityinfo;

import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoPackageImpl;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.
 * @see com.torvevia.mds.universe.securityinfo.SecurityInfoFactory
 * @model kind="package"
 * @generated
 */
public interface SecurityInfoPackage extends EPackage {
    String eNAME = "securityinfo";

    String eNS_URI = "http://com.torvevia.mds.universe.securityinfo";

    String eNS_PREFIX = "securityinfo";

    SecurityInfoPackage eINSTANCE = SecurityInfoPackageImpl.init();

    int SECURITY_INFO = 0;

    int SECURITY_INFO_FEATURE_COUNT = 0;

    EClass getSecurityInfo();

    SecurityInfoFactory getSecurityInfoFactory();

    interface Literals {
        EClass SECURITY_INFO = eINSTANCE.getSecurityInfo();

    }

} //SecurityInfoPackage
