/*
 * Groups an answer's list-of-values settings: a lovID string plus two contained children, a
 * LovInfo and a LovProperties. The string setter stores its argument, null included, and notifies
 * listeners when eNotificationRequired() reports any. Each child reference uses a set/basicSet
 * pair that first updates the old and new child's container link and then dispatches every
 * resulting notification as one chain. eGet, eSet, eUnset and eIsSet map this class's feature IDs
 * onto those accessors and pass other IDs to the superclass.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.lov.LovInfo;
import com.sap.sl.lov.LovProperties;
import com.sap.sl.parameter.AnswerLovInformation;
import com.sap.sl.parameter.ParameterPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>AnswerLovInformation</b></em>'.
 */
public class AnswerLovInformationImpl extends EObjectImpl implements AnswerLovInformation {
	/**
	 * The default value of the '{@link #getLovID() <em>LovID</em>}' attribute.
	 */
	protected static final String LOV_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLovID() <em>LovID</em>}' attribute.
	 */
	protected String lovID = LOV_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLovInfo() <em>LovInfo</em>}' containment reference.
	 */
	protected LovInfo lovInfo;

	/**
	 * The cached value of the '{@link #getLovProperties() <em>LovProperties</em>}' containment reference.
	 */
	protected LovProperties lovProperties;

	/**
	 * Instances are created through the factory.
	 */
	protected AnswerLovInformationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.ANSWER_LOV_INFORMATION;
	}

	@Override
	public String getLovID() {
		return lovID;
	}

	/**
	 * Null is stored as given; since the default is null, setLovID(null) makes eIsSet report the
	 * ID as unset. A SET notification is sent even when the value is unchanged.
	 */
	@Override
	public void setLovID(String newValue) {
		String oldLovID = lovID;
		lovID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID, oldLovID, lovID));
	}

	@Override
	public LovInfo getLovInfo() {
		return lovInfo;
	}

	/**
	 * Swaps the field and appends its notification to msgs, or returns the notification itself as
	 * the chain when msgs is null. It leaves the child's container link alone and dispatches
	 * nothing, so the caller must do both.
	 */
	public NotificationChain basicSetLovInfo(LovInfo newLovInfo, NotificationChain msgs) {
		LovInfo oldLovInfo = lovInfo;
		lovInfo = newLovInfo;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO, oldLovInfo, newLovInfo);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLovInfo(LovInfo newLovInfo) {
		// Setting the current child again only sends a touch notification; otherwise the old child
		// is detached, the new one attached, the field assigned, and the whole chain dispatched
		// once.
		if (newLovInfo != lovInfo) {
			NotificationChain msgs = null;
			// The negative feature ID signals a containment without an opposite feature, so the
			// child drops its link back to this object.
			if (lovInfo != null)
				msgs = ((InternalEObject)lovInfo).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO, null, msgs);
			if (newLovInfo != null)
				msgs = ((InternalEObject)newLovInfo).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO, null, msgs);
			msgs = basicSetLovInfo(newLovInfo, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO, newLovInfo, newLovInfo));
	}

	@Override
	public LovProperties getLovProperties() {
		return lovProperties;
	}

	public NotificationChain basicSetLovProperties(LovProperties newLovProperties, NotificationChain msgs) {
		LovProperties oldLovProperties = lovProperties;
		lovProperties = newLovProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES, oldLovProperties, newLovProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLovProperties(LovProperties newLovProperties) {
		// Same containment steps as setLovInfo, for the separate lovProperties slot.
		if (newLovProperties != lovProperties) {
			NotificationChain msgs = null;
			if (lovProperties != null)
				msgs = ((InternalEObject)lovProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES, null, msgs);
			if (newLovProperties != null)
				msgs = ((InternalEObject)newLovProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES, null, msgs);
			msgs = basicSetLovProperties(newLovProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES, newLovProperties, newLovProperties));
	}

	/**
	 * Used when a child leaves this object from its own side, for example when it is moved
	 * elsewhere; only the field is cleared, so no inverse call returns to the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
				return basicSetLovInfo(null, msgs);
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
				return basicSetLovProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID:
				return getLovID();
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
				return getLovInfo();
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
				return getLovProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID:
				setLovID((String)newValue);
				return;
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
				setLovInfo((LovInfo)newValue);
				return;
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
				setLovProperties((LovProperties)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting goes through the setters, so listeners are notified and removed children lose
		// their container link.
		switch (featureID) {
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID:
				setLovID(LOV_ID_EDEFAULT);
				return;
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
				setLovInfo((LovInfo)null);
				return;
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
				setLovProperties((LovProperties)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Set means non-null for all three features, since the only default is null.
		switch (featureID) {
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_ID:
				return LOV_ID_EDEFAULT == null ? lovID != null : !LOV_ID_EDEFAULT.equals(lovID);
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_INFO:
				return lovInfo != null;
			case ParameterPackage.ANSWER_LOV_INFORMATION__LOV_PROPERTIES:
				return lovProperties != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only lovID is printed, as "lovID: null" until one is set; the two child references are left
	 * out, and proxies print only the superclass form.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("lovID: ");
		result.append(lovID);
		result.append(')');
		return result.toString();
	}
}
