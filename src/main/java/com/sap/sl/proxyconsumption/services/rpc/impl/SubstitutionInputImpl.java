/*
 * An EMF model object that carries the inputs of a substitution request: a query execution plan,
 * lists of query-on-query updates and answers, a universe id string, and BO and session variable
 * objects. Single references are resolved from proxies lazily when read, and every setter fires a
 * SET notification. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on feature ids 0
 * to 5. Those same ids are passed to the notifications and list constructors, so all of them must
 * stay consistent with each other.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.BoVariables;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
import com.sap.sl.proxyconsumption.services.rpc.SessionVariables;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutionInput;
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
 * An implementation of the model object '<em><b>Substitution Input</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl#getQueryOnQueryUpdates <em>Query On Query Updates</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl#getUniverseId <em>Universe Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl#getBoVariables <em>Bo Variables</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutionInputImpl#getSessionVariables <em>Session Variables</em>}</li>
 * </ul>
 */
public class SubstitutionInputImpl extends EObjectImpl implements SubstitutionInput {
	/**
	 * The cached value of the '{@link #getQueryExecutionPlan() <em>Query Execution Plan</em>}' reference.
	 */
	protected QueryExecutionPlan queryExecutionPlan;

	/**
	 * The cached value of the '{@link #getQueryOnQueryUpdates() <em>Query On Query Updates</em>}' reference list.
	 */
	protected EList<QueryOnQueryUpdate> queryOnQueryUpdates;

	/**
	 * The cached value of the '{@link #getAnswers() <em>Answers</em>}' reference list.
	 */
	protected EList<Answer> answers;

	/**
	 * The default value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
	 */
	protected static final String UNIVERSE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniverseId() <em>Universe Id</em>}' attribute.
	 */
	protected String universeId = UNIVERSE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getBoVariables() <em>Bo Variables</em>}' reference.
	 */
	protected BoVariables boVariables;

	/**
	 * The cached value of the '{@link #getSessionVariables() <em>Session Variables</em>}' reference.
	 */
	protected SessionVariables sessionVariables;

	/**
	 * Protected, so instances are expected to come from subclasses or same-package code rather
	 * than direct construction elsewhere.
	 */
	protected SubstitutionInputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective access uses this class literal, read from the package singleton, to map
		// features to the ids used below.
		return rpcPackage.Literals.SUBSTITUTION_INPUT;
	}

	public QueryExecutionPlan getQueryExecutionPlan() {
		// Only a non-null proxy is resolved. The result replaces the cached field, so later calls
		// skip resolution. A RESOLVE notification is sent only when resolution produced a
		// different object and listeners exist, and it carries the proxy as the old value.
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
	 * Returns the field without resolving, so the result may still be a proxy; eGet uses this when
	 * resolve is false.
	 */
	public QueryExecutionPlan basicGetQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	/**
	 * No equality check is made, so assigning the current value again still sends a SET
	 * notification when listeners exist.
	 */
	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldQueryExecutionPlan, queryExecutionPlan));
	}

	public EList<QueryOnQueryUpdate> getQueryOnQueryUpdates() {
		if (queryOnQueryUpdates == null) {
			// The list is created lazily on first access. Id 1 ties its change notifications to
			// this feature, and the resolving list resolves proxy elements as they are read.
			queryOnQueryUpdates = new EObjectResolvingEList<QueryOnQueryUpdate>(QueryOnQueryUpdate.class, this, 1);
		}
		return queryOnQueryUpdates;
	}

	public EList<Answer> getAnswers() {
		if (answers == null) {
			// Same lazy creation as the updates list, bound to feature id 2.
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, 2);
		}
		return answers;
	}

	public String getUniverseId() {
		return universeId;
	}

	public void setUniverseId(String newUniverseId) {
		String oldUniverseId = universeId;
		universeId = newUniverseId;
		// Null is accepted and equals the default, so it makes the attribute count as unset in
		// eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldUniverseId, universeId));
	}

	public BoVariables getBoVariables() {
		// Same proxy-resolution pattern as the execution plan, reporting feature id 4.
		if (boVariables != null && boVariables.eIsProxy()) {
			InternalEObject oldBoVariables = (InternalEObject)boVariables;
			boVariables = (BoVariables)eResolveProxy(oldBoVariables);
			if (boVariables != oldBoVariables) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldBoVariables, boVariables));
			}
		}
		return boVariables;
	}

	public BoVariables basicGetBoVariables() {
		return boVariables;
	}

	public void setBoVariables(BoVariables newBoVariables) {
		BoVariables oldBoVariables = boVariables;
		boVariables = newBoVariables;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldBoVariables, boVariables));
	}

	public SessionVariables getSessionVariables() {
		// Same proxy-resolution pattern, reporting feature id 5.
		if (sessionVariables != null && sessionVariables.eIsProxy()) {
			InternalEObject oldSessionVariables = (InternalEObject)sessionVariables;
			sessionVariables = (SessionVariables)eResolveProxy(oldSessionVariables);
			if (sessionVariables != oldSessionVariables) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldSessionVariables, sessionVariables));
			}
		}
		return sessionVariables;
	}

	public SessionVariables basicGetSessionVariables() {
		return sessionVariables;
	}

	public void setSessionVariables(SessionVariables newSessionVariables) {
		SessionVariables oldSessionVariables = sessionVariables;
		sessionVariables = newSessionVariables;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSessionVariables, sessionVariables));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve flag chooses between the resolving getter and the basic getter for single
		// references. Lists are always returned through their getters, which creates them if
		// absent. Unknown ids fall through to the superclass.
		switch (featureID) {
			case 0:
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case 1:
				return getQueryOnQueryUpdates();
			case 2:
				return getAnswers();
			case 3:
				return getUniverseId();
			case 4:
				if (resolve) return getBoVariables();
				return basicGetBoVariables();
			case 5:
				if (resolve) return getSessionVariables();
				return basicGetSessionVariables();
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
				// The list's contents are replaced, not the list itself, so references to the list
				// held elsewhere stay valid. The cast is unchecked, so wrongly typed elements are
				// not rejected here.
				getQueryOnQueryUpdates().clear();
				getQueryOnQueryUpdates().addAll((Collection<? extends QueryOnQueryUpdate>)newValue);
				return;
			case 2:
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case 3:
				setUniverseId((String)newValue);
				return;
			case 4:
				setBoVariables((BoVariables)newValue);
				return;
			case 5:
				setSessionVariables((SessionVariables)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// References return to null, lists are cleared (created first if absent), and the universe
		// id returns to its null default.
		switch (featureID) {
			case 0:
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case 1:
				getQueryOnQueryUpdates().clear();
				return;
			case 2:
				getAnswers().clear();
				return;
			case 3:
				setUniverseId(UNIVERSE_ID_EDEFAULT);
				return;
			case 4:
				setBoVariables((BoVariables)null);
				return;
			case 5:
				setSessionVariables((SessionVariables)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Fields are read directly rather than through getters, so this neither creates lists nor
		// resolves proxies. An empty list counts as unset, while an unresolved proxy counts as
		// set.
		switch (featureID) {
			case 0:
				return queryExecutionPlan != null;
			case 1:
				return queryOnQueryUpdates != null && !queryOnQueryUpdates.isEmpty();
			case 2:
				return answers != null && !answers.isEmpty();
			case 3:
				// With a null default, this reduces to universeId != null.
				return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
			case 4:
				return boVariables != null;
			case 5:
				return sessionVariables != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form. Otherwise universeId is appended, for example "
		// (universeId: null)" when it was never set.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (universeId: ");
		result.append(universeId);
		result.append(')');
		return result.toString();
	}

} //SubstitutionInputImpl
