/*
 * Stores an attribute's type and a reference to a dimension, on top of the flags and paths it
 * inherits from the business-object classes. The typed setters write a field and then send a SET
 * notification, but only when adapters are listening. The reflective eGet, eSet, eUnset and eIsSet
 * methods route by feature ID to those accessors and pass any other ID up to the superclass. The
 * dimension may hold a proxy, which is resolved the first time getDimension reads it.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.Attribute;
import com.sap.sl.datasource.AttributeType;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Dimension;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 */
public class AttributeImpl extends BusinessObjectImpl implements Attribute {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final AttributeType TYPE_EDEFAULT = AttributeType.REGULAR;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected AttributeType type = TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDimension() <em>Dimension</em>}' reference.
	 */
	protected Dimension dimension;

	/**
	 * Instances are created through the factory.
	 */
	protected AttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.ATTRIBUTE;
	}

	@Override
	public AttributeType getType() {
		return type;
	}

	@Override
	public void setType(AttributeType newValue) {
		AttributeType oldType = type;
		// A null argument is stored as REGULAR, so the type field is never null. The notification
		// reports the stored value, not the argument, so setType(null) announces REGULAR.
		type = newValue == null ? TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ATTRIBUTE__TYPE, oldType, type));
	}

	@Override
	public Dimension getDimension() {
		// Resolution happens only for a non-null proxy, and the resolved object replaces the proxy
		// in the field, so later reads skip this step.
		if (dimension != null && ((EObject)dimension).eIsProxy()) {
			InternalEObject oldDimension = (InternalEObject)dimension;
			dimension = (Dimension)eResolveProxy(oldDimension);
			// A RESOLVE event goes out only when resolution produced a different object. If the
			// proxy comes back unchanged, adapters are not told.
			if (dimension != oldDimension) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.ATTRIBUTE__DIMENSION, oldDimension, dimension));
			}
		}
		return dimension;
	}

	@Override
	public void setDimension(Dimension newDimension) {
		Dimension oldDimension = dimension;
		dimension = newDimension;
		// A notification is sent even when the new dimension is the same object as the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.ATTRIBUTE__DIMENSION, oldDimension, dimension));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.ATTRIBUTE__TYPE:
				return getType();
			case DatasourcePackage.ATTRIBUTE__DIMENSION:
				// This goes through getDimension whatever the resolve flag says, so a reflective
				// read also resolves and replaces a proxy dimension.
				return getDimension();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.ATTRIBUTE__TYPE:
				// The cast fails with ClassCastException for a non-AttributeType value. A null
				// value reaches setType and becomes REGULAR, the same result as eUnset.
				setType((AttributeType)newValue);
				return;
			case DatasourcePackage.ATTRIBUTE__DIMENSION:
				setDimension((Dimension)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.ATTRIBUTE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case DatasourcePackage.ATTRIBUTE__DIMENSION:
				setDimension((Dimension)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.ATTRIBUTE__TYPE:
				// The type counts as set only when it differs from REGULAR. Setting REGULAR
				// explicitly therefore reads as unset, and a serializer checking eIsSet would
				// leave it out.
				return type != TYPE_EDEFAULT;
			case DatasourcePackage.ATTRIBUTE__DIMENSION:
				// Only a null dimension is unset. A proxy dimension counts as set without being
				// resolved.
				return dimension != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without its type.
		if (eIsProxy()) return super.toString();

		// The output adds one group after everything the superclasses print, for example "...
		// (type: REGULAR)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}
}
