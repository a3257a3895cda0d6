/*
 * Models a data source as an EMF object that owns a header, a business layer, a property bag, two
 * capability objects and seven lists of children, and holds a master perspective and drill paths
 * by plain reference plus three numeric limits. Single-child setters detach, attach, record and
 * then dispatch notifications together. The reflective methods dispatch by feature id onto the
 * same accessors, and eInverseRemove clears a child that leaves from the other side.
 * getDataSourceElement searches the whole containment tree by identifier.
 */
package com.sap.sl.datasource.impl;

import com.sap.sl.common.PropertyBag;
import com.sap.sl.datasource.BusinessLayer;
import com.sap.sl.datasource.BusinessSet;
import com.sap.sl.datasource.Calendar;
import com.sap.sl.datasource.Context;
import com.sap.sl.datasource.DataSource;
import com.sap.sl.datasource.DataSourceCapability;
import com.sap.sl.datasource.DataSourceElement;
import com.sap.sl.datasource.DataSourceHeader;
import com.sap.sl.datasource.DatasourcePackage;
import com.sap.sl.datasource.Hierarchy;
import com.sap.sl.datasource.Lov;
import com.sap.sl.datasource.Perspective;
import com.sap.sl.datasource.Prompt;
import com.sap.sl.datasource.Query;
import com.sap.sl.datasource.QueryCapability;
import java.util.Collection;
import java.util.Iterator;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>DataSource</b></em>'.
 */
public class DataSourceImpl extends EObjectImpl implements DataSource {
	/**
	 * The cached value of the '{@link #getHeader() <em>Header</em>}' containment reference.
	 */
	protected DataSourceHeader header;

	/**
	 * The cached value of the '{@link #getBusinessLayer() <em>BusinessLayer</em>}' containment reference.
	 */
	protected BusinessLayer businessLayer;

	/**
	 * The cached value of the '{@link #getPerspectives() <em>Perspectives</em>}' reference list.
	 */
	protected EList<Perspective> perspectives;

	/**
	 * The cached value of the '{@link #getMasterPerspective() <em>MasterPerspective</em>}' reference.
	 */
	protected Perspective masterPerspective;

	/**
	 * The cached value of the '{@link #getBusinessSets() <em>BusinessSets</em>}' reference list.
	 */
	protected EList<BusinessSet> businessSets;

	/**
	 * The cached value of the '{@link #getCalendars() <em>Calendars</em>}' reference list.
	 */
	protected EList<Calendar> calendars;

	/**
	 * The cached value of the '{@link #getContexts() <em>Contexts</em>}' reference list.
	 */
	protected EList<Context> contexts;

	/**
	 * The cached value of the '{@link #getPrompts() <em>Prompts</em>}' reference list.
	 */
	protected EList<Prompt> prompts;

	/**
	 * The cached value of the '{@link #getListsOfValues() <em>ListsOfValues</em>}' reference list.
	 */
	protected EList<Lov> listsOfValues;

	/**
	 * The cached value of the '{@link #getQueries() <em>Queries</em>}' reference list.
	 */
	protected EList<Query> queries;

	/**
	 * The cached value of the '{@link #getDrillPaths() <em>DrillPaths</em>}' reference list.
	 */
	protected EList<Hierarchy> drillPaths;

	/**
	 * The cached value of the '{@link #getPropertyBag() <em>PropertyBag</em>}' containment reference.
	 */
	protected PropertyBag propertyBag;

	/**
	 * The cached value of the '{@link #getQueryCapability() <em>QueryCapability</em>}' containment reference.
	 */
	protected QueryCapability queryCapability;

	/**
	 * The cached value of the '{@link #getDataSourceCapability() <em>DataSourceCapability</em>}' containment reference.
	 */
	protected DataSourceCapability dataSourceCapability;

	/**
	 * The default value of the '{@link #getMaxRetrievalTime() <em>MaxRetrievalTime</em>}' attribute.
	 */
	protected static final int MAX_RETRIEVAL_TIME_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRetrievalTime() <em>MaxRetrievalTime</em>}' attribute.
	 */
	protected int maxRetrievalTime = MAX_RETRIEVAL_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxRowsRetrieved() <em>MaxRowsRetrieved</em>}' attribute.
	 */
	protected static final int MAX_ROWS_RETRIEVED_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMaxRowsRetrieved() <em>MaxRowsRetrieved</em>}' attribute.
	 */
	protected int maxRowsRetrieved = MAX_ROWS_RETRIEVED_EDEFAULT;

	/**
	 * The default value of the '{@link #getCostEstimate() <em>CostEstimate</em>}' attribute.
	 */
	protected static final long COST_ESTIMATE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getCostEstimate() <em>CostEstimate</em>}' attribute.
	 */
	protected long costEstimate = COST_ESTIMATE_EDEFAULT;

	/**
	 * Instances are created through the factory.
	 */
	protected DataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature ids used in every switch below are defined against this metaclass, so they
		// must stay in step with the package.
		return DatasourcePackage.Literals.DATA_SOURCE;
	}

	@Override
	public DataSourceHeader getHeader() {
		return header;
	}

	/**
	 * Writes the field but leaves container pointers alone; setHeader and eInverseRemove handle
	 * those. The notification is queued on msgs, or becomes the chain when msgs is null, and
	 * nothing is dispatched here.
	 */
	public NotificationChain basicSetHeader(DataSourceHeader newHeader, NotificationChain msgs) {
		DataSourceHeader oldHeader = header;
		header = newHeader;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__HEADER, oldHeader, newHeader);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setHeader(DataSourceHeader newHeader) {
		// For a new value the steps run in order: detach the old header, attach the new one, write
		// the field, then dispatch the gathered notifications at once. Setting the header already
		// held only sends a SET with equal old and new values.
		if (newHeader != header) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE is -1 in EMF, so a feature id of 2 becomes -3; the negative
			// id tells the child this is a containment reference without an opposite, and it
			// clears its container.
			if (header != null)
				msgs = ((InternalEObject)header).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__HEADER, null, msgs);
			// eInverseAdd also removes the new header from any container it had before, which may
			// add notifications to msgs.
			if (newHeader != null)
				msgs = ((InternalEObject)newHeader).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__HEADER, null, msgs);
			msgs = basicSetHeader(newHeader, msgs);
			// msgs stays null when no step produced a notification, so there is nothing to
			// dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__HEADER, newHeader, newHeader));
	}

	@Override
	public BusinessLayer getBusinessLayer() {
		return businessLayer;
	}

	/**
	 * Same record-and-queue step as basicSetHeader, used by setBusinessLayer and eInverseRemove.
	 */
	public NotificationChain basicSetBusinessLayer(BusinessLayer newBusinessLayer, NotificationChain msgs) {
		BusinessLayer oldBusinessLayer = businessLayer;
		businessLayer = newBusinessLayer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER, oldBusinessLayer, newBusinessLayer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBusinessLayer(BusinessLayer newBusinessLayer) {
		// A business layer currently owned by another object is moved here by the eInverseAdd
		// step, leaving its former owner without it.
		if (newBusinessLayer != businessLayer) {
			NotificationChain msgs = null;
			if (businessLayer != null)
				msgs = ((InternalEObject)businessLayer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER, null, msgs);
			if (newBusinessLayer != null)
				msgs = ((InternalEObject)newBusinessLayer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER, null, msgs);
			msgs = basicSetBusinessLayer(newBusinessLayer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER, newBusinessLayer, newBusinessLayer));
	}

	@Override
	public EList<Perspective> getPerspectives() {
		if (perspectives == null) {
			// Perspectives are owned through this list; masterPerspective is a separate plain
			// reference, and this class does not check that it is one of these.
			perspectives = new EObjectContainmentEList<Perspective>(Perspective.class, this, DatasourcePackage.DATA_SOURCE__PERSPECTIVES);
		}
		return perspectives;
	}

	@Override
	public Perspective getMasterPerspective() {
		// A proxy stands for an object not yet loaded; eResolveProxy tries to load it, and when it
		// returns a different object the field is replaced so later calls skip the lookup, and
		// listeners receive a RESOLVE notification.
		if (masterPerspective != null && ((EObject)masterPerspective).eIsProxy()) {
			InternalEObject oldMasterPerspective = (InternalEObject)masterPerspective;
			masterPerspective = (Perspective)eResolveProxy(oldMasterPerspective);
			// If resolution fails, eResolveProxy returns the proxy itself, so the field keeps it
			// and no notification is sent.
			if (masterPerspective != oldMasterPerspective) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE, oldMasterPerspective, masterPerspective));
			}
		}
		return masterPerspective;
	}

	@Override
	public void setMasterPerspective(Perspective newMasterPerspective) {
		// This reference is not a containment, so the perspective's container is untouched; there
		// is no equality check, and each call sends a SET notification when listeners need one,
		// even if the value is unchanged.
		Perspective oldMasterPerspective = masterPerspective;
		masterPerspective = newMasterPerspective;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE, oldMasterPerspective, masterPerspective));
	}

	@Override
	public EList<BusinessSet> getBusinessSets() {
		// Business sets, calendars, contexts, prompts, lists of values and queries use the same
		// lazily created containment list as perspectives: adding an element makes this data
		// source its container and removes it from its former one.
		if (businessSets == null) {
			businessSets = new EObjectContainmentEList<BusinessSet>(BusinessSet.class, this, DatasourcePackage.DATA_SOURCE__BUSINESS_SETS);
		}
		return businessSets;
	}

	@Override
	public EList<Calendar> getCalendars() {
		if (calendars == null) {
			calendars = new EObjectContainmentEList<Calendar>(Calendar.class, this, DatasourcePackage.DATA_SOURCE__CALENDARS);
		}
		return calendars;
	}

	@Override
	public EList<Context> getContexts() {
		if (contexts == null) {
			contexts = new EObjectContainmentEList<Context>(Context.class, this, DatasourcePackage.DATA_SOURCE__CONTEXTS);
		}
		return contexts;
	}

	@Override
	public EList<Prompt> getPrompts() {
		if (prompts == null) {
			prompts = new EObjectContainmentEList<Prompt>(Prompt.class, this, DatasourcePackage.DATA_SOURCE__PROMPTS);
		}
		return prompts;
	}

	@Override
	public EList<Lov> getListsOfValues() {
		if (listsOfValues == null) {
			listsOfValues = new EObjectContainmentEList<Lov>(Lov.class, this, DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES);
		}
		return listsOfValues;
	}

	@Override
	public EList<Query> getQueries() {
		if (queries == null) {
			queries = new EObjectContainmentEList<Query>(Query.class, this, DatasourcePackage.DATA_SOURCE__QUERIES);
		}
		return queries;
	}

	@Override
	public EList<Hierarchy> getDrillPaths() {
		if (drillPaths == null) {
			// Unlike the other lists, drill paths are plain references: an added hierarchy keeps
			// its own container, proxies are resolved when read, and they are not handled in
			// eInverseRemove or reached by getDataSourceElement.
			drillPaths = new EObjectResolvingEList<Hierarchy>(Hierarchy.class, this, DatasourcePackage.DATA_SOURCE__DRILL_PATHS);
		}
		return drillPaths;
	}

	@Override
	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Record-and-queue step for the property bag; container changes belong to setPropertyBag.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag, NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__PROPERTY_BAG, oldPropertyBag, newPropertyBag);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPropertyBag(PropertyBag newPropertyBag) {
		// Same detach, attach, record and dispatch order as setHeader, applied to the property
		// bag.
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			if (propertyBag != null)
				msgs = ((InternalEObject)propertyBag).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__PROPERTY_BAG, null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject)newPropertyBag).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__PROPERTY_BAG, null, msgs);
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__PROPERTY_BAG, newPropertyBag, newPropertyBag));
	}

	@Override
	public QueryCapability getQueryCapability() {
		return queryCapability;
	}

	/**
	 * Record-and-queue step for the query capability, shared by setQueryCapability and
	 * eInverseRemove.
	 */
	public NotificationChain basicSetQueryCapability(QueryCapability newQueryCapability, NotificationChain msgs) {
		QueryCapability oldQueryCapability = queryCapability;
		queryCapability = newQueryCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY, oldQueryCapability, newQueryCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setQueryCapability(QueryCapability newQueryCapability) {
		// A query capability owned elsewhere is moved here; passing the current one only sends an
		// equal-values SET.
		if (newQueryCapability != queryCapability) {
			NotificationChain msgs = null;
			if (queryCapability != null)
				msgs = ((InternalEObject)queryCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY, null, msgs);
			if (newQueryCapability != null)
				msgs = ((InternalEObject)newQueryCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY, null, msgs);
			msgs = basicSetQueryCapability(newQueryCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY, newQueryCapability, newQueryCapability));
	}

	@Override
	public DataSourceCapability getDataSourceCapability() {
		return dataSourceCapability;
	}

	/**
	 * Record-and-queue step for the data source capability.
	 */
	public NotificationChain basicSetDataSourceCapability(DataSourceCapability newDataSourceCapability, NotificationChain msgs) {
		DataSourceCapability oldDataSourceCapability = dataSourceCapability;
		dataSourceCapability = newDataSourceCapability;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY, oldDataSourceCapability, newDataSourceCapability);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDataSourceCapability(DataSourceCapability newDataSourceCapability) {
		// Same ownership transfer and single dispatch as the other single-child setters.
		if (newDataSourceCapability != dataSourceCapability) {
			NotificationChain msgs = null;
			if (dataSourceCapability != null)
				msgs = ((InternalEObject)dataSourceCapability).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY, null, msgs);
			if (newDataSourceCapability != null)
				msgs = ((InternalEObject)newDataSourceCapability).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY, null, msgs);
			msgs = basicSetDataSourceCapability(newDataSourceCapability, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY, newDataSourceCapability, newDataSourceCapability));
	}

	@Override
	public int getMaxRetrievalTime() {
		return maxRetrievalTime;
	}

	@Override
	public void setMaxRetrievalTime(int newValue) {
		// Any int is stored, negatives included, and a SET is sent whenever listeners need one,
		// even for an unchanged value; storing 0 makes eIsSet report the attribute as unset
		// because 0 is its default.
		int oldMaxRetrievalTime = maxRetrievalTime;
		maxRetrievalTime = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__MAX_RETRIEVAL_TIME, oldMaxRetrievalTime, maxRetrievalTime));
	}

	@Override
	public int getMaxRowsRetrieved() {
		return maxRowsRetrieved;
	}

	@Override
	public void setMaxRowsRetrieved(int newValue) {
		// No range check and no change check, as for maxRetrievalTime; 0 again counts as unset.
		int oldMaxRowsRetrieved = maxRowsRetrieved;
		maxRowsRetrieved = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__MAX_ROWS_RETRIEVED, oldMaxRowsRetrieved, maxRowsRetrieved));
	}

	@Override
	public long getCostEstimate() {
		return costEstimate;
	}

	@Override
	public void setCostEstimate(long newValue) {
		// Stores any long unchecked; a value of 0 matches COST_ESTIMATE_EDEFAULT and so reads as
		// unset.
		long oldCostEstimate = costEstimate;
		costEstimate = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DatasourcePackage.DATA_SOURCE__COST_ESTIMATE, oldCostEstimate, costEstimate));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only containment features appear here, because only their children can be removed from
		// the other side; masterPerspective, drillPaths and the attributes fall through to
		// EObjectImpl.
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__HEADER:
				// Single children are cleared with the basic setter, which does not call back into
				// the departing child, so the removal is not repeated.
				return basicSetHeader(null, msgs);
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				return basicSetBusinessLayer(null, msgs);
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				// basicRemove drops the element without another inverse call and adds its
				// notification to msgs.
				return ((InternalEList<?>)getPerspectives()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__BUSINESS_SETS:
				return ((InternalEList<?>)getBusinessSets()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__CALENDARS:
				return ((InternalEList<?>)getCalendars()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				return ((InternalEList<?>)getContexts()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				return ((InternalEList<?>)getPrompts()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				return ((InternalEList<?>)getListsOfValues()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				return ((InternalEList<?>)getQueries()).basicRemove(otherEnd, msgs);
			case DatasourcePackage.DATA_SOURCE__PROPERTY_BAG:
				return basicSetPropertyBag(null, msgs);
			case DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY:
				return basicSetQueryCapability(null, msgs);
			case DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY:
				return basicSetDataSourceCapability(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags are passed on only to EObjectImpl; for master perspective
		// getMasterPerspective is called, so a proxy is resolved even when resolve is false.
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__HEADER:
				return getHeader();
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				return getBusinessLayer();
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				return getPerspectives();
			case DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE:
				return getMasterPerspective();
			case DatasourcePackage.DATA_SOURCE__BUSINESS_SETS:
				return getBusinessSets();
			case DatasourcePackage.DATA_SOURCE__CALENDARS:
				return getCalendars();
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				return getContexts();
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				return getPrompts();
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				return getListsOfValues();
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				return getQueries();
			case DatasourcePackage.DATA_SOURCE__DRILL_PATHS:
				return getDrillPaths();
			case DatasourcePackage.DATA_SOURCE__PROPERTY_BAG:
				return getPropertyBag();
			case DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY:
				return getQueryCapability();
			case DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY:
				return getDataSourceCapability();
			case DatasourcePackage.DATA_SOURCE__MAX_RETRIEVAL_TIME:
				// Primitive attributes come back boxed, as Integer here and Long for the cost
				// estimate.
				return getMaxRetrievalTime();
			case DatasourcePackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				return getMaxRowsRetrieved();
			case DatasourcePackage.DATA_SOURCE__COST_ESTIMATE:
				return getCostEstimate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		// Each case delegates to the typed setter or list, so reflective writes get the same
		// ownership handling and notifications as typed ones.
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__HEADER:
				setHeader((DataSourceHeader)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				// newValue must be a Collection; the list is cleared first, which detaches the
				// current perspectives, and each added one is then taken from its former
				// container.
				getPerspectives().clear();
				getPerspectives().addAll((Collection<? extends Perspective>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE:
				setMasterPerspective((Perspective)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__BUSINESS_SETS:
				getBusinessSets().clear();
				getBusinessSets().addAll((Collection<? extends BusinessSet>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__CALENDARS:
				getCalendars().clear();
				getCalendars().addAll((Collection<? extends Calendar>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				getContexts().clear();
				getContexts().addAll((Collection<? extends Context>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				getPrompts().clear();
				getPrompts().addAll((Collection<? extends Prompt>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				getListsOfValues().clear();
				getListsOfValues().addAll((Collection<? extends Lov>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				getQueries().clear();
				getQueries().addAll((Collection<? extends Query>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__DRILL_PATHS:
				getDrillPaths().clear();
				// Replacing drill paths changes only the references; the hierarchies keep their
				// containers.
				getDrillPaths().addAll((Collection<? extends Hierarchy>)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__PROPERTY_BAG:
				setPropertyBag((PropertyBag)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY:
				setQueryCapability((QueryCapability)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY:
				setDataSourceCapability((DataSourceCapability)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__MAX_RETRIEVAL_TIME:
				// newValue must be a non-null Integer; a null fails on unboxing and another number
				// type fails the cast.
				setMaxRetrievalTime((Integer)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved((Integer)newValue);
				return;
			case DatasourcePackage.DATA_SOURCE__COST_ESTIMATE:
				// Needs a non-null Long: an Integer such as 5 would fail this cast.
				setCostEstimate((Long)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting empties lists but keeps the list objects, clears single children through their
		// setters so their container is released, and writes attributes back to their defaults.
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__HEADER:
				setHeader((DataSourceHeader)null);
				return;
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				setBusinessLayer((BusinessLayer)null);
				return;
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				getPerspectives().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE:
				setMasterPerspective((Perspective)null);
				return;
			case DatasourcePackage.DATA_SOURCE__BUSINESS_SETS:
				getBusinessSets().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__CALENDARS:
				getCalendars().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				getContexts().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				getPrompts().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				getListsOfValues().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				getQueries().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__DRILL_PATHS:
				getDrillPaths().clear();
				return;
			case DatasourcePackage.DATA_SOURCE__PROPERTY_BAG:
				setPropertyBag((PropertyBag)null);
				return;
			case DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY:
				setQueryCapability((QueryCapability)null);
				return;
			case DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY:
				setDataSourceCapability((DataSourceCapability)null);
				return;
			case DatasourcePackage.DATA_SOURCE__MAX_RETRIEVAL_TIME:
				// After this, eIsSet reports false, because the stored value equals the default 0.
				setMaxRetrievalTime(MAX_RETRIEVAL_TIME_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				setMaxRowsRetrieved(MAX_ROWS_RETRIEVED_EDEFAULT);
				return;
			case DatasourcePackage.DATA_SOURCE__COST_ESTIMATE:
				setCostEstimate(COST_ESTIMATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Reads fields directly so no list is created and no proxy is loaded just to answer the
		// question.
		switch (featureID) {
			case DatasourcePackage.DATA_SOURCE__HEADER:
				return header != null;
			case DatasourcePackage.DATA_SOURCE__BUSINESS_LAYER:
				return businessLayer != null;
			case DatasourcePackage.DATA_SOURCE__PERSPECTIVES:
				return perspectives != null && !perspectives.isEmpty();
			case DatasourcePackage.DATA_SOURCE__MASTER_PERSPECTIVE:
				// An unresolved master perspective proxy still counts as set here.
				return masterPerspective != null;
			case DatasourcePackage.DATA_SOURCE__BUSINESS_SETS:
				return businessSets != null && !businessSets.isEmpty();
			case DatasourcePackage.DATA_SOURCE__CALENDARS:
				return calendars != null && !calendars.isEmpty();
			case DatasourcePackage.DATA_SOURCE__CONTEXTS:
				return contexts != null && !contexts.isEmpty();
			case DatasourcePackage.DATA_SOURCE__PROMPTS:
				return prompts != null && !prompts.isEmpty();
			case DatasourcePackage.DATA_SOURCE__LISTS_OF_VALUES:
				return listsOfValues != null && !listsOfValues.isEmpty();
			case DatasourcePackage.DATA_SOURCE__QUERIES:
				return queries != null && !queries.isEmpty();
			case DatasourcePackage.DATA_SOURCE__DRILL_PATHS:
				return drillPaths != null && !drillPaths.isEmpty();
			case DatasourcePackage.DATA_SOURCE__PROPERTY_BAG:
				return propertyBag != null;
			case DatasourcePackage.DATA_SOURCE__QUERY_CAPABILITY:
				return queryCapability != null;
			case DatasourcePackage.DATA_SOURCE__DATA_SOURCE_CAPABILITY:
				return dataSourceCapability != null;
			case DatasourcePackage.DATA_SOURCE__MAX_RETRIEVAL_TIME:
				// With maxRetrievalTime 30 this returns true; after setMaxRetrievalTime(0) or
				// eUnset it returns false, so an explicit 0 cannot be told from unset.
				return maxRetrievalTime != MAX_RETRIEVAL_TIME_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE__MAX_ROWS_RETRIEVED:
				return maxRowsRetrieved != MAX_ROWS_RETRIEVED_EDEFAULT;
			case DatasourcePackage.DATA_SOURCE__COST_ESTIMATE:
				return costEstimate != COST_ESTIMATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the base text, since its attribute values are not loaded.
		if (eIsProxy()) return super.toString();

		// Builds the base text followed by the attributes, for example " (maxRetrievalTime: 30,
		// maxRowsRetrieved: 1000, costEstimate: 0)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("maxRetrievalTime: ");
		result.append(maxRetrievalTime);
		result.append(", maxRowsRetrieved: ");
		result.append(maxRowsRetrieved);
		result.append(", costEstimate: ");
		result.append(costEstimate);
		result.append(')');
		return result.toString();
	}

	@Override
	public DataSourceElement getDataSourceElement(String identifier) {
		// A null identifier returns null at once, before the tree is walked.
		if (identifier == null) return null;
		// eAllContents walks every containment descendant depth-first, each parent before its own
		// children, and excludes this object itself; elements held only by reference, such as
		// drill paths or the master perspective, are not visited.
		for (Iterator<EObject> it = eAllContents(); it.hasNext();) {
			EObject object = it.next();
			// The first match in walk order wins, so with duplicate identifiers later elements are
			// never returned; elements whose identifier is null never match.
			if (object instanceof DataSourceElement && identifier.equals(((DataSourceElement) object).getIdentifier())) {
				return (DataSourceElement) object;
			}
		}
		return null;
	}
}
