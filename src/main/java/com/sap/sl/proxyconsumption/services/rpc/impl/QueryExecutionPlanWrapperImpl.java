/*
 * Pairs a query execution plan reference with a version string, an XML form of the plan and a list
 * of localization bindings. This object owns neither the plan nor the bindings: both are plain
 * references that may hold proxies. Those proxies are resolved lazily when read through
 * getQueryExecutionPlan or the bindings list. Feature IDs 0 to 3 tie the setters' notifications to
 * the eGet, eSet, eUnset and eIsSet switches, which pass unknown IDs to EObjectImpl.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.proxyconsumption.services.rpc.LocalizationBinding;
import com.sap.sl.proxyconsumption.services.rpc.QueryExecutionPlanWrapper;
import com.sap.sl.proxyconsumption.services.rpc.rpcPackage;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Query Execution Plan Wrapper</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl#getQueryExecutionPlanXml <em>Query Execution Plan Xml</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.QueryExecutionPlanWrapperImpl#getLocalizationBindings <em>Localization Bindings</em>}</li>
 * </ul>
 */
public class QueryExecutionPlanWrapperImpl extends EObjectImpl implements QueryExecutionPlanWrapper {
	/**
	 * The cached value of the '{@link #getQueryExecutionPlan() <em>Query Execution Plan</em>}' reference.
	 */
	protected QueryExecutionPlan queryExecutionPlan;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 */
	protected static final String VERSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 */
	protected String version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getQueryExecutionPlanXml() <em>Query Execution Plan Xml</em>}' attribute.
	 */
	protected static final String QUERY_EXECUTION_PLAN_XML_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQueryExecutionPlanXml() <em>Query Execution Plan Xml</em>}' attribute.
	 */
	protected String queryExecutionPlanXml = QUERY_EXECUTION_PLAN_XML_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLocalizationBindings() <em>Localization Bindings</em>}' reference list.
	 */
	protected EList<LocalizationBinding> localizationBindings;

	protected QueryExecutionPlanWrapperImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.QUERY_EXECUTION_PLAN_WRAPPER;
	}

	public QueryExecutionPlan getQueryExecutionPlan() {
		// When the stored plan is a proxy, it is resolved through eResolveProxy and the result is
		// kept in the field, so later calls skip resolution. Listeners get a RESOLVE notification
		// only if a different object came back. A proxy that cannot be resolved is returned as it
		// is, with no notification.
		if (queryExecutionPlan != null && queryExecutionPlan.eIsProxy()) {
			InternalEObject oldQueryExecutionPlan = (InternalEObject)queryExecutionPlan;
			queryExecutionPlan = (QueryExecutionPlan)eResolveProxy(oldQueryExecutionPlan);
			if (queryExecutionPlan != oldQueryExecutionPlan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldQueryExecutionPlan, queryExecutionPlan));
			}
		}
		return queryExecutionPlan;
	}

	/**
	 * Returns the stored value without resolving, so it may still be a proxy. eGet uses it when
	 * resolve is false.
	 */
	public QueryExecutionPlan basicGetQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	/**
	 * A plain reference: no inverse calls are made, the plan keeps whatever container it has, and
	 * the value is stored as given, proxy or not.
	 */
	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldQueryExecutionPlan, queryExecutionPlan));
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String newVersion) {
		String oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldVersion, version));
	}

	public String getQueryExecutionPlanXml() {
		return queryExecutionPlanXml;
	}

	public void setQueryExecutionPlanXml(String newQueryExecutionPlanXml) {
		String oldQueryExecutionPlanXml = queryExecutionPlanXml;
		queryExecutionPlanXml = newQueryExecutionPlanXml;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldQueryExecutionPlanXml, queryExecutionPlanXml));
	}

	public EList<LocalizationBinding> getLocalizationBindings() {
		if (localizationBindings == null) {
			// EObjectResolvingEList holds bindings without containing them and resolves proxies as
			// elements are read. Its feature ID is 3.
			localizationBindings = new EObjectResolvingEList<LocalizationBinding>(LocalizationBinding.class, this, 3);
		}
		return localizationBindings;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// The resolve flag chooses between the resolving getter and the raw field.
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case 1:
				return getVersion();
			case 2:
				return getQueryExecutionPlanXml();
			case 3:
				return getLocalizationBindings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setQueryExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case 1:
				setVersion((String)newValue);
				return;
			case 2:
				setQueryExecutionPlanXml((String)newValue);
				return;
			case 3:
				// Contents are replaced in place, and a binding that appears twice in newValue is
				// kept once because EMF object lists are unique.
				getLocalizationBindings().clear();
				getLocalizationBindings().addAll((Collection<? extends LocalizationBinding>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case 1:
				setVersion(VERSION_EDEFAULT);
				return;
			case 2:
				setQueryExecutionPlanXml(QUERY_EXECUTION_PLAN_XML_EDEFAULT);
				return;
			case 3:
				getLocalizationBindings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Tests the raw field, so a stored unresolved proxy still counts as set and no
				// resolution is triggered.
				return queryExecutionPlan != null;
			case 1:
				// With a null default, any non-null version counts as set and null counts as
				// unset.
				return VERSION_EDEFAULT == null ? version != null : !VERSION_EDEFAULT.equals(version);
			case 2:
				// Same rule as version: the feature is set exactly when the XML string is
				// non-null.
				return QUERY_EXECUTION_PLAN_XML_EDEFAULT == null ? queryExecutionPlanXml != null : !QUERY_EXECUTION_PLAN_XML_EDEFAULT.equals(queryExecutionPlanXml);
			case 3:
				return localizationBindings != null && !localizationBindings.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the two strings are printed. Leaving out the plan and the bindings means printing
		// never resolves proxies, e.g. '... (version: v, queryExecutionPlanXml: null)' when the
		// XML was never set.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (version: ");
		result.append(version);
		result.append(", queryExecutionPlanXml: ");
		result.append(queryExecutionPlanXml);
		result.append(')');
		return result.toString();
	}

} //QueryExecutionPlanWrapperImpl
