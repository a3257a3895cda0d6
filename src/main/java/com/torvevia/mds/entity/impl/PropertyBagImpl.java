package com.torvevia.mds.entity.impl;

import com.torvevia.mds.entity.EntityPackage;
import com.torvevia.mds.entity.Property;
import com.torvevia.mds.entity.PropertyBag;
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
 * An implementation of the model object '<em><b>Property Bag</b></em>'.
 * @generated
 */
public class PropertyBagImpl extends EObjectImpl implements PropertyBag {
    /**
     * The cached value of the '{@link #getProperties() <em>Properties</em>}' reference list.
     * @generated
     * @ordered
     */
    protected EList<Property> properties;

    /**
     * @generated
     */
    protected PropertyBagImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return EntityPackage.Literals.PROPERTY_BAG;
    }

    public EList<Property> getProperties() {
        if (properties == null) {
            properties = new EObjectContainmentEList<Property>(Property.class, this, 0);
        }
        return properties;
    }

    /**
     * @generated NOT
     */
    public String getPropertyValue(String name) {
        for (com.torvevia.mds.entity.Property property : getProperties()) {
            if (name == null ? property.getName() == null : name.equals(property.getName())) {
                return property.getValue_2();
            }
        }
        return null;
    }

    /**
     * @generated NOT
     */
    public void setPropertyValue(String name, String value) {
        for (com.torvevia.mds.entity.Property property : getProperties()) {
            if (name == null ? property.getName() == null : name.equals(property.getName())) {
                property.setValue(value);
                return;
            }
        }
        com.torvevia.mds.entity.Property property = com.torvevia.mds.entity.EntityFactory.eINSTANCE.createProperty();
        property.setName(name);
        property.setValue(value);
        getProperties().add(property);
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case EntityPackage.PROPERTY_BAG__PROPERTIES:
                return ((InternalEList<?>)getProperties()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case EntityPackage.PROPERTY_BAG__PROPERTIES:
                return getProperties();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case EntityPackage.PROPERTY_BAG__PROPERTIES:
                getProperties().clear();
                getProperties().addAll((Collection<? extends Property>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case EntityPackage.PROPERTY_BAG__PROPERTIES:
                getProperties().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case EntityPackage.PROPERTY_BAG__PROPERTIES:
                return properties != null && !properties.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //PropertyBagImpl
