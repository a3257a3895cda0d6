package com.torvevia.mds.toolkit.expression;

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
 * A representation of the model object '<em><b>Aggregate Aware Call</b></em>' and its implementation.
 * @model
 * @generated
 */
public class AggregateAwareCall extends EObjectImpl {
    /**
     * The cached value of the '{@link #getParts() <em>Parts</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<AggregateAwarePart> parts;

    /**
     * @generated
     */
    public AggregateAwareCall() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.AGGREGATE_AWARE_CALL;
    }

    public EList<AggregateAwarePart> getParts() {
        if (parts == null) {
            parts = new EObjectContainmentEList<AggregateAwarePart>(AggregateAwarePart.class, this, 0);
        }
        return parts;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
                return ((InternalEList<?>)getParts()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
                return getParts();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
                getParts().clear();
                getParts().addAll((Collection<? extends AggregateAwarePart>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
                getParts().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case ExpressionPackage.AGGREGATE_AWARE_CALL__PARTS:
                return parts != null && !parts.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //AggregateAwareCall
