/*
 * Holds the settings of a query-backed list of values on top of the inherited Lov attributes: a
 * query specification string, a contained execution plan, two delegated-filter flags, an
 * auto-refresh flag, and row and time limits. Its feature IDs 6 to 12 continue after LovImpl's 0
 * to 5. Each reflective method (eGet, eSet, eUnset, eIsSet, eInverseRemove) handles its own IDs
 * and passes any other ID up to LovImpl. Each setter stores the value first and then sends a SET
 * notification only if adapters are listening. The execution plan is the one reference in this
 * class and is owned by this object, so changing it goes through basicSetExecutionPlan and the
 * inverse calls rather than a plain field write.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LovQuery;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Lov Query</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#getQuerySpecXML <em>Query Spec XML</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#getExecutionPlan <em>Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#isAutoRefresh <em>Auto Refresh</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#isDelegatedFilterRequired <em>Delegated Filter Required</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#getMaxRows <em>Max Rows</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#getMaxTime <em>Max Time</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.LovQueryImpl#isDelegatedFilteringAllowed <em>Delegated Filtering Allowed</em>}</li>
 * </ul>
 */
public class LovQueryImpl extends LovImpl implements LovQuery {
	/**
	 * The default value of the '{@link #getQuerySpecXML() <em>Query Spec XML</em>}' attribute.
	 */
	protected static final String QUERY_SPEC_XML_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getQuerySpecXML() <em>Query Spec XML</em>}' attribute.
	 */
	protected String querySpecXML = QUERY_SPEC_XML_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExecutionPlan() <em>Execution Plan</em>}' containment reference.
	 */
	protected QueryExecutionPlan executionPlan;

	/**
	 * The default value of the '{@link #isAutoRefresh() <em>Auto Refresh</em>}' attribute.
	 */
	protected static final boolean AUTO_REFRESH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAutoRefresh() <em>Auto Refresh</em>}' attribute.
	 */
	protected boolean autoRefresh = AUTO_REFRESH_EDEFAULT;

	/**
	 * The default value of the '{@link #isDelegatedFilterRequired() <em>Delegated Filter Required</em>}' attribute.
	 */
	protected static final boolean DELEGATED_FILTER_REQUIRED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDelegatedFilterRequired() <em>Delegated Filter Required</em>}' attribute.
	 */
	protected boolean delegatedFilterRequired = DELEGATED_FILTER_REQUIRED_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRows() <em>Max Rows</em>}' attribute.
	 */
	protected static final int MAX_ROWS_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getMaxRows() <em>Max Rows</em>}' attribute.
	 */
	protected int maxRows = MAX_ROWS_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxTime() <em>Max Time</em>}' attribute.
	 */
	protected static final int MAX_TIME_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getMaxTime() <em>Max Time</em>}' attribute.
	 */
	protected int maxTime = MAX_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #isDelegatedFilteringAllowed() <em>Delegated Filtering Allowed</em>}' attribute.
	 */
	protected static final boolean DELEGATED_FILTERING_ALLOWED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDelegatedFilteringAllowed() <em>Delegated Filtering Allowed</em>}' attribute.
	 */
	protected boolean delegatedFilteringAllowed = DELEGATED_FILTERING_ALLOWED_EDEFAULT;

	/**
	 * Every attribute starts at its EDEFAULT through the field initializers, and the plan stays
	 * null until set.
	 */
	protected LovQueryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reports the LOV_QUERY metaclass, so reflective lookups resolve feature IDs against this
		// subclass rather than the base Lov class.
		return rpcPackage.Literals.LOV_QUERY;
	}

	public String getQuerySpecXML() {
		return querySpecXML;
	}

	public void setQuerySpecXML(String newQuerySpecXML) {
		String oldQuerySpecXML = querySpecXML;
		querySpecXML = newQuerySpecXML;
		// The notification carries feature ID 6, the same ID that eGet, eSet, eUnset and eIsSet
		// use for this attribute, so renumbering one place without the others breaks reflective
		// access.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldQuerySpecXML, querySpecXML));
	}

	public QueryExecutionPlan getExecutionPlan() {
		return executionPlan;
	}

	/**
	 * Writes the field without touching the container link of the old or new plan, which is the
	 * caller's job. If anyone is listening, the SET notification is appended to msgs, or becomes
	 * the chain itself when msgs is null. The chain is returned undispatched so the caller can
	 * send every notification of one change together.
	 */
	public NotificationChain basicSetExecutionPlan(QueryExecutionPlan newExecutionPlan, NotificationChain msgs) {
		QueryExecutionPlan oldExecutionPlan = executionPlan;
		executionPlan = newExecutionPlan;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldExecutionPlan, newExecutionPlan);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replaces the contained plan in order: detach the old plan, attach the new one, record the
	 * field change through basicSetExecutionPlan, then dispatch the gathered notifications once.
	 * EOPPOSITE_FEATURE_BASE - 7 marks a containment under feature 7 that has no opposite feature
	 * on the plan side. eInverseAdd also takes the new plan out of any container it had before.
	 */
	public void setExecutionPlan(QueryExecutionPlan newExecutionPlan) {
		// When the same plan is set again, nothing is detached or reattached, but listeners still
		// get a SET notification whose old and new values are the same object.
		if (newExecutionPlan != executionPlan) {
			NotificationChain msgs = null;
			if (executionPlan != null)
				msgs = ((InternalEObject)executionPlan).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newExecutionPlan != null)
				msgs = ((InternalEObject)newExecutionPlan).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetExecutionPlan(newExecutionPlan, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newExecutionPlan, newExecutionPlan));
	}

	public boolean isAutoRefresh() {
		return autoRefresh;
	}

	public void setAutoRefresh(boolean newAutoRefresh) {
		boolean oldAutoRefresh = autoRefresh;
		autoRefresh = newAutoRefresh;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldAutoRefresh, autoRefresh));
	}

	public boolean isDelegatedFilterRequired() {
		return delegatedFilterRequired;
	}

	public void setDelegatedFilterRequired(boolean newDelegatedFilterRequired) {
		boolean oldDelegatedFilterRequired = delegatedFilterRequired;
		delegatedFilterRequired = newDelegatedFilterRequired;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldDelegatedFilterRequired, delegatedFilterRequired));
	}

	public int getMaxRows() {
		return maxRows;
	}

	public void setMaxRows(int newMaxRows) {
		int oldMaxRows = maxRows;
		maxRows = newMaxRows;
		// Any int is stored as given. eIsSet treats only -1, the default, as unset, so
		// setMaxRows(500) makes the feature set and setMaxRows(-1) makes it unset again.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldMaxRows, maxRows));
	}

	public int getMaxTime() {
		return maxTime;
	}

	public void setMaxTime(int newMaxTime) {
		int oldMaxTime = maxTime;
		maxTime = newMaxTime;
		// Same rule as maxRows: eIsSet reports the feature as set for every value except the
		// default -1.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldMaxTime, maxTime));
	}

	/**
	 * Unlike the other two flags, this one defaults to true, so eIsSet reports it as set only
	 * after it has been turned false.
	 */
	public boolean isDelegatedFilteringAllowed() {
		return delegatedFilteringAllowed;
	}

	public void setDelegatedFilteringAllowed(boolean newDelegatedFilteringAllowed) {
		boolean oldDelegatedFilteringAllowed = delegatedFilteringAllowed;
		delegatedFilteringAllowed = newDelegatedFilteringAllowed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldDelegatedFilteringAllowed, delegatedFilteringAllowed));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				// Runs when the contained plan is moved into another container. It clears the
				// field through basicSetExecutionPlan(null) alone, without calling back into the
				// plan that is already leaving, and adds the SET notification to the chain.
				return basicSetExecutionPlan(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Booleans and ints come back boxed, while IDs 0 to 5 are answered by LovImpl. The resolve
		// and coreType flags play no part for this class's own features.
		switch (featureID) {
			case 6:
				return getQuerySpecXML();
			case 7:
				return getExecutionPlan();
			case 8:
				return isAutoRefresh();
			case 9:
				return isDelegatedFilterRequired();
			case 10:
				return getMaxRows();
			case 11:
				return getMaxTime();
			case 12:
				return isDelegatedFilteringAllowed();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue is cast to the feature's type, so a wrong type throws ClassCastException. A
		// null for IDs 8 to 12 throws NullPointerException when the Boolean or Integer is unboxed.
		// ID 7 goes through setExecutionPlan, so the plan's containment link is updated too.
		switch (featureID) {
			case 6:
				setQuerySpecXML((String)newValue);
				return;
			case 7:
				setExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case 8:
				setAutoRefresh((Boolean)newValue);
				return;
			case 9:
				setDelegatedFilterRequired((Boolean)newValue);
				return;
			case 10:
				setMaxRows((Integer)newValue);
				return;
			case 11:
				setMaxTime((Integer)newValue);
				return;
			case 12:
				setDelegatedFilteringAllowed((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				setQuerySpecXML(QUERY_SPEC_XML_EDEFAULT);
				return;
			case 7:
				// Unsetting the plan detaches it through setExecutionPlan, with inverse calls and
				// notifications, rather than only nulling the field.
				setExecutionPlan((QueryExecutionPlan)null);
				return;
			case 8:
				setAutoRefresh(AUTO_REFRESH_EDEFAULT);
				return;
			case 9:
				setDelegatedFilterRequired(DELEGATED_FILTER_REQUIRED_EDEFAULT);
				return;
			case 10:
				setMaxRows(MAX_ROWS_EDEFAULT);
				return;
			case 11:
				setMaxTime(MAX_TIME_EDEFAULT);
				return;
			case 12:
				setDelegatedFilteringAllowed(DELEGATED_FILTERING_ALLOWED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				// Compared with equals rather than identity, so a distinct string equal to the
				// default still counts as unset.
				return QUERY_SPEC_XML_EDEFAULT == null ? querySpecXML != null : !QUERY_SPEC_XML_EDEFAULT.equals(querySpecXML);
			case 7:
				// The plan has no default other than null, so any stored plan counts as set.
				return executionPlan != null;
			case 8:
				return autoRefresh != AUTO_REFRESH_EDEFAULT;
			case 9:
				return delegatedFilterRequired != DELEGATED_FILTER_REQUIRED_EDEFAULT;
			case 10:
				return maxRows != MAX_ROWS_EDEFAULT;
			case 11:
				return maxTime != MAX_TIME_EDEFAULT;
			case 12:
				return delegatedFilteringAllowed != DELEGATED_FILTERING_ALLOWED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy skips this class's attribute list and shows only the inherited form.
		if (eIsProxy()) return super.toString();

		// super.toString() is LovImpl's version, which already appends its own parenthesised
		// group. The result therefore ends in two groups, e.g. '... (type: NONE, hierarchical:
		// false, captionColumnIndex: 0, keyColumnIndex: -1, levelCount: 0) (querySpecXML: q,
		// autoRefresh: true, delegatedFilterRequired: false, maxRows: 100, maxTime: -1,
		// delegatedFilteringAllowed: true)'. The execution plan is not printed.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (querySpecXML: ");
		result.append(querySpecXML);
		result.append(", autoRefresh: ");
		result.append(autoRefresh);
		result.append(", delegatedFilterRequired: ");
		result.append(delegatedFilterRequired);
		result.append(", maxRows: ");
		result.append(maxRows);
		result.append(", maxTime: ");
		result.append(maxTime);
		result.append(", delegatedFilteringAllowed: ");
		result.append(delegatedFilteringAllowed);
		result.append(')');
		return result.toString();
	}

} //LovQueryImpl
