/*
 * Holds a batch of custom SQL updates as an EMF model object, together with a query execution
 * plan, a universe identifier and a list of Answer references. None of the four is a containment
 * reference, so setting them never changes which object contains the referenced items. The plan
 * reference may hold an unresolved proxy: the public getter resolves and caches it, while
 * basicGetQueryExecutionPlan and eIsSet read the raw field. Feature IDs 0 to 3 (updates, plan,
 * identifier, answers) tie the typed accessors to the reflective switches and to the
 * notifications.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdate;
import com.sap.sl.proxyconsumption.services.rpc.CustomSQLUpdates;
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
 * An implementation of the model object '<em><b>Custom SQLUpdates</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl#getCustomSQLUpdates <em>Custom SQLUpdates</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl#getUniverseId <em>Universe Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CustomSQLUpdatesImpl#getAnswers <em>Answers</em>}</li>
 * </ul>
 */
public class CustomSQLUpdatesImpl extends EObjectImpl implements CustomSQLUpdates {
	/**
	 * The cached value of the '{@link #getCustomSQLUpdates() <em>Custom SQLUpdates</em>}' reference list.
	 */
	protected EList<CustomSQLUpdate> customSQLUpdates;

	/**
	 * The cached value of the '{@link #getQueryExecutionPlan() <em>Query Execution Plan</em>}' reference.
	 */
	protected QueryExecutionPlan queryExecutionPlan;

	/**
	 * The default value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
	 */
	protected static final String UNIVERSE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
	 */
	protected String universeId = UNIVERSE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' reference list.
	 */
	protected EList<Answer> answers;

	protected CustomSQLUpdatesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CUSTOM_SQL_UPDATES;
	}

	public EList<CustomSQLUpdate> getCustomSQLUpdates() {
		if (customSQLUpdates == null) {
			// The list is created lazily with feature ID 0, so additions and removals notify as
			// the custom SQL updates feature, and its elements are resolved from proxies when
			// read.
			customSQLUpdates = new EObjectResolvingEList<CustomSQLUpdate>(CustomSQLUpdate.class, this, 0);
		}
		return customSQLUpdates;
	}

	public QueryExecutionPlan getQueryExecutionPlan() {
		// Only a cached proxy is resolved; a null plan or one that is already loaded is returned
		// as it is.
		if (queryExecutionPlan != null && queryExecutionPlan.eIsProxy()) {
			InternalEObject oldQueryExecutionPlan = (InternalEObject)queryExecutionPlan;
			// The resolved object replaces the proxy in the field, so later calls skip resolution.
			// If resolution hands back the same proxy, the comparison below fails and no RESOLVE
			// notification is sent.
			queryExecutionPlan = (QueryExecutionPlan)eResolveProxy(oldQueryExecutionPlan);
			if (queryExecutionPlan != oldQueryExecutionPlan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldQueryExecutionPlan, queryExecutionPlan));
			}
		}
		return queryExecutionPlan;
	}

	/**
	 * Returns the field without resolving, so a proxy comes back as a proxy; eGet uses this when
	 * its resolve flag is false.
	 */
	public QueryExecutionPlan basicGetQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		// No inverse link is maintained here, and a notification is sent even when the plan is
		// unchanged.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldQueryExecutionPlan, queryExecutionPlan));
	}

	public String getUniverseId() {
		return universeId;
	}

	public void setUniverseId(String newUniverseId) {
		String oldUniverseId = universeId;
		universeId = newUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUniverseId, universeId));
	}

	public EList<Answer> getAnswers() {
		if (answers == null) {
			// Feature ID 3 here must stay equal to the answers case in the switches, or the list's
			// notifications would name the wrong feature.
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, 3);
		}
		return answers;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getCustomSQLUpdates();
			case 1:
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case 2:
				return getUniverseId();
			case 3:
				return getAnswers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The list is cleared before the new elements are added, so it ends with exactly
				// the given collection's elements, in order.
				getCustomSQLUpdates().clear();
				getCustomSQLUpdates().addAll((Collection<? extends CustomSQLUpdate>)newValue);
				return;
			case 1:
				setQueryExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case 2:
				setUniverseId((String)newValue);
				return;
			case 3:
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getCustomSQLUpdates().clear();
				return;
			case 1:
				// Unsetting the plan stores null, which eIsSet reports as unset.
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case 2:
				setUniverseId(UNIVERSE_ID_EDEFAULT);
				return;
			case 3:
				getAnswers().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return customSQLUpdates != null && !customSQLUpdates.isEmpty();
			case 1:
				// Checks the raw field, so an unresolved proxy counts as set without being loaded.
				return queryExecutionPlan != null;
			case 2:
				return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
			case 3:
				return answers != null && !answers.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Only universeId is printed; neither list nor the plan appears.
		result.append(" (universeId: ");
		result.append(universeId);
		result.append(')');
		return result.toString();
	}

} //CustomSQLUpdatesImpl
