/*
 * Keeps an ordered list of name/value properties that the bag owns through EMF containment, and
 * lets callers read or write a value by name. The list is built on first call to getProperties,
 * and every path except eIsSet goes through that getter, so the field stays null until something
 * touches the list. Lookups scan the list in order and stop at the first property whose name
 * matches, where a null name matches only a property whose name is null. Writing a name that is
 * not present appends a new property made by the common factory.
 */
package com.sap.sl.common.impl;

import com.sap.sl.common.CommonFactory;
import com.sap.sl.common.CommonPackage;
import com.sap.sl.common.Property;
import com.sap.sl.common.PropertyBag;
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
 * An implementation of the model object '<em><b>PropertyBag</b></em>'.
 */
public class PropertyBagImpl extends EObjectImpl implements PropertyBag {
	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' reference list.
	 */
	protected EList<Property> properties;

	/**
	 * Instances are created through the factory.
	 */
	protected PropertyBagImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommonPackage.Literals.PROPERTY_BAG;
	}

	@Override
	public EList<Property> getProperties() {
		if (properties == null) {
			// A containment list makes this bag the container of each added property; the feature
			// ID tells the property which feature of the bag holds it.
			properties = new EObjectContainmentEList<Property>(Property.class, this, CommonPackage.PROPERTY_BAG__PROPERTIES);
		}
		return properties;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CommonPackage.PROPERTY_BAG__PROPERTIES:
				// Reached when a contained property is moved to another container; basicRemove
				// drops it from the list without calling back into the property.
				return ((InternalEList<?>)getProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CommonPackage.PROPERTY_BAG__PROPERTIES:
				return getProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CommonPackage.PROPERTY_BAG__PROPERTIES:
				// The whole content is replaced: existing properties are removed first, then every
				// element of the given collection is added in its order.
				getProperties().clear();
				getProperties().addAll((Collection<? extends Property>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CommonPackage.PROPERTY_BAG__PROPERTIES:
				getProperties().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CommonPackage.PROPERTY_BAG__PROPERTIES:
				// Reads the field instead of calling getProperties so that asking does not create
				// the list; a created but empty list also counts as unset.
				return properties != null && !properties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String getPropertyValue(String name) {
		for (Property property : getProperties()) {
			// Returns the value of the first match, so with duplicate names the later entries are
			// never read; no match gives null, the same as a match whose value is null.
			if (name == null ? property.getName() == null : name.equals(property.getName())) return property.getValue_2();
		}
		return null;
	}
	@Override
	public void setPropertyValue(String name, String value) {
		for (Property property : getProperties()) {
			// Only the first matching property is changed; for a bag holding a=1,
			// setPropertyValue("a", "2") rewrites that entry, while setPropertyValue("b", "3")
			// falls through and appends a second property.
			if (name == null ? property.getName() == null : name.equals(property.getName())) {
				property.setValue(value);
				return;
			}
		}
		Property property = CommonFactory.eINSTANCE.createProperty();
		property.setName(name);
		property.setValue(value);
		getProperties().add(property);
	}
}
