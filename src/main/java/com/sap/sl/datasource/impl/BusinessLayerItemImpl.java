/*
 * Adds a path string, a full path string and a hidden flag to a data-source element. Each setter
 * stores its value and, when adapters are listening, sends a SET notification with the old and new
 * values. The reflective methods map feature IDs to these three accessors and send other IDs to
 * the superclass. Nothing here derives fullPath from path or keeps the two consistent, so callers
 * set each one themselves.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.BusinessLayerItem;
import com.sap.sl.datasource.DatasourcePackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>BusinessLayerItem</b></em>'.
 */
public class BusinessLayerItemImpl extends DataSourceElementImpl implements BusinessLayerItem {
	/**
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 */
	protected static final String PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 */
	protected String path = PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #getFullPath() <em>FullPath</em>}' attribute.
	 */
	protected static final String FULL_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFullPath() <em>FullPath</em>}' attribute.
	 */
	protected String fullPath = FULL_PATH_EDEFAULT;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected BusinessLayerItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.BUSINESS_LAYER_ITEM;
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public void setPath(String newValue) {
		String oldPath = path;
		// Null is stored as given, because the default for path is null. A notification is sent
		// even when the value does not change.
		path = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_LAYER_ITEM__PATH, oldPath, path));
	}

	@Override
	public String getFullPath() {
		return fullPath;
	}

	@Override
	public void setFullPath(String newValue) {
		String oldFullPath = fullPath;
		// fullPath is stored separately; changing path above leaves it untouched.
		fullPath = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_LAYER_ITEM__FULL_PATH, oldFullPath, fullPath));
	}

	@Override
	public boolean isHidden() {
		return hidden;
	}

	@Override
	public void setHidden(boolean newValue) {
		boolean oldHidden = hidden;
		// Boolean old and new values are passed to ENotificationImpl as primitives, so listeners
		// see them as boolean notifications.
		hidden = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN, oldHidden, hidden));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER_ITEM__PATH:
				return getPath();
			case DatasourcePackage.BUSINESS_LAYER_ITEM__FULL_PATH:
				return getFullPath();
			case DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN:
				// The boolean is boxed to a Boolean for the Object return.
				return isHidden();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER_ITEM__PATH:
				setPath((String)newValue);
				return;
			case DatasourcePackage.BUSINESS_LAYER_ITEM__FULL_PATH:
				setFullPath((String)newValue);
				return;
			case DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN:
				// Unboxing a null newValue throws NullPointerException, so hidden cannot be set to
				// null reflectively.
				setHidden((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER_ITEM__PATH:
				setPath(PATH_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_LAYER_ITEM__FULL_PATH:
				setFullPath(FULL_PATH_EDEFAULT);
				return;
			case DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN:
				setHidden(HIDDEN_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.BUSINESS_LAYER_ITEM__PATH:
				// Because the default is null, any non-null path reports as set, whatever its
				// text. The equals branch is used only when the default is non-null.
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
			case DatasourcePackage.BUSINESS_LAYER_ITEM__FULL_PATH:
				return FULL_PATH_EDEFAULT == null ? fullPath != null : !FULL_PATH_EDEFAULT.equals(fullPath);
			case DatasourcePackage.BUSINESS_LAYER_ITEM__HIDDEN:
				// Hidden counts as set only when it is true. Setting it back to false makes it
				// unset.
				return hidden != HIDDEN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without these values.
		if (eIsProxy()) return super.toString();

		// A new item adds " (path: null, fullPath: null, hidden: false)" after the superclass
		// text. AttributeImpl calls this method through BusinessObjectImpl, so its output contains
		// this group as well.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("path: ");
		result.append(path);
		result.append(", fullPath: ");
		result.append(fullPath);
		result.append(", hidden: ");
		result.append(hidden);
		result.append(')');
		return result.toString();
	}
}
