package com.torvevia.mds.parameter.lov.impl;

import com.torvevia.mds.entity.Entity;
import com.torvevia.mds.entity.HiddenSupport;
import com.torvevia.mds.entity.PropertyBag;
import com.torvevia.mds.entity.PropertyBagSupport;
import com.torvevia.mds.entity.impl.InheritableImpl;
import com.torvevia.mds.parameter.lov.Lov;
import com.torvevia.mds.parameter.lov.LovColumn;
import com.torvevia.mds.parameter.lov.LovPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import com.torvevia.mds.entity.EntityPackage;

/**
 * An implementation of the model object '<em><b>Lov</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#getBusinessName
 * <em>Business Name</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#getDescription
 * <em>Description</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#getPropertyBag
 * <em>Property Bag</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#getColumns
 * <em>Columns</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#isHidden
 * <em>Hidden</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#isAutomaticRefresh
 * <em>Automatic Refresh</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#isSearchOnDatabase
 * <em>Search On Database</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#isFilterBeforeUse
 * <em>Filter Before Use</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#isMaxRowsEnabled
 * <em>Max Rows Enabled</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#getMaxRows
 * <em>Max Rows</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#isMaxRetrievalTimeEnabled
 * <em>Max Retrieval Time Enabled</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#getMaxRetrievalTime
 * <em>Max Retrieval Time</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#isHierarchical
 * <em>Hierarchical</em>}</li>
 * <li>{@link com.torvevia.mds.parameter.lov.impl.LovImpl#isAllowEdit
 * <em>Allow Edit</em>}</li>
 * </ul>
 * </p>
 */
public class LovImpl extends InheritableImpl implements Lov {
	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#getBusinessName
	 * <em>Business Name</em>}' attribute.
	 * 
	 * @see #getBusinessName()
	 */
	protected static final String BUSINESS_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#getBusinessName
	 * <em>Business Name</em>}' attribute.
	 * 
	 * @see #getBusinessName()
	 */
	protected String businessName = BUSINESS_NAME_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#getDescription
	 * <em>Description</em>}' attribute.
	 * 
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#getDescription
	 * <em>Description</em>}' attribute.
	 * 
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#getPropertyBag
	 * <em>Property Bag</em>}' containment reference.
	 * 
	 * @see #getPropertyBag()
	 */
	protected PropertyBag propertyBag;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * 
	 * @see #isHidden()
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * 
	 * @see #isHidden()
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#getColumns
	 * <em>Columns</em>}' containment reference list.
	 * 
	 * @see #getColumns()
	 */
	protected EList<LovColumn> columns;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isAllowEdit
	 * <em>Allow Edit</em>}' attribute.
	 * 
	 * @see #isAllowEdit()
	 */
	protected static final boolean ALLOW_EDIT_EDEFAULT = false;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isAllowEdit
	 * <em>Allow Edit</em>}' attribute.
	 * 
	 * @see #isAllowEdit()
	 */
	protected boolean allowEdit = ALLOW_EDIT_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isAutomaticRefresh
	 * <em>Automatic Refresh</em>}' attribute.
	 * 
	 * @see #isAutomaticRefresh()
	 */
	protected static final boolean AUTOMATIC_REFRESH_EDEFAULT = false;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isAutomaticRefresh
	 * <em>Automatic Refresh</em>}' attribute.
	 * 
	 * @see #isAutomaticRefresh()
	 */
	protected boolean automaticRefresh = AUTOMATIC_REFRESH_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isSearchOnDatabase
	 * <em>Search On Database</em>}' attribute.
	 * 
	 * @see #isSearchOnDatabase()
	 */
	protected static final boolean SEARCH_ON_DATABASE_EDEFAULT = false;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isSearchOnDatabase
	 * <em>Search On Database</em>}' attribute.
	 * 
	 * @see #isSearchOnDatabase()
	 */
	protected boolean searchOnDatabase = SEARCH_ON_DATABASE_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isFilterBeforeUse
	 * <em>Filter Before Use</em>}' attribute.
	 * 
	 * @see #isFilterBeforeUse()
	 */
	protected static final boolean FILTER_BEFORE_USE_EDEFAULT = false;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isFilterBeforeUse
	 * <em>Filter Before Use</em>}' attribute.
	 * 
	 * @see #isFilterBeforeUse()
	 */
	protected boolean filterBeforeUse = FILTER_BEFORE_USE_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isMaxRowsEnabled
	 * <em>Max Rows Enabled</em>}' attribute.
	 * 
	 * @see #isMaxRowsEnabled()
	 */
	protected static final boolean MAX_ROWS_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isMaxRowsEnabled
	 * <em>Max Rows Enabled</em>}' attribute.
	 * 
	 * @see #isMaxRowsEnabled()
	 */
	protected boolean maxRowsEnabled = MAX_ROWS_ENABLED_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#getMaxRows
	 * <em>Max Rows</em>}' attribute.
	 * 
	 * @see #getMaxRows()
	 */
	protected static final int MAX_ROWS_EDEFAULT = 500;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#getMaxRows
	 * <em>Max Rows</em>}' attribute.
	 * 
	 * @see #getMaxRows()
	 */
	protected int maxRows = MAX_ROWS_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isMaxRetrievalTimeEnabled
	 * <em>Max Retrieval Time Enabled</em>}' attribute.
	 * 
	 * @see #isMaxRetrievalTimeEnabled()
	 */
	protected static final boolean MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isMaxRetrievalTimeEnabled
	 * <em>Max Retrieval Time Enabled</em>}' attribute.
	 * 
	 * @see #isMaxRetrievalTimeEnabled()
	 */
	protected boolean maxRetrievalTimeEnabled = MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#getMaxRetrievalTime
	 * <em>Max Retrieval Time</em>}' attribute.
	 * 
	 * @see #getMaxRetrievalTime()
	 */
	protected static final int MAX_RETRIEVAL_TIME_EDEFAULT = 100;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#getMaxRetrievalTime
	 * <em>Max Retrieval Time</em>}' attribute.
	 * 
	 * @see #getMaxRetrievalTime()
	 */
	protected int maxRetrievalTime = MAX_RETRIEVAL_TIME_EDEFAULT;

	/**
	 * The default value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isHierarchical
	 * <em>Hierarchical</em>}' attribute.
	 * 
	 * @see #isHierarchical()
	 */
	protected static final boolean HIERARCHICAL_EDEFAULT = false;

	/**
	 * The cached value of the '
	 * {@link com.torvevia.mds.parameter.lov.impl.LovImpl#isHierarchical
	 * <em>Hierarchical</em>}' attribute.
	 * 
	 * @see #isHierarchical()
	 */
	protected boolean hierarchical = HIERARCHICAL_EDEFAULT;

	/**
	 * Protected, so only subclasses and classes in this package can construct it directly.
	 */
	protected LovImpl() {
		super();
	}

	/**
	 * Ties this object to the LOV metaclass. Every numeric feature ID used below (4 to 17) must
	 * match that metaclass's feature order; any ID outside that range is passed up to
	 * InheritableImpl.
	 */
	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.LOV;
	}

	@Override
	public String getBusinessName() {
		return businessName;
	}

	/**
	 * Each setter stores the value first, then notifies only if listeners are attached. There is
	 * no equality check, so setting the current value again still sends a SET notification.
	 */
	@Override
	public void setBusinessName(String newBusinessName) {
		String oldBusinessName = businessName;
		businessName = newBusinessName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__BUSINESS_NAME, oldBusinessName,
					businessName));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__DESCRIPTION, oldDescription, description));
	}

	@Override
	public PropertyBag getPropertyBag() {
		return propertyBag;
	}

	/**
	 * Only swaps the field and records the change. It does not touch the containment link on
	 * either bag, so callers must run eInverseRemove and eInverseAdd themselves. The notification
	 * is appended to msgs rather than dispatched, so the caller can dispatch once. When no
	 * listener needs it, msgs is returned unchanged, possibly null.
	 */
	public NotificationChain basicSetPropertyBag(PropertyBag newPropertyBag,
			NotificationChain msgs) {
		PropertyBag oldPropertyBag = propertyBag;
		propertyBag = newPropertyBag;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET, LovPackage.LOV__PROPERTY_BAG,
					oldPropertyBag, newPropertyBag);
			// The first notification becomes the chain itself; later ones are appended to it.
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Setting a different bag detaches the old one from this container and attaches the new one,
	 * which also takes it out of any earlier container. The field change is then recorded, and all
	 * resulting notifications go out together at the end.
	 */
	@Override
	public void setPropertyBag(PropertyBag newPropertyBag) {
		// When the same bag is set again, including null twice, nothing is detached. A touch
		// notification with equal old and new values is sent only if listeners exist.
		if (newPropertyBag != propertyBag) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - LovPackage.LOV__PROPERTY_BAG tells the bag that it is held through feature 6 of this
			// object, since the reference has no explicit opposite.
			if (propertyBag != null)
				msgs = ((InternalEObject) propertyBag).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - LovPackage.LOV__PROPERTY_BAG,
						null, msgs);
			if (newPropertyBag != null)
				msgs = ((InternalEObject) newPropertyBag).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - LovPackage.LOV__PROPERTY_BAG,
						null, msgs);
			// Runs after both inverse calls so that the field change joins the same chain and is
			// dispatched with them.
			msgs = basicSetPropertyBag(newPropertyBag, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__PROPERTY_BAG, newPropertyBag,
					newPropertyBag));
	}

	@Override
	public EList<LovColumn> getColumns() {
		// Created lazily on first read, so columns stays null until then; eIsSet treats null and
		// empty alike. Passing feature ID 8 makes this object the container of each column, so
		// adding a column held elsewhere moves it here.
		if (columns == null) {
			columns = new EObjectContainmentEList<LovColumn>(LovColumn.class,
					this, 8);
		}
		return columns;
	}

	@Override
	public boolean isHidden() {
		return hidden;
	}

	@Override
	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__HIDDEN, oldHidden, hidden));
	}

	@Override
	public boolean isAutomaticRefresh() {
		return automaticRefresh;
	}

	@Override
	public void setAutomaticRefresh(boolean newAutomaticRefresh) {
		boolean oldAutomaticRefresh = automaticRefresh;
		automaticRefresh = newAutomaticRefresh;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__AUTOMATIC_REFRESH, oldAutomaticRefresh,
					automaticRefresh));
	}

	@Override
	public boolean isSearchOnDatabase() {
		return searchOnDatabase;
	}

	@Override
	public void setSearchOnDatabase(boolean newSearchOnDatabase) {
		boolean oldSearchOnDatabase = searchOnDatabase;
		searchOnDatabase = newSearchOnDatabase;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__SEARCH_ON_DATABASE, oldSearchOnDatabase,
					searchOnDatabase));
	}

	@Override
	public boolean isFilterBeforeUse() {
		return filterBeforeUse;
	}

	@Override
	public void setFilterBeforeUse(boolean newFilterBeforeUse) {
		boolean oldFilterBeforeUse = filterBeforeUse;
		filterBeforeUse = newFilterBeforeUse;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__FILTER_BEFORE_USE, oldFilterBeforeUse,
					filterBeforeUse));
	}

	@Override
	public boolean isMaxRowsEnabled() {
		return maxRowsEnabled;
	}

	@Override
	public void setMaxRowsEnabled(boolean newMaxRowsEnabled) {
		boolean oldMaxRowsEnabled = maxRowsEnabled;
		maxRowsEnabled = newMaxRowsEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__MAX_ROWS_ENABLED, oldMaxRowsEnabled,
					maxRowsEnabled));
	}

	@Override
	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Any int is accepted, including zero and negatives. The value is kept whether or not
	 * maxRowsEnabled is true.
	 */
	@Override
	public void setMaxRows(int newMaxRows) {
		int oldMaxRows = maxRows;
		maxRows = newMaxRows;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__MAX_ROWS, oldMaxRows, maxRows));
	}

	@Override
	public boolean isMaxRetrievalTimeEnabled() {
		return maxRetrievalTimeEnabled;
	}

	@Override
	public void setMaxRetrievalTimeEnabled(boolean newMaxRetrievalTimeEnabled) {
		boolean oldMaxRetrievalTimeEnabled = maxRetrievalTimeEnabled;
		maxRetrievalTimeEnabled = newMaxRetrievalTimeEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED,
					oldMaxRetrievalTimeEnabled, maxRetrievalTimeEnabled));
	}

	@Override
	public int getMaxRetrievalTime() {
		return maxRetrievalTime;
	}

	/**
	 * Any int is accepted, and the value is kept independently of maxRetrievalTimeEnabled.
	 */
	@Override
	public void setMaxRetrievalTime(int newMaxRetrievalTime) {
		int oldMaxRetrievalTime = maxRetrievalTime;
		maxRetrievalTime = newMaxRetrievalTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__MAX_RETRIEVAL_TIME, oldMaxRetrievalTime,
					maxRetrievalTime));
	}

	@Override
	public boolean isHierarchical() {
		return hierarchical;
	}

	@Override
	public void setHierarchical(boolean newHierarchical) {
		boolean oldHierarchical = hierarchical;
		hierarchical = newHierarchical;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__HIERARCHICAL, oldHierarchical, hierarchical));
	}

	@Override
	public boolean isAllowEdit() {
		return allowEdit;
	}

	@Override
	public void setAllowEdit(boolean newAllowEdit) {
		boolean oldAllowEdit = allowEdit;
		allowEdit = newAllowEdit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					LovPackage.LOV__ALLOW_EDIT, oldAllowEdit, allowEdit));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// Called back when a contained child is detached. The basic forms are used so that no
		// inverse call goes back to the child, which would recurse.
		switch (featureID) {
		case LovPackage.LOV__PROPERTY_BAG:
			return basicSetPropertyBag(null, msgs);
		case LovPackage.LOV__COLUMNS:
			return ((InternalEList<?>) getColumns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case LovPackage.LOV__BUSINESS_NAME:
			return getBusinessName();
		case LovPackage.LOV__DESCRIPTION:
			return getDescription();
		case LovPackage.LOV__PROPERTY_BAG:
			return getPropertyBag();
		case LovPackage.LOV__HIDDEN:
			// Primitives are boxed because eGet returns Object; the shared Boolean constants are
			// reused.
			return isHidden() ? Boolean.TRUE : Boolean.FALSE;
		case LovPackage.LOV__COLUMNS:
			return getColumns();
		case LovPackage.LOV__ALLOW_EDIT:
			return isAllowEdit() ? Boolean.TRUE : Boolean.FALSE;
		case LovPackage.LOV__AUTOMATIC_REFRESH:
			return isAutomaticRefresh() ? Boolean.TRUE : Boolean.FALSE;
		case LovPackage.LOV__SEARCH_ON_DATABASE:
			return isSearchOnDatabase() ? Boolean.TRUE : Boolean.FALSE;
		case LovPackage.LOV__FILTER_BEFORE_USE:
			return isFilterBeforeUse() ? Boolean.TRUE : Boolean.FALSE;
		case LovPackage.LOV__MAX_ROWS_ENABLED:
			return isMaxRowsEnabled() ? Boolean.TRUE : Boolean.FALSE;
		case LovPackage.LOV__MAX_ROWS:
			// new Integer always allocates a fresh object, so callers must compare the result with
			// equals, not ==.
			return new Integer(getMaxRows());
		case LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED:
			return isMaxRetrievalTimeEnabled() ? Boolean.TRUE : Boolean.FALSE;
		case LovPackage.LOV__MAX_RETRIEVAL_TIME:
			return new Integer(getMaxRetrievalTime());
		case LovPackage.LOV__HIERARCHICAL:
			return isHierarchical() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The unchecked cast serves the columns case. There, newValue must be a Collection of
	 * LovColumn, or a ClassCastException is thrown.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case LovPackage.LOV__BUSINESS_NAME:
			setBusinessName((String) newValue);
			return;
		case LovPackage.LOV__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case LovPackage.LOV__PROPERTY_BAG:
			setPropertyBag((PropertyBag) newValue);
			return;
		case LovPackage.LOV__HIDDEN:
			// For primitive features a null newValue throws NullPointerException on unboxing.
			// eUnset is the way to restore a default.
			setHidden(((Boolean) newValue).booleanValue());
			return;
		case LovPackage.LOV__COLUMNS:
			// Replaces the whole list. Columns removed by clear lose this object as their
			// container.
			getColumns().clear();
			getColumns().addAll((Collection<? extends LovColumn>) newValue);
			return;
		case LovPackage.LOV__ALLOW_EDIT:
			setAllowEdit(((Boolean) newValue).booleanValue());
			return;
		case LovPackage.LOV__AUTOMATIC_REFRESH:
			setAutomaticRefresh(((Boolean) newValue).booleanValue());
			return;
		case LovPackage.LOV__SEARCH_ON_DATABASE:
			setSearchOnDatabase(((Boolean) newValue).booleanValue());
			return;
		case LovPackage.LOV__FILTER_BEFORE_USE:
			setFilterBeforeUse(((Boolean) newValue).booleanValue());
			return;
		case LovPackage.LOV__MAX_ROWS_ENABLED:
			setMaxRowsEnabled(((Boolean) newValue).booleanValue());
			return;
		case LovPackage.LOV__MAX_ROWS:
			setMaxRows(((Integer) newValue).intValue());
			return;
		case LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED:
			setMaxRetrievalTimeEnabled(((Boolean) newValue).booleanValue());
			return;
		case LovPackage.LOV__MAX_RETRIEVAL_TIME:
			setMaxRetrievalTime(((Integer) newValue).intValue());
			return;
		case LovPackage.LOV__HIERARCHICAL:
			setHierarchical(((Boolean) newValue).booleanValue());
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case LovPackage.LOV__BUSINESS_NAME:
			setBusinessName(BUSINESS_NAME_EDEFAULT);
			return;
		case LovPackage.LOV__DESCRIPTION:
			setDescription(DESCRIPTION_EDEFAULT);
			return;
		case LovPackage.LOV__PROPERTY_BAG:
			// Goes through setPropertyBag, so the old bag is detached exactly as when null is set.
			setPropertyBag((PropertyBag) null);
			return;
		case LovPackage.LOV__HIDDEN:
			setHidden(HIDDEN_EDEFAULT);
			return;
		case LovPackage.LOV__COLUMNS:
			// Columns have no default value; unset means an empty list.
			getColumns().clear();
			return;
		case LovPackage.LOV__ALLOW_EDIT:
			setAllowEdit(ALLOW_EDIT_EDEFAULT);
			return;
		case LovPackage.LOV__AUTOMATIC_REFRESH:
			setAutomaticRefresh(AUTOMATIC_REFRESH_EDEFAULT);
			return;
		case LovPackage.LOV__SEARCH_ON_DATABASE:
			setSearchOnDatabase(SEARCH_ON_DATABASE_EDEFAULT);
			return;
		case LovPackage.LOV__FILTER_BEFORE_USE:
			setFilterBeforeUse(FILTER_BEFORE_USE_EDEFAULT);
			return;
		case LovPackage.LOV__MAX_ROWS_ENABLED:
			setMaxRowsEnabled(MAX_ROWS_ENABLED_EDEFAULT);
			return;
		case LovPackage.LOV__MAX_ROWS:
			setMaxRows(MAX_ROWS_EDEFAULT);
			return;
		case LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED:
			setMaxRetrievalTimeEnabled(MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT);
			return;
		case LovPackage.LOV__MAX_RETRIEVAL_TIME:
			setMaxRetrievalTime(MAX_RETRIEVAL_TIME_EDEFAULT);
			return;
		case LovPackage.LOV__HIERARCHICAL:
			setHierarchical(HIERARCHICAL_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		// Both string defaults are null, so a name or description counts as set whenever it is
		// non-null, even if empty.
		case LovPackage.LOV__BUSINESS_NAME:
			return BUSINESS_NAME_EDEFAULT == null ? businessName != null
					: !BUSINESS_NAME_EDEFAULT.equals(businessName);
		case LovPackage.LOV__DESCRIPTION:
			return DESCRIPTION_EDEFAULT == null ? description != null
					: !DESCRIPTION_EDEFAULT.equals(description);
		case LovPackage.LOV__PROPERTY_BAG:
			return propertyBag != null;
		case LovPackage.LOV__HIDDEN:
			return hidden != HIDDEN_EDEFAULT;
		case LovPackage.LOV__COLUMNS:
			// A list that getColumns has created but that holds no column still reports unset.
			return columns != null && !columns.isEmpty();
		case LovPackage.LOV__ALLOW_EDIT:
			return allowEdit != ALLOW_EDIT_EDEFAULT;
		case LovPackage.LOV__AUTOMATIC_REFRESH:
			return automaticRefresh != AUTOMATIC_REFRESH_EDEFAULT;
		case LovPackage.LOV__SEARCH_ON_DATABASE:
			return searchOnDatabase != SEARCH_ON_DATABASE_EDEFAULT;
		case LovPackage.LOV__FILTER_BEFORE_USE:
			return filterBeforeUse != FILTER_BEFORE_USE_EDEFAULT;
		case LovPackage.LOV__MAX_ROWS_ENABLED:
			return maxRowsEnabled != MAX_ROWS_ENABLED_EDEFAULT;
		// A value counts as set only when it differs from the default. An explicit setMaxRows(500)
		// therefore reports unset, while 499 or 0 reports set. maxRetrievalTime behaves the same
		// way with 100.
		case LovPackage.LOV__MAX_ROWS:
			return maxRows != MAX_ROWS_EDEFAULT;
		case LovPackage.LOV__MAX_RETRIEVAL_TIME_ENABLED:
			return maxRetrievalTimeEnabled != MAX_RETRIEVAL_TIME_ENABLED_EDEFAULT;
		case LovPackage.LOV__MAX_RETRIEVAL_TIME:
			return maxRetrievalTime != MAX_RETRIEVAL_TIME_EDEFAULT;
		case LovPackage.LOV__HIERARCHICAL:
			return hierarchical != HIERARCHICAL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates this class's feature IDs into those of the mixed-in interfaces. Business name 4
	 * becomes Entity 0, description 5 becomes Entity 1, property bag 6 becomes PropertyBagSupport
	 * 0, and hidden 7 becomes HiddenSupport 0. -1 means the feature is not part of that interface.
	 * This must stay the exact inverse of eDerivedStructuralFeatureID.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (derivedFeatureID) {
			case LovPackage.LOV__BUSINESS_NAME:
				return EntityPackage.ENTITY__BUSINESS_NAME;
			case LovPackage.LOV__DESCRIPTION:
				return EntityPackage.ENTITY__DESCRIPTION;
			default:
				return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (derivedFeatureID) {
			case LovPackage.LOV__PROPERTY_BAG:
				return EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG;
			default:
				return -1;
			}
		}
		if (baseClass == HiddenSupport.class) {
			switch (derivedFeatureID) {
			case LovPackage.LOV__HIDDEN:
				return EntityPackage.HIDDEN_SUPPORT__HIDDEN;
			default:
				return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * Reverse of eBaseStructuralFeatureID, for example HiddenSupport feature 0 maps to 7. Both
	 * methods must change together.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == Entity.class) {
			switch (baseFeatureID) {
			case EntityPackage.ENTITY__BUSINESS_NAME:
				return LovPackage.LOV__BUSINESS_NAME;
			case EntityPackage.ENTITY__DESCRIPTION:
				return LovPackage.LOV__DESCRIPTION;
			default:
				return -1;
			}
		}
		if (baseClass == PropertyBagSupport.class) {
			switch (baseFeatureID) {
			case EntityPackage.PROPERTY_BAG_SUPPORT__PROPERTY_BAG:
				return LovPackage.LOV__PROPERTY_BAG;
			default:
				return -1;
			}
		}
		if (baseClass == HiddenSupport.class) {
			switch (baseFeatureID) {
			case EntityPackage.HIDDEN_SUPPORT__HIDDEN:
				return LovPackage.LOV__HIDDEN;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the base string, without any attribute values.
		if (eIsProxy())
			return super.toString();

		// Neither propertyBag nor columns is printed. Attributes appear in feature-ID order, so
		// allowEdit (9) comes before automaticRefresh (10).
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (businessName: ");
		result.append(businessName);
		result.append(", description: ");
		result.append(description);
		result.append(", hidden: ");
		result.append(hidden);
		result.append(", allowEdit: ");
		result.append(allowEdit);
		result.append(", automaticRefresh: ");
		result.append(automaticRefresh);
		result.append(", searchOnDatabase: ");
		result.append(searchOnDatabase);
		result.append(", filterBeforeUse: ");
		result.append(filterBeforeUse);
		result.append(", maxRowsEnabled: ");
		result.append(maxRowsEnabled);
		result.append(", maxRows: ");
		result.append(maxRows);
		result.append(", maxRetrievalTimeEnabled: ");
		result.append(maxRetrievalTimeEnabled);
		result.append(", maxRetrievalTime: ");
		result.append(maxRetrievalTime);
		result.append(", hierarchical: ");
		result.append(hierarchical);
		result.append(')');
		return result.toString();
	}

} // LovImpl
