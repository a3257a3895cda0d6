package com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions;

import com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.impl.DataSecurityOptionsFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.datafoundationsecurityaccess.datasecurityoptions.DataSecurityOptionsPackage
 * @generated
 */
public interface DataSecurityOptionsFactory extends EFactory {
    DataSecurityOptionsFactory eINSTANCE = DataSecurityOptionsFactoryImpl.init();

    DataSecurityOptions createDataSecurityOptions();

    DataSecurityOptionsPackage getDataSecurityOptionsPackage();

} //DataSecurityOptionsFactory
