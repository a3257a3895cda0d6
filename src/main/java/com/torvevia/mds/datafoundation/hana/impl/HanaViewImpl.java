package com.torvevia.mds.datafoundation.hana.impl;

import com.torvevia.mds.datafoundation.hana.HanaPackage;
import com.torvevia.mds.datafoundation.hana.HanaVariable;
import com.torvevia.mds.datafoundation.hana.HanaView;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Hana View</b></em>'.
 * @generated
 */
public abstract class HanaViewImpl extends EObjectImpl implements HanaView {
    /**
     * The cached value of the '{@link #getVariables() <em>Variables</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<HanaVariable> variables;

    /**
     * @generated
     */
    protected HanaViewImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return HanaPackage.Literals.HANA_VIEW;
    }

    public EList<HanaVariable> getVariables() {
        if (variables == null) {
            variables = new EObjectContainmentEList<HanaVariable>(HanaVariable.class, this, 0);
        }
        return variables;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case HanaPackage.HANA_VIEW__VARIABLES:
                return ((InternalEList<?>)getVariables()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case HanaPackage.HANA_VIEW__VARIABLES:
                return getVariables();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case HanaPackage.HANA_VIEW__VARIABLES:
                getVariables().clear();
                getVariables().addAll((Collection<? extends HanaVariable>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case HanaPackage.HANA_VIEW__VARIABLES:
                getVariables().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case HanaPackage.HANA_VIEW__VARIABLES:
                return variables != null && !variables.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //HanaViewImpl
