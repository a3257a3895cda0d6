package com.torvevia.mds.toolkit.map;

import com.torvevia.mds.toolkit.map.impl.MapFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.toolkit.map.MapPackage
 * @generated
 */
public interface MapFactory extends EFactory {
    MapFactory eINSTANCE = MapFactoryImpl.init();

    MapPackage getMapPackage();

} //MapFactory
