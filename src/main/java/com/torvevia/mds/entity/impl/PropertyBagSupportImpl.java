package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.EntityFactory;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Property Bag Support</b></em>'.
 * @generated
 */
public class PropertyBagSupportImpl extends EObjectImpl implements PropertyBagSupport {
    /**
     * The cached value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' reference.
     * @generated
     * @ordered
     */
    protected PropertyBag propertyBag;

    /**
     * @generated
     */
    protected PropertyBagSupportImpl() {
        super();
        setPropertyBag(EntityFactory.eINSTANCE.createPropertyBag());
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return EntityPackage.Literals.PROPERTY_BAG_SUPPORT;
    }

    public PropertyBag getPropertyBag() {
        return propertyBag;
    }

    public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
        PropertyBag oldPropertyBag = propertyBag;
        propertyBag = newPropertyBag;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setPropertyBag(PropertyBag newPropertyBag) {
        if (newPropertyBag != propertyBag) {
            NotificationChain msgs = null;
            if (propertyBag != null)
                msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG, null, msgs);
            if (newPropertyBag != null)
                msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG, null, msgs);
            msgs = basicSetPropertyBag(newPropertyBag, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG, newPropertyBag, newPropertyBag));
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
                return basicSetPropertyBag(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
                return getPropertyBag();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
                setPropertyBag((PropertyBag)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
                setPropertyBag((PropertyBag)null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
                return propertyBag != null;
        }
        return super.eIsSet(featureID);
    }

} //PropertyBagSupportImpl
