/*
 * Stores the three attributes of a business object reference: identifier, name and data type. It
 * exposes them both through typed getters and setters and through the feature-ID dispatch methods
 * eGet, eSet, eUnset and eIsSet. The feature IDs come from LinkgroupPackage (identifier 0, name 1,
 * data type 2), and any other ID falls through to EObjectImpl. Each setter notifies listeners,
 * with the old and new values, only when eNotificationRequired reports that one is attached.
 */
package com.sap.sl.linkgroup.impl;

import com.sap.sl.datasource.DataType;
import com.sap.sl.linkgroup.BusinessObjectReference;
import com.sap.sl.linkgroup.LinkgroupPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>BusinessObjectReference</b></em>'.
 */
public class BusinessObjectReferenceImpl extends EObjectImpl implements BusinessObjectReference {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	protected static final DataType DATA_TYPE_EDEFAULT = DataType.STRING;

	/**
	 * The cached value of the '{@link #getDataType() <em>DataType</em>}' attribute.
	 */
	protected DataType dataType = DATA_TYPE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected BusinessObjectReferenceImpl() {
		super();
	}

	/**
	 * Ties instances to the BUSINESS_OBJECT_REFERENCE class, whose Literals are read from the
	 * package singleton.
	 */
	@Override
	protected EClass eStaticClass() {
		return LinkgroupPackage.Literals.BUSINESS_OBJECT_REFERENCE;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		// The old value is captured before assignment so the notification can carry both values.
		String oldIdentifier = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		String oldName = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__NAME, oldName, name));
	}

	@Override
	public DataType getDataType() {
		return dataType;
	}

	@Override
	public void setDataType(DataType newValue) {
		DataType oldDataType = dataType;
		// A null data type is replaced by STRING, so this setter never leaves the field null, and
		// the notification reports STRING as the new value.
		dataType = newValue == null ? DATA_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__DATA_TYPE, oldDataType, dataType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__IDENTIFIER:
				return getIdentifier();
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__NAME:
				return getName();
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__DATA_TYPE:
				return getDataType();
		}
		// IDs other than 0, 1 and 2 are handled by EObjectImpl.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts follow each feature's declared type; a value of another type for these IDs throws
	 * ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__NAME:
				setName((String)newValue);
				return;
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__DATA_TYPE:
				setDataType((DataType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes through the setters, so listeners see the reset to null or STRING like any
	 * other change.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__DATA_TYPE:
				setDataType(DATA_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__IDENTIFIER:
				// With null defaults, identifier and name count as set exactly when they are
				// non-null.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case LinkgroupPackage.BUSINESS_OBJECT_REFERENCE__DATA_TYPE:
				// Data type is compared to STRING by identity, so explicitly setting STRING reads
				// as not set, the same as never setting it.
				return dataType != DATA_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form. Otherwise the values are appended, for example
		// identifier: ID1, name: Revenue, followed by dataType: and the data type's string form.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(", name: ");
		result.append(name);
		result.append(", dataType: ");
		result.append(dataType);
		result.append(')');
		return result.toString();
	}
}
