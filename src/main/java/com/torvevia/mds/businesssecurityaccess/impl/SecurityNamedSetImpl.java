package com.torvevia.mds.businesssecurityaccess.impl;

import com.torvevia.mds.businesssecurityaccess.BusinessSecurityAccessPackage;
import com.torvevia.mds.businesssecurityaccess.SecurityNamedSet;
import com.torvevia.mds.universe.namedsets.NamedSet;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Security Named Set</b></em>'.
 * @generated
 */
public class SecurityNamedSetImpl extends QueryControlImpl implements SecurityNamedSet {
    /**
     * The cached value of the '{@link #getNamedSets() <em>NamedSets</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<NamedSet> namedSets;

    /**
     * The cached value of the '{@link #getInternalNamedSets() <em>InternalNamedSets</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<NamedSet> internalNamedSets;

    /**
     * @generated
     */
    protected SecurityNamedSetImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return BusinessSecurityAccessPackage.Literals.SECURITY_NAMED_SET;
    }

    public EList<NamedSet> getNamedSets() {
        if (namedSets == null) {
            namedSets = new EObjectResolvingEList<NamedSet>(NamedSet.class, this, 1);
        }
        return namedSets;
    }

    public EList<NamedSet> getInternalNamedSets() {
        if (internalNamedSets == null) {
            internalNamedSets = new EObjectContainmentEList<NamedSet>(NamedSet.class, this, 2);
        }
        return internalNamedSets;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__INTERNAL_NAMED_SETS:
                return ((InternalEList<?>)getInternalNamedSets()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__NAMED_SETS:
                return getNamedSets();
            case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__INTERNAL_NAMED_SETS:
                return getInternalNamedSets();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__NAMED_SETS:
                getNamedSets().clear();
                getNamedSets().addAll((Collection<? extends NamedSet>)newValue);
                return;
            case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__INTERNAL_NAMED_SETS:
                getInternalNamedSets().clear();
                getInternalNamedSets().addAll((Collection<? extends NamedSet>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__NAMED_SETS:
                getNamedSets().clear();
                return;
            case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__INTERNAL_NAMED_SETS:
                getInternalNamedSets().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__NAMED_SETS:
                return namedSets != null && !namedSets.isEmpty();
            case BusinessSecurityAccessPackage.SECURITY_NAMED_SET__INTERNAL_NAMED_SETS:
                return internalNamedSets != null && !internalNamedSets.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //SecurityNamedSetImpl
