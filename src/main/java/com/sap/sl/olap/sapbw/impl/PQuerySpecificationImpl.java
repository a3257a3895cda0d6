/*
 * Holds a query specification with five string attributes and one contained
 * ConnectionSpecification, each null by default. The typed getters and setters are the main path,
 * and eGet, eSet, eUnset and eIsSet map SapbwPackage feature ids onto them, so both paths notify
 * listeners the same way. Setting the connection specification detaches the old contained object
 * and attaches the new one through inverse calls. It collects the resulting notifications in one
 * chain and dispatches them together. eInverseRemove lets the contained object clear the field
 * when it is moved out.
 */
package com.sap.sl.olap.sapbw.impl;

import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.olap.sapbw.PQuerySpecification;
import com.sap.sl.olap.sapbw.SapbwPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>PQuerySpecification</b></em>'.
 */
public class PQuerySpecificationImpl extends EObjectImpl implements PQuerySpecification {
	/**
	 * The default value of the '{@link #getConnectionCUID() <em>ConnectionCUID</em>}' attribute.
	 */
	protected static final String CONNECTION_CUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getConnectionCUID() <em>ConnectionCUID</em>}' attribute.
	 */
	protected String connectionCUID = CONNECTION_CUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getCatalog() <em>Catalog</em>}' attribute.
	 */
	protected static final String CATALOG_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCatalog() <em>Catalog</em>}' attribute.
	 */
	protected String catalog = CATALOG_EDEFAULT;

	/**
	 * The default value of the '{@link #getCube() <em>Cube</em>}' attribute.
	 */
	protected static final String CUBE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCube() <em>Cube</em>}' attribute.
	 */
	protected String cube = CUBE_EDEFAULT;

	/**
	 * The default value of the '{@link #getQueryView() <em>QueryView</em>}' attribute.
	 */
	protected static final String QUERY_VIEW_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQueryView() <em>QueryView</em>}' attribute.
	 */
	protected String queryView = QUERY_VIEW_EDEFAULT;

	/**
	 * The cached value of the '{@link #getConnectionSpecification() <em>ConnectionSpecification</em>}' containment reference.
	 */
	protected ConnectionSpecification connectionSpecification;

	/**
	 * The default value of the '{@link #getNavigationState() <em>NavigationState</em>}' attribute.
	 */
	protected static final String NAVIGATION_STATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNavigationState() <em>NavigationState</em>}' attribute.
	 */
	protected String navigationState = NAVIGATION_STATE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected PQuerySpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SapbwPackage.Literals.P_QUERY_SPECIFICATION;
	}

	@Override
	public String getConnectionCUID() {
		return connectionCUID;
	}

	/**
	 * Each string setter stores the value first. Then, only if eNotificationRequired reports
	 * listeners, it sends a SET notification with the old and new values. There is no equality
	 * check, so one is sent even when the value is unchanged.
	 */
	@Override
	public void setConnectionCUID(String newValue) {
		String oldConnectionCUID = connectionCUID;
		connectionCUID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_CUID, oldConnectionCUID, connectionCUID));
	}

	@Override
	public String getCatalog() {
		return catalog;
	}

	@Override
	public void setCatalog(String newValue) {
		String oldCatalog = catalog;
		catalog = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.P_QUERY_SPECIFICATION__CATALOG, oldCatalog, catalog));
	}

	@Override
	public String getCube() {
		return cube;
	}

	@Override
	public void setCube(String newValue) {
		String oldCube = cube;
		cube = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.P_QUERY_SPECIFICATION__CUBE, oldCube, cube));
	}

	@Override
	public String getQueryView() {
		return queryView;
	}

	@Override
	public void setQueryView(String newValue) {
		String oldQueryView = queryView;
		queryView = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.P_QUERY_SPECIFICATION__QUERY_VIEW, oldQueryView, queryView));
	}

	@Override
	public ConnectionSpecification getConnectionSpecification() {
		return connectionSpecification;
	}

	/**
	 * Sets the field without touching either object's container link and adds its SET notification
	 * to msgs, starting a chain when msgs is null. Callers must dispatch the returned chain, which
	 * stays null when no notification was needed.
	 */
	public NotificationChain basicSetConnectionSpecification(ConnectionSpecification newConnectionSpecification, NotificationChain msgs) {
		ConnectionSpecification oldConnectionSpecification = connectionSpecification;
		connectionSpecification = newConnectionSpecification;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION, oldConnectionSpecification, newConnectionSpecification);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setConnectionSpecification(ConnectionSpecification newConnectionSpecification) {
		// Only a different object goes through the containment path. Passing the current value
		// just sends a touch notification whose old and new values are the same object.
		if (newConnectionSpecification != connectionSpecification) {
			NotificationChain msgs = null;
			// The old value is detached before the new one is attached, and both steps add to the
			// same chain as the field change. The id EOPPOSITE_FEATURE_BASE minus the feature id
			// is EMF's way of naming a containment that has no explicit opposite.
			if (connectionSpecification != null)
				msgs = ((InternalEObject)connectionSpecification).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION, null, msgs);
			if (newConnectionSpecification != null)
				msgs = ((InternalEObject)newConnectionSpecification).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION, null, msgs);
			msgs = basicSetConnectionSpecification(newConnectionSpecification, msgs);
			// All notifications from removal, addition and the field change go out here in one
			// batch, after the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION, newConnectionSpecification, newConnectionSpecification));
	}

	@Override
	public String getNavigationState() {
		return navigationState;
	}

	@Override
	public void setNavigationState(String newValue) {
		String oldNavigationState = navigationState;
		navigationState = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SapbwPackage.P_QUERY_SPECIFICATION__NAVIGATION_STATE, oldNavigationState, navigationState));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION:
				// Reached when the contained specification is removed from this object from its
				// own side, for example when another container takes it. The field is cleared
				// through basicSet, so no inverse call goes back to the object that started the
				// removal.
				return basicSetConnectionSpecification(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags are ignored for these six features, and any other id goes
		// to EObjectImpl.
		switch (featureID) {
			case SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_CUID:
				return getConnectionCUID();
			case SapbwPackage.P_QUERY_SPECIFICATION__CATALOG:
				return getCatalog();
			case SapbwPackage.P_QUERY_SPECIFICATION__CUBE:
				return getCube();
			case SapbwPackage.P_QUERY_SPECIFICATION__QUERY_VIEW:
				return getQueryView();
			case SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION:
				return getConnectionSpecification();
			case SapbwPackage.P_QUERY_SPECIFICATION__NAVIGATION_STATE:
				return getNavigationState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_CUID:
				setConnectionCUID((String)newValue);
				return;
			case SapbwPackage.P_QUERY_SPECIFICATION__CATALOG:
				setCatalog((String)newValue);
				return;
			case SapbwPackage.P_QUERY_SPECIFICATION__CUBE:
				setCube((String)newValue);
				return;
			case SapbwPackage.P_QUERY_SPECIFICATION__QUERY_VIEW:
				setQueryView((String)newValue);
				return;
			case SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION:
				// Uses the containment setter, so a reflective set also moves the specification
				// into this object.
				setConnectionSpecification((ConnectionSpecification)newValue);
				return;
			case SapbwPackage.P_QUERY_SPECIFICATION__NAVIGATION_STATE:
				setNavigationState((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_CUID:
				setConnectionCUID(CONNECTION_CUID_EDEFAULT);
				return;
			case SapbwPackage.P_QUERY_SPECIFICATION__CATALOG:
				setCatalog(CATALOG_EDEFAULT);
				return;
			case SapbwPackage.P_QUERY_SPECIFICATION__CUBE:
				setCube(CUBE_EDEFAULT);
				return;
			case SapbwPackage.P_QUERY_SPECIFICATION__QUERY_VIEW:
				setQueryView(QUERY_VIEW_EDEFAULT);
				return;
			case SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION:
				// Unsetting the reference detaches the contained specification along the same path
				// as setting null.
				setConnectionSpecification((ConnectionSpecification)null);
				return;
			case SapbwPackage.P_QUERY_SPECIFICATION__NAVIGATION_STATE:
				setNavigationState(NAVIGATION_STATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_CUID:
				// Every string default is null, so each case reduces to a null test. After
				// setCatalog with any string, eIsSet returns true; after eUnset it returns false.
				return CONNECTION_CUID_EDEFAULT == null ? connectionCUID != null : !CONNECTION_CUID_EDEFAULT.equals(connectionCUID);
			case SapbwPackage.P_QUERY_SPECIFICATION__CATALOG:
				return CATALOG_EDEFAULT == null ? catalog != null : !CATALOG_EDEFAULT.equals(catalog);
			case SapbwPackage.P_QUERY_SPECIFICATION__CUBE:
				return CUBE_EDEFAULT == null ? cube != null : !CUBE_EDEFAULT.equals(cube);
			case SapbwPackage.P_QUERY_SPECIFICATION__QUERY_VIEW:
				return QUERY_VIEW_EDEFAULT == null ? queryView != null : !QUERY_VIEW_EDEFAULT.equals(queryView);
			case SapbwPackage.P_QUERY_SPECIFICATION__CONNECTION_SPECIFICATION:
				return connectionSpecification != null;
			case SapbwPackage.P_QUERY_SPECIFICATION__NAVIGATION_STATE:
				return NAVIGATION_STATE_EDEFAULT == null ? navigationState != null : !NAVIGATION_STATE_EDEFAULT.equals(navigationState);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text. Otherwise the five strings are appended in a
		// fixed order, null values print as "null", and the contained connection specification is
		// left out.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("connectionCUID: ");
		result.append(connectionCUID);
		result.append(", catalog: ");
		result.append(catalog);
		result.append(", cube: ");
		result.append(cube);
		result.append(", queryView: ");
		result.append(queryView);
		result.append(", navigationState: ");
		result.append(navigationState);
		result.append(')');
		return result.toString();
	}
}
