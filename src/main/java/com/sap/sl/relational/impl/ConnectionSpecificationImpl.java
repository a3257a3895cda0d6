/*
 * Describes how to reach a database as an EMF model object: a DatabaseType defaulting to UNKNOWN,
 * connection string, URI, network layer, parameter string, user credentials, a connectionAvailable
 * flag and a contained PropertyBag of client parameters. The scalar setters store the value and
 * notify listeners with the old and new values, and setDatabase maps null to UNKNOWN. clientParams
 * is a containment reference: setClientParams detaches the old bag, attaches the new one and
 * collects all resulting notifications into one chain that is dispatched at the end.
 * eInverseRemove clears the field when the bag is taken away from this container from the other
 * side. The reflective methods route feature IDs to these accessors and leave other IDs to
 * EObjectImpl.
 */
package com.sap.sl.relational.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.relational.ConnectionSpecification;
import com.sap.sl.relational.DatabaseType;
import com.sap.sl.relational.RelationalPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ConnectionSpecification</b></em>'.
 */
public class ConnectionSpecificationImpl extends EObjectImpl implements ConnectionSpecification {
	/**
	 * The default value of the '{@link #getDatabase() <em>Database</em>}' attribute.
	 */
	protected static final DatabaseType DATABASE_EDEFAULT = DatabaseType.UNKNOWN;

	/**
	 * The cached value of the '{@link #getDatabase() <em>Database</em>}' attribute.
	 */
	protected DatabaseType database = DATABASE_EDEFAULT;

	/**
	 * The default value of the '{@link #getConnectionString() <em>ConnectionString</em>}' attribute.
	 */
	protected static final String CONNECTION_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConnectionString() <em>ConnectionString</em>}' attribute.
	 */
	protected String connectionString = CONNECTION_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #getConnectionUri() <em>ConnectionUri</em>}' attribute.
	 */
	protected static final String CONNECTION_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConnectionUri() <em>ConnectionUri</em>}' attribute.
	 */
	protected String connectionUri = CONNECTION_URI_EDEFAULT;

	/**
	 * The default value of the '{@link #getNetworkLayer() <em>NetworkLayer</em>}' attribute.
	 */
	protected static final String NETWORK_LAYER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNetworkLayer() <em>NetworkLayer</em>}' attribute.
	 */
	protected String networkLayer = NETWORK_LAYER_EDEFAULT;

	/**
	 * The default value of the '{@link #getParameterString() <em>ParameterString</em>}' attribute.
	 */
	protected static final String PARAMETER_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParameterString() <em>ParameterString</em>}' attribute.
	 */
	protected String parameterString = PARAMETER_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserName() <em>UserName</em>}' attribute.
	 */
	protected static final String USER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserName() <em>UserName</em>}' attribute.
	 */
	protected String userName = USER_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserPassword() <em>UserPassword</em>}' attribute.
	 */
	protected static final String USER_PASSWORD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserPassword() <em>UserPassword</em>}' attribute.
	 */
	protected String userPassword = USER_PASSWORD_EDEFAULT;

	/**
	 * The default value of the '{@link #isConnectionAvailable() <em>ConnectionAvailable</em>}' attribute.
	 */
	protected static final boolean CONNECTION_AVAILABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isConnectionAvailable() <em>ConnectionAvailable</em>}' attribute.
	 */
	protected boolean connectionAvailable = CONNECTION_AVAILABLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getClientParams() <em>ClientParams</em>}' containment reference.
	 */
	protected PropertyBag clientParams;

	/**
	 * Instances are created through the factory.
	 */
	protected ConnectionSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RelationalPackage.Literals.CONNECTION_SPECIFICATION;
	}

	@Override
	public DatabaseType getDatabase() {
		return database;
	}

	@Override
	public void setDatabase(DatabaseType newValue) {
		DatabaseType oldDatabase = database;
		// Null falls back to UNKNOWN, so after setDatabase(null) getDatabase() returns UNKNOWN and
		// eIsSet reports the feature unset.
		database = newValue == null ? DATABASE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalPackage.CONNECTION_SPECIFICATION__DATABASE, oldDatabase, database));
	}

	@Override
	public String getConnectionString() {
		return connectionString;
	}

	@Override
	public void setConnectionString(String newValue) {
		String oldConnectionString = connectionString;
		connectionString = newValue;
		// This setter, like the other String setters, stores null as given and notifies even when
		// the value does not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING, oldConnectionString, connectionString));
	}

	@Override
	public String getConnectionUri() {
		return connectionUri;
	}

	@Override
	public void setConnectionUri(String newValue) {
		String oldConnectionUri = connectionUri;
		connectionUri = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_URI, oldConnectionUri, connectionUri));
	}

	@Override
	public String getNetworkLayer() {
		return networkLayer;
	}

	@Override
	public void setNetworkLayer(String newValue) {
		String oldNetworkLayer = networkLayer;
		networkLayer = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER, oldNetworkLayer, networkLayer));
	}

	@Override
	public String getParameterString() {
		return parameterString;
	}

	@Override
	public void setParameterString(String newValue) {
		String oldParameterString = parameterString;
		parameterString = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalPackage.CONNECTION_SPECIFICATION__PARAMETER_STRING, oldParameterString, parameterString));
	}

	@Override
	public String getUserName() {
		return userName;
	}

	@Override
	public void setUserName(String newValue) {
		String oldUserName = userName;
		userName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalPackage.CONNECTION_SPECIFICATION__USER_NAME, oldUserName, userName));
	}

	@Override
	public String getUserPassword() {
		return userPassword;
	}

	@Override
	public void setUserPassword(String newValue) {
		String oldUserPassword = userPassword;
		userPassword = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalPackage.CONNECTION_SPECIFICATION__USER_PASSWORD, oldUserPassword, userPassword));
	}

	@Override
	public boolean isConnectionAvailable() {
		return connectionAvailable;
	}

	@Override
	public void setConnectionAvailable(boolean newValue) {
		boolean oldConnectionAvailable = connectionAvailable;
		connectionAvailable = newValue;
		// As a primitive, the flag has no null case, and false is both its default and its unset
		// state.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE, oldConnectionAvailable, connectionAvailable));
	}

	@Override
	public PropertyBag getClientParams() {
		return clientParams;
	}

	/**
	 * Changes only this side of the containment. It swaps the field and, when listeners exist,
	 * adds a SET notification to msgs without dispatching it. The caller owns the dispatch, so
	 * this notification is delivered together with those from the inverse updates.
	 */
	public NotificationChain basicSetClientParams(PropertyBag newClientParams, NotificationChain msgs) {
		PropertyBag oldClientParams = clientParams;
		clientParams = newClientParams;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS, oldClientParams, newClientParams);
			// When msgs is null, the first notification becomes the chain itself; otherwise it is
			// appended to the existing chain.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setClientParams(PropertyBag newClientParams) {
		// Only a different bag triggers the containment bookkeeping. Setting the same instance
		// again just emits a SET whose old and new values are both that instance.
		if (newClientParams != clientParams) {
			NotificationChain msgs = null;
			// The old bag is released from this container before the new one is attached. The
			// offset below EOPPOSITE_FEATURE_BASE is the EMF encoding for a container-side feature
			// that has no explicit opposite.
			if (clientParams != null)
				msgs = ((InternalEObject)clientParams).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS, null, msgs);
			// Attaching the new bag takes it out of any previous container, and the notifications
			// from that removal join the same chain.
			if (newClientParams != null)
				msgs = ((InternalEObject)newClientParams).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS, null, msgs);
			// The field is assigned after both inverse updates, and the chain is dispatched once,
			// so listeners are notified only after all the updates are done.
			msgs = basicSetClientParams(newClientParams, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS, newClientParams, newClientParams));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS:
				// EMF calls this when the contained bag is removed from this object from the bag
				// side. Only the field is cleared here, because the bag side has already been
				// updated by the caller.
				return basicSetClientParams(null, msgs);
		}
		// Feature IDs other than clientParams go to EObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RelationalPackage.CONNECTION_SPECIFICATION__DATABASE:
				return getDatabase();
			case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				return getConnectionString();
			case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_URI:
				return getConnectionUri();
			case RelationalPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				return getNetworkLayer();
			case RelationalPackage.CONNECTION_SPECIFICATION__PARAMETER_STRING:
				return getParameterString();
			case RelationalPackage.CONNECTION_SPECIFICATION__USER_NAME:
				return getUserName();
			case RelationalPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				return getUserPassword();
			case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE:
				// The boolean is autoboxed to Boolean for the Object return.
				return isConnectionAvailable();
			case RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS:
				return getClientParams();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RelationalPackage.CONNECTION_SPECIFICATION__DATABASE:
				// Null reaches setDatabase and becomes UNKNOWN.
				setDatabase((DatabaseType)newValue);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				setConnectionString((String)newValue);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_URI:
				setConnectionUri((String)newValue);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				setNetworkLayer((String)newValue);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__PARAMETER_STRING:
				setParameterString((String)newValue);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__USER_NAME:
				setUserName((String)newValue);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				setUserPassword((String)newValue);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE:
				// The value is unboxed, so it must be a non-null Boolean; null throws
				// NullPointerException.
				setConnectionAvailable((Boolean)newValue);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS:
				// Goes through setClientParams, so a reflective set performs the same containment
				// bookkeeping and notification chain as a typed one.
				setClientParams((PropertyBag)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RelationalPackage.CONNECTION_SPECIFICATION__DATABASE:
				setDatabase(DATABASE_EDEFAULT);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				setConnectionString(CONNECTION_STRING_EDEFAULT);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_URI:
				setConnectionUri(CONNECTION_URI_EDEFAULT);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				setNetworkLayer(NETWORK_LAYER_EDEFAULT);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__PARAMETER_STRING:
				setParameterString(PARAMETER_STRING_EDEFAULT);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__USER_NAME:
				setUserName(USER_NAME_EDEFAULT);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				setUserPassword(USER_PASSWORD_EDEFAULT);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE:
				setConnectionAvailable(CONNECTION_AVAILABLE_EDEFAULT);
				return;
			case RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS:
				// Unsetting releases the current bag from this container through the normal
				// setter, which also fires its notifications.
				setClientParams((PropertyBag)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RelationalPackage.CONNECTION_SPECIFICATION__DATABASE:
				// Any database type other than UNKNOWN counts as set.
				return database != DATABASE_EDEFAULT;
			case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_STRING:
				// Every String default here is null, so each of these checks reduces to field !=
				// null.
				return CONNECTION_STRING_EDEFAULT == null ? connectionString != null : !CONNECTION_STRING_EDEFAULT.equals(connectionString);
			case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_URI:
				return CONNECTION_URI_EDEFAULT == null ? connectionUri != null : !CONNECTION_URI_EDEFAULT.equals(connectionUri);
			case RelationalPackage.CONNECTION_SPECIFICATION__NETWORK_LAYER:
				return NETWORK_LAYER_EDEFAULT == null ? networkLayer != null : !NETWORK_LAYER_EDEFAULT.equals(networkLayer);
			case RelationalPackage.CONNECTION_SPECIFICATION__PARAMETER_STRING:
				return PARAMETER_STRING_EDEFAULT == null ? parameterString != null : !PARAMETER_STRING_EDEFAULT.equals(parameterString);
			case RelationalPackage.CONNECTION_SPECIFICATION__USER_NAME:
				return USER_NAME_EDEFAULT == null ? userName != null : !USER_NAME_EDEFAULT.equals(userName);
			case RelationalPackage.CONNECTION_SPECIFICATION__USER_PASSWORD:
				return USER_PASSWORD_EDEFAULT == null ? userPassword != null : !USER_PASSWORD_EDEFAULT.equals(userPassword);
			case RelationalPackage.CONNECTION_SPECIFICATION__CONNECTION_AVAILABLE:
				// The flag counts as set only while it is true.
				return connectionAvailable != CONNECTION_AVAILABLE_EDEFAULT;
			case RelationalPackage.CONNECTION_SPECIFICATION__CLIENT_PARAMS:
				// Set exactly while a bag is contained.
				return clientParams != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Lists the scalar attributes in declaration order after the superclass text; the
		// clientParams bag is not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("database: ");
		result.append(database);
		result.append(", connectionString: ");
		result.append(connectionString);
		result.append(", connectionUri: ");
		result.append(connectionUri);
		result.append(", networkLayer: ");
		result.append(networkLayer);
		result.append(", parameterString: ");
		result.append(parameterString);
		result.append(", userName: ");
		result.append(userName);
		result.append(", userPassword: ");
		result.append(userPassword);
		result.append(", connectionAvailable: ");
		result.append(connectionAvailable);
		result.append(')');
		return result.toString();
	}
}
