/*
 * Models one query of the query specification: identifier, name, request type, a reset-context
 * flag, a set of context identifier strings, four lists of owned child objects (result,
 * drill-scope, sort and context objects) and one owned condition part. Adding a child to a list or
 * as condition part detaches it from any earlier container, and removing it clears its container
 * link. Setters update a field and notify listeners, while the lazily built lists notify on their
 * own. The reflective methods map QueryspecPackage feature IDs onto those accessors, and
 * eInverseRemove lets a child moving to another container leave its slot here.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.BOReqConditionPart;
import com.sap.sl.queryspec.ContextObject;
import com.sap.sl.queryspec.DrillScopeObject;
import com.sap.sl.queryspec.QueryType;
import com.sap.sl.queryspec.QueryspecPackage;
import com.sap.sl.queryspec.ResultObject;
import com.sap.sl.queryspec.SortObject;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>BOQuery</b></em>'.
 */
public class BOQueryImpl extends EObjectImpl implements BOQuery {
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
	 * The default value of the '{@link #getRequestType() <em>RequestType</em>}' attribute.
	 */
	protected static final QueryType REQUEST_TYPE_EDEFAULT = QueryType.MAIN_QUERY;

	/**
	 * The cached value of the '{@link #getRequestType() <em>RequestType</em>}' attribute.
	 */
	protected QueryType requestType = REQUEST_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getResultObjects() <em>ResultObjects</em>}' reference list.
	 */
	protected EList<ResultObject> resultObjects;

	/**
	 * The cached value of the '{@link #getDrillScopeObjects() <em>DrillScopeObjects</em>}' reference list.
	 */
	protected EList<DrillScopeObject> drillScopeObjects;

	/**
	 * The cached value of the '{@link #getSortObjects() <em>SortObjects</em>}' reference list.
	 */
	protected EList<SortObject> sortObjects;

	/**
	 * The cached value of the '{@link #getConditionPart() <em>ConditionPart</em>}' containment reference.
	 */
	protected BOReqConditionPart conditionPart;

	/**
	 * The cached value of the '{@link #getContextIdentifiers() <em>ContextIdentifiers</em>}' attribute list.
	 */
	protected EList<String> contextIdentifiers;

	/**
	 * The cached value of the '{@link #getContextObjects() <em>ContextObjects</em>}' reference list.
	 */
	protected EList<ContextObject> contextObjects;

	/**
	 * The default value of the '{@link #isResetContextOnRefresh() <em>ResetContextOnRefresh</em>}' attribute.
	 */
	protected static final boolean RESET_CONTEXT_ON_REFRESH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isResetContextOnRefresh() <em>ResetContextOnRefresh</em>}' attribute.
	 */
	protected boolean resetContextOnRefresh = RESET_CONTEXT_ON_REFRESH_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected BOQueryImpl() {
		// Protected, so instances are made by the factory or by subclasses such as the sub-query
		// class; every list starts null and there is no condition part yet.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryspecPackage.Literals.BO_QUERY;
	}

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String newValue) {
		String oldIdentifier = identifier;
		identifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__IDENTIFIER, oldIdentifier, identifier));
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
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__NAME, oldName, name));
	}

	@Override
	public QueryType getRequestType() {
		return requestType;
	}

	@Override
	public void setRequestType(QueryType newValue) {
		QueryType oldRequestType = requestType;
		// Null falls back to MAIN_QUERY, so requestType is never null and a null request cannot be
		// told apart from an unset one.
		requestType = newValue == null ? REQUEST_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__REQUEST_TYPE, oldRequestType, requestType));
	}

	@Override
	public EList<ResultObject> getResultObjects() {
		if (resultObjects == null) {
			// A containment list: adding a result object makes this query its container, taking it
			// out of any earlier container, and removing it from here clears that link; the field
			// stays null until the first call.
			resultObjects = new EObjectContainmentEList<ResultObject>(ResultObject.class, this, QueryspecPackage.BO_QUERY__RESULT_OBJECTS);
		}
		return resultObjects;
	}

	@Override
	public EList<DrillScopeObject> getDrillScopeObjects() {
		if (drillScopeObjects == null) {
			drillScopeObjects = new EObjectContainmentEList<DrillScopeObject>(DrillScopeObject.class, this, QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS);
		}
		return drillScopeObjects;
	}

	@Override
	public EList<SortObject> getSortObjects() {
		if (sortObjects == null) {
			sortObjects = new EObjectContainmentEList<SortObject>(SortObject.class, this, QueryspecPackage.BO_QUERY__SORT_OBJECTS);
		}
		return sortObjects;
	}

	@Override
	public BOReqConditionPart getConditionPart() {
		return conditionPart;
	}

	/**
	 * Swaps the field and appends a SET notification to msgs without touching the child's
	 * container link; callers handle that side and must dispatch the returned chain. If msgs is
	 * null and a notification is needed, the notification itself becomes the chain.
	 */
	public NotificationChain basicSetConditionPart(BOReqConditionPart newConditionPart, NotificationChain msgs) {
		BOReqConditionPart oldConditionPart = conditionPart;
		conditionPart = newConditionPart;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__CONDITION_PART, oldConditionPart, newConditionPart);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setConditionPart(BOReqConditionPart newConditionPart) {
		// The identity check separates a real change from re-setting the same object, which only
		// sends a touch notification with equal old and new values.
		if (newConditionPart != conditionPart) {
			NotificationChain msgs = null;
			// The old part is first told it has lost its container; the negative feature ID built
			// from EOPPOSITE_FEATURE_BASE marks a containment without an opposite reference.
			if (conditionPart != null)
				msgs = ((InternalEObject)conditionPart).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.BO_QUERY__CONDITION_PART, null, msgs);
			// eInverseAdd records this query as the new part's container and takes it out of any
			// previous one.
			if (newConditionPart != null)
				msgs = ((InternalEObject)newConditionPart).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.BO_QUERY__CONDITION_PART, null, msgs);
			// Notifications from both children and from this field are gathered into one chain and
			// dispatched only after the field is set, so listeners never see a half-done change.
			msgs = basicSetConditionPart(newConditionPart, msgs);
			// msgs stays null when nobody listens and neither child produced a notification, so
			// nothing is dispatched.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__CONDITION_PART, newConditionPart, newConditionPart));
	}

	@Override
	public EList<String> getContextIdentifiers() {
		if (contextIdentifiers == null) {
			contextIdentifiers = new EDataTypeUniqueEList<String>(String.class, this, QueryspecPackage.BO_QUERY__CONTEXT_IDENTIFIERS);
		}
		return contextIdentifiers;
	}

	@Override
	public EList<ContextObject> getContextObjects() {
		if (contextObjects == null) {
			contextObjects = new EObjectContainmentEList<ContextObject>(ContextObject.class, this, QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS);
		}
		return contextObjects;
	}

	@Override
	public boolean isResetContextOnRefresh() {
		return resetContextOnRefresh;
	}

	@Override
	public void setResetContextOnRefresh(boolean newValue) {
		boolean oldResetContextOnRefresh = resetContextOnRefresh;
		resetContextOnRefresh = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.BO_QUERY__RESET_CONTEXT_ON_REFRESH, oldResetContextOnRefresh, resetContextOnRefresh));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
				return ((InternalEList<?>)getResultObjects()).basicRemove(otherEnd, msgs);
			case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
				return ((InternalEList<?>)getDrillScopeObjects()).basicRemove(otherEnd, msgs);
			case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
				return ((InternalEList<?>)getSortObjects()).basicRemove(otherEnd, msgs);
			case QueryspecPackage.BO_QUERY__CONDITION_PART:
				return basicSetConditionPart(null, msgs);
			case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
				return ((InternalEList<?>)getContextObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryspecPackage.BO_QUERY__IDENTIFIER:
				return getIdentifier();
			case QueryspecPackage.BO_QUERY__NAME:
				return getName();
			case QueryspecPackage.BO_QUERY__REQUEST_TYPE:
				return getRequestType();
			case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
				return getResultObjects();
			case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
				return getDrillScopeObjects();
			case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
				return getSortObjects();
			case QueryspecPackage.BO_QUERY__CONDITION_PART:
				return getConditionPart();
			case QueryspecPackage.BO_QUERY__CONTEXT_IDENTIFIERS:
				return getContextIdentifiers();
			case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
				return getContextObjects();
			case QueryspecPackage.BO_QUERY__RESET_CONTEXT_ON_REFRESH:
				// The primitive boolean is autoboxed to Boolean for the Object return, matching
				// the cast that eSet applies.
				return isResetContextOnRefresh();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryspecPackage.BO_QUERY__IDENTIFIER:
				setIdentifier((String)newValue);
				return;
			case QueryspecPackage.BO_QUERY__NAME:
				setName((String)newValue);
				return;
			case QueryspecPackage.BO_QUERY__REQUEST_TYPE:
				setRequestType((QueryType)newValue);
				return;
			case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
				// For containment lists, clear detaches every old child before addAll adopts the
				// new ones; the cast fails with ClassCastException if newValue is not a
				// collection.
				getResultObjects().clear();
				getResultObjects().addAll((Collection<? extends ResultObject>)newValue);
				return;
			case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
				getDrillScopeObjects().clear();
				getDrillScopeObjects().addAll((Collection<? extends DrillScopeObject>)newValue);
				return;
			case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
				getSortObjects().clear();
				getSortObjects().addAll((Collection<? extends SortObject>)newValue);
				return;
			case QueryspecPackage.BO_QUERY__CONDITION_PART:
				setConditionPart((BOReqConditionPart)newValue);
				return;
			case QueryspecPackage.BO_QUERY__CONTEXT_IDENTIFIERS:
				getContextIdentifiers().clear();
				// The context identifier list is unique, so repeated strings in newValue are kept
				// once.
				getContextIdentifiers().addAll((Collection<? extends String>)newValue);
				return;
			case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
				getContextObjects().clear();
				getContextObjects().addAll((Collection<? extends ContextObject>)newValue);
				return;
			case QueryspecPackage.BO_QUERY__RESET_CONTEXT_ON_REFRESH:
				// Unboxing means a null newValue throws NullPointerException here rather than
				// resetting the flag.
				setResetContextOnRefresh((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryspecPackage.BO_QUERY__IDENTIFIER:
				setIdentifier(IDENTIFIER_EDEFAULT);
				return;
			case QueryspecPackage.BO_QUERY__NAME:
				setName(NAME_EDEFAULT);
				return;
			case QueryspecPackage.BO_QUERY__REQUEST_TYPE:
				// Unsetting restores MAIN_QUERY, after which eIsSet reports false.
				setRequestType(REQUEST_TYPE_EDEFAULT);
				return;
			case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
				getResultObjects().clear();
				return;
			case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
				getDrillScopeObjects().clear();
				return;
			case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
				getSortObjects().clear();
				return;
			case QueryspecPackage.BO_QUERY__CONDITION_PART:
				// Goes through setConditionPart, so the removed part is detached and listeners are
				// told, unlike with the basic setter.
				setConditionPart((BOReqConditionPart)null);
				return;
			case QueryspecPackage.BO_QUERY__CONTEXT_IDENTIFIERS:
				getContextIdentifiers().clear();
				return;
			case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
				getContextObjects().clear();
				return;
			case QueryspecPackage.BO_QUERY__RESET_CONTEXT_ON_REFRESH:
				setResetContextOnRefresh(RESET_CONTEXT_ON_REFRESH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.BO_QUERY__IDENTIFIER:
				// With a null default this reduces to a null check; the equals branch is taken
				// only for a non-null default.
				return IDENTIFIER_EDEFAULT == null ? identifier != null : !IDENTIFIER_EDEFAULT.equals(identifier);
			case QueryspecPackage.BO_QUERY__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case QueryspecPackage.BO_QUERY__REQUEST_TYPE:
				// Explicitly choosing MAIN_QUERY reads as unset, the same as never setting it.
				return requestType != REQUEST_TYPE_EDEFAULT;
			case QueryspecPackage.BO_QUERY__RESULT_OBJECTS:
				// Null and empty lists both count as unset, so a list created by a getter call
				// alone does not mark the feature as set.
				return resultObjects != null && !resultObjects.isEmpty();
			case QueryspecPackage.BO_QUERY__DRILL_SCOPE_OBJECTS:
				return drillScopeObjects != null && !drillScopeObjects.isEmpty();
			case QueryspecPackage.BO_QUERY__SORT_OBJECTS:
				return sortObjects != null && !sortObjects.isEmpty();
			case QueryspecPackage.BO_QUERY__CONDITION_PART:
				return conditionPart != null;
			case QueryspecPackage.BO_QUERY__CONTEXT_IDENTIFIERS:
				return contextIdentifiers != null && !contextIdentifiers.isEmpty();
			case QueryspecPackage.BO_QUERY__CONTEXT_OBJECTS:
				return contextObjects != null && !contextObjects.isEmpty();
			case QueryspecPackage.BO_QUERY__RESET_CONTEXT_ON_REFRESH:
				return resetContextOnRefresh != RESET_CONTEXT_ON_REFRESH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("identifier: ");
		result.append(identifier);
		result.append(", name: ");
		result.append(name);
		result.append(", requestType: ");
		result.append(requestType);
		// Only attributes are printed; the child lists and the condition part are left out, and
		// contextIdentifiers prints null until the list has been created.
		result.append(", contextIdentifiers: ");
		result.append(contextIdentifiers);
		result.append(", resetContextOnRefresh: ");
		result.append(resetContextOnRefresh);
		result.append(')');
		return result.toString();
	}
}
