package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Localization Binding</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LocalizationBindingImpl#getElementId <em>Element Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LocalizationBindingImpl#getField <em>Field</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LocalizationBindingImpl#getLocale <em>Locale</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LocalizationBindingImpl#getLocalizedString <em>Localized String</em>}</li>
 * </ul>
 */
public class LocalizationBindingImpl extends EObjectImpl implements LocalizationBinding {
	/**
	 * The default value of the '{@link #getElementId() <em>Element Id</em>}' attribute.
	 */
	protected static final String ELEMENT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getElementId() <em>Element Id</em>}' attribute.
	 */
	protected String elementId = ELEMENT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getField() <em>Field</em>}' attribute.
	 */
	protected static final String FIELD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getField() <em>Field</em>}' attribute.
	 */
	protected String field = FIELD_EDEFAULT;

	/**
	 * The default value of the '{@link #getLocale() <em>Locale</em>}' attribute.
	 */
	protected static final String LOCALE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocale() <em>Locale</em>}' attribute.
	 */
	protected String locale = LOCALE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLocalizedString() <em>Localized String</em>}' attribute.
	 */
	protected static final String LOCALIZED_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLocalizedString() <em>Localized String</em>}' attribute.
	 */
	protected String localizedString = LOCALIZED_STRING_EDEFAULT;

	protected LocalizationBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.LOCALIZATION_BINDING;
	}

	public String getElementId() {
		return elementId;
	}

	public void setElementId(String newElementId) {
		String oldElementId = elementId;
		elementId = newElementId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldElementId, elementId));
	}

	public String getField() {
		return field;
	}

	public void setField(String newField) {
		String oldField = field;
		field = newField;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldField, field));
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String newLocale) {
		String oldLocale = locale;
		locale = newLocale;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldLocale, locale));
	}

	public String getLocalizedString() {
		return localizedString;
	}

	public void setLocalizedString(String newLocalizedString) {
		String oldLocalizedString = localizedString;
		localizedString = newLocalizedString;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldLocalizedString, localizedString));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getElementId();
			case 1:
				return getField();
			case 2:
				return getLocale();
			case 3:
				return getLocalizedString();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setElementId((String)newValue);
				return;
			case 1:
				setField((String)newValue);
				return;
			case 2:
				setLocale((String)newValue);
				return;
			case 3:
				setLocalizedString((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setElementId(ELEMENT_ID_EDEFAULT);
				return;
			case 1:
				setField(FIELD_EDEFAULT);
				return;
			case 2:
				setLocale(LOCALE_EDEFAULT);
				return;
			case 3:
				setLocalizedString(LOCALIZED_STRING_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return ELEMENT_ID_EDEFAULT == null ? elementId != null : !ELEMENT_ID_EDEFAULT.equals(elementId);
			case 1:
				return FIELD_EDEFAULT == null ? field != null : !FIELD_EDEFAULT.equals(field);
			case 2:
				return LOCALE_EDEFAULT == null ? locale != null : !LOCALE_EDEFAULT.equals(locale);
			case 3:
				return LOCALIZED_STRING_EDEFAULT == null ? localizedString != null : !LOCALIZED_STRING_EDEFAULT.equals(localizedString);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (elementId: ");
		result.append(elementId);
		result.append(", field: ");
		result.append(field);
		result.append(", locale: ");
		result.append(locale);
		result.append(", localizedString: ");
		result.append(localizedString);
		result.append(')');
		return result.toString();
	}

} //LocalizationBindingImpl
