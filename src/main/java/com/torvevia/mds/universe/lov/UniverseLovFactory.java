package com.torvevia.mds.universe.lov;

import com.torvevia.mds.universe.lov.impl.UniverseLovFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.universe.lov.UniverseLovPackage
 * @generated
 */
public interface UniverseLovFactory extends EFactory {
    UniverseLovFactory eINSTANCE = UniverseLovFactoryImpl.init();

    BusinessObjectLov createBusinessObjectLov();

    BusinessQueryLov createBusinessQueryLov();

    UniverseLovPackage getUniverseLovPackage();

} //UniverseLovFactory
