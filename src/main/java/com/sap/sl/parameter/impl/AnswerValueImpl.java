/*
 * Holds one answer value as an EMF model object: string attributes key and caption, an enum
 * valueObjectType that defaults to FLAT, and two Field objects for key and caption that this
 * object contains. Each attribute setter stores the new value. Only when eNotificationRequired()
 * reports listeners does it send a SET notification carrying the old and new values. The
 * reflective eGet, eSet, eUnset and eIsSet dispatch on ParameterPackage feature IDs to these
 * accessors and pass any other ID to EObjectImpl. A contained Field is replaced through
 * setKeyField or setCaptionField, which detach the old child, attach the new one, store it and
 * then dispatch all collected notifications together.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.common.Field;
import com.sap.sl.parameter.AnswerValue;
import com.sap.sl.parameter.ParameterPackage;
import com.sap.sl.parameter.ValueObjectType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AnswerValue</b></em>'.
 */
public class AnswerValueImpl extends EObjectImpl implements AnswerValue {
	/**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 */
	protected static final String CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 */
	protected String caption = CAPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getValueObjectType() <em>ValueObjectType</em>}' attribute.
	 */
	protected static final ValueObjectType VALUE_OBJECT_TYPE_EDEFAULT = ValueObjectType.FLAT;

	/**
	 * The cached value of the '{@link #getValueObjectType() <em>ValueObjectType</em>}' attribute.
	 */
	protected ValueObjectType valueObjectType = VALUE_OBJECT_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getKeyField() <em>KeyField</em>}' containment reference.
	 */
	protected Field keyField;

	/**
	 * The cached value of the '{@link #getCaptionField() <em>CaptionField</em>}' containment reference.
	 */
	protected Field captionField;

	/**
	 * Instances are created through the factory.
	 */
	protected AnswerValueImpl() {
		super();
	}

	/**
	 * Supplies the metaclass that the feature IDs used below belong to; each subclass returns its
	 * own literal here.
	 */
	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_VALUE;
	}

	@Override
	public String getKey() {
		return key;
	}

	@Override
	public void setKey(String newValue) {
		// No equality check is made, so a SET notification goes out even when newValue equals the
		// current key; null is stored as given.
		String oldKey = key;
		key = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY, oldKey, key));
	}

	@Override
	public String getCaption() {
		return caption;
	}

	@Override
	public void setCaption(String newValue) {
		// Same pattern as setKey: null is accepted and an unchanged caption is still announced.
		String oldCaption = caption;
		caption = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION, oldCaption, caption));
	}

	@Override
	public ValueObjectType getValueObjectType() {
		return valueObjectType;
	}

	@Override
	public void setValueObjectType(ValueObjectType newValue) {
		ValueObjectType oldValueObjectType = valueObjectType;
		// A null argument is replaced by the default, so this setter never stores null; for
		// example setValueObjectType(null) stores FLAT and notifies with the old value and FLAT.
		valueObjectType = newValue == null ? VALUE_OBJECT_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE, oldValueObjectType, valueObjectType));
	}

	@Override
	public Field getKeyField() {
		return keyField;
	}

	/**
	 * Low-level store that does no containment bookkeeping: it swaps the field and appends a SET
	 * notification to msgs, starting the chain when msgs is null. The caller must dispatch the
	 * returned chain; setKeyField does so, and eInverseRemove hands it back to whoever called it.
	 */
	public NotificationChain basicSetKeyField(Field newKeyField, NotificationChain msgs) {
		Field oldKeyField = keyField;
		keyField = newKeyField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY_FIELD, oldKeyField, newKeyField);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setKeyField(Field newKeyField) {
		// Compares by identity, so the containment steps run only for a different Field instance.
		// Passing the current instance, or null when already null, changes nothing but still sends
		// a SET notification whose old and new values are equal.
		if (newKeyField != keyField) {
			NotificationChain msgs = null;
			if (keyField != null)
				msgs = ((InternalEObject)keyField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__KEY_FIELD, null, msgs);
			if (newKeyField != null)
				msgs = ((InternalEObject)newKeyField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__KEY_FIELD, null, msgs);
			msgs = basicSetKeyField(newKeyField, msgs);
			// Everything is dispatched only after the field holds the new child, so listeners
			// observe the finished state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__KEY_FIELD, newKeyField, newKeyField));
	}

	@Override
	public Field getCaptionField() {
		return captionField;
	}

	public NotificationChain basicSetCaptionField(Field newCaptionField, NotificationChain msgs) {
		Field oldCaptionField = captionField;
		captionField = newCaptionField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, oldCaptionField, newCaptionField);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCaptionField(Field newCaptionField) {
		// Same sequence as setKeyField for the caption Field: detach the old child, attach the new
		// one, store it, then dispatch the chain.
		if (newCaptionField != captionField) {
			NotificationChain msgs = null;
			if (captionField != null)
				msgs = ((InternalEObject)captionField).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, null, msgs);
			if (newCaptionField != null)
				msgs = ((InternalEObject)newCaptionField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, null, msgs);
			msgs = basicSetCaptionField(newCaptionField, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_VALUE__CAPTION_FIELD, newCaptionField, newCaptionField));
	}

	/**
	 * Called on this container when a contained Field is removed or moved to another container.
	 * Clearing the matching field through basicSet stops this object from pointing at a child it
	 * no longer owns; the notification is added to msgs, not dispatched here.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				return basicSetKeyField(null, msgs);
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				return basicSetCaptionField(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags play no part for these five features; any other ID is
	 * answered by the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY:
				return getKey();
			case ParameterPackage.ANSWER_VALUE__CAPTION:
				return getCaption();
			case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
				return getValueObjectType();
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				return getKeyField();
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				return getCaptionField();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's type, so a value of the wrong type throws
	 * ClassCastException. The Field features go through the full setters so that containment is
	 * updated.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY:
				setKey((String)newValue);
				return;
			case ParameterPackage.ANSWER_VALUE__CAPTION:
				setCaption((String)newValue);
				return;
			case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
				setValueObjectType((ValueObjectType)newValue);
				return;
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				setKeyField((Field)newValue);
				return;
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				setCaptionField((Field)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each feature is reset through its normal setter, so listeners are notified and unsetting a
	 * Field detaches it from this object.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY:
				setKey(KEY_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_VALUE__CAPTION:
				setCaption(CAPTION_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
				setValueObjectType(VALUE_OBJECT_TYPE_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				setKeyField((Field)null);
				return;
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				setCaptionField((Field)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set only when it differs from its default. For example, key "k" gives
	 * true and null gives false; valueObjectType gives false after setting FLAT, or after setting
	 * null, which stores FLAT.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.ANSWER_VALUE__KEY:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case ParameterPackage.ANSWER_VALUE__CAPTION:
				return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
			case ParameterPackage.ANSWER_VALUE__VALUE_OBJECT_TYPE:
				return valueObjectType != VALUE_OBJECT_TYPE_EDEFAULT;
			case ParameterPackage.ANSWER_VALUE__KEY_FIELD:
				return keyField != null;
			case ParameterPackage.ANSWER_VALUE__CAPTION_FIELD:
				return captionField != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the inherited text. Otherwise the attributes are appended in
		// parentheses, e.g. key k1 and caption null give "... (key: k1, caption: null,
		// valueObjectType: ...)"; the contained Fields are not printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("key: ");
		result.append(key);
		result.append(", caption: ");
		result.append(caption);
		result.append(", valueObjectType: ");
		result.append(valueObjectType);
		result.append(')');
		return result.toString();
	}
}
