/*
 * Describes a member selection on an EMF model object: three identifier strings, an ordered list
 * of owned set expressions, and at most one owned completion. The attribute setters store a value
 * and notify. Both references are containments, so this object becomes each child's container. A
 * change to the single completion goes through setMemberSelectionCompletion, which detaches the
 * old child, attaches the new one, swaps the field with basicSetMemberSelectionCompletion, and
 * then sends all collected notifications at once. eInverseRemove is the callback that clears this
 * side when a child is taken away, and the reflective methods map feature IDs onto the same
 * accessors.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.MemberSelectionCompletion;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.SetExpression;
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
 * An implementation of the model object '<em><b>MemberSelection</b></em>'.
 */
public class MemberSelectionImpl extends EObjectImpl implements MemberSelection {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getDimensionIdentifier() <em>DimensionIdentifier</em>}' attribute.
	 */
	protected static final String DIMENSION_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDimensionIdentifier() <em>DimensionIdentifier</em>}' attribute.
	 */
	protected String dimensionIdentifier = DIMENSION_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getHierarchyIdentifier() <em>HierarchyIdentifier</em>}' attribute.
	 */
	protected static final String HIERARCHY_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHierarchyIdentifier() <em>HierarchyIdentifier</em>}' attribute.
	 */
	protected String hierarchyIdentifier = HIERARCHY_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSetExpressions() <em>SetExpressions</em>}' reference list.
	 */
	protected EList<SetExpression> setExpressions;

	/**
	 * The cached value of the '{@link #getMemberSelectionCompletion() <em>MemberSelectionCompletion</em>}' containment reference.
	 */
	protected MemberSelectionCompletion memberSelectionCompletion;

	/**
	 * Instances are created through the factory.
	 */
	protected MemberSelectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eClass() reports this literal, and the feature IDs used in the switches below belong to
		// it.
		return QueryspecPackage.Literals.MEMBER_SELECTION;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		String oldIdentifier = identifier;
		// There is no equality check, so assigning the same identifier still produces a
		// notification.
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public String getDimensionIdentifier() {
		return dimensionIdentifier;
	}

	@Override
	public void setDimensionIdentifier(String newValue) {
		String oldDimensionIdentifier = dimensionIdentifier;
		dimensionIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER, oldDimensionIdentifier, dimensionIdentifier));
	}

	@Override
	public String getHierarchyIdentifier() {
		return hierarchyIdentifier;
	}

	@Override
	public void setHierarchyIdentifier(String newValue) {
		String oldHierarchyIdentifier = hierarchyIdentifier;
		hierarchyIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER, oldHierarchyIdentifier, hierarchyIdentifier));
	}

	@Override
	public EList<SetExpression> getSetExpressions() {
		// The list is created on first access, so reading the feature on a new object allocates an
		// empty list. eIsSet reads the field directly so that it never triggers this allocation.
		if (setExpressions == null) {
			// A containment list makes this object the container of each added expression and
			// clears that link when the expression is removed. The feature ID passed here tells
			// each child which feature holds it.
			setExpressions = new EObjectContainmentEList<SetExpression>(SetExpression.class, this, QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS);
		}
		return setExpressions;
	}

	@Override
	public MemberSelectionCompletion getMemberSelectionCompletion() {
		return memberSelectionCompletion;
	}

	/**
	 * Only swaps the field and queues a notification. It leaves the child's container link alone,
	 * so it must be paired with eInverseAdd or eInverseRemove, as setMemberSelectionCompletion and
	 * eInverseRemove do.
	 */
	public NotificationChain basicSetMemberSelectionCompletion(MemberSelectionCompletion newMemberSelectionCompletion, NotificationChain msgs) {
		MemberSelectionCompletion oldMemberSelectionCompletion = memberSelectionCompletion;
		memberSelectionCompletion = newMemberSelectionCompletion;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION, oldMemberSelectionCompletion, newMemberSelectionCompletion);
			// The chain lets one caller gather the notifications from the detach, the attach and
			// the field swap, then send them after the model is consistent.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMemberSelectionCompletion(MemberSelectionCompletion newMemberSelectionCompletion) {
		// If the object passed is already held, no container work is done, but adapters still get
		// a SET notification whose old and new values are the same object.
		if (newMemberSelectionCompletion != memberSelectionCompletion) {
			NotificationChain msgs = null;
			// The old child is told to drop its container first. The offset below
			// EOPPOSITE_FEATURE_BASE is how EMF marks a containment that has no opposite feature
			// on the child.
			if (memberSelectionCompletion != null)
				msgs = ((InternalEObject)memberSelectionCompletion).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION, null, msgs);
			// Attaching the new child also removes it from any previous container, which can call
			// back into that container's eInverseRemove.
			if (newMemberSelectionCompletion != null)
				msgs = ((InternalEObject)newMemberSelectionCompletion).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION, null, msgs);
			msgs = basicSetMemberSelectionCompletion(newMemberSelectionCompletion, msgs);
			// Notifications go out only after all three steps, so listeners never see a child that
			// is half moved.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION, newMemberSelectionCompletion, newMemberSelectionCompletion));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a child is moved out of this container. Only this side's reference is
		// cleared, because the child is already updating its own container link.
		switch (featureID) {
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
				// basicRemove takes the expression out of the list without calling back into the
				// child, which avoids a loop between the two ends.
				return ((InternalEList<?>)getSetExpressions()).basicRemove(otherEnd, msgs);
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
				// Clears the single reference through the basic setter, again with no further
				// inverse call.
				return basicSetMemberSelectionCompletion(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SELECTION__IDENTIFIER:
				return getIdentifier();
			case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER:
				return getDimensionIdentifier();
			case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER:
				return getHierarchyIdentifier();
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
				// This is the live list, not a copy, so edits made through the returned value
				// change this object.
				return getSetExpressions();
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
				return getMemberSelectionCompletion();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SELECTION__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER:
				setDimensionIdentifier((String)newValue);
				return;
			case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER:
				setHierarchyIdentifier((String)newValue);
				return;
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
				// Replacement is clear followed by addAll, so listeners see the removals and then
				// the additions, and every new expression becomes a child of this object. A value
				// that is not a Collection fails the cast only after the list has been cleared.
				getSetExpressions().clear();
				getSetExpressions().addAll((Collection<? extends SetExpression>)newValue);
				return;
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
				setMemberSelectionCompletion((MemberSelectionCompletion)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SELECTION__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER:
				setDimensionIdentifier(DIMENSION_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER:
				setHierarchyIdentifier(HIERARCHY_IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
				// Clearing detaches every expression from this container.
				getSetExpressions().clear();
				return;
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
				// Unsetting uses the full setter, so the old completion loses its container and
				// adapters are notified.
				setMemberSelectionCompletion((MemberSelectionCompletion)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.MEMBER_SELECTION__IDENTIFIER:
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case QueryspecPackage.MEMBER_SELECTION__DIMENSION_IDENTIFIER:
				return DIMENSION_IDENTIFIER_EDEFAULT == null ? dimensionIdentifier != null : !DIMENSION_IDENTIFIER_EDEFAULT.equals(dimensionIdentifier);
			case QueryspecPackage.MEMBER_SELECTION__HIERARCHY_IDENTIFIER:
				return HIERARCHY_IDENTIFIER_EDEFAULT == null ? hierarchyIdentifier != null : !HIERARCHY_IDENTIFIER_EDEFAULT.equals(hierarchyIdentifier);
			case QueryspecPackage.MEMBER_SELECTION__SET_EXPRESSIONS:
				// An empty list counts as not set, and the field is read directly so this check
				// never creates the list.
				return setExpressions != null && !setExpressions.isEmpty();
			case QueryspecPackage.MEMBER_SELECTION__MEMBER_SELECTION_COMPLETION:
				// Set means that a completion object is present, whatever its own depth value is.
				return memberSelectionCompletion != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the three identifier strings are printed. The expression list and the completion
		// are left out, so two selections with different children can print the same text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(", dimensionIdentifier: ");
		result.append(dimensionIdentifier);
		result.append(", hierarchyIdentifier: ");
		result.append(hierarchyIdentifier);
		result.append(')');
		return result.toString();
	}
}
