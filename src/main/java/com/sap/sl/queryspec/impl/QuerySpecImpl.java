/*
 * Holds one query specification as an EMF model object, with plain attributes, a containment
 * reference to the root of a query tree, a lazily created containment list of grouping sets and a
 * containment reference to query parameters. Each typed setter stores the new value and, if
 * listeners are attached, emits a SET notification with the old and new values. The reflective
 * eGet, eSet, eUnset and eIsSet switch on QueryspecPackage feature IDs and call those same
 * accessors, so reflective and typed access behave the same. Outside the EMF features, it keeps a
 * string property map and builds a flat list of queries by walking the tree.
 */
package com.sap.sl.queryspec.impl;

import com.sap.sl.queryspec.BOQuery;
import com.sap.sl.queryspec.GroupingSet;
import com.sap.sl.queryspec.QueryDataNode;
import com.sap.sl.queryspec.QueryOperatorNode;
import com.sap.sl.queryspec.QueryParameters;
import com.sap.sl.queryspec.QuerySpec;
import com.sap.sl.queryspec.QueryTreeNode;
import com.sap.sl.queryspec.QueryspecPackage;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>QuerySpec</b></em>'.
 */
public class QuerySpecImpl extends EObjectImpl implements QuerySpec {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 */
	protected static final int VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 */
	protected int version = VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getQueriesTree() <em>QueriesTree</em>}' containment reference.
	 */
	protected QueryTreeNode queriesTree;

	/**
	 * The cached value of the '{@link #getGroupingSets() <em>GroupingSets</em>}' reference list.
	 */
	protected EList<GroupingSet> groupingSets;

	/**
	 * The cached value of the '{@link #getQueryParameters() <em>QueryParameters</em>}' containment reference.
	 */
	protected QueryParameters queryParameters;

	/**
	 * The default value of the '{@link #isWithoutInitialGroupingSet() <em>WithoutInitialGroupingSet</em>}' attribute.
	 */
	protected static final boolean WITHOUT_INITIAL_GROUPING_SET_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isWithoutInitialGroupingSet() <em>WithoutInitialGroupingSet</em>}' attribute.
	 */
	protected boolean withoutInitialGroupingSet = WITHOUT_INITIAL_GROUPING_SET_EDEFAULT;

	/**
	 * The default value of the '{@link #isOneNodePerGroupingSet() <em>OneNodePerGroupingSet</em>}' attribute.
	 */
	protected static final boolean ONE_NODE_PER_GROUPING_SET_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isOneNodePerGroupingSet() <em>OneNodePerGroupingSet</em>}' attribute.
	 */
	protected boolean oneNodePerGroupingSet = ONE_NODE_PER_GROUPING_SET_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataProviderId() <em>DataProviderId</em>}' attribute.
	 */
	protected static final String DATA_PROVIDER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataProviderId() <em>DataProviderId</em>}' attribute.
	 */
	protected String dataProviderId = DATA_PROVIDER_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #isQueryLOV() <em>QueryLOV</em>}' attribute.
	 */
	protected static final boolean QUERY_LOV_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isQueryLOV() <em>QueryLOV</em>}' attribute.
	 */
	protected boolean queryLOV = QUERY_LOV_EDEFAULT;

	/**
	 * The default value of the '{@link #isAddQualifier() <em>AddQualifier</em>}' attribute.
	 */
	protected static final boolean ADD_QUALIFIER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAddQualifier() <em>AddQualifier</em>}' attribute.
	 */
	protected boolean addQualifier = ADD_QUALIFIER_EDEFAULT;

	/**
	 * The default value of the '{@link #getCustomScript() <em>CustomScript</em>}' attribute.
	 */
	protected static final String CUSTOM_SCRIPT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCustomScript() <em>CustomScript</em>}' attribute.
	 */
	protected String customScript = CUSTOM_SCRIPT_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected QuerySpecImpl() {
		// Every field starts at its EDEFAULT constant, and the tree, grouping sets and parameters
		// start absent. The constructor is protected, so instances come from
		// QueryspecFactoryImpl.createQuerySpec.
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EObjectImpl uses this metaclass to resolve features, and the QUERY_SPEC__ feature IDs
		// switched on below are positions within it.
		return QueryspecPackage.Literals.QUERY_SPEC;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newValue) {
		String oldName = name;
		name = newValue;
		// The old value is captured before assignment so the notification can carry both values.
		// The notification object is built only when eNotificationRequired reports listeners, and
		// it is sent even when the new name equals the old one.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__NAME, oldName, name));
	}

	@Override
	public int getVersion() {
		return version;
	}

	@Override
	public void setVersion(int newValue) {
		int oldVersion = version;
		// Any int is accepted, including zero and negatives, with no range check. Zero is also the
		// default, so eIsSet reports it as unset.
		version = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__VERSION, oldVersion, version));
	}

	@Override
	public QueryTreeNode getQueriesTree() {
		return queriesTree;
	}

	/**
	 * Swaps the field without touching the child's container link and queues the SET notification
	 * on the chain instead of sending it. The caller must dispatch the returned chain, which may
	 * be null when no listener needs a notice. It is used by setQueriesTree and by eInverseRemove
	 * when the child leaves from its own side.
	 */
	public NotificationChain basicSetQueriesTree(QueryTreeNode newQueriesTree, NotificationChain msgs) {
		QueryTreeNode oldQueriesTree = queriesTree;
		queriesTree = newQueriesTree;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERIES_TREE, oldQueriesTree, newQueriesTree);
			// With no chain yet, this notification becomes the chain. Otherwise it is appended so
			// everything goes out in one dispatch.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setQueriesTree(QueryTreeNode newQueriesTree) {
		// The comparison is by identity. Passing the current node again changes no containment and
		// only sends a touch notification whose old and new values are the same object.
		if (newQueriesTree != queriesTree) {
			NotificationChain msgs = null;
			if (queriesTree != null)
				msgs = ((InternalEObject)queriesTree).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_SPEC__QUERIES_TREE, null, msgs);
			if (newQueriesTree != null)
				msgs = ((InternalEObject)newQueriesTree).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_SPEC__QUERIES_TREE, null, msgs);
			msgs = basicSetQueriesTree(newQueriesTree, msgs);
			// The field is assigned only after both container updates, and all queued
			// notifications are dispatched together, so listeners see the finished state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERIES_TREE, newQueriesTree, newQueriesTree));
	}

	@Override
	public EList<GroupingSet> getGroupingSets() {
		if (groupingSets == null) {
			// The list is created on first access, even for a read. Being a containment list,
			// adding a grouping set makes this spec its container and takes it out of any previous
			// container.
			groupingSets = new EObjectContainmentEList<GroupingSet>(GroupingSet.class, this, QueryspecPackage.QUERY_SPEC__GROUPING_SETS);
		}
		return groupingSets;
	}

	@Override
	public QueryParameters getQueryParameters() {
		return queryParameters;
	}

	/**
	 * Same deferred-notification protocol as basicSetQueriesTree, applied to the queryParameters
	 * feature.
	 */
	public NotificationChain basicSetQueryParameters(QueryParameters newQueryParameters, NotificationChain msgs) {
		QueryParameters oldQueryParameters = queryParameters;
		queryParameters = newQueryParameters;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, oldQueryParameters, newQueryParameters);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setQueryParameters(QueryParameters newQueryParameters) {
		// Identity check again, and the detach, attach, assign, dispatch order below is the same
		// as in setQueriesTree.
		if (newQueryParameters != queryParameters) {
			NotificationChain msgs = null;
			if (queryParameters != null)
				msgs = ((InternalEObject)queryParameters).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, null, msgs);
			if (newQueryParameters != null)
				msgs = ((InternalEObject)newQueryParameters).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, null, msgs);
			msgs = basicSetQueryParameters(newQueryParameters, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS, newQueryParameters, newQueryParameters));
	}

	@Override
	public boolean isWithoutInitialGroupingSet() {
		return withoutInitialGroupingSet;
	}

	@Override
	public void setWithoutInitialGroupingSet(boolean newValue) {
		boolean oldWithoutInitialGroupingSet = withoutInitialGroupingSet;
		// Like every boolean setter here, this notifies even when the flag already had the
		// requested value.
		withoutInitialGroupingSet = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET, oldWithoutInitialGroupingSet, withoutInitialGroupingSet));
	}

	@Override
	public boolean isOneNodePerGroupingSet() {
		return oneNodePerGroupingSet;
	}

	@Override
	public void setOneNodePerGroupingSet(boolean newValue) {
		boolean oldOneNodePerGroupingSet = oneNodePerGroupingSet;
		oneNodePerGroupingSet = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET, oldOneNodePerGroupingSet, oneNodePerGroupingSet));
	}

	@Override
	public String getDataProviderId() {
		return dataProviderId;
	}

	@Override
	public void setDataProviderId(String newValue) {
		String oldDataProviderId = dataProviderId;
		// Null is both allowed and the default, so clearing the id this way makes eIsSet report
		// the feature as unset.
		dataProviderId = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID, oldDataProviderId, dataProviderId));
	}

	@Override
	public boolean isQueryLOV() {
		return queryLOV;
	}

	@Override
	public void setQueryLOV(boolean newValue) {
		boolean oldQueryLOV = queryLOV;
		queryLOV = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__QUERY_LOV, oldQueryLOV, queryLOV));
	}

	@Override
	public boolean isAddQualifier() {
		return addQualifier;
	}

	@Override
	public void setAddQualifier(boolean newValue) {
		boolean oldAddQualifier = addQualifier;
		addQualifier = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__ADD_QUALIFIER, oldAddQualifier, addQualifier));
	}

	@Override
	public String getCustomScript() {
		return customScript;
	}

	@Override
	public void setCustomScript(String newValue) {
		String oldCustomScript = customScript;
		// The script string is stored verbatim with no parsing or validation, and toString prints
		// it as is.
		customScript = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT, oldCustomScript, customScript));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained child is removed from this spec by the other side, for example
		// when it is moved into another container. Single references drop to null through the
		// basic setters so no second inverse call reaches the child. Grouping sets leave the list
		// through basicRemove for the same reason.
		switch (featureID) {
			case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
				return basicSetQueriesTree(null, msgs);
			case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
				return ((InternalEList<?>)getGroupingSets()).basicRemove(otherEnd, msgs);
			case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
				return basicSetQueryParameters(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags are not used by these features. The int and boolean
		// values come back boxed, and grouping sets come back as the live list, created on demand.
		switch (featureID) {
			case QueryspecPackage.QUERY_SPEC__NAME:
				return getName();
			case QueryspecPackage.QUERY_SPEC__VERSION:
				return getVersion();
			case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
				return getQueriesTree();
			case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
				return getGroupingSets();
			case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
				return getQueryParameters();
			case QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET:
				return isWithoutInitialGroupingSet();
			case QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET:
				return isOneNodePerGroupingSet();
			case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
				return getDataProviderId();
			case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
				return isQueryLOV();
			case QueryspecPackage.QUERY_SPEC__ADD_QUALIFIER:
				return isAddQualifier();
			case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
				return getCustomScript();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case casts the value to the feature's type. A null value for version or for any
		// boolean feature throws NullPointerException during unboxing.
		switch (featureID) {
			case QueryspecPackage.QUERY_SPEC__NAME:
				setName((String)newValue);
				return;
			case QueryspecPackage.QUERY_SPEC__VERSION:
				setVersion((Integer)newValue);
				return;
			case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
				setQueriesTree((QueryTreeNode)newValue);
				return;
			case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
				// Replacing the list clears it first, which releases the old sets from
				// containment. The new elements are then added in the collection's iteration
				// order.
				getGroupingSets().clear();
				getGroupingSets().addAll((Collection<? extends GroupingSet>)newValue);
				return;
			case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
				setQueryParameters((QueryParameters)newValue);
				return;
			case QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET:
				setWithoutInitialGroupingSet((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET:
				setOneNodePerGroupingSet((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
				setDataProviderId((String)newValue);
				return;
			case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
				setQueryLOV((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_SPEC__ADD_QUALIFIER:
				setAddQualifier((Boolean)newValue);
				return;
			case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
				setCustomScript((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resetting goes through the setters, so listeners are notified and contained children are
		// detached just as with an explicit set.
		switch (featureID) {
			case QueryspecPackage.QUERY_SPEC__NAME:
				setName(NAME_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_SPEC__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
				setQueriesTree((QueryTreeNode)null);
				return;
			case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
				getGroupingSets().clear();
				return;
			case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
				setQueryParameters((QueryParameters)null);
				return;
			case QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET:
				setWithoutInitialGroupingSet(WITHOUT_INITIAL_GROUPING_SET_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET:
				setOneNodePerGroupingSet(ONE_NODE_PER_GROUPING_SET_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
				setDataProviderId(DATA_PROVIDER_ID_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
				setQueryLOV(QUERY_LOV_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_SPEC__ADD_QUALIFIER:
				setAddQualifier(ADD_QUALIFIER_EDEFAULT);
				return;
			case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
				setCustomScript(CUSTOM_SCRIPT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case QueryspecPackage.QUERY_SPEC__NAME:
				// Because the default is null, this reduces to name != null. An empty string
				// therefore counts as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case QueryspecPackage.QUERY_SPEC__VERSION:
				return version != VERSION_EDEFAULT;
			case QueryspecPackage.QUERY_SPEC__QUERIES_TREE:
				return queriesTree != null;
			case QueryspecPackage.QUERY_SPEC__GROUPING_SETS:
				// A list that exists but is empty counts as unset, the same as one never created.
				return groupingSets != null && !groupingSets.isEmpty();
			case QueryspecPackage.QUERY_SPEC__QUERY_PARAMETERS:
				return queryParameters != null;
			case QueryspecPackage.QUERY_SPEC__WITHOUT_INITIAL_GROUPING_SET:
				return withoutInitialGroupingSet != WITHOUT_INITIAL_GROUPING_SET_EDEFAULT;
			case QueryspecPackage.QUERY_SPEC__ONE_NODE_PER_GROUPING_SET:
				return oneNodePerGroupingSet != ONE_NODE_PER_GROUPING_SET_EDEFAULT;
			case QueryspecPackage.QUERY_SPEC__DATA_PROVIDER_ID:
				return DATA_PROVIDER_ID_EDEFAULT == null ? dataProviderId != null : !DATA_PROVIDER_ID_EDEFAULT.equals(dataProviderId);
			case QueryspecPackage.QUERY_SPEC__QUERY_LOV:
				return queryLOV != QUERY_LOV_EDEFAULT;
			case QueryspecPackage.QUERY_SPEC__ADD_QUALIFIER:
				return addQualifier != ADD_QUALIFIER_EDEFAULT;
			case QueryspecPackage.QUERY_SPEC__CUSTOM_SCRIPT:
				return CUSTOM_SCRIPT_EDEFAULT == null ? customScript != null : !CUSTOM_SCRIPT_EDEFAULT.equals(customScript);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, because its attribute fields are not loaded.
		if (eIsProxy()) return super.toString();

		// Only attributes are printed, not the tree, grouping sets, parameters or property bag.
		// For example, a spec named Q at version 2 with all else default prints the base text
		// followed by (name: Q, version: 2, withoutInitialGroupingSet: false,
		// oneNodePerGroupingSet: false, dataProviderId: null, queryLOV: false, addQualifier:
		// false, customScript: null).
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("name: ");
		result.append(name);
		result.append(", version: ");
		result.append(version);
		result.append(", withoutInitialGroupingSet: ");
		result.append(withoutInitialGroupingSet);
		result.append(", oneNodePerGroupingSet: ");
		result.append(oneNodePerGroupingSet);
		result.append(", dataProviderId: ");
		result.append(dataProviderId);
		result.append(", queryLOV: ");
		result.append(queryLOV);
		result.append(", addQualifier: ");
		result.append(addQualifier);
		result.append(", customScript: ");
		result.append(customScript);
		result.append(')');
		return result.toString();
	}

	/**
	 * This map is not an EMF feature, so changes to it send no notifications, are invisible to
	 * eGet and eIsSet, and do not appear in toString. The getter hands out the live map for
	 * callers to edit directly.
	 */
	protected Map<String, String> propertyBag = new HashMap<String, String>();
	@Override
	public Map<String, String> getPropertyBag() {
		return propertyBag;
	}
	@Override
	public EList<BOQuery> getQueries() {
		// A new list is built on every call, so editing it does not change the tree. If
		// queriesTree is null, the recursive walk matches neither instanceof test and the list
		// comes back empty.
		EList<BOQuery> queries = new BasicEList<BOQuery>();
		collectQueries(queriesTree, queries);
		return queries;
	}
	private static void collectQueries(QueryTreeNode node, EList<BOQuery> queries) {
		// The walk is depth-first in child order. For an operator node with children [data A,
		// operator [data B, data C]] it yields [A, B, C]. Data nodes without a BOQuery are
		// skipped, and nodes of any other type add nothing.
		if (node instanceof QueryDataNode) {
			BOQuery query = ((QueryDataNode) node).getBOQuery();
			if (query != null) queries.add(query);
		}
		else if (node instanceof QueryOperatorNode) {
			for (QueryTreeNode child : ((QueryOperatorNode) node).getChildren()) collectQueries(child, queries);
		}
	}
}
