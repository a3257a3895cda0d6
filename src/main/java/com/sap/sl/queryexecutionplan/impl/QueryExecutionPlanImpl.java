/*
 * Root object of a query execution plan. It carries a status, a universe identifier, an overloads
 * flag and a unique list of forbidden object names, and it owns a plan tree root, a data source,
 * job properties, data-provider values and parameters by containment. Each single containment
 * setter detaches the old child through eInverseRemove and attaches the new one through
 * eInverseAdd. It then calls the matching basicSet method and dispatches all collected
 * notifications together. eInverseRemove in this class is the reverse path, used when a contained
 * object leaves. The reflective switches route feature IDs to these accessors and pass unknown IDs
 * to EObjectImpl.
 */
package com.sap.sl.queryexecutionplan.impl;

import com.sap.sl.parameter.Parameter;
import com.sap.sl.queryexecutionplan.DataProviderValues;
import com.sap.sl.queryexecutionplan.DataSource;
import com.sap.sl.queryexecutionplan.JobProperties;
import com.sap.sl.queryexecutionplan.QueryExecutionPlan;
import com.sap.sl.queryexecutionplan.QueryExecutionPlanNode;
import com.sap.sl.queryexecutionplan.QueryexecutionplanPackage;
import com.sap.sl.queryexecutionplan.Status;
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
 * An implementation of the model object '<em><b>QueryExecutionPlan</b></em>'.
 */
public class QueryExecutionPlanImpl extends EObjectImpl implements QueryExecutionPlan {
	/**
	 * The default value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 */
	protected static final Status STATUS_EDEFAULT = Status.GENERATED;

	/**
	 * The cached value of the '{@link #getStatus() <em>Status</em>}' attribute.
	 */
	protected Status status = STATUS_EDEFAULT;

	/**
	 * The default value of the '{@link #getUniverseIdentifier() <em>UniverseIdentifier</em>}' attribute.
	 */
	protected static final String UNIVERSE_IDENTIFIER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUniverseIdentifier() <em>UniverseIdentifier</em>}' attribute.
	 */
	protected String universeIdentifier = UNIVERSE_IDENTIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #isUniverseOverloadsApplied() <em>UniverseOverloadsApplied</em>}' attribute.
	 */
	protected static final boolean UNIVERSE_OVERLOADS_APPLIED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUniverseOverloadsApplied() <em>UniverseOverloadsApplied</em>}' attribute.
	 */
	protected boolean universeOverloadsApplied = UNIVERSE_OVERLOADS_APPLIED_EDEFAULT;

	/**
	 * The cached value of the '{@link #getForbiddenObjects() <em>ForbiddenObjects</em>}' attribute list.
	 */
	protected EList<String> forbiddenObjects;

	/**
	 * The cached value of the '{@link #getQueryExecPlanTree() <em>QueryExecPlanTree</em>}' containment reference.
	 */
	protected QueryExecutionPlanNode queryExecPlanTree;

	/**
	 * The cached value of the '{@link #getDataSource() <em>DataSource</em>}' containment reference.
	 */
	protected DataSource dataSource;

	/**
	 * The cached value of the '{@link #getDataProviderValues() <em>DataProviderValues</em>}' reference list.
	 */
	protected EList<DataProviderValues> dataProviderValues;

	/**
	 * The cached value of the '{@link #getParameters() <em>Parameters</em>}' reference list.
	 */
	protected EList<Parameter> parameters;

	/**
	 * The cached value of the '{@link #getJobProperties() <em>JobProperties</em>}' containment reference.
	 */
	protected JobProperties jobProperties;

	/**
	 * Instances are created through the factory.
	 */
	protected QueryExecutionPlanImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return QueryexecutionplanPackage.Literals.QUERY_EXECUTION_PLAN;
	}

	@Override
	public Status getStatus() {
		return status;
	}

	@Override
	public void setStatus(Status newValue) {
		Status oldStatus = status;
		// Null is replaced by GENERATED, the default, so the status field never holds null after
		// this setter runs.
		status = newValue == null ? STATUS_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS, oldStatus, status));
	}

	@Override
	public String getUniverseIdentifier() {
		return universeIdentifier;
	}

	@Override
	public void setUniverseIdentifier(String newValue) {
		String oldUniverseIdentifier = universeIdentifier;
		// Any string, including null, is stored as given. The universe identifier is compared with
		// equals in eIsSet, not by reference.
		universeIdentifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER, oldUniverseIdentifier, universeIdentifier));
	}

	@Override
	public boolean isUniverseOverloadsApplied() {
		return universeOverloadsApplied;
	}

	@Override
	public void setUniverseOverloadsApplied(boolean newValue) {
		boolean oldUniverseOverloadsApplied = universeOverloadsApplied;
		// The primitive flag starts false. Toggling it to true and back to false sends two
		// notifications and leaves eIsSet false.
		universeOverloadsApplied = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED, oldUniverseOverloadsApplied, universeOverloadsApplied));
	}

	@Override
	public EList<String> getForbiddenObjects() {
		if (forbiddenObjects == null) {
			// EDataTypeUniqueEList rejects duplicates. For example, adding "X" to ["X"] leaves the
			// list unchanged and add returns false.
			forbiddenObjects = new EDataTypeUniqueEList<String>(String.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS);
		}
		return forbiddenObjects;
	}

	@Override
	public QueryExecutionPlanNode getQueryExecPlanTree() {
		return queryExecPlanTree;
	}

	/**
	 * Only assigns the field and records the change; it never touches the child's own container
	 * link. Callers outside the inverse protocol must therefore use setQueryExecPlanTree instead.
	 * The notification starts a new chain when msgs is null, or is appended otherwise, and is sent
	 * only when the caller dispatches the chain.
	 */
	public NotificationChain basicSetQueryExecPlanTree(QueryExecutionPlanNode newQueryExecPlanTree, NotificationChain msgs) {
		QueryExecutionPlanNode oldQueryExecPlanTree = queryExecPlanTree;
		queryExecPlanTree = newQueryExecPlanTree;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, oldQueryExecPlanTree, newQueryExecPlanTree);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setQueryExecPlanTree(QueryExecutionPlanNode newQueryExecPlanTree) {
		// Reference comparison: reassigning the same node skips the container handshake entirely.
		// It emits a single SET notification whose old and new values are identical.
		if (newQueryExecPlanTree != queryExecPlanTree) {
			NotificationChain msgs = null;
			// The old root is detached first so that it no longer names this plan as container.
			// EOPPOSITE_FEATURE_BASE minus the feature ID gives a negative ID that tells the child
			// this containment has no opposite reference.
			if (queryExecPlanTree != null)
				msgs = ((InternalEObject)queryExecPlanTree).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, null, msgs);
			// Attaching the new node also removes it from any previous container. Notifications
			// from that removal join the same chain.
			if (newQueryExecPlanTree != null)
				msgs = ((InternalEObject)newQueryExecPlanTree).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, null, msgs);
			// The field changes only after both handshakes. All queued notifications then go out
			// together, so listeners observe the finished state.
			msgs = basicSetQueryExecPlanTree(newQueryExecPlanTree, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE, newQueryExecPlanTree, newQueryExecPlanTree));
	}

	@Override
	public DataSource getDataSource() {
		return dataSource;
	}

	/**
	 * Same chain-building contract as basicSetQueryExecPlanTree, applied to the data source.
	 */
	public NotificationChain basicSetDataSource(DataSource newDataSource, NotificationChain msgs) {
		DataSource oldDataSource = dataSource;
		dataSource = newDataSource;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, oldDataSource, newDataSource);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDataSource(DataSource newDataSource) {
		// Same detach, attach, assign, dispatch order as setQueryExecPlanTree. Passing the current
		// data source only produces a notification.
		if (newDataSource != dataSource) {
			NotificationChain msgs = null;
			if (dataSource != null)
				msgs = ((InternalEObject)dataSource).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, null, msgs);
			if (newDataSource != null)
				msgs = ((InternalEObject)newDataSource).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, null, msgs);
			msgs = basicSetDataSource(newDataSource, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE, newDataSource, newDataSource));
	}

	@Override
	public EList<DataProviderValues> getDataProviderValues() {
		if (dataProviderValues == null) {
			// Containment list: each DataProviderValues added becomes owned by this plan, and
			// removing it clears its container.
			dataProviderValues = new EObjectContainmentEList<DataProviderValues>(DataProviderValues.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES);
		}
		return dataProviderValues;
	}

	@Override
	public EList<Parameter> getParameters() {
		if (parameters == null) {
			// Parameters are held by containment too, so adding one here moves it out of whatever
			// container held it before.
			parameters = new EObjectContainmentEList<Parameter>(Parameter.class, this, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS);
		}
		return parameters;
	}

	@Override
	public JobProperties getJobProperties() {
		return jobProperties;
	}

	/**
	 * Same chain-building contract as the other basicSet methods, applied to the job properties.
	 */
	public NotificationChain basicSetJobProperties(JobProperties newJobProperties, NotificationChain msgs) {
		JobProperties oldJobProperties = jobProperties;
		jobProperties = newJobProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, oldJobProperties, newJobProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setJobProperties(JobProperties newJobProperties) {
		// Same containment protocol as setDataSource. Null detaches the current job properties and
		// leaves the field empty.
		if (newJobProperties != jobProperties) {
			NotificationChain msgs = null;
			if (jobProperties != null)
				msgs = ((InternalEObject)jobProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, null, msgs);
			if (newJobProperties != null)
				msgs = ((InternalEObject)newJobProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, null, msgs);
			msgs = basicSetJobProperties(newJobProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES, newJobProperties, newJobProperties));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
				// Reached when the tree root is moved to another container. Passing null clears
				// the field and queues a notification without calling the child back, which would
				// otherwise recurse.
				return basicSetQueryExecPlanTree(null, msgs);
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
				return basicSetDataSource(null, msgs);
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
				// List containments remove exactly the departing object instead of clearing the
				// whole list.
				return ((InternalEList<?>)getDataProviderValues()).basicRemove(otherEnd, msgs);
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
				return ((InternalEList<?>)getParameters()).basicRemove(otherEnd, msgs);
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
				// Same reverse path as the tree root, applied to the job properties.
				return basicSetJobProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
				return getStatus();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
				return getUniverseIdentifier();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
				return isUniverseOverloadsApplied();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS:
				return getForbiddenObjects();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
				return getQueryExecPlanTree();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
				return getDataSource();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
				return getDataProviderValues();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
				return getParameters();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
				return getJobProperties();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
				setStatus((Status)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
				setUniverseIdentifier((String)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
				// The value must be a non-null Boolean, because a null fails when unboxed.
				setUniverseOverloadsApplied((Boolean)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS:
				// The list is replaced wholesale. Because it is unique, duplicates are dropped
				// while adding: ["a", "a", "b"] ends up as ["a", "b"].
				getForbiddenObjects().clear();
				getForbiddenObjects().addAll((Collection<? extends String>)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
				// Goes through the public setter so the containment handshake runs, unlike a
				// basicSet call.
				setQueryExecPlanTree((QueryExecutionPlanNode)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
				setDataSource((DataSource)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
				getDataProviderValues().clear();
				// Clearing detaches the old values from containment before the new ones are
				// adopted.
				getDataProviderValues().addAll((Collection<? extends DataProviderValues>)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
				getParameters().clear();
				getParameters().addAll((Collection<? extends Parameter>)newValue);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
				setJobProperties((JobProperties)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
				setStatus(STATUS_EDEFAULT);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
				setUniverseIdentifier(UNIVERSE_IDENTIFIER_EDEFAULT);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
				setUniverseOverloadsApplied(UNIVERSE_OVERLOADS_APPLIED_EDEFAULT);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS:
				getForbiddenObjects().clear();
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
				// Unsetting a single containment runs the same setter with null, so the old
				// child's container link is cleared as well.
				setQueryExecPlanTree((QueryExecutionPlanNode)null);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
				setDataSource((DataSource)null);
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
				getDataProviderValues().clear();
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
				getParameters().clear();
				return;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
				setJobProperties((JobProperties)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__STATUS:
				// Only a difference from the default counts, so explicitly setting GENERATED reads
				// as unset.
				return status != STATUS_EDEFAULT;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_IDENTIFIER:
				return UNIVERSE_IDENTIFIER_EDEFAULT == null ? universeIdentifier != null : !UNIVERSE_IDENTIFIER_EDEFAULT.equals(universeIdentifier);
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__UNIVERSE_OVERLOADS_APPLIED:
				return universeOverloadsApplied != UNIVERSE_OVERLOADS_APPLIED_EDEFAULT;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__FORBIDDEN_OBJECTS:
				return forbiddenObjects != null && !forbiddenObjects.isEmpty();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__QUERY_EXEC_PLAN_TREE:
				// A single containment counts as set whenever a child is present. It has no
				// default to compare against.
				return queryExecPlanTree != null;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_SOURCE:
				return dataSource != null;
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__DATA_PROVIDER_VALUES:
				return dataProviderValues != null && !dataProviderValues.isEmpty();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__PARAMETERS:
				return parameters != null && !parameters.isEmpty();
			case QueryexecutionplanPackage.QUERY_EXECUTION_PLAN__JOB_PROPERTIES:
				return jobProperties != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only attributes are printed, not contained objects. A forbiddenObjects list that was
		// never accessed prints as null.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("status: ");
		result.append(status);
		result.append(", universeIdentifier: ");
		result.append(universeIdentifier);
		result.append(", universeOverloadsApplied: ");
		result.append(universeOverloadsApplied);
		result.append(", forbiddenObjects: ");
		result.append(forbiddenObjects);
		result.append(')');
		return result.toString();
	}
}
