/*
 * Holds the input of a custom SQL check as an EMF object: two string attributes (query text and
 * universe id), two lazily created reference lists (answers and query-on-query updates) and one
 * query execution plan reference that may be a proxy. The typed accessors store the fields and
 * fire change notifications. eGet, eSet, eUnset and eIsSet reach the same fields by the integer
 * feature IDs 0 to 4. The ID passed in each notification must match its case in those switches, so
 * renumbering a feature means changing every place its literal appears.
 */
package com.sap.sl.proxyconsumption.services.rpc.impl;

import com.sap.sl.parameter.Answer;
import com.sap.sl.proxyconsumption.services.rpc.CheckCustomSqlInput;
import com.sap.sl.proxyconsumption.services.rpc.QueryOnQueryUpdate;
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
 * An implementation of the model object '<em><b>Check Custom Sql Input</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckCustomSqlInputImpl#getQuery <em>Query</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckCustomSqlInputImpl#getUniverseId <em>Universe Id</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckCustomSqlInputImpl#getAnswers <em>Answers</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckCustomSqlInputImpl#getQueryExecutionPlan <em>Query Execution Plan</em>}</li>
 *   <li>{@link com.sap.sl.proxyconsumption.services.rpc.impl.CheckCustomSqlInputImpl#getQueryOnQueryUpdates <em>Query On Query Updates</em>}</li>
 * </ul>
 */
public class CheckCustomSqlInputImpl extends EObjectImpl implements CheckCustomSqlInput {
	/**
	 * The default value of the '{@link #getQuery() <em>Query</em>}' attribute.
	 */
	protected static final String QUERY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getQuery() <em>Query</em>}' attribute.
	 */
	protected String query = QUERY_EDEFAULT;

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

	/**
	 * The cached value of the '{@link #getQueryExecutionPlan() <em>Query Execution Plan</em>}' reference.
	 */
	protected QueryExecutionPlan queryExecutionPlan;

	/**
	 * The cached value of the '{@link #getQueryOnQueryUpdates() <em>Query On Query Updates</em>}' reference list.
	 */
	protected EList<QueryOnQueryUpdate> queryOnQueryUpdates;

	/**
	 * Protected, so only code in this package or a subclass can construct an instance directly.
	 */
	protected CheckCustomSqlInputImpl() {
		super();
	}

	/**
	 * Reflective EMF code looks up this object's features through this EClass, and the feature IDs
	 * used in the switches below follow the order of features in it.
	 */
	@Override
	protected EClass eStaticClass() {
		return rpcPackage.Literals.CHECK_CUSTOM_SQL_INPUT;
	}

	public String getQuery() {
		return query;
	}

	/**
	 * The old value is captured before assignment so the SET notification can carry both old and
	 * new values. The notification is only built when eNotificationRequired reports that delivery
	 * is on and listeners are attached.
	 */
	public void setQuery(String newQuery) {
		String oldQuery = query;
		query = newQuery;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldQuery, query));
	}

	public String getUniverseId() {
		return universeId;
	}

	public void setUniverseId(String newUniverseId) {
		String oldUniverseId = universeId;
		universeId = newUniverseId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUniverseId, universeId));
	}

	/**
	 * Created on first access, so the field stays null until something reads it, and eIsSet treats
	 * null and empty alike. The list refers to answers without owning them (feature 2) and
	 * resolves proxies as elements are read.
	 */
	public EList<Answer> getAnswers() {
		if (answers == null) {
			answers = new EObjectResolvingEList<Answer>(Answer.class, this, 2);
		}
		return answers;
	}

	/**
	 * When the stored plan is a proxy, it is replaced by its resolved object and the field is
	 * updated. A RESOLVE notification fires only if resolution yielded a different instance, so a
	 * proxy that cannot be resolved stays in the field and is returned unchanged.
	 */
	public QueryExecutionPlan getQueryExecutionPlan() {
		if (queryExecutionPlan != null && queryExecutionPlan.eIsProxy()) {
			InternalEObject oldQueryExecutionPlan = (InternalEObject)queryExecutionPlan;
			queryExecutionPlan = (QueryExecutionPlan)eResolveProxy(oldQueryExecutionPlan);
			if (queryExecutionPlan != oldQueryExecutionPlan) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldQueryExecutionPlan, queryExecutionPlan));
			}
		}
		return queryExecutionPlan;
	}

	/**
	 * Returns the field without proxy resolution; eGet uses it when resolve is false so the caller
	 * sees the raw proxy.
	 */
	public QueryExecutionPlan basicGetQueryExecutionPlan() {
		return queryExecutionPlan;
	}

	/**
	 * There is no proxy resolution or check here, and null clears the reference, which is how
	 * eUnset resets feature 3.
	 */
	public void setQueryExecutionPlan(QueryExecutionPlan newQueryExecutionPlan) {
		QueryExecutionPlan oldQueryExecutionPlan = queryExecutionPlan;
		queryExecutionPlan = newQueryExecutionPlan;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldQueryExecutionPlan, queryExecutionPlan));
	}

	/**
	 * Lazily created in the same way as answers, under feature ID 4.
	 */
	public EList<QueryOnQueryUpdate> getQueryOnQueryUpdates() {
		if (queryOnQueryUpdates == null) {
			queryOnQueryUpdates = new EObjectResolvingEList<QueryOnQueryUpdate>(QueryOnQueryUpdate.class, this, 4);
		}
		return queryOnQueryUpdates;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getQuery();
			case 1:
				return getUniverseId();
			case 2:
				return getAnswers();
			case 3:
				// The resolve flag chooses between the resolving getter and the raw field.
				if (resolve) return getQueryExecutionPlan();
				return basicGetQueryExecutionPlan();
			case 4:
				return getQueryOnQueryUpdates();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setQuery((String)newValue);
				return;
			case 1:
				setUniverseId((String)newValue);
				return;
			// Clearing first makes the given collection replace the current contents instead of
			// being appended to them; newValue must be a Collection or the cast throws.
			case 2:
				getAnswers().clear();
				getAnswers().addAll((Collection<? extends Answer>)newValue);
				return;
			case 3:
				setQueryExecutionPlan((QueryExecutionPlan)newValue);
				return;
			case 4:
				getQueryOnQueryUpdates().clear();
				getQueryOnQueryUpdates().addAll((Collection<? extends QueryOnQueryUpdate>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setQuery(QUERY_EDEFAULT);
				return;
			case 1:
				setUniverseId(UNIVERSE_ID_EDEFAULT);
				return;
			// The list object is kept and only emptied, which is enough because eIsSet reports an
			// empty list as unset.
			case 2:
				getAnswers().clear();
				return;
			case 3:
				setQueryExecutionPlan((QueryExecutionPlan)null);
				return;
			case 4:
				getQueryOnQueryUpdates().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// Both string defaults are null, so these checks reduce to a non-null test:
			// setQuery("") counts as set, setQuery(null) does not.
			case 0:
				return QUERY_EDEFAULT == null ? query != null : !QUERY_EDEFAULT.equals(query);
			case 1:
				return UNIVERSE_ID_EDEFAULT == null ? universeId != null : !UNIVERSE_ID_EDEFAULT.equals(universeId);
			case 2:
				return answers != null && !answers.isEmpty();
			case 3:
				return queryExecutionPlan != null;
			case 4:
				return queryOnQueryUpdates != null && !queryOnQueryUpdates.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the two string attributes are printed, and the references are left out; a proxy
		// prints only the inherited form.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (query: ");
		result.append(query);
		result.append(", universeId: ");
		result.append(universeId);
		result.append(')');
		return result.toString();
	}

} //CheckCustomSqlInputImpl
