/*
 * Holds the three attributes of a data source description: a DataSourceType that falls back to
 * DSL, a free-form subtype string and a caption. They are reachable through typed getters and
 * setters and through EMF's reflective eGet, eSet, eUnset and eIsSet, which switch on the feature
 * IDs in DatasourceinfoPackage and call those same accessors. Each setter keeps the old value,
 * stores the new one and sends a SET notification with both values, but only when
 * eNotificationRequired() says listeners want it. The constructor is protected, so instances come
 * from the factory.
 */
package com.sap.sl.datasourceinfo.impl;

import com.sap.sl.datasourceinfo.DataSourceInfo;
import com.sap.sl.datasourceinfo.DataSourceType;
import com.sap.sl.datasourceinfo.DatasourceinfoPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DataSourceInfo</b></em>'.
 */
public class DataSourceInfoImpl extends EObjectImpl implements DataSourceInfo {
	/**
	 * The default value of the '{@link #getDataSourceType() <em>DataSourceType</em>}' attribute.
	 */
	protected static final DataSourceType DATA_SOURCE_TYPE_EDEFAULT = DataSourceType.DSL;

	/**
	 * The cached value of the '{@link #getDataSourceType() <em>DataSourceType</em>}' attribute.
	 */
	protected DataSourceType dataSourceType = DATA_SOURCE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataSourceSubType() <em>DataSourceSubType</em>}' attribute.
	 */
	protected static final String DATA_SOURCE_SUB_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataSourceSubType() <em>DataSourceSubType</em>}' attribute.
	 */
	protected String dataSourceSubType = DATA_SOURCE_SUB_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 */
	protected static final String CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 */
	protected String caption = CAPTION_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected DataSourceInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective access resolves feature IDs against this EClass, so the DATA_SOURCE_INFO__*
		// constants used in the switches below must match the feature order of this metaclass.
		return DatasourceinfoPackage.Literals.DATA_SOURCE_INFO;
	}

	@Override
	public DataSourceType getDataSourceType() {
		return dataSourceType;
	}

	@Override
	public void setDataSourceType(DataSourceType newValue) {
		DataSourceType oldDataSourceType = dataSourceType;
		// Null is never stored: passing null restores DSL, and the notification then reports DSL
		// as the new value rather than null.
		dataSourceType = newValue == null ? DATA_SOURCE_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE, oldDataSourceType, dataSourceType));
	}

	@Override
	public String getDataSourceSubType() {
		return dataSourceSubType;
	}

	@Override
	public void setDataSourceSubType(String newValue) {
		String oldDataSourceSubType = dataSourceSubType;
		// Unlike the type, null is stored as given and is also the default, so setting null makes
		// eIsSet report the subtype as not set.
		dataSourceSubType = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE, oldDataSourceSubType, dataSourceSubType));
	}

	@Override
	public String getCaption() {
		return caption;
	}

	@Override
	public void setCaption(String newValue) {
		String oldCaption = caption;
		caption = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION, oldCaption, caption));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs with no case here, for example those of features added by subclasses that delegate
		// upward, fall through to the EObjectImpl handling.
		switch (featureID) {
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
				return getDataSourceType();
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
				return getDataSourceSubType();
			case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
				return getCaption();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
				// A value of the wrong type throws ClassCastException at the cast; null passes the
				// cast and the setter turns it into DSL.
				setDataSourceType((DataSourceType)newValue);
				return;
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
				setDataSourceSubType((String)newValue);
				return;
			case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
				setCaption((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
				// Unsetting goes through the setters, so listeners still get a SET notification;
				// these features are not unsettable, so there is no separate unset state beyond
				// holding the default.
				setDataSourceType(DATA_SOURCE_TYPE_EDEFAULT);
				return;
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
				setDataSourceSubType(DATA_SOURCE_SUB_TYPE_EDEFAULT);
				return;
			case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
				setCaption(CAPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_TYPE:
				// Enum literals are singletons, so identity comparison suffices; a type explicitly
				// set to DSL still counts as not set.
				return dataSourceType != DATA_SOURCE_TYPE_EDEFAULT;
			case DatasourceinfoPackage.DATA_SOURCE_INFO__DATA_SOURCE_SUB_TYPE:
				// With a null default this is just a null check, so an empty string counts as set.
				return DATA_SOURCE_SUB_TYPE_EDEFAULT == null ? dataSourceSubType != null : !DATA_SOURCE_SUB_TYPE_EDEFAULT.equals(dataSourceSubType);
			case DatasourceinfoPackage.DATA_SOURCE_INFO__CAPTION:
				return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the inherited text, without the attribute values.
		if (eIsProxy()) return super.toString();

		// StringBuffer.append writes null values as the text null, so a description with no
		// subtype ends in ", dataSourceSubType: null, caption: " followed by the caption.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("dataSourceType: ");
		result.append(dataSourceType);
		result.append(", dataSourceSubType: ");
		result.append(dataSourceSubType);
		result.append(", caption: ");
		result.append(caption);
		result.append(')');
		return result.toString();
	}
}
