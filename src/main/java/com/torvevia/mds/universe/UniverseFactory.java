package com.torvevia.mds.universe;

import com.torvevia.mds.universe.impl.UniverseFactoryImpl;
import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * @see com.torvevia.mds.universe.UniversePackage
 * @generated
 */
public interface UniverseFactory extends EFactory {
    UniverseFactory eINSTANCE = UniverseFactoryImpl.init();

    Universe createUniverse();

    UniverseParameters createUniverseParameters();

    Ansi92JoinOptions createAnsi92JoinOptions();

    Perspective createPerspective();

    Query createQuery();

    IncompatibleItems createIncompatibleItems();

    UniversePackage getUniversePackage();

} //UniverseFactory
