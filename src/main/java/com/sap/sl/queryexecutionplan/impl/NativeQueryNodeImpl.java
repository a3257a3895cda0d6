/*
 * Model node for a native query in a query execution plan. It holds the native query text, a
 * custom flag, an executable query text, a query language type defaulting to SQL, and a contained
 * list of query objects. Scalar attributes follow the store-then-notify setter pattern. The query
 * object list is created lazily as a containment list, so each added query object gets this node
 * as its container. eGet, eSet, eUnset, eIsSet and eInverseRemove map the node's feature IDs onto
 * those accessors and the list, and pass other IDs to QueryExecutionPlanNodeImpl.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.queryexecutionplan.NativeQueryNode;
import com.sap.sl.queryexecutionplan.QueryLanguageType;
import com.sap.sl.queryexecutionplan.QueryObject;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>NativeQueryNode</b></em>'.
 */
public class NativeQueryNodeImpl extends QueryExecutionPlanNodeImpl implements NativeQueryNode {
	/**
	 * The default value of the '{@link #getNativeQueryString() <em>NativeQueryString</em>}' attribute.
	 */
	protected static final String NATIVE_QUERY_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNativeQueryString() <em>NativeQueryString</em>}' attribute.
	 */
	protected String nativeQueryString = NATIVE_QUERY_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #isCustom() <em>Custom</em>}' attribute.
	 */
	protected static final boolean CUSTOM_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCustom() <em>Custom</em>}' attribute.
	 */
	protected boolean custom = CUSTOM_EDEFAULT;

	/**
	 * The default value of the '{@link #getExecutableQueryString() <em>ExecutableQueryString</em>}' attribute.
	 */
	protected static final String EXECUTABLE_QUERY_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExecutableQueryString() <em>ExecutableQueryString</em>}' attribute.
	 */
	protected String executableQueryString = EXECUTABLE_QUERY_STRING_EDEFAULT;

	/**
	 * The default value of the '{@link #getQueryLanguageType() <em>QueryLanguageType</em>}' attribute.
	 */
	protected static final QueryLanguageType QUERY_LANGUAGE_TYPE_EDEFAULT = QueryLanguageType.SQL;

	/**
	 * The cached value of the '{@link #getQueryLanguageType() <em>QueryLanguageType</em>}' attribute.
	 */
	protected QueryLanguageType queryLanguageType = QUERY_LANGUAGE_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getQueryObjects() <em>QueryObjects</em>}' reference list.
	 */
	protected EList<QueryObject> queryObjects;

	/**
	 * Instances are created through the factory.
	 */
	protected NativeQueryNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.NATIVE_QUERY_NODE;
	}

	@Override
	public String getNativeQueryString() {
		return nativeQueryString;
	}

	@Override
	public void setNativeQueryString(String newValue) {
		// The previous text is captured first so the SET notification carries old and new values.
		String oldNativeQueryString = nativeQueryString;
		nativeQueryString = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING, oldNativeQueryString, nativeQueryString));
	}

	@Override
	public boolean isCustom() {
		return custom;
	}

	@Override
	public void setCustom(boolean newValue) {
		// The old and new boolean values are boxed into the notification; repeating the current
		// value still notifies.
		boolean oldCustom = custom;
		custom = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM, oldCustom, custom));
	}

	@Override
	public String getExecutableQueryString() {
		return executableQueryString;
	}

	@Override
	public void setExecutableQueryString(String newValue) {
		// This setter changes only the executable text; it neither reads nor alters
		// nativeQueryString.
		String oldExecutableQueryString = executableQueryString;
		executableQueryString = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING, oldExecutableQueryString, executableQueryString));
	}

	@Override
	public QueryLanguageType getQueryLanguageType() {
		return queryLanguageType;
	}

	@Override
	public void setQueryLanguageType(QueryLanguageType newValue) {
		QueryLanguageType oldQueryLanguageType = queryLanguageType;
		// A null argument is replaced by the SQL default, so the field is never null. For example,
		// setQueryLanguageType(null) leaves the field at SQL and notifies with SQL as the new
		// value.
		queryLanguageType = newValue == null ? QUERY_LANGUAGE_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE, oldQueryLanguageType, queryLanguageType));
	}

	@Override
	public EList<QueryObject> getQueryObjects() {
		// The list is created on first access, so a node never asked for its query objects carries
		// no list at all; eIsSet checks for null so that it does not force creation.
		if (queryObjects == null) {
			// A containment list: adding an object makes this node its container and removes it
			// from any earlier container. The feature ID lets the list send notifications under
			// this feature.
			queryObjects = new EObjectContainmentEList<QueryObject>(QueryObject.class, this, QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS);
		}
		return queryObjects;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
				// Reached when a contained query object is detached from the other side.
				// basicRemove drops it from the list without calling back into the object and adds
				// the removal notification to msgs.
				return ((InternalEList<?>)getQueryObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING:
				return getNativeQueryString();
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM:
				return isCustom();
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING:
				return getExecutableQueryString();
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE:
				return getQueryLanguageType();
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
				// Returns the live list itself, so changes made by the caller change the node.
				return getQueryObjects();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING:
				setNativeQueryString((String)newValue);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM:
				// Unboxing a null Boolean throws NullPointerException.
				setCustom((Boolean)newValue);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING:
				setExecutableQueryString((String)newValue);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE:
				// A null type is accepted here because the setter turns it into SQL.
				setQueryLanguageType((QueryLanguageType)newValue);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
				// Replaces the whole list: clearing first removes the current query objects from
				// this container, then addAll adds the given collection in its iteration order. A
				// null newValue makes addAll throw after the list has already been emptied.
				getQueryObjects().clear();
				getQueryObjects().addAll((Collection<? extends QueryObject>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING:
				setNativeQueryString(NATIVE_QUERY_STRING_EDEFAULT);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM:
				setCustom(CUSTOM_EDEFAULT);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING:
				setExecutableQueryString(EXECUTABLE_QUERY_STRING_EDEFAULT);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE:
				// Resets to SQL through the setter, so listeners see a SET notification.
				setQueryLanguageType(QUERY_LANGUAGE_TYPE_EDEFAULT);
				return;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
				// Unset empties the list but keeps the list object, which eIsSet then reports as
				// not set.
				getQueryObjects().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__NATIVE_QUERY_STRING:
				return NATIVE_QUERY_STRING_EDEFAULT == null ? nativeQueryString != null : !NATIVE_QUERY_STRING_EDEFAULT.equals(nativeQueryString);
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__CUSTOM:
				return custom != CUSTOM_EDEFAULT;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__EXECUTABLE_QUERY_STRING:
				return EXECUTABLE_QUERY_STRING_EDEFAULT == null ? executableQueryString != null : !EXECUTABLE_QUERY_STRING_EDEFAULT.equals(executableQueryString);
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_LANGUAGE_TYPE:
				// Identity comparison works because enum constants are singletons and the setter
				// never stores null.
				return queryLanguageType != QUERY_LANGUAGE_TYPE_EDEFAULT;
			case QueryexecutionplanPackage.NATIVE_QUERY_NODE__QUERY_OBJECTS:
				// An empty list counts as unset, the same as a list that was never created.
				return queryObjects != null && !queryObjects.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the four scalar attributes are printed; the query object list does not appear in
		// the text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("nativeQueryString: ");
		result.append(nativeQueryString);
		result.append(", custom: ");
		result.append(custom);
		result.append(", executableQueryString: ");
		result.append(executableQueryString);
		result.append(", queryLanguageType: ");
		result.append(queryLanguageType);
		result.append(')');
		return result.toString();
	}
}
