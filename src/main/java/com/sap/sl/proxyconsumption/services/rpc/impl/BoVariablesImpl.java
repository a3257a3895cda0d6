package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Bo Variables</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.BoVariablesImpl#getDocName <em>Doc Name</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.BoVariablesImpl#getDpName <em>Dp Name</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.BoVariablesImpl#getDpType <em>Dp Type</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.BoVariablesImpl#getUnvName <em>Unv Name</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.BoVariablesImpl#getUnvId <em>Unv Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.BoVariablesImpl#getDocId <em>Doc Id</em>}</li>
 * </ul>
 */
public class BoVariablesImpl extends EObjectImpl implements BoVariables {
	/**
	 * The default value of the '{@link #getDocName() <em>Doc Name</em>}' attribute.
	 */
	protected static final String DOC_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocName() <em>Doc Name</em>}' attribute.
	 */
	protected String docName = DOC_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDpName() <em>Dp Name</em>}' attribute.
	 */
	protected static final String DP_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDpName() <em>Dp Name</em>}' attribute.
	 */
	protected String dpName = DP_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDpType() <em>Dp Type</em>}' attribute.
	 */
	protected static final String DP_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDpType() <em>Dp Type</em>}' attribute.
	 */
	protected String dpType = DP_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getUnvName() <em>Unv Name</em>}' attribute.
	 */
	protected static final String UNV_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUnvName() <em>Unv Name</em>}' attribute.
	 */
	protected String unvName = UNV_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getUnvId() <em>Unv Id</em>}' attribute.
	 */
	protected static final String UNV_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUnvId() <em>Unv Id</em>}' attribute.
	 */
	protected String unvId = UNV_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getDocId() <em>Doc Id</em>}' attribute.
	 */
	protected static final String DOC_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDocId() <em>Doc Id</em>}' attribute.
	 */
	protected String docId = DOC_ID_EDEFAULT;

	protected BoVariablesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.BO_VARIABLES;
	}

	public String getDocName() {
		return docName;
	}

	public void setDocName(String newDocName) {
		String oldDocName = docName;
		docName = newDocName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDocName, docName));
	}

	public String getDpName() {
		return dpName;
	}

	public void setDpName(String newDpName) {
		String oldDpName = dpName;
		dpName = newDpName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDpName, dpName));
	}

	public String getDpType() {
		return dpType;
	}

	public void setDpType(String newDpType) {
		String oldDpType = dpType;
		dpType = newDpType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDpType, dpType));
	}

	public String getUnvName() {
		return unvName;
	}

	public void setUnvName(String newUnvName) {
		String oldUnvName = unvName;
		unvName = newUnvName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldUnvName, unvName));
	}

	public String getUnvId() {
		return unvId;
	}

	public void setUnvId(String newUnvId) {
		String oldUnvId = unvId;
		unvId = newUnvId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldUnvId, unvId));
	}

	public String getDocId() {
		return docId;
	}

	public void setDocId(String newDocId) {
		String oldDocId = docId;
		docId = newDocId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldDocId, docId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDocName();
			case 1:
				return getDpName();
			case 2:
				return getDpType();
			case 3:
				return getUnvName();
			case 4:
				return getUnvId();
			case 5:
				return getDocId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDocName((String)newValue);
				return;
			case 1:
				setDpName((String)newValue);
				return;
			case 2:
				setDpType((String)newValue);
				return;
			case 3:
				setUnvName((String)newValue);
				return;
			case 4:
				setUnvId((String)newValue);
				return;
			case 5:
				setDocId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setDocName(DOC_NAME_EDEFAULT);
				return;
			case 1:
				setDpName(DP_NAME_EDEFAULT);
				return;
			case 2:
				setDpType(DP_TYPE_EDEFAULT);
				return;
			case 3:
				setUnvName(UNV_NAME_EDEFAULT);
				return;
			case 4:
				setUnvId(UNV_ID_EDEFAULT);
				return;
			case 5:
				setDocId(DOC_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return DOC_NAME_EDEFAULT == null ? docName != null : !DOC_NAME_EDEFAULT.equals(docName);
			case 1:
				return DP_NAME_EDEFAULT == null ? dpName != null : !DP_NAME_EDEFAULT.equals(dpName);
			case 2:
				return DP_TYPE_EDEFAULT == null ? dpType != null : !DP_TYPE_EDEFAULT.equals(dpType);
			case 3:
				return UNV_NAME_EDEFAULT == null ? unvName != null : !UNV_NAME_EDEFAULT.equals(unvName);
			case 4:
				return UNV_ID_EDEFAULT == null ? unvId != null : !UNV_ID_EDEFAULT.equals(unvId);
			case 5:
				return DOC_ID_EDEFAULT == null ? docId != null : !DOC_ID_EDEFAULT.equals(docId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (docName: ");
		result.append(docName);
		result.append(", dpName: ");
		result.append(dpName);
		result.append(", dpType: ");
		result.append(dpType);
		result.append(", unvName: ");
		result.append(unvName);
		result.append(", unvId: ");
		result.append(unvId);
		result.append(", docId: ");
		result.append(docId);
		result.append(')');
		return result.toString();
	}

} //BoVariablesImpl
