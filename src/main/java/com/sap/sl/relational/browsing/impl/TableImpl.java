/*
 * Extends the node model with two string attributes for a table, the name of its catalog and of
 * its schema, as an EMF model object. Each setter stores its value as given, null included, and
 * sends a SET notification with its own feature ID when listeners are attached. The reflective
 * eGet, eSet, eUnset and eIsSet dispatch these two feature IDs to the typed accessors and hand
 * every other ID to NodeImpl. Unsetting restores null, and a feature reads as set exactly when its
 * value is non-null.
 */
package com.sap.sl.relational.browsing.impl;

import com.sap.sl.relational.browsing.RelationalBrowsingPackage;
import com.sap.sl.relational.browsing.Table;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Table</b></em>'.
 */
public class TableImpl extends NodeImpl implements Table {
	/**
	 * The default value of the '{@link #getCatalogName() <em>CatalogName</em>}' attribute.
	 */
	protected static final String CATALOG_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCatalogName() <em>CatalogName</em>}' attribute.
	 */
	protected String catalogName = CATALOG_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getSchemaName() <em>SchemaName</em>}' attribute.
	 */
	protected static final String SCHEMA_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaName() <em>SchemaName</em>}' attribute.
	 */
	protected String schemaName = SCHEMA_NAME_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected TableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalBrowsingPackage.Literals.TABLE;
	}

	@Override
	public String getCatalogName() {
		return catalogName;
	}

	@Override
	public void setCatalogName(String newValue) {
		String oldCatalogName = catalogName;
		catalogName = newValue;
		// The two setters are independent: changing the catalog name leaves schemaName untouched,
		// and each setter sends only its own notification.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.TABLE__CATALOG_NAME, oldCatalogName, catalogName));
	}

	@Override
	public String getSchemaName() {
		return schemaName;
	}

	@Override
	public void setSchemaName(String newValue) {
		String oldSchemaName = schemaName;
		schemaName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalBrowsingPackage.TABLE__SCHEMA_NAME, oldSchemaName, schemaName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RelationalBrowsingPackage.TABLE__CATALOG_NAME:
				return getCatalogName();
			case RelationalBrowsingPackage.TABLE__SCHEMA_NAME:
				return getSchemaName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RelationalBrowsingPackage.TABLE__CATALOG_NAME:
				// A non-String value fails the cast with ClassCastException before anything is
				// stored.
				setCatalogName((String)newValue);
				return;
			case RelationalBrowsingPackage.TABLE__SCHEMA_NAME:
				setSchemaName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.TABLE__CATALOG_NAME:
				setCatalogName(CATALOG_NAME_EDEFAULT);
				return;
			case RelationalBrowsingPackage.TABLE__SCHEMA_NAME:
				setSchemaName(SCHEMA_NAME_EDEFAULT);
				return;
		}
		// IDs of inherited features fall through to NodeImpl.
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RelationalBrowsingPackage.TABLE__CATALOG_NAME:
				// Both defaults are null, so each feature is set exactly when its field is
				// non-null; for example, it reads false right after eUnset.
				return CATALOG_NAME_EDEFAULT == null ? catalogName != null : !CATALOG_NAME_EDEFAULT.equals(catalogName);
			case RelationalBrowsingPackage.TABLE__SCHEMA_NAME:
				return SCHEMA_NAME_EDEFAULT == null ? schemaName != null : !SCHEMA_NAME_EDEFAULT.equals(schemaName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends text such as " (catalogName: X, schemaName: Y)" to the superclass text, printing
		// null for an unset name.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("catalogName: ");
		result.append(catalogName);
		result.append(", schemaName: ");
		result.append(schemaName);
		result.append(')');
		return result.toString();
	}
}
