package com.torvevia.mds.toolkit.security;

import com.torvevia.mds.toolkit.security.impl.SecurityFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.toolkit.security.SecurityPackage
 * @generated
 */
public interface SecurityFactory extends EFactory {
    SecurityFactory eINSTANCE = SecurityFactoryImpl.init();

    DataPrincipal createDataPrincipal();

    SecurityPackage getSecurityPackage();

} //SecurityFactory
