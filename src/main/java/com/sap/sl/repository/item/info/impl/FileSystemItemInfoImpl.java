/*
 * Holds a reference to a file-system repository item, adding one file path to the repository type
 * kept by RepositoryItemInfoImpl. The setter notifies listeners, and the reflective methods handle
 * feature ID 1 and pass other IDs to the superclass.
 */
package com.sap.sl.repository.item.info.impl;

import com.sap.sl.repository.item.info.FileSystemItemInfo;
import com.sap.sl.repository.item.info.InfoPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>FileSystemItemInfo</b></em>'.
 */
public class FileSystemItemInfoImpl extends RepositoryItemInfoImpl implements FileSystemItemInfo {
	/**
	 * The default value of the '{@link #getFilePath() <em>FilePath</em>}' attribute.
	 */
	protected static final String FILE_PATH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFilePath() <em>FilePath</em>}' attribute.
	 */
	protected String filePath = FILE_PATH_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected FileSystemItemInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return InfoPackage.Literals.FILE_SYSTEM_ITEM_INFO;
	}

	@Override
	public String getFilePath() {
		return filePath;
	}

	@Override
	public void setFilePath(String newValue) {
		// When listeners are present, a notification is sent on every call, even if the path is
		// unchanged.
		String oldFilePath = filePath;
		filePath = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, InfoPackage.FILE_SYSTEM_ITEM_INFO__FILE_PATH, oldFilePath, filePath));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case InfoPackage.FILE_SYSTEM_ITEM_INFO__FILE_PATH:
				return getFilePath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case InfoPackage.FILE_SYSTEM_ITEM_INFO__FILE_PATH:
				// A non-String value throws ClassCastException; null is accepted and clears the
				// path.
				setFilePath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case InfoPackage.FILE_SYSTEM_ITEM_INFO__FILE_PATH:
				setFilePath(FILE_PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case InfoPackage.FILE_SYSTEM_ITEM_INFO__FILE_PATH:
				// The path counts as set whenever it is non-null, so an empty string is set and
				// null is not.
				return FILE_PATH_EDEFAULT == null ? filePath != null : !FILE_PATH_EDEFAULT.equals(filePath);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Appends " (filePath: ...)" to the base text, e.g. " (filePath: /data/a)"; proxies get
		// only the base text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("filePath: ");
		result.append(filePath);
		result.append(')');
		return result.toString();
	}
}
