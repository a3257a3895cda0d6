package com.torvevia.mds.toolkit.map.impl;

import com.torvevia.mds.toolkit.map.MapFactory;
import com.torvevia.mds.toolkit.map.MapPackage;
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
public class MapFactoryImpl extends EFactoryImpl implements MapFactory {
    public static MapFactory init() {
        try {
            MapFactory theMapFactory = (MapFactory)EPackage.Registry.INSTANCE.getEFactory(MapPackage.eNS_URI);
            if (theMapFactory != null) {
                return theMapFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new MapFactoryImpl();
    }

    public MapFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public MapPackage getMapPackage() {
        return (MapPackage)getEPackage();
    }

    @Deprecated
    public static MapPackage getPackage() {
        return MapPackage.eINSTANCE;
    }

} //MapFactoryImpl
