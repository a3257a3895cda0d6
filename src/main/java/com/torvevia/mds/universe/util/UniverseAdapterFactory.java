package com.torvevia.mds.universe.util;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.Identifiable;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.universe.Ansi92JoinOptions;
import com.torvevia.mds.universe.IncompatibleItems;
import com.torvevia.mds.universe.Perspective;
import com.torvevia.mds.universe.Query;
import com.torvevia.mds.universe.Universe;
import com.torvevia.mds.universe.UniversePackage;
import com.torvevia.mds.universe.UniverseParameters;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * @see com.torvevia.mds.universe.UniversePackage
 * @generated
 */
public class UniverseAdapterFactory extends AdapterFactoryImpl {
    protected static UniversePackage modelPackage;

    public UniverseAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = UniversePackage.eINSTANCE;
        }
    }

    @Override
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    protected UniverseSwitch<Adapter> modelSwitch = new UniverseSwitch<Adapter>() {
        @Override
        public Adapter caseUniverse(Universe object) {
            return createUniverseAdapter();
        }
        @Override
        public Adapter caseIdentifiable(Identifiable object) {
            return createIdentifiableAdapter();
        }
        @Override
        public Adapter caseEntity(Entity object) {
            return createEntityAdapter();
        }
        @Override
        public Adapter casePropertyBagSupport(PropertyBagSupport object) {
            return createPropertyBagSupportAdapter();
        }
        @Override
        public Adapter caseUniverseParameters(UniverseParameters object) {
            return createUniverseParametersAdapter();
        }
        @Override
        public Adapter caseAnsi92JoinOptions(Ansi92JoinOptions object) {
            return createAnsi92JoinOptionsAdapter();
        }
        @Override
        public Adapter casePerspective(Perspective object) {
            return createPerspectiveAdapter();
        }
        @Override
        public Adapter caseQuery(Query object) {
            return createQueryAdapter();
        }
        @Override
        public Adapter caseHiddenSupport(HiddenSupport object) {
            return createHiddenSupportAdapter();
        }
        @Override
        public Adapter caseIncompatibleItems(IncompatibleItems object) {
            return createIncompatibleItemsAdapter();
        }
        @Override
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    @Override
    public Adapter createAdapter(Notifier target) {
        return modelSwitch.doSwitch((EObject)target);
    }

    public Adapter createUniverseAdapter() {
        return null;
    }

    public Adapter createIdentifiableAdapter() {
        return null;
    }

    public Adapter createEntityAdapter() {
        return null;
    }

    public Adapter createPropertyBagSupportAdapter() {
        return null;
    }

    public Adapter createUniverseParametersAdapter() {
        return null;
    }

    public Adapter createAnsi92JoinOptionsAdapter() {
        return null;
    }

    public Adapter createPerspectiveAdapter() {
        return null;
    }

    public Adapter createQueryAdapter() {
        return null;
    }

    public Adapter createHiddenSupportAdapter() {
        return null;
    }

    public Adapter createIncompatibleItemsAdapter() {
        return null;
    }

    public Adapter createEObjectAdapter() {
        return null;
    }

} //UniverseAdapterFactory
