/*
 * Holds a reference to a CMS repository item as an EMF object: cuid, numeric id, name and path, on
 * top of the repository type kept by RepositoryItemInfoImpl. Typed setters store the value and
 * notify listeners. The reflective eGet, eSet, eUnset and eIsSet switch over InfoPackage feature
 * IDs 1 to 4. Any other ID, including the inherited repository type (0), goes to the superclass.
 */
package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.CmsItemInfo;
import com.sap.sl.repository.item.info.InfoPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>CmsItemInfo</b></em>'.
 */
public class CmsItemInfoImpl extends RepositoryItemInfoImpl implements CmsItemInfo {
	/**
	 * The default value of the '{@link #getCuid() <em>Cuid</em>}' attribute.
	 */
	protected static final String CUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCuid() <em>Cuid</em>}' attribute.
	 */
	protected String cuid = CUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPath() <em>Path</em>}' attribute.
	 */
	protected static final String PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPath() <em>Path</em>}' attribute.
	 */
	protected String path = PATH_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected CmsItemInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InfoPackage.Literals.CMS_ITEM_INFO;
	}

	@Override
	public String getCuid() {
		return cuid;
	}

	@Override
	public void setCuid(String newValue) {
		// Setters notify on every call when eNotificationRequired() reports listeners, even if the
		// value does not change.
		String oldCuid = cuid;
		cuid = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InfoPackage.CMS_ITEM_INFO__CUID, oldCuid, cuid));
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public void setId(int newValue) {
		// The old and new ints go into the notification as primitives, so listeners read them with
		// the int accessors rather than as objects.
		int oldId = id;
		id = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InfoPackage.CMS_ITEM_INFO__ID, oldId, id));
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
			eNotify(new ENotificationImpl(this, Notification.SET, InfoPackage.CMS_ITEM_INFO__NAME, oldName, name));
	}

	@Override
	public String getPath() {
		return path;
	}

	@Override
	public void setPath(String newValue) {
		String oldPath = path;
		path = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InfoPackage.CMS_ITEM_INFO__PATH, oldPath, path));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InfoPackage.CMS_ITEM_INFO__CUID:
				return getCuid();
			case InfoPackage.CMS_ITEM_INFO__ID:
				// The int is boxed to an Integer for the reflective API.
				return getId();
			case InfoPackage.CMS_ITEM_INFO__NAME:
				return getName();
			case InfoPackage.CMS_ITEM_INFO__PATH:
				return getPath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InfoPackage.CMS_ITEM_INFO__CUID:
				setCuid((String)newValue);
				return;
			case InfoPackage.CMS_ITEM_INFO__ID:
				// The value is unboxed, so null throws NullPointerException and a non-Integer
				// value throws ClassCastException.
				setId((Integer)newValue);
				return;
			case InfoPackage.CMS_ITEM_INFO__NAME:
				setName((String)newValue);
				return;
			case InfoPackage.CMS_ITEM_INFO__PATH:
				setPath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case InfoPackage.CMS_ITEM_INFO__CUID:
				setCuid(CUID_EDEFAULT);
				return;
			case InfoPackage.CMS_ITEM_INFO__ID:
				// Unsetting the id writes 0 through setId, which still sends a notification.
				setId(ID_EDEFAULT);
				return;
			case InfoPackage.CMS_ITEM_INFO__NAME:
				setName(NAME_EDEFAULT);
				return;
			case InfoPackage.CMS_ITEM_INFO__PATH:
				setPath(PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InfoPackage.CMS_ITEM_INFO__CUID:
				// String features with a null default count as set whenever they are non-null, an
				// empty string included.
				return CUID_EDEFAULT == null ? cuid != null : !CUID_EDEFAULT.equals(cuid);
			case InfoPackage.CMS_ITEM_INFO__ID:
				// The id counts as set only when it differs from 0. An id explicitly set to 0
				// therefore reads as unset, the same as one never assigned.
				return id != ID_EDEFAULT;
			case InfoPackage.CMS_ITEM_INFO__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case InfoPackage.CMS_ITEM_INFO__PATH:
				return PATH_EDEFAULT == null ? path != null : !PATH_EDEFAULT.equals(path);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base text. Otherwise all four values follow, e.g. " (cuid: c1,
		// id: 7, name: null, path: /a)", with null printed as "null".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("cuid: ");
		result.append(cuid);
		result.append(", id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", path: ");
		result.append(path);
		result.append(')');
		return result.toString();
	}
}
