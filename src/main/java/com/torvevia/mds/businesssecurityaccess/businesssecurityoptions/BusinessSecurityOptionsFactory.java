package com.torvevia.mds.businesssecurityaccess.businesssecurityoptions;

import com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.impl.BusinessSecurityOptionsFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.businesssecurityaccess.businesssecurityoptions.BusinessSecurityOptionsPackage
 * @generated
 */
public interface BusinessSecurityOptionsFactory extends EFactory {
    BusinessSecurityOptionsFactory eINSTANCE = BusinessSecurityOptionsFactoryImpl.init();

    BusinessSecurityOptions createBusinessSecurityOptions();

    BusinessSecurityOptionsPackage getBusinessSecurityOptionsPackage();

} //BusinessSecurityOptionsFactory
