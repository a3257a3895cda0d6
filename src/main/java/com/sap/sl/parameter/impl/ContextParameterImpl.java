/*
 * Extends ParameterImpl with an int position (default 0), a string boQueryIdentifier and three
 * lazily created lists of contexts. usefulContexts and compatibleContexts contain their elements.
 * chosenContexts only refers to ExecPlanContext objects that it does not contain and resolves
 * proxies when they are read. The reflective methods dispatch these five feature IDs and delegate
 * the rest to ParameterImpl, while eInverseRemove covers only the two containment lists.
 */
package com.sap.sl.parameter.impl;

import com.sap.sl.parameter.CompatibleContextPair;
import com.sap.sl.parameter.ContextParameter;
import com.sap.sl.parameter.ExecPlanContext;
import com.sap.sl.parameter.ParameterPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>ContextParameter</b></em>'.
 */
public class ContextParameterImpl extends ParameterImpl implements ContextParameter {
	/**
	 * The default value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 */
	protected static final int POSITION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPosition() <em>Position</em>}' attribute.
	 */
	protected int position = POSITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getBoQueryIdentifier() <em>BoQueryIdentifier</em>}' attribute.
	 */
	protected static final String BO_QUERY_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getBoQueryIdentifier() <em>BoQueryIdentifier</em>}' attribute.
	 */
	protected String boQueryIdentifier = BO_QUERY_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getUsefulContexts() <em>UsefulContexts</em>}' reference list.
	 */
	protected EList<ExecPlanContext> usefulContexts;

	/**
	 * The cached value of the '{@link #getChosenContexts() <em>ChosenContexts</em>}' reference list.
	 */
	protected EList<ExecPlanContext> chosenContexts;

	/**
	 * The cached value of the '{@link #getCompatibleContexts() <em>CompatibleContexts</em>}' reference list.
	 */
	protected EList<CompatibleContextPair> compatibleContexts;

	/**
	 * Instances are created through the factory.
	 */
	protected ContextParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.CONTEXT_PARAMETER;
	}

	@Override
	public int getPosition() {
		return position;
	}

	@Override
	public void setPosition(int newValue) {
		// Any int is stored without a range check, and the SET notification is sent even when the
		// position is unchanged.
		int oldPosition = position;
		position = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.CONTEXT_PARAMETER__POSITION, oldPosition, position));
	}

	@Override
	public String getBoQueryIdentifier() {
		return boQueryIdentifier;
	}

	@Override
	public void setBoQueryIdentifier(String newValue) {
		// Null is allowed and equals the default, so after setting null eIsSet reports the
		// identifier as unset.
		String oldBoQueryIdentifier = boQueryIdentifier;
		boQueryIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER, oldBoQueryIdentifier, boQueryIdentifier));
	}

	@Override
	public EList<ExecPlanContext> getUsefulContexts() {
		// Containment list: an ExecPlanContext added here gets this parameter as its container and
		// leaves any previous container.
		if (usefulContexts == null) {
			usefulContexts = new EObjectContainmentEList<ExecPlanContext>(ExecPlanContext.class, this, ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS);
		}
		return usefulContexts;
	}

	@Override
	public EList<ExecPlanContext> getChosenContexts() {
		// Non-containment list: adding an element does not change its container, so the same
		// context can also sit in usefulContexts, and reading an element resolves it if it is a
		// proxy.
		if (chosenContexts == null) {
			chosenContexts = new EObjectResolvingEList<ExecPlanContext>(ExecPlanContext.class, this, ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS);
		}
		return chosenContexts;
	}

	@Override
	public EList<CompatibleContextPair> getCompatibleContexts() {
		// Containment list for CompatibleContextPair objects, whose own first and second contexts
		// are plain references.
		if (compatibleContexts == null) {
			compatibleContexts = new EObjectContainmentEList<CompatibleContextPair>(CompatibleContextPair.class, this, ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS);
		}
		return compatibleContexts;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only the containment lists can lose a child through this call. chosenContexts has no
		// case because adding to it does not make this parameter the element's container.
		switch (featureID) {
			case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
				return ((InternalEList<?>)getUsefulContexts()).basicRemove(otherEnd, msgs);
			case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
				return ((InternalEList<?>)getCompatibleContexts()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.CONTEXT_PARAMETER__POSITION:
				return getPosition();
			case ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER:
				return getBoQueryIdentifier();
			case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
				return getUsefulContexts();
			case ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS:
				return getChosenContexts();
			case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
				return getCompatibleContexts();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * position needs a non-null Integer because it is unboxed. Each list is replaced by clear and
	 * then addAll: elements cleared from a containment list lose this container, while those
	 * cleared from chosenContexts are only dropped. newValue must not be the live list itself,
	 * because clearing would leave nothing to add.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.CONTEXT_PARAMETER__POSITION:
				setPosition((Integer)newValue);
				return;
			case ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER:
				setBoQueryIdentifier((String)newValue);
				return;
			case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
				getUsefulContexts().clear();
				getUsefulContexts().addAll((Collection<? extends ExecPlanContext>)newValue);
				return;
			case ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS:
				getChosenContexts().clear();
				getChosenContexts().addAll((Collection<? extends ExecPlanContext>)newValue);
				return;
			case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
				getCompatibleContexts().clear();
				getCompatibleContexts().addAll((Collection<? extends CompatibleContextPair>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resets position to 0 and the identifier to null through the setters, so listeners are
		// notified, and empties each list.
		switch (featureID) {
			case ParameterPackage.CONTEXT_PARAMETER__POSITION:
				setPosition(POSITION_EDEFAULT);
				return;
			case ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER:
				setBoQueryIdentifier(BO_QUERY_IDENTIFIER_EDEFAULT);
				return;
			case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
				getUsefulContexts().clear();
				return;
			case ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS:
				getChosenContexts().clear();
				return;
			case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
				getCompatibleContexts().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Lists count as set only when created and non-empty. A position of 0 counts as unset even
		// when it was set explicitly.
		switch (featureID) {
			case ParameterPackage.CONTEXT_PARAMETER__POSITION:
				return position != POSITION_EDEFAULT;
			case ParameterPackage.CONTEXT_PARAMETER__BO_QUERY_IDENTIFIER:
				return BO_QUERY_IDENTIFIER_EDEFAULT == null ? boQueryIdentifier != null : !BO_QUERY_IDENTIFIER_EDEFAULT.equals(boQueryIdentifier);
			case ParameterPackage.CONTEXT_PARAMETER__USEFUL_CONTEXTS:
				return usefulContexts != null && !usefulContexts.isEmpty();
			case ParameterPackage.CONTEXT_PARAMETER__CHOSEN_CONTEXTS:
				return chosenContexts != null && !chosenContexts.isEmpty();
			case ParameterPackage.CONTEXT_PARAMETER__COMPATIBLE_CONTEXTS:
				return compatibleContexts != null && !compatibleContexts.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Appends position and identifier after the inherited text, e.g. position 3 and identifier
		// null give "... (position: 3, boQueryIdentifier: null)"; the lists are not printed.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("position: ");
		result.append(position);
		result.append(", boQueryIdentifier: ");
		result.append(boQueryIdentifier);
		result.append(')');
		return result.toString();
	}
}
