package com.torvevia.mds.businesssecurityaccess;

import com.torvevia.mds.businesssecurityaccess.impl.BusinessSecurityAccessFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage
 * @generated
 */
public interface BusinessSecurityAccessFactory extends EFactory {
    BusinessSecurityAccessFactory eINSTANCE = BusinessSecurityAccessFactoryImpl.init();

    BusinessSecurityAccess createBusinessSecurityAccess();

    BusinessControl createBusinessControl();

    Filter createFilter();

    SecurityNamedSet createSecurityNamedSet();

    DataControl createDataControl();

    BusinessSecurityAccessPackage getBusinessSecurityAccessPackage();

} //BusinessSecurityAccessFactory
