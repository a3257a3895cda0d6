/*
 * Extends the node model with a catalogName string attribute for a schema, as an EMF model object.
 * setCatalogName stores the value and notifies attached listeners with the old and new names. The
 * reflective eGet, eSet, eUnset and eIsSet handle only the catalog name feature ID and pass every
 * other ID to NodeImpl.
 */
package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.Schema;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Schema</b></em>'.
 */
public class SchemaImpl extends NodeImpl implements Schema {
	/**
	 * The default value of the '{@link #getCatalogName() <em>CatalogName</em>}' attribute.
	 */
	protected static final String CATALOG_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCatalogName() <em>CatalogName</em>}' attribute.
	 */
	protected String catalogName = CATALOG_NAME_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SchemaImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalBrowsingPackage.Literals.SCHEMA;
	}

	@Override
	public String getCatalogName() {
		return catalogName;
	}

	@Override
	public void setCatalogName(String newValue) {
		String oldCatalogName = catalogName;
		catalogName = newValue;
		// The notification object is built only when listeners are attached, and a SET is sent
		// even if the name is unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.SCHEMA__CATALOG_NAME, oldCatalogName, catalogName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RelationalBrowsingPackage.SCHEMA__CATALOG_NAME:
				return getCatalogName();
		}
		// Feature IDs not handled here, including those of inherited features, are resolved by the
		// superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RelationalBrowsingPackage.SCHEMA__CATALOG_NAME:
				// A non-String value fails the cast with ClassCastException before the field
				// changes.
				setCatalogName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.SCHEMA__CATALOG_NAME:
				setCatalogName(CATALOG_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.SCHEMA__CATALOG_NAME:
				// With a null default this is catalogName != null, so after eUnset it reads false
				// while an empty string reads true.
				return CATALOG_NAME_EDEFAULT == null ? catalogName != null : !CATALOG_NAME_EDEFAULT.equals(catalogName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends to the superclass text, for example " (catalogName: SALES)", or " (catalogName:
		// null)" when unset.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("catalogName: ");
		result.append(catalogName);
		result.append(')');
		return result.toString();
	}
}
