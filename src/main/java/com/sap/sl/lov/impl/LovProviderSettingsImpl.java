/*
 * Holds five attribute values and three contained child settings objects as an EMF model object.
 * The attribute setters store the value and then notify; setLovType replaces null with the
 * DATASOURCE default. Each child setter first detaches the old child and attaches the new one
 * through eInverseRemove and eInverseAdd. It then updates the field through its basicSet method
 * and collects every resulting notification in one NotificationChain, which it dispatches at the
 * end. eInverseRemove is the callback a child uses to clear the matching field here without
 * starting the handshake again. Reflective access passes through the typed accessors, and toString
 * prints only the attributes.
 */
package com.sap.sl.lov.impl;

import com.sap.sl.lov.DataFilterSettings;
import com.sap.sl.lov.LovPackage;
import com.sap.sl.lov.LovProviderSettings;
import com.sap.sl.lov.LovType;
import com.sap.sl.lov.SearchSettings;
import com.sap.sl.lov.SortSettings;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>LovProviderSettings</b></em>'.
 */
public class LovProviderSettingsImpl extends EObjectImpl implements LovProviderSettings {
	/**
	 * The default value of the '{@link #isForceRefresh() <em>ForceRefresh</em>}' attribute.
	 */
	protected static final boolean FORCE_REFRESH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isForceRefresh() <em>ForceRefresh</em>}' attribute.
	 */
	protected boolean forceRefresh = FORCE_REFRESH_EDEFAULT;

	/**
	 * The default value of the '{@link #getFilterContextID() <em>FilterContextID</em>}' attribute.
	 */
	protected static final String FILTER_CONTEXT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFilterContextID() <em>FilterContextID</em>}' attribute.
	 */
	protected String filterContextID = FILTER_CONTEXT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getObjectID() <em>ObjectID</em>}' attribute.
	 */
	protected static final String OBJECT_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getObjectID() <em>ObjectID</em>}' attribute.
	 */
	protected String objectID = OBJECT_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getLovType() <em>LovType</em>}' attribute.
	 */
	protected static final LovType LOV_TYPE_EDEFAULT = LovType.DATASOURCE;

	/**
	 * The cached value of the '{@link #getLovType() <em>LovType</em>}' attribute.
	 */
	protected LovType lovType = LOV_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSourceID() <em>SourceID</em>}' attribute.
	 */
	protected static final String SOURCE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSourceID() <em>SourceID</em>}' attribute.
	 */
	protected String sourceID = SOURCE_ID_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSearchSettings() <em>SearchSettings</em>}' containment reference.
	 */
	protected SearchSettings searchSettings;

	/**
	 * The cached value of the '{@link #getSortSettings() <em>SortSettings</em>}' containment reference.
	 */
	protected SortSettings sortSettings;

	/**
	 * The cached value of the '{@link #getFilterSettings() <em>FilterSettings</em>}' containment reference.
	 */
	protected DataFilterSettings filterSettings;

	/**
	 * Instances are created through the factory.
	 */
	protected LovProviderSettingsImpl() {
		// Every field is already at its default: the attributes from their initializers, and the
		// three child references at null.
		super();
	}

	/**
	 * Feature IDs in the switches below are resolved against this metaclass, so the
	 * LOV_PROVIDER_SETTINGS__ constants must match its feature order.
	 */
	@Override
	protected EClass eStaticClass() {
		return LovPackage.Literals.LOV_PROVIDER_SETTINGS;
	}

	@Override
	public boolean isForceRefresh() {
		return forceRefresh;
	}

	/**
	 * The old value is captured, the new one stored, and SET is sent only if someone needs
	 * notifications; setting the same value again still sends a notification with equal old and
	 * new values.
	 */
	@Override
	public void setForceRefresh(boolean newValue) {
		boolean oldForceRefresh = forceRefresh;
		forceRefresh = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH, oldForceRefresh, forceRefresh));
	}

	@Override
	public String getFilterContextID() {
		return filterContextID;
	}

	/**
	 * null is accepted and equals the default, so after setFilterContextID(null) eIsSet reports
	 * this feature as unset.
	 */
	@Override
	public void setFilterContextID(String newValue) {
		String oldFilterContextID = filterContextID;
		filterContextID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID, oldFilterContextID, filterContextID));
	}

	@Override
	public String getObjectID() {
		return objectID;
	}

	@Override
	public void setObjectID(String newValue) {
		String oldObjectID = objectID;
		objectID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID, oldObjectID, objectID));
	}

	@Override
	public LovType getLovType() {
		return lovType;
	}

	@Override
	public void setLovType(LovType newValue) {
		LovType oldLovType = lovType;
		// null is replaced by DATASOURCE, so this field never holds null; for example,
		// setLovType(null) on a value other than DATASOURCE sends SET with that old value and new
		// DATASOURCE, not null.
		lovType = newValue == null ? LOV_TYPE_EDEFAULT : newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE, oldLovType, lovType));
	}

	@Override
	public String getSourceID() {
		return sourceID;
	}

	@Override
	public void setSourceID(String newValue) {
		String oldSourceID = sourceID;
		sourceID = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID, oldSourceID, sourceID));
	}

	@Override
	public SearchSettings getSearchSettings() {
		return searchSettings;
	}

	/**
	 * Low-level step that only assigns the field and queues a notification; it does not touch the
	 * child's container link, so it must be called only after the inverse handshake in
	 * setSearchSettings or from the eInverseRemove callback.
	 */
	public NotificationChain basicSetSearchSettings(SearchSettings newSearchSettings, NotificationChain msgs) {
		SearchSettings oldSearchSettings = searchSettings;
		searchSettings = newSearchSettings;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS, oldSearchSettings, newSearchSettings);
			// An ENotificationImpl is itself a NotificationChain, so when no chain exists yet this
			// notification becomes its head; otherwise it is appended to be sent with the rest.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSearchSettings(SearchSettings newSearchSettings) {
		// Compares by identity; if the same child object is set again, the else branch sends a SET
		// with old and new both equal to that child and leaves the containment untouched.
		if (newSearchSettings != searchSettings) {
			NotificationChain msgs = null;
			// The old child is told first to drop its container link; EOPPOSITE_FEATURE_BASE minus
			// the feature ID names this object's containment feature as seen from the child,
			// because the reference has no declared opposite.
			if (searchSettings != null)
				msgs = ((InternalEObject)searchSettings).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS, null, msgs);
			// Attaching the new child through eInverseAdd takes it out of any previous container,
			// which can add that container's notifications to the same chain.
			if (newSearchSettings != null)
				msgs = ((InternalEObject)newSearchSettings).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS, null, msgs);
			// The field is updated only after both inverse calls, and the whole chain is
			// dispatched together, so listeners never see the field and the children's container
			// links disagree.
			msgs = basicSetSearchSettings(newSearchSettings, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS, newSearchSettings, newSearchSettings));
	}

	@Override
	public SortSettings getSortSettings() {
		return sortSettings;
	}

	public NotificationChain basicSetSortSettings(SortSettings newSortSettings, NotificationChain msgs) {
		SortSettings oldSortSettings = sortSettings;
		sortSettings = newSortSettings;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS, oldSortSettings, newSortSettings);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach, assign and dispatch order as setSearchSettings, applied to the sort
	 * settings child.
	 */
	@Override
	public void setSortSettings(SortSettings newSortSettings) {
		if (newSortSettings != sortSettings) {
			NotificationChain msgs = null;
			if (sortSettings != null)
				msgs = ((InternalEObject)sortSettings).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS, null, msgs);
			if (newSortSettings != null)
				msgs = ((InternalEObject)newSortSettings).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS, null, msgs);
			msgs = basicSetSortSettings(newSortSettings, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS, newSortSettings, newSortSettings));
	}

	@Override
	public DataFilterSettings getFilterSettings() {
		return filterSettings;
	}

	public NotificationChain basicSetFilterSettings(DataFilterSettings newFilterSettings, NotificationChain msgs) {
		DataFilterSettings oldFilterSettings = filterSettings;
		filterSettings = newFilterSettings;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS, oldFilterSettings, newFilterSettings);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same handshake as setSearchSettings for the filter settings child; passing null just
	 * detaches the current child and clears the field.
	 */
	@Override
	public void setFilterSettings(DataFilterSettings newFilterSettings) {
		if (newFilterSettings != filterSettings) {
			NotificationChain msgs = null;
			if (filterSettings != null)
				msgs = ((InternalEObject)filterSettings).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS, null, msgs);
			if (newFilterSettings != null)
				msgs = ((InternalEObject)newFilterSettings).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS, null, msgs);
			msgs = basicSetFilterSettings(newFilterSettings, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS, newFilterSettings, newFilterSettings));
	}

	/**
	 * Called when a child stops being contained here, for example when it is moved into another
	 * parent; it only clears the matching field through basicSet and returns the chain, because
	 * calling back into the child would repeat the handshake.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
				return basicSetSearchSettings(null, msgs);
			case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
				return basicSetSortSettings(null, msgs);
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS:
				return basicSetFilterSettings(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Attributes and children are returned as stored; the resolve flag is not consulted for the
	 * three containment references.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH:
				return isForceRefresh();
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID:
				return getFilterContextID();
			case LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID:
				return getObjectID();
			case LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE:
				return getLovType();
			case LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID:
				return getSourceID();
			case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
				return getSearchSettings();
			case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
				return getSortSettings();
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS:
				return getFilterSettings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Writing a child through eSet runs the full containment handshake of the typed setter; a null
	 * value for forceRefresh throws NullPointerException on unboxing, while null for lovType
	 * becomes DATASOURCE.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH:
				setForceRefresh((Boolean)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID:
				setFilterContextID((String)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID:
				setObjectID((String)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE:
				setLovType((LovType)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID:
				setSourceID((String)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
				setSearchSettings((SearchSettings)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
				setSortSettings((SortSettings)newValue);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS:
				setFilterSettings((DataFilterSettings)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Strings go back to null and lovType to DATASOURCE; children are set to null through their
	 * setters, so the old child is detached and notifications are sent.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH:
				setForceRefresh(FORCE_REFRESH_EDEFAULT);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID:
				setFilterContextID(FILTER_CONTEXT_ID_EDEFAULT);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID:
				setObjectID(OBJECT_ID_EDEFAULT);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE:
				setLovType(LOV_TYPE_EDEFAULT);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID:
				setSourceID(SOURCE_ID_EDEFAULT);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
				setSearchSettings((SearchSettings)null);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
				setSortSettings((SortSettings)null);
				return;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS:
				setFilterSettings((DataFilterSettings)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * String features use a null-safe comparison against their null defaults, lovType is compared
	 * by identity because it is an enum, and a child counts as set exactly when it is non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case LovPackage.LOV_PROVIDER_SETTINGS__FORCE_REFRESH:
				return forceRefresh != FORCE_REFRESH_EDEFAULT;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_CONTEXT_ID:
				return FILTER_CONTEXT_ID_EDEFAULT == null ? filterContextID != null : !FILTER_CONTEXT_ID_EDEFAULT.equals(filterContextID);
			case LovPackage.LOV_PROVIDER_SETTINGS__OBJECT_ID:
				return OBJECT_ID_EDEFAULT == null ? objectID != null : !OBJECT_ID_EDEFAULT.equals(objectID);
			case LovPackage.LOV_PROVIDER_SETTINGS__LOV_TYPE:
				return lovType != LOV_TYPE_EDEFAULT;
			case LovPackage.LOV_PROVIDER_SETTINGS__SOURCE_ID:
				return SOURCE_ID_EDEFAULT == null ? sourceID != null : !SOURCE_ID_EDEFAULT.equals(sourceID);
			case LovPackage.LOV_PROVIDER_SETTINGS__SEARCH_SETTINGS:
				return searchSettings != null;
			case LovPackage.LOV_PROVIDER_SETTINGS__SORT_SETTINGS:
				return sortSettings != null;
			case LovPackage.LOV_PROVIDER_SETTINGS__FILTER_SETTINGS:
				return filterSettings != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints the five attributes after the base description; the three children are left out, and
	 * null strings appear as the text null.
	 */
	@Override
	public String toString() {
		// An unresolved proxy has no loaded values, so only the superclass text, which includes
		// the proxy URI, is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (");
		result.append("forceRefresh: ");
		result.append(forceRefresh);
		result.append(", filterContextID: ");
		result.append(filterContextID);
		result.append(", objectID: ");
		result.append(objectID);
		result.append(", lovType: ");
		result.append(lovType);
		result.append(", sourceID: ");
		result.append(sourceID);
		result.append(')');
		return result.toString();
	}
}
