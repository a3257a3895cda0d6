/*
 * Stores a provider name string and one owned data source info object, with EMF change
 * notifications. The name follows the plain pattern of storing the value and then notifying SET
 * when adapters are attached. The containment reference goes through setDataSourceInfo, which
 * detaches the old child and attaches the new one through inverse calls before
 * basicSetDataSourceInfo stores the field, gathering every notification into one chain dispatched
 * at the end. eInverseRemove clears the field when the child is moved away from this side, and the
 * reflective switches map feature IDs onto these accessors.
 */
package com.sap.sl.dataprovider.impl;

import com.sap.sl.dataprovider.DataProviderSpecification;
import com.sap.sl.dataprovider.DataproviderPackage;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataProviderSpecification</b></em>'.
 */
public class DataProviderSpecificationImpl extends EObjectImpl implements DataProviderSpecification {
	/**
	 * The default value of the '{@link #getDataProviderName() <em>DataProviderName</em>}' attribute.
	 */
	protected static final String DATA_PROVIDER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataProviderName() <em>DataProviderName</em>}' attribute.
	 */
	protected String dataProviderName = DATA_PROVIDER_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getDataSourceInfo() <em>DataSourceInfo</em>}' containment reference.
	 */
	protected DataSourceInfo dataSourceInfo;

	/**
	 * Instances are created through the factory.
	 */
	protected DataProviderSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DataproviderPackage.Literals.DATA_PROVIDER_SPECIFICATION;
	}

	@Override
	public String getDataProviderName() {
		return dataProviderName;
	}

	@Override
	public void setDataProviderName(String newValue) {
		String oldDataProviderName = dataProviderName;
		dataProviderName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_PROVIDER_NAME, oldDataProviderName, dataProviderName));
	}

	@Override
	public DataSourceInfo getDataSourceInfo() {
		return dataSourceInfo;
	}

	/**
	 * Updates only this side of the containment with no inverse calls; the SET notification starts
	 * a new chain when msgs is null or is appended to it, and the caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetDataSourceInfo(DataSourceInfo newDataSourceInfo, NotificationChain msgs) {
		DataSourceInfo oldDataSourceInfo = dataSourceInfo;
		dataSourceInfo = newDataSourceInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_SOURCE_INFO, oldDataSourceInfo, newDataSourceInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDataSourceInfo(DataSourceInfo newDataSourceInfo) {
		// Compared by identity, so only a different object triggers the detach and attach steps.
		if (newDataSourceInfo != dataSourceInfo) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID marks this as a containment with no
			// named opposite; the inverse remove clears the old child's container link.
			if (dataSourceInfo != null)
				msgs = ((InternalEObject)dataSourceInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_SOURCE_INFO, null, msgs);
			// The inverse add makes this object the new child's container, which in EMF also takes
			// it out of any previous container.
			if (newDataSourceInfo != null)
				msgs = ((InternalEObject)newDataSourceInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_SOURCE_INFO, null, msgs);
			msgs = basicSetDataSourceInfo(newDataSourceInfo, msgs);
			// Notifications are dispatched once, after both sides are updated, so listeners only
			// see the final state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_SOURCE_INFO, newDataSourceInfo, newDataSourceInfo));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_SOURCE_INFO:
				// Reached when the child is moved into another container; only the field is
				// cleared, since the child has already changed its own side.
				return basicSetDataSourceInfo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_PROVIDER_NAME:
				return getDataProviderName();
			case DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_SOURCE_INFO:
				return getDataSourceInfo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_PROVIDER_NAME:
				setDataProviderName((String)newValue);
				return;
			case DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_SOURCE_INFO:
				setDataSourceInfo((DataSourceInfo)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_PROVIDER_NAME:
				setDataProviderName(DATA_PROVIDER_NAME_EDEFAULT);
				return;
			case DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_SOURCE_INFO:
				// Unsetting sets null through the full setter, so the current child is detached as
				// well.
				setDataSourceInfo((DataSourceInfo)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_PROVIDER_NAME:
				// With a null default this is true exactly when a name is stored, including an
				// empty string.
				return DATA_PROVIDER_NAME_EDEFAULT == null ? dataProviderName != null : !DATA_PROVIDER_NAME_EDEFAULT.equals(dataProviderName);
			case DataproviderPackage.DATA_PROVIDER_SPECIFICATION__DATA_SOURCE_INFO:
				// Set means a child is present; there is no default object to compare with.
				return dataSourceInfo != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy is printed with the base text only; otherwise only the name is appended, not the
		// data source info.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("dataProviderName: ");
		result.append(dataProviderName);
		result.append(')');
		return result.toString();
	}
}
