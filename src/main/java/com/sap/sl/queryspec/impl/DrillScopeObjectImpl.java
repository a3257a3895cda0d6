/*
 * Holds a drill-scope object's five attributes: four optional strings (identifier, name,
 * aliasName, activeHierarchyIdentifier), all null by default, and one boolean,
 * queryStrippingCandidate, which is false by default. Each attribute has a typed getter and a
 * setter; the setter stores the value and, when listeners are attached, sends an EMF SET
 * notification with the old and new values. The reflective eGet, eSet, eUnset and eIsSet switch
 * over the five QueryspecPackage feature IDs and reach the same fields through those accessors, so
 * typed and reflective writes notify the same way. Any other ID is passed to EObjectImpl.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.QueryspecPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>DrillScopeObject</b></em>'.
 */
public class DrillScopeObjectImpl extends EObjectImpl implements DrillScopeObject {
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
	 * Instances are created through the factory.
	 */
	protected DrillScopeObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.DRILL_SCOPE_OBJECT;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		// The old value is captured before it is overwritten, so the notification reports the
		// transition. No equality check is made, so writing the same value again still notifies.
		String oldIdentifier = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.DRILL_SCOPE_OBJECT__IDENTIFIER, oldIdentifier, identifier));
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
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.DRILL_SCOPE_OBJECT__NAME, oldName, name));
	}

	@Override
	public String getAliasName() {
		return aliasName;
	}

	@Override
	public void setAliasName(String newValue) {
		// aliasName is stored independently of name. getAliasName returns null until this setter
		// is called, even when name has a value.
		String oldAliasName = aliasName;
		aliasName = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.DRILL_SCOPE_OBJECT__ALIAS_NAME, oldAliasName, aliasName));
	}

	@Override
	public boolean isQueryStrippingCandidate() {
		return queryStrippingCandidate;
	}

	@Override
	public void setQueryStrippingCandidate(boolean newValue) {
		// The boolean setter follows the same pattern, passing the old and new values to the
		// notification as primitive booleans.
		boolean oldQueryStrippingCandidate = queryStrippingCandidate;
		queryStrippingCandidate = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.DRILL_SCOPE_OBJECT__QUERY_STRIPPING_CANDIDATE, oldQueryStrippingCandidate, queryStrippingCandidate));
	}

	@Override
	public String getActiveHierarchyIdentifier() {
		return activeHierarchyIdentifier;
	}

	@Override
	public void setActiveHierarchyIdentifier(String newValue) {
		String oldActiveHierarchyIdentifier = activeHierarchyIdentifier;
		// The value is stored as given. Null is allowed and is the same as the unset state.
		activeHierarchyIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.DRILL_SCOPE_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER, oldActiveHierarchyIdentifier, activeHierarchyIdentifier));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.DRILL_SCOPE_OBJECT__IDENTIFIER:
				return getIdentifier();
			case QueryspecPackage.DRILL_SCOPE_OBJECT__NAME:
				return getName();
			case QueryspecPackage.DRILL_SCOPE_OBJECT__ALIAS_NAME:
				return getAliasName();
			case QueryspecPackage.DRILL_SCOPE_OBJECT__QUERY_STRIPPING_CANDIDATE:
				// The primitive flag is autoboxed to Boolean because eGet returns Object.
				return isQueryStrippingCandidate();
			case QueryspecPackage.DRILL_SCOPE_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER:
				return getActiveHierarchyIdentifier();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// The string cases cast newValue to String. The flag case unboxes a Boolean, so a null
		// value there throws NullPointerException.
		switch (featureID) {
			case QueryspecPackage.DRILL_SCOPE_OBJECT__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case QueryspecPackage.DRILL_SCOPE_OBJECT__NAME:
				setName((String)newValue);
				return;
			case QueryspecPackage.DRILL_SCOPE_OBJECT__ALIAS_NAME:
				setAliasName((String)newValue);
				return;
			case QueryspecPackage.DRILL_SCOPE_OBJECT__QUERY_STRIPPING_CANDIDATE:
				setQueryStrippingCandidate((Boolean)newValue);
				return;
			case QueryspecPackage.DRILL_SCOPE_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER:
				setActiveHierarchyIdentifier((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each reset goes through its setter, so listeners are notified, and eIsSet reports false
		// for that feature afterward.
		switch (featureID) {
			case QueryspecPackage.DRILL_SCOPE_OBJECT__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.DRILL_SCOPE_OBJECT__NAME:
				setName(NAME_EDEFAULT);
				return;
			case QueryspecPackage.DRILL_SCOPE_OBJECT__ALIAS_NAME:
				setAliasName(ALIAS_NAME_EDEFAULT);
				return;
			case QueryspecPackage.DRILL_SCOPE_OBJECT__QUERY_STRIPPING_CANDIDATE:
				setQueryStrippingCandidate(QUERY_STRIPPING_CANDIDATE_EDEFAULT);
				return;
			case QueryspecPackage.DRILL_SCOPE_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER:
				setActiveHierarchyIdentifier(ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.DRILL_SCOPE_OBJECT__IDENTIFIER:
				// With null defaults, each string case reduces to a null check: an identifier of
				// "X" gives true, and after eUnset the result is false.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case QueryspecPackage.DRILL_SCOPE_OBJECT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case QueryspecPackage.DRILL_SCOPE_OBJECT__ALIAS_NAME:
				return ALIAS_NAME_EDEFAULT == null ? aliasName != null : !ALIAS_NAME_EDEFAULT.equals(aliasName);
			case QueryspecPackage.DRILL_SCOPE_OBJECT__QUERY_STRIPPING_CANDIDATE:
				// The default is false, so only true counts as set; an explicit
				// setQueryStrippingCandidate(false) reads as unset.
				return queryStrippingCandidate != QUERY_STRIPPING_CANDIDATE_EDEFAULT;
			case QueryspecPackage.DRILL_SCOPE_OBJECT__ACTIVE_HIERARCHY_IDENTIFIER:
				return ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT == null ? activeHierarchyIdentifier != null : !ACTIVE_HIERARCHY_IDENTIFIER_EDEFAULT.equals(activeHierarchyIdentifier);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited text. Otherwise all five fields are appended in
		// declaration order, so a fresh instance prints "... (identifier: null, name: null,
		// aliasName: null, queryStrippingCandidate: false, activeHierarchyIdentifier: null)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(", name: ");
		result.append(name);
		result.append(", aliasName: ");
		result.append(aliasName);
		result.append(", queryStrippingCandidate: ");
		result.append(queryStrippingCandidate);
		result.append(", activeHierarchyIdentifier: ");
		result.append(activeHierarchyIdentifier);
		result.append(')');
		return result.toString();
	}
}
