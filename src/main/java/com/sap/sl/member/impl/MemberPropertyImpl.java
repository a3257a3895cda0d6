/*
 * Holds a name, a value, an advanced flag and a contained Field as an EMF model object. Each
 * setter stores the new value and then sends a SET notification carrying the old and new values,
 * but only when some adapter is listening. The reflective eGet, eSet, eUnset and eIsSet methods
 * map MemberPackage feature ids onto those typed accessors, so generic EMF code reads and writes
 * the same state. For the Field reference, setField detaches the old Field and attaches the new
 * one through their inverse ends, records the change with basicSetField, and then dispatches all
 * collected notifications together.
 */
package com.sap.sl.member.impl;

import com.sap.sl.common.Field;
import com.sap.sl.member.MemberPackage;
import com.sap.sl.member.MemberProperty;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>MemberProperty</b></em>'.
 */
public class MemberPropertyImpl extends EObjectImpl implements MemberProperty {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected String value = VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #isAdvanced() <em>Advanced</em>}' attribute.
	 */
	protected static final boolean ADVANCED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAdvanced() <em>Advanced</em>}' attribute.
	 */
	protected boolean advanced = ADVANCED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getField() <em>Field</em>}' containment reference.
	 */
	protected Field field;

	/**
	 * Instances are created through the factory.
	 */
	protected MemberPropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MemberPackage.Literals.MEMBER_PROPERTY;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		// The old value is captured before it is overwritten so the notification can report both
		// the old and the new value.
		String oldName = name;
		name = newValue;
		// eNotificationRequired is true only when delivery is on and adapters are attached, so
		// unobserved objects never allocate notification objects.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER_PROPERTY__NAME, oldName, name));
	}

	@Override
	public String getValue() {
		return value;
	}

	@Override
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER_PROPERTY__VALUE, oldValue, value));
	}

	@Override
	public boolean isAdvanced() {
		return advanced;
	}

	@Override
	public void setAdvanced(boolean newValue) {
		boolean oldAdvanced = advanced;
		advanced = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER_PROPERTY__ADVANCED, oldAdvanced, advanced));
	}

	@Override
	public Field getField() {
		return field;
	}

	/**
	 * Swaps the field and records the change without touching the Field's inverse end; setField
	 * and eInverseRemove handle that side. Returns the chain passed in, or the new notification
	 * itself as the chain when msgs was null.
	 */
	public NotificationChain basicSetField(Field newField, NotificationChain msgs) {
		Field oldField = field;
		field = newField;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER_PROPERTY__FIELD, oldField, newField);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setField(Field newField) {
		// The comparison is by identity. Passing the same Field again skips the inverse calls but
		// still emits a SET notification whose old and new values are equal.
		if (newField != field) {
			NotificationChain msgs = null;
			// The negative id EOPPOSITE_FEATURE_BASE minus the feature id tells the other end that
			// it is held through this containment feature. The old Field is released before the
			// new one is attached.
			if (field != null)
				msgs = ((InternalEObject)field).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER_PROPERTY__FIELD, null, msgs);
			if (newField != null)
				msgs = ((InternalEObject)newField).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - MemberPackage.MEMBER_PROPERTY__FIELD, null, msgs);
			// The inverse calls may already have queued notifications, so this change is appended
			// and everything is dispatched once, after both ends are consistent.
			msgs = basicSetField(newField, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MemberPackage.MEMBER_PROPERTY__FIELD, newField, newField));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case MemberPackage.MEMBER_PROPERTY__FIELD:
				// Reached when the other side removes the Field from this object; the field is
				// only cleared here, with no call back to the Field.
				return basicSetField(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MemberPackage.MEMBER_PROPERTY__NAME:
				return getName();
			case MemberPackage.MEMBER_PROPERTY__VALUE:
				return getValue();
			case MemberPackage.MEMBER_PROPERTY__ADVANCED:
				return isAdvanced();
			case MemberPackage.MEMBER_PROPERTY__FIELD:
				return getField();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MemberPackage.MEMBER_PROPERTY__NAME:
				setName((String)newValue);
				return;
			case MemberPackage.MEMBER_PROPERTY__VALUE:
				setValue((String)newValue);
				return;
			case MemberPackage.MEMBER_PROPERTY__ADVANCED:
				// Unboxing the Boolean, so a null newValue throws a NullPointerException.
				setAdvanced((Boolean)newValue);
				return;
			case MemberPackage.MEMBER_PROPERTY__FIELD:
				setField((Field)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MemberPackage.MEMBER_PROPERTY__NAME:
				setName(NAME_EDEFAULT);
				return;
			case MemberPackage.MEMBER_PROPERTY__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case MemberPackage.MEMBER_PROPERTY__ADVANCED:
				setAdvanced(ADVANCED_EDEFAULT);
				return;
			case MemberPackage.MEMBER_PROPERTY__FIELD:
				// Routing through setField rather than clearing the field directly also releases
				// the old Field's inverse end.
				setField((Field)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MemberPackage.MEMBER_PROPERTY__NAME:
				// With a null default, the name counts as set exactly when it is non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case MemberPackage.MEMBER_PROPERTY__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case MemberPackage.MEMBER_PROPERTY__ADVANCED:
				// Only true counts as set, matching eUnset, which restores false.
				return advanced != ADVANCED_EDEFAULT;
			case MemberPackage.MEMBER_PROPERTY__FIELD:
				return field != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, which includes its proxy URI, instead of its
		// attributes.
		if (eIsProxy()) return super.toString();

		// Yields, for example, the superclass text followed by " (name: a, value: null, advanced:
		// true)"; the Field is not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("name: ");
		result.append(name);
		result.append(", value: ");
		result.append(value);
		result.append(", advanced: ");
		result.append(advanced);
		result.append(')');
		return result.toString();
	}
}
