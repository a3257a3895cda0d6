/*
 * Runtime object for SetAliasPosition that holds a contained target reference and a position that
 * is never left null. setTargetReference moves containment: it detaches the old reference,
 * attaches the new one, stores the field through basicSetTargetReference and dispatches the
 * collected notifications together. The reflective eGet, eSet, eUnset and eIsSet switch on the
 * package's feature IDs and pass any other ID to the superclass.
 */
package com.torvevia.mds.sets.aliaslocation.impl;

import com.torvevia.mds.entity.ObjectReference;
import com.torvevia.mds.sets.aliaslocation.AliaslocationPackage;
import com.torvevia.mds.sets.aliaslocation.RelativePosition;
import com.torvevia.mds.sets.aliaslocation.SetAliasPosition;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class SetAliasPositionImpl extends EObjectImpl implements
		SetAliasPosition {
	/**
	 * Null means there is no target, and eIsSet reports the feature as unset in that case.
	 */
	protected ObjectReference targetReference;

	/**
	 * Default position; setPosition turns null into this value.
	 */
	protected static final RelativePosition POSITION_EDEFAULT = RelativePosition.NONE;

	protected RelativePosition position = POSITION_EDEFAULT;

	protected SetAliasPositionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Links reflective access to the package metadata; reading Literals initializes the
		// package if needed.
		return AliaslocationPackage.Literals.SET_ALIAS_POSITION;
	}

	public ObjectReference getTargetReference() {
		return targetReference;
	}

	/**
	 * Stores the field with no inverse bookkeeping and returns the notification chain. If msgs is
	 * null the new SET notification becomes the chain; otherwise it is appended, and the caller
	 * must dispatch it.
	 */
	public NotificationChain basicSetTargetReference(
			ObjectReference newTargetReference, NotificationChain msgs) {
		ObjectReference oldTargetReference = targetReference;
		targetReference = newTargetReference;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, AliaslocationPackage.SET_ALIAS_POSITION__TARGET_REFERENCE,
					oldTargetReference, newTargetReference);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setTargetReference(ObjectReference newTargetReference) {
		// Compares by identity: setting the same object again changes no containment.
		if (newTargetReference != targetReference) {
			NotificationChain msgs = null;
			// The old target is detached before the new one is attached, and each call adds to the
			// same msgs chain, so listeners get every notification in one dispatch.
			if (targetReference != null)
				msgs = ((InternalEObject) targetReference).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- AliaslocationPackage.SET_ALIAS_POSITION__TARGET_REFERENCE,
						null, msgs);
			if (newTargetReference != null)
				msgs = ((InternalEObject) newTargetReference).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- AliaslocationPackage.SET_ALIAS_POSITION__TARGET_REFERENCE,
						null, msgs);
			msgs = basicSetTargetReference(newTargetReference, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else {
			// Even when nothing changes, a SET with equal old and new values is still sent, so
			// listeners see the call.
			if (eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.SET,
						AliaslocationPackage.SET_ALIAS_POSITION__TARGET_REFERENCE,
						newTargetReference, newTargetReference));
		}
	}

	public RelativePosition getPosition() {
		return position;
	}

	public void setPosition(RelativePosition newPosition) {
		RelativePosition oldPosition = position;
		// For example, setPosition(null) while the position is AFTER stores NONE and notifies
		// AFTER to NONE.
		position = newPosition == null ? POSITION_EDEFAULT : newPosition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					AliaslocationPackage.SET_ALIAS_POSITION__POSITION,
					oldPosition, position));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		// Runs when the target is detached from outside; it clears the field without calling back
		// into the target, which is already handling its own side.
		case AliaslocationPackage.SET_ALIAS_POSITION__TARGET_REFERENCE:
			return basicSetTargetReference(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AliaslocationPackage.SET_ALIAS_POSITION__TARGET_REFERENCE:
			return getTargetReference();
		case AliaslocationPackage.SET_ALIAS_POSITION__POSITION:
			return getPosition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AliaslocationPackage.SET_ALIAS_POSITION__TARGET_REFERENCE:
			// The cast throws ClassCastException if the value is not an ObjectReference.
			setTargetReference((ObjectReference) newValue);
			return;
		case AliaslocationPackage.SET_ALIAS_POSITION__POSITION:
			setPosition((RelativePosition) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AliaslocationPackage.SET_ALIAS_POSITION__TARGET_REFERENCE:
			setTargetReference((ObjectReference) null);
			return;
		case AliaslocationPackage.SET_ALIAS_POSITION__POSITION:
			// Restoring NONE makes eIsSet return false afterwards.
			setPosition(POSITION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AliaslocationPackage.SET_ALIAS_POSITION__TARGET_REFERENCE:
			return targetReference != null;
		case AliaslocationPackage.SET_ALIAS_POSITION__POSITION:
			// Identity works because enum constants are singletons; an explicit setPosition(NONE)
			// therefore also counts as unset.
			return position != POSITION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without the position.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (position: ");
		// Appends the enum's literal, giving for example " (position: BEFORE)".
		result.append(position);
		result.append(')');
		return result.toString();
	}

} // SetAliasPositionImpl
