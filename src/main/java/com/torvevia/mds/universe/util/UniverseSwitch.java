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
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * @see com.torvevia.mds.universe.UniversePackage
 * @generated
 */
public class UniverseSwitch<T> extends Switch<T> {
    protected static UniversePackage modelPackage;

    public UniverseSwitch() {
        if (modelPackage == null) {
            modelPackage = UniversePackage.eINSTANCE;
        }
    }

    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        return ePackage == modelPackage;
    }

    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case UniversePackage.UNIVERSE: {
                Universe universe = (Universe)theEObject;
                T result = caseUniverse(universe);
                if (result == null) result = caseIdentifiable(universe);
                if (result == null) result = caseEntity(universe);
                if (result == null) result = casePropertyBagSupport(universe);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case UniversePackage.UNIVERSE_PARAMETERS: {
                UniverseParameters universeParameters = (UniverseParameters)theEObject;
                T result = caseUniverseParameters(universeParameters);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case UniversePackage.ANSI92_JOIN_OPTIONS: {
                Ansi92JoinOptions ansi92JoinOptions = (Ansi92JoinOptions)theEObject;
                T result = caseAnsi92JoinOptions(ansi92JoinOptions);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case UniversePackage.PERSPECTIVE: {
                Perspective perspective = (Perspective)theEObject;
                T result = casePerspective(perspective);
                if (result == null) result = caseIdentifiable(perspective);
                if (result == null) result = caseEntity(perspective);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case UniversePackage.QUERY: {
                Query query = (Query)theEObject;
                T result = caseQuery(query);
                if (result == null) result = caseIdentifiable(query);
                if (result == null) result = caseEntity(query);
                if (result == null) result = caseHiddenSupport(query);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case UniversePackage.INCOMPATIBLE_ITEMS: {
                IncompatibleItems incompatibleItems = (IncompatibleItems)theEObject;
                T result = caseIncompatibleItems(incompatibleItems);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    public T caseUniverse(Universe object) {
        return null;
    }

    public T caseIdentifiable(Identifiable object) {
        return null;
    }

    public T caseEntity(Entity object) {
        return null;
    }

    public T casePropertyBagSupport(PropertyBagSupport object) {
        return null;
    }

    public T caseUniverseParameters(UniverseParameters object) {
        return null;
    }

    public T caseAnsi92JoinOptions(Ansi92JoinOptions object) {
        return null;
    }

    public T casePerspective(Perspective object) {
        return null;
    }

    public T caseQuery(Query object) {
        return null;
    }

    public T caseHiddenSupport(HiddenSupport object) {
        return null;
    }

    public T caseIncompatibleItems(IncompatibleItems object) {
        return null;
    }

    @Override
    public T defaultCase(EObject object) {
        return null;
    }

} //UniverseSwitch
