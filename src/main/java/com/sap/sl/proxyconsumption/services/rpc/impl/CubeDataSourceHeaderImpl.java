/*
 * Holds a cube data source header model object that owns two child objects, a DataSourceHeader and
 * a CubeConnection, and records a PhysicalSchemaType value. The two children are containment
 * references. Their public setters keep both ends of each link consistent by detaching the old
 * child, attaching the new one and then assigning the field, and they gather the notifications
 * into one chain that is sent at the end. The basicSet methods only assign the field and queue a
 * notification, and eInverseRemove uses them when a child leaves this container from elsewhere.
 * Feature IDs are 0 for the header, 1 for the connection and 2 for the schema.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.CubeConnection;
import com.sap.sl.proxyconsumption.services.rpc.CubeDataSourceHeader;
import com.sap.sl.proxyconsumption.services.rpc.PhysicalSchemaType;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Cube Data Source Header</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceHeaderImpl#getDataSourceHeader <em>Data Source Header</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceHeaderImpl#getConnection <em>Connection</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CubeDataSourceHeaderImpl#getSchema <em>Schema</em>}</li>
 * </ul>
 */
public class CubeDataSourceHeaderImpl extends EObjectImpl implements CubeDataSourceHeader {
	/**
	 * The cached value of the '{@link #getDataSourceHeader() <em>Data Source Header</em>}' containment reference.
	 */
	protected DataSourceHeader dataSourceHeader;

	/**
	 * The cached value of the '{@link #getConnection() <em>Connection</em>}' containment reference.
	 */
	protected CubeConnection connection;

	/**
	 * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 */
	protected static final PhysicalSchemaType SCHEMA_EDEFAULT = PhysicalSchemaType.UNKNOWN_SCHEMA;

	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 */
	protected PhysicalSchemaType schema = SCHEMA_EDEFAULT;

	protected CubeDataSourceHeaderImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CUBE_DATA_SOURCE_HEADER;
	}

	public DataSourceHeader getDataSourceHeader() {
		return dataSourceHeader;
	}

	/**
	 * Assigns the field without touching the child's container link. It adds the SET notification
	 * to the chain passed in, or starts a chain with it when none was given, and the caller must
	 * dispatch the returned chain.
	 */
	public NotificationChain basicSetDataSourceHeader(DataSourceHeader newDataSourceHeader, NotificationChain msgs) {
		DataSourceHeader oldDataSourceHeader = dataSourceHeader;
		dataSourceHeader = newDataSourceHeader;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldDataSourceHeader, newDataSourceHeader);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDataSourceHeader(DataSourceHeader newDataSourceHeader) {
		// The comparison is by identity: passing the current child skips the container work and
		// only sends a notification whose old and new values are the same.
		if (newDataSourceHeader != dataSourceHeader) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached. EOPPOSITE_FEATURE_BASE
			// minus the feature ID tells the child that its container reaches it through this
			// object's feature 0, since the reference has no declared opposite.
			if (dataSourceHeader != null)
				msgs = ((InternalEObject)dataSourceHeader).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newDataSourceHeader != null)
				msgs = ((InternalEObject)newDataSourceHeader).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetDataSourceHeader(newDataSourceHeader, msgs);
			// The chain is sent once, after the field holds the new child, so listeners see the
			// finished state of both sides.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newDataSourceHeader, newDataSourceHeader));
	}

	public CubeConnection getConnection() {
		return connection;
	}

	public NotificationChain basicSetConnection(CubeConnection newConnection, NotificationChain msgs) {
		CubeConnection oldConnection = connection;
		connection = newConnection;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldConnection, newConnection);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setConnection(CubeConnection newConnection) {
		// The same steps as setDataSourceHeader, with feature ID 1 throughout.
		if (newConnection != connection) {
			NotificationChain msgs = null;
			if (connection != null)
				msgs = ((InternalEObject)connection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newConnection != null)
				msgs = ((InternalEObject)newConnection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetConnection(newConnection, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newConnection, newConnection));
	}

	public PhysicalSchemaType getSchema() {
		return schema;
	}

	public void setSchema(PhysicalSchemaType newSchema) {
		PhysicalSchemaType oldSchema = schema;
		// A null argument stores UNKNOWN_SCHEMA instead, so schema is never null and
		// setSchema(null) leaves eIsSet(2) false.
		schema = newSchema == null ? SCHEMA_EDEFAULT : newSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSchema, schema));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Only the field is cleared through basicSet, with no further call back to the
				// child, and the notification joins the caller's chain.
				return basicSetDataSourceHeader(null, msgs);
			case 1:
				return basicSetConnection(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDataSourceHeader();
			case 1:
				return getConnection();
			case 2:
				return getSchema();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setDataSourceHeader((DataSourceHeader)newValue);
				return;
			case 1:
				setConnection((CubeConnection)newValue);
				return;
			case 2:
				setSchema((PhysicalSchemaType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Setting null runs the same detach path, so the old child no longer has this
				// object as its container.
				setDataSourceHeader((DataSourceHeader)null);
				return;
			case 1:
				setConnection((CubeConnection)null);
				return;
			case 2:
				setSchema(SCHEMA_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return dataSourceHeader != null;
			case 1:
				return connection != null;
			case 2:
				// Enum constants are singletons, so an identity check is enough; only a value
				// other than UNKNOWN_SCHEMA counts as set.
				return schema != SCHEMA_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Only the schema is printed; the two contained children are left out.
		result.append(" (schema: ");
		result.append(schema);
		result.append(')');
		return result.toString();
	}

} //CubeDataSourceHeaderImpl
