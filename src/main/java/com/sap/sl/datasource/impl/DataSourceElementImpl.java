/*
 * Models a named element with three optional string attributes and a list of Property objects that
 * it contains. The strings default to null and notify listeners on each write. The property list
 * is created only when first requested, and because it is a containment list, adding a Property
 * makes this element its container. The reflective methods route feature IDs to the typed
 * accessors, and eInverseRemove lets a contained Property detach itself from the list when it
 * moves elsewhere.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Property;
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
 * An implementation of the model object '<em><b>DataSourceElement</b></em>'.
 */
public class DataSourceElementImpl extends EObjectImpl implements DataSourceElement {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getCustomProperties() <em>CustomProperties</em>}' reference list.
	 */
	protected EList<Property> customProperties;

	/**
	 * Instances are created through the factory.
	 */
	protected DataSourceElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_ELEMENT;
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Null is accepted and is also the default, so setName(null) leaves eIsSet false for the name.
	 * The old value is saved first so the notification reports the transition.
	 */
	@Override
	public void setName(String newValue) {
		String oldName = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_ELEMENT__NAME, oldName, name));
	}

	@Override
	public String getDescription() {
		return description;
	}

	/**
	 * Same save, assign and notify sequence as setName. There is no equality check, so repeating a
	 * value still notifies.
	 */
	@Override
	public void setDescription(String newValue) {
		String oldDescription = description;
		description = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION, oldDescription, description));
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * No format or uniqueness is enforced on the identifier; any string, including null, is stored
	 * as given.
	 */
	@Override
	public void setIdentifier(String newValue) {
		String oldIdentifier = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER, oldIdentifier, identifier));
	}

	/**
	 * The list is created on first call, so the field stays null until a getter or a reflective
	 * access runs. As an EObjectContainmentEList, adding a Property makes this element its
	 * container and takes it out of any earlier container. The list also sends its own add and
	 * remove notifications under the custom-properties feature ID.
	 */
	@Override
	public EList<Property> getCustomProperties() {
		if (customProperties == null) {
			customProperties = new EObjectContainmentEList<Property>(Property.class, this, DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES);
		}
		return customProperties;
	}

	/**
	 * Called when a contained Property is moved to another container or detached from its own
	 * side. basicRemove takes it out of the list without calling back into the Property, which
	 * avoids a loop, and adds its notification to msgs for the caller to dispatch.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
				return ((InternalEList<?>)getCustomProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_ELEMENT__NAME:
				return getName();
			case DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION:
				return getDescription();
			case DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER:
				return getIdentifier();
			case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
				return getCustomProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A list value replaces the contents: clear first detaches every current Property, then addAll
	 * adds the new ones. For example, with [a, b] and a new value [b, c], b is removed and added
	 * again, and the list ends as [b, c]. A non-collection value throws ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_ELEMENT__NAME:
				setName((String)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
				getCustomProperties().clear();
				getCustomProperties().addAll((Collection<? extends Property>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Strings go back to null through their setters. For the list, clear empties it but keeps the
	 * list object, so later getCustomProperties calls return the same instance.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_ELEMENT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
				getCustomProperties().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * With null defaults each string test reduces to a null check, so any non-null value counts as
	 * set. The list test reads the field directly, so asking eIsSet never creates the list; it is
	 * set only when the list exists and is not empty.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_ELEMENT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DatasourcePackage.DATA_SOURCE_ELEMENT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DatasourcePackage.DATA_SOURCE_ELEMENT__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case DatasourcePackage.DATA_SOURCE_ELEMENT__CUSTOM_PROPERTIES:
				return customProperties != null && !customProperties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the three strings are printed, and a null one appears as "null". Custom properties are
	 * left out of the text.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(')');
		return result.toString();
	}
}
