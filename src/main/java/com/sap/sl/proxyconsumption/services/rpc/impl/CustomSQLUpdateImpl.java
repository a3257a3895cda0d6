package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Custom SQLUpdate</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdateImpl#getCustomScript <em>Custom Script</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdateImpl#getNodeId <em>Node Id</em>}</li>
 * </ul>
 */
public class CustomSQLUpdateImpl extends EObjectImpl implements CustomSQLUpdate {
	/**
	 * The default value of the '{@link #getCustomScript() <em>Custom Script</em>}' attribute.
	 */
	protected static final String CUSTOM_SCRIPT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCustomScript() <em>Custom Script</em>}' attribute.
	 */
	protected String customScript = CUSTOM_SCRIPT_EDEFAULT;

	/**
	 * The default value of the '{@link #getNodeId() <em>Node Id</em>}' attribute.
	 */
	protected static final String NODE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNodeId() <em>Node Id</em>}' attribute.
	 */
	protected String nodeId = NODE_ID_EDEFAULT;

	protected CustomSQLUpdateImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CUSTOM_SQL_UPDATE;
	}

	public String getCustomScript() {
		return customScript;
	}

	public void setCustomScript(String newCustomScript) {
		String oldCustomScript = customScript;
		customScript = newCustomScript;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCustomScript, customScript));
	}

	public String getNodeId() {
		return nodeId;
	}

	public void setNodeId(String newNodeId) {
		String oldNodeId = nodeId;
		nodeId = newNodeId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNodeId, nodeId));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getCustomScript();
			case 1:
				return getNodeId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setCustomScript((String)newValue);
				return;
			case 1:
				setNodeId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setCustomScript(CUSTOM_SCRIPT_EDEFAULT);
				return;
			case 1:
				setNodeId(NODE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return CUSTOM_SCRIPT_EDEFAULT == null ? customScript != null : !CUSTOM_SCRIPT_EDEFAULT.equals(customScript);
			case 1:
				return NODE_ID_EDEFAULT == null ? nodeId != null : !NODE_ID_EDEFAULT.equals(nodeId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (customScript: ");
		result.append(customScript);
		result.append(", nodeId: ");
		result.append(nodeId);
		result.append(')');
		return result.toString();
	}

} //CustomSQLUpdateImpl
