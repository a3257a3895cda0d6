/*
 * Holds a description of an OLAP data source made of a contained repository item, a contained
 * inline connection specification, and optional catalog and cube name overrides, added to the
 * property bag and data connectors inherited from OpenDataSourceInfoImpl. The two object
 * references are containments. Their setters unlink the old child, link the new one through EMF
 * inverse calls, store the field, and then dispatch all collected notifications together. The
 * reflective eGet, eSet, eUnset and eIsSet methods switch on DatasourceinfoPackage feature IDs and
 * pass any other ID to the superclass, so reflective writes go through the same typed setters.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import com.sap.sl.datasourceinfo.DirectOlapAccessDataSourceInfo;
import com.sap.sl.olap.ConnectionSpecification;
import com.sap.sl.repository.item.info.RepositoryItemInfo;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>DirectOlapAccessDataSourceInfo</b></em>'.
 */
public class DirectOlapAccessDataSourceInfoImpl extends OpenDataSourceInfoImpl implements DirectOlapAccessDataSourceInfo {
	/**
	 * The cached value of the '{@link #getResourceInfo() <em>ResourceInfo</em>}' containment reference.
	 */
	protected RepositoryItemInfo resourceInfo;

	/**
	 * The cached value of the '{@link #getInlineConnection() <em>InlineConnection</em>}' containment reference.
	 */
	protected ConnectionSpecification inlineConnection;

	/**
	 * The default value of the '{@link #getCatalogNameOverride() <em>CatalogNameOverride</em>}' attribute.
	 */
	protected static final String CATALOG_NAME_OVERRIDE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCatalogNameOverride() <em>CatalogNameOverride</em>}' attribute.
	 */
	protected String catalogNameOverride = CATALOG_NAME_OVERRIDE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCubeNameOverride() <em>CubeNameOverride</em>}' attribute.
	 */
	protected static final String CUBE_NAME_OVERRIDE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCubeNameOverride() <em>CubeNameOverride</em>}' attribute.
	 */
	protected String cubeNameOverride = CUBE_NAME_OVERRIDE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected DirectOlapAccessDataSourceInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective access and notification feature lookup resolve the feature IDs below against
		// this EClass instead of the inherited one.
		return DatasourceinfoPackage.Literals.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO;
	}

	@Override
	public RepositoryItemInfo getResourceInfo() {
		return resourceInfo;
	}

	/**
	 * Swaps the field and, when adapters listen, records one SET notification with the old and new
	 * values, either starting a chain when msgs is null or appending to it. Container links are
	 * left untouched, so callers must already have done any inverse add or remove. Returns the
	 * chain for the caller to dispatch.
	 */
	public NotificationChain basicSetResourceInfo(RepositoryItemInfo newResourceInfo, NotificationChain msgs) {
		RepositoryItemInfo oldResourceInfo = resourceInfo;
		resourceInfo = newResourceInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO, oldResourceInfo, newResourceInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setResourceInfo(RepositoryItemInfo newResourceInfo) {
		// The comparison is by identity. Passing the current child again, or null while the field
		// is already null, skips relinking and only sends a touch notification whose old and new
		// values are equal.
		if (newResourceInfo != resourceInfo) {
			NotificationChain msgs = null;
			// Tells the old child it is no longer contained here. The offset from
			// EOPPOSITE_FEATURE_BASE marks a containment that has no named opposite feature.
			if (resourceInfo != null)
				msgs = ((InternalEObject)resourceInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO, null, msgs);
			// Makes this object the new child's container; in EMF this also detaches the child
			// from any previous container, which calls that container's eInverseRemove.
			if (newResourceInfo != null)
				msgs = ((InternalEObject)newResourceInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO, null, msgs);
			// The field is written only after both inverse calls, so their notifications and the
			// SET notification share one chain that is dispatched once. When no one listens, msgs
			// may stay null.
			msgs = basicSetResourceInfo(newResourceInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO, newResourceInfo, newResourceInfo));
	}

	@Override
	public ConnectionSpecification getInlineConnection() {
		return inlineConnection;
	}

	public NotificationChain basicSetInlineConnection(ConnectionSpecification newInlineConnection, NotificationChain msgs) {
		ConnectionSpecification oldInlineConnection = inlineConnection;
		inlineConnection = newInlineConnection;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION, oldInlineConnection, newInlineConnection);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setInlineConnection(ConnectionSpecification newInlineConnection) {
		// Follows the same sequence as setResourceInfo: relink by identity, store, then dispatch
		// one chain; an unchanged value only sends a touch notification.
		if (newInlineConnection != inlineConnection) {
			NotificationChain msgs = null;
			if (inlineConnection != null)
				msgs = ((InternalEObject)inlineConnection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION, null, msgs);
			if (newInlineConnection != null)
				msgs = ((InternalEObject)newInlineConnection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION, null, msgs);
			msgs = basicSetInlineConnection(newInlineConnection, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION, newInlineConnection, newInlineConnection));
	}

	@Override
	public String getCatalogNameOverride() {
		return catalogNameOverride;
	}

	@Override
	public void setCatalogNameOverride(String newValue) {
		String oldCatalogNameOverride = catalogNameOverride;
		catalogNameOverride = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE, oldCatalogNameOverride, catalogNameOverride));
	}

	@Override
	public String getCubeNameOverride() {
		return cubeNameOverride;
	}

	@Override
	public void setCubeNameOverride(String newValue) {
		String oldCubeNameOverride = cubeNameOverride;
		cubeNameOverride = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE, oldCubeNameOverride, cubeNameOverride));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a contained child leaves this object, for example when it is added to another
		// container. Clearing the field with basicSet and null avoids calling back into the child,
		// which would recurse.
		switch (featureID) {
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO:
				return basicSetResourceInfo(null, msgs);
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION:
				return basicSetInlineConnection(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO:
				return getResourceInfo();
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION:
				return getInlineConnection();
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE:
				return getCatalogNameOverride();
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE:
				return getCubeNameOverride();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// The casts make a value of the wrong type throw ClassCastException. Routing through the
		// typed setters keeps containment links and notifications identical to direct calls.
		switch (featureID) {
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO:
				setResourceInfo((RepositoryItemInfo)newValue);
				return;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION:
				setInlineConnection((ConnectionSpecification)newValue);
				return;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE:
				setCatalogNameOverride((String)newValue);
				return;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE:
				setCubeNameOverride((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// References are unset by setting null, which detaches the current child; the strings
		// return to their null defaults.
		switch (featureID) {
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO:
				setResourceInfo((RepositoryItemInfo)null);
				return;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION:
				setInlineConnection((ConnectionSpecification)null);
				return;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE:
				setCatalogNameOverride(CATALOG_NAME_OVERRIDE_EDEFAULT);
				return;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE:
				setCubeNameOverride(CUBE_NAME_OVERRIDE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Because both string defaults are null, each ternary reduces to a null check, so any
		// non-null override counts as set.
		switch (featureID) {
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__RESOURCE_INFO:
				return resourceInfo != null;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__INLINE_CONNECTION:
				return inlineConnection != null;
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CATALOG_NAME_OVERRIDE:
				return CATALOG_NAME_OVERRIDE_EDEFAULT == null ? catalogNameOverride != null : !CATALOG_NAME_OVERRIDE_EDEFAULT.equals(catalogNameOverride);
			case DatasourceinfoPackage.DIRECT_OLAP_ACCESS_DATA_SOURCE_INFO__CUBE_NAME_OVERRIDE:
				return CUBE_NAME_OVERRIDE_EDEFAULT == null ? cubeNameOverride != null : !CUBE_NAME_OVERRIDE_EDEFAULT.equals(cubeNameOverride);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text, without the override fields.
		if (eIsProxy()) return super.toString();

		// Appends both overrides after the inherited text, with null printed as the word null. For
		// example, catalog C1 and no cube override give "... (catalogNameOverride: C1,
		// cubeNameOverride: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("catalogNameOverride: ");
		result.append(catalogNameOverride);
		result.append(", cubeNameOverride: ");
		result.append(cubeNameOverride);
		result.append(')');
		return result.toString();
	}
}
