/*
 * Collects the input of a prompt substitution as an EMF model object: a query execution plan
 * reference (feature 0), a list of Answer references (feature 1) and a universe id string (feature
 * 2). The typed accessors hold the state. The reflective eGet, eSet, eUnset and eIsSet switch on
 * these numbers and delegate to the accessors, so reflective and direct callers see the same
 * values and events. The plan and the answers are non-contained references: the plan is resolved
 * from a proxy on a typed read, and the list resolves its own entries.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.SubstitutePromptInput;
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
 * An implementation of the model object '<em><b>Substitute Prompt Input</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutePromptInputImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutePromptInputImpl#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.SubstitutePromptInputImpl#getUniverseId <em>Universe Id</em>}</li>
 * </ul>
 */
public class SubstitutePromptInputImpl extends EObjectImpl implements SubstitutePromptInput {
	/**
	 * The cached value of the '{@link #getQueryExecutionPlan() <em>Query Execution Plan</em>}' reference.
	 */
	protected QueryExecutionPlan queryExecutionPlan;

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

	protected SubstitutePromptInputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.SUBSTITUTE_PROMPT_INPUT;
	}

	public QueryExecutionPlan getQueryExecutionPlan() {
		// Resolution runs only for a non-null proxy. A successful resolve replaces the cached
		// proxy with the real plan and fires RESOLVE, so later calls skip this block.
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
	 * Gives the raw field without triggering resolution, so a proxy may be returned.
	 */
	public QueryExecutionPlan basicGetQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		// Fires SET with feature 0 whenever a listener needs it, even if the new plan equals the
		// old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldQueryExecutionPlan, queryExecutionPlan));
	}

	public EList<Answer> getAnswers() {
		if (answers == null) {
			// Lazily built and tied to feature 1. The list resolves proxy answers as they are
			// read, and the answers are not owned by this object.
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, 1);
		}
		return answers;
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

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// The resolve flag picks between the resolving getter and the raw field, so model
				// code can inspect a reference without loading it.
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case 1:
				return getAnswers();
			case 2:
				return getUniverseId();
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
				// Existing answers are cleared first; if the incoming collection cannot be added,
				// the list stays empty.
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case 2:
				setUniverseId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unset writes null through the setter, so eIsSet(0) then returns false.
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case 1:
				getAnswers().clear();
				return;
			case 2:
				setUniverseId(UNIVERSE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A proxy that has not been resolved still counts as set, because only null is
				// tested.
				return queryExecutionPlan != null;
			case 1:
				// Answers count as set only when at least one is present, and this check never
				// creates the list.
				return answers != null && !answers.isEmpty();
			case 2:
				// Since the default is null, any non-null universe id, even an empty one, is
				// reported as set.
				return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		// Only the universe id is printed; the plan and the answers are omitted from the text.
		result.append(" (universeId: ");
		result.append(universeId);
		result.append(')');
		return result.toString();
	}

} //SubstitutePromptInputImpl
