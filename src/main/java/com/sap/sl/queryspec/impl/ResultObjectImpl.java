/*
 * Stores the attributes of a query result object as EMF model state: five strings, two booleans
 * and one contained MemberSelection. Each attribute setter overwrites its field and, when
 * listeners are attached, sends a SET notification with the old and new values. The
 * MemberSelection setter instead runs a detach, attach, assign and dispatch sequence that keeps
 * the child's container link consistent. The reflective eGet, eSet, eUnset and eIsSet map feature
 * IDs to these accessors and compare fields against the *_EDEFAULT constants, passing unknown IDs
 * to EObjectImpl. toString lists the attribute values.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.MemberSelection;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.ResultObject;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>ResultObject</b></em>'.
 */
public class ResultObjectImpl extends EObjectImpl implements ResultObject {
	/**
	 * The default value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected static final String IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdentifier() <em>Identifier</em>}' attribute.
	 */
	protected String identifier = IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAliasName() <em>AliasName</em>}' attribute.
	 */
	protected static final String ALIAS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAliasName() <em>AliasName</em>}' attribute.
	 */
	protected String aliasName = ALIAS_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniqueName() <em>UniqueName</em>}' attribute.
	 */
	protected static final String UNIQUE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniqueName() <em>UniqueName</em>}' attribute.
	 */
	protected String uniqueName = UNIQUE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 */
	protected static final boolean VISIBLE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isVisible() <em>Visible</em>}' attribute.
	 */
	protected boolean visible = VISIBLE_EDEFAULT;

	/**
	 * The default value of the '{@link #isQueryStrippingCandidate() <em>QueryStrippingCandidate</em>}' attribute.
	 */
	protected static final boolean QUERY_STRIPPING_CANDIDATE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isQueryStrippingCandidate() <em>QueryStrippingCandidate</em>}' attribute.
	 */
	protected boolean queryStrippingCandidate = QUERY_STRIPPING_CANDIDATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getActiveHierarchyIdentifier() <em>ActiveHierarchyIdentifier</em>}' attribute.
	 */
	protected static final String ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActiveHierarchyIdentifier() <em>ActiveHierarchyIdentifier</em>}' attribute.
	 */
	protected String activeHierarchyIdentifier = ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMemberSelection() <em>MemberSelection</em>}' containment reference.
	 */
	protected MemberSelection memberSelection;

	/**
	 * Instances are created through the factory.
	 */
	protected ResultObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.RESULT_OBJECT;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	/**
	 * There is no equality check, so every call fires a notification, even when the new identifier
	 * equals the old one. The old value is read before the field is overwritten, so the
	 * notification can carry both.
	 */
	@Override
	public void setIdentifier(String newValue) {
		String oldIdentifier = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__IDENTIFIER, oldIdentifier, identifier));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		String oldName = name;
		name = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__NAME, oldName, name));
	}

	@Override
	public String getAliasName() {
		return aliasName;
	}

	@Override
	public void setAliasName(String newValue) {
		String oldAliasName = aliasName;
		aliasName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__ALIAS_NAME, oldAliasName, aliasName));
	}

	@Override
	public String getUniqueName() {
		return uniqueName;
	}

	@Override
	public void setUniqueName(String newValue) {
		String oldUniqueName = uniqueName;
		uniqueName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__UNIQUE_NAME, oldUniqueName, uniqueName));
	}

	@Override
	public boolean isVisible() {
		return visible;
	}

	/**
	 * visible starts as true, so a freshly created object reports itself visible until
	 * setVisible(false) is called.
	 */
	@Override
	public void setVisible(boolean newValue) {
		boolean oldVisible = visible;
		visible = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__VISIBLE, oldVisible, visible));
	}

	@Override
	public boolean isQueryStrippingCandidate() {
		return queryStrippingCandidate;
	}

	@Override
	public void setQueryStrippingCandidate(boolean newValue) {
		boolean oldQueryStrippingCandidate = queryStrippingCandidate;
		queryStrippingCandidate = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE, oldQueryStrippingCandidate, queryStrippingCandidate));
	}

	@Override
	public String getActiveHierarchyIdentifier() {
		return activeHierarchyIdentifier;
	}

	@Override
	public void setActiveHierarchyIdentifier(String newValue) {
		String oldActiveHierarchyIdentifier = activeHierarchyIdentifier;
		activeHierarchyIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER, oldActiveHierarchyIdentifier, activeHierarchyIdentifier));
	}

	@Override
	public MemberSelection getMemberSelection() {
		return memberSelection;
	}

	/**
	 * Swaps the field and, when listeners are attached, adds a SET notification to msgs, or makes
	 * it the chain if msgs is null. It leaves the container links alone: setMemberSelection calls
	 * it after the inverse calls, and eInverseRemove calls it with null.
	 */
	public NotificationChain basicSetMemberSelection(MemberSelection newMemberSelection, NotificationChain msgs) {
		MemberSelection oldMemberSelection = memberSelection;
		memberSelection = newMemberSelection;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION, oldMemberSelection, newMemberSelection);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMemberSelection(MemberSelection newMemberSelection) {
		// Identity check: reassigning the selection already held skips the container work and only
		// sends a SET with identical old and new values.
		if (newMemberSelection != memberSelection) {
			NotificationChain msgs = null;
			// The old selection is detached before the new one is attached; the negative ID built
			// from EOPPOSITE_FEATURE_BASE tells EMF this is a containment with no opposite
			// reference. Attaching also takes the new selection out of any former container.
			if (memberSelection != null)
				msgs = ((InternalEObject)memberSelection).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION, null, msgs);
			if (newMemberSelection != null)
				msgs = ((InternalEObject)newMemberSelection).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION, null, msgs);
			// The field is assigned last, so one dispatch sends the notifications from the detach,
			// the attach and the assignment together.
			msgs = basicSetMemberSelection(newMemberSelection, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION, newMemberSelection, newMemberSelection));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// memberSelection is the only containment here, so it is the only ID handled; a selection
		// leaving this object just clears the field.
		switch (featureID) {
			case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
				return basicSetMemberSelection(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Boolean attributes come back boxed; resolve and coreType are not consulted in any of
		// these cases.
		switch (featureID) {
			case QueryspecPackage.RESULT_OBJECT__IDENTIFIER:
				return getIdentifier();
			case QueryspecPackage.RESULT_OBJECT__NAME:
				return getName();
			case QueryspecPackage.RESULT_OBJECT__ALIAS_NAME:
				return getAliasName();
			case QueryspecPackage.RESULT_OBJECT__UNIQUE_NAME:
				return getUniqueName();
			case QueryspecPackage.RESULT_OBJECT__VISIBLE:
				return isVisible();
			case QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE:
				return isQueryStrippingCandidate();
			case QueryspecPackage.RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER:
				return getActiveHierarchyIdentifier();
			case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
				return getMemberSelection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Each case runs through the public setter, so reflective writes notify listeners
			// exactly as direct calls do.
			case QueryspecPackage.RESULT_OBJECT__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case QueryspecPackage.RESULT_OBJECT__NAME:
				setName((String)newValue);
				return;
			case QueryspecPackage.RESULT_OBJECT__ALIAS_NAME:
				setAliasName((String)newValue);
				return;
			case QueryspecPackage.RESULT_OBJECT__UNIQUE_NAME:
				setUniqueName((String)newValue);
				return;
			case QueryspecPackage.RESULT_OBJECT__VISIBLE:
				// The value is unboxed, so it must be a non-null Boolean; null here throws
				// NullPointerException.
				setVisible((Boolean)newValue);
				return;
			case QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE:
				setQueryStrippingCandidate((Boolean)newValue);
				return;
			case QueryspecPackage.RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER:
				setActiveHierarchyIdentifier((String)newValue);
				return;
			// A value of another type fails the cast with ClassCastException before any field
			// changes.
			case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
				setMemberSelection((MemberSelection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting writes each default back through its setter, so listeners see the change; for
		// visible that default is true, not false.
		switch (featureID) {
			case QueryspecPackage.RESULT_OBJECT__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.RESULT_OBJECT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case QueryspecPackage.RESULT_OBJECT__ALIAS_NAME:
				setAliasName(ALIAS_NAME_EDEFAULT);
				return;
			case QueryspecPackage.RESULT_OBJECT__UNIQUE_NAME:
				setUniqueName(UNIQUE_NAME_EDEFAULT);
				return;
			case QueryspecPackage.RESULT_OBJECT__VISIBLE:
				setVisible(VISIBLE_EDEFAULT);
				return;
			case QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE:
				setQueryStrippingCandidate(QUERY_STRIPPING_CANDIDATE_EDEFAULT);
				return;
			case QueryspecPackage.RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER:
				setActiveHierarchyIdentifier(ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT);
				return;
			// Setting null through the setter also detaches the old selection from this container.
			case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
				setMemberSelection((MemberSelection)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.RESULT_OBJECT__IDENTIFIER:
				// With a null default the first branch applies, so any non-null identifier counts
				// as set: after setIdentifier("Q1") this is true, and after eUnset it is false
				// again.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case QueryspecPackage.RESULT_OBJECT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case QueryspecPackage.RESULT_OBJECT__ALIAS_NAME:
				return ALIAS_NAME_EDEFAULT == null ? aliasName != null : !ALIAS_NAME_EDEFAULT.equals(aliasName);
			case QueryspecPackage.RESULT_OBJECT__UNIQUE_NAME:
				return UNIQUE_NAME_EDEFAULT == null ? uniqueName != null : !UNIQUE_NAME_EDEFAULT.equals(uniqueName);
			case QueryspecPackage.RESULT_OBJECT__VISIBLE:
				// Set means differing from the default true, so setVisible(false) makes this true,
				// while an explicit setVisible(true) still reads as unset.
				return visible != VISIBLE_EDEFAULT;
			case QueryspecPackage.RESULT_OBJECT__QUERY_STRIPPING_CANDIDATE:
				// The same rule against the default false: only a true value counts as set.
				return queryStrippingCandidate != QUERY_STRIPPING_CANDIDATE_EDEFAULT;
			case QueryspecPackage.RESULT_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER:
				return ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT == null ? activeHierarchyIdentifier != null : !ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT.equals(activeHierarchyIdentifier);
			case QueryspecPackage.RESULT_OBJECT__MEMBER_SELECTION:
				return memberSelection != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy gets only the inherited text, without the attribute listing.
		if (eIsProxy()) return super.toString();

		// Appends each attribute after the inherited text, and null strings print as "null";
		// memberSelection is left out.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(", name: ");
		result.append(name);
		result.append(", aliasName: ");
		result.append(aliasName);
		result.append(", uniqueName: ");
		result.append(uniqueName);
		result.append(", visible: ");
		result.append(visible);
		result.append(", queryStrippingCandidate: ");
		result.append(queryStrippingCandidate);
		result.append(", activeHierarchyIdentifier: ");
		result.append(activeHierarchyIdentifier);
		result.append(')');
		return result.toString();
	}
}
