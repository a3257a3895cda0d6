/*
 * A browse-tree node that adds a folder type enum, defaulting to INFO_AREA, to the four inherited
 * node strings. The favorites and history classes extend it and change only the metaclass, so they
 * share this attribute, its null coercion and this toString. Each reflective method handles the
 * folder type ID and passes every other ID to SapBwNodeImpl.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.sapbw.SapBwFolder;
import com.sap.sl.olap.sapbw.SapBwFolderType;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SapBwFolder</b></em>'.
 */
public class SapBwFolderImpl extends SapBwNodeImpl implements SapBwFolder {
	/**
	 * The default value of the '{@link #getSapBwFolderType() <em>SapBwFolderType</em>}' attribute.
	 */
	protected static final SapBwFolderType SAP_BW_FOLDER_TYPE_EDEFAULT = SapBwFolderType.INFO_AREA;

	/**
	 * The cached value of the '{@link #getSapBwFolderType() <em>SapBwFolderType</em>}' attribute.
	 */
	protected SapBwFolderType sapBwFolderType = SAP_BW_FOLDER_TYPE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected SapBwFolderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.SAP_BW_FOLDER;
	}

	@Override
	public SapBwFolderType getSapBwFolderType() {
		return sapBwFolderType;
	}

	@Override
	public void setSapBwFolderType(SapBwFolderType newValue) {
		SapBwFolderType oldSapBwFolderType = sapBwFolderType;
		// Null is coerced to INFO_AREA, so setters never leave the field null, and the
		// notification reports the default.
		sapBwFolderType = newValue == null ? SAP_BW_FOLDER_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE, oldSapBwFolderType, sapBwFolderType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Only the folder type is answered here. Name, description and both technical names fall
		// through to the node class's switch.
		switch (featureID) {
			case SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE:
				return getSapBwFolderType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE:
				setSapBwFolderType((SapBwFolderType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE:
				setSapBwFolderType(SAP_BW_FOLDER_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.SAP_BW_FOLDER__SAP_BW_FOLDER_TYPE:
				// The check compares by identity with INFO_AREA, so explicitly assigning INFO_AREA
				// reads back as not set.
				return sapBwFolderType != SAP_BW_FOLDER_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// This builds on the node text, so the result holds two groups, for example "... (name: n,
		// description: d, technicalName: t, parentTechnicalName: p) (sapBwFolderType: f)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("sapBwFolderType: ");
		result.append(sapBwFolderType);
		result.append(')');
		return result.toString();
	}
}
