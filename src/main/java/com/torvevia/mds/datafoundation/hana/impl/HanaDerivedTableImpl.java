/*
 * Extends the derived-table model object with a list of contained HANA variables and wires that
 * list into EMF's reflective API. Each reflective method (eGet, eSet, eUnset, eIsSet,
 * eInverseRemove) handles only feature id HANA_DERIVED_TABLE__VARIABLES (16) and passes any other
 * id to DerivedTableImpl. The two feature-id mapping methods translate between id 16 here and id 0
 * of HanaView, so the same list answers through either interface.
 */
package com.torvevia.mds.datafoundation.hana.impl;

import com.torvevia.mds.datafoundation.hana.HanaDerivedTable;
import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.datafoundation.impl.DerivedTableImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class HanaDerivedTableImpl extends DerivedTableImpl implements HanaDerivedTable {

    /**
     * Stays null until getVariables first runs, which lets eIsSet report unset without allocating
     * a list.
     */
    protected EList<HanaVariable> variables;

    protected HanaDerivedTableImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Binds this object to the Derived Table meta class, whose 17 features use ids 0 to 16.
        return HanaPackage.Literals.HANA_DERIVED_TABLE;
    }

    @SuppressWarnings("unchecked")
    public EList<HanaVariable> getVariables() {
        if (variables == null) {
            // A containment list makes this table the container of each added variable and reports
            // changes under feature id 16.
            variables = new EObjectContainmentEList<HanaVariable>(HanaVariable.class, this,
                HanaPackage.HANA_DERIVED_TABLE__VARIABLES);
        }
        return variables;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case HanaPackage.HANA_DERIVED_TABLE__VARIABLES:
            // Reached when a contained variable is detached by the inverse side; basicRemove drops
            // it without starting inverse handling again.
            return ((InternalEList<?>) getVariables()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case HanaPackage.HANA_DERIVED_TABLE__VARIABLES:
            return getVariables();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case HanaPackage.HANA_DERIVED_TABLE__VARIABLES:
            // Clearing first makes eSet replace the whole list instead of appending; newValue must
            // be a Collection or the cast throws ClassCastException.
            getVariables().clear();
            getVariables().addAll((Collection<? extends HanaVariable>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case HanaPackage.HANA_DERIVED_TABLE__VARIABLES:
            getVariables().clear();
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case HanaPackage.HANA_DERIVED_TABLE__VARIABLES:
            // A list never created and an empty list both count as unset, so after eUnset clears
            // it this returns false.
            return variables != null && !variables.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // For a caller working through HanaView, id 16 maps to HanaView's id 0; any other id asked
        // for HanaView yields -1 rather than reaching the superclass.
        if (baseClass == HanaView.class) {
            switch (derivedFeatureID) {
            case HanaPackage.HANA_DERIVED_TABLE__VARIABLES:
                return HanaPackage.HANA_VIEW__VARIABLES;
            default:
                return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // Reverse of eBaseStructuralFeatureID: HanaView id 0 becomes 16 here, and base classes
        // other than HanaView go to the superclass mapping.
        if (baseClass == HanaView.class) {
            switch (baseFeatureID) {
            case HanaPackage.HANA_VIEW__VARIABLES:
                return HanaPackage.HANA_DERIVED_TABLE__VARIABLES;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} //HanaDerivedTableImpl
