/*
 * Extends the SQL table model object with a list of contained HANA variables and plugs that list
 * into EMF reflection. The reflective methods (eGet, eSet, eUnset, eIsSet, eInverseRemove) each
 * act only on HANA_SQL_TABLE__VARIABLES (17) and pass every other id to SQLTableImpl. The
 * feature-id mapping pair translates between id 17 here and HanaView's id 0, so generic HanaView
 * code and this class share one list.
 */
package com.torvevia.mds.datafoundation.hana.impl;

import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.HanaSQLTable;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import com.torvevia.mds.datafoundation.impl.SQLTableImpl;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class HanaSQLTableImpl extends SQLTableImpl implements HanaSQLTable {

    /**
     * Left null until getVariables allocates it, so eIsSet can answer without creating a list.
     */
    protected EList<HanaVariable> variables;

    protected HanaSQLTableImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // Binds this object to the SQL Table meta class, which has 18 features with ids 0 to 17.
        return HanaPackage.Literals.HANA_SQL_TABLE;
    }

    @SuppressWarnings("unchecked")
    public EList<HanaVariable> getVariables() {
        if (variables == null) {
            // Being a containment list, it sets this table as container of each variable added and
            // reports changes under feature id 17.
            variables = new EObjectContainmentEList<HanaVariable>(HanaVariable.class, this,
                HanaPackage.HANA_SQL_TABLE__VARIABLES);
        }
        return variables;
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case HanaPackage.HANA_SQL_TABLE__VARIABLES:
            // Used when a contained variable is detached from the other side; basicRemove takes it
            // out without firing the inverse step again.
            return ((InternalEList<?>) getVariables()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case HanaPackage.HANA_SQL_TABLE__VARIABLES:
            return getVariables();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case HanaPackage.HANA_SQL_TABLE__VARIABLES:
            // eSet replaces rather than merges: the list is emptied before addAll, and a newValue
            // that is not a Collection fails the cast with ClassCastException.
            getVariables().clear();
            getVariables().addAll((Collection<? extends HanaVariable>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
        case HanaPackage.HANA_SQL_TABLE__VARIABLES:
            getVariables().clear();
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case HanaPackage.HANA_SQL_TABLE__VARIABLES:
            // Both a null list and an empty list read as unset, so clearing through eUnset turns
            // this back to false.
            return variables != null && !variables.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
        // Seen through HanaView, id 17 becomes HanaView's id 0; any other id asked for HanaView
        // gives -1 instead of falling through to the superclass.
        if (baseClass == HanaView.class) {
            switch (derivedFeatureID) {
            case HanaPackage.HANA_SQL_TABLE__VARIABLES:
                return HanaPackage.HANA_VIEW__VARIABLES;
            default:
                return -1;
            }
        }
        return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        // Reverse direction: HanaView id 0 maps to 17 here, and other base classes are left to the
        // superclass.
        if (baseClass == HanaView.class) {
            switch (baseFeatureID) {
            case HanaPackage.HANA_VIEW__VARIABLES:
                return HanaPackage.HANA_SQL_TABLE__VARIABLES;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} //HanaSQLTableImpl
