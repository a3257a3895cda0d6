package com.torvevia.mds.universe.impl;

import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniverseFactory;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;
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
public class UniverseFactoryImpl extends EFactoryImpl implements UniverseFactory {
    public static UniverseFactory init() {
        try {
            UniverseFactory theUniverseFactory = (UniverseFactory)EPackage.Registry.INSTANCE.getEFactory(UniversePackage.eNS_URI);
            if (theUniverseFactory != null) {
                return theUniverseFactory;
            }
        }
        catch (Exception exception) {
            EcorePlugin.INSTANCE.log(exception);
        }
        return new UniverseFactoryImpl();
    }

    public UniverseFactoryImpl() {
        super();
    }

    @Override
    public EObject create(EClass eClass) {
        switch (eClass.getClassifierID()) {
            case UniversePackage.UNIVERSE: return createUniverse();
            case UniversePackage.UNIVERSE_PARAMETERS: return createUniverseParameters();
            case UniversePackage.ANSI92_JOIN_OPTIONS: return createAnsi92JoinOptions();
            case UniversePackage.PERSPECTIVE: return createPerspective();
            case UniversePackage.QUERY: return createQuery();
            case UniversePackage.INCOMPATIBLE_ITEMS: return createIncompatibleItems();
            default:
                throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
        }
    }

    public Universe createUniverse() {
        com.torvevia.mds.universe.impl.UniverseImpl o = new UniverseImpl();
        return o;
    }

    public UniverseParameters createUniverseParameters() {
        com.torvevia.mds.universe.impl.UniverseParametersImpl o = new UniverseParametersImpl();
        return o;
    }

    public Ansi92JoinOptions createAnsi92JoinOptions() {
        com.torvevia.mds.universe.impl.Ansi92JoinOptionsImpl o = new Ansi92JoinOptionsImpl();
        return o;
    }

    public Perspective createPerspective() {
        com.torvevia.mds.universe.impl.PerspectiveImpl o = new PerspectiveImpl();
        return o;
    }

    public Query createQuery() {
        com.torvevia.mds.universe.impl.QueryImpl o = new QueryImpl();
        return o;
    }

    public IncompatibleItems createIncompatibleItems() {
        com.torvevia.mds.universe.impl.IncompatibleItemsImpl o = new IncompatibleItemsImpl();
        return o;
    }

    public UniversePackage getUniversePackage() {
        return (UniversePackage)getEPackage();
    }

    @Deprecated
    public static UniversePackage getPackage() {
        return UniversePackage.eINSTANCE;
    }

} //UniverseFactoryImpl
