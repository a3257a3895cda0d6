/*
 * Describes a data source header with six optional string attributes and three contained parts: a
 * list of Parameter objects, one DataSourceCapability and one DataSourceInfo. The string setters
 * assign a value and notify. The single-part setters first move the containment link, detaching
 * the old child and attaching the new one, then store the field, and send all resulting
 * notifications in one batch. eInverseRemove is the path by which a child leaving from its own
 * side clears the matching field here. The reflective methods route each feature ID to these
 * accessors, and any other ID goes to EObjectImpl.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.parameter.Parameter;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>DataSourceHeader</b></em>'.
 */
public class DataSourceHeaderImpl extends EObjectImpl implements DataSourceHeader {
	/**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLongName() <em>LongName</em>}' attribute.
	 */
	protected static final String LONG_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLongName() <em>LongName</em>}' attribute.
	 */
	protected String longName = LONG_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastDSUpdate() <em>LastDSUpdate</em>}' attribute.
	 */
	protected static final String LAST_DS_UPDATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLastDSUpdate() <em>LastDSUpdate</em>}' attribute.
	 */
	protected String lastDSUpdate = LAST_DS_UPDATE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' reference list.
	 */
	protected EList<Parameter> parameters;

	/**
	 * The cached value of the '{@link #getCapability() <em>Capability</em>}' containment reference.
	 */
	protected DataSourceCapability capability;

	/**
	 * The cached value of the '{@link #getDataSourceInfo() <em>DataSourceInfo</em>}' containment reference.
	 */
	protected DataSourceInfo dataSourceInfo;

	/**
	 * Instances are created through the factory.
	 */
	protected DataSourceHeaderImpl() {
		// Every attribute starts null and each contained part is absent. The parameter list itself
		// is created later, on first access.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatasourcePackage.Literals.DATA_SOURCE_HEADER;
	}

	@Override
	public String getKey() {
		return key;
	}

	/**
	 * Null is both allowed and the default. The old key is saved first so the notification carries
	 * old and new values, and no equality check is made.
	 */
	@Override
	public void setKey(String newValue) {
		String oldKey = key;
		key = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__KEY, oldKey, key));
	}

	@Override
	public String getName() {
		return name;
	}

	/**
	 * Same save, assign and notify sequence as setKey, tagged with the name feature ID.
	 */
	@Override
	public void setName(String newValue) {
		String oldName = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__NAME, oldName, name));
	}

	@Override
	public String getLongName() {
		return longName;
	}

	/**
	 * Same pattern, for the long name.
	 */
	@Override
	public void setLongName(String newValue) {
		String oldLongName = longName;
		longName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME, oldLongName, longName));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newValue) {
		String oldDescription = description;
		description = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION, oldDescription, description));
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		String oldIdentifier = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public String getLastDSUpdate() {
		return lastDSUpdate;
	}

	/**
	 * The value is stored as a plain String with no parsing or validation.
	 */
	@Override
	public void setLastDSUpdate(String newValue) {
		String oldLastDSUpdate = lastDSUpdate;
		lastDSUpdate = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__LAST_DS_UPDATE, oldLastDSUpdate, lastDSUpdate));
	}

	/**
	 * The list is created on first call, and eIsSet reads the field directly so it does not create
	 * the list. Adding a Parameter makes this header its container and takes it out of any earlier
	 * container.
	 */
	@Override
	public EList<Parameter> getParameters() {
		if (parameters == null) {
			parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this, DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS);
		}
		return parameters;
	}

	@Override
	public DataSourceCapability getCapability() {
		return capability;
	}

	/**
	 * Only assigns the field and queues a notification. It does not touch the capability's
	 * container link, so callers must handle the other side: setCapability does so before calling
	 * this, and eInverseRemove is called when the other side has already changed. If msgs is null
	 * the notification starts the chain; otherwise it is appended.
	 */
	public NotificationChain basicSetCapability(DataSourceCapability newCapability, NotificationChain msgs) {
		DataSourceCapability oldCapability = capability;
		capability = newCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY, oldCapability, newCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The steps must run in this order. The old capability is detached, the new one attached, and
	 * only then is the field set, with every notification gathered in one chain and sent once at
	 * the end so listeners see a consistent state. Passing the current value changes nothing but
	 * still sends a SET notification with old and new both equal to it.
	 */
	@Override
	public void setCapability(DataSourceCapability newCapability) {
		if (newCapability != capability) {
			NotificationChain msgs = null;
			if (capability != null)
				msgs = ((InternalEObject)capability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY, null, msgs);
			if (newCapability != null)
				msgs = ((InternalEObject)newCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY, null, msgs);
			msgs = basicSetCapability(newCapability, msgs);
			// The chain is null only when no step produced a notification, for example when no
			// listeners are attached anywhere.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY, newCapability, newCapability));
	}

	@Override
	public DataSourceInfo getDataSourceInfo() {
		return dataSourceInfo;
	}

	/**
	 * Same role as basicSetCapability, for the DataSourceInfo part: it sets the field and queues a
	 * notification, leaving the container link to the caller.
	 */
	public NotificationChain basicSetDataSourceInfo(DataSourceInfo newDataSourceInfo, NotificationChain msgs) {
		DataSourceInfo oldDataSourceInfo = dataSourceInfo;
		dataSourceInfo = newDataSourceInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO, oldDataSourceInfo, newDataSourceInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same sequence as setCapability. Setting null detaches the current DataSourceInfo and leaves
	 * the field empty, and setting an info held by another header moves it here.
	 */
	@Override
	public void setDataSourceInfo(DataSourceInfo newDataSourceInfo) {
		if (newDataSourceInfo != dataSourceInfo) {
			NotificationChain msgs = null;
			if (dataSourceInfo != null)
				msgs = ((InternalEObject)dataSourceInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO, null, msgs);
			if (newDataSourceInfo != null)
				msgs = ((InternalEObject)newDataSourceInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO, null, msgs);
			msgs = basicSetDataSourceInfo(newDataSourceInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO, newDataSourceInfo, newDataSourceInfo));
	}

	/**
	 * Reached when a child leaves this header from its own side, for example when the capability
	 * is attached to another header. The single parts are cleared through basicSet without calling
	 * back into the child, which would otherwise loop, and a parameter is removed with
	 * basicRemove.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
				return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
				return basicSetCapability(null, msgs);
			case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
				return basicSetDataSourceInfo(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are not used for these features. The parameter getter may create the
	 * empty list as a side effect, and the single parts return null when absent.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_HEADER__KEY:
				return getKey();
			case DatasourcePackage.DATA_SOURCE_HEADER__NAME:
				return getName();
			case DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME:
				return getLongName();
			case DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION:
				return getDescription();
			case DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER:
				return getIdentifier();
			case DatasourcePackage.DATA_SOURCE_HEADER__LAST_DS_UPDATE:
				return getLastDSUpdate();
			case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
				return getParameters();
			case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
				return getCapability();
			case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
				return getDataSourceInfo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For parameters, the list is cleared and refilled, which detaches every current parameter and
	 * then attaches the new ones. The single parts go through their setters, so passing null
	 * detaches the current child.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_HEADER__KEY:
				setKey((String)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__NAME:
				setName((String)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME:
				setLongName((String)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__LAST_DS_UPDATE:
				setLastDSUpdate((String)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
				getParameters().clear();
				getParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
				setCapability((DataSourceCapability)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
				setDataSourceInfo((DataSourceInfo)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Strings return to null through their setters, and the parameter list is emptied but kept.
	 * The contained parts are unset by passing null to their setters, which runs eInverseRemove on
	 * the old child so it no longer names this header as its container.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_HEADER__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME:
				setLongName(LONG_NAME_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__LAST_DS_UPDATE:
				setLastDSUpdate(LAST_DS_UPDATE_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
				getParameters().clear();
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
				setCapability((DataSourceCapability)null);
				return;
			case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
				setDataSourceInfo((DataSourceInfo)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A string counts as set when it is non-null, and the parameter list when it exists and is not
	 * empty. The capability and info count as set whenever they are present, whatever they hold.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE_HEADER__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case DatasourcePackage.DATA_SOURCE_HEADER__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DatasourcePackage.DATA_SOURCE_HEADER__LONG_NAME:
				return LONG_NAME_EDEFAULT == null ? longName != null : !LONG_NAME_EDEFAULT.equals(longName);
			case DatasourcePackage.DATA_SOURCE_HEADER__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DatasourcePackage.DATA_SOURCE_HEADER__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case DatasourcePackage.DATA_SOURCE_HEADER__LAST_DS_UPDATE:
				return LAST_DS_UPDATE_EDEFAULT == null ? lastDSUpdate != null : !LAST_DS_UPDATE_EDEFAULT.equals(lastDSUpdate);
			case DatasourcePackage.DATA_SOURCE_HEADER__PARAMETERS:
				return parameters != null && !parameters.isEmpty();
			case DatasourcePackage.DATA_SOURCE_HEADER__CAPABILITY:
				return capability != null;
			case DatasourcePackage.DATA_SOURCE_HEADER__DATA_SOURCE_INFO:
				return dataSourceInfo != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the six strings are printed, with null shown as "null". Parameters, capability and
	 * dataSourceInfo are left out, so printing never walks into the contained objects.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("key: ");
		result.append(key);
		result.append(", name: ");
		result.append(name);
		result.append(", longName: ");
		result.append(longName);
		result.append(", description: ");
		result.append(description);
		result.append(", identifier: ");
		result.append(identifier);
		result.append(", lastDSUpdate: ");
		result.append(lastDSUpdate);
		result.append(')');
		return result.toString();
	}
}
