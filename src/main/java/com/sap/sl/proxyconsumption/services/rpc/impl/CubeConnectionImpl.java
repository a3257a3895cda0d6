package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Cube Connection</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl#getConnectionString <em>Connection String</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl#getNetworkLayer <em>Network Layer</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl#getDataBase <em>Data Base</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl#getParameterString <em>Parameter String</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl#getConnectionUri <em>Connection Uri</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeConnectionImpl#isConnectionAvailable <em>Connection Available</em>}</li>
 * </ul>
 */
public class CubeConnectionImpl extends EObjectImpl implements CubeConnection {
	/**
	 * The default value of the '{@link #getConnectionString() <em>Connection String</em>}' attribute.
	 */
	protected static final String CONNECTION_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConnectionString() <em>Connection String</em>}' attribute.
	 */
	protected String connectionString = CONNECTION_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #getNetworkLayer() <em>Network Layer</em>}' attribute.
	 */
	protected static final String NETWORK_LAYER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNetworkLayer() <em>Network Layer</em>}' attribute.
	 */
	protected String networkLayer = NETWORK_LAYER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataBase() <em>Data Base</em>}' attribute.
	 */
	protected static final String DATA_BASE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataBase() <em>Data Base</em>}' attribute.
	 */
	protected String dataBase = DATA_BASE_EDEFAULT;

	/**
	 * The default value of the '{@link #getParameterString() <em>Parameter String</em>}' attribute.
	 */
	protected static final String PARAMETER_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameterString() <em>Parameter String</em>}' attribute.
	 */
	protected String parameterString = PARAMETER_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #getConnectionUri() <em>Connection Uri</em>}' attribute.
	 */
	protected static final String CONNECTION_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConnectionUri() <em>Connection Uri</em>}' attribute.
	 */
	protected String connectionUri = CONNECTION_URI_EDEFAULT;

	/**
	 * The default value of the '{@link #isConnectionAvailable() <em>Connection Available</em>}' attribute.
	 */
	protected static final boolean CONNECTION_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isConnectionAvailable() <em>Connection Available</em>}' attribute.
	 */
	protected boolean connectionAvailable = CONNECTION_AVAILABLE_EDEFAULT;

	protected CubeConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CUBE_CONNECTION;
	}

	public String getConnectionString() {
		return connectionString;
	}

	public void setConnectionString(String newConnectionString) {
		String oldConnectionString = connectionString;
		connectionString = newConnectionString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldConnectionString, connectionString));
	}

	public String getNetworkLayer() {
		return networkLayer;
	}

	public void setNetworkLayer(String newNetworkLayer) {
		String oldNetworkLayer = networkLayer;
		networkLayer = newNetworkLayer;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNetworkLayer, networkLayer));
	}

	public String getDataBase() {
		return dataBase;
	}

	public void setDataBase(String newDataBase) {
		String oldDataBase = dataBase;
		dataBase = newDataBase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDataBase, dataBase));
	}

	public String getParameterString() {
		return parameterString;
	}

	public void setParameterString(String newParameterString) {
		String oldParameterString = parameterString;
		parameterString = newParameterString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldParameterString, parameterString));
	}

	public String getConnectionUri() {
		return connectionUri;
	}

	public void setConnectionUri(String newConnectionUri) {
		String oldConnectionUri = connectionUri;
		connectionUri = newConnectionUri;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldConnectionUri, connectionUri));
	}

	public boolean isConnectionAvailable() {
		return connectionAvailable;
	}

	public void setConnectionAvailable(boolean newConnectionAvailable) {
		boolean oldConnectionAvailable = connectionAvailable;
		connectionAvailable = newConnectionAvailable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldConnectionAvailable, connectionAvailable));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getConnectionString();
			case 1:
				return getNetworkLayer();
			case 2:
				return getDataBase();
			case 3:
				return getParameterString();
			case 4:
				return getConnectionUri();
			case 5:
				return isConnectionAvailable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setConnectionString((String)newValue);
				return;
			case 1:
				setNetworkLayer((String)newValue);
				return;
			case 2:
				setDataBase((String)newValue);
				return;
			case 3:
				setParameterString((String)newValue);
				return;
			case 4:
				setConnectionUri((String)newValue);
				return;
			case 5:
				setConnectionAvailable((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setConnectionString(CONNECTION_STRING_EDEFAULT);
				return;
			case 1:
				setNetworkLayer(NETWORK_LAYER_EDEFAULT);
				return;
			case 2:
				setDataBase(DATA_BASE_EDEFAULT);
				return;
			case 3:
				setParameterString(PARAMETER_STRING_EDEFAULT);
				return;
			case 4:
				setConnectionUri(CONNECTION_URI_EDEFAULT);
				return;
			case 5:
				setConnectionAvailable(CONNECTION_AVAILABLE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
			case 1:
				return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
			case 2:
				return DATA_BASE_EDEFAULT == null ? dataBase != null : !DATA_BASE_EDEFAULT.equals(dataBase);
			case 3:
				return PARAMETER_STRING_EDEFAULT == null ? parameterString != null : !PARAMETER_STRING_EDEFAULT.equals(parameterString);
			case 4:
				return CONNECTION_URI_EDEFAULT == null ? connectionUri != null : !CONNECTION_URI_EDEFAULT.equals(connectionUri);
			case 5:
				return connectionAvailable != CONNECTION_AVAILABLE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (connectionString: ");
		result.append(connectionString);
		result.append(", networkLayer: ");
		result.append(networkLayer);
		result.append(", dataBase: ");
		result.append(dataBase);
		result.append(", parameterString: ");
		result.append(parameterString);
		result.append(", connectionUri: ");
		result.append(connectionUri);
		result.append(", connectionAvailable: ");
		result.append(connectionAvailable);
		result.append(')');
		return result.toString();
	}

} //CubeConnectionImpl
