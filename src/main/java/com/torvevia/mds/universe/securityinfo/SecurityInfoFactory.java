package com.torvevia.mds.universe.securityinfo;

import com.torvevia.mds.universe.securityinfo.impl.SecurityInfoFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.universe.securityinfo.SecurityInfoPackage
 * @generated
 */
public interface SecurityInfoFactory extends EFactory {
    SecurityInfoFactory eINSTANCE = SecurityInfoFactoryImpl.init();

    SecurityInfoPackage getSecurityInfoPackage();

} //SecurityInfoFactory
